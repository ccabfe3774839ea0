package com.telriria;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendServer;

/**
 * A job test: the backend stand-in on this machine, the app pointed at it by the base-URL setting,
 * and the app run from its launcher.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    protected static BackendServer server;
    protected AppRunner app;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = BackendServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("google.token.url", "http://127.0.0.1:" + server.port() + "/oauth2/v4/token");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Reads or changes the backend stand-in's store (package-private there). */
    protected static Object store(String method, Object... args) throws Exception {
        java.lang.reflect.Field f = server.getClass().getDeclaredField("store");
        f.setAccessible(true);
        Object store = f.get(server);
        for (java.lang.reflect.Method m : store.getClass().getDeclaredMethods())
            if (m.getName().equals(method) && m.getParameterCount() == args.length) { m.setAccessible(true); return m.invoke(store, args); }
        throw new NoSuchMethodException(method);
    }

    @Before
    public void newRunner() {
        app = new AppRunner();
    }

    /** Ends what the test started while its application still stands. */
    @After
    public void closeApp() {
        app.close();
    }
}

package com.telriria;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The program's start (README): the manifest's Application and launcher activity under
 * Robolectric, start-up left to run, then the screen the user lands on printed and saved as a PNG.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The backend stand-in on this machine, and the app pointed at it (README).
        backend.BackendServer server = backend.BackendServer.start(Integer.getInteger("backend.port", 0));
        System.setProperty("api.base.url", server.baseUrl());
        System.setProperty("google.token.url", "http://127.0.0.1:" + server.port() + "/oauth2/v4/token");
        System.out.println("Backend stand-in: " + server.baseUrl());
        AppRunner app = new AppRunner();
        app.launch();
        Activity screen = app.follow(Long.getLong("start.wait", 5000));
        File png = new File(System.getProperty("start.screenshot", "target/start-screen.png"));
        AppRunner.screenshot(screen, png);
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println(AppRunner.visibleText(screen));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}

// Stand-in for the app's REST server (the API behind com.telriria.data.remote.ApiInterface): a localhost HTTP server over an in-memory seeded store.
package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {
    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;

    private BackendServer(HttpServer http, ExecutorService pool, Store store) { this.http = http; this.pool = pool; this.store = store; }

    /** Starts the server on 127.0.0.1; port 0 picks any free port. */
    public static BackendServer start(int port) throws IOException {
        Store store = Store.load();
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "backend-http"); t.setDaemon(true); return t; });
        BackendServer server = new BackendServer(http, pool, store);
        Router router = new Router(store, server);
        AuthHandlers.register(router);
        CatalogHandlers.register(router);
        UserHandlers.register(router);
        http.createContext("/", router);
        http.setExecutor(pool);
        http.start();
        return server;
    }

    public int port() { return http.getAddress().getPort(); }

    /** "http://127.0.0.1:<port>" without a trailing slash. */
    String root() { return "http://127.0.0.1:" + port(); }

    /** The base URL the app's Retrofit uses: "http://127.0.0.1:<port>/api/". */
    public String baseUrl() { return root() + "/api/"; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer server = start(port);
        System.out.println("backend listening on " + server.baseUrl());
    }
}

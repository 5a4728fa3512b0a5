// Stand-in launcher for the two outside servers the app talks to (the resource API and the signature
// image server): starts ResServer and SignServer on free ports of 127.0.0.1 and points the stand-in
// clients at them through the system properties stub.res.host and stub.sign.host.
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public final class StubServers {
    private static HttpServer resServer;
    private static HttpServer signServer;

    private StubServers() {
    }

    /** Starts both servers once (later calls do nothing) and sets stub.res.host and stub.sign.host. */
    public static synchronized void start() throws IOException {
        if (resServer != null) return;
        System.setProperty("java.awt.headless", "true");
        HttpServer res = serve(new ResServer("stubs/server/resources.json"));
        HttpServer sign = serve(new SignServer());
        System.setProperty("stub.res.host", "127.0.0.1:" + res.getAddress().getPort());
        System.setProperty("stub.sign.host", "127.0.0.1:" + sign.getAddress().getPort());
        resServer = res;
        signServer = sign;
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("resource server: http://" + System.getProperty("stub.res.host"));
        System.out.println("signature server: http://" + System.getProperty("stub.sign.host"));
    }

    private static HttpServer serve(HttpHandler handler) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", handler);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server;
    }

    /** The request's query parameters, URL-decoded (UTF-8); the first value of each name. */
    static Map<String, String> query(HttpExchange ex) {
        Map<String, String> map = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            map.putIfAbsent(key, value);
        }
        return map;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    static void sendText(HttpExchange ex, int status, String text) throws IOException {
        send(ex, status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }
}

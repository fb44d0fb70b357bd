// Stand-in for the remote ad server the exit screen posts to: a tiny local
// HTTP server that serves ads from a JSON file and counts download reports.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AdServer {

    private final File adsJson;
    private final Map<String, Integer> reports = new HashMap<>();
    private int fetches;
    private HttpServer server;
    private ExecutorService executor;

    public AdServer(File adsJson) {
        this.adsJson = adsJson;
    }

    public synchronized String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }

    public synchronized int fetches() {
        return fetches;
    }

    public synchronized int reports(String clickedPackage, String adtype) {
        Integer count = reports.get(clickedPackage + "|" + adtype);
        return count == null ? 0 : count;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            String method = exchange.getRequestMethod();
            if ("POST".equals(method) && "/getalladsnew.php".equals(path)) {
                readBody(exchange);
                synchronized (this) {
                    fetches++;
                }
                byte[] json = Files.readAllBytes(adsJson.toPath());
                send(exchange, 200, json);
            } else if ("POST".equals(method) && "/updatedownloadcount.php".equals(path)) {
                Map<String, String> form = parseForm(readBody(exchange));
                String key = form.get("clickedpackagename") + "|" + form.get("adtype");
                synchronized (this) {
                    Integer count = reports.get(key);
                    reports.put(key, count == null ? 1 : count + 1);
                }
                send(exchange, 200, "{\"success\":1}".getBytes(StandardCharsets.UTF_8));
            } else {
                readBody(exchange);
                exchange.sendResponseHeaders(404, -1);
            }
        } finally {
            exchange.close();
        }
    }

    private static void send(HttpExchange exchange, int code, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(name, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return form;
    }
}

package dataserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in (stubs/) for the app's data hosts, which cannot be had here: a small HTTP server on
 * 127.0.0.1 that the app reaches through the JVM proxy setting (http.proxyHost/http.proxyPort).
 * /data/getOssUrlByDataId?dataId=ID answers the address of ID's JSON (code 10000) when the data
 * folder holds ID.json, else another code with a msg; /data/NAME serves the folder's file NAME.
 */
public class DataServer {

    public static HttpServer start(int port, File dataDir) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange, dataDir);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return server;
    }

    private static void handle(HttpExchange exchange, File dataDir) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        if (path.equals("/data/getOssUrlByDataId")) {
            String id = query != null && query.startsWith("dataId=") ? query.substring(7) : "";
            String json = id.matches("[A-Za-z0-9_-]+") && new File(dataDir, id + ".json").isFile()
                    ? "{\"code\":10000,\"msg\":\"\",\"data\":\"http://" + exchange.getRequestHeaders().getFirst("Host") + "/data/" + id + ".json\"}"
                    : "{\"code\":10001,\"msg\":\"数据不存在: " + id.replaceAll("[^A-Za-z0-9_-]", "") + "\",\"data\":null}";
            send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
            return;
        }
        String name = path.startsWith("/data/") ? path.substring(6) : "";
        File file = new File(dataDir, name);
        if (!name.matches("[A-Za-z0-9_-]+\\.[a-z]+") || !file.isFile()) {
            send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            return;
        }
        String type = name.endsWith(".json") ? "application/json; charset=utf-8"
                : name.endsWith(".html") ? "text/html; charset=utf-8" : "image/png";
        send(exchange, 200, type, Files.readAllBytes(file.toPath()));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

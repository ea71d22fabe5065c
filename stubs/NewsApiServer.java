/*
 * Stand-in for the app's server http://api.newsapp.example, which can't be had here: a small
 * working replacement of the two calls that the real-name screen makes, on the JDK's HTTP server.
 * The accounts are read at start from stubs/accounts.tsv (run it from the project's root).
 * Start it by hand with: java stubs/NewsApiServer.java <port>
 * The app reaches it through -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=<port>, so the request
 * paths keep the app's double slash.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NewsApiServer {
    /** The fields of an account line, in the file's order; the record is the part from name on. */
    private static final String[] FIELDS = {"sessionId", "token", "name", "idCard", "sex", "nationName", "phone"};
    private static final int RECORD_START = 2;

    private final Map<String, Map<String, String>> accounts = new ConcurrentHashMap<>();
    private final HttpServer server;

    public NewsApiServer(int port) throws IOException {
        for (String line : Files.readAllLines(Paths.get("stubs/accounts.tsv"), StandardCharsets.UTF_8)) {
            if (line.startsWith("#") || line.trim().isEmpty()) {
                continue;
            }
            String[] values = line.split("\t");
            Map<String, String> account = new HashMap<>();
            for (int i = 0; i < FIELDS.length; i++) {
                account.put(FIELDS[i], values[i]);
            }
            accounts.put(account.get("sessionId"), account);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        new NewsApiServer(Integer.parseInt(args[0]));
        System.out.println("NewsApiServer listening on 127.0.0.1:" + args[0]);
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> form = readForm(exchange);
        Map<String, String> account = accounts.get(String.valueOf(form.get("sessionId")));
        String answer;
        if (!path.equals("//user/gov/get.html") && !path.equals("//user/gov/save.html")) {
            answer = "{\"code\":404,\"message\":\"接口不存在\"}";
        } else if (account == null || !account.get("token").equals(form.get("token"))) {
            answer = "{\"code\":1,\"message\":\"登录已失效，请重新登录\"}";
        } else if (path.equals("//user/gov/get.html")) {
            answer = "{\"code\":0,\"data\":" + record(account) + "}";
        } else if (!"1".equals(form.get("sex")) && !"2".equals(form.get("sex"))) {
            answer = "{\"code\":2,\"message\":\"性别无效\"}";
        } else {
            for (int i = RECORD_START; i < FIELDS.length; i++) {
                if (form.containsKey(FIELDS[i])) {
                    account.put(FIELDS[i], form.get(FIELDS[i]));
                }
            }
            answer = "{\"code\":0,\"message\":\"保存成功\"}";
        }
        byte[] body = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    /** The account's real-name record as JSON; sex is a number, as the app reads it. */
    private static String record(Map<String, String> account) {
        StringBuilder json = new StringBuilder("{");
        for (int i = RECORD_START; i < FIELDS.length; i++) {
            String value = account.get(FIELDS[i]);
            json.append(i > RECORD_START ? "," : "").append('"').append(FIELDS[i]).append("\":");
            if (FIELDS[i].equals("sex")) {
                json.append(value);
            } else {
                json.append('"').append(value.replace("\\", "\\\\").replace("\"", "\\\"")).append('"');
            }
        }
        return json.append('}').toString();
    }
}

/*
 * Stand-in for the wallet API server, which can't be had here: a small HTTP server on this machine
 * that serves the endpoints the screens call from the data file wallet-api.json beside it. Every
 * answer is computed from the request and that data; Clean changes a bill for the server's
 * lifetime. Started by the tests and by the README's start command. See README, "stubs/".
 */
package im.noah.stub;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class WalletApiServer {
    private static final Gson GSON = new Gson();
    private final JsonObject data;
    private HttpServer server;

    public WalletApiServer(JsonObject data) {
        this.data = data;
    }

    /** A fresh copy of wallet-api.json, so that no run sees another's changes. */
    public static JsonObject loadData() {
        try (InputStreamReader in = new InputStreamReader(
                WalletApiServer.class.getResourceAsStream("/wallet-api.json"), StandardCharsets.UTF_8)) {
            return GSON.fromJson(in, JsonObject.class);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Starts on a free port of the loopback address and gives the API address to use. */
    public String start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.start();
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject body = GSON.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        if (body == null) {
            body = new JsonObject();
        }
        String token = exchange.getRequestHeaders().getFirst("token");
        if (token == null && body.has("token")) {
            token = body.get("token").getAsString();
        }
        String query = exchange.getRequestURI().getQuery();
        JsonObject reply;
        switch (exchange.getRequestURI().getPath()) {
            case "/api/Open/newdiscovery":
                reply = ok(newDiscovery(query != null && query.startsWith("language=") ? query.substring(9) : "en"));
                break;
            case "/api/Open/discovery":
                reply = ok(data.get("discovery"));
                break;
            case "/api/Game/DownNodeList":
                reply = token == null || token.isEmpty() ? fail(401, "token required") : ok(downNodeList(body));
                break;
            case "/api/Game/Clean":
                reply = token == null || token.isEmpty() ? fail(401, "token required") : clean(body);
                break;
            default:
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
        }
        byte[] bytes = GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The discovery items, each named in the asked language, or in English when it has none. */
    private JsonArray newDiscovery(String language) {
        JsonArray items = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("newdiscovery")) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            JsonObject names = item.remove("name").getAsJsonObject();
            item.add("name", names.has(language) ? names.get(language) : names.get("en"));
            items.add(item);
        }
        return items;
    }

    /** The bills of periodId (of every period without one), of userId when given, one page of them. */
    private JsonObject downNodeList(JsonObject body) {
        int pageNo = body.has("pageNo") ? body.get("pageNo").getAsInt() : 1;
        int pageSize = body.has("pageSize") ? body.get("pageSize").getAsInt() : 10;
        String userId = body.has("userId") ? localPart(body.get("userId").getAsString()) : "";
        JsonArray rows = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("bills")) {
            JsonObject bill = element.getAsJsonObject();
            boolean period = !body.has("periodId") || bill.get("periodId").getAsInt() == body.get("periodId").getAsInt();
            boolean user = userId.isEmpty() || localPart(bill.get("userId").getAsString()).equals(userId);
            if (period && user) {
                rows.add(bill);
            }
        }
        JsonArray page = new JsonArray();
        for (int i = (pageNo - 1) * pageSize; i >= 0 && i < Math.min(rows.size(), pageNo * pageSize); i++) {
            page.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("totalPage", Math.max(1, (rows.size() + pageSize - 1) / pageSize));
        result.add("list", page);
        return result;
    }

    /** "@bob:im.server.example" and "bob" both name bob. */
    private static String localPart(String userId) {
        String id = userId.trim();
        id = id.startsWith("@") ? id.substring(1) : id;
        return id.contains(":") ? id.substring(0, id.indexOf(':')) : id;
    }

    /** Marks the bill as cleared by the inviter. */
    private JsonObject clean(JsonObject body) {
        int id = body.has("id") ? body.get("id").getAsInt() : 0;
        for (JsonElement element : data.getAsJsonArray("bills")) {
            JsonObject bill = element.getAsJsonObject();
            if (bill.get("billId").getAsInt() == id) {
                bill.addProperty("inviterClean", true);
                return ok(null);
            }
        }
        return fail(404, "no bill " + id);
    }

    private static JsonObject ok(JsonElement data) {
        JsonObject reply = fail(200, "ok");
        reply.add("data", data);
        return reply;
    }

    private static JsonObject fail(int code, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.addProperty("message", message);
        return reply;
    }
}

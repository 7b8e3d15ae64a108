// Stand-in for the AI writer's chat server (not part of this
// build). It serves the one endpoint the app calls, POST <base>chatgpt (ApiService.postGPTApi, sent
// by Repository.postChatGPTApi), on the loopback address at a free port. It reads the request's
// "query" and answers {"status":"200","answer":...} with a short video script written around the
// question; a body with no query gets HTTP 400 with {"status":"400","message":...} (ErrorResponse).
// Runs and tests set the property network.ApiClient.BASE_URL_PROPERTY to the URL start() returns.
package chatserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public final class ChatServerStandIn {
    private HttpServer server;

    /** Starts on loopback at a free port; returns the base URL for ApiClient (ends in "/api/"). */
    public String start() throws IOException {
        InetAddress loopback = InetAddress.getLoopbackAddress();
        server = HttpServer.create(new InetSocketAddress(loopback, 0), 0);
        server.createContext("/api/chatgpt", this::chat);
        server.start();
        String host = loopback.getHostAddress();
        if (host.contains(":")) {
            host = "[" + host + "]";
        }
        return "http://" + host + ":" + server.getAddress().getPort() + "/api/";
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private void chat(HttpExchange exchange) throws IOException {
        String query = null;
        if ("POST".equals(exchange.getRequestMethod())) {
            try {
                JsonElement body = JsonParser.parseString(
                        new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JsonElement field = body.isJsonObject() ? body.getAsJsonObject().get("query") : null;
                query = field != null && field.isJsonPrimitive() ? field.getAsString().trim() : null;
            } catch (RuntimeException notJson) {
                query = null;
            }
        }
        JsonObject reply = new JsonObject();
        int code;
        if (query == null || query.isEmpty()) {
            code = 400;
            reply.addProperty("status", "400");
            reply.addProperty("message", "query is missing");
        } else {
            code = 200;
            reply.addProperty("status", "200");
            reply.addProperty("answer", script(query));
        }
        byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A three-part script (intro, main, outro) about the question's subject. */
    static String script(String query) {
        String topic = query.replaceFirst("(?i)^(please\\s+)?(write|create|make|give me)\\s+(me\\s+)?(an?\\s+|the\\s+)?(script\\s+(for|about)\\s+)?", "")
                .replaceAll("[.!?\\s]+$", "");
        if (topic.isEmpty()) {
            topic = query;
        }
        return "Script: " + topic + "\n\n"
                + "Intro: Hi everyone, and welcome! Today it's all about " + topic + ".\n\n"
                + "Main: Here is what you need to know about " + topic + ", step by step, with one"
                + " tip you can use right away.\n\n"
                + "Outro: Thanks for watching! If this helped with " + topic + ", like, subscribe"
                + " and tell us in the comments what comes next.";
    }
}

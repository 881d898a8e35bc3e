// Stand-in for the app's REST backend, which can't be had here: the HTTP server, routing, token check and error bodies.
package com.cyvarel.ngbt.backend;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

/**
 * Stands in for the app's REST backend, which can't be had here: an HTTP server on loopback (the
 * JDK's server and Jackson) serving the paths of the app's Retrofit services from an in-memory
 * {@link Store} seeded from seed.json. `POST token` checks the patient's credentials and issues a
 * token that every other call (but the few the app sends without one) must carry in the
 * Authorization header; otherwise 401 with the app's error body.
 * <p>
 * Run: {@code mvn -B -o -f stubs/backend/pom.xml compile exec:java -Dexec.args=8080}; tests call
 * {@link #start(int)} (0 picks a free port) and {@link #stop()}.
 */
public final class BackendServer {

    static final ObjectMapper JSON = new ObjectMapper();

    /** A route's work: returns the body (a JSON value, bytes as a file, or null for none). */
    interface Handler {
        Object run(Req r) throws Exception;
    }

    /** An answer other than 200, or a file with its content type. */
    record Reply(int status, String contentType, byte[] body) {
    }

    /** A failed call, answered with the app's error body {"error":{"code":…,"message":…}}. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    private static HttpServer http;
    private static Store store;
    private static final Map<String, Handler> routes = new HashMap<>();
    private static final Map<String, Boolean> open = new HashMap<>();

    static {
        AccountRoutes.register();
        FoodRoutes.register();
        TrackingRoutes.register();
        GoalRoutes.register();
        CareRoutes.register();
        MediaRoutes.register();
    }

    private BackendServer() {
    }

    /** Starts the server on loopback (port 0: a free one) with the seeded state; returns its port. */
    public static synchronized int start(int port) throws IOException {
        if (http == null) {
            store = Store.seeded();
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            http.createContext("/", BackendServer::serve);
            http.setExecutor(Executors.newFixedThreadPool(4, r -> {
                Thread t = new Thread(r, "backend");
                t.setDaemon(true);
                return t;
            }));
            http.start();
        }
        return http.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (http != null) {
            http.stop(0);
            http = null;
        }
    }

    /** Drops everything the app sent and the issued tokens: back to the seeded state. */
    public static synchronized void reset() throws IOException {
        store = Store.seeded();
    }

    /** The seeded state, for tests that check what the app sent. */
    public static synchronized Store store() {
        return store;
    }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in on http://127.0.0.1:" + port + "/ (patient "
                + store.root.path("Account").path("Email").asText() + ")");
    }

    // ---- routing --------------------------------------------------------------------------

    static void route(String method, String path, Handler h) {
        routes.put(method + " " + path.toLowerCase(Locale.ROOT), h);
    }

    /** A route the app calls without a token ("remove_header: Authorization"). */
    static void openRoute(String method, String path, Handler h) {
        route(method, path, h);
        open.put(method + " " + path.toLowerCase(Locale.ROOT), true);
    }

    static void get(String path, Handler h) {
        route("GET", path, h);
    }

    static void post(String path, Handler h) {
        route("POST", path, h);
    }

    static void delete(String path, Handler h) {
        route("DELETE", path, h);
    }

    private static void serve(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            Req r = new Req(ex);
            String key = ex.getRequestMethod() + " " + r.path.toLowerCase(Locale.ROOT);
            Handler h = routes.get(key);
            // A path may end in its id (files/{id}, Patient/DownloadMediaDocument/{id}): the route of the rest, with the id.
            int slash = r.path.lastIndexOf('/');
            if (h == null && slash > 0) {
                h = routes.get(ex.getRequestMethod() + " " + r.path.substring(0, slash).toLowerCase(Locale.ROOT));
                r.query.putIfAbsent("id", List.of(r.path.substring(slash + 1)));
            }
            if (h == null) throw new ApiError(404, null, "No such call: " + key);
            Object result;
            synchronized (BackendServer.class) {
                r.store = store;
                if (!open.containsKey(key) && !r.path.startsWith("files/")) r.user = store.userOf(r.token());
                result = h.run(r);
            }
            if (result instanceof Reply reply) {
                status = reply.status();
                type = reply.contentType();
                out = reply.body();
            } else {
                // Seeded and uploaded file URLs hold "{base}": the address the app reached us on.
                out = result == null ? new byte[0] : JSON.writeValueAsString(result).replace("{base}", r.base()).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            status = e.status;
            out = error(e.code, e.getMessage());
        } catch (Exception e) {
            status = 500;
            out = error(null, String.valueOf(e));
        }
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static byte[] error(String code, String message) throws IOException {
        Map<String, Object> e = new LinkedHashMap<>();
        if (code != null) e.put("code", code);
        e.put("message", message);
        return JSON.writeValueAsBytes(Map.of("error", e));
    }

    // ---- requests -------------------------------------------------------------------------

    /** One call: path below the api version, query, headers, body, and the signed-in patient. */
    static final class Req {
        final String method;
        /** Path without the leading "/" and "api/<version>/", e.g. "Patient/GetFoodDiary". */
        final String path;
        final Map<String, List<String>> query = new HashMap<>();
        final HttpExchange ex;
        final byte[] body;
        Store store;
        /** E-mail of the patient the token belongs to; null on open calls. */
        String user;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String p = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            path = p.matches("(?i)api/[^/]+/.*") ? p.substring(p.indexOf('/', 4) + 1) : p;
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) {
                for (String pair : raw.split("&")) {
                    if (pair.isEmpty()) continue;
                    int i = pair.indexOf('=');
                    String k = decode(i < 0 ? pair : pair.substring(0, i)).toLowerCase(Locale.ROOT);
                    query.computeIfAbsent(k, x -> new ArrayList<>()).add(i < 0 ? "" : decode(pair.substring(i + 1)));
                }
            }
            body = ex.getRequestBody().readAllBytes();
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }

        /** The server's own address as the app reached it, e.g. "http://127.0.0.1:8080/". */
        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + ex.getLocalAddress().getPort()) + "/";
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        /** The token of the Authorization header ("bearer X" or "X"). */
        String token() {
            String h = header("Authorization");
            if (h == null) return null;
            h = h.trim();
            int i = h.indexOf(' ');
            return i < 0 ? h : h.substring(i + 1).trim();
        }

        String q(String name) {
            List<String> v = query.get(name.toLowerCase(Locale.ROOT));
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        String q(String name, String def) {
            String v = q(name);
            return v == null || v.isEmpty() ? def : v;
        }

        int qi(String name, int def) {
            String v = q(name);
            return v == null || v.isBlank() || v.equals("null") ? def : Integer.parseInt(v.trim());
        }

        boolean qb(String name) {
            return Boolean.parseBoolean(q(name));
        }

        /** Every value of a repeated query parameter (lists such as SelectedLanguages). */
        List<String> qs(String name) {
            List<String> v = query.get(name.toLowerCase(Locale.ROOT));
            return v == null ? List.of() : v;
        }

        /** The JSON body with every name in PascalCase: like the real backend, names match whatever their case. */
        JsonNode json() throws IOException {
            return body.length == 0 ? JSON.nullNode() : pascal(JSON.readTree(body));
        }

        /** A form-encoded body (the token call). */
        Map<String, String> form() {
            Map<String, String> m = new HashMap<>();
            for (String pair : new String(body, StandardCharsets.UTF_8).split("&")) {
                int i = pair.indexOf('=');
                if (i > 0) m.put(decode(pair.substring(0, i)), decode(pair.substring(i + 1)));
            }
            return m;
        }

        /** Parts of a multipart body: name, file name, bytes. */
        List<Part> parts() {
            List<Part> parts = new ArrayList<>();
            String ct = header("Content-Type");
            int b = ct == null ? -1 : ct.indexOf("boundary=");
            if (b < 0) return parts;
            byte[] sep = ("--" + ct.substring(b + 9).replace("\"", "").split(";")[0].trim()).getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, sep, 0);
            while (at >= 0) {
                int start = at + sep.length;
                if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
                int next = indexOf(body, sep, headEnd);
                if (headEnd < 0 || next < 0) break;
                String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
                ByteArrayOutputStream data = new ByteArrayOutputStream();
                data.write(body, headEnd + 4, Math.max(0, next - 2 - headEnd - 4));
                parts.add(new Part(attr(head, "name"), attr(head, "filename"), data.toByteArray()));
                at = next;
            }
            return parts;
        }

        private static String attr(String head, String name) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }

        private static int indexOf(byte[] data, byte[] what, int from) {
            outer:
            for (int i = Math.max(0, from); i <= data.length - what.length; i++) {
                for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
                return i;
            }
            return -1;
        }
    }

    static JsonNode pascal(JsonNode n) {
        if (n.isObject()) {
            com.fasterxml.jackson.databind.node.ObjectNode o = JSON.createObjectNode();
            n.fields().forEachRemaining(e -> o.set(e.getKey().isEmpty() ? "" : Character.toUpperCase(e.getKey().charAt(0)) + e.getKey().substring(1),
                    pascal(e.getValue())));
            return o;
        }
        if (n.isArray()) {
            com.fasterxml.jackson.databind.node.ArrayNode a = JSON.createArrayNode();
            n.forEach(x -> a.add(pascal(x)));
            return a;
        }
        return n;
    }

    record Part(String name, String fileName, byte[] data) {
        String text() {
            return new String(data, StandardCharsets.UTF_8);
        }
    }
}

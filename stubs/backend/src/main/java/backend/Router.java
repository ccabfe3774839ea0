// Stand-in for the app's REST server (routing part): matches "METHOD /path/{var}" routes, parses query, JSON, form and multipart bodies, writes the JSON envelope.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Router implements HttpHandler {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    interface Handler { Object handle(Req r) throws Exception; }

    /** Wrong input or a refused call: the HTTP status and the message the app shows. */
    static final class ApiException extends RuntimeException {
        final int status;
        final JsonObject errors;
        ApiException(int status, String message) { this(status, message, null); }
        ApiException(int status, String message, JsonObject errors) { super(message); this.status = status; this.errors = errors; }
    }

    /** A non-JSON answer: a page, an image or a redirect. */
    static final class Reply {
        final int status; final String type; final byte[] body; final String location;
        Reply(int status, String type, byte[] body, String location) { this.status = status; this.type = type; this.body = body; this.location = location; }
        static Reply html(String html) { return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8), null); }
        static Reply redirect(String url) { return new Reply(302, "text/plain", new byte[0], url); }
    }

    /** One request: path variables, query, the body merged into one object, uploaded files, the signed-in user. */
    static final class Req {
        final String method, path;
        final Map<String, String> vars = new LinkedHashMap<>();
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, byte[]> files = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        JsonObject user;
        final Store store;
        final String root;

        Req(String method, String path, Store store, String root) { this.method = method; this.path = path; this.store = store; this.root = root; }

        /** A value from the path, the body or the query (in that order); blank counts as absent. */
        String str(String key) {
            String v = vars.get(key);
            if (v == null && body.has(key) && !body.get(key).isJsonNull()) {
                JsonElement e = body.get(key);
                v = e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            if (v == null) v = query.get(key);
            return v == null || v.isBlank() ? null : v.trim();
        }
        String str(String key, String def) { String v = str(key); return v == null ? def : v; }
        Integer integer(String key) {
            String v = str(key);
            if (v == null) return null;
            try { return (int) Double.parseDouble(v); } catch (NumberFormatException e) { throw invalid(key, "The " + key + " must be a number."); }
        }
        int integer(String key, int def) { Integer v = integer(key); return v == null ? def : v; }
        Double number(String key) {
            String v = str(key);
            if (v == null) return null;
            try { return Double.parseDouble(v.replace(",", "")); } catch (NumberFormatException e) { throw invalid(key, "The " + key + " must be a number."); }
        }
        boolean flag(String key) { String v = str(key); return v != null && (v.equals("1") || v.equalsIgnoreCase("true")); }
        JsonElement json(String key) { JsonElement e = body.get(key); return e == null || e.isJsonNull() ? null : e; }
        /** The first of the given keys that holds a value. */
        String any(String... keys) { for (String k : keys) { String v = str(k); if (v != null) return v; } return null; }
        String require(String key) { String v = str(key); if (v == null) throw invalid(key, "The " + key + " field is required."); return v; }
        /** Ids sent as a JSON array, a comma list or repeated values. */
        List<Integer> ids(String... keys) {
            List<Integer> out = new ArrayList<>();
            for (String k : keys) {
                JsonElement e = json(k);
                if (e != null && e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) out.add(x.getAsInt()); }
                else { String v = str(k); if (v != null) for (String p : v.replaceAll("[\\[\\]\\s]", "").split(",")) if (!p.isEmpty()) out.add((int) Double.parseDouble(p)); }
                if (!out.isEmpty()) break;
            }
            return out;
        }
        JsonObject user() { if (user == null) throw new ApiException(401, "Unauthenticated."); return user; }
        int userId() { return user().get("id").getAsInt(); }
    }

    static ApiException invalid(String field, String message) {
        JsonObject errors = new JsonObject();
        JsonArray list = new JsonArray();
        list.add(message);
        errors.add(field, list);
        return new ApiException(422, message, errors);
    }

    /** {"data": data} with an optional meta; success answers carry no message. */
    static JsonObject ok(JsonElement data) { return ok(data, null); }
    static JsonObject ok(JsonElement data, JsonObject meta) {
        JsonObject o = new JsonObject();
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        if (meta != null) o.add("meta", meta);
        return o;
    }
    static JsonObject status(String status) { JsonObject d = new JsonObject(); d.addProperty("status", status); return ok(d); }

    /** One page of a list: page/per_page (or limit/perPage) from the query, paging fields in meta. */
    static JsonObject page(Req r, List<JsonObject> all) {
        int perPage = Math.max(1, Math.min(100, r.integer("per_page", r.integer("perPage", r.integer("limit", 15)))));
        int page = Math.max(1, r.integer("page", 1));
        int from = Math.min(all.size(), (page - 1) * perPage), to = Math.min(all.size(), from + perPage);
        JsonArray data = new JsonArray();
        for (JsonObject o : all.subList(from, to)) data.add(o);
        JsonObject meta = new JsonObject();
        meta.addProperty("current_page", page);
        meta.addProperty("last_page", Math.max(1, (all.size() + perPage - 1) / perPage));
        meta.addProperty("per_page", perPage);
        meta.addProperty("total", all.size());
        meta.addProperty("from", to > from ? from + 1 : 0);
        meta.addProperty("to", to);
        return ok(data, meta);
    }

    private static final class Route {
        final String method; final Pattern pattern; final List<String> names = new ArrayList<>(); final Handler handler;
        Route(String method, String path, Handler handler) {
            this.method = method; this.handler = handler;
            Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
            StringBuilder re = new StringBuilder();
            int last = 0;
            while (m.find()) { re.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)"); names.add(m.group(1)); last = m.end(); }
            re.append(Pattern.quote(path.substring(last)));
            this.pattern = Pattern.compile(re + "/?");
        }
    }

    private final List<Route> routes = new ArrayList<>();
    private final Store store;
    private final BackendServer server;

    Router(Store store, BackendServer server) { this.store = store; this.server = server; }

    /** Registers a route; the path is relative to the server root, e.g. "/api/cars/{id}". */
    void on(String method, String path, Handler h) { routes.add(new Route(method, path, h)); }

    @Override
    public void handle(HttpExchange ex) throws IOException {
        Object result;
        int status = 200;
        try {
            String method = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getRawPath();
            Route route = null;
            Matcher match = null;
            boolean pathKnown = false;
            for (Route rt : routes) {
                Matcher m = rt.pattern.matcher(path);
                if (m.matches()) { pathKnown = true; if (rt.method.equals(method)) { route = rt; match = m; break; } }
            }
            if (route == null) throw new ApiException(pathKnown ? 405 : 404, pathKnown ? "Method not allowed." : "Not found.");
            Req r = new Req(method, path, store, server.root());
            for (int i = 0; i < route.names.size(); i++) r.vars.put(route.names.get(i), decode(match.group(i + 1)));
            parseQuery(ex.getRequestURI().getRawQuery(), r.query, null);
            parseBody(ex, r);
            synchronized (store) {
                r.user = store.userForToken(bearer(ex));
                result = route.handler.handle(r);
            }
        } catch (ApiException e) {
            status = e.status;
            JsonObject o = new JsonObject();
            o.addProperty("message", e.getMessage());
            if (e.errors != null) o.add("errors", e.errors);
            result = o;
        } catch (NumberFormatException | IllegalStateException e) {
            status = 422;
            JsonObject o = new JsonObject();
            o.addProperty("message", "A field that takes a number or an id list holds something else.");
            result = o;
        } catch (Exception e) {
            status = 500;
            JsonObject o = new JsonObject();
            o.addProperty("message", "Server error: " + e);
            result = o;
            e.printStackTrace();
        }
        if (result instanceof Reply) {
            Reply rep = (Reply) result;
            if (rep.location != null) ex.getResponseHeaders().set("Location", rep.location);
            send(ex, rep.status, rep.type, rep.body);
        } else {
            JsonElement json = result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result);
            send(ex, status, "application/json; charset=utf-8", GSON.toJson(absolute(json.deepCopy(), server.root())).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Stored image and upload paths ("/images/x.png") become full URLs on this server. */
    static JsonElement absolute(JsonElement e, String root) {
        if (e.isJsonObject()) { for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(absolute(en.getValue(), root)); }
        else if (e.isJsonArray()) { JsonArray a = e.getAsJsonArray(); for (int i = 0; i < a.size(); i++) a.set(i, absolute(a.get(i), root)); }
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && isLocal(e.getAsString())) return new JsonPrimitive(root + e.getAsString());
        return e;
    }

    static boolean isLocal(String s) { return s.startsWith("/images/") || s.startsWith("/pages/") || s.startsWith("/pay/"); }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    private static String bearer(HttpExchange ex) {
        String h = ex.getRequestHeaders().getFirst("Authorization");
        if (h == null) return null;
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    /** key=value pairs; "a[]=1&a[]=2" and repeated keys are joined with commas. */
    private static void parseQuery(String raw, Map<String, String> into, JsonObject body) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)).replaceAll("\\[\\d*]$", "");
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            if (body != null) { if (!body.has(k)) body.addProperty(k, v); else body.addProperty(k, body.get(k).getAsString() + "," + v); }
            else into.merge(k, v, (a, b) -> a + "," + b);
        }
    }

    private static void parseBody(HttpExchange ex, Req r) throws IOException {
        byte[] data;
        try (InputStream in = ex.getRequestBody()) { data = in.readAllBytes(); }
        if (data.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            Matcher m = Pattern.compile("boundary=\"?([^\";]+)").matcher(ex.getRequestHeaders().getFirst("Content-Type"));
            if (m.find()) parseMultipart(data, m.group(1), r);
        } else if (type.contains("x-www-form-urlencoded")) {
            parseQuery(new String(data, StandardCharsets.UTF_8), null, r.body);
        } else {
            String text = new String(data, StandardCharsets.UTF_8).trim();
            try {
                JsonElement e = JsonParser.parseString(text);
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
                else r.body.add("body", e);
            } catch (RuntimeException e) {
                throw new ApiException(400, "Malformed JSON body.");
            }
        }
    }

    /** Text parts go into the body; file parts into files (and, as a data URL, into the body under their field name). */
    private static void parseMultipart(byte[] data, String boundary, Req r) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(data, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length;
            if (start + 1 < data.length && data[start] == '-' && data[start + 1] == '-') break;
            start += 2;
            int headEnd = indexOf(data, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(data, sep, start);
            if (headEnd < 0 || next < 0) break;
            String head = new String(data, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = java.util.Arrays.copyOfRange(data, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                String key = name.group(1).replaceAll("\\[\\d*]$", "");
                if (head.contains("filename=")) {
                    String k = key; int n = 1;
                    while (r.files.containsKey(k)) k = key + "#" + (n++);
                    r.files.put(k, content);
                    JsonElement prev = r.body.get(key);
                    JsonArray arr = prev != null && prev.isJsonArray() ? prev.getAsJsonArray() : new JsonArray();
                    if (prev != null && !prev.isJsonArray()) arr.add(prev);
                    arr.add(Base64.getEncoder().encodeToString(content));
                    r.body.add(key, arr.size() == 1 && prev == null ? arr.get(0) : arr);
                } else {
                    String v = new String(content, StandardCharsets.UTF_8);
                    if (r.body.has(key)) r.body.addProperty(key, r.body.get(key).getAsString() + "," + v); else r.body.addProperty(key, v);
                }
            }
            pos = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pat, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pat.length; i++) {
            for (int j = 0; j < pat.length; j++) if (data[i + j] != pat[j]) continue outer;
            return i;
        }
        return -1;
    }
}

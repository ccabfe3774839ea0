// Stand-in for the app's REST server (data part): the in-memory store seeded from data/seed.json, accounts and tokens, placeholder and uploaded images.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Store {
    static final int TOKEN_LIFETIME = 3600;

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, Integer> lastIds = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    final JsonObject settings;
    private final Map<String, Object[]> accessTokens = new HashMap<>();   // token -> {userId, expiry millis}
    private final Map<String, Integer> refreshTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private int uploads;

    Store(JsonObject seed) {
        JsonObject s = new JsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) { s.add(e.getKey(), e.getValue()); continue; }
            List<JsonObject> rows = new ArrayList<>();
            int max = 0;
            for (JsonElement x : e.getValue().getAsJsonArray()) {
                JsonObject o = x.getAsJsonObject();
                rows.add(o);
                if (o.has("id")) max = Math.max(max, o.get("id").getAsInt());
            }
            tables.put(e.getKey(), rows);
            lastIds.put(e.getKey(), max);
        }
        settings = s.has("settings") ? s.getAsJsonObject("settings") : new JsonObject();
        JsonObject colours = settings.has("placeholder_images") ? settings.getAsJsonObject("placeholder_images") : new JsonObject();
        for (Map.Entry<String, JsonElement> c : colours.entrySet())
            images.put(c.getKey() + ".png", png(Integer.parseInt(c.getValue().getAsString().replace("#", ""), 16)));
    }

    /** Reads the seed from the backend.data path (default stubs/backend/data/seed.json), else from the class path. */
    static Store load() throws IOException {
        Path p = Paths.get(System.getProperty("backend.data", "stubs/backend/data/seed.json"));
        String text;
        if (Files.isRegularFile(p)) text = Files.readString(p, StandardCharsets.UTF_8);
        else {
            InputStream in = Store.class.getResourceAsStream("/seed.json");
            if (in == null) in = Store.class.getResourceAsStream("/data/seed.json");
            if (in == null) throw new IOException("seed not found at " + p.toAbsolutePath() + " nor on the class path");
            try (InputStream i = in) { text = new String(i.readAllBytes(), StandardCharsets.UTF_8); }
        }
        return new Store(JsonParser.parseString(text).getAsJsonObject());
    }

    List<JsonObject> table(String name) { return tables.computeIfAbsent(name, k -> new ArrayList<>()); }

    JsonObject find(String table, Integer id) {
        if (id == null) return null;
        for (JsonObject o : table(table)) if (o.has("id") && o.get("id").getAsInt() == id) return o;
        return null;
    }

    JsonObject get(String table, Integer id, String what) {
        JsonObject o = find(table, id);
        if (o == null) throw new Router.ApiException(404, what + " not found.");
        return o;
    }

    List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : table(table)) if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value))) out.add(o);
        return out;
    }

    JsonObject insert(String table, JsonObject row) {
        int id = lastIds.merge(table, 1, Integer::sum);
        row.addProperty("id", id);
        if (!row.has("created_at")) row.addProperty("created_at", now());
        row.addProperty("updated_at", now());
        table(table).add(row);
        return row;
    }

    boolean remove(String table, JsonObject row) { return table(table).remove(row); }

    static String now() { return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(new Date()); }

    static int intOf(JsonObject o, String key, int def) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return def;
        try { return (int) Double.parseDouble(e.getAsString()); } catch (NumberFormatException x) { return def; }
    }

    static double numOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        if (e == null || e.isJsonNull()) return 0;
        try { return Double.parseDouble(e.getAsString().replace(",", "")); } catch (NumberFormatException x) { return 0; }
    }

    static String strOf(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    // ---- accounts and tokens

    JsonObject userByEmail(String email) {
        for (JsonObject u : table("users")) if (email != null && email.equalsIgnoreCase(strOf(u, "email"))) return u;
        return null;
    }

    JsonObject userForToken(String token) {
        Object[] t = token == null ? null : accessTokens.get(token);
        if (t == null) return null;
        if ((long) t[1] < System.currentTimeMillis()) { accessTokens.remove(token); return null; }
        return find("users", (Integer) t[0]);
    }

    String newToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    /** Issues an access token and a refresh token for the user; the fields go into the response meta. */
    JsonObject issueTokens(JsonObject user) {
        String access = newToken(24), refresh = newToken(32);
        int id = user.get("id").getAsInt();
        accessTokens.put(access, new Object[]{id, System.currentTimeMillis() + TOKEN_LIFETIME * 1000L});
        refreshTokens.put(refresh, id);
        JsonObject meta = new JsonObject();
        meta.addProperty("access_token", access);
        meta.addProperty("refresh_token", refresh);
        meta.addProperty("token_type", "Bearer");
        meta.addProperty("expires_in", TOKEN_LIFETIME);
        return meta;
    }

    /** Trades a refresh token for a new pair; the old refresh token is used up. */
    JsonObject refresh(String refreshToken) {
        Integer id = refreshToken == null ? null : refreshTokens.remove(refreshToken);
        JsonObject user = find("users", id);
        if (user == null) throw new Router.ApiException(401, "The refresh token is invalid.");
        return issueTokens(user);
    }

    /** Ends every session of the user. */
    void revoke(int userId) {
        accessTokens.values().removeIf(t -> (int) t[0] == userId);
        refreshTokens.values().removeIf(v -> v == userId);
    }

    // ---- images

    /** Keeps an upload sent as base64 (optionally a data URL) or an http URL already served; returns its stored path. */
    String saveImage(String data) {
        if (data == null || data.isBlank()) return null;
        if (data.startsWith("http://") || data.startsWith("https://")) {
            int i = data.indexOf("/images/");
            return i >= 0 ? data.substring(i) : data;
        }
        if (data.startsWith("/images/")) return data;
        String b64 = data.contains(",") && data.startsWith("data:") ? data.substring(data.indexOf(',') + 1) : data;
        byte[] bytes;
        try { bytes = Base64.getMimeDecoder().decode(b64); } catch (IllegalArgumentException e) { throw Router.invalid("image", "The image must be a base64 encoded picture."); }
        return saveImage(bytes);
    }

    String saveImage(byte[] bytes) {
        boolean jpeg = bytes.length > 2 && (bytes[0] & 0xff) == 0xff && (bytes[1] & 0xff) == 0xd8;
        String name = "upload-" + (++uploads) + (jpeg ? ".jpg" : ".png");
        images.put(name, bytes);
        return "/images/" + name;
    }

    /** Stores every image of a JSON array/string value (base64 or URL) and returns the stored paths. */
    JsonArray saveImages(JsonElement e) {
        JsonArray out = new JsonArray();
        if (e == null || e.isJsonNull()) return out;
        if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) if (!x.isJsonNull()) out.add(saveImage(x.getAsString())); }
        else out.add(saveImage(e.getAsString()));
        return out;
    }

    /** A 16x16 solid-colour PNG. */
    static byte[] png(int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < 16; y++) {
                raw.write(0);
                for (int x = 0; x < 16; x++) { raw.write(rgb >> 16 & 0xff); raw.write(rgb >> 8 & 0xff); raw.write(rgb & 0xff); }
            }
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, 16, 0, 0, 0, 16, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        out.write(new byte[]{(byte) (data.length >>> 24), (byte) (data.length >>> 16), (byte) (data.length >>> 8), (byte) data.length});
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long c = crc.getValue();
        out.write(new byte[]{(byte) (c >>> 24), (byte) (c >>> 16), (byte) (c >>> 8), (byte) c});
    }
}

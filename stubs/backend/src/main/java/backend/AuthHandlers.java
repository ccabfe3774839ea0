// Stand-in for the app's REST server (accounts part): sign up, sign in, tokens, sign out, social and guest login, password reset/change, profile, device token.
package backend;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoField;
import java.time.temporal.TemporalAccessor;
import java.util.Locale;
import java.util.regex.Pattern;

import static backend.Router.ok;
import static backend.Store.intOf;
import static backend.Store.strOf;

final class AuthHandlers {
    private AuthHandlers() {}

    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    private static final String[] PROFILE_FIELDS = {"first_name", "last_name", "phone_number", "address", "birthdate", "gender", "city_id", "governorate_id"};

    static void register(Router r) {
        // The app posts these four to a hidden-string path: the token app.strings.StringDecoder makes of the number.
        r.on("POST", "/api/" + token(-2079547077649955517L), AuthHandlers::signUp);
        r.on("POST", "/api/" + token(-2079546875786492605L), AuthHandlers::signIn);
        r.on("POST", "/api/" + token(-2079547361117797053L), AuthHandlers::change);
        r.on("POST", "/api/" + token(-2079547215088908989L), AuthHandlers::forgot);
        r.on("POST", "/api/refresh-token", AuthHandlers::refresh);
        r.on("POST", "/api/logout", AuthHandlers::signOut);
        r.on("POST", "/api/social-login", AuthHandlers::social);
        r.on("POST", "/api/guest", AuthHandlers::guest);
        r.on("POST", "/oauth2/v4/token", AuthHandlers::googleToken);
        r.on("GET", "/password/reset/{token}", AuthHandlers::resetPage);
        r.on("POST", "/password/reset/{token}", AuthHandlers::resetPage);
        r.on("GET", "/api/profile", q -> ok(fullUser(q.store, q.user())));
        r.on("POST", "/api/profile", AuthHandlers::update);
        r.on("POST", "/api/device-token", AuthHandlers::deviceToken);
    }

    /** The opaque token app.strings.StringDecoder returns for a number. */
    static String token(long n) { return "k" + Long.toHexString(n); }

    static Object signUp(Router.Req q) {
        String first = q.require("first_name"), last = q.require("last_name"), email = email(q), password = password(q, "password");
        if (q.store.userByEmail(email) != null) throw Router.invalid("email", "The email has already been taken.");
        JsonObject u = new JsonObject();
        u.addProperty("first_name", first);
        u.addProperty("last_name", last);
        u.addProperty("email", email);
        u.addProperty("password", password);
        profile(q, u);
        q.store.insert("users", u);
        return ok(fullUser(q.store, u), q.store.issueTokens(u));
    }

    static Object signIn(Router.Req q) {
        String email = q.require("email"), password = q.require("password");
        JsonObject u = q.store.userByEmail(email);
        if (u == null || !password.equals(strOf(u, "password"))) throw new Router.ApiException(422, "These credentials do not match our records.");
        return ok(fullUser(q.store, u), q.store.issueTokens(u));
    }

    /** {"data":{"status":{access_token, refresh_token, expires_in}}}. */
    static Object refresh(Router.Req q) {
        JsonObject tokens = q.store.refresh(q.any("refresh_token", "refreshToken"));
        JsonObject status = new JsonObject();
        status.add("status", tokens);
        return ok(status, null);
    }

    static Object signOut(Router.Req q) {
        q.store.revoke(q.userId());
        return Router.status("logged_out");
    }

    /**
     * A provider account (type + provider id, or the token when no id is sent) maps to one account: the linked one,
     * else the account with the same email, else a new account.
     */
    static Object social(Router.Req q) {
        Store s = q.store;
        String provider = q.any("type", "provider");
        if (provider == null) throw Router.invalid("type", "The type field is required.");
        provider = provider.toLowerCase();
        String token = q.any("access_token", "accessToken", "token");
        String key = q.any("provider_id", "social_id", "id");
        for (JsonObject t : s.where("provider_tokens", "token", token)) if (key == null && provider.equals(strOf(t, "provider"))) key = strOf(t, "provider_id");
        if (key == null) key = token;
        if (key == null) throw Router.invalid("access_token", "The access token field is required.");
        JsonObject user = null;
        for (JsonObject a : s.where("social_accounts", "provider", provider))
            if (key.equals(strOf(a, "provider_id"))) user = s.find("users", intOf(a, "user_id", -1));
        if (user == null) {
            String email = q.str("email");
            user = email == null ? null : s.userByEmail(email);
            if (user == null) {
                user = new JsonObject();
                user.addProperty("email", email);
                user.addProperty("first_name", q.any("first_name", "name"));
                user.addProperty("last_name", q.str("last_name"));
                s.insert("users", user);
            }
            JsonObject link = new JsonObject();
            link.addProperty("provider", provider);
            link.addProperty("provider_id", key);
            link.addProperty("user_id", user.get("id").getAsInt());
            s.insert("social_accounts", link);
        }
        return ok(fullUser(s, user), s.issueTokens(user));
    }

    /**
     * Google's token endpoint (the app reaches it through its google.token.url setting): trades the server auth code of a
     * Google sign-in for an access token of that Google account, which social-login then resolves to the account.
     */
    static Object googleToken(Router.Req q) {
        if (!"authorization_code".equals(q.str("grant_type"))) throw new Router.ApiException(400, "unsupported_grant_type");
        q.require("client_id");
        JsonObject grant = null;
        // The matched code stays in google_codes after the trade, so this stub takes the same code
        // again. Google's endpoint, following OAuth 2.0, accepts an authorization code only once.
        for (JsonObject c : q.store.where("google_codes", "code", q.require("code"))) grant = c;
        if (grant == null) throw new Router.ApiException(400, "invalid_grant");
        JsonObject issued = new JsonObject();
        issued.addProperty("provider", "google");
        issued.addProperty("provider_id", strOf(grant, "provider_id"));
        issued.addProperty("token", "ya29." + q.store.newToken(24));
        q.store.insert("provider_tokens", issued);
        JsonObject o = new JsonObject();
        o.add("access_token", issued.get("token"));
        o.addProperty("token_type", "Bearer");
        o.addProperty("expires_in", 3599);
        return o;
    }

    /** A guest account: tokens without credentials, so a visitor can keep a compare list. */
    static Object guest(Router.Req q) {
        JsonObject u = new JsonObject();
        u.addProperty("is_guest", true);
        q.store.insert("users", u);
        return ok(fullUser(q.store, u), q.store.issueTokens(u));
    }

    /** Records a reset token for the account; the link it opens is logged (the stand-in sends no mail). */
    static Object forgot(Router.Req q) {
        String email = email(q);
        JsonObject u = q.store.userByEmail(email);
        if (u == null) throw Router.invalid("email", "We can't find a user with that email address.");
        String token = q.store.newToken(16);
        JsonObject reset = new JsonObject();
        reset.addProperty("token", token);
        reset.addProperty("user_id", u.get("id").getAsInt());
        q.store.insert("password_resets", reset);
        System.out.println("backend: password reset link for " + email + ": " + q.root + "/password/reset/" + token);
        JsonObject d = new JsonObject();
        d.addProperty("status", "passwords.sent");
        return ok(d);
    }

    /** The page the reset link opens: a form on GET, sets the new password on POST. */
    static Object resetPage(Router.Req q) {
        JsonObject reset = null;
        for (JsonObject r : q.store.where("password_resets", "token", q.str("token"))) reset = r;
        if (reset == null) return Router.Reply.html("<!doctype html><html><body><p>This reset link is invalid or was used.</p></body></html>");
        String error = "";
        if (q.method.equals("POST")) {
            String pw = q.str("password");
            if (pw == null || pw.length() < 6) error = "The password must be at least 6 characters.";
            else if (!pw.equals(q.str("password_confirmation"))) error = "The password confirmation does not match.";
            else {
                JsonObject u = q.store.find("users", intOf(reset, "user_id", -1));
                u.addProperty("password", pw);
                q.store.revoke(u.get("id").getAsInt());
                q.store.remove("password_resets", reset);
                return Router.Reply.html("<!doctype html><html><body><p>Your password was reset. Sign in with the new password.</p></body></html>");
            }
        }
        return Router.Reply.html("<!doctype html><html><body><form method=\"post\"><p>" + CatalogHandlers.esc(error)
                + "</p><input type=\"password\" name=\"password\" placeholder=\"New password\"><input type=\"password\" name=\"password_confirmation\""
                + " placeholder=\"Confirm\"><button type=\"submit\">Reset password</button></form></body></html>");
    }

    static Object change(Router.Req q) {
        JsonObject u = q.user();
        String old = q.any("old_password", "current_password");
        if (old == null) throw Router.invalid("old_password", "The old password field is required.");
        String pw = password(q, q.str("new_password") != null ? "new_password" : "password");
        String confirm = q.any("confirm_password", "new_password_confirmation", "password_confirmation");
        if (!old.equals(strOf(u, "password"))) throw Router.invalid("old_password", "The old password is incorrect.");
        if (!pw.equals(confirm)) throw Router.invalid("confirm_password", "The password confirmation does not match.");
        u.addProperty("password", pw);
        return ok(fullUser(q.store, u));
    }

    static Object update(Router.Req q) {
        JsonObject u = q.user();
        String email = q.str("email") != null ? email(q) : null;
        JsonObject other = email != null ? q.store.userByEmail(email) : null;
        if (other != null && other != u) throw Router.invalid("email", "The email has already been taken.");
        profile(q, u);
        if (email != null) u.addProperty("email", email);
        String picture = q.any("profile_picture", "image", "photo");
        if (picture == null && q.files.size() > 0) picture = q.store.saveImage(q.files.values().iterator().next());
        if (picture != null) u.addProperty("profile_picture", q.store.saveImage(picture));
        u.addProperty("updated_at", Store.now());
        return ok(fullUser(q.store, u));
    }

    /** The push token and language of the signed-in account (or of an anonymous device). */
    static Object deviceToken(Router.Req q) {
        String token = q.any("token", "fcm_token", "device_token");
        if (token == null) throw Router.invalid("token", "The token field is required.");
        if (q.user != null) { q.user.addProperty("fcm_token", token); if (q.str("language") != null) q.user.addProperty("language", q.str("language")); }
        return Router.status("saved");
    }

    /** Copies the sent profile fields once all are checked; ids and gender as numbers, city and governorate checked. */
    private static void profile(Router.Req q, JsonObject u) {
        JsonObject next = u.deepCopy();
        for (String f : PROFILE_FIELDS) {
            if (q.str(f) == null || f.equals("birthdate") && q.str(f).isBlank()) continue;
            if (f.endsWith("_id") || f.equals("gender")) next.addProperty(f, q.integer(f));
            else next.addProperty(f, f.equals("birthdate") ? birthdate(q.str(f)) : q.str(f));
        }
        if (next.has("governorate_id")) q.store.get("governorates", intOf(next, "governorate_id", -1), "Governorate");
        if (next.has("city_id") && intOf(q.store.get("cities", intOf(next, "city_id", -1), "City"), "governorate_id", -1) != intOf(next, "governorate_id", -2))
            throw Router.invalid("city_id", "The city is not in the governorate.");
        for (String f : PROFILE_FIELDS) if (next.has(f)) u.add(f, next.get(f));
    }

    /** The forms the app sends ("December 30, 1995", "December 30,1995 - 10:00 AM", or its own), stored as the app reads them. */
    private static String birthdate(String text) {
        DateTimeFormatter stored = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
        for (String form : new String[]{"MMMM d, yyyy", "MMMM d,yyyy - hh:mm a", "yyyy-MM-dd'T'HH:mm:ss"}) {
            try {
                TemporalAccessor t = DateTimeFormatter.ofPattern(form, Locale.US).parse(text.trim());
                return stored.format(t.isSupported(ChronoField.HOUR_OF_DAY) ? LocalDateTime.from(t) : LocalDate.from(t).atStartOfDay());
            } catch (DateTimeParseException e) {
                // try the next form
            }
        }
        throw Router.invalid("birthdate", "The birthdate is not a valid date.");
    }

    private static String email(Router.Req q) {
        String email = q.require("email");
        if (!EMAIL.matcher(email).matches()) throw Router.invalid("email", "The email must be a valid email address.");
        return email;
    }

    private static String password(Router.Req q, String key) {
        String pw = q.require(key);
        if (pw.length() < 6) throw Router.invalid(key, "The password must be at least 6 characters.");
        return pw;
    }

    /** What other users see: name, picture, contact. */
    static JsonObject publicUser(Store s, JsonObject u) {
        JsonObject v = new JsonObject();
        for (String f : new String[]{"id", "first_name", "last_name", "email", "phone_number", "profile_picture"}) if (u.has(f)) v.add(f, u.get(f).deepCopy());
        return v;
    }

    /** The account as its owner sees it, with city, governorate and counters. */
    static JsonObject fullUser(Store s, JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        v.remove("fcm_token");
        int id = u.get("id").getAsInt();
        v.add("city", CatalogHandlers.copy(s.find("cities", intOf(u, "city_id", -1))));
        v.add("governorate", CatalogHandlers.copy(s.find("governorates", intOf(u, "governorate_id", -1))));
        v.addProperty("cars_count", s.where("cars", "user_id", id).size());
        v.addProperty("favourites_count", s.where("favourites", "user_id", id).size());
        v.addProperty("messages_count", UserHandlers.unreadMessages(s, id));
        int unread = 0;
        for (JsonObject n : s.where("notifications", "user_id", id)) if (strOf(n, "read_at") == null) unread++;
        v.addProperty("notifications_count", unread);
        return v;
    }
}

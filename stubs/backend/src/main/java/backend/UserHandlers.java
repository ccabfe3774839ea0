// Stand-in for the app's REST server (signed-in part): favourites, compare, my cars and adverts, insurance renewal, orders, payment pages, messages, notifications, contact us.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import static backend.CatalogHandlers.car;
import static backend.CatalogHandlers.copy;
import static backend.CatalogHandlers.isUsed;
import static backend.CatalogHandlers.sorted;
import static backend.Router.ok;
import static backend.Router.page;
import static backend.Store.intOf;
import static backend.Store.strOf;

final class UserHandlers {
    private UserHandlers() {}

    private static final String[] CAR_INTS = {"brand_id", "model_id", "category_id", "body_type_id", "pull_type_id", "transmission_type_id", "steering_wheel_type_id"};
    private static final String[] CAR_TEXTS = {"name", "manufacture_year", "mile_age", "license", "motor_cc", "motor_power_by_horse", "description",
            "number_of_seats", "number_of_doors", "fuel_tank_capacity", "max_speed", "acceleration", "number_of_air_bags", "price_from", "video_url"};
    private static final String[] AD_FIELDS = {"title", "price", "phone_number", "email", "show_mobile", "show_email", "send_message", "address",
            "governorate_id", "city_id", "km", "license", "viewing_days", "viewing_times", "status_note"};

    static void register(Router r) {
        r.on("GET", "/api/favorites", UserHandlers::favourites);
        r.on("POST", "/api/favorites", UserHandlers::toggleFavourites);
        r.on("GET", "/api/compare", UserHandlers::compareList);
        r.on("POST", "/api/compare", q -> setCompare(q, null));
        r.on("POST", "/api/compare/remove", q -> setCompare(q, false));
        r.on("GET", "/api/my-cars", q -> page(q, sorted(myCars(q, false), "created_at", true)));
        r.on("POST", "/api/my-cars", q -> saveCar(q, null));
        r.on("POST", "/api/my-cars/{id}", q -> saveCar(q, ownCar(q, q.integer("id"))));
        r.on("PUT", "/api/my-cars/{id}", q -> saveCar(q, ownCar(q, q.integer("id"))));
        r.on("DELETE", "/api/my-cars/{id}", UserHandlers::deleteCar);
        r.on("GET", "/api/ads", q -> page(q, sorted(myCars(q, true), "created_at", true)));
        r.on("POST", "/api/ads", UserHandlers::advertise);
        r.on("POST", "/api/ads/{id}", q -> saveCar(q, ownCar(q, q.integer("id"))));
        r.on("PUT", "/api/ads/{id}", q -> saveCar(q, ownCar(q, q.integer("id"))));
        r.on("DELETE", "/api/ads/{id}", UserHandlers::deleteAd);
        r.on("GET", "/api/insurance-requests", UserHandlers::insuranceList);
        r.on("POST", "/api/insurance-requests", UserHandlers::requestInsurance);
        r.on("POST", "/api/insurance-requests/{id}/pay", q -> pay(q, "insurance_requests", q.integer("id")));
        r.on("GET", "/api/orders", UserHandlers::orderList);
        r.on("POST", "/api/orders", UserHandlers::placeOrder);
        r.on("POST", "/api/orders/{id}/pay", q -> pay(q, "orders", q.integer("id")));
        r.on("GET", "/pay/{token}", UserHandlers::paymentPage);
        r.on("GET", "/pay/{token}/{action}", UserHandlers::paymentPage);
        r.on("GET", "/api/conversations", UserHandlers::conversations);
        r.on("POST", "/api/conversations", UserHandlers::startConversation);
        r.on("GET", "/api/conversations/{id}", UserHandlers::history);
        r.on("POST", "/api/messages", UserHandlers::sendMessage);
        r.on("GET", "/api/notifications", UserHandlers::notifications);
        r.on("POST", "/api/notifications/read-all", UserHandlers::readAll);
        r.on("POST", "/api/contact-us", UserHandlers::contactUs);
    }

    // ---- favourites and compare

    /** [{id, item_type, car | offer}] of the signed-in user. */
    static Object favourites(Router.Req q) {
        Store s = q.store;
        JsonArray out = new JsonArray();
        for (JsonObject f : s.where("favourites", "user_id", q.userId())) {
            JsonObject c = s.find("cars", intOf(f, "car_id", -1));
            if (c == null) continue;
            JsonObject v = new JsonObject();
            v.addProperty("id", f.get("id").getAsInt());
            String type = strOf(f, "type");
            JsonObject offer = null;
            if ("offer".equals(type)) for (JsonObject o : s.where("offers", "car_id", c.get("id").getAsInt())) offer = o;
            v.addProperty("item_type", offer != null ? "offer" : "car");
            if (offer != null) v.add("offer", CatalogHandlers.offer(q, offer)); else v.add("car", car(q, c));
            out.add(v);
        }
        return ok(out);
    }

    /** Toggles each car id (type car|offer) in the user's favourites; answers with the user's favourite car ids. */
    static Object toggleFavourites(Router.Req q) {
        Store s = q.store;
        int uid = q.userId();
        List<Integer> ids = q.ids("ids");
        if (ids.isEmpty()) throw Router.invalid("ids", "The ids field is required.");
        String type = q.str("type", "car");
        for (int id : ids) {
            s.get("cars", id, "Car");
            JsonObject f = CatalogHandlers.favourite(s, uid, id);
            if (f == null) {
                JsonObject row = new JsonObject();
                row.addProperty("user_id", uid);
                row.addProperty("car_id", id);
                row.addProperty("type", type);
                s.insert("favourites", row);
            } else s.remove("favourites", f);
        }
        JsonArray now = new JsonArray();
        for (JsonObject f : s.where("favourites", "user_id", uid)) now.add(intOf(f, "car_id", 0));
        return ok(now);
    }

    static Object compareList(Router.Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject c : q.store.where("compares", "user_id", q.userId())) {
            JsonObject car = q.store.find("cars", intOf(c, "car_id", -1));
            if (car != null) { JsonObject v = car(q, car); v.addProperty("isCheckedForCompare", false); out.add(v); }
        }
        return ok(out);
    }

    /** add: true adds, false removes, null toggles each id. */
    static Object setCompare(Router.Req q, Boolean add) {
        Store s = q.store;
        int uid = q.userId();
        String result = Boolean.FALSE.equals(add) ? "deleted" : "added";
        List<Integer> ids = q.ids("ids");
        if (ids.isEmpty()) throw Router.invalid("ids", "The ids field is required.");
        for (int id : ids) {
            s.get("cars", id, "Car");
            JsonObject row = null;
            for (JsonObject c : s.where("compares", "user_id", uid)) if (intOf(c, "car_id", -1) == id) row = c;
            if (row == null && !Boolean.FALSE.equals(add)) { row = new JsonObject(); row.addProperty("user_id", uid); row.addProperty("car_id", id); s.insert("compares", row); }
            else if (row != null && !Boolean.TRUE.equals(add)) { s.remove("compares", row); result = "deleted"; }
        }
        return Router.status(result);
    }

    // ---- my cars and adverts

    private static List<JsonObject> myCars(Router.Req q, boolean adsOnly) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : q.store.where("cars", "user_id", q.userId())) if (!adsOnly || c.has("ad")) out.add(car(q, c));
        return out;
    }

    static JsonObject ownCar(Router.Req q, Integer id) { return own(q, "cars", id, "Car"); }

    /** A row of the table that belongs to the signed-in user; 404 when absent, 403 when someone else's. */
    static JsonObject own(Router.Req q, String table, Integer id, String what) {
        int uid = q.userId();
        JsonObject row = q.store.get(table, id, what);
        if (intOf(row, "user_id", -1) != uid) throw new Router.ApiException(403, "This " + what.toLowerCase(Locale.ROOT) + " is not yours.");
        return row;
    }

    /** Creates (car == null) or edits a car of the user; ad fields, when sent, create or update its advert. */
    static Object saveCar(Router.Req q, JsonObject car) {
        Store s = q.store;
        int uid = q.userId();
        JsonObject src = q.json("car") != null && q.json("car").isJsonObject() ? q.json("car").getAsJsonObject() : q.body;
        boolean create = car == null;
        if (create) {
            for (String f : new String[]{"brand_id", "model_id", "manufacture_year"}) if (strOf(src, f) == null) throw Router.invalid(f, "The " + f + " field is required.");
            car = new JsonObject();
            car.addProperty("used", true);
            car.addProperty("user_id", uid);
            car.addProperty("stock", 1);
        }
        for (String f : CAR_INTS) if (strOf(src, f) != null) {
            car.addProperty(f, intOf(src, f, 0));
            if (f.equals("brand_id")) s.get("brands", intOf(src, f, 0), "Brand");
            if (f.equals("model_id") && intOf(s.get("models", intOf(src, f, 0), "Model"), "brand_id", -1) != intOf(car, "brand_id", -2))
                throw Router.invalid("model_id", "The model does not belong to the brand.");
        }
        for (String f : CAR_TEXTS) if (strOf(src, f) != null) car.addProperty(f, strOf(src, f));
        if (strOf(src, "price") != null) { car.addProperty("price_from", strOf(src, "price")); car.addProperty("price_to", strOf(src, "price")); }
        if (strOf(src, "km") != null) car.addProperty("mile_age", strOf(src, "km"));
        JsonArray colours = idList(src, "selected_colors", "color_ids", "colors", "color_id");
        if (colours != null) car.add("color_ids", colours);
        JsonElement attrs = src.get("attributes");
        if (attrs != null && attrs.isJsonArray()) {
            JsonObject values = new JsonObject();
            for (JsonElement a : attrs.getAsJsonArray())
                if (a.isJsonObject()) values.addProperty(strOf(a.getAsJsonObject(), "id"), strOf(a.getAsJsonObject(), "value") == null ? "Yes" : strOf(a.getAsJsonObject(), "value"));
                else values.addProperty(a.getAsString(), "Yes");
            car.add("attribute_values", values);
        }
        JsonElement photos = src.has("images") ? src.get("images") : src.get("photos");
        if (photos != null && !photos.isJsonNull() || !q.files.isEmpty()) {
            JsonArray images = s.saveImages(photos);
            if (photos == null) for (byte[] f : q.files.values()) images.add(s.saveImage(f));
            car.add("images", images);
        }
        if (!car.has("images") || car.getAsJsonArray("images").size() == 0) throw Router.invalid("images", "Add at least one photo of the car.");
        if (strOf(car, "name") == null) car.addProperty("name", strOf(s.find("models", intOf(car, "model_id", -1)), "name") + " " + strOf(car, "manufacture_year"));
        if (create) s.insert("cars", car); else car.addProperty("updated_at", Store.now());
        JsonObject adSrc = src.has("ad") && src.get("ad").isJsonObject() ? src.getAsJsonObject("ad") : src.has("carAd") && src.get("carAd").isJsonObject() ? src.getAsJsonObject("carAd") : null;
        if (adSrc != null || q.flag("is_advertise") || car.has("ad")) applyAd(q, car, adSrc == null ? src : adSrc);
        return ok(car(q, car));
    }

    /** Puts a car of the user up for sale: car_id names an existing car, otherwise the car is created from the body. */
    static Object advertise(Router.Req q) {
        if (q.integer("car_id") == null) { q.body.addProperty("is_advertise", "1"); return saveCar(q, null); }
        JsonObject car = ownCar(q, q.integer("car_id"));
        applyAd(q, car, q.json("ad") != null && q.json("ad").isJsonObject() ? q.json("ad").getAsJsonObject() : q.body);
        return ok(car(q, car));
    }

    private static void applyAd(Router.Req q, JsonObject car, JsonObject src) {
        Store s = q.store;
        JsonObject ad = car.has("ad") ? car.getAsJsonObject("ad") : new JsonObject();
        boolean fresh = !car.has("ad");
        for (String f : AD_FIELDS) if (src.has(f) && !src.get(f).isJsonNull()) ad.add(f, src.get(f).deepCopy());
        if (strOf(ad, "price") == null) ad.addProperty("price", strOf(car, "price_from"));
        if (strOf(ad, "title") == null) ad.addProperty("title", CatalogHandlers.label(s, car));
        if (strOf(ad, "phone_number") == null) ad.addProperty("phone_number", strOf(q.user(), "phone_number"));
        if (strOf(ad, "email") == null) ad.addProperty("email", strOf(q.user(), "email"));
        if (ad.has("governorate_id")) s.get("governorates", intOf(ad, "governorate_id", -1), "Governorate");
        if (ad.has("city_id") && intOf(s.get("cities", intOf(ad, "city_id", -1), "City"), "governorate_id", -1) != intOf(ad, "governorate_id", -2))
            throw Router.invalid("city_id", "The city is not in the governorate.");
        car.addProperty("price_from", strOf(ad, "price"));
        car.addProperty("price_to", strOf(ad, "price"));
        if (fresh) {
            ad.addProperty("id", car.get("id").getAsInt());
            ad.addProperty("status", 1);
            ad.addProperty("active", true);
            ad.addProperty("viewing_count", 0);
            ad.addProperty("initiation_date", LocalDate.now().toString());
            ad.addProperty("expiration_date", LocalDate.now().plusDays(intOf(s.settings, "ad_lifetime_days", 30)).toString());
            ad.addProperty("created_at", Store.now());
        }
        ad.addProperty("updated_at", Store.now());
        car.add("ad", ad);
    }

    static Object deleteCar(Router.Req q) {
        JsonObject car = ownCar(q, q.integer("id"));
        Store s = q.store;
        s.remove("cars", car);
        for (String t : new String[]{"favourites", "compares"}) s.table(t).removeIf(o -> intOf(o, "car_id", -1) == car.get("id").getAsInt());
        return Router.status("deleted");
    }

    /** Takes the advert down; the car stays in the user's cars. */
    static Object deleteAd(Router.Req q) {
        JsonObject car = ownCar(q, q.integer("id"));
        if (!car.has("ad")) throw new Router.ApiException(404, "Advert not found.");
        car.remove("ad");
        return Router.status("deleted");
    }

    // ---- insurance renewal

    static Object insuranceList(Router.Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject r : sorted(q.store.where("insurance_requests", "user_id", q.userId()), "created_at", true)) out.add(insurance(q.store, r));
        return ok(out);
    }

    /** A renewal request is priced at once (a share of the insured value) and waits for payment (status 2, the app's pay button). */
    static Object requestInsurance(Router.Req q) {
        Store s = q.store;
        JsonObject r = new JsonObject();
        r.addProperty("user_id", q.userId());
        r.addProperty("name", q.require("name"));
        String phone = q.any("phone_number", "phone");
        if (phone == null) throw Router.invalid("phone_number", "The phone number field is required.");
        if (!phone.matches("^[+]?[0-9]{8,15}$")) throw Router.invalid("phone_number", "The phone number is not valid.");
        r.addProperty("phone_number", phone);
        String chassis = q.any("chassie_no", "chassis_no", "chassis");
        if (chassis == null) throw Router.invalid("chassie_no", "The chassis number field is required.");
        r.addProperty("chassie_no", chassis);
        Integer branch = q.integer("branch_id");
        if (branch == null) throw Router.invalid("branch_id", "The branch field is required.");
        r.addProperty("branch_id", s.get("branches", branch, "Branch").get("id").getAsInt());
        String front = q.any("front_image", "front_photo", "license_front"), back = q.any("back_image", "back_photo", "license_back");
        List<byte[]> files = new ArrayList<>(q.files.values());
        if (front == null && files.size() > 0) front = s.saveImage(files.get(0));
        if (back == null && files.size() > 1) back = s.saveImage(files.get(1));
        if (front == null || back == null) throw Router.invalid("front_image", "Both licence photos are required.");
        r.addProperty("front_image", s.saveImage(front));
        r.addProperty("back_image", s.saveImage(back));
        r.addProperty("notes", q.any("notes", "note"));
        double value = q.number("car_value") == null ? 250000 : q.number("car_value");
        r.addProperty("price", CatalogHandlers.money(value * 0.026));
        r.addProperty("status", 2);
        s.insert("insurance_requests", r);
        return ok(insurance(s, r));
    }

    static JsonObject insurance(Store s, JsonObject r) {
        JsonObject v = r.deepCopy();
        v.add("branch", copy(s.find("branches", intOf(r, "branch_id", -1))));
        return v;
    }

    // ---- orders and payment

    static Object orderList(Router.Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : q.store.where("orders", "user_id", q.userId())) out.add(order(q, o));
        return page(q, sorted(out, "created_at", true));
    }

    static Object placeOrder(Router.Req q) {
        Store s = q.store;
        Integer carId = q.integer(q.str("car_id") != null ? "car_id" : "carId");
        if (carId == null && q.json("car") != null && q.json("car").isJsonObject()) carId = intOf(q.json("car").getAsJsonObject(), "id", -1);
        if (carId == null) throw Router.invalid("car_id", "The car field is required.");
        JsonObject car = s.get("cars", carId, "Car");
        if (isUsed(car)) throw Router.invalid("car_id", "Only new cars can be ordered.");
        if (intOf(car, "stock", 0) <= 0) throw Router.invalid("car_id", "This car is out of stock.");
        Integer branch = q.integer(q.str("branch_id") != null ? "branch_id" : "branchId");
        if (branch == null) throw Router.invalid("branch_id", "The branch field is required.");
        s.get("branches", branch, "Branch");
        Integer color = q.integer(q.str("color_id") != null ? "color_id" : "colorId");
        JsonArray colours = car.has("color_ids") ? car.getAsJsonArray("color_ids") : new JsonArray();
        if (colours.size() > 0 && (color == null || !colours.contains(new com.google.gson.JsonPrimitive(color))))
            throw Router.invalid("color_id", "Choose one of the car's colours.");
        Double advance = q.number(q.str("advance_payment") != null ? "advance_payment" : "advancePayment");
        if (advance == null) throw Router.invalid("advance_payment", "The advance payment field is required.");
        if (advance < 1000) throw Router.invalid("advance_payment", "The advance payment must be at least 1000.");
        JsonObject o = new JsonObject();
        o.addProperty("user_id", q.userId());
        o.addProperty("car_id", carId);
        o.addProperty("color_id", color);
        o.addProperty("branch_id", branch);
        o.addProperty("status", 0);
        o.addProperty("payment_type", q.integer(q.str("payment_type") != null ? "payment_type" : "paymentType", 1));
        o.addProperty("advance_payment", CatalogHandlers.money(advance));
        o.addProperty("delivery_place", q.any("delivery_place", "deliveryPlace"));
        o.addProperty("need_car_license", q.flag("need_car_license") || q.flag("needCarLicense"));
        o.addProperty("need_car_insurance", q.flag("need_car_insurance") || q.flag("needCarInsurance"));
        o.addProperty("installment_years", q.integer(q.str("installment_years") != null ? "installment_years" : "installmentYears"));
        o.addProperty("job_title_id", q.integer(q.str("job_title_id") != null ? "job_title_id" : "jobTitleId"));
        o.add("attorney_person_ids", idList(q.body, "attorney_persons", "attorneyPersons", "attorney_person_ids"));
        JsonElement poa = q.json("power_of_attorney_images") != null ? q.json("power_of_attorney_images") : q.json("powerOfAttorneyImages");
        o.add("power_of_attorney_images", s.saveImages(poa));
        o.addProperty("notes", q.str("notes", ""));
        car.addProperty("stock", intOf(car, "stock", 0) - 1);
        s.insert("orders", o);
        return ok(order(q, o));
    }

    static JsonObject order(Router.Req q, JsonObject o) {
        Store s = q.store;
        JsonObject v = o.deepCopy();
        JsonObject car = s.find("cars", intOf(o, "car_id", -1));
        v.add("car", car == null ? null : car(q, car));
        v.add("branch", copy(s.find("branches", intOf(o, "branch_id", -1))));
        JsonObject colour = s.find("colors", intOf(o, "color_id", -1));
        if (colour != null) { colour = colour.deepCopy(); colour.addProperty("value", strOf(colour, "code")); }
        v.add("color", colour);
        JsonArray persons = new JsonArray();
        if (o.has("attorney_person_ids") && o.get("attorney_person_ids").isJsonArray())
            for (JsonElement id : o.getAsJsonArray("attorney_person_ids")) { JsonObject p = s.find("attorney_persons", id.getAsInt()); if (p != null) persons.add(p.deepCopy()); }
        v.add("power_of_attorney_names", persons);
        return v;
    }

    /** Opens a payment for an order (its advance) or a renewal request (its price): {"data":{"url": payment page}}. */
    static Object pay(Router.Req q, String table, Integer id) {
        Store s = q.store;
        JsonObject row = own(q, table, id, table.equals("orders") ? "Order" : "Insurance request");
        boolean order = table.equals("orders");
        if (order ? row.has("paid") && row.get("paid").getAsBoolean() : intOf(row, "status", 0) == 3) throw Router.invalid("id", "This is already paid.");
        if (order && intOf(row, "status", 0) == 4) throw Router.invalid("id", "This order was cancelled.");
        if (!order && intOf(row, "status", 0) != 2) throw Router.invalid("id", "This request is not waiting for payment.");
        JsonObject p = new JsonObject();
        p.addProperty("token", s.newToken(12));
        p.addProperty("table", table);
        p.addProperty("item_id", id);
        p.addProperty("user_id", q.userId());
        p.addProperty("amount", strOf(row, order ? "advance_payment" : "price"));
        p.addProperty("status", "pending");
        s.insert("payments", p);
        JsonObject d = new JsonObject();
        d.addProperty("url", "/pay/" + strOf(p, "token"));
        return ok(d);
    }

    /**
     * /pay/{token}: the page with "Pay" and "Fail" links; /pay/{token}/pay settles it and redirects to /pay/{token}/success,
     * /pay/{token}/fail redirects to /pay/{token}/failure?message=...; those two are the URLs the app's web view watches for.
     */
    static Object paymentPage(Router.Req q) {
        Store s = q.store;
        JsonObject p = null;
        for (JsonObject x : s.where("payments", "token", q.str("token"))) p = x;
        if (p == null) throw new Router.ApiException(404, "Payment not found.");
        String action = q.str("action", ""), base = q.root + "/pay/" + strOf(p, "token");
        boolean order = "orders".equals(strOf(p, "table"));
        String what = (order ? "Order #" : "Insurance renewal #") + strOf(p, "item_id");
        switch (action) {
            case "":
                if (!"pending".equals(strOf(p, "status"))) return Router.Reply.redirect(base + ("paid".equals(strOf(p, "status")) ? "/success" : "/failure"));
                return Router.Reply.html("<!doctype html><html><head><meta charset=\"utf-8\"><title>Payment</title></head><body><h1>" + what + "</h1><p>Amount: "
                        + CatalogHandlers.esc(strOf(p, "amount")) + "</p><p><a id=\"pay\" href=\"" + base + "/pay\">Pay</a></p><p><a id=\"fail\" href=\"" + base
                        + "/fail\">Fail</a></p></body></html>");
            case "pay": {
                if ("pending".equals(strOf(p, "status"))) {
                    p.addProperty("status", "paid");
                    JsonObject row = s.find(strOf(p, "table"), intOf(p, "item_id", -1));
                    if (row != null) {
                        if (order) { row.addProperty("paid", true); row.addProperty("status", 1); }
                        else row.addProperty("status", 3);
                        row.addProperty("updated_at", Store.now());
                        notify(s, intOf(p, "user_id", -1), order ? "order_status_changed" : "renewal_request_updated", "Payment received",
                                what + " is paid.", intOf(p, "item_id", 0), null);
                    }
                }
                return Router.Reply.redirect(base + "/success");
            }
            case "fail":
                if ("pending".equals(strOf(p, "status"))) p.addProperty("status", "failed");
                return Router.Reply.redirect(base + "/failure?message=" + URLEncoder.encode("The payment was declined.", StandardCharsets.UTF_8));
            case "success":
                return Router.Reply.html("<!doctype html><html><body><h1>Payment successful</h1><p>" + what + " is paid.</p></body></html>");
            case "failure":
                return Router.Reply.html("<!doctype html><html><body><h1>Payment failed</h1><p>" + CatalogHandlers.esc(q.str("message", "")) + "</p></body></html>");
            default:
                throw new Router.ApiException(404, "Not found.");
        }
    }

    // ---- messages

    private static JsonObject conversation(Router.Req q, Integer id) {
        JsonObject c = q.store.get("conversations", id, "Conversation");
        if (!c.getAsJsonArray("user_ids").contains(new com.google.gson.JsonPrimitive(q.userId()))) throw new Router.ApiException(403, "This conversation is not yours.");
        return c;
    }

    private static int partnerOf(JsonObject c, int me) {
        for (JsonElement u : c.getAsJsonArray("user_ids")) if (u.getAsInt() != me) return u.getAsInt();
        return me;
    }

    /** A message as the viewer sees it: type "to" for own messages, "from" for received ones; status seen/notseen. */
    static JsonObject messageItem(JsonObject m, JsonObject c, int viewer) {
        JsonObject v = m.deepCopy();
        boolean mine = intOf(m, "user_id", -1) == viewer;
        v.addProperty("partner_id", partnerOf(c, intOf(m, "user_id", -1)));
        v.addProperty("type", mine ? "to" : "from");
        v.addProperty("status", strOf(m, "read_at") != null ? "seen" : "notseen");
        if (!v.has("updated_at")) v.addProperty("updated_at", strOf(m, "created_at"));
        return v;
    }

    /** {id, user: partner, messages} with messages newest first (all == false: only the latest) or in order. */
    static JsonObject conversationView(Router.Req q, JsonObject c, boolean all) {
        Store s = q.store;
        int me = q.userId();
        JsonObject v = new JsonObject();
        v.addProperty("id", c.get("id").getAsInt());
        JsonObject partner = s.find("users", partnerOf(c, me));
        v.add("user", partner == null ? null : AuthHandlers.publicUser(s, partner));
        v.addProperty("car_id", intOf(c, "car_id", 0));
        List<JsonObject> msgs = sorted(s.where("messages", "conversation_id", c.get("id").getAsInt()), "id", !all);
        JsonArray arr = new JsonArray();
        for (JsonObject m : all ? msgs : msgs.subList(0, Math.min(1, msgs.size()))) arr.add(messageItem(m, c, me));
        v.add("messages", arr);
        v.addProperty("unread_count", unread(s, c, me));
        return v;
    }

    private static int unread(Store s, JsonObject c, int me) {
        int n = 0;
        for (JsonObject m : s.where("messages", "conversation_id", c.get("id").getAsInt())) if (intOf(m, "user_id", -1) != me && strOf(m, "read_at") == null) n++;
        return n;
    }

    static int unreadMessages(Store s, int me) {
        int n = 0;
        for (JsonObject c : s.table("conversations")) if (c.getAsJsonArray("user_ids").contains(new com.google.gson.JsonPrimitive(me))) n += unread(s, c, me);
        return n;
    }

    /** The user's conversations, newest activity first; search matches the partner's name or any message text. */
    static Object conversations(Router.Req q) {
        Store s = q.store;
        int me = q.userId();
        String text = q.any("search", "searchText", "q", "name");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("conversations")) {
            if (!c.getAsJsonArray("user_ids").contains(new com.google.gson.JsonPrimitive(me))) continue;
            JsonObject v = conversationView(q, c, false);
            if (v.getAsJsonArray("messages").size() == 0) continue;
            if (text != null) {
                String t = text.toLowerCase(Locale.ROOT);
                JsonObject p = v.get("user").isJsonObject() ? v.getAsJsonObject("user") : new JsonObject();
                boolean hit = (strOf(p, "first_name") + " " + strOf(p, "last_name")).toLowerCase(Locale.ROOT).contains(t);
                for (JsonObject m : s.where("messages", "conversation_id", c.get("id").getAsInt())) hit |= String.valueOf(strOf(m, "message")).toLowerCase(Locale.ROOT).contains(t);
                if (!hit) continue;
            }
            v.addProperty("last_at", strOf(v.getAsJsonArray("messages").get(0).getAsJsonObject(), "created_at"));
            out.add(v);
        }
        return page(q, sorted(out, "last_at", true));
    }

    /** The whole conversation, oldest first; the partner's messages become read. */
    static Object history(Router.Req q) {
        JsonObject c = conversation(q, q.integer("id"));
        JsonObject v = conversationView(q, c, true);
        markRead(q.store, c, q.userId());
        return ok(v);
    }

    private static void markRead(Store s, JsonObject c, int me) {
        for (JsonObject m : s.where("messages", "conversation_id", c.get("id").getAsInt()))
            if (intOf(m, "user_id", -1) != me && strOf(m, "read_at") == null) m.addProperty("read_at", Store.now());
    }

    /** Opens (or reuses) the conversation with another user (partner_id, or conversation_id holding the user id) and sends the first message. */
    static Object startConversation(Router.Req q) {
        Store s = q.store;
        int me = q.userId();
        Integer partner = q.integer(q.str("partner_id") != null ? "partner_id" : "conversation_id");
        if (partner == null) throw Router.invalid("partner_id", "The partner field is required.");
        s.get("users", partner, "User");
        if (partner == me) throw Router.invalid("partner_id", "You cannot message yourself.");
        JsonObject c = null;
        for (JsonObject x : s.table("conversations")) {
            JsonArray ids = x.getAsJsonArray("user_ids");
            if (ids.contains(new com.google.gson.JsonPrimitive(me)) && ids.contains(new com.google.gson.JsonPrimitive(partner))) c = x;
        }
        if (c == null) {
            c = new JsonObject();
            JsonArray ids = new JsonArray();
            ids.add(me);
            ids.add(partner);
            c.add("user_ids", ids);
            if (q.integer("car_id") != null) c.addProperty("car_id", q.integer("car_id"));
            s.insert("conversations", c);
        }
        return ok(addMessage(q, c));
    }

    static Object sendMessage(Router.Req q) {
        Integer id = q.integer("conversation_id");
        if (id == null) throw Router.invalid("conversation_id", "The conversation field is required.");
        return ok(addMessage(q, conversation(q, id)));
    }

    private static JsonObject addMessage(Router.Req q, JsonObject c) {
        Store s = q.store;
        int me = q.userId();
        String text = q.str("message");
        String image = q.str("image");
        if (image == null && !q.files.isEmpty()) image = s.saveImage(q.files.values().iterator().next());
        if (text == null && image == null) throw Router.invalid("message", "Write a message or attach a picture.");
        JsonObject m = new JsonObject();
        m.addProperty("conversation_id", c.get("id").getAsInt());
        m.addProperty("user_id", me);
        m.addProperty("message", text);
        m.addProperty("image", image == null ? null : s.saveImage(image));
        m.add("read_at", null);
        s.insert("messages", m);
        JsonObject u = q.user();
        notify(s, partnerOf(c, me), "new_message", "New message", (strOf(u, "first_name") == null ? "" : strOf(u, "first_name") + ": ") + (text == null ? "Picture" : text),
                c.get("id").getAsInt(), strOf(u, "profile_picture"));
        return messageItem(m, c, me);
    }

    // ---- notifications and contact

    static void notify(Store s, int userId, String action, String title, String body, int itemId, String image) {
        JsonObject n = new JsonObject();
        n.addProperty("user_id", userId);
        n.addProperty("title", title);
        n.addProperty("body", body);
        n.addProperty("image", image);
        n.addProperty("action", action);
        n.addProperty("item_id", itemId);
        n.add("read_at", null);
        s.insert("notifications", n);
    }

    static Object notifications(Router.Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject n : q.store.where("notifications", "user_id", q.userId())) {
            JsonObject v = new JsonObject();
            v.addProperty("id", n.get("id").getAsInt());
            JsonObject d = new JsonObject();
            for (String f : new String[]{"title", "body", "image", "action", "item_id"}) d.add(f, n.has(f) ? n.get(f).deepCopy() : null);
            d.addProperty("time", strOf(n, "created_at"));
            v.add("data", d);
            v.add("read_at", n.get("read_at"));
            v.addProperty("created_at", strOf(n, "created_at"));
            out.add(v);
        }
        return page(q, sorted(out, "created_at", true));
    }

    static Object readAll(Router.Req q) {
        int n = 0;
        for (JsonObject x : q.store.where("notifications", "user_id", q.userId())) if (strOf(x, "read_at") == null) { x.addProperty("read_at", Store.now()); n++; }
        JsonObject d = new JsonObject();
        d.addProperty("status", "read");
        d.addProperty("count", n);
        return ok(d);
    }

    static Object contactUs(Router.Req q) {
        JsonObject m = new JsonObject();
        m.addProperty("name", q.require("name"));
        String email = q.require("email");
        if (!email.matches("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$")) throw Router.invalid("email", "The email must be a valid email address.");
        m.addProperty("email", email);
        m.addProperty("message", q.require("message"));
        if (q.user != null) m.addProperty("user_id", q.userId());
        return ok(q.store.insert("contact_messages", m).deepCopy());
    }

    /** Ids from the first key present: an array of numbers or of {id} objects, a comma list, or one number. */
    private static JsonArray idList(JsonObject src, String... keys) {
        for (String k : keys) {
            JsonElement e = src.get(k);
            if (e == null || e.isJsonNull()) continue;
            JsonArray out = new JsonArray();
            if (e.isJsonArray()) { for (JsonElement x : e.getAsJsonArray()) out.add(x.isJsonObject() ? intOf(x.getAsJsonObject(), "id", 0) : (int) Double.parseDouble(x.getAsString())); }
            else for (String p : e.getAsString().replaceAll("[\\[\\]\\s]", "").split(",")) if (!p.isEmpty()) out.add((int) Double.parseDouble(p));
            return out;
        }
        return null;
    }
}

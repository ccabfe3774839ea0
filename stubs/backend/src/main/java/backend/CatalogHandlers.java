// Stand-in for the app's REST server (catalogue part): home, brands, models, cars with search/filters/paging, offers, top deals, news, budgets, lookups, calculate-it, images and pages; plus the JSON views of every record.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import static backend.Router.ok;
import static backend.Router.page;
import static backend.Store.intOf;
import static backend.Store.numOf;
import static backend.Store.strOf;

/**
 * Registers catalogue routes on a Router and answers each one from the in-memory Store that the
 * Router.Req carries. The handlers read query parameters through Router.Req, filter store tables,
 * and turn rows into JSON views that deep-copy the row and add derived fields. These fields
 * include nested brand, model and lookup records, car counts, share links and a favourite flag for
 * the request's user. Results are wrapped by Router.ok, or by Router.page for paged lists. A used
 * car counts and is listed only while its "ad" object is present and not marked inactive. The
 * calculate handler prices installments from the job title's rate or the store settings and marks
 * the cars over budget, while image and pageOf return stored image bytes, small HTML pages or a
 * generated one-page PDF.
 */
final class CatalogHandlers {
    private CatalogHandlers() {}

    /** Query keys compared as "from,to" ranges, and the car field each one reads. */
    private static final Map<String, String> RANGES = Map.of("price", "price_from", "price_from", "price_from", "manufacture_year", "manufacture_year",
            "mile_age", "mile_age", "motor_cc", "motor_cc", "motor_power_by_horse", "motor_power_by_horse");
    /** Query keys matched against a list of ids, and the car field each one reads. */
    private static final Map<String, String> LISTS = Map.of("brand_id", "brand_id", "model_id", "model_id", "category_id", "category_id",
            "body_type_id", "body_type_id", "transmission_type_id", "transmission_type_id", "pull_type_id", "pull_type_id",
            "steering_wheel_type_id", "steering_wheel_type_id", "color_id", "color_ids", "user_id", "user_id");

    static void register(Router r) {
        r.on("GET", "/api/home", CatalogHandlers::home);
        r.on("GET", "/api/brands", CatalogHandlers::brands);
        r.on("GET", "/api/models", CatalogHandlers::models);
        r.on("GET", "/api/cars", q -> page(q, searchCars(q)));
        r.on("GET", "/api/cars/related-search", CatalogHandlers::relatedSearch);
        r.on("GET", "/api/cars/{id}", q -> ok(car(q, q.store.get("cars", q.integer("id"), "Car"))));
        r.on("GET", "/api/cars/{id}/related", CatalogHandlers::relatedCars);
        r.on("GET", "/api/offers", q -> page(q, views(q, q.store.table("offers"), "offer")));
        r.on("GET", "/api/offers/{id}", q -> ok(offer(q, q.store.get("offers", q.integer("id"), "Offer"))));
        r.on("GET", "/api/top-deals", CatalogHandlers::topDeals);
        r.on("GET", "/api/news", q -> page(q, sorted(views(q, q.store.table("news"), "news"), "date", true)));
        r.on("GET", "/api/news/{id}", q -> ok(news(q, q.store.get("news", q.integer("id"), "News"))));
        r.on("GET", "/api/news/{id}/related", CatalogHandlers::relatedNews);
        r.on("GET", "/api/budgets", q -> page(q, views(q, q.store.table("budgets"), "budget")));
        r.on("GET", "/api/filtration-criteria", CatalogHandlers::criteria);
        r.on("GET", "/api/car-adding-specs", CatalogHandlers::carSpecs);
        r.on("GET", "/api/governorates", q -> ok(list(q.store.table("governorates"))));
        r.on("GET", "/api/cities", q -> ok(list(q.integer("governorate_id") == null ? q.store.table("cities") : q.store.where("cities", "governorate_id", q.integer("governorate_id")))));
        r.on("GET", "/api/job-titles", q -> ok(list(q.store.table("job_titles"))));
        r.on("GET", "/api/branches", q -> ok(list(q.store.table("branches"))));
        r.on("GET", "/api/faq", q -> ok(list(q.store.table("faq"))));
        r.on("GET", "/api/order-now-data", CatalogHandlers::orderNowData);
        r.on("POST", "/api/calculate", CatalogHandlers::calculate);
        r.on("GET", "/images/{name}", CatalogHandlers::image);
        r.on("GET", "/pages/{kind}/{id}", CatalogHandlers::pageOf);
    }

    // ---- handlers

    static Object home(Router.Req q) {
        Store s = q.store;
        JsonObject d = new JsonObject();
        d.add("slider", list(s.table("sliders")));
        int newCount = 0, usedCount = 0;
        for (JsonObject c : s.table("cars")) { if (isUsed(c)) { if (isListed(s, c)) usedCount++; } else newCount++; }
        d.addProperty("new_cars_count", newCount);
        d.addProperty("used_cars_count", usedCount);
        d.add("news", toArray(sorted(views(q, s.table("news"), "news"), "date", true), 5));
        d.add("hotDeals", toArray(views(q, s.table("top_deals"), "top_deal"), 10));
        d.add("offers", toArray(views(q, s.table("offers"), "offer"), 10));
        return ok(d);
    }

    static Object brands(Router.Req q) {
        String text = q.any("search", "name", "searchText", "q");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : q.store.table("brands"))
            if (text == null || strOf(b, "name").toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) out.add(brand(q.store, b, false));
        return page(q, sort(q, out, "name"));
    }

    static Object models(Router.Req q) {
        Integer brandId = q.integer("brand_id");
        String used = q.str("used");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : q.store.table("models")) {
            if (brandId != null && intOf(m, "brand_id", -1) != brandId) continue;
            JsonObject v = model(q.store, m);
            // used=1 lists the models that have used cars, used=0 those with new cars.
            if ("1".equals(used) && intOf(v, "used_cars_count", 0) == 0) continue;
            if ("0".equals(used) && intOf(v, "new_cars_count", 0) == 0) continue;
            out.add(v);
        }
        return page(q, sort(q, out, "name"));
    }

    /** Cars matching the query: used/new, ids and ranges, name text, budget; sorted by sortBy/desc. */
    static List<JsonObject> searchCars(Router.Req q) {
        Store s = q.store;
        String used = q.str("used"), fresh = q.str("new");
        String text = q.any("name", "search", "searchText", "q");
        JsonObject budget = q.integer("budget_id") == null ? null : s.get("budgets", q.integer("budget_id"), "Budget");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("cars")) {
            boolean u = isUsed(c);
            if (u && !isListed(s, c)) continue;
            if ("1".equals(used) && !"1".equals(fresh) && !u) continue;
            if ("1".equals(fresh) && !"1".equals(used) && u) continue;
            if (text != null && !label(s, c).toLowerCase(Locale.ROOT).contains(text.toLowerCase(Locale.ROOT))) continue;
            if (budget != null && (numOf(c, "price_from") < numOf(budget, "from") || numOf(c, "price_from") > numOf(budget, "to"))) continue;
            if (!matches(q, c)) continue;
            out.add(car(q, c));
        }
        return sort(q, out, "created_at");
    }

    private static boolean matches(Router.Req q, JsonObject c) {
        for (Map.Entry<String, String> e : LISTS.entrySet()) {
            List<Integer> ids = q.ids(e.getKey());
            if (ids.isEmpty()) continue;
            JsonElement f = c.get(e.getValue());
            boolean hit = false;
            if (f != null && f.isJsonArray()) { for (JsonElement x : f.getAsJsonArray()) hit |= ids.contains(x.getAsInt()); }
            else hit = ids.contains(intOf(c, e.getValue(), Integer.MIN_VALUE));
            if (!hit) return false;
        }
        for (Map.Entry<String, String> e : RANGES.entrySet()) {
            String v = q.str(e.getKey());
            if (v == null || !v.contains(",")) continue;
            String[] p = v.split(",", -1);
            double val = numOf(c, e.getValue());
            if (!p[0].isBlank() && val < Double.parseDouble(p[0].trim())) return false;
            if (p.length > 1 && !p[1].isBlank() && val > Double.parseDouble(p[1].trim())) return false;
        }
        return true;
    }

    /** Cars like the given one; a car not held (an offer's details ask for car 0) has none, as a list answers. */
    static Object relatedCars(Router.Req q) {
        JsonObject c = q.store.find("cars", q.integer("id"));
        JsonArray out = new JsonArray();
        if (c != null) for (JsonObject o : q.store.table("cars")) {
            if (o == c || isUsed(o) != isUsed(c) || (isUsed(o) && !isListed(q.store, o))) continue;
            if (intOf(o, "model_id", -1) == intOf(c, "model_id", -2) || intOf(o, "brand_id", -1) == intOf(c, "brand_id", -2)) out.add(car(q, o));
        }
        return ok(out);
    }

    /** Suggestions for the search screen: the newest new cars. */
    static Object relatedSearch(Router.Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : q.store.table("cars")) if (!isUsed(c)) out.add(car(q, c));
        return ok(toArray(sorted(out, "created_at", true), q.integer("limit", 6)));
    }

    static Object topDeals(Router.Req q) {
        List<JsonObject> deals = views(q, q.store.table("top_deals"), "top_deal");
        String by = q.any("sortBy", "sort_by", "sortFieldName", "sort");
        if (by != null) deals = sorted(deals, by.equals("price_from") ? "price" : by, isDesc(q));
        return ok(toArray(deals, deals.size()));
    }

    static Object relatedNews(Router.Req q) {
        JsonObject n = q.store.get("news", q.integer("id"), "News");
        Set<String> tags = new HashSet<>();
        if (n.has("tags")) for (JsonElement t : n.getAsJsonArray("tags")) tags.add(t.getAsString());
        List<JsonObject> out = new ArrayList<>(), rest = new ArrayList<>();
        for (JsonObject o : q.store.table("news")) {
            if (o == n) continue;
            boolean shared = false;
            if (o.has("tags")) for (JsonElement t : o.getAsJsonArray("tags")) shared |= tags.contains(t.getAsString());
            (shared ? out : rest).add(news(q, o));
        }
        out.addAll(sorted(rest, "date", true));
        return ok(toArray(out, 5));
    }

    /** The filter screen's criteria, built from the store; is_new=1 leaves out mileage, 0 adds it. */
    static Object criteria(Router.Req q) {
        Store s = q.store;
        Integer isNew = q.integer("new");
        JsonArray out = new JsonArray();
        out.add(criterion("Brand", "brand_id", null, "0", options(s.table("brands"))));
        // Flat: the model criterion names brand_id as its parent and each model option its brand id.
        JsonArray modelItems = new JsonArray();
        for (JsonObject m : s.table("models")) modelItems.add(option(m.get("id").getAsInt(), strOf(m, "name"), strOf(m, "id"), intOf(m, "brand_id", 0)));
        out.add(criterion("Model", "model_id", "brand_id", "0", modelItems));
        out.add(criterion("Body type", "body_type_id", null, "1", options(s.table("body_types"))));
        out.add(criterion("Transmission", "transmission_type_id", null, "1", options(s.table("transmission_types"))));
        out.add(criterion("Pull type", "pull_type_id", null, "7", options(s.table("pull_types"))));
        JsonArray colours = new JsonArray();
        for (JsonObject c : s.table("colors")) colours.add(option(c.get("id").getAsInt(), strOf(c, "name"), strOf(c, "code"), null));
        out.add(criterion("Color", "color_id", null, "6", colours));
        double min = Double.MAX_VALUE, max = 0;
        int minYear = 9999, maxYear = 0;
        for (JsonObject c : s.table("cars")) {
            if (isNew != null && isUsed(c) == (isNew == 1)) continue;
            min = Math.min(min, numOf(c, "price_from")); max = Math.max(max, numOf(c, "price_from"));
            minYear = Math.min(minYear, intOf(c, "manufacture_year", 9999)); maxYear = Math.max(maxYear, intOf(c, "manufacture_year", 0));
        }
        out.add(criterion("Price", "price", null, "2", steps(Math.floor(min / 50000) * 50000, Math.ceil(max / 50000) * 50000, 5)));
        out.add(criterion("Year", "manufacture_year", null, "4", steps(minYear, maxYear, Math.max(1, maxYear - minYear))));
        if (isNew == null || isNew == 0) out.add(criterion("Mileage", "mile_age", null, "4", steps(0, 200000, 4)));
        return ok(out);
    }

    static Object carSpecs(Router.Req q) {
        Store s = q.store;
        JsonObject d = new JsonObject();
        d.add("attributes", list(s.table("attribute_groups")));
        d.add("bodyTypes", list(s.table("body_types")));
        JsonArray colours = new JsonArray();
        for (JsonObject c : s.table("colors")) colours.add(option(c.get("id").getAsInt(), strOf(c, "name"), strOf(c, "code"), null));
        d.add("colors", colours);
        d.add("pullTypes", list(s.table("pull_types")));
        d.add("steeringWheelTypes", list(s.table("steering_wheel_types")));
        d.add("transmissionTypes", list(s.table("transmission_types")));
        return ok(d);
    }

    /** Branches and the power-of-attorney persons; include=attorneyPerson,branch picks the parts. */
    static Object orderNowData(Router.Req q) {
        String include = q.str("include", "attorneyPerson,branch");
        JsonObject d = new JsonObject();
        if (include.contains("attorney")) d.add("attorneyPersons", list(q.store.table("attorney_persons")));
        if (include.contains("branch")) d.add("branches", list(q.store.table("branches")));
        return ok(d);
    }

    /**
     * Installments: principal = price - advance; total = principal * (1 + rate% * years); monthly = total / (12 * years).
     * Affordable monthly = salary * share - existing installments - 5% of each credit card's limit (its subtitle); a car over it is marked over_budget
     * with the advance that would bring it within budget.
     */
    static Object calculate(Router.Req q) {
        Store s = q.store;
        Integer jobId = q.integer("job_title_id");
        if (jobId == null) throw Router.invalid("job_title_id", "The job title field is required.");
        JsonObject job = s.get("job_titles", jobId, "Job title");
        double advance = req(q, "advance_payment"), salary = req(q, "salary");
        int years = (int) req(q, "installment_years");
        if (years < 1 || years > 10) throw Router.invalid("installment_years", "The installment years must be between 1 and 10.");
        double dues = q.number("installments") == null ? 0 : q.number("installments");
        JsonElement cards = q.json("credit_cards");
        if (cards != null && cards.isJsonArray()) for (JsonElement c : cards.getAsJsonArray())
            if (c.isJsonObject()) dues += 0.05 * numOf(c.getAsJsonObject(), "subtitle");
        double rate = job.has("rate") ? job.get("rate").getAsDouble() : s.settings.get("installment_rate").getAsDouble();
        double affordable = Math.max(0, salary * s.settings.get("installment_share_of_salary").getAsDouble() - dues);
        double factor = (1 + rate / 100 * years) / (12.0 * years);
        List<Integer> brandIds = q.ids("brand_id");
        Integer modelId = q.integer("model_id");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : s.table("cars")) {
            if (isUsed(c) || (!brandIds.isEmpty() && !brandIds.contains(intOf(c, "brand_id", -1))) || (modelId != null && intOf(c, "model_id", -1) != modelId)) continue;
            double price = numOf(c, "price_from"), admin = numOf(c, "administrative_expenses"), insurance = price * numOf(c, "insurance_value") / 100;
            double principal = Math.max(0, price - advance);
            double monthly = principal * factor;
            JsonObject v = car(q, c);
            v.addProperty("advance_payment", money(Math.min(advance, price)));
            v.addProperty("monthly_installment", money(monthly));
            v.addProperty("monthly_payment", money(monthly));
            v.addProperty("insurance_value", money(insurance));
            v.addProperty("administrative_expenses", money(admin));
            v.addProperty("total_amount", money(principal * (1 + rate / 100 * years) + Math.min(advance, price) + admin + insurance));
            v.addProperty("calculate_it_your_self_price", money(price));
            boolean over = monthly > affordable;
            v.addProperty("over_budget", over);
            // The advance that brings the installment down to what the salary allows.
            v.addProperty("over_budget_advance_payment", over ? money(Math.min(price, price - affordable / factor)) : null);
            out.add(v);
        }
        out.sort(Comparator.comparing((JsonObject v) -> v.get("over_budget").getAsBoolean()).thenComparingDouble(v -> numOf(v, "price_from")));
        JsonObject meta = new JsonObject();
        meta.addProperty("rate", rate);
        meta.addProperty("disclaimer", strOf(s.settings, "disclaimer"));
        return ok(toArray(out, out.size()), meta);
    }

    static Object image(Router.Req q) {
        byte[] b = q.store.images.get(q.str("name"));
        if (b == null) throw new Router.ApiException(404, "Image not found.");
        return new Router.Reply(200, b.length > 1 && (b[0] & 0xff) == 0xff ? "image/jpeg" : "image/png", b, null);
    }

    /** Share links, offer pages and catalogues: /pages/cars/1, /pages/news/2, /pages/offers/3, /pages/models/1, /pages/catalogue/1.pdf. */
    static Object pageOf(Router.Req q) {
        String kind = q.str("kind"), id = q.str("id").replace(".pdf", "");
        Store s = q.store;
        int n;
        try { n = Integer.parseInt(id); } catch (NumberFormatException e) { throw new Router.ApiException(404, "Page not found."); }
        switch (kind) {
            case "cars": { JsonObject c = s.get("cars", n, "Car"); return html(label(s, c), strOf(c, "description"), "Price: " + strOf(c, "price_from")); }
            case "news": { JsonObject o = s.get("news", n, "News"); return html(strOf(o, "title"), strOf(o, "description"), strOf(o, "detail")); }
            case "offers": { JsonObject o = s.get("offers", n, "Offer"); return html(strOf(o, "name"), strOf(o, "description"), "Call " + strOf(o, "phone_number")); }
            case "models": { JsonObject o = s.get("models", n, "Model"); return html(strOf(o, "name"), "", ""); }
            case "catalogue": { JsonObject c = s.get("cars", n, "Car"); return new Router.Reply(200, "application/pdf", pdf(label(s, c) + " - " + strOf(c, "description")), null); }
            default: throw new Router.ApiException(404, "Page not found.");
        }
    }

    private static Router.Reply html(String title, String lead, String body) {
        return Router.Reply.html("<!doctype html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>" + esc(title)
                + "</h1><p>" + esc(lead) + "</p><p>" + esc(body) + "</p></body></html>");
    }

    static String esc(String s) { return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); }

    /** A one-page PDF holding one line of text. */
    private static byte[] pdf(String text) {
        String t = text.replaceAll("[()\\\\]", " ");
        String content = "BT /F1 14 Tf 40 760 Td (" + t + ") Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) { offsets[i] = sb.length(); sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n"); }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) sb.append(String.format("%010d 00000 n \n", o));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- views

    static List<JsonObject> views(Router.Req q, List<JsonObject> rows, String kind) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : rows) {
            switch (kind) {
                case "offer": out.add(offer(q, o)); break;
                case "top_deal": out.add(topDeal(q, o)); break;
                case "news": out.add(news(q, o)); break;
                case "budget": out.add(budget(q.store, o)); break;
                default: out.add(o.deepCopy());
            }
        }
        return out;
    }

    static boolean isUsed(JsonObject c) { return c.has("used") && c.get("used").getAsBoolean(); }

    /** A used car is listed for sale while it has an active advert. */
    static boolean isListed(Store s, JsonObject c) {
        JsonObject ad = c.has("ad") && c.get("ad").isJsonObject() ? c.getAsJsonObject("ad") : null;
        return ad != null && (!ad.has("active") || ad.get("active").getAsBoolean());
    }

    static String label(Store s, JsonObject c) {
        JsonObject b = s.find("brands", intOf(c, "brand_id", -1));
        return (b == null ? "" : strOf(b, "name") + " ") + strOf(c, "name");
    }

    static JsonObject brand(Store s, JsonObject b, boolean withModels) {
        JsonObject v = b.deepCopy();
        int count = 0;
        for (JsonObject c : s.where("cars", "brand_id", b.get("id").getAsInt())) if (!isUsed(c) || isListed(s, c)) count++;
        v.addProperty("carsCount", count);
        if (withModels) { JsonArray ms = new JsonArray(); for (JsonObject m : s.where("models", "brand_id", b.get("id").getAsInt())) ms.add(model(s, m)); v.add("models", ms); }
        return v;
    }

    static JsonObject model(Store s, JsonObject m) {
        JsonObject v = m.deepCopy();
        int fresh = 0, used = 0;
        for (JsonObject c : s.where("cars", "model_id", m.get("id").getAsInt())) { if (!isUsed(c)) fresh++; else if (isListed(s, c)) used++; }
        v.addProperty("new_cars_count", fresh);
        v.addProperty("used_cars_count", used);
        v.addProperty("share_link", "/pages/models/" + m.get("id").getAsInt());
        return v;
    }

    static JsonObject car(Router.Req q, JsonObject c) {
        Store s = q.store;
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : c.entrySet())
            if (!e.getKey().equals("ad") && !e.getKey().equals("attribute_values") && !e.getKey().equals("color_ids")) v.add(e.getKey(), e.getValue().deepCopy());
        if (!v.has("updated_at")) v.addProperty("updated_at", strOf(c, "created_at"));
        int id = c.get("id").getAsInt();
        JsonObject brand = s.find("brands", intOf(c, "brand_id", -1));
        v.add("brand", brand == null ? null : brand(s, brand, false));
        JsonObject model = s.find("models", intOf(c, "model_id", -1));
        v.add("model", model == null ? null : model(s, model));
        v.add("bodyType", copy(s.find("body_types", intOf(c, "body_type_id", -1))));
        v.add("pullType", copy(s.find("pull_types", intOf(c, "pull_type_id", -1))));
        v.add("transmissionType", copy(s.find("transmission_types", intOf(c, "transmission_type_id", -1))));
        v.add("steeringWheelType", copy(s.find("steering_wheel_types", intOf(c, "steering_wheel_type_id", -1))));
        v.add("category", copy(s.find("categories", intOf(c, "category_id", -1))));
        v.add("colors", colorList(s, c.getAsJsonArray("color_ids")));
        JsonObject values = c.has("attribute_values") ? c.getAsJsonObject("attribute_values") : new JsonObject();
        JsonArray groups = new JsonArray(), flat = new JsonArray();
        for (JsonObject g : s.table("attribute_groups")) {
            JsonObject gv = g.deepCopy();
            JsonArray attrs = new JsonArray();
            for (JsonElement a : g.getAsJsonArray("attributes")) {
                String val = strOf(values, a.getAsJsonObject().get("id").getAsString());
                if (val == null) continue;
                JsonObject av = a.getAsJsonObject().deepCopy();
                av.addProperty("value", val);
                attrs.add(av);
                flat.add(av.deepCopy());
            }
            gv.add("attributes", attrs);
            if (attrs.size() > 0) groups.add(gv);
        }
        v.add("attributeGroups", groups);
        v.add("attributes", flat);
        if (c.has("catalogue_url")) { v.addProperty("catalogue_id", id); v.addProperty("catalogue_name", label(s, c)); v.addProperty("catalogue_url", "/pages/catalogue/" + id + ".pdf"); }
        v.addProperty("share_link", "/pages/cars/" + id);
        v.addProperty("favourite", q.user != null && favourite(s, q.userId(), id) != null);
        if (isUsed(c) && c.has("user_id")) {
            JsonObject owner = s.find("users", intOf(c, "user_id", -1));
            if (owner != null) v.add("user", AuthHandlers.publicUser(s, owner));
        }
        if (c.has("ad") && c.get("ad").isJsonObject()) v.add("carAd", carAd(s, c));
        if (!v.has("monthly_payment")) v.addProperty("monthly_payment", money(numOf(c, "price_from") * (1 + s.settings.get("installment_rate").getAsDouble() / 100 * 5) / 60));
        return v;
    }

    static JsonObject carAd(Store s, JsonObject c) {
        JsonObject ad = c.getAsJsonObject("ad").deepCopy();
        ad.addProperty("car_id", c.get("id").getAsInt());
        if (!ad.has("id")) ad.addProperty("id", c.get("id").getAsInt());
        ad.addProperty("user_id", intOf(c, "user_id", 0));
        ad.add("images", c.get("images").deepCopy());
        ad.addProperty("shareLink", "/pages/cars/" + c.get("id").getAsInt());
        ad.addProperty("name", strOf(ad, "title"));
        ad.add("governorate", copy(s.find("governorates", intOf(ad, "governorate_id", -1))));
        ad.add("city", copy(s.find("cities", intOf(ad, "city_id", -1))));
        return ad;
    }

    static JsonObject favourite(Store s, int userId, int carId) {
        for (JsonObject f : s.where("favourites", "user_id", userId)) if (intOf(f, "car_id", -1) == carId) return f;
        return null;
    }

    static JsonObject offer(Router.Req q, JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject c = q.store.find("cars", intOf(o, "car_id", -1));
        if (c != null) v.add("car", car(q, c));
        v.addProperty("favourite", c != null && q.user != null && favourite(q.store, q.userId(), c.get("id").getAsInt()) != null);
        return v;
    }

    static JsonObject topDeal(Router.Req q, JsonObject d) {
        JsonObject v = d.deepCopy();
        JsonObject c = q.store.find("cars", intOf(d, "car_id", -1));
        if (c != null) v.add("car", car(q, c));
        return v;
    }

    static JsonObject news(Router.Req q, JsonObject n) {
        JsonObject v = n.deepCopy();
        v.remove("tags");
        v.addProperty("share_link", "/pages/news/" + n.get("id").getAsInt());
        return v;
    }

    /** A budget with the brands that have new cars priced inside it. */
    static JsonObject budget(Store s, JsonObject b) {
        JsonObject v = b.deepCopy();
        JsonArray brands = new JsonArray();
        Set<Integer> seen = new HashSet<>();
        for (JsonObject c : s.table("cars")) {
            double p = numOf(c, "price_from");
            if (isUsed(c) || p < numOf(b, "from") || p > numOf(b, "to") || !seen.add(intOf(c, "brand_id", -1))) continue;
            JsonObject br = s.find("brands", intOf(c, "brand_id", -1));
            if (br != null) brands.add(brand(s, br, false));
        }
        v.add("brands", brands);
        return v;
    }

    static JsonArray colorList(Store s, JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonObject c : s.table("colors")) {
            if (ids != null && !ids.contains(c.get("id"))) continue;
            JsonObject v = c.deepCopy();
            v.addProperty("value", strOf(c, "code"));
            out.add(v);
        }
        return out;
    }

    private static JsonObject criterion(String name, String key, String parentKey, String viewType, JsonArray items) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("key", key);
        o.addProperty("parent_key", parentKey);
        o.addProperty("view_type", viewType);
        o.add("items", items);
        return o;
    }

    private static JsonObject option(int id, String name, String value, Integer parentId) {
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("name", name);
        o.addProperty("value", value);
        o.addProperty("parent_id", parentId);
        return o;
    }

    private static JsonArray options(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject r : rows) a.add(option(r.get("id").getAsInt(), strOf(r, "name"), strOf(r, "id"), null));
        return a;
    }

    private static JsonArray steps(double from, double to, int n) {
        JsonArray a = new JsonArray();
        for (int i = 0; i <= n; i++) { long v = Math.round(from + (to - from) * i / n); a.add(option(i + 1, String.valueOf(v), String.valueOf(v), null)); }
        return a;
    }

    static JsonObject copy(JsonObject o) { return o == null ? null : o.deepCopy(); }

    static JsonArray list(List<JsonObject> rows) { JsonArray a = new JsonArray(); for (JsonObject o : rows) a.add(o.deepCopy()); return a; }

    static JsonArray toArray(List<JsonObject> rows, int max) { JsonArray a = new JsonArray(); for (int i = 0; i < Math.min(max, rows.size()); i++) a.add(rows.get(i)); return a; }

    static String money(double v) { return String.valueOf(Math.round(v)); }

    private static double req(Router.Req q, String key) {
        Double v = q.number(key);
        if (v == null) throw Router.invalid(key, "The " + key + " field is required.");
        if (v < 0) throw Router.invalid(key, "The " + key + " must be at least 0.");
        return v;
    }

    static boolean isDesc(Router.Req q) { String d = q.any("desc", "sortOrder", "sort_order", "order"); return d != null && (d.equals("1") || d.equalsIgnoreCase("desc") || d.equalsIgnoreCase("true")); }

    /** Sorts by sortBy/sort_by (default field given), desc=1 for descending. */
    static List<JsonObject> sort(Router.Req q, List<JsonObject> rows, String def) {
        return sorted(rows, q.any("sortBy", "sort_by", "sortFieldName", "sort", "order_by") == null ? def : q.any("sortBy", "sort_by", "sortFieldName", "sort", "order_by"), isDesc(q));
    }

    static List<JsonObject> sorted(List<JsonObject> rows, String field, boolean desc) {
        Comparator<JsonObject> cmp = (a, b) -> {
            String x = strOf(a, field), y = strOf(b, field);
            if (x == null || y == null) return x == null ? (y == null ? 0 : -1) : 1;
            try { return Double.compare(Double.parseDouble(x), Double.parseDouble(y)); } catch (NumberFormatException e) { return x.compareToIgnoreCase(y); }
        };
        List<JsonObject> out = new ArrayList<>(rows);
        out.sort(desc ? cmp.reversed() : cmp);
        return out;
    }
}

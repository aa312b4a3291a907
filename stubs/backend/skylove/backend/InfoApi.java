// Part of the skylove backend stand-in: media uploads, geo (a small in-memory city list), the
// localization dictionaries, notifications, payment reports, service time, the version check,
// feedback, photo claims and the 500 report.
package skylove.backend;

import static skylove.backend.Backend.route;

import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import skylove.backend.Backend.Fail;
import skylove.backend.Backend.Raw;
import skylove.backend.Backend.Req;
import skylove.backend.Store.User;

final class InfoApi {
    private InfoApi() {}

    /** name, country code, country, lat, lng */
    private static final Object[][] CITIES = {
            {"Moscow", "RU", "Russia", 55.7558, 37.6173}, {"Saint Petersburg", "RU", "Russia", 59.9343, 30.3351},
            {"Kazan", "RU", "Russia", 55.7963, 49.1088}, {"Novosibirsk", "RU", "Russia", 55.0084, 82.9357},
            {"Yekaterinburg", "RU", "Russia", 56.8389, 60.6057}, {"Sochi", "RU", "Russia", 43.6028, 39.7342},
            {"Minsk", "BY", "Belarus", 53.9006, 27.5590}, {"Berlin", "DE", "Germany", 52.5200, 13.4050},
            {"London", "GB", "United Kingdom", 51.5074, -0.1278}, {"New York", "US", "United States", 40.7128, -74.0060}};
    /** Farther than this from every listed city, reverse geocoding finds nothing. */
    private static final double REVERSE_RANGE_METERS = 300_000;

    /** id, title en, title ru, price; "own" is the category the user names (my_type). */
    private static final Object[][] CATEGORIES = {
            {"restaurant", "Restaurant", "Ресторан", 10}, {"cinema", "Cinema", "Кино", 10},
            {"walk", "Walk", "Прогулка", 5}, {"travel", "Travel", "Путешествие", 20}, {"own", "My own idea", "Своя идея", 15}};
    /** id, price */
    private static final Object[][] GIFTS = {{"rose", 10}, {"chocolate", 20}, {"teddy_bear", 50}, {"diamond", 100}};
    /** kind, title, description, reward */
    private static final Object[][] ACHIEVEMENTS = {
            {16, "Connoisseur", "Liked 10 people", 10}, {17, "Banker", "Holds 500 points", 20},
            {18, "Photographer", "Has 5 photos", 10}, {19, "Star", "Liked by 10 people", 30}};

    static void register() {
        route("POST", "media/upload", r -> {
            User me = r.me();
            Store.Media m = r.files.get("file");
            if (m == null || m.bytes.length == 0) throw new Fail(ErrorCodes.MEDIA_UPLOAD_FAILED);
            return J.o("content_id", Cdn.put(typed(m, r.num("kind")), me), "preview_id", "");
        });
        // UploadManager (Ion): multipart "file", answered {error, file}.
        route("POST", "upload", r -> {
            User me = r.me();
            Store.Media m = r.files.get("file");
            if (m == null || m.bytes.length == 0) throw new Fail(ErrorCodes.MEDIA_UPLOAD_FAILED);
            return new Raw(J.o("error", 0, "file", Cdn.put(m, me)));
        });

        route("POST", "geo/coder", r -> {
            Object[] c = byName(r.str("address"));
            if (c == null) throw new Fail(ErrorCodes.GEO_NOT_FOUND);
            return J.o("address", c[0] + ", " + c[2], "radius", 20_000, "lat", c[3], "lng", c[4]);
        });
        route("POST", "geo/complete", r -> {
            String input = r.str("input") == null ? "" : r.str("input").trim().toLowerCase();
            List<String> out = new ArrayList<>();
            for (Object[] c : CITIES) if (!input.isEmpty() && ((String) c[0]).toLowerCase().startsWith(input)) out.add(c[0] + ", " + c[2]);
            return out;
        });
        route("POST", "geo/reverse", r -> {
            Object[] best = null;
            double bestD = REVERSE_RANGE_METERS;
            for (Object[] c : CITIES) {
                double d = Store.meters(J.dbl(r.body, "lat"), J.dbl(r.body, "lng"), (double) c[3], (double) c[4]);
                if (d <= bestD) {
                    best = c;
                    bestD = d;
                }
            }
            if (best == null) throw new Fail(ErrorCodes.GEO_NOT_FOUND);
            return J.o("country", J.o("code", best[1], "name", best[2]), "address", best[0] + ", " + best[2],
                    "components", List.of(best[0], best[2]), "city", best[0]);
        });

        route("GET", "admin/operator/banner", r -> J.o("title", "Top of Skylove",
                "description", "Get to the top of the search and be seen first", "button", "Get to the top"));
        route("GET", "admin/gifts", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Object[] g : GIFTS) out.add(gift((String) g[0]));
            return out;
        });
        route("GET", "admin/achievements", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (Object[] a : ACHIEVEMENTS) {
                out.add(J.o("kind", a[0], "title", a[1], "description", a[2], "price", a[3],
                        "image", Backend.baseUrl() + "admin/achievement_" + a[0], "gender", 0));
            }
            return out;
        });
        route("GET", "admin/delete/reasons", r -> List.of(J.o("text", "I met someone", "code", 0),
                J.o("text", "I don't like the app", "code", 1), J.o("text", "Other", "code", 2)));
        route("GET", "v1/localization/blockreasonapp/", r -> new Raw(J.o("block_reasons", "1".equals(r.query("block_type"))
                ? List.of(reason("Not a real photo", 0), reason("Indecent photo", 1), reason("Other", 2))
                : List.of(reason("Spam", 0), reason("Rude behaviour", 1), reason("Fake profile", 2), reason("Other", 3)),
                "error_msg", null)));
        route("GET", "v1/localization/requesttypesapp/", r -> new Raw(J.o("request_types",
                List.of(reason("Question", 0), reason("Problem", 1), reason("Suggestion", 2), reason("Payment", 3)), "error_msg", "")));
        route("GET", "v1/localization/faqapp/", r -> new Raw(J.o("faq", List.of(
                J.o("Account", List.of(J.o("question", "How do I change my password?",
                        "answer", "Settings, account details, password."))),
                J.o("Points", List.of(J.o("question", "How do I earn points?",
                        "answer", "Open the app every day, link VK or Facebook and unlock achievements.")))), "error_msg", null)));
        // Top-level groups holding the priced subcategories (CreateEventActivity lists them,
        // getTitleFromCache searches them); "own" has none and opens the details at once.
        route("GET", "v1/localization/eventapp/", r -> {
            List<JsonObject> out = new ArrayList<>(), going = new ArrayList<>();
            for (Object[] c : CATEGORIES) {
                JsonObject o = J.o("id", c[0], "locale", List.of(J.o("lang", "en", "title", c[1]), J.o("lang", "ru", "title", c[2])),
                        "image", Backend.baseUrl() + "admin/event_" + c[0], "subcategories", List.of(),
                        "my_type", "own".equals(c[0]), "price", c[3]);
                (o.get("my_type").getAsBoolean() ? out : going).add(o);
            }
            out.add(0, J.o("id", "going_out", "locale", List.of(J.o("lang", "en", "title", "Going out"), J.o("lang", "ru", "title", "Выход в свет")),
                    "image", Backend.baseUrl() + "admin/event_going_out", "subcategories", going, "my_type", false, "price", null));
            return new Raw(J.o("events", out, "error_msg", null));
        });
        route("GET", "v1/localization/eventrefbookapp/", r -> new Raw(J.o("event", J.o(
                "available_for", List.of(kv(0, "Everyone"), kv(1, "Men"), kv(2, "Women")),
                "people_amount", List.of(J.o("key", 1, "maximum", 1, "value", "One person"),
                        J.o("key", 2, "maximum", 5, "value", "A small group")),
                "who_pay", List.of(kv(0, "I pay"), kv(1, "Guest pays"), kv(2, "Each pays their own"))))));
        route("GET", "v1/localization/gifteventcurapp/", r -> new Raw(J.o("gift_event_currency", List.of(
                J.o("currency", 0, "name", "RUB", "tax", 10,
                        "with_out_time", J.o("deposit_values", List.of(500, 1000, 3000), "total_deposit_values", List.of(550, 1100, 3300)),
                        "with_time", J.o("deposit_values", List.of(1000, 2000, 5000), "total_deposit_values", List.of(1100, 2200, 5500)))))));

        route("GET", "notification/notifications", r -> {
            User me = r.me();
            int chats = 0, gifts = 0;
            for (Store.Chat c : Store.chats.values()) {
                if (!c.a.equals(me.id) && !c.b.equals(me.id)) continue;
                for (Store.Msg m : c.visible(me.id)) {
                    if (!m.sender.equals(me.id) && m.status < 2) {
                        chats++;
                        break;
                    }
                }
            }
            for (Store.Gift g : me.gifts) if (g.isNew) gifts++;
            return J.o("count", J.o("chat", chats, "view", me.newViews.size(), "like", me.newLikes.size(), "gift", gifts),
                    // no alerts is null, as the screens check (NotificationActivity reads the first one of a list)
                    "alerts", me.alerts.isEmpty() ? null : me.alerts);
        });
        route("POST", "notification/alert/close", r -> {
            r.me().alerts.removeIf(a -> J.str(a, "id").equals(r.str("alert_id")));
            return null;
        });

        // Store purchases would be checked with the store by their token; that cannot happen here,
        // so a report is only kept and nothing (VIP, points) is granted for it.
        route("POST", "payment/purchase", r -> {
            Store.records.add(J.o("type", "payment/purchase", "user_id", r.me().id, "request", r.body));
            throw new Fail(ErrorCodes.PAYMENT_TRANSACTION_FAILED);
        });
        route("GET", "service/time", r -> J.o("time_utc", Store.now()));
        route("POST", "v1/app/version/check/", r -> new Raw(J.o("update", Store.requiredVersion != null
                && compare(r.str("version"), Store.requiredVersion) < 0, "error_msg", null)));
        route("POST", "v2/feedback/send/", r -> record("feedback", r));
        route("POST", "/support/api/v1/send/photo-claim/", r -> record("photo-claim", r));
        route("POST", "/500.php", r -> record("500-report", r));
    }

    private static Object record(String type, Req r) {
        Store.records.add(J.o("type", type, "user_id", r.user == null ? null : r.user.id, "request", r.body));
        return null;
    }

    /** The upload's own content type, or one from MediaKind when the client sent none. */
    private static Store.Media typed(Store.Media m, long kind) {
        if (!m.contentType.contains("*") && !m.contentType.equals("application/octet-stream")) return m;
        String type = kind == 0 ? "image/jpeg" : kind == 1 ? "video/mp4" : kind == 2 ? "audio/mpeg" : "application/octet-stream";
        return new Store.Media(type, m.bytes);
    }

    private static Object[] byName(String text) {
        if (text == null) return null;
        String t = text.toLowerCase();
        for (Object[] c : CITIES) if (t.contains(((String) c[0]).toLowerCase())) return c;
        return null;
    }

    private static JsonObject reason(String text, int code) {
        return J.o("reason_text", text, "reason_code", code);
    }

    private static JsonObject kv(int key, String value) {
        return J.o("key", key, "value", value);
    }

    static JsonObject gift(String id) {
        for (Object[] g : GIFTS) {
            if (g[0].equals(id)) return J.o("id", g[0], "price", g[1], "image", Backend.baseUrl() + "admin/gift_" + g[0]);
        }
        return null;
    }

    static Integer categoryPrice(String id) {
        for (Object[] c : CATEGORIES) if (c[0].equals(id)) return (Integer) c[3];
        return null;
    }

    static int achievementPrice(int kind) {
        for (Object[] a : ACHIEVEMENTS) if ((int) a[0] == kind) return (int) a[3];
        return 0;
    }

    private static int compare(String a, String b) {
        String[] x = a == null ? new String[0] : a.replaceAll("[^0-9.]", "").split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0, q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}

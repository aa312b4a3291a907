// Part of the skylove backend stand-in: profile/* (profile, photos and videos, search, likes and
// views, favourites, bans, gifts, settings, points, calls) and the Ion call PUT profile/update.
package skylove.backend;

import static skylove.backend.Backend.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import skylove.backend.Backend.Fail;
import skylove.backend.Backend.Req;
import skylove.backend.Store.Photo;
import skylove.backend.Store.User;

final class ProfileApi {
    private ProfileApi() {}

    static final int VERIFICATION_POINTS = 30;
    /** FeatureKind order. */
    private static final String[] FEATURES = {"height", "figure", "children", "smoking", "alcohol", "education", "job", "zodiac", "purposes"};
    /** Achievement name, kind, RewardKind and the threshold its rule checks. */
    private static final Object[][] ACHIEVEMENTS = {
            {"connoisseur", 16, 4, 10}, {"banker", 17, 5, 500}, {"photographer", 18, 6, 5}, {"star", 19, 7, 10}};

    /** A call nobody answers stops ringing after this, as both apps give up on it after 20 s. */
    static final long RING_NANOS = 20_000L * 1_000_000L;

    static final class Call {
        final String id = Store.id("meet"), caller, callee;
        final long rung = Store.now();
        int answer = -1;
        boolean ended;

        Call(String caller, String callee) {
            this.caller = caller;
            this.callee = callee;
        }
    }

    static final Map<String, Call> calls = new LinkedHashMap<>();
    static final List<JsonObject> greetings = new ArrayList<>();

    static void register() {
        route("POST", "profile/create", ProfileApi::create);
        route("POST", "profile/info", r -> {
            User me = r.me();
            String id = r.str("user_id");
            User u = id == null || id.isEmpty() || id.equals(me.id) ? me : Store.user(id);
            if (u != me && !J.bool(me.confidential, "incognito")) {
                u.views.put(me.id, Store.now());
                u.newViews.add(me.id);
            }
            return Store.profile(u, me, r.bool("photos"), r.bool("gifts"), r.bool("videos"));
        });
        // Daily entry: the first call of a (UTC) day earns DAILY_POINTS.
        route("GET", "profile/enter", r -> {
            User me = r.me();
            if (me.banned) throw new Fail(ErrorCodes.PROFILE_BANNED, J.o("points", 0));
            String today = LocalDate.now(ZoneOffset.UTC).toString();
            int points = 0;
            if (!today.equals(me.lastEnterDay)) {
                me.lastEnterDay = today;
                points = Store.DAILY_POINTS;
                Store.credit(me, points, Store.KIND_ENTER, null);
            }
            return J.o("points", points);
        });
        route("GET", "profile/user/state", r -> {
            User me = r.me();
            return J.o("vip", Store.vipJson(me),
                    "verification", J.o("status", me.verification, "points", me.rewards.contains(1) ? 0 : VERIFICATION_POINTS),
                    "fb", J.o("enabled", me.fb != null, "points", me.rewards.contains(3) ? 0 : Store.SOCIAL_POINTS),
                    "vk", J.o("enabled", me.vk != null, "points", me.rewards.contains(2) ? 0 : Store.SOCIAL_POINTS),
                    "achievement", achievements(me), "count", Store.count(me));
        });
        route("GET", "profile/balance", r -> {
            User me = r.me();
            return J.o("points", me.points, "verification", me.verification,
                    "social", J.o("vk", me.vk != null, "fb", me.fb != null));
        });
        route("POST", "profile/balance/history", r -> {
            User me = r.me();
            long before = r.num("date");
            List<JsonObject> out = new ArrayList<>();
            for (int i = me.history.size() - 1; i >= 0; i--) {
                JsonObject h = me.history.get(i);
                if (before == 0 || J.num(h, "create") < before) out.add(h);
            }
            return page(out, 0, r.num("limit"));
        });
        route("GET", "profile/search/settings", r -> {
            User me = r.me();
            JsonObject s = me.search.deepCopy();
            s.add("location", me.loc == null ? J.o("lat", 0, "lng", 0, "address", "") : me.loc);
            return s;
        });
        route("POST", "profile/search/update", r -> {
            User me = r.me();
            long min = r.num("age_min"), max = r.num("age_max"), gender = r.num("gender");
            if (min < 18 || max < min || gender < 0 || gender > 2) throw new Fail(ErrorCodes.BAD_REQUEST);
            me.search.addProperty("gender", gender);
            me.search.addProperty("age_min", min);
            me.search.addProperty("age_max", max);
            return null;
        });
        route("POST", "profile/search/users", ProfileApi::search);
        route("POST", "profile/compass", r -> {
            User me = r.me();
            JsonObject at = J.obj(r.body, "location");
            List<JsonObject> out = new ArrayList<>();
            for (User u : Store.users.values()) {
                if (!Store.visibleTo(u, me) || u.loc == null || !J.bool(u.confidential, "map_visible")
                        || Store.vip(u) && J.bool(u.confidential, "vip_map_invisible")) continue;
                long d = from(at, u);
                if (r.num("radius") <= 0 || d <= r.num("radius")) out.add(withDistance(Store.card(u, me), d));
            }
            return out;
        });
        route("POST", "profile/feature/update", r -> {
            User me = r.me();
            int kind = (int) r.num("kind");
            JsonArray value = J.list(r.body, "value");
            if (kind < 0 || kind >= FEATURES.length) throw new Fail(ErrorCodes.BAD_REQUEST);
            if (kind == 8) me.features.add("purposes", value);
            else me.features.addProperty(FEATURES[kind], value.isEmpty() ? 0 : value.get(0).getAsInt());
            return null;
        });
        // Ion: PUT profile/update with the form fields info and value (value[i] for purposes).
        route("PUT", "profile/update", r -> {
            User me = r.me();
            String info = r.str("info");
            if ("purpose".equals(info)) {
                JsonArray purposes = new JsonArray();
                for (int i = 0; r.body.has("value[" + i + "]"); i++) purposes.add(J.num(r.body, "value[" + i + "]"));
                me.features.add("purposes", purposes);
            } else if (info != null && me.features.has(info) && !"purposes".equals(info)) {
                me.features.addProperty(info, r.num("value"));
            } else if ("gender".equals(info) || "age_min".equals(info) || "age_max".equals(info)) {
                me.search.addProperty(info, r.num("value"));
            } else {
                throw new Fail(ErrorCodes.BAD_REQUEST);
            }
            return null;
        });
        route("POST", "profile/birthday/update", r -> {
            User me = r.me();
            long birthday = r.num("birth_day");
            if (!me.birthdayChangeAllow || underage(birthday)) throw new Fail(ErrorCodes.BAD_REQUEST);
            me.birthday = birthday;
            me.birthdayChangeAllow = false;
            return null;
        });
        route("POST", "profile/name/update", r -> {
            String name = r.str("name");
            if (name == null || name.isBlank() || name.length() > 50) throw new Fail(ErrorCodes.BAD_REQUEST);
            r.me().name = name.trim();
            return null;
        });
        route("POST", "profile/email/update", r -> {
            User me = r.me();
            String email = r.str("email");
            if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail(ErrorCodes.AUTH_INCORRECT_EMAIL);
            User other = Store.byEmail(email);
            if (other != null && other != me) throw new Fail(ErrorCodes.PROFILE_EMAIL_EXIST);
            me.email = email;
            return null;
        });
        route("POST", "profile/password/update", r -> {
            User me = r.me();
            LoginApi.checkPassword(r.str("password"));
            me.password = r.str("password");
            return null;
        });
        route("POST", "profile/city/update", r -> {
            User me = r.me();
            me.city = r.str("city") == null ? "" : r.str("city");
            if (J.obj(r.body, "country") != null) me.country = J.obj(r.body, "country");
            return null;
        });
        route("POST", "profile/geo/update", r -> {
            r.me().loc = J.o("lat", r.body.get("lat"), "lng", r.body.get("lng"), "address", r.str("address"));
            return null;
        });
        route("POST", "profile/confidential/update", r -> {
            User me = r.me();
            settings(me.confidential, r.body, Store.vip(me), "incognito", "vip_map_invisible");
            return null;
        });
        route("POST", "profile/push/update", r -> {
            settings(r.me().push, r.body, true);
            return null;
        });
        route("POST", "profile/push/token", r -> {
            r.me().pushToken = r.str("token");
            return null;
        });
        route("POST", "profile/card/update", r -> {
            r.me().card = r.num("card");
            return null;
        });
        route("GET", "profile/autodating", r -> J.o("auto_dating", r.me().autodating));
        route("POST", "profile/autodating/update", r -> {
            r.me().autodating = r.bool("auto_dating");
            return null;
        });
        route("GET", "profile/trial/vip", r -> {
            r.me().trialVipCounter++;
            return null;
        });
        route("GET", "profile/logout", r -> {
            Store.signOut(r.me());
            return null;
        });
        route("POST", "profile/delete", r -> {
            User me = r.me();
            me.deleted = true;
            Store.signOut(me);
            Store.records.add(J.o("type", "profile/delete", "user_id", me.id, "reason_code", r.num("reason_code"),
                    "reason_text", r.str("reason_text")));
            return null;
        });

        // ---- photos and videos ----
        route("POST", "profile/photos", r -> {
            User me = r.me();
            String id = r.str("user_id");
            User u = id == null || id.isEmpty() || id.equals(me.id) ? me : Store.user(id);
            List<JsonObject> out = new ArrayList<>();
            for (Photo p : u.photos) out.add(Store.photo(p, me, p.contentId.equals(u.avatarId)));
            return out;
        });
        route("POST", "profile/photo/add", r -> {
            User me = r.me();
            addPhoto(me, ownMedia(me, r.str("content_id")), r.bool("is_main_photo"));
            return null;
        });
        route("POST", "profile/photo/delete", r -> {
            User me = r.me();
            Photo p = find(me.photos, r.str("photo_id"));
            me.photos.remove(p);
            if (p.contentId.equals(me.avatarId)) {
                me.avatarId = me.photos.isEmpty() ? "" : me.photos.get(0).contentId;
                me.avatarCrop = J.crop(0, 0, 0, 0);
            }
            return null;
        });
        route("POST", "profile/avatar/update", r -> {
            User me = r.me();
            Photo p = find(me.photos, r.str("id"));
            me.avatarId = p.contentId;
            me.avatarCrop = J.obj(r.body, "crop") == null ? J.crop(0, 0, 0, 0) : J.obj(r.body, "crop");
            return null;
        });
        route("POST", "profile/video/add", r -> {
            User me = r.me();
            Photo v = new Photo();
            v.id = Store.id("v");
            v.contentId = ownMedia(me, r.str("content_id"));
            v.previewId = r.str("preview_id") == null ? "" : r.str("preview_id");
            me.videos.add(v);
            if (r.bool("is_main_video") || me.avatarVideo.isEmpty()) {
                me.avatarVideo = v.contentId;
                me.avatarVideoPreview = v.previewId;
            }
            return null;
        });
        route("POST", "profile/video/delete", r -> {
            User me = r.me();
            String id = r.str("video_id") == null || r.str("video_id").isEmpty() ? r.str("content_id") : r.str("video_id");
            Photo v = find(me.videos, id);
            me.videos.remove(v);
            if (v.contentId.equals(me.avatarVideo)) me.avatarVideo = me.avatarVideoPreview = "";
            return null;
        });
        // Verification photos wait for a moderator; there is none here, so the status stays "on verification".
        route("POST", "profile/photo/verification", r -> {
            User me = r.me();
            ownMedia(me, r.str("content_id"));
            if (me.verificationTries <= 0 || me.verification == 2) throw new Fail(ErrorCodes.BAD_REQUEST);
            me.verificationTries--;
            me.verification = 1;
            return null;
        });

        // ---- likes, views, favourites, bans ----
        route("GET", "profile/like/photos", r -> {
            User me = r.me();
            List<JsonObject> photos = new ArrayList<>();
            for (User u : Store.users.values()) {
                if (!Store.visibleTo(u, me) || !matches(me, u)) continue;
                for (Photo p : u.photos) if (!me.rated.contains(p.contentId)) photos.add(deckItem(p, 0, u, me));
                for (Photo v : u.videos) if (!me.rated.contains(v.contentId)) photos.add(deckItem(v, 1, u, me));
            }
            return J.o("photos", page(photos, 0, 20), "events", EventApi.deck(me));
        });
        route("POST", "profile/like/photo", r -> rate(r, false));
        route("POST", "profile/like/video", r -> rate(r, true));
        route("POST", "profile/likes", r -> {
            User me = r.me();
            Map<String, Long> likers = new HashMap<>();
            for (User u : Store.users.values()) if (u.likes.containsKey(me.id)) likers.put(u.id, u.likes.get(me.id));
            return feed(me, likers, me.newLikes, r.num("like_date"), r.num("limit"));
        });
        route("POST", "profile/views", r -> {
            User me = r.me();
            return feed(me, me.views, me.newViews, r.num("view_date"), r.num("limit"));
        });
        // Revealing a new like or view costs REVEAL_COST points unless VIP; favourites are free.
        route("POST", "profile/unmark/new", r -> {
            User me = r.me();
            int kind = (int) r.num("kind");
            String id = r.str("defendant_id");
            java.util.Set<String> set = kind == 0 ? me.newLikes : kind == 1 ? me.newViews : me.newFavorites;
            if (set.contains(id) && kind != 2 && !Store.vip(me)) {
                Store.charge(me, Store.REVEAL_COST, Store.KIND_SHOW, J.o("reward_kind", null, "user", Store.card(Store.users.get(id), me), "gift", null));
            }
            set.remove(id);
            return null;
        });
        route("POST", "profile/favorite/add", r -> {
            User me = r.me();
            List<String> added = new ArrayList<>();
            for (JsonElement e : J.list(r.body, "users")) {
                User u = Store.users.get(e.getAsString());
                if (u == null || !Store.visibleTo(u, me) || me.favorites.containsKey(u.id)) continue;
                me.favorites.put(u.id, Store.now());
                me.newFavorites.add(u.id);
                added.add(u.id);
            }
            return added;
        });
        route("POST", "profile/favorite/delete", r -> {
            User me = r.me();
            for (JsonElement e : J.list(r.body, "users")) {
                me.favorites.remove(e.getAsString());
                me.newFavorites.remove(e.getAsString());
            }
            return null;
        });
        route("POST", "profile/favorite/check", r -> J.o("is_favorite", r.me().favorites.containsKey(r.str("defendant_id"))));
        route("GET", "profile/favorites", r -> {
            User me = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Long> f : me.favorites.entrySet()) {
                User u = Store.users.get(f.getKey());
                if (Store.visibleTo(u, me)) out.add(J.o("date", f.getValue(), "is_new", me.newFavorites.contains(u.id), "user", Store.card(u, me)));
            }
            return out;
        });
        route("POST", "profile/ban/user", r -> {
            User me = r.me();
            User u = Store.users.get(r.str("defendant_id"));
            if (u == null || u == me) throw new Fail(ErrorCodes.PROFILE_USER_ID_NOT_FOUND);
            Store.Ban b = new Store.Ban();
            b.reason = (int) r.num("reason_code");
            b.text = r.str("reason_text");
            me.bans.put(u.id, b);
            me.favorites.remove(u.id);
            return J.o("ban_count", Store.bans(me).size());
        });
        // Unblocking takes effect UNBAN_DELAY after this call; until then the ban is listed with that start.
        route("POST", "profile/ban/user/delete", r -> {
            Store.Ban b = Store.bans(r.me()).get(r.str("defendant_id"));
            if (b == null) throw new Fail(ErrorCodes.PROFILE_USER_ID_NOT_FOUND);
            if (b.unbanAt == 0) b.unbanAt = Store.now();
            return J.o("unban_delay", b.unbanAt);
        });
        route("GET", "profile/ban/users", r -> {
            User me = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (Map.Entry<String, Store.Ban> e : Store.bans(me).entrySet()) {
                Store.Ban b = e.getValue();
                out.add(J.o("date", b.date, "reason_code", b.reason, "reason_text", b.text, "unban_delay", b.unbanAt,
                        "user", Store.card(Store.users.get(e.getKey()), me)));
            }
            return out;
        });
        // Showing someone on the map: free for VIP, otherwise SHOW_ON_MAP_TRIES times.
        route("POST", "profile/location/user", r -> {
            User me = r.me();
            User u = Store.user(r.str("defendant_id"));
            if (!Store.vip(me)) {
                if (me.mapTries <= 0) throw new Fail(ErrorCodes.PROFILE_NO_VIP);
                me.mapTries--;
            }
            return J.o("show_user_on_map_count", me.mapTries,
                    "location", u.loc == null ? J.o("lat", 0, "lng", 0, "address", "") : u.loc);
        });

        // ---- gifts, greetings, social ----
        route("POST", "profile/gift/add", r -> {
            User me = r.me();
            User u = Store.user(r.str("defendant_id"));
            JsonObject item = InfoApi.gift(r.str("reference_id"));
            if (item == null) throw new Fail(ErrorCodes.PROFILE_GIFT_NOT_FOUND);
            if (u == me || Store.blocked(me, u)) throw new Fail(ErrorCodes.BAD_REQUEST);
            Store.Gift g = new Store.Gift();
            g.id = Store.id("g");
            g.ref = r.str("reference_id");
            g.message = r.str("message");
            g.visible = r.bool("visible");
            g.from = me.id;
            Store.charge(me, (int) J.num(item, "price"), Store.KIND_GIFT, J.o("reward_kind", null, "user", Store.card(u, me), "gift", null));
            u.gifts.add(g);
            return null;
        });
        route("POST", "profile/gift/view", r -> {
            for (Store.Gift g : r.me().gifts) if (g.id.equals(r.str("gift_id"))) g.isNew = false;
            return null;
        });
        route("GET", "profile/gifts", r -> {
            User me = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (Store.Gift g : me.gifts) out.add(Store.gift(g, me));
            return out;
        });
        // A greeting is bought in the store (user_greeting_*); no purchase is ever confirmed here.
        route("POST", "profile/greeting/add", r -> {
            r.me();
            throw new Fail(ErrorCodes.PAYMENT_TRANSACTION_NOT_FOUND);
        });
        route("POST", "profile/greeting/delete", r -> {
            User me = r.me();
            greetings.removeIf(g -> me.id.equals(J.str(g, "user_id")) && J.str(g, "id").equals(r.str("greeting_id")));
            return null;
        });
        route("GET", "profile/greetings", r -> {
            User me = r.me();
            long now = Store.now();
            greetings.removeIf(g -> J.num(g, "until") < now);
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject g : greetings) {
                User u = Store.users.get(J.str(g, "user_id"));
                if (u == me || Store.visibleTo(u, me)) {
                    JsonObject o = g.deepCopy();
                    o.addProperty("gender", u.gender);
                    o.addProperty("age", Store.age(u));
                    o.add("online", Store.online(u));
                    out.add(o);
                }
            }
            return out;
        });
        // The social token names the account (nothing here can ask VK or Facebook); linking rewards once.
        route("POST", "profile/social/update", r -> {
            User me = r.me();
            boolean vk = r.num("kind") == 1;
            String token = r.str("token");
            if (token == null || token.isEmpty()) throw new Fail(ErrorCodes.AUTH_TOKEN_INVALID);
            User other = bySocial(token, vk);
            if (other != null && other != me) throw new Fail(ErrorCodes.PROFILE_SOCIAL_EXIST);
            if (vk) me.vk = token;
            else me.fb = token;
            boolean rewarded = Store.reward(me, vk ? 2 : 3, Store.SOCIAL_POINTS);
            return J.o("points", rewarded ? Store.SOCIAL_POINTS : 0);
        });
        route("POST", "profile/social/delete", r -> {
            User me = r.me();
            boolean vk = r.num("kind") == 1;
            if (me.password == null && (vk ? me.fb : me.vk) == null) throw new Fail(ErrorCodes.PROFILE_SOCIAL_ONLY_WAY);
            if (vk) me.vk = null;
            else me.fb = null;
            return null;
        });

        // ---- calls: push 43 rings the callee, push 44 tells the other side the answer ----
        route("POST", "profile/meeting/call", r -> {
            ring(r.me(), Store.user(r.str("defendant_id")));
            return null;
        });
        route("POST", "profile/meeting/answer", r -> {
            answer(r.me(), r.str("defendant_id"), (int) r.num("answer"));
            return null;
        });
        // Each minute of a call costs the caller CALL_MINUTE_COST points; without them the call ends.
        route("POST", "profile/meeting/minute/pass", r -> {
            User me = r.me();
            Call c = call(me, r.str("meeting_id"));
            User caller = Store.users.get(c.caller);
            try {
                Store.charge(caller, Store.CALL_MINUTE_COST, Store.KIND_CALL, J.o("reward_kind", null, "user", Store.card(Store.users.get(c.callee), caller), "gift", null));
            } catch (Fail f) {
                c.ended = true;
                throw f;
            }
            return J.o("points", me.points);
        });
        route("POST", "profile/meeting/end", r -> {
            call(r.me(), r.str("meeting_id")).ended = true;
            return null;
        });
    }

    private static Object create(Req r) {
        User me = r.me();
        String name = r.str("name");
        int gender = (int) r.num("gender");
        long birthday = r.num("birthday");
        JsonObject avatar = J.obj(r.body, "avatar"), loc = J.obj(r.body, "location");
        if (name == null || name.isBlank() || name.length() > 50 || gender < 1 || gender > 2 || underage(birthday)) {
            throw new Fail(ErrorCodes.BAD_REQUEST);
        }
        me.name = name.trim();
        me.gender = gender;
        me.birthday = birthday;
        me.utm = r.str("utm");
        String content = ownMedia(me, J.str(avatar, "id"));
        if (find(me.photos, content, false) == null) addPhoto(me, content, true);
        me.avatarId = content;
        me.avatarCrop = J.obj(avatar, "crop") == null ? J.crop(0, 0, 0, 0) : J.obj(avatar, "crop");
        me.city = r.str("city") == null ? "" : r.str("city");
        if (J.obj(r.body, "country") != null) me.country = J.obj(r.body, "country");
        if (loc != null) me.loc = J.o("lat", loc.get("lat"), "lng", loc.get("lng"), "address", J.str(loc, "address"));
        int age = Store.age(me);
        me.search = J.o("gender", gender == 1 ? 2 : 1, "age_min", Math.max(18, age - 5), "age_max", age + 5, "radius", 50_000);
        me.completed = true;
        Store.reward(me, 0, Store.REGISTRATION_POINTS);
        return Store.profile(me, me, true, true, true);
    }

    private static boolean underage(long birthdayNanos) {
        return birthdayNanos == 0 || Store.age(birthdayNanos) < 18;
    }

    private static Object search(Req r) {
        User me = r.me();
        JsonObject at = J.obj(r.body, "location");
        long radius = r.num("radius");
        List<User> found = new ArrayList<>();
        for (User u : Store.users.values()) {
            if (Store.visibleTo(u, me) && matches(me, u) && (radius <= 0 || u.loc == null || from(at, u) <= radius)) found.add(u);
        }
        Comparator<User> order = switch ((int) r.num("sort")) {
            case 0 -> Comparator.comparingLong(u -> from(at, u));
            case 1 -> Comparator.comparingLong((User u) -> u.lastVisit).reversed();
            case 2 -> Comparator.comparingLong((User u) -> J.num(Store.count(u), "like")).reversed();
            default -> Comparator.comparingLong((User u) -> u.regDate).reversed();
        };
        found.sort(order);
        List<JsonObject> out = new ArrayList<>();
        for (User u : found) out.add(withDistance(Store.card(u, me), from(at, u)));
        return page(out, r.num("offset"), r.num("limit"));
    }

    /** The viewer's search settings: gender (0 any) and age range. */
    static boolean matches(User me, User u) {
        long g = J.num(me.search, "gender");
        int age = Store.age(u);
        return (g == 0 || g == u.gender) && age >= J.num(me.search, "age_min") && age <= J.num(me.search, "age_max");
    }

    private static long from(JsonObject at, User u) {
        if (at == null || u.loc == null || J.dbl(at, "lat") == 0 && J.dbl(at, "lng") == 0) return 0;
        return Math.round(Store.meters(J.dbl(at, "lat"), J.dbl(at, "lng"), J.dbl(u.loc, "lat"), J.dbl(u.loc, "lng")));
    }

    private static JsonObject withDistance(JsonObject card, long d) {
        card.addProperty("distance", d);
        return card;
    }

    static <T> List<T> page(List<T> all, long offset, long limit) {
        int from = (int) Math.min(Math.max(offset, 0), all.size());
        int to = limit <= 0 ? all.size() : (int) Math.min(all.size(), from + limit);
        return new ArrayList<>(all.subList(from, to));
    }

    /** ProfileLikeViewData, newest first, older than the cursor date (0: from the newest). */
    private static Object feed(User me, Map<String, Long> who, java.util.Set<String> fresh, long before, long limit) {
        List<Map.Entry<String, Long>> entries = new ArrayList<>(who.entrySet());
        entries.sort(Map.Entry.<String, Long>comparingByValue().reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, Long> e : entries) {
            User u = Store.users.get(e.getKey());
            if (!Store.visibleTo(u, me) || before > 0 && e.getValue() >= before) continue;
            boolean isNew = fresh.contains(u.id);
            out.add(J.o("date", e.getValue(), "is_new", isNew, "is_blurred", isNew && !Store.vip(me), "user", Store.card(u, me)));
        }
        return page(out, 0, limit);
    }

    private static JsonObject deckItem(Photo p, int kind, User u, User me) {
        return J.o("photo_id", p.id, "content_id", p.contentId, "preview_id", p.previewId,
                "like_item_kind", kind, "user", Store.card(u, me));
    }

    /** Likes cost LIKE_COST points unless VIP; a like back from the other side is a match. */
    private static Object rate(Req r, boolean video) {
        User me = r.me();
        User u = Store.user(r.str("defendant_id"));
        List<Photo> items = video ? u.videos : u.photos;
        String id = r.str(video ? "video_id" : "photo_id");
        Photo p = find(items, id == null || id.isEmpty() ? r.str("content_id") : id);
        boolean like = r.bool("state");
        if (like && !p.likers.contains(me.id)) {
            if (!Store.vip(me)) Store.charge(me, Store.LIKE_COST, Store.KIND_LIKE, J.o("reward_kind", null, "user", Store.card(u, me), "gift", null));
            p.likers.add(me.id);
            if (!me.likes.containsKey(u.id)) {
                me.likes.put(u.id, Store.now());
                u.newLikes.add(me.id);
            }
        } else if (!like) {
            p.likers.remove(me.id);
            boolean stillLikes = false;
            for (Photo o : u.photos) stillLikes |= o.likers.contains(me.id);
            for (Photo o : u.videos) stillLikes |= o.likers.contains(me.id);
            if (!stillLikes) {
                me.likes.remove(u.id);
                u.newLikes.remove(me.id);
            }
        }
        me.rated.add(p.contentId);
        boolean match = me.likes.containsKey(u.id) && u.likes.containsKey(me.id);
        return J.o("match", match, "user", match ? Store.card(u, me) : null);
    }

    private static void addPhoto(User me, String content, boolean main) {
        if (find(me.photos, content, false) != null) throw new Fail(ErrorCodes.PROFILE_PHOTO_EXIST);
        Photo p = new Photo();
        p.id = Store.id("p");
        p.contentId = content;
        me.photos.add(p);
        if (main || me.avatarId.isEmpty()) {
            me.avatarId = content;
            me.avatarCrop = J.crop(0, 0, 0, 0);
        }
    }

    /** A photo or video by its id or its content id. */
    private static Photo find(List<Photo> items, String id) {
        return find(items, id, true);
    }

    private static Photo find(List<Photo> items, String id, boolean required) {
        for (Photo p : items) if (p.id.equals(id) || p.contentId.equals(id)) return p;
        if (required) throw new Fail(ErrorCodes.PROFILE_PHOTO_NOT_FOUND);
        return null;
    }

    private static String ownMedia(User me, String contentId) {
        Store.Media m = contentId == null ? null : Store.media.get(contentId);
        if (m == null || !me.id.equals(m.owner)) throw new Fail(ErrorCodes.PROFILE_PHOTO_NOT_FOUND);
        return contentId;
    }

    /** PreferenceState: 1 switches a setting on, 2 off, 0 leaves it; some need VIP to switch on. */
    private static void settings(JsonObject target, JsonObject request, boolean vip, String... vipOnly) {
        for (String k : vipOnly) if (!vip && J.num(request, k) == 1) throw new Fail(ErrorCodes.PROFILE_NO_VIP);
        for (String k : target.keySet().toArray(new String[0])) {
            long v = J.num(request, k);
            if (v == 1 || v == 2) target.addProperty(k, v == 1);
        }
    }

    static User bySocial(String token, boolean vk) {
        for (User u : Store.users.values()) if (token.equals(vk ? u.vk : u.fb)) return u;
        return null;
    }

    /** profile/meeting/call (and Seed.call): push 43 rings the callee. */
    static Call ring(User me, User u) {
        if (Store.blocked(me, u) || !J.bool(u.confidential, "incoming_call")) throw new Fail(ErrorCodes.PROFILE_USER_FORBID_INCOMING_CALLS);
        if (activeCall(me.id) != null) throw new Fail(ErrorCodes.PROFILE_ALREADY_ON_CALL_USER);
        if (activeCall(u.id) != null) throw new Fail(ErrorCodes.PROFILE_ALREADY_ON_CALL_DEFENDANT);
        Call c = new Call(me.id, u.id);
        calls.put(c.id, c);
        Sockets.push(u.id, 43, Store.card(me, u));
        return c;
    }

    /** profile/meeting/answer (and Seed.answer): push 44 tells the other side. */
    static Call answer(User me, String other, int answer) {
        Call c = activeCall(me.id);
        if (c == null || !other.equals(c.caller) && !other.equals(c.callee)) throw new Fail(ErrorCodes.PROFILE_MEETING_NOT_FOUND);
        c.answer = answer;
        c.ended = c.answer != 1 || me.id.equals(c.caller);
        Sockets.push(other, 44, J.o("user_id", me.id, "defendant_id", other, "meeting_id", c.id,
                "answer", c.answer, "token", UUID.randomUUID().toString()));
        return c;
    }

    private static Call activeCall(String userId) {
        for (Call c : calls.values()) if (!c.ended && (c.answer != -1 || Store.now() - c.rung < RING_NANOS) && (c.caller.equals(userId) || c.callee.equals(userId))) return c;
        return null;
    }

    private static Call call(User me, String id) {
        Call c = calls.get(id);
        if (c == null || c.ended || !me.id.equals(c.caller) && !me.id.equals(c.callee)) throw new Fail(ErrorCodes.PROFILE_MEETING_NOT_FOUND);
        return c;
    }

    /** Achievements earned by the rules in ACHIEVEMENTS; each pays its catalogue price once. */
    static JsonObject achievements(User u) {
        long[] values = {u.likes.size(), u.points, u.photos.size(), J.num(Store.count(u), "like")};
        JsonObject out = new JsonObject();
        for (int i = 0; i < ACHIEVEMENTS.length; i++) {
            String name = (String) ACHIEVEMENTS[i][0];
            int kind = (int) ACHIEVEMENTS[i][1];
            if (!u.achieved.containsKey(name) && values[i] >= (int) ACHIEVEMENTS[i][3]) {
                u.achieved.put(name, Store.now());
                Store.reward(u, (int) ACHIEVEMENTS[i][2], InfoApi.achievementPrice(kind));
            }
            out.add(name, J.o("enabled", u.achieved.containsKey(name), "date", u.achieved.getOrDefault(name, 0L), "kind", kind));
        }
        return out;
    }
}

// Part of the skylove backend stand-in: its in-memory state, the points/VIP rules and the user
// shapes the app reads.
package skylove.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {
    private Store() {}

    static final Object LOCK = new Object();

    // Prices and allowances: the server's own rules for points (BalanceTransactionKind in the app).
    static final int DAILY_POINTS = 10, REGISTRATION_POINTS = 50, SOCIAL_POINTS = 20, LIKE_COST = 1,
            REVEAL_COST = 5, CHAT_SEND_COST = 5, MASS_MESSAGE_COST = 2, CALL_MINUTE_COST = 10,
            ROOM_DAY_COST = 10, ROOM_GENDER_COST = 20, ROOM_RADIUS_COST = 5, SHOW_ON_MAP_TRIES = 3,
            VERIFICATION_TRIES = 3;
    static final int KIND_GIFT = 1, KIND_REWARD = 2, KIND_LIKE = 3, KIND_SHOW = 4, KIND_ENTER = 5,
            KIND_CHAT_ROOM_CREATE = 7, KIND_CHAT_ROOM_UPDATE = 8, KIND_CHAT_ROOM_TAKEOVER = 9,
            KIND_CHAT_SEND_MASS = 10, KIND_CHAT_SEND_WITHOUT_MUTUAL_LIKE = 11, KIND_EVENT_CREATE = 12,
            KIND_EVENT_BID = 14, KIND_CALL = 15;
    /** Unblocking takes effect this long after it is asked for (BlockUsersAdapter.UNBAN_DELAY_MILLS). */
    static final long UNBAN_DELAY_NANOS = 60_000L * 1_000_000L;

    static final Map<String, User> users = new LinkedHashMap<>();
    static final Map<String, String> access = new HashMap<>();
    static final Map<String, String> refresh = new HashMap<>();
    static final Map<String, Media> media = new HashMap<>();
    static final Map<String, Chat> chats = new LinkedHashMap<>();
    static final Map<String, String> mail = new HashMap<>();
    /** What the server was told and only keeps: purchases, feedback, claims, reports. */
    static final List<JsonObject> records = new ArrayList<>();
    static String requiredVersion;
    private static long seq, lastNow;

    static void reset() {
        synchronized (LOCK) {
            users.clear();
            access.clear();
            refresh.clear();
            media.clear();
            chats.clear();
            mail.clear();
            records.clear();
            ChatApi.rooms.clear();
            EventApi.events.clear();
            ProfileApi.calls.clear();
            ProfileApi.greetings.clear();
            requiredVersion = null;
        }
    }

    static String id(String prefix) {
        return prefix + (++seq) + UUID.randomUUID().toString().substring(0, 6);
    }

    /** Timestamps are Unix nanoseconds, as the app divides them by 1e6; strictly increasing for paging. */
    static long now() {
        lastNow = Math.max(lastNow + 1, System.currentTimeMillis() * 1_000_000L);
        return lastNow;
    }

    // ---- model ----

    static final class Media {
        String id, owner;
        final String contentType;
        final byte[] bytes;

        Media(String contentType, byte[] bytes) {
            this.contentType = contentType;
            this.bytes = bytes;
        }
    }

    static final class Photo {
        String id, contentId, previewId = "";
        long create = now();
        final Set<String> likers = new HashSet<>();
    }

    static final class Ban {
        long date = now(), unbanAt;
        int reason;
        String text;
    }

    static final class Gift {
        String id, ref, message, from;
        boolean isNew = true, visible;
        long create = now();
    }

    static final class User {
        final String id = Store.id("u");
        String email, password, vk, fb, name = "", city = "", avatarId = "", avatarVideo = "",
                avatarVideoPreview = "", pushToken = "", utm = "", lastEnterDay = "";
        JsonObject avatarCrop = J.crop(0, 0, 0, 0), country = J.o("code", "", "name", ""), loc;
        int gender, points, verification, verificationTries = VERIFICATION_TRIES,
                mapTries = SHOW_ON_MAP_TRIES, trialVipCounter, screen;
        long birthday, regDate = now(), lastVisit = now(), vipUntil, card;
        boolean completed, deleted, banned, birthdayChangeAllow = true, autodating;
        JsonObject search = J.o("gender", 0, "age_min", 18, "age_max", 80, "radius", 50_000);
        JsonObject features = J.o("height", 0, "figure", 0, "children", 0, "smoking", 0, "alcohol", 0,
                "education", 0, "job", 0, "zodiac", 0, "purposes", new JsonArray());
        JsonObject confidential = J.o("locate", true, "map_visible", true, "gifts_visible", true, "incognito", false,
                "vip_map_invisible", false, "message_from_vip", false, "message_from_verified", false,
                "incoming_call", true);
        JsonObject push = J.o("message", true, "match", true, "like", true, "watch", true, "gift", true,
                "achieve", true, "like_online", true, "favorite_online", true);
        final List<Photo> photos = new ArrayList<>(), videos = new ArrayList<>();
        final Map<String, Long> likes = new LinkedHashMap<>(), views = new LinkedHashMap<>(),
                favorites = new LinkedHashMap<>(), achieved = new LinkedHashMap<>();
        final Set<String> rated = new HashSet<>(), newLikes = new HashSet<>(), newViews = new HashSet<>(),
                newFavorites = new HashSet<>();
        final Set<Integer> rewards = new HashSet<>();
        final Map<String, Ban> bans = new LinkedHashMap<>();
        final List<Gift> gifts = new ArrayList<>();
        final List<JsonObject> history = new ArrayList<>(), alerts = new ArrayList<>();
    }

    static final class Msg {
        String id = Store.id("msg"), sender;
        long create = now();
        boolean shared;
        JsonObject content;
        int status, state;
    }

    static final class Chat {
        final String id = Store.id("c"), a, b;
        final List<Msg> msgs = new ArrayList<>();
        final Map<String, Long> clearedAt = new HashMap<>();
        final Set<String> pinned = new HashSet<>(), translate = new HashSet<>();
        final Map<String, Integer> trial = new HashMap<>();
        final Map<String, List<JsonObject>> notifications = new HashMap<>();

        Chat(String a, String b) {
            this.a = a;
            this.b = b;
        }

        String other(String me) {
            return me.equals(a) ? b : a;
        }

        /** Messages this user still sees (not cleared or deleted for them), oldest first. */
        List<Msg> visible(String me) {
            long from = clearedAt.getOrDefault(me, 0L);
            List<Msg> out = new ArrayList<>();
            for (Msg m : msgs) if (m.create > from && m.state != 2) out.add(m);
            return out;
        }
    }

    // ---- sessions ----

    static User userByAccess(String token) {
        User u = token == null ? null : users.get(access.get(token));
        return u == null || u.deleted ? null : u;
    }

    /** New access and refresh tokens, handed back as the Access-Token / Refresh-Token headers. */
    static void signIn(User u, Backend.Req r) {
        String f = UUID.randomUUID().toString();
        refresh.put(f, u.id);
        renew(u, f, r);
    }

    /** A new access token for the session of this refresh token, which stays valid until logout. */
    static String renew(User u, String refreshToken, Backend.Req r) {
        String a = UUID.randomUUID().toString();
        access.put(a, u.id);
        u.lastVisit = now();
        r.headersOut.put("Access-Token", a);
        r.headersOut.put("Refresh-Token", refreshToken);
        return a;
    }

    static void signOut(User u) {
        access.values().removeIf(u.id::equals);
        refresh.values().removeIf(u.id::equals);
    }

    static User user(String id) {
        User u = id == null ? null : users.get(id);
        if (u == null || u.deleted || !u.completed) throw new Backend.Fail(ErrorCodes.PROFILE_USER_ID_NOT_FOUND);
        return u;
    }

    static User byEmail(String email) {
        for (User u : users.values()) if (email != null && email.equalsIgnoreCase(u.email)) return u;
        return null;
    }

    // ---- points, VIP, bans ----

    static boolean vip(User u) {
        return u.vipUntil > now();
    }

    static void charge(User u, int cost, int kind, JsonObject meta) {
        if (cost <= 0) return;
        if (u.points < cost) throw new Backend.Fail(ErrorCodes.PROFILE_POINTS_NOT_ENOUGH);
        u.points -= cost;
        u.history.add(J.o("kind", kind, "create", now(), "points", -cost, "meta", meta));
    }

    static void credit(User u, int points, int kind, JsonObject meta) {
        if (points <= 0) return;
        u.points += points;
        u.history.add(J.o("kind", kind, "create", now(), "points", points, "meta", meta));
    }

    /** A one-time reward (RewardKind); false when it was already given. */
    static boolean reward(User u, int rewardKind, int points) {
        if (!u.rewards.add(rewardKind)) return false;
        credit(u, points, KIND_REWARD, J.o("reward_kind", rewardKind, "user", null, "gift", null));
        return true;
    }

    static Map<String, Ban> bans(User u) {
        long now = now();
        u.bans.values().removeIf(b -> b.unbanAt > 0 && now >= b.unbanAt + UNBAN_DELAY_NANOS);
        return u.bans;
    }

    static boolean blocked(User a, User b) {
        return bans(a).containsKey(b.id) || bans(b).containsKey(a.id);
    }

    /** Users others may see: finished, not deleted or banned, not blocked either way. */
    static boolean visibleTo(User u, User viewer) {
        return u.completed && !u.deleted && !u.banned && (viewer == null || u != viewer && !blocked(u, viewer));
    }

    // ---- shapes ----

    static int age(User u) {
        return age(u.birthday);
    }

    static int age(long birthday) {
        if (birthday == 0) return 0;
        LocalDate b = Instant.ofEpochMilli(birthday / 1_000_000L).atZone(ZoneOffset.UTC).toLocalDate();
        return java.time.Period.between(b, LocalDate.now(ZoneOffset.UTC)).getYears();
    }

    static JsonObject image(String id, JsonObject crop) {
        return J.o("id", id == null ? "" : id, "crop", crop == null ? J.crop(0, 0, 0, 0) : crop);
    }

    static JsonObject vipJson(User u) {
        return J.o("enabled", vip(u), "expire", u.vipUntil);
    }

    static JsonObject online(User u) {
        return J.o("enabled", Sockets.online(u.id) || now() - u.lastVisit < 300_000_000_000L,
                "last_visit", u.lastVisit);
    }

    static JsonObject count(User u) {
        int likesIn = 0;
        for (User o : users.values()) if (o.likes.containsKey(u.id)) likesIn++;
        return J.o("photo", u.photos.size(), "like", likesIn, "favorite", u.favorites.size(),
                "ban", bans(u).size(), "show_user_on_map", u.mapTries,
                "verification", u.verificationTries);
    }

    /** PhotoVerificationStatus from the VerificationStatus kept for the user. */
    static int verified(User u) {
        return u.verification == 2 ? 1 : u.verification == 3 ? 2 : 0;
    }

    static JsonObject location(User u) {
        JsonObject l = u.loc == null ? J.o("lat", 0, "lng", 0, "address", "") : u.loc.deepCopy();
        l.addProperty("city", u.city);
        l.add("country", u.country);
        return l;
    }

    static long distance(User a, User b) {
        if (a == null || a.loc == null || b.loc == null) return 0;
        return Math.round(meters(J.dbl(a.loc, "lat"), J.dbl(a.loc, "lng"), J.dbl(b.loc, "lat"), J.dbl(b.loc, "lng")));
    }

    static double meters(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6_371_000 * Math.asin(Math.sqrt(h));
    }

    /**
     * One user as seen by viewer, carrying the fields of every user shape the app parses (User,
     * UserWithDistance, UserFromSearch, EventUser, UserFromChatInfo, ...); Gson skips the rest.
     */
    static JsonObject card(User u, User viewer) {
        return J.o("id", u.id, "user_id", u.id, "name", u.name, "city", u.city, "age", age(u),
                "gender", u.gender, "avatar", image(u.avatarId, u.avatarCrop), "avatar_id", u.avatarId,
                // the user's VerificationStatus (2 = verified): what the screens and the pref "verification" compare
                "verification", u.verification, "vip", vipJson(u), "online", online(u), "count", count(u),
                "location", location(u), "distance", distance(viewer, u), "rating", rating(u),
                "is_liked", viewer != null && viewer.likes.containsKey(u.id),
                "is_liked_me", viewer != null && u.likes.containsKey(viewer.id),
                "is_favorite", viewer != null && viewer.favorites.containsKey(u.id), "is_operator", false,
                "avatar_video", J.o("content_id", u.avatarVideo, "preview_id", u.avatarVideoPreview),
                "social", J.o("vk", u.vk != null, "fb", u.fb != null));
    }

    /** Stars 0..5 from the likes a user has received. */
    static int rating(User u) {
        return (int) Math.min(5, J.num(count(u), "like"));
    }

    static JsonObject photo(Photo p, User viewer, boolean main) {
        return J.o("id", p.id, "content_id", p.contentId, "is_main_photo", main,
                "is_liked", viewer != null && p.likers.contains(viewer.id), "like_count", p.likers.size(),
                "status", 0, "verification", 0, "preview_id", p.previewId, "create", p.create);
    }

    static JsonObject gift(Gift g, User viewer) {
        return J.o("id", g.id, "reference_id", g.ref, "message", g.message == null ? "" : g.message,
                "new", g.isNew, "user", card(users.get(g.from), viewer), "visible", g.visible, "create", g.create);
    }

    /** UserProfile: the whole profile for its owner; others get no e-mail or balance. */
    static JsonObject profile(User u, User viewer, boolean photos, boolean gifts, boolean videos) {
        boolean self = u == viewer;
        JsonObject p = card(u, viewer);
        p.addProperty("zodiac", J.num(u.features, "zodiac"));
        p.addProperty("birthday", u.birthday);
        p.addProperty("birthday_change_allow", u.birthdayChangeAllow);
        // Review passed (LikeActivity, CreateGreetingActivity allow acting): no moderator here rejects an avatar.
        p.addProperty("review", !u.avatarId.isEmpty());
        p.addProperty("email", self && u.email != null ? u.email : "");
        p.addProperty("reg_date", u.regDate);
        p.addProperty("show_chat_button", !self);
        p.add("finance", J.o("points", self ? u.points : 0, "card", self ? u.card : 0));
        JsonObject search = u.search.deepCopy();
        search.add("location", u.loc == null ? J.o("lat", 0, "lng", 0, "address", "") : u.loc);
        p.add("search", search);
        p.add("features", u.features);
        p.add("confidential", u.confidential);
        p.add("push", u.push);
        p.add("achievement", ProfileApi.achievements(u));
        if (photos) {
            JsonArray a = new JsonArray();
            for (Photo ph : u.photos) a.add(photo(ph, viewer, ph.contentId.equals(u.avatarId)));
            p.add("photos", a);
        }
        if (videos) {
            JsonArray a = new JsonArray();
            for (Photo v : u.videos) {
                // ApiVideo names its main flag is_main_video.
                JsonObject o = photo(v, viewer, v.contentId.equals(u.avatarVideo));
                o.add("is_main_video", o.remove("is_main_photo"));
                a.add(o);
            }
            p.add("videos", a);
        }
        if (gifts) {
            JsonArray a = new JsonArray();
            boolean shown = self || J.bool(u.confidential, "gifts_visible");
            for (Gift g : u.gifts) if (self || shown && g.visible) a.add(gift(g, viewer));
            p.add("gifts", a);
        }
        p.addProperty("is_deleted", u.deleted);
        p.addProperty("screen", u.screen);
        p.addProperty("cdn", Backend.baseUrl().replaceFirst("^[a-z]+://", "").replaceAll("/$", ""));
        return p;
    }
}

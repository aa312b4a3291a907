// Part of the skylove backend stand-in: chat/* (1:1 chats and their messages, mass sending,
// translation flags, group chat rooms), the socket commands /chat/send, /chat/room/send and
// /chat/message/status, and the Ion call POST chat/message.
package skylove.backend;

import static skylove.backend.Backend.route;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import skylove.backend.Backend.Fail;
import skylove.backend.Backend.Req;
import skylove.backend.Store.Chat;
import skylove.backend.Store.Msg;
import skylove.backend.Store.User;

final class ChatApi {
    private ChatApi() {}

    static final int CHATS_PER_PAGE = 20, TRANSLATE_TRIAL_MESSAGES = 10;
    /** WebSocketAnnounceType. */
    static final int MESSAGE_NEW = 0, MESSAGE_DELETE = 1, MESSAGE_STATUS = 2, MESSAGE_LISTEN = 3, MESSAGE_SYNC = 4,
            CHAT_READ = 5, CHAT_NOTIFICATION = 6, ROOM_MESSAGE_NEW = 7, ROOM_MESSAGE_SYNC = 8;

    static final class Room {
        final String id = Store.id("room");
        String title, avatarId, owner;
        int gender;
        JsonObject location;
        long create = Store.now(), expire;
        final List<JsonObject> msgs = new ArrayList<>();
        final Set<String> members = new LinkedHashSet<>();
        final Map<String, JsonObject> bans = new HashMap<>();
    }

    static final Map<String, Room> rooms = new LinkedHashMap<>();

    static void register() {
        route("POST", "chat/send", r -> send(r.me(), r.body));
        route("POST", "chat/messages", r -> {
            User me = r.me();
            Chat c = chat(me, r.str("chat_id"), r.str("defendant_id"), false);
            if (c == null) return new ArrayList<>();
            long date = r.num("message_date");
            boolean down = r.bool("is_down");
            int limit = (int) r.num("limit");
            List<Msg> page = new ArrayList<>();
            List<Msg> msgs = c.visible(me.id);
            for (int i = msgs.size() - 1; i >= 0; i--) {
                Msg m = msgs.get(i);
                if (date == 0 || (down ? m.create > date : m.create < date)) page.add(m);
            }
            // newest first; a "down" page is the one right after the cursor
            if (limit > 0 && page.size() > limit) page = down ? page.subList(page.size() - limit, page.size()) : page.subList(0, limit);
            List<JsonObject> out = new ArrayList<>();
            for (Msg m : page) {
                if (!m.sender.equals(me.id) && m.status == 0) setStatus(me, c.id, m.id, 1);
                out.add(json(m));
            }
            return out;
        });
        route("POST", "chat/mark/read", r -> {
            User me = r.me();
            Chat c = chat(me, r.str("chat_id"), null, true);
            for (Msg m : c.msgs) if (!m.sender.equals(me.id) && m.status < 2) m.status = 2;
            Sockets.announce(c.other(me.id), CHAT_READ, J.o("chat_id", c.id));
            return null;
        });
        route("POST", "chat/mark/audio_video", r -> {
            setStatus(r.me(), r.str("chat_id"), r.str("message_id"), 3);
            return null;
        });
        route("POST", "chat/message/delete", r -> {
            User me = r.me();
            Chat c = chat(me, r.str("chat_id"), null, true);
            JsonArray ids = J.list(r.body, "message_id");
            for (JsonElement id : ids) {
                Msg m = message(c, id.getAsString());
                if (!m.sender.equals(me.id)) throw new Fail(ErrorCodes.CHAT_DIALOG_NOT_PARTICIPANT);
                m.state = 2;
            }
            Sockets.announce(c.other(me.id), MESSAGE_DELETE, J.o("chat_id", c.id, "messages", ids));
            return null;
        });
        route("POST", "chat/clear", r -> {
            User me = r.me();
            clear(chat(me, r.str("chat_id"), null, true), me, r.bool("everyone"));
            return null;
        });
        route("POST", "chat/delete", r -> {
            User me = r.me();
            for (JsonElement id : J.list(r.body, "chat_id")) {
                Chat c = chat(me, id.getAsString(), null, true);
                clear(c, me, r.bool("everyone"));
                c.pinned.remove(me.id);
            }
            return null;
        });
        route("POST", "chat/chats", r -> {
            User me = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (Chat c : sorted(me)) {
                JsonObject pc = privateChat(c, me);
                if (pc != null && (!r.bool("unread") || J.num(pc, "unread") > 0)) out.add(pc);
            }
            long page = Math.max(1, r.num("page"));
            return ProfileApi.page(out, (page - 1) * CHATS_PER_PAGE, CHATS_PER_PAGE);
        });
        route("POST", "chat/pin", r -> {
            User me = r.me();
            for (JsonElement id : J.list(r.body, "chat_id")) {
                Chat c = chat(me, id.getAsString(), null, true);
                if (r.bool("pinned")) c.pinned.add(me.id);
                else c.pinned.remove(me.id);
            }
            List<String> pinned = new ArrayList<>();
            for (Chat c : Store.chats.values()) if (c.pinned.contains(me.id)) pinned.add(c.id);
            return pinned;
        });
        route("POST", "chat/search", r -> {
            User me = r.me();
            String keyword = r.str("keyword") == null ? "" : r.str("keyword").toLowerCase();
            List<JsonObject> out = new ArrayList<>();
            for (Chat c : sorted(me)) {
                JsonObject pc = privateChat(c, me);
                if (pc == null || keyword.isEmpty()) continue;
                boolean nameMatch = Store.users.get(c.other(me.id)).name.toLowerCase().contains(keyword);
                Msg hit = null;
                for (Msg m : c.visible(me.id)) if (text(m).toLowerCase().contains(keyword)) hit = m;
                if (!nameMatch && hit == null) continue;
                if (hit != null && !nameMatch) pc.add("last_message", json(hit));
                pc.add("search", J.o("name_match", nameMatch, "keyword", r.str("keyword")));
                out.add(pc);
            }
            return out;
        });
        route("POST", "chat/info", r -> {
            User me = r.me();
            Chat c = chat(me, r.str("chat_id"), r.str("defendant_id"), false);
            User u = c != null ? Store.users.get(c.other(me.id)) : Store.user(r.str("defendant_id"));
            int in = 0, out = 0, unread = 0;
            if (c != null) for (Msg m : c.visible(me.id)) {
                if (m.sender.equals(me.id)) out++;
                else {
                    in++;
                    if (m.status < 2) unread++;
                }
            }
            return J.o("chat_id", c == null ? "" : c.id, "message_count", J.o("in", in, "out", out, "unread", unread, "total", in + out),
                    "translate", translate(c, me), "translate_trial", trial(c, me), "user", Store.card(u, me),
                    "is_send_free", free(me, u, c), "is_support", false, "status", 0);
        });
        route("POST", "chat/notifications", r -> {
            User me = r.me();
            return chat(me, r.str("chat_id"), null, true).notifications.getOrDefault(me.id, new ArrayList<>());
        });
        route("POST", "chat/notification/reset", r -> {
            User me = r.me();
            for (Chat c : Store.chats.values()) {
                List<JsonObject> l = c.notifications.get(me.id);
                if (l != null) l.removeIf(n -> J.str(n, "id").equals(r.str("notification_id")));
            }
            return null;
        });
        // Nothing here translates text; these only keep who asked for it and the trial allowance.
        route("POST", "chat/translate", r -> {
            User me = r.me();
            Chat c = chat(me, r.str("chat_id"), null, true);
            if (!r.bool("is_translate")) c.translate.remove(me.id);
            else if (c.trial.getOrDefault(me.id, 0) > 0) c.translate.add(me.id);
            else throw new Fail(ErrorCodes.CHAT_DIALOG_TRANSLATE_NOT_POSSIBLE);
            return null;
        });
        route("POST", "chat/translate/trial", r -> {
            User me = r.me();
            Chat c = chat(me, r.str("chat_id"), null, true);
            if (c.trial.containsKey(me.id)) throw new Fail(ErrorCodes.CHAT_DIALOG_TRANSLATE_NOT_POSSIBLE);
            c.trial.put(me.id, TRANSLATE_TRIAL_MESSAGES);
            c.translate.add(me.id);
            return null;
        });
        route("POST", "chat/translate/demand", r -> {
            User me = r.me();
            Chat c = chat(me, r.str("chat_id"), null, true);
            String other = c.other(me.id);
            c.notifications.computeIfAbsent(other, k -> new ArrayList<>()).add(J.o("id", Store.id("n"), "type", 0));
            Sockets.announce(other, CHAT_NOTIFICATION, J.o("chat_id", c.id));
            return null;
        });
        route("POST", "chat/translate/refused", r -> {
            User me = r.me();
            List<JsonObject> l = chat(me, r.str("chat_id"), null, true).notifications.get(me.id);
            if (l != null) l.removeIf(n -> J.num(n, "type") == 0);
            return null;
        });
        // Mass message to favourites: MASS_MESSAGE_COST points per recipient; only new favourites
        // is VIP-only (BlockUsersFragment offers "all favourites" to everyone).
        route("POST", "chat/sending/cost", r -> {
            List<User> to = recipients(r.me(), r.bool("is_new_only"));
            return J.o("cost", to.size() * Store.MASS_MESSAGE_COST, "count", to.size());
        });
        route("POST", "chat/sending", r -> {
            User me = r.me();
            if (r.bool("is_new_only") && !Store.vip(me)) throw new Fail(ErrorCodes.PROFILE_NO_VIP);
            List<User> to = recipients(me, r.bool("is_new_only"));
            if (to.isEmpty()) throw new Fail(ErrorCodes.BAD_REQUEST);
            Store.charge(me, to.size() * Store.MASS_MESSAGE_COST, Store.KIND_CHAT_SEND_MASS, null);
            for (User u : to) {
                deliver(me, u, false, J.obj(r.body, "content"));
                me.newFavorites.remove(u.id);
            }
            return null;
        });
        // Ion: multipart type, user_id, messageText; 43 is that API's "not VIP and not answered".
        route("POST", "chat/message", r -> {
            User me = r.me();
            JsonObject req = J.o("defendant_id", r.str("user_id"), "shared", false, "is_send_free", true,
                    "content", J.o("type", 0, "text", J.o("original", r.str("messageText"))));
            try {
                JsonObject sent = send(me, req);
                JsonObject message = sent.getAsJsonObject("message");
                message.addProperty("chat_id", J.str(sent, "chat_id"));
                return new Backend.Raw(J.o("error", 0, "message", message));
            } catch (Fail f) {
                throw new Fail(f.code == ErrorCodes.CHAT_DIALOG_NOT_REPLY ? 43 : f.code);
            }
        });

        route("GET", "chat/rooms", r -> {
            User me = r.me();
            List<JsonObject> list = new ArrayList<>();
            for (Room room : rooms.values()) {
                if (!alive(room) || me.id.equals(room.owner) || room.gender != 0 && room.gender != me.gender) continue;
                double radius = J.dbl(room.location, "radius");
                if (radius > 0 && me.loc != null && Store.meters(J.dbl(room.location, "lat"), J.dbl(room.location, "lng"),
                        J.dbl(me.loc, "lat"), J.dbl(me.loc, "lng")) > radius) continue;
                list.add(room(room, me));
            }
            Room own = own(me);
            return J.o("chat_own", own == null ? null : room(own, me), "chats", list);
        });
        route("POST", "chat/room/cost", r -> cost((int) r.num("days"), (int) r.num("gender"), J.num(J.obj(r.body, "location"), "radius")));
        route("POST", "chat/room/title/check", r -> {
            checkTitle(r.str("title"));
            return null;
        });
        route("POST", "chat/room/create", r -> {
            User me = r.me();
            checkTitle(r.str("title"));
            if (own(me) != null) throw new Fail(ErrorCodes.CHAT_ROOM_ALIVE);
            int days = days(r);
            JsonObject loc = J.obj(r.body, "location");
            Store.charge(me, (int) J.num(cost(days, (int) r.num("gender"), J.num(loc, "radius")), "total"), Store.KIND_CHAT_ROOM_CREATE, null);
            Room room = new Room();
            room.title = r.str("title").trim();
            room.avatarId = r.str("avatar_id") == null ? "" : r.str("avatar_id");
            room.owner = me.id;
            room.gender = (int) r.num("gender");
            room.location = loc == null ? J.o("address", "", "radius", 0, "lat", 0, "lng", 0) : loc;
            room.expire = room.create + days * 86_400_000_000_000L;
            room.members.add(me.id);
            rooms.put(room.id, room);
            return room(room, me);
        });
        route("POST", "chat/room/update", r -> {
            User me = r.me();
            Room room = own(me);
            if (room == null) throw new Fail(ErrorCodes.CHAT_ROOM_NOT_OWNER);
            int days = (int) r.num("days");
            Store.charge(me, (int) J.num(cost(days, (int) r.num("gender"), r.num("radius")), "total"), Store.KIND_CHAT_ROOM_UPDATE, null);
            room.expire += days * 86_400_000_000_000L;
            room.gender = (int) r.num("gender");
            room.location.addProperty("radius", r.num("radius"));
            return room(room, me);
        });
        route("POST", "chat/room/takeover", r -> {
            User me = r.me();
            Room room = room(r.str("chat_id"));
            if (own(me) != null || me.id.equals(room.owner)) throw new Fail(ErrorCodes.CHAT_ROOM_ALIVE);
            int days = days(r);
            Store.charge(me, (int) J.num(cost(days, (int) r.num("gender"), r.num("radius")), "total"), Store.KIND_CHAT_ROOM_TAKEOVER, null);
            room.owner = me.id;
            room.expire = Store.now() + days * 86_400_000_000_000L;
            room.gender = (int) r.num("gender");
            room.location.addProperty("radius", r.num("radius"));
            room.members.add(me.id);
            return room(room, me);
        });
        route("POST", "chat/room/info", r -> {
            User me = r.me();
            Room room = room(r.str("chat_id"));
            room.members.add(me.id);
            List<JsonObject> members = new ArrayList<>();
            for (String id : room.members) members.add(Store.card(Store.users.get(id), me));
            return J.o("chat", room(room, me), "members", members);
        });
        route("POST", "chat/room/messages", r -> {
            User me = r.me();
            Room room = room(r.str("chat_id"));
            room.members.add(me.id);
            long date = r.num("message_date");
            List<JsonObject> out = new ArrayList<>();
            for (int i = room.msgs.size() - 1; i >= 0; i--) {
                JsonObject m = room.msgs.get(i);
                if (date == 0 || J.num(m, "create") < date) out.add(m);
            }
            return ProfileApi.page(out, 0, r.num("limit"));
        });
        route("POST", "chat/room/send", r -> roomSend(r.me(), r.body));
        // Only the room's owner moderates; period is in minutes.
        route("POST", "chat/room/ban", r -> {
            User me = r.me();
            Room room = room(r.str("chat_id"));
            if (!me.id.equals(room.owner)) throw new Fail(ErrorCodes.CHAT_ROOM_NOT_OWNER);
            User u = Store.user(r.str("defendant_id"));
            long period = r.num("period");
            room.bans.put(u.id, J.o("banned", true, "expire", Store.now() + period * 60_000_000_000L, "period", period,
                    "blocker", Store.card(me, u)));
            return null;
        });
        route("POST", "chat/room/ban/check", r -> {
            User me = r.me();
            Room room = room(r.str("chat_id"));
            User u = Store.user(r.str("defendant_id"));
            JsonObject data = J.o("ban", ban(room, u.id), "defendant", Store.card(u, me));
            if (J.bool(J.obj(data, "ban"), "banned")) throw new Fail(ErrorCodes.CHAT_ROOM_USER_BANNED, data);
            return data;
        });
    }

    // ---- private chats ----

    static Chat chat(User me, String chatId, String defendantId, boolean required) {
        Chat c = chatId == null || chatId.isEmpty() ? null : Store.chats.get(chatId);
        if (c == null && defendantId != null) {
            for (Chat o : Store.chats.values()) if (o.other(me.id).equals(defendantId) && (o.a.equals(me.id) || o.b.equals(me.id))) c = o;
        }
        if (c != null && !c.a.equals(me.id) && !c.b.equals(me.id)) throw new Fail(ErrorCodes.CHAT_DIALOG_NOT_PARTICIPANT);
        if (c == null && required) throw new Fail(ErrorCodes.CHAT_DIALOG_NOT_FOUND);
        return c;
    }

    /**
     * PostChatSendRequest. The first message, an answered chat, a mutual like and VIP are free;
     * otherwise the client must agree to pay (is_send_free false) CHAT_SEND_COST points.
     */
    static JsonObject send(User me, JsonObject req) {
        User u = Store.user(J.str(req, "defendant_id"));
        Chat c = chat(me, null, u.id, false);
        boolean answered = c != null && c.msgs.stream().anyMatch(m -> m.sender.equals(u.id));
        if (!answered && J.bool(u.confidential, "message_from_vip") && !Store.vip(me)) throw new Fail(ErrorCodes.PROFILE_NO_VIP);
        if (!answered && J.bool(u.confidential, "message_from_verified") && Store.verified(me) != 1) throw new Fail(ErrorCodes.PROFILE_NOT_VERIFIED);
        if (!free(me, u, c)) {
            if (!req.has("is_send_free") || J.bool(req, "is_send_free")) throw new Fail(ErrorCodes.CHAT_DIALOG_NOT_REPLY);
            Store.charge(me, Store.CHAT_SEND_COST, Store.KIND_CHAT_SEND_WITHOUT_MUTUAL_LIKE, J.o("reward_kind", null, "user", Store.card(u, me), "gift", null));
        }
        return deliver(me, u, J.bool(req, "shared"), J.obj(req, "content"));
    }

    private static boolean free(User me, User u, Chat c) {
        if (Store.vip(me) || me.likes.containsKey(u.id) && u.likes.containsKey(me.id) || c == null) return true;
        boolean mine = false;
        for (Msg m : c.msgs) {
            if (m.sender.equals(u.id)) return true;
            mine = true;
        }
        return !mine;
    }

    /** Stores the message; the receiver gets MessageNew, the sender's sockets MessageSync. */
    private static JsonObject deliver(User me, User u, boolean shared, JsonObject content) {
        if (Store.blocked(me, u)) throw new Fail(ErrorCodes.CHAT_DIALOG_NOT_PARTICIPANT);
        if (content == null) throw new Fail(ErrorCodes.BAD_REQUEST);
        JsonObject text = J.obj(content, "text");
        int type = (int) J.num(content, "type");
        String original = J.str(text, "original");
        if (type == 0 && (original == null || original.isBlank())) throw new Fail(ErrorCodes.CHAT_DIALOG_TEXT_INVALID);
        Chat c = chat(me, null, u.id, false);
        if (c == null) {
            c = new Chat(me.id, u.id);
            Store.chats.put(c.id, c);
        }
        Msg m = new Msg();
        m.sender = me.id;
        m.shared = shared;
        m.content = J.o("type", type, "text", text == null ? null : J.o("original", original, "translate", ""),
                "data_id", J.str(content, "data_id"), "preview_id", J.str(content, "preview_id"), "time", J.str(content, "time"),
                "lat", content.get("lat"), "lng", content.get("lng"));
        c.msgs.add(m);
        // A translation trial covers TRANSLATE_TRIAL_MESSAGES messages of the chat; the last one ends it.
        for (String id : new ArrayList<>(c.translate)) {
            int left = c.trial.getOrDefault(id, 0);
            if (left > 0 && c.trial.put(id, left - 1) == 1) c.translate.remove(id);
        }
        JsonObject data = J.o("chat_id", c.id, "message", json(m));
        Sockets.announce(u.id, MESSAGE_NEW, data);
        Sockets.announce(me.id, MESSAGE_SYNC, data);
        return J.o("message", json(m), "chat_id", c.id);
    }

    /** Only the receiver moves a message's status, and only forward; the sender is told. */
    static void setStatus(User me, String chatId, String messageId, int status) {
        Chat c = chatId != null ? chat(me, chatId, null, true) : null;
        if (c == null) for (Chat o : Store.chats.values()) {
            if ((o.a.equals(me.id) || o.b.equals(me.id)) && o.msgs.stream().anyMatch(m -> m.id.equals(messageId))) c = o;
        }
        if (c == null) throw new Fail(ErrorCodes.CHAT_DIALOG_NOT_FOUND);
        Msg m = message(c, messageId);
        if (m.sender.equals(me.id)) throw new Fail(ErrorCodes.CHAT_DIALOG_NOT_PARTICIPANT);
        if (status <= m.status) return;
        m.status = status;
        if (status == 3) Sockets.announce(m.sender, MESSAGE_LISTEN, J.o("chat_id", c.id, "message_id", m.id));
        else Sockets.announce(m.sender, MESSAGE_STATUS, J.o("chat_id", c.id, "message_id", m.id, "message_status", status));
    }

    private static Msg message(Chat c, String id) {
        for (Msg m : c.msgs) if (m.id.equals(id)) return m;
        throw new Fail(ErrorCodes.CHAT_DIALOG_NOT_FOUND);
    }

    private static void clear(Chat c, User me, boolean everyone) {
        long now = Store.now();
        c.clearedAt.put(me.id, now);
        if (everyone) c.clearedAt.put(c.other(me.id), now);
    }

    static JsonObject json(Msg m) {
        return J.o("message_id", m.id, "sender_id", m.sender, "create", m.create, "shared", m.shared,
                "content", m.content, "status", m.status, "state", m.state);
    }

    private static String text(Msg m) {
        String t = J.str(J.obj(m.content, "text"), "original");
        return t == null ? "" : t;
    }

    /** My chats: pinned first, then by their last message, newest first. */
    private static List<Chat> sorted(User me) {
        List<Chat> out = new ArrayList<>();
        for (Chat c : Store.chats.values()) if ((c.a.equals(me.id) || c.b.equals(me.id)) && !c.visible(me.id).isEmpty()) out.add(c);
        out.sort((x, y) -> {
            int p = Boolean.compare(y.pinned.contains(me.id), x.pinned.contains(me.id));
            return p != 0 ? p : Long.compare(last(y, me).create, last(x, me).create);
        });
        return out;
    }

    private static Msg last(Chat c, User me) {
        List<Msg> v = c.visible(me.id);
        return v.get(v.size() - 1);
    }

    private static JsonObject privateChat(Chat c, User me) {
        User u = Store.users.get(c.other(me.id));
        if (u == null || u.deleted) return null;
        int unread = 0;
        for (Msg m : c.visible(me.id)) if (!m.sender.equals(me.id) && m.status < 2) unread++;
        return J.o("chat_id", c.id, "pinned", c.pinned.contains(me.id), "unread", unread, "user", Store.card(u, me),
                "last_message", json(last(c, me)), "translate", translate(c, me), "translate_trial", trial(c, me));
    }

    private static JsonObject translate(Chat c, User me) {
        boolean possible = c != null && c.trial.getOrDefault(me.id, 0) > 0;
        return J.o("possible", possible, "available", possible, "status", c != null && c.translate.contains(me.id));
    }

    private static JsonObject trial(Chat c, User me) {
        Integer left = c == null ? null : c.trial.get(me.id);
        return J.o("available", left == null, "expired", left != null && left <= 0, "status", left != null && left > 0,
                "count", left == null ? TRANSLATE_TRIAL_MESSAGES : left);
    }

    private static List<User> recipients(User me, boolean newOnly) {
        List<User> out = new ArrayList<>();
        for (String id : me.favorites.keySet()) {
            User u = Store.users.get(id);
            if (Store.visibleTo(u, me) && (!newOnly || me.newFavorites.contains(id))) out.add(u);
        }
        return out;
    }

    // ---- rooms ----

    /** ChatRoomSendRequest / PostChatRoomSendRequest; members get RoomMessageNew, the sender RoomMessageSync. */
    static JsonObject roomSend(User me, JsonObject req) {
        Room room = room(J.str(req, "chat_id"));
        if (J.bool(ban(room, me.id), "banned")) throw new Fail(ErrorCodes.CHAT_ROOM_USER_BANNED);
        JsonObject content = J.obj(req, "content");
        if (content == null || J.num(content, "type") == 0 && (J.str(content, "text") == null || J.str(content, "text").isBlank())) {
            throw new Fail(ErrorCodes.CHAT_DIALOG_TEXT_INVALID);
        }
        JsonObject m = J.o("message_id", Store.id("rm"), "create", Store.now(),
                "content", J.o("type", content.get("type"), "text", J.str(content, "text"), "data_id", J.str(content, "data_id"),
                        "preview_id", J.str(content, "preview_id"), "time", J.str(content, "time"),
                        "lat", content.get("lat"), "lng", content.get("lng")),
                "sender", Store.card(me, null));
        room.msgs.add(m);
        room.members.add(me.id);
        for (String id : room.members) {
            Sockets.announce(id, id.equals(me.id) ? ROOM_MESSAGE_SYNC : ROOM_MESSAGE_NEW, J.o("chat_id", room.id, "message", m));
        }
        return m;
    }

    private static Room room(String id) {
        Room room = id == null ? null : rooms.get(id);
        if (room == null) throw new Fail(ErrorCodes.CHAT_ROOM_NOT_FOUND);
        if (!alive(room)) throw new Fail(ErrorCodes.CHAT_ROOM_NOT_ACTIVE);
        return room;
    }

    private static boolean alive(Room room) {
        return room.expire > Store.now();
    }

    private static Room own(User me) {
        for (Room room : rooms.values()) if (me.id.equals(room.owner) && alive(room)) return room;
        return null;
    }

    private static JsonObject room(Room room, User viewer) {
        long left = room.expire - Store.now();
        User owner = Store.users.get(room.owner);
        return J.o("chat_id", room.id, "title", room.title, "avatar_id", room.avatarId,
                "can_take_over", !viewer.id.equals(room.owner) && own(viewer) == null, "gender", room.gender,
                "location", room.location, "lifetime", J.o("create", room.create, "expire", room.expire,
                        "days_left", (int) Math.max(0, (left + 86_399_999_999_999L) / 86_400_000_000_000L)),
                "owner", owner == null ? null : Store.card(owner, viewer), "ban", ban(room, viewer.id));
    }

    private static JsonObject ban(Room room, String userId) {
        JsonObject b = room.bans.get(userId);
        if (b != null && J.num(b, "expire") <= Store.now()) room.bans.remove(userId);
        return b != null && J.num(b, "expire") > Store.now() ? b : J.o("banned", false);
    }

    /** Room price: ROOM_DAY_COST a day, ROOM_GENDER_COST for one gender, ROOM_RADIUS_COST per 5 km. */
    private static JsonObject cost(int days, int gender, long radius) {
        int d = Math.max(0, days) * Store.ROOM_DAY_COST, g = gender != 0 ? Store.ROOM_GENDER_COST : 0;
        int rad = (int) ((Math.max(0, radius) + 4_999) / 5_000) * Store.ROOM_RADIUS_COST;
        return J.o("total", d + g + rad, "cost", J.o("city", 0, "radius", rad, "gender", g, "days", d));
    }

    private static int days(Req r) {
        int days = (int) r.num("days");
        if (days < 1) throw new Fail(ErrorCodes.BAD_REQUEST);
        return days;
    }

    private static void checkTitle(String title) {
        if (title == null || title.trim().length() < 3 || title.trim().length() > 40) throw new Fail(ErrorCodes.CHAT_ROOM_TITLE_INVALID);
        for (Room room : rooms.values()) if (alive(room) && room.title.equalsIgnoreCase(title.trim())) throw new Fail(ErrorCodes.CHAT_ROOM_EXIST);
    }
}

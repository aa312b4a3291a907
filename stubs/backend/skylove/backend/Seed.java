// Part of the skylove backend stand-in: users that already exist on the server when a test
// starts (the other side of a chat, a like, an event), made as profile/create would make them.
package skylove.backend;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Base64;

import skylove.backend.Store.User;

public final class Seed {
    private Seed() {}

    /** A 1x1 PNG, the photo every seeded user has. */
    private static final byte[] PHOTO = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");

    /** A finished profile with one photo near (lat, lng); returns its user id. */
    public static String user(String email, String password, String name, int gender, int age,
                              double lat, double lng) {
        synchronized (Store.LOCK) {
        User u = new User();
        u.email = email;
        u.password = password;
        u.name = name;
        u.gender = gender;
        u.birthday = LocalDate.now(ZoneOffset.UTC).minusYears(age).minusDays(1)
                .atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli() * 1_000_000L;
        u.city = "Novosibirsk";
        u.loc = J.o("lat", lat, "lng", lng, "address", "Novosibirsk");
        u.search = J.o("gender", gender == 1 ? 2 : 1, "age_min", 18, "age_max", 80, "radius", 50_000);
        String content = Cdn.put(new Store.Media("image/png", PHOTO), u);
        Store.Photo p = new Store.Photo();
        p.id = Store.id("p");
        p.contentId = content;
        u.photos.add(p);
        u.avatarId = content;
        u.completed = true;
        Store.users.put(u.id, u);
        Store.reward(u, 0, Store.REGISTRATION_POINTS);
        return u.id;
        }
    }

    /** The points a user has now. */
    public static int points(String userId) {
        synchronized (Store.LOCK) {
            return Store.users.get(userId).points;
        }
    }

    /** Spends points as a gift bought elsewhere would (the server's charge rule), e.g. to reach 0. */
    public static void spend(String userId, int points) {
        synchronized (Store.LOCK) {
            Store.charge(Store.users.get(userId), points, Store.KIND_GIFT, null);
        }
    }

    /** What the server kept of one kind of report (feedback, photo-claim, ...), each as JSON text. */
    public static java.util.List<String> records(String type) {
        synchronized (Store.LOCK) {
            java.util.List<String> out = new java.util.ArrayList<>();
            for (com.google.gson.JsonObject r : Store.records) if (type.equals(J.str(r, "type"))) out.add(r.toString());
            return out;
        }
    }

    /** Adds photos to a user's gallery, as uploads followed by profile/photo/add would. */
    public static void photos(String userId, int count) {
        synchronized (Store.LOCK) {
            User u = Store.users.get(userId);
            for (int i = 0; i < count; i++) {
                Store.Photo p = new Store.Photo();
                p.id = Store.id("p");
                p.contentId = Cdn.put(new Store.Media("image/png", PHOTO), u);
                u.photos.add(p);
            }
        }
    }

    /** Another member writes in a group chat room, as their command socket's /chat/room/send would. */
    public static void roomMessage(String userId, String chatId, String text) {
        synchronized (Store.LOCK) {
            ChatApi.roomSend(Store.users.get(userId), J.o("chat_id", chatId, "content", J.o("type", 0, "text", text)));
        }
    }

    /** The room is left without an owner: chat/room/info then reports "owner": null. */
    public static void ownerless(String chatId) {
        synchronized (Store.LOCK) {
            ChatApi.rooms.get(chatId).owner = null;
        }
    }

    /** The caller rings the callee as profile/meeting/call does (push 43); returns the meeting id. */
    public static String call(String callerId, String calleeId) {
        synchronized (Store.LOCK) {
            return ProfileApi.ring(Store.users.get(callerId), Store.user(calleeId)).id;
        }
    }

    /** The user answers (1) or declines (2) the call with the other one, as profile/meeting/answer does (push 44). */
    public static void answer(String userId, String otherId, int answer) {
        synchronized (Store.LOCK) {
            ProfileApi.answer(Store.users.get(userId), otherId, answer);
        }
    }

    /** The meeting: "answer=N ended=B", or null when there is none. */
    public static String meeting(String meetingId) {
        synchronized (Store.LOCK) {
            ProfileApi.Call c = ProfileApi.calls.get(meetingId);
            return c == null ? null : "answer=" + c.answer + " ended=" + c.ended;
        }
    }

    /** The id of the latest meeting the user called or was called in, or null. */
    public static String lastMeeting(String userId) {
        synchronized (Store.LOCK) {
            String id = null;
            for (ProfileApi.Call c : ProfileApi.calls.values()) if (c.caller.equals(userId) || c.callee.equals(userId)) id = c.id;
            return id;
        }
    }

    /** Notification sockets the user has open now. */
    public static int listening(String userId) {
        synchronized (Store.LOCK) {
            return Sockets.listening(userId);
        }
    }

    /** How many signed-in sessions (refresh tokens) a user has now. */
    public static int sessions(String userId) {
        synchronized (Store.LOCK) {
            int n = 0;
            for (String owner : Store.refresh.values()) if (owner.equals(userId)) n++;
            return n;
        }
    }

    /** A moderator accepts the user's selfie: verified, with the one-time verification reward. */
    public static void verified(String userId) {
        synchronized (Store.LOCK) {
            User u = Store.users.get(userId);
            u.verification = 2;
            Store.reward(u, 1, ProfileApi.VERIFICATION_POINTS);
        }
    }

    /** The meeting day comes: the event's start moves to the given minutes ago (dates are in ns). */
    public static void eventStarted(String eventId, int minutesAgo) {
        synchronized (Store.LOCK) {
            EventApi.events.get(eventId).data.addProperty("date", Store.now() - minutesAgo * 60_000_000_000L);
        }
    }

    /**
     * A greeting that is already up, as the server keeps one after the store confirmed its purchase
     * (which never happens here): the user's avatar and message, shown for the minutes bought.
     */
    public static String greeting(String userId, String message, int minutes) {
        synchronized (Store.LOCK) {
            User u = Store.users.get(userId);
            String id = Store.id("gr");
            ProfileApi.greetings.add(J.o("id", id, "user_id", u.id, "message", message, "avatar_id", u.avatarId,
                    "until", Store.now() + minutes * 60_000_000_000L));
            return id;
        }
    }

    /** A user's profile as the server keeps it: "name=.. gender=.. birthday=<ns> city=.. photos=N completed=B", or null. */
    public static String profile(String email) {
        synchronized (Store.LOCK) {
            User u = Store.byEmail(email);
            return u == null ? null : "name=" + u.name + " gender=" + u.gender + " birthday=" + u.birthday
                    + " city=" + u.city + " photos=" + u.photos.size() + " completed=" + u.completed;
        }
    }

    /** One user writes to another as their app's /chat/send would; returns the message id. */
    public static String message(String fromId, String toId, String text) {
        synchronized (Store.LOCK) {
            com.google.gson.JsonObject sent = ChatApi.send(Store.users.get(fromId), J.o("defendant_id", toId,
                    "is_send_free", false, "content", J.o("type", 0, "text", J.o("original", text))));
            return J.str(J.obj(sent, "message"), "message_id");
        }
    }

    /** The receiver reads a message as their app's /chat/message/status 2 would. */
    public static void read(String userId, String messageId) {
        synchronized (Store.LOCK) {
            ChatApi.setStatus(Store.users.get(userId), null, messageId, 2);
        }
    }

    /** The chat notifications (e.g. translation requests) waiting for a user in a chat. */
    public static int chatNotifications(String userId, String chatId) {
        synchronized (Store.LOCK) {
            return Store.chats.get(chatId).notifications.getOrDefault(userId, new java.util.ArrayList<>()).size();
        }
    }
}

// Part of the skylove backend stand-in: event/* (events, invites and point bids, meetings).
package skylove.backend;

import static skylove.backend.Backend.route;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import skylove.backend.Backend.Fail;
import skylove.backend.Backend.Req;
import skylove.backend.Store.User;

final class EventApi {
    private EventApi() {}

    static final int EVENTS_PER_PAGE = 20;

    static final class Invite {
        final String userId;
        int bid, status;
        boolean viewed;

        Invite(String userId) {
            this.userId = userId;
        }
    }

    static final class Ev {
        final String id = Store.id("ev"), owner;
        JsonObject data;
        boolean deleted;
        long meeting;
        int notifications;
        final Map<String, Invite> invites = new LinkedHashMap<>();

        Ev(String owner) {
            this.owner = owner;
        }

        long date() {
            return J.num(data, "date");
        }
    }

    static final Map<String, Ev> events = new LinkedHashMap<>();

    static void register() {
        route("POST", "event/add", EventApi::add);
        route("POST", "event/info", r -> json(event(r.str("event_id")), r.me()));
        route("POST", "event/events", r -> {
            User me = r.me();
            List<JsonObject> mine = new ArrayList<>();
            List<Ev> others = new ArrayList<>();
            for (Ev e : events.values()) {
                if (e.deleted) continue;
                if (e.owner.equals(me.id)) mine.add(0, json(e, me));
                else if (e.date() > r.num("event_date") && listed(e, me) && (r.bool("is_deposit") || !deposit(e))) others.add(e);
            }
            others.sort(Comparator.comparingLong(Ev::date));
            List<JsonObject> page = new ArrayList<>();
            for (Ev e : ProfileApi.page(others, 0, EVENTS_PER_PAGE)) page.add(json(e, me));
            return J.o("my_events", mine, "events", page);
        });
        route("GET", "event/events/invite", r -> {
            User me = r.me();
            List<JsonObject> out = new ArrayList<>();
            for (Ev e : events.values()) {
                Invite i = e.invites.get(me.id);
                if (!e.deleted && i != null && i.status != 2) out.add(json(e, me));
            }
            return out;
        });
        route("POST", "event/compass", r -> {
            User me = r.me();
            JsonObject at = J.obj(r.body, "location");
            List<JsonObject> out = new ArrayList<>();
            for (Ev e : events.values()) {
                JsonObject l = J.obj(e.data, "location");
                double d = Store.meters(J.dbl(at, "lat"), J.dbl(at, "lng"), J.dbl(l, "lat"), J.dbl(l, "lng"));
                if (!e.deleted && (e.owner.equals(me.id) || listed(e, me)) && (r.num("radius") <= 0 || d <= r.num("radius"))) out.add(json(e, me));
            }
            return out;
        });
        route("POST", "event/delete", r -> {
            User me = r.me();
            Ev e = own(me, r.str("event_id"));
            e.deleted = true;
            String approved = "";
            for (Invite i : e.invites.values()) {
                if (i.status == 1) approved = Store.users.get(i.userId).name;
                if (i.status != 2) refund(e, i);
            }
            return J.o("status", 0, "invite_user_name", approved, "avatar", J.obj(J.obj(e.data, "image"), "avatar"));
        });
        // A request to join carries a bid in points; raising it pays only the difference.
        route("POST", "event/accept", r -> {
            User me = r.me();
            Ev e = event(r.str("event_id"));
            if (e.owner.equals(me.id) || !listed(e, me)) throw new Fail(ErrorCodes.BAD_REQUEST);
            if (approved(e) >= amount(e)) throw new Fail(ErrorCodes.EVENT_ACCEPTED);
            Invite i = e.invites.get(me.id);
            int bid = (int) r.num("bid"), before = i == null ? 0 : i.bid;
            if (i != null && i.status == 2 || bid < 1 || bid <= before) throw new Fail(ErrorCodes.EVENT_BID_INVALID);
            Store.charge(me, bid - before, Store.KIND_EVENT_BID, null);
            if (i == null) e.invites.put(me.id, i = new Invite(me.id));
            i.bid = bid;
            i.viewed = false;
            return null;
        });
        route("POST", "event/approve", r -> {
            Ev e = own(r.me(), r.str("event_id"));
            Invite i = invite(e, r.str("invite_user_id"));
            if (i.status != 1 && approved(e) >= amount(e)) throw new Fail(ErrorCodes.EVENT_ACCEPTED);
            i.status = 1;
            return null;
        });
        route("POST", "event/reject", r -> {
            Ev e = own(r.me(), r.str("event_id"));
            Invite i = invite(e, r.str("invite_user_id"));
            if (i.status != 2) refund(e, i);
            i.status = 2;
            Store.users.get(i.userId).alerts.add(J.o("id", Store.id("al"), "title", J.str(e.data, "category"),
                    "message", "Your request was declined", "value", 0, "priority", 1, "type", 4));
            return null;
        });
        route("POST", "event/invite/viewed", r -> {
            Ev e = own(r.me(), r.str("event_id"));
            for (JsonElement id : J.list(r.body, "invite_user_id")) {
                Invite i = e.invites.get(id.getAsString());
                if (i != null) i.viewed = true;
            }
            return null;
        });
        route("POST", "event/meeting", r -> {
            participant(r.me(), r.str("event_id")).meeting = r.num("time");
            return null;
        });
        route("POST", "event/report", r -> {
            participant(r.me(), r.str("event_id"));
            Store.records.add(J.o("type", "event/report", "user_id", r.me().id, "request", r.body));
            return null;
        });
        route("POST", "event/notification", r -> {
            Ev e = participant(r.me(), r.str("event_id"));
            e.notifications++;
            Store.records.add(J.o("type", "event/notification", "user_id", r.me().id, "request", r.body));
            return J.o("date", Store.now(), "count", e.notifications);
        });
        // Only deposit events carry money to hand over, and none can be paid for here.
        route("POST", "event/transfer", r -> {
            Ev e = participant(r.me(), r.str("event_id"));
            String name = Store.users.get(e.owner).name;
            for (Invite i : e.invites.values()) if (i.status == 1) name = Store.users.get(i.userId).name;
            return J.o("status", 0, "user", J.o("name", name));
        });
    }

    /** New event (empty event_id) or an edit of one's own; creating costs the category's price. */
    private static Object add(Req r) {
        User me = r.me();
        JsonObject deposit = J.obj(r.body, "deposit");
        // a deposit is paid by card through a payment page; no payment system is reachable here
        if (deposit != null && J.dbl(deposit, "value") > 0) throw new Fail(ErrorCodes.PAYMENT_SYSTEM_NOT_SUPPORTED);
        String id = r.str("event_id");
        Ev e;
        if (id != null && !id.isEmpty()) {
            e = own(me, id);
        } else {
            Integer price = InfoApi.categoryPrice(r.str("category"));
            if (price == null || r.num("date") <= Store.now()) throw new Fail(ErrorCodes.BAD_REQUEST);
            Store.charge(me, price, Store.KIND_EVENT_CREATE, null);
            e = new Ev(me.id);
            events.put(e.id, e);
        }
        JsonObject data = r.body.deepCopy();
        data.remove("event_id");
        data.remove("user_phone");
        e.data = data;
        return J.o("event_id", e.id, "status", 0, "redirect", null);
    }

    static Ev event(String id) {
        Ev e = id == null ? null : events.get(id);
        if (e == null) throw new Fail(ErrorCodes.EVENT_NOT_FOUND);
        if (e.deleted) throw new Fail(ErrorCodes.EVENT_DELETED);
        return e;
    }

    private static Ev own(User me, String id) {
        Ev e = event(id);
        if (!e.owner.equals(me.id)) throw new Fail(ErrorCodes.EVENT_NOT_FOUND);
        return e;
    }

    private static Ev participant(User me, String id) {
        Ev e = event(id);
        Invite i = e.invites.get(me.id);
        if (!e.owner.equals(me.id) && (i == null || i.status != 1)) throw new Fail(ErrorCodes.EVENT_INVITE_NOT_FOUND);
        return e;
    }

    private static Invite invite(Ev e, String userId) {
        Invite i = userId == null ? null : e.invites.get(userId);
        if (i == null) throw new Fail(ErrorCodes.EVENT_INVITE_NOT_FOUND);
        return i;
    }

    private static void refund(Ev e, Invite i) {
        Store.credit(Store.users.get(i.userId), i.bid, Store.KIND_EVENT_BID, null);
        i.bid = 0;
    }

    /** Others' events this user may join: the "show to" gender fits and neither blocked the other. */
    private static boolean listed(Ev e, User me) {
        User owner = Store.users.get(e.owner);
        long gender = J.num(J.obj(e.data, "people"), "gender");
        return Store.visibleTo(owner, me) && (gender == 0 || gender == me.gender);
    }

    private static boolean deposit(Ev e) {
        return J.dbl(J.obj(e.data, "deposit"), "value") > 0;
    }

    private static int approved(Ev e) {
        int n = 0;
        for (Invite i : e.invites.values()) if (i.status == 1) n++;
        return n;
    }

    private static long amount(Ev e) {
        return Math.max(1, J.num(J.obj(e.data, "people"), "amount"));
    }

    /** Up to three events for the like deck. */
    static List<JsonObject> deck(User me) {
        List<JsonObject> out = new ArrayList<>();
        for (Ev e : events.values()) {
            if (out.size() < 3 && !e.deleted && !e.owner.equals(me.id) && listed(e, me) && e.date() > Store.now()) out.add(json(e, me));
        }
        return out;
    }

    /** The Event shape; the organizer sees every invite, others their own and the approved one. */
    static JsonObject json(Ev e, User viewer) {
        User owner = Store.users.get(e.owner);
        Invite mine = e.invites.get(viewer.id);
        int my = mine == null ? 0 : mine.bid, top = 0, outbid = 0, wish = 0;
        List<JsonObject> invites = new ArrayList<>();
        for (Invite i : e.invites.values()) {
            if (i.status == 2) continue;
            wish++;
            top = Math.max(top, i.bid);
            if (my > 0 && i.bid > my) outbid++;
        }
        // a declined request is gone from the event: the app counts every listed non-approved invite as waiting
        for (Invite i : e.invites.values()) {
            if (i.status == 2 || !viewer.id.equals(e.owner) && i != mine && i.status != 1) continue;
            int above = 0;
            for (Invite o : e.invites.values()) if (o.status != 2 && o.bid > i.bid) above++;
            invites.add(J.o("bid", i.bid, "out_bidder_count", above, "viewed", i.viewed, "status", i.status,
                    "user", Store.card(Store.users.get(i.userId), viewer)));
        }
        JsonObject at = J.obj(e.data, "location");
        JsonObject deposit = J.obj(e.data, "deposit");
        long distance = viewer.loc == null ? 0 : Math.round(Store.meters(J.dbl(viewer.loc, "lat"), J.dbl(viewer.loc, "lng"),
                J.dbl(at, "lat"), J.dbl(at, "lng")));
        return J.o("event_id", e.id, "category", J.str(e.data, "category"), "date", e.date(), "payer", J.num(e.data, "payer"),
                "subtitle", J.str(e.data, "subtitle"), "description", J.str(e.data, "description"), "own", J.bool(e.data, "own"),
                "status", 0, "distance", distance, "image", e.data.get("image"),
                "location", J.o("address", J.str(at, "address"), "radius", 0, "lat", J.dbl(at, "lat"), "lng", J.dbl(at, "lng")),
                "budget", e.data.get("budget"), "people", e.data.get("people"),
                "deposit", deposit != null ? deposit : J.o("payment_system", 0, "currency", 0, "tax", 0, "value", 0, "value_with_tax", 0, "time", 0),
                "user", Store.card(owner, viewer), "invites", invites,
                "bid", J.o("min", my + 1, "max", Math.max(100, top * 2), "my", my),
                "count", J.o("outbid", outbid, "invite", approved(e), "wish", wish),
                "active", !e.deleted, "meeting", e.meeting);
    }
}

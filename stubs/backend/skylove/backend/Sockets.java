// Part of the skylove backend stand-in: its websockets. /api/wss is the command socket (WebSocketApi),
// /api/wss/notification carries announce and push frames (WebSocketNotifications and SocketLiveData
// share it, each keeping its own kind), /ws is the legacy socket of WebSocketHandler.
package skylove.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

final class Sockets {
    private Sockets() {}

    /** Open notification and command sockets per user id. */
    private static final Map<String, List<WebSocket>> notify = new HashMap<>(), command = new HashMap<>();
    private static final List<WebSocket> legacy = new ArrayList<>();

    static MockResponse upgrade(RecordedRequest request, String path) {
        if (path.equals("/ws")) return new MockResponse().withWebSocketUpgrade(new Legacy());
        Store.User u = Store.userByAccess(request.getHeader("Authorization"));
        if (u == null) return Backend.json(401, Backend.envelope(ErrorCodes.AUTH_UNAUTHORIZED, null));
        if (path.equals("/api/wss")) return new MockResponse().withWebSocketUpgrade(new Tracked(command, u.id) {
            @Override
            public void onMessage(WebSocket ws, String text) {
                synchronized (Store.LOCK) {
                    try {
                        ws.send(Backend.GSON.toJson(commandReply(u.id, text)));
                    } catch (RuntimeException e) {
                        e.printStackTrace(); // a frame that is not a JSON object gets no reply
                    }
                }
            }
        });
        if (path.equals("/api/wss/notification")) return new MockResponse().withWebSocketUpgrade(new Tracked(notify, u.id));
        return new MockResponse().setResponseCode(404);
    }

    /** WebSocketApi: {request_id, command, ...request} in, {request_id, command, error, data} out. */
    private static JsonObject commandReply(String userId, String text) {
        JsonObject in = JsonParser.parseString(text).getAsJsonObject();
        String command = J.str(in, "command");
        Object data = null;
        int error = 0;
        try {
            Store.User me = Store.users.get(userId);
            if (me == null || me.deleted) throw new Backend.Fail(ErrorCodes.AUTH_UNAUTHORIZED);
            me.lastVisit = Store.now();
            data = switch (command == null ? "" : command) {
                case "/chat/send" -> ChatApi.send(me, in);
                case "/chat/room/send" -> ChatApi.roomSend(me, in);
                case "/chat/message/status" -> {
                    ChatApi.setStatus(me, J.str(in, "chat_id"), J.str(in, "message_id"), (int) J.num(in, "status"));
                    yield null;
                }
                default -> throw new Backend.Fail(ErrorCodes.BAD_REQUEST);
            };
        } catch (Backend.Fail f) {
            error = f.code;
            data = f.data;
        }
        return J.o("request_id", J.str(in, "request_id"), "command", command, "error", error, "data", data);
    }

    /** Server to client: {data:{announce_type, data}} (WebSocketAnnounceType). */
    static void announce(String userId, int type, JsonObject data) {
        send(userId, J.o("data", J.o("announce_type", type, "data", data)));
    }

    /** Server to client: {data:{push_type, data}} (43 call, 44 call answer). */
    static void push(String userId, int type, JsonObject data) {
        send(userId, J.o("data", J.o("push_type", type, "data", data)));
    }

    private static void send(String userId, JsonObject frame) {
        for (WebSocket ws : notify.getOrDefault(userId, List.of())) ws.send(Backend.GSON.toJson(frame));
    }

    /** Notification sockets the user has open (WebSocketNotifications and SocketLiveData each keep one). */
    static int listening(String userId) {
        return notify.getOrDefault(userId, List.of()).size();
    }

    static boolean online(String userId) {
        return !notify.getOrDefault(userId, List.of()).isEmpty() || !command.getOrDefault(userId, List.of()).isEmpty();
    }

    static void closeAll() {
        synchronized (Store.LOCK) {
            for (List<WebSocket> l : notify.values()) for (WebSocket ws : l) ws.close(1001, "server stopped");
            for (List<WebSocket> l : command.values()) for (WebSocket ws : l) ws.close(1001, "server stopped");
            for (WebSocket ws : legacy) ws.close(1001, "server stopped");
            notify.clear();
            command.clear();
            legacy.clear();
        }
    }

    /** Keeps a user's socket listed while it is open. */
    private static class Tracked extends WebSocketListener {
        private final Map<String, List<WebSocket>> registry;
        final String userId;

        Tracked(Map<String, List<WebSocket>> registry, String userId) {
            this.registry = registry;
            this.userId = userId;
        }

        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (Store.LOCK) {
                registry.computeIfAbsent(userId, k -> new ArrayList<>()).add(ws);
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(code, null);
            drop(ws);
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            drop(ws);
        }

        private void drop(WebSocket ws) {
            synchronized (Store.LOCK) {
                List<WebSocket> l = registry.get(userId);
                if (l != null) l.remove(ws);
            }
        }
    }

    /** WebSocketHandler: SimpleSocketCommand in, SimpleSocketAnswer {request_id, status, error_message, command, data} out. */
    private static final class Legacy extends WebSocketListener {
        private String userId;

        @Override
        public void onOpen(WebSocket ws, Response response) {
            synchronized (Store.LOCK) {
                legacy.add(ws);
            }
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            synchronized (Store.LOCK) {
                JsonObject in;
                try {
                    in = JsonParser.parseString(text).getAsJsonObject();
                } catch (RuntimeException e) {
                    return; // not a SimpleSocketCommand
                }
                JsonObject data = J.obj(in, "data");
                String command = J.str(in, "command"), error = null;
                JsonElement out = null;
                if ("authentication".equals(command)) {
                    Store.User u = Store.userByAccess(J.str(data, "token"));
                    userId = u == null ? null : u.id;
                    if (u == null) error = "invalid token";
                } else if ("send_message_status".equals(command)) {
                    Store.User u = userId == null ? null : Store.users.get(userId);
                    JsonObject m = J.obj(data, "message");
                    if (u == null) error = "not authenticated";
                    else try {
                        ChatApi.setStatus(u, null, J.str(m, "message_id"), (int) J.num(m, "status"));
                    } catch (Backend.Fail f) {
                        error = String.valueOf(f.code);
                    }
                } else {
                    error = "unknown command";
                }
                ws.send(Backend.GSON.toJson(J.o("request_id", J.str(in, "request_id"),
                        "status", error == null ? "ok" : "error", "error_message", error, "command", command, "data", out)));
            }
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            ws.close(code, null);
            synchronized (Store.LOCK) {
                legacy.remove(ws);
            }
        }

        @Override
        public void onFailure(WebSocket ws, Throwable t, Response response) {
            synchronized (Store.LOCK) {
                legacy.remove(ws);
            }
        }
    }
}

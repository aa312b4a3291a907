// Stand-in for the skylove backend (REST API under /api/, its three websockets and the media CDN):
// one small in-memory server for tests and local runs, started in-process on a free loopback port.
package skylove.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Start with {@link #start()}; point the app at {@link #baseUrl()} through the system property
 * {@code skylove.server}. OkHttp's MockWebServer only carries HTTP and the websocket upgrade on one
 * port; every answer is worked out here from the in-memory {@link Store}.
 */
public final class Backend {

    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static MockWebServer server;
    private static volatile String baseUrl;
    /** MockWebServer logs every request at INFO; kept here so the level set on it sticks. */
    private static final Logger LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        LoginApi.register();
        ProfileApi.register();
        ChatApi.register();
        EventApi.register();
        InfoApi.register();
    }

    private Backend() {}

    /** Starts the server (once) on a free loopback port and returns its base URL. */
    public static synchronized String start() throws IOException {
        if (server == null) {
            Store.reset();
            server = new MockWebServer();
            server.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    drainRecorded();
                    return Backend.dispatch(request);
                }
            });
            LOG.setLevel(Level.WARNING);
            server.start(InetAddress.getByName("127.0.0.1"), 0);
            baseUrl = "http://127.0.0.1:" + server.getPort() + "/";
        }
        return baseUrl;
    }

    public static synchronized void stop() throws IOException {
        if (server != null) {
            Sockets.closeAll();
            server.shutdown();
            server = null;
            baseUrl = null;
        }
    }

    /** Base such as http://127.0.0.1:PORT/ for the system property skylove.server. */
    public static String baseUrl() {
        return baseUrl;
    }

    /** Last mail the server "sent" to this address (restore codes), or null. */
    public static String mailbox(String email) {
        synchronized (Store.LOCK) {
            return Store.mail.get(email);
        }
    }

    /** Makes the version check ask for an update below this version; null asks for none. */
    public static void requireVersion(String version) {
        synchronized (Store.LOCK) {
            Store.requiredVersion = version;
        }
    }

    /** MockWebServer keeps every request for takeRequest(); nothing here reads them, so drop them. */
    private static void drainRecorded() {
        try {
            while (server != null && server.takeRequest(0, TimeUnit.MILLISECONDS) != null) { }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- routing ----

    interface Handler {
        Object handle(Req r);
    }

    static void route(String method, String path, Handler h) {
        ROUTES.put(method + " " + path, h);
    }

    /** A failure answered as {error: code, data}. */
    static final class Fail extends RuntimeException {
        final int code;
        final Object data;

        Fail(int code) {
            this(code, null);
        }

        Fail(int code, Object data) {
            super(null, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    /** A body that is not the {error, data} envelope (dictionaries, legacy calls). */
    static final class Raw {
        final JsonObject body;

        Raw(JsonObject body) {
            this.body = body;
        }
    }

    /** Thrown when a call needs a signed-in user and has none: answered with HTTP 401. */
    static final class Unauthorized extends RuntimeException {
        Unauthorized() {
            super(null, null, false, false);
        }
    }

    /** One request as the handlers see it. */
    static final class Req {
        final RecordedRequest raw;
        final JsonObject body;
        final Map<String, String> headersOut = new LinkedHashMap<>();
        final Map<String, Store.Media> files = new HashMap<>();
        final Store.User user;
        final String token;

        Req(RecordedRequest raw, JsonObject body, String token) {
            this.raw = raw;
            this.body = body;
            this.token = token;
            this.user = Store.userByAccess(token);
        }

        Store.User me() {
            if (user == null) throw new Unauthorized();
            user.lastVisit = Store.now();
            return user;
        }

        String query(String name) {
            return raw.getRequestUrl().queryParameter(name);
        }

        String str(String k) {
            return J.str(body, k);
        }

        long num(String k) {
            return J.num(body, k);
        }

        boolean bool(String k) {
            return J.bool(body, k);
        }
    }

    private static MockResponse dispatch(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        String path = url.encodedPath();
        String method = request.getMethod();
        synchronized (Store.LOCK) {
            try {
                if ("GET".equals(method) && Cdn.serves(path)) return Cdn.get(path);
                if (path.startsWith("/api/wss") || path.equals("/ws")) return Sockets.upgrade(request, path);
                String key = path.startsWith("/api/") ? path.substring(5) : path;
                Handler h = ROUTES.get(method + " " + key);
                if (h == null) return new MockResponse().setResponseCode(404);
                String token = request.getHeader("Authorization");
                if (token == null || token.isEmpty()) token = request.getHeader("authentication");
                Req r = new Req(request, readBody(request), token);
                if (r.body == null) return json(400, envelope(ErrorCodes.BAD_REQUEST, null));
                readFiles(request, r);
                Object out;
                int error = 0;
                try {
                    out = h.handle(r);
                } catch (Fail f) {
                    error = f.code;
                    out = f.data;
                }
                JsonObject body = out instanceof Raw ? ((Raw) out).body : envelope(error, out);
                if (out instanceof Raw && !body.has("error")) body.addProperty("error", error);
                MockResponse resp = json(200, body);
                r.headersOut.forEach(resp::setHeader);
                return resp;
            } catch (Unauthorized u) {
                return json(401, envelope(ErrorCodes.AUTH_UNAUTHORIZED, null));
            } catch (RuntimeException e) {
                e.printStackTrace();
                return json(500, envelope(ErrorCodes.INTERNAL_ERROR, null));
            }
        }
    }

    static JsonObject envelope(int error, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("error", error);
        o.add("data", data == null ? JsonNull.INSTANCE : J.tree(data));
        return o;
    }

    static MockResponse json(int code, JsonObject body) {
        return new MockResponse().setResponseCode(code)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setBody(GSON.toJson(body));
    }

    /** JSON bodies as they are; form and multipart fields (Ion, uploads) as string members. */
    private static JsonObject readBody(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        Buffer body = request.getBody().clone();
        if (type == null || body.size() == 0) return new JsonObject();
        try {
            if (type.startsWith("application/json")) {
                JsonElement e = JsonParser.parseString(body.readUtf8());
                return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            }
            JsonObject o = new JsonObject();
            if (type.startsWith("application/x-www-form-urlencoded")) {
                for (String pair : body.readUtf8().split("&")) {
                    if (pair.isEmpty()) continue;
                    String[] kv = pair.split("=", 2);
                    o.addProperty(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                            kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
                }
            } else if (type.startsWith("multipart/")) {
                try (MultipartReader reader = new MultipartReader(body, MediaType.get(type).parameter("boundary"))) {
                    MultipartReader.Part part;
                    while ((part = reader.nextPart()) != null) {
                        String name = fieldName(part.headers().get("Content-Disposition"));
                        // Retrofit writes non-file parts as JSON (e.g. "0", "false"), Ion as plain text
                        if (name != null && !isFile(part)) o.addProperty(name, unquote(part.body().readUtf8()));
                    }
                }
            }
            return o;
        } catch (RuntimeException | IOException e) {
            return null;
        }
    }

    private static void readFiles(RecordedRequest request, Req r) {
        String type = request.getHeader("Content-Type");
        if (type == null || !type.startsWith("multipart/")) return;
        try (MultipartReader reader = new MultipartReader(request.getBody().clone(),
                MediaType.get(type).parameter("boundary"))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String name = fieldName(part.headers().get("Content-Disposition"));
                if (name == null || !isFile(part) && !"file".equals(name)) continue;
                String ct = part.headers().get("Content-Type");
                r.files.put(name, new Store.Media(ct == null ? "application/octet-stream" : ct,
                        part.body().readByteArray()));
            }
        } catch (IOException | RuntimeException ignored) {
            // a broken upload is answered by the handler finding no file
        }
    }

    private static boolean isFile(MultipartReader.Part part) {
        String cd = part.headers().get("Content-Disposition");
        return cd != null && cd.contains("filename=");
    }

    private static String fieldName(String contentDisposition) {
        if (contentDisposition == null) return null;
        int i = contentDisposition.indexOf("name=\"");
        if (i < 0) return null;
        int start = i + 6;
        return contentDisposition.substring(start, contentDisposition.indexOf('"', start));
    }

    private static String unquote(String s) {
        return s.length() >= 2 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }
}

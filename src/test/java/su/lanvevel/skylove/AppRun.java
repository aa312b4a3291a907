package su.lanvevel.skylove;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;
import skylove.backend.Backend;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.User;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginAnyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginEmailRequest;
import su.lanvevel.skylove.tools.AES;
import su.lanvevel.skylove.tools.Preferences;

/** Runs the app under Robolectric against the backend stand-in, as the tests and LaunchApp need it. */
public final class AppRun {
    private AppRun() {}

    private static String base;

    /**
     * Starts the backend once per sandbox and points the app at it; call before the Application
     * is created (@BeforeClass). It keeps one address, as the app caches it in statics.
     */
    public static synchronized String startBackend() throws Exception {
        if (base == null) base = Backend.start();
        // A test class with its own @Config runs in another sandbox, with its own backend.
        System.setProperty("skylove.server", base);
        return base;
    }

    /**
     * Signs in through the app's own login call and keeps what LoginActivity keeps (the access
     * and refresh tokens, the user's id, name, city, age, avatar, VIP, sex and verification).
     * Returns the user id.
     */
    public static String signIn(String email, String password) throws Exception {
        Response<PostLoginAnyResponse> response = new Api().getLogin()
                .postLoginEmail(new PostLoginEmailRequest(email, password, AES.encode(password))).execute();
        if (response.headers().get("Access-Token") == null) {
            throw new IllegalStateException("sign-in refused: " + response.code() + " "
                    + (response.body() == null ? response.errorBody().string() : response.body().getError()));
        }
        ApiClientInfo.setAccessToken(response.headers().get("Access-Token"));
        Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());
        User user = response.body().getData();
        prefs.setValue("user_id", user.getUser_id());
        prefs.setValue("name", user.getName());
        prefs.setValue("city", user.getCity());
        prefs.setValue("years", user.getAge());
        prefs.setValue("avatar", user.getAvatar_id());
        prefs.setValue("vip", user.getVip().getEnabled());
        prefs.setValue("sex", user.getGender());
        prefs.setValue("verification", user.getVerification());
        prefs.setValue("Refresh-Token", response.headers().get("Refresh-Token"));
        return user.getUser_id();
    }

    /** Lets the main looper run until the app starts another activity, and returns its intent. */
    public static Intent nextStarted(long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        return null;
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * Runs the main looper, moving its clock, until the condition holds (at most ten seconds).
     * The clock moves so that paused frames (ShadowChoreographer.setPaused) and delayed posts come.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}

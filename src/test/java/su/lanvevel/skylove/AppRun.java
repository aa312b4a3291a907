package su.lanvevel.skylove;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import skylove.backend.Backend;

/** Runs the app under Robolectric against the backend stand-in, as the tests and LaunchApp need it. */
public final class AppRun {
    private AppRun() {}

    private static String base;

    /**
     * Starts the backend once and points the app at it; call before the Application is created
     * (@BeforeClass). It keeps one address for the whole run, as the app caches it in statics.
     */
    public static synchronized String startBackend() throws Exception {
        if (base == null) {
            base = Backend.start();
            System.setProperty("skylove.server", base);
        }
        return base;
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
}

/*
 * Robolectric tests that run VersionCheckActivity against the in-process test backend and check
 * how its check ends. A higher required version shows an update dialog that back cannot close. The
 * installed version lets the screen finish. An unreachable server restarts at SplashActivity with
 * the task cleared. A fourth test holds the request open and checks that recreating the activity
 * dismisses the old wait dialog.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import java.net.ServerSocket;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import skylove.backend.Backend;
import su.lanvevel.skylove.activities.SplashActivity;
import su.lanvevel.skylove.activities.VersionCheckActivity;
import su.lanvevel.skylove.dialogs.PleaseUpdateCustomAlertDialog;

/** Version check: the server's answer decides between the update dialog and going on. */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckTest {

    /**
     * Address from AppRun.startBackend(), written back to skylove.server after each test, since
     * two tests point it elsewhere.
     */
    private static String server;

    @BeforeClass
    public static void backend() throws Exception {
        server = AppRun.startBackend();
    }

    @After
    public void restore() {
        // Null asks for no update, so a requirement set by one test does not leak into the next.
        Backend.requireVersion(null);
        System.setProperty("skylove.server", server);
    }

    @Test
    public void requiredUpdateShowsTheUpdateDialog() throws Exception {
        // the installed app is 2.0.44; App opens this screen when the server asks for an update
        Backend.requireVersion("2.1.0");
        Activity screen = Robolectric.buildActivity(VersionCheckActivity.class).setup().get();
        // The check answers asynchronously; until a dialog exists getLatestDialog() is null, and
        // instanceof is then simply false.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof PleaseUpdateCustomAlertDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update.isShowing());
        // neither the dialog nor the screen can be left with back
        assertFalse(shadowOf(update).isCancelable());
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
    }

    @Test
    public void currentVersionLetsTheCheckScreenGo() throws Exception {
        Backend.requireVersion("2.0.44");
        Activity screen = Robolectric.buildActivity(VersionCheckActivity.class).setup().get();
        // Passes only once the activity finishes itself; 2.0.44 is not below 2.0.44, so no update
        // is asked for.
        waitFor(screen::isFinishing);
    }

    @Test
    public void unreachableServerRestartsFromSplash() throws Exception {
        int closed;
        // Port 0 takes a free port; closing the socket at once most likely leaves nothing
        // listening there, so the app's connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        System.setProperty("skylove.server", "http://127.0.0.1:" + closed + "/");
        Robolectric.buildActivity(VersionCheckActivity.class).setup();
        // App's own foreground check may open Splash as well; this screen's start clears the task
        Intent splash;
        // A Splash intent with flags 0 gives 0 after the mask, so the loop waits for the next one;
        // it ends on a clearing start or when startedOf throws.
        do {
            splash = startedOf(SplashActivity.class);
        } while ((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) == 0);
    }

    @Test
    public void rotationWhileCheckingTakesTheWaitDialogAlong() throws Exception {
        // a server that takes the request and never answers keeps the check pending
        try (ServerSocket silent = new ServerSocket(0)) {
            // The socket stays open inside the try, so the connection is accepted but no reply
            // ever comes.
            System.setProperty("skylove.server", "http://127.0.0.1:" + silent.getLocalPort() + "/");
            ActivityController<VersionCheckActivity> screen = Robolectric.buildActivity(VersionCheckActivity.class).setup();
            Dialog wait = ShadowDialog.getLatestDialog();
            assertTrue(wait.isShowing());
            screen.recreate();
            assertFalse(wait.isShowing());
        }
    }

    private static Intent startedOf(Class<? extends Activity> wanted) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Every intent read here is consumed, wanted or not, and a null from a poll that timed
            // out is skipped; the deadline is checked only between polls.
            Intent next = AppRun.nextStarted(200);
            if (next != null && wanted.getName().equals(next.getComponent().getClassName())) return next;
        }
        throw new AssertionError(wanted.getSimpleName() + " not started");
    }
}

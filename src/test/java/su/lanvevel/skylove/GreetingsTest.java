/*
 * Robolectric tests that check greetings on the home screen and the greeting creation screen
 * against a backend started once for the class. Each test seeds its users and greetings through
 * Seed, signs in with AppRun, opens a screen through the Screens rule, and polls with waitFor
 * until the views reflect what the server holds. Results are confirmed both on screen and by
 * asking the server through Api for its list of greetings. Frames are paused before every test, so
 * they advance only while waitFor moves the clock. Greetings are visible to every user, so a
 * greeting seeded for someone else is deleted again afterwards.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.app.Dialog;
import android.view.View;
import android.widget.AdapterViewFlipper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.CreateGreetingActivity;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.fragments.UsersFragment;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGreetingDeleteRequest;

/** Greetings on the home screen, and placing one while billing is unpaid. */
@RunWith(RobolectricTestRunner.class)
public class GreetingsTest {

    @Rule
    public final Screens screens = new Screens();

    /**
     * Runs once before any test, so every test talks to the same backend and sees what earlier
     * tests left behind; that is why each test seeds users under its own email.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Before
    public void frames() {
        // The screen's arrows blink forever; frames then come only as waitFor moves the clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void greetingsOfOthersAreShownOnHome() throws Exception {
        String gia = Seed.user("greet-gia@mail.example", "secret1", "Gia", 2, 28, 55.03, 82.92);
        // The returned id is what the delete request in the finally block needs.
        String greeting = Seed.greeting(gia, "Hi, I am new in town", 10);
        try {
            // The viewer is a different user from Gia, so the greeting shown belongs to someone
            // else.
            seeded("greet-me@mail.example");
            AppRun.signIn("greet-me@mail.example", "secret1");
            HomeActivity home = screens.open(HomeActivity.class);
            // users(home) is null until the fragment has a view, so it is checked before the
            // container is read.
            waitFor(() -> users(home) != null && users(home).greetings_container.getVisibility() == View.VISIBLE);
            AdapterViewFlipper flipper = users(home).getView().findViewById(R.id.greetings_adapter_view_flipper);
            // The flipper has no current view until its adapter has received the greetings.
            waitFor(() -> flipper.getCurrentView() != null);
            TextView text = flipper.getCurrentView().findViewById(R.id.item_greeting_text_no_scroll);
            assertEquals("Hi, I am new in town", text.getText().toString());
        } finally {
            // Greetings are seen by everyone; Gia takes hers down again for the tests that follow.
            AppRun.signIn("greet-gia@mail.example", "secret1");
            // Runs under Gia's sign-in, made just above, since the delete acts on the signed-in
            // profile; execute blocks until the server answers.
            new Api().getProfile().postProfileGreetingDelete(new PostProfileGreetingDeleteRequest(greeting)).execute();
        }
    }

    @Test
    public void closingOnesOwnGreetingTakesItDown() throws Exception {
        String me = seeded("greet-ida@mail.example");
        Seed.greeting(me, "Walk by the river?", 10);
        AppRun.signIn("greet-ida@mail.example", "secret1");
        HomeActivity home = screens.open(HomeActivity.class);
        waitFor(() -> users(home) != null && users(home).greetings_container.getVisibility() == View.VISIBLE);
        AdapterViewFlipper flipper = users(home).getView().findViewById(R.id.greetings_adapter_view_flipper);
        waitFor(() -> flipper.getCurrentView() != null);

        // Closing one's own greeting is expected both to hide the container and to delete the
        // greeting on the server; the two checks below cover each.
        flipper.getCurrentView().findViewById(R.id.item_greeting_button_close).performClick();
        waitFor(() -> users(home).greetings_container.getVisibility() == View.GONE);
        assertTrue(new Api().getProfile().getProfileGreetings().execute().body().getData().stream()
                .noneMatch(g -> g.getUser_id().equals(me)));
    }

    @Test
    public void placingAGreetingWithBillingUnpaidEndsInTheWaitWithoutAGreeting() throws Exception {
        String me = seeded("greet-pia@mail.example");
        AppRun.signIn("greet-pia@mail.example", "secret1");
        CreateGreetingActivity screen = screens.open(CreateGreetingActivity.class);
        // The main photo is picked as the greeting's avatar.
        waitFor(() -> screen.findViewById(R.id.photo_image_frame).getVisibility() == View.VISIBLE);

        // No text: refused with its message.
        screen.findViewById(R.id.btn_create).performClick();
        // The refusal dialog is the newest one, because the click shows it synchronously.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals(screen.getString(R.string.greeting_creation_error_no_text),
                ((TextView) refused.findViewById(R.id.text_subtitle)).getText().toString());
        // The refusal is dismissed first, so the next press of create is not blocked behind it.
        refused.findViewById(R.id.button_positive).performClick();

        ((EditText) screen.findViewById(R.id.greeting_text)).setText("Coffee on Sunday?");
        screen.findViewById(R.id.btn_create).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof OnlyProgressBarCustomAlertDialog);
        // The store flow has nothing to sell here: the wait stays, nothing is placed, home is not opened.
        long until = System.currentTimeMillis() + 1500;
        // The deadline is wall-clock time, so waitFor keeps turning the looper for about 1.5 s and
        // lets any asynchronous reply arrive before the checks.
        waitFor(() -> System.currentTimeMillis() > until);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        // Null means no activity was started from this screen, home included.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertTrue(new Api().getProfile().getProfileGreetings().execute().body().getData().stream()
                .noneMatch(g -> g.getUser_id().equals(me)));
    }

    /**
     * Every seeded viewer uses the password secret1, which the signIn calls rely on; only the
     * email differs.
     */
    private static String seeded(String email) {
        return Seed.user(email, "secret1", "Pia", 1, 30, 55.03, 82.92);
    }

    /**
     * Scans the fragments currently attached and returns the first UsersFragment whose view
     * exists, or null while none has been created yet.
     */
    private static UsersFragment users(HomeActivity home) {
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof UsersFragment && f.getView() != null) return (UsersFragment) f;
        }
        return null;
    }
}

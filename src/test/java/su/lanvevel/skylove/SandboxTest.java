/*
 * Opens each developer sandbox screen under Robolectric and checks the one visible effect the test
 * expects of it: a session on the server for the API sandbox, a started event screen with its
 * fragment for the alerts sandbox, filled adapters for the two list sandboxes, an empty message
 * for the nearby sandbox, and a built service for the background nearby service. The backend
 * starts once for the class, and the user seeded in the first test is the one whose sessions that
 * test counts.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.NavigationActivity;
import su.lanvevel.skylove.activities.StickyListSandboxActivity;
import su.lanvevel.skylove.fragments.EventFragmentActivity;
import su.lanvevel.skylove.sandbox.NearbyBackgroundService;
import su.lanvevel.skylove.sandbox.NearbyTestActivity;
import su.lanvevel.skylove.sandbox.SandboxActivity;
import su.lanvevel.skylove.sandbox.SandboxAlertsActivity;
import su.lanvevel.skylove.sandbox.SandboxApiActivity;
import su.lanvevel.skylove.tools.FanLayoutManager.FanLayoutManager;

/** The developers' sandbox screens open and run what they try out. */
@RunWith(RobolectricTestRunner.class)
public class SandboxTest {

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once, before the class's first test, so the API sandbox has a server to sign in
        // against.
        AppRun.startBackend();
    }

    @Test
    public void apiSandboxSignsInItsTester() throws Exception {
        String id = Seed.user("tester@mail.example", "password-placeholder", "Tester", 1, 30, 55.0, 82.9);
        Robolectric.buildActivity(SandboxApiActivity.class).setup();
        // Polls the server's session count every 20 ms for up to 10 s; the assertion below then
        // demands exactly one session, so a second sign-in fails the test as much as none does.
        long end = System.currentTimeMillis() + 10000;
        while (Seed.sessions(id) == 0 && System.currentTimeMillis() < end) Thread.sleep(20);
        assertEquals(1, Seed.sessions(id));
    }

    @Test
    public void alertsSandboxOpensTheConfirmWithPhotoScreen() throws Exception {
        Robolectric.buildActivity(SandboxAlertsActivity.class).setup();
        // Waits up to 5 s for the sandbox to start another activity; the next lines fail if it is
        // not the event screen.
        Intent next = AppRun.nextStarted(5000);
        assertEquals(EventFragmentActivity.class.getName(), next.getComponent().getClassName());
        // With a default of 0, a missing "fragment" extra fails this check unless the constant
        // itself is 0.
        assertEquals(EventFragmentActivity.FRAGMENT_CONFIRM_YOUR_STATUS_WITH_PHOTO, next.getIntExtra("fragment", 0));
        // The intent must be opened as its own activity before the fragment exists, so the
        // container is checked on that activity, not on the sandbox.
        FragmentActivity event = (FragmentActivity) AppRun.open(next);
        assertNotNull(event.getSupportFragmentManager().findFragmentById(R.id.fragment_container));
    }

    @Test
    public void listSandboxesShowTheirItems() {
        Robolectric.buildActivity(SandboxActivity.class).setup();

        StickyListSandboxActivity sticky = Robolectric.buildActivity(StickyListSandboxActivity.class).setup().get();
        // Idling the main looper lets pending layout run, so the RecyclerView has bound rows
        // before its children are counted.
        shadowOf(Looper.getMainLooper()).idle();
        // 301 plain rows, some headers between them
        assertTrue(sticky.getAdapter().getItemCount() >= 301);
        assertTrue(((RecyclerView) sticky.findViewById(R.id.recyclerView)).getChildCount() > 0);

        NavigationActivity navigation = Robolectric.buildActivity(NavigationActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView fan = navigation.findViewById(R.id.navigation);
        assertEquals(10, fan.getAdapter().getItemCount());
        // The fan must hold 10 items and start with position 5 selected, read from the adapter and
        // from the FanLayoutManager.
        assertEquals(5, ((FanLayoutManager) fan.getLayoutManager()).getSelectedItemPosition());
    }

    @Test
    public void nearbySandboxPublishesAndFindsNoOneHere() {
        ActivityController<NearbyTestActivity> nearby = Robolectric.buildActivity(NearbyTestActivity.class).setup();
        // no other device can answer without Play services
        assertEquals("", ((TextView) nearby.get().findViewById(R.id.test_nearby_message)).getText().toString());
        // Runs the rest of the lifecycle so the activity ends inside this test instead of
        // outliving it.
        nearby.pause().stop().destroy();
    }

    @Test
    public void nearbyBackgroundServiceStartsAsTheSystemStartsIt() {
        // The system builds a service through its no-argument constructor.
        assertNotNull(Robolectric.buildService(NearbyBackgroundService.class, new Intent()).create().startCommand(0, 1).get());
    }
}

/*
 * Opens the points screen the way a user does, from the profile's balance, or directly in the
 * rotation case, against a local backend that each test seeds. Tests read balances and lists from
 * the adapters' items and view holders, and check server state through Seed. Shared helpers do the
 * waiting: next() pumps the main looper until an activity launch appears, and recycler() searches
 * the window's view tree for the list bound to a given adapter class. rows() and buttons() turn
 * lists into strings that are compared whole. Choreographer frames are paused before each test,
 * and only the rotation test resumes them.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import skylove.backend.Seed;
import su.lanvevel.kskylove.activities.PointsActivity;
import su.lanvevel.kskylove.fragments.points.BalanceHistoryAdapter;
import su.lanvevel.kskylove.fragments.points.BuyPointsAdapter;
import su.lanvevel.kskylove.fragments.points.GetPointsAdapter;
import su.lanvevel.skylove.activities.AchievementsActivity;
import su.lanvevel.skylove.activities.ProfileActivity;
import su.lanvevel.skylove.activities.VerificationActivity;
import su.lanvevel.skylove.network.retrofit.Api;

/** The points screen (PointsActivity with PointsFragment) from the profile's balance. */
@RunWith(RobolectricTestRunner.class)
public class PointsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    /**
     * Runs before every test, so the rotation test's resume lasts only for that test.
     */
    @Before
    public void frames() {
        // The profile's hints animate forever; frames then only run as the clock moves.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void balanceAndHistoryComeFromTheServer() throws Exception {
        String ann = Seed.user("points-ann@mail.example", "secret1", "Ann", 1, 27, 55.0, 82.9);
        Seed.user("points-history@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        AppRun.signIn("points-history@mail.example", "secret1");
        // Today's first visit (+10) and a like of Ann's photo (-1), by the server's rules.
        new Api().getProfile().setDailyEnter().execute();
        LikesTest.likeFirstPhotoOf(ann);

        PointsActivity points = openFromProfile();
        TextView balance = points.findViewById(R.id.fragment_points_balance_text_view);
        // 59 = 50 registration bonus + 10 daily visit - 1 like, matching the three history rows
        // checked below.
        waitFor(() -> "59".equals(balance.getText().toString()));

        // The scales button shows the history, newest first.
        points.findViewById(R.id.fragment_points_btn_libra).performClick();
        RecyclerView history = points.findViewById(R.id.fragment_points_balance_history_recycler);
        // History rows arrive from the server after the tap, so the list must be visible and hold
        // three rows before it is read.
        waitFor(() -> history.getVisibility() == View.VISIBLE && rows(history).size() == 3);
        // Newest first: the like, then the daily visit, then the registration bonus. Only the like
        // row shows an extra line, the liked user's name.
        assertEquals("[Likes given 1 like | Ann | 1, Daily visit | 10, Registration bonus | 50]", rows(history).toString());
    }

    @Test
    public void historyShowsAfternoonTimesOnA24HourClock() throws Exception {
        TimeZone zone = TimeZone.getDefault();
        // A zone where it is now between 14:00 and 14:59, so the registration bonus is dated in
        // the afternoon.
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(14 - OffsetDateTime.now(ZoneOffset.UTC).getHour())));
        try {
            Seed.user("points-clock@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
            AppRun.signIn("points-clock@mail.example", "secret1");
            PointsActivity points = openFromProfile();
            points.findViewById(R.id.fragment_points_btn_libra).performClick();
            RecyclerView history = points.findViewById(R.id.fragment_points_balance_history_recycler);
            waitFor(() -> history.getVisibility() == View.VISIBLE && !rows(history).isEmpty());
            // A fresh user has only the registration bonus row, dated when the user was seeded
            // under the shifted zone.
            String date = ((BalanceHistoryAdapter) history.getAdapter()).getItems().get(0).getDate();
            assertTrue(date, date.matches(".* 1[45]:\\d\\d"));
        } finally {
            // Restores the JVM default so later tests format times in the usual zone.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void getPointsTabOffersVerificationAndAchievements() throws Exception {
        String me = Seed.user("points-get@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        AppRun.signIn("points-get@mail.example", "secret1");
        PointsActivity points = openFromProfile();
        points.findViewById(R.id.fragment_points_tab_get_points).performClick();
        RecyclerView ways = recycler(points, GetPointsAdapter.class);
        // buttons() reads the view holder at every position, so the wait also requires the last
        // holder to be bound, not just the item count.
        waitFor(() -> ways.getAdapter().getItemCount() == 4 && ways.findViewHolderForAdapterPosition(3) != null);
        assertEquals("[Link Facebook, Link VK, Verify, Open]", buttons(ways).toString());

        // Position 2 is Verify and position 3 is Open, in the order the assertion above fixes.
        ways.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals(VerificationActivity.class.getName(), next().getComponent().getClassName());
        ways.findViewHolderForAdapterPosition(3).itemView.performClick();
        Intent achievements = next();
        assertEquals(AchievementsActivity.class.getName(), achievements.getComponent().getClassName());
        // The achievements screen receives the signed-in user's id under user_id.
        assertEquals(me, achievements.getStringExtra("user_id"));
    }

    @Test
    public void verifiedProfileIsNoLongerOfferedVerification() throws Exception {
        String me = Seed.user("points-verified@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        Seed.verified(me);
        AppRun.signIn("points-verified@mail.example", "secret1");
        PointsActivity points = openFromProfile();
        points.findViewById(R.id.fragment_points_tab_get_points).performClick();
        RecyclerView ways = recycler(points, GetPointsAdapter.class);
        // A verified user gets three ways: the Verify row is dropped and Open moves to position 2.
        waitFor(() -> ways.getAdapter().getItemCount() == 3 && ways.findViewHolderForAdapterPosition(2) != null);
        assertEquals("[Link Facebook, Link VK, Open]", buttons(ways).toString());
        // The balance shows 80, not the 50 a fresh user has in the other tests.
        assertEquals("80", ((TextView) points.findViewById(R.id.fragment_points_balance_text_view)).getText().toString());
    }

    @Test
    public void buyingWithBillingUnpaidAddsNothing() throws Exception {
        String me = Seed.user("points-buy@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        AppRun.signIn("points-buy@mail.example", "secret1");
        PointsActivity points = openFromProfile();
        RecyclerView packs = recycler(points, BuyPointsAdapter.class);
        // Waits for six packs and for the first pack's holder to be bound before it is tapped.
        waitFor(() -> packs.getAdapter().getItemCount() == 6 && packs.findViewHolderForAdapterPosition(0) != null);

        packs.findViewHolderForAdapterPosition(0).itemView.performClick();
        // No event signals that nothing changed, so twenty rounds give the purchase flow one
        // second of looper time plus real time for work on other threads.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        // The server still holds the seeded 50, no "MESSAGE" fragment is shown, and the screen
        // still reads 50.
        assertEquals(50, Seed.points(me));
        assertNull(points.getSupportFragmentManager().findFragmentByTag("MESSAGE"));
        assertEquals("50", ((TextView) points.findViewById(R.id.fragment_points_balance_text_view)).getText().toString());
    }

    @Test
    public void pointsScreenComesBackAfterRotation() throws Exception {
        // Recreation asks for window focus, which needs a drawn frame; no profile animates here.
        ShadowChoreographer.setPaused(false);
        Seed.user("points-rotate@mail.example", "secret1", "Olga", 2, 25, 55.0, 82.9);
        AppRun.signIn("points-rotate@mail.example", "secret1");
        ActivityController<PointsActivity> points = Robolectric.buildActivity(PointsActivity.class).setup();
        // Waits for the first instance to bind its pack list before recreating it.
        recycler(points.get(), BuyPointsAdapter.class);
        points.recreate();
        // points.get() now returns the recreated activity, so views are looked up on it afresh.
        TextView balance = points.get().findViewById(R.id.fragment_points_balance_text_view);
        waitFor(() -> "50".equals(balance.getText().toString()));
        RecyclerView packs = recycler(points.get(), BuyPointsAdapter.class);
        waitFor(() -> packs.getAdapter().getItemCount() == 6);
    }

    /** The profile tab, then a tap on its points balance. */
    private static PointsActivity openFromProfile() throws Exception {
        ProfileActivity profile = ProfileTest.openProfileTab();
        profile.findViewById(R.id.tabs_profile_points_container).performClick();
        // The tap only queues a launch intent, and the test then creates the activity itself
        // through AppRun.open.
        Intent intent = next();
        assertEquals(PointsActivity.class.getName(), intent.getComponent().getClassName());
        return (PointsActivity) AppRun.open(intent);
    }

    private static Intent next() throws InterruptedException {
        // Polls for up to five seconds of wall time and idles the main looper 50 ms per round. The
        // sleep gives real time to work on other threads. It reads the application's queue, so a
        // launch from any activity counts.
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Intent next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(20);
        }
        // Fails the test when no launch arrives in time.
        throw new AssertionError("nothing started");
    }

    /** Each history row as "name | extra | amount" (the extra line only when shown). */
    private static List<String> rows(RecyclerView history) {
        List<String> out = new ArrayList<>();
        for (BalanceHistoryAdapter.ViewModel row : ((BalanceHistoryAdapter) history.getAdapter()).getItems()) {
            // For example, the daily visit row has no extra info and becomes "Daily visit | 10".
            out.add(row.getName() + (row.getAdditionalInfo() == null ? "" : " | " + row.getAdditionalInfo()) + " | " + row.getAmount());
        }
        return out;
    }

    private static List<String> buttons(RecyclerView ways) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ways.getAdapter().getItemCount(); i++) {
            // findViewHolderForAdapterPosition returns null for unbound positions, so callers
            // first wait for the holder at the last position.
            out.add(((TextView) ways.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.get_points_row_button)).getText().toString());
        }
        return out;
    }

    /** The list (on either tab's page) that shows this adapter. */
    private static RecyclerView recycler(FragmentActivity activity, Class<?> adapter) throws InterruptedException {
        // A one-element array lets the lambda store the found list, since a lambda can't assign a
        // local variable.
        RecyclerView[] found = new RecyclerView[1];
        // The search runs again on every poll, because the tab pages and their lists attach after
        // the fragments load.
        waitFor(() -> (found[0] = find(activity.getWindow().getDecorView(), adapter)) != null);
        return found[0];
    }

    private static RecyclerView find(View view, Class<?> adapter) {
        // The search is depth-first in child order, and the first RecyclerView whose adapter is an
        // instance of the class wins. A null adapter never matches.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        // Nothing under this view matched.
        return null;
    }
}

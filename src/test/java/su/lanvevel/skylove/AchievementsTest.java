/*
 * Drives the app under Robolectric against the server AppRun starts. Each test seeds users through
 * Seed and signs in with AppRun.signIn before opening screens. Two tests reach the achievements
 * through the settings hub's points list, whose third row is bright and opens AchievementsActivity
 * only when the user has achievements. One test opens that activity directly in its offer mode.
 * One builds the new-achievement popup from intent extras alone and reads no server data.
 * hubPointsList and text are the shared helpers.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;


import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.AchievementsActivity;
import su.lanvevel.skylove.activities.NewAchievementActivity;
import su.lanvevel.skylove.activities.SettingsActivity;

/** The achievements list and the new-achievement popup. */
@RunWith(RobolectricTestRunner.class)
public class AchievementsTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Test
    public void settingsOpensTheEarnedAchievementsWithTheirReward() throws Exception {
        // The returned string is the new user's id, used below to seed photos and to read the
        // point balance back from the server.
        String id = Seed.user("achievements-photos@mail.example", "secret1", "Vera", 2, 27, 55.0, 82.9);
        // five photos earn "Photographer" by the server's rule
        Seed.photos(id, 4);
        AppRun.signIn("achievements-photos@mail.example", "secret1");

        ListView points = hubPointsList();
        // Row index 2 is the achievements row; full alpha here, against 0.5 in the test without
        // achievements, is how the hub marks it as usable.
        assertEquals(1f, points.getChildAt(2).getAlpha(), 0f);
        shadowOf(points).performItemClick(2);
        // Waits up to 5000 ms of wall time, idling the main looper each round, for the click to
        // start an activity.
        Intent next = AppRun.nextStarted(5000);
        assertEquals(AchievementsActivity.class.getName(), next.getComponent().getClassName());

        Activity list = AppRun.open(next);
        RecyclerView recycler = list.findViewById(R.id.achievements_recycler);
        // Both counts are checked because the adapter can hold the item before the RecyclerView
        // has laid out a child row to read.
        waitFor(() -> recycler.getAdapter().getItemCount() == 1 && recycler.getChildCount() == 1);
        View row = recycler.getChildAt(0);
        assertEquals("Photographer", text(row, R.id.profile_achievements_item_title));
        assertEquals("+ 10", text(row, R.id.profile_achievements_item_balls));
        assertEquals(View.VISIBLE, row.findViewById(R.id.profile_achievements_item_date).getVisibility());
        // The server-side balance is expected to be 50 plus the 10 points shown in the row's
        // reward text.
        assertEquals(50 + 10, Seed.points(id));
    }

    @Test
    public void withoutAchievementsTheRowIsDimmedAndOpensNothing() throws Exception {
        Seed.user("achievements-none@mail.example", "secret1", "Nina", 2, 27, 55.0, 82.9);
        AppRun.signIn("achievements-none@mail.example", "secret1");

        ListView points = hubPointsList();
        assertEquals(0.5f, points.getChildAt(2).getAlpha(), 0f);
        shadowOf(points).performItemClick(2);
        // 300 ms of polling is enough here; null means no activity was started in that time.
        assertNull(AppRun.nextStarted(300));
    }

    @Test
    public void possibleAchievementsAreOfferedFromPoints() throws Exception {
        Seed.user("achievements-possible@mail.example", "secret1", "Inna", 2, 27, 55.0, 82.9);
        AppRun.signIn("achievements-possible@mail.example", "secret1");
        // as the get-points tab opens it
        Activity list = Robolectric.buildActivity(AchievementsActivity.class, new Intent(RuntimeEnvironment.getApplication(), AchievementsActivity.class)
                .putExtra("user_id", App.getPreferences().getString("user_id", "")).putExtra("skylove", 1)).setup().get();
        // The skylove extra set to 1, with the signed-in user's id from preferences, is what puts
        // the list into the mode asserted below.
        RecyclerView recycler = list.findViewById(R.id.achievements_recycler);
        waitFor(() -> recycler.getAdapter().getItemCount() == 4 && recycler.getChildCount() > 0);
        assertEquals("Connoisseur", text(recycler.getChildAt(0), R.id.profile_achievements_item_title));
        // In this mode the date field of the first row holds the obtain prompt string, not a date.
        assertEquals(list.getString(R.string.points_achievements_obtain_achievement),
                text(recycler.getChildAt(0), R.id.profile_achievements_item_date));
    }

    @Test
    public void newAchievementPopupShowsItAndCloses() throws Exception {
        // the extras HomeActivity and NotificationDisplay take from an achievement push
        Activity popup = Robolectric.buildActivity(NewAchievementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewAchievementActivity.class)
                        .putExtra("description", "Has 5 photos").putExtra("title", "Photographer")
                        .putExtra("icon", "").putExtra("points", 10)).setup().get();
        // The views are looked up from the window's decor view, which holds the popup's layout.
        assertEquals("Photographer", text(popup.getWindow().getDecorView(), R.id.achievement_name));
        assertEquals("Has 5 photos", text(popup.getWindow().getDecorView(), R.id.achievement_description));
        assertEquals("10", text(popup.getWindow().getDecorView(), R.id.achievement_pointsAmount));
        // The positive button is expected to close the popup by finishing its activity, which
        // isFinishing then confirms.
        popup.findViewById(R.id.dialog_achievement_btn_positive).performClick();
        assertTrue(popup.isFinishing());
    }

    /** Opens the settings hub and waits until its profile request has set the rows. */
    private static ListView hubPointsList() throws InterruptedException {
        // setup runs create, start and resume, so the profile request goes out at once.
        ActivityController<SettingsActivity> hub = Robolectric.buildActivity(SettingsActivity.class).setup();
        // Under Robolectric Retrofit answers on its own thread, and the first answer can come
        // before the lists are laid out; coming back to the hub asks again, as on a device.
        shadowOf(Looper.getMainLooper()).idle();
        hub.pause().resume();
        Activity settings = hub.get();
        ListView points = settings.findViewById(R.id.settings_actions_points);
        ListView lists = settings.findViewById(R.id.settings_user_lists);
        // the blocked-users row is the last one the answer sets (disabled: nobody is blocked)
        waitFor(() -> lists.getChildCount() == 2 && !lists.getChildAt(1).isEnabled());
        // Only the points list is returned; the wait on the user lists serves just to know the
        // answer has been applied.
        return points;
    }

    private static String text(View root, int id) {
        // Throws ClassCastException if the view is not a TextView and NullPointerException if the
        // id is not found under root.
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}

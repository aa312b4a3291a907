/*
 * Robolectric tests drive HomeActivity's pages (the users grid, the favourites page and the
 * blocked page) against the backend that AppRun starts once for the class. Each test seeds users
 * with Seed and signs in its own profile through signedInAt, which also sets the place the app
 * searches around. It then builds the activity and polls with waitFor until the lists show the
 * expected "name, age" labels. The helpers read a list by binding every adapter position into a
 * new view holder and read dialogs through ShadowDialog's latest dialog. Server-side results are
 * checked through Api calls and Seed.points.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.ChatsActivity;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.SettingsActivity;
import su.lanvevel.skylove.activities.SettingsSearchActivity;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.fragments.BlockUsersFragment;
import su.lanvevel.skylove.fragments.UsersFragment;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.BanInfo;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSearchUpdateRequest;

/** The home screen's pages (users grid, favourites, blocked users) against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Runs once for the class, so the backend and everything seeded in it are shared by all tests;
     * that is why each test uses its own emails and coordinates.
     */
    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    // Each test is around its own place near Sydney, further apart than the 5 km the app searches.

    @Test
    public void gridShowsNearbyUsersAndTheSearchDialogChangesThem() throws Exception {
        // The signed-in profile is made with gender 1 and age 30 (see signedInAt).
        signedInAt("home-grid-me@mail.example", -33.80, 151.20);
        // Ann and Bea have gender 2, Carl has gender 1, and Faye is 0.15 degrees of latitude south
        // (about 16.7 km), so at first only Ann and Bea qualify.
        Seed.user("home-grid-ann@mail.example", "secret1", "Ann", 2, 25, -33.801, 151.201);
        Seed.user("home-grid-bea@mail.example", "secret1", "Bea", 2, 45, -33.805, 151.205);
        Seed.user("home-grid-carl@mail.example", "secret1", "Carl", 1, 31, -33.802, 151.202);
        Seed.user("home-grid-far@mail.example", "secret1", "Faye", 2, 26, -33.95, 151.20);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // Loading is asynchronous, so the grid is polled rather than read once.
        waitFor(() -> grid(home).containsAll(Arrays.asList("Ann, 25", "Bea, 45")));
        assertFalse(grid(home).contains("Carl, 31"));
        assertFalse(grid(home).contains("Faye, 26"));

        // Search settings from the toolbar: everyone instead of the women the profile was made with.
        waitFor(() -> home.search != null);
        // The right toolbar button is clicked only after home.search has been set.
        home.mToolbarBtnRight.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Item 0 of the sex list is the choice that, as the next assertions show, lets Carl
        // (gender 1) in.
        shadowOf((ListView) dialog.findViewById(R.id.dialog_search_sex)).performItemClick(0);
        dialog.findViewById(R.id.dialog_search_btn).performClick();
        waitFor(() -> grid(home).contains("Carl, 31"));
        assertTrue(grid(home).contains("Ann, 25"));
        // Faye stays out because only the gender filter changed, not the distance.
        assertFalse(grid(home).contains("Faye, 26"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void searchSettingsAgeRangeChangesTheGrid() throws Exception {
        signedInAt("home-age-me@mail.example", -33.70, 151.20);
        Seed.user("home-age-ann@mail.example", "secret1", "Ann", 2, 25, -33.701, 151.201);
        Seed.user("home-age-bea@mail.example", "secret1", "Bea", 2, 45, -33.702, 151.202);
        // The controller is kept so this first HomeActivity can be paused and stopped before the
        // settings screens are built.
        ActivityController<HomeActivity> first = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup();
        waitFor(() -> grid(first.get()).containsAll(Arrays.asList("Ann, 25", "Bea, 45")));
        first.pause().stop();

        // Settings, search: the upper age thumb dragged from 80 down to 40.
        Activity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Item 2 of the account actions is the search-settings entry; the assertion below checks
        // which activity the click starts.
        shadowOf((ListView) settings.findViewById(R.id.settings_actions_account)).performItemClick(2);
        Intent next = AppRun.nextStarted(5000);
        assertEquals(SettingsSearchActivity.class.getName(), next.getComponent().getClassName());
        // The search screen is built from the intent actually started, so it gets whatever extras
        // the settings screen put in it.
        ActivityController<?> search = Robolectric.buildActivity(SettingsSearchActivity.class, next).setup();
        View bar = search.get().findViewById(R.id.settings_search_seek);
        // The upper thumb rests at 80, so its centre is the bar width minus the 12 dp thumb
        // radius; with width 1000 px and density 1 that is 988.
        float from = bar.getWidth() - 12 * bar.getResources().getDisplayMetrics().density;
        // Same bar at density 1: ageX gives 12 + (40 - 18) / 62 * 976 ≈ 358.3 px.
        float to = ageX(bar, 40);
        drag(bar, from, to);
        // The title is updated from the drag alone, before OK is pressed.
        assertTrue(((TextView) search.get().findViewById(R.id.settings_search_title_age)).getText().toString().contains("18 - 40"));
        search.get().findViewById(R.id.ok_btn).performClick();
        search.pause().stop().destroy();
        // Polls the server until the OK click has stored the new upper age.
        waitFor(() -> searchSettings().getAge_max() == 40);

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // Bea, at 45, falls outside 18..40, while Ann at 25 stays.
        waitFor(() -> grid(home).contains("Ann, 25") && !grid(home).contains("Bea, 45"));
        // Only the upper bound moved: the lower bound and the gender are unchanged.
        assertEquals(18, searchSettings().getAge_min());
        assertEquals(2, searchSettings().getGender());
    }

    @Test
    public void searchDialogKeepsAStoredAgeOfFortyWhenTheOtherThumbIsLetGo() throws Exception {
        signedInAt("home-forty-me@mail.example", -33.30, 151.20);
        // Stores gender 2 and ages 18..40 on the server before the screen opens, so the dialog
        // starts with an upper age of 40.
        new Api().getProfile().postProfileSearchUpdate(new PostProfileSearchUpdateRequest(2, 18, 40)).execute();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        waitFor(() -> home.search != null);
        home.mToolbarBtnRight.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View bar = dialog.findViewById(R.id.dialog_search_rangebar);
        // A zero width means no layout yet; touch coordinates are only meaningful after it.
        waitFor(() -> bar.getWidth() > 0);
        // The lower thumb, at 18, is touched and let go where it is; the upper one is not touched.
        long t = SystemClock.uptimeMillis();
        // x 0 is the bar's left edge, on the lower thumb, whose centre is 12 dp in.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, bar.getHeight() / 2f, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 0, bar.getHeight() / 2f, 0));
        // Saving after the touch must keep the upper bound at 40, which the assertions below
        // check.
        dialog.findViewById(R.id.dialog_search_btn).performClick();
        waitFor(() -> !dialog.isShowing());
        assertEquals(18, searchSettings().getAge_min());
        assertEquals(40, searchSettings().getAge_max());
    }

    @Test
    public void aTouchOnATabOpensItsScreen() throws Exception {
        signedInAt("home-tab-me@mail.example", -32.70, 151.20);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        View chats = home.findViewById(R.id.tab_5_container);
        waitFor(() -> chats.getWidth() > 0);
        // A finger down and up on the middle of the chats tab, as the window receives it.
        int[] at = new int[2];
        // Window coordinates let the event go through the decor view's dispatch and reach the tab
        // through the hierarchy, as a real touch does, rather than calling performClick on it.
        chats.getLocationInWindow(at);
        float x = at[0] + chats.getWidth() / 2f, y = at[1] + chats.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // The up event comes 60 ms after the down event, at the same spot, which makes it a short
        // tap.
        home.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        Intent next = AppRun.nextStarted(5000);
        assertNotNull(next);
        assertEquals(ChatsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void favouritesPageSendsAMassMessageForPointsAndRemovesFavourites() throws Exception {
        // The seeded profile starts with 50 points (the VIP test asserts that balance unchanged).
        String me = signedInAt("home-fav-me@mail.example", -33.60, 151.20);
        String ann = Seed.user("home-fav-ann@mail.example", "secret1", "Ann", 2, 25, -33.601, 151.201);
        String bea = Seed.user("home-fav-bea@mail.example", "secret1", "Bea", 2, 27, -33.602, 151.202);
        // Added from their profiles (UserActivity's "add to favourites").
        new Api().getProfile().postProfileFavoriteAdd(new PostProfileFavoriteAddRequest(Arrays.asList(ann, bea))).execute();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // The favourites page only exists once the pager has shown it.
        BlockUsersFragment page = swipeToFavouritesAndBlocked(home);
        RecyclerView favourites = page.getView().findViewById(R.id.home_favorite_users_recycler);
        waitFor(() -> rows(favourites).containsAll(Arrays.asList("Ann, 25", "Bea, 27")));

        // Write to all favourites: 2 points a recipient, confirmed with the price, then sent.
        openFavouritesMenu(home).performItemClick(0);
        ((EditText) page.getView().findViewById(R.id.mass_message_edit_text_field)).setText("Hello both");
        page.getView().findViewById(R.id.mass_message_btn_send).performClick();
        // Two recipients at 2 points each: the confirmation quotes 4 points.
        waitFor(() -> dialogText().contains("costs 4 points"));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        // 50 - 4 = 46 once the send is confirmed and charged.
        waitFor(() -> Seed.points(me) == 46);
        // The success message replaces the confirmation dialog after the charge.
        waitFor(() -> getString(R.string.mass_message_message_successfully_sent).equals(dialogText()));

        // Select Ann by a long press, remove her with the toolbar button and confirm.
        ShadowDialog.getLatestDialog().dismiss();
        // The long press selects Ann; with a selection, the same toolbar button that opened the
        // menu asks to remove the selected users.
        row(favourites, "Ann, 25").performLongClick();
        home.mToolbarBtnRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        waitFor(() -> !rows(favourites).contains("Ann, 25"));
        // Checked on the server too: only Bea's id is still a favourite.
        assertEquals(Arrays.asList(bea), favouriteIds());
    }

    @Test
    public void writingToNewFavouritesOnlyShowsTheVipOffer() throws Exception {
        String me = signedInAt("home-vip-me@mail.example", -33.50, 151.20);
        String ann = Seed.user("home-vip-ann@mail.example", "secret1", "Ann", 2, 25, -33.501, 151.201);
        new Api().getProfile().postProfileFavoriteAdd(new PostProfileFavoriteAddRequest(Arrays.asList(ann))).execute();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        BlockUsersFragment page = swipeToFavouritesAndBlocked(home);
        RecyclerView favourites = page.getView().findViewById(R.id.home_favorite_users_recycler);
        waitFor(() -> rows(favourites).contains("Ann, 25"));

        // Item 1 is writing to new favourites, which this profile may not do without VIP.
        openFavouritesMenu(home).performItemClick(1);
        waitFor(() -> getString(R.string.dialog_to_use_mass_msg_new_favs_need_vip).equals(dialogText()));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        Intent next = AppRun.nextStarted(5000);
        assertEquals(VipActivity.class.getName(), next.getComponent().getClassName());
        // Only the offer is shown, so no points are taken.
        assertEquals(50, Seed.points(me));
    }

    @Test
    public void blockedPageUnblockStartsTheMinuteCountdown() throws Exception {
        signedInAt("home-ban-me@mail.example", -33.40, 151.20);
        String carl = Seed.user("home-ban-carl@mail.example", "secret1", "Carl", 1, 31, -33.401, 151.201);
        // Blocked from his profile (UserActivity's block), which opens this page on the blocked tab.
        new Api().getProfile().postProfileBanUser(new PostProfileBanUserRequest(carl, 1, "spam")).execute();

        // This extra makes the page open on the blocked tab, which the tab_switch assertion
        // confirms.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("openBLockedUsers", true)).setup().get();
        BlockUsersFragment page = swipeToFavouritesAndBlocked(home);
        RecyclerView blocked = page.getView().findViewById(R.id.home_block_users_recycler);
        waitFor(() -> rows(blocked).contains("Carl, 31"));
        assertTrue(page.tab_switch.isChecked());

        row(blocked, "Carl, 31").performClick();
        // The dialog text is the unblock string followed by the user's name and a question mark.
        assertEquals(getString(R.string.dialog_unblock_message) + " Carl?", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        // A pending unblock shows on the server as the single ban with a positive unban delay.
        waitFor(() -> bans().size() == 1 && bans().get(0).getUnban_delay() > 0);
        // Unblocking takes effect a minute later; the tile counts it down meanwhile.
        waitFor(() -> texts(blocked).stream().anyMatch(t -> t.matches("0:5\\d")));
    }

    @Test
    public void tappingAPendingUnblockBlocksAgain() throws Exception {
        signedInAt("home-reban-me@mail.example", -33.30, 151.20);
        String dan = Seed.user("home-reban-dan@mail.example", "secret1", "Dan", 1, 33, -33.301, 151.201);
        // Dan is blocked the same way Carl is in the test above.
        new Api().getProfile().postProfileBanUser(new PostProfileBanUserRequest(dan, 1, "spam")).execute();

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class,
                new Intent().putExtra("openBLockedUsers", true)).setup().get();
        BlockUsersFragment page = swipeToFavouritesAndBlocked(home);
        RecyclerView blocked = page.getView().findViewById(R.id.home_block_users_recycler);
        waitFor(() -> rows(blocked).contains("Dan, 33"));
        row(blocked, "Dan, 33").performClick();
        assertEquals(getString(R.string.dialog_unblock_message) + " Dan?", dialogText());
        ShadowDialog.getLatestDialog().findViewById(R.id.button_positive).performClick();
        waitFor(() -> bans().size() == 1 && bans().get(0).getUnban_delay() > 0);
        // "0:5\d" matches 0:50 to 0:59, the first ten seconds of the countdown.
        waitFor(() -> texts(blocked).stream().anyMatch(t -> t.matches("0:5\\d")));

        // Within the minute the user taps the counting tile: Dan is blocked again, for good.
        bound(blocked, 0).performClick();
        // The same single ban entry is back to an unban delay of 0, the permanent block.
        waitFor(() -> bans().size() == 1 && bans().get(0).getUnban_delay() == 0);
        // Dan's row is still in the blocked list after the re-block.
        waitFor(() -> rows(blocked).contains("Dan, 33"));
    }

    // ---- helpers ----

    /** A finished profile signed in on a device that is at (lat, lng); returns its id. */
    static String signedInAt(String email, double lat, double lng) throws Exception {
        // The signed-in profile is always named Max, gender 1, age 30, with the same password as
        // the seeded users.
        Seed.user(email, "secret1", "Max", 1, 30, lat, lng);
        String id = AppRun.signIn(email, "secret1");
        // What a location fix or a chosen city gives the app: the place it searches around.
        AppLocationManager.getInstance().setSearchLocation(new AppLocationManager.SimpleLocation(lat, lng));
        return id;
    }

    /** The third page, as a swipe to it shows it. */
    static BlockUsersFragment swipeToFavouritesAndBlocked(HomeActivity home) throws InterruptedException {
        // Index 2 is the third page; the activity's own position is then polled, since the switch
        // is not immediate.
        home.mViewPager.setCurrentItem(2);
        waitFor(() -> home.getScreenPositionNumber() == 2);
        // The page is found among the activity's fragments; if none is a BlockUsersFragment the
        // test fails with an AssertionError.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof BlockUsersFragment) return (BlockUsersFragment) f;
        }
        throw new AssertionError("no favourites page");
    }

    /** The favourites menu the toolbar button opens (after the one-time "new feature" hint). */
    static org.robolectric.shadows.ShadowListView openFavouritesMenu(HomeActivity home) throws InterruptedException {
        // Runs posted main-thread work first, so a hint dialog queued on opening the page exists
        // before it is dismissed.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            // Closes every open DialogFragment, the one-time hint included, so the click below
            // opens the menu.
            if (f instanceof DialogFragment) ((DialogFragment) f).dismiss();
        }
        home.mToolbarBtnRight.performClick();
        // The menu is whichever dialog was shown last; assertNotNull fails the test if it lacks
        // the list.
        ListView menu = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_non_scroll);
        assertNotNull(menu);
        return shadowOf(menu);
    }

    /** The "name, age" labels the users grid shows. */
    static List<String> grid(HomeActivity home) {
        // Uses the first UsersFragment found.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof UsersFragment) return rows(((UsersFragment) f).mRecyclerView);
        }
        // Before the grid fragment exists the result is empty, so waitFor keeps polling instead of
        // failing.
        return new ArrayList<>();
    }

    /** The texts of every row of a list, each bound by the list's own adapter (not only those on screen). */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // A row adds all its texts, in view order, so one entry per row is not guaranteed.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) out.addAll(texts(bound(list, i)));
        return out;
    }

    /** The row showing this text, bound by the list's adapter, with its click handlers. */
    static View row(RecyclerView list, String text) {
        // Returns the first position whose bound view contains the text.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View row = bound(list, i);
            // The view is a newly bound copy, not the one on screen, but it carries the click
            // listeners the adapter set when binding.
            if (texts(row).contains(text)) return row;
        }
        throw new AssertionError("no row " + text);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static View bound(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Each call creates and binds a new holder, so two calls for one position return different
        // views; raw types because the adapter's holder type is not known here.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // A TextView (an EditText too) adds its own text, and only a ViewGroup is searched deeper,
        // depth-first in child order.
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The message of the latest dialog shown (CustomAlertDialog's subtitle). */
    static String dialogText() {
        Dialog latest = ShadowDialog.getLatestDialog();
        // No dialog, a dismissed dialog or one without a subtitle all give "", which keeps waitFor
        // comparisons polling.
        TextView subtitle = latest == null || !latest.isShowing() ? null : latest.findViewById(R.id.text_subtitle);
        return subtitle == null ? "" : subtitle.getText().toString();
    }

    static String getString(int id) {
        return org.robolectric.RuntimeEnvironment.getApplication().getString(id);
    }

    /** x of an age on CrystalRangeSeekbar's 18..80 track (thumb radius 12 dp at both ends). */
    private static float ageX(View bar, int age) {
        float r = 12 * bar.getResources().getDisplayMetrics().density;
        // 62 is the span from 18 to 80: age 18 maps to r and age 80 to width − r.
        return r + (age - 18) / 62f * (bar.getWidth() - 2 * r);
    }

    private static void drag(View view, float fromX, float toX) {
        // All three events share the same down time t, as one gesture; move and up follow 10 and
        // 20 ms later at the bar's vertical centre.
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, toX, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, toX, y, 0));
    }

    private static su.lanvevel.skylove.network.retrofit.kotlinx.common.SearchPreferences searchSettings() {
        try {
            // Checked exceptions become AssertionError so this can run inside waitFor lambdas.
            return new Api().getProfile().getProfileSettingsSearch().execute().body().getData();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static List<String> favouriteIds() throws Exception {
        List<String> ids = new ArrayList<>();
        // Ids are collected in the order the server lists the favourites, which the equality check
        // in the favourites test depends on.
        new Api().getProfile().getProfileFavorites().execute().body().getData().forEach(f -> ids.add(f.getUser().getId()));
        return ids;
    }

    private static List<BanInfo> bans() {
        try {
            // Same wrapping as searchSettings, so the ban checks can be polled inside waitFor.
            return new Api().getProfile().getProfileBanUsers().execute().body().getData();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}

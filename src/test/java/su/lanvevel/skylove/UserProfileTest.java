/*
 * Opens another user's profile (UserActivity) from the home grid and checks favourites, gifts,
 * blocking and the chat link. Each test signs in with HomeTest.signedInAt at its own coordinates
 * and seeds one woman 0.001 degrees away. openFromGrid starts HomeActivity, waits for her tile and
 * for the dictionaries, taps the tile, and opens the recorded intent. Results are checked in two
 * ways: on screen through dialog texts, and on the backend through direct Api calls and
 * Seed.points. waitFor from AppRun does the polling.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static su.lanvevel.skylove.HomeTest.dialogText;
import static su.lanvevel.skylove.HomeTest.getString;
import static su.lanvevel.skylove.HomeTest.row;
import static su.lanvevel.skylove.HomeTest.rows;
import static su.lanvevel.skylove.HomeTest.signedInAt;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.ChatActivity;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.BanInfo;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.tools.LocalizationCache;

/** Another user's profile (UserActivity), opened from the home grid, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    // Each test is around its own place near Saint Petersburg, away from the other tests' users.

    @Test
    public void profileShowsInfoTakesAFavouriteAndAGiftAndOpensTheChat() throws Exception {
        // signedInAt returns the signed-in user's id, which Seed.points reads later.
        String me = signedInAt("user-main-me@mail.example", 59.90, 30.30);
        // The name and the age 25 passed here make up the grid label "Ann, 25"; Seed.user returns
        // her id.
        String ann = Seed.user("user-main-ann@mail.example", "secret1", "Ann", 2, 25, 59.901, 30.301);
        UserActivity profile = openFromGrid("Ann, 25");

        // The profile loads asynchronously, so the name is polled before any other field is read.
        waitFor(() -> "Ann, 25".equals(text(profile, R.id.user_name)));
        assertEquals("Novosibirsk", text(profile, R.id.user_city));
        RecyclerView photos = profile.findViewById(R.id.user_recycler_gallery);
        // Exactly one photo.
        assertEquals(1, photos.getAdapter().getItemCount());

        // The toolbar's menu: add to favourites.
        profile.findViewById(R.id.user_toolbar_btn_right).performClick();
        // Favorites_btn exists only in the menu that the toolbar's right button opens.
        profile.findViewById(R.id.Favorites_btn).performClick();
        waitFor(() -> getString(R.string.assorted_the_user_added_to_favorites).equals(dialogText()));
        // The backend's favourites list must hold Ann's id, not only the success dialog.
        assertTrue(new Api().getProfile().getProfileFavorites().execute().body().getData().stream()
                .anyMatch(f -> f.getUser().getId().equals(ann)));
        // The dialog is dismissed before the next step raises its own.
        ShadowDialog.getLatestDialog().dismiss();

        // The gift tab: a rose (10 points) from the catalogue, sent.
        profile.findViewById(R.id.user_tab_gift).performClick();
        // row() finds the catalogue item whose text contains "10", the rose's price.
        row(profile.findViewById(R.id.user_recycler_all_gifts), "10").performClick();
        profile.findViewById(R.id.user_btn_send_gift_paid).performClick();
        waitFor(() -> getString(R.string.gift_sent_successfully).equals(dialogText()));
        // 50 starting points minus the 10-point rose leaves 40.
        assertEquals(40, Seed.points(me));
        ShadowDialog.getLatestDialog().dismiss();
        RecyclerView gifts = profile.findViewById(R.id.user_recycler_gifts);
        // The profile's received-gifts list refreshes after sending, so it is polled until it
        // reaches one item.
        waitFor(() -> gifts.getAdapter().getItemCount() == 1);
        assertEquals("rose", info(ann).getGifts().get(0).getReference_id());

        // The chat tab opens the conversation with her.
        profile.findViewById(R.id.user_tab_chat).performClick();
        Intent chat = AppRun.nextStarted(5000);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is opened for Ann's id through the "user_id" extra.
        assertEquals(ann, chat.getStringExtra("user_id"));
    }

    @Test
    public void giftWithoutEnoughPointsShowsThePointsDialogAndBlockingListsTheUser() throws Exception {
        String me = signedInAt("user-rules-me@mail.example", 59.80, 30.30);
        String bea = Seed.user("user-rules-bea@mail.example", "secret1", "Bea", 2, 27, 59.801, 30.301);
        UserActivity profile = openFromGrid("Bea, 27");
        waitFor(() -> "Bea, 27".equals(text(profile, R.id.user_name)));

        // A diamond costs 100 points; a new profile has 50.
        profile.findViewById(R.id.user_tab_gift).performClick();
        // The 100-point item costs more than the 50 points held.
        row(profile.findViewById(R.id.user_recycler_all_gifts), "100").performClick();
        profile.findViewById(R.id.user_btn_send_gift_paid).performClick();
        waitFor(() -> getString(R.string.profile_points_not_enough).equals(dialogText()));
        // Points unchanged and no gift on Bea's profile: nothing was sent.
        assertEquals(50, Seed.points(me));
        assertTrue(info(bea).getGifts().isEmpty());
        ShadowDialog.getLatestDialog().dismiss();

        // The toolbar's menu: block, with the first reason offered.
        profile.findViewById(R.id.user_toolbar_btn_right).performClick();
        profile.findViewById(R.id.Block_btn).performClick();
        // The block reasons come in a DialogFragment, which appears asynchronously and is found by
        // polling.
        DialogFragment reasons = dialogFragment(profile);
        RecyclerView list = reasons.getView().findViewById(R.id.recyclerView);
        // The reasons come from the dictionary that the home screen loaded in openFromGrid.
        String reason = LocalizationCache.getBlockUserReasons().get(0).getReason_text();
        row(list, reason).performClick();
        reasons.getView().findViewById(R.id.button_do_block).performClick();
        waitFor(() -> getString(R.string.assorted_the_user_is_blocked).equals(dialogText()));
        // Bea is the only user this new account has blocked, so she is the first entry.
        List<BanInfo> bans = new Api().getProfile().getProfileBanUsers().execute().body().getData();
        assertEquals(bea, bans.get(0).getUser().getId());
        assertEquals(LocalizationCache.getBlockUserReasons().get(0).getReason_code(), bans.get(0).getReason_code());

        // Closing the message opens the home screen's blocked users.
        ShadowDialog.getLatestDialog().dismiss();
        // Dismissing the "blocked" message starts HomeActivity; the extra defaults to false, so a
        // missing extra fails.
        Intent home = AppRun.nextStarted(5000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("openBLockedUsers", false));
    }

    @Test
    public void giftRefusedByTheServerShowsTheSendError() throws Exception {
        String me = signedInAt("user-refused-me@mail.example", 59.70, 30.30);
        String cleo = Seed.user("user-refused-cleo@mail.example", "secret1", "Cleo", 2, 29, 59.701, 30.301);
        UserActivity profile = openFromGrid("Cleo, 29");
        waitFor(() -> "Cleo, 29".equals(text(profile, R.id.user_name)));
        profile.findViewById(R.id.user_tab_gift).performClick();
        row(profile.findViewById(R.id.user_recycler_all_gifts), "10").performClick();

        // Blocked from another device while the profile is open: the server refuses the gift in a
        // 200 answer with its own error code.
        new Api().getProfile().postProfileBanUser(new PostProfileBanUserRequest(cleo, 1, null)).execute();
        profile.findViewById(R.id.user_btn_send_gift_paid).performClick();
        waitFor(() -> getString(R.string.send_gift_error_string).equals(dialogText()));
        // 50 points remain: a refused gift costs nothing.
        assertEquals(50, Seed.points(me));
    }

    // ---- helpers ----

    /** Home, then a tap on the grid tile with this label; returns the profile screen it opens. */
    private static UserActivity openFromGrid(String label) throws Exception {
        // An empty Intent starts home with no extras.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).setup().get();
        // Home also loads the dictionaries (gift catalogue, block reasons) the profile screen uses.
        waitFor(() -> HomeTest.grid(home).contains(label) && !LocalizationCache.getGifts().isEmpty());
        RecyclerView grid = home.findViewById(R.id.home_users_recycler);
        row(grid, label).performClick();
        Intent next = AppRun.nextStarted(5000);
        assertEquals(UserActivity.class.getName(), next.getComponent().getClassName());
        // The class is asserted just above, so the cast holds.
        return (UserActivity) AppRun.open(next);
    }

    private static String text(UserActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static DialogFragment dialogFragment(FragmentActivity activity) throws InterruptedException {
        List<DialogFragment> found = new ArrayList<>();
        waitFor(() -> {
            // Only fragments with a view count, because the buttons and the list are looked up in
            // that view.
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment && f.getView() != null) found.add((DialogFragment) f);
            }
            // Polling stops at the first round that finds one, so found holds only that round's
            // fragments.
            return !found.isEmpty();
        });
        return found.get(0);
    }

    private static UserProfile info(String id) throws Exception {
        // Fetches the user's profile from the backend by id, bypassing the screen; the tests read
        // its gift list.
        return new Api().getProfile().postProfileInfo(new PostProfileInfoRequest(id, false, true, false))
                .execute().body().getData();
    }
}

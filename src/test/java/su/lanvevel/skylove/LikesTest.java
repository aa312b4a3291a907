/*
 * Seeds users, limits the signed-in searcher to the seeded age, and rates LikeActivity's deck by a
 * touch drag and by its buttons. Outcomes are checked through the profile API and Seed.points. The
 * first test rates three cards and expects the mutual like to open the match dialog. The second
 * expects a like to be refused, first with no review state stored, then with no points left.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.time.Duration;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import life.sabujak.shyshark.ShySharkView;
import skylove.backend.Seed;
import su.lanvevel.skylove.activities.LikeActivity;
import su.lanvevel.skylove.dialogs.AvatarDoesNotComplyCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SimpleHintCustomAlertDialog;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLikePhotoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotosRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSearchUpdateRequest;
import su.lanvevel.skylove.tools.IndicatedViewLoader;

/** The likes deck (LikeActivity, ShySharkView) against profile/like/photos. */
@RunWith(RobolectricTestRunner.class)
public class LikesTest {

    @Rule
    public final Screens screens = new Screens();

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Test
    public void swipeAndButtonsRateTheDeckAndAMutualLikeShowsTheMatch() throws Exception {
        // All four users share one position, so only the age filter decides which cards are shown.
        String me = Seed.user("likes-me@mail.example", "secret1", "Max", 1, 30, 55.03, 82.92);
        String eve = Seed.user("likes-eve@mail.example", "secret1", "Eve", 2, 77, 55.03, 82.92);
        String dora = Seed.user("likes-dora@mail.example", "secret1", "Dora", 2, 77, 55.03, 82.92);
        String bob = Seed.user("likes-bob@mail.example", "secret1", "Bobbie", 2, 77, 55.03, 82.92);
        // Bobbie liked Max's photo already, through the app's own call.
        AppRun.signIn("likes-bob@mail.example", "secret1");
        // Sent while the last seeded user is signed in, so the searcher's later like of that user
        // is mutual and opens the match dialog.
        likeFirstPhotoOf(me);

        // Switches the session to the searcher and stores the review flag. Without it, the like
        // button shows the avatar dialog instead, as the second test shows.
        signInWithReviewState("likes-me@mail.example");
        // Only the three seeded here are 77 years old.
        new Api().getProfile().postProfileSearchUpdate(new PostProfileSearchUpdateRequest(2, 77, 77)).execute();
        LikeActivity activity = screens.open(LikeActivity.class);
        TextView title = activity.findViewById(R.id.toolbar_title);
        // The toolbar title shows the top card as name and age, so the deck's order is read from
        // it. The first card appears only after the backend has answered.
        waitFor(() -> title.getText().toString().equals("Eve, 77"));
        dismissHint();
        // The loader's dots keep moving over the deck, a step every 300 ms, and nothing is thrown.
        // Flippers run only in a shown window, which Robolectric leaves hidden: shown as on a device.
        IndicatedViewLoader loader = activity.findViewById(R.id.viewLoader_like_progressBalls);
        ReflectionHelpers.callInstanceMethod(activity.getWindow().getDecorView().getViewRootImpl(),
                "handleAppVisibility", ClassParameter.from(boolean.class, true));
        // Moves the main looper's clock on by 1000 ms, about three 300 ms loader steps, before
        // isFlipping is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertTrue(loader.isFlipping());

        // Eve: dragged to the right (a like), Dora: the dislike button, Bobbie: the like button.
        swipeRight(activity.findViewById(R.id.like_swipe));
        waitFor(() -> title.getText().toString().equals("Dora, 77"));
        activity.findViewById(R.id.like_btn_dislike).performClick();
        waitFor(() -> title.getText().toString().equals("Bobbie, 77"));
        activity.findViewById(R.id.like_btn_like).performClick();

        // Polls the fragment manager by tag; the match dialog names the liked-back user in its
        // subtitle.
        DialogFragment match = waitForFragment(activity, "NewMatchDialogFragment");
        TextView subtitle = match.requireView().findViewById(R.id.text_subtitle);
        assertTrue(subtitle.getText().toString().contains("Bobbie"));
        assertTrue(profile(eve).is_liked());
        assertFalse(profile(dora).is_liked());
        // Like flags are read in the searcher's session; is_liked_me comes from the earlier photo
        // like. Points: a fresh user starts at 50 (the second test asserts it), and two likes cost
        // 1 each, giving 48.
        assertTrue(profile(bob).is_liked() && profile(bob).is_liked_me());
        // Two likes at one point each; the dislike is free.
        assertEquals(48, Seed.points(me));
    }

    @Test
    public void withoutPassedReviewOrPointsALikeIsRefused() throws Exception {
        String kim = Seed.user("likes-kim@mail.example", "secret1", "Kim", 2, 76, 55.03, 82.92);
        String me = Seed.user("likes-poor@mail.example", "secret1", "Leo", 1, 30, 55.03, 82.92);
        AppRun.signIn("likes-poor@mail.example", "secret1");
        // An age range of 76 to 76 leaves the one 76-year-old as the only card.
        new Api().getProfile().postProfileSearchUpdate(new PostProfileSearchUpdateRequest(2, 76, 76)).execute();

        // Never reviewed (no profile loaded yet): the avatar dialog, nothing sent.
        LikeActivity activity = screens.open(LikeActivity.class);
        TextView title = activity.findViewById(R.id.toolbar_title);
        waitFor(() -> title.getText().toString().equals("Kim, 76"));
        dismissHint();
        // No review flag is stored yet for this account, so the click opens the avatar dialog.
        // Points staying at 50 show that nothing was charged.
        activity.findViewById(R.id.like_btn_like).performClick();
        assertTrue(ShadowDialog.getShownDialogs().stream()
                .anyMatch(d -> d instanceof AvatarDoesNotComplyCustomAlertDialog && d.isShowing()));
        assertEquals(50, Seed.points(me));
        // Closed by its cross so it is not taken later for the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_close_cross).performClick();

        // Reviewed but with no points left: the not-enough-funds dialog, no like stored.
        signInWithReviewState("likes-poor@mail.example");
        // Spends all 50 points, so this time the like fails for lack of funds rather than for
        // review.
        Seed.spend(me, 50);
        LikeActivity again = screens.open(LikeActivity.class);
        TextView title2 = again.findViewById(R.id.toolbar_title);
        waitFor(() -> title2.getText().toString().equals("Kim, 76"));
        dismissHint();
        again.findViewById(R.id.like_btn_like).performClick();
        // The latest dialog may still be none, or the hint, before the funds dialog appears, so
        // both d and its text view are null-checked while polling.
        waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            TextView text = d == null ? null : d.findViewById(R.id.text_subtitle);
            return text != null && d.isShowing()
                    && text.getText().toString().equals(again.getString(R.string.global_error_not_enough_funds));
        });
        // The balance stays at 0 and the card stays unliked, so nothing was charged or stored.
        assertEquals(0, Seed.points(me));
        assertFalse(profile(kim).is_liked());
    }

    /** Signs in and keeps the review state the server reports, as ProfileActivity does on load. */
    private static void signInWithReviewState(String email) throws Exception {
        String id = AppRun.signIn(email, "secret1");
        // The flag comes from the signed-in user's own profile. If the request is refused, body()
        // is null and this line throws.
        boolean review = new Api().getProfile().postProfileInfo(new PostProfileInfoRequest(id, false, false, false))
                .execute().body().getData().getReview();
        App.getPreferences().edit().putBoolean("user_review_state", review).apply();
    }

    /**
     * Likes the photo at index 0, so get(0) throws if the user has no photos. The like counts for
     * whichever account signed in last.
     */
    static void likeFirstPhotoOf(String userId) throws Exception {
        ApiPhoto photo = new Api().getProfile().postProfilePhotos(new PostProfilePhotosRequest(userId))
                .execute().body().getData().get(0);
        new Api().getProfile().estimateUserPhoto(
                new PostProfileLikePhotoRequest(userId, photo.getId(), photo.getContent_id(), true)).execute();
    }

    /**
     * Read in the session of the last sign-in, so the like flags are seen from that user's side.
     */
    private static UserProfile profile(String userId) throws Exception {
        return new Api().getProfile().postProfileInfo(new PostProfileInfoRequest(userId, false, false, false))
                .execute().body().getData();
    }

    /** The likes hint points at the like button once; a user closes it before rating. */
    private static void dismissHint() throws Exception {
        // Checks only the dialog on top. If it is not a showing hint, nothing happens, so calling
        // this when no hint appears is harmless.
        Dialog hint = ShadowDialog.getLatestDialog();
        if (hint instanceof SimpleHintCustomAlertDialog && hint.isShowing()) {
            hint.findViewById(R.id.button_positive).performClick();
            waitFor(() -> !hint.isShowing());
        }
    }

    /** A finger dragged across half the card to the right. */
    private static void swipeRight(ShySharkView deck) throws Exception {
        // Starts at a quarter of the width and moves in five 100 ms steps of a tenth each. On a
        // 400 px card, x goes 100, 140, 180, 220, 260, 300 and lifts at 300 after 600 ms.
        float y = deck.getHeight() / 2f, x = deck.getWidth() / 4f;
        long t = SystemClock.uptimeMillis();
        deck.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            deck.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x + i * deck.getWidth() / 10f, y, 0));
        }
        deck.dispatchTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_UP, x + deck.getWidth() / 2f, y, 0));
    }

    private static DialogFragment waitForFragment(LikeActivity activity, String tag) throws Exception {
        // Waits until a fragment with this tag exists, then looks it up again. The cast throws if
        // that fragment is not a DialogFragment.
        waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }
}

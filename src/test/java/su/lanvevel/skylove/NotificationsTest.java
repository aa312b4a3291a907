/*
 * Drives NotificationActivity under Robolectric against a locally started backend. Each test seeds
 * users, signs in as other users to like or view the owner's profile, then signs in as the owner
 * and opens the screen. Assertions read the rendered RecyclerView rows and then confirm the result
 * on the server through the app's own API (myLikes) or through Seed. AppRun's sign-in decides
 * which user every later Api call speaks for, so the order of the signIn calls matters.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import skylove.backend.Seed;
import su.lanvevel.skylove.activities.NotificationActivity;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.dialogs.NotEnoughPointsCustomAlertDialog;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLikesRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ProfileLikeViewData;

/** NotificationActivity lists who liked and viewed; new ones stay blurred while unpaid. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {

    @Rule
    public final Screens screens = new Screens();

    @BeforeClass
    public static void backend() throws Exception {
        // Runs once for the class, before any test seeds users or signs in.
        AppRun.startBackend();
    }

    @Test
    public void likesAndViewsAreListedBlurredAndRevealOffersThePurchase() throws Exception {
        String me = Seed.user("notif-me@mail.example", "secret1", "Nat", 1, 30, 55.03, 82.92);
        Seed.user("notif-ann@mail.example", "secret1", "Annette", 2, 26, 55.03, 82.92);
        Seed.user("notif-ben@mail.example", "secret1", "Bernard", 1, 41, 55.03, 82.92);
        AppRun.signIn("notif-ann@mail.example", "secret1");
        // Liking as the second user gives the owner exactly one like, which is why the list waits
        // for a single like row.
        LikesTest.likeFirstPhotoOf(me);
        AppRun.signIn("notif-ben@mail.example", "secret1");
        // Requesting the owner's profile info while signed in as the third user is what puts that
        // user on the owner's views list.
        new Api().getProfile().postProfileInfo(new PostProfileInfoRequest(me, false, false, false)).execute();
        // Once the owner is signed in again, the screen and every later Api call load the owner's
        // notifications.
        AppRun.signIn("notif-me@mail.example", "secret1");

        NotificationActivity screen = screens.open(NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.notification_recycler);
        TextView likes = screen.findViewById(R.id.notification_count_likes_numbers);
        // Unpaid: a new like comes with the "open all" offer first, and blurred (the question mark).
        waitFor(() -> list.getChildCount() == 2 && likes.getText().toString().equals("1"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.notification_item_open_all_likes).getVisibility());
        View annette = list.getChildAt(1);
        assertEquals("Annette, 26", ((TextView) annette.findViewById(R.id.notification_item_name)).getText().toString());
        waitFor(() -> annette.findViewById(R.id.notification_item_question).getVisibility() == View.VISIBLE);

        // The offer names the store price (unknown here) and its purchase buys nothing.
        list.getChildAt(0).performClick();
        DialogFragment offer = fragment(screen, "OpenAllLikesOrViewsDialogFragment");
        assertTrue(((TextView) offer.requireView().findViewById(R.id.blue_button)).getText().toString().contains("?"));
        offer.requireView().findViewById(R.id.blue_button).performClick();
        // Waits for the dialog to close before checking the server, so the purchase attempt has
        // finished.
        waitFor(() -> !offer.isAdded());
        assertTrue(myLikes().get(0).is_blurred());
        // Its VIP button offers VIP instead.
        list.getChildAt(0).performClick();
        fragment(screen, "OpenAllLikesOrViewsDialogFragment").requireView().findViewById(R.id.yellow_button).performClick();
        // started() drains the queued launches, so the VIP launch is found even if other launches
        // were queued before it.
        assertTrue(started(screen, VipActivity.class.getName()));

        // One like is revealed for points, by the server's price.
        annette.performClick();
        waitFor(() -> annette.findViewById(R.id.notification_item_question).getVisibility() == View.GONE);
        // The balance is checked only after the question mark is gone, so the server's charge for
        // the reveal has already been applied.
        assertEquals(45, Seed.points(me));
        assertFalse(myLikes().get(0).is_blurred());

        // The views tab lists who opened the profile.
        screen.findViewById(R.id.notification_count_views_text_container).performClick();
        // The like rows are replaced by view rows, so position 1 must name the viewer before the
        // views offer row is checked.
        waitFor(() -> list.getChildCount() == 2 && ((TextView) list.getChildAt(1).findViewById(R.id.notification_item_name))
                .getText().toString().equals("Bernard, 41"));
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.notification_item_open_all_views).getVisibility());
    }

    @Test
    public void revealingWithoutPointsOffersPoints() throws Exception {
        String me = Seed.user("notif-poor@mail.example", "secret1", "Pat", 1, 30, 55.03, 82.92);
        Seed.user("notif-cleo@mail.example", "secret1", "Cleo", 2, 27, 55.03, 82.92);
        AppRun.signIn("notif-cleo@mail.example", "secret1");
        LikesTest.likeFirstPhotoOf(me);
        AppRun.signIn("notif-poor@mail.example", "secret1");
        // Spending 50 points leaves the owner unable to pay for a reveal.
        Seed.spend(me, 50);

        NotificationActivity screen = screens.open(NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.notification_recycler);
        waitFor(() -> list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        // The refusal is a plain dialog tracked by ShadowDialog, not a tagged fragment.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof NotEnoughPointsCustomAlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        // The like stays blurred on the server after the refused reveal.
        assertTrue(myLikes().get(0).is_blurred());
    }

    /**
     * Reads the signed-in user's likes straight from the server. Each test seeds one like, so
     * index 0 is that like.
     */
    private static List<ProfileLikeViewData> myLikes() throws Exception {
        return new Api().getProfile().postProfileLikes(new PostProfileLikesRequest(0, 50)).execute().body().getData();
    }

    /**
     * Pops the activity's started intents one by one until one targets className. Intents passed
     * over are consumed, and an empty queue returns false.
     */
    private static boolean started(NotificationActivity screen, String className) {
        for (Intent i; (i = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && className.equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }

    /**
     * Fragment transactions are applied asynchronously, so this polls until the manager holds a
     * fragment under the tag and then returns it cast.
     */
    private static DialogFragment fragment(NotificationActivity screen, String tag) throws Exception {
        waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag(tag) != null);
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }
}

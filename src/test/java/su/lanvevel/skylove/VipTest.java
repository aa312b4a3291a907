/*
 * Robolectric test that seeds and signs in a user, opens VipActivity, and checks the five offers
 * it lists, in order. It then taps the one-month offer and checks from several sides that no VIP
 * follows. It checks that billing is reported unavailable, the activity's flag, that no
 * VIP-obtained dialog was shown, that no purchase record holds the user's id, and that the profile
 * fetched from the backend has VIP disabled.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static su.lanvevel.skylove.AppRun.waitFor;

import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import skylove.backend.Seed;
import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.dialogs.NewVipObtainedCustomAlertDialog;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;

/** VipActivity lists the VIP products; with billing unpaid a purchase ends without VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipTest {

    @Rule
    public final Screens screens = new Screens();

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Test
    public void productsAreListedAndAnUnpaidPurchaseEndsWithoutVip() throws Exception {
        // The returned string is matched against purchase records and sent in the profile request
        // at the end.
        String me = Seed.user("vip-me@mail.example", "secret1", "Vic", 1, 30, 55.03, 82.92);
        AppRun.signIn("vip-me@mail.example", "secret1");
        VipActivity vip = screens.open(VipActivity.class);
        // The screen has loaded the profile once it keeps the review state it reports.
        waitFor(() -> App.getPreferences().contains("user_review_state"));

        ListView list = vip.findViewById(R.id.vip_list_view);
        List<String> offers = new ArrayList<>();
        // getView with a null convertView inflates each row afresh, so every offer is read even if
        // the ListView has not laid it out.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            offers.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.vip_text)).getText().toString());
        }
        String status = vip.getString(R.string.vip_vip_status);
        // Built from string resources so the test holds in any locale; assertEquals on the lists
        // also checks the order and that there are exactly five.
        List<String> expected = new ArrayList<>();
        expected.add(status + " 1 " + vip.getString(R.string.vip_week_short));
        expected.add(status + " 1 " + vip.getString(R.string.vip_month_short_singular));
        expected.add(status + " 3 " + vip.getString(R.string.vip_month_short_plural));
        expected.add(status + " 6 " + vip.getString(R.string.vip_month_short_plural));
        expected.add(status + " 12 " + vip.getString(R.string.vip_month_short_plural));
        assertEquals(expected, offers);

        // Tapping the month offer starts the store flow; there is no store here, so nothing is bought.
        list.getAdapter().getView(1, null, list).findViewById(R.id.rootLL_vip).performClick();
        // waitFor serves here as a 1.5 s pause, because its condition stays false until the
        // deadline passes.
        long until = System.currentTimeMillis() + 1500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(BillingHandler.getInstance().getBillingAvailable());
        assertFalse(vip.isVIP);
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d instanceof NewVipObtainedCustomAlertDialog));
        assertTrue(Seed.records("payment/purchase").stream().noneMatch(r -> r.contains(me)));
        // Asks the backend itself through a fresh Api call, run synchronously with execute(),
        // rather than trusting the activity's state.
        assertFalse(new Api().getProfile().postProfileInfo(new PostProfileInfoRequest(me, false, false, false))
                .execute().body().getData().getVip().getEnabled());
    }
}

/*
 * Checks how SplashActivity routes on start: with no refresh token it starts StartActivity, and
 * with a token from a real registration it starts HomeActivity and passes the daily points. Both
 * tests read the started intent from AppRun's queue after building the splash screen.
 */
package su.lanvevel.skylove;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Response;
import su.lanvevel.skylove.activities.HomeActivity;
import su.lanvevel.skylove.activities.SplashActivity;
import su.lanvevel.skylove.activities.StartActivity;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginRegistrationRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginRegistrationResponse;

/** The launcher routes by the stored refresh token. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @BeforeClass
    public static void backend() throws Exception {
        AppRun.startBackend();
    }

    @Test
    public void withoutTokenSplashOpensStart() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Waits up to 5 seconds for the splash screen's next start.
        Intent next = AppRun.nextStarted(5000);
        assertNotNull(next);
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void withTokenSplashEntersAndOpensHomeWithDailyPoints() throws Exception {
        // Registers straight through the API; the refresh token comes back in the response's
        // "Refresh-Token" header.
        Response<PostLoginRegistrationResponse> signUp = new Api().getLogin()
                .postLoginRegistration(new PostLoginRegistrationRequest("start-ann@mail.example", "secret1"))
                .execute();
        // Stored under the key the splash screen reads; apply() updates the in-memory preferences
        // at once, so the token is present when the splash screen starts.
        App.getPreferences().edit()
                .putString("Refresh-Token", signUp.headers().get("Refresh-Token")).apply();

        Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = AppRun.nextStarted(10000);
        assertNotNull(next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // -1 as the default makes a missing extra fail; the backend grants 10 points here.
        assertEquals(10, next.getIntExtra("dailyPoints", -1));
    }
}

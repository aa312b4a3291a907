/*
 * Decides where the user goes at launch. If a refresh token is stored, it reports the daily entry
 * to the server and opens the home screen with the points earned. If there is no token, or the
 * answer fails or lacks data, it opens the start screen. A banned profile gets a one-button
 * message, and dismissing it exits the process. onCreate installs the global error action and then
 * calls initialize, which picks the path; every other path ends by finishing this activity.
 */
package su.lanvevel.skylove.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.vk.api.sdk.utils.VKUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SomethingWrongDialog;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ExecuteOn500;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateResponse;
import su.lanvevel.skylove.tools.Preferences;

public class SplashActivity extends AppCompatActivity {

    /**
     * Holds the launch intent's extras, or an empty bundle if there were none. The daily points
     * are added here and the bundle goes on to the home screen, so it must be set before the
     * network answer arrives.
     */
    private Bundle extras;
    private Preferences mPref;
    private Api api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Installs the app-wide action held by ExecuteOn500. It hops to the UI thread and shows
        // the error dialog over whichever activity is in the foreground at that moment, not
        // necessarily this one. It does nothing when no activity is in the foreground.
        ExecuteOn500.setAction(() -> runOnUiThread(() -> {
            if(App.foregroundActivity != null)
                new SomethingWrongDialog().show(App.foregroundActivity.getSupportFragmentManager());
        }));

        setContentView(R.layout.activity_splash);
        // Created before initialize because the token path uses it right away.
        api = new Api();

        initialize();
    }

    public void initialize() {

        String[] fingers = VKUtils.getCertificateFingerprint(SplashActivity.this, "su.lanvevel.skylove");
        App.getLogHelper().logInfo("MainActivity", "VK FINGER = " + fingers[0]);

        mPref = new Preferences(this);
        // These two stored keys are cleared each time this screen is created.
        mPref.remove("home_screen_search_user_sorting");
        mPref.remove("mainPhotoDoesntComplainDialog_was_shown");

        extras = getIntent().getExtras();
        // A plain launch carries no extras; the empty bundle lets the later putInt and putExtras
        // calls run without null checks.
        if(extras == null)
            extras = new Bundle();

        // Only the presence of a token picks the path; the daily-entry request below decides
        // whether the session actually works.
        if (App.getPreferences().getString("Refresh-Token", null) != null) {

            setDailyEntryAndNavigateNext();

        } else {
            // Without a token, the socket connection is dropped before the start screen opens.
            App.getWebSocketHandler().disconnect();
            startActivity(new Intent(getApplicationContext(), StartActivity.class)
                    .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
            finish();
        }
    }

    private void startHomeActivity(){
        // Stores the login time just before the home screen is started.
        App.setLastLoginTimeMillis(System.currentTimeMillis());
        startActivity(new Intent(getApplicationContext(), HomeActivity.class)
                .putExtras(extras)
                .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
        // Overrides the transition of the startActivity call just made, so it must come right
        // after that call; enter and exit use the same animation.
        overridePendingTransition(R.anim.anim_home_activity_slide_in_left,
                R.anim.anim_home_activity_slide_in_left);
        finish();
    }

    private void setDailyEntryAndNavigateNext() {

        // Each outcome is handled inside runOnUiThread, because every branch starts an activity or
        // shows a dialog.
        api.getProfile().setDailyEnter().enqueue(new Callback<PostProfileSocialUpdateResponse>() {
            @Override
            public void onResponse(Call<PostProfileSocialUpdateResponse> call,
                                   Response<PostProfileSocialUpdateResponse> response) {
                runOnUiThread(() -> {
                    // An answer is usable only if it succeeded, has a body, and that body carries
                    // either data or the banned error code. An HTTP error, or a body with neither,
                    // goes to the start screen.
                    if (response.isSuccessful() && response.body() != null &&
                            (response.body().getData() != null || response.body().getError() == ErrorCode.PROFILE_BANNED)) {

                            // The ban is checked first because a banned answer may carry no data,
                            // and getData would then be null in the other branch.
                            if (response.body().getError() == ErrorCode.PROFILE_BANNED) {
                                OneButtonMessageCustomAlertDialog dialog =
                                        new OneButtonMessageCustomAlertDialog(SplashActivity.this,
                                                String.valueOf(response.body().getError()));
                                dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // Закрываем приложение
                                        System.exit(1);
                                    }
                                });
                                dialog.show();
                            } else {
                                // The same point count goes into the extras for the home screen
                                // and into preferences under amountOfDailyPointsEarned; purchases
                                // are queried again before navigating.
                                extras.putInt("dailyPoints", response.body().getData().getPoints());
                                mPref.setValue("amountOfDailyPointsEarned", response.body().getData().getPoints());
                                BillingHandler.getInstance().queryPurchases();
                                startHomeActivity();
                            }


                        } else {
                            // если в ответе не пришло всех нужных данных
                            runOnUiThread(() -> {
                                startActivity(new Intent(getApplicationContext(), StartActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                                finish();
                            });
                        }
                });
            }

            @Override
            public void onFailure(Call<PostProfileSocialUpdateResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    // A network failure is treated like an unusable answer; the stored token is
                    // left as it is.
                    startActivity(new Intent(getApplicationContext(), StartActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));
                    finish();
                });
            }
        });
    }
}

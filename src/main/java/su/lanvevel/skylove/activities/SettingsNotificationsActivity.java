/*
 * Lets the user turn eight kinds of push notification on or off. Each change is saved to the app
 * preferences at once, and the server gets all the changes together when the screen is destroyed.
 * onCreate reads the stored flags into switches and hands that array to SettingsSwitchAdapter;
 * each switch change writes its preference and records 1 or 2 in PushSettingsData. onResume asks
 * the server for the profile and sets the switches from its push flags, with a progress dialog
 * showing until the reply or failure arrives. The notifications array, the adapter positions and
 * the server indices 0 to 7 all use the same order.
 */
package su.lanvevel.skylove.activities;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.SettingsSwitchAdapter;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePushUpdateRequest;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.NonScrollListView;

public class SettingsNotificationsActivity extends BasicActivity {

    /**
     * Index i is the switch at adapter position i and the suffix of its preference key, so
     * "new_like" at index 1 is stored under "settings_notifications_new_like".
     */
    private String[] notifications = {
            "new_msg",
            "new_like",
            "new_gift",
            "new_match",
            "new_watch",
            "new_achieve",
            "liked_online",
            "favorite_online"
    };
    /**
     * Records only the switches changed while this screen lives: 0 means untouched, 1 means turned
     * on and 2 means turned off, and all eight values are sent from onDestroy.
     */
    private final PushSettingsData pushSettingsData = new PushSettingsData();
    /**
     * Shared with the adapter, and written back by the switch listener, so it holds the current
     * on/off state per position.
     */
    private boolean[] switches;
    SettingsSwitchAdapter mAdapter;

    private ImageView background;
    private Button ok_btn;
    private Context thisActivityContext;
    OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;
    private Preferences mPref;

    /**
     * Loads the blurred background cheaply, using 16-bit RGB_565 pixels, a centre crop and a
     * downsample bound of 30% of the screen height, so a 2000 px tall display asks for at most 600
     * px.
     */
    private void loadBackground () {
        Glide.with(this).load(R.drawable.background_blur)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                    .format(DecodeFormat.PREFER_RGB_565)
                        .centerCrop()
                        .downsample(new CustomDownsampleStrategyAtMost((int) (getResources().getDisplayMetrics().heightPixels * 0.3f)))
                )
                    .listener(new RequestListener<Drawable>() {
                        // Both listener methods return false, so Glide still does its default
                        // handling and puts the image, or the failure, into the view.
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                .into(background);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings_notifications);

        thisActivityContext = this;

        waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(this);
        waitForServerRequestDialog.setDimBackground(false);

        showLoadingDataFromServerDialog();

        mPref = new Preferences(this);

        // The loop indexes this array and notifications with the same i, so both must have the
        // same length; a missing preference counts as enabled.
        switches = new boolean[8];

        for (int i = 0; i < switches.length; i++) {
            switches[i] = App.getPreferences().getBoolean("settings_notifications_" + notifications[i], true);
        }

        background = findViewById(R.id.background);

        loadBackground();

        ((TextView)findViewById(R.id.settings_toolbar_title)).setText(getString(R.string.settings_notifications_title));

        ((ImageButton)findViewById(R.id.settings_toolbar_btn_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsNotificationsActivity.super.onBackPressed();
                SettingsNotificationsActivity.this.finish();
            }
        });

        ok_btn = findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SettingsNotificationsActivity.this.onBackPressed();
                SettingsNotificationsActivity.this.finish();
            }
        });

        ((ImageButton)findViewById(R.id.settings_toolbar_btn_right)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right toolbar button reports RESULT_CODE_CLOSE_SETTINGS to the calling
                // activity before closing, unlike the two back-style buttons above.
                setResult(SettingsActivity.RESULT_CODE_CLOSE_SETTINGS);
                finish();
            }
        });

        NonScrollListView listViewActions = findViewById(R.id.settings_notifications_actions);
        // The local array and the preference change at once, while the server only hears of it
        // from onDestroy. For example, switching off position 2 stores false under the new_gift
        // key and sets pushSettingsData.gift to 2.
        mAdapter = new SettingsSwitchAdapter(this, getResources().getStringArray(R.array.settings_notifications_actions), switches, new SettingsSwitchAdapter.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(int position, boolean state) {
                switches[position] = state;

                App.getPreferences().edit().putBoolean("settings_notifications_" + notifications[position], state).apply();

                ChangePushParams(notifications[position], state ? 1 : 2);
            }
        });
        listViewActions.setAdapter(mAdapter);

    }

    /**
     * Maps a key from notifications to its PushSettingsData field; a name not listed here falls
     * through the switch and changes nothing.
     */
    private void ChangePushParams(String name, int state) {
        switch (name) {
            case "new_msg":
                pushSettingsData.message = state;
                break;
            case "new_like":
                pushSettingsData.like = state;
                break;
            case "new_gift":
                pushSettingsData.gift = state;
                break;
            case "new_match":
                pushSettingsData.match = state;
                break;
            case "new_watch":
                pushSettingsData.watch = state;
                break;
            case "new_achieve":
                pushSettingsData.achieve = state;
                break;
            case "liked_online":
                pushSettingsData.like_online = state;
                break;
            case "favorite_online":
                pushSettingsData.favorite_online = state;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Any exception from dismissing is caught inside that method, so the push update below is
        // still sent.
        dismissLoadingDataFromServerDialog();
        super.onDestroy();
        // Sends all eight values in one request and ignores the result. The constructor order here
        // (message, match, like, watch, gift, ...) differs from the notifications order, so match
        // arguments by field name when editing.
        getApi().getProfile().postProfilePushUpdate(
                new PostProfilePushUpdateRequest(
                pushSettingsData.message,
                pushSettingsData.match,
                pushSettingsData.like,
                pushSettingsData.watch,
                pushSettingsData.gift,
                pushSettingsData.achieve,
                pushSettingsData.like_online,
                pushSettingsData.favorite_online)).executeAndForget();
    }

    /**
     * One int per notification kind, with field names that match the cases in ChangePushParams.
     */
    private static class PushSettingsData {
        int message = 0;
        int match = 0;
        int like = 0;
        int watch = 0;
        int gift = 0;
        int achieve = 0;
        int like_online = 0;
        int favorite_online = 0;
    }

    private void requestInfoFromServer() {
        showLoadingDataFromServerDialog();

        // Requests the profile of the stored user_id, or "" if none is stored, with three flags
        // passed as false.
        getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(mPref.getValue("user_id", ""), false, false, false))
                .enqueue(new Callback<PostProfileInfoResponse>() {
                    @Override
                    public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                        // The dialog and adapter updates run through runOnUiThread because they
                        // touch views.
                        SettingsNotificationsActivity.this.runOnUiThread(() -> {

                            SettingsNotificationsActivity.this.dismissLoadingDataFromServerDialog();

                            // Only a 200 reply with a body whose error is OK, and non-null data,
                            // changes the switches. Any other reply just closes the dialog and
                            // leaves the locally stored states on screen.
                            if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                                if (response.body().getData() != null) {
                                    UserProfile userProfile = response.body().getData();
                                    // Positions 0 to 7 follow the notifications order, so position
                                    // 3 receives the match flag and position 6 the like_online
                                    // flag.
                                    mAdapter.setChecked(0,
                                            userProfile.getPush().getMessage());
                                    mAdapter.setChecked(1,
                                            userProfile.getPush().getLike());
                                    mAdapter.setChecked(2,
                                            userProfile.getPush().getGift());
                                    mAdapter.setChecked(3,
                                            userProfile.getPush().getMatch());
                                    mAdapter.setChecked(4,
                                            userProfile.getPush().getWatch());
                                    mAdapter.setChecked(5,
                                            userProfile.getPush().getAchieve());
                                    mAdapter.setChecked(6,
                                            userProfile.getPush().getLike_online());
                                    mAdapter.setChecked(7,
                                            userProfile.getPush().getFavorite_online());
                                }
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                        // On a network failure the dialog is closed without any message, and the
                        // switches keep the states read from preferences.
                        SettingsNotificationsActivity.this.runOnUiThread(() -> {
                            SettingsNotificationsActivity.this.dismissLoadingDataFromServerDialog();
                        });
                    }
                });
    }

    public void showLoadingDataFromServerDialog() {
        // The isShowing guard makes repeated calls harmless: onCreate, onResume and
        // requestInfoFromServer all call this during the first start, yet only one dialog appears.
        if (!waitForServerRequestDialog.isShowing()) {
            waitForServerRequestDialog.show();
        }
    }

    public void dismissLoadingDataFromServerDialog() {
        // Any exception from checking or dismissing is printed and swallowed, so callers such as
        // onDestroy carry on.
        try {
            if (waitForServerRequestDialog.isShowing()) {
                waitForServerRequestDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showErrorLoadingDataFromServerDialog(Integer errorCode) {
        // Appends " #" and the code when errorCode is given, so 500 adds " #500" to the message; a
        // null code adds nothing.
        new OneButtonMessageCustomAlertDialog(this,
                getString(R.string.global_error_failed_to_load_data_from_server) + (errorCode != null ? " #" + errorCode : "")).show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so coming back to the screen reloads the server's flags over
        // the current switch states.
        showLoadingDataFromServerDialog();
        requestInfoFromServer();
    }
}

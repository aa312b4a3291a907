/*
 * Builds the settings menu screen from five lists, each filled from a string-array resource. Each
 * tapped position either opens a child screen, opens a text page, or starts an action. Every time
 * the screen resumes, it shows a progress dialog and posts a profile-info request. The response
 * dims or enables the favorites, blocked and achievements rows and sets hasAchievements; the click
 * handlers read that state later, so what those rows do depends on the request having finished.
 * Logout asks for confirmation, then calls the server; on success it tears down session state and
 * restarts at the start screen. Child screens opened for a result can close this screen by
 * returning RESULT_CODE_CLOSE_SETTINGS.
 */
package su.lanvevel.skylove.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.kskylove.activities.PointsActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.SettingsSwitchAdapter;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.GenericTwoButtonMessageDialogFragment;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.events.NotificationEvent;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserAchievement;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.network.retrofit.websocket.WebSocketApi;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.NonScrollListView;

/**
 * getApi() is inherited from BasicActivity and supplies the Retrofit services used by the logout
 * and profile requests.
 */
public class SettingsActivity extends BasicActivity {
    private ImageView background;
    /**
     * Every child screen started for a result uses this one request code. onActivityResult never
     * looks at the request code, only at the result code.
     */
    public static final int REQUEST_CODE_OPEN_SETTINGS = 2457;
    /**
     * A child screen that finishes with this result code makes settings finish as well (see
     * onActivityResult).
     */
    public static final int RESULT_CODE_CLOSE_SETTINGS = 105;
    /**
     * Shown in onCreate and onResume, and dismissed in both callbacks of requestInfoFromServer, so
     * a failed request still removes it.
     */
    OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;

    /**
     * Starts false and is only ever set to true, never reset. Once one response reports an enabled
     * achievement, it stays true for the life of this activity, across later resumes.
     */
    boolean hasAchievements = false;
    /**
     * Supplies the user_id sent in the profile request and stores the review state taken from the
     * response.
     */
    private Preferences mPref;

    /**
     * Kept as a field because the asynchronous profile callback restyles and enables its rows
     * after the list is built.
     */
    private NonScrollListView mActionsUserLists;

    /**
     * Kept as a field so the profile callback can dim the achievements row and the row at index 3.
     */
    private NonScrollListView mActionsPoints;

    /**
     * Loads the blurred background with RGB_565, which uses 2 bytes per pixel instead of 4, crops
     * to the center and caps the decoded size at 30% of screen height. For example, a
     * 2400-pixel-tall screen gives (int)(2400 * 0.3f) = 720.
     */
    private void loadBackground() {
        Glide.with(SettingsActivity.this)
                .load(R.drawable.background_blur)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .centerCrop()
                        .downsample(new CustomDownsampleStrategyAtMost((int) (getResources().getDisplayMetrics().heightPixels * 0.3f))))
                .listener(new RequestListener<Drawable>() {
                    // Returning false lets Glide go on with its normal failure handling for the
                    // target.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Returning false lets Glide put the drawable into the ImageView with the
                    // crossfade.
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
        setContentView(R.layout.activity_settings);
        mPref = new Preferences(this);
        // The dialog must exist before showLoadingDataFromServerDialog runs, because that method
        // reads isShowing on it.
        waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(this);
        waitForServerRequestDialog.setDimBackground(false);
        showLoadingDataFromServerDialog();


        background = findViewById(R.id.background);

        background = findViewById(R.id.background);

        // background must already be assigned, since Glide loads into that view.
        loadBackground();

        ((TextView) findViewById(R.id.settings_toolbar_title)).setText(getString(R.string.settings_title));
        ((ImageButton) findViewById(R.id.settings_toolbar_btn_left)).setOnClickListener(new View.OnClickListener() {
            // Both toolbar buttons act the same: a back press followed by finish.
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });
        ((ImageButton) findViewById(R.id.settings_toolbar_btn_right)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
                finish();
            }
        });

        // Positions 0 to 4 map to screens in the order of the settings_actions_account array.
        // Reordering the array without updating the switch would open the wrong screens.
        NonScrollListView actionsAccount = findViewById(R.id.settings_actions_account);
        actionsAccount.setAdapter(new ArrayAdapter<>(this, R.layout.item_settings, getResources().getStringArray(R.array.settings_actions_account)));
        actionsAccount.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stays null for any position outside 0 to 4, and then nothing is started.
                Class aClass = null;
                switch (position) {
                    case 0:
                        aClass = SettingsDetailsActivity.class;
                        break;
                    case 1:
                        aClass = SettingsNotificationsActivity.class;
                        break;
                    case 2:
                        aClass = SettingsSearchActivity.class;
                        break;
                    case 3:
                        aClass = SettingsConfidentialityActivity.class;
                        break;
                    case 4:
                        aClass = SettingsAutoDatingActivity.class;
                        break;
                }

                // Both branches start the chosen screen for a result with the shared request code,
                // so any of them can return RESULT_CODE_CLOSE_SETTINGS.
                if (aClass != null) {
                    if (aClass == SettingsDetailsActivity.class) {
                        Intent i = new Intent(getApplicationContext(), aClass);
                        startActivityForResult(i, REQUEST_CODE_OPEN_SETTINGS);
                    } else {
                        Intent i = new Intent(getApplicationContext(), aClass);
                        startActivityForResult(i, REQUEST_CODE_OPEN_SETTINGS);
                    }
                }
            }
        });

        // Row 0 opens favorite users and row 1 opens blocked users. Each row can be disabled by
        // requestInfoFromServer when its count is below 1.
        mActionsUserLists = findViewById(R.id.settings_user_lists);
        mActionsUserLists.setAdapter(new ArrayAdapter<>(this, R.layout.item_settings, getResources().getStringArray(R.array.settings_actions_user_lists)));
        mActionsUserLists.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        // Reads the enabled flag that the profile callback sets. Before a response
                        // arrives, the row keeps whatever default state it has.
                        if (!mActionsUserLists.getChildAt(0).isEnabled()) {
                            return;
                        }

                        // HomeActivity is started with extras that pick which list to open and
                        // mark the launch as coming from settings. The key strings must match
                        // HomeActivity's exactly, character for character.
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class)
                                .putExtra("openFavoriteUsers", true).putExtra("fromSettings", true));
                        break;
                    }
                    case 1: {
                        if (!mActionsUserLists.getChildAt(1).isEnabled()) {
                            return;
                        }

                        startActivity(new Intent(getApplicationContext(), HomeActivity.class)
                                .putExtra("openBLockedUsers", true).putExtra("fromSettings", true));
                        break;
                    }
                }
            }
        });

        // Positions are points, VIP and achievements. Only achievements is gated, and it is gated
        // by hasAchievements.
        mActionsPoints = findViewById(R.id.settings_actions_points);
        mActionsPoints.setAdapter(new ArrayAdapter<>(this, R.layout.item_settings, getResources().getStringArray(R.array.settings_actions_points)));
        mActionsPoints.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0: {
                        startActivity(new Intent(getApplicationContext(), PointsActivity.class));
                        break;
                    }
                    case 1: {
                        startActivity(new Intent(getApplicationContext(), VipActivity.class));
                        break;
                    }
                    case 2: {
                        // The tap is ignored until a profile response has shown at least one
                        // enabled achievement.
                        if (!hasAchievements) {
                            return;
                        }

                        // The user id and name come from app-wide preferences, with an empty
                        // string when a key is missing.
                        startActivity(new Intent(getApplicationContext(), AchievementsActivity.class)
                                .putExtra("user_id", App.getPreferences().getString("user_id", ""))
                                .putExtra("name", App.getPreferences().getString("name", ""))
                        );
                        break;
                    }
                }
            }
        });

        NonScrollListView actionsHelp = findViewById(R.id.settings_actions_help);
        // getView is overridden only to color row 6 red and every other row normally. The TextView
        // cast requires item_settings to have a TextView at its root.
        actionsHelp.setAdapter(new ArrayAdapter<String>(this, R.layout.item_settings, getResources().getStringArray(R.array.settings_actions_help)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                if (position == 6) {
                    view.setTextColor(ContextCompat.getColorStateList(SettingsActivity.this, R.color.settings_actions_text_red));
                } else {
                    view.setTextColor(ContextCompat.getColorStateList(SettingsActivity.this, R.color.settings_actions_text));
                }

                return view;
            }
        });
        actionsHelp.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions 0 and 1 open screens directly. Positions 2 to 5 pick a string resource
                // that SettingsTextActivity shows. For example, position 4 sends
                // url_privacy_policy together with position 4. Any other position, including 6,
                // leaves both values unset, so nothing opens.
                Intent intent = null;
                int textResId = -1;
                if (position == 0) {
                    intent = new Intent(getApplicationContext(), SettingsFaqActivity.class);
                } else if (position == 1) {
                    intent = new Intent(getApplicationContext(), SettingsFeedbackActivity.class);
                } else {
                    switch (position) {
                        case 2: {
                            textResId = R.string.url_community_rules;
                            break;
                        }
                        case 3: {
                            textResId = R.string.url_user_agreement;
                            break;
                        }
                        case 4: {
                            textResId = R.string.url_privacy_policy;
                            break;
                        }
                        case 5: {
                            textResId = R.string.url_safety_tips;
                            break;
                        }
                    }

                    // -1 marks that no text resource was chosen in the switch.
                    if (textResId != -1) {
                        intent = new Intent(SettingsActivity.this, SettingsTextActivity.class)
                            .putExtra("position", position)
                            .putExtra("text", textResId);
                    }
                }

                if (intent != null) {
                    startActivityForResult(intent, REQUEST_CODE_OPEN_SETTINGS);
                }
            }
        });

        // Every row is drawn in the normal text color. Only position 0, logout, has a click
        // action.
        NonScrollListView actionsLogout = findViewById(R.id.settings_actions_logout);
        actionsLogout.setAdapter(new ArrayAdapter<String>(this, R.layout.item_settings, getResources().getStringArray(R.array.settings_actions_logout)) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                view.setTextColor(getResources().getColorStateList(R.color.settings_actions_text));

                return view;
            }
        });
        actionsLogout.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // The button roles are swapped against their labels. The positive button reads
                    // "no" and only dismisses; the negative button reads "yes" and sends the
                    // logout request.
                    final GenericTwoButtonMessageDialogFragment fragment = new GenericTwoButtonMessageDialogFragment();
                    fragment.setPositiveButtonColor(1);
                    fragment.setNegativeButtonColor(5);
                    fragment.setTextSubtitle(getString(R.string.dialog_logout_confirmation));
                    fragment.setTextTitle(getResources().getStringArray(R.array.settings_actions_logout)[0]);
                    fragment.setPictureColor(7);
                    fragment.setButtonPositiveText(getString(R.string.global_no));
                    fragment.setButtonNegativeText(getString(R.string.global_yes));
                    fragment.setNegativeListener(onNo -> SettingsActivity.this.sendLogout());
                    fragment.setPositiveListener(onYes -> fragment.dismiss());

                    fragment.show(getSupportFragmentManager());
                }
            }
        });
        ((TextView) findViewById(R.id.settings_version)).setText(String.format(Locale.getDefault(), getString(R.string.settings_version) + " %s", "2.0.44"));
        // Returning true consumes the long press, so no click follows it; nothing else happens.
        ImageView logo = findViewById(R.id.settings_logo);
        logo.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // The current year is formatted with "yyyy" in the default locale and put into the
        // rights-reserved format string.
        TextView allRightsReserved = findViewById(R.id.date_all_rights_reserved);
        allRightsReserved.setText(String.format(getString(R.string.settings_all_rights_reserved), new SimpleDateFormat("yyyy").format(new Date())));
        // Like the logo, this consumes the long press and does nothing else.
        allRightsReserved.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }

    /**
     * EventBus subscriber method; a NotificationEvent delivered here is received and dropped.
     */
    @Subscribe
    public void onEvent(final NotificationEvent event) {

    }

    /**
     * On success, session teardown runs in order: stop location updates, close the WebSocket,
     * blank the access token, then clear every app preference. After that, StartActivity is
     * started with NEW_TASK and CLEAR_TASK, which empties the back stack, and finishAffinity ends
     * the activities in this task. On an error response, a body's error code is turned into a
     * message resource; without a body, the generic error is shown.
     */
    private void sendLogout() {
        getApi().getProfile().logout().enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (response.isSuccessful()) {
                    AppLocationManager.getInstance().stopLocationUpdates();
                    WebSocketApi.getInstance().close();
                    ApiClientInfo.setAccessToken("");

                    App.getPreferences().edit().clear().apply();

                    startActivity(new Intent(SettingsActivity.this, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                    finishAffinity();
                } else {
                    runOnUiThread(() -> {
                        if (response.body() != null) {
                            new ErrorCustomAlertDialog(SettingsActivity.this).setAsErrorTextDialogWithDescription(getString(ErrorCodeKt.getMessageByCode(response.body().getError())), "").show();
                        } else {
                            new ErrorCustomAlertDialog(SettingsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), "").show();
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                // A network failure shows the generic error dialog; no session state is changed.
                runOnUiThread(() -> {
                    new ErrorCustomAlertDialog(SettingsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), "").show();
                });
            }
        });
    }

    /**
     * Builds one developer switch whose starting state is read from preferences, defaulting to
     * false. The listener ignores position and writes the same key, which is correct only while
     * the array has a single switch.
     */
    private void setupDeveloperPreferences() {
        final SharedPreferences prefs = App.getPreferences();
        final boolean[] toggleStates = new boolean[] {
            prefs.getBoolean("disableNetworkErrorReporting", false)
        };

        NonScrollListView developer = findViewById(R.id.developer_preferences);
        developer.setAdapter(new SettingsSwitchAdapter(this, getResources().getStringArray(R.array.settings_developer), toggleStates, new SettingsSwitchAdapter.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(int position, boolean newValue) {
                prefs.edit().putBoolean("disableNetworkErrorReporting", newValue).apply();
            }
        }));
    }

    /**
     * The isShowing guard keeps the calls from onCreate and onResume, which can run back to back,
     * from showing the dialog twice.
     */
    public void showLoadingDataFromServerDialog() {
        if (!waitForServerRequestDialog.isShowing()) {
            waitForServerRequestDialog.show();
        }
    }

    /**
     * Refetches on every resume, so coming back from a child screen refreshes the row states.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDataFromServerDialog();
        requestInfoFromServer();
    }

    /**
     * Sends the stored user_id with three false flags. The dialog is dismissed first in both
     * callbacks. A non-200 code, a null body or a non-OK error code leaves every row as it was.
     */
    private void requestInfoFromServer() {
        getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(mPref.getValue("user_id", ""), false, false, false))
            .enqueue(new Callback<PostProfileInfoResponse>() {
                @Override
                public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                    waitForServerRequestDialog.dismiss();
                    if (response.code() == 200 && response.body() != null) {
                        if (response.body().getError() != ErrorCode.OK) {
                            return;
                        }

                        UserProfile profile = response.body().getData();

                        // Saves the review state from the profile for other screens to read
                        // through Preferences.
                        mPref.setValue("user_review_state", response.body().getData().getReview());

                        // On every successful response, the child at index 3 of the points list
                        // gets the fixed color and half opacity.
                        TextView points = (TextView) mActionsPoints.getChildAt(3);
                        points.setTextColor(Color.parseColor("#5E8AAA"));
                        points.setAlpha(0.5f);

                        // Scans the achievement map and stops at the first enabled entry. An empty
                        // map leaves hasAchievements unchanged.
                        Iterator it = profile.getAchievement().entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String, UserAchievement> pair = (Map.Entry) it.next();

                            if (pair.getValue().getEnabled()) {
                                hasAchievements = true;
                                break;
                            }
                        }

                        // The achievements row (index 2) is dimmed when no response so far has
                        // shown an enabled achievement.
                        if (!hasAchievements) {
                            points = (TextView) mActionsPoints.getChildAt(2);
                            points.setTextColor(Color.parseColor("#5E8AAA"));
                            points.setAlpha(0.5f);
                        }

                        // A count below 1 dims and disables the favorites row. For example,
                        // favorite = 0 gives alpha 0.5 and disabled, so a tap at position 0
                        // returns early. A count of 1 or more restores the normal color, full
                        // opacity and the enabled state, so the row can recover on a later resume.
                        int favoritesCount = profile.getCount().getFavorite();
                        points = (TextView) mActionsUserLists.getChildAt(0);
                        if (favoritesCount < 1) {
                            points.setTextColor(Color.parseColor("#5E8AAA"));
                        } else {
                            points.setTextColor(ContextCompat.getColorStateList(SettingsActivity.this, R.color.settings_actions_text));
                        }

                        points.setAlpha(favoritesCount < 1 ? 0.5f : 1);
                        points.setEnabled(favoritesCount < 1 ? false : true);

                        // Same rule as favorites, applied to the blocked-users row using the ban
                        // count.
                        int blockCount = profile.getCount().getBan();
                        points = (TextView) mActionsUserLists.getChildAt(1);
                        if (blockCount < 1) {
                            points.setTextColor(Color.parseColor("#5E8AAA"));
                        } else {
                            points.setTextColor(ContextCompat.getColorStateList(SettingsActivity.this, R.color.settings_actions_text));
                        }

                        points.setAlpha(blockCount < 1 ? 0.5f : 1);
                        points.setEnabled(blockCount < 1 ? false : true);
                    }
                }

                // On failure, only the dialog is dismissed; rows keep their earlier state.
                @Override
                public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                    waitForServerRequestDialog.dismiss();
                }
            });
    }

    /**
     * Only the result code is checked. Any child returning RESULT_CODE_CLOSE_SETTINGS closes
     * settings too, and other codes change nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_CODE_CLOSE_SETTINGS: {
                finish();
                break;
            }
        }
    }


}

/*
 * Shows the user's privacy switches in three lists (profile, VIP visibility and chat), keeps each
 * switch in local preferences, and gathers the changes into one server update that is sent when
 * the screen is destroyed. onCreate seeds the switches from preferences stored under
 * "settings_confidentiality_" plus the option name. Each onResume then overwrites them with the
 * server's profile data while a progress dialog is shown. Switch listeners write the preference at
 * once and record the new value in confidentialData through Info; onDestroy posts every field of
 * confidentialData, and untouched fields still hold UNCHANGED. VIP switches are applied only when
 * the stored VIP flag is set; otherwise a trial counter is bumped on the server and a buy-VIP
 * dialog turns the switch back off.
 */
package su.lanvevel.skylove.activities;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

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
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.SettingsSwitchAdapter;
import su.lanvevel.skylove.dialogs.BuyVipToEnableCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.directs.PreferenceState;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileConfidentialUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.NonScrollListView;

public class SettingsConfidentialityActivity extends BasicActivity {

    /**
     * Local store for switch states and the VIP flag. It is created in onCreate, so no listener or
     * callback may run before that.
     */
    private Preferences mPref;

    private SettingsSwitchAdapter mAdapterProfile;
    private SettingsSwitchAdapter mAdapterVip;
    private SettingsSwitchAdapter mAdapterChat;

    /**
     * Current state of each switch, index-aligned with the option name arrays below and with the
     * label string arrays. The adapters receive these same arrays.
     */
    private boolean[] switches_profile;
    private boolean[] switches_vip;
    private boolean[] switches_chat;

    /**
     * Option names: "settings_confidentiality_" plus a name is the preference key, and for most
     * entries the name is also the Info key. vip[2] ("location") has no Info case, and vip[1] and
     * vip[3] are sent under other names; see the VIP listener.
     */
    private String[] profile = new String[]{ "gifts_visible"};
    private String[] vip     = new String[]{ "incognito", "myLocation", "location", "incomingCall"};
    private String[] chat    = new String[]{ "receive_from_vip", "receive_from_verified"};

    private Button ok_btn;

    private Context thisActivityContext;

    //Data from Server
    OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;
    /**
     * Pending server changes, filled by Info as switches flip and sent as a whole in onDestroy.
     */
    ConfidentialData confidentialData = new ConfidentialData();

    /**
     * One field per server-side option. Each starts as UNCHANGED, so options the user never
     * touched are sent that way. A later toggle of the same option overwrites the earlier value,
     * so only the last state is sent.
     */
    static class ConfidentialData{
        int map_visible			= PreferenceState.UNCHANGED;
        int gifts_visible		= PreferenceState.UNCHANGED;
        int incognito			= PreferenceState.UNCHANGED;
        int vip_map_invisible	= PreferenceState.UNCHANGED;
        int receive_from_vip	= PreferenceState.UNCHANGED;
        int receive_from_verified = PreferenceState.UNCHANGED;
        int incomingCall 		= PreferenceState.UNCHANGED;
    }
    private ImageView background;
    /**
     * Loads the blurred background into the background view with a cross-fade. RGB_565 uses two
     * bytes per pixel instead of four. The downsample strategy is given 30% of the screen height,
     * so a 2400 px tall screen passes 720.
     */
    private void loadBackground(){
        Glide
                .with(this)
                .load(R.drawable.background_blur)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .centerCrop()
                                .downsample(new CustomDownsampleStrategyAtMost((int) ((getResources().getDisplayMetrics().heightPixels)*0.3F)))
                )
                .listener(new RequestListener<Drawable>() {
                    // Both listener methods return false, so Glide still does its own handling and
                    // puts the image or the error into the view as usual.
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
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

        setContentView(R.layout.activity_settings_confidentiality);

        // Kept so the inner listeners can reach the activity as a Context.
        thisActivityContext = this;

        //Поле для проверки данных на сервере
        waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(this);
        waitForServerRequestDialog.setDimBackground(false);

        // The dialog is shown here and again from onResume and requestInfoFromServer.
        // showLoadingDataFromServerDialog checks isShowing, so the repeated calls open only one
        // dialog.
        showLoadingDataFromServerDialog();

        mPref = new Preferences(thisActivityContext);
        switches_profile = new boolean[profile.length];
        switches_vip = new boolean[vip.length];
        switches_chat = new boolean[chat.length];

        // Defaults apply when no preference is stored yet: profile and chat options start on, and
        // VIP options start off.
        for (int i = 0; i < switches_profile.length; i++)
            switches_profile[i] = mPref.getValue("settings_confidentiality_" + profile[i], true);

        for (int i = 0; i < switches_vip.length; i++)
            switches_vip[i] = mPref.getValue("settings_confidentiality_" + vip[i], false);

        for (int i = 0; i < switches_chat.length; i++)
            switches_chat[i] = mPref.getValue("settings_confidentiality_" + chat[i], true);

        background = findViewById(R.id.background);
        loadBackground();

        ((TextView) findViewById(R.id.settings_toolbar_title)).setText(getString(R.string.settings_confidentiality_title));

        (findViewById(R.id.settings_toolbar_btn_left)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                // The back arrow and the OK button both go through onBackPressed and then finish,
                // leaving the screen without a result code.
                onBackPressed();
                finish();
            }
        });

        (findViewById(R.id.settings_toolbar_btn_right)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the back paths, the right toolbar button hands the calling activity
                // RESULT_CODE_CLOSE_SETTINGS before closing.
                setResult(SettingsActivity.RESULT_CODE_CLOSE_SETTINGS);
                finish();
            }
        });

        ok_btn = findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                onBackPressed();
                finish();
            }
        });

        //Параметры профайла
        NonScrollListView profileSettingsListView = findViewById(R.id.settings_confidentiality_actions_profile);
        // A profile switch stores its state locally and queues it for the server; nothing is sent
        // until onDestroy.
        mAdapterProfile = new SettingsSwitchAdapter(this, getResources().getStringArray(R.array.settings_confidentiality_actions_profile), switches_profile, new SettingsSwitchAdapter.OnSwitchChangeListener() {
            @Override
            public void onSwitchChanged(int position, boolean is) {
                switches_profile[position] = is;
                mPref.setValue("settings_confidentiality_" + profile[position], is);
                //Обновление данных на сервере
                Info(profile[position], (is) ? PreferenceState.ENABLED : PreferenceState.DISABLED);
            }
        });
        profileSettingsListView.setAdapter(mAdapterProfile);

        //Параметры видимости для VIP
        NonScrollListView vipSettingsListView = findViewById(R.id.settings_confidentiality_actions_vip);
        mAdapterVip = new SettingsSwitchAdapter(this, getResources().getStringArray(R.array.settings_confidentiality_actions_vip), switches_vip, new SettingsSwitchAdapter.OnSwitchChangeListener() {
            public void onSwitchChanged(int position, boolean is)
            {
                // The gate reads "settings_profile_vip", which requestInfoFromServer refreshes
                // from the server's VIP state. For a non-VIP user nothing is stored here; the
                // counter call ends in showNotVIPDialog, which turns the switch back off.
                if(mPref.getValue("settings_profile_vip", false))
                {

                    switches_vip[position] = is;
                    mPref.setValue("settings_confidentiality_" + vip[position], is);

                    // Switch positions map to server names: 0 sends "incognito", 1 sends
                    // "vip_map_invisible", and 3 sends "incoming_call" (the Info case, not the
                    // array's "incomingCall"). Position 2, location, is only kept in preferences.
                    if(position == 0)
                        Info(vip[position], (is) ? PreferenceState.ENABLED : PreferenceState.DISABLED);
                    else if(position == 1)
                        Info("vip_map_invisible", (is) ? PreferenceState.ENABLED : PreferenceState.DISABLED);
                    else if(position == 3)
                        Info("incoming_call", (is) ? PreferenceState.ENABLED : PreferenceState.DISABLED);
                }
                else
                    incrementTrialVipCounter(position);
            }

        });
        vipSettingsListView.setAdapter(mAdapterVip);

        // The list's enabled state comes from the "vip" preference, a different key from the one
        // the listener checks.
        vipSettingsListView.setEnabled(mPref.getValue("vip", false));

        //Настройки сообщений
        NonScrollListView chatSettingsListView = findViewById(R.id.settings_confidentiality_actions_chat);
        mAdapterChat = new SettingsSwitchAdapter(this, R.layout.item_settings_chat_confidentiality_switch, getResources().getStringArray(R.array.settings_confidentiality_actions_chat), switches_chat, new SettingsSwitchAdapter.OnSwitchChangeListener() {
            public void onSwitchChanged(int position, boolean is) {
                switches_chat[position] = is;
                mPref.setValue("settings_confidentiality_" + chat[position], is);

                // Both chat positions send their own array name, which matches an Info case, so
                // the two branches do the same thing.
                if(position == 0)
                    Info(chat[position], (is) ? PreferenceState.ENABLED : PreferenceState.DISABLED);
                else if(position == 1)
                    Info(chat[position], (is) ? PreferenceState.ENABLED : PreferenceState.DISABLED);
            }
        });
        chatSettingsListView.setAdapter(mAdapterChat);
    }

    /**
     * Unchecks the VIP switch at position first, so the refused change does not stay visible, then
     * offers the VIP purchase screen. Position 1 gets the map-invisibility message, and every
     * other position gets the incognito message.
     */
    public void showNotVIPDialog( int position ) {

        String message = (position == 1) ? getString(R.string.dialog_to_enable_invisibility_from_vip) : getString(R.string.dialog_global_to_be_incognito_you_need_vip);

        mAdapterVip.setChecked(position, false);

        BuyVipToEnableCustomAlertDialog buyVipToEnableCustomAlertDialog = new BuyVipToEnableCustomAlertDialog(this);
        buyVipToEnableCustomAlertDialog.setPositiveButtonListener(new BuyVipToEnableCustomAlertDialog.PositiveButtonListener() {
            @Override
            public void onClick() {
                buyVipToEnableCustomAlertDialog.dismiss();
                Intent i = new Intent(getApplicationContext(), VipActivity.class);
                startActivity(i);
            }
        });
        buyVipToEnableCustomAlertDialog.setMessageText(message);
        buyVipToEnableCustomAlertDialog.show();
    }

    /**
     * Reports the refused VIP attempt to the server and shows the buy-VIP dialog once the call
     * ends. Success and failure lead to the same dialog, so a network error still resets the
     * switch.
     */
    public void incrementTrialVipCounter(int position){
        getApi().getProfile().updateTrialVipCounter().enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                runOnUiThread(()->{
                    showNotVIPDialog(position);
                });
            }
            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(()->{
                    showNotVIPDialog(position);
                });
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 0 with a denied first permission turns the location switch (VIP position 2)
        // off. An empty grantResults array, which Android passes when the request is interrupted,
        // leaves the switch as it is.
        if (requestCode == 0) {
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // disable location switcher
                mAdapterVip.setChecked(2, false);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the screen reloads the switch states from the server, overwriting what
        // onCreate read from preferences.
        showLoadingDataFromServerDialog();
        requestInfoFromServer();
    }

    private void requestInfoFromServer(){
        showLoadingDataFromServerDialog();
        // The user id comes from preferences; an empty string is sent when none is stored.
        getApi().getProfile().postProfileInfo(
                new PostProfileInfoRequest(
                        mPref.getValue("user_id",""),
                        false,
                        false,
                        false
                )
        ).enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                runOnUiThread(()->{
                    dismissLoadingDataFromServerDialog();
                    // Switches are updated only when the HTTP status is 200, a body exists, its
                    // error is ErrorCode.OK and it carries data. Any other reply just closes the
                    // progress dialog and keeps the current switches.
                    if(response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK && response.body().getData() != null){
                        final UserProfile userProfileFromServer = response.body().getData();

                        // Refreshes the VIP flag that the VIP listener checks, so after each
                        // resume the gate follows the server.
                        mPref.setValue("settings_profile_vip", userProfileFromServer.getVip().getEnabled());
                        mPref.setValue("user_review_state", userProfileFromServer.getReview());
                        // The location switch is not part of the server's confidential data, so it
                        // comes from preferences, defaulting to on here.
                        mAdapterVip.setChecked(2, mPref.getValue("settings_confidentiality_location", true));
                        mAdapterProfile.setChecked(0, userProfileFromServer.getConfidential().getGifts_visible());
                        mAdapterVip.setChecked(0, userProfileFromServer.getConfidential().getIncognito());
                        mAdapterVip.setChecked(1, userProfileFromServer.getConfidential().getVip_map_invisible());
                        mAdapterVip.setChecked(3, userProfileFromServer.getConfidential().getIncoming_call());
                        mAdapterChat.setChecked(0, userProfileFromServer.getConfidential().getMessage_from_vip());
                        mAdapterChat.setChecked(1, userProfileFromServer.getConfidential().getMessage_from_verified());
                    }
                });
            }
            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                runOnUiThread(()->{
                    // On network failure the switches keep their preference values and no error is
                    // shown.
                    dismissLoadingDataFromServerDialog();
                });
            }
        });
    }

    public void showLoadingDataFromServerDialog(){
        if(!waitForServerRequestDialog.isShowing())
            waitForServerRequestDialog.show();
    }

    public void dismissLoadingDataFromServerDialog(){
        // Dismissing after the activity's window is gone can throw; the catch keeps a late server
        // callback from crashing the app.
        try {
            if(waitForServerRequestDialog.isShowing())
                waitForServerRequestDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showErrorLoadingDataFromServerDialog(@Nullable Integer errorCode){
        // Appends the code when one is given; for example, 404 gives the error text followed by "
        // #404".
        OneButtonMessageCustomAlertDialog oneButtonMessageCustomAlertDialog = new OneButtonMessageCustomAlertDialog(
                this,
                getString(R.string.global_error_failed_to_load_data_from_server) + ((errorCode != null) ? (" #" + errorCode) : ("")));
        oneButtonMessageCustomAlertDialog.show();
    }

    /**
     * Records option_value for the named option in confidentialData without contacting the server.
     * Names without a case, such as "location", are ignored and change nothing.
     */
    private void Info(String option_name, int option_value){

        switch (option_name)
        {
            case "map_visible":
                confidentialData.map_visible = option_value;
                break;
            case "gifts_visible":
                confidentialData.gifts_visible = option_value;
                break;
            case "incognito":
                confidentialData.incognito = option_value;
                break;
            case "vip_map_invisible":
                confidentialData.vip_map_invisible = option_value;
                break;
            case "receive_from_vip":
                confidentialData.receive_from_vip = option_value;
                break;
            case "receive_from_verified":
                confidentialData.receive_from_verified = option_value;
                break;
            case "incoming_call":
                confidentialData.incomingCall = option_value;
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Sends all seven fields in one request whenever the screen is destroyed, even if nothing
        // changed, with untouched fields carrying UNCHANGED. It is issued through executeAndForget
        // after super.onDestroy.
        getApi().getProfile().postProfileConfidentialUpdate(new PostProfileConfidentialUpdateRequest(
                confidentialData.map_visible,
                confidentialData.gifts_visible,
                confidentialData.incognito,
                confidentialData.vip_map_invisible,
                confidentialData.receive_from_vip,
                confidentialData.receive_from_verified,
                confidentialData.incomingCall
        )).executeAndForget();
    }
}

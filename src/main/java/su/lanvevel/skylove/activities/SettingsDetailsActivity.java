/*
 * Lets the user view and edit their profile: name, email, password, birth date and bank card. It
 * also links or unlinks VK and Facebook, opens verification and starts account deletion. onCreate
 * binds the views and fills them from local preferences so the screen shows values at once.
 * onResume then repaints the social buttons from saved bind flags and calls requestInfoFromServer,
 * whose reply overwrites both the widgets and the preferences. Clicks on a row swap its read-only
 * view for an edit row, and saves go through SaveUserSetting to update methods whose Retrofit
 * callbacks update the views via runOnUiThread. Shared state includes the vk/fb link flags, the
 * password flag, the three password-step strings and birthDateChangeAllow, and the loading dialog
 * is shown before requests and dismissed in their callbacks.
 */
package su.lanvevel.skylove.activities;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.validator.routines.CreditCardValidator;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.dialogs.RestorePasswordDialog;
import su.lanvevel.skylove.dialogs.SimpleNotificationDialogFragment;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.fragments.FixCreditCardForGift;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.directs.SocialKind;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginPasswordRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileStateResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBirthdayUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileEmailUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileNameUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePasswordUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialDeleteRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateResponse;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

public class SettingsDetailsActivity extends BasicActivity implements View.OnClickListener, DatePickerDialog.OnDateSetListener, TextWatcher {
    /**
     * Progress-only dialog used as a busy indicator for every server call.
     * showLoadingDataFromServerDialog checks isShowing first, so the several calls that raise it
     * before a reply arrives (onCreate, onResume, requestInfoFromServer, SaveUserSetting) produce
     * one visible dialog rather than a stack.
     */
    OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;
    /**
     * Local key-value store read in onCreate to fill the screen before the server answers, and
     * written whenever a field, bind flag or permission changes so other screens and later
     * launches see the new value.
     */
    private Preferences mPref;

    /**
     * Icons beside the VK and Facebook buttons: the colored mipmap is shown while that network is
     * linked and the plain one while it is not, switched together with the button style in
     * onResume, requestInfoFromServer, Bind and Unbind.
     */
    private ImageView VKIcon, FBIcon;
    private ImageView mBtnNameEdit;
    private ImageView mBtnEmailEdit;
    private Button mBtnDelete;
    private Button mBtnVK;
    private Button mBtnFacebook;
    private Button mBtnVerification;
    /**
     * Holds the same object as this; it is used inside anonymous callbacks where this would refer
     * to the callback instead.
     */
    private Context thisActivityContext;
    /**
     * Facebook SDK callback manager. FacebookLogin registers its FacebookCallback on it, and it
     * only fires once onActivityResult forwards the login result through
     * callbackManager.onActivityResult.
     */
    private CallbackManager callbackManager;

    /**
     * One confirmation dialog shared by both unlink buttons. It is built with empty texts, and
     * onClick resets its texts and positive listener before each show, so the listener always
     * targets the network whose button was pressed.
     */
    private TwoButtonsMessageCustomAlertDialog socialUD;
    private LinearLayout ll_verification;
    private LinearLayout ll_vk;
    private LinearLayout ll_fb;
    /**
     * Header above the verification, VK and Facebook rows. It is hidden when all three of those
     * rows are GONE.
     */
    private TextView ll_socials;

    /**
     * vk and fb are 1 when the network is linked and 0 when not; onClick uses them to choose
     * between starting a login and asking to unlink. newVkFlag and newFbFlag always receive the
     * same values and are returned to the caller in onBackPressed. password is 1 when the server
     * profile has a non-empty email, which makes the password editor ask for the old password
     * first.
     */
    private int vk, fb, newVkFlag = 0, newFbFlag = 0, password;
    /**
     * Verification status from checkVerificationAvailability. In onClick, 0 opens
     * VerificationActivity and 4 offers to change the main photo; it is set to 3 when the profile
     * reports no verification count.
     */
    private int verification_availability_state = 0;

    private LinearLayout mBirthDate;
    private TextView mName;
    private EditText mEditName;
    private TextView mEditNameCount;
    private LinearLayout ll_name;
    private LinearLayout ll_edit_name;
    private TextView mBirthDateText;
    private TextView mBtnEditNameOk;
    private TextView mEmail;
    private EditText mEditEmail;
    private LinearLayout ll_email;
    private LinearLayout ll_edit_email;
    private TextView mEditEmailCount;
    private TextView mBtnEditEmailOk;
    private TextView mRestorePassword;
    private FrameLayout fl_password;
    private LinearLayout ll_edit_password;
    private EditText mEditPassword;
    private TextView mPassword;
    private TextView mEditPasswordCount;
    private TextView mBtnEditPasswordOk;

    private FrameLayout editCardContainer;
    private EditText mEditCard;
    private ImageView mButtonCardPencil;
    private TextView mBtnEditCardOk;
    private LinearLayout editCardInputLayout;
    private TextView mEditCardCount;
    private TextView mEditCardTitle;

    private TextView vkAuthInfo1;
    private TextView vkAuthInfo2;
    private TextView fbAuthInfo1;
    private TextView fbAuthInfo2;
    private ImageView background;

    /**
     * Loads the blurred background drawable with Glide into the background view. It decodes in
     * RGB_565, which uses two bytes per pixel instead of four for ARGB_8888, then center-crops. It
     * passes 30 percent of the screen height to the custom downsample strategy, so a
     * 2000-pixel-tall display gives (int)(2000 * 0.3) = 600.
     */
    private void loadBackground() {
        Glide.with(this)
                .load(R.drawable.background_blur)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .centerCrop()
                        .downsample(new CustomDownsampleStrategyAtMost((int) (getResources().getDisplayMetrics().heightPixels * 0.3f))))
                .listener(new RequestListener<Drawable>() {
                    // Returning false tells Glide the listener did not consume the event, so its
                    // default failure handling still runs.
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    // Returning false here lets Glide set the loaded drawable on the target and
                    // play the cross-fade itself.
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(background);
    }

    /**
     * Order matters here. The layout is set first, and the dialogs are created before
     * showLoadingDataFromServerDialog uses them. VK and the Facebook callback manager are
     * initialized before any button can start a login. Views and listeners are bound before the
     * stored values fill them. The loading dialog raised here stays up until
     * requestInfoFromServer, started from onResume, dismisses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings_details);
        luhnCheckTest();
        findViewById(R.id.button_password_pencil).setOnClickListener(this);

        thisActivityContext = this;
        // The dialog starts with empty texts because onClick sets the VK or Facebook wording right
        // before showing it.
        socialUD = new TwoButtonsMessageCustomAlertDialog(this, true, true, "", "", "", "");
        waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(this);
        // Disabling the dim keeps the screen behind the progress indicator at full brightness
        // while data loads.
        waitForServerRequestDialog.setDimBackground(false);
        showLoadingDataFromServerDialog();
        mPref = new Preferences(thisActivityContext);

        // The VK SDK must be initialized here, before the VK button's VK.login call and before
        // onActivityResult hands a VK result to VK.onActivityResult.
        VK.initialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        vkAuthInfo1 = findViewById(R.id.vkAuthInfo1);
        vkAuthInfo2 = findViewById(R.id.vkAuthInfo2);

        fbAuthInfo1 = findViewById(R.id.fbAuthInfo1);
        fbAuthInfo2 = findViewById(R.id.fbAuthInfo2);

        background = findViewById(R.id.background);
        loadBackground();


        TextView mAttentionText;
        mAttentionText = findViewById(R.id.settings_details_attention_text);
        // The attention text from the layout is reparsed as HTML, so markup inside its string
        // resource renders as formatting instead of showing as literal tags.
        mAttentionText.setText(Html.fromHtml(mAttentionText.getText().toString()));

        ((TextView) findViewById(R.id.settings_toolbar_title)).setText(getString(R.string.settings_details_title));

        ImageButton btnLeft = findViewById(R.id.settings_toolbar_btn_left);
        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the superclass back handling directly, skipping this class's
                // onBackPressed. The toolbar back button therefore neither collapses an open edit
                // row nor sets the result intent carrying newVkFlag and newFbFlag.
                SettingsDetailsActivity.super.onBackPressed();
                finish();
            }
        });

        ImageButton btnRight = findViewById(R.id.settings_toolbar_btn_right);
        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button returns SettingsActivity.RESULT_CODE_CLOSE_SETTINGS to the
                // calling screen instead of RESULT_OK before finishing.
                setResult(SettingsActivity.RESULT_CODE_CLOSE_SETTINGS);
                finish();
            }
        });

        VKIcon = findViewById(R.id.settings_details_btn_vk_icon);
        FBIcon = findViewById(R.id.settings_details_btn_facebook_icon);

        mBtnDelete = findViewById(R.id.settings_details_btn_delete);
        mBtnDelete.setOnClickListener(this);
        mName = findViewById(R.id.settings_details_name);
        mEmail = findViewById(R.id.settings_details_email);
        mBirthDateText = findViewById(R.id.settings_details_birth_date_text);
        mBirthDate = findViewById(R.id.settings_details_birth_date);
        mBirthDate.setOnClickListener(this);

        mBtnNameEdit = findViewById(R.id.settings_details_name_btn_edit);
        ll_name = findViewById(R.id.settings_details_ll_name);
        ll_name.setOnClickListener(this);

        ll_edit_name = findViewById(R.id.settings_details_ll_edit_name);
        mEditName = findViewById(R.id.settings_details_edit_name);
        mEditName.addTextChangedListener(this);
        mEditNameCount = findViewById(R.id.settings_details_edit_name_count);
        mBtnEditNameOk = findViewById(R.id.settings_details_edit_name_btn_ok);
        mBtnEditNameOk.setOnClickListener(this);

        mBtnEmailEdit = findViewById(R.id.settings_details_email_btn_edit);
        ll_email = findViewById(R.id.settings_details_ll_email);
        ll_email.setOnClickListener(this);

        ll_edit_email = findViewById(R.id.settings_details_ll_edit_email);
        mEditEmail = findViewById(R.id.settings_details_edit_email);
        // The email editor has its own watcher, separate from the activity's, so its counter shows
        // length out of 40 while the name editor shows out of 20.
        mEditEmail.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // mEditEmailCount is assigned a few lines below this registration. That is safe
                // because the watcher only runs when the text changes, and the first change comes
                // from onClick after onCreate has finished.
                mEditEmailCount.setText(s.length() + "/40");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEditEmailCount = findViewById(R.id.settings_details_edit_email_count);
        mBtnEditEmailOk = findViewById(R.id.settings_details_edit_email_btn_ok);
        mBtnEditEmailOk.setOnClickListener(this);


        mRestorePassword = findViewById(R.id.settings_details_restore_password);
        mRestorePassword.setOnClickListener(this);

        fl_password = findViewById(R.id.settings_details_fl_password);
        ll_edit_password = findViewById(R.id.settings_details_ll_edit_password);

        mPassword = findViewById(R.id.settings_details_password);
        mPassword.setOnClickListener(this);
        mEditPassword = findViewById(R.id.settings_details_edit_password);
        // Counter for the password editor, shown as current length out of 25. The same field is
        // reused for the old, new and repeated password steps, so the counter restarts whenever a
        // step clears the text.
        mEditPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEditPasswordCount.setText(s.length() + "/25");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mEditPasswordCount = findViewById(R.id.settings_details_edit_password_count);
        mBtnEditPasswordOk = findViewById(R.id.settings_details_edit_password_btn_ok);
        mBtnEditPasswordOk.setOnClickListener(this);

        ll_socials = findViewById(R.id.settings_details_socials);
        ll_verification = findViewById(R.id.settings_details_ll_verification);
        ll_fb = findViewById(R.id.settings_details_ll_fb);
        ll_vk = findViewById(R.id.settings_details_ll_vk);

        mBtnVerification = findViewById(R.id.settings_details_btn_verification);
        mBtnFacebook = findViewById(R.id.settings_details_btn_facebook);
        mBtnVK = findViewById(R.id.settings_details_btn_vk);
        mBtnVerification.setOnClickListener(this);
        mBtnFacebook.setOnClickListener(this);
        mBtnVK.setOnClickListener(this);

        // These preference values are placeholders until requestInfoFromServer replies. If the
        // request fails, they remain what the user sees.
        mName.setText(mPref.getValue("name", ""));
        mEmail.setText(mPref.getValue("email", ""));
        // The password row visibility set here is replaced further down by the check on the
        // app-wide stored email, which runs later in onCreate.
        fl_password.setVisibility(mPref.getValue("password", 0) == 1 ? View.VISIBLE : View.GONE);
        // Defaults to true, so on a first launch without a stored value the birth date stays
        // editable until the server says otherwise.
        birthDateChangeAllow = mPref.getValue("is_bday_change_allowed", true);

        // Dividing by 1,000,000 turns the stored nanoseconds into epoch milliseconds, so
        // 1,500,000,000,000,000,000 becomes 1,500,000,000,000. SimpleDateFormat.format accepts
        // that Long as a Number of milliseconds. If formatting throws, the trace is printed and
        // the label keeps its layout text.
        try {
            // the stored birth date is in nanoseconds
            mBirthDateText.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).
                    format(mPref.getValue("birth_date", Long.MIN_VALUE) / 1000000L));
        } catch (Exception e) {
            e.printStackTrace();
        }

        mBtnEditCardOk = findViewById(R.id.settings_details_edit_card_btn_ok);
        editCardInputLayout = findViewById(R.id.settings_details_ll_edit_card);
        editCardContainer = findViewById(R.id.settings_details_card_container);
        mEditCard = findViewById(R.id.settings_details_edit_card);
        mEditCardCount = findViewById(R.id.settings_details_edit_card_count);
        mEditCardTitle = findViewById(R.id.settings_details_card);
        mButtonCardPencil = findViewById(R.id.button_card_pencil);

        // Card counter shown against 19 characters. It also runs when requestInfoFromServer sets
        // the card text from the server.
        mEditCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mEditCardCount.setText(s.length() + "/19");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The card title and its pencil icon both open the card editor through the same onClick
        // case.
        mEditCardTitle.setOnClickListener(this);
        mButtonCardPencil.setOnClickListener(this);
        mBtnEditCardOk.setOnClickListener(this);

        // The email from the app-wide preferences decides whether the password row and the
        // restore-password link are shown. Because this runs last in onCreate, it decides the
        // password row's visibility before any server data arrives.
        String email = App.getPreferences().getString("email", "");

        fl_password.setVisibility(!email.equals("") ? View.VISIBLE : View.GONE);
        mRestorePassword.setVisibility(email.equals("") ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the busy dialog unless it is already up, so overlapping requests share one dialog and
     * one dismiss closes it.
     */
    public void showLoadingDataFromServerDialog() {
        if (!waitForServerRequestDialog.isShowing())
            waitForServerRequestDialog.show();
    }

    /**
     * Dismisses only when showing. It is called from network callbacks and onDestroy, when the
     * window may already be gone, so any exception from dismiss is printed instead of crashing the
     * activity.
     */
    public void dismissLoadingDataFromServerDialog() {
        try {
            if (waitForServerRequestDialog.isShowing())
                waitForServerRequestDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showErrorLoadingDataFromServerDialog(final Integer errorNumber) {
        new ErrorCustomAlertDialog(this)
                .setAsErrorTextDialogWithNumber(null, errorNumber)
                .show();
    }

    /**
     * Shows the busy dialog, then repaints the VK and Facebook controls from the bind flags that
     * Bind and Unbind save. This covers a link or unlink made just before the activity was paused.
     * It then asks the server for the authoritative profile and verification state, which
     * overwrite these values when they arrive.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showLoadingDataFromServerDialog();
        // A missing key returns -1, which matches neither branch, so on a first visit the buttons
        // keep their layout state until the server reply repaints them.
        if (mPref.getValue("vk_bind_true_save", -1) == 1) {
            vk = 1;
            newVkFlag = 1;
            mBtnVK.setBackgroundResource(R.drawable.btn_delete);
            mBtnVK.setText(getString(R.string.profile_btn_vk_unlink));
            mBtnVK.setTextColor(0xFF425E7E);
            mBtnVK.setShadowLayer(0, 0, 0, Color.parseColor("#00FFFFFF"));
            VKIcon.setImageResource(R.mipmap.ic_vk_color);

            // A linked network shows the linked-status text and hides the second info line; an
            // unlinked one shows the invite text and the second line.
            vkAuthInfo1.setText(getString(R.string.settings_details_data_assorted_vk_is_linked));
            vkAuthInfo2.setVisibility(View.GONE);
        } else if (mPref.getValue("vk_bind_true_save", -1) == 0) {
            vk = 0;
            newVkFlag = 0;
            mBtnVK.setBackgroundResource(R.drawable.btn_vk);
            mBtnVK.setText(getString(R.string.profile_btn_vk));
            mBtnVK.setTextColor(Color.WHITE);
            mBtnVK.setShadowLayer(1, 0, 1, Color.parseColor("#40000000"));
            VKIcon.setImageResource(R.mipmap.ic_vk);

            vkAuthInfo1.setText(getString(R.string.settings_details_social_text_vk1));
            vkAuthInfo2.setVisibility(View.VISIBLE);
        }

        if (mPref.getValue("fb_bind_true_save", -1) == 1) {
            fb = 1;
            newFbFlag = 1;
            mBtnFacebook.setBackgroundResource(R.drawable.btn_delete);
            mBtnFacebook.setText(getString(R.string.profile_btn_facebook_unlink));
            mBtnFacebook.setTextColor(0xFF677DAB);
            mBtnFacebook.setShadowLayer(0, 0, 0, Color.parseColor("#00FFFFFF"));
            FBIcon.setImageResource(R.mipmap.ic_facebook_color);

            fbAuthInfo1.setText(getString(R.string.settings_details_data_assorted_fb_is_linked));
            fbAuthInfo2.setVisibility(View.GONE);
        } else if (mPref.getValue("fb_bind_true_save", -1) == 0) {
            fb = 0;
            newFbFlag = 0;
            mBtnFacebook.setBackgroundResource(R.drawable.btn_facebook);
            mBtnFacebook.setText(getString(R.string.profile_btn_facebook));
            mBtnFacebook.setTextColor(Color.WHITE);
            mBtnFacebook.setShadowLayer(1, 0, 1, Color.parseColor("#40000000"));
            FBIcon.setImageResource(R.mipmap.ic_facebook);

            fbAuthInfo1.setText(getString(R.string.settings_details_social_text_fb1));
            fbAuthInfo2.setVisibility(View.VISIBLE);
        }

        requestInfoFromServer();
        checkVerificationAvailability();
    }

    /**
     * Asks the server for the profile state to decide whether the verification row is offered. The
     * row is only touched when the reply is HTTP 200 with a body, error code OK and non-null data.
     * With a positive verification count the status is stored and the row shown for status 0 or 3;
     * with a zero count the state becomes 3 and the row is hidden. For example, count 1 with
     * status 0 shows the row, and tapping it opens VerificationActivity.
     */
    private void checkVerificationAvailability() {
        getApi().getProfile().getProfileState().enqueue(new Callback<GetProfileStateResponse>() {
            @Override
            public void onResponse(Call<GetProfileStateResponse> call, Response<GetProfileStateResponse> response) {
                if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                    // Any other response, such as a non-OK error code or missing data, leaves the
                    // row's visibility and the stored state unchanged.
                    if (response.body().getData() != null) {
                        runOnUiThread(() -> {
                            if (response.body().getData().getCount().getVerification() > 0) {
                                verification_availability_state = response.body().getData().getVerification().getStatus();
                                ll_verification.setVisibility(verification_availability_state == 3 || verification_availability_state == 0 ? View.VISIBLE : View.GONE);
                            } else {
                                verification_availability_state = 3;
                                ll_verification.setVisibility(View.GONE);
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileStateResponse> call, Throwable t) {
                // A network failure hides the row, so verification can't be started without a
                // successful state check.
                runOnUiThread(() -> ll_verification.setVisibility(View.GONE));
            }
        });
    }

    /**
     * Requests the full profile for the stored user_id, passing three false flags. On a complete
     * success it stores VIP, review state, birthday permission and password flag in preferences.
     * It then rebuilds both social buttons, name, email, card and birth date, and applies the
     * password and birth date permissions. Every other outcome only dismisses the busy dialog,
     * leaving the preference-based values on screen.
     */
    private void requestInfoFromServer() {
        showLoadingDataFromServerDialog();

        getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(
                mPref.getValue("user_id", ""),
                false,
                false,
                false))
        .enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                runOnUiThread(() -> dismissLoadingDataFromServerDialog());
            }

            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getError() == ErrorCode.OK) {
                            if (response.body().getData() != null) {
                                runOnUiThread(() -> {
                                    dismissLoadingDataFromServerDialog();
                                    UserProfile data = response.body().getData();
                                    mPref.setValue("settings_profile_vip", data.getVip().getEnabled());
                                    mPref.setValue("user_review_state", data.getReview());
                                    // The password flag follows from the email: a profile with
                                    // email "" gets 0. The password editor then skips the
                                    // old-password check and asks for a new password straight
                                    // away.
                                    password = !data.getEmail().equals("") ? 1 : 0;
                                    birthDateChangeAllow = data.getBirthday_change_allow();
                                    mPref.setValue("is_bday_change_allowed", birthDateChangeAllow);
                                    // The chained assignment keeps the current link state and the
                                    // value returned to the caller in step; true becomes 1 and
                                    // false becomes 0.
                                    vk = newVkFlag = data.getSocial().getVk() ? 1 : 0;
                                    fb = newFbFlag = data.getSocial().getFb() ? 1 : 0;

                                    // Converts 3 dp to pixels with rounding. At density 2.75, 3 *
                                    // 2.75 + 0.5 = 8.75, which the cast truncates to 8 px of
                                    // bottom padding for both social buttons.
                                    final int pad = (int) (3 * getResources().getDisplayMetrics().density + 0.5f);

                                    // Linked buttons use the delete background with a tinted label
                                    // and a fully transparent shadow. Unlinked buttons use the
                                    // network background with white text and a one-pixel shadow
                                    // whose alpha byte 0x40 is about 25 percent black.
                                    mBtnVK.setBackgroundResource(data.getSocial().getVk() ? R.drawable.btn_delete : R.drawable.btn_vk);
                                    if (data.getSocial().getVk()) {
                                        vkAuthInfo1.setText(getString(R.string.settings_details_data_assorted_vk_is_linked));
                                        vkAuthInfo2.setVisibility(View.GONE);
                                    } else {
                                        vkAuthInfo1.setText(getString(R.string.settings_details_social_text_vk1));
                                        vkAuthInfo2.setVisibility(View.VISIBLE);
                                    }
                                    mBtnVK.setText(data.getSocial().getVk() ? getString(R.string.profile_btn_vk_unlink) : getString(R.string.profile_btn_vk));
                                    mBtnVK.setTextColor(data.getSocial().getVk() ? 0xFF425E7E : Color.WHITE);
                                    if (data.getSocial().getVk()) {
                                        mBtnVK.setShadowLayer(0, 0, 0, Color.parseColor("#00000000"));
                                    } else {
                                        mBtnVK.setShadowLayer(1, 0, 1, Color.parseColor("#40000000"));
                                    }
                                    mBtnVK.setPadding(0, 0, 0, pad);
                                    VKIcon.setImageResource(data.getSocial().getVk() ? R.mipmap.ic_vk_color : R.mipmap.ic_vk);

                                    mBtnFacebook.setBackgroundResource(data.getSocial().getFb() ? R.drawable.btn_delete : R.drawable.btn_facebook);
                                    if (data.getSocial().getFb()) {
                                        fbAuthInfo1.setText(getString(R.string.settings_details_data_assorted_fb_is_linked));
                                        fbAuthInfo2.setVisibility(View.GONE);
                                    } else {
                                        fbAuthInfo1.setText(getString(R.string.settings_details_social_text_fb1));
                                        fbAuthInfo2.setVisibility(View.VISIBLE);
                                    }
                                    mBtnFacebook.setText(data.getSocial().getFb() ? getString(R.string.profile_btn_facebook_unlink) : getString(R.string.profile_btn_facebook));
                                    mBtnFacebook.setTextColor(data.getSocial().getFb() ? 0xFF677DAB : Color.WHITE);
                                    if (data.getSocial().getFb()) {
                                        mBtnFacebook.setShadowLayer(0, 0, 0, Color.parseColor("#00000000"));
                                    } else {
                                        mBtnFacebook.setShadowLayer(1, 0, 1, Color.parseColor("#40000000"));
                                    }
                                    mBtnFacebook.setPadding(0, 0, 0, pad);
                                    FBIcon.setImageResource(data.getSocial().getFb() ? R.mipmap.ic_facebook_color : R.mipmap.ic_facebook);
                                    mName.setText(data.getName());
                                    mEmail.setText(data.getEmail());

                                    // The server card value goes through String.valueOf, then
                                    // AppExt.hintCard, before being shown. The counter is set from
                                    // the resulting field length.
                                    mEditCard.setText(AppExt.hintCard(String.valueOf(data.getFinance().getCard())));
                                    mEditCardCount.setText(mEditCard.getText().length() + "/19");

                                    // The server birthday is in nanoseconds like the stored one,
                                    // so dividing by 1,000,000 gives the milliseconds Date
                                    // expects. A formatting error is printed and leaves the
                                    // previous label.
                                    try {
                                        mBirthDateText.setText(new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).
                                                format(new Date(data.getBirthday() / 1000000L)));
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }


                                    fl_password.setVisibility(!data.getEmail().equals("") ? View.VISIBLE : View.GONE);
                                    mRestorePassword.setVisibility(data.getEmail().equals("") ? View.GONE : View.VISIBLE);
                                    // Dims the birth date row to half opacity when changes are not
                                    // allowed. Nothing here restores full opacity when the flag is
                                    // true.
                                    if (!birthDateChangeAllow) {
                                        mBirthDate.setAlpha(0.5f);
                                    }

                                    // The password flag is stored with the same rule used above,
                                    // so later screens read the same 1 or 0.
                                    mPref.setValue("password", !data.getEmail().equals("") ? 1 : 0);
                                });
                            } else {
                                runOnUiThread(() -> dismissLoadingDataFromServerDialog());
                            }
                        } else {
                            runOnUiThread(() -> dismissLoadingDataFromServerDialog());
                        }
                    } else {
                        runOnUiThread(() -> dismissLoadingDataFromServerDialog());
                    }
                } else {
                    runOnUiThread(() -> dismissLoadingDataFromServerDialog());
                }
            }
        });
    }

    /**
     * Back first closes an open editor instead of leaving, checking name, then email, then
     * password. Only when none of those is open does it return newVkFlag and newFbFlag with
     * RESULT_OK and finish, so the calling screen can update its social state.
     */
    @Override
    public void onBackPressed() {
        if (ll_edit_name.getVisibility() == View.VISIBLE) {
            ll_edit_name.setVisibility(View.GONE);
            ll_name.setVisibility(View.VISIBLE);

        } else if (ll_edit_email.getVisibility() == View.VISIBLE) {
            ll_edit_email.setVisibility(View.GONE);
            ll_email.setVisibility(View.VISIBLE);

        } else if (ll_edit_password.getVisibility() == View.VISIBLE) {
            ll_edit_password.setVisibility(View.GONE);
            mPassword.setVisibility(View.VISIBLE);

            // Leaving the password editor clears the typed text, restores the set or change label
            // from the password flag, and nulls all three step values. Reopening the editor then
            // restarts at the first step.
            mEditPassword.getText().clear();
            if (password == 0) {
                mPassword.setText(getString(R.string.settings_details_data_password_field_set));
            } else {
                mPassword.setText(getString(R.string.settings_details_data_password_field_change));
            }
            old_password = null;
            new_password = null;
            new_password2 = null;
        } else {
            Intent intent = new Intent();
            intent.putExtra("newVkFlag", newVkFlag);
            intent.putExtra("newFbFlag", newFbFlag);
            // The result must be set before finish for the caller to receive the extras;
            // super.onBackPressed then runs the base class handling.
            setResult(RESULT_OK, intent);
            finish();

            super.onBackPressed();
        }
    }

    /**
     * Whether the birth date may still be changed. It is read from preferences, replaced by the
     * server value, and set to false in onDateSet after a new date is picked, so only one change
     * is possible until the server allows another.
     */
    private boolean birthDateChangeAllow;

    /**
     * Progress of the password editor. old_password is set only after the server accepts the old
     * password, new_password after a first new entry of at least 6 characters, and new_password2
     * when the repeat matches and the save starts; null means that step is not done yet.
     */
    private String new_password;
    private String new_password2;
    private String old_password;

    /**
     * Dispatches by view id. Each case that opens an editor first collapses the other editors, so
     * at most one of them is open when a case finishes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens the card editor with a hint, focus and a refreshed counter, and asks the input
            // method to show the keyboard. The SHOW_IMPLICIT flag marks the request as not
            // user-initiated. The keyboard call is skipped if the service lookup returns null.
            case R.id.button_card_pencil:
            case R.id.settings_details_card: {
                ll_edit_name.setVisibility(View.GONE);
                ll_name.setVisibility(View.VISIBLE);

                ll_edit_email.setVisibility(View.GONE);
                ll_email.setVisibility(View.VISIBLE);

                mPassword.setVisibility(View.VISIBLE);
                ll_edit_password.setVisibility(View.GONE);


                mEditCardTitle.setVisibility(View.GONE);
                editCardInputLayout.setVisibility(View.VISIBLE);


                mEditCard.setHint(getString(R.string.edit_card_hint_text));
                mEditCard.requestFocus();
                mEditCardCount.setText(mEditCard.getText().toString().length() + "/19");
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mgr != null) {
                    mgr.showSoftInput(mEditCard, InputMethodManager.SHOW_IMPLICIT);
                }
            }
            break;

            // Opens the password editor and resets all three step values. The pencil and the label
            // open it the same way, and email saving with no password reaches it via performClick.
            case R.id.button_password_pencil:
            case R.id.settings_details_password: {
                ll_edit_name.setVisibility(View.GONE);
                ll_name.setVisibility(View.VISIBLE);

                ll_edit_email.setVisibility(View.GONE);
                ll_email.setVisibility(View.VISIBLE);


                mEditCardTitle.setVisibility(View.VISIBLE);
                editCardInputLayout.setVisibility(View.GONE);

                mPassword.setVisibility(View.GONE);
                ll_edit_password.setVisibility(View.VISIBLE);
                mEditPassword.setHint(R.string.insert_old_password_hint);
                old_password = null;
                new_password = null;
                new_password2 = null;
                mEditPassword.requestFocus();
                mEditPasswordCount.setText(mEditPassword.getText().toString().length() + "/25");
                InputMethodManager mgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (mgr != null) {
                    mgr.showSoftInput(mEditPassword, InputMethodManager.SHOW_IMPLICIT);
                }
            }
            break;

            // Opening the name editor also resets the password label and step values in case that
            // editor was open. The editor is prefilled with the current name and the cursor is
            // placed at the end, so typing appends.
            case R.id.settings_details_ll_name:
                ll_edit_email.setVisibility(View.GONE);
                ll_email.setVisibility(View.VISIBLE);

                ll_edit_password.setVisibility(View.GONE);
                mPassword.setVisibility(View.VISIBLE);

                mEditCardTitle.setVisibility(View.VISIBLE);
                editCardInputLayout.setVisibility(View.GONE);

                if (password == 0) {
                    mPassword.setText(getString(R.string.settings_details_data_password_field_set));
                } else {
                    mPassword.setText(getString(R.string.settings_details_data_password_field_change));
                }
                old_password = null;
                new_password = null;
                new_password2 = null;

                ll_name.setVisibility(View.GONE);
                ll_edit_name.setVisibility(View.VISIBLE);
                mEditName.setText(mName.getText().toString());
                mEditName.setSelection(mEditName.getText().length());
                mEditName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(mEditName, InputMethodManager.SHOW_IMPLICIT);
                break;

            // Same pattern as the name editor but for email. The keyboard request is skipped if
            // the input method service lookup returns null.
            case R.id.settings_details_ll_email:
                ll_edit_name.setVisibility(View.GONE);
                ll_name.setVisibility(View.VISIBLE);

                ll_edit_password.setVisibility(View.GONE);
                mPassword.setVisibility(View.VISIBLE);

                mEditCardTitle.setVisibility(View.VISIBLE);
                editCardInputLayout.setVisibility(View.GONE);

                if (password == 0) {
                    mPassword.setText(getString(R.string.settings_details_data_password_field_set));
                } else {
                    mPassword.setText(getString(R.string.settings_details_data_password_field_change));
                }
                old_password = null;
                new_password = null;
                new_password2 = null;

                ll_email.setVisibility(View.GONE);
                ll_edit_email.setVisibility(View.VISIBLE);
                mEditEmail.setText(mEmail.getText().toString());
                mEditEmail.setSelection(mEditEmail.getText().length());
                mEditEmail.requestFocus();
                InputMethodManager imm2 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm2 != null)
                    imm2.showSoftInput(mEditEmail, InputMethodManager.SHOW_IMPLICIT);
                break;


            // Opens the deletion screen, passing the password flag so it knows whether the account
            // has a password. It also records account_delete_request in AppsFlyer, with the stored
            // user_id, and in Firebase Analytics.
            case R.id.settings_details_btn_delete:
                startActivity(new Intent(this, SettingsDeleteAccountActivity.class).putExtra("password", password));
                AppsFlyerLib.getInstance().logEvent(this, "account_delete_request", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                FirebaseAnalytics.getInstance(this).logEvent("account_delete_request", null);
                break;

            // With VK unlinked it starts VK login with the PHOTOS scope, and the token comes back
            // through onActivityResult into Bind. With VK linked it fills the shared confirmation
            // dialog and binds its positive button to Unbind for VK.
            case R.id.settings_details_btn_vk:
                if (vk == 0) {
                    VK.login(this, Collections.singletonList(VKScope.PHOTOS));
                } else {
                    socialUD.setTexts(getString(R.string.dialog_global_do_you_really_want_to_unlink) + " " + getString(R.string.global_vk) + "?", getString(R.string.dialog_unbind_socials_btn_unlink) + " " + getString(R.string.global_vk), getString(R.string.cancel), getString(R.string.profile_btn_vk_unlink));
                    socialUD.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                            Unbind(SocialKind.VKONTAKTE);
                        }
                    });
                    socialUD.show();

                }
                break;

            // An invalid or empty address only shows an error message. A valid one replaces the
            // shown email at once. If the account has no password yet, the email is not sent now:
            // the user is told a password is needed, and the password row is shown and opened via
            // performClick. updatePassword later sends the email once the password is saved. With
            // a password, the email is stored and sent immediately.
            case R.id.settings_details_edit_email_btn_ok: {
                if (isValidEmail(mEditEmail.getText().toString())) {
                    ll_edit_email.setVisibility(View.GONE);
                    ll_email.setVisibility(View.VISIBLE);
                    mEmail.setText(mEditEmail.getText().toString());

                    if (password == 0) {
                        new OneButtonMessageCustomAlertDialog(this, getString(R.string.settings_details_data_assorted_to_link_email_you_need)).show();
                        fl_password.setVisibility(View.VISIBLE);
                        mPassword.setText("Задать пароль");
                        mPassword.performClick();
                    } else {
                        mPref.setValue("email", mEditEmail.getText().toString());
                        SaveUserSetting("email", mEditEmail.getText().toString());
                    }
                } else
                    new OneButtonMessageCustomAlertDialog(this, getString(R.string.settings_details_data_assorted_email_is_incorrect)).show();
            }
            break;

            // When changes are allowed, a confirmation dialog opens a date picker. The picker
            // starts at the displayed date; if that text fails to parse, the calendar stays at
            // today. Its maximum date is 18 years before now. When changes are not allowed, only
            // the cannot-change message is shown.
            case R.id.settings_details_birth_date: {
                if (birthDateChangeAllow) {
                    TwoButtonsMessageCustomAlertDialog twoButtonsMessageCustomAlertDialog = new TwoButtonsMessageCustomAlertDialog(this, true, true, getString(R.string.dialog_global_change_birth_date_message),
                            null,
                            getString(R.string.dialog_global_change_birth_date_btn_change),
                            getString(R.string.change_birth_date_title));
                    twoButtonsMessageCustomAlertDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                            Calendar cal = Calendar.getInstance();
                            // Subtracting 18 years from now gives the latest date the picker
                            // accepts; it is applied as the maximum date below.
                            cal.add(Calendar.YEAR, -18);
                            Calendar mCalendar = Calendar.getInstance();
                            try {
                                mCalendar.setTime(new SimpleDateFormat("dd.MM.yyyy").parse(mBirthDateText.getText().toString()));
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            DatePickerDialog datePickerDialog = new DatePickerDialog(SettingsDetailsActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, SettingsDetailsActivity.this, mCalendar.get(Calendar.YEAR), mCalendar.get(Calendar.MONTH), mCalendar.get(Calendar.DAY_OF_MONTH));
                            datePickerDialog.getDatePicker().setMaxDate(cal.getTimeInMillis());
                            datePickerDialog.show();
                        }
                    });
                    twoButtonsMessageCustomAlertDialog.show();
                } else
                    ShowDateCannottBeChanged();
            }
            break;

            // Any text, including an empty string, is accepted. The label and the preference are
            // updated before the request is sent, and updateName does not read the server's
            // answer, so the local value stays even if the server rejects it.
            case R.id.settings_details_edit_name_btn_ok:
                ll_edit_name.setVisibility(View.GONE);
                ll_name.setVisibility(View.VISIBLE);
                mName.setText(mEditName.getText().toString());
                mPref.setValue("name", mEditName.getText().toString());
                InputMethodManager imm3 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm3.hideSoftInputFromWindow(mEditName.getWindowToken(), 0);

                SaveUserSetting("name", mEditName.getText().toString());
                break;

            // With Facebook unlinked it starts FacebookLogin. With Facebook linked it reuses the
            // shared confirmation dialog, whose positive button calls Unbind for Facebook.
            case R.id.settings_details_btn_facebook:
                if (fb == 0) {
                    FacebookLogin();
                } else {
                    socialUD.setTexts(getString(R.string.dialog_global_do_you_really_want_to_unlink) + " Facebook?", getString(R.string.dialog_unbind_socials_btn_unlink) + " Facebook", getString(R.string.cancel), getString(R.string.dialog_unbind_socials_btn_unlink));
                    socialUD.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                            Unbind(SocialKind.FACEBOOK);
                        }
                    });
                    socialUD.show();
                }
                break;

            // Status 0 opens verification. Status 4 offers to open ProfileActivity with the
            // upload-photo menu and closes this screen. Other statuses do nothing; any exception
            // is printed. After that, the socials header is hidden if the verification, VK and
            // Facebook rows are all gone.
            case R.id.settings_details_btn_verification:
                try {
                    if (verification_availability_state == 0) {
                        startActivity(new Intent(thisActivityContext, VerificationActivity.class));
                    } else if (verification_availability_state == 4) {
                        TwoButtonsMessageCustomAlertDialog twoButtonsMessageCustomAlertDialog = new TwoButtonsMessageCustomAlertDialog(this, true, true,
                                getString(R.string.dialog_main_photo_rejected_text), getString(R.string.dialog_global_btn_cancel), getString(R.string.dialog_main_photo_rejected_btn_change),
                                getString(R.string.gallery_btn_change_main_photo));
                        twoButtonsMessageCustomAlertDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                            @Override
                            public void onClick() {
                                startActivity(new Intent(getApplicationContext(), ProfileActivity.class).putExtra("openUploadPhotoMenu", true));
                                finish();
                            }
                        });
                        twoButtonsMessageCustomAlertDialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // all three social rows are GONE (8 each)
                if (ll_verification.getVisibility() + ll_vk.getVisibility() + ll_fb.getVisibility() == 24) {
                    ll_socials.setVisibility(View.GONE);
                }

                break;

            // One button drives a three-step sequence. With a password on the account, the first
            // tap needs at least 6 characters and sends them to checkOldPassword. The next tap
            // stores the new password and asks for it again, and the third tap saves only if both
            // match. Without a password the first step is skipped. For example, "12345" is
            // rejected as too short. A mismatch keeps new_password, so only the repeat needs
            // retyping.
            case R.id.settings_details_edit_password_btn_ok: {
                Log.d("mlg", password + " " + (old_password != null) + " " + (new_password != null) + " " + (new_password2 != null));
                if (password == 1 && old_password == null) {
                    if (mEditPassword.getText().toString().length() < 6) {
                        new OneButtonMessageCustomAlertDialog(this, getString(R.string.settings_details_data_assorted_password_must_be_more)).show();
                    } else {
                        checkOldPassword(mEditPassword.getText().toString());
                    }
                } else if (new_password == null) {
                    if (mEditPassword.getText().toString().length() < 6) {
                        new OneButtonMessageCustomAlertDialog(this, getString(R.string.settings_details_data_assorted_password_must_be_more)).show();
                    } else {
                        new_password = mEditPassword.getText().toString();
                        mEditPassword.getText().clear();
                        mEditPassword.setHint(getString(R.string.settings_details_data_assorted_new_password_again));
                    }
                } else {
                    if (new_password2 == null) {
                        if (new_password.equals(mEditPassword.getText().toString())) {
                            new_password2 = mEditPassword.getText().toString();
                            SaveUserSetting("password", new_password2);
                            InputMethodManager imm5 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            if (imm5 != null)
                                imm5.hideSoftInputFromWindow(mEditPassword.getWindowToken(), 0);
                        } else {
                            new OneButtonMessageCustomAlertDialog(this, getString(R.string.settings_details_data_assorted_passwords_do_not_match)).show();
                        }
                    }
                }


            }
            break;

            // Passes the email currently shown, which may be an unsaved edit, to the
            // restore-password dialog.
            case R.id.settings_details_restore_password:
                new RestorePasswordDialog(this).show(mEmail.getText().toString());
                break;

            // The typed number is checked with Apache Commons CreditCardValidator, whose
            // validation includes a Luhn checksum. A passing number opens FixCreditCardForGift
            // over the root layout with that number. commitAllowingStateLoss lets the transaction
            // run even after the activity state was saved. A failing number only shows the
            // invalid-card message.
            case R.id.settings_details_edit_card_btn_ok: {
                String cardString = mEditCard.getText().toString();
                if (luhnCheck(cardString)) {
                    getSupportFragmentManager()
                            .beginTransaction()
                            .add(R.id.root, FixCreditCardForGift.newInstance("", false, mEditCard.getText().toString()), "FixCreditCardForGift")
                            .commitAllowingStateLoss();
                } else {
                    new OneButtonMessageCustomAlertDialog(this, getString(R.string.invalid_card_number_error)).show();
                }
            }
            break;
        }
    }

    /**
     * Receives the picked date. The picker's month is zero-based, like Calendar's, so month 4
     * formats as 05. If the result equals the displayed text nothing happens. Otherwise the label
     * changes, further changes are blocked, and the preference gets midnight of that day in
     * nanoseconds (milliseconds times 1,000,000). The server gets the calendar's milliseconds,
     * which keep the current time of day from Calendar.getInstance.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth);
        SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");
        String format = sdf.format(calendar.getTime());
        if (!format.equals(mBirthDateText.getText().toString())) {
            mBirthDateText.setText(format);
            birthDateChangeAllow = false;
            try {
                mPref.setValue("birth_date", new SimpleDateFormat("dd.MM.yyyy").parse(format).getTime() * 1000000L);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            mPref.setValue("is_bday_change_allowed", false);
            updateBirthDate(calendar.getTime().getTime());
            mBirthDate.setAlpha(0.5f);
        }
    }

    /**
     * Builds a new validator for each call and returns its verdict on the raw text; the EditText
     * always supplies a non-null string.
     */
    private boolean luhnCheck(String cardString) {
        CreditCardValidator creditCardValidator = new CreditCardValidator();
        return creditCardValidator.isValid(cardString);
    }

    private void luhnCheckTest() {
        logLuhnTest("4444444444444448");
        logLuhnTest("4916424501386642126");
        logLuhnTest("4175003936339014");
        logLuhnTest("5574110407039702");
        logLuhnTest("371012950472403");
        logLuhnTest("30173266851590");
        logLuhnTest("5452628797286473");
        logLuhnTest("6011016011016011");
        logLuhnTest("3566003566003566");
        logLuhnTest("6763225956366063");
        logLuhnTest("1111111111111111");
    }

    private void logLuhnTest(String cardString) {
        System.out.println("LUHN CHECK TEST: Is number card valid " + luhnCheck(cardString));
    }

    /**
     * Informs the user that the birth date can no longer be changed, with the system OK text on
     * its single button.
     */
    private void ShowDateCannottBeChanged() {
        final OneButtonMessageCustomAlertDialog oneButtonMessageCustomAlertDialog = new OneButtonMessageCustomAlertDialog(this, getString(R.string.dialog_global_change_birth_date_cannot_message));
        oneButtonMessageCustomAlertDialog.setPositiveButtonText(getString(android.R.string.ok));
        oneButtonMessageCustomAlertDialog.show();
    }

    /**
     * Empty or null text is rejected first. Otherwise Android's built-in email pattern must match
     * the whole string, not just part of it.
     */
    private boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Logs out of any previous Facebook session so a fresh login is started. It then registers the
     * login callback and requests the public_profile permission. On success it runs a Graph me
     * request limited to the id field and, when that completes, sends the session token to Bind;
     * the Graph result itself is not read. Cancel and error only log and show a toast. The login
     * result reaches the callback only through onActivityResult.
     */
    private void FacebookLogin() {
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                App.getLogHelper().logInfo("SettingsDetailsActivity", "FB token = " + loginResult.getAccessToken().getToken());
                                Bind(SocialKind.FACEBOOK, loginResult.getAccessToken().getToken());

                            }
                        });
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        App.getLogHelper().logInfo("SettingsDetailsActivity", "CANCELED");
                        try {
                            App.makeToastText(thisActivityContext, getString(R.string.global_facebook_logging_cancelled), Toast.LENGTH_SHORT);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(FacebookException e) {
                        App.getLogHelper().logInfo("SettingsDetailsActivity", e.toString());
                        try {
                            App.makeToastText(thisActivityContext, getString(R.string.global_facebook_error_logging_in), Toast.LENGTH_SHORT);
                        } catch (Exception exep) {
                            exep.printStackTrace();
                        }
                    }
                });

        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    /**
     * Both SDKs receive every activity result and each handles only its own login. VK's callback
     * sends a successful token to Bind and ignores failures. The Facebook manager triggers the
     * callback registered in FacebookLogin.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        VK.onActivityResult(requestCode, resultCode, data, new VKAuthCallback() {
            @Override
            public void onLogin(VKAccessToken vkAccessToken) {
                Bind(SocialKind.VKONTAKTE, vkAccessToken.getAccessToken());
            }

            @Override
            public void onLoginFailed(int i) {

            }
        });
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the network kind and its login token to the server. On OK with data it marks that
     * network linked, restyles its button and saves the link flag. If points is positive, say 50,
     * the message is the success text followed by "50" and the points suffix; otherwise it is the
     * linked text. It also logs vk_add or facebook_add to AppsFlyer and Firebase.
     * PROFILE_SOCIAL_EXIST reports an already linked account, other error codes change nothing,
     * and a network failure shows the bind error.
     */
    private void Bind(final int social, String token) {
        getApi().getProfile().postProfileSocialUpdate(new PostProfileSocialUpdateRequest(social, token))
                .enqueue(new Callback<PostProfileSocialUpdateResponse>() {
                    @Override
                    public void onResponse(Call<PostProfileSocialUpdateResponse> call, Response<PostProfileSocialUpdateResponse> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK) {
                                if (response.body().getData() != null) {
                                    runOnUiThread(() -> {
                                        int points = response.body().getData().getPoints();
                                        if (social == SocialKind.VKONTAKTE) {
                                            vk = 1;
                                            newVkFlag = 1;
                                            mBtnVK.setBackgroundResource(R.drawable.btn_delete);
                                            mBtnVK.setText(getString(R.string.profile_btn_vk_unlink));
                                            mBtnVK.setTextColor(0xFF425E7E);
                                            mBtnVK.setShadowLayer(0, 0, 0, Color.parseColor("#00000000"));
                                            VKIcon.setImageResource(R.mipmap.ic_vk_color);

                                            vkAuthInfo1.setText(getString(R.string.settings_details_data_assorted_vk_is_linked));
                                            vkAuthInfo2.setVisibility(View.GONE);

                                            // VK saves both the vk key and the bind flag that
                                            // onResume reads. The Facebook branch below saves only
                                            // its bind flag.
                                            mPref.setValue("vk", 1);
                                            mPref.setValue("vk_bind_true_save", 1);

                                            if (points > 0) {
                                                new OneButtonMessageCustomAlertDialog(SettingsDetailsActivity.this,
                                                        getString(R.string.settings_details_data_assorted_vklink_successful) + Integer.toString(points) + getString(R.string.settings_details_data_assorted_points)).show();
                                            } else {
                                                new OneButtonMessageCustomAlertDialog(SettingsDetailsActivity.this, getApplicationContext().getResources().getString(R.string.settings_details_data_assorted_vk_is_linked)).show();
                                            }

                                            AppsFlyerLib.getInstance().logEvent(SettingsDetailsActivity.this, "vk_add", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                            FirebaseAnalytics.getInstance(SettingsDetailsActivity.this).logEvent("vk_add", null);
                                        } else if (social == SocialKind.FACEBOOK) {
                                            fb = 1;
                                            newFbFlag = 1;
                                            mBtnFacebook.setBackgroundResource(R.drawable.btn_delete);
                                            mBtnFacebook.setText(getString(R.string.profile_btn_facebook_unlink));
                                            mBtnFacebook.setTextColor(0xFF677DAB);
                                            mBtnFacebook.setShadowLayer(0, 0, 0, Color.parseColor("#00000000"));
                                            FBIcon.setImageResource(R.mipmap.ic_facebook_color);

                                            fbAuthInfo1.setText(getString(R.string.settings_details_data_assorted_fb_is_linked));
                                            fbAuthInfo2.setVisibility(View.GONE);

                                            mPref.setValue("fb_bind_true_save", 1);

                                            if (points > 0) {
                                                new OneButtonMessageCustomAlertDialog(SettingsDetailsActivity.this,
                                                        getString(R.string.settings_details_data_assorted_fblink_successful) + Integer.toString(points) + getString(R.string.settings_details_data_assorted_points)).show();
                                            } else {
                                                new OneButtonMessageCustomAlertDialog(SettingsDetailsActivity.this, getApplicationContext().getResources().getString(R.string.settings_details_data_assorted_fb_is_linked)).show();
                                            }

                                            AppsFlyerLib.getInstance().logEvent(SettingsDetailsActivity.this, "facebook_add", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                            FirebaseAnalytics.getInstance(SettingsDetailsActivity.this).logEvent("facebook_add", null);
                                        }
                                    });
                                }
                            } else if (response.body().getError() == ErrorCode.PROFILE_SOCIAL_EXIST) {
                                runOnUiThread(() -> new OneButtonMessageCustomAlertDialog(SettingsDetailsActivity.this, getString(R.string.settings_details_data_assorted_social_network_already_linked)).show());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PostProfileSocialUpdateResponse> call, Throwable t) {
                        runOnUiThread(() -> new OneButtonMessageCustomAlertDialog(SettingsDetailsActivity.this, getString(R.string.bind_social_error_string)).show());
                    }
                });
    }

    /**
     * Asks the server to remove the network link. On OK it marks the network unlinked, restores
     * its login-style button and saves 0 under both its short key and its bind flag.
     * PROFILE_SOCIAL_ONLY_WAY means that network is the account's only way to sign in, and the
     * user is told it can't be removed. Other error codes, non-200 replies and network failures
     * leave the screen unchanged.
     */
    private void Unbind(final int social) {
        getApi().getProfile().postProfileSocialDelete(new PostProfileSocialDeleteRequest(social))
                .enqueue(new Callback<EmptyResponse>() {
                    @Override
                    public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK) {
                                runOnUiThread(() -> {
                                    if (social == SocialKind.VKONTAKTE) {
                                        vk = 0;
                                        newVkFlag = 0;
                                        mBtnVK.setBackgroundResource(R.drawable.btn_vk);
                                        mBtnVK.setText(getString(R.string.profile_btn_vk));
                                        mBtnVK.setTextColor(Color.WHITE);
                                        mBtnVK.setShadowLayer(1, 0, 1, Color.parseColor("#40000000"));
                                        VKIcon.setImageResource(R.mipmap.ic_vk);

                                        vkAuthInfo1.setText(getString(R.string.settings_details_social_text_vk1));
                                        vkAuthInfo2.setVisibility(View.VISIBLE);

                                        mPref.setValue("vk", 0);
                                        mPref.setValue("vk_bind_true_save", 0);
                                    } else if (social == SocialKind.FACEBOOK) {
                                        fb = 0;
                                        newFbFlag = 0;
                                        mBtnFacebook.setBackgroundResource(R.drawable.btn_facebook);
                                        mBtnFacebook.setText(getString(R.string.profile_btn_facebook));
                                        mBtnFacebook.setTextColor(Color.WHITE);
                                        mBtnFacebook.setShadowLayer(1, 0, 1, Color.parseColor("#40000000"));
                                        FBIcon.setImageResource(R.mipmap.ic_facebook);

                                        fbAuthInfo1.setText(getString(R.string.settings_details_social_text_fb1));
                                        fbAuthInfo2.setVisibility(View.VISIBLE);

                                        mPref.setValue("fb", 0);
                                        mPref.setValue("fb_bind_true_save", 0);
                                    }
                                });
                            } else if (response.body().getError() == ErrorCode.PROFILE_SOCIAL_ONLY_WAY) {
                                runOnUiThread(() -> new OneButtonMessageCustomAlertDialog(SettingsDetailsActivity.this, getString(R.string.settings_details_data_assorted_cannot_unlink_theonly)).show());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<EmptyResponse> call, Throwable t) {

                    }
                });
    }

    /**
     * The request's reply is not handled here, so the busy dialog raised by SaveUserSetting is
     * dismissed right after the call is issued rather than when the server answers.
     */
    private void updateName(String value) {
        getApi().getProfile().postProfileNameUpdate(new PostProfileNameUpdateRequest(value))
                .executeAndForget();
        dismissLoadingDataFromServerDialog();
    }

    /**
     * Sends the new email and handles the result on the UI thread. With OK and no password yet,
     * the account just got its first email: the flag becomes 1, the email is stored, the restore
     * link appears and the password steps reset. With OK and an existing password, the change is
     * confirmed. Email-exists codes show a message, and other codes only dismiss the busy dialog.
     * A non-200 reply or network failure shows a generic error.
     */
    private void updateEmail(String value) {
        getApi().getProfile().postProfileEmailUpdate(new PostProfileEmailUpdateRequest(value))
                .enqueue(new Callback<EmptyResponse>() {
                    @Override
                    public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                        if (response.code() == 200 && response.body() != null) {
                            runOnUiThread(() -> {
                                dismissLoadingDataFromServerDialog();
                                if (response.body().getError() == ErrorCode.OK) {
                                    if (password == 0) {
                                        password = 1;
                                        SimpleNotificationDialogFragment.newInstance(getString(R.string.settings_details_data_assorted_email_successfully_linked), null).show(getSupportFragmentManager());
                                        mPref.setValue("email", mEditEmail.getText().toString());
                                        mRestorePassword.setVisibility(View.VISIBLE);
                                        InputMethodManager imm4 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        if (imm4 != null)
                                            imm4.hideSoftInputFromWindow(mEditPassword.getWindowToken(), 0);
                                        old_password = null;
                                        new_password = null;
                                        new_password2 = null;
                                    } else {
                                        SimpleNotificationDialogFragment.newInstance(getString(R.string.settings_details_data_assorted_email_successfully_changed), null).show(getSupportFragmentManager());

                                        InputMethodManager imm3 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        if (imm3 != null)
                                            imm3.hideSoftInputFromWindow(mEditEmail.getWindowToken(), 0);
                                    }
                                } else if (response.body().getError() == ErrorCode.AUTH_EMAIL_EXIST || response.body().getError() == ErrorCode.PROFILE_EMAIL_EXIST) {
                                    new OneButtonMessageCustomAlertDialog(SettingsDetailsActivity.this, getString(R.string.settings_details_data_assorted_email_already_linked)).show();
                                }
                            });
                        } else {
                            runOnUiThread(() -> {
                                dismissLoadingDataFromServerDialog();
                                new ErrorCustomAlertDialog(SettingsDetailsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), "").show();
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<EmptyResponse> call, Throwable t) {
                        runOnUiThread(() -> {
                            dismissLoadingDataFromServerDialog();
                            new ErrorCustomAlertDialog(SettingsDetailsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), "").show();
                        });
                    }
                });
    }

    /**
     * Converts the picked time from milliseconds to nanoseconds before a request whose reply is
     * not handled here. A long holds nanoseconds up to about 9.2e18, so millisecond values up to
     * about 9.2e12 convert without overflow.
     */
    private void updateBirthDate(long time) {
        // the server expects nanoseconds
        getApi().getProfile().postProfileBirthdayUpdate(new PostProfileBirthdayUpdateRequest(time * 1000000L)).executeAndForget();
    }

    /**
     * Asks the server whether the typed old password is correct. On OK it stores the password as
     * step one, clears the field, switches the hint to the new password and re-enables the button.
     * A wrong password puts the mapped error message on the field itself, and other error codes
     * show it in a dialog. Both of those, and any unsuccessful HTTP status, reset all three steps
     * so the sequence starts over.
     */
    private void checkOldPassword(String value) {
        getApi().getLogin().checkOldPassword(new PostLoginPasswordRequest(value)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getError() == ErrorCode.OK) {
                            runOnUiThread(() -> {
                                old_password = value;
                                new_password = null;
                                new_password2 = null;
                                mEditPassword.getText().clear();
                                mEditPassword.setHint(getString(R.string.settings_details_data_assorted_new_password));
                                mBtnEditPasswordOk.setEnabled(true);
                                dismissLoadingDataFromServerDialog();
                            });
                        } else if (response.body().getError() == ErrorCode.AUTH_INCORRECT_PASSWORD) {
                            runOnUiThread(() -> {
                                old_password = null;
                                new_password = null;
                                new_password2 = null;

                                mEditPassword.setError(getString(ErrorCodeKt.getMessageByCode(response.body().getError())));
                                dismissLoadingDataFromServerDialog();
                            });
                        } else {
                            runOnUiThread(() -> {
                                old_password = null;
                                new_password = null;
                                new_password2 = null;

                                dismissLoadingDataFromServerDialog();
                                new ErrorCustomAlertDialog(SettingsDetailsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), getString(ErrorCodeKt.getMessageByCode(response.body().getError()))).show();
                            });
                        }
                    }
                } else {
                    runOnUiThread(() -> {
                        old_password = null;
                        new_password = null;
                        new_password2 = null;

                        dismissLoadingDataFromServerDialog();
                        new ErrorCustomAlertDialog(SettingsDetailsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), "").show();
                    });
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();
                    new ErrorCustomAlertDialog(SettingsDetailsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), "").show();
                });
            }
        });
    }

    /**
     * Saves the confirmed password. On OK it closes the editor, shows the change label and
     * confirms success. For an account without a password it then sends the pending email edit
     * through SaveUserSetting, and updateEmail switches the password flag to 1. A server error
     * clears only the repeat step, so the user can confirm again without redoing the earlier
     * steps.
     */
    private void updatePassword(String value) {
        getApi().getProfile().postProfilePasswordUpdate(new PostProfilePasswordUpdateRequest(value))
                .enqueue(new Callback<EmptyResponse>() {
                    @Override
                    public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                        if (response.code() == 200 && response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK) {
                                runOnUiThread(() -> {
                                    mEditPassword.getText().clear();
                                    mEditPassword.setHint(getString(R.string.settings_details_data_assorted_new_password));
                                    ll_edit_password.setVisibility(View.GONE);
                                    mPassword.setVisibility(View.VISIBLE);
                                    mPassword.setText(getString(R.string.settings_details_data_password_field_change));

                                    if (password == 0) {
                                        SimpleNotificationDialogFragment.newInstance(getString(R.string.settings_details_data_assorted_password_successfully_changed), null).show(getSupportFragmentManager());
                                        SaveUserSetting("email", mEditEmail.getText().toString());
                                    } else {
                                        SimpleNotificationDialogFragment.newInstance(getString(R.string.settings_details_data_assorted_password_successfully_changed), null).show(getSupportFragmentManager());

                                        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                        if (im != null)
                                            im.hideSoftInputFromWindow(mEditPassword.getWindowToken(), 0);
                                    }

                                    old_password = null;
                                    new_password = null;
                                    new_password2 = null;

                                    mBtnEditPasswordOk.setEnabled(true);
                                    dismissLoadingDataFromServerDialog();
                                });
                            } else {
                                runOnUiThread(() -> {
                                    // Keeping new_password here means the next tap of the OK
                                    // button is treated as the repeat entry again.
                                    new_password2 = null;
                                    dismissLoadingDataFromServerDialog();
                                    new ErrorCustomAlertDialog(SettingsDetailsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), getString(ErrorCodeKt.getMessageByCode(response.body().getError()))).show();
                                });
                            }
                        } else {
                            runOnUiThread(() -> {
                                dismissLoadingDataFromServerDialog();
                                new ErrorCustomAlertDialog(SettingsDetailsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), "").show();
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<EmptyResponse> call, Throwable t) {
                        runOnUiThread(() -> {
                            dismissLoadingDataFromServerDialog();
                            new ErrorCustomAlertDialog(SettingsDetailsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), "").show();
                        });
                    }
                });
    }

    /**
     * Shows the busy dialog, maps the setting name to an index and calls the matching update
     * method. Only name, email and password lead to a request; each of those methods, or its
     * callbacks, dismisses the dialog. For example, "password" maps to index 2 and calls
     * updatePassword.
     */
    private void SaveUserSetting(final String param, String value) {
        showLoadingDataFromServerDialog();

        int index = -1;
        switch (param) {
            case "name":
                index = 0;
                break;
            case "email":
                index = 1;
                break;
            case "password":
                index = 2;
                break;
            case "card":
                index = 3;
                break;
        }

        switch (index) {
            case 0:
                updateName(value);
                break;
            case 1:
                updateEmail(value);
                break;
            case 2:
                updatePassword(value);
                break;
        }
    }

    /**
     * The activity itself is registered as a TextWatcher only on the name editor, so this counter
     * is the name length out of 20.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        mEditNameCount.setText(s.length() + "/20");
    }

    /**
     * Dismissing the busy dialog before the activity is destroyed keeps its window from being left
     * attached to a finished activity.
     */
    @Override
    protected void onDestroy() {
        dismissLoadingDataFromServerDialog();
        super.onDestroy();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

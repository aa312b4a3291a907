/*
 * Runs a sign-in and sign-up screen that reuses one EditText for the email, the password and, when
 * registering, the repeated password. The counter Next picks which of these steps is shown, and
 * the State flag from the launching intent picks login or registration. Both the OK button and the
 * Enter key go through onClick. It validates the current step, advances Next and calls ChangeEdit
 * to reconfigure the field, and at the last step it hands the collected email and password to
 * doLogin or doRegistration. The VK and Facebook buttons instead get a social token and profile
 * through those SDKs, whose results come back through onActivityResult, and send them to
 * doLoginSocial. Successful server answers install the Access-Token through ApiClientInfo, write
 * profile values to Preferences and open HomeActivity or RegistrationActivity, while failures
 * unlock the controls with Enabled(true) and mostly reset Next to the email step.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.appsflyer.AppsFlyerLib;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.api.sdk.requests.VKRequest;
import com.vk.sdk.api.users.UsersService;
import com.vk.sdk.api.users.dto.UsersFields;
import com.vk.sdk.api.users.dto.UsersUserXtrCounters;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.LoginLicenseAgreementCustomAlertDialog;
import su.lanvevel.skylove.dialogs.RestorePasswordDialog;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.models.Social;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.SocialKind;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginAnyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginEmailRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginRegistrationRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginRegistrationResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginSocialRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.UserId;
import su.lanvevel.skylove.network.retrofit.websocket.WebSocketApi;
import su.lanvevel.skylove.network.retrofit.websocket.WebSocketNotifications;
import su.lanvevel.skylove.tools.AES;
import su.lanvevel.skylove.tools.KeyboardHeightProvider;
import su.lanvevel.skylove.tools.Preferences;

/**
 * Acts as its own click and key listener, so the buttons and the edit field share one handler.
 */
public class LoginActivity extends BasicActivity implements View.OnClickListener, View.OnKeyListener{

    /**
     * Reports soft keyboard height changes. It is created in onCreate, and onDestroy closes it and
     * drops the reference.
     */
    private KeyboardHeightProvider provider;
    /**
     * true selects the login flow (email, then password) and false selects registration (email,
     * password, repeat). It is read once from the intent extra state, which defaults to true when
     * the extra is absent.
     */
    private boolean State;
    private EditText login_edit;
    private TextView licensed;
    /**
     * btn_ok is hidden rather than disabled while a request runs (see Enabled). Its enabled state
     * follows the text watcher on login_edit.
     */
    private Button btn_ok, btn_vk, btn_facebook;
    private Context thisActivityContext;
    private Preferences mPref;
    private ProgressBar pb;
    /**
     * Filled by ChangeEdit when leaving the email step. It stays null until then, which the
     * restore-password link relies on.
     */
    private String email;
    private String password;
    /**
     * Starts empty because ChangeEdit uses emptiness to tell a first pass through the password
     * step from a return after a mismatch. onClick compares it with password at the last
     * registration step.
     */
    private String RepeatPassword = "";
    /**
     * Current step of the form: 0 is email, 1 is password, and 2 is the repeated password, which
     * is reached only when State is false. onClick increments it, ChangeEdit reads it, and error
     * paths set it back to 0 or 1.
     */
    private int Next = 0;
    /**
     * Token from the VK or Facebook SDK. doLoginSocial sends this field rather than the token
     * inside its Social argument, so it must be set before that call.
     */
    private String socialToken = "";
    /**
     * Shared with the Facebook LoginManager. onActivityResult forwards every result to it, which
     * is what makes the callback registered in FacebookLogin fire.
     */
    private CallbackManager callbackManager;
    /**
     * Y offsets captured after the first layout pass. The keyboard listener uses them to decide
     * how far to lift the content, and they stay 0 until the posted runnable has run.
     */
    private int initialEditTextFramePosition = 0;
    private int contentRootInitialPos = 0;

    /**
     * Wires up the views and listeners, initialises the VK SDK and the Facebook callback manager,
     * and asks for both storage permissions with request code 0 if either is denied.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        // This instance is used by doLoginSocial. doRegistration and doLogin build their own local
        // Preferences.
        mPref = new Preferences(getApplicationContext());

        final View editTextFrame = findViewById(R.id.edit_text_frame);
        final View contentRoot = findViewById(android.R.id.content);

        // getY only holds real positions after layout, so the reads are posted to run once the
        // frame has been laid out.
        editTextFrame.post(new Runnable() {
            @Override
            public void run() {
                initialEditTextFramePosition = (int) editTextFrame.getY();
                contentRootInitialPos = (int) contentRoot.getY();
            }
        });

        provider = new KeyboardHeightProvider(this, false);
        provider.setKeyboardHeightObserver(new KeyboardHeightProvider.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int height, int orientation) {
                // Lifts the whole content root by the amount the keyboard would overlap the edit
                // frame. For example, a keyboard height of 900 with the frame at Y 700 gives
                // newPos 200, so the root moves to its initial Y minus 200. When the keyboard
                // closes, height 0 gives a negative value and the root goes back to its initial Y.
                int newPos = height - initialEditTextFramePosition;
                if (newPos > 0) {
                    contentRoot.setY(contentRootInitialPos - newPos);
                } else {
                    contentRoot.setY(contentRootInitialPos);
                }
            }
        });

        thisActivityContext = this;
        // VK must be initialised before the VK button calls VK.login and before onActivityResult
        // hands results to VK.
        VK.initialize(getApplicationContext());

        callbackManager = CallbackManager.Factory.create();

        // A missing extra means login mode.
        State = getIntent().getBooleanExtra("state", true);

        login_edit = findViewById(R.id.login_edit);
        // Keeps btn_ok enabled only while the field holds non-blank text, so an all-space entry
        // cannot be tapped through. btn_ok is assigned further down, but the watcher only fires on
        // later edits, by which time it is set.
        login_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().trim().isEmpty()) {
                    btn_ok.setEnabled(true);
                } else {
                    btn_ok.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        login_edit.setOnKeyListener(this);

        TextView Stroke = findViewById(R.id.login_text_state);
        // The heading and the bottom link both follow State. Login shows the restore-password
        // text, and registration shows the rules text rendered from HTML.
        Stroke.setText(getString((State ? R.string.login_text_authorization : R.string.login_text_registration)));

        pb = findViewById(R.id.login_progress);
        btn_ok = findViewById(R.id.login_btn_ok);
        btn_vk = findViewById(R.id.login_btn_vk);
        btn_facebook = findViewById(R.id.login_btn_facebook);
        licensed = findViewById(R.id.login_btn_bottom);
        licensed.setText( (State ? getString(R.string.login_btn_bottom_password) : Html.fromHtml(getString(R.string.registration_rules_and_policy_string) ) ) );

        btn_ok.setOnClickListener(this);
        btn_vk.setOnClickListener(this);
        btn_facebook.setOnClickListener(this);
        licensed.setOnClickListener(this);

        // Storage permissions are requested up front. The VK and Facebook buttons check them again
        // and do not start their login until both are granted.
        if ( ( (ContextCompat.checkSelfPermission(thisActivityContext  , Manifest.permission.READ_EXTERNAL_STORAGE                       ) == PackageManager.PERMISSION_DENIED)
                || (ContextCompat.checkSelfPermission(thisActivityContext , Manifest.permission.WRITE_EXTERNAL_STORAGE                        ) == PackageManager.PERMISSION_DENIED) ) ) {
            ActivityCompat.requestPermissions(this, new String[]{
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            }, 0);
        }
    }

    /**
     * Reconfigures the single input for the step in Next and saves the value typed at the previous
     * step. Moving to 1 saves the field as email, and moving to 2 saves it as password. It runs on
     * the UI thread so network and SDK callbacks can call it, and it always ends by asking for the
     * soft keyboard.
     */
    private void ChangeEdit() {
        runOnUiThread(() -> {
            // Back on the email step, both passwords are cleared and the last email is restored
            // with the cursor at its end, so a failed attempt keeps the address for editing.
            if (Next == 0) {
                password = "";
                RepeatPassword = "";
                login_edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                login_edit.setTypeface(ResourcesCompat.getFont(LoginActivity.this, R.font.san_francisco_display_light));
                login_edit.setHint(getString(R.string.login_edit_email));
                if (email != null) {
                    login_edit.setText(email);
                    login_edit.setSelection(email.length());
                }
            } else if (Next == 1) {
                // RepeatPassword is non-empty only when coming back here after a mismatch. In that
                // case the field holds the repeated password, not the email, so email is left
                // alone. On a first pass from step 0 the field still holds the email.
                if (RepeatPassword.isEmpty()) email = login_edit.getText().toString();
                login_edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                login_edit.setTypeface(ResourcesCompat.getFont(LoginActivity.this, R.font.san_francisco_display_light));
                login_edit.setHint(getString(R.string.login_edit_password));
                login_edit.setText("");
            } else if (Next == 2){
                password = login_edit.getText().toString();
                login_edit.setHint(getString(R.string.login_edit_password_repeat));
                login_edit.setText("");
            }

            // Posted to the view's queue so the keyboard request runs after this block's changes
            // have been applied, not in the middle of them.
            login_edit.post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(login_edit, InputMethodManager.SHOW_IMPLICIT);
                }
            });
        });
    }

    /**
     * Returns false for null or empty text, and otherwise whether the whole text matches the
     * platform email pattern.
     */
    private boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Switches the form between idle (true) and busy (false). When busy, every input is disabled
     * and btn_ok is swapped for the progress bar. The work is posted to the UI thread because SDK
     * and network callbacks call it.
     */
    private void Enabled(boolean TrueOrFalse) {
        runOnUiThread(() -> {
            login_edit.setEnabled(TrueOrFalse);
            btn_vk.setEnabled(TrueOrFalse);
            btn_facebook.setEnabled(TrueOrFalse);
            licensed.setEnabled(TrueOrFalse);
            btn_ok.setVisibility(TrueOrFalse ? View.VISIBLE : View.INVISIBLE);
            pb.setVisibility(TrueOrFalse ? View.INVISIBLE : View.VISIBLE);
        });
    }

    /**
     * Maps a VK sex index to a gender code. A positive odd index gives 2 and a positive even one
     * gives 1: index 1 gives 1 + 1 = 2, and index 2 gives 1 + 0 = 1. Zero or a negative value
     * gives Gender.UNKNOWN.
     */
    private int sexVK(int index) {
        if (index > 0) {
            return 1 + index % 2;
        } else {
            return Gender.UNKNOWN;
        }
    }

    /**
     * Maps the Graph API gender string, and any other string gives Gender.UNKNOWN. A null argument
     * would throw from the switch, and the caller's catch turns that into UNKNOWN.
     */
    private int sexFacebook(String sex) {
        switch (sex) {
            case "male":
                return Gender.MALE;
            case "female":
                return Gender.FEMALE;
            default:
                return Gender.UNKNOWN;
        }
    }

    /**
     * Pads a day.month.year date to two-digit day and month, so 5.3.1990 becomes 05.03.1990. Text
     * that cannot be parsed gives an empty string.
     */
    private String dateVK(String string) {
        try {
            return new SimpleDateFormat("dd.MM.yyyy").format(new SimpleDateFormat("d.M.yyyy").parse(string));
        } catch (ParseException e) {
            return "";
        }
    }

    /**
     * Converts month/day/year to day.month.year, so 03/05/1990 becomes 05.03.1990. Text that
     * cannot be parsed gives an empty string.
     */
    private String dateFacebook(String string) {
        try {
            return new SimpleDateFormat("dd.MM.yyyy").format(new SimpleDateFormat("MM/dd/yyyy").parse(string));
        } catch(ParseException e) {
            return "";
        }
    }

    /**
     * Single click handler for the four controls. onKey also calls it directly when Enter is
     * pressed in the field.
     */
    @Override
    public void onClick (View v) {
        switch (v.getId()) {
            case R.id.login_btn_ok:
                // In registration only, the email step must hold a valid address. Otherwise the
                // error toast is shown and Next stays 0. Login mode skips this check and leaves
                // the email to the server.
                if (!State && Next < 1 && !isValidEmail(login_edit.getText().toString())) {
                    Toast toast = new Toast(getApplicationContext());
                    View view = getLayoutInflater().inflate(R.layout.error_toast, null);
                    TextView Message = view.findViewById(R.id.txtMessage);
                    Message.setText(getString(R.string.global_error_email_is_incorrect));
                    Message.setWidth(login_edit.getWidth());
                    toast.setView(view);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                } else if (!State && Next > 0 && login_edit.getText().toString().length() < 6) {
                    Enabled(false);
                    Toast toast = new Toast(getApplicationContext());
                    View view = getLayoutInflater().inflate(R.layout.error_toast, null);
                    TextView Message = view.findViewById(R.id.txtMessage);
                    Message.setText(getString(R.string.global_error_password_is_too_short));
                    Message.setWidth(login_edit.getWidth());
                    toast.setView(view);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    // onClick runs on the UI thread, so this Handler posts back to it. The delayed
                    // runnable is the only thing that unlocks the form on this path.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            Next = 0;
                            Enabled(true);
                            ChangeEdit();
                        }
                    }, 2500);
                } else {
                    // Advance while steps remain: login stops after step 1 and registration after
                    // step 2. Both analytics services get the same mail_ok_flg event on each
                    // advance, and ChangeEdit then saves the value just typed.
                    if ( (State && Next < 1) || (!State && Next < 2) ) {
                        Next++;
                        AppsFlyerLib.getInstance().logEvent(this, "mail_ok_flg", Collections.singletonMap("mail", login_edit.getText().toString()));

                        Bundle params = new Bundle();
                        params.putString("mail", login_edit.getText().toString());
                        FirebaseAnalytics.getInstance(this).logEvent("mail_ok_flg", params);

                        ChangeEdit();
                    } else {
                        // At the last step in registration the field holds the repeat, since
                        // password was saved by ChangeEdit on reaching step 2. In login the field
                        // holds the password itself.
                        if (!State) {
                            RepeatPassword = login_edit.getText().toString();
                        } else {
                            password = login_edit.getText().toString();
                        }

                        if (State) {
                            signInOrLogInByEmail(false);
                        } else if (!State && password.equals(RepeatPassword)) {
                            AppsFlyerLib.getInstance().logEvent(this, getString(R.string.appsflyer_event_confirm_registration), new HashMap());
                            AppsFlyerLib.getInstance().logEvent(this, "second_ok_pass", new HashMap());

                            FirebaseAnalytics.getInstance(this).logEvent(getString(R.string.appsflyer_event_confirm_registration), null);
                            FirebaseAnalytics.getInstance(this).logEvent("second_ok_pass", null);

                            signInOrLogInByEmail(true);
                        } else {
                            // On a mismatch the form is locked for 2500 ms and then returns to
                            // step 1 so both passwords are typed again. RepeatPassword stays set,
                            // so ChangeEdit does not overwrite email with the field's text.
                            Enabled(false);
                            Toast toast = new Toast(getApplicationContext());
                            View view = getLayoutInflater().inflate(R.layout.error_toast, null);
                            TextView Message = view.findViewById(R.id.txtMessage);
                            Message.setText(getString(R.string.assorted_passwords_do_not_match));
                            Message.setWidth(login_edit.getWidth());
                            toast.setView(view);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.CENTER, 0, 0);
                            toast.show();
                            pb.setVisibility(View.INVISIBLE);
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    Next = 1;
                                    Enabled(true);
                                    ChangeEdit();
                                }
                            }, 2500);
                        }
                    }
                }

                break;
            // The event is logged on every tap, even when the login then stops at the permission
            // prompt and the user has to tap again.
            case R.id.login_btn_vk:
                AppsFlyerLib.getInstance().logEvent(this, getString(R.string.appsflyer_event_sign_in_vk), new HashMap());
                FirebaseAnalytics.getInstance(this).logEvent(getString(R.string.appsflyer_event_sign_in_vk), null);

                if ( ( (ContextCompat.checkSelfPermission(thisActivityContext  , Manifest.permission.READ_EXTERNAL_STORAGE                       ) == PackageManager.PERMISSION_DENIED)
                        || (ContextCompat.checkSelfPermission(thisActivityContext , Manifest.permission.WRITE_EXTERNAL_STORAGE                        ) == PackageManager.PERMISSION_DENIED) ) ) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 0);
                } else {
                    // The form stays locked until the VK result comes back through
                    // onActivityResult. Only the PHOTOS scope is requested.
                    Enabled(false);
                    VK.login(this, Collections.singletonList(VKScope.PHOTOS));
                }
                break;
            case R.id.login_btn_facebook:
                AppsFlyerLib.getInstance().logEvent(this, getString(R.string.appsflyer_event_sign_in_fb), new HashMap());
                FirebaseAnalytics.getInstance(this).logEvent(getString(R.string.appsflyer_event_sign_in_fb), null);

                if ( ( (ContextCompat.checkSelfPermission(thisActivityContext  , Manifest.permission.READ_EXTERNAL_STORAGE                       ) == PackageManager.PERMISSION_DENIED)
                        || (ContextCompat.checkSelfPermission(thisActivityContext , Manifest.permission.WRITE_EXTERNAL_STORAGE                        ) == PackageManager.PERMISSION_DENIED) ) ) {
                    ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    }, 0);
                } else {
                    Enabled(false);
                    FacebookLogin();
                }
                break;
            // In login mode the restore-password dialog is seeded with the saved email, or with
            // the field text before step 1 has been reached. In registration mode the agreement
            // dialog is shown.
            case R.id.login_btn_bottom:
                if (State) {
                    RestorePasswordDialog restorePasswordDialog = new RestorePasswordDialog(this);
                    restorePasswordDialog.show((email != null ? email : login_edit.getText().toString()));
                } else {
                    ShowUserAgreementDialog();
                }
                break;
        }

    }

    private void ShowUserAgreementDialog() {
        LoginLicenseAgreementCustomAlertDialog alert = new LoginLicenseAgreementCustomAlertDialog(this);
        alert.show();
    }

    /**
     * Treats an Enter key-down in the field as a tap on btn_ok and consumes it. This does not
     * check whether btn_ok is enabled, so blank text still reaches onClick. Every other key, and
     * the Enter key-up, returns false so the field handles it normally.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                onClick(btn_ok);
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a wait toast, registers the result callback and starts login with the public_profile
     * permission. The callback fires only because onActivityResult forwards results to
     * callbackManager. On success, a Graph me request fetches id, first_name, birthday and gender
     * before doLoginSocial runs.
     */
    private void FacebookLogin() {
        App.makeToastText(thisActivityContext, getString(R.string.global_please_wait_for_facebook_response), Toast.LENGTH_LONG);
        // Logging out first clears any current Facebook session, so the login flow starts from no
        // token.
        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(final LoginResult loginResult) {
                GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, GraphResponse response) {
                        try {
                            // socialToken is set first because doLoginSocial sends this field.
                            socialToken = loginResult.getAccessToken().getToken();
                            App.getLogHelper().logInfo("LoginActivity", "FB token received");

                            // A missing gender or birthday only weakens the profile, giving
                            // UNKNOWN or a null date. A missing id or first_name throws to the
                            // outer catch, which unlocks the form and shows the login error.
                            int sex;
                            try {
                                sex = sexFacebook(object.getString("gender"));
                            } catch (Exception e){
                                e.printStackTrace();
                                sex = Gender.UNKNOWN;
                            }
                            String date;
                            try {
                                date = dateFacebook(object.getString("birthday"));
                            } catch (Exception e){
                                e.printStackTrace();
                                date = null;
                            }

                            AppsFlyerLib.getInstance().logEvent(LoginActivity.this, "fb_flg", Collections.singletonMap("profile", object.getString("id") ) );

                            Bundle params = new Bundle();
                            params.putString("profile", object.getString("id"));
                            FirebaseAnalytics.getInstance(LoginActivity.this).logEvent("fb_flg", params);

                            // Picture URLs are built from the Graph picture endpoint, at 300x300
                            // for the avatar and 1280x1920 for the cover.
                            doLoginSocial(new Social(
                                    false,
                                    object.getString("id"),
                                    object.getString("first_name"),
                                    sex,
                                    date,
                                    "https://graph.facebook.com/"+object.getString("id")+"/picture?width=300&height=300",
                                    "https://graph.facebook.com/"+object.getString("id")+"/picture?width=1280&height=1920",
                                    socialToken), SocialKind.FACEBOOK);
                        } catch (Exception e) {
                            e.printStackTrace();
                            Enabled(true);
                            App.makeToastText(thisActivityContext, getString(R.string.global_facebook_error_logging_in), Toast.LENGTH_SHORT);
                        }
                    }
                });


                Bundle parameters = new Bundle();
                parameters.putString("fields", "id,first_name,birthday,gender");
                request.setParameters(parameters);
                // Runs asynchronously, so the form stays locked from the button tap until
                // onCompleted or one of the error callbacks unlocks it.
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                Enabled(true);
                App.makeToastText(thisActivityContext, getString(R.string.global_facebook_logging_cancelled), Toast.LENGTH_SHORT);
            }

            @Override
            public void onError(FacebookException error) {
                Enabled(true);
                App.makeToastText(thisActivityContext, getString(R.string.global_facebook_error_logging_in), Toast.LENGTH_SHORT);
            }
        });
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }


    /**
     * Locks the form and sends the collected email and password to the registration or login
     * endpoint. The callbacks of both requests unlock it again.
     */
    private void signInOrLogInByEmail(boolean isRegistration) {
        Enabled(false);
        if (isRegistration) {
            doRegistration(email, password);
        } else {
            doLogin(email, password);
        }
    }

    /**
     * Shows the error toast layout at the width of the input field. It is posted to the UI thread
     * so network callbacks can call it.
     */
    private void showErrorToast(String str) {
        runOnUiThread(() -> {
            Toast toast = new Toast(LoginActivity.this);
            View view = getLayoutInflater().inflate(R.layout.error_toast, null);
            TextView Message = view.findViewById(R.id.txtMessage);
            Message.setText(str);
            Message.setWidth(login_edit.getWidth());
            toast.setView(view);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        });
    }

    /**
     * Posts the new account credentials. Only an HTTP 200 with a body is examined, and any other
     * response just unlocks the form and leaves Next where it was.
     */
    private void doRegistration(String emailEntered, String passwordEntered) {
        getApi().getLogin().postLoginRegistration(new PostLoginRegistrationRequest(emailEntered, passwordEntered))
                .enqueue(new Callback<PostLoginRegistrationResponse>() {

            @Override
            public void onResponse(Call<PostLoginRegistrationResponse> call, Response<PostLoginRegistrationResponse> response) {
                LoginActivity.this.Enabled(true);
                Preferences mPref = new Preferences(getApplicationContext());
                // Success needs both ErrorCode.OK and a data object carrying the new user id. The
                // Access-Token header is required, and requireNonNull throws if it is absent.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                        AppLocationManager.getInstance().startLocationUpdates();

                        String Access_token =  response.headers().get("Access-Token");
                        ApiClientInfo.setAccessToken(Objects.requireNonNull(Access_token));

                        App.setLastLoginTimeMillis(System.currentTimeMillis());
                        UserId registereduser = Objects.requireNonNull(response.body().getData());
                        mPref.setValue("user_id", registereduser.getUser_id());

                        mPref.setValue("password", 1);
                        mPref.setValue("Refresh-Token", response.headers().get("Refresh-Token"));

                        // The sockets reconnect only after the new token, user id, password flag
                        // and Refresh-Token are stored. Then RegistrationActivity takes over and
                        // this screen finishes.
                        App.getWebSocketHandler().forceReconnect();

                        WebSocketApi.getInstance().reconnect();
                        WebSocketNotifications.getInstance().reconnect();

                        RepeatPassword = "";
                        startActivity(new Intent(getApplicationContext(), RegistrationActivity.class));
                        finish();
                    } else if (response.body().getError() == ErrorCode.PROFILE_NOT_COMPLETED) {
                        String Access_token =  response.headers().get("Access-Token");
                        ApiClientInfo.setAccessToken(Objects.requireNonNull(Access_token));
                        Intent person = new Intent(getApplicationContext(), RegistrationActivity.class);

                        if (response.body() != null && response.body().getData() != null) {
                            mPref.setValue("user_id", response.body().getData().getUser_id());
                        }

                        person.putExtra("Refresh-Token", response.headers().get("Refresh-Token"));

                        LoginActivity.this.startActivity(person);
                        LoginActivity.this.finish();
                    } else if (response.body().getError() == ErrorCode.AUTH_EMAIL_EXIST) {
                        showErrorToast("This email already exists in system!");
                        LoginActivity.this.Next = 0;
                        LoginActivity.this.ChangeEdit();
                    } else {
                        showErrorToast("Error!");
                        LoginActivity.this.Next = 0;
                        LoginActivity.this.ChangeEdit();
                    }
                }
            }

            // On a network or conversion failure the form is unlocked and returns to the email
            // step.
            @Override
            public void onFailure(Call<PostLoginRegistrationResponse> call, Throwable t) {
                showErrorToast("Request failed!");
                LoginActivity.this.Enabled(true);
                LoginActivity.this.Next = 0;
                LoginActivity.this.ChangeEdit();
            }
        });
    }

    /**
     * Posts the email, the password and the AES.encode form of the password. Non-200 responses
     * only unlock the form.
     */
    private void doLogin(String emailEntered, String passwordEntered) {
        getApi().getLogin().postLoginEmail(new PostLoginEmailRequest(emailEntered, passwordEntered, AES.encode(passwordEntered)))
                .enqueue(new Callback<PostLoginAnyResponse>() {
            @Override
            public void onResponse(Call<PostLoginAnyResponse> call, Response<PostLoginAnyResponse> response) {
                LoginActivity.this.Enabled(true);

                Preferences mPref = new Preferences(getApplicationContext());
                // Both confidentiality settings are reset to false on every response that reaches
                // onResponse, whatever its outcome.
                mPref.setValue("settings_confidentiality_location", (Boolean)false);
                mPref.setValue("settings_confidentiality_visibility", (Boolean)false);

                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getError() == ErrorCode.PROFILE_NOT_COMPLETED) {
                        String Access_token =  response.headers().get("Access-Token");
                        ApiClientInfo.setAccessToken(Objects.requireNonNull(Access_token));

                        Intent person = new Intent(getApplicationContext(), RegistrationActivity.class);

                        if (response.body() != null && response.body().getData() != null) {
                            mPref.setValue("user_id", response.body().getData().getUser_id());
                        }

                        person.putExtra("Refresh-Token", response.headers().get("Refresh-Token"));
                        LoginActivity.this.startActivity(person);
                        LoginActivity.this.finish();
                        return;
                    } else if (response.body().getError() == ErrorCode.OK) {
                        AppLocationManager.getInstance().startLocationUpdates();

                        String Access_token =  response.headers().get("Access-Token");
                        ApiClientInfo.setAccessToken(Objects.requireNonNull(Access_token));

                        App.setLastLoginTimeMillis(System.currentTimeMillis());

                        mPref.setValue("user_id", response.body().getData().getUser_id());
                        mPref.setValue("name", response.body().getData().getName());
                        mPref.setValue("city", response.body().getData().getCity());
                        mPref.setValue("years", response.body().getData().getAge());
                        mPref.setValue("avatar", response.body().getData().getAvatar_id());
                        mPref.setValue("vip", response.body().getData().getVip().getEnabled());
                        mPref.setValue("sex", response.body().getData().getGender());
                        mPref.setValue("verification", response.body().getData().getVerification());
                        mPref.setValue("fb", response.body().getData().getSocial().getFb());
                        mPref.setValue("vk", response.body().getData().getSocial().getVk());

                        mPref.setValue("password", 1);
                        mPref.setValue("Refresh-Token", response.headers().get("Refresh-Token"));

                        App.getWebSocketHandler().forceReconnect();

                        RepeatPassword = "";
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        finish();
                    } else if (response.body().getError() == ErrorCode.AUTH_INCORRECT_PASSWORD) {
                        showErrorToast("Incorrect Password!");
                        LoginActivity.this.Next = 0;
                        LoginActivity.this.ChangeEdit();
                    } else if (response.body().getError() == ErrorCode.AUTH_INCORRECT_EMAIL) {
                        showErrorToast("Incorrect Email!");
                        LoginActivity.this.Next = 0;
                        LoginActivity.this.ChangeEdit();
                    } else {
                        LoginActivity.this.Next = 0;
                        LoginActivity.this.ChangeEdit();

                        runOnUiThread(() -> {
                            new ErrorCustomAlertDialog(LoginActivity.this)
                                    .setAsErrorTextDialogWithDescription(getString(ErrorCodeKt.getMessageByCode(response.body().getError())), "")
                                    .show();
                        });
                    }
                }
            }

            // On a network failure the form is unlocked, goes back to the email step and shows a
            // toast.
            @Override
            public void onFailure(Call<PostLoginAnyResponse> call, Throwable t) {
                t.printStackTrace();
                LoginActivity.this.Enabled(true);
                LoginActivity.this.Next = 0;
                LoginActivity.this.ChangeEdit();
                showErrorToast("Request Failed!");
            }
        });
    }

    /**
     * Closes the keyboard height provider before the superclass teardown and drops the reference.
     */
    @Override
    protected void onDestroy() {
        provider.close();
        provider = null;

        super.onDestroy();
    }

    // socialKind: 1 = VK, 0 = Facebook
    private void doLoginSocial(final Social data, int socialKind) {
        // Locks the form and sends socialToken to the VK or Facebook endpoint chosen by
        // socialKind, which must be SocialKind.VKONTAKTE or SocialKind.FACEBOOK. Any other value
        // throws IllegalArgumentException with the form still locked. The Social argument is used
        // only to prefill RegistrationActivity when the profile is unfinished.
        Enabled(false);
        PostLoginSocialRequest body = new PostLoginSocialRequest(socialToken);
        Call<PostLoginAnyResponse> call;
        if (socialKind == SocialKind.VKONTAKTE) {
            call = getApi().getLogin().postLoginVk(body);
        } else {
            if (socialKind != SocialKind.FACEBOOK) {
                throw new IllegalArgumentException("wrong social kind = " + socialKind);
            }
            call = getApi().getLogin().postLoginFb(body);
        }
        call.enqueue(new Callback<PostLoginAnyResponse>() {
            @Override
            public void onResponse(Call<PostLoginAnyResponse> call, Response<PostLoginAnyResponse> response) {

                // Only an HTTP 200 with a body is examined. The success and unfinished-profile
                // branches finish the activity and return, so they never unlock the form.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getError() == ErrorCode.PROFILE_NOT_COMPLETED) {
                        String Access_token =  response.headers().get("Access-Token");
                        ApiClientInfo.setAccessToken(Objects.requireNonNull(Access_token));
                        Intent person = new Intent(getApplicationContext(), RegistrationActivity.class);

                        // These extras tell RegistrationActivity that the user arrived through a
                        // social login, and carry the social profile for prefilling.
                        person.putExtra("login", 1);
                        person.putExtra("social", 1);
                        person.putExtra("id", data.getId());
                        person.putExtra("name", data.getName());
                        person.putExtra("sex", data.getSex());
                        person.putExtra("date", data.getDate());
                        person.putExtra("avatar", data.getAvatar());
                        person.putExtra("cover", data.getCover());

                        person.putExtra("Refresh-Token", response.headers().get("Refresh-Token"));

                        LoginActivity.this.startActivity(person);
                        LoginActivity.this.finish();
                        return;
                    } else if (response.body().getError() == ErrorCode.OK) {
                        String Access_token =  response.headers().get("Access-Token");
                        ApiClientInfo.setAccessToken(Objects.requireNonNull(Access_token));

                        App.setLastLoginTimeMillis(System.currentTimeMillis());

                        App.getWebSocketHandler().forceReconnect();

                        mPref.setValue("user_id", response.body().getData().getUser_id());
                        mPref.setValue("name", response.body().getData().getName());
                        mPref.setValue("city", response.body().getData().getCity());
                        mPref.setValue("years", response.body().getData().getAge());
                        mPref.setValue("avatar", response.body().getData().getAvatar_id());
                        mPref.setValue("vip", response.body().getData().getVip().getEnabled());
                        mPref.setValue("sex", response.body().getData().getGender());
                        mPref.setValue("verification", response.body().getData().getVerification());
                        mPref.setValue("fb", response.body().getData().getSocial().getFb());
                        mPref.setValue("vk", response.body().getData().getSocial().getVk());
                        mPref.setValue("Refresh-Token", response.headers().get("Refresh-Token"));

                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        finish();
                        return;
                    } else {
                        LoginActivity.this.Enabled(true);
                        LoginActivity.this.Next = 0;
                        LoginActivity.this.ChangeEdit();

                        runOnUiThread(() -> {
                            new ErrorCustomAlertDialog(LoginActivity.this)
                                    .setAsErrorTextDialogWithDescription(getString(ErrorCodeKt.getMessageByCode(response.body().getError())), "")
                                    .show();
                        });
                    }

                    return;
                }
                // A non-200 response or missing body unlocks the form and shows a toast, leaving
                // Next unchanged.
                LoginActivity.this.Enabled(true);
                showErrorToast("Request Failed!");

            }

            // On a network failure the form is unlocked, reset to the email step and a toast is
            // shown.
            @Override
            public void onFailure(Call<PostLoginAnyResponse> call, Throwable t) {
                t.printStackTrace();
                LoginActivity.this.Enabled(true);
                LoginActivity.this.Next = 0;
                LoginActivity.this.ChangeEdit();
                showErrorToast("Request Failed!");
            }
        });
    }

    /**
     * Passes the VK profile straight to doLoginSocial with the VK kind.
     */
    private void getVKPhoto(final Social data) {
        doLoginSocial(data, SocialKind.VKONTAKTE);
    }

    /**
     * Routes activity results to both SDKs. VK.onActivityResult returns true when it took the
     * result and invoked the callback, and otherwise the result goes to the superclass. The
     * Facebook callbackManager receives every result either way.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (!VK.onActivityResult(requestCode, resultCode, data, new VKAuthCallback() {
            @Override
            public void onLogin(@NotNull VKAccessToken vkAccessToken) {
                Log.i("mlg", "VK login succeeded");

                // The token is saved first so doLoginSocial, reached through getVKPhoto, sends it.
                socialToken = vkAccessToken.getAccessToken();
                App.getLogHelper().logInfo("LoginActivity", "VK token received");

                // These fields supply the sex, birth date and photo values that the Social profile
                // is built from.
                List<UsersFields> fileds = new ArrayList<>();
                fileds.add(UsersFields.SEX);
                fileds.add(UsersFields.BDATE);
                fileds.add(UsersFields.PHOTO_MAX);
                fileds.add(UsersFields.PHOTO_MAX_ORIG);
                fileds.add(UsersFields.PHOTO_ID);

                AppsFlyerLib.getInstance().logEvent(LoginActivity.this, "vk_flg", Collections.singletonMap("profile", String.valueOf(VK.getUserId()) ) );

                Bundle params = new Bundle();
                params.putString("profile", String.valueOf(VK.getUserId()));
                FirebaseAnalytics.getInstance(LoginActivity.this).logEvent("vk_flg", params);

                VKRequest<List<UsersUserXtrCounters>> request = new UsersService().usersGet(Collections.singletonList(String.valueOf(VK.getUserId())), fileds, null);
                VK.execute(request, new VKApiCallback<List<UsersUserXtrCounters>>() {
                    @Override
                    public void success(List<UsersUserXtrCounters> usersUserXtrCounters) {
                        // The request names a single user id, so only the first element is read.
                        // An empty list would throw here.
                        final UsersUserXtrCounters user = usersUserXtrCounters.get(0);

                        // A missing sex becomes 0, which sexVK maps to UNKNOWN. The VK birth date
                        // is passed on as received, not through dateVK.
                        getVKPhoto(new Social(
                                true,
                                String.valueOf(user.getId()),
                                user.getFirstName(),
                                sexVK(user.getSex() != null ? user.getSex().getValue() : 0),
                                user.getBdate(),
                                user.getPhotoMax(),
                                user.getPhotoMaxOrig(),
                                socialToken));
                    }
                    // An API failure unlocks the form and shows the load error, leaving Next as it
                    // was.
                    @Override
                    public void fail(Exception e) {
                        Enabled(true);
                        App.makeToastText(thisActivityContext, getString(R.string.global_error_failed_to_load_data_from_server), Toast.LENGTH_SHORT);
                    }
                });
            }
            // A refused or failed VK login unlocks the form and shows the same load error.
            @Override
            public void onLoginFailed(int i) {
                Enabled(true);
                App.makeToastText(thisActivityContext, getString(R.string.global_error_failed_to_load_data_from_server), Toast.LENGTH_SHORT);
            }
        })) {
            super.onActivityResult(requestCode, resultCode, data);
        }
        // Called after the VK check whatever its outcome, so Facebook results reach the callback
        // registered in FacebookLogin.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back always opens StartActivity and finishes this screen before the default back handling
     * runs.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), StartActivity.class));
        finish();
        super.onBackPressed();
    }

}

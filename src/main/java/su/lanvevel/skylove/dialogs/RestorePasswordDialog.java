/*
 * Runs password recovery as a four-step dialog driven by the integer Next: 0 sends a code to the
 * entered email, 1 verifies that code, 2 captures a new password, and 3 checks a repeated entry
 * and submits it. show() must run first, because it inflates the views and assigns every widget
 * field that the click and text handlers use. Each network step disables input through
 * Enabled(false), sends an asynchronous Retrofit call, and posts its results through
 * AppExt.runOnUIThread, where input is re-enabled and the step may advance. A verified code stores
 * the access token, refresh token and user id, and a successful password update restarts the app
 * at SplashActivity.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.SplashActivity;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginCodeRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginOnetimeRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginPasswordRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginRegistrationResponse;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.tools.Preferences;

public class RestorePasswordDialog implements View.OnClickListener, TextWatcher {
    private Context contextActivity;
    private TextView text;
    private EditText edit;
    private TextInputLayout edit_error;
    private Button btn_positive;
    private ImageView btn_clear;
    private ProgressBar progress;

    private AlertDialog dialog;
    /**
     * One Api instance per dialog serves all three requests.
     */
    private Api api = new Api();

    /**
     * Step index: 0 send code, 1 check code, 2 enter new password, 3 repeat password. onClick and
     * onTextChanged branch on it.
     */
    private int Next = 0;
    //Auth Vars
    private int UserId;
    /**
     * Set once, on the first switch to code input, and later sent with the code in checkCode.
     */
    private String Email;
    /**
     * Captured in step 2, compared with the repeat entry in step 3, and it is the only value
     * updatePassword sends.
     */
    private String Password;
    private String Token;

    public RestorePasswordDialog(Activity contextActivity){
        this.contextActivity = contextActivity;
    }
    /**
     * The email prefills the field with the cursor at its end, so it must not be null because its
     * length() is called.
     */
    public void show(String email){
        LayoutInflater factory = LayoutInflater.from(contextActivity);
        View alertView = factory.inflate(R.layout.dialog_restore_password, null);
        View alertTitle = factory.inflate(R.layout.dialog_title, null);

        // Text for Title Dialog
        ((TextView)alertTitle.findViewById(R.id.dialog_title)).setText(contextActivity.getString(R.string.login_dialog));

        text = alertView.findViewById(R.id.login_dialog_text);
        edit = alertView.findViewById(R.id.login_dialog_edit);
        edit_error = alertView.findViewById(R.id.login_dialog_edit_error);
        btn_positive = alertView.findViewById(R.id.login_dialog_btn);
        btn_clear = alertView.findViewById(R.id.login_dialog_btn_clear);
        progress = alertView.findViewById(R.id.login_dialog_progress);
        ImageView btn_close = alertTitle.findViewById(R.id.dialog_title_btn_close);

        // This object is both the text watcher and the click listener for every control, and
        // onClick tells the controls apart by view id.
        edit.addTextChangedListener(this);
        btn_positive.setOnClickListener(this);
        btn_clear.setOnClickListener(this);
        btn_close.setOnClickListener(this);

        edit.setText(email);
        edit.setSelection(email.length());

        dialog = new AlertDialog.Builder(contextActivity, R.style.DialogLight)
                .setCustomTitle(alertTitle)
                .setView(alertView)
                .create();
        // The dialog cannot be cancelled by back or by an outside touch, so it closes only through
        // the close button or a successful password update.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }



    /**
     * false locks input, hides the clear button and shows progress while a request runs, and true
     * reverses that. INVISIBLE keeps the layout size steady.
     */
    private void Enabled(boolean state){
        edit.setEnabled(state);
        btn_positive.setEnabled(state);

        btn_clear.setVisibility(state ? View.VISIBLE : View.INVISIBLE);

        progress.setVisibility(state ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Close Dialog Btn
            case R.id.dialog_title_btn_close:
                dialog.dismiss();
                break;
            // Clear Dialog EditView
            case R.id.login_dialog_btn_clear:
                edit.getText().clear();
                break;
            // Positive Dialog Btn
            case R.id.login_dialog_btn:
                // Input is locked before every step. Steps 0, 1 and 3 rely on their callbacks to
                // unlock it, while step 2 and a password mismatch unlock it right away.
                Enabled(false);
                switch (Next){
                    case 0:
                        // The explanatory text is hidden once the first code request starts, and
                        // nothing shows it again.
                        text.setVisibility(View.GONE);
                        sendCode();
                        break;
                    case 1:
                        checkCode();
                        break;
                    case 2:
                        // Step 2 makes no request. It keeps the password and prepares the same
                        // field for the repeat entry.
                        Password = edit.getText().toString();
                        Next = 3;
                        edit.setHint(contextActivity.getString(R.string.login_edit_password_repeat));
                        edit.getText().clear();
                        btn_positive.setText(contextActivity.getString(R.string.dialog_restore_password_btn_restore));
                        Enabled(true);
                        // Keeps the positive button off after Enabled(true) until onTextChanged
                        // sees non-blank input.
                        btn_positive.setEnabled(false);
                        // Keyboard Call
                        edit.post(new Runnable() {
                            @Override
                            public void run() {
                                ((InputMethodManager)contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                            }
                        });
                        break;
                    case 3:
                        // If password equals Repeat_Password
                        if(Password.equals(edit.getText().toString())){
                            updatePassword();
                        }

                        // If password not equals Repeat_Password
                        else {
                            Next = 2;
                            // The field is cleared before setError because the text watcher's
                            // beforeTextChanged clears errors; done the other way round, the
                            // message would vanish.
                            edit.getText().clear();
                            edit.setHint(contextActivity.getString(R.string.login_edit_password));
                            btn_positive.setText(contextActivity.getString(R.string.dialog_restore_password_btn_next));
                            edit_error.setError(contextActivity.getString(R.string.assorted_passwords_do_not_match));

                            // Enable all items
                            Enabled(true);

                            // Keyboard Call
                            edit.post(new Runnable() {
                                @Override
                                public void run() {
                                    ((InputMethodManager)contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                                }
                            });
                        }
                        break;
                }
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Any edit, including a programmatic clear(), removes the current error. Any error must
        // therefore be set after the field is changed.
        edit_error.setError(null);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Whitespace-only text counts as empty and turns off both the clear and positive buttons.
        edit.setSelected(!s.toString().trim().isEmpty());
        btn_clear.setEnabled(!s.toString().trim().isEmpty());
        btn_positive.setEnabled(!s.toString().trim().isEmpty());
        // In the code step, typing the sixth character submits the code automatically, exactly as
        // if the positive button were tapped.
        if(Next == 1 && s.length() == 6)    onClick(btn_positive);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //Method ShowCodeSentDialog text Information Dialog Box
    private void ShowCodeSentDialog(){
        // The cast holds because the constructor only accepts an Activity.
        new OneButtonMessageCustomAlertDialog( ((Activity)contextActivity), contextActivity.getString(R.string.dialog_global_restore_code_sent_to_email)).show();
    }

    //Method changeDialogStateToCodeInput - используется после проверки валидности отправки кода на почту
    private void changeDialogStateToCodeInput(){
        // This runs only after the server accepted the email. It switches the single field from
        // email entry to numeric code entry.
        Enabled(true);
        // Save_Email
        if(Email == null){  Email = edit.getText().toString();  }
        Next = 1;
        edit.setInputType(InputType.TYPE_CLASS_NUMBER);
        edit.setHint(contextActivity.getString(R.string.dialog_restore_password_edit_code));
        edit.getText().clear();
        edit_error.setCounterEnabled(true);
        // The counter shows progress toward the six digits that trigger automatic submission in
        // onTextChanged.
        edit_error.setCounterMaxLength(6);
        btn_positive.setText(contextActivity.getString(R.string.dialog_restore_password_btn_check_code));
        // Keyboard Call
        ((InputMethodManager)contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
    }

    //Method sendCode method Presubmission Code
    private void sendCode(){
        // The field text, the email, is the only request value. With an OK code, the info dialog
        // is shown and the step advances. Any other server code shows an error dialog with the
        // mapped message. A null body, a non-2xx status or a network failure only unlocks input
        // and leaves the dialog at step 0.
        api.getLogin().postLoginCode(new PostLoginCodeRequest(edit.getText().toString())).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (response.isSuccessful()) {
                    AppExt.runOnUIThread(() -> {
                            if (response.body() != null) {
                                if (response.body().getError() == ErrorCode.OK) {
                                    ShowCodeSentDialog();
                                    changeDialogStateToCodeInput();
                                }else{
                                    // Keyboard Call
                                    ((InputMethodManager) contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                                    Enabled(true);

                                    new ErrorCustomAlertDialog((Activity) contextActivity).setAsErrorTextDialogWithDescription(contextActivity.getString(R.string.global_error), contextActivity.getString(ErrorCodeKt.getMessageByCode(response.body().getError()))).show();
                                }
                            } else {
                                Enabled(true);
                            }
                    });
                }else {
                    AppExt.runOnUIThread(() -> {
                        // Keyboard Call
                        ((InputMethodManager) contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                        Enabled(true);
                    });
                }
            }
            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                AppExt.runOnUIThread(() -> {
                    ((InputMethodManager) contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                    Enabled(true);
                });
            }
        });
    }

    private void checkCode(){
        // Sends the saved Email with the typed code. OK advances to step 2, and the two known
        // recovery errors become field errors. Every response path then reaches the final unlock
        // block, so the success path is unlocked there too.
        api.getLogin().postLoginOnetime(new PostLoginOnetimeRequest(Email, edit.getText().toString())).enqueue(new Callback<PostLoginRegistrationResponse>() {
            @Override
            public void onResponse(Call<PostLoginRegistrationResponse> call, Response<PostLoginRegistrationResponse> response) {
                if(response.isSuccessful()){
                    AppExt.runOnUIThread(() -> {
                        if(response.body() != null && response.body().getError() == ErrorCode.OK){
                            // Location updates start as soon as the one-time login succeeds,
                            // before the password is changed.
                            AppLocationManager.getInstance().startLocationUpdates();
                            String accessToken = response.headers().get("Access-Token");
                            // A missing Access-Token header is stored as an empty string rather
                            // than null. The Refresh-Token header value is stored as is, and
                            // user_id falls back to "" when data is absent.
                            ApiClientInfo.setAccessToken(accessToken != null ? accessToken : "");
                            Preferences preferences = new Preferences(contextActivity);
                            preferences.setValue("Refresh-Token", response.headers().get("Refresh-Token"));
                            preferences.setValue("user_id", response.body().getData() != null ? response.body().getData().getUser_id() : "");
                            // Next switch
                            Next = 2;

                            // Input Type Dialog
                            // Switch to text password input
                            edit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                            // Password input types switch a TextView to a monospace typeface, so
                            // sans-serif is set again after the input type changes.
                            edit.setTypeface(Typeface.SANS_SERIF);

                            edit.setHint(contextActivity.getString(R.string.login_edit_password));
                            edit.getText().clear();
                            edit_error.setCounterEnabled(false);
                            btn_positive.setText(contextActivity.getString(R.string.dialog_restore_password_btn_next));
                        } else if (response.body() != null && response.body().getError() == ErrorCode.AUTH_RECOVERY_CODE_NOT_FOUND) {
                            // This branch is already on the UI thread, so the nested post only
                            // pushes its work to a later turn of the loop.
                            AppExt.runOnUIThread(() -> {
                                edit_error.setError(contextActivity.getString(R.string.recovery_code_not_found));
                                // Keyboard Call
                                ((InputMethodManager) contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                                Enabled(true);
                            });
                        } else if (response.body() != null && response.body().getError() == ErrorCode.AUTH_INCORRECT_RECOVERY_CODE) {
                            AppExt.runOnUIThread(() -> {
                                edit_error.setError(contextActivity.getString(R.string.auth_incorrect_recovery_code));
                                // Keyboard Call
                                ((InputMethodManager) contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                                Enabled(true);
                            });
                        } else {
                            // Other server codes map to their own message. A null body uses the
                            // generic API description for Integer.MIN_VALUE.
                            edit_error.setError(response.body() != null ? contextActivity.getString(ErrorCodeKt.getMessageByCode(response.body().getError())) : App.getGlobalErrorApiDescription(Integer.MIN_VALUE));
                        }
                    });
                }else{
                    // For a non-2xx status, an error is shown only when an error body exists;
                    // otherwise the field just unlocks below.
                    if(response.errorBody() != null) {
                        AppExt.runOnUIThread(() -> edit_error.setError(App.getGlobalErrorApiDescription(Integer.MIN_VALUE)));
                    }
                }
                // This is posted after every onResponse outcome, so input always unlocks once a
                // response arrives, even when a branch above already unlocked it.
                AppExt.runOnUIThread(() -> {
                    Enabled(true);
                    // Keyboard Call
                    ((InputMethodManager)contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                });
            }

            @Override
            public void onFailure(Call<PostLoginRegistrationResponse> call, Throwable t) {
                // On network failure the step stays at 1, so the user can retype the code or let
                // six digits resubmit it.
                AppExt.runOnUIThread(() -> {
                    // Keyboard Call
                    ((InputMethodManager)contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                    Enabled(true);
                });
            }
        });
    }

    private void updatePassword(){
        // Only the stored Password is sent; neither the email nor the code is part of this
        // request.
        api.getLogin().postLoginPassword(new PostLoginPasswordRequest(Password)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (response.isSuccessful()){
                    AppExt.runOnUIThread(() -> {
                        Enabled(true);
                        // Dialog Message
                        new OneButtonMessageCustomAlertDialog((Activity) contextActivity, dialog.getContext().getString(R.string.dialog_update_password_text)).show();

                        // Start splash
                        contextActivity.startActivity(new Intent( dialog.getContext(), SplashActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
                        dialog.dismiss();
                    });
                } else {
                    // On a non-2xx status the dialog stays at step 3 with the repeat entry still
                    // in the field, so tapping the button again resubmits.
                    AppExt.runOnUIThread(() -> {
                        edit_error.setError(App.getGlobalErrorApiDescription(Integer.MIN_VALUE));
                        Enabled(true);
                    });
                }
            }
            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                AppExt.runOnUIThread(() -> {
                    // A network failure goes back to step 2 and clears the field, so both password
                    // entries must be typed again.
                    Next = 2;
                    edit.getText().clear();
                    edit.setHint(contextActivity.getString(R.string.login_edit_password));
                    btn_positive.setText(contextActivity.getString(R.string.dialog_restore_password_btn_next));

                    // Keyboard Call
                    ((InputMethodManager)contextActivity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(edit, InputMethodManager.SHOW_IMPLICIT);
                    Enabled(true);
                });
            }
        });
    }
}

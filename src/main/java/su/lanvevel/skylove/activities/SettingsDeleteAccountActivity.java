/*
 * Collects a deletion reason, an optional comment and, when required, a password, then deletes the
 * account through a chain of requests. loadReasons fills two parallel lists that the single-choice
 * list shows; a tap stores the row position in selectedReason, and updateDeleteButton enables the
 * delete button only once the inputs are complete. The button opens a confirmation dialog whose
 * positive action goes to checkPasswordAndDelete or straight to deleteAccount, and the password
 * check calls deleteAccount only on success. A successful deletion ends in signOut, while server
 * errors go to showError and transport failures to a toast.
 */
package su.lanvevel.skylove.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.databinding.ActivitySettingsDeleteAccountBinding;
import su.lanvevel.skylove.databinding.ToolbarSettingsBinding;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.managers.AppLocationManager;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.DeleteReason;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.GetLocalizationDelreasonappResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.login.PostLoginPasswordRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileDeleteRequest;
import su.lanvevel.skylove.network.retrofit.websocket.WebSocketApi;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

/**
 * Deletes the account. The user picks a reason from the server's list and may add a comment; an
 * account with an email password (extra "password" == 1) must enter it, and it is checked before
 * the deletion is sent. A deleted account is signed out as on logout.
 */
public class SettingsDeleteAccountActivity extends BasicActivity {

    /**
     * Holds the inflated layout; all handlers and callbacks read the inputs through it.
     */
    private ActivitySettingsDeleteAccountBinding binding;
    /**
     * Reasons as received; entry i matches entry i of reasonTexts and row i of the list, so a list
     * position is also an index here.
     */
    private final List<DeleteReason> reasons = new ArrayList<>();
    /**
     * Only the texts are shown, because the adapter is built on this list itself and reads it on
     * each notifyDataSetChanged.
     */
    private final List<String> reasonTexts = new ArrayList<>();
    private ArrayAdapter<String> reasonsAdapter;
    /**
     * -1 means no reason picked; a picked value is the list row tapped, later used as an index
     * into reasons.
     */
    private int selectedReason = -1;
    /**
     * Fixed in onCreate from the intent and read by updateDeleteButton and the confirmation
     * handler.
     */
    private boolean needsPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySettingsDeleteAccountBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // As on the other settings screens, the toolbar is inserted first in the root when the
        // layout lacks it.
        if (findViewById(R.id.settings_toolbar_title) == null) {
            binding.getRoot().addView(ToolbarSettingsBinding.inflate(getLayoutInflater(), binding.getRoot(), false).getRoot(), 0);
        }
        findViewById(R.id.settings_toolbar_btn_left).setOnClickListener(v -> finish());
        findViewById(R.id.settings_toolbar_btn_right).setOnClickListener(v -> {
            setResult(SettingsActivity.RESULT_CODE_CLOSE_SETTINGS);
            finish();
        });
        ((TextView) findViewById(R.id.settings_toolbar_title)).setText(binding.settingsDeleteAccountListBtnDelete.getText());

        // Same background load as the other settings screens: RGB 565, capped at 30% of the screen
        // height.
        Glide.with(this).load(R.drawable.background_blur)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).centerCrop()
                        .downsample(new CustomDownsampleStrategyAtMost((int) (getResources().getDisplayMetrics().heightPixels * 0.3f))))
                .into(binding.background);

        // getIntExtra falls back to 0, so a missing extra or any value other than 1 means no
        // password is asked.
        needsPassword = getIntent().getIntExtra("password", 0) == 1;
        binding.settingsDeleteAccountLlPassword.setVisibility(needsPassword ? View.VISIBLE : View.GONE);
        binding.settingsDeleteAccountOther.setVisibility(View.GONE);

        // The built-in single-choice row draws a radio mark, and CHOICE_MODE_SINGLE keeps at most
        // one row checked.
        reasonsAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, reasonTexts);
        binding.settingsDeleteAccountList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        binding.settingsDeleteAccountList.setAdapter(reasonsAdapter);
        binding.settingsDeleteAccountList.setOnItemClickListener((parent, view, position, id) -> {
            selectedReason = position;
            // A comment can be added once a reason is picked.
            binding.settingsDeleteAccountOther.setVisibility(View.VISIBLE);
            updateDeleteButton();
        });

        binding.settingsDeleteAccountListBtnClear.setOnClickListener(v -> binding.settingsDeleteAccountListEdit.getText().clear());
        binding.settingsDeleteAccountPasswordBtnClear.setOnClickListener(v -> binding.settingsDeleteAccountPasswordEdit.getText().clear());
        // Each change re-checks the delete button, so emptying the password, by typing or by its
        // clear button, disables the button again.
        binding.settingsDeleteAccountPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateDeleteButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.settingsDeleteAccountListBtnDelete.setOnClickListener(v -> confirmDeletion());
        // Starts disabled, since selectedReason is still -1.
        updateDeleteButton();

        loadReasons();
    }

    /**
     * E.g. with a password required and a reason picked but the field empty, the second part is
     * false and the button stays disabled; without a password, the reason alone is enough.
     */
    private void updateDeleteButton() {
        binding.settingsDeleteAccountListBtnDelete.setEnabled(selectedReason >= 0
                && (!needsPassword || binding.settingsDeleteAccountPasswordEdit.getText().length() > 0));
    }

    private void loadReasons() {
        getApi().getLocalization().getLocalizationDelreasonapp().enqueue(new Callback<GetLocalizationDelreasonappResponse>() {
            @Override
            public void onResponse(Call<GetLocalizationDelreasonappResponse> call, Response<GetLocalizationDelreasonappResponse> response) {
                runOnUiThread(() -> {
                    // Accepted on status 200 with a body holding data.
                    if (response.code() == 200 && response.body() != null && response.body().getData() != null) {
                        // Both lists are emptied and refilled together so their entries stay
                        // aligned by index.
                        reasons.clear();
                        reasonTexts.clear();
                        for (DeleteReason reason : response.body().getData()) {
                            reasons.add(reason);
                            reasonTexts.add(reason.getText());
                        }
                        // The adapter reads reasonTexts directly, so it only needs to be told that
                        // the list changed.
                        reasonsAdapter.notifyDataSetChanged();
                    } else {
                        App.makeToastText(SettingsDeleteAccountActivity.this, getString(R.string.global_error_failed_to_load_data_from_server), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onFailure(Call<GetLocalizationDelreasonappResponse> call, Throwable t) {
                runOnUiThread(() -> App.makeToastText(SettingsDeleteAccountActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT));
            }
        });
    }

    private void confirmDeletion() {
        // The dialog's message is the delete button's own text.
        TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(this, true, true, null,
                getString(R.string.dialog_global_btn_cancel),
                getString(R.string.chats_deletion_dialog_btn_delete),
                binding.settingsDeleteAccountListBtnDelete.getText().toString());
        dialog.setPositiveButtonRed();
        // Only the positive button acts; the password path checks first and deletes only after the
        // check succeeds.
        dialog.setPositiveButtonListener(() -> {
            if (needsPassword) {
                // The password is read when the dialog is confirmed, not when it was typed.
                checkPasswordAndDelete(binding.settingsDeleteAccountPasswordEdit.getText().toString());
            } else {
                deleteAccount();
            }
        });
        dialog.show();
    }

    private void checkPasswordAndDelete(String password) {
        getApi().getLogin().checkOldPassword(new PostLoginPasswordRequest(password)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                runOnUiThread(() -> {
                    // Deletion is chained here, so a wrong password stops the flow with an error
                    // dialog and nothing is deleted.
                    if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                        deleteAccount();
                    } else {
                        // Without a body there is no code, and showError falls back to the generic
                        // message.
                        showError(response.body() != null ? response.body().getError() : null);
                    }
                });
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> App.makeToastText(SettingsDeleteAccountActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT));
            }
        });
    }

    private void deleteAccount() {
        // Trimmed so that a whitespace-only comment, e.g. "  ", becomes empty and is sent as null,
        // meaning no comment.
        String comment = binding.settingsDeleteAccountListEdit.getText().toString().trim();
        // selectedReason is at least 0 here, since the button that leads to this call is enabled
        // only after a reason is picked.
        PostProfileDeleteRequest request = new PostProfileDeleteRequest(
                reasons.get(selectedReason).getCode(), comment.isEmpty() ? null : comment);
        getApi().getProfile().postProfileDelete(request).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                runOnUiThread(() -> {
                    if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                        // The local sign-out runs only after the server reports success.
                        signOut();
                    } else {
                        showError(response.body() != null ? response.body().getError() : null);
                    }
                });
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> App.makeToastText(SettingsDeleteAccountActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT));
            }
        });
    }

    /**
     * A known code is turned into a string resource by ErrorCodeKt.getMessageByCode, and null
     * gives the generic error; the description is left empty.
     */
    private void showError(Integer errorCode) {
        new ErrorCustomAlertDialog(this).setAsErrorTextDialogWithDescription(
                errorCode != null ? getString(ErrorCodeKt.getMessageByCode(errorCode)) : getString(R.string.global_error), "").show();
    }

    /**
     * The same local sign-out as SettingsActivity's logout: nothing of the deleted account stays
     * on the device, and StartActivity becomes the only screen.
     */
    private void signOut() {
        // Location updates and the socket are stopped first, then the token and every stored
        // preference are cleared; apply() writes to disk later, but the in-memory values are gone
        // at once.
        AppLocationManager.getInstance().stopLocationUpdates();
        WebSocketApi.getInstance().close();
        ApiClientInfo.setAccessToken("");
        App.getPreferences().edit().clear().apply();

        // CLEAR_TASK with NEW_TASK empties the task before StartActivity starts, and
        // finishAffinity then ends this activity and those under it with the same affinity.
        startActivity(new Intent(this, StartActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finishAffinity();
    }
}

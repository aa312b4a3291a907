/*
 * Builds a full-width dialog with two chat privacy switches, reloads their state from the profile
 * endpoint each time show() runs, and sends the recorded choices to the server when the dialog is
 * dismissed. The constructor inflates the layout and wires the switch adapter. show() then starts
 * an asynchronous profile request, and its callback sets the adapter's two switches on the UI
 * thread. Each toggle writes the choice to local preferences at once and records it in
 * confidentialData, and dismiss() turns those recorded values into one update request. Switch
 * index order must match the titles resource, the chat key array and the server field mapping.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import java.util.Objects;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.SettingsSwitchAdapter;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.directs.PreferenceState;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.SettingsConfidential;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileConfidentialUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.ui.NonScrollListView;

/**
 * Dialog multipurpose
 */
@Deprecated
public class ChatConfidentialitySettingsDialog {
    /**
     * Client used for the profile read; dismiss() builds its own separate Api for the update
     * request.
     */
    private final Api api = new Api();
    private AlertDialog dialogInstance;

    //// Поля
    private Button
            buttonMiddle
    ;
    private Context context;
    private View dialogView;
    private MiddleButtonClickListener middleButtonClickListener;

    private OnDismissListener onDismissListener;
    /**
     * Checked state of the two chat switches, index 0 for messages from VIP users and 1 for
     * verified users; the array is passed to the adapter and the switch listener writes into it.
     */
    private boolean[] switches_chat;
    private String[] titles;

    //Adapters
    SettingsSwitchAdapter
            mAdapterChat
    ;
    //Settings
    ConfidentialData
            confidentialData = new ConfidentialData()
    ;
    /**
     * Preference key suffixes indexed like the switches, so a toggle at index 0 is stored under
     * settings_confidentiality_receive_from_vip.
     */
    private String[] chat = {"receive_from_vip", "receive_from_verified",};
    private String
            myUserId
    ;

    /**
     * @param contextActivity - required
     */
    public ChatConfidentialitySettingsDialog(Activity contextActivity) {
        // Throws NullPointerException when no user_id is saved in preferences, because the profile
        // request in show() needs it.
        myUserId = Objects.requireNonNull(
                App.getPreferences().getString("user_id", null)
        );
        context = contextActivity;
        // Passing -1 as marginTop keeps the default centered gravity, because
        // createNotificationDialog moves the window only when the margin is greater than -1.
        dialogInstance = createNotificationDialog(R.layout.dialog_chat_confidentiality_settings, true, -1, true);
    }

    //// Методы

    private AlertDialog createNotificationDialog(int resource_id, boolean fadeBackground, float marginTop, boolean fullwidth) {
        // Inflated with a null parent because the AlertDialog hosts the view through setView.
        dialogView = LayoutInflater.from(context).inflate(resource_id, null);
        buttonMiddle = dialogView.findViewById(R.id.ok_btn);
        // fullwidth picks between the two dialog styles; the constructor passes true.
        AlertDialog dialog = new AlertDialog.Builder(context, fullwidth ? R.style.DialogDark_fullWidth : R.style.DialogDark)
                .setView(dialogView)
                .create();
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Example: marginTop 0.1 pins the window to the top with a vertical margin of a tenth of
        // the available height; -1 or lower leaves it centered.
        if (marginTop > -1) {
            dialog.getWindow().getAttributes().gravity = Gravity.TOP;
            dialog.getWindow().getAttributes().verticalMargin = marginTop;
        }

        // With fadeBackground false the screen behind the dialog is not dimmed.
        if (!fadeBackground) {
            dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // With no custom listener, any close of the window (back key, touch outside) runs this
        // class's dismiss(), which sends the recorded changes; a custom listener replaces that
        // path, so it must call dismiss() itself if the update should still be sent.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                } else {
                    // isShowing() is already false at this point, so dismiss() skips the window
                    // step and only runs the server update, with no recursion.
                    ChatConfidentialitySettingsDialog.this.dismiss();
                }
            }
        });

        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
            }
        });
        // The button closes the dialog through dismiss() by default; a custom listener takes over
        // and the dialog stays open unless that listener closes it.
        buttonMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (middleButtonClickListener != null) {
                    middleButtonClickListener.onClick();
                } else {
                    ChatConfidentialitySettingsDialog.this.dismiss();
                }
            }
        });

        titles = context.getResources().getStringArray(R.array.settings_confidentiality_actions_chat);
        // One entry per switch; both start unchecked until the server response arrives.
        switches_chat = new boolean[2];

        ((NonScrollListView) dialogView.findViewById(R.id.scrollview_actions)).setAdapter(
                mAdapterChat = new SettingsSwitchAdapter(
                        context,
                        R.layout.item_settings_chat_confidentiality_switch,
                        context.getResources().getStringArray(R.array.settings_confidentiality_actions_chat),
                        switches_chat,
                        new SettingsSwitchAdapter.OnSwitchChangeListener() {
                            @Override
                            public void onSwitchChanged(int index, boolean checked) {
                                // Keeps the local array in step with the switch before the value
                                // is persisted.
                                switches_chat[index] = checked;
                                //0 - Сообщения только от VIP-пользователей
                                //1 - Сообщения только от подтвержденных пользователей
                                App.getPreferences().edit().putBoolean("settings_confidentiality_" + chat[index], checked).apply();
                                // Only records the choice for the later update; no network call is
                                // made until dismiss().
                                if (index == 0)
                                    saveConfidentialityParameterOnServer("receive_from_vip", checked ? PreferenceState.ENABLED : PreferenceState.DISABLED);
                                else if (index == 1)
                                    saveConfidentialityParameterOnServer("receive_from_verified", checked ? PreferenceState.ENABLED : PreferenceState.DISABLED);
                            }
                        }
                )
        );

        return dialog;
    }

    public View getDialogView() {
        return dialogView;
    }

    /**
     * The server fetch runs only after the window is shown; a BadTokenException, raised when the
     * activity window is gone, skips both and is swallowed.
     */
    public void show() {
        try {
            dialogInstance.show();
            getSwitchValuesFromServer();
        } catch (WindowManager.BadTokenException e) {
        }
    }

    /**
     * Each call issues a fresh request, so every show() resets the switches to the server's
     * values.
     */
    private void getSwitchValuesFromServer() {
        api.getProfile().postProfileInfo(
                new PostProfileInfoRequest(myUserId, false, false, false)
        )
                .enqueue(new Callback<PostProfileInfoResponse>() {

                    @Override
                    public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                        // The adapter change is posted through AppExt.runOnUIThread so the list is
                        // updated on the UI thread.
                        AppExt.runOnUIThread(
                                () -> {
                                    // A non-200 status, empty body, error code other than OK or
                                    // missing data leaves the switches unchanged and shows the
                                    // user nothing.
                                    if (response.code() == 200
                                            && response.body() != null
                                            && response.body().getError() == ErrorCode.OK
                                            && response.body().getData() != null) {

                                        // Server fields map onto switch indexes: message_from_vip
                                        // to 0 and message_from_verified to 1.
                                        SettingsConfidential
                                                confidential = response.body().getData().getConfidential();

                                        // Приватность чата
                                        mAdapterChat.setChecked(0, confidential.getMessage_from_vip());
                                        mAdapterChat.setChecked(1, confidential.getMessage_from_verified());
                                    }
                                }
                        );
                    }

                    @Override
                    public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                        AppExt.runOnUIThread(
                                () -> {
                                    // Only transport failures reach this callback; HTTP error
                                    // statuses arrive through onResponse.
                                    Toast.makeText(context, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                                }
                        );
                    }
                });
    }

    /**
     * Stores the PreferenceState code for one item; an item name other than the two known keys
     * changes nothing.
     */
    private void saveConfidentialityParameterOnServer(String item, int switch_value) {
        if (item.equals("receive_from_vip")) {
            confidentialData.receive_from_vip = Integer.valueOf(switch_value).intValue();
        } else if (item.equals("receive_from_verified")) {
            confidentialData.receive_from_verified = Integer.valueOf(switch_value).intValue();
        }
    }

    /**
     * @param message - "#silent_error"
     */
    public void show(String message) {
        // Only the presence of the #silent_error marker affects behaviour here: it suppresses the
        // toast if showing fails.
        boolean silentError = false;
        if (message.contains("#silent_error")) {
            silentError = true;
            message.replaceAll("#silent_error", "");
        }
        // Closes any open instance first, which also runs the server update, then shows it again;
        // unlike show() this path does not reload the switches.
        dismiss();
        try {
            dialogInstance.show();
        } catch (Exception e) {
            if (!silentError) {
                try {
                    App.makeToastText(context, context.getString(R.string.global_error_error_creating_dialog),
                            Toast.LENGTH_SHORT);
                } catch (Exception didYouInitContext) {
                    // A failure while showing the toast is only printed.
                    didYouInitContext.printStackTrace();
                }
            }
        }
    }

    /**
     * Can be called when the dialog is hidden: the window step is skipped or its exception
     * swallowed, and the update below still runs.
     */
    public void dismiss() {
        try {
            if (dialogInstance.isShowing()) {
                dialogInstance.dismiss();
            }
        } catch (Exception e) {
        }

        // Sent once either switch has been toggled; an untouched switch field stays 0 and is sent
        // as 0. All other fields are sent as 0. The fields are never reset, so every later
        // dismiss() sends the same values again.
        if (confidentialData.receive_from_vip != PreferenceState.UNCHANGED || confidentialData.receive_from_verified != PreferenceState.UNCHANGED) {
            // A new Api is built for each update and the request is started without waiting for or
            // checking its result.
            Api myApiMethods = new Api();
            myApiMethods.getProfile().postProfileConfidentialUpdate(
                    new PostProfileConfidentialUpdateRequest(
                            confidentialData.map_visible,
                            confidentialData.gifts_visible,
                            confidentialData.incognito,
                            confidentialData.vip_map_invisible,
                            confidentialData.receive_from_vip,
                            confidentialData.receive_from_verified,
                            confidentialData.incomingCall
                    )
            ).executeAndForget();
        }
    }

    public boolean isShowing() {
        return dialogInstance.isShowing();
    }


    /**
     * Applies the same flag to back-key cancel and to touch-outside cancel.
     */
    public void setCancelable(boolean b) {
        dialogInstance.setCancelable(b);
        dialogInstance.setCanceledOnTouchOutside(b);
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    public void setMiddleButtonClickListener(MiddleButtonClickListener listener) {
        middleButtonClickListener = listener;
    }

    /**
     * The text is parsed as HTML, so tags such as <b> are rendered; API 24 and later use the
     * legacy mode flag, older versions the one-argument form.
     */
    public void setMiddleButtonText(String text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            buttonMiddle.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            buttonMiddle.setText(Html.fromHtml(text));
        }
    }

    public Button getButtonMiddle() {
        return buttonMiddle;
    }

    public AlertDialog getDialogInstance() {
        return dialogInstance;
    }

    public interface OnDismissListener {
        void onDismiss();
    }

    public interface LeftButtonClickListener {
        void onClick();
    }

    public interface MiddleButtonClickListener {
        void onClick();
    }

    public interface RightButtonClickListener {
        void onClick();
    }

    /**
     * Values for the confidentiality update; every field starts as UNCHANGED and this dialog
     * changes only the two chat fields.
     */
    private static class ConfidentialData {
        int map_visible = PreferenceState.UNCHANGED;
        int gifts_visible = PreferenceState.UNCHANGED;
        int incognito = PreferenceState.UNCHANGED;
        int vip_map_invisible = PreferenceState.UNCHANGED;
        int receive_from_vip = PreferenceState.UNCHANGED;
        int receive_from_verified = PreferenceState.UNCHANGED;
        int incomingCall = PreferenceState.UNCHANGED;
    }
}

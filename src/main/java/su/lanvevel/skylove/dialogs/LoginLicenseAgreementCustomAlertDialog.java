/*
 * Dialog built on CustomAlertDialog that shows the page at the url_community_rules string in a
 * WebView. It closes when the positive button is pressed and then calls the optional positive
 * listener.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.webkit.WebView;

import su.lanvevel.skylove.R;

public class LoginLicenseAgreementCustomAlertDialog extends CustomAlertDialog {
    WebView message_text;
    private PositiveButtonListener positiveButtonListener;

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public interface PositiveButtonListener {
        void onClick();
    }

    public LoginLicenseAgreementCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_license_agreement_login);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before calling the listener. Without a listener, the button only
                // closes the dialog.
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });

        message_text = getDialogView().findViewById(R.id.web_view);
        // Must come after the findViewById above, because loadText uses message_text.
        loadText();
    }
    private void loadText() {
        // runOnUiThread runs the load at once when already on the UI thread, and otherwise posts
        // it there.
        getContextActivity().runOnUiThread(() -> {
            message_text.loadUrl(getContextActivity().getString(R.string.url_community_rules));
        });
    }
}

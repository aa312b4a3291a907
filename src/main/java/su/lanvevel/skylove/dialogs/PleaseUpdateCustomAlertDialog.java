/*
 * Shows a non-cancelable update prompt. The positive button dismisses it, notifies the optional
 * listener and opens the store page. The negative button first shows an instructions dialog, and
 * only once that dialog reports being shown does this prompt close and notify its negative
 * listener. The instructions dialog's own button also leads to openMarket. That method launches
 * the store web page and, if the launch throws, shows a one-button message with the store link
 * whose button retries, with toasts as the last fallback.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;

public class PleaseUpdateCustomAlertDialog extends CustomAlertDialog {

    private PleaseUpdateInstructionsCustomAlertDialog pleaseUpdateInstructionsCustomAlertDialog;
    private NegativeButtonListener negativeButtonListener;
    private PositiveButtonListener positiveButtonListener;


    public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    public NegativeButtonListener getNegativeButtonListener() {
        return negativeButtonListener;
    }

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public PleaseUpdateCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.please_update_custom_alert_dialog_new);

        setCancelable(false);

        setNegativeButtonListener(negativeButtonListener);
        setPositiveButtonListener(positiveButtonListener);

        // Created once per prompt and reused on every negative click.
        pleaseUpdateInstructionsCustomAlertDialog = new PleaseUpdateInstructionsCustomAlertDialog(contextActivity);
        pleaseUpdateInstructionsCustomAlertDialog.setPositiveButtonListener(new PleaseUpdateInstructionsCustomAlertDialog.PositiveButtonListener() {
            @Override
            public void onClick() {
                openMarket(contextActivity);
            }
        });

        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Assigned on each click, replacing any earlier show listener. This prompt
                // therefore closes only after the instructions dialog is on screen, so there is no
                // gap with neither visible.
                pleaseUpdateInstructionsCustomAlertDialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
                    @Override
                    public void onShow() {
                        dismiss();
                        if (getNegativeButtonListener() != null) {
                            getNegativeButtonListener().onClick();
                        }
                    }
                });
                pleaseUpdateInstructionsCustomAlertDialog.show();
            }
        });
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order is dismiss, then the caller's listener, then the store launch, so the
                // listener runs before the user leaves the app.
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
                openMarket(contextActivity);
            }
        });
    }


    public void openMarket(final Activity contextActivity) {
        // Built as HTML: a line break and a colored font tag wrap the store link text from
        // resources. It is created up front but shown only if the first launch fails.
        final OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(contextActivity, contextActivity.getString(R.string.dialog_update_text1) + "<br><font color='#AABBCC'>" + contextActivity.getString(R.string.global_play_store_link) + "</font>");
        dialog.setCancelable(false);
        // Any exception from the launch, not only a missing handler, leads to the message dialog
        // path.
        try {
            contextActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=su.lanvevel.skylove")));
        } catch (Exception e) {
            try {
                dialog.setPositiveButtonListener(new OneButtonMessageCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick() {
                        try {
                            // The user's button press retries the same launch; a second failure
                            // shows a toast instead.
                            contextActivity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=su.lanvevel.skylove")));
                        } catch (Exception e1) {
                            try {
                                App.makeToastText(contextActivity, contextActivity.getString(R.string.global_error_sending_to_market), Toast.LENGTH_LONG);
                            } catch (Exception e2) {
                                e2.printStackTrace();
                            }
                        }
                    }
                });
                dialog.show();
            } catch (Exception e1) {
                try {
                    App.makeToastText(contextActivity, contextActivity.getString(R.string.global_error_error_creating_dialog), Toast.LENGTH_LONG);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    public interface NegativeButtonListener {
        void onClick();
    }

    public interface PositiveButtonListener {
        void onClick();
    }

}

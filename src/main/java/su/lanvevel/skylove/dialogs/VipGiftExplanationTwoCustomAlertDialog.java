/*
 * Second VIP gift explanation popup, opened by the first one's negative button. It shows a fixed
 * three-part message, white, yellow after a blank line, then white. Its single confirm button
 * dismisses the dialog and then calls the optional listener.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class VipGiftExplanationTwoCustomAlertDialog extends CustomAlertDialog {
    /**
     * Read through the getter at click time, so it can be set after construction; while null, the
     * confirm button only dismisses.
     */
    private PositiveButtonListener positiveButtonListener;

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }
    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public VipGiftExplanationTwoCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_vip_gift_explanation2);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
                if(getPositiveButtonListener() != null) getPositiveButtonListener().onClick();
            }
        });

        ((HtmlTextView) getDialogView().findViewById(R.id.dialog_text)).setText(
            "<font color='#FFFFFF'>" + contextActivity.getString(R.string.dialog_vip_gift_explanation_2_text1) + "</font>" +
            "<br> <br><font color='#fee473'>" + contextActivity.getString(R.string.dialog_vip_gift_explanation_2_text2) + "</font>" +
            "<br><font color='#FFFFFF'>" + contextActivity.getString(R.string.dialog_vip_gift_explanation_2_text3) + "</font>"
        );
    }

    public interface PositiveButtonListener {
        void onClick();
    }
}

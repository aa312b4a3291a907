/*
 * First of two explanation popups about VIP gifts. The constructor builds a three-line message and
 * wires two buttons. The confirm button dismisses the dialog and calls its listener. The negative
 * button dismisses, calls its listener and then opens the second explanation dialog. Listeners and
 * button labels can be changed after construction, because the click handlers read the listeners
 * through their getters only when tapped.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class VipGiftExplanationOneCustomAlertDialog extends CustomAlertDialog {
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

    public VipGiftExplanationOneCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_vip_gift_explanation1);

        setNegativeButtonListener(negativeButtonListener);
        setPositiveButtonListener(positiveButtonListener);

        // Order: this dialog is dismissed and the negative listener runs before
        // VipGiftExplanationTwoCustomAlertDialog is built with the same activity and shown. The
        // follow-up therefore appears whether or not a listener is set.
        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
                if(getNegativeButtonListener() != null) getNegativeButtonListener().onClick();

                new VipGiftExplanationTwoCustomAlertDialog(contextActivity).show();
            }
        });
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
                if(getPositiveButtonListener() != null) getPositiveButtonListener().onClick();
            }
        });

        // Three lines joined with <br>: the first in white, the next two in yellow; the whole
        // markup goes to the HtmlTextView through setMessageText.
        setMessageText(
            "<font color='#FFFFFF'>" + contextActivity.getString(R.string.dialog_vip_gift_explanation_1_text1) + "</font>" +
            "<br><font color='#fee473'>" + contextActivity.getString(R.string.dialog_vip_gift_explanation_1_text2) + "</font>" +
            "<br><font color='#fee473'>" + contextActivity.getString(R.string.dialog_vip_gift_explanation_1_text3) + "</font>"
        );
    }

    /**
     * A null or empty text falls back to the localized cancel label, so passing "" restores the
     * default instead of blanking the button.
     */
    public void setNegativeButtonText(String text) {
        ((HtmlTextView) getDialogView().findViewById(R.id.button_negative_text)).setText((text == null || text.equals("") ? getContextActivity().getString(R.string.dialog_global_btn_cancel) : text));
    }
    /**
     * A null or empty text falls back to the localized accept label.
     */
    public void setPositiveButtonText(String text) {
        ((HtmlTextView) getDialogView().findViewById(R.id.button_positive_text)).setText((text == null || text.equals("") ? getContextActivity().getString(R.string.dialog_global_btn_accept) : text));
    }
    /**
     * Replaces the whole message, including the one set by the constructor.
     */
    public void setMessageText(String text) {
        ((HtmlTextView) getDialogView().findViewById(R.id.dialog_text1)).setText(text);
    }

    public interface NegativeButtonListener {
        void onClick();
    }
    public interface PositiveButtonListener {
        void onClick();
    }
}

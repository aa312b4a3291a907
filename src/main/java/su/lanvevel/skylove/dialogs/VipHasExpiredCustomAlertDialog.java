/*
 * Tells the user their VIP has expired and offers a way to buy it again. The constructor writes a
 * message of three white lines and one yellow line and wires two buttons. The negative button
 * dismisses and calls its listener; the confirm button dismisses, calls its listener and then
 * starts VipActivity. Listeners and labels may be set after construction, since clicks read the
 * listeners through the getters.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.ui.HtmlTextView;

public class VipHasExpiredCustomAlertDialog extends CustomAlertDialog {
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

    public VipHasExpiredCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_vip_has_expired);

        setNegativeButtonListener(negativeButtonListener);
        setPositiveButtonListener(positiveButtonListener);

        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
                if(getNegativeButtonListener() != null) getNegativeButtonListener().onClick();
            }
        });
        // After any listener runs, VipActivity is started from the activity captured by the
        // constructor, with the int extra "isGift" set to 0. The purchase screen opens on every
        // confirm tap, whether or not a listener is set.
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
                if(getPositiveButtonListener() != null) getPositiveButtonListener().onClick();

                Intent intent = new Intent(contextActivity, VipActivity.class);
                intent.putExtra("isGift", 0);
                contextActivity.startActivity(intent);
            }
        });

        // The first three strings share one white font block separated by <br>; the fourth sits in
        // its own yellow block on a new line.
        setMessageText(
            "<font color='#FFFFFF'>" + contextActivity.getString(R.string.dialog_vip_expired_text1) + "<br>" +
                contextActivity.getString(R.string.dialog_vip_expired_text2) + "<br>" +
                contextActivity.getString(R.string.dialog_vip_expired_text3) + "</font>" +
            "<br><font color='#ffe373'>" + contextActivity.getString(R.string.dialog_vip_expired_text4) + "</font>"
        );
    }

    /**
     * A null or empty text falls back to the localized cancel label, so passing "" restores the
     * default.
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

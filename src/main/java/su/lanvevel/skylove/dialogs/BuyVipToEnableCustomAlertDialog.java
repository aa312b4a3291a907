/*
 * Builds a generic message alert that says VIP is required, with a cancel button, a close cross
 * and a yellow become-VIP button. The constructor sets the fixed title and button texts and wires
 * each button to the optional listeners. Callers supply the body text with setMessageText(), which
 * renders it as HTML.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import su.lanvevel.skylove.R;

public class BuyVipToEnableCustomAlertDialog extends CustomAlertDialog {

    public interface NegativeButtonListener {
        void onClick();
    }

    private NegativeButtonListener negativeButtonListener;
    public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) { this.negativeButtonListener = negativeButtonListener; }
    public NegativeButtonListener getNegativeButtonListener() { return negativeButtonListener; }

    public interface PositiveButtonListener {
        void onClick();
    }

    private PositiveButtonListener positiveButtonListener;
    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) { this.positiveButtonListener = positiveButtonListener; }
    public PositiveButtonListener getPositiveButtonListener() { return positiveButtonListener; }

    /**
     * These field initializers run after super(...) returns and before the constructor body, so
     * they read the view that getDialogView() gives back at that point.
     */
    AppCompatTextView textTitle = getDialogView().findViewById(R.id.text_title);
    AppCompatTextView textSubtitle = getDialogView().findViewById(R.id.text_subtitle);
    AppCompatImageView btnCloseCross = getDialogView().findViewById(R.id.btn_close_cross);

    public BuyVipToEnableCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_fragment_generic_message);
        textTitle.setText(R.string.vip_required);

        //setup negative button
        AppCompatButton negativeButton = getDialogView().findViewById(R.id.button_negative);
        negativeButton.setText(android.R.string.cancel);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog first and then notifies the optional negative listener.
                dismiss();
                if(getNegativeButtonListener() != null) { getNegativeButtonListener().onClick(); }
            }
        });

        btnCloseCross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        AppCompatButton positiveButton = getDialogView().findViewById(R.id.button_positive);
        // Only the positive button is restyled, with the button_yellow drawable.
        positiveButton.setBackgroundDrawable(AppCompatResources.getDrawable(contextActivity, R.drawable.button_yellow));
        positiveButton.setText(R.string.dialog_global_btn_become_vip_no_markup);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other buttons, this one does not dismiss the dialog; the dialog stays
                // open unless the listener closes it.
                if(getPositiveButtonListener() != null) { getPositiveButtonListener().onClick(); }
            }
        });
    }

    /**
     * The message is parsed with FROM_HTML_MODE_LEGACY, so callers can pass simple HTML markup.
     */
    public void setMessageText(String message) {
        textSubtitle.setText(HtmlCompat.fromHtml(message, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

}

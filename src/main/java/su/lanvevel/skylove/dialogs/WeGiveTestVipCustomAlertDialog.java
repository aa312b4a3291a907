/*
 * A deprecated popup with two buttons, both wired in the constructor. The negative button
 * dismisses the dialog and then calls its listener. The confirm button only calls its listener and
 * leaves the dialog open, so a caller that wants it closed must dismiss it inside that listener.
 * Both listeners are read at click time, so they may be set after construction.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;

@Deprecated
public class WeGiveTestVipCustomAlertDialog extends CustomAlertDialog {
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

    public WeGiveTestVipCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_we_give_test_vip);

        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
                if(getNegativeButtonListener() != null) getNegativeButtonListener().onClick();
            }
        });
        // No dismiss here, unlike the negative button; while the listener is null, tapping does
        // nothing.
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                if(getPositiveButtonListener() != null) getPositiveButtonListener().onClick();
            }
        });
    }

    public interface NegativeButtonListener {
        void onClick();
    }
    public interface PositiveButtonListener {
        void onClick();
    }
}

/*
 * Shows a non-cancelable instructions dialog with a single button that dismisses it and then calls
 * the optional positive listener. The listener is read at click time, so it can be attached after
 * construction.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;

public class PleaseUpdateInstructionsCustomAlertDialog extends CustomAlertDialog {

    private PositiveButtonListener positiveButtonListener;


    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public PleaseUpdateInstructionsCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_update_instructions_new);

        setCancelable(false);

        setPositiveButtonListener(positiveButtonListener);

        // Dismissal comes first; with no listener set, the button only closes the dialog.
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });

    }

    public interface PositiveButtonListener {
        void onClick();
    }

}

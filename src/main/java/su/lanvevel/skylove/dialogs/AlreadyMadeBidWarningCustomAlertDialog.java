/*
 * Warns that a bid has already been made, using the dialog_custom_already_made_bid_warning_new
 * layout. The positive button and the close cross both dismiss the dialog. Only the positive
 * button then calls the optional PositiveButtonListener, which is read at click time, so it may be
 * set at any point before the click.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;

public class AlreadyMadeBidWarningCustomAlertDialog extends CustomAlertDialog {
    private PositiveButtonListener positiveButtonListener;

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public AlreadyMadeBidWarningCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_already_made_bid_warning_new);
        this.getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before calling the listener, so the callback runs with this dialog
                // already closed. A null listener is skipped, leaving a plain dismiss.
                AlreadyMadeBidWarningCustomAlertDialog.this.dismiss();
                if (AlreadyMadeBidWarningCustomAlertDialog.this.getPositiveButtonListener() != null)
                    AlreadyMadeBidWarningCustomAlertDialog.this.getPositiveButtonListener().onClick();
            }
        });
        this.getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlreadyMadeBidWarningCustomAlertDialog.this.dismiss();
            }
        });
    }

    public interface PositiveButtonListener {
        void onClick();
    }
}

/*
 * Shows a non-cancelable dialog holding only a progress bar, whose value callers update through
 * setProgress.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.widget.ProgressBar;

import su.lanvevel.skylove.R;

public class OnlyProgressBarCustomAlertDialog extends CustomAlertDialog {
    /**
     * Field initializers run after the superclass constructor, so this lookup happens only after
     * the layout has been passed up.
     */
    private ProgressBar progress_bar = getDialogView().findViewById(R.id.progress_bar);

    public OnlyProgressBarCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_progress_bar_only);
        setCancelable(false);
    }

    @Override
    public void show() {
        super.show();
        // Resets the inherited flag after super.show() has returned.
        anyDialogShowing = false;
    }

    public void setProgress(int progress) {
        progress_bar.setProgress(progress);
    }
}

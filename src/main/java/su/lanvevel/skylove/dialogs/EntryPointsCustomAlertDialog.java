/*
 * Shows how many points the user earned for entering the app. The positive button and the close
 * cross both dismiss the dialog and notify the same optional listener, so a caller cannot tell
 * which one was pressed. setAmountOfPoints fills the title, body and badge text from resource
 * formats, and it should be called before show.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class EntryPointsCustomAlertDialog extends CustomAlertDialog {

    // variables
    private PositiveButtonListener positiveButtonListener;

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public EntryPointsCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_entry_points_new);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });

        // нажатие на крестик
        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });
    }

    /**
     * amount_of_points appears in both the title and the plus-points label, while
     * loginAchievementPointsAmount appears only in the body text. The views are looked up again on
     * every call, and each must be an HtmlTextView or the cast fails.
     */
    public void setAmountOfPoints(final int amount_of_points, final int loginAchievementPointsAmount)
    {
        ((HtmlTextView) getDialogView().findViewById(R.id.dialog_slide_1_text1)).setText(String.format(                getContextActivity().getResources().getString(R.string.dialog_custom_entry_points_new_title_text), amount_of_points));

        ((HtmlTextView) getDialogView().findViewById(R.id.dialog_slide_1_text2)).setText(String.format(                getContextActivity().getResources().getString(R.string.dialog_custom_entry_points_new_text), loginAchievementPointsAmount));

        ((HtmlTextView) getDialogView().findViewById(R.id.button_negative_text)).setText(String.format(getContextActivity().getResources().getString(R.string.global_points_plus), amount_of_points));
    }

    // interfaces
    public interface PositiveButtonListener {
        void onClick();
    }
}

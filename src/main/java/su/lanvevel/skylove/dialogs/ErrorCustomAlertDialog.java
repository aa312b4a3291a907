/*
 * Shows an error with a title and a subtitle, and a positive button that dismisses the dialog and
 * then notifies an optional listener. Both setters return the dialog itself, so a call can be
 * chained straight into show.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;

public class ErrorCustomAlertDialog extends CustomAlertDialog {

    // variables
    private PositiveButtonListener positiveButtonListener;
    // --

    // views
    AppCompatTextView error_description, dialog_text;
    // --

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public ErrorCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_error);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });

        dialog_text = getDialogView().findViewById(R.id.text_title);
        error_description = getDialogView().findViewById(R.id.text_subtitle);
    }

    /**
     * A non-empty error_text wins. Otherwise a non-null error_number builds the title from the
     * generic message plus App.getGlobalErrorApiDescription. With both missing, the title keeps
     * its layout text. The subtitle is always set; for example, "" and 404 give the generic title
     * and a code label followed by 404, and a null number is concatenated as "null".
     */
    public ErrorCustomAlertDialog setAsErrorTextDialogWithNumber(String error_text, Integer error_number)
    {
        if (error_text != null && !error_text.equals(""))
        {
            dialog_text.setText(error_text);
        } else if (error_number != null)
        {
            dialog_text.setText(getContextActivity().getString(R.string.global_error_occurred) + " " + App.getGlobalErrorApiDescription(error_number));
        }
        error_description.setText(getContextActivity().getString(R.string.global_error_occurred_error_code) + error_number);

        return this;
    }

    /**
     * Both texts are set as given, with no fallback to the generic error message or error code.
     */
    public ErrorCustomAlertDialog setAsErrorTextDialogWithDescription(String error_text, String error_description_text)
    {
        dialog_text.setText(error_text);

        error_description.setText(error_description_text);

        return this;
    }

    // interfaces
    public interface PositiveButtonListener {
        void onClick();
    }
}

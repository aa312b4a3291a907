/*
 * Shows the chat error 48 layout with negative and positive buttons; a tap closes the dialog and
 * then calls that button's listener if one is set. Listeners are looked up when clicked, so they
 * may be assigned after the constructor returns.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import su.lanvevel.skylove.R;

public class ChatError48CustomAlertDialog extends CustomAlertDialog {

    private NegativeButtonListener negativeButtonListener;
    private PositiveButtonListener positiveButtonListener;

    public ChatError48CustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_chat_error_48);

        // The fields are null at this point, so no listener is set until the caller supplies one.
        setNegativeButtonListener(negativeButtonListener);
        setPositiveButtonListener(positiveButtonListener);

        //Кнопка отклонения/отмены
        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getNegativeButtonListener() != null) {
                    getNegativeButtonListener().onClick();
                }
            }
        });

        //Основная кнопка (Вперед/Далее/Продолжить/Сохранить)
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing comes before the callback, so any dialog the listener opens appears
                // after this one has been dismissed.
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });
    }

    //ACTION BUTTONS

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

    public interface NegativeButtonListener {
        void onClick();
    }

    public interface PositiveButtonListener {
        void onClick();
    }
}

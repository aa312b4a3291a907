/*
 * Builds a generic message dialog with a title, an optional HTML subtitle, a close cross and up to
 * two buttons, using the layout that CustomAlertDialog inflates. The constructor wires each button
 * to dismiss first when its flag is set and then call whichever listener is registered at click
 * time, so listeners can be set after construction. Null negative text hides the negative button,
 * and a null message hides the subtitle, both at construction and through the setters.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import su.lanvevel.skylove.R;

public class TwoButtonsMessageCustomAlertDialog extends CustomAlertDialog {
    AppCompatButton buttonPositive, buttonNegative;
    AppCompatTextView textViewTitle, textViewSubtitle;

    private NegativeButtonListener negativeButtonListener;
    public interface NegativeButtonListener {
        void onClick();
    }
    public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }
    public NegativeButtonListener getNegativeButtonListener() {
        return negativeButtonListener;
    }

    private PositiveButtonListener positiveButtonListener;
    public interface PositiveButtonListener {
        void onClick();
    }
    public void setPositiveButtonListener(PositiveButtonListener listener) {
        this.positiveButtonListener = listener;
    }
    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public TwoButtonsMessageCustomAlertDialog(Activity contextActivity,
                                              final boolean negativeButtonDismissDefault,
                                              final boolean positiveButtonDismissDefault,
                                              final String message_text,
                                              final String negative_button_text,
                                              final String positive_button_text,
                                              final String textTitle) {
        super(contextActivity, R.layout.dialog_fragment_generic_message);
        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(view -> dismiss());

        buttonPositive = getDialogView().findViewById(R.id.button_positive);
        buttonNegative = getDialogView().findViewById(R.id.button_negative);
        if (negative_button_text == null) {
            buttonNegative.setVisibility(View.GONE);
        } else {
            buttonNegative.setVisibility(View.VISIBLE);
        }
        textViewTitle = getDialogView().findViewById(R.id.text_title);
        textViewSubtitle = getDialogView().findViewById(R.id.text_subtitle);

        textViewTitle.setText(textTitle);

        setNegativeButtonListener(negativeButtonListener);
        setPositiveButtonListener(positiveButtonListener);
        // Dismissal comes before the callback, so when the flag is set the listener runs with the
        // dialog already closing.
        buttonNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (negativeButtonDismissDefault) {
                    dismiss();
                }

                // The getter is read on each click, so a listener set later is picked up; with
                // none set, the click only dismisses or does nothing.
                if (getNegativeButtonListener() != null) {
                    getNegativeButtonListener().onClick();
                }
            }
        });
        buttonPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (positiveButtonDismissDefault) {
                    dismiss();
                }

                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });

        setNegativeButtonText(negative_button_text);
        setPositiveButtonText(positive_button_text);
        setMessageText(message_text, textTitle);
    }

    /**
     * Both styling methods replace only the positive button's background drawable, so whichever is
     * called last wins.
     */
    public void setPositiveButtonRed() {
        getDialogView().findViewById(R.id.button_positive).setBackgroundResource(R.drawable.button_red);
    }

    public void setPositiveButtonSecondary() {
        getDialogView().findViewById(R.id.button_positive).setBackgroundResource(R.drawable.btn_newstyle_secondary);
    }

    /**
     * Sets the message and title first and then the button texts, following the same null rules as
     * the constructor.
     */
    public void setTexts(final String message_text,
                                              final String textTitle,
                                              final String negative_button_text,
                                              final String positive_button_text) {
        setMessageText(message_text, textTitle);
        setNegativeButtonText(negative_button_text);
        setPositiveButtonText(positive_button_text);
    }

    public void setNegativeButtonText(String text) {
        buttonNegative.setText(text);
        if (text == null) {
            buttonNegative.setVisibility(View.GONE);
        } else {
            buttonNegative.setVisibility(View.VISIBLE);
        }
    }

    public void setPositiveButtonText(String text) {
        buttonPositive.setText(text);
    }

    /**
     * The message is parsed as HTML in legacy mode, so tags in the string are rendered rather than
     * shown; the title is set whether or not it is null.
     */
    public void setMessageText(final String message_text, final String textTitle) {


        if (message_text == null) {
            textViewSubtitle.setVisibility(View.GONE);
        } else {
            textViewSubtitle.setVisibility(View.VISIBLE);
            textViewSubtitle.setText(HtmlCompat.fromHtml(message_text, HtmlCompat.FROM_HTML_MODE_LEGACY));
        }

        textViewTitle.setText(textTitle);
    }

    public void setBadge() {

    }
}

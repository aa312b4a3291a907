/*
 * Builds a message dialog from the generic message layout with only a body text and one positive
 * button, hiding the title and the negative button. The close cross just dismisses. The positive
 * button dismisses and then calls the listener, if one is set. The button text defaults to OK, and
 * both texts are rendered from HTML.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import su.lanvevel.skylove.R;

public class OneButtonMessageCustomAlertDialog extends CustomAlertDialog {
    public interface PositiveButtonListener{
        void onClick();
    }
    private PositiveButtonListener positiveButtonListener;
    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener){
        this.positiveButtonListener = positiveButtonListener;
    }
    public PositiveButtonListener getPositiveButtonListener(){
        return positiveButtonListener;
    }

    public OneButtonMessageCustomAlertDialog(Activity contextActivity, String message_text){
        super(contextActivity, R.layout.dialog_fragment_generic_message);

        getDialogView().findViewById(R.id.btn_close_cross)
                .setOnClickListener(view -> dismiss());

        getDialogView().findViewById(R.id.text_title)
                .setVisibility(View.GONE);

        getDialogView().findViewById(R.id.button_negative)
                .setVisibility(View.GONE);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){
                dismiss();
                if(getPositiveButtonListener()!=null){
                    getPositiveButtonListener().onClick();
                }
            }
        });

        setPositiveButtonText("OK");

        setMessageText(message_text);
    }

    /**
     * A null or empty label falls back to OK. The label is parsed as HTML with flags 0, which is
     * the legacy mode, so tags such as <b> are applied.
     */
    public void setPositiveButtonText(String message){
        ((AppCompatButton)(getDialogView().findViewById(R.id.button_positive)))
                .setText(
                        HtmlCompat.fromHtml(
                                (message==null || message.equals(""))
                                ?"OK"
                                :message, 0)
                );
    }

    /**
     * Writes into text_subtitle, since the title view is hidden. HTML markup in message_text is
     * rendered rather than shown as plain text.
     */
    public void setMessageText(String message_text){
        ((AppCompatTextView) getDialogView().findViewById(R.id.text_subtitle))
                .setText(HtmlCompat.fromHtml(message_text, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }


}

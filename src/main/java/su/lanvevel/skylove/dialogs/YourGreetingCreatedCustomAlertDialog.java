/*
 * Shows a dialog announcing a created greeting, with the avatar and text filled in by the caller.
 * The constructor gives the base dialog its layout and wires the positive button. setAvatar and
 * setGreetingText find their views through getDialogView(). The PositiveButtonListener is read
 * only when the button is clicked, so it may be set at any time before then.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.skylove.R;

public class YourGreetingCreatedCustomAlertDialog extends CustomAlertDialog {

    public YourGreetingCreatedCustomAlertDialog(final Activity contextActivity) {

        super(contextActivity, R.layout.dialog_custom_your_greeting_created);

        setViewToTopWithMargin(0f);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, so the dialog closes even when no listener was set.
                dismiss();
                if (getPositiveButtonListener() != null) getPositiveButtonListener().onClick();
            }
        });
    }

    public void setAvatar(String user_avatar_link) {
        ImageView imageView = getDialogView().findViewById(R.id.greeting_avatar);
        // Shows the man drawable until the image loads and crops the result to a circle; RGB_565
        // stores 2 bytes per pixel instead of 4 but drops transparency.
        Glide.with(getContextActivity())
                .load(user_avatar_link)
                .apply(new RequestOptions()
                        .placeholder(R.drawable.man)
                        .format(DecodeFormat.PREFER_RGB_565)
                        .circleCrop())
                .into(imageView);
    }

    public void setGreetingText(String text) {
        TextView greetig_text = getDialogView().findViewById(R.id.item_greeting_text_no_scroll);
        greetig_text.setText(text);
    }

    public static interface PositiveButtonListener {
        public void onClick();
    }

    private PositiveButtonListener positiveButtonListener;

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }
}

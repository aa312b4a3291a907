/*
 * Dialog telling the user they were outbid for an event. It shows the event name and picture, one
 * target user's avatar and a "+N" number beside it. The constructor finds the views and wires the
 * positive and negative buttons. Each button dismisses the dialog and then calls its optional
 * callback if one has been set; no close cross is wired here. setValues loads both images with
 * Glide and sets the texts on the views found in the constructor.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class EventYouWereOutbidCustomAlertDialog extends CustomAlertDialog {
    //negative listener
    private NegativeButtonListener negativeButtonListener;

    public NegativeButtonListener getNegativeButtonListener() {
        return negativeButtonListener;
    }

    public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    /**
     * Invoked after the dialog has been dismissed; setting it to null turns the negative button
     * into a plain close.
     */
    public interface NegativeButtonListener {
        void onClick();
    }

    //end_negative listener
    //positive listener
    private PositiveButtonListener positiveButtonListener;

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    /**
     * Invoked after the dialog has been dismissed; with no listener set, the positive button only
     * closes the dialog.
     */
    public interface PositiveButtonListener {
        void onClick();
    }

    //end_positive listener

    private FrameLayout avatar_frame;
    private ImageView avatar;
    /**
     * Receives the "+N" text set in setValues.
     */
    private HtmlTextView avatar_frame_users_remain_indicator_amount_text;
    private HtmlTextView event_name;
    private ImageView event_picture;


    //2 фото 1 событие
    public EventYouWereOutbidCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_event_you_were_outbid);

        //yes
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback can open the
                // next screen or dialog directly.
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });
        //cancel
        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // The null check lets the negative button act as a plain close when no listener
                // was set.
                if (getNegativeButtonListener() != null) {
                    getNegativeButtonListener().onClick();
                }
            }
        });

        event_name = getDialogView().findViewById(R.id.event_name);
        event_picture = getDialogView().findViewById(R.id.event_picture);
        // setClipToOutline exists only from API 21, so older versions draw the picture unclipped.
        // The clip follows the view's outline, which by default comes from its background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            event_picture.setClipToOutline(true);
        }
        avatar_frame = getDialogView().findViewById(R.id.avatar_frame);
        avatar = getDialogView().findViewById(R.id.avatar);
        avatar_frame_users_remain_indicator_amount_text = getDialogView().findViewById(R.id.avatar_frame_users_remain_indicator_amount_text);
    }

    /**
     * pictureUrl is the event picture's full url, which already tells an own picture from a
     * default one, so eventOwn is not needed to load it.
     */
    public void setValues(String eventName, String pictureUrl, boolean eventOwn, String target_avatar_url, int target_number) {
        event_name.setText(eventName);
        // Decoded as RGB_565 to halve memory per pixel, cross-faded in, with the default event
        // avatar shown while loading and on error.
        Glide.with(event_picture).load(pictureUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.create_event_default_avatar)
                        .error(R.drawable.create_event_default_avatar))
                .into(event_picture);

        // target_avatar_url is loaded as given, like the event picture. If it is null or fails to
        // load, the man drawable is shown, cropped to a circle.
        Glide.with(avatar).load(target_avatar_url)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .error(R.drawable.man)
                        .circleCrop())
                .into(avatar);
        // The number is prefixed with a plus sign, so a target_number of 5 shows "+5".
        avatar_frame_users_remain_indicator_amount_text.setText("+" + target_number);
    }
}

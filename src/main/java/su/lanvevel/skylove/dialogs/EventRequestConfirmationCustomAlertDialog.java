/*
 * Confirmation dialog for an event request that shows the event's name, banner picture, date and a
 * "+N" request count. The constructor wires three views. The positive and negative buttons each
 * dismiss first and then call their optional callback. The close cross only dismisses. The
 * callbacks are plain fields read at click time, so they can be set any time before a tap.
 * setValues fills the display views looked up at the end of the constructor.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.skylove.R;

public class EventRequestConfirmationCustomAlertDialog extends CustomAlertDialog {

    private TextView event_name;
    private ImageView event_picture;
    private TextView mEventDateTextView;
    private TextView mEventRequestCountTextView;

    //positive listener
    private EventRequestConfirmationCustomAlertDialog.PositiveButtonListener positiveButtonListener;
    public EventRequestConfirmationCustomAlertDialog.PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }
    public void setPositiveButtonListener(EventRequestConfirmationCustomAlertDialog.PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    /**
     * Takes no arguments; by the time it runs the dialog has already been dismissed.
     */
    public interface PositiveButtonListener {
        void onClick();
    }
    //end_positive listener

    //negative listener
    private EventRequestConfirmationCustomAlertDialog.NegativeButtonListener negativeButtonListener;
    public EventRequestConfirmationCustomAlertDialog.NegativeButtonListener getNegativeButtonListener() {
        return negativeButtonListener;
    }
    public void setNegativeButtonListener(EventRequestConfirmationCustomAlertDialog.NegativeButtonListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    public interface NegativeButtonListener {
        void onClick();
    }
    //end_negative listener

    public EventRequestConfirmationCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_event_request_confirmation_new);

        //ok
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means a callback that opens another dialog or
                // screen does so with this one already closing.
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });
        //no
        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // A null listener is allowed, and the tap then only closes the dialog.
                if (getNegativeButtonListener() != null) {
                    getNegativeButtonListener().onClick();
                }
            }
        });
        //cross
        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cross closes the dialog without notifying either listener, so neither
                // callback runs for this way of leaving.
                dismiss();
            }
        });

        event_name = getDialogView().findViewById(R.id.event_name);
        event_picture = getDialogView().findViewById(R.id.banner_image);
        mEventDateTextView = getDialogView().findViewById(R.id.event_date_time_text);
        mEventRequestCountTextView = getDialogView().findViewById(R.id.requests_count_info);
    }

    public void setValues(String eventName, String pictureUrl, String eventDate, int requestCount) {
        event_name.setText(eventName);

        // Glide decodes with RGB_565, two bytes per pixel instead of four for ARGB_8888. It
        // cross-fades the loaded image in and shows the default event avatar both while loading
        // and when loading fails.
        Glide.with(event_picture).load(pictureUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(R.drawable.create_event_default_avatar)
                        .error(R.drawable.create_event_default_avatar))
                .into(event_picture);

        mEventDateTextView.setText(eventDate);
        // The count is shown with a leading plus sign: a requestCount of 3 displays "+3", and 0
        // displays "+0".
        mEventRequestCountTextView.setText("+" + requestCount);
    }
}

/*
 * Shows one user's profile card in a decline-confirmation dialog with positive and negative
 * buttons, on the shared custom dialog base. The constructor wires the two buttons and the close
 * cross and looks up the card views. setValues fills in the avatar, the frame picked by VIP
 * status, the name with the age, and the city, and lets the avatar open the user's profile. Both
 * buttons dismiss first and then call their optional listener, while the cross only dismisses.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.ui.HtmlTextView;

public class EventsRejectUserCustomAlertDialog extends CustomAlertDialog {

    ImageView avatar_image;
    FrameLayout avatar_image_frame_clicker;
    FrameLayout avatar_image_frame;
    HtmlTextView dialog_content_user_text_user_name;
    HtmlTextView dialog_content_user_text_user_city;
    ImageView dialog_content_user_text_verification_icon;

    /**
     * Either listener can be left null; the handlers check before calling, so the button then only
     * closes the dialog.
     */
    private PositiveButtonListener positiveButtonListener;
    private NegativeButtonListener negativeButtonListener;
    
    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return this.positiveButtonListener;
    }

    public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    public NegativeButtonListener getNegativeButtonListener() {
        return this.negativeButtonListener;
    }

    public EventsRejectUserCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_event_reject_user_new);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing before the callback means the listener runs on a dialog that is
                // already closing.
                EventsRejectUserCustomAlertDialog.this.dismiss();
                if (getPositiveButtonListener() != null ) {
                    getPositiveButtonListener().onClick();
                }
            }
        });

        // The click target is the negative button's container, so taps anywhere in it count.
        getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventsRejectUserCustomAlertDialog.this.dismiss();
                if (getNegativeButtonListener() != null) {
                    getNegativeButtonListener().onClick();
                }
            }
        });

        // Closes without calling either listener.
        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventsRejectUserCustomAlertDialog.this.dismiss();
            }
        });

        // These lookups must succeed before setValues runs, because it uses the views without null
        // checks.
        avatar_image_frame = getDialogView().findViewById(R.id.avatar_frame);
        avatar_image = getDialogView().findViewById(R.id.category_image);
        dialog_content_user_text_user_name = getDialogView().findViewById(R.id.username);
        dialog_content_user_text_user_city = getDialogView().findViewById(R.id.user_city);
    }

    /**
     * user_vip_status is a Boolean unboxed by the ! below, so null throws NullPointerException;
     * user_id is final so the avatar click listener can capture it.
     */
    public void setValues(String user_avatar_path, final String user_name, int user_age, String user_city, int user_verification_status, Boolean user_vip_status, int user_gender, final String user_id) {

        // установка аватара юзера
        setUserAvatar(user_avatar_path, user_gender);

        // отрисовка рамки аватара
        avatar_image_frame.setForeground(!user_vip_status ?
                ResourcesCompat.getDrawable(getContextActivity().getResources(), R.drawable.frame_default, null) :
                ResourcesCompat.getDrawable(getContextActivity().getResources(), R.drawable.frame_vip, null));

        // установка кликабельности аватара. переход в профиль юзера
        avatar_image_frame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts UserActivity for the captured user_id with blockChatFromEvents set to
                // true, leaving this dialog open underneath.
                getContextActivity().startActivity(new Intent(getContextActivity(), UserActivity.class)
                        .putExtra("user_id", user_id)
                        .putExtra("blockChatFromEvents", true)
                );
            }
        });

        // Shows name and age together: "Sam" with 25 becomes "Sam, 25"; the city is passed through
        // as given.
        dialog_content_user_text_user_name.setText(user_name + ", " + user_age);
        dialog_content_user_text_user_city.setText(user_city);
    }

    /**
     * Does nothing for a null path, so the avatar keeps its current image. Otherwise the path is
     * mapped to a CDN URL, decoded in RGB_565 when possible, circle-cropped, and the woman or man
     * drawable is used as placeholder and error image (FEMALE gives woman, any other value gives
     * man).
     */
    public void setUserAvatar(String path, int user_gender) {
        if (path != null) {
            // Glide.with throws IllegalArgumentException when the activity is already destroyed;
            // the catch drops that load and the dialog carries on.
            try {
                Glide
                        .with(getContextActivity())
                        .load(NetworkExt.imageIdToCdnUrl(path))
                        .apply(
                                new RequestOptions()
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .circleCrop()
                                        .placeholder(user_gender == Gender.FEMALE ? R.drawable.woman : R.drawable.man)
                        )
                        .error(user_gender == Gender.FEMALE ? R.drawable.woman : R.drawable.man)
                        .into(avatar_image);
            } catch (IllegalArgumentException iae) {

            }
        }
    }

    /**
     * One interface per button lets callers react to each choice separately.
     */
    public interface PositiveButtonListener {
        public void onClick();
    }

    public interface NegativeButtonListener {
        public void onClick();
    }

}

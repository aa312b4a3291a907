/*
 * Builds the alert that tells the current user they were banned from a group chat, showing the ban
 * length, both avatars and the issuing moderator. The constructor inflates the layout through
 * CustomAlertDialog, looks up the views once into fields, greys out the user's own avatar and
 * wires the close and positive buttons. Callers then fill the content with setValues().
 * setValues() builds the title from the period and delegates avatar loading to setImage() and
 * setTopImage(), which load the images with Glide into the stored views.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public class BannedFromGroupChatCustomAlertDialog extends CustomAlertDialog {
    public interface PositiveButtonListener {
        void onClick();
    }

    private PositiveButtonListener positiveButtonListener;
    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) { this.positiveButtonListener = positiveButtonListener; }
    public PositiveButtonListener getPositiveButtonListener() { return positiveButtonListener; }

    private ImageView mMyAvatarImage;
    private TextView mTitle;
    private FrameLayout mModeratorAvatarImageFrame;
    private ImageView mModeratorAvatarImage;
    private HtmlTextView mModeratorName;
    private TextView mModeratorCity;

    public BannedFromGroupChatCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_banned_from_group_chat_new);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the optional listener runs, so the listener sees
                // it already closed.
                dismiss();
                if(getPositiveButtonListener() != null) { getPositiveButtonListener().onClick(); }
            }
        });

        mTitle = getDialogView().findViewById(R.id.dialog_slide_1_text1);
        mModeratorCity = getDialogView().findViewById(R.id.moderator_city);

        mMyAvatarImage = getDialogView().findViewById(R.id.image_view_userpic);
        // A colour matrix with saturation 0 renders the user's own avatar in greyscale. The filter
        // is set here once and stays for every image later loaded by setTopImage().
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(0);
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(matrix);
        mMyAvatarImage.setColorFilter(filter);

        mModeratorAvatarImageFrame = getDialogView().findViewById(R.id.moderator_avatar_image_frame);
        mModeratorAvatarImage = getDialogView().findViewById(R.id.moderator_avatar_image);
        mModeratorName = getDialogView().findViewById(R.id.moderator_name);

        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //periodInMinutes: -1 means forever; handled values are 5, 15, 30, 60, 180, 360, 1440 (24 hours)

    public void setValues(int periodInMinutes,
                          String my_avatar_path,
                          String issuer_avatar_path,
                          String issuer_name,
                          boolean issuer_vip_status,
                          String moderatorCity) {

        mModeratorCity.setText(moderatorCity);
        // Starts empty, so any period not covered below leaves the time phrase blank in the title
        // rather than failing.
        String chat_forTime = "";

        // -1 is checked before the switch and maps to the single "forever" string with no prefix.
        if(periodInMinutes == -1) {
            chat_forTime = getContextActivity().getString(R.string.global_forever);
        } else {
            // Each case builds prefix + space + a fixed number + a unit word chosen per count. For
            // example, 180 gives the dialog_group_chat_for_time_na text, then "3 ", then
            // global_chasa, and 1440 gives "1 " with the singular day word.
            switch (periodInMinutes) {
                case 5:
                    chat_forTime = getContextActivity().getString(R.string.dialog_group_chat_for_time_na) + " " + "5 " + getContextActivity().getString(R.string.global_minut);
                    break;
                case 15:
                    chat_forTime = getContextActivity().getString(R.string.dialog_group_chat_for_time_na) + " " + "15 " + getContextActivity().getString(R.string.global_minut);
                    break;
                case 30:
                    chat_forTime = getContextActivity().getString(R.string.dialog_group_chat_for_time_na) + " " + "30 " + getContextActivity().getString(R.string.global_minut);
                    break;
                case 60:
                    chat_forTime = getContextActivity().getString(R.string.dialog_group_chat_for_time_na) + " " + "1 " + getContextActivity().getString(R.string.global_chas);
                    break;
                case 180:
                    chat_forTime = getContextActivity().getString(R.string.dialog_group_chat_for_time_na) + " " + "3 " + getContextActivity().getString(R.string.global_chasa);
                    break;
                case 360:
                    chat_forTime = getContextActivity().getString(R.string.dialog_group_chat_for_time_na) + " " + "6 " + getContextActivity().getString(R.string.global_chasov);
                    break;
                case 1440:
                    chat_forTime = getContextActivity().getString(R.string.dialog_group_chat_for_time_na) + " " + "1 " + getContextActivity().getString(R.string.global_day_singular);
                    break;
                default:
                    break;
            }
        }

        // The time phrase is substituted into the localized title format string.
        String mTitleText = String.format(getContext().getResources().getString(R.string.dialog_custom_banned_from_group_chat_new_title_text), chat_forTime);
        mTitle.setText(mTitleText);

        // Null or empty paths skip loading, so the avatar view keeps whatever the layout already
        // shows.
        if(my_avatar_path != null && !my_avatar_path.equals("")) {
            setTopImage(my_avatar_path);
        }

        if(issuer_avatar_path != null && !issuer_avatar_path.equals("")) {
            setImage(issuer_avatar_path);
        }

        mModeratorName.setText(issuer_name);

        // The VIP flag only swaps the foreground frame drawable around the moderator avatar.
        mModeratorAvatarImageFrame.setForeground(getContextActivity().getResources().getDrawable(issuer_vip_status ? R.drawable.frame_vip : R.drawable.frame_default));

    }

    /**
     * Loads a circle-cropped RGB_565 image into the moderator avatar. An IllegalArgumentException
     * thrown by Glide is printed instead of propagating.
     */
    public void setImage(String imagePath) {
        if(imagePath != null) {
            try {
                Glide.with(getContextActivity())
                        .load(imagePath)
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                        .into(mModeratorAvatarImage);
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * Same loading as setImage() but targets the user's own avatar, which carries the greyscale
     * filter set in the constructor.
     */
    public void setTopImage(String imagePath) {
        if(imagePath != null) {
            try {
                Glide.with(getContextActivity())
                        .load(imagePath)
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                        .into(mMyAvatarImage);
            } catch (IllegalArgumentException exception) {
                exception.printStackTrace();
            }
        }
    }

}

/*
 * Shows a confirmation popup after a group chat's settings have been changed. It reuses the
 * group-chat-created layout, swaps its two heading texts and hides the duration row. The
 * constructor wires the confirm and close-cross buttons and caches the info views; the caller then
 * fills them through setValues, which writes into those cached views and so needs the constructor
 * to have run. The confirm button dismisses the dialog first and then calls any registered
 * listener.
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
import su.lanvevel.skylove.network.retrofit.directs.Gender;

public class UpdatedGroupChatCustomAlertDialog extends CustomAlertDialog {
    private TextView mLocationInfo;
    private TextView mAllowedGender;
    private TextView mPrice;
    private ImageView mChatAvatar;
    private TextView mChatName;

    /**
     * Optional callback for the confirm button, read through the getter at click time, so it may
     * be set after construction; when null the button only dismisses.
     */
    private PositiveButtonListener positiveButtonListener;

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public UpdatedGroupChatCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_group_chat_created_new);

        // Dismissing before the callback means a listener that opens another dialog or screen does
        // not find this one still on top.
        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
                if(getPositiveButtonListener() != null) getPositiveButtonListener().onClick();
            }
        });

        ((TextView) getDialogView().findViewById(R.id.dialog_slide_1_text1)).setText(R.string.dialog_group_chat_gz);
        ((TextView) getDialogView().findViewById(R.id.dialog_slide_1_text2)).setText(R.string.dialog_group_chat_changes_applied_successfully);
        (getDialogView().findViewById(R.id.chat_duration)).setVisibility(View.GONE);

        mLocationInfo = getDialogView().findViewById(R.id.location_info);
        mAllowedGender = getDialogView().findViewById(R.id.allowed_gender);
        mPrice = getDialogView().findViewById(R.id.cost_info);
        mChatAvatar = getDialogView().findViewById(R.id.chat_avatar);
        mChatName = getDialogView().findViewById(R.id.group_chat_name);

        // The close cross only dismisses; unlike the confirm button it never invokes
        // positiveButtonListener.
        getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(view -> dismiss());
    }

    /**
     * Loads the avatar only for a non-null, non-empty path, so a blank path leaves the layout's
     * own image in place. The location line is built as font-tag markup: city "Moscow" with radius
     * 25 gives "Moscow (R 25 <kilometers word>)", with the radius and unit in white and the rest
     * in grey.
     */
    public void setValues(String avatar_path,String chatName,String city, int radius, int gender, int cost) {
        if (avatar_path != null && !avatar_path.equals("")) {
            setImage(avatar_path);
        }
        mChatName.setText(chatName);

        mLocationInfo.setText("<font color='#CCCCCC'>" + city + " (R </font><font color='#FFFFFF'>" + radius + " " + getContextActivity().getString(R.string.global_kilometers_no_dot) + "</font><font color='#CCCCCC'>)</font>");
        // Gender.MALE or Gender.FEMALE shows the matching restriction line; any other value hides
        // the row entirely.
        if (gender == Gender.MALE) {
            mAllowedGender.setVisibility(View.VISIBLE);
            mAllowedGender.setText("<font color='#CCCCCC'>" + getContextActivity().getString(R.string.dialog_group_chat_in_chat) + "</font> <font color='#FFFFFF'>" + getContextActivity().getString(R.string.dialog_group_chat_only_boys) + "</font>");
        } else if (gender == Gender.FEMALE) {
            mAllowedGender.setVisibility(View.VISIBLE);
            mAllowedGender.setText("<font color='#CCCCCC'>" + getContextActivity().getString(R.string.dialog_group_chat_in_chat) + "</font> <font color='#FFFFFF'>" + getContextActivity().getString(R.string.dialog_group_chat_only_girls) + "</font>");
        } else {
            mAllowedGender.setVisibility(View.GONE);
        }
        // The cost is shown with a leading minus, so 50 becomes "-50".
        mPrice.setText("-" + cost);
    }

    /**
     * Loads the image asynchronously with Glide, decoding to RGB_565 and cropping it to a circle
     * in the avatar view. A null url skips loading. An IllegalArgumentException from Glide, which
     * it throws when asked to load for a destroyed activity, is swallowed and the avatar is left
     * unchanged.
     */
    public void setImage(String url) {
        if (url != null) {
            try {
                Glide.with(getContextActivity())
                        .load(url)
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                        .into(mChatAvatar);
            } catch (IllegalArgumentException ignore) {}
        }
    }

    /**
     * Callback with no arguments, because the dialog passes no result back to the caller.
     */
    public interface PositiveButtonListener {
        void onClick();
    }
}

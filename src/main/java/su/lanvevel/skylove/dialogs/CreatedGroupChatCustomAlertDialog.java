/*
 * Shows a summary of a newly created group chat: its name, city and search radius, allowed gender,
 * duration with a day suffix, cost in points, and a round avatar. The constructor inflates the
 * layout and caches the text and image views. setValues must then be called to fill them from
 * resource format strings. The positive button dismisses the dialog and then notifies an optional
 * listener, while the close cross only dismisses it.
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
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.network.retrofit.directs.Gender;

public class CreatedGroupChatCustomAlertDialog extends CustomAlertDialog {

    // variables
    private PositiveButtonListener positiveButtonListener;
    // --

    // views
    private TextView mChatName;
    private TextView mChatDuration;
    private TextView mLocationInfo;
    private TextView mPrice;
    private ImageView mChatAvatar;
    private TextView mAllowedGender;
    // --

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }

    public CreatedGroupChatCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_group_chat_created_new);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (getPositiveButtonListener() != null) {
                    getPositiveButtonListener().onClick();
                }
            }
        });

        View dialogView = getDialogView();
        mChatDuration = dialogView.findViewById(R.id.chat_duration);
        mLocationInfo = dialogView.findViewById(R.id.location_info);
        mAllowedGender = dialogView.findViewById(R.id.allowed_gender);
        mPrice = dialogView.findViewById(R.id.cost_info);
        mChatAvatar = dialogView.findViewById(R.id.chat_avatar);
        mChatName = dialogView.findViewById(R.id.group_chat_name);

        dialogView.findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * duration and radius are plain integers formatted into resource strings. gender is compared
     * with Gender.MALE and Gender.FEMALE, and any other value hides the gender line. chatCost is
     * shown through the points-minus format.
     */
    public void setValues(int duration, String avatar_path, String chatName, String city, int radius, int gender, int chatCost)
    {
        mChatName.setText(chatName);
        // установка строки, указывающей на место и радиус поиска
        String locationInfoFormat = getContext().getResources().getString(R.string.dialog_custom_group_chat_created_info_container_location_info);
        // The pattern receives city, radius and the kilometers unit string in that order, so the
        // resource must have three matching placeholders; for example "Moscow", 25 and the unit
        // produce a line naming the city, then 25, then the unit.
        mLocationInfo.setText(String.format(locationInfoFormat, city, radius, getContext().getResources().getString(R.string.global_kilometers_no_dot)));
        
        //пол
        String allowedGenderText;
        if(gender == Gender.MALE)
            allowedGenderText = getContextActivity().getString(R.string.dialog_group_chat_only_boys);
        else if(gender == Gender.FEMALE)
            allowedGenderText = getContextActivity().getString(R.string.dialog_group_chat_only_girls);
        else {
            // Hiding the view here is what makes the visibility check below skip formatting.
            // Nothing in this class makes the view visible again, so a later setValues call with
            // MALE or FEMALE on the same dialog leaves the line hidden.
            mAllowedGender.setVisibility(View.GONE);
            allowedGenderText = "";
        }
        // установка строки, указывающей на разрешенный пол для чатов
        if (mAllowedGender.getVisibility() == View.VISIBLE) {
            String allowedGenderInfo = String.format(getContext().getResources().getString(R.string.dialog_custom_group_chat_created_info_container_allowed_gender),
                    getContext().getResources().getString(R.string.dialog_group_chat_in_chat), allowedGenderText);
            mAllowedGender.setText(allowedGenderInfo);
        }


        // установка строки, указывающей на то, на какой срок создан чат
        String chatDurationInfo = String.format(getContext().getResources().getString(R.string.dialog_custom_group_chat_created_info_container_chat_duration),
                duration, HelpFuncs.getDaySuffix(getContextActivity(), duration));
        // The same duration is passed as the number and to HelpFuncs.getDaySuffix, so the suffix
        // word agrees with the count shown.
        mChatDuration.setText(chatDurationInfo);

        mPrice.setText(String.format(getContext().getResources().getString(R.string.global_points_minus), chatCost));
        // The avatar is loaded last, after all text fields are set.
        setImage(avatar_path);
    }

    /**
     * A null path leaves the avatar view unchanged. Glide decodes with PREFER_RGB_565, which uses
     * less memory per pixel than the default, and crops to a circle. Any IllegalArgumentException
     * from the Glide call is swallowed, so the dialog still shows without an image.
     */
    public void setImage(String avatarPath)
    {
        if (avatarPath != null) {
            try {
                Glide.with(getContextActivity())
                        .load(avatarPath)
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565).circleCrop()).into(mChatAvatar);
            } catch (IllegalArgumentException e) {

            }
        }
    }

    // interfaces
    public interface PositiveButtonListener {
        void onClick();
    }

}

/*
 * Builds the alert shown when the user becomes a group chat moderator, with the chat's name,
 * avatar, location radius, gender restriction, term and point cost. The constructor inflates the
 * layout through CustomAlertDialog, caches the views and wires the positive and close buttons.
 * setValues() formats every string from resources and finally calls setImage() for the chat
 * avatar, so it must run after construction.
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
import su.lanvevel.skylove.ui.HtmlTextView;

public class BecameGroupChatModeratorCustomAlertDialog extends CustomAlertDialog {
    public interface PositiveButtonListener {
        void onClick();
    }

    private PositiveButtonListener positiveButtonListener;
    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) { this.positiveButtonListener = positiveButtonListener; }
    public PositiveButtonListener getPositiveButtonListener() { return positiveButtonListener; }

    private TextView mLocationInfo;
    private TextView mAllowedGender;
    private TextView mPrice;
    private ImageView mChatAvatar;
    private TextView mChatName;
    private TextView mTitle;

    HtmlTextView cost_info;
    HtmlTextView status_duration_text;
    HtmlTextView sender_name;
    HtmlTextView info2, info3;
    ImageView avatar_image;
    View info_container;

    public BecameGroupChatModeratorCustomAlertDialog(Activity contextActivity) {
        super(contextActivity, R.layout.dialog_custom_became_group_chat_moderator_new);

        getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes first, and the optional listener runs afterwards.
                dismiss();
                if(getPositiveButtonListener() != null) { getPositiveButtonListener().onClick(); }
            }
        });

        View mDialogView = getDialogView();
        mLocationInfo =         mDialogView.findViewById(R.id.location_info);
        mAllowedGender =          mDialogView.findViewById(R.id.allowed_gender);
        // The price text goes into the view with id button_negative_text, so the cost appears on
        // that button.
        mPrice =        mDialogView.findViewById(R.id.button_negative_text);
        mChatAvatar =         mDialogView.findViewById(R.id.chat_avatar);
        mChatName =            mDialogView.findViewById(R.id.group_chat_name);
        mTitle =           mDialogView.findViewById(R.id.dialog_slide_1_text1);

        mDialogView.findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setValues(int timePeriodInDays,
                          String avatar_url,
                          String name,
                          String location,
                          int radius,
                          int forGender,
                          int costInPoints) {

        mChatName.setText(name);

        String chat_location = getContext().getResources().getString(R.string.dialog_custom_group_chat_created_info_container_location_info);
        // The location format receives the location, the radius as an int and the kilometre word,
        // in that order.
        mLocationInfo.setText(String.format(chat_location, location, radius, getContext().getResources().getString(R.string.global_kilometers_no_dot)));

        String onlyInGenderText = "";
        // Only Gender.MALE and Gender.FEMALE produce text; any other value hides the gender row.
        if(forGender == Gender.MALE) {
            onlyInGenderText = getContextActivity().getString(R.string.dialog_group_chat_only_boys);
        } else if(forGender == Gender.FEMALE) {
            onlyInGenderText = getContextActivity().getString(R.string.dialog_group_chat_only_girls);
        } else {
            mAllowedGender.setVisibility(View.GONE);
        }

        // The row is filled only when it was not hidden just above, so for an unmatched gender the
        // empty onlyInGenderText is never formatted.
        if(mAllowedGender.getVisibility() == View.VISIBLE) {
            String mAllowedGenderStringFormat = getContext().getResources().getString(R.string.dialog_custom_group_chat_created_info_container_allowed_gender);
            mAllowedGender.setText(String.format(mAllowedGenderStringFormat, getContext().getResources().getString(R.string.dialog_group_chat_in_chat), onlyInGenderText));
        }

        // The day count is passed with a suffix from HelpFuncs.getDaySuffix. For example, 7 fills
        // the title with 7 and the word form the helper returns for 7.
        String mTitleText = String.format(getContext().getResources().getString(R.string.dialog_custom_became_group_chat_moderator_title_text),
                timePeriodInDays,
                HelpFuncs.getDaySuffix(getContextActivity(), timePeriodInDays));

        mTitle.setText(mTitleText);

        // costInPoints is substituted into the global_points_minus format.
        mPrice.setText(String.format(getContext().getResources().getString(R.string.global_points_minus), costInPoints));

        // A null URL is skipped inside setImage(), which leaves the chat avatar as laid out.
        setImage(avatar_url);
    }

    /**
     * Loads a circle-cropped RGB_565 image into the chat avatar; an IllegalArgumentException from
     * Glide is caught and nothing else happens.
     */
    public void setImage(String imagePath) {
        if(imagePath != null) {
            try {
                Glide.with(getContextActivity())
                        .load(imagePath)
                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                        .into(mChatAvatar);
            } catch (IllegalArgumentException exception) {

            }
        }
    }

}

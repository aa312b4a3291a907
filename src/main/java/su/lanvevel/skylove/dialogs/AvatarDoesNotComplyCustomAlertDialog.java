/*
 * Tells the user that their avatar does not comply or, when isAgeVerification is true, asks for
 * proof of age instead, using the same dialog_custom_avatar_does_not_comply_new layout for both.
 * The constructor caches views, starts an asynchronous download of the community rules text, swaps
 * texts and images for the chosen mode, and loads the stored avatar. The negative button swaps the
 * content for the rules panel through setRulesVisibility, and the dismiss listener swaps it back.
 * The positive button dismisses and then either opens a way to change the main photo or starts
 * taking a photo for age proof.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bumptech.glide.Glide;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.BasicNavigationScreenActivity;
import su.lanvevel.skylove.activities.ProfileActivity;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.ui.HtmlTextView;

public class AvatarDoesNotComplyCustomAlertDialog extends CustomAlertDialog {
    private NegativeButtonListener negativeButtonListener;
    private PositiveButtonListener positiveButtonListener;
    /**
     * Views that setRulesVisibility toggles together: the three spacers and the negative button
     * change visibility as a group, while mContent and mRules trade places.
     */
    private final View
          mButtonsSpaceCenter,
          mButtonsSpaceRight,
          mButtonsSpaceLeft,
          mNegativeButton,
          mContent,
          mRules
            ;
    private final Button mPositiveButton;
    /**
     * mRulesTextVIew receives the downloaded rules text. The other three get age-verification
     * strings in the constructor when that mode is on.
     */
    private final HtmlTextView mRulesTextVIew, mTitle, mWarningText, mMessageText;
    private final ConstraintLayout mRootConstraintLayout;
    private final AppCompatImageView mTopImageView;
    private final View mAvatarContainer;

    public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) {
        this.negativeButtonListener = negativeButtonListener;
    }

    public NegativeButtonListener getNegativeButtonListener() {
        return negativeButtonListener;
    }

    public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }

    public PositiveButtonListener getPositiveButtonListener() {
        return positiveButtonListener;
    }



    /**
     * Builds a new OkHttp client for each call and fetches textUrl asynchronously. OkHttp runs its
     * callbacks on a worker thread, so the text is posted back with runOnUiThread before it
     * touches the view. A failure is only recorded to Crashlytics and leaves the rules text as it
     * was laid out.
     */
    private void loadText(String textUrl, Activity activity) {
        OkHttpClient client = new OkHttpClient
                .Builder()
                .build();
        Request request = new Request.Builder()
                .get()
                .url(textUrl)
                .build();
        Call call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                FirebaseCrashlytics.getInstance().recordException(e);

            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null body leaves the text unchanged. body.string() reads the whole response on
                // the worker thread.
                ResponseBody body = response.body();
                if (body != null) {
                    String s = body.string();
                    activity.runOnUiThread(() -> mRulesTextVIew.setText(s));
                }
            }
        });
    }

    /**
     * Each setter looks up its view by ID every time it is called.
     */
    public void setImageResource(Integer imgRes) {
        ((AppCompatImageView) this.getDialogView().findViewById(R.id.image_view)).setImageResource(imgRes);
    }
    /**
     * This setter and the next two write to the same views the constructor fills in
     * age-verification mode, so calling them afterwards replaces that text.
     */
    public void setTitle(String title) {
        ((HtmlTextView) this.getDialogView().findViewById(R.id.dialog_slide_1_text1)).setText(title);
    }
    public void setWarningText(String title) {
        ((HtmlTextView) this.getDialogView().findViewById(R.id.dialog_slide_1_text2)).setText(title);
    }
    public void setMessage(String title) {
        ((HtmlTextView) this.getDialogView().findViewById(R.id.alert_text_bottom)).setText(title);
    }
    public AvatarDoesNotComplyCustomAlertDialog(final Activity activity, Boolean isAgeVerification) {
        super(activity, R.layout.dialog_custom_avatar_does_not_comply_new);
        mButtonsSpaceCenter = this.getDialogView().findViewById(R.id.buttons_space_center);
        mButtonsSpaceRight = this.getDialogView().findViewById(R.id.buttons_space_right);
        mButtonsSpaceLeft = this.getDialogView().findViewById(R.id.buttons_space_left);
        mNegativeButton = this.getDialogView().findViewById(R.id.button_negative_container);
        mPositiveButton = this.getDialogView().findViewById(R.id.button_positive);
        mContent = this.getDialogView().findViewById(R.id.content);
        mRules = this.getDialogView().findViewById(R.id.rules);
        mRulesTextVIew = this.getDialogView().findViewById(R.id.rulesText);
        mTitle = this.getDialogView().findViewById(R.id.dialog_slide_1_text1);
        mWarningText = this.getDialogView().findViewById(R.id.dialog_slide_1_text2);
        mMessageText = this.getDialogView().findViewById(R.id.alert_text_bottom);
        mRootConstraintLayout = this.getDialogView().findViewById(R.id.root);
        mTopImageView = this.getDialogView().findViewById(R.id.document_image_placeholder);
        mAvatarContainer = this.getDialogView().findViewById(R.id.image_view_container);

        // Started before the dialog is shown, so the rules text may arrive while it is open,
        // later, or not at all if the request fails.
        loadText(activity.getString(R.string.url_community_rules), activity);

        setNegativeButtonListener(negativeButtonListener);
        setPositiveButtonListener(positiveButtonListener);

        // Age-verification mode shows the document picture in place of the avatar frame, so
        // exactly one of the two is visible. The button label follows the same flag.
        mAvatarContainer.setVisibility(isAgeVerification ? View.GONE : View.VISIBLE);
        mTopImageView.setVisibility(isAgeVerification ? View.VISIBLE : View.GONE);
        mPositiveButton.setText(
                isAgeVerification ?
                getContext().getString(R.string.send_proof) :
                getContext().getString(R.string.dialog_global_avatar_doesnt_complain_btn_change_photo)
        );

        if (isAgeVerification) {
            mTitle.setText(R.string.age_verification_title);
            mWarningText.setText(R.string.age_warning_text);
            mMessageText.setText(R.string.age_verification_message);
            int sex = App.getPreferences().getInt("sex", 0);
            mTopImageView.setImageDrawable(AppCompatResources.getDrawable(this.getContext(), R.drawable.verification_by_docs_male));
            mTopImageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        // Loads the avatar image ID saved in preferences through the CDN URL. The placeholder
        // follows the stored "sex" preference: Gender.MALE picks the man drawable and any other
        // value picks the woman drawable.
        Glide.with(this.getContext())
                .load(NetworkExt.imageIdToCdnUrl(App.getPreferences().getString("avatar", "")))
                .centerCrop()
                .placeholder(App.getPreferences().getInt("sex", 0) == Gender.MALE ? R.drawable.man : R.drawable.woman)
                .into((AppCompatImageView) this.getDialogView().findViewById(R.id.avatar));

        // Resets to the content panel on dismiss, so the rules view shown by the negative button
        // does not persist once the dialog is closed.
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setRulesVisibility(false);
            }
        });

        this.getDialogView().findViewById(R.id.btn_close_cross).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AvatarDoesNotComplyCustomAlertDialog.this.dismiss();
            }
        });

        // Shows the rules in place of the content without dismissing. Closing the dialog
        // afterwards restores the content through the dismiss listener.
        this.getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setRulesVisibility(true);
            }
        });

        // Dismisses first, so the dialog is already closed before another screen or picker opens.
        this.getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AvatarDoesNotComplyCustomAlertDialog.this.dismiss();
                // In avatar mode, when the host is a ProfileActivity, its main-photo gallery opens
                // directly. Otherwise the cast throws, and the code starts ProfileActivity with
                // openUploadPhotoMenu and dontShowBadAvatarDialog set to true, then finishes the
                // current activity. In age mode, the host is cast to BasicNavigationScreenActivity
                // and its TakePhoto is called.
                if (!isAgeVerification) {
                    try {
                        ((ProfileActivity) activity).openGalleryForChangeMainPhoto();
                    } catch (ClassCastException e) {
                        activity.startActivity(
                            new Intent(activity, ProfileActivity.class)
                                .putExtra("openUploadPhotoMenu", true)
                                            .putExtra("dontShowBadAvatarDialog", true));
                        activity.finish();
                    }
                } else {
                    ((BasicNavigationScreenActivity) activity).TakePhoto();
                }
            }
        });
    }

    /**
     * true shows the rules: the content becomes INVISIBLE and keeps its space, while the rules
     * become VISIBLE. false reverses this and makes the rules GONE. The ConstraintSet is cloned
     * from the current root, so the only change it carries is dialog_container's height.
     */
    private void setRulesVisibility(final boolean visibility) {
        mContent.setVisibility(visibility ? View.INVISIBLE : View.VISIBLE);
        mRules.setVisibility(visibility ? View.VISIBLE : View.GONE);
        ConstraintSet set = new ConstraintSet();
        set.clone(mRootConstraintLayout);
        // In rules mode the negative button is hidden and the centre spacer gives way to the two
        // side spacers. The container's height becomes MATCH_CONSTRAINT, so it sizes to its
        // constraints. Otherwise the height returns to WRAP_CONTENT and fits its contents.
        if (visibility) {
            mButtonsSpaceCenter.setVisibility(View.GONE);
            mButtonsSpaceRight.setVisibility(View.VISIBLE);
            mButtonsSpaceLeft.setVisibility(View.VISIBLE);
            mNegativeButton.setVisibility(View.GONE);
            set.constrainHeight(R.id.dialog_container, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT);
        } else {
            mButtonsSpaceCenter.setVisibility(View.VISIBLE);
            mButtonsSpaceRight.setVisibility(View.GONE);
            mButtonsSpaceLeft.setVisibility(View.GONE);
            mNegativeButton.setVisibility(View.VISIBLE);
            set.constrainHeight(R.id.dialog_container, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        }
        // The height change takes effect only when the set is applied to the layout. Editing the
        // cloned set alone does not touch the views.
        set.applyTo(mRootConstraintLayout);
    }

    public interface NegativeButtonListener {
        void onClick();
    }

    public interface PositiveButtonListener {
        void onClick();
    }
}

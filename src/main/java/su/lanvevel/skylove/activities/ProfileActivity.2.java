package su.lanvevel.skylove.activities;
import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.CustomScrollViewPager;
import com.arasthel.asyncjob.AsyncJob;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.gowtham.library.utils.TrimVideo;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.auth.VKScope;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.models.Search;
import su.lanvevel.skylove.models.newmodels.AppAchievement;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift;
import su.lanvevel.skylove.ui.NoScrollRecyclerView;
import su.lanvevel.skylove.ui.StoppableNestedScrollView;

public class ProfileActivity extends BasicNavigationScreenActivity implements VideoPickerCallback, MediaPlayer.OnPreparedListener {

    /**
     * Activity result codes and permission request codes come back through different callbacks, so
     * equal values such as 0 and 1 do not clash.
     */
    private final int REQUEST_PHOTO = 0;
    private final int REQUEST_NEW_PHOTO_CROP = 10;
    private final int REQUEST_GALLERY = 1;
    private final int REQUEST_NEW_GALLERY_CROP = 11;
    private final int PERMISSION_CAMERA = 0;
    private final int PERMISSION_GALLERY = 1;
    private final int REQUEST_AGE_VERIFICATION_PHOTO = 12;
    private final int PERMISSION_LOCATION = 5;
    private ArrayList<AppGalleryMedia> selectedPhotos = new ArrayList<>();

    private ImageView btn_add, btn_photo;
    private TextView name, city;
    private EditText user_gift_edit_paid;
    private SwitchCompat user_gift_visible_paid;

    private RecyclerView mGallery;
    private RecyclerView mAllGifts;

    private LinearLayout ll_verification, ll_vk, ll_facebook;
    private LinearLayout btn_vip, ll_gifts, ll_all_gifts, ll_select_photo, photo_recycler_top_gradient;

    private NoScrollRecyclerView mInfo, mAchievements;

    private ConstraintLayout user_rl_gift_user_paid;
    private View vk_container, facebook_container, profile_info;

    private CustomScrollViewPager mViewPager;
    private CustomScrollViewPager mViewPager2;
    private TextView vk_topTextView;

    private StoppableNestedScrollView scroll;

    private List<String> photos1 = new ArrayList<>();
    private List<InfoList> info = new ArrayList<>();
    private List<AppAchievement> achievements = new ArrayList<>();
    private List<AppGift> gifts = new ArrayList<>();
    private List<AppGift> regular_gifts = new ArrayList<>();
    private List<AppGift> new_gifts = new ArrayList<>();
    private List<LocalizationGift> all_gifts = new ArrayList<>();
    private List<AppGalleryMedia> photos = new ArrayList<>();
    private List<String> imagesEncodedList = new ArrayList<>();
    private ArrayList<Uri> mArrayUri = new ArrayList<>();
    private Search search = null;

    private TextView text_vip;
    private Animation social_show, social_hide;

    private int profile_bottomSheet_peekHeight = 0;
    private int OpenInfo = -1;
    private int Vip = 0;
    private int gift = 0, gift2 = 0;
    private int state = 0;
    private int vk_int = 0, facebook_int = 0, verification_int = 0;
    private boolean vip = false;
    private String gift_user_id = "";
    private int upload = 0;
    /**
     * True while the VK row is the one in the cycle, false while the Facebook row is; it is read
     * and flipped only by socialAnimationListener.
     */
    private boolean Animation = true;

    private float lastSlideOffset = 0.0f;
    private boolean badMainPhotoDialogShown = false;
    private Integer rating = 0;
    AppCompatToggleButton toggleAudioButton;
    private com.kbeanie.multipicker.api.VideoPicker mVideoPicker;
    private int verification_availability_state = 0;
    private boolean canBuyVip = true;
    private boolean giftsDefaultVisiblity = false;

    private List<AppGalleryMedia> social_photos = new ArrayList<>();

    private boolean bootomSheetToBottomAnimationHasPlayed = false;

    View videoViewContainer = null;
    private boolean hasVideoAvatar = false;

    /**
     * Cycles the VK and Facebook rows in the same slot. After a hide ends, the other row is shown
     * and the Animation flag flips. After a show ends, the row just shown starts hiding, so the
     * loop runs vk hide, fb show, fb hide, vk show and repeats.
     */
    private Animation.AnimationListener socialAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // Both rows visible at once is not a state the cycle produces, so it is reset here and
            // again at the end and on repeat.
            if (vk_container.getVisibility() == View.VISIBLE && facebook_container.getVisibility() == View.VISIBLE) {
                ProfileActivity.this.resetVkFbAnimation();
            }
            // The VK row is brought back only when both rows are hidden and the VK label holds
            // more than an empty string or a single space.
            if (vk_container.getVisibility() == View.INVISIBLE
                    && facebook_container.getVisibility() == View.INVISIBLE
                    && !vk_topTextView.getText().equals("")
                    && !vk_topTextView.getText().equals(" ")
            ) {
                ProfileActivity.this.setVkContainerVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // Only the hide end flips the flag; the show end just queues the hide on the row now
            // on screen.
            if (animation == social_hide) {
                if (Animation) {
                    ProfileActivity.this.setVkContainerVisibility(View.INVISIBLE);
                    ProfileActivity.this.setFacebookContainerVisibility(View.VISIBLE);
                    facebook_container.startAnimation(social_show);
                    Animation = false;
                } else {
                    ProfileActivity.this.setFacebookContainerVisibility(View.INVISIBLE);
                    ProfileActivity.this.setVkContainerVisibility(View.VISIBLE);
                    vk_container.startAnimation(social_show);
                    Animation = true;
                }
            } else if (animation == social_show) {
                if (Animation) {
                    ProfileActivity.this.setFacebookContainerVisibility(View.INVISIBLE);
                    ProfileActivity.this.setVkContainerVisibility(View.VISIBLE);
                    vk_container.startAnimation(social_hide);
                } else {
                    ProfileActivity.this.setVkContainerVisibility(View.INVISIBLE);
                    ProfileActivity.this.setFacebookContainerVisibility(View.VISIBLE);
                    facebook_container.startAnimation(social_hide);
                }
            }

            // Runs after either branch, so a reset can follow a swap that was just made in this
            // callback.
            if (vk_container.getVisibility() == View.VISIBLE && facebook_container.getVisibility() == View.VISIBLE) {
                ProfileActivity.this.resetVkFbAnimation();
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
            if (vk_container.getVisibility() == View.VISIBLE && facebook_container.getVisibility() == View.VISIBLE) {
                ProfileActivity.this.resetVkFbAnimation();
            }
        }
    };

    private boolean dismissPphotoIsLoadingDialogOnResume = false;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            switch (v.getId()) {

                case R.id.gift_large_btn_left:

                    // The page index is read when the runnable runs, 50 ms later, not at click
                    // time. Near the first or last page, gift - 1 or gift + 1 can fall outside the
                    // adapter range.
                    mViewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager.setCurrentItem(gift - 1, true);
                        }
                    }, 50);

                    break;

                case R.id.gift_large_btn_right:

                    mViewPager.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager.setCurrentItem(gift + 1, true);
                        }
                    }, 50);

                    break;

                case R.id.gift_large_btn_send_gift:

                    // State 2 is set while the all-gifts view is open; both gift-panel exits set
                    // it back to 0.
                    state = 2;

                    ProfileActivity.this.profile_btn_send_giftBehaviorShowAllGifts();

                    break;

                case R.id.user_btn_close_gift_paid:

                    state = 0;

                    // Closing restores the profile layout and also clears the message and unchecks
                    // the visibility switch, so the next gift starts empty.
                    user_rl_gift_user_paid.setVisibility(View.GONE);
                    mAllGifts.setNestedScrollingEnabled(false);
                    mAllGifts.setHasFixedSize(true);
                    ll_all_gifts.setVisibility(View.GONE);
                    findViewById(R.id.profile_line).setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.VISIBLE);

                    // The verification and social rows come back only when their flag is 0; a
                    // non-zero flag keeps that row hidden.
                    if (verification_int == 0)
                        ll_verification.setVisibility(View.VISIBLE);
                    if (vk_int == 0)
                        ll_vk.setVisibility(View.VISIBLE);
                    if (facebook_int == 0)
                        ll_facebook.setVisibility(View.VISIBLE);
                    ll_gifts.setVisibility(View.VISIBLE);
                    mAchievements.setVisibility(View.VISIBLE);
                    mInfo.setVisibility(View.VISIBLE);

                    user_gift_edit_paid.getText().clear();
                    profile_info.setVisibility(View.VISIBLE);
                    name.setVisibility(View.VISIBLE);
                    city.setVisibility(View.VISIBLE);
                    name.setAlpha(1);
                    city.setAlpha(1);
                    user_gift_visible_paid.setChecked(false);
                    break;

                case R.id.user_btn_left_gift_paid:

                    mViewPager2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager2.setCurrentItem(gift2 - 1, true);
                        }
                    }, 50);

                    break;

                case R.id.user_btn_right_gift_paid:

                    mViewPager2.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mViewPager2.setCurrentItem(gift2 + 1, true);
                        }
                    }, 50);

                    break;

                case R.id.user_btn_send_gift_paid:

                    state = 0;

                    // Same layout restore as closing. Here the message field and switch are left
                    // as they are, and the sheet is collapsed before SendGift runs.
                    user_rl_gift_user_paid.setVisibility(View.GONE);
                    mAllGifts.setNestedScrollingEnabled(false);
                    mAllGifts.setHasFixedSize(true);
                    ll_all_gifts.setVisibility(View.GONE);
                    findViewById(R.id.profile_line).setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.VISIBLE);

                    if (verification_int == 0)
                        ll_verification.setVisibility(View.VISIBLE);
                    if (vk_int == 0)
                        ll_vk.setVisibility(View.VISIBLE);
                    if (facebook_int == 0)
                        ll_facebook.setVisibility(View.VISIBLE);
                    ll_gifts.setVisibility(View.VISIBLE);
                    mAchievements.setVisibility(View.VISIBLE);
                    mInfo.setVisibility(View.VISIBLE);

                    profile_info.setVisibility(View.VISIBLE);
                    name.setVisibility(View.VISIBLE);
                    city.setVisibility(View.VISIBLE);
                    name.setAlpha(1);
                    city.setAlpha(1);

                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    SendGift();
                    break;

                case R.id.user_gift_btn_clear_paid:

                    user_gift_edit_paid.getText().clear();

                    break;

                case R.id.profile_btn_add:

                    btn_add.setVisibility(View.INVISIBLE);
                    btn_photo.setVisibility(View.INVISIBLE);
                    ll_select_photo.setVisibility(View.VISIBLE);

                    break;

                case R.id.select_photo_camera:

                    // TakePhoto runs only when camera permission is already granted; otherwise
                    // only the request is made. The chooser below closes in both cases.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                    } else {
                        TakePhoto(false);
                    }

                    ll_select_photo.setVisibility(View.INVISIBLE);
                    // The add button returns only while the gallery list is on screen, matching
                    // how the photo button hides it.
                    if (mGallery.getVisibility() == View.VISIBLE) btn_add.setVisibility(View.VISIBLE);
                    btn_photo.setVisibility(View.VISIBLE);

                    break;

                case R.id.select_photo_gallery:

                    if (ContextCompat.checkSelfPermission(getApplicationContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_GALLERY);
                    } else {
                        TakeGallery();
                    }

                    ll_select_photo.setVisibility(View.INVISIBLE);
                    if (mGallery.getVisibility() == View.VISIBLE) btn_add.setVisibility(View.VISIBLE);
                    btn_photo.setVisibility(View.VISIBLE);

                    break;

                case R.id.select_photo_facebook:

                    getFacebookPhotosAndShowSocialGallery();
                    break;

                case R.id.select_photo_vk:

                    getVKPhotosAndShowSocialGallery();
                    break;

                case R.id.select_video:

                    if (ContextCompat.checkSelfPermission(ProfileActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        // Uses request code 2, not PERMISSION_CAMERA, so a result for this request
                        // can be told apart from the photo flow. The return skips the dialog and
                        // leaves the chooser open.
                        ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{android.Manifest.permission.CAMERA}, 2);
                        return;
                    }

                    String message, cancelBtnText, positivButtonText, alertDialog_title;
                    message = getString(R.string.video_avatar_video_duration_text);
                    cancelBtnText = getString(R.string.cancel);
                    positivButtonText = getString(R.string.chat_dialog_record_video_duration_notice_btn_understood);
                    alertDialog_title = getString(R.string.video_length_title);


                    TwoButtonsMessageCustomAlertDialog twoButtonAlertDialog = new TwoButtonsMessageCustomAlertDialog(
                            ProfileActivity.this,
                            true,
                            true,
                            message,
                            cancelBtnText,
                            positivButtonText,
                            alertDialog_title
                    );


                    twoButtonAlertDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                            // The picker opens only after the user accepts the duration notice;
                            // cancelling does nothing.
                            mVideoPicker.pickVideo();
                        }
                    });


                    twoButtonAlertDialog.show();
                    break;

                case R.id.select_photo_cancel:

                    ll_select_photo.setVisibility(View.INVISIBLE);
                    if (mGallery.getVisibility() == View.VISIBLE) btn_add.setVisibility(View.VISIBLE);
                    btn_photo.setVisibility(View.VISIBLE);

                    break;

                case R.id.profile_btn_photo:

                    AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {

                        @Override
                        public void doInUIThread() {


                            // The selected state is the toggle itself: selected shows the gallery,
                            // unselected restores the profile header.
                            v.setSelected(!v.isSelected());

                            if (v.isSelected()) {

                                showGallery();

                            } else {

                                mGallery.setVisibility(View.INVISIBLE);
                                photo_recycler_top_gradient.setVisibility(View.INVISIBLE);
                                ProfileActivity.this.setPointsVisibility(View.VISIBLE);
                                btn_add.setVisibility(View.INVISIBLE);
                                btn_vip.setVisibility(View.VISIBLE);
                                text_vip.setVisibility(View.VISIBLE);
                                // The audio toggle is shown only when a video avatar exists;
                                // otherwise it takes no space.
                                toggleAudioButton.setVisibility(hasVideoAvatar ? View.VISIBLE : View.GONE);
                                // The sheet is made non-hideable before collapsing, so the profile
                                // sheet cannot be swiped fully away once the gallery is closed.
                                mBottomSheetBehavior.setHideable(false);
                                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                            }

                        }

                    });

                    break;

                case R.id.profile_btn_verification:

                    try {
                        // State 0 opens verification and state 4 offers to replace the rejected
                        // main photo; any other value ignores the tap.
                        if (verification_availability_state == 0) {
                            startActivity(new Intent(ProfileActivity.this, VerificationActivity.class));
                        } else if (verification_availability_state == 4) {


                            String messageText = getString(R.string.dialog_main_photo_rejected_text);
                            String cancelBtnText1 = getString(R.string.dialog_global_btn_cancel);
                            String changeBtnText = getString(R.string.dialog_main_photo_rejected_btn_change);
                            String title = getString(R.string.attention);


                            TwoButtonsMessageCustomAlertDialog twoButtonsMessageCustomAlertDialog = new TwoButtonsMessageCustomAlertDialog(
                                    ProfileActivity.this,
                                    true,
                                    true,
                                    messageText,
                                    cancelBtnText1,
                                    changeBtnText,
                                    title
                            );

                            twoButtonsMessageCustomAlertDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                @Override
                                public void onClick() {
                                    openUploadPhotoMenuInGalleryActivity();

                                }
                            });

                            twoButtonsMessageCustomAlertDialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;

                case R.id.profile_btn_vip:

                    // When canBuyVip is false the tap does nothing; isGift 0 opens the purchase
                    // for this user.
                    if (canBuyVip) {
                        Intent intent = new Intent(ProfileActivity.this, VipActivity.class);
                        intent.putExtra("isGift", 0);
                        ProfileActivity.this.startActivity(intent);
                    }

                    break;

                case R.id.profile_btn_vk:

                    // Only the photos scope is requested, which the VK photo import needs.
                    VK.login(ProfileActivity.this, Collections.singletonList(VKScope.PHOTOS));
                    break;

                case R.id.profile_btn_facebook:

                    FacebookLogin();
                    break;
            }

        }

    };

    private boolean VKTokenWasNull = false;

    int initialEditTextFramePosition = 0;
    int contentRootInitialPos = 0;


    /**
     * used to keep the left button default position
     */
    float[] initialTabsLeftButtonPosition = {0, 0};
    /**
     * used to keep the right button default position
     */
    float[] initialTabsRightButtonPosition = {0, 0};

    final int LEFT_RIGHT_BUTTONS_TOP_BOTTOM_ANIMATION_SPEED = 300;

    /**
     * Registered as a field initializer, so the launcher exists before the activity starts, as
     * registerForActivityResult requires. The parsed Uri is used only for logging; the upload gets
     * the raw path.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // A cancelled trim or a result without data uploads nothing.
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Uri uri = Uri.parse(TrimVideo.getTrimmedVideoPath(result.getData()));
                    Log.d(this.getClass().getSimpleName(), "Trimmed path:: " + uri);
                    uploadVideoAvatar(TrimVideo.getTrimmedVideoPath(result.getData()));
                } else {
                    Log.d(this.getClass().getSimpleName(), "videoTrimResultLauncher data is null");
                }
            });


    /**
     * The no-argument Handler binds to the looper of the thread creating the activity, which is
     * the main thread.
     */
    private Handler arrowAnimationRunnableHandler = new Handler();

    private Runnable arrowAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            try {

                // Nothing is played or restarted unless the sheet is collapsed, so expanding the
                // sheet stops the arrow hint from being rescheduled here.
                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    playBottomSheetArrowAnimation();
                    startContinuousArrowAnimationCycle();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    boolean isVipSuggestionDialogShowing = false;

    int main_photo_likes = 0;

}

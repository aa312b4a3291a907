/*
 * Shows one user's photos and videos in a swipeable pager. For the viewer's own profile the list
 * arrives as JSON in the intent; for another user getUserInfo fetches it from the profile API. The
 * fields photos, index and photo_status are shared by many methods: page selection updates index,
 * and setPhotoBadge records the current item's status and restyles the toolbar and badges to
 * match. The right toolbar button opens a menu chosen by profile mode, content type and that
 * status, leading to delete, share, save, report, block or a change of main photo. Changing the
 * main photo runs a profile-state check, then changeAvatar, AvatarCropActivity, onActivityResult
 * and finally setAvatar.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.arasthel.asyncjob.AsyncJob;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.BlockedPhotoDialog;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ListDialog;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.NewMatchDialogFragment;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.events.BlockedUserEvent;
import su.lanvevel.skylove.events.ChangePhotoEvent;
import su.lanvevel.skylove.events.DeletePhotoEvent;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.input.SimpleUser;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.PhotoStatus;
import su.lanvevel.skylove.network.retrofit.directs.PhotoVerificationStatus;
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.claims.PhotoClaimRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ApiVideo;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.DeleteVideoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.EstimateUserVideoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileStateResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.LikeResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileAvatarUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLikePhotoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoDeleteRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ResponseKt;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.ViewPagerFixed;
import su.lanvevel.skylove.utils.VideoCachingManager;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * Acts as click listener for the upload-menu entries and the two toolbar buttons, all dispatched
 * by view id in onClick. The set-as-main, change-main and arrow buttons get their own anonymous
 * listeners in onCreate instead.
 */
public class GalleryActivity1 extends BasicNavigationScreenActivity implements View.OnClickListener {

    /**
     * Compared with AppGalleryMedia.getContentType to choose image loading or video playback, the
     * menu array, and the delete or like endpoint.
     */
    private static final int CONTENT_TYPE_PHOTO = 0;
    private static final int CONTENT_TYPE_VIDEO = 1;

    private final int REQUEST_PHOTO = 0;
    private final int REQUEST_GALLERY = 1;
    // Not 0: BasicNavigationScreenActivity takes a granted code 0 as its own verification camera.
    private final int PERMISSION_CAMERA = 2;
    private final int PERMISSION_GALLERY = 3;
    /**
     * Position of the shown item in photos. It starts from the "index" extra, follows
     * onPageSelected, and moves back one when the last item is deleted. Every photos.get(index)
     * call relies on it being inside the list.
     */
    private int index;
    private String user_id;
    private String user_name;
    private String user_avatar;
    private int user_age;
    /**
     * True when the gallery shows the viewer's own media. In that mode the list comes from the
     * intent, like buttons are hidden, and the menus offer delete and set-as-main instead of save
     * and report.
     */
    private boolean profile;
    private ViewPagerFixed mViewPager;
    /**
     * Backing list for GalleryPagerAdapter, which reads this field on each call, so replacing it
     * with the Gson result in onCreate still reaches the adapter. Any change to it has to be
     * followed by notifyDataSetChanged before the pager shows it.
     */
    private List<AppGalleryMedia> photos = new ArrayList<>();
    private FrameLayout toolbar;
    private FrameLayout toolbar_gallery_background_layout;
    private TextView toolbar_title;
    private ImageView toolbar_gallery_btn_left;
    private ImageView toolbar_gallery_btn_right;
    private LinearLayout ll_select_photo;
    private Context thisActivityContext;
    private GalleryPagerAdapter galleryPagerAdapter;
    /**
     * secondaryProgressDialog covers avatar work such as loading and the avatar upload;
     * downloadingPhotoProgressDialog is kept separate for saving files, so closing one does not
     * close the other.
     */
    MessageProgressCustomAlertDialog secondaryProgressDialog;
    MessageProgressCustomAlertDialog downloadingPhotoProgressDialog;
    boolean photoIsBeingChanged = false;
    private boolean use_mutual_like_icon = false;
    private String special_toolbar_title = null;
    private CoordinatorLayout content;
    private View gallery1_btn_left;
    private View gallery1_btn_right;
    private Button btn_set_as_main_photo;
    private Button btn_change_main_photo;
    /**
     * Set by switchToAnotherValidForAvatarPhoto. Together with a visible upload menu, it lets
     * setBtn_set_as_main_photoVisibility show the set-as-main button.
     */
    boolean is_in_change_main_photo_mode = false;
    /**
     * Computed only from the intent list in profile mode. It decides which confirmation path
     * setAsMainPhotoDialogOptionLogic and the main-photo menu take.
     */
    boolean is_main_photo_verified = false;
    /**
     * Status of the current item as last stored by setPhotoBadge. onClick reads it to choose the
     * menu, so it is only as fresh as the last badge update.
     */
    int photo_status = 0;
    /**
     * Id of the main photo from the intent, replaced by the new photo id after setAvatar succeeds.
     */
    private String main_photo;
    private FrameLayout badges_container;
    private FrameLayout forbidden_badge_container;
    private FrameLayout not_for_avatar_badge_container;
    private FrameLayout verified_badge_container;
    private FrameLayout verification_failed_badge_container;
    private FrameLayout status_ok_badge_container;
    private FrameLayout blocked_badge_container;

    /**
     * Filled by getUserInfo; the match dialog after a like reads gender, avatar, id and name from
     * it.
     */
    UserProfile userProfile;
    private String avatar;

    /**
     * Dismisses first when already showing, so repeated calls reset the message to the loading
     * text instead of stacking dialogs.
     */
    private void showWaitDialog() {
        if (secondaryProgressDialog.isShowing())
            secondaryProgressDialog.dismiss();
        secondaryProgressDialog.setMessage(getString(R.string.assorted_loading_wait));
        secondaryProgressDialog.show();
    }

    private void dismissWaitDialog() {
        secondaryProgressDialog.dismiss();
    }

    /**
     * Collects positions whose status is STATUS_VERIFIED and jumps to the nearest one in the given
     * direction (1 means right, any other value left), wrapping around at the ends. Example with
     * verified positions 1, 4 and 6: from 4 going right it lands on 6; from 6 going right it finds
     * nothing larger and wraps to 1; from 4 going left it scans 6, 4, 1 and lands on 1; from 1
     * going left it wraps to 6.
     */
    private void switchToAnotherValidForAvatarPhoto(boolean open_upload_menu_if_none, int direction) {
        List<Integer> indexes_with_status1 = new ArrayList<>();

        // Only STATUS_VERIFIED counts as a jump target here, even though the set-as-main button
        // also accepts STATUS_NOT_VERIFIED items.
        for (int i = 0; i < photos.size(); i++) {
            if (photos.get(i).getStatus() == PhotoStatus.STATUS_VERIFIED)
                indexes_with_status1.add(i);
        }

        boolean switched_to_another_valid_for_avatar_photo = false;
        if (indexes_with_status1.size() > 0) {
            if (direction == 1) { // in the right direction
                for (Integer index : indexes_with_status1) {
                    // The positions were collected in ascending order, so the first one past the
                    // current item is the nearest to the right.
                    if (mViewPager.getCurrentItem() < index) {
                        is_in_change_main_photo_mode = true;
                        mViewPager.setCurrentItem(index, false);
                        switched_to_another_valid_for_avatar_photo = true;
                        break;
                    }
                }
                if (!switched_to_another_valid_for_avatar_photo) { // went to the right edge and did not find suitable photo for the right
                    is_in_change_main_photo_mode = true;
                    mViewPager.setCurrentItem(indexes_with_status1.get(0), false);
                    switched_to_another_valid_for_avatar_photo = true;
                }
            } else { // if in the left direction
                // Reversing makes the scan run from the highest position down. The first position
                // below the current item is then the nearest on the left, and get(0) after the
                // loop becomes the highest position, which is the wrap target.
                Collections.reverse(indexes_with_status1);
                for (Integer index : indexes_with_status1) {
                    if (mViewPager.getCurrentItem() > index) {
                        is_in_change_main_photo_mode = true;
                        mViewPager.setCurrentItem(index, false);
                        switched_to_another_valid_for_avatar_photo = true;
                        break;
                    }
                }
                if (!switched_to_another_valid_for_avatar_photo) { // went to the left edge and did not find a suitable photo for the left
                    is_in_change_main_photo_mode = true;
                    mViewPager.setCurrentItem(indexes_with_status1.get(0), false);
                    switched_to_another_valid_for_avatar_photo = true;
                }
            }
        }

        // The arrows are hidden first and shown again only when at least two verified items exist,
        // since with one there is nowhere else to step.
        if (switched_to_another_valid_for_avatar_photo) {
            gallery1_btn_left.setVisibility(View.GONE);
            gallery1_btn_right.setVisibility(View.GONE);
            if (indexes_with_status1.size() > 1) {
                gallery1_btn_left.setVisibility(View.VISIBLE);
                gallery1_btn_right.setVisibility(View.VISIBLE);
            }
        }

        // When there is no verified item to jump to, a caller passing true gets the upload menu
        // instead, so a new photo can be added.
        if (open_upload_menu_if_none && !switched_to_another_valid_for_avatar_photo) {
            ll_select_photo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to run before every findViewById below, or those lookups return null.
        setContentView(R.layout.activity_gallery1);

        this.thisActivityContext = this;

        // Both dialogs are created here, before any path that can call showWaitDialog,
        // changeAvatar or the save methods.
        secondaryProgressDialog = new MessageProgressCustomAlertDialog(this);
        downloadingPhotoProgressDialog = new MessageProgressCustomAlertDialog(this);

        Intent intent = getIntent();
        // "index" is the first position to show and defaults to 0. "user_years" fills user_age,
        // and "main_photo" is the main photo id, later replaced by setAvatar.
        index = intent.getIntExtra("index", 0);
        user_id = intent.getStringExtra("user_id");
        user_name = intent.getStringExtra("user_name");
        user_avatar = intent.getStringExtra("user_avatar");
        user_age = intent.getIntExtra("user_years", 0);
        profile = intent.getBooleanExtra("profile", false);
        main_photo = intent.getStringExtra("main_photo");
        use_mutual_like_icon = intent.getBooleanExtra("use_mutual_like_icon", false);
        special_toolbar_title = intent.getStringExtra("special_toolbar_title");


        content = findViewById(R.id.gallery_content);
        ll_select_photo = findViewById(R.id.gallery_select_photo);
        TextView btn_select_camera = findViewById(R.id.select_photo_camera);
        TextView btn_select_gallery = findViewById(R.id.select_photo_gallery);
        btn_select_facebook = findViewById(R.id.select_photo_facebook);
        btn_select_vk = findViewById(R.id.select_photo_vk);
        TextView btn_select_cancel = findViewById(R.id.select_photo_cancel);

        // The camera entry is disabled on devices without a camera feature, so taps on it are not
        // delivered to onClick.
        btn_select_camera.setEnabled(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA));
        btn_select_camera.setOnClickListener(this);
        btn_select_gallery.setOnClickListener(this);
        btn_select_cancel.setOnClickListener(this);


        toolbar = findViewById(R.id.toolbar_gallery);
        toolbar_gallery_background_layout = findViewById(R.id.toolbar_gallery_background_layout);
        toolbar_title = findViewById(R.id.toolbar_gallery_title);

        toolbar_gallery_btn_left = findViewById(R.id.toolbar_gallery_btn_left);
        toolbar_gallery_btn_right = findViewById(R.id.toolbar_gallery_btn_right);
        toolbar_gallery_btn_left.setOnClickListener(this);
        toolbar_gallery_btn_right.setOnClickListener(this);


        // Every badge starts hidden; setPhotoBadge decides which ones appear once the first item
        // is shown.
        badges_container = findViewById(R.id.badges_container);
        badges_container.setVisibility(View.GONE);
        forbidden_badge_container = findViewById(R.id.forbidden_badge_container);
        forbidden_badge_container.setVisibility(View.GONE);
        not_for_avatar_badge_container = findViewById(R.id.not_for_avatar_badge_container);
        not_for_avatar_badge_container.setVisibility(View.GONE);
        verified_badge_container = findViewById(R.id.verified_badge_container);
        verified_badge_container.setVisibility(View.GONE);
        verification_failed_badge_container = findViewById(R.id.verification_failed_badge_container);
        verification_failed_badge_container.setVisibility(View.GONE);
        status_ok_badge_container = findViewById(R.id.status_ok_badge_container);
        status_ok_badge_container.setVisibility(View.GONE);
        blocked_badge_container = findViewById(R.id.blocked_badge_container);
        blocked_badge_container.setVisibility(View.GONE);

        btn_set_as_main_photo = findViewById(R.id.btn_set_as_main_photo);
        btn_set_as_main_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passing false means that once the verification check passes, changeAvatar runs
                // on the current item rather than reopening the upload menu.
                checkIfMainPhotoIsCurrentlyBeingVerifiedAndChangeAvatar(false);
            }
        });
        btn_set_as_main_photo.setVisibility(View.GONE);

        btn_change_main_photo = findViewById(R.id.btn_change_main_photo);
        btn_change_main_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Searches to the right and passes true, so the upload menu opens when no verified
                // item exists.
                switchToAnotherValidForAvatarPhoto(true, 1);
            }
        });
        btn_change_main_photo.setVisibility(View.GONE);

        gallery1_btn_left = findViewById(R.id.gallery1_btn_left);
        gallery1_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The arrows pass false, so they only move between verified items and never open
                // the upload menu.
                switchToAnotherValidForAvatarPhoto(false, 0);
            }
        });
        gallery1_btn_left.setVisibility(View.GONE);
        gallery1_btn_right = findViewById(R.id.gallery1_btn_right);
        gallery1_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the left arrow, but the search runs to the right.
                switchToAnotherValidForAvatarPhoto(false, 1);
            }
        });
        gallery1_btn_right.setVisibility(View.GONE);

        mViewPager = findViewById(R.id.gallery_viewpager);
        // The adapter is attached before the list is filled. In profile mode notifyDataSetChanged
        // follows at once; otherwise getUserInfo triggers it when the response arrives.
        mViewPager.setAdapter(galleryPagerAdapter = new GalleryPagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {
                index = position;
                // Title example: with no special title, selecting position 2 of 5 items formats
                // gallery_title with 3 and 5. A non-empty special_toolbar_title replaces the
                // counter.
                if (special_toolbar_title != null && !special_toolbar_title.equals(""))
                    toolbar_title.setText(special_toolbar_title);
                else
                    toolbar_title.setText(String.format(getString(R.string.gallery_title), position + 1, photos.size()));
                // Keeps index, photo_status and the badges in step with swipes and with
                // setCurrentItem jumps.
                setPhotoBadge(photos.get(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        // Own profile: the JSON in the "photos" extra is parsed through a TypeToken so Gson keeps
        // the generic element type. is_main_photo_verified becomes true only when a main item has
        // VERIFIED verification, and the break stops the scan at the first such item.
        if (profile) {
            String photosJSON = intent.getStringExtra("photos");
            photos = new Gson().fromJson(photosJSON, new TypeToken<ArrayList<AppGalleryMedia>>() {
            }.getType());
            for (AppGalleryMedia photo : photos) {
                if (photo.isMain()) {
                    if (photo.getVerification() == PhotoVerificationStatus.VERIFIED) {
                        is_main_photo_verified = true;
                        break;
                    }
                }
            }
            if (special_toolbar_title != null && !special_toolbar_title.equals(""))
                toolbar_title.setText(special_toolbar_title);
            else
                toolbar_title.setText(String.format(getString(R.string.gallery_title), index + 1, photos.size()));
            // The order matters: the adapter needs the new data before setCurrentItem, and
            // setPhotoBadge reads photos.get(index), so index must fall inside the parsed list.
            mViewPager.getAdapter().notifyDataSetChanged();
            mViewPager.setCurrentItem(index, false);
            mViewPager.setVisibility(View.VISIBLE);
            setPhotoBadge(photos.get(index));

        } else {
            // For other users the pager is filled later, on the UI thread, when the profile
            // response arrives.
            getUserInfo();
        }

        // The setLastPictureAsMain extra opens the avatar flow for the item at index straight
        // away; photoIsBeingChanged is checked first so this instance starts that flow only once.
        if (getIntent().getBooleanExtra("setLastPictureAsMain", false)) {
            if (!photoIsBeingChanged) {
                showWaitDialog();
                changeAvatar(photos.get(index).getId(), photos.get(index).getContentUrl());
                photoIsBeingChanged = true;
            }
        }

        // open_menu simulates a tap on the right toolbar button, which opens the item menu. The
        // extra is removed so later reads of this intent skip it.
        if (getIntent().getBooleanExtra("open_menu", false)) {
            toolbar_gallery_btn_right.callOnClick();
            getIntent().removeExtra("open_menu");
        }

        // set_this_as_main takes the same path as the menu's set-as-main entry, then clears the
        // extra.
        if (getIntent().getBooleanExtra("set_this_as_main", false)) {
            setAsMainPhotoDialogOptionLogic();
            getIntent().removeExtra("set_this_as_main");
        }
    }

    /**
     * Stores the item's status in photo_status and restyles for it. In own-profile mode:
     * STATUS_VERIFIED shows one of the verified, verification-failed or status-ok badges,
     * depending on verification; STATUS_FORBIDDEN_AVATAR shows the not-for-avatar badge on a white
     * toolbar with black icons; STATUS_FORBIDDEN_VIEW shows the forbidden badge with black icons;
     * STATUS_TEMPORARY_BLOCKED shows the blocked badge. For other users, only NOT_VERIFIED and
     * VERIFIED items can show the verified badge.
     */
    private void setPhotoBadge(AppGalleryMedia photo) {
        System.out.println("status: " + photo.getStatus());
        photo_status = photo.getStatus();

        if (profile) {
            switch (photo.getStatus()) {
                case PhotoStatus.STATUS_VERIFIED:
                    btn_change_main_photo.setVisibility(View.GONE);
                    toolbar_gallery_background_layout.setBackgroundColor(Color.parseColor("#66000000"));
                    toolbar_title.setTextColor(Color.parseColor("#ffffff"));
                    // mutate() gives the drawable its own state before the color filter changes.
                    // Without it, the filter could carry over to other drawables loaded from the
                    // same resource.
                    toolbar_gallery_btn_left.getDrawable().mutate().clearColorFilter();
                    toolbar_gallery_btn_right.getDrawable().mutate().clearColorFilter();
                    toolbar_gallery_btn_right.setBackground(null);
                    badges_container.setVisibility(View.VISIBLE);
                    forbidden_badge_container.setVisibility(View.GONE);
                    not_for_avatar_badge_container.setVisibility(View.GONE);
                    verified_badge_container.setVisibility(photo.getVerification() == PhotoVerificationStatus.VERIFIED ? View.VISIBLE : View.GONE);
                    verification_failed_badge_container.setVisibility(photo.getVerification() == PhotoVerificationStatus.REJECTED ? View.VISIBLE : View.GONE);
                    // status_ok appears only when verification is neither VERIFIED nor REJECTED,
                    // so exactly one of the three verification badges is visible for a
                    // verified-status photo.
                    status_ok_badge_container.setVisibility((photo.getVerification() == PhotoVerificationStatus.VERIFIED || photo.getVerification() == PhotoVerificationStatus.REJECTED) ? View.GONE : View.VISIBLE);
                    blocked_badge_container.setVisibility(View.GONE);
                    break;
                case PhotoStatus.STATUS_FORBIDDEN_AVATAR:
                    photo_status = PhotoStatus.STATUS_FORBIDDEN_AVATAR;
                    btn_change_main_photo.setVisibility(View.GONE);
                    toolbar_gallery_background_layout.setBackgroundColor(Color.parseColor("#ffffff"));
                    toolbar_title.setTextColor(Color.parseColor("#000000"));
                    toolbar_gallery_btn_left.getDrawable().mutate().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    toolbar_gallery_btn_right.getDrawable().mutate().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    toolbar_gallery_btn_right.setBackground(null);
                    badges_container.setVisibility(View.VISIBLE);
                    forbidden_badge_container.setVisibility(View.GONE);
                    not_for_avatar_badge_container.setVisibility(View.VISIBLE);
                    verified_badge_container.setVisibility(View.GONE);
                    verification_failed_badge_container.setVisibility(View.GONE);
                    status_ok_badge_container.setVisibility(View.GONE);
                    blocked_badge_container.setVisibility(View.GONE);
                    break;
                case PhotoStatus.STATUS_FORBIDDEN_VIEW:
                    btn_change_main_photo.setVisibility(View.GONE);
                    toolbar_gallery_background_layout.setBackgroundColor(Color.parseColor("#fee372"));
                    toolbar_title.setTextColor(Color.parseColor("#000000"));
                    toolbar_gallery_btn_left.getDrawable().mutate().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    toolbar_gallery_btn_right.getDrawable().mutate().setColorFilter(Color.parseColor("#000000"), PorterDuff.Mode.SRC_IN);
                    toolbar_gallery_btn_right.setBackground(null);
                    badges_container.setVisibility(View.VISIBLE);
                    forbidden_badge_container.setVisibility(View.VISIBLE);
                    not_for_avatar_badge_container.setVisibility(View.GONE);
                    verified_badge_container.setVisibility(View.GONE);
                    verification_failed_badge_container.setVisibility(View.GONE);
                    status_ok_badge_container.setVisibility(View.GONE);
                    blocked_badge_container.setVisibility(View.GONE);
                    break;
                case PhotoStatus.STATUS_TEMPORARY_BLOCKED:
                    // Temporarily blocked is the only status that shows the change-main button,
                    // which jumps to another verified item or opens the upload menu.
                    btn_change_main_photo.setVisibility(View.VISIBLE);
                    toolbar_gallery_background_layout.setBackgroundColor(Color.parseColor("#66000000"));
                    toolbar_title.setTextColor(Color.parseColor("#ffffff"));
                    toolbar_gallery_btn_left.getDrawable().mutate().clearColorFilter();
                    toolbar_gallery_btn_right.getDrawable().mutate().clearColorFilter();
                    toolbar_gallery_btn_right.setBackground(null);
                    badges_container.setVisibility(View.VISIBLE);
                    forbidden_badge_container.setVisibility(View.GONE);
                    not_for_avatar_badge_container.setVisibility(View.GONE);
                    verified_badge_container.setVisibility(View.GONE);
                    verification_failed_badge_container.setVisibility(View.GONE);
                    status_ok_badge_container.setVisibility(View.GONE);
                    blocked_badge_container.setVisibility(View.VISIBLE);
                    break;
                default:
                    btn_change_main_photo.setVisibility(View.GONE);
                    toolbar_gallery_background_layout.setBackgroundColor(Color.parseColor("#66000000"));
                    toolbar_title.setTextColor(Color.parseColor("#ffffff"));
                    toolbar_gallery_btn_left.getDrawable().mutate().clearColorFilter();
                    toolbar_gallery_btn_right.getDrawable().mutate().clearColorFilter();
                    toolbar_gallery_btn_right.setBackground(null);
                    badges_container.setVisibility(View.GONE);
                    verified_badge_container.setVisibility(View.GONE);
                    verification_failed_badge_container.setVisibility(View.GONE);
                    status_ok_badge_container.setVisibility(View.GONE);
                    blocked_badge_container.setVisibility(View.GONE);
                    break;
            }
        } else {
            // For other users, STATUS_NOT_VERIFIED and STATUS_VERIFIED share one branch, and the
            // verified badge depends only on the verification field.
            switch (photo.getStatus()) {
                case PhotoStatus.STATUS_NOT_VERIFIED:
                case PhotoStatus.STATUS_VERIFIED:
                    btn_change_main_photo.setVisibility(View.GONE);
                    toolbar_gallery_background_layout.setBackgroundColor(Color.parseColor("#66000000"));
                    toolbar_title.setTextColor(Color.parseColor("#ffffff"));
                    toolbar_gallery_btn_left.getDrawable().mutate().clearColorFilter();
                    toolbar_gallery_btn_right.getDrawable().mutate().clearColorFilter();
                    toolbar_gallery_btn_right.setBackground(null);
                    badges_container.setVisibility(View.VISIBLE);
                    forbidden_badge_container.setVisibility(View.GONE);
                    not_for_avatar_badge_container.setVisibility(View.GONE);
                    verified_badge_container.setVisibility(photo.getVerification() == PhotoVerificationStatus.VERIFIED ? View.VISIBLE : View.GONE);
                    verification_failed_badge_container.setVisibility(View.GONE);
                    status_ok_badge_container.setVisibility(View.GONE);
                    blocked_badge_container.setVisibility(View.GONE);
                    break;
                default:
                    btn_change_main_photo.setVisibility(View.GONE);
                    toolbar_gallery_background_layout.setBackgroundColor(Color.parseColor("#66000000"));
                    toolbar_title.setTextColor(Color.parseColor("#ffffff"));
                    toolbar_gallery_btn_left.getDrawable().mutate().clearColorFilter();
                    toolbar_gallery_btn_right.getDrawable().mutate().clearColorFilter();
                    toolbar_gallery_btn_right.setBackground(null);
                    badges_container.setVisibility(View.VISIBLE);
                    forbidden_badge_container.setVisibility(View.GONE);
                    not_for_avatar_badge_container.setVisibility(View.GONE);
                    verified_badge_container.setVisibility(View.GONE);
                    verification_failed_badge_container.setVisibility(View.GONE);
                    status_ok_badge_container.setVisibility(View.GONE);
                    blocked_badge_container.setVisibility(View.GONE);
                    break;
            }
        }

        // Runs after photo_status is stored, because the set-as-main button depends on it. In
        // fullscreen, the badge visibility chosen above is then overridden to hidden.
        setBtn_set_as_main_photoVisibility();
        if (isFullscreen)
            badges_container.setVisibility(View.GONE);
    }

    /**
     * Requests the user's profile and rebuilds photos from its photos and videos on the UI thread.
     * Only a 200 reply with error OK and non-null data changes anything; a failure is only logged,
     * and only this success path makes the pager visible.
     */
    private void getUserInfo() {
        getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(user_id, true, false, true)).enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                        AppExt.runOnUIThread(() -> {
                            userProfile = response.body().getData() != null ? response.body().getData() : null;
                            if (userProfile != null) {
                                photos.clear();
                                List<ApiPhoto> apiPhotos = userProfile.getPhotos() != null ? userProfile.getPhotos() : new ArrayList<>();
                                List<ApiVideo> apiVideos = userProfile.getVideos() != null ? userProfile.getVideos() : new ArrayList<>();

                                int photoStatus = ResponseKt.getMainPhotoStatus(apiPhotos);
                                // ResponseKt computes the main photo status from the photo list,
                                // and the result is stored in shared preferences under
                                // "main_photo_status" on each successful load.
                                App.getPreferences().edit().putInt("main_photo_status", photoStatus).apply();

                                for (ApiPhoto photo : apiPhotos) {
                                    // For other users, items with STATUS_FORBIDDEN_VIEW are left
                                    // out of the list. The own profile keeps them, and
                                    // setPhotoBadge has a branch that marks them.
                                    if (!profile) {
                                        if (photo.getStatus() != PhotoStatus.STATUS_FORBIDDEN_VIEW) {
                                            AppGalleryMedia newPhoto = new AppGalleryMedia
                                                    (
                                                            photo.getId(),
                                                            photo.getContent_id(),
                                                            photo.isMain(),
                                                            photo.isLiked(),
                                                            photo.getLike_count(),
                                                            photo.getStatus(),
                                                            photo.getVerification(),
                                                            false,
                                                            -1,
                                                            CONTENT_TYPE_PHOTO,
                                                            photo.getCreate());
                                            // The URL the pager loads is built from the content id
                                            // by NetworkExt.imageIdToCdnUrl.
                                            newPhoto.setCustomContentUrl(NetworkExt.imageIdToCdnUrl(photo.getContent_id()));
                                            photos.add(newPhoto);
                                        }
                                    } else {
                                        AppGalleryMedia newPhoto = new AppGalleryMedia
                                                (
                                                        photo.getId(),
                                                        photo.getContent_id(),
                                                        photo.isMain(),
                                                        photo.isLiked(),
                                                        photo.getLike_count(),
                                                        photo.getStatus(),
                                                        photo.getVerification(),
                                                        false,
                                                        -1,
                                                        CONTENT_TYPE_PHOTO,
                                                        photo.getCreate());
                                        newPhoto.setCustomContentUrl(NetworkExt.imageIdToCdnUrl(photo.getContent_id()));
                                        photos.add(newPhoto);
                                    }
                                }
                                // Videos are appended after all photos, each with its own status
                                // and verification, and with the same forbidden-view filter for
                                // other users.
                                for (ApiVideo video : apiVideos) {
                                    if (!profile) {
                                        if (video.getStatus() != PhotoStatus.STATUS_FORBIDDEN_VIEW) {
                                            AppGalleryMedia newVideo = new AppGalleryMedia
                                                    (
                                                            video.getId(),
                                                            video.getContent_id(),
                                                            video.isMain(),
                                                            video.isLiked(),
                                                            video.getLike_count(),
                                                            video.getStatus(),
                                                            video.getVerification(),
                                                            false,
                                                            -1,
                                                            CONTENT_TYPE_VIDEO,
                                                            video.getCreate());
                                            newVideo.setCustomContentUrl(NetworkExt.imageIdToCdnUrl(video.getContent_id()));
                                            photos.add(newVideo);
                                        }
                                    } else {
                                        AppGalleryMedia newVideo = new AppGalleryMedia
                                                (
                                                        video.getId(),
                                                        video.getContent_id(),
                                                        video.isMain(),
                                                        video.isLiked(),
                                                        video.getLike_count(),
                                                        video.getStatus(),
                                                        video.getVerification(),
                                                        false,
                                                        -1,
                                                        CONTENT_TYPE_PHOTO,
                                                        video.getCreate());
                                        newVideo.setCustomContentUrl(NetworkExt.imageIdToCdnUrl(video.getContent_id()));
                                        photos.add(newVideo);
                                    }
                                }
                                // Collections.sort is stable, so comparing b to a on isMain only
                                // moves main items to the front and keeps the rest in server
                                // order. For example, [p1, p2(main), v1] becomes [p2, p1, v1].
                                Collections.sort(photos, (a, b) -> Boolean.compare(b.isMain(), a.isMain()));

                                // index still holds the intent's value here, so it has to be
                                // within the new list size, or photos.get(index) below throws.
                                toolbar_title.setText(String.format(getString(R.string.gallery_title), index + 1, photos.size()));
                                mViewPager.getAdapter().notifyDataSetChanged();
                                mViewPager.setCurrentItem(index, false);
                                mViewPager.setVisibility(View.VISIBLE);
                                // setCurrentItem does not report a selection when the position
                                // stays the same, so the badge is applied directly.
                                setPhotoBadge(photos.get(index));
                            }
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });

    }

    /**
     * Shows set-as-main only while the upload menu is open or a verified photo was jumped to, and
     * only for a non-main item whose status is NOT_VERIFIED or VERIFIED. For example, a verified
     * non-main photo with the menu open gets the button; the same photo with the menu closed does
     * not.
     */
    private void setBtn_set_as_main_photoVisibility() {
        if (ll_select_photo.getVisibility() == View.VISIBLE || is_in_change_main_photo_mode) {
            if ((photo_status == PhotoStatus.STATUS_NOT_VERIFIED || photo_status == PhotoStatus.STATUS_VERIFIED) && !isMainPhoto()) {
                btn_set_as_main_photo.setVisibility(View.VISIBLE);
            } else {
                btn_set_as_main_photo.setVisibility(View.GONE);
            }
        } else {
            btn_set_as_main_photo.setVisibility(View.GONE);
        }
    }

    /**
     * Turns the corners from AvatarCropActivity into origin plus size: corners (100, 50) and (600,
     * 550) give PhotoCrop(100, 50, 500, 500). On success the item at index becomes the only main
     * item, ChangePhotoEvent is posted with its id and URL, and dismissing the confirmation opens
     * ProfileActivity and closes this screen.
     */
    private void setAvatar(final String photo_id, int start_x, int start_y, int end_x, int end_y) {
        if (!secondaryProgressDialog.isShowing()) {
            showWaitDialog();
        }

        PhotoCrop crop = new PhotoCrop(start_x, start_y, end_x - start_x, end_y - start_y);
        getApi().getProfile().postProfileAvatarUpdate(new PostProfileAvatarUpdateRequest(photo_id, crop)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                        runOnUiThread(() -> {
                            dismissWaitDialog();

                            main_photo = photo_id;
                            // Clearing every main flag before setting one keeps a single main
                            // item. The new flag goes on photos.get(index), not on a lookup by
                            // photo_id, so index must still point at the cropped item.
                            for (AppGalleryMedia photo : photos) {
                                if (photo.isMain()) photo.setMain(false);
                            }
                            photos.get(index).setMain(true);
                            mViewPager.getAdapter().notifyDataSetChanged();

                            EventBus.getDefault().post(new ChangePhotoEvent(photo_id, photos.get(index).getContentUrl()));

                            OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, getString(R.string.dialog_main_photo_and_avatar_changed_succeessfully));
                            dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    startActivity(new Intent(getApplicationContext(), ProfileActivity.class).putExtra("dontShowBadAvatarDialog", true));
                                    finish();
                                }
                            });
                            dialog.show();
                        });
                        // The return skips showAvatarUpdateError; any other response code or error
                        // value falls through to it.
                        return;
                    }
                }
                showAvatarUpdateError();
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                showAvatarUpdateError();
            }
        });
    }

    /**
     * Wrapped in runOnUiThread so it can be called from both the response and the failure
     * callback.
     */
    private void showAvatarUpdateError() {
        runOnUiThread(() -> {
            dismissWaitDialog();
            new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, getString(R.string.global_error_occurred)).show();
        });
    }

    /**
     * Loads the item's image as a bitmap with Glide, preferring RGB_565 and passing 2048 to the
     * custom downsample strategy. It then stores the bitmap through getLocalBitmapUri and opens
     * AvatarCropActivity with that URI, the photo id and the bitmap size. The crop result comes
     * back in onActivityResult under REQUEST_AVATAR_CROP. submit() loads without a view target, so
     * only the listener acts on the result.
     */
    public void changeAvatar(final String photo_id, String url) {
        showWaitDialog();
        // Removing the extra stops the setLastPictureAsMain branch in onCreate from acting on this
        // intent again.
        getIntent().removeExtra("setLastPictureAsMain");
        photoIsBeingChanged = false;
        Glide
                .with(this)
                .asBitmap()
                .load(url)
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                        .downsample(new CustomDownsampleStrategyAtMost(2048))
                )
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        System.out.println("error in 'ChangeAvatar' method!");
                        if (e != null)
                            e.printStackTrace();
                        runOnUiThread(() -> {
                            dismissWaitDialog();
                        });
                        // Returning false lets Glide continue its normal failure handling; the
                        // listener only logs and closes the wait dialog.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {

                        runOnUiThread(() -> {
                            Uri bitmapUri = getLocalBitmapUri(resource);
                            // A null URI, which getLocalBitmapUri returns when write permission is
                            // missing, skips the crop screen; the wait dialog still closes.
                            if (bitmapUri != null) {
                                Intent intent = new Intent(GalleryActivity1.this, AvatarCropActivity.class);
                                intent.putExtra("imageUri", bitmapUri.toString());
                                intent.putExtra("photo_id", photo_id);
                                intent.putExtra("bitmapParams", "bitmapParams: w: " + resource.getWidth() + "h: " + resource.getHeight());
                                startActivityForResult(intent, REQUEST_AVATAR_CROP);
                            }
                            dismissWaitDialog();
                        });

                        return false;
                    }
                })
                .submit();
    }

    /**
     * Picks the photo-delete or video-delete endpoint by content type. On success it removes the
     * item with the matching id, moves index, refreshes the pager and posts DeletePhotoEvent;
     * failures are ignored. Example for index: with three items, removing position 2 leaves two, i
     * equals the new size, so index becomes 1; removing position 0 keeps index 0, which now shows
     * the old second item.
     */
    private void deleteMediaObject(final String photo_id, int content_type) {
        if (content_type == CONTENT_TYPE_PHOTO) {
            getApi().getProfile().postProfilePhotoDelete(new PostProfilePhotoDeleteRequest(photo_id)).enqueue(new Callback<EmptyResponse>() {
                @Override
                public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                            runOnUiThread(() -> {
                                for (int i = 0; i < photos.size(); i++) {
                                    if (photos.get(i).getId().equals(photo_id)) {
                                        photos.remove(i);
                                        index = i == photos.size() ? (i - 1) : i;
                                        toolbar_title.setText(String.format(getString(R.string.gallery_title), index + 1, photos.size()));
                                        // setPhotoBadge can throw here when the list became empty
                                        // (index -1). The exception is caught, so the pager
                                        // refresh and the delete event still run, and the
                                        // screen then closes.
                                        try {
                                            setPhotoBadge(photos.get(index));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                }
                                // Because the adapter returns POSITION_NONE, this rebuilds every
                                // page, so the removed item's view disappears.
                                mViewPager.getAdapter().notifyDataSetChanged();

                                EventBus.getDefault().post(new DeletePhotoEvent(photo_id));
                                // With the last item gone there is nothing left to show.
                                if (photos.isEmpty()) finish();
                            });
                        }
                    }
                }

                @Override
                public void onFailure(Call<EmptyResponse> call, Throwable t) {
                }
            });
        } else {
            // The video request takes an empty string as its first argument and the video id as
            // its second.
            getApi().getProfile().deleteVideo(new DeleteVideoRequest("", photo_id)).enqueue(new Callback<EmptyResponse>() {
                @Override
                public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                    if (response.code() == 200) {
                        if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                            runOnUiThread(() -> {
                                for (int i = 0; i < photos.size(); i++) {
                                    if (photos.get(i).getId().equals(photo_id)) {
                                        photos.remove(i);
                                        index = i == photos.size() ? (i - 1) : i;
                                        toolbar_title.setText(String.format(getString(R.string.gallery_title), index + 1, photos.size()));
                                        try {
                                            setPhotoBadge(photos.get(index));
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }
                                }
                                mViewPager.getAdapter().notifyDataSetChanged();

                                EventBus.getDefault().post(new DeletePhotoEvent(photo_id));
                                if (photos.isEmpty()) finish();
                            });
                        }
                    }
                }

                @Override
                public void onFailure(Call<EmptyResponse> call, Throwable t) {
                }
            });
        }
    }

    /**
     * Read by setPhotoBadge to keep the badges hidden in fullscreen, and flipped by taps on a
     * loaded photo.
     */
    boolean isFullscreen = false;

    /**
     * Hides the toolbar as INVISIBLE, so it keeps its layout space, and switches the system UI
     * flags: fullscreen hides the navigation and status bars in immersive mode, while leaving
     * fullscreen keeps only the immersive flag. Both branches reapply setPhotoBadge, which hides
     * the badges while isFullscreen is true.
     */
    private void Fullscreen(boolean fullscreen) {
        isFullscreen = fullscreen;
        toolbar.setVisibility(isFullscreen ? View.INVISIBLE : View.VISIBLE);

        if (!isFullscreen) {
            content.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE);
            setPhotoBadge(photos.get(index));
        } else {
            content.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE);
            setPhotoBadge(photos.get(index));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_photo_camera:
                // Without camera permission the request goes out under PERMISSION_CAMERA, and
                // onRequestPermissionsResult comes back here on a grant.
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                } else {
                    startActivity(new Intent(thisActivityContext, ProfileActivity.class).putExtra("takePhoto", true).putExtra("dontShowBadAvatarDialog", true));
                    // When permission is granted, the camera or gallery flow continues in
                    // ProfileActivity through the extras.
                    finish();
                }
                break;
            case R.id.select_photo_gallery:
                if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, PERMISSION_GALLERY);
                } else {
                    startActivity(new Intent(thisActivityContext, ProfileActivity.class).putExtra("takeGallery", true).putExtra("dontShowBadAvatarDialog", true));
                    finish();
                }
                break;
            case R.id.select_photo_cancel:
            case R.id.select_photo_facebook:
            case R.id.select_photo_vk:
                // Cancel and the two social entries only hide the upload menu.
                ll_select_photo.setVisibility(View.INVISIBLE);
                break;
            // onBackPressed runs first, then finish closes this activity.
            case R.id.toolbar_gallery_btn_left:
                onBackPressed();
                finish();
                break;
            case R.id.toolbar_gallery_btn_right:
                // With no user_id the menu is gallery_list_chat_photo, and its only handled case
                // is 0, share.
                if (user_id != null) {
                    // For items that are neither forbidden as avatar nor forbidden from view, the
                    // menu depends on content type and profile mode. Own non-main photos, own main
                    // photos and other users' photos each use a different array, and videos use
                    // the video arrays.
                    if (photo_status != PhotoStatus.STATUS_FORBIDDEN_AVATAR && photo_status != PhotoStatus.STATUS_FORBIDDEN_VIEW) {
                        if (photos.get(index).getContentType() == CONTENT_TYPE_PHOTO) {
                            int list_res = profile
                                    ? (!isMainPhoto() ? R.array.gallery_list_profile : R.array.gallery_list_profile_main)
                                    : R.array.gallery_list_user;
                            new ListDialog(this, list_res, is -> {
                                // Own non-main photo: case 0 asks for confirmation and then
                                // deletes, 1 starts set-as-main, and 2 shares.
                                if (profile && !isMainPhoto()) {
                                    switch (is) {
                                        case 0:
                                            String delete_dialog_text = photos.get(index).getContentType() == CONTENT_TYPE_PHOTO ? getString(R.string.dialog_delete_photo_text) : getString(R.string.dialog_delete_video_text);
                                            TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(GalleryActivity1.this, true, true, null, getString(R.string.dialog_global_btn_no), getString(R.string.dialog_delete_photo_btn_yes_delete), delete_dialog_text);
                                            dialog.setPositiveButtonRed();
                                            dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                                @Override
                                                public void onClick() {
                                                    // The id and type are read when the confirm button
                                                    // is tapped, using index at that moment.
                                                    deleteMediaObject(photos.get(index).getId(), photos.get(index).getContentType());
                                                }
                                            });
                                            dialog.show();
                                            break;
                                        case 1:
                                            setAsMainPhotoDialogOptionLogic();
                                            break;
                                        case 2:
                                            shareItem(photos.get(index).getContentUrl());
                                            break;
                                    }
                                } else if (profile && isMainPhoto()) {
                                    // Own main photo: case 0 shares, and case 1 goes into the
                                    // replace-main flow with true, which ends in the upload menu
                                    // rather than changeAvatar.
                                    switch (is) {
                                        case 0:
                                            shareItem(photos.get(index).getContentUrl());
                                            break;
                                        case 1:
                                            if (!is_main_photo_verified) { // if main photo is not verified
                                                checkIfMainPhotoIsCurrentlyBeingVerifiedAndChangeAvatar(true);
                                            } else {
                                                checkVerificationTriesLeftAndChangeAvatar(true);
                                            }
                                            break;
                                    }
                                } else {
                                    // Other user's photo: case 0 saves when the adapter's load
                                    // flag is set and otherwise explains that the photo is still
                                    // loading; case 1 opens the report dialog.
                                    switch (is) {
                                        case 0:
                                            if (galleryPagerAdapter.currentItemFinishedLoading) {
                                                savePhotoToSDCard(photos.get(index).getContentUrl());
                                            } else {
                                                try {
                                                    String wait_photo_is_still_loading = thisActivityContext.getString(R.string.global_wait_photo_is_still_loading);
                                                    OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, wait_photo_is_still_loading);
                                                    dialog.show();
                                                } catch (Exception e) {
                                                    // If showing the dialog throws, the same text is
                                                    // shown as a long toast instead.
                                                    App.makeToastText(thisActivityContext, thisActivityContext.getString(R.string.global_wait_photo_is_still_loading), Toast.LENGTH_LONG);
                                                    e.printStackTrace();
                                                }
                                            }
                                            break;
                                        case 1:
                                            // When user_block is true, the reason is mapped to a
                                            // code before blockUser: reason 2 sends 3, reason 3
                                            // sends 2, reasons 1 and 4 send 5, and 0 or any other
                                            // value sends 0. The photo claim always goes to Block
                                            // with the unmapped reason.
                                            new BlockedPhotoDialog(this, new BlockedPhotoDialog.DismissListener() {
                                                @Override
                                                public void onDialogDismiss(int reason, String reason_text, boolean user_block) {
                                                    if (user_block) {
                                                        int reason_code = 0;
                                                        switch (reason) {
                                                            case 1:
                                                                reason_code = 5;
                                                                break;
                                                            case 2:
                                                                reason_code = 3;
                                                                break;
                                                            case 3:
                                                                reason_code = 2;
                                                                break;
                                                            case 4:
                                                                reason_code = 5;
                                                                break;
                                                            case 0:
                                                            default:
                                                                reason_code = 0;
                                                        }

                                                        blockUser(user_id, reason_code, reason_text);
                                                    }
                                                    Block(user_id, photos.get(index).getId(), photos.get(index).getContentId(), photos.get(index).isMain(), reason_text, reason);

                                                }
                                            }).show();
                                            break;
                                    }
                                }
                            }).show();
                        } else {
                            // Videos: the own profile gets delete (0) and share (1); other users
                            // get save (0), which copies the cached video file, and report (1).
                            new ListDialog(this, profile ? R.array.gallery_list_for_video : R.array.gallery_list_user_for_video, is -> {
                                if (profile) {
                                    switch (is) {
                                        case 0:
                                            String delete_dialog_text = photos.get(index).getContentType() == CONTENT_TYPE_PHOTO ? getString(R.string.dialog_delete_photo_text) : getString(R.string.dialog_delete_video_text);
                                            TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(GalleryActivity1.this, true, true, null, getString(R.string.dialog_global_btn_no), getString(R.string.dialog_delete_photo_btn_yes_delete), delete_dialog_text);
                                            dialog.setPositiveButtonRed();
                                            dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                                @Override
                                                public void onClick() {
                                                    deleteMediaObject(photos.get(index).getId(), photos.get(index).getContentType());
                                                }
                                            });
                                            dialog.show();
                                            break;
                                        case 1:
                                            shareItem(photos.get(index).getContentUrl());
                                            break;
                                    }
                                } else {
                                    switch (is) {
                                        case 0:
                                            if (galleryPagerAdapter.currentItemFinishedLoading) {
                                                // Saving a video passes the content id, not a URL,
                                                // because the file comes from VideoCachingManager.
                                                saveVideoToSdCard(photos.get(index).getContentId());
                                            } else {
                                                try {
                                                    String wait_photo_is_still_loading = thisActivityContext.getString(R.string.global_wait_photo_is_still_loading);
                                                    OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, wait_photo_is_still_loading);
                                                    dialog.show();
                                                } catch (Exception e) {
                                                    App.makeToastText(thisActivityContext, thisActivityContext.getString(R.string.global_wait_photo_is_still_loading), Toast.LENGTH_LONG);
                                                    e.printStackTrace();
                                                }
                                            }
                                            break;
                                        case 1:
                                            new BlockedPhotoDialog(this, new BlockedPhotoDialog.DismissListener() {
                                                @Override
                                                public void onDialogDismiss(int reason, String reason_text, boolean user_block) {
                                                    if (user_block) {
                                                        int reason_code = 0;
                                                        switch (reason) {
                                                            case 1:
                                                                reason_code = 5;
                                                                break;
                                                            case 2:
                                                                reason_code = 3;
                                                                break;
                                                            case 3:
                                                                reason_code = 2;
                                                                break;
                                                            case 4:
                                                                reason_code = 5;
                                                                break;
                                                            case 0:
                                                            default:
                                                                reason_code = 0;
                                                        }

                                                        blockUser(user_id, reason_code, reason_text);
                                                    }
                                                    Block(user_id, photos.get(index).getId(), photos.get(index).getContentId(), photos.get(index).isMain(), reason_text, reason);

                                                }
                                            }).show();
                                            break;
                                    }
                                }
                            }).show();
                        }
                    } else if (photo_status == PhotoStatus.STATUS_FORBIDDEN_AVATAR && profile) {
                        // Own items marked forbidden as avatar: delete or share, with no
                        // set-as-main entry. The inner check skips both actions when the item is
                        // main.
                        new ListDialog(this, R.array.gallery_list_profile_not_for_avatar, is -> {
                            if (profile && !isMainPhoto()) {
                                switch (is) {
                                    case 0:
                                        String delete_dialog_text = photos.get(index).getContentType() == CONTENT_TYPE_PHOTO ? getString(R.string.dialog_delete_photo_text) : getString(R.string.dialog_delete_video_text);
                                        TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(GalleryActivity1.this, true, true, null, getString(R.string.dialog_global_btn_no), getString(R.string.dialog_delete_photo_btn_yes_delete), delete_dialog_text);
                                        dialog.setPositiveButtonRed();
                                        dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                            @Override
                                            public void onClick() {
                                                deleteMediaObject(photos.get(index).getId(), photos.get(index).getContentType());
                                            }
                                        });
                                        dialog.show();
                                        break;
                                    case 1:
                                        shareItem(photos.get(index).getContentUrl());
                                        break;
                                }
                            }
                        }).show();
                    } else if (photo_status == PhotoStatus.STATUS_FORBIDDEN_VIEW && profile) {
                        // Own items forbidden from view: the only action is delete, and unlike the
                        // other delete entries it runs without a confirmation dialog.
                        new ListDialog(this, R.array.gallery_list_profile_forbidden, is -> {
                            if (profile && !isMainPhoto()) {
                                switch (is) {
                                    case 0:
                                        deleteMediaObject(photos.get(index).getId(), photos.get(index).getContentType());
                                        break;
                                }
                            }
                        }).show();
                    } else {
                        // The remaining cases, a forbidden status in another user's gallery, use
                        // the other-user photo menu of save and report.
                        new ListDialog(this, R.array.gallery_list_user, is -> {
                            switch (is) {
                                case 0:
                                    if (galleryPagerAdapter.currentItemFinishedLoading) {
                                        savePhotoToSDCard(photos.get(index).getContentUrl());
                                    } else {
                                        try {
                                            String wait_photo_is_still_loading = thisActivityContext.getString(R.string.global_wait_photo_is_still_loading);
                                            OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, wait_photo_is_still_loading);
                                            dialog.show();
                                        } catch (Exception e) {
                                            App.makeToastText(thisActivityContext, thisActivityContext.getString(R.string.global_wait_photo_is_still_loading), Toast.LENGTH_LONG);
                                            e.printStackTrace();
                                        }
                                    }
                                    break;
                                case 1:
                                    new BlockedPhotoDialog(this, new BlockedPhotoDialog.DismissListener() {
                                        @Override
                                        public void onDialogDismiss(int reason, String reason_text, boolean user_block) {
                                            if (user_block) {
                                                int reason_code = 0;
                                                switch (reason) {
                                                    case 1:
                                                        reason_code = 5;
                                                        break;
                                                    case 2:
                                                        reason_code = 3;
                                                        break;
                                                    case 3:
                                                        reason_code = 2;
                                                        break;
                                                    case 4:
                                                        reason_code = 5;
                                                        break;
                                                    case 0:
                                                    default:
                                                        reason_code = 0;
                                                }

                                                blockUser(user_id, reason_code, reason_text);
                                            }
                                            Block(user_id, photos.get(index).getId(), photos.get(index).getContentId(), photos.get(index).isMain(), reason_text, reason);

                                        }
                                    }).show();
                                    break;
                            }
                        }).show();
                    }
                } else {
                    new ListDialog(this, R.array.gallery_list_chat_photo, is -> {
                        switch (is) {
                            case 0:
                                shareItem(photos.get(index).getContentUrl());
                                break;
                        }
                    }).show();
                }
                break;
        }
    }

    /**
     * Picks the check by whether the main photo is verified: unverified goes through the
     * on-verification check, verified through the profile-state confirmation. Both pass false, so
     * they end in changeAvatar for the current item.
     */
    private void setAsMainPhotoDialogOptionLogic() {
        if (!is_main_photo_verified) { // if main photo is not verified
            checkIfMainPhotoIsCurrentlyBeingVerifiedAndChangeAvatar(false);
        } else {
            checkVerificationTriesLeftAndChangeAvatar(false);
        }
    }

    /**
     * Fetches the profile state, and on a 200 reply with error OK it always asks for confirmation.
     * The extra message is filled only when the account's verification status is VERIFIED and is
     * empty otherwise. Confirming starts changeAvatar when from_main_photo is false and opens the
     * upload menu when it is true. Failures and non-OK replies show nothing.
     */
    private void checkVerificationTriesLeftAndChangeAvatar(boolean from_main_photo) {
        getApi().getProfile().getProfileState().enqueue(new Callback<GetProfileStateResponse>() {
            @Override
            public void onResponse(Call<GetProfileStateResponse> call, Response<GetProfileStateResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                        runOnUiThread(() -> {
                            String verificationRetriesLeftMessage = (response.body().getData() != null
                                    && response.body().getData().getVerification() != null
                                    && response.body().getData().getVerification().getStatus() == VerificationStatus.VERIFIED) ? GalleryActivity1.this.getString(R.string.dialog_change_photo_confirmation_cos_main_is_verified_text1) : "";
                            TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(GalleryActivity1.this, true, true, verificationRetriesLeftMessage, GalleryActivity1.this.getString(R.string.dialog_global_btn_cancel), GalleryActivity1.this.getString(R.string.dialog_change_photo_confirmation_cos_main_is_verified_btn_right), GalleryActivity1.this.getString(R.string.attention));
                            dialog.setPositiveButtonRed();
                            dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                @Override
                                public void onClick() {
                                    if (!from_main_photo) {
                                        changeAvatar(photos.get(index).getId(), photos.get(index).getContentUrl());
                                    } else {
                                        ll_select_photo.setVisibility(View.VISIBLE);
                                    }
                                }
                            });
                            dialog.show();
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileStateResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Asks for confirmation only when the profile state reports ON_VERIFICATION. An unsuccessful
     * response, an error code or any other status proceeds at once, and missing data counts as
     * status 0. A network failure does nothing, so the tap has no visible effect.
     */
    private void checkIfMainPhotoIsCurrentlyBeingVerifiedAndChangeAvatar(boolean from_main_photo) {
        getApi().getProfile().getProfileState().enqueue(new Callback<GetProfileStateResponse>() {
            @Override
            public void onResponse(Call<GetProfileStateResponse> call, Response<GetProfileStateResponse> response) {
                runOnUiThread(() -> {
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                            int verificationStatus = (response.body().getData() != null && response.body().getData().getVerification() != null) ? response.body().getData().getVerification().getStatus() : 0;
                            if (verificationStatus == VerificationStatus.ON_VERIFICATION) { // if the main photo is in verification
                                showChangeConfirmationBecauseInVerificationDialog(from_main_photo);
                            } else {
                                if (!from_main_photo) {
                                    changeAvatar(photos.get(index).getId(), photos.get(index).getContentUrl());
                                } else {
                                    ll_select_photo.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            if (!from_main_photo) {
                                changeAvatar(photos.get(index).getId(), photos.get(index).getContentUrl());
                            } else {
                                ll_select_photo.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        if (!from_main_photo) {
                            changeAvatar(photos.get(index).getId(), photos.get(index).getContentUrl());
                        } else {
                            ll_select_photo.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<GetProfileStateResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Shown when changing the main photo would cut into a verification in progress. The positive
     * button continues exactly as the other branches do.
     */
    private void showChangeConfirmationBecauseInVerificationDialog(boolean from_main_photo) {
        TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(this, true, true, getString(R.string.dialog_change_photo_confirmation_cos_in_verification_text), getString(R.string.dialog_global_btn_cancel), getString(R.string.dialog_change_photo_confirmation_cos_in_verification_btn_right), getString(R.string.attention));
        dialog.setPositiveButtonRed();
        dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
            @Override
            public void onClick() {
                if (!from_main_photo) {
                    changeAvatar(photos.get(index).getId(), photos.get(index).getContentUrl());
                } else {
                    ll_select_photo.setVisibility(View.VISIBLE);
                }
            }
        });
        dialog.show();
    }

    /**
     * Downloads the full image with Glide and writes it as JPEG at quality 100, under a file name
     * made of the current millisecond count. From Android Q it inserts a MediaStore row under
     * Pictures/Skylove_Images and writes through the content resolver; older versions write a file
     * in SkyLove_Images under external storage and broadcast a media-scan intent. Each outcome
     * closes the progress dialog and shows a result dialog.
     */
    private void savePhotoToSDCard(String contentUrl) {
        downloadingPhotoProgressDialog.setMessage(thisActivityContext.getString(R.string.dialog_global_photo_is_downloading));
        downloadingPhotoProgressDialog.show();
        try {
            Glide
                    .with(this)
                    .asBitmap()
                    .load(contentUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                            e.printStackTrace();
                            runOnUiThread(() -> {
                                downloadingPhotoProgressDialog.dismiss();
                                OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, getString(R.string.global_error_error_downloading_file));
                                dialog.show();
                            });
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                            try {
                                String first = String.format("%d", System.currentTimeMillis());
                                String second = ".jpg";
                                String filename = first + second;

                                OutputStream fOutputStream = null;

                                // RELATIVE_PATH exists only from Android Q, and it lets MediaStore
                                // place the file without direct file-path access.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    ContentResolver resolver = thisActivityContext.getContentResolver();

                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpg");
                                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/Skylove_Images");
                                    Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                                    fOutputStream = resolver.openOutputStream(imageUri);
                                } else {
                                    File path = Environment.getExternalStorageDirectory();
                                    File dir = new File(path.getAbsolutePath() + "/SkyLove_Images");
                                    dir.mkdirs();
                                    File file = new File(dir, filename);
                                    fOutputStream = new FileOutputStream(file);

                                    // The scan broadcast asks the media scanner to index the file
                                    // so it shows up in gallery apps on older versions.
                                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                                    Uri contentUri = Uri.fromFile(file);
                                    intent.setData(contentUri);
                                    sendBroadcast(intent);
                                }

                                resource.compress(Bitmap.CompressFormat.JPEG, 100, fOutputStream);

                                fOutputStream.flush();
                                fOutputStream.close();

                                runOnUiThread(() -> {
                                    downloadingPhotoProgressDialog.dismiss();
                                    OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, getString(R.string.dialog_global_photo_is_loaded_successfully));
                                    dialog.show();
                                });

                            } catch (Exception e) {
                                e.printStackTrace();
                                runOnUiThread(() -> {
                                    downloadingPhotoProgressDialog.dismiss();
                                    OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, getString(R.string.global_error_error_downloading_file));
                                    dialog.show();
                                });
                            }

                            return false;
                        }
                    })
                    .submit();
        } catch (Exception e) {
            // This catch covers errors thrown while building or submitting the Glide request on
            // the calling thread; load errors arrive in onLoadFailed instead.
            e.printStackTrace();
            downloadingPhotoProgressDialog.dismiss();
            OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, getString(R.string.global_error_error_downloading_file));
            dialog.show();
        }
    }

    /**
     * Asks VideoCachingManager.getOrDownload for a local file and copies it as raw bytes to
     * DCIM/Skylove_Videos through MediaStore on Android Q and later, or to SkyLove_Videos under
     * external storage before that. Success and failure each close the progress dialog and show a
     * result dialog.
     */
    private void saveVideoToSdCard(final String contentId) {
        downloadingPhotoProgressDialog.setMessage(thisActivityContext.getString(R.string.dialog_global_photo_is_downloading));
        downloadingPhotoProgressDialog.show();

        // A new VideoCachingManager is made for each save, separate from the adapter's instance.
        final VideoCachingManager manager = new VideoCachingManager(this);
        manager.getOrDownload(contentId, file -> {
            OutputStream fOutputStream = null;
            FileInputStream input = null;
            try {
                String first = String.format("%d", System.currentTimeMillis());
                String second = ".mp4";
                String filename = first + second;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    ContentResolver resolver = thisActivityContext.getContentResolver();

                    ContentValues contentValues = new ContentValues();
                    contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
                    contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                    contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Skylove_Videos");
                    Uri videoUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);

                    fOutputStream = resolver.openOutputStream(videoUri);
                } else {
                    File path = Environment.getExternalStorageDirectory();
                    File dir = new File(path.getAbsolutePath() + "/SkyLove_Videos");
                    dir.mkdirs();
                    File videoFile = new File(dir, filename);
                    fOutputStream = new FileOutputStream(videoFile);

                    Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    Uri contentUri = Uri.fromFile(videoFile);
                    intent.setData(contentUri);
                    sendBroadcast(intent);
                }
                input = new FileInputStream(file);

                // The copy uses a 2048-byte buffer: a 5000-byte file reads 2048, 2048 and 904
                // bytes, then -1 ends the loop.
                byte[] buf = new byte[2048];
                int len0 = input.read(buf, 0, buf.length);
                fOutputStream.write(buf, 0, len0);
                while (len0 != -1) {
                    len0 = input.read(buf, 0, buf.length);
                    if (len0 != -1) {
                        fOutputStream.write(buf, 0, len0);
                    }
                }

                fOutputStream.flush();
                fOutputStream.close();
                input.close();

                runOnUiThread(() -> {
                    downloadingPhotoProgressDialog.dismiss();
                    OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(this, getString(R.string.dialog_global_video_is_loaded_successfully));
                    dialog.show();
                });
            } catch (Exception e) {
                e.printStackTrace();
                runOnUiThread(() -> {
                    downloadingPhotoProgressDialog.dismiss();
                    OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(this, getString(R.string.global_error_error_downloading_file));
                    dialog.show();
                });
            } finally {
                try {
                    if (input != null) input.close();
                } catch (Exception ignored) {
                }
                try {
                    if (fOutputStream != null) fOutputStream.close();
                } catch (Exception ignored) {
                }
            }
        });
    }

    /**
     * Builds one page per item in photos: a zoomable PhotoView for photos, or a looping, muted
     * VideoView with a sound toggle for videos, plus the like count and the like button.
     * getItemPosition returns POSITION_NONE, so every notifyDataSetChanged destroys and rebuilds
     * all live pages.
     */
    private class GalleryPagerAdapter extends PagerAdapter {
        /**
         * A single flag for the whole adapter: each instantiateItem clears it and each successful
         * photo load sets it, so it reflects whichever page changed it last, including neighbour
         * pages built off screen.
         */
        boolean currentItemFinishedLoading = false;
        boolean hide_likes = false;
        /**
         * Created when the first page is built and reused for every later page.
         */
        VideoCachingManager videoCachingManager = null;
        VideoView profileVideo;

        AppCompatToggleButton soundToggleButton;
        final ArrayList<AppCompatToggleButton> toggleButtonList = new ArrayList<>();

        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            // Cleared for every new page, including the neighbour pages the pager builds ahead of
            // a swipe.
            currentItemFinishedLoading = false;
            View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gallery2, container, false);

            PhotoView gallery2_item_image = v.findViewById(R.id.gallery2_item_image);

            if (videoCachingManager == null) {
                videoCachingManager = new VideoCachingManager(container.getContext());
            }

            profileVideo = v.findViewById(R.id.profile_video_avatar);
            AppCompatToggleButton soundToggleButton = v.findViewById(R.id.toggle_sound);

            // only the newest page's sound toggle may stay on
            for (int j = 0; j < toggleButtonList.size(); j++) {
                toggleButtonList.get(j).setChecked(false);
            }
            // A toggle stays in the list until destroyItem removes it, so the loop only unchecks
            // toggles of pages that still exist. Unchecking fires each page's turnSound listener
            // and mutes its player.
            toggleButtonList.add(soundToggleButton);

            profileVideo.setVisibility(photos.get(position).getContentType() == CONTENT_TYPE_PHOTO ? View.GONE : View.VISIBLE);
            soundToggleButton.setVisibility(photos.get(position).getContentType() == CONTENT_TYPE_PHOTO ? View.GONE : View.VISIBLE);

            // Each player starts muted, looping and scaled to fill with cropping. turnSound then
            // ties this page's toggle to this MediaPlayer, so the toggle has no effect until the
            // video is prepared.
            profileVideo.setOnPreparedListener(mp -> {
                mp.setVolume(0, 0);
                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                mp.setLooping(true);
                turnSound(soundToggleButton, mp);
            });

            if (photos.get(position).getContentType() == CONTENT_TYPE_PHOTO) {
                // Photo pages use the same URL for the thumbnail request and the main request,
                // decoded in RGB_565 with 2048 passed to the downsample strategy.
                Glide.with(getApplicationContext())
                        .load(photos.get(position).getContentUrl())
                        .thumbnail(Glide.with(getApplicationContext()).load(photos.get(position).getContentUrl()))
                        .apply(new RequestOptions()
                                .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                                .downsample(new CustomDownsampleStrategyAtMost(2048))
                        )
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                                currentItemFinishedLoading = false;
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {

                                // The PhotoViewAttacher is created only after the image is ready.
                                // Its tap listener toggles fullscreen and sets the badge padding
                                // to match.
                                PhotoViewAttacher mAttacher = new PhotoViewAttacher(gallery2_item_image);
                                mAttacher.update();
                                mAttacher.setOnViewTapListener(new PhotoViewAttacher.OnViewTapListener() {
                                    @Override
                                    public void onViewTap(View view, float x, float y) {
                                        Fullscreen(!isFullscreen);
                                        setPhotoBadgePadding(isFullscreen);
                                    }
                                });

                                currentItemFinishedLoading = true;

                                return false;
                            }
                        })
                        .into(gallery2_item_image);
            } else {
                // The profileVideo field is overwritten by each new page, so the callback captures
                // this page's view to start the right player when the file arrives.
                final VideoView pageVideo = profileVideo;
                videoCachingManager.getOrDownload(photos.get(position).getContentId(), file -> {
                    pageVideo.setVideoURI(Uri.fromFile(file));
                    pageVideo.requestFocus();
                    pageVideo.start();
                });
            }

            View gallery_item2_likes_container = v.findViewById(R.id.gallery_item2_likes_container);
            TextView gallery_item2_like_amount = v.findViewById(R.id.gallery_item2_like_amount);
            // The like count row shows only for counts above zero.
            if (photos.get(position).getLikesCount() > 0 && !hide_likes) {
                gallery_item2_likes_container.setVisibility(View.VISIBLE);
                gallery_item2_like_amount.setText("" + photos.get(position).getLikesCount());
            } else {
                gallery_item2_likes_container.setVisibility(View.GONE);
            }

            ImageView gallery_item2_btn_like = v.findViewById(R.id.gallery_item2_btn_like);
            // The like button is hidden in own-profile mode; its icon depends on
            // use_mutual_like_icon, and its selected state mirrors isLiked.
            gallery_item2_btn_like.setVisibility(profile ? View.GONE : View.VISIBLE);
            gallery_item2_btn_like.setImageResource(use_mutual_like_icon ? R.drawable.user_tab_like_mutual : R.drawable.user_tab_like);
            gallery_item2_btn_like.setSelected(photos.get(position).isLiked());
            gallery_item2_btn_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Liking needs the "user_review_state" preference to be true, and an already
                    // selected button does nothing.
                    if (App.getPreferences().getBoolean("user_review_state", false)) {
                        if (!gallery_item2_btn_like.isSelected()) {
                            Call<LikeResponse> call;
                            // The endpoint follows the item's content type: getUserInfo builds
                            // plain AppGalleryMedia items, never AppGalleryPhoto.
                            if (photos.get(position).getContentType() == CONTENT_TYPE_PHOTO) {
                                call = getApi().getProfile().estimateUserPhoto(
                                        new PostProfileLikePhotoRequest
                                                (user_id,
                                                        photos.get(position).getId(),
                                                        photos.get(position).getContentId(),
                                                        true));
                            } else {
                                call = getApi().getProfile().estimateUserVideo(
                                        new EstimateUserVideoRequest
                                                (user_id,
                                                        photos.get(position).getId(),
                                                        photos.get(position).getContentId(),
                                                        true));
                            }

                            // An HTTP or network failure leaves the button unselected, so the like
                            // can be tried again.
                            call.enqueue(new Callback<LikeResponse>() {
                                @Override
                                public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
                                    if (response.isSuccessful() && response.body() != null) {
                                        if (response.body().getError() == ErrorCode.OK) {
                                            if (response.body().getData() != null) {
                                                runOnUiThread(() -> {
                                                    // A successful like updates the item in place: liked
                                                    // becomes true and the count rises by one, for
                                                    // example from 4 to 5. The count row also appears if
                                                    // it was hidden at 0.
                                                    photos.get(position).setLiked(true);
                                                    photos.get(position).setLikesCount(photos.get(position).getLikesCount() + 1);

                                                    gallery_item2_likes_container.setVisibility(View.VISIBLE);
                                                    gallery_item2_like_amount.setText("" + photos.get(position).getLikesCount());
                                                    gallery_item2_btn_like.setSelected(true);

                                                    // The match dialog reads userProfile, filled by
                                                    // getUserInfo, and takes the viewer's avatar from
                                                    // the "avatar" preference.
                                                    if (response.body().getData().getMatch()) {
                                                        if (!use_mutual_like_icon) //Если вызвана не из Взаимных лайков
                                                            NewMatchDialogFragment.newInstance(userProfile.getGender(), App.getPreferences().getString("avatar", ""), userProfile.getAvatar().getId(), userProfile.getUser_id(), userProfile.getName()).show(getSupportFragmentManager());
                                                    }
                                                });

                                            }
                                        } else if (response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                                            // PROFILE_POINTS_NOT_ENOUGH shows the not-enough-funds
                                            // dialog; other error codes show nothing.
                                            runOnUiThread(() -> {
                                                String dialogText = getString(R.string.global_error_not_enough_funds);
                                                OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, dialogText);
                                                dialog.show();
                                            });
                                        }
                                    }
                                }

                                @Override
                                public void onFailure(Call<LikeResponse> call, Throwable t) {
                                }
                            });
                        }
                    } else {
                        showMainPhotoDoesntComplainDialog();
                    }
                }
            });

            // Each page view is tagged "my_view" followed by its position.
            v.setTag("my_view" + position);

            container.addView(v);
            return v;
        }

        /**
         * Checked sets volume 1 on both channels; unchecked sets 0.
         */
        private void turnSound(AppCompatToggleButton toggleButton, MediaPlayer mp) {
            toggleButton.setOnCheckedChangeListener((button, checked) -> {
                if (checked) {
                    mp.setVolume(1, 1);
                } else {
                    mp.setVolume(0, 0);
                }
            });
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page's toggle from toggleButtonList before removing the view, so
            // instantiateItem stops unchecking a toggle that no longer exists.
            View root = ((View) object);
            AppCompatToggleButton tb = root.findViewById(R.id.toggle_sound);
            toggleButtonList.remove(tb);
            container.removeView(root);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // A page is identified by its root view, which is the object instantiateItem returns.
            return o == view;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status bar is black while this screen is in front and goes back to colorPrimary in
        // onPause.
        HelpFuncs.setStatusBarColor(getWindow(), thisActivityContext, R.color.global_color_black);
        // openUploadPhotoMenu opens the upload menu once; the extra is removed so a later resume
        // of this instance does not open it again.
        if (getIntent().getBooleanExtra("openUploadPhotoMenu", false)) {
            ll_select_photo.setVisibility(View.VISIBLE);
            getIntent().removeExtra("openUploadPhotoMenu");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        HelpFuncs.setStatusBarColor(getWindow(), thisActivityContext, R.color.colorPrimary);
    }

    /**
     * Needs a non-empty list and a valid index, otherwise photos.get throws.
     */
    private boolean isMainPhoto() {
        return photos.get(index).isMain();
    }

    /**
     * Builds a name from the pattern yyyyMMdd_HHmmss in the default locale, plus .jpg, inside the
     * app's external pictures directory.
     */
    private File createImageFile() {
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(dir, timeStamp + ".jpg");
    }

    private
    @Nullable
    TextView btn_select_facebook;
    private
    @Nullable
    TextView btn_select_vk;

    /**
     * Request code passed to AvatarCropActivity and matched in onActivityResult.
     */
    final int REQUEST_AVATAR_CROP = 23423;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant asked for by the upload menu goes on as the tapped entry would have.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // The call goes back through onClick, which checks the permission again and then opens
            // ProfileActivity.
            if (requestCode == PERMISSION_CAMERA) onClick(findViewById(R.id.select_photo_camera));
            else if (requestCode == PERMISSION_GALLERY) onClick(findViewById(R.id.select_photo_gallery));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful crop result carries the photo id and corner
        // extras read here.
        if (resultCode == RESULT_OK && requestCode == REQUEST_AVATAR_CROP) {
            // Missing corner extras default to 0; setAvatar turns the two corners into a crop
            // origin and size.
            setAvatar(data.getStringExtra("photo_id"), data.getIntExtra("start_x", 0),
                    data.getIntExtra("start_y", 0), data.getIntExtra("end_x", 0),
                    data.getIntExtra("end_y", 0));
        }

        // This check does not look at the request code, so any
        // cancelled result shows the photo-not-changed dialog.
        if (resultCode == RESULT_CANCELED) {
            // AsyncJob.doOnMainThread runs the dialog on the main thread. text1 and text2 are
            // joined into one message, with text2 wrapped in a font tag.
            AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {
                @Override
                public void doInUIThread() {
                    String text1 = getString(R.string.dialog_operation_not_successful_photo_not_changed_text1);
                    String text2 = "<font color='#a8edff'>" + getString(R.string.dialog_operation_not_successful_photo_not_changed_text2) + "</font>";
                    OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, text1 + text2);
                    dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                        }
                    });
                    dialog.show();
                }
            });
        }
    }

    public void shareItem(String s) {
        Glide
                .with(this)
                .asBitmap()
                .load(s)
                .apply(new com.bumptech.glide.request.RequestOptions()
                        .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
                        .downsample(new CustomDownsampleStrategyAtMost(2048))
                )
                .listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Bitmap> target, boolean b) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object o, Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean b) {
                        runOnUiThread(() -> {
                            try {
                                Uri bitmapUri = getLocalBitmapUri(resource);

                                if (bitmapUri != null) {
                                    Intent shareIntent = new Intent();
                                    shareIntent.setAction(Intent.ACTION_SEND);
                                    shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Отправлено из приложения SkyLove");
                                    shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
                                    shareIntent.setType("image/*");
                                    startActivity(Intent.createChooser(shareIntent, "Поделиться фотографией в..."));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                App.makeToastText(thisActivityContext, getString(R.string.global_error_occurred), Toast.LENGTH_SHORT);
                            }
                        });

                        return false;
                    }
                })
                .submit();
    }

    /**
     * With write permission, it inserts the bitmap into MediaStore images under a title of
     * share_image_ plus the milliseconds and returns the URI parsed from the result. Without
     * permission, it requests read and write access with code 0 and returns null, so the caller's
     * action is dropped and has to be repeated after granting. Any exception also yields null.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
            try {
                String path = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "share_image_" + System.currentTimeMillis() + ".png", null);
                bmpUri = Uri.parse(path);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        return bmpUri;
    }

    /**
     * Sends a photo claim with the content id, main flag, photo id, reason code and text, and user
     * id. Only a successful HTTP response shows the report-sent dialog; failures are only logged.
     */
    private void Block(String user_id, String photo_id, String photo_content_id, boolean isMain, String case_text, int case_code) {

        PhotoClaimRequest request = new PhotoClaimRequest(photo_content_id, isMain, photo_id, case_code, case_text, user_id);
        getApi().getClaims().sendClaimOnPhoto(request).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        new OneButtonMessageCustomAlertDialog(GalleryActivity1.this, getString(R.string.dialog_report_text_your_report_is_sent)).show();
                    });
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Posts the ban request. On error OK it shows a toast and posts BlockedUserEvent with a
     * SimpleUser carrying only the user id, plus the current time. A network failure shows a
     * no-connection toast; other error codes show nothing.
     */
    private void blockUser(String user_id, final int blockReasonCode, final String blockReasonText) {

        getApi().getProfile().postProfileBanUser
                (
                        new PostProfileBanUserRequest
                                (
                                        user_id,
                                        blockReasonCode,
                                        blockReasonText
                                )
                ).enqueue(new Callback<PostProfileBanUserResponse>() {
            @Override
            public void onResponse(Call<PostProfileBanUserResponse> call, Response<PostProfileBanUserResponse> response) {
                AppExt.runOnUIThread(() -> {
                    if (response.isSuccessful() && response.body() != null && response.body().getError() == ErrorCode.OK) {
                        SimpleUser simpleUser = new SimpleUser();
                        simpleUser.setUser_id(user_id);
                        App.makeToastText(GalleryActivity1.this, getString(R.string.assorted_the_user_is_blocked) + "!", Toast.LENGTH_SHORT);
                        EventBus.getDefault().post(new BlockedUserEvent(simpleUser, System.currentTimeMillis()));
                    }
                });

            }

            @Override
            public void onFailure(Call<PostProfileBanUserResponse> call, Throwable t) {
                AppExt.runOnUIThread(() -> {
                    Toast.makeText(GalleryActivity1.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * Top padding is 0 in fullscreen, where the toolbar is invisible, and the toolbar height
     * otherwise, so the badges sit below the toolbar.
     */
    private void setPhotoBadgePadding(boolean paddingEnabled) {
        int padding = paddingEnabled ? 0 : getResources().getDimensionPixelSize(R.dimen.activity_gallery1_toolbar_height);
        badges_container.setPadding(0, padding, 0, 0);
    }
}

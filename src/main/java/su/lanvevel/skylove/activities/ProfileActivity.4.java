package su.lanvevel.skylove.activities;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.CustomScrollViewPager;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.CallbackManager;
import com.facebook.internal.ServerProtocol;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.kbeanie.multipicker.api.VideoPicker;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.vk.api.sdk.VK;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import su.lanvevel.kskylove.activities.PointsActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.AchievementsAdapter;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.adapters.GiftsMediumAdapter;
import su.lanvevel.skylove.adapters.GiftsMediumPaidAdapter;
import su.lanvevel.skylove.adapters.InfoAdapter;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SearchSettingsDialog;
import su.lanvevel.skylove.dialogs.SimpleHintCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VipSuggestionCustomAlertDialog;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.Info;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.models.Search;
import su.lanvevel.skylove.models.newmodels.AppAchievement;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.BottomSheetBouncePillowAnimation;
import su.lanvevel.skylove.ui.NoScrollRecyclerView;
import su.lanvevel.skylove.ui.NonScrollListView;
import su.lanvevel.skylove.ui.RecyclerViewDragSelectAndDropListener;
import su.lanvevel.skylove.ui.StoppableNestedScrollView;
import su.lanvevel.skylove.utils.VideoCachingManager;

/**
 * Screen for the user's own profile. It shows a header with a bottom sheet over it and a photo and
 * video gallery with single selection and drag-to-avatar. It also has editable info rows,
 * achievements, received gifts and a paid gift picker. It acts as the video picker callback and
 * the video avatar's prepared listener.
 */
public class ProfileActivity extends BasicNavigationScreenActivity
        implements VideoPickerCallback, MediaPlayer.OnPreparedListener {

    /**
     * True shows the VK container and false shows the Facebook container when the sheet collapses
     * or starts dragging.
     */
    private boolean Animation;

    LinearLayoutManager mLayoutManagerGifts;
    private List<InfoList> info;
    private Info info1;
    private InfoAdapter mAdapter;
    private AchievementsAdapter mAdapterAchievements;
    private GiftsMediumAdapter mAdapterGifts;
    private GiftsMediumPaidAdapter mAdapterAllGifts;
    private List<AppAchievement> achievements;

    private TextView profileGifts_txt, profileGiftsEnd_txt, profileGiftsCount_txt;

    private List<AppGift> gifts, new_gifts;
    private List<LocalizationGift> all_gifts;
    private ConstraintLayout profile_gift, user_rl_gift_user_paid;
    private View profile_info;
    private StoppableNestedScrollView scroll;
    private ImageView profile_btn_close_gift, btn_clear_paid, btn_left_gift, btn_right_gift, btn_close_paid, btn_left_gift_paid, btn_right_gift_paid;
    private SwitchCompat user_gift_visible_paid;
    private TextView send_gift_cost;
    private ImageView image_vip, tabs_profile_like_icon;
    private LinearLayout ll_gifts, ll_verification, ll_vk, ll_facebook, ll_all_gifts;
    private int gift, gift2;
    private TextView verification_text, vk_text, facebook_text;
    /**
     * The long-press path keeps at most one entry here.
     */
    private ArrayList<AppGalleryMedia> selectedPhotos;
    private View vk_container, facebook_container, tabs_top_bounce_pillow;
    private FrameLayout arrow_container;
    private TextView verification_topTextView, vk_topTextView, facebook_topTextView, tabs_profile_like_amount, name, city;
    private ImageView vk_topImageView;
    private TextView text_vip, tabs_profile_rating, points_text;
    private LinearLayout btn_vip, tabs_profile_rating_container, tabs_profile_likes_container;
    private ImageView btn_add, btn_photo, tabs_profile_rating_star1;
    private TextView btn_select_vk, btn_select_facebook, uploadVideoBtn;
    private RecyclerView social_recycler_gallery;
    private LinearLayout social_recycler_gallery_container, photo_recycler_top_gradient;
    private Button close_social_recycler_btn;
    private GalleryAdapter social_recycler_galleryAdapter;
    private GalleryAdapter mGalleryAdapter;
    private MessageProgressCustomAlertDialog photoIsLoadingDialog, multiplePhotoIsLoadingDialog;
    private Animation social_show, social_hide;
    private ImageView profile_cover;
    private RecyclerView mGallery;
    private RecyclerView mAllGifts;
    private FrameLayout main_photo_border;
    private int size;
    /**
     * state is positive while a gift panel is open, and onSlide uses it to cross-fade. The *_int
     * counters decide whether the verification, VK and Facebook list items are shown again.
     */
    private int state, vk_int, facebook_int, verification_int;
    /**
     * Last offset reported by onSlide. It is reused when a drag starts.
     */
    private float lastSlideOffset;
    private boolean giftsDefaultVisiblity, badMainPhotoDialogShown;
    private LinearLayout ll_select_photo;
    private List<AppGalleryMedia> social_photos;
    private List<AppGalleryMedia> photos;
    private ConstraintLayout tabs_profile_points_container;
    private View tabs_profile_rating_star_container;
    private GalleryAdapter.OnItemClickListener mGalleryAdapterClickListener;

    private NoScrollRecyclerView mInfo;
    private Search search;

    /**
     * Index of the info row that is currently expanded. -1 is written when no row is open.
     */
    private int OpenInfo;

    AppCompatToggleButton toggleAudioButton;

    private Preferences mPref;

    private CallbackManager callbackManager;

    private Animation.AnimationListener socialAnimationListener;

    private MessageProgressCustomAlertDialog progressDialog;
    private OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;
    private VipSuggestionCustomAlertDialog vipSuggestionCustomAlertDialog;
    private SimpleHintCustomAlertDialog doublePointsPromoCustomAlertDialog;
    /**
     * Set just before this screen finishes to open the gallery viewer after registration.
     */
    private boolean dismissPphotoIsLoadingDialogOnResume;
    private View.OnClickListener onClickListener;

    private CustomScrollViewPager mViewPager, mViewPager2;

    private BroadcastReceiver broadcastReceiver;
    private NoScrollRecyclerView mAchievements;

    private VideoPicker mVideoPicker;
    VideoCachingManager videoCachingManager;
    VideoView videoView;
    View videoViewContainer;
    private boolean hasVideoAvatar;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The extra defaults to false when the launching intent does not set it.
        badMainPhotoDialogShown = getIntent().getBooleanExtra("dontShowBadAvatarDialog", false);

        getLayoutInflater().inflate(R.layout.activity_profile, mFrame);
        mPref = new Preferences(this);
        setupGiftKeyboardHeightProvider();

        Log.d("fbApiVersion", "fbApiVersion = " + ServerProtocol.getDefaultAPIVersion());

        EventBus.getDefault().register(this);

        photoIsLoadingDialog = new MessageProgressCustomAlertDialog(this);
        multiplePhotoIsLoadingDialog = new MessageProgressCustomAlertDialog(this);
        progressDialog = new MessageProgressCustomAlertDialog(this);
        waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(this);
        vipSuggestionCustomAlertDialog = new VipSuggestionCustomAlertDialog(this);
        doublePointsPromoCustomAlertDialog = new SimpleHintCustomAlertDialog(this, R.layout.dialog_custom_double_points_promo);

        VK.initialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();

        hideBottomTriangles();

        // Gift visibility defaults to false when the preference is missing.
        giftsDefaultVisiblity = App.getPreferences().getBoolean("settings_confidentiality_gifts_visible", false);


        // The title's maximum width leaves room for two copies of the left toolbar button. On a
        // 1080 px screen with a 144 px button, that is 1080 - 288 = 792 px.
        mToolbarTitle.setMaxWidth(Resources.getSystem().getDisplayMetrics().widthPixels - mToolbarBtnLeft.getWidth() * 2);

        tabs_container_background.setVisibility(View.GONE);
        tabs_container_background_profile.setVisibility(View.VISIBLE);


        profile_info = findViewById(R.id.tabs_profile_info);
        profile_gift = findViewById(R.id.gift_large_root);
        scroll = findViewById(R.id.profile_scroll);
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // When the scroll view reaches its bottom edge it is pulled back by 1 px. It
                // therefore never rests exactly at the bottom.
                if (!scroll.canScrollVertically(1))
                    scroll.scrollBy(0, -1);
            }
        });

        tabs_top_bounce_pillow = findViewById(R.id.tabs_top_bounce_pillow);
        scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The scroll view is locked while the expand animation runs. Any touch unlocks it.
                // Returning false lets the scroll view still handle the touch.
                if (scroll.isLocked())
                    scroll.setLocked(false);
                return false;
            }
        });

        user_rl_gift_user_paid = findViewById(R.id.user_rl_gift_user_paid);
        ll_all_gifts = findViewById(R.id.profile_ll_all_gifts);

        btn_clear_paid = findViewById(R.id.user_gift_btn_clear_paid);
        btn_left_gift_paid = findViewById(R.id.user_btn_left_gift_paid);
        btn_left_gift_paid.setVisibility(View.GONE);
        btn_right_gift_paid = findViewById(R.id.user_btn_right_gift_paid);
        btn_right_gift_paid.setVisibility(View.GONE);
        btn_close_paid = findViewById(R.id.user_btn_close_gift_paid);
        btn_clear_paid.setOnClickListener(onClickListener);
        btn_left_gift_paid.setOnClickListener(onClickListener);
        btn_right_gift_paid.setOnClickListener(onClickListener);
        btn_close_paid.setOnClickListener(onClickListener);

        Button send_gift = findViewById(R.id.user_btn_send_gift_paid);
        send_gift.setOnClickListener(onClickListener);

        user_gift_visible_paid = findViewById(R.id.user_gift_visible_paid);
        // The switch shows the opposite of the stored visibility preference, so checked means not
        // visible.
        user_gift_visible_paid.setChecked(!giftsDefaultVisiblity);
        findViewById(R.id.user_gift_visible_paid_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_gift_visible_paid.setChecked(!user_gift_visible_paid.isChecked());
            }
        });
        send_gift_cost = findViewById(R.id.user_send_gift_cost);

        findViewById(R.id.profile_line).setVisibility(View.VISIBLE);
        profile_info.setVisibility(View.VISIBLE);
        scroll.setVisibility(View.VISIBLE);
        ll_select_photo = findViewById(R.id.profile_select_photo);
        ll_gifts = findViewById(R.id.profile_gifts);
        ll_verification = findViewById(R.id.profile_list_item_verification);
        ll_vk = findViewById(R.id.profile_list_item_vk);
        ll_facebook = findViewById(R.id.profile_list_item_facebook);
        verification_text = findViewById(R.id.profile_verification);
        vk_text = findViewById(R.id.profile_vk);
        facebook_text = findViewById(R.id.profile_facebook);
        Button profile_btn_verification = findViewById(R.id.profile_btn_verification);
        Button profile_btn_vk = findViewById(R.id.profile_btn_vk);
        Button profile_btn_facebook = findViewById(R.id.profile_btn_facebook);
        profile_btn_verification.setOnClickListener(onClickListener);
        profile_btn_vk.setOnClickListener(onClickListener);
        profile_btn_facebook.setOnClickListener(onClickListener);
        btn_left_gift = findViewById(R.id.gift_large_btn_left);
        btn_right_gift = findViewById(R.id.gift_large_btn_right);
        profile_btn_close_gift = findViewById(R.id.gift_large_btn_close);
        Button profile_btn_send_gift = findViewById(R.id.gift_large_btn_send_gift);
        profile_btn_send_gift.setText(getString(R.string.profile_btn_send_gift));

        btn_left_gift.setOnClickListener(onClickListener);
        btn_right_gift.setOnClickListener(onClickListener);
        profile_btn_close_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing the large gift view removes the gift on the current page. This happens
                // only when there is at least one gift and both lists are the same size. gifts is
                // rebuilt from new_gifts, so the two lists stay equal.
                if (gifts.size() >= 1 && gifts.size() == new_gifts.size()) {

                    if (new_gifts.size() > 1) {
                        new_gifts.remove(new_gifts.get(mViewPager.getCurrentItem()));
                        // After the removal, the same page index shows the gift that followed the
                        // removed one.
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem());
                        gifts.clear();
                        gifts.addAll(new_gifts);

                        btn_left_gift.setVisibility(mViewPager.getCurrentItem() != 0 ? View.VISIBLE : View.INVISIBLE);
                        btn_right_gift.setVisibility(mViewPager.getCurrentItem() != gifts.size() - 1 ? View.VISIBLE : View.INVISIBLE);

                        if (gifts.size() > 0) {
                            // If the index is now past the end, the first gift is marked seen
                            // instead.
                            if (mViewPager.getCurrentItem() <= gifts.size() - 1) {
                                setGiftAsSeen(gifts.get(mViewPager.getCurrentItem()));
                            } else {
                                setGiftAsSeen(gifts.get(0));
                            }
                        }
                        mAdapterGifts.notifyDataSetChanged();
                        mViewPager.getAdapter().notifyDataSetChanged();
                        setMyGiftsTitleWithCount();
                    } else {
                        new_gifts.remove(new_gifts.get(mViewPager.getCurrentItem()));
                        gifts.clear();
                        gifts.addAll(new_gifts);
                        closeGifts();

                        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }
                } else {
                    closeGifts();
                }
            }
        });
        profile_btn_send_gift.setOnClickListener(onClickListener);

        TextView select_photo_camera = findViewById(R.id.select_photo_camera);
        TextView select_photo_gallery = findViewById(R.id.select_photo_gallery);
        btn_select_facebook = findViewById(R.id.select_photo_facebook);
        btn_select_vk = findViewById(R.id.select_photo_vk);
        TextView select_photo_cancel = findViewById(R.id.select_photo_cancel);
        uploadVideoBtn = findViewById(R.id.select_video);

        // Set the camera menu to be disabled/grayed out
        // if the device does not have a camera
        select_photo_camera.setEnabled(getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA));

        select_photo_camera.setOnClickListener(onClickListener);
        select_photo_gallery.setOnClickListener(onClickListener);
        btn_select_facebook.setOnClickListener(onClickListener);
        btn_select_vk.setOnClickListener(onClickListener);
        select_photo_cancel.setOnClickListener(onClickListener);
        uploadVideoBtn.setOnClickListener(onClickListener);

        image_vip = findViewById(R.id.profile_vip_image);
        text_vip = findViewById(R.id.profile_vip_text);

        btn_vip = findViewById(R.id.profile_btn_vip);

        btn_add = findViewById(R.id.profile_btn_add);
        btn_photo = findViewById(R.id.profile_btn_photo);
        // The button ends unselected. Its selected state is what later code reads to tell gallery
        // mode from profile mode.
        btn_photo.setSelected(true);
        btn_photo.setSelected(false);

        social_recycler_gallery_container = findViewById(R.id.social_recycler_gallery_container);
        social_recycler_gallery_container.setVisibility(View.GONE);
        close_social_recycler_btn = findViewById(R.id.close_social_recycler_btn);
        close_social_recycler_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                social_recycler_gallery_container.setVisibility(View.GONE);
            }
        });
        social_recycler_gallery = findViewById(R.id.social_recycler_gallery);
        social_recycler_gallery.setHasFixedSize(true);
        // Two vertical staggered columns are used.
        StaggeredGridLayoutManager laManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);

        social_recycler_gallery.setLayoutManager(laManager);
        social_recycler_gallery.setItemAnimator(null);
        social_recycler_gallery.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ((StaggeredGridLayoutManager) social_recycler_gallery.getLayoutManager()).invalidateSpanAssignments();
            }
        });
        social_recycler_gallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Span assignments are rebuilt only while scrolled less than half the list's
                // height from the top. With a 1000 px tall list, that means the first 500 px of
                // scroll. This lets the staggered grid re-pack items near the top.
                if (social_recycler_gallery.computeVerticalScrollOffset() < (social_recycler_gallery.getHeight() / 2)) {
                    ((StaggeredGridLayoutManager) social_recycler_gallery.getLayoutManager()).invalidateSpanAssignments();
                }
            }
        });
        social_recycler_galleryAdapter = new GalleryAdapter(Glide.with(this), this, social_photos,
                new GalleryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position) {
                        final TwoButtonsMessageCustomAlertDialog openPhotoFromSocialNetworkDialog = new TwoButtonsMessageCustomAlertDialog(ProfileActivity.this, true, true,
                                getString(R.string.dialog_global_upload_photo_to_my_gallery_text),
                                getString(R.string.dialog_global_btn_cancel),
                                getString(R.string.dialog_global_upload_photo_to_my_gallery_btn_upload),
                                getString(R.string.dialog_chat_need_photo_btn_upload_photo));

                        openPhotoFromSocialNetworkDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                            @Override
                            public void onClick() {
                                // The message is given as HTML markup that sets the text colour to
                                // white.
                                photoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + getString(R.string.dialog_global_photo_is_loading) + "</font>");
                                photoIsLoadingDialog.show();
                                social_recycler_gallery_container.setVisibility(View.GONE);
                                ll_select_photo.setVisibility(View.INVISIBLE);
                                btn_add.setVisibility(View.VISIBLE);
                                btn_photo.setVisibility(View.VISIBLE);

                                // Photos from a social network are fetched as a bitmap in RGB_565,
                                // which uses 2 bytes per pixel instead of 4. A 2048×1536 image
                                // then takes 6 MiB instead of 12 MiB. The image is also
                                // downsampled with a 2048 limit before being written locally and
                                // uploaded.
                                Glide.with(ProfileActivity.this)
                                        .asBitmap()
                                        .load(social_photos.get(position).getContentUrl())
                                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                                .downsample(new CustomDownsampleStrategyAtMost(2048)))
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                if (e != null) {
                                                    e.printStackTrace();
                                                }
                                                // Dialog and toast calls go through runOnUiThread,
                                                // so they do not depend on which thread runs the
                                                // Glide callback.
                                                runOnUiThread(() -> {
                                                    photoIsLoadingDialog.dismiss();
                                                    App.makeToastText(
                                                            ProfileActivity.this,
                                                            getString(R.string.global_error_error_downloading_file),
                                                            Toast.LENGTH_LONG
                                                    );
                                                });
                                                // Returning false leaves Glide to report the result
                                                // to the target as usual.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                runOnUiThread(() -> {
                                                    // When no local Uri can be made, nothing is
                                                    // uploaded, but the loading dialog is still
                                                    // dismissed.
                                                    Uri imageUri = getLocalBitmapUri(bitmap);
                                                    if (imageUri != null) {
                                                        uploadByUri(imageUri);
                                                    }
                                                    photoIsLoadingDialog.dismiss();
                                                });

                                                return false;
                                            }
                                        })
                                        .submit();
                            }
                        });

                        openPhotoFromSocialNetworkDialog.show();
                    }
                });
        social_recycler_gallery.setAdapter(social_recycler_galleryAdapter);

        points_text = findViewById(R.id.tabs_profile_balls);
        tabs_profile_points_container = findViewById(R.id.tabs_profile_points_container);
        tabs_profile_points_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PointsActivity.class);
                startActivity(intent);
            }
        });

        tabs_profile_rating_container = findViewById(R.id.tabs_profile_rating_container);
        tabs_profile_rating_container.setVisibility(View.GONE);
        tabs_profile_rating_star_container = findViewById(R.id.tabs_profile_rating_star_container);
        tabs_profile_rating_star_container.setVisibility(View.GONE);
        tabs_profile_rating_star1 = findViewById(R.id.tabs_profile_rating_star1);
        tabs_profile_rating = findViewById(R.id.tabs_profile_rating);
        tabs_profile_rating_star1.setVisibility(View.GONE);
        tabs_profile_likes_container = findViewById(R.id.tabs_profile_likes_container);
        tabs_profile_likes_container.setVisibility(View.GONE);

        tabs_profile_like_icon = findViewById(R.id.tabs_profile_like_icon);
        tabs_profile_like_amount = findViewById(R.id.tabs_profile_like_amount);

        arrow_container = findViewById(R.id.arrow_container);
        name = findViewById(R.id.tabs_profile_name);
        name.setText("");
        city = findViewById(R.id.tabs_profile_city);
        city.setText("");

        verification_topTextView = findViewById(R.id.tabs_profile_verification_text);
        vk_topTextView = findViewById(R.id.tabs_profile_vk_text);
        vk_topImageView = findViewById(R.id.tabs_profile_vk_image);
        vk_container = findViewById(R.id.tabs_profile_vk_container);
        facebook_topTextView = findViewById(R.id.tabs_profile_facebook_text);
        facebook_container = findViewById(R.id.tabs_profile_facebook_container);


        profile_cover = findViewById(R.id.profile_cover);


        setVerificationContainerVisibility(View.GONE);
        setVkContainerVisibility(View.GONE);
        setFacebookContainerVisibility(View.GONE);

        btn_vip.setOnClickListener(onClickListener);
        btn_add.setOnClickListener(onClickListener);
        btn_photo.setOnClickListener(onClickListener);

        social_show = AnimationUtils.loadAnimation(this, R.anim.profile_social_show);
        social_hide = AnimationUtils.loadAnimation(this, R.anim.profile_social_hide);
        social_show.setAnimationListener(socialAnimationListener);
        social_hide.setAnimationListener(socialAnimationListener);

        // Gallery
        mGallery = findViewById(R.id.profile_gallery);
        mGallery.setHasFixedSize(true);
        // The tag holds the last visibility the layout listener saw, boxed as Integer. It lets the
        // listener act only on a change.
        mGallery.setTag(mGallery.getVisibility());

        mGallery.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentVisibility = mGallery.getVisibility();
                Integer previousVisibility = (Integer) mGallery.getTag();
                // When the gallery becomes GONE or INVISIBLE, the extra toolbar is hidden and any
                // selection is cleared. No action button can then point at a photo that is no
                // longer shown.
                if (previousVisibility != currentVisibility) {
                    mGallery.setTag(mGallery.getVisibility());

                    if (mGallery.getVisibility() == View.GONE || mGallery.getVisibility() == View.INVISIBLE) {
                        hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                            @Override
                            public void onFinished() {

                            }
                        });
                        unselectPhotos();
                    }
                }

            }
        });

        photo_recycler_top_gradient = findViewById(R.id.profile_gallery_top_gradient);

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);

        mGallery.setLayoutManager(gridLayoutManager);
        mGallery.setItemAnimator(null);
        mGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (mGallery.computeVerticalScrollOffset() < (mGallery.getHeight() / 2)) {
                    ((StaggeredGridLayoutManager) mGallery.getLayoutManager()).invalidateSpanAssignments();
                }
            }
        });
        mGalleryAdapterClickListener = new GalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {

                // Если загрузка главной фотографии после регистрации
                if (getIntent().getBooleanExtra("setLastPictureAsMain", false) && getIntent().getBooleanExtra("needsToSetLastPictureAsMain", false)) {
                    mGallery.setVisibility(View.INVISIBLE);
                    photo_recycler_top_gradient.setVisibility(View.INVISIBLE);
                    setPointsVisibility(View.VISIBLE);
                    btn_add.setVisibility(View.INVISIBLE);
                    btn_vip.setVisibility(View.VISIBLE);
                    text_vip.setVisibility(View.VISIBLE);
                    mBottomSheetBehavior.setHideable(false);
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    btn_photo.setSelected(false);
                    dismissPphotoIsLoadingDialogOnResume = true;

                    final String photos_ = new Gson().toJson(photos);
                    startActivity(new Intent(getApplicationContext(), GalleryActivity1.class)
                            .putExtra("index", position)
                            .putExtra("user_id", App.getPreferences().getString("user_id", null))
                            .putExtra("profile", true)
                            .putExtra("photos", photos_)
                            .putExtra("setLastPictureAsMain", true)
                    );
                    getIntent().removeExtra("needsToSetLastPictureAsMain");
                    getIntent().removeExtra("setLastPictureAsMain");
                    finish();
                } else {
                    // With nothing selected, a tap opens the full-screen gallery at the tapped
                    // position. While an item is selected, a tap only clears the selection.
                    if (selectedPhotos.size() < 1) {
                        final String photos_ = new Gson().toJson(photos);
                        startActivity(new Intent(getApplicationContext(), GalleryActivity1.class)
                                .putExtra("index", position)
                                .putExtra("user_id", App.getPreferences().getString("user_id", null))
                                .putExtra("profile", true)
                                .putExtra("photos", photos_)
                        );
                    } else {

                        hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                            @Override
                            public void onFinished() {

                            }
                        });
                        unselectPhotos();
                    }
                }
            }
        };
        mGalleryAdapter = new GalleryAdapter(Glide.with(this), this, photos, mGalleryAdapterClickListener);
        mGalleryAdapter.setIs_my_profile(true);

        mGalleryAdapter.setOnViewLongClickListener(new GalleryAdapter.OnViewLongClickListener() {
            @Override
            public void onLongClick(View view, AppGalleryMedia photo, int position) {

                // Long press keeps at most one item selected. Pressing an unselected item clears
                // every other selection flag and makes it the only entry. Its adapter position is
                // stored for the toolbar actions below. Pressing a selected item deselects it.
                if (!photo.isApplicationSelected()) {
                    for (AppGalleryMedia p : photos) {
                        p.setApplicationSelected(false);
                    }
                    photo.setApplicationSelected(true);
                    photo.setApplicationSelectedPosition(position);
                    selectedPhotos.clear();
                    selectedPhotos.add(photo);
                } else {
                    photo.setApplicationSelected(false);
                    selectedPhotos.remove(photo);
                }
                mGalleryAdapter.notifyDataSetChanged();
                if (selectedPhotos.size() > 0) {
                    if (selectedPhotos.size() == 1) {

                        // A single selection picks one of four toolbar modes. If the item is not
                        // main and not status 3 or 4, status 1 gives mode 11 and any other status
                        // gives mode 10. A main photo (main flag with content type 0) that is not
                        // status 3 or 4 gives mode 12. Status 3 or 4 always gives mode 9, whatever
                        // the main flag.
                        boolean checkClosed = !(selectedPhotos.get(0).getStatus() == 3
                                || selectedPhotos.get(0).getStatus() == 4);
                        boolean checkModerating = (selectedPhotos.get(0).getStatus() == 1);
                        boolean checkMainPhoto = selectedPhotos.get(0).isMain() && selectedPhotos.get(0).getContentType() == 0;

                        if (!checkMainPhoto && checkClosed && checkModerating) {
                            showAdditionalToolbar(11);
                        } else if (!checkMainPhoto && checkClosed) {
                            showAdditionalToolbar(10);
                        } else if (checkClosed) {
                            showAdditionalToolbar(12);
                        } else {
                            showAdditionalToolbar(9);
                        }
                    } else {
                        hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                            @Override
                            public void onFinished() {

                            }
                        });
                    }
                } else {
                    hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                        @Override
                        public void onFinished() {

                        }
                    });
                }
            }

        });
        mGallery.setAdapter(mGalleryAdapter);

        main_photo_border = findViewById(R.id.main_photo_border);
        main_photo_border.setVisibility(View.GONE);

        mGallery.addOnItemTouchListener(new RecyclerViewDragSelectAndDropListener(this, mGallery, new RecyclerViewDragSelectAndDropListener.TouchActionListener() {
            @Override
            public boolean canStartDragSelection(View overChildView, int adapterPosition, MotionEvent e) {
                // A drag selection only starts when the selected item is the main photo and the
                // finger is over the main photo's own cell. That cell's border is hidden because
                // the floating border overlay takes its place.
                if (selectedPhotos.size() > 0) {
                    if (selectedPhotos.get(0).isMain()) {
                        if (overChildView != null && ((AppGalleryMedia) overChildView.getTag()).isMain()) {
                            overChildView.findViewById(R.id.main_photo_border).setVisibility(View.GONE);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            }

            @Override
            public void onDropped(View overChildView, final int adapterPosition) {
                // On drop, the floating border is always hidden and unselected. The confirmation
                // dialog only appears when the main photo was being dragged and the drop landed on
                // a cell whose media canSetAsAvatar(). Every other path redraws the gallery so the
                // cell borders are reset. The dialog's dismiss listener redraws it too.
                if (main_photo_border.getVisibility() != View.GONE) {
                    main_photo_border.setVisibility(View.GONE);
                }
                main_photo_border.setSelected(false);
                if (selectedPhotos.size() > 0) {
                    if (selectedPhotos.get(0).isMain()) {
                        if (overChildView != null) {
                            if (((AppGalleryMedia) overChildView.getTag()).canSetAsAvatar()) {
                                overChildView.findViewById(R.id.main_photo_border).setVisibility(View.VISIBLE);
                                final TwoButtonsMessageCustomAlertDialog setAsAvatar = new TwoButtonsMessageCustomAlertDialog(ProfileActivity.this, true, true,
                                        null,
                                        getString(R.string.dialog_global_btn_cancel),
                                        getString(R.string.global_yes),
                                        getString(R.string.profile_dialog_set_selected_as_avatar_text));

                                setAsAvatar.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        mGalleryAdapter.notifyDataSetChanged();

                                    }
                                });

                                setAsAvatar.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                    @Override
                                    public void onClick() {
                                        // The whole gallery is passed as JSON together with the
                                        // position it was dropped on.
                                        setPhotoAsAvatar(new Gson().toJson(photos), adapterPosition);
                                    }
                                });
                                setAsAvatar.show();
                            } else {
                                App.makeToastText(ProfileActivity.this, getString(R.string.profile_gallery_error_selected_pic_cant_be_set_as_avatar), Toast.LENGTH_LONG);
                                mGalleryAdapter.notifyDataSetChanged();
                            }
                        } else {
                            mGalleryAdapter.notifyDataSetChanged();
                        }
                    } else {
                        mGalleryAdapter.notifyDataSetChanged();
                    }
                } else {
                    mGalleryAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onDragged(View overChildView, int adapterPosition, MotionEvent e) {
                if (selectedPhotos.size() > 0 && selectedPhotos.get(0).isMain()) {
                    // While the main photo is dragged, the overlay border follows the finger.
                    main_photo_border.setBackgroundResource(R.drawable.profile_main_photo_border_xml);

                    if (main_photo_border.getVisibility() != View.VISIBLE) {
                        main_photo_border.setVisibility(View.VISIBLE);
                    }
                    Rect viewRect = new Rect();
                    if (overChildView != null) {
                        overChildView.getHitRect(viewRect);
                    }
                    // Over a cell, the overlay takes the cell's size and position. Its y is
                    // shifted by the gallery's top because cell coordinates are relative to the
                    // gallery. A duration of 0 moves it with no animation.
                    if (overChildView != null && viewRect.contains((int) e.getX(), (int) e.getY())) {
                        main_photo_border.getLayoutParams().width = overChildView.getWidth();
                        main_photo_border.getLayoutParams().height = overChildView.getHeight();
                        main_photo_border.requestLayout();
                        main_photo_border.animate().x(overChildView.getX()).y(mGallery.getTop() + overChildView.getY()).setDuration(0).start();
                        AppGalleryMedia selectedTagOfView = (AppGalleryMedia) overChildView.getTag();
                        // A selected overlay marks a cell that cannot become the avatar. Status 2
                        // also switches the overlay to the orange drawable. Cells that can be the
                        // avatar, or are already main, leave it unselected.
                        if (selectedTagOfView.canSetAsAvatar()) {
                            main_photo_border.setSelected(false);
                        } else if (selectedTagOfView.isMain()) {
                            main_photo_border.setSelected(false);
                        } else if (selectedTagOfView.getStatus() == 2) {
                            main_photo_border.setBackgroundResource(R.drawable.profile_main_photo_border_xml_orange);
                            main_photo_border.setSelected(true);
                        } else if (selectedTagOfView.getStatus() == 3) {
                            main_photo_border.setSelected(true);
                        } else {
                            main_photo_border.setSelected(true);
                        }
                    } else {
                        main_photo_border.setSelected(false);
                        // Away from any cell, the overlay is centred horizontally under the
                        // finger. With a 200 px wide overlay and the finger at x = 500, it is
                        // placed at x = 400.
                        main_photo_border.animate().x(e.getX() - (main_photo_border.getWidth() / 2.f)).y(e.getY()).setDuration(0).start();
                    }
                }
            }
        }));

        // Information
        mInfo = findViewById(R.id.profile_recycler_info);
        // The info list does not scroll by itself, because the outer scroll view scrolls it. Its
        // size is not fixed because rows grow and shrink when they open and close.
        mInfo.setNestedScrollingEnabled(false);
        mInfo.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mInfo.setLayoutManager(linearLayoutManager1);
        ((SimpleItemAnimator) mInfo.getItemAnimator()).setSupportsChangeAnimations(false);

        InfoAdapter.OnItemClickListener adapter_item_click = new InfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View v, final int position, String current_info_type) {
                // Переход на экран с выбором города
                if (current_info_type == null || current_info_type.equals("city") || current_info_type.equals("gender")) {
                    if (OpenInfo > -1) {
                        info.get(OpenInfo).setOpen(false);
                        mAdapter.notifyItemChanged(OpenInfo);
                        OpenInfo = -1;
                    }

                    if ("city".equals(current_info_type)) {
                        startActivityForResult(new Intent(getApplicationContext(), SelectCityActivity.class), 5);
                    } else if ("gender".equals(current_info_type)) { // Открыть диалог настроек поиска
                        SearchSettingsDialog mSearchSettingsDialog = new SearchSettingsDialog(ProfileActivity.this);
                        mSearchSettingsDialog.show(search);
                    }
                } else {
                    if (OpenInfo > -1) {
                        info.get(OpenInfo).setOpen(false);
                        mAdapter.notifyItemChanged(OpenInfo);
                    }
                    // Tapping the row that is already open only closes it. Any other row opens,
                    // and the scroll to it is posted so it runs after the row has been laid out
                    // again.
                    if (OpenInfo != position) {
                        OpenInfo = position;
                        info.get(position).setOpen(true);
                        mAdapter.notifyItemChanged(position);
                        scroll.post(new Runnable() {
                            @Override
                            public void run() {
                                scroll.scrollToView(scroll, v);
                            }
                        });
                    } else {
                        OpenInfo = -1;
                    }
                }
            }
        };
        InfoAdapter.OnItemInfoClickListener adapter_item_info_click = new InfoAdapter.OnItemInfoClickListener() {
            @Override
            public void onItemInfoClick(NonScrollListView mListView, final int position, String current_info_type, int value, Object additional_value) {
                // The "purpose" row is multi-select, and item 0 is the "select all" entry. The
                // checked indexes are collected in order, and [0] is used when nothing is checked.
                // If items 0, 2 and 3 are checked and 3 is tapped, the list starts as [0, 2, 3].
                // Because 0 is still checked, it becomes [2, 3].
                if (current_info_type != null && current_info_type.equals("purpose")) {
                    ArrayList<Integer> purposes = new ArrayList<>();

                    if (mListView.getCheckedItemCount() > 0) {
                        for (int b = 0; b < mListView.getAdapter().getCount(); b++) {
                            if (mListView.isItemChecked(b)) {
                                purposes.add(b);
                            }
                        }
                    } else {
                        purposes.add(0);
                    }
                    // Пункт "выбрать все"
                    if (value == 0) {
                        purposes.clear();
                        purposes.add(0);
                        for (int b = 0; b < mListView.getAdapter().getCount(); b++) {
                            if (b == 0) {
                                mListView.setItemChecked(0, true);
                            } else {
                                mListView.setItemChecked(b, false);
                            }
                        }
                    } else {
                        // Если при выборе одной цели, ранее был выбран пункт "выбрать все" - убрать его
                        if (mListView.isItemChecked(0)) {
                            for (int c = 0; c < purposes.size(); c++) {
                                if (purposes.get(c) == 0) {
                                    // remove(c) is called with an int, so it removes the element
                                    // at index c, not the value 0. The loop stops after the first
                                    // match.
                                    purposes.remove(c);
                                    break;
                                }
                            }
                            mListView.setItemChecked(0, false);
                        }
                    }
                    // The saved value is the int[] form of the chosen indexes. The row is redrawn
                    // 500 ms later, not at once.
                    int[] convertedPurposes = ArrayUtils.toPrimitiveArray(purposes);
                    info.get(position).getValues().get(0).setValue(convertedPurposes);
                    mInfo.postDelayed(() -> {
                        mAdapter.notifyItemChanged(position);
                    }, 500);

                    UpdatePurposeInfo(purposes);
                } else {
                    info.get(position).getValues().get(0).setValue(value);
                    info.get(position).getValues().get(0).setAdditional_value(additional_value);
                    // Если выбрано значение - сразу закрыть блок
                    if (current_info_type != null && !(current_info_type.equals("city") || current_info_type.equals("gender"))) {
                        OpenInfo = -1;
                        info.get(position).setOpen(false);
                        mAdapter.notifyItemChanged(position);
                    }

                    UpdateInfo(current_info_type, value);
                }
            }
        };
        mAdapter = new InfoAdapter(this, info, adapter_item_click, adapter_item_info_click);
        mInfo.setAdapter(mAdapter);

// Achievements
        mAchievements = findViewById(R.id.profile_recycler_achievements);
        mAchievements.setNestedScrollingEnabled(false);
        mAchievements.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mAchievements.setLayoutManager(linearLayoutManager2);
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(mAchievements.getContext(),
                linearLayoutManager2.getOrientation());
        Drawable driver2 = ContextCompat.getDrawable(this, R.drawable.driver);
        dividerItemDecoration2.setDrawable(Objects.requireNonNull(driver2));
        mAchievements.addItemDecoration(dividerItemDecoration2);

        mAdapterAchievements = new AchievementsAdapter(Glide.with(this), this, achievements, App.getPreferences().getString("user_id", ""), 0);
        mAchievements.setAdapter(mAdapterAchievements);

// Gifts
        profileGifts_txt = findViewById(R.id.profileGifts_txt);
        profileGiftsEnd_txt = findViewById(R.id.profileGiftsEnd_txt);
        profileGiftsCount_txt = findViewById(R.id.profileGiftsCount_txt);
        RecyclerView giftsRV = findViewById(R.id.profile_recycler_gifts);
        giftsRV.setNestedScrollingEnabled(false);
        giftsRV.setHasFixedSize(true);
        mLayoutManagerGifts = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        giftsRV.setLayoutManager(mLayoutManagerGifts);

        View rr_view = findViewById(R.id.gift_large_approximation);
        rr_view.setVisibility(View.INVISIBLE);
        mViewPager = findViewById(R.id.gift_large_viewpager);
        mViewPager.setAdapter(new PagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                gift = position;
                btn_left_gift.setVisibility(gift != 0 ? View.VISIBLE : View.INVISIBLE);
                // The arrows hide at the first and last page.
                btn_right_gift.setVisibility(gift == gifts.size() - 1 ? View.INVISIBLE : View.VISIBLE);

                // Отметка за просмотр
                if (gifts.get(mViewPager.getCurrentItem()).isNew()) {
                    setGiftAsSeen(gifts.get(mViewPager.getCurrentItem()));
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        mViewPager2 = findViewById(R.id.user_gift_large_paid);
        mViewPager2.setAdapter(new PagerAdapter2());
        mViewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                gift2 = position;
                // The price label follows the page shown in the paid gift pager.
                send_gift_cost.setText(String.format(getString(R.string.user_send_gift_cost), all_gifts.get(position).getPrice()));

                btn_left_gift_paid.setVisibility(gift2 != 0 ? View.VISIBLE : View.INVISIBLE);
                btn_right_gift_paid.setVisibility(gift2 == all_gifts.size() - 1 ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        mAdapterGifts = new GiftsMediumAdapter(Glide.with(this), gifts, new GiftsMediumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                onGiftItemClick(position);
            }
        });
        giftsRV.setAdapter(mAdapterGifts);

        mAllGifts = findViewById(R.id.profile_recycler_all_gifts);
        mAllGifts.setNestedScrollingEnabled(false);
        mAllGifts.setHasFixedSize(true);
        GridLayoutManager llm2 = new GridLayoutManager(this, getResources().getInteger(R.integer.profile_grid_gift_count));
        mAllGifts.setLayoutManager(llm2);

        mAdapterAllGifts = new GiftsMediumPaidAdapter(Glide.with(this), this, all_gifts, new GiftsMediumPaidAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // A positive state marks a gift panel as open, and onSlide then cross-fades as
                // above.
                state = 3;
                gift2 = position;
                mViewPager2.getAdapter().notifyDataSetChanged();
                // The pager is refreshed before jumping so it sees the current list. The jump to
                // the tapped gift has no smooth scroll.
                mViewPager2.setCurrentItem(position, false);

                scroll.setVisibility(View.GONE);
                findViewById(R.id.profile_line).setVisibility(View.GONE);
                profile_info.setVisibility(View.GONE);
                name.setVisibility(View.INVISIBLE);
                city.setVisibility(View.INVISIBLE);
                mAllGifts.setNestedScrollingEnabled(false);
                mAllGifts.setHasFixedSize(true);
                ll_all_gifts.setVisibility(View.GONE);
                user_rl_gift_user_paid.setVisibility(View.VISIBLE);

                send_gift_cost.setText(String.format(getString(R.string.user_send_gift_cost), all_gifts.get(position).getPrice()));
                btn_left_gift_paid.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
                btn_right_gift_paid.setVisibility(position == gifts.size() - 1 ? View.INVISIBLE : View.VISIBLE);


            }
        });
        mAllGifts.setAdapter(mAdapterAllGifts);

        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // The expanded sheet gets 10 dp of top padding. Every other state resets the
                    // padding to 0.
                    bottomSheet.setPadding(0, HelpFuncs.getPixelValueFromDP(ProfileActivity.this, 10), 0, 0);
                    findViewById(R.id.tabs_top_view).setVisibility(View.VISIBLE);
                    // Scrolling stays locked through the three chained bounce stages. Each stage
                    // starts in the previous one's onAnimationEnd. The lock is released when stage
                    // 3 ends, or earlier by a touch on the scroll view.
                    scroll.setLocked(true);
                    toggleAudioButton.setVisibility(View.GONE);
                    final BottomSheetBouncePillowAnimation stage1Animation = new BottomSheetBouncePillowAnimation(1.0f, 1.0f, 1.0f, 1, 1, tabs_top_bounce_pillow, false, false);
                    stage1Animation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            final BottomSheetBouncePillowAnimation stage2Animation = new BottomSheetBouncePillowAnimation(1.0f, 1.0f, 1.0f, 5, 100, tabs_top_bounce_pillow, false, false);
                            stage2Animation.setAnimationListener(new Animation.AnimationListener() {
                                @Override
                                public void onAnimationStart(Animation animation) {

                                }

                                @Override
                                public void onAnimationEnd(Animation animation) {
                                    final BottomSheetBouncePillowAnimation stage3Animation = new BottomSheetBouncePillowAnimation(1.0f, 1.0f, 5, 1, 600, tabs_top_bounce_pillow, true, true);
                                    stage3Animation.setInterpolator(new BounceInterpolator());
                                    stage3Animation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            scroll.setLocked(false);
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animation animation) {

                                        }
                                    });
                                    tabs_top_bounce_pillow.startAnimation(stage3Animation);
                                }

                                @Override
                                public void onAnimationRepeat(Animation animation) {

                                }
                            });
                            tabs_top_bounce_pillow.startAnimation(stage2Animation);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    tabs_top_bounce_pillow.startAnimation(stage1Animation);

                    findViewById(R.id.profile_margin).setVisibility(View.GONE);
                    setVerificationContainerVisibility(View.INVISIBLE);
                    setVkContainerVisibility(View.INVISIBLE);
                    setFacebookContainerVisibility(View.INVISIBLE);

                    btn_vip.setVisibility(View.INVISIBLE);
                    text_vip.setVisibility(View.INVISIBLE);
                    btn_photo.setVisibility(View.INVISIBLE);
                    setPointsVisibility(View.INVISIBLE);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    bottomSheet.setPadding(0, 0, 0, 0);
                    findViewById(R.id.profile_margin).setVisibility(View.VISIBLE);
                    setVerificationContainerVisibility(View.VISIBLE);
                    profile_info.setVisibility(View.VISIBLE);
                    name.setVisibility(View.VISIBLE);
                    city.setVisibility(View.VISIBLE);

                    btn_photo.setVisibility(View.VISIBLE);
                    if (!btn_photo.isSelected()) {
                        btn_vip.setVisibility(View.VISIBLE);
                        text_vip.setVisibility(View.VISIBLE);
                        setPointsVisibility(View.VISIBLE);
                    }

                    user_rl_gift_user_paid.setVisibility(View.GONE);
                    mAllGifts.setNestedScrollingEnabled(false);
                    mAllGifts.setHasFixedSize(true);
                    ll_all_gifts.setVisibility(View.GONE);
                    findViewById(R.id.profile_line).setVisibility(View.VISIBLE);
                    profile_gift.setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.GONE);

                    // A list item for verification, VK or Facebook is shown again only when its
                    // counter is 0.
                    if (verification_int == 0)
                        ll_verification.setVisibility(View.VISIBLE);
                    if (vk_int == 0)
                        ll_vk.setVisibility(View.VISIBLE);
                    if (facebook_int == 0)
                        ll_facebook.setVisibility(View.VISIBLE);

                    if (gifts.size() > 0)
                        ll_gifts.setVisibility(View.VISIBLE);

                    mAchievements.setVisibility(View.VISIBLE);
                    mInfo.setVisibility(View.VISIBLE);

                    closeGifts();

                    // Collapsing also closes any open info row so it does not stay expanded behind
                    // the sheet.
                    if (OpenInfo > -1) {
                        info.get(OpenInfo).setOpen(false);
                        mAdapter.notifyItemChanged(OpenInfo);
                        OpenInfo = -1;
                    }

                    // The flag chooses whether the VK container or the Facebook container is
                    // visible. The swap animation is reset only when both end up visible.
                    if (Animation) {
                        setVkContainerVisibility(View.VISIBLE);
                        setFacebookContainerVisibility(View.INVISIBLE);
                    } else {
                        setVkContainerVisibility(View.INVISIBLE);
                        setFacebookContainerVisibility(View.VISIBLE);
                    }
                    if (vk_container.getVisibility() == View.VISIBLE
                            && facebook_container.getVisibility() == View.VISIBLE)
                        resetVkFbAnimation();

                    // The sound toggle is visible only while collapsed and only when there is a
                    // video avatar. Every other state hides it.
                    toggleAudioButton.setVisibility(hasVideoAvatar ? View.VISIBLE : View.GONE);

                    playBottomSheetArrowAnimation();
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheet.setPadding(0, 0, 0, 0);
                    findViewById(R.id.profile_margin).setVisibility(View.GONE);
                    vk_container.clearAnimation();
                    facebook_container.clearAnimation();
                    if (Animation) {
                        setVkContainerVisibility(View.VISIBLE);
                        setFacebookContainerVisibility(View.INVISIBLE);
                    } else {
                        setVkContainerVisibility(View.INVISIBLE);
                        setFacebookContainerVisibility(View.VISIBLE);
                    }
                    if (vk_container.getVisibility() == View.VISIBLE
                            && facebook_container.getVisibility() == View.VISIBLE)
                        resetVkFbAnimation();
                    setVerificationContainerVisibility(View.VISIBLE);
                    profile_info.setVisibility(View.VISIBLE);
                    name.setVisibility(View.VISIBLE);
                    city.setVisibility(View.VISIBLE);
                    arrow_container.setVisibility(View.GONE);

                    // Fades use the offset stored by the last onSlide, so the views start dragging
                    // at the same transparency they had.
                    setVerificationContainerAlpha(1.0f - lastSlideOffset);
                    name.setAlpha(1.0f);
                    city.setAlpha(1.0f);
                    btn_photo.setAlpha(1.0f - lastSlideOffset);
                    btn_vip.setAlpha(1.0f - lastSlideOffset);
                    text_vip.setAlpha(1.0f - lastSlideOffset);
                    if (!btn_photo.isSelected()) {
                        btn_vip.setVisibility(View.VISIBLE);
                        text_vip.setVisibility(View.VISIBLE);
                        setPointsVisibility(View.VISIBLE);
                    }
                    btn_photo.setVisibility(View.VISIBLE);


                    // fullScroll is followed by a very large upward scrollBy. Together they force
                    // the scroll view to its top.
                    scroll.fullScroll(View.FOCUS_UP);
                    scroll.scrollBy(0, -100000);
                    toggleAudioButton.setVisibility(View.GONE);
                } else {
                    bottomSheet.setPadding(0, 0, 0, 0);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                arrow_container.setVisibility(View.GONE);
                lastSlideOffset = slideOffset;

                // Header views fade as the sheet opens, with alpha = 1 - slideOffset. An offset of
                // 0 is fully opaque, 1 is fully transparent, and 0.25 gives 0.75.
                setVerificationContainerAlpha(1.0f - slideOffset);
                setVkContainerAlpha(1.0f - slideOffset);
                setFacebookContainerAlpha(1.0f - slideOffset);

                btn_vip.setAlpha(1.0f - slideOffset);
                text_vip.setAlpha(1.0f - slideOffset);

                // When the sheet is hidden with the photo button selected, the screen switches to
                // gallery mode. The gallery, add button and gradient are shown, and VIP, points
                // and the sound toggle are hidden.
                if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN)
                    btn_photo.setAlpha(1.0f - slideOffset);
                else if (btn_photo.isSelected()) {
                    mGallery.setVisibility(View.VISIBLE);
                    photo_recycler_top_gradient.setVisibility(View.VISIBLE);
                    setPointsVisibility(View.INVISIBLE);

                    btn_add.setVisibility(View.VISIBLE);
                    btn_vip.setVisibility(View.INVISIBLE);
                    text_vip.setVisibility(View.INVISIBLE);
                    toggleAudioButton.setVisibility(View.GONE);
                }

                setPointsAlpha(1.0f - slideOffset);
                // While no gift panel is open, name, city and the gift panels stay opaque. Once
                // one is open, name and city fade out and the panels fade in as the sheet rises.
                if (!(state > 0)) {
                    name.setAlpha(1.0f);
                    city.setAlpha(1.0f);
                    profile_gift.setAlpha(1.0f);
                    ll_all_gifts.setAlpha(1.0f);
                    user_rl_gift_user_paid.setAlpha(1.0f);
                } else {
                    name.setAlpha(1.0f - slideOffset);
                    city.setAlpha(1.0f - slideOffset);
                    profile_gift.setAlpha(slideOffset);
                    ll_all_gifts.setAlpha(slideOffset);
                    user_rl_gift_user_paid.setAlpha(slideOffset);
                }
                if (btn_photo.isSelected()) {
                    btn_vip.setVisibility(View.INVISIBLE);
                    text_vip.setVisibility(View.INVISIBLE);
                    setPointsVisibility(View.INVISIBLE);
                }

            }
        });

        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Broadcasts without a photo_id are ignored. Otherwise any selection is cleared
                // and a new gallery entry is created with the broadcast's content URL.
                String photo_id = intent.getStringExtra("photo_id");
                String photo = intent.getStringExtra("photo");
                if(photo_id != null){
                    hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                        @Override
                        public void onFinished() {

                        }
                    });
                    unselectPhotos();
                    AppGalleryPhoto galleryPhoto = new AppGalleryPhoto(photo_id,"",false,false,0,0,0,0L);
                    galleryPhoto.setCustomContentUrl(photo);
                    photos.add(galleryPhoto);
                    mGalleryAdapter.notifyItemInserted(0);
                }

            }
        };
        IntentFilter filter = new IntentFilter("su.lanvevel.skylove.image");
        // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
        ContextCompat.registerReceiver(this, broadcastReceiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);

        findViewById(R.id.profile_margin).setVisibility(View.VISIBLE);
        findViewById(R.id.tabs_top_view).setVisibility(View.VISIBLE);

        AllGifts();

        // Проверка на наличие разрешения для полученя координат пользователя
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            App.getLogHelper().logInfo("ProfileActivity","Нет прав на получение местоположения. Запрашиваю...");
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    5);
        }

        toolbar_additional_btn_right_set_as_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPhotos.size() == 1) {
                    String photos_ = new Gson().toJson(photos);
                    // The position comes from the value stored at the long press.
                    setPhotoAsAvatar(photos_, selectedPhotos.get(0).getApplicationSelectedPosition());
                }
            }
        });
        toolbar_additional_btn_right_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPhotos.size() == 1) {
                    // Content type 0 uses the photo deletion text, and any other type uses the
                    // video text.
                    String alert = selectedPhotos.get(0).getContentType() == 0
                            ? getString(R.string.dialog_delete_photo_text)
                            : getString(R.string.dialog_delete_video_text);
                    final TwoButtonsMessageCustomAlertDialog removePhoto = new TwoButtonsMessageCustomAlertDialog(ProfileActivity.this, true, true,
                            alert,
                            getString(R.string.dialog_global_btn_no),
                            getString(R.string.dialog_delete_photo_btn_yes_delete),
                            getResources().getStringArray(R.array.gallery_list_profile_forbidden)[0]);

                    removePhoto.setPositiveButtonRed();
                    removePhoto.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                            hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                                @Override
                                public void onFinished() {

                                }
                            });
                            // The server-side delete gets both the id and the content type of the
                            // single selected item.
                            deleteMediaObject(selectedPhotos.get(0).getId(), selectedPhotos.get(0).getContentType());
                        }
                    });
                    removePhoto.show();
                }
            }
        });

        toolbar_additional_btn_right_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPhotos.size() == 1) {
                    shareItem(selectedPhotos.get(0).getContentUrl());
                }
            }
        });
        toolbar_additional_btn_right_menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPhotos.size() == 1) {
                    String photos_ = new Gson().toJson(photos);
                    startActivity(new Intent(getApplicationContext(), GalleryActivity1.class)
                            .putExtra("index", selectedPhotos.get(0).getApplicationSelectedPosition())
                            .putExtra("user_id", App.getPreferences().getString("user_id", null))
                            .putExtra("profile", true)
                            .putExtra("photos", photos_)
                            .putExtra("open_menu", true)
                    );
                }
            }
        });

        // The points container starts unclickable. It only takes clicks during a gesture forwarded
        // by the sheet's touch listener below.
        tabs_profile_points_container.setClickable(false);
        // Touches on the points area of the bottom sheet are forwarded to the points container
        mBottomSheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, final MotionEvent motionEvent) {
                // Touches reach the points row through the sheet's touch listener. The hit area is
                // the row's hit rect with a quarter of its height trimmed from the top and from
                // the bottom. For a row 80 px tall, 20 px come off each side and only the middle
                // 40 px respond. The event is relative to the sheet, so the sheet's left and top
                // are added before comparing with the hit rect.
                Rect bounds = new Rect();
                tabs_profile_points_container.getHitRect(bounds);
                bounds.top += bounds.height() / 4;
                bounds.bottom -= bounds.height() / 4;
                // On ACTION_DOWN inside the trimmed area, the container is made clickable for this
                // gesture. The event is then dispatched to the container and to each of its
                // children in turn. Nothing is forwarded while the sheet is expanded, but the
                // touch is still consumed.
                if (bounds.contains(((int) motionEvent.getX()) + view.getLeft(), ((int) motionEvent.getY()) + view.getTop()) && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        tabs_profile_points_container.setClickable(true);
                        tabs_profile_points_container.dispatchTouchEvent(motionEvent);
                        for (int i = 0; i < tabs_profile_points_container.getChildCount(); i++) {
                            tabs_profile_points_container.getChildAt(i).dispatchTouchEvent(motionEvent);
                        }
                    }
                    return true;
                }
                else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    if (bounds.contains(((int) motionEvent.getX()) + view.getLeft(), ((int) motionEvent.getY()) + view.getTop())) {
                        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            tabs_profile_points_container.dispatchTouchEvent(motionEvent);
                            for (int i = 0; i < tabs_profile_points_container.getChildCount(); i++) {
                                tabs_profile_points_container.getChildAt(i).dispatchTouchEvent(motionEvent);
                            }
                            tabs_profile_points_container.setClickable(false);
                        }
                    } else {
                        motionEvent.setAction(MotionEvent.ACTION_CANCEL);
                        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            tabs_profile_points_container.dispatchTouchEvent(motionEvent);
                            for (int i = 0; i < tabs_profile_points_container.getChildCount(); i++) {
                                tabs_profile_points_container.getChildAt(i).dispatchTouchEvent(motionEvent);
                            }
                            tabs_profile_points_container.setClickable(false);
                        }
                    }
                    return true;
                }
                else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        tabs_profile_points_container.dispatchTouchEvent(motionEvent);
                        for (int i = 0; i < tabs_profile_points_container.getChildCount(); i++) {
                            tabs_profile_points_container.getChildAt(i).dispatchTouchEvent(motionEvent);
                        }
                        tabs_profile_points_container.setClickable(false);
                    }
                }
                // Every event reaching this listener is reported as handled, whether or not it
                // touched the points area.
                return true;
            }
        });

        videoCachingManager = new VideoCachingManager(this);

        mVideoPicker = new VideoPicker(this);
        Bundle bundle = new Bundle();
        bundle.putInt(MediaStore.EXTRA_DURATION_LIMIT, 15);
        mVideoPicker.setCacheLocation(400);
        mVideoPicker.shouldGeneratePreviewImages(true);
        mVideoPicker.setVideoPickerCallback(this);

        videoView = findViewById(R.id.profile_video_avatar);
        videoViewContainer = findViewById(R.id.profile_video_avatar_container);
        toggleAudioButton = findViewById(R.id.toggle_sound);
        // This activity receives the video avatar's onPrepared callback.
        videoView.setOnPreparedListener(this);


    }

}

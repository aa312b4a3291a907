/*
 * Shows another user's profile: a paged cover of their photos and videos behind a draggable bottom
 * sheet holding info rows, a photo grid, received gifts and a gift catalog. onCreate binds views
 * and listeners, starts the sheet hidden and posts requests whose callbacks fill the shared lists
 * photos, coverScrollPhotos, user_gifts, gifts and info and notify their adapters. The profile
 * response collapses the sheet, and the COLLAPSED branch of the sheet callback resets tabs,
 * header, gift icon and arrow hint. Tab clicks, the sheet callback and onBackPressed coordinate
 * through tab selection and flags such as has_achievement, social, Vip and blockChatFromEvents.
 */
package su.lanvevel.skylove.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.GestureDetectorCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;
import androidx.viewpager.widget.CustomScrollViewPager;
import androidx.viewpager.widget.ViewPager;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.otaliastudios.zoom.ZoomImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.adapters.GiftsMediumPaidAdapter;
import su.lanvevel.skylove.adapters.GiftsSmallAdapter;
import su.lanvevel.skylove.adapters.Info2Adapter;
import su.lanvevel.skylove.adapters.UsersProfileGalleryAdapter;
import su.lanvevel.skylove.dialogs.AvatarDoesNotComplyCustomAlertDialog;
import su.lanvevel.skylove.dialogs.BlockUserDialogFragment;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.NeedMorePhotosDialogFragment;
import su.lanvevel.skylove.dialogs.NewMatchDialogFragment;
import su.lanvevel.skylove.dialogs.NoTriesLeftShowUserOnMapCustomAlertDialog;
import su.lanvevel.skylove.dialogs.NotEnoughPointsCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.ShowUserLocationHintDialogFragment;
import su.lanvevel.skylove.dialogs.VipSuggestionCustomAlertDialog;
import su.lanvevel.skylove.events.SystemChatNewMessageEvent;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.InfoItem;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.models.newmodels.AppAchievement;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.models.newmodels.AppGalleryVideo;
import su.lanvevel.skylove.models.newmodels.UserOnlineStatusParcelable;
import su.lanvevel.skylove.models.newmodels.UserParcelable;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.PhotoStatus;
import su.lanvevel.skylove.network.retrofit.directs.PhotoVerificationStatus;
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Gift;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ProfileFeatures;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.SearchPreferences;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserAchievement;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserProfile;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithDistance;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithOnline;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationAchievement;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.AdvancedLocation;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ApiVideo;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.EstimateUserVideoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileStateResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.LikeResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileBanUserResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteAddResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteCheckRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGiftAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLikePhotoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLocationUserRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLocationUserResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ProfileCheckFavoriteResponse;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.tools.CustomDateFormatter;
import su.lanvevel.skylove.tools.GravitySnapHelper;
import su.lanvevel.skylove.tools.KeyboardHeightProvider;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.NoScrollRecyclerView;
import su.lanvevel.skylove.ui.StoppableNestedScrollView;

/**
 * All tab, pager arrow, panel and toolbar buttons that are given this activity as their listener
 * go through the one onClick below, which switches on the view id.
 */
public class UserActivity extends BasicNavigationScreenActivity implements View.OnClickListener {
    private static final String TAG = "UserActivity";
    /**
     * Overflow menu with the favorites and block actions. While it is VISIBLE, the global layout
     * listener in onCreate sets the show-on-map and VIP buttons to alpha 0. Their click branches
     * act only when alpha is above 0, so the menu disables them without changing the layout.
     */
    private View activity_user_action_menu;
    private ImageView background, image_vip, btn_close;
    private TextView city, status, userName;
    TextView user_toolbar_title_verified_description, user_toolbar_title_verified;
    private ConstraintLayout gift_large_root;
    private FrameLayout bottom_sheet;
    private ImageView btn_clear_paid;
    private ImageView btn_close_paid;
    private ImageView btn_left_gift;
    private ImageView btn_left_gift_paid;
    private ImageView btn_right_gift;
    private ImageView btn_right_gift_paid;
    private Button btn_send_gift;
    private ConstraintLayout user_rl_gift_user_paid;
    private EditText user_gift_edit_paid;
    private StoppableNestedScrollView scroll;
    /**
     * The chat container starts GONE and is shown only through setChatButtonVisibility; the like
     * container is the one that shifts aside when chat slides in.
     */
    private View user_tab_chat_container, user_tab_like_container;
    private ImageView vk, vip, facebook;
    /**
     * Age shown in the titles. It starts from the years extra, which is 0 when absent, is replaced
     * by the profile age once the profile arrives, and is then passed to the gallery and chat
     * screens.
     */
    private int years;
    /**
     * Controls the sheet. It starts HIDDEN and hideable, and the first COLLAPSED state turns
     * hideable off, so afterwards the sheet only moves between collapsed and expanded.
     */
    private BottomSheetBehavior bottomSheetBehavior;
    private Button Block_btn;
    private View Favorites_btn_container;
    private Button Favorites_btn;
    private TextView favorites_btn_text;
    private Button Close_btn;
    /**
     * Full-size pager over user_gifts, opened from the received-gifts strip; its current page is
     * mirrored in gift.
     */
    private CustomScrollViewPager mViewPager;
    /**
     * Full-size pager over the gifts catalog inside the paid-gift panel; its current page is
     * mirrored in gift2, which SendGift reads.
     */
    private CustomScrollViewPager mViewPager2;
    private View gift_line;
    private ImageView validation;
    private TextView text_vip;
    private HtmlTextView gift_title;
    private TextView send_gift_cost;
    private ImageView user_star1, user_star2, user_star3, user_star4, user_star5;
    private TextView user_star_text;
    private ImageView user_info_expanded_star1, user_info_expanded_star2, user_info_expanded_star3, user_info_expanded_star4, user_info_expanded_star5;
    private TextView user_info_expanded_star_text;
    /**
     * The compact and the expanded rating rows are always updated together by the rating tiers in
     * extractUserInfoFromResponse.
     */
    private LinearLayout user_rating_container;
    private View user_info_expanded_rating_container;
    private LinearLayout ll_background, vip_info, verification_info, vk_info, fb_info, btn_vip, ll_gifts, ll_start_gift, ll_social, btn_show_on_map, btn_vip_alreadyVIP;
    /**
     * empty and empty1 are spacers whose bottoms mark the top touch zone of the sheet. Info mode
     * shows empty, while the photo and gift modes show empty1.
     */
    private View empty, empty1, user_btn_layer, line, line_social;
    /**
     * Expanded header views, shown while the sheet is dragged or expanded on the info tab instead
     * of the compact header rl_info.
     */
    private View user_info_expanded_container, user_info_expanded_online_icon, user_ll_online_expander;
    private TextView user_info_expanded_name, user_info_expanded_online_text;
    /**
     * Arrow hint animations; every playBottomSheetArrowAnimation run builds new instances instead
     * of reusing these.
     */
    AlphaAnimation arrow1AlphaAnimation;
    AlphaAnimation arrow2AlphaAnimation;
    TranslateAnimation arrow1TranslateAnimation;
    TranslateAnimation arrow2TranslateAnimation;
    AnimationSet arrow1AnimationSet;
    AnimationSet arrow2AnimationSet;
    private ConstraintLayout arrow_container_root;
    private NoScrollRecyclerView mAllGifts, mGallery;
    private NoScrollRecyclerView mInfo;
    private RecyclerView mGifts;
    private RelativeLayout rl_info;
    private LinearLayout ll_socials_info;
    /**
     * Free show-on-map uses left for a non-VIP viewer. It comes from the viewer's profile state
     * and from each consumeShowUserOnMapTryAndGoToMap response. Above 0 the map button opens the
     * hint dialog; at 0 it calls incrementTrialVipCounter instead.
     */
    int show_user_on_map_tries_left = 0;
    /**
     * 0 when the viewer has at least 3 own photos, otherwise 3, as set in getMyProfileInfo. Any
     * non-zero value keeps a cover with more than one item on its first item and blocks opening
     * the photo tab, showing needMoreOfMyPhotosDialog instead.
     */
    private int need_photos_gallery = 0;
    /**
     * Taken from the photo extra. When true, the first COLLAPSED state opens the photo tab, after
     * which both the flag and the extra are cleared so it happens only once.
     */
    private boolean photo;
    /**
     * Each counter badge pairs a number text with a dots image; the dots replace the number once
     * the count reaches 10.
     */
    private TextView tab_photo_count;
    private ImageView tab_photo_count_dots;
    private TextView tab_chat_messageCount;
    private ImageView tab_chat_messageCount_dots;
    /**
     * Starts true, so until checkIfInFavoritesAlready answers, the action menu offers the
     * go-to-favorites variant. Error 0 copies the server flag, error 4001 sets false, and any
     * other outcome leaves it unchanged.
     */
    private boolean isUserInMyFavoritesList = true;
    /**
     * Item the like tab acts on: the main photo, a main video, or the first visible cover item.
     * Like reads its id, its content id and whether it is a video.
     */
    private AppGalleryMedia currentMedia = null;
    View user_toolbar_title_verified_container, user_toolbar_title_verified_icon;
    /**
     * Cover adapter; it also owns the video player that onResume, onPause and onDestroy resume,
     * pause and stop.
     */
    UsersProfileGalleryAdapter usersProfileGalleryAdapter;
    private ImageView user_cover;
    private ImageView tab_like;
    private View mContentRoot;
    private KeyboardHeightProvider mKeyboardHeightProvider;
    /**
     * Rows for Info2Adapter; cleared and rebuilt on every profile response before mAdapter is
     * notified.
     */
    private List<InfoList> info = new ArrayList<>();
    private Info2Adapter mAdapter;
    /**
     * Grid items for GalleryAdapter. extractPhotosPromResponse clears and refills it with photos,
     * extractVideosFromResponse then appends videos, and getUserInfo re-sorts it with main items
     * first.
     */
    private ArrayList<AppGalleryMedia> photos = new ArrayList<>();
    /**
     * The main photo, or null when the response kept none; the achievement tab passes its content
     * URL on as the cover.
     */
    private AppGalleryPhoto main_photo;
    private GalleryAdapter mGalleryAdapter;
    /**
     * Items of the horizontal cover list: a copy of photos after the main-first sort, with a main
     * video inserted at index 0. Indices here must match photosLayoutManager positions, since the
     * scroll, slide and like handlers read items by findFirstVisibleItemPosition.
     */
    private ArrayList<AppGalleryMedia> coverScrollPhotos = new ArrayList<>();
    /**
     * Received gifts joined with catalog data, newest first. The small strip adapter and the
     * full-size pager both read it and are both notified after each refill.
     */
    private List<AppGift> user_gifts = new ArrayList<>();
    /**
     * Sendable catalog copied from LocalizationCache by getAllGifts; read by the grid adapter, by
     * PagerAdapter2 and by SendGift through gift2.
     */
    private List<LocalizationGift> gifts = new ArrayList<>();
    /**
     * gift_url stays empty until the profile has a received gift with a catalog match; while it is
     * empty, the COLLAPSED branch and the photo tab skip loading a gift image into the tab.
     * my_user_id is the viewer's id, compared with gift senders in PagerAdapter.
     */
    private String gift_url = "", user_name, user_id, token, avatar, my_user_id, cover_photo_link_original, cover_photo_link_preview;
    /**
     * Empty until getChatUnreads receives the chat id; incoming message events are matched against
     * it, and ChatActivity is given it.
     */
    String chat_id = "";
    /**
     * has_achievement holds the last setLastAchievement result and can flip back to false when the
     * achievement icon fails to load. user_liked_me is true only for a mutual like.
     * blockChatFromEvents is set in onResume from the intent and disables the chat and gift
     * actions. giftsDefaultVisiblity mirrors the preference that presets the paid panel switch.
     */
    private boolean has_achievement, user_liked_me, blockChatFromEvents = false, giftsDefaultVisiblity = true;
    /**
     * gift and gift2 are the current pages of mViewPager and mViewPager2. The arrow buttons step
     * from them, and SendGift sends the catalog item at gift2.
     */
    private int gift = 0, gift2 = 0, tab_chat_messageCount_unreads = 0;
    /**
     * amICurrentlyVip is 1 when the viewer's own VIP is enabled and 0 otherwise, filled by
     * getMyProfileInfo. lastUserPhotosSize is the grid size after the last profile response, used
     * to restore the photo badge.
     */
    int amICurrentlyVip = 0, lastUserPhotosSize = 0;
    /**
     * Its first visible position is treated everywhere as the cover item currently shown.
     */
    LinearLayoutManager photosLayoutManager;
    /**
     * Vip is the viewed user's VIP flag. social is true when the profile has no verification,
     * social or VIP badge, which keeps the badge block hidden.
     */
    private boolean Vip = false, social = false;
    /**
     * Preference wrapper used for the viewer id, token and settings; my_user_id alone is read
     * through App.getPreferences().
     */
    public Preferences mPref;
    RecyclerView photosRecyclerView;
    private View online;
    private GiftsSmallAdapter mAdapterGifts;
    private GiftsMediumPaidAdapter mAdapterAllGifts;
    TextView mToolbarTitle;
    private ConstraintLayout bottomsheet_buttons_container;
    /**
     * Two spacer pairs pad the bottom button row; setFl_achievementVisibility shows exactly one
     * pair, depending on whether the achievement button is present.
     */
    private Space small_buttons_container_inner_space_left_achievement;
    private Space small_buttons_container_inner_space_right_achievement;
    private Space small_buttons_container_inner_space_left_no_achievement;
    private Space small_buttons_container_inner_space_right_no_achievement;
    private FrameLayout giftButtonContainer_fl;
    private ConstraintLayout fl_achievement;
    private ImageView fl_gift_frame;
    private ImageView tab_achievement, tab_photo, tab_chat, tab_gift;
    private SwitchCompat user_gift_visible_paid;
    /**
     * Starts true, so the show-on-map button stays hidden until the profile's confidentiality
     * settings have been read.
     */
    Boolean Vip_map_invisible = true;

    /**
     * onSlide sets bottomSheetDragDy to the change in slide offset since the last offset recorded
     * while dragging, so a negative value at SETTLING means the sheet is moving down toward
     * collapsed. Both values are reset to 0 at SETTLING.
     */
    private float bottomSheetDragDy = 0, lastBottomSheetSlideOffset = 0;
    /**
     * Previous state seen by onStateChanged; a drag that begins from COLLAPSED first scrolls the
     * sheet content to the top.
     */
    private int lastBottomSheetState = BottomSheetBehavior.STATE_COLLAPSED;
    private int baseBottomSheetPeekHeight;
    /**
     * Last profile received, null until the first successful response. The map, chat and
     * match-dialog paths read it, so they rely on that response having arrived.
     */
    UserProfile userProfile;
    /**
     * Built once in onCreate with the viewer's sex preference, defaulting to 0, and reused for
     * every prompt.
     */
    private NeedMorePhotosDialogFragment needMoreOfMyPhotosDialog;

    /**
     * The isVisible check keeps repeated calls, such as several scroll state changes during one
     * gesture, down to a single shown dialog.
     */
    private void showNeedMoreOfMyPhotosDialog() {
        if (!needMoreOfMyPhotosDialog.isVisible()) {
            needMoreOfMyPhotosDialog.show(getSupportFragmentManager());
        }
    }

    /**
     * Once has_achievement is set, the field empty is switched for good to the achievement-layout
     * spacer and the original spacer is hidden; every later call then works on the new view. The
     * touch filter on the bottom sheet also reads empty, so it follows the same switch.
     */
    public void setEmptyVisiblity(int state) {
        if(has_achievement){
            empty.setVisibility(View.GONE);
            empty = findViewById(R.id.user_empty_if_has_achievement);
        }
        empty.setVisibility(state);
    }

    /**
     * Loads the static background in RGB_565 with a center crop, downsampled to at most 60% of the
     * screen height; on a display 2400 px tall the limit is 1440 px. Both listener callbacks
     * return false, so Glide still applies its default handling to the target.
     */
    private void loadBackground() {
        Glide
                .with(this)
                .load(R.drawable.background)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .centerCrop())
                .downsample(new CustomDownsampleStrategyAtMost(
                        (int)(getResources().getDisplayMetrics().heightPixels *
                                0.6f)))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed (@Nullable GlideException e, Object
                            model, Target <Drawable> target,boolean isFirstResource){
                        return false;
                    }
                    @Override
                    public boolean onResourceReady (Drawable resource, Object model, Target<Drawable> target,
                                                    DataSource dataSource, boolean isFirstResource) {
                        return false;
                    }
                })
                .into(background);
    }

    /**
     * Views are bound and listeners installed before any request is posted, since the callbacks
     * write into these views and lists. The closing calls put the sheet into HIDDEN and start the
     * own-photo check, the favorites check and the profile load; getUserInfo(true) later collapses
     * the sheet, so it appears only once profile data is in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // The viewer's id, read from the app-wide preferences and compared with gift senders in
        // PagerAdapter.
        my_user_id = App.getPreferences().getString("user_id", "");
        mContentRoot = findViewById(android.R.id.content);

        // Found before everything else because both the keyboard listener and the focus listener
        // below capture it.
        user_gift_edit_paid = findViewById(R.id.user_gift_edit_paid);

        // With ADJUST_NOTHING the window does not resize for the keyboard; instead the height
        // reported by KeyboardHeightProvider is used to lift the whole content root.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        mKeyboardHeightProvider = new KeyboardHeightProvider(this, false);
        mKeyboardHeightProvider.setKeyboardHeightObserver(new KeyboardHeightProvider.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(final int height, int orientation) {
                    // Only the paid-gift message field lifts the screen; a reported keyboard
                    // height of 800 moves the content root to y = -800.
                    if (user_gift_edit_paid.hasFocus()) {
                        mContentRoot.animate().y(-height);
                    }
            }
        });

        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        user_gift_edit_paid.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View view, boolean b) {
                // When the field loses focus, the keyboard is hidden and the content root animates
                // back to y = 0, undoing the lift.
                if (!b) {
                    inputMethodManager.hideSoftInputFromWindow(user_gift_edit_paid.getWindowToken(),0);
                    mContentRoot.animate().y(0);
                }
            }
        });

        mPref = new Preferences(this);
        needMoreOfMyPhotosDialog = NeedMorePhotosDialogFragment.newInstance(mPref.getValue("sex", Gender.UNKNOWN));

        final Intent intent = getIntent();
        // These extras describe the viewed user. user_id goes into every request, while name and
        // years fill the titles at once and are replaced when the profile arrives.
        user_id = intent.getStringExtra("user_id");
        user_name = intent.getStringExtra("name");
        avatar = intent.getStringExtra("avatar");
        cover_photo_link_original = intent.getStringExtra("cover_photo_link_original");
        cover_photo_link_preview = intent.getStringExtra("cover_photo_link_preview");

        System.out.println("the_user_id: " + user_id);
        System.out.println("the_user_avatar: " + avatar);

        // photo asks for the photo tab to open on the first collapse; years defaults to 0 when the
        // extra is missing.
        photo = intent.getBooleanExtra("photo", false);
        years = intent.getIntExtra("years", 0);

        token = mPref.getValue("token", "");

        // Stored preference for whether sent gifts are visible; the paid panel switch shows its
        // inverse.
        giftsDefaultVisiblity = mPref.getValue("settings_confidentiality_gifts_visible", true);

        mToolbarTitle = findViewById(R.id.user_toolbar_title);
        user_toolbar_title_verified_container = findViewById(R.id.user_toolbar_title_verified_container);
        // The verified title variant stays hidden until setToolbarTitle sees a verified item.
        user_toolbar_title_verified_container.setVisibility(View.GONE);
        user_toolbar_title_verified_icon = findViewById(R.id.user_toolbar_title_verified_icon);
        user_toolbar_title_verified = findViewById(R.id.user_toolbar_title_verified);
        user_toolbar_title_verified_description = findViewById(R.id.user_toolbar_title_verified_description);

        // Without a name extra the titles keep their layout text until extractUserInfoFromResponse
        // sets them.
        if(user_name != null){
            mToolbarTitle.setText(user_name + ", " + years);
            user_toolbar_title_verified.setText(user_name + ", " + years);
        }
        // Both toolbar buttons go through onClick: the left one runs the layered back logic and
        // the right one opens the action menu.
        ImageButton btn_left = findViewById(R.id.user_toolbar_btn_left);
        ImageButton btn_right = findViewById(R.id.user_toolbar_btn_right);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);

        activity_user_action_menu = findViewById(R.id.activity_user_action_menu);
        // Runs on every layout pass, so opening or closing the action menu toggles the alpha of
        // the show-on-map and VIP buttons on the next layout. Alpha is used instead of visibility
        // so the row layout does not change, and the click branches check that alpha is above 0.
        activity_user_action_menu.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (activity_user_action_menu.getVisibility() == View.VISIBLE) {
                    btn_show_on_map.setAlpha(0);
                    btn_vip.setAlpha(0);
                    btn_vip_alreadyVIP.setAlpha(0);
                } else {
                    btn_show_on_map.setAlpha(1);
                    btn_vip.setAlpha(1);
                    btn_vip_alreadyVIP.setAlpha(1);
                }
            }
        });
        Favorites_btn_container = findViewById(R.id.Favorites_btn_container);
        Favorites_btn = findViewById(R.id.Favorites_btn);
        // The click listener of this button is replaced each time the menu opens, to match the
        // favorites state at that moment.
        Favorites_btn.setClickable(true);
        favorites_btn_text = findViewById(R.id.favorites_btn_text);
        Block_btn = findViewById(R.id.Block_btn);
        Block_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // blockUser only shows the reason dialog; the menu closes at once whatever the
                // dialog's outcome.
                blockUser();
                activity_user_action_menu.setVisibility(View.GONE);
            }
        });
        Close_btn = findViewById(R.id.Close_btn);
        Close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity_user_action_menu.setVisibility(View.GONE);
            }
        });

        background = findViewById(R.id.background);
        loadBackground();
        user_cover = findViewById(R.id.user_cover);
        arrow_container_root = findViewById(R.id.arrow_container_root);
        System.out.println("c/c: " + cover_photo_link_original + " " + cover_photo_link_preview);
        // The cover loads when either link is non-empty. The preview link is requested as a
        // thumbnail that crossfades in, and the original is decoded at most 2048 px in size.
        if (!(cover_photo_link_original == null || cover_photo_link_original.equals("")) || !(cover_photo_link_preview == null || cover_photo_link_preview.equals(""))) {
            Glide.with(this)
                    .load(cover_photo_link_original)
                    .thumbnail(Glide.with(this)
                            .load(cover_photo_link_preview)
                            .transition(DrawableTransitionOptions.withCrossFade())
                            .apply(new RequestOptions().centerCrop()))
                    .apply(new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .centerCrop())
                    .downsample(new CustomDownsampleStrategyAtMost(2048))
                    .into(user_cover);
        }

        photosRecyclerView = findViewById(R.id.user_photo_recycler);
        // Hidden until extractPhotosPromResponse fills coverScrollPhotos. Fixed size tells
        // RecyclerView that adapter changes do not change its own size.
        photosRecyclerView.setVisibility(View.GONE);
        photosRecyclerView.setHasFixedSize(true);
        // PagerSnapHelper settles the list on one item per swipe, so after a settle
        // findFirstVisibleItemPosition is the cover item on screen.
        PagerSnapHelper photosLayoutSnapHelper = new PagerSnapHelper();
        photosLayoutSnapHelper.attachToRecyclerView(photosRecyclerView);
        // Used only to detect double taps inside onImageTouch; onDoubleTap returns true, so
        // onTouchEvent reports true on the second tap.
        final GestureDetectorCompat userPhotoRecyclerDoubleTapListener = new GestureDetectorCompat(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                Log.d("Double Tap", "Tapped at: (" + e.getX() + "," + e.getY() + ")");
                return true;
            }
        });
        photosLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        photosRecyclerView.setLayoutManager(photosLayoutManager);
        // has_achievement is still false at this point; extractPhotosPromResponse and
        // extractUserInfoFromResponse later pass the real value through updateData.
        usersProfileGalleryAdapter = new UsersProfileGalleryAdapter(Glide.with(this), this,
                coverScrollPhotos,
                has_achievement,
                new UsersProfileGalleryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                    }
                },
                new UsersProfileGalleryAdapter.OnImageTouchListener() {
                    @Override
                    public void onImageTouch(int position, ZoomImageView image, MotionEvent event) {
                        // Zoom is allowed only while the sheet is not expanded. A second pointer
                        // enables zoom and freezes the list layout so a pinch does not page the
                        // cover; the list is unfrozen once zoom is back at 1 or below.
                        if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            if (event.getPointerCount() > 1) {
                                image.setZoomEnabled(true);
                                photosRecyclerView.setLayoutFrozen(true);
                                switch (event.getAction()) {
                                    // getAction() keeps the pointer index in bits 8 and up, so
                                    // ACTION_POINTER_UP | 0x0100 is the same action for pointer
                                    // index 1; both cases handle lifting one of two fingers.
                                    case MotionEvent.ACTION_POINTER_UP:
                                    case MotionEvent.ACTION_POINTER_UP | 0x0100:
                                        image.getEngine().cancelAnimations();
                                        if (image.getZoom() <= 1) {
                                            image.setZoomEnabled(false);
                                            photosRecyclerView.setLayoutFrozen(false);
                                        }
                                        break;
                                }
                            } else if (userPhotoRecyclerDoubleTapListener.onTouchEvent(event)) {
                                // A double tap toggles between no zoom and 1.5x: a zoomed image
                                // returns to 1 and unfreezes the list, an unzoomed one zooms to
                                // 1.5 and freezes it.
                                if (image.getZoom() > 1) {
                                    image.zoomTo(1, true);
                                    image.setZoomEnabled(false);
                                    photosRecyclerView.setLayoutFrozen(false);
                                } else {
                                    image.zoomTo(1.5f, true);
                                    image.setZoomEnabled(true);
                                    photosRecyclerView.setLayoutFrozen(true);
                                }
                            } else if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                // A fresh touch stops any running zoom animation and, when the
                                // image is not zoomed in, hands scrolling back to the list.
                                image.getEngine().cancelAnimations();
                                if (image.getZoom() <= 1) {
                                    image.setZoomEnabled(false);
                                    photosRecyclerView.setLayoutFrozen(false);
                                }
                            }
                        }
                        else {
                            // With the sheet expanded, the cover is reset to zoom 1 without
                            // animation and the list stays frozen, so gestures over the sheet
                            // cannot page or zoom the cover behind it.
                            if(image.getZoom() > 1){
                                image.zoomTo(1, false);
                            }
                            image.setZoomEnabled(false);
                            photosRecyclerView.setLayoutFrozen(true);
                        }
                    }
                });
        photosRecyclerView.setAdapter(usersProfileGalleryAdapter);
        photosRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull final RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Runs on each scroll state change (drag, settle, idle) and syncs currentMedia,
                // the like tab and the title with the first visible item.
                if (coverScrollPhotos.size() > 0) {
                    currentMedia = coverScrollPhotos.get(photosLayoutManager.findFirstVisibleItemPosition());
                    // The mutual icon is kept while swiping; the selected state follows the item's
                    // own liked flag.
                    tab_like.setImageResource(user_liked_me ? R.drawable.user_tab_like_mutual : R.drawable.user_tab_like);
                    tab_like.setSelected(coverScrollPhotos.get(photosLayoutManager.findFirstVisibleItemPosition()).isLiked());
                    setToolbarTitle(coverScrollPhotos.get(photosLayoutManager.findFirstVisibleItemPosition()));
                    // A viewer with fewer than 3 own photos may only look at the first item, so
                    // any scroll is answered by scrolling back to position 0 and showing the
                    // prompt.
                    if (need_photos_gallery != 0 && coverScrollPhotos.size() > 1) {
                        photosRecyclerView.smoothScrollToPosition(0);
                        showNeedMoreOfMyPhotosDialog();
                    }
                }
            }
        });
        // Button layer over the cover, faded in onSlide as the sheet rises.
        user_btn_layer = findViewById(R.id.user_btn_layer);
        image_vip = findViewById(R.id.user_vip_image);
        text_vip = findViewById(R.id.user_vip_text);
        btn_vip = findViewById(R.id.user_btn_vip);
        btn_vip_alreadyVIP = findViewById(R.id.user_btn_vip_isVIP);
        btn_vip.setOnClickListener(this);
        // The VIP, already-VIP and map buttons start GONE; the profile, the viewer's own state and
        // the collapse reset decide later whether they show.
        btn_vip.setVisibility(View.GONE);
        btn_vip_alreadyVIP.setVisibility(View.GONE);
        btn_show_on_map = findViewById(R.id.user_btn_show_on_map);
        btn_show_on_map.setOnClickListener(this);
        btn_show_on_map.setVisibility(View.GONE);

        // The spacers start in the no-achievement arrangement until setLastAchievement reports an
        // achievement.
        bottomsheet_buttons_container = findViewById(R.id.bottomsheet_buttons_container);
        small_buttons_container_inner_space_left_achievement = findViewById(R.id.small_buttons_container_inner_space_left_achievement);
        small_buttons_container_inner_space_right_achievement = findViewById(R.id.small_buttons_container_inner_space_right_achievement);
        small_buttons_container_inner_space_left_no_achievement = findViewById(R.id.small_buttons_container_inner_space_left_no_achievement);
        small_buttons_container_inner_space_right_no_achievement = findViewById(R.id.small_buttons_container_inner_space_right_no_achievement);
        small_buttons_container_inner_space_left_achievement.setVisibility(View.GONE);
        small_buttons_container_inner_space_right_achievement.setVisibility(View.GONE);
        small_buttons_container_inner_space_left_no_achievement.setVisibility(View.VISIBLE);
        small_buttons_container_inner_space_right_no_achievement.setVisibility(View.VISIBLE);

        user_tab_chat_container = findViewById(R.id.user_tab_chat_container);
        // Chat starts hidden; setChatButtonVisibility shows it when the profile response allows
        // chat.
        user_tab_chat_container.setVisibility(View.GONE);
        user_tab_like_container = findViewById(R.id.user_tab_like_container);

        giftButtonContainer_fl = findViewById(R.id.giftButtonContainer_fl);
        fl_achievement = findViewById(R.id.user_fl_achievement);
        fl_gift_frame = findViewById(R.id.user_tab_gift_frame);
        ll_gifts = findViewById(R.id.user_ll_gifts);
        ll_start_gift = findViewById(R.id.user_ll_start_gift);
        gift_large_root = findViewById(R.id.gift_large_root);
        ll_social = findViewById(R.id.user_ll_social);

        ll_background = findViewById(R.id.user_bottom_background);

        scroll = findViewById(R.id.user_scroll);
        // Whenever the content reaches its bottom edge it is scrolled back up by one pixel, so
        // canScrollVertically(1) is true again after every scroll change.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!scroll.canScrollVertically(1)) {
                    scroll.scrollBy(0, -1);
                }
            }
        });
        user_rl_gift_user_paid = findViewById(R.id.user_rl_gift_user_paid);

        tab_achievement = findViewById(R.id.user_tab_achievement);
        tab_photo = findViewById(R.id.user_tab_photo);
        tab_photo_count = findViewById(R.id.user_tab_photo_00_notification);
        tab_photo_count_dots = findViewById(R.id.user_tab_photo_00_notification_dots);
        tab_like = findViewById(R.id.user_tab_like);
        tab_chat = findViewById(R.id.user_tab_chat);
        tab_chat_messageCount = findViewById(R.id.user_tab_chat_00_notification);
        tab_chat_messageCount_dots = findViewById(R.id.user_tab_chat_00_notification_dots);
        tab_gift = findViewById(R.id.user_tab_gift);

        // Starts with the one-sided like icon; extractUserInfoFromResponse switches to the mutual
        // icon when both users liked each other.
        tab_like.setImageResource(R.drawable.user_tab_like);

        tab_achievement.setOnClickListener(this);
        tab_photo.setOnClickListener(this);
        tab_like.setOnClickListener(this);
        tab_chat.setOnClickListener(this);
        tab_gift.setOnClickListener(this);

        btn_left_gift = findViewById(R.id.gift_large_btn_left);
        btn_right_gift = findViewById(R.id.gift_large_btn_right);
        btn_close = findViewById(R.id.gift_large_btn_close);
        btn_left_gift.setOnClickListener(this);
        btn_right_gift.setOnClickListener(this);
        btn_close.setOnClickListener(this);
        btn_send_gift = findViewById(R.id.gift_large_btn_send_gift);
        btn_send_gift.setOnClickListener(this);
        user_gift_visible_paid = findViewById(R.id.user_gift_visible_paid);
        // A checked switch means the gift is hidden. SendGift sends its inverse as the visible
        // flag, so with the preference true the switch is unchecked and the gift goes out visible.
        user_gift_visible_paid.setChecked(!giftsDefaultVisiblity);
        // Tapping anywhere on the container row toggles the switch, not only the switch itself.
        findViewById(R.id.user_gift_visible_paid_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_gift_visible_paid.setChecked(!user_gift_visible_paid.isChecked());
            }
        });
        user_gift_edit_paid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Waits until the paid panel is laid out visible, then copies the invisible
                // TextView's size in pixels to the edit field and removes itself so this runs
                // once. COMPLEX_UNIT_PX stops the already scaled size from being scaled again.
                if (user_rl_gift_user_paid.getVisibility() == View.VISIBLE) {
                    user_gift_edit_paid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextView invisibleTextView = findViewById(R.id.user_gift_edit_paid_invisible_textview);
                    user_gift_edit_paid.setTextSize(TypedValue.COMPLEX_UNIT_PX, invisibleTextView.getTextSize());
                }
            }
        });
        btn_clear_paid = findViewById(R.id.user_gift_btn_clear_paid);
        btn_left_gift_paid = findViewById(R.id.user_btn_left_gift_paid);
        // The paid-pager arrows stay hidden until a catalog item is opened, which sets them by
        // position.
        btn_left_gift_paid.setVisibility(View.GONE);
        btn_right_gift_paid = findViewById(R.id.user_btn_right_gift_paid);
        btn_right_gift_paid.setVisibility(View.GONE);
        btn_close_paid = findViewById(R.id.user_btn_close_gift_paid);
        btn_clear_paid.setOnClickListener(this);
        btn_left_gift_paid.setOnClickListener(this);
        btn_right_gift_paid.setOnClickListener(this);
        btn_close_paid.setOnClickListener(this);
        ((Button) findViewById(R.id.user_btn_send_gift_paid)).setOnClickListener(this);
        send_gift_cost = findViewById(R.id.user_send_gift_cost);

        // Divider between header and content; hidden while the photo or gift tab is open.
        line = findViewById(R.id.line);

        user_info_expanded_container = findViewById(R.id.user_info_expanded_container);
        // The expanded header is shown only while the sheet is dragged or expanded on the info
        // tab; rl_info is the header in every other case.
        user_info_expanded_container.setVisibility(View.GONE);
        user_info_expanded_name = findViewById(R.id.user_info_expanded_name);
        user_info_expanded_online_text = findViewById(R.id.user_info_expanded_online_text);
        user_info_expanded_online_icon = findViewById(R.id.user_info_expanded_online_icon);
        rl_info = findViewById(R.id.user_rl_info);
        userName = findViewById(R.id.user_name);
        city = findViewById(R.id.user_city);
        user_ll_online_expander = findViewById(R.id.user_ll_online_expander);
        user_ll_online_expander.setVisibility(View.GONE);
        status = findViewById(R.id.user_status);
        gift_title = findViewById(R.id.user_gift_title);
        // Preliminary title built from the name extra; extractUserInfoFromResponse replaces it
        // with a version that includes the gift count.
        gift_title.setText(String.format(getString(R.string.user_gifts), user_name));
        gift_line = findViewById(R.id.user_gift_line);
        online = findViewById(R.id.user_online);
        validation = findViewById(R.id.user_validation);
        vk = findViewById(R.id.user_vk);
        vip = findViewById(R.id.user_vip);
        facebook = findViewById(R.id.user_facebook);

        line_social = findViewById(R.id.user_social_info_line);
        ll_socials_info = findViewById(R.id.user_ll_social_info);
        vip_info = findViewById(R.id.user_vip_info_container);
        verification_info = findViewById(R.id.user_validation_info_container);
        vk_info = findViewById(R.id.user_vk_info_container);
        fb_info = findViewById(R.id.user_facebook_info_container);

        mInfo = findViewById(R.id.user_recycler_info);  // Recyclerview с основной информацией
        // Nested scrolling is turned off so this list does not take part in the enclosing scroll
        // view's nested scrolling; the gallery and gift lists below do the same.
        mInfo.setNestedScrollingEnabled(false);
        mInfo.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mInfo.setLayoutManager(llm);

        // Info2Adapter keeps the info list by reference, so rebuilt rows show after
        // notifyDataSetChanged without passing a new list.
        mAdapter = new Info2Adapter(this, info);
        mInfo.setAdapter(mAdapter);
        user_rating_container = findViewById(R.id.user_rating_container);
        user_star1 = findViewById(R.id.user_star1);
        user_star2 = findViewById(R.id.user_star2);
        user_star3 = findViewById(R.id.user_star3);
        user_star4 = findViewById(R.id.user_star4);
        user_star5 = findViewById(R.id.user_star5);
        user_star_text = findViewById(R.id.user_star_text);
        user_info_expanded_rating_container = findViewById(R.id.user_info_expanded_rating_container);
        user_info_expanded_star1 = findViewById(R.id.user_info_expanded_star1);
        user_info_expanded_star2 = findViewById(R.id.user_info_expanded_star2);
        user_info_expanded_star3 = findViewById(R.id.user_info_expanded_star3);
        user_info_expanded_star4 = findViewById(R.id.user_info_expanded_star4);
        user_info_expanded_star5 = findViewById(R.id.user_info_expanded_star5);
        user_info_expanded_star_text = findViewById(R.id.user_info_expanded_star_text);
        empty = findViewById(R.id.user_empty);
        empty1 = findViewById(R.id.user_empty1);

        mGallery = findViewById(R.id.user_recycler_gallery);
        mGallery.setNestedScrollingEnabled(false);
        mGallery.setHasFixedSize(true);
        // Two vertical staggered columns without item animations. invalidateSpanAssignments runs
        // on every layout change and while the list is near its top, so items are reassigned to
        // columns instead of keeping old spans.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mGallery.setLayoutManager(gridLayoutManager);
        mGallery.setItemAnimator(null);
        mGallery.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int i, int i1, int i2, int i3, int i4, int i5, int i6, int i7) {
                ((StaggeredGridLayoutManager) mGallery.getLayoutManager()).invalidateSpanAssignments();
            }
        });
        mGallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Spans are reassigned only while the scroll offset is below half the list height;
                // for a height of 1000 px that means offsets under 500.
                if (mGallery.computeVerticalScrollOffset() < mGallery.getHeight() / 2) {
                    ((StaggeredGridLayoutManager) mGallery.getLayoutManager()).invalidateSpanAssignments();
                }
            }
        });
        mGalleryAdapter = new GalleryAdapter(Glide.with(this), this, photos, new GalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the gallery at the tapped index with request code 10, and onActivityResult
                // finishes this screen when it comes back with RESULT_OK. The profile extra is
                // true when the viewed id equals the viewer's id, ignoring case.
                startActivityForResult(new Intent(getApplicationContext(), GalleryActivity1.class)
                        .putExtra("index", position)
                        .putExtra("user_id", user_id)
                        .putExtra("user_name", user_name)
                        .putExtra("user_avatar", avatar)
                        .putExtra("user_years", years)
                        .putExtra("use_mutual_like_icon", user_liked_me)
                        .putExtra("profile", mPref.getValue("user_id", "").equalsIgnoreCase(user_id)), 10);
            }
        });
        mGallery.setAdapter(mGalleryAdapter);

        mGifts = findViewById(R.id.user_recycler_gifts);
        mGifts.setNestedScrollingEnabled(false);
        mGifts.setHasFixedSize(true);
        LinearLayoutManager llm2 = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        mGifts.setLayoutManager(llm2);
        mAdapterGifts = new GiftsSmallAdapter(Glide.with(this), this, user_gifts, new GiftsSmallAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In the full-size view the send button is hidden when the viewer is the sender of
                // the tapped gift.
                if(user_gifts.get(position).getSender() != null && user_gifts.get(position).getSender().getUser_id().equals(mPref.getValue("user_id", ""))){
                    btn_send_gift.setVisibility(View.GONE);
                } else {
                    btn_send_gift.setVisibility(View.VISIBLE);
                }
                // The pager is notified before the jump so its pages match the current user_gifts;
                // the jump has no animation.
                gift = position;
                mViewPager.getAdapter().notifyDataSetChanged();
                mViewPager.setCurrentItem(position, false);
                scroll.setVisibility(View.GONE);
                gift_large_root.setVisibility(View.VISIBLE);
                // Arrows at the ends become INVISIBLE rather than GONE, so the layout does not
                // shift; with 3 gifts, position 0 hides the left arrow and position 2 the right
                // one.
                if (position == 0){
                    btn_left_gift.setVisibility(View.INVISIBLE);
                } else {
                    btn_left_gift.setVisibility(View.VISIBLE);
                }
                if (position == user_gifts.size() - 1){
                    btn_right_gift.setVisibility(View.INVISIBLE);
                } else {
                    btn_right_gift.setVisibility(View.VISIBLE);
                }
            }
        });
        mGifts.setAdapter(mAdapterGifts);

        // The gift strip snaps the start of an item to its left edge after a fling.
        GravitySnapHelper snapHelper = new GravitySnapHelper(Gravity.START);
        snapHelper.attachToRecyclerView(mGifts);

        mViewPager2 = findViewById(R.id.user_gift_large_paid);
        // The adapter is set here so getAllGifts, at the end of onCreate, can notify it.
        mViewPager2.setAdapter(new PagerAdapter2());
        mViewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Keeps gift2, the price label and the edge arrows in step with swipes as well as
                // arrow taps; SendGift later reads gift2.
                gift2 = position;
                send_gift_cost.setText(String.format(getString(R.string.user_send_gift_cost), gifts.get(position).getPrice()));
                if (gift2 == 0){
                    btn_left_gift_paid.setVisibility(View.INVISIBLE);
                } else {
                    btn_left_gift_paid.setVisibility(View.VISIBLE);
                }
                if (gift2 == gifts.size() - 1){
                    btn_right_gift_paid.setVisibility(View.INVISIBLE);
                } else {
                    btn_right_gift_paid.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        mAllGifts = findViewById(R.id.user_recycler_all_gifts);
        mAllGifts.setNestedScrollingEnabled(false);
        mAllGifts.setHasFixedSize(true);
        // The column count comes from the profile_grid_gift_count resource, so it can differ by
        // screen configuration.
        final GridLayoutManager llm3 = new GridLayoutManager(this, getResources().getInteger(R.integer.profile_grid_gift_count));
        mAllGifts.setLayoutManager(llm3);
        mAdapterAllGifts = new GiftsMediumPaidAdapter(Glide.with(this), this, gifts, new GiftsMediumPaidAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Opens the paid panel on the tapped catalog item. The price and arrows are set
                // here as well because setCurrentItem to the page already shown does not fire
                // onPageSelected.
                gift2 = position;
                mViewPager2.setCurrentItem(gift2, false);
                scroll.setVisibility(View.GONE);
                user_rl_gift_user_paid.setVisibility(View.VISIBLE);
                send_gift_cost.setText(String.format(getString(R.string.user_send_gift_cost), gifts.get(position).getPrice()));
                if (position == 0){
                    btn_left_gift_paid.setVisibility(View.INVISIBLE);
                } else {
                    btn_left_gift_paid.setVisibility(View.VISIBLE);
                }
                if (position == gifts.size() - 1){
                    btn_right_gift_paid.setVisibility(View.INVISIBLE);
                } else {
                    btn_right_gift_paid.setVisibility(View.VISIBLE);
                }
            }
        });
        mAllGifts.setAdapter(mAdapterAllGifts);

        // The approximation view in the full-size gift layout is kept invisible on this screen.
        findViewById(R.id.gift_large_approximation).setVisibility(View.INVISIBLE);
        mViewPager = findViewById(R.id.gift_large_viewpager);
        mViewPager.setAdapter(new PagerAdapter());
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                gift = position;
                // Same edge-arrow rule as the strip click, plus hiding the send button when the
                // viewer sent the gift on this page.
                if (gift == 0) {
                    btn_left_gift.setVisibility(View.INVISIBLE);
                } else {
                    btn_left_gift.setVisibility(View.VISIBLE);
                }
                if (gift == user_gifts.size() - 1) {
                    btn_right_gift.setVisibility(View.INVISIBLE);
                } else {
                    btn_right_gift.setVisibility(View.VISIBLE);
                }
                if(user_gifts.get(position).getSender() != null && user_gifts.get(position).getSender().getUser_id().equals(mPref.getValue("user_id", ""))){
                    btn_send_gift.setVisibility(View.GONE);
                } else {
                    btn_send_gift.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        bottom_sheet = findViewById(R.id.user_bottom_sheets);
        bottom_sheet.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches above the bottom of either spacer ask the sheet's ancestors not to
                // intercept the gesture, and lower touches allow interception again. Returning
                // false leaves the event to the sheet's normal handling. empty may already point
                // at the achievement spacer after setEmptyVisiblity switched it.
                if (event.getY() < empty.getBottom() || event.getY() < empty1.getBottom()) {
                    bottom_sheet.requestDisallowInterceptTouchEvent(true);
                } else {
                    bottom_sheet.requestDisallowInterceptTouchEvent(false);
                }
                return false;
            }
        });
        bottomSheetBehavior = BottomSheetBehavior.from(bottom_sheet);
        bottomSheetBehavior.setPeekHeight(bottomSheetBehavior.getPeekHeight());
        baseBottomSheetPeekHeight = bottomSheetBehavior.getPeekHeight();
        // Hideable only so the initial HIDDEN state below is allowed; the COLLAPSED branch turns
        // it off.
        bottomSheetBehavior.setHideable(true);
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            // Every state change updates header, tabs and sheet content; lastBottomSheetState is
            // stored at the end so the next call can tell where a drag began.
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                System.out.println("scroll y: " + scroll.getScrollY());
                System.out.println("ScrollState changed to: " + newState);
                // Expanded: scrolling inside the sheet is unlocked and the compact header parts
                // hide. With the photo or gift tab selected both headers are hidden; otherwise the
                // expanded header replaces rl_info.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    scroll.setLocked(false);
                    activity_user_action_menu.setVisibility(View.GONE);
                    city.setVisibility(View.GONE);
                    ll_social.setVisibility(View.INVISIBLE);
                    user_ll_online_expander.setVisibility(View.VISIBLE);
                    if (!social && !tab_photo.isSelected() && !tab_gift.isSelected()) {
                        line.setVisibility(View.VISIBLE);
                    }
                    if ((tab_photo.isSelected() || tab_gift.isSelected())) {
                        ll_background.setBackgroundResource(R.drawable.user_tab_background_open);
                        line.setVisibility(View.GONE);
                        user_info_expanded_container.setVisibility(View.GONE);
                        rl_info.setVisibility(View.GONE);
                    } else {
                        user_info_expanded_container.setVisibility(View.VISIBLE);
                        rl_info.setVisibility(View.GONE);
                    }
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // Dragging: content scrolling is locked, and a drag that starts from COLLAPSED
                    // first resets the content to the top so the sheet opens at its beginning.
                    scroll.setLocked(true);
                    if (lastBottomSheetState == BottomSheetBehavior.STATE_COLLAPSED) {
                        scroll.scrollTo(0, 0);
                    }
                    city.setVisibility(View.GONE);
                    ll_social.setVisibility(View.INVISIBLE);
                    user_ll_online_expander.setVisibility(View.VISIBLE);
                    vip.setVisibility(View.GONE);
                    if (!tab_photo.isSelected() && !tab_gift.isSelected()) {
                        line.setVisibility(View.VISIBLE);
                        user_info_expanded_container.setVisibility(View.VISIBLE);
                        rl_info.setVisibility(View.GONE);
                    }
                    arrow_container_root.setVisibility(View.GONE);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // Collapsed is the reset point: header, VIP and map buttons, spacers,
                    // background and gift icon are restored, the gallery and gift views are
                    // hidden, both tabs are deselected and the info list is shown again.
                    user_info_expanded_container.setVisibility(View.GONE);
                    rl_info.setVisibility(View.VISIBLE);
                    // The VIP gift button is updated only for a VIP viewer; for anyone else it
                    // keeps its current visibility, GONE from onCreate.
                    if(amICurrentlyVip == 1) {
                        btn_vip.setVisibility(Vip ? View.GONE : View.VISIBLE);
                    }
                    btn_vip_alreadyVIP.setVisibility(Vip ? View.VISIBLE : View.GONE);
                    CheckShowOnMapButtonVisibility();
                    empty1.setVisibility(View.GONE);
                    setEmptyVisiblity(View.VISIBLE);
                    ll_background.setBackgroundResource(has_achievement ? R.drawable.user_tab_background_achievement : R.drawable.user_tab_background_open);
                    if (!blockChatFromEvents) {
                        // Reloads the newest gift as a round image into the gift tab; when it is
                        // ready the gift frame shows and the tab background is cleared. The
                        // synchronous setBackgroundResource further down runs first, and the ready
                        // callback clears it afterwards.
                        if (!gift_url.equals("")) {
                            try {
                                Glide.with(UserActivity.this)
                                        .load(gift_url)
                                        .apply(new RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .circleCrop())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                fl_gift_frame.setVisibility(View.VISIBLE);
                                                tab_gift.setBackground(null);
                                                return false;
                                            }

                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                return false;
                                            }
                                        })
                                        .into(tab_gift);
                            }
                            catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        setTabGiftDisabledBackground();
                    }
                    // From now on the sheet can no longer be swiped away.
                    bottomSheetBehavior.setHideable(false);
                    mGallery.setVisibility(View.GONE);
                    ll_gifts.setVisibility(View.GONE);
                    gift_large_root.setVisibility(View.GONE);
                    user_rl_gift_user_paid.setVisibility(View.GONE);
                    mInfo.setVisibility(View.VISIBLE);
                    rl_info.setVisibility(View.VISIBLE);
                    setFl_achievementVisibility(has_achievement ? View.VISIBLE : View.GONE);
                    city.setVisibility(View.VISIBLE);
                    ll_social.setVisibility(View.VISIBLE);
                    user_ll_online_expander.setVisibility(View.GONE);
                    vip.setVisibility(Vip ? View.VISIBLE : View.GONE);
                    scroll.setVisibility(View.VISIBLE);
                    tab_photo.setSelected(false);
                    tab_gift.setSelected(false);
                    tab_gift.setBackgroundResource(R.drawable.user_tab_gift_normal);
                    if(blockChatFromEvents){
                        setTabGiftDisabledBackground();
                    }
                    if (!social && !tab_photo.isSelected() && !tab_gift.isSelected()) {
                        ll_socials_info.setVisibility(View.VISIBLE);
                        line_social.setVisibility(View.VISIBLE);
                    }
                    // Consumes the photo request once: the click selects the photo tab and expands
                    // the sheet, and clearing the extra and flag keeps later collapses on the info
                    // view.
                    if (photo) {
                        (tab_photo).performClick();
                        getIntent().removeExtra("photo");
                        photo = false;
                    }
                    // arrows
                    playBottomSheetArrowAnimation();
                    scroll.scrollTo(0, 0);
                } else if (newState == BottomSheetBehavior.STATE_SETTLING) {
                    System.out.println("bottomSheetDragDy: " + bottomSheetDragDy);
                    // Settling: when the last slide moved the sheet down (negative dy), the
                    // compact header is restored early, before COLLAPSED arrives.
                    if (bottomSheetDragDy < 0) {
                        line.setVisibility(View.VISIBLE);
                        user_info_expanded_container.setVisibility(View.GONE);
                        rl_info.setVisibility(View.VISIBLE);
                        city.setVisibility(View.VISIBLE);
                        ll_social.setVisibility(View.VISIBLE);
                        user_ll_online_expander.setVisibility(View.GONE);
                    }
                    // Tracking values are reset so the next drag starts from zero.
                    lastBottomSheetSlideOffset = 0;
                    bottomSheetDragDy = 0;
                }
                // Restores the photo badge from lastUserPhotosSize unless the photo tab is open,
                // since opening that tab hides the badge.
                if (!tab_photo.isSelected()) setPhotoCountBasedOnLastRequestedValue();
                lastBottomSheetState = newState;
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // dy is measured against the last offset recorded while DRAGGING, so during
                // settling it compares with the release point; released at 0.6 and settling at
                // 0.55, dy is -0.05.
                bottomSheetDragDy = slideOffset - lastBottomSheetSlideOffset;
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_DRAGGING)
                    lastBottomSheetSlideOffset = slideOffset;
                arrow_container_root.setVisibility(View.GONE);

                try {
                    // Fades the likes overlay of the visible cover item as the sheet rises, so
                    // offset 0.25 gives alpha 0.75. The try covers the case where no item view
                    // exists, for example before the cover list has data.
                    photosLayoutManager.findViewByPosition(photosLayoutManager.findFirstVisibleItemPosition()).findViewById(R.id.profile_gallery_cover_scroll_item_likes_container).setAlpha(1 - slideOffset);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The cover buttons and the action menu fade with the same 1 - offset alpha.
                user_btn_layer.setAlpha(1 - slideOffset);
                activity_user_action_menu.setAlpha(1 - slideOffset);
            }
        });
        // Start hidden; the first profile response collapses the sheet, which also runs the
        // COLLAPSED reset.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        user_rl_gift_user_paid.setVisibility(View.GONE);
        // The three requests run in parallel and may answer in any order: own-photo check,
        // favorites flag, profile. The catalog copy in getAllGifts is synchronous.
        checkMyPhoto();
        checkIfInFavoritesAlready();
        getUserInfo(true);
        getAllGifts(true);
    }

    /**
     * Receives incoming system chat messages. The chat id is read from data.message.chat_id in the
     * event's JSON, and the unread badge is refreshed only for the chat stored in chat_id.
     */
    @Subscribe
    public void onEvent(final SystemChatNewMessageEvent event) {
        String chat_id = event.getSystem_msg_data()
                .getAsJsonObject("data")
                .getAsJsonObject("message")
                .getAsJsonPrimitive("chat_id")
                .getAsString();
        App.getLogHelper().logInfo(TAG, "Входящее сообщение чата. chat_id = " + chat_id);
        if(chat_id.equals(this.chat_id)){
            getChatUnreads();
        }
    }

    /**
     * Switches which spacer pair pads the button row so spacing matches whether the achievement
     * button is present. Only a change from GONE to VISIBLE animates: a delayed transition on the
     * button container animates the neighbours, and the button slides in from one own width to the
     * left over 300 ms. Every other change applies at once.
     */
    private void setFl_achievementVisibility(final int state) {
        if (state == View.GONE) {
            small_buttons_container_inner_space_left_achievement.setVisibility(View.GONE);
            small_buttons_container_inner_space_right_achievement.setVisibility(View.GONE);
            small_buttons_container_inner_space_left_no_achievement.setVisibility(View.VISIBLE);
            small_buttons_container_inner_space_right_no_achievement.setVisibility(View.VISIBLE);
        } else {
            small_buttons_container_inner_space_left_achievement.setVisibility(View.VISIBLE);
            small_buttons_container_inner_space_right_achievement.setVisibility(View.VISIBLE);
            small_buttons_container_inner_space_left_no_achievement.setVisibility(View.GONE);
            small_buttons_container_inner_space_right_no_achievement.setVisibility(View.GONE);
        }
        if (fl_achievement.getVisibility() != state) {
            if (state == View.VISIBLE && fl_achievement.getVisibility() == View.GONE) {
                fl_achievement.setVisibility(state);
                TransitionManager.beginDelayedTransition(bottomsheet_buttons_container, new AutoTransition().setDuration(300));
                TranslateAnimation trans = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                trans.setDuration(300);
                trans.setFillAfter(false);
                fl_achievement.startAnimation(trans);
            }
            else {
                fl_achievement.setVisibility(state);
            }
        }
    }

    /**
     * Back closes in layers: an open full-size gift view first, then a sheet that is not
     * collapsed, then the screen. A sheet still HIDDEN before the first profile load counts as not
     * collapsed, so back collapses it first.
     */
    @Override
    public void onBackPressed() {
        if(gift_large_root.getVisibility() == View.VISIBLE || user_rl_gift_user_paid.getVisibility() == View.VISIBLE){
            if(gift_large_root.getVisibility() == View.VISIBLE){
                onClick(btn_close);
            } else if(user_rl_gift_user_paid.getVisibility() == View.VISIBLE){
                onClick(btn_close_paid);
            }
        }
        else {
            if(bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_COLLAPSED){
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            else {
                onBackPressedSuper();
                finish();
            }
        }
    }

    /**
     * Sends only the viewed id; isUserInMyFavoritesList describes how each result is applied, and
     * failures are only printed.
     */
    private void checkIfInFavoritesAlready() {
        getApi().getProfile().postProfileFavoriteCheck(new PostProfileFavoriteCheckRequest(user_id)).enqueue(new Callback<ProfileCheckFavoriteResponse>() {
            @Override
            public void onResponse(Call<ProfileCheckFavoriteResponse> call, Response<ProfileCheckFavoriteResponse> response) {
                if (response.isSuccessful()) {
                    // With error 0 but no data, the flag keeps its previous value.
                    if(response.body() != null && response.body().getError() == ErrorCode.OK) {
                        if (response.body().getData() != null) {
                            isUserInMyFavoritesList = response.body().getData().is_favorite();
                        }
                    }
                    else if(response.body() != null && response.body().getError() == ErrorCode.PROFILE_USER_ID_NOT_FOUND) {
                        isUserInMyFavoritesList = false;
                    }
                }
            }

            @Override
            public void onFailure(Call<ProfileCheckFavoriteResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * The request takes a list, here holding one id. Success shows a confirmation and sets the
     * flag, so the next menu opening shows the go-to-favorites variant; other outcomes give no
     * feedback.
     */
    private void addUserToFavorites() {
        final ArrayList<String> user_to_add_to_favorites = new ArrayList<>(1);
        user_to_add_to_favorites.add(user_id);
        getApi().getProfile().postProfileFavoriteAdd(new PostProfileFavoriteAddRequest(user_to_add_to_favorites))
                .enqueue(new Callback<PostProfileFavoriteAddResponse>() {
            @Override
            public void onResponse(Call<PostProfileFavoriteAddResponse> call, Response<PostProfileFavoriteAddResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                        runOnUiThread(() -> {
                            new OneButtonMessageCustomAlertDialog(UserActivity.this,
                                    getString(R.string.assorted_the_user_added_to_favorites)).show();
                            isUserInMyFavoritesList = true;
                        });
                    }
                }
            }
            @Override
            public void onFailure(Call<PostProfileFavoriteAddResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Shows the reason dialog, whose block button sends the ban; with no reason code the request
     * uses code 0 and empty text. On error 0 the dialog closes, a confirmation appears, and
     * dismissing it opens HomeActivity on the blocked users list and finishes this screen.
     */
    private void blockUser() {
        final BlockUserDialogFragment blockUserDialogFragment = new BlockUserDialogFragment();
        blockUserDialogFragment.setOnBlockClickListener(view -> getApi().getProfile().postProfileBanUser(new PostProfileBanUserRequest(user_id, blockUserDialogFragment.getReasonCode() != null ? blockUserDialogFragment.getReasonCode() : 0, blockUserDialogFragment.getReasonCode() != null ? blockUserDialogFragment.getReasonText() : "")).enqueue(new Callback<PostProfileBanUserResponse>() {
            @Override
            public void onResponse(Call<PostProfileBanUserResponse> call, Response<PostProfileBanUserResponse> response) {
                if (response.code() == 200 && response.body() != null &&
                        response.body().getError() == ErrorCode.OK) {
                    runOnUiThread(() -> {
                        blockUserDialogFragment.dismiss();
                        final OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(UserActivity.this,
                                UserActivity.this.getString(R.string.assorted_the_user_is_blocked));
                        dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                UserActivity.this.startActivity(new Intent(getApplicationContext(), HomeActivity.class).putExtra("openBLockedUsers", true));
                                UserActivity.this.finish();
                            }
                        });
                        dialog.show();
                    });
                }
            }

            @Override
            public void onFailure(Call<PostProfileBanUserResponse> call, Throwable t) {
                t.printStackTrace();
            }
        }));
        blockUserDialogFragment.show(getSupportFragmentManager());
    }

    /**
     * The Intent local is shared by the branches that start another screen.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.gift_large_btn_close: {
                gift_large_root.setVisibility(View.GONE);
                scroll.setVisibility(View.VISIBLE);
                break;
            }
            case R.id.gift_large_btn_left: {
                // Page steps are posted 50 ms later and read gift when they run, so a swipe that
                // changed gift meanwhile is respected. ViewPager clamps the index, and the arrows
                // are invisible at the ends anyway.
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewPager.setCurrentItem(gift - 1, true);
                    }
                }, 50);
                break;
            }
            case R.id.gift_large_btn_right: {
                mViewPager.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewPager.setCurrentItem(gift + 1, true);
                    }
                }, 50);
                break;
            }
            // Closes the full-size view and scrolls the sheet content toward its end.
            case R.id.gift_large_btn_send_gift: {
                gift_large_root.setVisibility(View.GONE);
                scroll.setVisibility(View.VISIBLE);
                scroll.scrollTo(0, scroll.getBottom());
                break;
            }
            case R.id.user_btn_close_gift_paid: {
                user_rl_gift_user_paid.setVisibility(View.GONE);
                scroll.setVisibility(View.VISIBLE);
                // A typed message is dropped when the panel closes without sending.
                user_gift_edit_paid.getText().clear();
                break;
            }
            case R.id.user_btn_left_gift_paid: {
                mViewPager2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewPager2.setCurrentItem(gift2 - 1, true);
                    }
                }, 50);
                break;
            }
            case R.id.user_btn_right_gift_paid: {
                mViewPager2.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mViewPager2.setCurrentItem(gift2 + 1, true);
                    }
                }, 50);
                break;
            }
            // The panel closes and the gift list shows before SendGift runs; SendGift still reads
            // gift2, the switch and the message text, which are cleared only in its callbacks.
            case R.id.user_btn_send_gift_paid: {
                user_rl_gift_user_paid.setVisibility(View.GONE);
                rl_info.setVisibility(View.GONE);
                fl_gift_frame.setVisibility(View.GONE);
                scroll.setVisibility(View.VISIBLE);
                ll_gifts.setVisibility(View.VISIBLE);
                SendGift();
                break;
            }
            case R.id.user_btn_show_on_map:
                // Ignored while the action menu keeps the button faded out. A VIP viewer goes
                // straight to the map with the profile's own location; trial users get the hint
                // dialog, whose show button spends one try.
                if (btn_show_on_map.getAlpha() > 0) {
                    if (amICurrentlyVip == 1) {    // if user is a current VIP (enabled==true) - no tries, just display user's location. If user is not a current VIP (enabled==false) - trial tries
                        AdvancedLocation userLocation = userProfile.getLocation();
                        UserParcelable user_to_show = new UserParcelable(new UserWithOnline(user_id,
                                userProfile.getName(),
                                userProfile.getCity(),
                                userProfile.getAge(),
                                userProfile.getGender(),
                                userProfile.getAvatar(),
                                userProfile.getVerification(),
                                userProfile.getVip(),
                                userProfile.getOnline(),
                                userProfile.getCount()
                        ));
                        // Opens the map in HomeActivity centred on the profile's coordinates, with
                        // a parcel of the user's card data for the marker.
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class).putExtra("user_to_show", user_to_show).putExtra("show_user_on_map_coordinates", new LatLng(userLocation.getLat(), userLocation.getLng())));
                    } else if (show_user_on_map_tries_left > 0) {  // if user has more tries - show him 'hint' dialog with trial tries
                        ShowUserLocationHintDialogFragment showUserLocationHintDialogFragment = ShowUserLocationHintDialogFragment.newInstance(userProfile.getAvatar().getId(), show_user_on_map_tries_left);
                        // Choosing to show spends a try and closes the hint; the VIP option opens
                        // the VIP suggestion instead.
                        showUserLocationHintDialogFragment.setShowOnClickListener(v1 -> {
                            consumeShowUserOnMapTryAndGoToMap();
                            showUserLocationHintDialogFragment.dismiss();
                        });
                        showUserLocationHintDialogFragment.setVipClickListener(v1 -> new VipSuggestionCustomAlertDialog(UserActivity.this).show());
                        showUserLocationHintDialogFragment.show(getSupportFragmentManager());
                    } else  // no tries left
                        incrementTrialVipCounter();
                }
                break;
            case R.id.user_btn_vip:
                // Ignored while faded out; otherwise opens VipActivity to give VIP to the viewed
                // user as a gift.
                if (btn_vip.getAlpha() > 0) startActivity(new Intent(getApplicationContext(),
                        VipActivity.class).putExtra("recipient_id", user_id).putExtra("isGift", 1));
                break;
            case R.id.user_gift_btn_clear_paid:
                user_gift_edit_paid.getText().clear();
                break;
            case R.id.user_tab_achievement:
                // Passes the main photo's URL as the cover of the achievements screen.
                intent = new Intent(UserActivity.this, AchievementsActivity.class)
                        .putExtra("user_id", user_id)
                        .putExtra("name", user_name)
                        .putExtra("cover", main_photo != null ? main_photo.getContentUrl() : null);
                startActivity(intent);
                break;
            case R.id.user_tab_chat:
                // Chat requires the viewer's own profile review state to be true; otherwise the
                // main-photo dialog shows instead.
                if (!App.getPreferences().getBoolean("user_review_state", false)) {
                    showMainPhotoDoesntComplainDialog();
                }
                else {
                    // ChatActivity receives chat_id, which is still empty if getChatUnreads has
                    // not answered, and a last message id of 0. After launching, the unread badge
                    // is reset locally to 0.
                    intent = new Intent(getApplicationContext(), ChatActivity.class)
                            .putExtra("avatar", userProfile.getAvatar().getId())
                            .putExtra("name", user_name)
                            .putExtra("user_id", user_id)
                            .putExtra("age", years)
                            .putExtra("online_parcelable", new UserOnlineStatusParcelable(userProfile.getOnline()))
                            .putExtra("chat_id", chat_id)
                            .putExtra("lastMsg_id", 0)
                            .putExtra("use_onBackPressed", true);
                    startActivity(intent);
                    tab_chat_messageCount.setText("0");
                    tab_chat_messageCount.setVisibility(View.INVISIBLE);
                    tab_chat_messageCount_dots.setVisibility(View.INVISIBLE);
                }
                break;
            case R.id.user_tab_gift:
                // The gift tab toggles. Selected means the gift page is open, so a second tap
                // restores the info header and collapses the sheet, and the COLLAPSED branch does
                // the rest of the reset.
                if (tab_gift.isSelected()) {
                    empty1.setVisibility(View.GONE);
                    setEmptyVisiblity(View.VISIBLE);
                    if (!social) {
                        ll_socials_info.setVisibility(View.VISIBLE);
                        line_social.setVisibility(View.VISIBLE);
                    }
                    line.setVisibility(View.VISIBLE);
                    user_info_expanded_container.setVisibility(View.GONE);
                    rl_info.setVisibility(View.VISIBLE);
                    city.setVisibility(View.VISIBLE);
                    ll_social.setVisibility(View.VISIBLE);
                    user_ll_online_expander.setVisibility(View.GONE);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    // Opening: gifts replace info and gallery, header and social block hide, and
                    // the sheet expands. The image is cleared from the tab so its selected
                    // background shows, and blocked mode re-applies the dimmed background.
                    tab_photo.setSelected(false);
                    tab_gift.setSelected(true);
                    ll_background.setBackgroundResource(R.drawable.user_tab_background_open);
                    mGallery.setVisibility(View.GONE);
                    setFl_achievementVisibility(View.GONE);
                    mInfo.setVisibility(View.GONE);
                    user_rl_gift_user_paid.setVisibility(View.GONE);
                    scroll.setVisibility(View.VISIBLE);
                    rl_info.setVisibility(View.GONE);
                    user_info_expanded_container.setVisibility(View.GONE);
                    ll_gifts.setVisibility(View.VISIBLE);
                    fl_gift_frame.setVisibility(View.GONE);
                    ll_socials_info.setVisibility(View.GONE);
                    line_social.setVisibility(View.GONE);
                    line.setVisibility(View.GONE);
                    tab_gift.setImageDrawable(null);
                    tab_gift.setBackgroundResource(R.drawable.user_tab_gift_selected);
                    if(blockChatFromEvents){
                        setTabGiftDisabledBackground();
                    }
                    setEmptyVisiblity(View.GONE);
                    empty1.setVisibility(View.VISIBLE);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
                break;
            case R.id.user_tab_like:
                // A selected like tab ignores taps, so a like is not taken back here. Liking
                // requires the same review state as chat.
                if (!tab_like.isSelected()) {
                    if (App.getPreferences().getBoolean("user_review_state", false)) {
                        Like();
                    } else {
                        showMainPhotoDoesntComplainDialog();
                    }
                }
                break;
            case R.id.user_tab_photo:
                // The photo tab toggles like the gift tab. Opening is refused with the prompt when
                // the viewer has too few photos and the cover has more than one item.
                if (tab_photo.isSelected()){
                    empty1.setVisibility(View.GONE);
                    setEmptyVisiblity(View.VISIBLE);
                    if (!social) {
                        ll_socials_info.setVisibility(View.VISIBLE);
                        line_social.setVisibility(View.VISIBLE);
                    }
                    line.setVisibility(View.VISIBLE);
                    user_info_expanded_container.setVisibility(View.GONE);
                    rl_info.setVisibility(View.VISIBLE);
                    city.setVisibility(View.VISIBLE);
                    ll_social.setVisibility(View.VISIBLE);
                    user_ll_online_expander.setVisibility(View.GONE);
                    bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                } else {
                    if(need_photos_gallery != 0 && coverScrollPhotos.size() > 1){
                        showNeedMoreOfMyPhotosDialog();
                    } else {
                        // Opening hides the photo badge, shows the gallery, and reloads the gift
                        // icon into the gift tab, which is deselected below.
                        tab_photo_count.setVisibility(View.INVISIBLE);
                        tab_photo_count_dots.setVisibility(View.INVISIBLE);
                        tab_gift.setSelected(false);
                        tab_photo.setSelected(true);
                        ll_background.setBackgroundResource(R.drawable.user_tab_background_open);
                        setFl_achievementVisibility(View.GONE);
                        mInfo.setVisibility(View.GONE);
                        ll_gifts.setVisibility(View.GONE);
                        rl_info.setVisibility(View.GONE);
                        user_info_expanded_container.setVisibility(View.GONE);
                        mGallery.setVisibility(View.VISIBLE);
                        ll_socials_info.setVisibility(View.GONE);
                        line_social.setVisibility(View.GONE);
                        line.setVisibility(View.GONE);
                        if(!blockChatFromEvents){
                            if (!gift_url.equals("")) {
                                Glide.with(UserActivity.this)
                                        .load(gift_url)
                                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                                .circleCrop())
                                        .listener(new RequestListener<Drawable>() {
                                            @Override
                                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                fl_gift_frame.setVisibility(View.VISIBLE);
                                                tab_gift.setBackground(null);
                                                return false;
                                            }
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                return false;
                                            }
                                        }).into(tab_gift);
                            }
                        }
                        else {
                            setTabGiftDisabledBackground();
                        }
                        setEmptyVisiblity(View.GONE);
                        empty1.setVisibility(View.VISIBLE);
                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                }
                // Runs on every photo tab tap, whether opening, closing or refused: the gift tab
                // is always deselected and given its normal or dimmed background.
                tab_gift.setSelected(false);
                tab_gift.setBackgroundResource(R.drawable.user_tab_gift_normal);
                if(blockChatFromEvents){
                    setTabGiftDisabledBackground();
                }
                break;
            case R.id.user_toolbar_btn_left:
                UserActivity.this.onBackPressed();
                break;
            case R.id.user_toolbar_btn_right:
                // The menu opens only when it is closed and the sheet is not expanded. Its
                // favorites button is rebuilt for the current state: an existing favorite links to
                // the favorites list, blocked mode shows a faded button that does nothing, and
                // otherwise it adds the user and closes the menu.
                if (activity_user_action_menu.getVisibility() != View.VISIBLE) {
                    if (bottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        if (isUserInMyFavoritesList) {
                            Favorites_btn.setBackgroundResource(R.drawable.action_menu_ic_add_to_favorites_green);
                            Favorites_btn.setAlpha(1f);
                            Favorites_btn.setClickable(true);
                            Favorites_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (isUserInMyFavoritesList) {
                                        startActivity(new Intent(getApplicationContext(), HomeActivity.class).putExtra("openFavoriteUsers", true));
                                    }
                                }
                            });
                            favorites_btn_text.setText(R.string.user_action_menu_btn_go_to_favorites);
                            favorites_btn_text.setTextColor(Color.parseColor("#84e270"));
                        } else if (blockChatFromEvents) {
                            Favorites_btn.setBackgroundResource(R.drawable.action_menu_ic_add_to_favorites);
                            Favorites_btn.setAlpha(0.5f);
                            Favorites_btn.setClickable(true);
                            Favorites_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                            favorites_btn_text.setText(R.string.user_action_menu_btn_add_to_favorites);
                            favorites_btn_text.setTextColor(Color.parseColor("#80ffffff"));
                        } else {
                            Favorites_btn.setBackgroundResource(R.drawable.action_menu_ic_add_to_favorites);
                            Favorites_btn.setAlpha(1f);
                            Favorites_btn.setClickable(true);
                            Favorites_btn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (!isUserInMyFavoritesList) {
                                        addUserToFavorites();
                                        activity_user_action_menu.setVisibility(View.GONE);
                                    }
                                }
                            });
                            favorites_btn_text.setText(R.string.user_action_menu_btn_add_to_favorites);
                            favorites_btn_text.setTextColor(Color.parseColor("#ffffff"));
                        }
                        // Slides the menu down from one own height above its place over 200 ms; it
                        // turns VISIBLE in the same pass, which also triggers the layout listener
                        // that fades the map and VIP buttons.
                        TranslateAnimation menuTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1, Animation.RELATIVE_TO_SELF, 0);
                        menuTranslateAnimation.setDuration(200);
                        activity_user_action_menu.startAnimation(menuTranslateAnimation);
                        activity_user_action_menu.setVisibility(View.VISIBLE);
                    }
                }
                break;
        }
    }

    /**
     * Spends one trial try on the server. On error 0 it stores the remaining count from the
     * response and opens the map in HomeActivity at the location from this response rather than
     * from the profile. A network failure shows an error dialog; other server errors do nothing.
     */
    public void consumeShowUserOnMapTryAndGoToMap() {
        getApi().getProfile().postProfileLocationUser(new PostProfileLocationUserRequest(user_id)).enqueue(new Callback<PostProfileLocationUserResponse>() {
            @Override
            public void onResponse(Call<PostProfileLocationUserResponse> call, Response<PostProfileLocationUserResponse> response) {
                if (response.code() == 200 && response.body() != null && response.body().getData() != null &&
                        response.body().getError() == ErrorCode.OK) {
                    runOnUiThread(() -> {
                        // Stored before navigating, so a later tap on the map button sees the
                        // reduced count.
                        show_user_on_map_tries_left = response.body().getData().getShow_user_on_map_count();
                        LocationWithAddress locationWithAddress = response.body().getData().getLocation();
                        UserParcelable user_to_show = new UserParcelable(new UserWithOnline(user_id,
                                userProfile.getName(),
                                userProfile.getCity(),
                                userProfile.getAge(),
                                userProfile.getGender(),
                                userProfile.getAvatar(),
                                userProfile.getVerification(),
                                userProfile.getVip(),
                                userProfile.getOnline(),
                                userProfile.getCount()
                        ));
                        startActivity(new Intent(getApplicationContext(), HomeActivity.class).putExtra("user_to_show", user_to_show).putExtra("show_user_on_map_coordinates", new LatLng(locationWithAddress.getLat(), locationWithAddress.getLng())));
                    });
                }
            }

            @Override
            public void onFailure(Call<PostProfileLocationUserResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    new ErrorCustomAlertDialog(UserActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), "").show();
                });
            }
        });
    }

    /**
     * Posts to the UI thread so it can be called directly from network callbacks; the dialog's
     * negative button opens the VIP suggestion.
     */
    public void showDialogShowOnMapIfNotVIPAndNoTriesLeft() {
        runOnUiThread(() -> {
            NoTriesLeftShowUserOnMapCustomAlertDialog noTriesLeftShowUserOnMapCustomAlertDialog = new NoTriesLeftShowUserOnMapCustomAlertDialog(UserActivity.this);
            noTriesLeftShowUserOnMapCustomAlertDialog.setNegativeButtonListener(new NoTriesLeftShowUserOnMapCustomAlertDialog.NegativeButtonListener() {
                @Override
                public void onClick() {
                    new VipSuggestionCustomAlertDialog(UserActivity.this).show();
                }
            });
            noTriesLeftShowUserOnMapCustomAlertDialog.show();
        });
    }

    /**
     * The no-tries dialog follows the counter call whether the call succeeds or fails.
     */
    public void incrementTrialVipCounter() {
        getApi().getProfile().updateTrialVipCounter().enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                showDialogShowOnMapIfNotVIPAndNoTriesLeft();
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                showDialogShowOnMapIfNotVIPAndNoTriesLeft();
            }
        });
    }

    /**
     * Loads the viewer's own state, not the viewed user's, and sets amICurrentlyVip and the trial
     * count. VIP and map buttons are refreshed only for a VIP viewer, and everything is skipped
     * when the data or its VIP part is missing; a failure is ignored.
     */
    public void getMyProfileInfo() {
        getApi().getProfile().getProfileState().enqueue(new Callback<GetProfileStateResponse>() {
            @Override
            public void onResponse(Call<GetProfileStateResponse> call, Response<GetProfileStateResponse> response) {
                if (response.code() == 200 && response.body() != null &&
                        response.body().getError() == ErrorCode.OK) {
                    runOnUiThread(() -> {
                        if(response.body().getData() != null && response.body().getData().getVip() != null) {
                            amICurrentlyVip = response.body().getData().getVip().getEnabled() ? 1 : 0;
                            show_user_on_map_tries_left = response.body().getData().getCount().getShow_user_on_map();
                            // 2 own photos give 3 and block browsing; 5 give 0 and allow it.
                            need_photos_gallery = response.body().getData().getCount().getPhoto() >= App.REQUIRED_PHOTOS_COUNT ? 0 : 3;
                            if (amICurrentlyVip == 1) {
                                btn_vip.setVisibility(Vip ? View.GONE : View.VISIBLE);
                                btn_vip_alreadyVIP.setVisibility(Vip ? View.VISIBLE : View.GONE);
                                CheckShowOnMapButtonVisibility();
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<GetProfileStateResponse> call, Throwable t) {

            }
        });
    }

    /**
     * The map button shows only when the viewed user has not chosen map invisibility and chat is
     * not blocked, and is GONE when invisibility is on. When blocked but not invisible, the button
     * keeps its current visibility.
     */
    private void CheckShowOnMapButtonVisibility() {
        if (!Vip_map_invisible) {
            if (!blockChatFromEvents) btn_show_on_map.setVisibility(View.VISIBLE);
        } else {
            btn_show_on_map.setVisibility(View.GONE);
        }
    }

    /**
     * Fills every profile-driven view from one response and runs on the UI thread. It replaces
     * userProfile, user_gifts and info, sets Vip, social, has_achievement and Vip_map_invisible,
     * chains getMyProfileInfo and getChatUnreads, and collapses the sheet at the end when collapse
     * is true.
     */
    private void extractUserInfoFromResponse(final PostProfileInfoResponse response, boolean collapse) {
        if (response.getData() != null) {
            // likes
            boolean is_liked = response.getData().is_liked(), is_liked_me = response.getData().is_liked_me();
            // Mutual only when both liked each other; a one-sided like in either direction keeps
            // the plain icon.
            this.user_liked_me = is_liked && is_liked_me;
            tab_like.setImageResource(is_liked && is_liked_me ? R.drawable.user_tab_like_mutual : R.drawable.user_tab_like);

            userProfile = response.getData();
            // When is_deleted is true, or getReview is false, a message dialog finishes the screen
            // once dismissed. Both dialogs can appear, and the rest of this method still fills the
            // views in the meantime.
            if (userProfile.is_deleted()) {
                final OneButtonMessageCustomAlertDialog oneButtonMessageCustomAlertDialog = new OneButtonMessageCustomAlertDialog(UserActivity.this, getString(R.string.profile_deleted_message));
                oneButtonMessageCustomAlertDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        UserActivity.this.finish();
                    }
                });
                oneButtonMessageCustomAlertDialog.show();
            }

            if (!userProfile.getReview()) {
                final OneButtonMessageCustomAlertDialog oneButtonMessageCustomAlertDialog = new OneButtonMessageCustomAlertDialog(UserActivity.this, getString(R.string.defendant_user_profile_review_error));
                oneButtonMessageCustomAlertDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        UserActivity.this.finish();
                    }
                });
                oneButtonMessageCustomAlertDialog.show();
            }

            // name, age
            String name_age = userProfile.getName() + ", " + userProfile.getAge();
            userName.setText(name_age);
            user_info_expanded_name.setText(name_age);
            user_name = userProfile.getName();
            years = userProfile.getAge();
            mToolbarTitle.setText(user_name + ", " + years);
            user_toolbar_title_verified.setText(user_name + ", " + years);
            // Prefers the city of the location when it is not empty, falling back to the profile's
            // own city field.
            city.setText(!userProfile.getLocation().getCity().isEmpty() ? userProfile.getLocation().getCity() : userProfile.getCity());

            // online status circle and text
            online.setEnabled(AppExt.isWasOnlineRecently(userProfile.getOnline().getLast_visit()));
            // On both online indicators, enabled is set from isWasOnlineRecently of the last visit
            // and selected from the online flag.
            online.setSelected(userProfile.getOnline().getEnabled());
            user_info_expanded_online_icon.setEnabled(AppExt.isWasOnlineRecently(userProfile.getOnline().getLast_visit()));
            user_info_expanded_online_icon.setSelected(userProfile.getOnline().getEnabled());

            // The rating's string form goes to both the compact and the expanded star text.
            Integer rating = userProfile.getRating();
            String rating_string = String.valueOf(rating);
            user_star_text.setText(rating_string);
            user_info_expanded_star_text.setText(rating_string);

            // A rating of 1 or less hides both rating rows. Each tier then sets text colour, alpha
            // and the star count: up to 99 one star with icon_018, up to 999 one with icon_017,
            // and from 1000 up icon_016 with one more star per tenfold range, so 250000 shows
            // three stars and anything above 9999999 shows five.
            if (rating <= 1) {
                user_rating_container.setVisibility(View.GONE);
                user_info_expanded_rating_container.setVisibility(View.GONE);
            }
            // The tiers are tested from the lowest bound, so each range begins just above the
            // previous one.
            if (rating <= 99) {
                user_star_text.setTextColor(Color.parseColor("#c5c9cc"));
                user_star_text.setAlpha(0.8f);
                user_star1.setBackgroundResource(R.drawable.icon_018);
                user_star1.setVisibility(View.VISIBLE);
                user_star2.setVisibility(View.GONE);
                user_star3.setVisibility(View.GONE);
                user_star4.setVisibility(View.GONE);
                user_star5.setVisibility(View.GONE);
                user_info_expanded_star_text.setTextColor(Color.parseColor("#c5c9cc"));
                user_info_expanded_star_text.setAlpha(0.8f);
                user_info_expanded_star1.setBackgroundResource(R.drawable.icon_018);
                user_info_expanded_star1.setVisibility(View.VISIBLE);
                user_info_expanded_star2.setVisibility(View.GONE);
                user_info_expanded_star3.setVisibility(View.GONE);
                user_info_expanded_star4.setVisibility(View.GONE);
                user_info_expanded_star5.setVisibility(View.GONE);
            } else if (rating <= 999) {
                user_star_text.setTextColor(Color.parseColor("#dfe3e4"));
                user_star_text.setAlpha(0.9f);
                user_star1.setBackgroundResource(R.drawable.icon_017);
                user_star1.setVisibility(View.VISIBLE);
                user_star2.setVisibility(View.GONE);
                user_star3.setVisibility(View.GONE);
                user_star4.setVisibility(View.GONE);
                user_star5.setVisibility(View.GONE);
                user_info_expanded_star_text.setTextColor(Color.parseColor("#dfe3e4"));
                user_info_expanded_star_text.setAlpha(0.9f);
                user_info_expanded_star1.setBackgroundResource(R.drawable.icon_017);
                user_info_expanded_star1.setVisibility(View.VISIBLE);
                user_info_expanded_star2.setVisibility(View.GONE);
                user_info_expanded_star3.setVisibility(View.GONE);
                user_info_expanded_star4.setVisibility(View.GONE);
                user_info_expanded_star5.setVisibility(View.GONE);
            } else if (rating <= 9999) {
                user_star_text.setTextColor(Color.parseColor("#ffe272"));
                user_star_text.setAlpha(1f);
                user_star1.setBackgroundResource(R.drawable.icon_016);
                user_star1.setVisibility(View.VISIBLE);
                user_star2.setVisibility(View.GONE);
                user_star3.setVisibility(View.GONE);
                user_star4.setVisibility(View.GONE);
                user_star5.setVisibility(View.GONE);
                user_info_expanded_star_text.setTextColor(Color.parseColor("#ffe272"));
                user_info_expanded_star_text.setAlpha(1f);
                user_info_expanded_star1.setBackgroundResource(R.drawable.icon_016);
                user_info_expanded_star1.setVisibility(View.VISIBLE);
                user_info_expanded_star2.setVisibility(View.GONE);
                user_info_expanded_star3.setVisibility(View.GONE);
                user_info_expanded_star4.setVisibility(View.GONE);
                user_info_expanded_star5.setVisibility(View.GONE);
            } else if (rating <= 99999) {
                user_star_text.setTextColor(Color.parseColor("#ffe272"));
                user_star_text.setAlpha(1f);
                user_star1.setBackgroundResource(R.drawable.icon_016);
                user_star1.setVisibility(View.VISIBLE);
                user_star2.setVisibility(View.VISIBLE);
                user_star3.setVisibility(View.GONE);
                user_star4.setVisibility(View.GONE);
                user_star5.setVisibility(View.GONE);
                user_info_expanded_star_text.setTextColor(Color.parseColor("#ffe272"));
                user_info_expanded_star_text.setAlpha(1f);
                user_info_expanded_star1.setBackgroundResource(R.drawable.icon_016);
                user_info_expanded_star1.setVisibility(View.VISIBLE);
                user_info_expanded_star2.setVisibility(View.VISIBLE);
                user_info_expanded_star3.setVisibility(View.GONE);
                user_info_expanded_star4.setVisibility(View.GONE);
                user_info_expanded_star5.setVisibility(View.GONE);
            } else if (rating <= 999999) {
                user_star_text.setTextColor(Color.parseColor("#ffe272"));
                user_star_text.setAlpha(1f);
                user_star1.setBackgroundResource(R.drawable.icon_016);
                user_star1.setVisibility(View.VISIBLE);
                user_star2.setVisibility(View.VISIBLE);
                user_star3.setVisibility(View.VISIBLE);
                user_star4.setVisibility(View.GONE);
                user_star5.setVisibility(View.GONE);
                user_info_expanded_star_text.setTextColor(Color.parseColor("#ffe272"));
                user_info_expanded_star_text.setAlpha(1f);
                user_info_expanded_star1.setBackgroundResource(R.drawable.icon_016);
                user_info_expanded_star1.setVisibility(View.VISIBLE);
                user_info_expanded_star2.setVisibility(View.VISIBLE);
                user_info_expanded_star3.setVisibility(View.VISIBLE);
                user_info_expanded_star4.setVisibility(View.GONE);
                user_info_expanded_star5.setVisibility(View.GONE);
            } else if (rating <= 9999999) {
                user_star_text.setTextColor(Color.parseColor("#ffe272"));
                user_star_text.setAlpha(1f);
                user_star1.setBackgroundResource(R.drawable.icon_016);
                user_star1.setVisibility(View.VISIBLE);
                user_star2.setVisibility(View.VISIBLE);
                user_star3.setVisibility(View.VISIBLE);
                user_star4.setVisibility(View.VISIBLE);
                user_star5.setVisibility(View.GONE);
                user_info_expanded_star_text.setTextColor(Color.parseColor("#ffe272"));
                user_info_expanded_star_text.setAlpha(1f);
                user_info_expanded_star1.setBackgroundResource(R.drawable.icon_016);
                user_info_expanded_star1.setVisibility(View.VISIBLE);
                user_info_expanded_star2.setVisibility(View.VISIBLE);
                user_info_expanded_star3.setVisibility(View.VISIBLE);
                user_info_expanded_star4.setVisibility(View.VISIBLE);
                user_info_expanded_star5.setVisibility(View.GONE);
            } else {
                user_star_text.setTextColor(Color.parseColor("#ffe272"));
                user_star_text.setAlpha(1f);
                user_star1.setBackgroundResource(R.drawable.icon_016);
                user_star1.setVisibility(View.VISIBLE);
                user_star2.setVisibility(View.VISIBLE);
                user_star3.setVisibility(View.VISIBLE);
                user_star4.setVisibility(View.VISIBLE);
                user_star5.setVisibility(View.VISIBLE);
                user_info_expanded_star_text.setTextColor(Color.parseColor("#ffe272"));
                user_info_expanded_star_text.setAlpha(1f);
                user_info_expanded_star1.setBackgroundResource(R.drawable.icon_016);
                user_info_expanded_star1.setVisibility(View.VISIBLE);
                user_info_expanded_star2.setVisibility(View.VISIBLE);
                user_info_expanded_star3.setVisibility(View.VISIBLE);
                user_info_expanded_star4.setVisibility(View.VISIBLE);
                user_info_expanded_star5.setVisibility(View.VISIBLE);
            }

            // last seen chat toolbar status
            long last_visit = userProfile.getOnline().getLast_visit();
            // The last visit value is divided by 1,000,000 before formatting, and the gender is
            // passed along for the wording.
            String last_visit_readable = new CustomDateFormatter().formatChatToolbarLastSeen(this, last_visit / 1000000, userProfile.getGender());
            status.setText(last_visit_readable);
            user_info_expanded_online_text.setText(last_visit_readable);

            // vip
            Vip = userProfile.getVip().getEnabled();
            // The viewer's state is fetched after Vip is set because its callback uses Vip to
            // choose between the VIP gift button and the already-VIP badge.
            getMyProfileInfo();

            // Badges show for verification value 2 and for the vk, fb and VIP flags; the info
            // block below repeats the same four conditions.
            validation.setVisibility(userProfile.getVerification() == VerificationStatus.VERIFIED ? View.VISIBLE : View.GONE);
            vk.setVisibility(userProfile.getSocial().getVk() ? View.VISIBLE : View.GONE);
            facebook.setVisibility(userProfile.getSocial().getFb() ? View.VISIBLE : View.GONE);
            vip.setVisibility(userProfile.getVip().getEnabled() ? View.VISIBLE : View.GONE);
            vip_info.setVisibility(userProfile.getVip().getEnabled() ? View.VISIBLE : View.GONE);
            verification_info.setVisibility(userProfile.getVerification() == VerificationStatus.VERIFIED ? View.VISIBLE : View.GONE);
            vk_info.setVisibility(userProfile.getSocial().getVk() ? View.VISIBLE : View.GONE);
            fb_info.setVisibility(userProfile.getSocial().getFb() ? View.VISIBLE : View.GONE);
            // social is true only when none of the four badges applies. The badge block and its
            // line then stay hidden, and the later resets check social before showing them.
            social = (userProfile.getVerification() != VerificationStatus.VERIFIED && !userProfile.getSocial().getVk() && !userProfile.getSocial().getFb() && !userProfile.getVip().getEnabled());
            if (social) {
                ll_socials_info.setVisibility(View.GONE);
                line_social.setVisibility(View.GONE);
            }
            // setLastAchievement runs before the peek correction because the correction reads
            // has_achievement.
            setLastAchievement(userProfile.getAchievement());
            correctBottomSheetHeightIfHasAchievements();

            // gifts!
            List<Gift> new_server_gifts = userProfile.getGifts() != null ? userProfile.getGifts() : new ArrayList<>();
            List<AppGift> app_gifts = new ArrayList<>();
            // Joins each received gift with the cached catalog by reference id to get its price
            // and image; gifts without a catalog match are left out.
            for (Gift gift_object : new_server_gifts) {
                for (LocalizationGift gift_local : LocalizationCache.getGifts()) {
                    if (gift_object.getReference_id().equals(gift_local.getId())) {
                        app_gifts.add(new AppGift(gift_object.getReference_id(),
                                gift_local.getPrice(),
                                gift_local.getImage(),
                                gift_object.getId(),
                                gift_object.getUser(),
                                gift_object.getNew(),
                                gift_object.getMessage(),
                                gift_object.getVisible(),
                                gift_object.getCreate()));
                    }
                }
            }
            // The lists shared with adapters are touched only while the activity is alive.
            if (!UserActivity.this.isFinishing() && !UserActivity.this.isDestroyed()) {
                user_gifts.clear();
                // Sorted by create time, newest first: gifts created at 200 and 100 end up in that
                // order.
                Collections.sort(app_gifts,
                        (g, t1) -> Float.compare(t1.getCreate(), g.getCreate()));
                user_gifts.addAll(app_gifts);
                if (user_gifts.size() == 0) {
                    gift_title.setVisibility(View.GONE);
                    gift_line.setVisibility(View.GONE);
                } else {
                    // The count is appended inside a font tag, so three gifts end the title with
                    // (3) in the tag's colour.
                    gift_title.setText(String.format(getString(R.string.user_gifts), user_name) + " (<font color=#ffe372>" + user_gifts.size() + "</font>)");
                    if(mGifts.getVisibility() != View.VISIBLE){
                        gift_title.setVisibility(View.VISIBLE);
                        gift_line.setVisibility(View.VISIBLE);
                        mGifts.setVisibility(View.VISIBLE);
                    }
                    // The gift tab icon comes from the newest gift, index 0 after sorting.
                    gift_url = NetworkExt.imageIdToCdnUrl(user_gifts.get(0).getImage());
                    if (!blockChatFromEvents) {
                        Glide.with(UserActivity.this)
                                .load(gift_url)
                                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                        .circleCrop())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                        fl_gift_frame.setVisibility(View.VISIBLE);
                                        tab_gift.setBackground(null);
                                        return false;
                                    }
                                    @Override
                                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        return false;
                                    }
                                }).into(tab_gift);
                    }
                    else {
                        setTabGiftDisabledBackground();
                    }
                }
                // Both readers of user_gifts are notified; the pager rebuilds all of its pages
                // because its adapter returns POSITION_NONE.
                mAdapterGifts.notifyDataSetChanged();
                mViewPager.getAdapter().notifyDataSetChanged();
            }

            // tab gift
            Gift largest_gift = null;
            // gift_url is recomputed from the raw server gift with the greatest create time. If
            // that gift has no catalog match, gift_url keeps its previous value.
            if (new_server_gifts.size() > 0) {
                largest_gift = Collections.max(new_server_gifts, (o1, o2) -> Float.compare(o1.getCreate(), o2.getCreate()));
                for (Iterator<LocalizationGift> it = LocalizationCache.getGifts().iterator(); it.hasNext(); ) {
                    LocalizationGift catalogGift = it.next();
                    if (catalogGift.getId().equals(largest_gift.getReference_id())) {
                        gift_url = NetworkExt.imageIdToCdnUrl(catalogGift.getImage());
                    }
                }
            }
            if (largest_gift != null) {
                if (!blockChatFromEvents) {
                    Glide.with(UserActivity.this)
                            .load(gift_url)
                            .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                    .circleCrop())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.i("mlg", "onError Gift");
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    fl_gift_frame.setVisibility(View.VISIBLE);
                                    tab_gift.setBackground(null);
                                    return false;
                                }
                            }).into(tab_gift);
                }
                else {
                    setTabGiftDisabledBackground();
                }
            } else if (mGifts.getVisibility() != View.GONE) {
                // With no gifts at all, the gift section hides if it was showing.
                gift_title.setVisibility(View.GONE);
                gift_line.setVisibility(View.GONE);
                mGifts.setVisibility(View.GONE);
            }

            // info
            info.clear();
            // info was cleared just above and is rebuilt in display order: the city when present,
            // the search preferences, then each feature with a non-zero value.
            if (userProfile.getCity() != null) {
                info.add(new InfoList(new InfoItem[]{
                        new InfoItem("city", userProfile.getCity(), 0)
                }));
            }
            SearchPreferences searchPreferences = userProfile.getSearch();
            info.add(new InfoList(new InfoItem[]{
                    new InfoItem("gender", searchPreferences.getGender(), 0),
                    new InfoItem("age_min", searchPreferences.getAge_min(), 0),
                    new InfoItem("age_max", searchPreferences.getAge_max(), 0)
            }));
            mAdapter.setGender(userProfile.getGender());
            ProfileFeatures userFeatures = userProfile.getFeatures();
            // Purposes are added only when the list is non-empty and its first entry is non-zero.
            if (userFeatures.getPurposes().size() > 0 && userFeatures.getPurposes().get(0) != 0) {
                InfoList purpose;
                info.add(purpose = new InfoList(new InfoItem[]{
                        new InfoItem("purpose", userFeatures.getPurposes(), 0)
                }));
                purpose.setHidden(userFeatures.getPurposes().get(0) == 0);
            }
            if (userFeatures.getFigure() != 0) {
                InfoList figure;
                info.add(figure = new InfoList(new InfoItem[]{
                        new InfoItem("figure", userFeatures.getFigure(), 0)
                }));
                figure.setHidden(userFeatures.getFigure() == 0);
            }
            if (userFeatures.getChildren() != 0) {
                InfoList haveChildren;
                info.add(haveChildren = new InfoList(new InfoItem[]{
                        new InfoItem("children", userFeatures.getChildren(), 0)
                }));
                haveChildren.setHidden(userFeatures.getChildren() == 0);
            }
            if (userFeatures.getSmoking() != 0) {
                InfoList smoking;
                info.add(smoking = new InfoList(new InfoItem[]{
                        new InfoItem("smoking", userFeatures.getSmoking(), 0)
                }));
                smoking.setHidden(userFeatures.getSmoking() == 0);
            }
            if (userFeatures.getAlcohol() != 0) {
                InfoList alcohol;
                info.add(alcohol = new InfoList(new InfoItem[]{
                        new InfoItem("alcohol", userFeatures.getAlcohol(), 0)
                }));
                alcohol.setHidden(userFeatures.getAlcohol() == 0);
            }
            if (userFeatures.getEducation() != 0) {
                InfoList education;
                info.add(education = new InfoList(new InfoItem[]{
                        new InfoItem("education", userFeatures.getEducation(), 0)
                }));
                education.setHidden(userFeatures.getEducation() == 0);
            }
            if (userFeatures.getJob() != 0) {
                InfoList job;
                info.add(job = new InfoList(new InfoItem[]{
                        new InfoItem("job", userFeatures.getJob(), 0)
                }));
                job.setHidden(userFeatures.getJob() == 0);
            }
            // The zodiac row is gated by the features flag but carries userProfile.getZodiac()
            // both as its value and as its third argument.
            if (userFeatures.getZodiac() != 0) {
                InfoList zodiac;
                info.add(zodiac = new InfoList(new InfoItem[]{
                        new InfoItem("zodiac", userProfile.getZodiac(), userProfile.getZodiac())
                }));
                zodiac.setHidden(userFeatures.getZodiac() == 0);
            }

            userProfile.getConfidential();
            // Map invisibility from the confidentiality settings, read by
            // CheckShowOnMapButtonVisibility on the next collapse or VIP refresh.
            Vip_map_invisible = userProfile.getConfidential().getVip_map_invisible();

            // Asks for the unread count now that the profile is known; chat_id may still be empty
            // on the first call.
            getChatUnreads();

            mAdapter.notifyDataSetChanged();
            // Passes has_achievement, now settled by setLastAchievement, to the cover adapter.
            usersProfileGalleryAdapter.updateData(coverScrollPhotos, has_achievement);

            // Collapsing runs the COLLAPSED branch of the sheet callback, which applies the state
            // set above to tabs and headers; if the sheet is already collapsed, setState does
            // nothing and the callback does not run again.
            if (collapse) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            // The server decides whether the chat button shows; it animates in the first time it
            // appears.
            setChatButtonVisibility(response.getData().getShow_chat_button(), true);
        }
    }

    /**
     * Keeps enabled achievements that have a cached localization for their kind and shows the one
     * with the latest date; with dates 5, 9 and 9 the first 9 wins because only a strictly later
     * date replaces it.
     */
    private void setLastAchievement(Map<String, UserAchievement> userAchievements) {
        List<AppAchievement> achievements = new ArrayList<>();
        achievements.clear();
        for (Map.Entry<String, UserAchievement> achievementEntry: userAchievements.entrySet()) {
            if (achievementEntry.getValue().getEnabled()) {
                LocalizationAchievement achievement = LocalizationCache.getAchievementsByKind().get(achievementEntry.getValue().getKind());
                if (achievement != null) {
                    achievements.add(new AppAchievement(achievement.getTitle(),
                            achievement.getDescription(),
                            achievement.getPrice(),
                            achievement.getImage(),
                            achievement.getGender(),
                            achievementEntry.getValue().getDate()));
                }
            }
        }
        // With no usable achievement the flag, background and button all return to their
        // no-achievement state.
        if (achievements.size() != 0) {
            // now search for achievement with max date
            AppAchievement achievementToDisplay = achievements.get(0);
            for (AppAchievement achievement : achievements) {
                if (achievement.getDate() > achievementToDisplay.getDate()) {
                    achievementToDisplay = achievement;
                }
            }
            // now achievement to display is ready
            has_achievement = true;
            ll_background.setBackgroundResource(R.drawable.user_tab_background_achievement);
            setFl_achievementVisibility(View.VISIBLE);
            // has_achievement and the achievement layout are set before the icon loads, and a
            // failed load reverts both. Glide is bound to the application context here, so this
            // request follows the application's lifecycle rather than the activity's.
            Glide.with(getApplicationContext())
                    .load(NetworkExt.imageIdToCdnUrl(achievementToDisplay.getIcon()))
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            has_achievement = false;
                            ll_background.setBackgroundResource(R.drawable.user_tab_background_open);
                            setFl_achievementVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                            return false;
                        }
                    })
                    .into(tab_achievement);
        } else {
            has_achievement = false;
            ll_background.setBackgroundResource(R.drawable.user_tab_background_open);
            setFl_achievementVisibility(View.GONE);
        }
    }

    /**
     * Checks the viewer's own photos, not the viewed user's. If the main photo has status 4 or 6,
     * a non-compliance dialog is shown, built with false or true respectively, and the screen
     * finishes when it is dismissed. A failed request finishes the screen at once.
     */
    private void checkMyPhoto() {
        getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(mPref.getValue("user_id", ""), true, false, false)).enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                if (response.code() == 200 && response.body() != null &&
                        response.body().getData() != null && response.body().getError() == ErrorCode.OK) {
                    runOnUiThread(() -> {
                        List<ApiPhoto> photos = response.body().getData().getPhotos();
                        for (ApiPhoto photo_object : photos) {
                            if (photo_object.isMain()) {
                                switch (photo_object.getStatus()) {
                                    case PhotoStatus.STATUS_TEMPORARY_BLOCKED:
                                        final AvatarDoesNotComplyCustomAlertDialog avatarDoesNotComplyCustomAlertDialog = new AvatarDoesNotComplyCustomAlertDialog(UserActivity.this, false);
                                        avatarDoesNotComplyCustomAlertDialog.setOnDismissListener(() -> finish());
                                        avatarDoesNotComplyCustomAlertDialog.show();
                                        break;
                                    case PhotoStatus.STATUS_AGE_UNDER_18:
                                        final AvatarDoesNotComplyCustomAlertDialog avatarDoesNotComplyCustomAlertDialog1 = new AvatarDoesNotComplyCustomAlertDialog(UserActivity.this, true);
                                        avatarDoesNotComplyCustomAlertDialog1.setOnDismissListener(() -> finish());
                                        avatarDoesNotComplyCustomAlertDialog1.show();
                                        break;
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                t.printStackTrace();
                runOnUiThread(() -> finish());
            }
        });
    }

    /**
     * Loads the viewed profile. Error 0 fills photos, then videos, then the rest; videos are
     * appended to the list that photos built, and the rest updates the cover with the achievement
     * state. 4005 and 4006 show a message and leave, other codes show the mapped message, a 200
     * without body or data does nothing, and a network failure finishes the screen.
     */
    public void getUserInfo(final boolean collapse) {
        getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(user_id, true, true,true)).enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null &&
                            response.body().getData() != null) {
                        switch (response.body().getError()) {
                            case ErrorCode.OK:
                                runOnUiThread(() -> {
                                    extractPhotosPromResponse(response.body());
                                    extractVideosFromResponse(response.body());
                                    extractUserInfoFromResponse(response.body(), collapse);
                                    // Re-sorts the grid main-first after videos were appended. The
                                    // sort is stable, so [main photo, photo, main video] becomes
                                    // [main photo, main video, photo].
                                    Collections.sort(photos, (media, t1) -> Boolean.compare(t1.isMain(), media.isMain()));
                                });
                                break;
                            case ErrorCode.PROFILE_BANNED:
                                runOnUiThread(() -> {
                                    OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(UserActivity.this, getString(R.string.assorted_the_user_is_blocked_dialog_message));
                                    dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            // onBackPressed runs the layered back logic before
                                            // finish; with the sheet still hidden it only
                                            // collapses it, and finish then closes the screen
                                            // anyway.
                                            onBackPressed();
                                            finish();
                                        }
                                    });
                                    dialog.show();
                                });
                                break;
                            case ErrorCode.PROFILE_DELETED:
                                runOnUiThread(() -> {
                                    OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(UserActivity.this, getString(R.string.assorted_the_user_is_deleted_dialog_message));
                                    dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                        @Override
                                        public void onDismiss() {
                                            onBackPressed();
                                            finish();
                                        }
                                    });
                                    dialog.show();
                                });
                                break;
                            default:
                                runOnUiThread(() -> new ErrorCustomAlertDialog(UserActivity.this)
                                        .setAsErrorTextDialogWithDescription(
                                                getString(R.string.global_error_occurred),
                                                getString(ErrorCodeKt.getMessageByCode(response.body().getError())))
                                        .show());
                                break;
                        }
                    }
                } else {
                    // Non-200: shows the mapped message for the body's error code, or a generic
                    // message when there is no body.
                    runOnUiThread(() -> {
                        new ErrorCustomAlertDialog(UserActivity.this)
                                .setAsErrorTextDialogWithDescription(
                                        getString(R.string.global_error_occurred),
                                        response.body() != null ? getString(ErrorCodeKt.getMessageByCode(response.body().getError())) : getString(R.string.whoops_something_went_wrong))
                                .show();
                    });
                }
            }

            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                t.printStackTrace();
                runOnUiThread(() -> finish());
            }
        });
    }

    /**
     * Shows the chat tab only when allowed and chat is not blocked.
     */
    public void setChatButtonVisibility(boolean show, boolean show_animation) {
        if (show && !blockChatFromEvents) {
            // The entry animation plays only on a GONE to VISIBLE change: chat slides in from 10%
            // of the parent width to the left while the like container moves back from 10% to the
            // right, both over 300 ms.
            if (show_animation && user_tab_chat_container.getVisibility() == View.GONE) {
                user_tab_chat_container.setVisibility(View.VISIBLE);
                TranslateAnimation chatButtonTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -0.1f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                chatButtonTranslateAnimation.setDuration(300);
                user_tab_chat_container.startAnimation(chatButtonTranslateAnimation);
                TranslateAnimation likeButtonTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.1f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                likeButtonTranslateAnimation.setDuration(300);
                user_tab_like_container.startAnimation(likeButtonTranslateAnimation);
            } else {
                user_tab_chat_container.setVisibility(View.VISIBLE);
            }
        } else {
            user_tab_chat_container.setVisibility(View.GONE);
        }
    }

    /**
     * Appends each video to the grid list, then notifies the grid and counts videos in
     * lastUserPhotosSize.
     */
    private void extractVideosFromResponse(PostProfileInfoResponse response) {
        if (response.getData() != null && response.getData().getVideos() != null) {
            boolean mainVideoAdded = false;
            for (ApiVideo video : response.getData().getVideos()) {
                AppGalleryMedia media = AppGalleryVideo.fromVideoContent(video);
                // Video URLs are built from the content id with the video media type.
                media.setCustomContentUrl(NetworkExt.mediaToCdnUrl(video.getContent_id(), "video"));
                this.photos.add(media);
                // The first main video is put at the front of the cover list, becomes currentMedia
                // and selects the like tab if already liked; later videos are still appended.
                if (video.isMain() && !mainVideoAdded) {
                    coverScrollPhotos.add(0, media);
                    usersProfileGalleryAdapter.updateData(coverScrollPhotos, has_achievement);
                    currentMedia = media;
                    if (media.isLiked()) tab_like.setSelected(true);
                    mainVideoAdded = true;
                }
            }
            mGalleryAdapter.notifyDataSetChanged();
            lastUserPhotosSize = this.photos.size();
        }
    }

    /**
     * Rebuilds photos and the cover list from the response, then updates the badge, currentMedia,
     * the like tab and the title.
     */
    private void extractPhotosPromResponse(PostProfileInfoResponse response) {
        if (response.getData() != null && response.getData().getPhotos() != null) {
            List<ApiPhoto> photos;
            photos = response.getData().getPhotos();
            this.photos.clear();
            for (ApiPhoto photo : photos) {
                // Photos with status 3 or 4 are left out of both the grid and the cover.
                if (photo.getStatus() == PhotoStatus.STATUS_FORBIDDEN_VIEW || photo.getStatus() == PhotoStatus.STATUS_TEMPORARY_BLOCKED) {
                    continue;
                }
                AppGalleryPhoto mediaImage = new AppGalleryPhoto(
                        photo.getId(),
                        photo.getContent_id(),
                        photo.isMain(),
                        photo.isLiked(),
                        photo.getLike_count(),
                        photo.getStatus(),
                        photo.getVerification(),
                        photo.getCreate());
                mediaImage.setCustomContentUrl(NetworkExt.imageIdToCdnUrl(photo.getContent_id()));
                if (mediaImage.isMain()) {
                    main_photo = mediaImage;
                }

                this.photos.add(mediaImage);
            }
            // With no avatar video the main photo is the default like target; a main video added
            // later replaces it.
            if (response.getData().getAvatar_video().getContent_id().isEmpty())
                currentMedia = main_photo;
            // Badge: more than one and under 10 shows the number, 10 or more shows dots, 1 or none
            // hides it; 7 photos show 7 and 12 show dots.
            if (this.photos.size() > 1) {
                if (this.photos.size() < 10) {
                    tab_photo_count.setText(String.valueOf(this.photos.size()));
                    tab_photo_count.setVisibility(View.VISIBLE);
                    tab_photo_count_dots.setVisibility(View.INVISIBLE);
                } else if (this.photos.size() >= 10) {
                    tab_photo_count.setVisibility(View.INVISIBLE);
                    tab_photo_count_dots.setVisibility(View.VISIBLE);
                }
            } else if (this.photos.size() <= 1) {
                tab_photo_count.setVisibility(View.INVISIBLE);
                tab_photo_count_dots.setVisibility(View.INVISIBLE);
            }
            lastUserPhotosSize = this.photos.size();
            // If several photos were flagged main, this keeps the first one, while the loop above
            // had kept the last.
            for (AppGalleryMedia media : this.photos) {
                if (media.isMain()) {
                    main_photo = (AppGalleryPhoto) media;
                    break;
                }
            }
            // Stable main-first sort; the cover list then copies it, so both lists begin with the
            // main photo.
            Collections.sort(this.photos, (media1, media2) -> Boolean.compare(media2.isMain(), media1.isMain()));
            coverScrollPhotos.clear();
            coverScrollPhotos.addAll(this.photos);
            mGalleryAdapter.notifyDataSetChanged();
            usersProfileGalleryAdapter.updateData(coverScrollPhotos, has_achievement);
            // On the first load the cover list has no laid-out children, so
            // findFirstVisibleItemPosition returns -1 and get throws; the catch falls back to
            // currentMedia.
            try {
                currentMedia = coverScrollPhotos.get(photosLayoutManager.findFirstVisibleItemPosition());
                tab_like.setSelected(coverScrollPhotos.get(photosLayoutManager.findFirstVisibleItemPosition()).isLiked());
                setToolbarTitle(coverScrollPhotos.get(photosLayoutManager.findFirstVisibleItemPosition()));
            } catch (Exception e) {
                if(currentMedia != null) {
                    tab_like.setSelected(currentMedia.isLiked());
                    setToolbarTitle(currentMedia);
                }
            }
            // The cover list becomes visible only here, once it holds data.
            photosRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Swaps between the plain and the verified title with animations driven by the given item's
     * verification value, 1 counting as verified. Offsets are 36 dp, or 54 dp when the
     * is_sw600dp_or_more integer is at least 1; at density 2, 36 dp is 72 px.
     */
    public void setToolbarTitle(AppGalleryMedia currentPhoto) {
        // Enters the verified look only when it is not already shown and the plain title is
        // visible; the verified container is revealed with its children invisible so they can
        // animate in.
        if(currentPhoto.getVerification() == PhotoVerificationStatus.VERIFIED && user_toolbar_title_verified_container.getVisibility() != View.VISIBLE && mToolbarTitle.getVisibility() == View.VISIBLE) {
            user_toolbar_title_verified_container.setVisibility(currentPhoto.getVerification() == PhotoVerificationStatus.VERIFIED ? View.VISIBLE : View.GONE);
            user_toolbar_title_verified.setVisibility(View.INVISIBLE);
            user_toolbar_title_verified_icon.setVisibility(View.INVISIBLE);
            user_toolbar_title_verified_description.setVisibility(View.INVISIBLE);

            // First stage moves the plain title right by the offset over 200 ms; the following
            // stages start from its end callback.
            TranslateAnimation mToolbarTitleTranslateAnimation = new TranslateAnimation(
                    0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,(getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1) ? 54 : 36, getResources().getDisplayMetrics()),
                    0, 0);
            mToolbarTitleTranslateAnimation.setDuration(200);
            mToolbarTitleTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Second stage keeps the x shift and moves the title up by 7.8 dp, or 11.4 dp
                    // on the larger layout; at its end the verified title replaces the plain one.
                    TranslateAnimation user_toolbar_title_verifiedTranslateAnimation = new TranslateAnimation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((getResources().getInteger(R.integer.is_sw600dp_or_more) < 1) ? 36 : 54), getResources().getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1) ? 54 : 36), getResources().getDisplayMetrics()), 0, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((getResources().getInteger(R.integer.is_sw600dp_or_more) < 1) ? 7.8f : 11.4f), getResources().getDisplayMetrics()) * (-1));
                    user_toolbar_title_verifiedTranslateAnimation.setDuration(200);
                    user_toolbar_title_verifiedTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            UserActivity.this.user_toolbar_title_verified.setVisibility(View.VISIBLE);
                            UserActivity.this.mToolbarTitle.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    UserActivity.this.mToolbarTitle.startAnimation(user_toolbar_title_verifiedTranslateAnimation);

                    AlphaAnimation user_toolbar_title_verified_descriptionAlphaAnimation = new AlphaAnimation(0, 1);
                    user_toolbar_title_verified_descriptionAlphaAnimation.setDuration(200);
                    user_toolbar_title_verified_descriptionAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            UserActivity.this.user_toolbar_title_verified_description.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    UserActivity.this.user_toolbar_title_verified_description.startAnimation(user_toolbar_title_verified_descriptionAlphaAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mToolbarTitle.startAnimation(mToolbarTitleTranslateAnimation);

            // The verified icon slides in from two own widths to the left and turns visible as its
            // animation starts.
            TranslateAnimation user_toolbar_title_verified_iconTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, -2, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
            user_toolbar_title_verified_iconTranslateAnimation.setDuration(200);
            user_toolbar_title_verified_iconTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    UserActivity.this.user_toolbar_title_verified_icon.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            user_toolbar_title_verified_icon.startAnimation(user_toolbar_title_verified_iconTranslateAnimation);

        }
        else if(currentPhoto.getVerification() != PhotoVerificationStatus.VERIFIED && mToolbarTitle.getVisibility() != View.VISIBLE){
            // Leaves the verified look when the item is not verified and the plain title is
            // hidden: the description fades out, the plain title comes back from the raised and
            // shifted position, then slides left to 0 while the icon slides out.
            AlphaAnimation user_toolbar_title_verified_descriptionAlphaAnimation = new AlphaAnimation(1, 0);
            user_toolbar_title_verified_descriptionAlphaAnimation.setDuration(200);
            user_toolbar_title_verified_descriptionAlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    UserActivity.this.user_toolbar_title_verified_description.setVisibility(View.INVISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            user_toolbar_title_verified_description.startAnimation(user_toolbar_title_verified_descriptionAlphaAnimation);

            TranslateAnimation user_toolbar_title_verifiedTranslateAnimation = new TranslateAnimation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((getResources().getInteger(R.integer.is_sw600dp_or_more) < 1) ? 36 : 54), getResources().getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1) ? 54 : 36), getResources().getDisplayMetrics()), TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, ((getResources().getInteger(R.integer.is_sw600dp_or_more) < 1) ? 7.8f : 11.4f), getResources().getDisplayMetrics()) * (-1), 0);
            user_toolbar_title_verifiedTranslateAnimation.setDuration(200);
            user_toolbar_title_verifiedTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    UserActivity.this.user_toolbar_title_verified.setVisibility(View.INVISIBLE);
                    UserActivity.this.mToolbarTitle.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Final stage returns the plain title from the offset to x = 0.
                    TranslateAnimation mToolbarTitleTranslateAnimation = new TranslateAnimation(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,(getResources().getInteger(R.integer.is_sw600dp_or_more) < 1) ? 36 : 54, getResources().getDisplayMetrics()), 0, 0, 0);
                    mToolbarTitleTranslateAnimation.setDuration(200);
                    mToolbarTitleTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    UserActivity.this.mToolbarTitle.startAnimation(mToolbarTitleTranslateAnimation);

                    TranslateAnimation user_toolbar_title_verified_iconTranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -2, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                    user_toolbar_title_verified_iconTranslateAnimation.setDuration(200);
                    user_toolbar_title_verified_iconTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            UserActivity.this.user_toolbar_title_verified_icon.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {

                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    UserActivity.this.user_toolbar_title_verified_icon.startAnimation(user_toolbar_title_verified_iconTranslateAnimation);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            mToolbarTitle.startAnimation(user_toolbar_title_verifiedTranslateAnimation);
        }
        else {
            // No animation needed; the visibilities are set directly so exactly one of the two
            // titles shows.
            user_toolbar_title_verified_container.setVisibility(currentPhoto.getVerification() == PhotoVerificationStatus.VERIFIED ? View.VISIBLE : View.GONE);
            mToolbarTitle.setVisibility(user_toolbar_title_verified_container.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Same badge thresholds as extractPhotosPromResponse, applied to the stored size so the badge
     * can be restored without a new request.
     */
    private void setPhotoCountBasedOnLastRequestedValue(){
        if(lastUserPhotosSize > 1){
            if (lastUserPhotosSize < 10) {
                tab_photo_count.setText(String.valueOf(lastUserPhotosSize));
                tab_photo_count.setVisibility(View.VISIBLE);
                tab_photo_count_dots.setVisibility(View.INVISIBLE);
            }
            else if (lastUserPhotosSize >= 10) {
                tab_photo_count.setVisibility(View.INVISIBLE);
                tab_photo_count_dots.setVisibility(View.VISIBLE);
            }
        }
        else if(lastUserPhotosSize <= 1){
            tab_photo_count.setVisibility(View.INVISIBLE);
            tab_photo_count_dots.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Plays the like animation on the overlay image, hides the overlay when it ends and then runs
     * post, which may be null.
     */
    private void animLike(final Runnable post) {
        final View view = findViewById(R.id.like_anim_image);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.activity_user_anim_like);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setVisibility(View.GONE);
                if (post != null) {
                    post.run();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.setVisibility(View.VISIBLE);
        view.setAnimation(animation);
    }

    /**
     * Likes currentMedia through the video or the photo endpoint depending on its type. On success
     * it plays the animation, stores the match flag, updates the like icon and reloads the profile
     * with collapse. Error 4007 shows the not-enough-funds message and deselects the tab; other
     * outcomes do nothing.
     */
    private void Like() {
        Call<LikeResponse> likeResponseCall;

        if (currentMedia instanceof AppGalleryVideo) {
            likeResponseCall = getApi().getProfile().estimateUserVideo(new EstimateUserVideoRequest(user_id, currentMedia.getId(), currentMedia.getContentId(), true));
        } else {
            likeResponseCall = getApi().getProfile().estimateUserPhoto(new PostProfileLikePhotoRequest(user_id, currentMedia.getId(), currentMedia.getContentId(), true));
        }
        likeResponseCall.enqueue(new Callback<LikeResponse>() {
            @Override
            public void onResponse(Call<LikeResponse> call, Response<LikeResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null &&
                            response.body().getError() == ErrorCode.OK) {
                        if (response.body().getData() != null) {
                            runOnUiThread(() -> {
                                animLike(() -> {
                                    // Before the match dialog the message field loses focus, which
                                    // hides the keyboard and returns the content root to y = 0.
                                    if (response.body().getData().getMatch() && !user_liked_me) {
                                        user_gift_edit_paid.clearFocus();
                                        NewMatchDialogFragment newMatchDialogFragment = NewMatchDialogFragment
                                                .newInstance(
                                                        userProfile.getGender(),
                                                        App.getPreferences().getString("avatar", ""),
                                                        userProfile.getAvatar().getId(),
                                                        userProfile.getUser_id(),
                                                        userProfile.getName());
                                        newMatchDialogFragment.show(getSupportFragmentManager());
                                    }
                                });
                                user_liked_me = response.body().getData().getMatch();
                                // Marks the first visible cover item liked and adds one to its
                                // count locally; getUserInfo below then reloads the lists from the
                                // server.
                                coverScrollPhotos.get(photosLayoutManager.findFirstVisibleItemPosition()).setLiked(true);
                                coverScrollPhotos.get(photosLayoutManager.findFirstVisibleItemPosition()).setLikesCount(coverScrollPhotos.get(photosLayoutManager.findFirstVisibleItemPosition()).getLikesCount() + 1);
                                tab_like.setImageResource(response.body().getData().getMatch() ? R.drawable.user_tab_like_mutual : R.drawable.user_tab_like);
                                tab_like.setSelected(true);
                                usersProfileGalleryAdapter.updateData(coverScrollPhotos, has_achievement);
                                getUserInfo(true);
                            });
                        }
                    } else if (response.body() != null && response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                        runOnUiThread(() -> {
                            String message_string = getString(R.string.global_error_not_enough_funds);
                            new OneButtonMessageCustomAlertDialog(UserActivity.this, message_string).show();
                            tab_like.setSelected(false);
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<LikeResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Sends the catalog gift at gift2 with its price, the visible flag (the inverse of the switch)
     * and the typed message, or null when it is empty. Every outcome clears the message, and each
     * dialog's dismissal reloads the profile and collapses the sheet.
     */
    private void SendGift() {

        getApi().getProfile().postProfileGiftAdd(new PostProfileGiftAddRequest(user_id, gifts.get(gift2).getId(), gifts.get(gift2).getPrice(), !user_gift_visible_paid.isChecked(), !user_gift_edit_paid.getText().toString().equals("") ? user_gift_edit_paid.getText().toString() : null)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (response.code() == 200 && (response.body() == null
                        || response.body().getError() == ErrorCode.OK || response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH)) {
                    if (response.body() != null) {
                        if (response.body().getError() == ErrorCode.OK) {
                            // The AppsFlyer event carries the price and the viewer's id, while the
                            // Firebase event carries only the price.
                            Map<String, Object> eventValue = new HashMap<>();
                            eventValue.put("price", gifts.get(gift2).getPrice());
                            eventValue.put("user_id", mPref.getValue("user_id", ""));
                            Bundle bundle = new Bundle();
                            bundle.putInt("price", gifts.get(gift2).getPrice());
                            AppsFlyerLib.getInstance().logEvent(UserActivity.this, "gift", eventValue);
                            FirebaseAnalytics.getInstance(UserActivity.this).logEvent("gift", bundle);
                            runOnUiThread(() -> {
                                user_gift_edit_paid.getText().clear();
                                final OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(UserActivity.this, getString(R.string.gift_sent_successfully));
                                dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        getUserInfo(true);
                                        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                    }
                                });
                                dialog.show();
                            });
                        } else if (response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                            // Error 4007 reloads and collapses first, then shows the
                            // not-enough-points dialog.
                            runOnUiThread(() -> {
                                user_gift_edit_paid.getText().clear();
                                getUserInfo(true);
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                new NotEnoughPointsCustomAlertDialog(UserActivity.this).show();
                            });
                        }
                    }
                } else {
                    // Non-200 responses, other error codes and network failures share the same
                    // error dialog and refresh on dismiss.
                    runOnUiThread(() -> {
                        user_gift_edit_paid.getText().clear();
                        final OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(UserActivity.this, getString(R.string.send_gift_error_string));
                        dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                            @Override
                            public void onDismiss() {
                                getUserInfo(true);
                                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                            }
                        });
                        dialog.show();
                    });
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                UserActivity.this.runOnUiThread(() -> {
                    user_gift_edit_paid.getText().clear();
                    final OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(UserActivity.this, getString(R.string.send_gift_error_string));
                    dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            getUserInfo(true);
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    });
                    dialog.show();
                });
            }
        });
    }

    /**
     * Copies the catalog synchronously from LocalizationCache and notifies the grid and the paid
     * pager; mViewPager2 must already have its adapter, which onCreate sets before calling this.
     */
    private void getAllGifts(boolean with_loaders) {
            gifts.clear();
            gifts.addAll(LocalizationCache.getGifts());
            mAdapterAllGifts.notifyDataSetChanged();
            mViewPager2.getAdapter().notifyDataSetChanged();
    }

    /**
     * With an achievement the peek height grows by 46 dp where is_sw600dp_or_more is 1 (138 px at
     * density 3), and otherwise by 10 dp plus an 8 dp bottom margin on rl_info. Each increase is
     * added to the peek height recorded in onCreate.
     */
    public void correctBottomSheetHeightIfHasAchievements() {
        if(has_achievement){
            if (getResources().getInteger(R.integer.is_sw600dp_or_more) == 1) {
                float scale = getResources().getDisplayMetrics().density;
                bottomSheetBehavior.setPeekHeight(baseBottomSheetPeekHeight + (int)(46.0f * scale));
            }
            else {
                LinearLayout.LayoutParams llp = (LinearLayout.LayoutParams) rl_info.getLayoutParams();
                llp.bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
                rl_info.setLayoutParams(llp);
                rl_info.requestLayout();
                bottomSheetBehavior.setPeekHeight(baseBottomSheetPeekHeight + HelpFuncs.getPixelValueFromDP(UserActivity.this, 10));
            }
        }
        else {
            bottomSheetBehavior.setPeekHeight(baseBottomSheetPeekHeight);
        }
    }

    /**
     * Resumes the cover video, re-reads the gift visibility preference into the switch so changes
     * made while paused apply, hides the unread badge until the next count, and schedules the
     * arrow hint.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if(usersProfileGalleryAdapter != null) {
            usersProfileGalleryAdapter.resumePlayer();
        }
        System.gc();
        if (user_gift_visible_paid != null) {
            giftsDefaultVisiblity = mPref.getValue("settings_confidentiality_gifts_visible", true);
            user_gift_visible_paid.setChecked(!giftsDefaultVisiblity);
        }
        tab_chat_messageCount.setVisibility(View.INVISIBLE);
        tab_chat_messageCount_dots.setVisibility(View.INVISIBLE);
        startContinuousArrowAnimationCycle();

        Intent intent = getIntent();
        // With the blockChatFromEvents extra, the chat and gift tabs get empty click handlers and
        // dimmed drawables, and the map button hides.
        if(intent.getBooleanExtra("blockChatFromEvents", false)){
            blockChatFromEvents = true;
            tab_chat.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            // mutate gives this view its own drawable state, so the colour filter does not alter
            // other users of the same drawable resource.
            tab_chat_messageCount.getBackground().mutate().setColorFilter(Color.parseColor("#80808080"), PorterDuff.Mode.SRC_ATOP);
            tab_chat_messageCount.setTextColor(Color.parseColor("#80ffffff"));
            tab_chat_messageCount_dots.getDrawable().mutate().setColorFilter(Color.parseColor("#80808080"), PorterDuff.Mode.SRC_ATOP);
            tab_chat.getDrawable().mutate().setColorFilter(Color.parseColor("#80808080"), PorterDuff.Mode.SRC_ATOP);
            tab_gift.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            });
            setTabGiftDisabledBackground();
            btn_show_on_map.setVisibility(View.GONE);
        }
    }

    /**
     * Resets the tab to its normal gift background and dims a mutated copy; callers run it after
     * any code that sets the background, so the dimmed look is the one left.
     */
    private void setTabGiftDisabledBackground(){
        tab_gift.setBackgroundResource(R.drawable.user_tab_gift_normal);
        tab_gift.getBackground().mutate().setColorFilter(Color.parseColor("#80808080"), PorterDuff.Mode.SRC_ATOP);
    }

    /**
     * Pauses the cover video and cancels the pending arrow runnable; since onResume posts a new
     * one, each resume would otherwise add another repeating chain.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if(usersProfileGalleryAdapter != null) {
            usersProfileGalleryAdapter.pausePlayer();
        }
        stopContinuousArrowAnimationCycle();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Stops the cover video, unregisters from EventBus and closes the keyboard height provider.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        usersProfileGalleryAdapter.stopPlayer();
        EventBus.getDefault().unregister(this);
        if (mKeyboardHeightProvider != null) {
            mKeyboardHeightProvider.close();
        }
    }

    /**
     * Asks for chat info by chat_id, empty at first, and user_id. A failure shows a no-connection
     * toast.
     */
    private void getChatUnreads(){
        getApi().getChat().postChatInfo(new PostChatInfoRequest(chat_id, user_id)).enqueue(new Callback<PostChatInfoResponse>() {
            @Override
            public void onResponse(Call<PostChatInfoResponse> call, Response<PostChatInfoResponse> response) {
                UserActivity.this.runOnUiThread(() -> {
                    if(response.code() == 200){
                        if(response.body() != null && response.body().getError() == ErrorCode.OK && response.body().getData() != null){
                            // Stores the real chat id, which lets onEvent match later incoming
                            // messages. The badge then shows 1 to 9 as a number, 10 or more as
                            // dots, and hides at 0.
                            chat_id = response.body().getData().getChat_id();
                            tab_chat_messageCount_unreads = response.body().getData().getMessage_count().getUnread();
                            tab_chat_messageCount.setText("" + tab_chat_messageCount_unreads);
                            if (tab_chat_messageCount_unreads > 0) {
                                if (tab_chat_messageCount_unreads < 10) {
                                    tab_chat_messageCount.setVisibility(View.VISIBLE);
                                    tab_chat_messageCount_dots.setVisibility(View.INVISIBLE);
                                } else if (tab_chat_messageCount_unreads >= 10) {
                                    tab_chat_messageCount.setVisibility(View.INVISIBLE);
                                    tab_chat_messageCount_dots.setVisibility(View.VISIBLE);
                                }
                            } else {
                                tab_chat_messageCount.setVisibility(View.INVISIBLE);
                                tab_chat_messageCount_dots.setVisibility(View.INVISIBLE);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<PostChatInfoResponse> call, Throwable t) {
                UserActivity.this.runOnUiThread(() -> Toast.makeText(UserActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show());
            }
        });
    }

    /**
     * Request code 10 is the gallery started from the grid; RESULT_OK from it closes this screen
     * too.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10) {
                UserActivity.this.finish();
            }
        }
    }

    /**
     * Shows the arrow container and animates two arrows upward from one own height below their
     * place. The top arrow fades from a 700 ms offset and is set GONE at the end; the bottom arrow
     * starts 550 ms later.
     */
    private void playBottomSheetArrowAnimation() {
        ImageView arrowTop, arrowBottom;
        arrowTop = findViewById(R.id.arrow);
        arrowBottom = findViewById(R.id.arrow2);
        arrow_container_root.setVisibility(View.VISIBLE);
        arrowTop.setVisibility(View.VISIBLE);

        arrow1AlphaAnimation = new AlphaAnimation(0.99f, 0f); //to change visibility from visible to invisible
        arrow1AlphaAnimation.setStartOffset(700);
        arrow1AlphaAnimation.setDuration(800);
        arrow1TranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f);

        arrow1AnimationSet = new AnimationSet(true);
        arrow1AnimationSet.addAnimation(arrow1TranslateAnimation);
        arrow1AnimationSet.addAnimation(arrow1AlphaAnimation);
        arrow1AnimationSet.setDuration(1500);
        arrow1AnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                arrowTop.setVisibility(View.GONE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        arrowTop.startAnimation(arrow1AnimationSet);

        arrow2TranslateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0f);
        arrow2AnimationSet = new AnimationSet(true);
        arrow2AnimationSet.addAnimation(arrow2TranslateAnimation);
        arrow2AnimationSet.setDuration(1500);
        arrow2AnimationSet.setStartOffset(550);
        arrow2AnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {}
            @Override
            public void onAnimationEnd(Animation animation) {
                // The bottom arrow's fade is a separate animation started only after its slide
                // ends, and its end hides the whole container, top arrow included.
                arrow2AlphaAnimation = new AlphaAnimation(0.99f, 0f);
                arrow2AlphaAnimation.setDuration(1000);
                arrow2AlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {}
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        arrow_container_root.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAnimationRepeat(Animation animation) {}
                });
                arrowBottom.startAnimation(arrow2AlphaAnimation);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        arrowBottom.startAnimation(arrow2AnimationSet);
    }
    /**
     * Created on the main thread while the activity is constructed, so its posts run on that
     * thread.
     */
    private Handler arrowAnimationRunnableHandler = new Handler();
    /**
     * Replays the hint only while the sheet is collapsed and then schedules itself again, so the
     * chain ends once the sheet leaves COLLAPSED and restarts on the next onResume. The catch
     * keeps an exception from the hint out of the handler.
     */
    private Runnable arrowAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    playBottomSheetArrowAnimation();
                    startContinuousArrowAnimationCycle();
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private void stopContinuousArrowAnimationCycle() {
        arrowAnimationRunnableHandler.removeCallbacks(arrowAnimationRunnable);
    }
    /**
     * Each call posts one run 4000 ms later.
     */
    private void startContinuousArrowAnimationCycle() {
        arrowAnimationRunnableHandler.postDelayed(arrowAnimationRunnable, 4000);
    }

    /**
     * Full-size pages for received gifts, one per user_gifts entry.
     */
    private class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its inflated view, so the match is by identity.
            return object == view;
        }

        @Override
        public int getCount() {
            // The page count follows user_gifts, so the pager is empty when there are no gifts.
            return user_gifts.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, int position) {
            View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gift_large, container, false);
            ((TextView) v.findViewById(R.id.gift_large_message)).setText(user_gifts.get(position).getMessage());
            ImageView imageView = v.findViewById(R.id.gift_large_icon);
            Glide.with(UserActivity.this)
                    .load(NetworkExt.imageIdToCdnUrl(user_gifts.get(position).getImage()))
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.gift_large)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(14))))
                    .into(imageView);
            // With no sender, the name fields stay empty and the avatar frame is hidden. A hidden
            // gift seen by anyone except its sender shows an anonymous name, the male sender label
            // and a gender picture. A visible gift, or a hidden one seen by its own sender, shows
            // name, age and framed avatar.
            final UserWithDistance donor = user_gifts.get(position).getSender();

            if (donor != null) {
                if (!user_gifts.get(position).getVisible()) {
                    if (!my_user_id.equals(donor.getUser_id())) {
                        ((TextView) v.findViewById(R.id.gift_large_user_sex)).setText(getString(R.string.gift_global_sender_male));
                        ((TextView) v.findViewById(R.id.gift_large_user_name)).setText(R.string.incognita_string);
                        ((ImageView) v.findViewById(R.id.gift_large_user_avatar)).setImageResource(donor.getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman);
                    } else {  //    if gift::visible == false && current user == gift::sender...
                        FrameLayout avatar = v.findViewById(R.id.gift_large_user_frame);
                        // The frame uses the VIP variant when the sender's VIP is enabled.
                        avatar.setForeground(ContextCompat.getDrawable(getApplicationContext(), donor.getVip().getEnabled() ? R.drawable.frame_vip_medium : R.drawable.frame_default_medium));
                        avatar.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Tapping the sender opens their profile in a new UserActivity, or
                                // the viewer's own profile screen when the sender is the viewer.
                                if (!my_user_id.equals(donor.getUser_id())) {
                                    startActivity(
                                            new Intent(UserActivity.this, UserActivity.class)
                                                    .putExtra("user_id", donor.getUser_id())
                                                    .putExtra("name", donor.getName())
                                                    .putExtra("years", donor.getAge())
                                    );
                                } else {
                                    startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
                                }
                            }
                        });
                        ((TextView) v.findViewById(R.id.gift_large_user_sex)).setText(donor.getGender() == Gender.MALE ? getString(R.string.gift_global_sender_male) : getString(R.string.gift_global_sender_female));
                        ((TextView) v.findViewById(R.id.gift_large_user_name)).setText(donor.getName() + " (" + donor.getAge() + ")");
                        // The avatar loads at crop size 720 with a gender placeholder; an empty
                        // avatar id uses the gender picture directly.
                        if (!donor.getAvatar().equals("")) {
                            Glide.with(UserActivity.this)
                                    .load(NetworkExt.imageWithCropCdnToUrl(donor.getAvatar(), 720))
                                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                            .placeholder(donor.getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                                            .circleCrop())
                                    .into((ImageView) v.findViewById(R.id.gift_large_user_avatar));
                        } else {
                            ((ImageView) v.findViewById(R.id.gift_large_user_avatar)).setImageResource(donor.getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman);
                        }
                    }
                } else { //   if gift::visible == true...
                    FrameLayout avatar = v.findViewById(R.id.gift_large_user_frame);
                    avatar.setForeground(ContextCompat.getDrawable(getApplicationContext(), donor.getVip().getEnabled() ? R.drawable.frame_vip_medium : R.drawable.frame_default_medium));
                    avatar.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!my_user_id.equals(donor.getUser_id())) {
                                startActivity(
                                        new Intent(UserActivity.this, UserActivity.class)
                                                .putExtra("user_id", donor.getUser_id())
                                                .putExtra("name", donor.getName())
                                                .putExtra("years", donor.getAge())
                                );
                            } else {
                                startActivity(new Intent(getApplicationContext(), ProfileActivity.class));
                            }
                        }
                    });
                    ((TextView) v.findViewById(R.id.gift_large_user_sex)).setText(donor.getGender() == Gender.MALE ? getString(R.string.gift_global_sender_male) : getString(R.string.gift_global_sender_female));
                    ((TextView) v.findViewById(R.id.gift_large_user_name)).setText(donor.getName() + " (" + donor.getAge() + ")");
                    if (!donor.getAvatar().equals("")) {
                        Glide.with(UserActivity.this)
                                .load(NetworkExt.imageWithCropCdnToUrl(donor.getAvatar(), 720))
                                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                        .placeholder(donor.getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                                        .circleCrop())
                                .into((ImageView) v.findViewById(R.id.gift_large_user_avatar));
                    } else {
                        ((ImageView) v.findViewById(R.id.gift_large_user_avatar)).setImageResource(donor.getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman);
                    }
                }
            } else {
                ((TextView) v.findViewById(R.id.gift_large_user_sex)).setText("");
                ((TextView) v.findViewById(R.id.gift_large_user_name)).setText("");
                ((FrameLayout) v.findViewById(R.id.gift_large_user_frame)).setVisibility(View.INVISIBLE);
            }

            // The send button label is set again each time a page is created.
            btn_send_gift.setText(getString(R.string.user_gift_btn_send_your_gift));
            container.addView(v);
            return v;
        }

        /**
         * POSITION_NONE makes ViewPager drop and recreate every page on notifyDataSetChanged,
         * which the refilled user_gifts list needs.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

    /**
     * Full-size catalog pages for the paid panel. Each shows only the gift image with 14 px
     * rounded corners, and the price comes from onPageSelected.
     */
    private class PagerAdapter2 extends androidx.viewpager.widget.PagerAdapter {

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return object == view;
        }

        @Override
        public int getCount() {
            return gifts.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public Object instantiateItem(final ViewGroup container, final int position) {
            View v = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gift_large_paid, container, false);
            ImageView imageView = v.findViewById(R.id.gift_large_icon_paid);
            Glide.with(UserActivity.this)
                    .load(NetworkExt.imageIdToCdnUrl(gifts.get(position).getImage()))
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.gift_large)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(14))))
                    .into(imageView);
            container.addView(v);
            return v;
        }

        /**
         * Also POSITION_NONE, so a refilled catalog rebuilds every page.
         */
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }

}

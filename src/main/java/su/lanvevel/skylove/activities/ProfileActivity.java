/*
 * Profile() is the hub: it fetches the user's profile from the server and rebuilds the gallery
 * list, gifts, achievements, info rows and header. Most actions end by calling it again, including
 * uploads, deletions, avatar changes and arriving gifts. Every photo reaches the server in two
 * steps, a media upload and then a profile photo add. A video goes through the video picker, an
 * optional trim step and the video avatar endpoint. Screen mode lives in shared fields: state for
 * the gift panels, btn_photo's selected flag for gallery mode, OpenInfo for the expanded info row,
 * and the bottom sheet state, whose callback shows and hides the header widgets. EventBus
 * subscriptions and a broadcast receiver, registered in onCreate and released in onDestroy, bring
 * in photo deletions and changes, new gifts and search settings from outside.
 */
package su.lanvevel.skylove.activities;
import android.Manifest;
import android.animation.Animator;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.CustomScrollViewPager;
import androidx.viewpager.widget.ViewPager;
import com.appsflyer.AppsFlyerLib;
import com.arasthel.asyncjob.AsyncJob;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.internal.ServerProtocol;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.common.util.ArrayUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.gowtham.library.utils.CompressOption;
import com.gowtham.library.utils.TrimType;
import com.gowtham.library.utils.TrimVideo;
import com.kbeanie.multipicker.api.VideoPicker;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenVideo;
import com.vk.api.sdk.VK;
import com.vk.api.sdk.VKApiCallback;
import com.vk.api.sdk.auth.VKAccessToken;
import com.vk.api.sdk.auth.VKAuthCallback;
import com.vk.api.sdk.auth.VKScope;
import com.vk.sdk.api.photos.PhotosService;
import com.vk.sdk.api.photos.dto.PhotosGetAllResponse;
import com.vk.sdk.api.photos.dto.PhotosPhotoSizes;
import com.vk.sdk.api.photos.dto.PhotosPhotoXtrRealOffset;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import su.lanvevel.kskylove.activities.PointsActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.AchievementsAdapter;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.adapters.GiftsMediumAdapter;
import su.lanvevel.skylove.adapters.GiftsMediumPaidAdapter;
import su.lanvevel.skylove.adapters.InfoAdapter;
import su.lanvevel.skylove.dialogs.AvatarDoesNotComplyCustomAlertDialog;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.NotEnoughPointsCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SearchSettingsDialog;
import su.lanvevel.skylove.dialogs.SimpleHintCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VerificationPhotoSentDialogFragment;
import su.lanvevel.skylove.dialogs.VipSuggestionCustomAlertDialog;
import su.lanvevel.skylove.events.ChangePhotoEvent;
import su.lanvevel.skylove.events.DeletePhotoEvent;
import su.lanvevel.skylove.events.LocationEvent;
import su.lanvevel.skylove.events.SearchSettingsEvent;
import su.lanvevel.skylove.events.UpdateBadgesEvent;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.Info;
import su.lanvevel.skylove.models.InfoItem;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.models.Search;
import su.lanvevel.skylove.models.newmodels.AppAchievement;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.models.newmodels.AppGalleryVideo;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.FeatureKind;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.MediaKind;
import su.lanvevel.skylove.network.retrofit.directs.PhotoStatus;
import su.lanvevel.skylove.network.retrofit.directs.SocialKind;
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Gift;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ProfileFeatures;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserAchievement;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserWithDistance;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.CountryData;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationAchievement;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ApiVideo;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.DeleteVideoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileGiftsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileStateResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileCityUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFeatureUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGiftAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileGiftViewRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoDeleteRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileSocialUpdateResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ProfileVideoAvatarAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ResponseKt;
import su.lanvevel.skylove.services.datamodels.BasicNotificationData;
import su.lanvevel.skylove.services.datamodels.NewGift;
import su.lanvevel.skylove.tools.KeyboardHeightProvider;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.BottomSheetBouncePillowAnimation;
import su.lanvevel.skylove.ui.BottomSheetTab;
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
 *
 * Profile screen. It binds a VK account, picks, crops and uploads profile photos, changes the city
 * and picks videos, all through activity results.
 */
public class ProfileActivity extends BasicNavigationScreenActivity
		implements VideoPickerCallback, MediaPlayer.OnPreparedListener {

	/**
	 * Extra key with the same text that onCreate reads into badMainPhotoDialogShown. A caller that
	 * passes true keeps Profile() from showing either dialog about a main photo that is blocked or
	 * flagged as under 18.
	 */
	public static final String DONT_SHOW_BAD_AVATAR_DIALOG = "dontShowBadAvatarDialog";

	private String cover;
	/**
	 * photoIsLoadingDialog covers single uploads: camera, one gallery pick, a social network image
	 * and the video avatar. It stays up until Profile()'s delayed layout handler or an error path
	 * closes it. multiplePhotoIsLoadingDialog shows the running count for PhotoMultiple.
	 * progressDialog covers fetching VK or Facebook pictures.
	 */
	private MessageProgressCustomAlertDialog photoIsLoadingDialog, multiplePhotoIsLoadingDialog, progressDialog;
	/**
	 * Plain spinner that showLoadingDataFromServerDialog and dismissLoadingDataFromServerDialog
	 * drive. Sharing and the verification photo upload use it.
	 */
	private OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;
	/**
	 * Created once in onCreate. showDoublePointsPromoDialog checks whether it is showing, so the
	 * two promos never stack.
	 */
	private VipSuggestionCustomAlertDialog vipSuggestionCustomAlertDialog;
	/**
	 * Promo for doubled points. showVipSuggestionDialog returns early while this is showing.
	 */
	private SimpleHintCustomAlertDialog doublePointsPromoCustomAlertDialog;
	/**
	 * Set to true just before the VIP suggestion shows and back to false in its dismiss listener.
	 * Profile() reads it so that the points promo is skipped while the VIP dialog is up.
	 */
	boolean isVipSuggestionDialogShowing = false;
	/**
	 * Configured at the end of onCreate with this activity as its callback. Request code 5333 in
	 * onActivityResult hands the picker result back to it, and chosen videos arrive in
	 * onVideosChosen.
	 */
	private VideoPicker mVideoPicker;

	/**
	 * Supplies the user id for the profile info request and for the gift analytics event.
	 */
	private Preferences mPref;

	private NoScrollRecyclerView mInfo;

	private NoScrollRecyclerView mAchievements;
	private AchievementsAdapter mAdapterAchievements;

	/**
	 * city is both a header label and the source for the city info row. Profile() and the city
	 * result fill it, and playBottomSheetArrowAnimation hides it while the arrows run. points_text
	 * is passed to the settings screen as the current balance.
	 */
	private TextView name, verification_topTextView, vk_topTextView, verification_text, facebook_topTextView, facebook_text, tabs_profile_rating, tabs_profile_like_amount, vk_text, points_text, send_gift_cost, profileGiftsEnd_txt, text_vip, profileGiftsCount_txt, profileGifts_txt, city;
	private ImageView profile_btn_close_gift;
	private LinearLayout tabs_profile_likes_container, tabs_profile_rating_container, btn_vip, ll_vk, ll_verification, ll_facebook, ll_gifts, ll_all_gifts;
	private ConstraintLayout tabs_profile_points_container, profile_gift;

	private ImageView btn_left_gift, btn_right_gift, btn_clear_paid, btn_left_gift_paid, btn_right_gift_paid, btn_close_paid, btn_add, tabs_profile_like_icon, image_vip, vk_topImageView;
	private View  facebook_container, vk_container, tabs_profile_rating_star_container, tabs_top_bounce_pillow;
	private ImageView tabs_profile_rating_star1;

	private LinearLayout ll_select_photo, photo_recycler_top_gradient;
	private TextView btn_select_facebook, btn_select_vk;

	/**
	 * Pager for the paid gift catalog. Its pages come from all_gifts through PagerAdapter2, and
	 * gift2 tracks the current index.
	 */
	private CustomScrollViewPager mViewPager2;

	private ImageView btn_photo;
	private TextView uploadVideoBtn;
	private EditText user_gift_edit_paid;
	private SwitchCompat user_gift_visible_paid;
	private ConstraintLayout user_rl_gift_user_paid;
	private ImageView profile_cover;
	private FrameLayout main_photo_border;
	/**
	 * The bottom sheet callback locks this scroll view while the bounce animation of the expanded
	 * sheet plays. Any touch on it unlocks it again.
	 */
	private StoppableNestedScrollView scroll;
	/**
	 * Id of the current main photo, as last reported by a ChangePhotoEvent.
	 */
	private String main_photo;
	/**
	 * Like count shown in the header. Profile() takes it from the main photo and then overwrites
	 * it with the video avatar's count when one exists. Zero hides the likes container in
	 * setPointsVisibility.
	 */
	int main_photo_likes = 0;
	/**
	 * Set only when TakePhoto(true) runs. It then points at the same file as tmp_cover, and
	 * uploadAndSendPhoto sends it for verification.
	 */
	private File tmp_photo;
	/**
	 * Every camera capture writes to this file. The single gallery pick and both crop paths also
	 * use it as the crop output, so the upload code reads the result from here.
	 */
	private File tmp_cover; //временный файл для сохранения нового заднего фон
	/**
	 * Search filter that Profile() builds from server data and a SearchSettingsEvent replaces. The
	 * gender info row passes it to SearchSettingsDialog.
	 */
	private Search search = null;
	/**
	 * REQUEST_PHOTO and PERMISSION_CAMERA are both 0, and REQUEST_GALLERY and PERMISSION_GALLERY
	 * are both 1. This is harmless because activity results and permission results arrive through
	 * separate callbacks.
	 */
	private final int REQUEST_PHOTO = 0;
	private final int REQUEST_NEW_PHOTO_CROP = 10;
	private final int REQUEST_GALLERY = 1;
	private final int REQUEST_NEW_GALLERY_CROP = 11;
	/**
	 * Permission request codes. onRequestPermissionsResult uses them to resume the action that
	 * asked for the permission.
	 */
	private final int PERMISSION_CAMERA = 0;
	private final int PERMISSION_GALLERY = 1;
	/**
	 * This value is used for the verification camera capture and also for its camera permission
	 * request. Both result handlers branch on it.
	 */
	private final int REQUEST_AGE_VERIFICATION_PHOTO = 12;
	/**
	 * Same value as the city activity request code. The two are told apart because one arrives in
	 * onRequestPermissionsResult and the other in onActivityResult.
	 */
	private final int PERMISSION_LOCATION = 5;
	/**
	 * Besides 0 and 1, the code sets 2 when the paid gift list opens and 3 when a catalog gift is
	 * shown in detail. onSlide treats any value above 0 as an open gift panel. onBackPressed
	 * closes the panel only for 1.
	 */
	private int state = 0; //0 - gifts closed, 1 - gifts opened
	/**
	 * vk_int and facebook_int are 1 once that network is linked and 0 otherwise. verification_int
	 * holds a VerificationStatus, or 3 when the server reports no verification entry. Closing a
	 * gift panel or collapsing the sheet shows the matching promo row again only while the item is
	 * unlinked or unverified.
	 */
	private int vk_int = 0, facebook_int = 0, verification_int = 0;
	/**
	 * Current page of the received gift pager and of the paid catalog pager. The page listeners
	 * and item clicks write them. SendGift reads gift2, and the send button reads gift to find the
	 * recipient.
	 */
	private int gift = 0, gift2 = 0;
	/**
	 * Number of finished add steps in PhotoMultiple, counting successes and failures. When it
	 * reaches size the batch counts as done.
	 */
	private int upload = 0;
	/**
	 * Index of the expanded info row, or -1 when none is open. The click listeners keep at most
	 * one row open at a time.
	 */
	private int OpenInfo = -1;
	private int Vip = 0;
	/**
	 * Filled by checkVerificationAvailability. The verification button opens VerificationActivity
	 * for NOT_VERIFIED and the rejected photo dialog for the value 4.
	 */
	private int verification_availability_state = 0;
	/**
	 * User id of the sender of the received gift currently shown. The send gift flow uses it as
	 * the recipient of the return gift.
	 */
	private String gift_user_id = "";
	/**
	 * True while the VK row is the one in the cycle, false while the Facebook row is; it is read
	 * and flipped only by socialAnimationListener.
	 *
	 * True shows the VK container and false shows the Facebook container when the sheet collapses
	 * or starts dragging.
	 *
	 * This boolean field is named Animation. Inside method bodies of this class, a bare Animation
	 * in an expression refers to this field, not to android.view.animation.Animation. Static
	 * members of that class, such as its constants, must be written with the fully qualified name.
	 */
	private boolean Animation = true;
	private boolean vip = false;
	/**
	 * Read from preferences with default false in onCreate and default true in onResume. The
	 * visibility switch is set to its opposite, so a checked switch means the gift is sent hidden.
	 */
	private boolean giftsDefaultVisiblity = false;
	/**
	 * Makes onClick play the tablet slide-to-bottom animation at most once for this activity.
	 */
	private boolean bootomSheetToBottomAnimationHasPlayed = false;
	/**
	 * Starts from the intent extra and becomes true after the first bad main photo dialog. Later
	 * Profile() reloads therefore show that dialog at most once.
	 */
	private boolean badMainPhotoDialogShown = false;
	/**
	 * When true, the next VK login result is only consumed and the flag is cleared. No account is
	 * bound in that case.
	 */
	private boolean VKTokenWasNull = false;
	/**
	 * Gates the VIP button. The VIP screen opens only while this is true.
	 */
	private boolean canBuyVip = true;
	/**
	 * Set when the newest picture is handed to the gallery screen to become the main photo.
	 * onResume then closes a leftover loading dialog and clears the flag.
	 */
	private boolean dismissPphotoIsLoadingDialogOnResume = false;

	/**
	 * Profile features built in Profile(). The settings button passes them to the settings screen
	 * as JSON.
	 */
	private Info info1;
    /**
     * Kept in a field so that Profile() can call it with position 0 after an upload. That is how
     * the newest picture is offered as the new main photo.
     */
    private GalleryAdapter.OnItemClickListener mGalleryAdapterClickListener;
	private GiftsMediumAdapter mAdapterGifts;
	private GiftsMediumPaidAdapter mAdapterAllGifts;
	private InfoAdapter mAdapter;

	/**
	 * Selected gallery items. The long click listener clears all others before adding one, so it
	 * holds zero or one entry. The toolbar buttons act only when it holds exactly one.
	 */
	private ArrayList<AppGalleryMedia> selectedPhotos = new ArrayList<>();
	/**
	 * URI strings waiting to be uploaded. Photo() reads only entry 0, and PhotoMultiple reads all
	 * entries.
	 */
	private List<String> photos1 = new ArrayList<>();
	private List<InfoList> info = new ArrayList<>();
	private List<AppAchievement> achievements = new ArrayList<>();
	/**
	 * List that the small gift row and the large pager show. It is refilled with either
	 * regular_gifts or new_gifts, and comparing its size with new_gifts tells which of the two is
	 * on screen.
	 */
	private List<AppGift> gifts = new ArrayList<>();
	/**
	 * Every received gift that matched an entry in the localized gift catalog, as of the last
	 * Profile() call.
	 */
	private List<AppGift> regular_gifts = new ArrayList<>();
	/**
	 * The subset of received gifts still marked new. The large pager's close button removes
	 * entries one by one as the user dismisses them.
	 */
	private List<AppGift> new_gifts = new ArrayList<>();
	/**
	 * Catalog of gifts the user can buy, loaded once from LocalizationCache by AllGifts. The paid
	 * adapters index into it with gift2.
	 */
	private List<LocalizationGift> all_gifts = new ArrayList<>();
	/**
	 * Backing list of the gallery adapter, holding photos and videos together, newest first. It is
	 * serialized to JSON whenever GalleryActivity1 is opened, and positions passed as "index"
	 * refer to this order.
	 */
	private List<AppGalleryMedia> photos = new ArrayList<>();
	/**
	 * Pictures fetched from VK or Facebook for the social picker grid. Each fetch clears it first.
	 */
	private List<AppGalleryMedia> social_photos = new ArrayList<>();
	/**
	 * createImageFile appends every path it creates. The uCrop chain in onActivityResult indexes
	 * into it to pick each crop's output file.
	 */
	private List<String> imagesEncodedList = new ArrayList<>();
	/**
	 * Queue of source URIs for the uCrop chain that handles UCrop.REQUEST_CROP. Each finished crop
	 * removes the head entry.
	 */
	private ArrayList<Uri> mArrayUri = new ArrayList<>();
	/**
	 * Registered in onCreate and unregistered in onDestroy. It inserts a photo announced by
	 * broadcast at the top of the gallery.
	 */
	private BroadcastReceiver broadcastReceiver;
	
	/**
	 * Pager over gifts for the large received gift view. gift holds its current page.
	 */
	private CustomScrollViewPager mViewPager;
	/**
	 * Facebook callback registry. Both Facebook flows register their handlers on it, and
	 * onActivityResult forwards every result to it.
	 */
	private CallbackManager callbackManager;
	private View profile_info;
	
	/**
	 * Reports the keyboard height so that setupGiftKeyboardHeightProvider can shift the content
	 * root above the gift message field.
	 */
	private KeyboardHeightProvider provider;

	private RecyclerView mGallery;
	private GalleryAdapter mGalleryAdapter;

	private RecyclerView mAllGifts;
	LinearLayoutManager mLayoutManagerGifts;
	
	private FrameLayout arrow_container;

	private LinearLayout social_recycler_gallery_container;
	private RecyclerView social_recycler_gallery;
	private GalleryAdapter social_recycler_galleryAdapter;
	/**
	 * Loaded in onCreate from animation resources. Both share socialAnimationListener, which
	 * compares the ended animation against these two fields.
	 */
	private Animation social_show, social_hide;

	AnimationSet arrow1AnimationSet, arrow2AnimationSet;
	AlphaAnimation arrow1AlphaAnimation, arrow2AlphaAnimation;
	TranslateAnimation arrow1TranslateAnimation, arrow2TranslateAnimation;

	/**
	 * Number of pictures in the current upload batch. It is the denominator of the progress text
	 * and the threshold PhotoMultiple checks for completion.
	 */
	private int size;
	/**
	 * Peek height measured in onWindowFocusChanged from the tabs root and applied to the bottom
	 * sheet through adjustPeekHeight.
	 */
	private int profile_bottomSheet_peekHeight = 0;
	//Информация о количестве рейтинга
	private Integer rating = 0;
	
	/**
	 * Last offset passed to onSlide. The dragging branch uses it to set header alpha without
	 * waiting for the next slide event.
	 */
	private float lastSlideOffset = 0.0f;

	private Button close_social_recycler_btn;

	/**
	 * Sound toggle for the video avatar. Checked means full volume. It is visible only while a
	 * video avatar exists and the sheet is collapsed outside gallery mode.
	 */
	AppCompatToggleButton toggleAudioButton;
	FrameLayout videoContainer;

	/**
	 * Plays the cached avatar video. onPrepared makes it loop and sets its volume from the toggle.
	 */
	VideoView videoView;
	View videoViewContainer = null;

	/**
	 * Returns a local file for an avatar video content id, downloading it when needed. Profile()
	 * starts playback from that file.
	 */
	VideoCachingManager videoCachingManager;

    /**
     * One shared click listener that dispatches on view id. It covers the gift pagers, the paid
     * gift panel, the upload menu, gallery mode, verification, VIP and social linking.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {

            switch (v.getId()) {

                case R.id.gift_large_btn_left:

                    // The page change is posted 50 ms later. gift is the page index that the
                    // pager's listener keeps up to date, and the arrow itself is hidden on the
                    // first page.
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

                    // State 2 marks the catalog list as open. The helper hides the received gift
                    // pager and the profile rows.
                    state = 2;

                    ProfileActivity.this.profile_btn_send_giftBehaviorShowAllGifts();

                    break;

                case R.id.user_btn_close_gift_paid:

                    // Closes the paid gift detail and restores the profile list. The verification,
                    // VK and Facebook rows come back only for items not yet verified or linked.
                    state = 0;

                    user_rl_gift_user_paid.setVisibility(View.GONE);
                    mAllGifts.setNestedScrollingEnabled(false);
                    mAllGifts.setHasFixedSize(true);
                    ll_all_gifts.setVisibility(View.GONE);
                    findViewById(R.id.profile_line).setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.VISIBLE);

                    // VerificationStatus.NOT_VERIFIED is the only status that brings the
                    // verification row back here. A rejected status leaves it hidden until
                    // checkVerificationAvailability runs again.
                    if (verification_int == VerificationStatus.NOT_VERIFIED)
                        ll_verification.setVisibility(View.VISIBLE);
                    if (vk_int == 0)
                        ll_vk.setVisibility(View.VISIBLE);
                    if (facebook_int == 0)
                        ll_facebook.setVisibility(View.VISIBLE);
                    ll_gifts.setVisibility(View.VISIBLE);
                    mAchievements.setVisibility(View.VISIBLE);
                    mInfo.setVisibility(View.VISIBLE);

                    // Clearing the message and unchecking the switch resets the composer for the
                    // next gift.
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

                    // Restores the profile list the same way the close button does, then collapses
                    // the sheet and sends the gift. The visibility switch is not reset here
                    // because SendGift still reads it; the success path resets it.
                    state = 0;

                    user_rl_gift_user_paid.setVisibility(View.GONE);
                    mAllGifts.setNestedScrollingEnabled(false);
                    mAllGifts.setHasFixedSize(true);
                    ll_all_gifts.setVisibility(View.GONE);
                    findViewById(R.id.profile_line).setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.VISIBLE);

                    if (verification_int == VerificationStatus.NOT_VERIFIED)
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

                    // Collapsing also fires the sheet callback, which in turn calls closeGifts and
                    // hides the catalog.
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    SendGift();
                    break;

                case R.id.user_gift_btn_clear_paid:

                    user_gift_edit_paid.getText().clear();

                    break;

                case R.id.profile_btn_add:

                    // Hides the add and gallery buttons while the upload menu is open. Each menu
                    // choice restores them.
                    btn_add.setVisibility(View.INVISIBLE);
                    btn_photo.setVisibility(View.INVISIBLE);
                    ll_select_photo.setVisibility(View.VISIBLE);

                    break;

                case R.id.select_photo_camera:

                    // Without the camera permission, the request uses PERMISSION_CAMERA and
                    // onRequestPermissionsResult resumes with TakePhoto(false). The menu closes in
                    // either case.
                    if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
                    } else {
                        TakePhoto(false);
                    }

                    ll_select_photo.setVisibility(View.INVISIBLE);
                    // The add button is shown again only in gallery mode, which this checks
                    // through the gallery's visibility.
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

                    // Without the camera permission it requests code 2 and returns.
                    // onRequestPermissionsResult has no branch for 2, so the user taps again after
                    // granting.
                    if (ContextCompat.checkSelfPermission(ProfileActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(ProfileActivity.this, new String[]{android.Manifest.permission.CAMERA}, 2);
                        return;
                    }

                    String message, cancelBtnText, positivButtonText, alertDialog_title;
                    message = getString(R.string.video_avatar_video_duration_text);
                    cancelBtnText = getString(R.string.cancel);
                    positivButtonText = getString(R.string.chat_dialog_record_video_duration_notice_btn_understood);
                    alertDialog_title = getString(R.string.video_length_title);


                    // Explains the duration limit before picking. The positive button starts the
                    // picker, whose result reaches onVideosChosen through request 5333.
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

                    // The selected flag of btn_photo marks gallery mode for the whole class.
                    // onBackPressed, the sheet callbacks, onResume and onWindowFocusChanged all
                    // read it.
                    AsyncJob.doOnMainThread(new AsyncJob.OnMainThreadJob() {

                        @Override
                        public void doInUIThread() {


                            // The flag is flipped first, and its new value decides whether to
                            // enter or leave gallery mode.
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
                                // The sound toggle returns only when a video avatar exists.
                                toggleAudioButton.setVisibility(hasVideoAvatar ? View.VISIBLE : View.GONE);
                                // The sheet becomes non-hideable again and collapses, which undoes
                                // showGallery's hidden state and runs the collapsed branch of the
                                // sheet callback.
                                mBottomSheetBehavior.setHideable(false);
                                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

                            }

                        }

                    });

                    break;

                case R.id.profile_btn_verification:

                    try {
                        // Exceptions from either branch are caught and printed, so a failed start
                        // leaves the screen unchanged.
                        if (verification_availability_state == VerificationStatus.NOT_VERIFIED) {
                            startActivity(new Intent(ProfileActivity.this, VerificationActivity.class));
                        } else if (verification_availability_state == 4) {


                            // The rejected photo dialog offers to open the gallery screen's upload
                            // menu and change the photo.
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

                    // The extra isGift 0 opens the VIP screen as a purchase for the user's own
                    // account.
                    if (canBuyVip) {
                        Intent intent = new Intent(ProfileActivity.this, VipActivity.class);
                        intent.putExtra("isGift", 0);
                        ProfileActivity.this.startActivity(intent);
                    }

                    break;

                case R.id.profile_btn_vk:

                    // The VK SDK returns through onActivityResult. There VK.onActivityResult calls
                    // onLogin, which binds the token with Bind("vk").
                    VK.login(ProfileActivity.this, Collections.singletonList(VKScope.PHOTOS));
                    break;

                case R.id.profile_btn_facebook:

                    // Logs out of Facebook first and then logs in again. The login callback binds
                    // the token.
                    FacebookLogin();
                    break;
            }

        }

    };

	/**
	 * True when Profile() found a non-empty video avatar content id. It decides whether the video
	 * view or the cover image is shown and whether the sound toggle may appear.
	 */
	private boolean hasVideoAvatar = false;

	/**
	 * The qualifier Animation in a type name resolves as the android type, not the boolean field.
	 *
	 * Cycles the VK and Facebook rows in the same slot. After a hide ends, the other row is shown
	 * and the Animation flag flips. After a show ends, the row just shown starts hiding, so the
	 * loop runs vk hide, fb show, fb hide, vk show and repeats.
	 */
    private Animation.AnimationListener socialAnimationListener = new Animation.AnimationListener() {
        @Override
        public void onAnimationStart(Animation animation) {
            // Only one of the two containers should be visible. When both are, the cycle restarts
            // from the VK hide animation.
            if (vk_container.getVisibility() == View.VISIBLE && facebook_container.getVisibility() == View.VISIBLE) {
                ProfileActivity.this.resetVkFbAnimation();
            }
            // With both containers hidden, the VK row reappears only if its text has been filled.
            // A blank or single space text keeps the row hidden.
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
            // A hide end swaps which row is visible and flips the flag, so the next show animation
            // runs on the other row.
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
                // A show end starts the hide of the same row, which keeps the loop running with no
                // timer.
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

            // The same guard as in onAnimationStart. After the swap, both rows must not stay
            // visible together.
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

	/**
	 * Both are captured after the first layout by the post in setupGiftKeyboardHeightProvider. The
	 * keyboard listener moves the content root relative to contentRootInitialPos.
	 */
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
     * Receives the trim activity's result. On RESULT_OK with data, the trimmed file path goes
     * straight to uploadVideoAvatar. Otherwise only a log line is written.
     */
    ActivityResultLauncher<Intent> startForResult = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK && result.getData() != null) {
                    Uri uri = Uri.parse(TrimVideo.getTrimmedVideoPath(result.getData()));
                    Log.d(this.getClass().getSimpleName(), "Trimmed path:: " + uri);
                    uploadVideoAvatar(TrimVideo.getTrimmedVideoPath(result.getData()));
                } else {
                    Log.d(this.getClass().getSimpleName(), "videoTrimResultLauncher data is null");
                }
            });

	/**
	 * Handler on the thread that created the activity, the main thread. It runs the ten-second
	 * arrow animation repeat.
	 */
	private Handler arrowAnimationRunnableHandler = new Handler();

    /**
     * Plays the arrows and re-posts itself only while the sheet is collapsed. If the sheet is in
     * any other state when it fires, the chain ends until onResume calls
     * startContinuousArrowAnimationCycle again.
     */
    private Runnable arrowAnimationRunnable = new Runnable() {
        @Override
        public void run() {
            try {

                if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED) {
                    playBottomSheetArrowAnimation();
                    startContinuousArrowAnimationCycle();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Открытие меню загрузки фото при смене главного фото
     */
    public void openGalleryForChangeMainPhoto() {
        // With at least one gallery item, the upload menu opens on the gallery screen. With none,
        // the local menu opens through simulated taps in openUploadPhotoMenuIfHasNoPhotos.
        if(photos.size() > 0) {
            openUploadPhotoMenuInGalleryActivity();
        } else {
            openUploadPhotoMenuIfHasNoPhotos();
        }
    }

    public void resetVkFbAnimation() {
        // Hides Facebook and restarts the loop from the VK hide animation. A NullPointerException
        // from unbound container fields is swallowed.
        try {
            facebook_container.clearAnimation();
            setFacebookContainerVisibility(View.INVISIBLE);
            vk_container.startAnimation(social_hide);
        } catch (NullPointerException ignored) {
        }
    }

    private void profile_btn_send_giftBehaviorShowAllGifts() {
        // Hides the received gift pager and every profile row, then shows the catalog grid with
        // nested scrolling enabled.
        profile_gift.setVisibility(View.GONE);
        findViewById(R.id.profile_line).setVisibility(View.GONE);
        scroll.setVisibility(View.VISIBLE);
        ll_verification.setVisibility(View.GONE);
        ll_vk.setVisibility(View.GONE);
        ll_facebook.setVisibility(View.GONE);
        ll_gifts.setVisibility(View.GONE);
        mAchievements.setVisibility(View.GONE);
        mInfo.setVisibility(View.GONE);
        mAllGifts.setNestedScrollingEnabled(true);
        mAllGifts.setHasFixedSize(true);
        ll_all_gifts.setVisibility(View.VISIBLE);
        // Requires a non-empty gifts list and gift in range, otherwise get throws. Profile() also
        // calls this while the catalog is open, so the recipient is taken again from the reloaded
        // list.
        gift_user_id = gifts.get(gift).getSender().getUser_id();
    }

    private void showGallery() {
        // Making the sheet hideable and setting it hidden uncovers the gallery grid behind it. The
        // photo, VIP and points widgets give way to the add button.
        mGallery.setVisibility(View.VISIBLE);
        photo_recycler_top_gradient.setVisibility(View.VISIBLE);
        setPointsVisibility(View.INVISIBLE);
        btn_add.setVisibility(View.VISIBLE);
        btn_vip.setVisibility(View.INVISIBLE);
        text_vip.setVisibility(View.INVISIBLE);
        toggleAudioButton.setVisibility(View.GONE);
        mBottomSheetBehavior.setHideable(true);
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    private void getVKPhotosAndShowSocialGallery() {
        // When VK is not logged in, this starts the login and shows a toast. The user repeats the
        // action once the login completes.
        if (VK.isLoggedIn()) {
            progressDialog.show();
            // The preferred sizes are passed in this order to NetworkExt.takeExactSizesUrl, which
            // picks a URL for each photo from its size list.
            final List<Integer> requiredPhotosSizes = new ArrayList<>();
            requiredPhotosSizes.add(1280);
            requiredPhotosSizes.add(807);
            requiredPhotosSizes.add(604);

            // Asks the VK SDK for the current user's photos and fills the social picker from the
            // answer. Every callback path closes progressDialog.
            VK.execute(new PhotosService().photosGetAll(VK.getUserId(), 0, 20, false, false, true, false), new VKApiCallback<PhotosGetAllResponse>() {
                @Override
                public void success(PhotosGetAllResponse photosGetAllResponse) {
                    // The list is cleared before refilling. A null response or null size list
                    // counts as empty, so a missing field yields fewer items instead of an
                    // exception.
                    social_photos.clear();
                    List<PhotosPhotoXtrRealOffset> vkPhotosBrutto = photosGetAllResponse != null && photosGetAllResponse.getItems() != null ? photosGetAllResponse.getItems() : new ArrayList<>();
                    for (PhotosPhotoXtrRealOffset photo : vkPhotosBrutto) {
                        List<PhotosPhotoSizes> sizes = photo.getSizes() != null ? photo.getSizes() : new ArrayList<>();
                        // The object carries only a content URL, which is all the adapter and the
                        // upload step read from social items.
                        AppGalleryPhoto photoObject = new AppGalleryPhoto("", "", false, false, 0, 0, 0, 0L);
                        photoObject.setCustomContentUrl(NetworkExt.takeExactSizesUrl(sizes, requiredPhotosSizes));
                        social_photos.add(photoObject);
                    }
                    social_recycler_galleryAdapter.notifyDataSetChanged();
                    social_recycler_gallery_container.setVisibility(View.VISIBLE);
                    // The progress dialog closes 400 ms after the grid becomes visible.
                    social_recycler_gallery_container.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            progressDialog.dismiss();
                        }
                    }, 400);
                }

                @Override
                public void fail(@NonNull Exception e) {
                    // A failed request closes the progress dialog and shows a generic error.
                    progressDialog.dismiss();
                    new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_occurred)).show();
                }
            });
        } else {
            // The toast asks the user to repeat the action after authorizing.
            VK.login(this, Collections.singletonList(VKScope.PHOTOS));
            App.makeToastText(ProfileActivity.this, getString(R.string.global_authorize_to_VK_and_repeat_the_action), Toast.LENGTH_LONG);
        }
    }

    private void getFacebookPhotosAndShowSocialGallery() {
        // Logs out first so that each picture fetch starts a fresh Facebook login. The handler is
        // registered on the shared callbackManager again before every login.
        App.makeToastText(this, getString(R.string.global_please_wait_for_facebook_response), Toast.LENGTH_LONG);
        progressDialog.hidePositiveButton();
        progressDialog.show();

        LoginManager.getInstance().logOut();
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                System.out.println("token_permissions: " + loginResult.getAccessToken().getPermissions());
                // The list is cleared only after the login succeeds, so a cancelled login leaves
                // the previous pictures in place.
                social_photos.clear();
                GraphRequest request =
                        GraphRequest.newMeRequest(loginResult.getAccessToken(), new GraphRequest.GraphJSONObjectCallback() {
                            @Override
                            public void onCompleted(JSONObject object, GraphResponse response) {
                                try {
                                    // Builds the profile picture request for 1280 by 1920 pixels,
                                    // since 1280 * 3 / 2 = 1920. A missing id is caught and this
                                    // picture is skipped.
                                    String url = "https://graph.facebook.com/" + object.getString("id") + "/picture?width=" + 1280 + "&height=" + (1280 * 3 / 2);
                                    AppGalleryPhoto photoObject = new AppGalleryPhoto("", "", false, false, 0, 0, 0, 0L);
                                    photoObject.setCustomContentUrl(url);
                                    social_photos.add(photoObject);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Album parsing sits in its own try block, so a failure there
                                // keeps the profile picture added above.
                                try {
                                    JSONArray albums_list = object.getJSONObject("albums").getJSONArray("data");
                                    for (int i = 0; i < albums_list.length(); i++) {
                                        if (albums_list.getJSONObject(i).has("photos")) {
                                            JSONArray photos_list = albums_list.getJSONObject(i).getJSONObject("photos").getJSONArray("data");
                                            for (int j = 0; j < photos_list.length(); j++) {

                                                JSONArray image_list = photos_list.getJSONObject(j).getJSONArray("images");

                                                String largest_url = null;
                                                String medium_url = null;

                                                for (int f = 0; f < image_list.length(); f++) {
                                                    if (image_list.getJSONObject(f).getInt("width") < 2048 && image_list.getJSONObject(f).getInt("height") < 2048) {
                                                        largest_url = image_list.getJSONObject(f).getString("source");
                                                        System.out.println(largest_url);
                                                        break;
                                                    }
                                                }

                                                for (int f = 0; f < image_list.length(); f++) {
                                                    if (image_list.getJSONObject(f).getInt("width") < 700 && image_list.getJSONObject(f).getInt("height") < 700) {
                                                        medium_url = image_list.getJSONObject(f).getString("source");
                                                        System.out.println(medium_url);
                                                        break;
                                                    }
                                                }

                                                //если подходящего среднего размера нет
                                                if (medium_url == null && largest_url != null) {
                                                    medium_url = largest_url;
                                                }

                                                if (medium_url != null && largest_url != null) {
                                                    AppGalleryPhoto photo = new AppGalleryPhoto("", "", false, false, 0, 0, 0, 0L);
                                                    photo.setCustomContentUrl(largest_url);
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // An empty result closes the dialog at once and shows a no-photos
                                // toast instead of opening the grid.
                                if (social_photos.size() > 0) {
                                    social_recycler_galleryAdapter.notifyDataSetChanged();
                                    social_recycler_gallery_container.setVisibility(View.VISIBLE);
                                    social_recycler_gallery_container.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            progressDialog.dismiss();
                                        }
                                    }, 400);
                                } else {
                                    progressDialog.dismiss();
                                    App.makeToastText(ProfileActivity.this, getString(R.string.global_error_you_have_no_photos), Toast.LENGTH_SHORT);
                                }
                            }
                        });
                Bundle parameters = new Bundle();
                // Requests the id together with each album's photos and their image variants in a
                // single Graph API call.
                parameters.putString("fields", "albums{photos{images}},id");
                request.setParameters(parameters);
                request.executeAsync();
            }

            @Override
            public void onCancel() {
                App.makeToastText(ProfileActivity.this, getString(R.string.global_facebook_logging_cancelled), Toast.LENGTH_SHORT);
                progressDialog.dismiss();
            }

            @Override
            public void onError(FacebookException error) {
                App.makeToastText(ProfileActivity.this, getString(R.string.global_facebook_error_logging_in), Toast.LENGTH_SHORT);
                progressDialog.dismiss();
            }
        });

        // Only the public_profile permission is requested. The registered callback handles
        // success, cancel and error.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    public void setPointsVisibility(int visibility) {
        // Shows or hides the points group, with each part following its own rule.
        points_text.setVisibility(visibility);
        tabs_profile_points_container.setVisibility(visibility);
        // The star appears only from a rating of 10. With rating 7 and no likes, both
        // sub-containers are GONE, so the rating container stays GONE whatever visibility is asked
        // for.
        tabs_profile_rating_star_container.setVisibility(rating >= 10 ? visibility : View.GONE);
        tabs_profile_likes_container.setVisibility(main_photo_likes > 0 ? visibility : View.GONE);
        // The outer rating container follows the requested visibility only if at least one of its
        // two children can be shown.
        if (tabs_profile_rating_star_container.getVisibility() == View.GONE && tabs_profile_likes_container.getVisibility() == View.GONE) {
            tabs_profile_rating_container.setVisibility(View.GONE);
        } else {
            tabs_profile_rating_container.setVisibility(visibility);
        }
    }

    public void setPointsAlpha(float alpha) {
        // Alpha is set on the group containers, not on each child, unlike setPointsVisibility.
        points_text.setAlpha(alpha);
        tabs_profile_points_container.setAlpha(alpha);
        tabs_profile_rating_container.setAlpha(alpha);
    }

    public void setVerificationContainerVisibility(int visibility) {
        // The verification text and its container always change visibility together.
        verification_topTextView.setVisibility(visibility);
        findViewById(R.id.tabs_profile_verification_container).setVisibility(visibility);
    }

    public void setVerificationContainerAlpha(float alpha) {
        verification_topTextView.setAlpha(alpha);
        findViewById(R.id.tabs_profile_verification_container).setAlpha(alpha);
    }

    public void setVkContainerVisibility(int visibility) {
        // The image is included here. The Facebook counterpart below has no image to hide because
        // its image is only enabled or disabled elsewhere.
        vk_topTextView.setVisibility(visibility);
        vk_topImageView.setVisibility(visibility);
        vk_container.setVisibility(visibility);
    }

    public void setVkContainerAlpha(float alpha) {
        vk_topTextView.setAlpha(alpha);
        vk_container.setAlpha(alpha);
    }

    public void setFacebookContainerVisibility(int visibility) {
        facebook_topTextView.setVisibility(visibility);
        facebook_container.setVisibility(visibility);
    }

    public void setFacebookContainerAlpha(float alpha) {
        facebook_topTextView.setAlpha(alpha);
        facebook_container.setAlpha(alpha);
    }

    private void closeGifts() {
        // Leaves the large gift view and shows the scroll list and header again.
        state = 0;
        profile_gift.setVisibility(View.GONE);
        findViewById(R.id.profile_line).setVisibility(View.VISIBLE);
        scroll.setVisibility(View.VISIBLE);
        profile_info.setVisibility(View.VISIBLE);
        name.setVisibility(View.VISIBLE);
        city.setVisibility(View.VISIBLE);
        name.setAlpha(1.0f);
        city.setAlpha(1.0f);
        // Equal sizes mean the new gifts view is on screen. Example: with 3 regular and 1 new
        // gift, the new view holds 1 item, 1 equals 1, so the full list of 3 is restored and both
        // gift views refresh.
        if (gifts.size() == new_gifts.size()) {
            gifts.clear();
            gifts.addAll(regular_gifts);
            mViewPager.getAdapter().notifyDataSetChanged();
            mAdapterGifts.notifyDataSetChanged();
            setMyGiftsTitleWithCount();
        }
    }

    private void setMyGiftsTitleWithCount() {
        // The title is split over three views. With 3 gifts they read "Gifts (", "3" and ")" in
        // order. With none, the count and closing views are emptied.
        profileGifts_txt.setText(getResources().getString(R.string.profile_gifts));

        if (gifts.size() > 0) {
            profileGifts_txt.setText(profileGifts_txt.getText().toString() + " (");
            profileGiftsCount_txt.setText(Integer.toString(gifts.size()));
            profileGiftsEnd_txt.setText(")");
        } else {
            profileGiftsCount_txt.setText("");
            profileGifts_txt.setText(getResources().getString(R.string.profile_gifts));
            profileGiftsEnd_txt.setText("");
        }
    }

    private void setGiftAsSeen(AppGift gift) {
        // Fire and forget: the response is ignored, and the local isNew flag stays unchanged until
        // the next reload.
        final PostProfileGiftViewRequest params = new PostProfileGiftViewRequest(gift.getGiftId());
        getApi().getProfile().postProfileGiftView(params).executeAndForget();
    }

    private void showDoublePointsPromoDialog(long registrationDateTimestamp) {
        // Returns early while the VIP suggestion is showing, so the two promos never stack.
        if (this.vipSuggestionCustomAlertDialog != null && this.vipSuggestionCustomAlertDialog.isShowing()) {
            return;
        }
        // Times are compared in seconds. The stored last show time is kept in milliseconds and
        // divided by 1000, and the registration timestamp is treated as seconds.
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeSeconds = currentTimeMillis / 1000;
        long lastShowTimeMillis = App.getPreferences().getLong("x2PointsLastShowTime", 0L);

        // The first call ever only records the current time, so the promo can appear at the
        // earliest on a later check.
        if (lastShowTimeMillis < 1L) {
            App.getPreferences().edit().putLong("x2PointsLastShowTime", currentTimeMillis).apply();
            return;
        }

        long lastShowTimeSeconds = lastShowTimeMillis / 1000;
        final int inProfileFirstDayShowCountSave = App.getPreferences().getInt("x2PointsInProfileDialogFirstDayShowCount", 0);

        // Elapsed seconds since registration decide the interval between shows.
        long secondsSinceRegistration = currentTimeSeconds - registrationDateTimestamp;

        // Under one day (86400 s) the promo never shows. Between one and two days it needs a gap
        // of more than one day since the last show; later it needs more than three days. Example:
        // registered 36 h ago and last shown 20 h ago gives last_day true, and 20 h is not over 24
        // h, so it returns.
        boolean last_day = secondsSinceRegistration > 86400 && secondsSinceRegistration < 86400 * 2;
        if (secondsSinceRegistration < 86400) {
            return;
        } else {
            if (last_day) {
                if (!(currentTimeSeconds - lastShowTimeSeconds > 86400)) {
                    return;
                }
            } else {
                if (!(currentTimeSeconds - lastShowTimeSeconds > 86400 * 3)) {
                    return;
                }
            }
        }

        // The positive button closes the promo and opens the points screen with the x2 extra.
        doublePointsPromoCustomAlertDialog.setOnPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doublePointsPromoCustomAlertDialog.dismiss();
                startActivity(new Intent(getApplicationContext(), PointsActivity.class).putExtra("x2", true));
            }
        });

        // The timestamps are written only when the dialog is actually shown. A skipped or failed
        // show therefore does not restart the interval.
        doublePointsPromoCustomAlertDialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
            @Override
            public void onShow() {
                App.getPreferences().edit().putInt("x2PointsInProfileDialogFirstDayShowCount", inProfileFirstDayShowCountSave).apply();
                App.getPreferences().edit().putLong("x2PointsLastShowTime", currentTimeMillis).apply();
            }
        });

        doublePointsPromoCustomAlertDialog.show();
    }

    private void setupGiftKeyboardHeightProvider() {
        // The whole content root moves instead of the panel, so the gift message field stays above
        // the keyboard.
        final View contentRoot = findViewById(android.R.id.content);
        // The provider reports the keyboard height and orientation through the listener below.
        provider = new KeyboardHeightProvider(this, false);
        provider.setKeyboardHeightObserver(new KeyboardHeightProvider.KeyboardHeightListener() {
            @Override
            public void onKeyboardHeightChanged(int height, int orientation) {
                // Example: a keyboard height of 900 and a field Y of 700 give heightDiff 200, so
                // the root moves up 200 px. A height at or below the field's Y puts the root back
                // at its first position.
                int heightDiff = height - initialEditTextFramePosition;
                if (heightDiff > 0) {
                    contentRoot.setY(contentRootInitialPos - heightDiff);
                } else {
                    contentRoot.setY(contentRootInitialPos);
                }

            }
        });

        user_gift_edit_paid = findViewById(R.id.user_gift_edit_paid);
        user_gift_edit_paid.setShowSoftInputOnFocus(true);
        // Once the paid panel is visible, this copies the text size of a hidden template text view
        // onto the field and removes itself, so it runs once.
        user_gift_edit_paid.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (user_rl_gift_user_paid.getVisibility() == View.VISIBLE) {
                    user_gift_edit_paid.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    TextView invisible_textview = findViewById(R.id.user_gift_edit_paid_invisible_textview);
                    user_gift_edit_paid.setTextSize(TypedValue.COMPLEX_UNIT_PX, invisible_textview.getTextSize());
                }
            }
        });

        user_gift_edit_paid.post(new Runnable() { // Can't get position of a View from onCreate
            // So use post() to wait for the layout phase to get the location of the View.
            @Override
            public void run() {
                initialEditTextFramePosition = (int) user_gift_edit_paid.getY();
                //save initial position where we want to avoid
                contentRootInitialPos = (int) contentRoot.getY();
            }
        });

        // Any focus change, gained or lost, hides the soft keyboard.
        user_gift_edit_paid.setOnFocusChangeListener((view, hasFocus) -> {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        });

    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // The extra shares its key with DONT_SHOW_BAD_AVATAR_DIALOG and lets callers suppress the
        // bad main photo dialogs.
        badMainPhotoDialogShown = getIntent().getBooleanExtra("dontShowBadAvatarDialog", false);

        // The layout is inflated into the base class frame, and every findViewById below depends
        // on this step coming first.
        getLayoutInflater().inflate(R.layout.activity_profile, mFrame);
        mPref = new Preferences(this);
        // Binds the gift message field early. Its layout listener reads user_rl_gift_user_paid,
        // which is bound further down, but the listener first runs at layout time, after onCreate.
        setupGiftKeyboardHeightProvider();

        Log.d("fbApiVersion", "fbApiVersion = " + ServerProtocol.getDefaultAPIVersion());

        // Registration here is paired with unregister in onDestroy. The @Subscribe methods below
        // receive events only in between.
        EventBus.getDefault().register(this);

        // All dialogs are created up front, because many callbacks call show or dismiss on them
        // without null checks.
        photoIsLoadingDialog = new MessageProgressCustomAlertDialog(this);
        multiplePhotoIsLoadingDialog = new MessageProgressCustomAlertDialog(this);
        progressDialog = new MessageProgressCustomAlertDialog(this);
        waitForServerRequestDialog = new OnlyProgressBarCustomAlertDialog(this);
        vipSuggestionCustomAlertDialog = new VipSuggestionCustomAlertDialog(this);
        doublePointsPromoCustomAlertDialog = new SimpleHintCustomAlertDialog(this, R.layout.dialog_custom_double_points_promo);

        // VK must be initialized before the VK.login and VK.isLoggedIn calls made from the click
        // listener.
        VK.initialize(getApplicationContext());
        // Created before any Facebook login, because both Facebook flows and onActivityResult use
        // it.
        callbackManager = CallbackManager.Factory.create();

        hideBottomTriangles();

        // Decides the starting state of the paid gift visibility switch; a checked switch means
        // the gift is hidden.
        giftsDefaultVisiblity = App.getPreferences().getBoolean("settings_confidentiality_gifts_visible", false);


        // Caps the title at the screen width minus twice the left button's width. Before layout
        // the button's width is 0, so the cap then equals the full screen width.
        mToolbarTitle.setMaxWidth(Resources.getSystem().getDisplayMetrics().widthPixels - mToolbarBtnLeft.getWidth() * 2);

        tabs_container_background.setVisibility(View.GONE);
        tabs_container_background_profile.setVisibility(View.VISIBLE);


        profile_info = findViewById(R.id.tabs_profile_info);
        profile_gift = findViewById(R.id.gift_large_root);
        scroll = findViewById(R.id.profile_scroll);
        // Whenever the scroll view reaches the bottom, it is nudged up by one pixel, so it never
        // rests at the exact end.
        scroll.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (!scroll.canScrollVertically(1))
                    scroll.scrollBy(0, -1);
            }
        });

        tabs_top_bounce_pillow = findViewById(R.id.tabs_top_bounce_pillow);
        // A touch unlocks the scroll that the expanded sheet's bounce animation locked. Returning
        // false lets normal scrolling go on.
        scroll.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (scroll.isLocked())
                    scroll.setLocked(false);
                return false;
            }
        });

        // The paid gift detail and the catalog grid start out bound but hidden; the gift flows
        // toggle them.
        user_rl_gift_user_paid = findViewById(R.id.user_rl_gift_user_paid);
        ll_all_gifts = findViewById(R.id.profile_ll_all_gifts);

        btn_clear_paid = findViewById(R.id.user_gift_btn_clear_paid);
        btn_left_gift_paid = findViewById(R.id.user_btn_left_gift_paid);
        // The paid pager arrows start hidden, and a catalog click sets their visibility for the
        // chosen position.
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
        // Checked means send hidden, so the switch starts as the opposite of the default
        // visibility preference.
        user_gift_visible_paid.setChecked(!giftsDefaultVisiblity);
        // Tapping the whole row toggles the switch, not just the switch itself.
        findViewById(R.id.user_gift_visible_paid_container).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                user_gift_visible_paid.setChecked(!user_gift_visible_paid.isChecked());
            }
        });
        // The cost text is filled whenever a catalog gift is chosen or the paid pager changes
        // page.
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
        // The label comes from a string resource set in code instead of the layout.
        profile_btn_send_gift.setText(getString(R.string.profile_btn_send_gift));

        btn_left_gift.setOnClickListener(onClickListener);
        btn_right_gift.setOnClickListener(onClickListener);
        // Closing the large gift view works differently while new gifts are shown: it removes the
        // current new gift and moves on to the next one.
        profile_btn_close_gift.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both conditions together mean the pager shows the non-empty new gifts list.
                if (gifts.size() >= 1 && gifts.size() == new_gifts.size()) {

                    // With more than one new gift left, the current one is removed and the pager
                    // stays open on the next one.
                    if (new_gifts.size() > 1) {
                        // Example: with 3 new gifts on page 1, the item at 1 is removed. The page
                        // index stays 1, which now shows the former item 2, and that gift is
                        // marked seen.
                        new_gifts.remove(new_gifts.get(mViewPager.getCurrentItem()));
                        mViewPager.setCurrentItem(mViewPager.getCurrentItem());
                        gifts.clear();
                        gifts.addAll(new_gifts);

                        // Arrows are recomputed for the shorter list; the right arrow hides on the
                        // new last page.
                        btn_left_gift.setVisibility(mViewPager.getCurrentItem() != 0 ? View.VISIBLE : View.INVISIBLE);
                        btn_right_gift.setVisibility(mViewPager.getCurrentItem() != gifts.size() - 1 ? View.VISIBLE : View.INVISIBLE);

                        // If the current index is past the end, the first gift is marked seen.
                        // Example: with 2 new gifts on page 1, removing one leaves index 1 beyond
                        // the single remaining item, so gift 0 is marked.
                        if (gifts.size() > 0) {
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
                        // The last new gift: it is removed, gifts becomes empty and closeGifts
                        // runs. There 0 equals 0, so the regular gifts are restored.
                        new_gifts.remove(new_gifts.get(mViewPager.getCurrentItem()));
                        gifts.clear();
                        gifts.addAll(new_gifts);
                        // The sheet also collapses if it was expanded, which returns to the normal
                        // profile view.
                        closeGifts();

                        if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    }
                } else {
                    // When regular gifts are shown, the button just closes the large view.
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
        // The video upload item shares the click listener with the photo menu items.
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
        // Ends unselected, so the screen starts outside gallery mode.
        btn_photo.setSelected(true);
        btn_photo.setSelected(false);

        social_recycler_gallery_container = findViewById(R.id.social_recycler_gallery_container);
        // The social picker stays hidden until a VK or Facebook fetch fills it.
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
        // A two-column staggered grid in which each picture keeps its own height.
        StaggeredGridLayoutManager laManager = new StaggeredGridLayoutManager(2, LinearLayoutManager.VERTICAL);

        social_recycler_gallery.setLayoutManager(laManager);
        // Without an item animator, notifyDataSetChanged redraws without change animations.
        social_recycler_gallery.setItemAnimator(null);
        // Span assignments are recomputed on every layout change so that the columns repack.
        social_recycler_gallery.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ((StaggeredGridLayoutManager) social_recycler_gallery.getLayoutManager()).invalidateSpanAssignments();
            }
        });
        // While the list is scrolled less than half its height from the top, span assignments are
        // recomputed. With a height of 1600 px that holds for offsets below 800.
        social_recycler_gallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (social_recycler_gallery.computeVerticalScrollOffset() < (social_recycler_gallery.getHeight() / 2)) {
                    ((StaggeredGridLayoutManager) social_recycler_gallery.getLayoutManager()).invalidateSpanAssignments();
                }
            }
        });
        // Tapping a social picture asks to confirm, then loads it with Glide, saves it to
        // MediaStore and uploads it through uploadByUri.
        social_recycler_galleryAdapter = new GalleryAdapter(Glide.with(this), this, social_photos,
                new GalleryAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(final int position) {
                        final TwoButtonsMessageCustomAlertDialog openPhotoFromSocialNetworkDialog = new TwoButtonsMessageCustomAlertDialog(ProfileActivity.this, true, true,
                                getString(R.string.dialog_global_upload_photo_to_my_gallery_text),
                                getString(R.string.dialog_global_btn_cancel),
                                getString(R.string.dialog_global_upload_photo_to_my_gallery_btn_upload),
                                getString(R.string.dialog_chat_need_photo_btn_upload_photo));

                        // On confirm, the loading dialog shows and the social grid and menu close
                        // before the download starts.
                        openPhotoFromSocialNetworkDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                            @Override
                            public void onClick() {
                                // The dialog message is HTML with a white font wrapper around the
                                // localized text.
                                photoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + getString(R.string.dialog_global_photo_is_loading) + "</font>");
                                photoIsLoadingDialog.show();
                                // The grid closes at once, so the user sees the gallery while the
                                // picture downloads.
                                social_recycler_gallery_container.setVisibility(View.GONE);
                                ll_select_photo.setVisibility(View.INVISIBLE);
                                btn_add.setVisibility(View.VISIBLE);
                                btn_photo.setVisibility(View.VISIBLE);

                                // Decoded as RGB_565 and downsampled to at most 2048 pixels. The
                                // listener does the rest and submit() triggers the load without a
                                // view target.
                                Glide.with(ProfileActivity.this)
                                        .asBitmap()
                                        .load(social_photos.get(position).getContentUrl())
                                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                                .downsample(new CustomDownsampleStrategyAtMost(2048)))
                                        .listener(new RequestListener<Bitmap>() {
                                            @Override
                                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                                // On load failure the dialog closes and an error
                                                // toast shows.
                                                if (e != null) {
                                                    e.printStackTrace();
                                                }
                                                // UI work is posted with runOnUiThread, so it runs
                                                // on the main thread wherever the callback arrives.
                                                runOnUiThread(() -> {
                                                    photoIsLoadingDialog.dismiss();
                                                    App.makeToastText(
                                                            ProfileActivity.this,
                                                            getString(R.string.global_error_error_downloading_file),
                                                            Toast.LENGTH_LONG
                                                    );
                                                });
                                                // Returning false lets Glide go on with its normal
                                                // failure handling.
                                                return false;
                                            }

                                            @Override
                                            public boolean onResourceReady(Bitmap bitmap, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                                // The bitmap is saved to MediaStore to get a content
                                                // URI. A null URI, when saving failed, skips the
                                                // upload.
                                                runOnUiThread(() -> {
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
        // The rating, star and likes parts start GONE. Profile() and setPointsVisibility decide
        // them once data arrives.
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
        // Name and city stay empty until Profile() fills them from the server.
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


        // All three header rows start GONE. Profile() shows verification and VK, and the animation
        // cycle swaps VK and Facebook.
        setVerificationContainerVisibility(View.GONE);
        setVkContainerVisibility(View.GONE);
        setFacebookContainerVisibility(View.GONE);

        btn_vip.setOnClickListener(onClickListener);
        btn_add.setOnClickListener(onClickListener);
        btn_photo.setOnClickListener(onClickListener);

        // Both animations share one listener, which tells them apart by comparing with these
        // fields.
        social_show = AnimationUtils.loadAnimation(this, R.anim.profile_social_show);
        social_hide = AnimationUtils.loadAnimation(this, R.anim.profile_social_hide);
        social_show.setAnimationListener(socialAnimationListener);
        social_hide.setAnimationListener(socialAnimationListener);

        // Gallery
        mGallery = findViewById(R.id.profile_gallery);
        // A fixed size spares RecyclerView from re-measuring the grid on adapter changes.
        mGallery.setHasFixedSize(true);
        // The tag holds the last seen visibility as an Integer, which the layout listener compares
        // against.
        mGallery.setTag(mGallery.getVisibility());

        // On every layout pass, a change in the gallery's visibility is detected. Hiding the
        // gallery clears any selection and the selection toolbar, however it was hidden.
        mGallery.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int currentVisibility = mGallery.getVisibility();
                Integer previousVisibility = (Integer) mGallery.getTag();
                if (previousVisibility != currentVisibility) {
                    mGallery.setTag(mGallery.getVisibility());

                    // Both GONE and INVISIBLE count as hidden.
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
        // A tap either finishes the post-registration main photo flow, opens the viewer, or clears
        // an active selection.
        mGalleryAdapterClickListener = new GalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final int position) {

                // Если загрузка главной фотографии после регистрации
                if (getIntent().getBooleanExtra("setLastPictureAsMain", false) && getIntent().getBooleanExtra("needsToSetLastPictureAsMain", false)) {
                    // Both extras together mean an upload just finished in the set-as-main flow.
                    // The screen leaves gallery mode, and this item is sent to the gallery screen
                    // to become the main photo.
                    mGallery.setVisibility(View.INVISIBLE);
                    photo_recycler_top_gradient.setVisibility(View.INVISIBLE);
                    setPointsVisibility(View.VISIBLE);
                    btn_add.setVisibility(View.INVISIBLE);
                    btn_vip.setVisibility(View.VISIBLE);
                    text_vip.setVisibility(View.VISIBLE);
                    mBottomSheetBehavior.setHideable(false);
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    btn_photo.setSelected(false);
                    // Set so that onResume closes a leftover loading dialog, in case this activity
                    // resumes.
                    dismissPphotoIsLoadingDialogOnResume = true;

                    // The gallery screen gets the whole list as JSON, and "index" refers to a
                    // position in it.
                    final String photos_ = new Gson().toJson(photos);
                    startActivity(new Intent(getApplicationContext(), GalleryActivity1.class)
                            .putExtra("index", position)
                            .putExtra("user_id", App.getPreferences().getString("user_id", null))
                            .putExtra("profile", true)
                            .putExtra("photos", photos_)
                            .putExtra("setLastPictureAsMain", true)
                    );
                    // Removing both extras makes the flow run once. The activity then finishes.
                    getIntent().removeExtra("needsToSetLastPictureAsMain");
                    getIntent().removeExtra("setLastPictureAsMain");
                    finish();
                } else {
                    // With no selection, a tap opens the viewer at that position.
                    if (selectedPhotos.size() < 1) {
                        final String photos_ = new Gson().toJson(photos);
                        startActivity(new Intent(getApplicationContext(), GalleryActivity1.class)
                                .putExtra("index", position)
                                .putExtra("user_id", App.getPreferences().getString("user_id", null))
                                .putExtra("profile", true)
                                .putExtra("photos", photos_)
                        );
                    } else {

                        // With a selection active, a tap clears it instead of opening anything.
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
        // The adapter reads the shared photos list directly, so every change to that list needs a
        // notify call.
        mGalleryAdapter = new GalleryAdapter(Glide.with(this), this, photos, mGalleryAdapterClickListener);
        // Marks the adapter as showing the user's own profile.
        mGalleryAdapter.setIs_my_profile(true);

        // A long press toggles single selection and picks the toolbar actions for the selected
        // item.
        mGalleryAdapter.setOnViewLongClickListener(new GalleryAdapter.OnViewLongClickListener() {
            @Override
            public void onLongClick(View view, AppGalleryMedia photo, int position) {

                // Selecting a new item clears every other flag first and records its position for
                // the toolbar buttons.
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
                // A full refresh redraws both the old and the new selection state.
                mGalleryAdapter.notifyDataSetChanged();
                if (selectedPhotos.size() > 0) {
                    if (selectedPhotos.size() == 1) {

                        // checkOpen is false for photos whose status forbids viewing or that are
                        // temporarily blocked. checkMainPhoto needs main with content type 0,
                        // meaning a photo. Example: a verified main photo makes checkMainPhoto
                        // true, so the third branch shows only share and menu.
                        boolean checkOpen = !(selectedPhotos.get(0).getStatus() == PhotoStatus.STATUS_FORBIDDEN_VIEW
                                || selectedPhotos.get(0).getStatus() == PhotoStatus.STATUS_TEMPORARY_BLOCKED);
                        boolean checkVerified = (selectedPhotos.get(0).getStatus() == PhotoStatus.STATUS_VERIFIED);
                        boolean checkMainPhoto = selectedPhotos.get(0).isMain() && selectedPhotos.get(0).getContentType() == 0;

                        // A non-main open item that is verified also gets set-as-avatar. Without
                        // verification it gets delete, share and menu. An item that is not open
                        // gets only delete and menu.
                        if (!checkMainPhoto && checkOpen && checkVerified) {
                            showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE_AND_SHARE_AND_MENU_AND_SETASAVATAR);
                        } else if (!checkMainPhoto && checkOpen) {
                            showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE_AND_SHARE_AND_MENU);
                        } else if (checkOpen) {
                            showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_SHARE_AND_MENU);
                        } else {
                            showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE_AND_MENU);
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

        // This overlay follows the finger while the main photo is dragged onto another item to
        // make that item the avatar.
        main_photo_border = findViewById(R.id.main_photo_border);
        main_photo_border.setVisibility(View.GONE);

        // Drag and drop on the grid: the selected main photo can be dropped on another item to
        // make it the avatar.
        mGallery.addOnItemTouchListener(new RecyclerViewDragSelectAndDropListener(this, mGallery, new RecyclerViewDragSelectAndDropListener.TouchActionListener() {
            @Override
            public boolean canStartDragSelection(View overChildView, int adapterPosition, MotionEvent e) {
                // Dragging starts only when the selected item is the main one and the finger is
                // over that main item. Its own border is hidden while dragging.
                if (selectedPhotos.size() > 0) {
                    if (selectedPhotos.get(0).isMain()) {
                        if (overChildView != null && ((AppGalleryMedia) overChildView.getTag()).isMain()) {
                            // The border of the main item hides so that only the moving overlay
                            // marks the drag.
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
                // The overlay hides on every drop, whether or not a valid target was hit.
                if (main_photo_border.getVisibility() != View.GONE) {
                    main_photo_border.setVisibility(View.GONE);
                }
                main_photo_border.setSelected(false);
                if (selectedPhotos.size() > 0) {
                    if (selectedPhotos.get(0).isMain()) {
                        if (overChildView != null) {
                            // A valid target shows its border and a confirm dialog. Confirming
                            // hands the avatar change to the gallery screen through
                            // setPhotoAsAvatar.
                            if (((AppGalleryMedia) overChildView.getTag()).canSetAsAvatar()) {
                                overChildView.findViewById(R.id.main_photo_border).setVisibility(View.VISIBLE);
                                final TwoButtonsMessageCustomAlertDialog setAsAvatar = new TwoButtonsMessageCustomAlertDialog(ProfileActivity.this, true, true,
                                        null,
                                        getString(R.string.dialog_global_btn_cancel),
                                        getString(R.string.global_yes),
                                        getString(R.string.profile_dialog_set_selected_as_avatar_text));

                                // Dismissing the dialog, confirmed or not, redraws the grid so the
                                // target's border disappears.
                                setAsAvatar.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        mGalleryAdapter.notifyDataSetChanged();

                                    }
                                });

                                // The adapter position of the drop target is sent to the gallery
                                // screen as the index into the serialized list.
                                setAsAvatar.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                    @Override
                                    public void onClick() {
                                        setPhotoAsAvatar(new Gson().toJson(photos), adapterPosition);
                                    }
                                });
                                setAsAvatar.show();
                            } else {
                                // An item not allowed as avatar gets a toast, and the grid is
                                // redrawn to clear drag marks.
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
                // Updates the overlay only while the main photo is being dragged.
                if (selectedPhotos.size() > 0 && selectedPhotos.get(0).isMain()) {
                    // Resets the overlay's background each move, since the forbidden-avatar branch
                    // swaps in a different drawable.
                    main_photo_border.setBackgroundResource(R.drawable.profile_main_photo_border_xml);

                    if (main_photo_border.getVisibility() != View.VISIBLE) {
                        main_photo_border.setVisibility(View.VISIBLE);
                    }
                    // The hit rectangle is in the grid's coordinates, the same space as the
                    // event's x and y.
                    Rect viewRect = new Rect();
                    if (overChildView != null) {
                        overChildView.getHitRect(viewRect);
                    }
                    // Over an item, the overlay snaps to that item's size and position, shifted
                    // down by the grid's top so it lines up in the parent.
                    if (overChildView != null && viewRect.contains((int) e.getX(), (int) e.getY())) {
                        main_photo_border.getLayoutParams().width = overChildView.getWidth();
                        main_photo_border.getLayoutParams().height = overChildView.getHeight();
                        main_photo_border.requestLayout();
                        // Duration 0 moves the overlay at once without animation.
                        main_photo_border.animate().x(overChildView.getX()).y(mGallery.getTop() + overChildView.getY()).setDuration(0).start();
                        AppGalleryMedia selectedTagOfView = (AppGalleryMedia) overChildView.getTag();
                        // The selected state marks a bad drop target. Items allowed as avatar, and
                        // the main item itself, leave it cleared. A forbidden-avatar item also
                        // swaps to the orange border.
                        if (selectedTagOfView.canSetAsAvatar()) {
                            main_photo_border.setSelected(false);
                        } else if (selectedTagOfView.isMain()) {
                            main_photo_border.setSelected(false);
                        } else if (selectedTagOfView.getStatus() == PhotoStatus.STATUS_FORBIDDEN_AVATAR) {
                            main_photo_border.setBackgroundResource(R.drawable.profile_main_photo_border_xml_orange);
                            main_photo_border.setSelected(true);
                        } else if (selectedTagOfView.getStatus() == PhotoStatus.STATUS_FORBIDDEN_VIEW) {
                            main_photo_border.setSelected(true);
                        } else {
                            main_photo_border.setSelected(true);
                        }
                    } else {
                        // Between items the overlay follows the finger, centered on it
                        // horizontally.
                        main_photo_border.setSelected(false);
                        // Example: an overlay 300 px wide with the finger at x = 500 is placed at
                        // x = 350.
                        main_photo_border.animate().x(e.getX() - (main_photo_border.getWidth() / 2.f)).y(e.getY()).setDuration(0).start();
                    }
                }
            }
        }));

        // Information
        mInfo = findViewById(R.id.profile_recycler_info);
        // The info list sits inside the scroll view, so it does not scroll on its own, and rows
        // can change height when expanded.
        mInfo.setNestedScrollingEnabled(false);
        // Rows expand and collapse, so the list's size is not fixed.
        mInfo.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mInfo.setLayoutManager(linearLayoutManager1);
        ((SimpleItemAnimator) mInfo.getItemAnimator()).setSupportsChangeAnimations(false);

        // Rows of type city or gender, or with no type, open another screen. Every other row
        // expands in place as an accordion with one row open.
        InfoAdapter.OnItemClickListener adapter_item_click = new InfoAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(final View v, final int position, String current_info_type) {
                // Переход на экран с выбором города
                if (current_info_type == null || current_info_type.equals("city") || current_info_type.equals("gender")) {
                    // Any open row is closed before moving to the city screen or the search
                    // dialog.
                    if (OpenInfo > -1) {
                        info.get(OpenInfo).setOpen(false);
                        mAdapter.notifyItemChanged(OpenInfo);
                        OpenInfo = -1;
                    }

                    // Request code 5 brings the chosen city back to onActivityResult.
                    if ("city".equals(current_info_type)) {
                        startActivityForResult(new Intent(getApplicationContext(), SelectCityActivity.class), 5);
                    } else if ("gender".equals(current_info_type)) { // Открыть диалог настроек поиска
                        SearchSettingsDialog mSearchSettingsDialog = new SearchSettingsDialog(ProfileActivity.this);
                        mSearchSettingsDialog.show(search);
                    }
                } else {
                    // Example: with row 3 open, tapping row 5 closes 3 and opens 5. Tapping 5
                    // again leaves it closed and resets OpenInfo to -1.
                    if (OpenInfo > -1) {
                        info.get(OpenInfo).setOpen(false);
                        mAdapter.notifyItemChanged(OpenInfo);
                    }
                    // When a different row was tapped it opens; when the same row was tapped it
                    // stays closed.
                    if (OpenInfo != position) {
                        OpenInfo = position;
                        info.get(position).setOpen(true);
                        mAdapter.notifyItemChanged(position);
                        // Posted, so the scroll to the expanded row happens after the layout
                        // caused by notifyItemChanged.
                        scroll.post(new Runnable() {
                            @Override
                            public void run() {
                                scroll.scrollToView(scroll, v);
                            }
                        });
                    } else {
                        // Tapping the row that was open just leaves it closed.
                        OpenInfo = -1;
                    }
                }
            }
        };
        // Handles a value chosen inside an expanded row. Purpose is multi-select, and every other
        // type takes a single value.
        InfoAdapter.OnItemInfoClickListener adapter_item_info_click = new InfoAdapter.OnItemInfoClickListener() {
            @Override
            public void onItemInfoClick(NonScrollListView mListView, final int position, String current_info_type, int value, Object additional_value) {
                // Index 0 of the purpose list is the select-all item.
                if (current_info_type != null && current_info_type.equals("purpose")) {
                    ArrayList<Integer> purposes = new ArrayList<>();

                    // Collects the checked indexes, or [0] when nothing is checked.
                    if (mListView.getCheckedItemCount() > 0) {
                        for (int b = 0; b < mListView.getAdapter().getCount(); b++) {
                            if (mListView.isItemChecked(b)) {
                                purposes.add(b);
                            }
                        }
                    } else {
                        // With nothing checked, the select-all item stands in.
                        purposes.add(0);
                    }
                    // Пункт "выбрать все"
                    if (value == 0) {
                        // Tapping select-all unchecks every other item and leaves [0] alone.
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
                            // Picking a single purpose drops the select-all entry. Example:
                            // checked {0, 2} and a tap on 2 give purposes [0, 2], and 0 is
                            // removed, leaving [2].
                            for (int c = 0; c < purposes.size(); c++) {
                                if (purposes.get(c) == 0) {
                                    purposes.remove(c);
                                    break;
                                }
                            }
                            mListView.setItemChecked(0, false);
                        }
                    }
                    // The row's model gets the primitive array. Redraw waits 500 ms so the list
                    // view's own check change shows first.
                    int[] convertedPurposes = ArrayUtils.toPrimitiveArray(purposes);
                    info.get(position).getValues().get(0).setValue(convertedPurposes);
                    mInfo.postDelayed(() -> {
                        mAdapter.notifyItemChanged(position);
                    }, 500);

                    // The server gets the same list the row now holds.
                    UpdatePurposeInfo(purposes);
                } else {
                    // The value and its additional value go into the row's first item before the
                    // row is redrawn.
                    info.get(position).getValues().get(0).setValue(value);
                    info.get(position).getValues().get(0).setAdditional_value(additional_value);
                    // Если выбрано значение - сразу закрыть блок
                    if (current_info_type != null && !(current_info_type.equals("city") || current_info_type.equals("gender"))) {
                        // Single-value rows close as soon as a value is chosen, except city and
                        // gender, which never expand here.
                        OpenInfo = -1;
                        info.get(position).setOpen(false);
                        mAdapter.notifyItemChanged(position);
                    }

                    // The type name is mapped to a feature id in UpdateInfo.
                    UpdateInfo(current_info_type, value);
                }
            }
        };
        // The adapter reads the shared info list directly, and Profile() rebuilds that list in a
        // fixed order.
        mAdapter = new InfoAdapter(this, info, adapter_item_click, adapter_item_info_click);
        mInfo.setAdapter(mAdapter);

// Achievements
        mAchievements = findViewById(R.id.profile_recycler_achievements);
        mAchievements.setNestedScrollingEnabled(false);
        mAchievements.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mAchievements.setLayoutManager(linearLayoutManager2);
        // A divider between achievement rows, taken from a drawable. requireNonNull throws if the
        // drawable cannot be loaded.
        DividerItemDecoration dividerItemDecoration2 = new DividerItemDecoration(mAchievements.getContext(),
                linearLayoutManager2.getOrientation());
        // The divider drawable is loaded here; the next line throws if it is null.
        Drawable driver2 = ContextCompat.getDrawable(this, R.drawable.driver);
        dividerItemDecoration2.setDrawable(Objects.requireNonNull(driver2));
        mAchievements.addItemDecoration(dividerItemDecoration2);

        // The adapter also gets the user id from preferences, with an empty fallback.
        mAdapterAchievements = new AchievementsAdapter(Glide.with(this), this, achievements, App.getPreferences().getString("user_id", ""), 0);
        mAchievements.setAdapter(mAdapterAchievements);

// Gifts
        profileGifts_txt = findViewById(R.id.profileGifts_txt);
        profileGiftsEnd_txt = findViewById(R.id.profileGiftsEnd_txt);
        profileGiftsCount_txt = findViewById(R.id.profileGiftsCount_txt);
        RecyclerView giftsRV = findViewById(R.id.profile_recycler_gifts);
        giftsRV.setNestedScrollingEnabled(false);
        giftsRV.setHasFixedSize(true);
        // The small gift row scrolls horizontally, and Profile()'s adapter observer reads this
        // manager's item count.
        mLayoutManagerGifts = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        giftsRV.setLayoutManager(mLayoutManagerGifts);

        // Hidden from the start and never shown in this class.
        View rr_view = findViewById(R.id.gift_large_approximation);
        rr_view.setVisibility(View.INVISIBLE);
        mViewPager = findViewById(R.id.gift_large_viewpager);
        // Its pages read gifts directly, and POSITION_NONE makes every notifyDataSetChanged
        // rebuild them.
        mViewPager.setAdapter(new PagerAdapter());
        // Keeps gift, the arrows and the seen state in step with the visible page.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // gift tracks the page for the arrow buttons and the send gift flow.
                gift = position;
                btn_left_gift.setVisibility(gift != 0 ? View.VISIBLE : View.INVISIBLE);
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
        // Pager for paid gift detail, indexed by gift2.
        mViewPager2 = findViewById(R.id.user_gift_large_paid);
        mViewPager2.setAdapter(new PagerAdapter2());
        // Keeps gift2, the price text and the arrows in step with the paid page.
        mViewPager2.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                gift2 = position;
                // The price goes into the localized cost template.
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

        // Tapping a small gift opens the large view at that position.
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
        // The number of grid columns comes from an integer resource, so it can differ by screen
        // size.
        GridLayoutManager llm2 = new GridLayoutManager(this, getResources().getInteger(R.integer.profile_grid_gift_count));
        mAllGifts.setLayoutManager(llm2);

        // A catalog tap moves to the paid gift detail for that gift and hides the profile parts.
        mAdapterAllGifts = new GiftsMediumPaidAdapter(Glide.with(this), this, all_gifts, new GiftsMediumPaidAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                state = 3;
                gift2 = position;
                // Notify runs before setCurrentItem so the pager already has pages for the
                // position it jumps to.
                mViewPager2.getAdapter().notifyDataSetChanged();
                // The jump is not animated, so only the chosen page is built at once.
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
                btn_right_gift_paid.setVisibility(position == all_gifts.size() - 1 ? View.INVISIBLE : View.VISIBLE);


            }
        });
        mAllGifts.setAdapter(mAdapterAllGifts);

        // Shows and hides the header widgets as the profile sheet moves between states.
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Expanded: a top padding, and a three-stage bounce on the pillow view while
                // scrolling is locked.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Ten density-independent pixels converted to pixels for this device.
                    bottomSheet.setPadding(0, HelpFuncs.getPixelValueFromDP(ProfileActivity.this, 10), 0, 0);
                    findViewById(R.id.tabs_top_view).setVisibility(View.VISIBLE);
                    // Stays locked until the last bounce stage ends or the user touches the scroll
                    // view.
                    scroll.setLocked(true);
                    toggleAudioButton.setVisibility(View.GONE);
                    // Three bounce stages chained through end listeners. Only the last one uses a
                    // BounceInterpolator and unlocks scrolling when it ends.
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
                                    // The last stage is the only one with a BounceInterpolator.
                                    final BottomSheetBouncePillowAnimation stage3Animation = new BottomSheetBouncePillowAnimation(1.0f, 1.0f, 5, 1, 600, tabs_top_bounce_pillow, true, true);
                                    stage3Animation.setInterpolator(new BounceInterpolator());
                                    stage3Animation.setAnimationListener(new Animation.AnimationListener() {
                                        @Override
                                        public void onAnimationStart(Animation animation) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animation animation) {
                                            // Scrolling unlocks only when the last stage ends.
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

                    // While expanded, the social rows, VIP, photo button and points give way to
                    // the profile list.
                    findViewById(R.id.profile_margin).setVisibility(View.GONE);
                    setVerificationContainerVisibility(View.INVISIBLE);
                    setVkContainerVisibility(View.INVISIBLE);
                    setFacebookContainerVisibility(View.INVISIBLE);

                    btn_vip.setVisibility(View.INVISIBLE);
                    text_vip.setVisibility(View.INVISIBLE);
                    btn_photo.setVisibility(View.INVISIBLE);
                    setPointsVisibility(View.INVISIBLE);
                } else if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    // No top padding while collapsed.
                    bottomSheet.setPadding(0, 0, 0, 0);
                    findViewById(R.id.profile_margin).setVisibility(View.VISIBLE);
                    setVerificationContainerVisibility(View.VISIBLE);
                    profile_info.setVisibility(View.VISIBLE);
                    name.setVisibility(View.VISIBLE);
                    city.setVisibility(View.VISIBLE);

                    btn_photo.setVisibility(View.VISIBLE);
                    // VIP and points come back only outside gallery mode.
                    if (!btn_photo.isSelected()) {
                        btn_vip.setVisibility(View.VISIBLE);
                        text_vip.setVisibility(View.VISIBLE);
                        setPointsVisibility(View.VISIBLE);
                    }

                    // The paid detail and catalog close so the sheet reopens on the plain profile.
                    user_rl_gift_user_paid.setVisibility(View.GONE);
                    mAllGifts.setNestedScrollingEnabled(false);
                    mAllGifts.setHasFixedSize(true);
                    ll_all_gifts.setVisibility(View.GONE);
                    findViewById(R.id.profile_line).setVisibility(View.VISIBLE);
                    // This is undone by closeGifts just below, which hides profile_gift and shows
                    // the scroll view again, so the final state is the plain list.
                    profile_gift.setVisibility(View.VISIBLE);
                    scroll.setVisibility(View.GONE);

                    if (verification_int == VerificationStatus.NOT_VERIFIED)
                        ll_verification.setVisibility(View.VISIBLE);
                    if (vk_int == 0)
                        ll_vk.setVisibility(View.VISIBLE);
                    if (facebook_int == 0)
                        ll_facebook.setVisibility(View.VISIBLE);

                    // The gifts row shows only when there is at least one gift.
                    if (gifts.size() > 0)
                        ll_gifts.setVisibility(View.VISIBLE);

                    mAchievements.setVisibility(View.VISIBLE);
                    mInfo.setVisibility(View.VISIBLE);

                    // closeGifts also puts regular gifts back if new gifts were shown.
                    closeGifts();

                    // Collapsing closes any expanded info row.
                    if (OpenInfo > -1) {
                        info.get(OpenInfo).setOpen(false);
                        mAdapter.notifyItemChanged(OpenInfo);
                        OpenInfo = -1;
                    }

                    // Shows whichever social row the Animation flag names, then restarts the cycle
                    // if both ended up visible.
                    if (Animation) {
                        setVkContainerVisibility(View.VISIBLE);
                        setFacebookContainerVisibility(View.INVISIBLE);
                    } else {
                        setVkContainerVisibility(View.INVISIBLE);
                        setFacebookContainerVisibility(View.VISIBLE);
                    }
                    // Both rows visible breaks the one-row rule, so the cycle restarts from VK.
                    if (vk_container.getVisibility() == View.VISIBLE
                            && facebook_container.getVisibility() == View.VISIBLE)
                        resetVkFbAnimation();

                    // The sound toggle returns with the collapsed sheet only when there is a video
                    // avatar.
                    toggleAudioButton.setVisibility(hasVideoAvatar ? View.VISIBLE : View.GONE);

                    // Plays the arrow hint each time the sheet settles collapsed.
                    playBottomSheetArrowAnimation();
                } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheet.setPadding(0, 0, 0, 0);
                    findViewById(R.id.profile_margin).setVisibility(View.GONE);
                    // Clearing the animations freezes the VK and Facebook cycle while the sheet
                    // moves.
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
                    // The arrow hint hides as soon as a drag starts.
                    arrow_container.setVisibility(View.GONE);

                    // Example: a last offset of 0.3 gives alpha 0.7 to the verification row, the
                    // photo button and VIP.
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


                    // Scrolls the list inside the sheet to the top; the large negative scrollBy is
                    // a second step toward the top.
                    scroll.fullScroll(View.FOCUS_UP);
                    // A large negative scrollBy pushes the list to its top even if fullScroll did
                    // not get there.
                    scroll.scrollBy(0, -100000);
                    toggleAudioButton.setVisibility(View.GONE);
                } else {
                    // Settling and any other state only reset the padding.
                    bottomSheet.setPadding(0, 0, 0, 0);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                // The arrow hint hides while the sheet moves.
                arrow_container.setVisibility(View.GONE);
                // Stored for the dragging branch of onStateChanged.
                lastSlideOffset = slideOffset;

                // An offset of 0 is collapsed and 1 is expanded. At 0.25 the header parts get
                // alpha 0.75.
                setVerificationContainerAlpha(1.0f - slideOffset);
                setVkContainerAlpha(1.0f - slideOffset);
                setFacebookContainerAlpha(1.0f - slideOffset);

                btn_vip.setAlpha(1.0f - slideOffset);
                text_vip.setAlpha(1.0f - slideOffset);

                // While the sheet is hidden in gallery mode, gallery widgets are shown instead of
                // fading the photo button.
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

                // Points fade out the same way as the rest of the header.
                setPointsAlpha(1.0f - slideOffset);
                // With a gift panel open (state above 0), name and city fade out while the gift
                // panels fade in by the same offset. Otherwise everything stays opaque.
                if (!(state > 0)) {
                    name.setAlpha(1.0f);
                    city.setAlpha(1.0f);
                    profile_gift.setAlpha(1.0f);
                    ll_all_gifts.setAlpha(1.0f);
                    user_rl_gift_user_paid.setAlpha(1.0f);
                } else {
                    // At 0.4, name and city get 0.6 and the gift panels get 0.4.
                    name.setAlpha(1.0f - slideOffset);
                    city.setAlpha(1.0f - slideOffset);
                    profile_gift.setAlpha(slideOffset);
                    ll_all_gifts.setAlpha(slideOffset);
                    user_rl_gift_user_paid.setAlpha(slideOffset);
                }
                // Gallery mode keeps VIP and points hidden whatever the offset.
                if (btn_photo.isSelected()) {
                    btn_vip.setVisibility(View.INVISIBLE);
                    text_vip.setVisibility(View.INVISIBLE);
                    setPointsVisibility(View.INVISIBLE);
                }

            }
        });

        // A broadcast carrying photo_id and photo adds that photo at the top of the gallery
        // without a full reload.
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The photo extra is the content URL used for display.
                String photo_id = intent.getStringExtra("photo_id");
                String photo = intent.getStringExtra("photo");
                // Broadcasts without a photo_id are ignored.
                if(photo_id != null){
                    hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                        @Override
                        public void onFinished() {

                        }
                    });
                    unselectPhotos();
                    AppGalleryPhoto galleryPhoto = new AppGalleryPhoto(photo_id,"",false,false,0,0,0,0L);
                    galleryPhoto.setCustomContentUrl(photo);
                    // Inserted at index 0 to match the newest-first order, and notifyItemInserted
                    // animates only that row.
                    photos.add(0, galleryPhoto);
                    mGalleryAdapter.notifyItemInserted(0);
                }

            }
        };
        // The action string must match what the sender uses.
        IntentFilter filter = new IntentFilter("su.lanvevel.skylove.image");
        // Registered as not exported, so broadcasts from other apps do not reach this receiver.
        registerReceiver(broadcastReceiver, filter, Context.RECEIVER_NOT_EXPORTED);

        // The margin and top view start visible; the sheet callbacks toggle them.
        findViewById(R.id.profile_margin).setVisibility(View.VISIBLE);
        findViewById(R.id.tabs_top_view).setVisibility(View.VISIBLE);

        // Loads the gift catalog from cache once, for the paid adapters and PagerAdapter2.
        AllGifts();

        // Проверка на наличие разрешения для полученя координат пользователя
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Without fine or coarse location, both permissions are requested. A grant posts
            // LocationEvent(1) in onRequestPermissionsResult.
            App.getLogHelper().logInfo("ProfileActivity","Нет прав на получение местоположения. Запрашиваю...");
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                    PERMISSION_LOCATION);
        }

        // These toolbar buttons act only with exactly one selected item, using the position saved
        // on long press.
        toolbar_additional_btn_right_set_as_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The saved adapter position becomes the index into the serialized list.
                if (selectedPhotos.size() == 1) {
                    String photos_ = new Gson().toJson(photos);
                    // The stored position was saved when the item was selected on long press.
                    setPhotoAsAvatar(photos_, selectedPhotos.get(0).getApplicationSelectedPosition());
                }
            }
        });
        // Remove asks for confirmation. Content type 0 gets the photo wording, and anything else
        // gets the video wording.
        toolbar_additional_btn_right_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPhotos.size() == 1) {
                    // The dialog wording depends on whether the item is a photo (type 0) or a
                    // video.
                    String alert = selectedPhotos.get(0).getContentType() == 0
                            ? getString(R.string.dialog_delete_photo_text)
                            : getString(R.string.dialog_delete_video_text);
                    // The dialog title comes from entry 0 of a string array resource.
                    final TwoButtonsMessageCustomAlertDialog removePhoto = new TwoButtonsMessageCustomAlertDialog(ProfileActivity.this, true, true,
                            alert,
                            getString(R.string.dialog_global_btn_no),
                            getString(R.string.dialog_delete_photo_btn_yes_delete),
                            getResources().getStringArray(R.array.gallery_list_profile_forbidden)[0]);

                    // The positive button is drawn in red.
                    removePhoto.setPositiveButtonRed();
                    removePhoto.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                            hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                                @Override
                                public void onFinished() {

                                }
                            });
                            // The id and type are read when the button is pressed, so the item
                            // still selected at that moment is deleted.
                            deleteMediaObject(selectedPhotos.get(0).getId(), selectedPhotos.get(0).getContentType());
                        }
                    });
                    removePhoto.show();
                }
            }
        });

        // Shares the selected item's content URL as an image through shareItem.
        toolbar_additional_btn_right_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (selectedPhotos.size() == 1) {
                    shareItem(selectedPhotos.get(0).getContentUrl());
                }
            }
        });
        // Opens the gallery screen at the selected item with its menu already open.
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

        // The container starts non-clickable. The sheet's touch listener enables it only between a
        // forwarded down and up, so taps are handled by forwarding instead of directly.
        tabs_profile_points_container.setClickable(false);
        // Touches on the points area of the bottom sheet are forwarded to the points container
        mBottomSheet.setOnTouchListener(new View.OnTouchListener() {
            // Forwards taps inside the points area to the points container and its children while
            // the sheet is not expanded. Every event is consumed.
            @Override
            public boolean onTouch(View view, final MotionEvent motionEvent) {
                // The container's hit rectangle, used to test whether a touch falls on it.
                Rect bounds = new Rect();
                tabs_profile_points_container.getHitRect(bounds);
                // The hit area is shrunk by a quarter of its height top and bottom. At 120 px
                // high, 30 px come off each side, leaving a 60 px band.
                bounds.top += bounds.height() / 4;
                bounds.bottom -= bounds.height() / 4;
                // Event coordinates are relative to the sheet, so the sheet's left and top are
                // added to compare them with the container's rectangle.
                if (bounds.contains(((int) motionEvent.getX()) + view.getLeft(), ((int) motionEvent.getY()) + view.getTop()) && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    // In the expanded sheet the down is consumed without forwarding.
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        tabs_profile_points_container.setClickable(true);
                        tabs_profile_points_container.dispatchTouchEvent(motionEvent);
                        for (int i = 0; i < tabs_profile_points_container.getChildCount(); i++) {
                            tabs_profile_points_container.getChildAt(i).dispatchTouchEvent(motionEvent);
                        }
                    }
                    // A down inside the area is consumed even when it is not forwarded.
                    return true;
                }
                else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // An up inside the area completes the click and makes the container
                    // non-clickable again.
                    if (bounds.contains(((int) motionEvent.getX()) + view.getLeft(), ((int) motionEvent.getY()) + view.getTop())) {
                        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            tabs_profile_points_container.dispatchTouchEvent(motionEvent);
                            for (int i = 0; i < tabs_profile_points_container.getChildCount(); i++) {
                                tabs_profile_points_container.getChildAt(i).dispatchTouchEvent(motionEvent);
                            }
                            tabs_profile_points_container.setClickable(false);
                        }
                    } else {
                        // An up outside the area becomes a cancel, so the pressed state clears
                        // without a click.
                        motionEvent.setAction(MotionEvent.ACTION_CANCEL);
                        if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                            tabs_profile_points_container.dispatchTouchEvent(motionEvent);
                            for (int i = 0; i < tabs_profile_points_container.getChildCount(); i++) {
                                tabs_profile_points_container.getChildAt(i).dispatchTouchEvent(motionEvent);
                            }
                            tabs_profile_points_container.setClickable(false);
                        }
                    }
                    // Ups are always consumed.
                    return true;
                }
                else if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                    // A cancel is forwarded the same way so that pressed states reset.
                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                        tabs_profile_points_container.dispatchTouchEvent(motionEvent);
                        for (int i = 0; i < tabs_profile_points_container.getChildCount(); i++) {
                            tabs_profile_points_container.getChildAt(i).dispatchTouchEvent(motionEvent);
                        }
                        tabs_profile_points_container.setClickable(false);
                    }
                }
                // Moves and every other action are consumed too, so the sheet view never handles
                // its own touches.
                return true;
            }
        });

        // Created here. Profile() uses it to play the avatar video from a local file.
        videoCachingManager = new VideoCachingManager(this);

        // The video picker reports back through onVideosChosen and onError.
        mVideoPicker = new VideoPicker(this);
        Bundle bundle = new Bundle();
        bundle.putInt(MediaStore.EXTRA_DURATION_LIMIT, 15);
        mVideoPicker.setCacheLocation(400);
        // The picker also produces preview images for chosen videos.
        mVideoPicker.shouldGeneratePreviewImages(true);
        mVideoPicker.setVideoPickerCallback(this);

        videoView = findViewById(R.id.profile_video_avatar);
        videoViewContainer = findViewById(R.id.profile_video_avatar_container);
        toggleAudioButton = findViewById(R.id.toggle_sound);
        // onPrepared sets volume, scaling and looping each time a video is loaded.
        videoView.setOnPreparedListener(this);


    }

    /**
     * Callback for animateLeftAndRightButtonsToTop. It fires once the last of its four animations
     * ends or is cancelled.
     */
    private interface AnimateLeftAndRightButtonsToTopListener
    {
        void onFinished();
    }

    /**
     * Moves the first and last bottom sheet tabs, together with the left and right stacks, onto
     * the bottom socket views over 300 ms. The start positions are stored so the move can be
     * reversed.
     */
    public void animateLeftAndRightButtonsToBottom()
    {
        // The offset is the socket's position minus the tab's. Example: a tab at x 40 and a socket
        // at x 10 give translationX -30.
        float desired_tab_left_stack_bottom = bottomSheetTabs.get(0).getTab_container().getX();
        float destination_tab_left_stack_bottom = findViewById(R.id.tab_left_bottom_socket).getX();
        float initial_left_stack_bottom_y = bottomSheetTabs.get(0).getTab_container().getY();
        float destination_left_stack_bottom_y = findViewById(R.id.tab_left_bottom_socket).getY();
        float tab_left_stack_desired_x = destination_tab_left_stack_bottom-desired_tab_left_stack_bottom;
        float tab_left_stack_desired_y = destination_left_stack_bottom_y-initial_left_stack_bottom_y;

        float desired_tab_right_stack_bottom = bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().getX();
        float destination_tab_right_stack_bottom = findViewById(R.id.tab_right_bottom_socket).getX();
        float initial_right_stack_bottom_y = bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().getY();
        float destination_right_stack_bottom_y = findViewById(R.id.tab_right_bottom_socket).getY();
        float tab_right_stack_desired_x = destination_tab_right_stack_bottom-desired_tab_right_stack_bottom;
        float tab_right_stack_desired_y = destination_right_stack_bottom_y-initial_right_stack_bottom_y;

        // Saved start positions let animateLeftAndRightButtonsToTop compute the way back.
        initialTabsLeftButtonPosition[0] = desired_tab_left_stack_bottom;
        initialTabsLeftButtonPosition[1] = initial_left_stack_bottom_y;

        initialTabsRightButtonPosition[0] = desired_tab_right_stack_bottom;
        initialTabsRightButtonPosition[1] = initial_right_stack_bottom_y;

        // Each stack gets the same offset as its outer tab, computed from that tab. The
        // translations are absolute, not relative.
        tab_left_stack.getTab_container().animate()
                .translationX(tab_left_stack_desired_x)
                .translationY(tab_left_stack_desired_y)
                .setDuration(300)
                .start();

        bottomSheetTabs.get(0).getTab_container().animate()
                .translationX(tab_left_stack_desired_x)
                .translationY(tab_left_stack_desired_y)
                .setDuration(300)
                .start();

        tab_right_stack.getTab_container().animate()
                .translationX(tab_right_stack_desired_x)
                .translationY(tab_right_stack_desired_y)
                .setDuration(300)
                .start();

        // Only the last animation carries the listener, which records that the buttons are at the
        // bottom.
        bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().animate()
                .translationX(tab_right_stack_desired_x)
                .translationY(tab_right_stack_desired_y)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // onBottomSheetTabClick and onWindowFocusChanged read this flag to know
                        // which way to move the buttons.
                        areBackNextButtonsAtBottom = true;
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

    /**
     * Each chosen video longer than 15 s gets a trim offer. Shorter ones upload as they are.
     */
    @Override
    public void onVideosChosen(List<ChosenVideo> videos) {
        for (ChosenVideo video : videos) {
            // toSeconds truncates. 20000 ms gives 20 and the trim offer. 15999 ms gives 15, which
            // is not over 15, so that video uploads directly.
            if (TimeUnit.MILLISECONDS.toSeconds(video.getDuration()) > 15) {
                TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(ProfileActivity.this,
                        true, true
                        , getString(R.string.edit_video_request_title)
                        , getString(R.string.cancel), getString(R.string.ok), getString(R.string.edit_video_title));
                dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick() {
                        // The trim screen allows 5 to 15 seconds with accurate cut. Its result
                        // returns through startForResult, which uploads the trimmed file.
                        TrimVideo.activity(video.getQueryUri())
                                .setTitle(getString(R.string.edit_video_title))
                                .setCompressOption(new CompressOption(30,"1M",1080,1920))
                                .setAccurateCut(true)
                                .setTrimType(TrimType.MIN_MAX_DURATION).setMinToMax(5,15).start(ProfileActivity.this, startForResult);
                    }
                });
                dialog.show();
            } else {
                // Uploads from the original path with no trimming.
                uploadVideoAvatar(video.getOriginalPath());
            }
        }
    }

    /**
     * Rebinds the toggle to this MediaPlayer. Each prepare replaces the listener, so the toggle
     * always controls the current player.
     */
    private void turnSound(MediaPlayer mp) {
        // Checked means full volume on both channels; unchecked mutes.
        toggleAudioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                mp.setVolume(1f, 1f);
            } else {
                mp.setVolume(0, 0);
            }
        });
    }

    /**
     * Called when the video view has prepared the avatar file.
     */
    @Override
    public void onPrepared(MediaPlayer mp) {
        // Scaling with cropping fills the view without distortion.
        mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
        // Both channel expressions give 1 when the toggle is checked and 0 when not.
        mp.setVolume(toggleAudioButton.isChecked()?1f:0f, !toggleAudioButton.isChecked()?0f:1f);
        // The avatar video loops, and each prepare rebinds the sound toggle.
        mp.setLooping(true);
        turnSound(mp);

    }

    /**
     * Returns the outer tabs and stacks from the sockets to the positions saved by
     * animateLeftAndRightButtonsToBottom, moving each by the remaining distance.
     */
    public void animateLeftAndRightButtonsToTop(final AnimateLeftAndRightButtonsToTopListener animateLeftAndRightButtonsToTopListener)
    {
        // Example: a saved x of 40 and a current x of 10 give translationXBy +30, back to the
        // start.
        float desired_tab_left_stack_bottom = bottomSheetTabs.get(0).getTab_container().getX();
        float destination_tab_left_stack_bottom = initialTabsLeftButtonPosition[0];
        float initial_left_stack_bottom_y = bottomSheetTabs.get(0).getTab_container().getY();
        float destination_left_stack_bottom_y = initialTabsLeftButtonPosition[1];
        float tab_left_stack_desired_x = destination_tab_left_stack_bottom-desired_tab_left_stack_bottom;
        float tab_left_stack_desired_y = destination_left_stack_bottom_y-initial_left_stack_bottom_y;

        float desired_tab_right_stack_bottom = bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().getX();
        float destination_tab_right_stack_bottom = initialTabsRightButtonPosition[0];
        float initial_right_stack_bottom_y = bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().getY();
        float destination_right_stack_bottom_y = initialTabsRightButtonPosition[1];
        float tab_right_stack_desired_x = destination_tab_right_stack_bottom-desired_tab_right_stack_bottom;
        float tab_right_stack_desired_y = destination_right_stack_bottom_y-initial_right_stack_bottom_y;

        // The relative translations are applied on top of the current ones, which brings the tabs
        // back to their saved positions.
        tab_left_stack.getTab_container().animate()
                .translationXBy(tab_left_stack_desired_x)
                .translationYBy(tab_left_stack_desired_y)
                .setDuration(300)
                .start();

        bottomSheetTabs.get(0).getTab_container().animate()
                .translationXBy(tab_left_stack_desired_x)
                .translationYBy(tab_left_stack_desired_y)
                .setDuration(300)
                .start();

        tab_right_stack.getTab_container().animate()
                .translationXBy(tab_right_stack_desired_x)
                .translationYBy(tab_right_stack_desired_y)
                .setDuration(300)
                .start();

        bottomSheetTabs.get(bottomSheetTabs.size() - 1).getTab_container().animate()
                .translationXBy(tab_right_stack_desired_x)
                .translationYBy(tab_right_stack_desired_y)
                .setDuration(300)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // The caller's callback runs when the animation ends.
                        animateLeftAndRightButtonsToTopListener.onFinished();
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {
                        // A cancel also reports completion, so the tab click still reaches super.
                        animateLeftAndRightButtonsToTopListener.onFinished();
                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                })
                .start();
    }

    /**
     * Coordinates tab clicks with the tablet button animation before passing them to the base
     * class.
     */
    @Override
    public void onBottomSheetTabClick(final BottomSheetTab.BottomSheetTabTypes bottomSheetTabType)
    {
        // Any tab other than this screen's own expands the sheet to the default peek height,
        // unless the buttons are moving.
        if(!bottomSheetTabType.equals(BottomSheetTab.BottomSheetTabTypes.ProfileActivity) && !areButtonsBeingAnimated) adjustPeekHeight(default_peek_height, BottomSheetBehavior.STATE_EXPANDED);
        // On screens of 600dp width and up with the buttons at the bottom, the buttons first go
        // back up, and the base click runs only after that finishes.
        if(getResources().getInteger(R.integer.is_sw600dp_or_more) == 1 && areBackNextButtonsAtBottom)
        {
            animateLeftAndRightButtonsToTop(new AnimateLeftAndRightButtonsToTopListener() {
                @Override
                public void onFinished() {
                    areBackNextButtonsAtBottom = false;
                    ProfileActivity.super.onBottomSheetTabClick(bottomSheetTabType);
                }
            });
        }
        else super.onBottomSheetTabClick(bottomSheetTabType);
    }

    /**
     * The gallery screen performs the avatar change. This method only opens it at index with
     * set_this_as_main.
     */
    private void setPhotoAsAvatar(String photos_, int index){
        startActivity(new Intent(getApplicationContext(), GalleryActivity1.class)
                .putExtra("index",index)
                .putExtra("user_id",App.getPreferences().getString("user_id",null))
                .putExtra("profile",true)
                .putExtra("photos",photos_)
                .putExtra("set_this_as_main",true));
    }

    /**
     * The isShowing guard stops the dialog from being shown twice.
     */
    public void showLoadingDataFromServerDialog()
    {
        if(!waitForServerRequestDialog.isShowing()) waitForServerRequestDialog.show();
    }

    /**
     * Exceptions from dismiss, such as a dialog that is not attached, are printed and ignored.
     */
    public void dismissLoadingDataFromServerDialog()
    {
        try
        {
            waitForServerRequestDialog.dismiss();
        }
        catch (Exception e){e.printStackTrace();}
    }

    /**
     * Loads the picture as a bitmap, saves it to MediaStore and offers it through the system share
     * chooser with a fixed caption. A spinner covers the load.
     */
    public void shareItem(String url)
    {
        // The spinner covers the image download.
        showLoadingDataFromServerDialog();
        // Decoded as RGB_565 and downsampled to at most 2048 pixels before saving.
        Glide.with(this).asBitmap().load(url)
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).downsample(new CustomDownsampleStrategyAtMost(2048)))
                        .listener(new RequestListener<Bitmap>()
                        {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                runOnUiThread(() -> dismissLoadingDataFromServerDialog());
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource)
                            {
                                // UI work goes through runOnUiThread. Any exception while building
                                // the share intent turns into an error toast.
                                runOnUiThread(() -> {
                                    try
                                    {
                                        dismissLoadingDataFromServerDialog();
                                        Intent share = new Intent();
                                        share.setAction(Intent.ACTION_SEND);
                                        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                        share.putExtra(Intent.EXTRA_TEXT, "Отправлено из приложения SkyLove");
                                        // The stream is the MediaStore URI from getLocalBitmapUri,
                                        // and the read grant flag lets the receiving app open it.
                                        share.putExtra(Intent.EXTRA_STREAM, getLocalBitmapUri(resource));
                                        share.setType("image/*");
                                        startActivity(Intent.createChooser(share, "Поделиться фотографией в..."));
                                    }
                                    catch (Exception e)
                                    {
                                        e.printStackTrace();
                                        App.makeToastText(ProfileActivity.this, getString(R.string.global_error_occurred),Toast.LENGTH_SHORT);
                                    }
                                });
                                return false;
                            }
                        }).submit();
    }

    /**
     * Deletes a photo or a video. On success it clears the selection and reloads the whole
     * profile.
     */
    private void deleteMediaObject(final String photo_id, int mediaObjectType) {
        // 0 - photo, anything else - video
        if (mediaObjectType == 0) {
            // A successful response clears the selection and reloads the profile. A server error
            // or network failure shows the same error dialog.
            getApi().getProfile().postProfilePhotoDelete(new PostProfilePhotoDeleteRequest(photo_id)).enqueue(new Callback<EmptyResponse>() {
                @Override
                public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                    runOnUiThread(() -> {
                        // Success clears the selection and reloads the profile with Profile().
                        if (response.isSuccessful()) {
                            unselectPhotos();
                            Profile();
                        } else {
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.delete_photo_error_string)).show();
                        }
                    });
                }

                @Override
                public void onFailure(Call<EmptyResponse> call, Throwable t) {
                    runOnUiThread(() -> {
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.delete_photo_error_string)).show();
                    });
                }
            });
        } else {
            // Videos go to a separate delete endpoint. The outcome is handled the same way as for
            // photos.
            getApi().getProfile().deleteVideo(new DeleteVideoRequest("", photo_id)).enqueue(new Callback<EmptyResponse>() {
                @Override
                public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                    runOnUiThread(() -> {
                        if (response.isSuccessful()) {
                            unselectPhotos();
                            Profile();
                        } else {
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.delete_photo_error_string)).show();
                        }
                    });
                }

                @Override
                public void onFailure(Call<EmptyResponse> call, Throwable t) {
                    runOnUiThread(() -> {
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.delete_photo_error_string)).show();
                    });
                }
            });
        }
    }

    /**
     * Clears every selected flag and the selection list. runOnUiThread runs at once when called on
     * the main thread, and is posted otherwise.
     */
    private void unselectPhotos()
    {
        // Posted to the UI thread because callers include EventBus POSTING handlers and network
        // callbacks.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for(AppGalleryMedia app_photo: photos){
                    app_photo.setApplicationSelected(false);
                }
                mGalleryAdapter.notifyDataSetChanged();
                selectedPhotos.clear();
            }
        });
    }

    /**
     * Opens the large gift pager at position and marks that gift seen if it is new. position must
     * be a valid index into gifts.
     */
    public void onGiftItemClick(int position){
        state = 1;
        gift = position;
        // The jump is not animated, so the pager opens directly on the tapped gift.
        mViewPager.setCurrentItem(position, false);
        scroll.setVisibility(View.GONE);
        findViewById(R.id.profile_line).setVisibility(View.GONE);
        profile_info.setVisibility(View.GONE);
        name.setVisibility(View.INVISIBLE);
        city.setVisibility(View.INVISIBLE);
        profile_gift.setVisibility(View.VISIBLE);
        btn_left_gift.setVisibility(position != 0 ? View.VISIBLE : View.INVISIBLE);
        btn_right_gift.setVisibility(position != gifts.size() - 1 ? View.VISIBLE : View.INVISIBLE);
        // Only gifts still flagged new are reported as seen.
        if(gifts.get(mViewPager.getCurrentItem()).isNew()){
            setGiftAsSeen(gifts.get(mViewPager.getCurrentItem()));
        }
    }

    /**
     * Colors the toolbar and makes the title blink, fading from 1 to 0.1 over one second and back,
     * without end.
     */
    public void setToolbarAsChangeProfilePhoto()
    {
        // The title blinks without end until another toolbar mode clears the animation.
        AlphaAnimation anim = new AlphaAnimation(1.0f, 0.1f);
        anim.setDuration(1000);
        anim.setRepeatCount(AlphaAnimation.INFINITE);
        anim.setRepeatMode(AlphaAnimation.REVERSE);

        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_my_profile_change_main_photo));
        mToolbarTitle.setText(getString(R.string.profile_title_change_photo_pls));
        mToolbarTitle.startAnimation(anim);
    }

    /**
     * Same background color as the change-photo mode, but with a steady title.
     */
    public void setToolbarAsProfileBeingReviewed()
    {
        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_my_profile_change_main_photo));
        mToolbarTitle.clearAnimation();
        mToolbarTitle.setText(getString(R.string.profile_title_being_reviewed));
    }

    /**
     * Both of these clear the blinking started by setToolbarAsChangeProfilePhoto.
     */
    public void setToolbarAsNormal()
    {
        mAppBarLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.toolbar_background));
        mToolbarTitle.clearAnimation();
        mToolbarTitle.setText(getString(R.string.profile_title));
    }

    /**
     * Badge updates are delegated to getNotifyInfo from the base class.
     */
    @Subscribe
    public void onEvent(final UpdateBadgesEvent event) {
        getNotifyInfo();
    }

    /**
     * Plays two arrows sliding up from one own height below. City is hidden while they run and
     * comes back when the second arrow's fade ends.
     */
    private void playBottomSheetArrowAnimation() {
        ImageView arrow = findViewById(R.id.arrow);
        ImageView arrow2 = findViewById(R.id.arrow2);
        // The arrow container is shown here and hidden again when the second arrow's fade ends.
        arrow_container.setVisibility(View.VISIBLE);
        // The city text hides while the arrows run.
        city.setVisibility(View.INVISIBLE);
        // The first arrow fades out with a 700 ms start offset inside its set. The set's duration
        // of 1500 ms applies to its child animations.
        arrow1AlphaAnimation = new AlphaAnimation(0.99f, 0.0f);
        arrow1AlphaAnimation.setStartOffset(700);
        arrow1AlphaAnimation.setDuration(800);
        // Starts one full own height below and moves up to the resting place.
        arrow1TranslateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF,0.0f);
        // The set's 1500 ms duration applies to both child animations.
        arrow1AnimationSet = new AnimationSet(true);
        arrow1AnimationSet.addAnimation(arrow1TranslateAnimation);
        arrow1AnimationSet.addAnimation(arrow1AlphaAnimation);
        // When the first arrow's set ends, that arrow is set to GONE.
        arrow1AnimationSet.setDuration(1500);
        arrow1AnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The first arrow is set to GONE when its set ends.
                arrow.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        arrow.startAnimation(arrow1AnimationSet);


        // The second arrow does the same slide, starting 550 ms later.
        arrow2TranslateAnimation = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f, TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 1.0f, TranslateAnimation.RELATIVE_TO_SELF,0.0f);
        arrow2AnimationSet = new AnimationSet(true);
        arrow2AnimationSet.addAnimation(arrow2TranslateAnimation);
        arrow2AnimationSet.setDuration(1500);
        // The second arrow's slide starts 550 ms after the first.
        arrow2AnimationSet.setStartOffset(550);
        arrow2AnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // After the slide, a separate one-second fade runs. Its end hides the container
                // and shows the city again.
                arrow2AlphaAnimation = new AlphaAnimation(0.99f, 0.0f);
                arrow2AlphaAnimation.setDuration(1000);
                arrow2AlphaAnimation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The container hides and the city returns only when the second arrow's
                        // fade ends.
                        arrow_container.setVisibility(View.GONE);
                        city.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                arrow2.startAnimation(arrow2AlphaAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        arrow2.startAnimation(arrow2AnimationSet);

    }

    /**
     * Removes any pending run, which stops the ten-second repeat.
     */
    private void stopContinuousArrowAnimationCycle() {
        arrowAnimationRunnableHandler.removeCallbacks(arrowAnimationRunnable);
    }

    private void startContinuousArrowAnimationCycle() {
        // 10 * 1000 ms, so the next arrow hint comes ten seconds later, and only if the sheet is
        // still collapsed then.
        arrowAnimationRunnableHandler.postDelayed(arrowAnimationRunnable, 10 * 1000);
    }

    /**
     * Asks the server for profile state and sets the verification status and row from its
     * verification count and status.
     */
    private void checkVerificationAvailability() {

        // The same endpoint feeds getRewards. Here it sets the verification status.
        Call<GetProfileStateResponse> callGetProfileState = getApi().getProfile().getProfileState();
        callGetProfileState.enqueue(new Callback<GetProfileStateResponse>() {
            @Override
            public void onResponse(Call<GetProfileStateResponse> call, Response<GetProfileStateResponse> response) {
                // Any code other than 200 changes nothing, and the row keeps its current
                // visibility.
                if(response.code() == 200){
                    runOnUiThread(()->{

                        if(response.body() != null){

                            if(response.body().getError()==ErrorCode.OK){

                                if(response.body().getData() != null){

                                    runOnUiThread(() -> {

                                        // A positive verification count means a status exists. The
                                        // row shows only for NOT_VERIFIED or REJECTED.
                                        if(response.body().getData().getCount().getVerification()>0){

                                            verification_availability_state = response.body().getData().getVerification().getStatus();
                                            verification_int = verification_availability_state;

                                            // The row shows only for NOT_VERIFIED or REJECTED.
                                            ll_verification.setVisibility(verification_availability_state == VerificationStatus.NOT_VERIFIED || verification_availability_state == VerificationStatus.REJECTED ? View.VISIBLE : View.GONE);


                                        }else{

                                            // With no verification entry, the state is set to 3
                                            // and the row hides. The verification button then does
                                            // nothing.
                                            verification_availability_state = 3;
                                            verification_int = verification_availability_state;
                                            ll_verification.setVisibility(View.GONE);
                                        }



                                    });

                                }

                            }else {

                                // An error code hides the row.
                                runOnUiThread(()-> ll_verification.setVisibility(View.GONE));



                            }

                        }else {

                            runOnUiThread(()-> ll_verification.setVisibility(View.GONE));


                        }

                    });

                }

            }

            @Override
            public void onFailure(Call<GetProfileStateResponse> call, Throwable t) {
                // A network failure also hides the row.
                runOnUiThread(()-> ll_verification.setVisibility(View.GONE));


            }
        });


    }

    /**
     * Clicks on the tabs_tab_22 view do nothing. Every other click goes to the base class first.
     */
    @Override
    public void onClick(View v) {

        // Clicks on this tab are ignored.
        if (v.getId() == R.id.tabs_tab_22){

        }else {
            // The base class handles the click first.
            super.onClick(v);

            // On screens of 600dp width and up, the cover is cleared and the sheet plays its
            // slide-to-bottom animation once, hiding the profile info.
            if(getResources().getInteger(R.integer.is_sw600dp_or_more) == 1){
                try {
                    // Resource 0 clears the cover image.
                    profile_cover.setImageResource(0);

                    // Plays only once, guarded by bootomSheetToBottomAnimationHasPlayed.
                    if (!bootomSheetToBottomAnimationHasPlayed){
                        Animation anim = AnimationUtils.loadAnimation(this, R.anim.bottom_sheet_to_bottom);
                        mBottomSheet.startAnimation(anim);
                        bootomSheetToBottomAnimationHasPlayed = true;

                        profile_info.setVisibility(View.GONE);
                    }

                }catch (Exception e){
                    e.printStackTrace();
                    // Any failure restarts the app from the splash screen.
                    restartFromSplashScreen();
                }
            }
        }
    }

    /**
     * Back first leaves gallery mode, then closes the large gift view, then collapses the sheet,
     * and only then finishes normally.
     */
    @Override
    public void onBackPressed() {
        // The upload menu hides on every back press, whichever step follows.
        ll_select_photo.setVisibility(View.INVISIBLE);
        try {
            // Reuses the gallery button's click handler to leave gallery mode.
            if (btn_photo.isSelected()) { // если мы в состояние выбора фото
                this.onClickListener.onClick(btn_photo);
            } else if (state == 1) { // если подарки открыты то
                // Only state 1 is closed here. States 2 and 3 fall through to the sheet check.
                closeGifts();
            } else if (mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) { // если шторка профила развернута полностью, то маленькая
                // An expanded sheet collapses instead of leaving the screen.
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            } else {
                // None of the above applies, so the base class handles back.
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception falls back to the default back behavior.
            super.onBackPressed();
        }
    }

    /**
     * Only NewGift notifications are handled. At rest the screen reloads and opens the new gifts;
     * otherwise only the gift lists refresh.
     */
    @Subscribe
    public void onEvent(final BasicNotificationData event) {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Other notification types are ignored.
                if(event instanceof NewGift){

                    // At rest means the sheet is neither expanded nor dragging and gallery mode is
                    // off. The full reload then opens the first new gift through the observer
                    // Profile() registers.
                    if(mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_EXPANDED && mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_DRAGGING && mGallery.getVisibility() != View.VISIBLE){
                        getIntent().putExtra("show_new_gifts", true);
                        Profile();
                    }else {
                        // While busy, only the gift lists refresh, without opening anything.
                        updateGiftsOnly();
                    }
                }
            }
        });

    }

    /**
     * Runs on the posting thread. The selection is cleared, and the first item with the deleted id
     * is removed from the gallery.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onDeletedPhotoEvent(DeletePhotoEvent event){
        // The selection toolbar hides first.
        hideAdditionalToolbar(() -> {

        });
        unselectPhotos();

        // Only the first item with that id is removed.
        for(int i = 0; i < photos.size(); i++){
            AppGalleryMedia model = photos.get(i);
            if(model.getId().equals(event.photo_id)){
                photos.remove(i);
                break;

            }
        }
        // A full refresh covers the removed row.
        mGalleryAdapter.notifyDataSetChanged();
    }

    /**
     * Records the new main photo id and loads its picture into the cover, centre-cropped and
     * downsampled to at most 2048 pixels.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onChangePhotoEvent(ChangePhotoEvent event){
        // Keeps the id of the photo that just became main.
        main_photo = event.photo_id;
        Glide.with(this).load(event.photo).apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).centerCrop().downsample(new CustomDownsampleStrategyAtMost(2048))).into(profile_cover);
    }

    /**
     * Names a file after the current second in the app's external pictures folder and records its
     * path. The file itself is not created here.
     */
    private File createImageFile() {
        // The pattern gives names such as year, month, day, an underscore, then hour, minute and
        // second. Two calls within the same second get the same name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The app's own external pictures folder.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File file = new File(storageDir, timeStamp + ".jpg");

        String path = file.getAbsolutePath();
        // Every created path is recorded. The crop chain picks output files from this list by
        // position.
        imagesEncodedList.add(path);
        return file;
    }

    /**
     * Starts the camera writing into a new file shared through the FileProvider. true routes the
     * result to verification and false routes it to cropping.
     */
    public void TakePhoto(Boolean is_main) {
        // Standard image capture intent.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // With no camera app to handle the intent, nothing happens and no file is recorded.
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Shared through the app's FileProvider authority so the camera app can write to it.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "su.lanvevel.skylove.fileprovider",
                    tmp_cover = createImageFile());
            // For verification captures, tmp_photo points at the same file for uploadAndSendPhoto.
            if (is_main) tmp_photo = tmp_cover;
            takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);

            // From Lollipop on, the grant flags are enough. Older versions also attach the URI as
            // ClipData so the grants reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                ClipData clip =
                        ClipData.newUri(getContentResolver(), "A mPhoto", photoURI);

                takePictureIntent.setClipData(clip);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }

            // The request code picks the result branch: verification upload or crop.
            startActivityForResult(takePictureIntent, is_main ? REQUEST_AGE_VERIFICATION_PHOTO : REQUEST_PHOTO);
        }
    }

    /**
     * Opens a JPEG picker through a chooser, allowing several picks or only one. The result
     * arrives as REQUEST_GALLERY.
     */
    @SuppressWarnings("deprecation")
    private void TakeGalleryBase(boolean allow_multiple_photos){
        // ACTION_PICK opens the system image picker.
        Intent intent_get = new Intent(Intent.ACTION_PICK);

        intent_get.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent_get.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

        // The multiple flag decides whether the result comes as ClipData or as a single URI.
        intent_get.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, allow_multiple_photos);
        intent_get.setType("image/jpeg");

        startActivityForResult(
                Intent.createChooser(intent_get, getString(R.string.global_get_picture_app_chooser_title)),
                REQUEST_GALLERY);
    }

    /**
     * Multi-pick is used by the upload menu.
     */
    private void TakeGallery(){
        TakeGalleryBase(true);
    }

    /**
     * Single pick is used by the takeGallery flow in onResume.
     */
    private void TakeGallerySinglePhoto(){
        TakeGalleryBase(false);
    }

    /**
     * When the window gains focus outside gallery mode, the sheet's peek height is measured from
     * the tabs root and applied.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Both branches below measure the same height. The resource value does not change the
        // result.
        if(hasFocus && profile_info != null && !btn_photo.isSelected()){

            // The measured height of the tabs root becomes the peek height.
            if(getResources().getInteger(R.integer.profile_tabs_height_difference_modifier)!= 0){
                profile_bottomSheet_peekHeight = findViewById(R.id.tabs_container_root).getMeasuredHeight();

            }
            else
                profile_bottomSheet_peekHeight = findViewById(R.id.tabs_container_root).getMeasuredHeight() ;


                // Posted 1 ms later, so the measurement is applied after the current pass.
                mBottomSheet.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // On screens of 600dp width and up, the tab buttons move to the bottom if
                        // they are not there yet.
                        if(getResources().getInteger(R.integer.is_sw600dp_or_more) == 1 && !areBackNextButtonsAtBottom)
                                animateLeftAndRightButtonsToBottom();

                        // Applies the measured peek height through the base class.
                        adjustPeekHeight(profile_bottomSheet_peekHeight, 10);

                    }
                }, 1);
        }
    }

    /**
     * Restarts the social cycle, resets the toolbar and settings button, reloads the profile and
     * replays any pending camera or gallery request. Verification is checked at the end.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Every resume restarts the VK and Facebook cycle from the VK hide.
        resetVkFbAnimation();

        // Here the preference default is true, unlike onCreate, so a missing setting starts with
        // the switch unchecked.
        if (user_gift_visible_paid != null) {
            this.giftsDefaultVisiblity = App.getPreferences().getBoolean("settings_confidentiality_gifts_visible", true);
            user_gift_visible_paid.setChecked(!giftsDefaultVisiblity);

        }

        // The base class sets its tab buttons for this screen; 3 is the argument used.
        setButtons(3);
        mTabsShadow.setVisibility(View.INVISIBLE);


        setToolbarAsNormal();
        mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_settings);
        // The settings button passes the current points text and the feature set as JSON.
        mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), SettingsActivity.class);
                if (points_text != null) {
                    if (points_text.getText() != null) {
                        // The points extra is the CharSequence shown in the header, not a number.
                        intent.putExtra("points", points_text.getText());
                    } else {
                        intent.putExtra("points", "0");
                    }
                }

                // info1 is sent only after a profile load has built it.
                if (info1 != null){
                    Gson gson = new Gson();
                    intent.putExtra("settingsInfo", gson.toJson(info1, Info.class));
                }
                startActivity(intent);
            }
        });
        // A full reload on every resume picks up changes made on other screens.
        Profile();

        // Restores gallery mode if it was on when the activity paused. A failure restarts from the
        // splash screen.
        try {
            if (btn_photo.isSelected()) {
                mGallery.setVisibility(View.VISIBLE);
                photo_recycler_top_gradient.setVisibility(View.VISIBLE);
                setPointsVisibility(View.INVISIBLE);
                btn_add.setVisibility(View.VISIBLE);
                btn_vip.setVisibility(View.INVISIBLE);
                text_vip.setVisibility(View.INVISIBLE);
                toggleAudioButton.setVisibility(View.GONE);
                mBottomSheetBehavior.setHideable(true);
                mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
            }
        }catch (Exception e){
            e.printStackTrace();
            // A failure here restarts the app from the splash screen.
            startActivity(new Intent(this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        }


        // показать или добавить главный из камеры
        if (getIntent().getBooleanExtra("takePhoto", false)) {

            // сделать фотку
            TakePhoto(false);
            // удалить флаг из намерения
            getIntent().removeExtra("takePhoto");
            // Converts the one-shot takePhoto request into setLastPictureAsMain. Photo() then
            // sends that flag with the photo and sets needsToSetLastPictureAsMain, and Profile()
            // clicks item 0 three seconds after layout, handing the newest picture to the gallery
            // screen.
            getIntent().putExtra("setLastPictureAsMain", true);
            // Opens gallery mode at once so the new picture lands in a visible grid.
            btn_photo.setSelected(true);
            mGallery.setVisibility(View.VISIBLE);
            photo_recycler_top_gradient.setVisibility(View.VISIBLE);
            setPointsVisibility(View.INVISIBLE);
            btn_add.setVisibility(View.VISIBLE);
            btn_vip.setVisibility(View.INVISIBLE);
            text_vip.setVisibility(View.INVISIBLE);
            mBottomSheetBehavior.setHideable(true);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (getIntent().getBooleanExtra("takeGallery", false)) {
            // тоже самое что и camera но просто из галереи
            TakeGallerySinglePhoto();
            // Same conversion as for the camera, but from the single gallery pick.
            getIntent().removeExtra("takeGallery");
            getIntent().putExtra("setLastPictureAsMain", true);
            btn_photo.setSelected(true);
            mGallery.setVisibility(View.VISIBLE);
            photo_recycler_top_gradient.setVisibility(View.VISIBLE);
            setPointsVisibility(View.INVISIBLE);
            btn_add.setVisibility(View.VISIBLE);
            btn_vip.setVisibility(View.INVISIBLE);
            text_vip.setVisibility(View.INVISIBLE);

            toggleAudioButton.setVisibility(View.GONE);

            mBottomSheetBehavior.setHideable(true);
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        }

        // Closes a loading dialog left over from the hand-off to the gallery screen, then clears
        // the flag.
        if (this.dismissPphotoIsLoadingDialogOnResume) {
            if (photoIsLoadingDialog.isShowing()) {
                photoIsLoadingDialog.dismiss();
            }
            dismissPphotoIsLoadingDialogOnResume = false;
        }

        // The arrow hint plays at once only when the sheet is collapsed. An exception restarts
        // from the splash screen.
        if(mBottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED){
            try {
                playBottomSheetArrowAnimation();
            }catch (Exception e){
                e.printStackTrace();
                restartFromSplashScreen();
            }
        }

        // Arms the ten-second repeat, which onPause cancels.
        startContinuousArrowAnimationCycle();
        // The verification row is checked again on every resume.
        checkVerificationAvailability();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Stops the arrow hint repeat while the screen is not in front.
        stopContinuousArrowAnimationCycle();

    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made in onCreate.
        EventBus.getDefault().unregister(this);
        unregisterReceiver(broadcastReceiver);
        super.onDestroy();
    }

    /**
     * VK gets the first chance at every result. Results it does not claim are routed by request
     * code when RESULT_OK, and every result is also passed to the Facebook callback manager.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees every result first.
        super.onActivityResult(requestCode, resultCode, data);

        // VK.onActivityResult returns true when it handled the result; the request-code routing
        // runs only when it returns false.
        if (!VK.onActivityResult(requestCode, resultCode, data, new VKAuthCallback() {
            @Override
            public void onLogin(VKAccessToken vkAccessToken) {
                // The flag makes one login result skip binding.
                if (VKTokenWasNull) {
                    VKTokenWasNull = false;
                } else {
                    Bind("vk", vkAccessToken.getAccessToken());
                }
            }
            @Override
            public void onLoginFailed(int errorCode) {
                // A failed VK login clears the skip flag and shows an error toast.
                if (VKTokenWasNull) {
                    VKTokenWasNull = false;
                }
                App.makeToastText(ProfileActivity.this, getString(R.string.global_error_authorizing_to_VK), Toast.LENGTH_SHORT);
            }
        })) {
            // Cancelled results do nothing beyond the Facebook forwarding below.
            if (resultCode == RESULT_OK) {
                // These options are used only by the crop chain under UCrop.REQUEST_CROP.
                UCrop.Options options = new UCrop.Options();
                options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
                options.setToolbarColor(ContextCompat.getColor(this, R.color.colorAccent));
                options.setToolbarTitle(getString(R.string.registration_crop_photo));
                options.setMaxBitmapSize(2048);
                options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
                options.setCompressionQuality(80);
                // Crop chain: each finished crop removes the head URI. An empty queue refreshes
                // the gallery, and otherwise the next crop starts.
                if (requestCode == UCrop.REQUEST_CROP) {
                    // The crop that just finished leaves the queue.
                    mArrayUri.remove(0);
                    // When the queue is empty the menu closes and the grid scrolls to the top to
                    // show the new items.
                    if (mArrayUri.size() == 0){
                        ll_select_photo.setVisibility(View.INVISIBLE);
                        btn_add.setVisibility(View.VISIBLE);
                        btn_photo.setVisibility(View.VISIBLE);

                        mGallery.scrollToPosition(0);
                        hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                            @Override
                            public void onFinished() {

                            }
                        });
                        unselectPhotos();
                        // The inserted range starts at 0 and counts every path recorded so far.
                        mGalleryAdapter.notifyItemRangeInserted(0, imagesEncodedList.size());
                    } else {
                        // The output index is total paths minus remaining URIs. With 5 recorded
                        // paths and 2 left, the next crop writes to path 3.
                        UCrop.of(mArrayUri.get(0), Uri.fromFile(new File(imagesEncodedList.get(imagesEncodedList.size() - mArrayUri.size()))))
                                .withOptions(options)
                                .start(this);
                    }
                } else if (requestCode == REQUEST_GALLERY) {

                    // Closes the upload menu. A failure restarts from the splash screen.
                    try{
                        ll_select_photo.setVisibility(View.INVISIBLE);
                        btn_add.setVisibility(View.VISIBLE);
                        btn_photo.setVisibility(View.VISIBLE);
                    }catch (Exception e){
                        restartFromSplashScreen();
                    }

                    // The pick replaces any previous upload queue.
                    photos1.clear();

                    try {
                        // When an Image is picked
                        if (resultCode == RESULT_OK && null != data) {
                            // Get the Image from data
                            if (null != data.getClipData()){
                                // A multi-pick arrives as ClipData.
                                ClipData mClipData = data.getClipData();
                                // More than 5 picks show an error and queue nothing, so size
                                // becomes 0 and nothing uploads.
                                if (data.getClipData().getItemCount() > 5) {
                                    new ErrorCustomAlertDialog(ProfileActivity.this)
                                            .setAsErrorTextDialogWithDescription(getString(R.string.error_max_photo_upload_title), getString(R.string.error_max_photo_upload_message))
                                            .show();
                                } else {

                                    // This local list holds the picked URIs before they are copied
                                    // as strings into photos1.
                                    ArrayList<Uri> mArrayUri = new ArrayList<Uri>();
                                    for (int i = 0; i < mClipData.getItemCount(); i++) {
                                        ClipData.Item item = mClipData.getItemAt(i);
                                        Uri uri = item.getUri();
                                        mArrayUri.add(uri);

                                    }
                                    for (int i = 0; i < mArrayUri.size(); i++){
                                        photos1.add(mArrayUri.get(i).toString());
                                    }
                                    System.out.println("Selected Images" + mArrayUri.size());
                                }
                            } else {
                                // A single pick arrives as getData().
                                if (null != data.getData()){
                                    photos1.add(data.getData().toString());
                                }
                            }

                        } else {
                            App.makeToastText(this, "You haven't picked Image", Toast.LENGTH_LONG);
                        }
                    } catch (Exception e) {
                        App.makeToastText(this, "Something went wrong", Toast.LENGTH_LONG);
                    }

                    // size is both the batch size in the progress text and the completion
                    // threshold in PhotoMultiple.
                    size = photos1.size();


                    // One pick goes through the crop screen. Two to five go straight to
                    // PhotoMultiple uncropped.
                    if (size > 0) {
                        if (size == 1) {
                            // The crop writes into a new file. Its result arrives as
                            // REQUEST_NEW_GALLERY_CROP and uploads from tmp_cover.
                            tmp_cover = createImageFile();
                            System.out.println("Trying to crop");
                            cropImage(Uri.parse(photos1.get(0)), Uri.fromFile(tmp_cover), REQUEST_NEW_GALLERY_CROP);
                        } else {
                            try{
                                // An exception while starting the batch shows an upload error
                                // toast.
                                PhotoMultiple();
                            } catch (Exception e){
                                App.makeToastText(this, getString(R.string.global_error_error_uploading_file), Toast.LENGTH_LONG);
                            }
                        }
                    }
                } else if (requestCode == REQUEST_NEW_GALLERY_CROP) {
                    // The cropped gallery pick uploads from tmp_cover.
                    System.out.println("Trying to upload");
                    try {
                        // The queue becomes the one cropped file.
                        photos1.clear();
                        photos1.add(Uri.fromFile(tmp_cover).toString());

                        // data must be non-null here. A null result throws, which the catch turns
                        // into an upload error toast.
                        // uCrop 2.2.0 reports no crop offsets, only the output size
                        Log.d("CropResult", "Cropped image"
                                + " width: " + data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, Integer.MIN_VALUE)
                                + " height " + data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, Integer.MIN_VALUE)
                                + " output filepath: " + data.getStringExtra(UCrop.EXTRA_OUTPUT_URI)
                                + " original filepath: " + data.getStringExtra(UCrop.EXTRA_INPUT_URI));
                        // Photo() uploads entry 0 of photos1.
                        Photo();
                    } catch (Exception e) {
                        App.makeToastText(this, getString(R.string.global_error_error_uploading_file), Toast.LENGTH_LONG);
                    }

                } else if (requestCode == REQUEST_PHOTO) {
                    // Crops the camera file in place with a file URI. If that throws, it retries
                    // with a FileProvider content URI, and a second failure is ignored.
                    try {
                        cropImage(Uri.fromFile(tmp_cover), Uri.fromFile(tmp_cover), REQUEST_NEW_PHOTO_CROP);
                    } catch (Exception e1) {
                        try {
                            // Fall back to a content URI from the FileProvider
                            Uri photoUri = FileProvider.getUriForFile(this, "su.lanvevel.skylove.fileprovider", tmp_cover);
                            // The FileProvider content URI is used as both source and output.
                            cropImage(photoUri, photoUri, REQUEST_NEW_PHOTO_CROP);
                        } catch (Exception e2) {

                        }
                    }
                } else if (requestCode == REQUEST_NEW_PHOTO_CROP) {
                    // After the camera crop the menu closes and the single cropped file is queued.
                    ll_select_photo.setVisibility(View.INVISIBLE);
                    btn_add.setVisibility(View.VISIBLE);
                    btn_photo.setVisibility(View.VISIBLE);
                    // Replaces the list object instead of clearing it.
                    photos1 = new ArrayList<>();
                    photos1.add(Uri.fromFile(tmp_cover).toString());

                    // uCrop 2.2.0 reports no crop offsets, only the output size
                    Log.d("CropResult", "Cropped image"
                            + " width: " + data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, Integer.MIN_VALUE)
                            + " height " + data.getIntExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, Integer.MIN_VALUE)
                            + " output filepath: " + data.getStringExtra(UCrop.EXTRA_OUTPUT_URI)
                            + " original filepath: " + data.getStringExtra(UCrop.EXTRA_INPUT_URI));
                    // size is 1 here, so Photo() always runs.
                    size = photos1.size();

                    if (size > 0) {
                        if (size < 2) {
                            Photo();
                        }
                    }
                } else if (requestCode == 5) {
                    // City result: sets the header city, replaces info row 0, logs analytics and
                    // sends the new city to the server. Any exception restarts from the splash
                    // screen.
                    try {
                        // The header city text is replaced by the chosen city.
                        city.setText(data.getStringExtra("city"));
                        // Row 0 is the city row in the order Profile() builds.
                        info.set(0, new InfoList(new InfoItem[]{new InfoItem("city", data.getStringExtra("city"), 0)}));
                        mAdapter.notifyDataSetChanged();

                        // Location analytics for AppsFlyer and Firebase.
                        AppsFlyerLib.getInstance().logEvent(this, "location_add", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                        FirebaseAnalytics.getInstance(this).logEvent("location_add", null);

                        // The chosen city is sent to the server.
                        setNewCity(data.getStringExtra("city"));
                        // The Facebook callback manager gets this result here and once more after
                        // the if block.
                        callbackManager.onActivityResult(requestCode, resultCode, data);
                    } catch (Exception e2) {
                        // Any exception restarts the app from the splash screen.
                        restartFromSplashScreen();
                    }
                } else if (requestCode == 5333) {
                    // Request code 5333 hands the result to the video picker, which calls
                    // onVideosChosen.
                    mVideoPicker.submit(data);
                } else if (requestCode == REQUEST_AGE_VERIFICATION_PHOTO) {
                    // The verification camera capture is uploaded from tmp_photo.
                    uploadAndSendPhoto();
                }
            }
        }
        // Runs for every result, handled or not, so Facebook logins complete.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * CLEAR_TOP brings the splash screen forward above any existing instance of it.
     */
    private void restartFromSplashScreen() {
        startActivity(new Intent(this, SplashActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    /**
     * Starts uCrop with JPEG output at quality 80 and a blank toolbar title. The result returns
     * under code.
     */
    private void cropImage(Uri fileUriSource, Uri fileUriDestination, int code) {
        UCrop.Options options = new UCrop.Options();
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.colorAccent));
        options.setToolbarColor(ContextCompat.getColor(this, R.color.colorAccent));
        options.setToolbarTitle(" ");
        // Caps the decoded bitmap at 2048 pixels.
        options.setMaxBitmapSize(2048);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        options.setCompressionQuality(80);
        UCrop.of(fileUriSource, fileUriDestination)
                .withOptions(options)
                .start(ProfileActivity.this, code);
    }

    // region - Methods
    public void setLastPictureAsMain(int position) {
        // Hands the picture at position to the gallery screen to make it main, removes the
        // one-shot extras and closes the loading dialog.
        String list = new Gson().toJson(photos);
        Intent intent = new Intent(getApplicationContext(), GalleryActivity1.class)
                .putExtra("index", position)
                .putExtra("user_id", App.getPreferences().getString("user_id", null))
                .putExtra("profile", true)
                .putExtra("photos", list)
                .putExtra("setLastPictureAsMain", true);
        startActivity(intent);

        // Removing both extras makes the flow run once.
        getIntent().removeExtra("needsToSetLastPictureAsMain");
        getIntent().removeExtra("setLastPictureAsMain");
        try {
            photoIsLoadingDialog.dismiss();
        } catch (Exception e) {

        }
    }

    /**
     * Shows the batch progress dialog with upload and size, or updates its text if it is already
     * showing.
     */
    private void showUploadNotification() {
        if (!multiplePhotoIsLoadingDialog.isShowing()) {
            // Example: upload 2 and size 3 put the numbers 2 and 3 into the progress text. The
            // dialog can be cancelled by the user.
            multiplePhotoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + String.format(Locale.getDefault(), getString(R.string.dialog_global_photo_is_loading) + " (%d из %d)", upload, size) + "</font>");
            multiplePhotoIsLoadingDialog.setCancelable(true);
            multiplePhotoIsLoadingDialog.show();
        } else {
            multiplePhotoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + String.format(Locale.getDefault(), getString(R.string.dialog_global_photo_is_loading) + " (%d из %d)", upload, size) + "</font>");
        }
    }

    /**
     * Uploads every queued picture at once. Each upload's own add step advances the shared
     * counter, and when the counter reaches size the dialog closes.
     */
    private void PhotoMultiple() {
        // The counter resets for this batch, and the first progress text shows 1 of size.
        upload = 0;
        if (!multiplePhotoIsLoadingDialog.isShowing()) {
            multiplePhotoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + String.format(Locale.getDefault(), getString(R.string.dialog_global_photo_is_loading) + " (%d из %d)", upload + 1, size) + "</font>");
            multiplePhotoIsLoadingDialog.setCancelable(true);
            multiplePhotoIsLoadingDialog.show();
        } else {
            multiplePhotoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + String.format(Locale.getDefault(), getString(R.string.dialog_global_photo_is_loading) + " (%d из %d)", upload + 1, size) + "</font>");
        }
        // All requests start at once, and their responses may arrive in any order.
        for (int i = 0; i < photos1.size(); i++) {
            // Each queued URI is resolved to a compressed file and uploaded as an image.
            getApi().getMedia().postMediaUpload(NetworkExt.fileToPart(getFilePath(this, Uri.parse(photos1.get(i))), NetworkExt.mediaTypeImageAny()), MediaKind.IMAGE, false).enqueue(new Callback<PostMediaUploadResponse>() {
                @Override
                public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                    if (response.isSuccessful()) {
                        if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                            if (response.body().getData() != null) {
                                // Each uploaded file is then added to the profile by its content
                                // id.
                                getApi().getProfile().postProfilePhotoAdd(new PostProfilePhotoAddRequest(response.body().getData().getContent_id())).enqueue(new Callback<EmptyResponse>() {
                                    @Override
                                    public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                                        if (response.isSuccessful() && response.body() != null && response.body().getError() == ErrorCode.OK) {
                                            runOnUiThread(() -> {
                                                // Example with size 3: the third finished add raises
                                                // upload to 3, which closes the dialog and reloads
                                                // the profile.
                                                upload += 1;
                                                // Dismiss and then show again refreshes the progress
                                                // text.
                                                multiplePhotoIsLoadingDialog.dismiss();
                                                showUploadNotification();
                                                // Reaching size closes the dialog and reloads the
                                                // profile.
                                                if (upload >= size) {
                                                    if (multiplePhotoIsLoadingDialog != null) {
                                                        multiplePhotoIsLoadingDialog.dismiss();
                                                    }
                                                    Profile();
                                                }
                                                AppsFlyerLib.getInstance().logEvent(ProfileActivity.this, "add_photo", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                                FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent("add_photo", null);
                                            });
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<EmptyResponse> call, Throwable t) {
                                        // A failed add still counts, so the batch can reach size.
                                        // That final step closes the dialog without a reload.
                                        runOnUiThread(() -> {
                                            multiplePhotoIsLoadingDialog.dismiss();
                                            // A failed add still counts toward the batch size.
                                            upload += 1;
                                            showUploadNotification();
                                            if (upload >= size) {
                                                if (multiplePhotoIsLoadingDialog != null) {
                                                    multiplePhotoIsLoadingDialog.dismiss();
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                        } else {
                            // A failed media upload does not count, so the dialog closes with an
                            // error message instead.
                            runOnUiThread(() -> {
                                multiplePhotoIsLoadingDialog.dismiss();
                                new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                            });
                        }
                    } else {
                        runOnUiThread(() -> {
                            multiplePhotoIsLoadingDialog.dismiss();
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                        });
                    }

                }

                @Override
                public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                    runOnUiThread(() -> {
                        multiplePhotoIsLoadingDialog.dismiss();
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                    });
                }
            });
        }

    }

    /**
     * Uploads entry 0 of photos1. On success it adds the picture to the profile, asking for it to
     * become main when the setLastPictureAsMain extra is present.
     */
    private void Photo() {
        try {
            photoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + getString(R.string.dialog_global_photo_is_loading) + "</font>");
            photoIsLoadingDialog.show();
        } catch (Exception e) {

        }

        // The URI string is resolved to a compressed file before upload.
        getApi().getMedia().postMediaUpload(NetworkExt.fileToPart(getFilePath(this, Uri.parse(photos1.get(0))), NetworkExt.mediaTypeImageAny()), MediaKind.IMAGE, false).enqueue(new Callback<PostMediaUploadResponse>() {
            @Override
            public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                        if (response.body().getData() != null) {
                            // The second argument says whether the intent carries
                            // setLastPictureAsMain. Only the extra's presence counts, not its
                            // value.
                            getApi().getProfile().postProfilePhotoAdd(new PostProfilePhotoAddRequest(response.body().getData().getContent_id(), getIntent().hasExtra("setLastPictureAsMain"))).enqueue(new Callback<EmptyResponse>() {
                                @Override
                                public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                                    if (response.isSuccessful() && response.body() != null && response.body().getError() == ErrorCode.OK) {
                                        runOnUiThread(() -> {
                                            // Marks the upload as done. Profile()'s delayed layout
                                            // handler then opens item 0 to finish the set-as-main
                                            // flow.
                                            getIntent().putExtra("needsToSetLastPictureAsMain", true);
                                            Profile();

                                            AppsFlyerLib.getInstance().logEvent(ProfileActivity.this, "add_photo", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                            FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent("add_photo", null);
                                        });
                                    }
                                }

                                @Override
                                public void onFailure(Call<EmptyResponse> call, Throwable t) {
                                    // Every failure closes the loading dialog and shows the same
                                    // upload error.
                                    runOnUiThread(() -> {
                                        if (photoIsLoadingDialog.isShowing()) {
                                            try {
                                                photoIsLoadingDialog.dismiss();
                                            } catch (Exception e) {

                                            }
                                        }
                                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                                    });
                                }
                            });
                        }
                    } else {
                        runOnUiThread(() -> {
                            if (photoIsLoadingDialog.isShowing()) {
                                try {
                                    photoIsLoadingDialog.dismiss();
                                } catch (Exception e) {

                                }
                            }

                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                        });
                    }
                } else {
                    runOnUiThread(() -> {
                        if (photoIsLoadingDialog.isShowing()) {
                            try {
                                photoIsLoadingDialog.dismiss();
                            } catch (Exception e) {

                            }
                        }
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                    });
                }
            }

            @Override
            public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    if (photoIsLoadingDialog.isShowing()) {
                        try {
                            photoIsLoadingDialog.dismiss();
                        } catch (Exception e) {

                        }
                    }
                    new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                });
            }
        });

    }

    // endregion

    private void uploadVideoAvatar(String videoPath) {
        // Uploads the video as a video with the third flag true, then registers it as the video
        // avatar with its content and preview ids. A successful answer reloads the profile.
        try {
            photoIsLoadingDialog.setMessage("<font color='#FFFFFF'>Загрузка видео</font>");
            photoIsLoadingDialog.show();
        } catch (Exception ignored) { }

        // The file is sent with a video media type.
        getApi()
                .getMedia()
                .postMediaUpload(NetworkExt.fileToPart(new File(videoPath), NetworkExt.mediaTypeVideoAny()), MediaKind.VIDEO, true)
                .enqueue(new Callback<PostMediaUploadResponse>() {
                    @Override
                    public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                                if (response.body().getData() != null) {
                                    // The upload answer supplies both the content id and the
                                    // preview id for the avatar request.
                                    getApi().getProfile().addVideoAvatar(new ProfileVideoAvatarAddRequest(response.body().getData().getContent_id(), response.body().getData().getPreview_id(), true)).enqueue(new Callback<EmptyResponse>() {
                                        @Override
                                        public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                                            if (response.isSuccessful()) {
                                                if (response.body() != null) {
                                                    if (response.body().getError() == ErrorCode.OK) {
                                                        // The reload brings the new avatar into view.
                                                        runOnUiThread(() -> Profile());
                                                    } else {
                                                        // A server error code becomes a dialog whose message
                                                        // is looked up from that code.
                                                        runOnUiThread(() -> new ErrorCustomAlertDialog(ProfileActivity.this).setAsErrorTextDialogWithDescription(getString(ErrorCodeKt.getMessageByCode(response.body().getError())), "").show());
                                                    }
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<EmptyResponse> call, Throwable t) {
                                            // A failed avatar request is only logged.
                                            Log.d(ProfileActivity.this.getClass().getSimpleName(), "Adding videoavatar failed");
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(() -> {
                                    if (photoIsLoadingDialog.isShowing()) {
                                        try {
                                            photoIsLoadingDialog.dismiss();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                                });
                            }
                        } else {
                            runOnUiThread(() -> {
                                if (photoIsLoadingDialog.isShowing()) {
                                    try {
                                        photoIsLoadingDialog.dismiss();
                                    } catch (Exception ignored) {
                                    }
                                }
                                new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                        runOnUiThread(() -> {
                            if (photoIsLoadingDialog.isShowing()) {
                                try {
                                    photoIsLoadingDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                            }
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                        });
                    }
                });
    }

    /**
     * Saves the bitmap to MediaStore and returns its content URI. If saving fails, insertImage
     * gives null, Uri.parse throws, and the method returns null.
     */
    public Uri getLocalBitmapUri(Bitmap bmp) {
        Uri bmpUri = null;
        try {
            Log.d("getLocalBitmapUri", "getLocalBitmapUri: start");
            // The name includes the current milliseconds, so each saved image gets a new title.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), bmp, "share_image_" + System.currentTimeMillis() + ".png", null);
            Log.d("getLocalBitmapUri", "getLocalBitmapUri: path = " + path);
            // A null path throws here, and the catch turns that into a null result.
            bmpUri = Uri.parse(path);
        } catch (Exception e) {
            Log.d("getLocalBitmapUri", "exception :(");
            e.printStackTrace();
        }
        // Callers get null when saving failed.
        return bmpUri;
    }

    /**
     * Uploads an image given by content URI, then adds it to the profile the same way Photo()
     * does.
     */
    private void uploadByUri(final Uri imageUri) {
        try {
            photoIsLoadingDialog.setMessage("<font color='#FFFFFF'>" + getString(R.string.dialog_global_photo_is_loading) + "</font>");
            photoIsLoadingDialog.show();
        } catch (Exception ignored) { }

        // The URI is resolved to a compressed file before upload.
        getApi().getMedia().postMediaUpload(NetworkExt.fileToPart(getFilePath(ProfileActivity.this, imageUri), NetworkExt.mediaTypeImageAny()), MediaKind.IMAGE, false)
                .enqueue(new Callback<PostMediaUploadResponse>() {
                    @Override
                    public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                                if (response.body().getData() != null) {
                                    // The main photo flag depends only on whether the intent has
                                    // setLastPictureAsMain.
                                    getApi().getProfile().postProfilePhotoAdd(new PostProfilePhotoAddRequest(response.body().getData().getContent_id(), getIntent().hasExtra("setLastPictureAsMain"))).enqueue(new Callback<EmptyResponse>() {
                                        @Override
                                        public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                                            if (response.isSuccessful() && response.body() != null) {
                                                if (response.body().getError() == ErrorCode.OK) {
                                                    // Marks the upload as done so that Profile()'s
                                                    // layout handler can finish the set-as-main flow.
                                                    getIntent().putExtra("needsToSetLastPictureAsMain", true);
                                                    Profile();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<EmptyResponse> call, Throwable t) {
                                            //do nothing
                                        }
                                    });
                                }
                            } else {
                                runOnUiThread(() -> {
                                    if (photoIsLoadingDialog.isShowing()) {
                                        try {
                                            photoIsLoadingDialog.dismiss();
                                        } catch (Exception ignored) {
                                        }
                                    }
                                    new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                        runOnUiThread(() -> {
                            if (photoIsLoadingDialog.isShowing()) {
                                try {
                                    photoIsLoadingDialog.dismiss();
                                } catch (Exception ignored) {
                                }
                            }
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this, getString(R.string.global_error_uploading_file_to_server) + ". ").show();
                        });
                    }
                });
    }

    // Resolves the picked image to a file on disk and returns a compressed copy of it
    public File getFilePath(Context context, Uri uri) {
        return HelpFuncs.getFilePath(context, uri);
    }

    /**
     * Delivered on the main thread. Row 1 holds gender and the age range in the order Profile()
     * builds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSearchSettingsEvent(SearchSettingsEvent event)
    {
        // The new search settings replace the stored ones.
        search = event.search;
        // Needs info to hold at least two rows, otherwise set throws IndexOutOfBoundsException.
        // That is the case only after a profile load.
        info.set(1, new InfoList(new InfoItem[]{
                new InfoItem("gender", search.getGender(),0),
                new InfoItem("age_min", search.getAgeMin(),0),
                new InfoItem("age_max", search.getAgeMax(),0),
        }));
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Logs out of Facebook, registers the bind handler and logs in with public_profile. A
     * successful login binds the token through Bind("fb").
     */
    private void FacebookLogin() {
        System.out.println("FacebookLogin() called");
        // Logging out first makes every link attempt a fresh login.
        LoginManager.getInstance().logOut();
        // The Facebook picture fetch uses the same callbackManager, so this handler is registered
        // again before every login.
        LoginManager.getInstance().registerCallback(callbackManager,
                new FacebookCallback<LoginResult>() {
                    @Override
                    public void onSuccess(final LoginResult loginResult) {
                        System.out.println("FacebookLogin() login success");
                        // The Graph request for the id only triggers the bind. Its result is not
                        // read.
                        GraphRequest request = GraphRequest.newMeRequest(
                                loginResult.getAccessToken(),
                                new GraphRequest.GraphJSONObjectCallback() {
                                    @Override
                                    public void onCompleted(JSONObject object, GraphResponse response) {
                                        System.out.println("FacebookLogin() trying to bind");
                                        // The access token string is sent to the server as the
                                        // Facebook link.
                                        Bind("fb", loginResult.getAccessToken().getToken());
                                    }
                                });
                        // Only the id field is requested.
                        Bundle parameters = new Bundle();
                        parameters.putString("fields", "id");
                        request.setParameters(parameters);
                        request.executeAsync();
                    }

                    @Override
                    public void onCancel() {
                        System.out.println("FacebookLogin() cancelled");
                        App.makeToastText(ProfileActivity.this, getString(R.string.global_facebook_logging_cancelled), Toast.LENGTH_SHORT);
                    }

                    @Override
                    public void onError(FacebookException exception) {
                        System.out.println("FacebookLogin() error");
                        exception.printStackTrace();
                        App.makeToastText(ProfileActivity.this, getString(R.string.global_facebook_error_logging_in), Toast.LENGTH_SHORT);
                    }
                });

        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The base class sees every permission result first.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // An empty result array does nothing, and only the first grant result is checked. Code 0
        // leads to TakePhoto(false), 1 to TakeGallery, 5 posts LocationEvent(1) and
        // REQUEST_AGE_VERIFICATION_PHOTO leads to TakePhoto(true). Other codes are ignored.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == PERMISSION_CAMERA) {
                TakePhoto(false);
            } else if (requestCode == REQUEST_AGE_VERIFICATION_PHOTO) {
                TakePhoto(true);
            } else if (requestCode == PERMISSION_GALLERY) {
                TakeGallery();
            } else if (requestCode == PERMISSION_LOCATION) {
                EventBus.getDefault().post(new LocationEvent(1));
            }
        }

    }

    // Shows the VIP suggestion at most once a day
    private void showVipSuggestionDialog() {
        // The VIP suggestion never opens while the points promo is showing.
        if (doublePointsPromoCustomAlertDialog != null) {
            if (doublePointsPromoCustomAlertDialog.isShowing()) {
                return;
            }
        }
        boolean isDialogShown = false;
        // The first time, only the current time is recorded, so the dialog can appear on a later
        // call.
        long value = App.getPreferences().getLong("vipSuggestionMyProfileLastShowTimeMillis", 0);
        long currentTimeMillis = System.currentTimeMillis();
        if (value < 1) {
            App.getPreferences().edit().putLong("vipSuggestionMyProfileLastShowTimeMillis", currentTimeMillis).apply();
        } else {
            // More than 86400000 ms, that is 24 hours, must have passed. Example: last shown 25
            // hours ago, so 90000000 ms > 86400000 and it shows.
            if (currentTimeMillis - value > 86400000L) {
                isDialogShown = true;
            }
        }
        if (isDialogShown) {
            isVipSuggestionDialogShowing = true;
            // The time is recorded on show. Dismissing clears isVipSuggestionDialogShowing.
            vipSuggestionCustomAlertDialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
                @Override
                public void onShow() {
                    App.getPreferences().edit().putLong("vipSuggestionMyProfileLastShowTimeMillis", currentTimeMillis).apply();
                }
            });

            // Dismissing clears the flag that Profile() checks before the points promo.
            vipSuggestionCustomAlertDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isVipSuggestionDialogShowing = false;
                }
            });
            vipSuggestionCustomAlertDialog.show();
        }
    }

    /**
     * Refreshes only the new gift list and the shown gifts, without a full profile reload.
     * regular_gifts and the gifts title keep their last values.
     */
    private void updateGiftsOnly() {
        // Only the gifts endpoint is queried, not the whole profile.
        getApi().getProfile().getProfileGifts().enqueue(new Callback<GetProfileGiftsResponse>() {
            @Override
            public void onResponse(Call<GetProfileGiftsResponse> call, Response<GetProfileGiftsResponse> response) {
                // Answers other than 200 with a body, and failures, are ignored.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getError() == ErrorCode.OK) {
                        runOnUiThread(() -> {
                            List<Gift> incomingGifts = new ArrayList<>();
                            if (response.body().getData() != null) {
                                incomingGifts = response.body().getData();
                            }
                            // new_gifts is rebuilt only from gifts still flagged new.
                            new_gifts.clear();
                            for (Gift gift : incomingGifts) {
                                final boolean isNew = gift.getNew();
                                if (isNew)
                                {
                                    // A gift becomes an AppGift only when its reference id matches
                                    // a catalog entry, so gifts missing from the cache are
                                    // dropped.
                                    for (LocalizationGift localizationGift : LocalizationCache.getGifts()) {
                                        if (gift.getReference_id().equals(localizationGift.getId())) {
                                            AppGift appGift = new AppGift(gift.getReference_id(), localizationGift.getPrice(), localizationGift.getImage(), gift.getId(), gift.getUser(), gift.getNew(), gift.getMessage(), gift.getVisible(), gift.getCreate());
                                            new_gifts.add(appGift);
                                        }
                                    }
                                }
                            }
							
							// The show_new_gifts extra decides whether the pager shows new or
							// regular gifts.
							if (getIntent().getBooleanExtra("show_new_gifts", false))
							{
								gifts.clear();
								gifts.addAll(new_gifts);
							}
							else {
								gifts.clear();
								gifts.addAll(regular_gifts);
							}

                            // Both the small row and the large pager are refreshed.
                            mAdapterGifts.notifyDataSetChanged();
                            mViewPager.getAdapter().notifyDataSetChanged();
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileGiftsResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Reads profile state to choose the reward wording on the verification, VK and Facebook rows.
     */
    private void getRewards() {
        getApi().getProfile().getProfileState().enqueue(new Callback<GetProfileStateResponse>() {
            @Override
            public void onResponse(Call<GetProfileStateResponse> call, Response<GetProfileStateResponse> response) {
                // Only a 200 answer with an OK body and data changes the texts.
                if (response.code() == 200 && response.body() != null) {
                    if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                        runOnUiThread(() -> {
                            int verification_points = response.body().getData().getVerification().getPoints();
                            // Each row uses its with-points text when the reward is above 0, and
                            // the no-points variant otherwise.
                            verification_text.setText(verification_points > 0 ? getString(R.string.profile_verification) : getString(R.string.profile_verification_no_points));

                            int vk_points = response.body().getData().getVk().getPoints();
                            vk_text.setText(vk_points > 0 ? getString(R.string.profile_vk) : getString(R.string.profile_vk_no_points));

                            int fb_points = response.body().getData().getFb().getPoints();
                            facebook_text.setText(fb_points > 0 ? getString(R.string.profile_facebook) : getString(R.string.profile_facebook_no_points));
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileStateResponse> call, Throwable t) {
            }
        });
    }

    // Loads the user's profile from the server and fills the screen: photos, videos, gifts,
    // achievements, social and VIP state.
    private void Profile() {
        // The reward texts load in parallel with the profile request.
        getRewards();
        // Requests the profile of the stored user id. The three true flags go to the server as
        // they are.
        Call<PostProfileInfoResponse> call = getApi().getProfile().postProfileInfo(new PostProfileInfoRequest(mPref.getValue("user_id", ""), true, true, true));
        call.enqueue(new Callback<PostProfileInfoResponse>() {
            @Override
            public void onResponse(Call<PostProfileInfoResponse> call, Response<PostProfileInfoResponse> response) {
                // Answers other than 200, null bodies and null data end without changing the
                // screen.
                if (response.code() == 200) {
                    if (response.body() == null) {
                        return;
                    }

                    if (response.body().getError() == ErrorCode.OK) {

                        if (response.body().getData() == null) {
                            return;
                        }

                        // The point balance is saved to preferences before any UI work.
                        App.getPreferences().edit().putInt("amountPoints", response.body().getData().getFinance().getPoints()).apply();

                        ProfileActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {

                                    // The selection toolbar hides before the gallery list is
                                    // rebuilt.
                                    hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                                        @Override
                                        public void onFinished() {
                                        }
                                    });

                                    // The loop does not break, so the last main photo in the list
                                    // wins, and its like count fills main_photo_likes.
                                    ApiPhoto media1 = null;
                                    for (ApiPhoto item : response.body().getData().getPhotos()) {
                                        if (item.isMain()) {
                                            media1 = item;
                                            main_photo_likes = item.getLike_count();
                                        }
                                    }

                                    // Main photo status, registration date and review flag are
                                    // saved to preferences.
                                    App.getPreferences().edit()
                                            .putInt("main_photo_status", ResponseKt.getMainPhotoStatus(response.body().getData().getPhotos()))
                                            .apply();

                                    // reg_date is reused below for the points promo interval.
                                    long reg_date = response.body().getData().getReg_date();
                                    App.getPreferences().edit()
                                            .putLong("reg_date", reg_date)
                                            .apply();

                                    // The review state is stored as a boolean.
                                    App.getPreferences().edit()
                                            .putBoolean("user_review_state", response.body().getData().getReview())
                                            .apply();

                                    // The selection is cleared before the list is replaced.
                                    unselectPhotos();

                                    // The list is refilled in place, because the adapter holds
                                    // this list object.
                                    photos.clear();
                                    List<ApiPhoto> photoList = new ArrayList<>(response.body().getData().getPhotos());
                                    for (ApiPhoto item : photoList) {
                                        // Each photo keeps its status, verification, like data and
                                        // create time, and its URL comes from the CDN helper.
                                        AppGalleryPhoto photo = new AppGalleryPhoto(
                                                item.getId(),
                                                item.getContent_id(),
                                                item.isMain(),
                                                item.isLiked(),
                                                item.getLike_count(),
                                                item.getStatus(),
                                                item.getVerification(),
                                                item.getCreate());

                                        // The content id is turned into a CDN image URL.
                                        photo.setCustomContentUrl(NetworkExt.imageIdToCdnUrl(item.getContent_id()));
                                        photos.add(photo);
                                    }

                                    // A null video list counts as empty.
                                    List<ApiVideo> videoList;
                                    if (response.body().getData().getVideos() != null) {
                                        videoList = new ArrayList<>(response.body().getData().getVideos());
                                    } else {
                                        videoList = new ArrayList<>();
                                    }
                                    for (ApiVideo item : videoList) {
                                        AppGalleryVideo video = new AppGalleryVideo(
                                                item.getId(),
                                                item.getContent_id(),
                                                item.getPreview_id(),
                                                item.isMain(),
                                                item.isLiked(),
                                                item.getLike_count(),
                                                item.getStatus(),
                                                item.getVerification(),
                                                item.getCreate());

                                        // Videos get a CDN URL of kind "video".
                                        video.setCustomContentUrl(NetworkExt.mediaToCdnUrl(item.getContent_id(), "video"));
                                        photos.add(video);
                                    }

                                    // When the avatar video is among the videos, its like count
                                    // replaces the main photo's.
                                    ApiVideo avatarVideo = ResponseKt.getMainVideoByContentId(videoList, response.body().getData().getAvatar_video().getContent_id());
                                    if (avatarVideo != null) {
                                        main_photo_likes = avatarVideo.getLike_count();
                                    }

                                    // Sorted by create time, newest first. Create times 200 and
                                    // 100 put the 200 item first.
                                    Collections.sort(photos, (media, t1) -> Long.compare(t1.getCreate(), media.getCreate()));

                                    // After the next gallery layout, this one-shot listener waits
                                    // 3 s. It then either finishes the set-as-main flow by
                                    // clicking item 0 or closes the loading dialog.
                                    mGallery.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                                        @Override
                                        public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                                            // The listener removes itself, so it runs once per
                                            // Profile() call.
                                            mGallery.removeOnLayoutChangeListener(this);
                                            // The 3 s delay comes after the first layout of the
                                            // refreshed grid.
                                            new Handler().postDelayed(() -> {

                                                boolean setLastPictureAsMain = getIntent().getBooleanExtra("setLastPictureAsMain", false);
                                                boolean needsToSetLastPictureAsMain = getIntent().getBooleanExtra("needsToSetLastPictureAsMain", false);

                                                // Item 0 is the newest after the sort, so it is the
                                                // picture just uploaded.
                                                if (setLastPictureAsMain && needsToSetLastPictureAsMain) {
                                                    mGalleryAdapterClickListener.onItemClick(0);
                                                } else {
                                                    // Outside that flow, the delay just closes a
                                                    // leftover loading dialog.
                                                    if (photoIsLoadingDialog != null) {
                                                        if (photoIsLoadingDialog.isShowing()) {
                                                            try {
                                                                photoIsLoadingDialog.dismiss();
                                                            } catch (Exception e) {
                                                            }
                                                        }
                                                    }
                                                }

                                            }, 3000);
                                        }
                                    });

                                    // The adapter redraws with the rebuilt list.
                                    mGalleryAdapter.notifyDataSetChanged();

                                    // A temporarily blocked main photo and an under-18 main photo
                                    // each show their own dialog, at most once per activity.
                                    if (media1 != null && media1.getStatus() == PhotoStatus.STATUS_TEMPORARY_BLOCKED) {
                                        try {
                                            // badMainPhotoDialogShown limits these dialogs to one
                                            // per activity.
                                            if (!badMainPhotoDialogShown) {
                                                showMainPhotoDoesntComplainDialog();
                                                badMainPhotoDialogShown = true;
                                            }
                                        } catch (Exception e) {
                                        }
                                    } else if (media1 != null && media1.getStatus() == PhotoStatus.STATUS_AGE_UNDER_18) {
                                        // The under-18 dialog offers a verification photo.
                                        try {
                                            if (!badMainPhotoDialogShown) {
                                                final AvatarDoesNotComplyCustomAlertDialog avatarDoesNotComplyCustomAlertDialog = new AvatarDoesNotComplyCustomAlertDialog(ProfileActivity.this, true);
                                                avatarDoesNotComplyCustomAlertDialog.setPositiveButtonListener(new AvatarDoesNotComplyCustomAlertDialog.PositiveButtonListener() {
                                                    @Override
                                                    public void onClick() {
                                                        // The positive button starts a verification camera
                                                        // capture, whose result goes to uploadAndSendPhoto.
                                                        TakePhoto(true);
                                                    }
                                                });
                                                avatarDoesNotComplyCustomAlertDialog.show();
                                                badMainPhotoDialogShown = true;
                                            }
                                        } catch (Exception e) {
                                        }
                                    }

                                    // One-shot extras open the upload menu and are then removed
                                    // from the intent.
                                    if (getIntent().getBooleanExtra("openUploadPhotoMenu", false)) {
                                        openGalleryForChangeMainPhoto();
                                        getIntent().removeExtra("openUploadPhotoMenu");
                                    }

                                    // This extra opens the local upload menu through simulated
                                    // taps.
                                    if (getIntent().getBooleanExtra("openUploadPhotoMenu_add_photo", false)) {
                                        openUploadPhotoMenuIfHasNoPhotos();
                                        getIntent().removeExtra("openUploadPhotoMenu_add_photo");
                                    }

                                    // The main photo's status picks the toolbar mode. Without a
                                    // main photo the status is -1, which falls to the default
                                    // normal mode.
                                    int status = media1 != null ? media1.getStatus() : -1;
                                    switch (status) {
                                        case (PhotoStatus.STATUS_NOT_VERIFIED): {
                                            setToolbarAsProfileBeingReviewed();
                                            break;
                                        }
                                        case (PhotoStatus.STATUS_FORBIDDEN_VIEW):
                                        case (PhotoStatus.STATUS_TEMPORARY_BLOCKED):
                                        case (PhotoStatus.STATUS_AGE_UNDER_18): {
                                            setToolbarAsChangeProfilePhoto();
                                            break;
                                        }
                                        // These empty cases fall through to the default normal
                                        // toolbar.
                                        case (PhotoStatus.STATUS_VERIFIED): {
                                        }
                                        case (PhotoStatus.STATUS_FORBIDDEN_AVATAR): {
                                        }
                                        case (PhotoStatus.STATUS_DELETED): {
                                        }
                                        default: {
                                            setToolbarAsNormal();
                                            break;
                                        }
                                    }

                                    // The header like count comes from main_photo_likes.
                                    tabs_profile_like_amount.setText("" + main_photo_likes);

                                    // The name is shown with the age after a comma.
                                    name.setText(response.body().getData().getName() + ", " + response.body().getData().getAge());
                                    city.setText(response.body().getData().getCity());

                                    // Verification text, image and enabled state follow whether
                                    // the status equals VERIFIED.
                                    verification_topTextView.setText(getString((response.body().getData().getVerification() == VerificationStatus.VERIFIED) ? R.string.profile_verification_active : R.string.profile_verification_disable));
                                    findViewById(R.id.tabs_profile_verification_image)
                                            .setEnabled(response.body().getData().getVerification() == VerificationStatus.VERIFIED);
                                    verification_topTextView.setEnabled(response.body().getData().getVerification() == VerificationStatus.VERIFIED);

                                    // The verification row becomes visible once data is in.
                                    setVerificationContainerVisibility(View.VISIBLE);

                                    // Social link flags become 1 or 0 in vk_int and facebook_int,
                                    // and also set the texts and the picker buttons.
                                    facebook_int = response.body().getData().getSocial().getFb() ? 1 : 0;
                                    facebook_topTextView.setText(getString((response.body().getData().getSocial().getFb()) ? R.string.profile_facebook_active : R.string.profile_facebook_disable));
                                    facebook_topTextView.setEnabled(response.body().getData().getSocial().getFb());
                                    findViewById(R.id.tabs_profile_facebook_image)
                                            .setEnabled(response.body().getData().getSocial().getFb());
                                    btn_select_facebook.setEnabled(response.body().getData().getSocial().getFb());
                                    // An unlinked network dims its picker button text by using a
                                    // color with an alpha.
                                    btn_select_facebook.setTextColor(Color.parseColor(response.body().getData().getSocial().getFb() ? "#ffffff" : "#41ffffff"));

                                    // Facebook starts hidden. The cycle below starts from VK.
                                    setFacebookContainerVisibility(View.INVISIBLE);

                                    // The VK link flag is stored as 1 or 0.
                                    vk_int = response.body().getData().getSocial().getVk() ? 1 : 0;
                                    vk_topTextView.setText(getString(response.body().getData().getSocial().getVk() ? R.string.profile_vk_active : R.string.profile_vk_disable));
                                    vk_topTextView.setEnabled(response.body().getData().getSocial().getVk());
                                    vk_topImageView.setEnabled(response.body().getData().getSocial().getVk());
                                    // The hide animation starts, then resetVkFbAnimation starts it
                                    // again from a clean state.
                                    vk_container.startAnimation(social_hide);
                                    btn_select_vk.setEnabled(response.body().getData().getSocial().getVk());
                                    btn_select_vk.setTextColor(Color.parseColor(!response.body().getData().getSocial().getVk() ? "#41ffffff" : "#ffffff"));

                                    // VK becomes visible before the cycle restarts.
                                    setVkContainerVisibility(View.VISIBLE);
                                    resetVkFbAnimation();

                                    // The promo rows show only for networks that are not linked.
                                    ll_vk.setVisibility(response.body().getData().getSocial().getVk() ? View.GONE : View.VISIBLE);
                                    ll_facebook.setVisibility(response.body().getData().getSocial().getFb() ? View.GONE : View.VISIBLE);

                                    // The VIP image and text reflect whether VIP is enabled.
                                    image_vip.setImageResource(!response.body().getData().getVip().getEnabled() ? R.drawable.profile_btn_vip_selectable : R.drawable.profile_btn_vip_selected);
                                    text_vip.setText(!response.body().getData().getVip().getEnabled() ? getString(R.string.profile_btn_vip) : getString(R.string.profile_btn_vip_is_active));
                                    btn_photo.setVisibility(View.VISIBLE);
                                    // The header points come from the finance data.
                                    points_text.setText(String.valueOf(response.body().getData().getFinance().getPoints()));

                                    // The rating also decides whether the star shows, from 10
                                    // upward, in setPointsVisibility.
                                    rating = response.body().getData().getRating();
                                    tabs_profile_rating.setText(String.valueOf(rating));
                                    tabs_profile_rating.setTextColor(Color.parseColor("#ffe272"));
                                    tabs_profile_rating_star1.setBackgroundResource(R.drawable.icon_016);
                                    tabs_profile_rating_star1.setVisibility(View.VISIBLE);

                                    // Points and VIP come back only when the sheet is not hidden
                                    // and gallery mode is off.
                                    if (mBottomSheetBehavior.getState() != BottomSheetBehavior.STATE_HIDDEN && !btn_photo.isSelected()) {
                                        setPointsVisibility(View.VISIBLE);

                                        btn_vip.setVisibility(View.VISIBLE);
                                        text_vip.setVisibility(View.VISIBLE);
                                    }

                                    // A non-empty avatar video content id means a video avatar,
                                    // which swaps the cover image for the video view.
                                    hasVideoAvatar = !response.body().getData().getAvatar_video().getContent_id().isEmpty();

                                    // The video container and view appear with a video avatar, and
                                    // the cover hides.
                                    videoViewContainer.setVisibility(hasVideoAvatar ? View.VISIBLE : View.GONE);
                                    videoView.setVisibility(hasVideoAvatar ? View.VISIBLE : View.GONE);
                                    profile_cover.setVisibility(hasVideoAvatar ? View.GONE : View.VISIBLE);
                                    // The sound toggle shows only with a video avatar outside
                                    // gallery mode.
                                    toggleAudioButton.setVisibility((hasVideoAvatar && !btn_photo.isSelected()) ? View.VISIBLE : View.GONE);

                                    if (!response.body().getData().getAvatar_video().getContent_id().isEmpty()) {
                                        // The video plays from a cached or freshly downloaded
                                        // file. onPrepared sets looping and volume.
                                        videoCachingManager.getOrDownload(response.body().getData().getAvatar_video().getContent_id(), file -> {
                                            videoView.setVideoURI(Uri.fromFile(file));
                                            videoView.start();
                                        });
                                    } else {

                                        // The cover is centre-cropped and downsampled to at most
                                        // 2048 pixels.
                                        RequestOptions options = new RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .centerCrop()
                                                .downsample(new CustomDownsampleStrategyAtMost(2048));

                                        // With no main photo, Glide is given a null model for the
                                        // cover.
                                        Glide.with(ProfileActivity.this)
                                                .load(media1 != null ? NetworkExt.imageIdToCdnUrl(media1.getContent_id()) : null)
                                                .transition(DrawableTransitionOptions.withCrossFade())
                                                .apply(options)
                                                .into(profile_cover);
                                    }

                                    // Opens the first new gift once data arrives if show_new_gifts
                                    // is set. It unregisters itself only after doing so. Each
                                    // Profile() call registers another observer.
                                    mAdapterGifts.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

                                        @Override
                                        public void onChanged() {
                                            super.onChanged();

                                            // Reacts only when the small gift row actually has
                                            // items.
                                            if (mLayoutManagerGifts.getItemCount() > 0) {
                                                if (getIntent().getBooleanExtra("show_new_gifts", false)) {
                                                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                                                    onGiftItemClick(0);
                                                    // Unregistering and removing the extra make the open
                                                    // happen once.
                                                    mAdapterGifts.unregisterAdapterDataObserver(this);
                                                    getIntent().removeExtra("show_new_gifts");
                                                }
                                            }
                                        }

                                        @Override
                                        public void onItemRangeChanged(int positionStart, int itemCount) {
                                            super.onItemRangeChanged(positionStart, itemCount);
                                        }

                                        @Override
                                        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                                            super.onItemRangeChanged(positionStart, itemCount, payload);
                                        }

                                        @Override
                                        public void onItemRangeInserted(int positionStart, int itemCount) {
                                            super.onItemRangeInserted(positionStart, itemCount);
                                        }

                                        @Override
                                        public void onItemRangeRemoved(int positionStart, int itemCount) {
                                            super.onItemRangeRemoved(positionStart, itemCount);
                                        }

                                        @Override
                                        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                                            super.onItemRangeMoved(fromPosition, toPosition, itemCount);
                                        }
                                    });

                                    // This local list has the same name as the field, so the field
                                    // is reached through ProfileActivity.this.gifts. Gifts whose
                                    // reference id is missing from the catalog cache are left out.
                                    List<Gift> gifts1 = response.body().getData().getGifts();
                                    List<AppGift> gifts = new ArrayList<>();
                                    // regular_gifts is refilled in place.
                                    regular_gifts.clear();
                                    if (gifts1 != null) {
                                        for (Gift item : gifts1) {
                                            for (LocalizationGift giftItem : LocalizationCache.getGifts()) {
                                                if (item.getReference_id().equals(giftItem.getId())) {
                                                    gifts.add(new AppGift(item.getReference_id(), giftItem.getPrice(), giftItem.getImage(), item.getId(), item.getUser(), item.getNew(), item.getMessage(), item.getVisible(), item.getCreate()));
                                                }
                                            }
                                        }
                                    }
                                    // regular_gifts becomes every matched gift.
                                    regular_gifts.addAll(gifts);
                                    // new_gifts becomes the subset still flagged new.
                                    new_gifts.clear();
                                    for (AppGift item : gifts) {
                                        if (item.isNew()) {
                                            new_gifts.add(item);
                                        }
                                    }

                                    // The show_new_gifts extra decides which list the pager shows.
                                    if (getIntent().getBooleanExtra("show_new_gifts", false)) {
                                        ProfileActivity.this.gifts.clear();
                                        ProfileActivity.this.gifts.addAll(new_gifts);
                                    } else {
                                        ProfileActivity.this.gifts.clear();
                                        ProfileActivity.this.gifts.addAll(regular_gifts);
                                    }

                                    // The small row redraws, which also triggers the observer
                                    // above.
                                    mAdapterGifts.notifyDataSetChanged();

                                    // The gifts row shows only when there is at least one gift.
                                    ll_gifts.setVisibility(ProfileActivity.this.gifts.size() > 0 ? View.VISIBLE : View.GONE);

                                    setMyGiftsTitleWithCount();

                                    // info1 copies the profile features for the info rows and the
                                    // settings screen.
                                    ProfileFeatures profileFeatures = response.body().getData().getFeatures();
                                    info1 = new Info();
                                    info1.setHeight(profileFeatures.getHeight());
                                    info1.setFigure(profileFeatures.getFigure());
                                    info1.setChildren(profileFeatures.getChildren());
                                    info1.setSmoking(profileFeatures.getSmoking());
                                    info1.setAlcohol(profileFeatures.getAlcohol());
                                    info1.setEducation(profileFeatures.getEducation());
                                    info1.setJob(profileFeatures.getJob());
                                    info1.setZodiac(profileFeatures.getZodiac());
                                    info1.setZodiac_sign(response.body().getData().getZodiac());

                                    // The purpose collection is copied to an int array in its
                                    // iteration order.
                                    int[] purpose = new int[profileFeatures.getPurposes().size()];
                                    Iterator<Integer> iterator = profileFeatures.getPurposes().iterator();
                                    for (int i = 0; i < profileFeatures.getPurposes().size(); i++)
                                        purpose[i] = iterator.next();

                                    // Social and verification flags are stored as 1 or 0.
                                    info1.setPurpose(purpose);
                                    info1.setFacebook(response.body().getData().getSocial().getFb() ? 1 : 0);
                                    info1.setVk(response.body().getData().getSocial().getVk() ? 1 : 0);
                                    info1.setVerification(response.body().getData().getVerification() == VerificationStatus.VERIFIED ? 1 : 0);
                                    info1.setEmail(response.body().getData().getEmail());
                                    info1.setName(response.body().getData().getName());

                                    // Achievements are rebuilt from the map.
                                    achievements.clear();
                                    for (Map.Entry<String, UserAchievement> item : response.body().getData().getAchievement().entrySet()) {

                                        // Only enabled achievements with a localization entry for
                                        // their kind are added.
                                        if (item.getValue().getEnabled()) {
                                            // The localization lookup uses the achievement's kind.
                                            LocalizationAchievement achievementsItem = LocalizationCache.getAchievementsByKind().get(item.getValue().getKind());
                                            if (achievementsItem != null) {
                                                achievements.add(new AppAchievement(
                                                        achievementsItem.getTitle(),
                                                        achievementsItem.getDescription(),
                                                        achievementsItem.getPrice(),
                                                        achievementsItem.getImage(),
                                                        achievementsItem.getGender(),
                                                        item.getValue().getDate())
                                                );
                                            }
                                        }
                                    }

                                    // The achievements list redraws.
                                    mAdapterAchievements.notifyDataSetChanged();

                                    // Rows are built in a fixed order that other code relies on: 0
                                    // city, 1 gender and ages, 2 purpose, then figure, children,
                                    // smoking, alcohol, education, job and zodiac.
                                    // onActivityResult writes row 0 and onSearchSettingsEvent
                                    // writes row 1.
                                    info.clear();
                                    InfoList item = new InfoList(new InfoItem[]{
                                            new InfoItem("city", response.body().getData().getCity(), 0),
                                    });
                                    info.add(item);

                                    // Row 1 holds gender with the minimum and maximum age.
                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("gender", response.body().getData().getSearch().getGender(), 0),
                                            new InfoItem("age_min", response.body().getData().getSearch().getAge_min(), 0),
                                            new InfoItem("age_max", response.body().getData().getSearch().getAge_max(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("purpose", info1.getPurpose(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("figure", info1.getFigure(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("children", info1.getChildren(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("smoking", info1.getSmoking(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("alcohol", info1.getAlcohol(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("education", info1.getEducation(), 0),
                                    });
                                    info.add(item);

                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("job", info1.getJob(), 0),
                                    });
                                    info.add(item);

                                    // The zodiac row passes the zodiac sign as its third argument
                                    // instead of 0.
                                    item = new InfoList(new InfoItem[]{
                                            new InfoItem("zodiac", info1.getZodiac(), info1.getZodiac_sign()),  // zodiac_sign
                                    });
                                    info.add(item);

                                    // search is rebuilt from the profile's search settings for the
                                    // gender row's dialog.
                                    search = new Search(
                                            response.body().getData().getSearch().getGender(),
                                            response.body().getData().getSearch().getAge_min(),
                                            response.body().getData().getSearch().getAge_max(),
                                            null
                                    );

                                    // Both the info list and the large gift pager redraw.
                                    mAdapter.notifyDataSetChanged();
                                    mViewPager.getAdapter().notifyDataSetChanged();

                                    // With the catalog open, the recipient is read again from the
                                    // reloaded gifts.
                                    if (ll_all_gifts.getVisibility() == View.VISIBLE) {
                                        profile_btn_send_giftBehaviorShowAllGifts();
                                    }

                                    // The VIP flag decides whether the VIP suggestion is offered.
                                    vip = response.body().getData().getVip().getEnabled();

                                    // Nothing is offered while the base class shows its seven-day
                                    // trial. Otherwise a non-VIP user gets the VIP suggestion
                                    // first.
                                    if (!isVip7dTrialShowing) {
                                        if (!vip) {
                                            showVipSuggestionDialog();
                                        }

                                        // The points promo is tried only when the VIP suggestion
                                        // is not showing.
                                        if (!isVipSuggestionDialogShowing) {
                                            showDoublePointsPromoDialog(reg_date);
                                        }
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    }
                }
            }

            // A network failure is only printed.
            @Override
            public void onFailure(Call<PostProfileInfoResponse> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Uploads the verification capture from tmp_photo and passes its content id to sendPhoto. A
     * failure shows an error and starts a new capture, asking for the camera permission first if
     * needed.
     */
    private void uploadAndSendPhoto() {
        showLoadingDataFromServerDialog();

        // Without a capture file, a toast shows and the camera opens again.
        if (tmp_photo != null) {
            // The capture file is sent as an image.
            getApi().getMedia().postMediaUpload(
                    NetworkExt.fileToPart(tmp_photo, NetworkExt.mediaTypeImageAny()),
                    MediaKind.IMAGE,
                    false).enqueue(new Callback<PostMediaUploadResponse>() {
                @Override
                public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                    // All handling runs on the UI thread, and the spinner closes at the end of
                    // each branch.
                    runOnUiThread(() -> {
                        if (response.isSuccessful()) {
                            // A successful upload with data moves on to sending the photo for
                            // verification.
                            if (response.body() != null &&
                                    response.body().getData() != null)
                                sendPhoto(response.body().getData().getContent_id());
                        } else {
                            // A rejected upload shows an error and retries the capture.
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                    getString(R.string.global_error_uploading_file_to_server)).show();
                            // Request code REQUEST_AGE_VERIFICATION_PHOTO is used for the camera
                            // permission. The permission result handler must use the same code to
                            // resume the photo flow.
                            if (ContextCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                                ActivityCompat.requestPermissions(ProfileActivity.this,
                                        new String[]{
                                                Manifest.permission.CAMERA
                                        }, REQUEST_AGE_VERIFICATION_PHOTO);
                            else
                                try {
                                    TakePhoto(true);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                        }
                        // The spinner closes after either branch.
                        dismissLoadingDataFromServerDialog();
                    });
                }

                @Override
                public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                    // A network failure also shows an error and retries the capture.
                    runOnUiThread(() -> {
                        dismissLoadingDataFromServerDialog();
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                getString(R.string.global_error_uploading_file_to_server)).show();
                        if (ContextCompat.checkSelfPermission(ProfileActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                            ActivityCompat.requestPermissions(ProfileActivity.this,
                                    new String[]{
                                            Manifest.permission.CAMERA
                                    }, REQUEST_AGE_VERIFICATION_PHOTO);
                        else
                            try {
                                TakePhoto(true);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                    });
                }
            });
        } else {
            // The spinner closes before the toast and the new capture.
            dismissLoadingDataFromServerDialog();
            try {
                App.makeToastText(this, getString(R.string.global_error_file_not_found), Toast.LENGTH_SHORT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With no capture file the camera opens again.
            TakePhoto(true);
        }
    }

    /**
     * Submits the uploaded content id for verification. Success shows a confirmation dialog
     * fragment with that id.
     */
    private void sendPhoto(String contentId) {
        showLoadingDataFromServerDialog();

        // The request body is the same type used to add photos, built from the content id.
        getApi().getProfile().sendPhotoOnVerification(new PostProfilePhotoAddRequest(contentId)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                // Success closes the spinner and shows the confirmation fragment.
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        dismissLoadingDataFromServerDialog();
                        // The confirmation fragment gets the content id.
                        VerificationPhotoSentDialogFragment.newInstance(contentId).show(getSupportFragmentManager());
                    });
                }
                else if (response.errorBody() != null)
                    runOnUiThread(() -> {
                        // An error response shows a generic error dialog with no text or number.
                        dismissLoadingDataFromServerDialog();
                        new ErrorCustomAlertDialog(ProfileActivity.this)
                                .setAsErrorTextDialogWithNumber(null, null)
                                .show();
                    });
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                // A network failure shows its message with Integer.MIN_VALUE in the number slot.
                runOnUiThread(() -> {
                    dismissLoadingDataFromServerDialog();
                    new ErrorCustomAlertDialog(ProfileActivity.this)
                            .setAsErrorTextDialogWithNumber(t.getLocalizedMessage(), Integer.MIN_VALUE)
                            .show();
                });
            }
        });
    }

    /**
     * Opens the gallery screen at index 0 with its upload menu open.
     */
    private void openUploadPhotoMenuInGalleryActivity()
    {
        // The gallery screen gets the whole list as JSON.
        String photosJson = new Gson().toJson(photos);
        startActivity(
                new Intent(getApplicationContext(), GalleryActivity1.class)
                        .putExtra("index", 0)
                        .putExtra("user_id", App.getPreferences().getString("user_id", null))
                        .putExtra("profile", true)
                        .putExtra("photos", photosJson)
                        .putExtra("openUploadPhotoMenu", true));
    }

    /**
     * Opens the upload menu through two simulated taps.
     */
    private void openUploadPhotoMenuIfHasNoPhotos() {
        // This toggles gallery mode. If gallery mode is already on, the tap turns it off.
        btn_photo.callOnClick();
        // The add tap shows the upload menu.
        btn_add.callOnClick();
    }

    /**
     * Sends the purpose list. Both callbacks are empty, so the result never reaches the UI.
     */
    private void UpdatePurposeInfo(final ArrayList<Integer> value) {

        // The result is not read, so a failed update is not reported.
        getApi().getProfile().postProfileFeatureUpdate(new PostProfileFeatureUpdateRequest(FeatureKind.PURPOSES, value)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
            }
        });

    }

    /**
     * Maps the row type to a feature id from 1 to 7 and sends the value as a one-element list. str
     * must not be null, because a switch on a null String throws NullPointerException.
     */
    private void UpdateInfo(final String str, final int value) {
        // Types not listed below keep id 0.
        int id = 0;
        switch (str) {
            case "figure":
                id = 1;
                break;
            case "children":
                id = 2;
                break;
            case "smoking":
                id = 3;
                break;
            case "alcohol":
                id = 4;
                break;
            case "education":
                id = 5;
                break;
            case "job":
                id = 6;
                break;
            case "zodiac":
                id = 7;
                break;
        }
        // The single value is sent as a one-element list.
        ArrayList<Integer> ids = new ArrayList<>(1);
        ids.add(value);

        // Example: "smoking" with value 2 sends id 3 with [2]. The response is ignored.
        getApi().getProfile().postProfileFeatureUpdate(new PostProfileFeatureUpdateRequest(id, ids)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Links a VK or Facebook account by token. A successful answer updates the header, preferences
     * and row visibility and reports any points awarded.
     */
    private void Bind(final String network, String params) {
        // "fb" selects Facebook, and any other value links VK.
        int netw = SocialKind.VKONTAKTE;
        if (network.equals("fb")) {
            netw = SocialKind.FACEBOOK;
        }

        // The server returns OK, an already-linked error or some other error.
        getApi().getProfile().postProfileSocialUpdate(new PostProfileSocialUpdateRequest(netw, params)).enqueue(new Callback<PostProfileSocialUpdateResponse>() {
            @Override
            public void onResponse(Call<PostProfileSocialUpdateResponse> call, final Response<PostProfileSocialUpdateResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getError() == ErrorCode.OK) {
                            runOnUiThread(() -> {
                                // Integer.MIN_VALUE stands in when the answer has no data, which
                                // falls into the no-points message. Example: 50 points give the
                                // success text with 50.
                                int points = Integer.MIN_VALUE;
                                if (response.body().getData() != null) {
                                    points = response.body().getData().getPoints();
                                }

                                // VK link: text, image and picker button are enabled, the promo
                                // row hides, and vk is saved as 1.
                                if (network.equals("vk")) {
                                    ProfileActivity.this.vk_topTextView.setText(getString(R.string.profile_vk_active));
                                    ProfileActivity.this.vk_topTextView.setEnabled(true);
                                    ProfileActivity.this.vk_topImageView.setEnabled(true);
                                    ProfileActivity.this.btn_select_vk.setEnabled(true);
                                    ProfileActivity.this.btn_select_vk.setTextColor(Color.parseColor("#ffffff"));
                                    ProfileActivity.this.ll_vk.setVisibility(View.GONE);
                                    // The link is also saved as 1 in preferences.
                                    App.getPreferences().edit().putInt("vk", 1).apply();
                                    ProfileActivity.this.vk_int = 1;
                                    // Only a positive points value shows the award message.
                                    if (points > 0) {
                                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                                ProfileActivity.this.getString(R.string.settings_details_data_assorted_vklink_successful) +
                                                        Integer.toString(points) +
                                                        ProfileActivity.this.getString(R.string.settings_details_data_assorted_points)).show();
                                    } else {
                                        // Without points, the dialog only says the account is
                                        // linked.
                                        String mes = getApplicationContext().getResources().getString(R.string.settings_details_data_assorted_vk_is_linked);
                                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, mes).show();
                                    }

                                    // Link analytics for AppsFlyer and Firebase.
                                    AppsFlyerLib.getInstance().logEvent(ProfileActivity.this, "vk_add", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                    FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent("vk_add", null);
                                } else if (network.equals("fb")) {
                                    ProfileActivity.this.facebook_topTextView.setText(getString(R.string.profile_facebook_active));
                                    ProfileActivity.this.facebook_topTextView.setEnabled(true);
                                    ProfileActivity.this.findViewById(R.id.tabs_profile_facebook_image).setEnabled(true);
                                    ProfileActivity.this.btn_select_facebook.setEnabled(true);
                                    ProfileActivity.this.btn_select_facebook.setTextColor(Color.parseColor("#ffffff"));
                                    ProfileActivity.this.ll_facebook.setVisibility(View.GONE);
                                    App.getPreferences().edit().putInt("fb", 1).apply();
                                    ProfileActivity.this.facebook_int = 1;
                                    if (points > 0) {
                                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                                ProfileActivity.this.getString(R.string.settings_details_data_assorted_fblink_successful) +
                                                        Integer.toString(points) +
                                                        ProfileActivity.this.getString(R.string.settings_details_data_assorted_points)).show();
                                    } else {
                                        String mes = getApplicationContext().getResources().getString(R.string.settings_details_data_assorted_fb_is_linked);
                                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this, mes).show();
                                    }

                                    AppsFlyerLib.getInstance().logEvent(ProfileActivity.this, "facebook_add", Collections.singletonMap("user_id", App.getPreferences().getString("user_id", "")));
                                    FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent("facebook_add", null);
                                }
                            });
                        } else if (response.body().getError() == ErrorCode.PROFILE_SOCIAL_EXIST) {
                            // An account already linked elsewhere gets its own message.
                            runOnUiThread(() -> new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                    ProfileActivity.this.getString(R.string.settings_details_data_assorted_social_network_already_linked)).show());
                        } else {
                            new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                    ProfileActivity.this.getString(R.string.bind_social_error_string)).show();
                        }
                    } else {
                        new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                                ProfileActivity.this.getString(R.string.bind_social_error_string)).show();
                    }
                } else {
                    runOnUiThread(() -> new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                            ProfileActivity.this.getString(R.string.bind_social_error_string)).show());
                }
            }

            @Override
            public void onFailure(Call<PostProfileSocialUpdateResponse> call, Throwable t) {
                runOnUiThread(() -> new OneButtonMessageCustomAlertDialog(ProfileActivity.this,
                        ProfileActivity.this.getString(R.string.bind_social_error_string)).show());
            }
        });
    }

    /**
     * Copies the localized catalog into all_gifts in place, because the paid adapters hold this
     * list.
     */
    private void AllGifts() {
        all_gifts.clear();
        // The catalog comes from LocalizationCache.
        all_gifts.addAll(LocalizationCache.getGifts());
    }

    /**
     * Sends the chosen city with the country code and country name saved in preferences. The
     * response is ignored.
     */
    private void setNewCity(String city_name) {
        // The country data comes from preferences, with empty fallbacks.
        getApi().getProfile().postProfileCityUpdate(new PostProfileCityUpdateRequest(new CountryData(
                App.getPreferences().getString("country_code", ""),
                App.getPreferences().getString("country", "")),
                city_name)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Pages of the paid gift catalog, one per entry in all_gifts.
     */
    private class PagerAdapter2 extends androidx.viewpager.widget.PagerAdapter {
        @Override
        public int getCount() {
            return all_gifts.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE forces every page to be rebuilt on notifyDataSetChanged, so a catalog
            // click shows fresh pages before setCurrentItem.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // A destroyed page's view is removed from the container.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            // Inflated without attaching, then added to the container below.
            final View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gift_large_paid, container, false);
            final ImageView ico = view.findViewById(R.id.gift_large_icon_paid);

            // The image has a placeholder and corners rounded with a radius of 14 pixels.
            Glide.with(ProfileActivity.this)
                    .load(NetworkExt.imageIdToCdnUrl(all_gifts.get(position).getImage()))
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).placeholder(R.drawable.gift_large)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(14))))
                    .into(ico);

            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return object == view;
        }
    }

    /**
     * Sends the chosen catalog gift to gift_user_id with its id and price. Visibility is the
     * inverse of the switch, since a checked switch means hidden.
     */
    private void SendGift() {
        // Reads gift2, gift_user_id and the switch at call time. The click handler must not reset
        // them before calling.
        getApi().getProfile().postProfileGiftAdd(new PostProfileGiftAddRequest(gift_user_id,
                all_gifts.get(gift2).getId(), all_gifts.get(gift2).getPrice(), !user_gift_visible_paid.isChecked())).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                // Answers other than 200 produce no feedback.
                if (response.code() == 200) {
                    // Error codes other than 0 and 4007 get the same error dialog as an empty answer.
                    if (response.body() != null
                            && (response.body().getError() == ErrorCode.OK || response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH)) {
                        if (response.body().getError() == ErrorCode.OK) {
                            runOnUiThread(() -> {
                                // The gift price and user id go to AppsFlyer, and the price to
                                // Firebase.
                                Map<String, Object> eventValues = new HashMap<>();
                                eventValues.put("price", all_gifts.get(gift2).getPrice());
                                eventValues.put("user_id", mPref.getValue("user_id", ""));
                                AppsFlyerLib.getInstance().logEvent(ProfileActivity.this, "gift", eventValues);
                                Bundle bundle = new Bundle();
                                bundle.putInt("price", ProfileActivity.this.all_gifts.get(gift2).getPrice());
                                FirebaseAnalytics.getInstance(ProfileActivity.this).logEvent("gift", bundle);


                                // A successful send clears the message and unchecks the switch.
                                ProfileActivity.this.user_gift_edit_paid.getText().clear();
                                user_gift_visible_paid.setChecked(false);

                                new OneButtonMessageCustomAlertDialog(ProfileActivity.this, ProfileActivity.this.getString(R.string.gift_sent_successfully)).show();
                            });
                        } else if (response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                            // Not enough points gets its own dialog.
                            runOnUiThread(() -> new NotEnoughPointsCustomAlertDialog(ProfileActivity.this).show());
                        }
                    } else {
                        // Other outcomes clear the message and show an error. Dismissing it
                        // refreshes the gifts and collapses the sheet.
                        runOnUiThread(() -> {
                            ProfileActivity.this.user_gift_edit_paid.getText().clear();
                            final OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(ProfileActivity.this, ProfileActivity.this.getString(R.string.send_gift_error_string));
                            dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                                @Override
                                public void onDismiss() {
                                    // Dismissing the error refreshes the gifts and collapses the
                                    // sheet.
                                    ProfileActivity.this.updateGiftsOnly();
                                    ProfileActivity.this.mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                                }
                            });
                            dialog.show();
                        });
                    }
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                // A network failure is handled like a server error.
                runOnUiThread(() -> {
                    ProfileActivity.this.user_gift_edit_paid.getText().clear();
                    final OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(ProfileActivity.this, ProfileActivity.this.getString(R.string.send_gift_error_string));
                    dialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                        @Override
                        public void onDismiss() {
                            ProfileActivity.this.updateGiftsOnly();
                            ProfileActivity.this.mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    });
                    dialog.show();
                });
            }
        });
    }

    /**
     * The video picker's error callback does nothing.
     */
    @Override
    public void onError(String s)
    {

    }

    /**
     * Pages of the large received gift view built from gifts, each with the message, the gift
     * picture and the sender.
     */
    private class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {
        @NonNull
        @Override
        public Object instantiateItem(final @NonNull ViewGroup container, int position) {

            // Shows the gift's message, its image with rounded corners and its sender.
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_gift_large, container, false);
            ((TextView) view.findViewById(R.id.gift_large_message)).setText(gifts.get(position).getMessage());
            ImageView imageView = view.findViewById(R.id.gift_large_icon);
            Glide.with(ProfileActivity.this).load(NetworkExt.imageIdToCdnUrl(gifts.get(position).getImage())).apply(
                    new RequestOptions()
                            .format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(R.drawable.gift_large)
                            .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))).into(imageView);
            // A sender makes the frame open that user's profile and shows the sender's name, age
            // and avatar. Without a sender, those views are blanked and the frame is hidden.
            final UserWithDistance user = gifts.get(position).getSender();
            if(user != null) {
                FrameLayout frameLayout = view.findViewById(R.id.gift_large_user_frame);
                // A VIP sender gets the VIP frame and others the default frame.
                frameLayout.setForeground(ContextCompat.getDrawable(getApplicationContext(), (user.getVip().getEnabled()) ? R.drawable.frame_vip_medium : R.drawable.frame_default_medium));
                // Tapping the frame opens the sender's profile with id, name and age.
                frameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(ProfileActivity.this, UserActivity.class).putExtra("user_id", user.getUser_id()).putExtra("name", user.getName()).putExtra("years", user.getAge()));
                    }
                });

                ((TextView) view.findViewById(R.id.gift_large_user_sex)).setText(getString((user.getGender() == Gender.MALE) ? R.string.gift_global_sender_male : R.string.gift_global_sender_female));
                ((TextView) view.findViewById(R.id.gift_large_user_name)).setText(user.getName() + " (" + user.getAge() + ")");
                Glide.with(ProfileActivity.this).load(NetworkExt.imageWithCropCdnToUrl(user.getAvatar(), 720)).apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder((user.getGender() == Gender.MALE) ? R.drawable.man : R.drawable.woman)
                        .circleCrop().downsample(new CustomDownsampleStrategyAtMost(300))).into((ImageView) view.findViewById(R.id.gift_large_user_avatar));
            } else {
                ((TextView) view.findViewById(R.id.gift_large_user_sex)).setText("");
                ((TextView) view.findViewById(R.id.gift_large_user_name)).setText("");
                ((FrameLayout) view.findViewById(R.id.gift_large_user_frame)).setVisibility(View.INVISIBLE);
            }
            // The page view is added before it is returned.
            container.addView(view);
            return view;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
            return o == view;
        }



        @Override
        public int getCount() {
            // The page count follows gifts, whichever list it currently holds.
            return gifts.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Every notifyDataSetChanged rebuilds all pages after gifts is replaced.
            return POSITION_NONE;
        }

    }
}

package su.lanvevel.skylove.activities;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.CustomScrollViewPager;
import com.facebook.CallbackManager;
import com.kbeanie.multipicker.api.VideoPicker;
import com.kbeanie.multipicker.api.callbacks.VideoPickerCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import su.lanvevel.skylove.adapters.AchievementsAdapter;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.adapters.GiftsMediumAdapter;
import su.lanvevel.skylove.adapters.GiftsMediumPaidAdapter;
import su.lanvevel.skylove.adapters.InfoAdapter;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OnlyProgressBarCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SimpleHintCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VipSuggestionCustomAlertDialog;
import su.lanvevel.skylove.models.Info;
import su.lanvevel.skylove.models.InfoList;
import su.lanvevel.skylove.models.Search;
import su.lanvevel.skylove.models.newmodels.AppAchievement;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift;
import su.lanvevel.skylove.tools.KeyboardHeightProvider;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.ui.NoScrollRecyclerView;
import su.lanvevel.skylove.ui.StoppableNestedScrollView;
import su.lanvevel.skylove.utils.VideoCachingManager;

// Profile screen. Holds the screen's views, adapters, dialogs, media state and flags.
public class ProfileActivity extends BasicNavigationScreenActivity
		implements VideoPickerCallback, MediaPlayer.OnPreparedListener {

	/**
	 * Public, so any class can use this same key string. Changing its value changes the key for
	 * every caller at once.
	 */
	public static final String DONT_SHOW_BAD_AVATAR_DIALOG = "dontShowBadAvatarDialog";

	private String cover;
	private MessageProgressCustomAlertDialog photoIsLoadingDialog, multiplePhotoIsLoadingDialog, progressDialog;
	private OnlyProgressBarCustomAlertDialog waitForServerRequestDialog;
	private VipSuggestionCustomAlertDialog vipSuggestionCustomAlertDialog;
	private SimpleHintCustomAlertDialog doublePointsPromoCustomAlertDialog;
	/**
	 * Package-private, unlike most fields here, so other classes in this package can read and
	 * write it directly.
	 */
	boolean isVipSuggestionDialogShowing;
	private VideoPicker mVideoPicker;

	private Preferences mPref;

	private NoScrollRecyclerView mInfo;

	private NoScrollRecyclerView mAchievements;
	private AchievementsAdapter mAdapterAchievements;

	private TextView name, verification_topTextView, vk_topTextView, verification_text, facebook_topTextView, facebook_text, tabs_profile_rating, tabs_profile_like_amount, vk_text, points_text, send_gift_cost, profileGiftsEnd_txt, text_vip, profileGiftsCount_txt, profileGifts_txt, city;
	private ImageView profile_btn_close_gift;
	private LinearLayout tabs_profile_likes_container, tabs_profile_rating_container, btn_vip, ll_vk, ll_verification, ll_facebook, ll_gifts, ll_all_gifts;
	private ConstraintLayout tabs_profile_points_container, profile_gift;

	private ImageView btn_left_gift, btn_right_gift, btn_clear_paid, btn_left_gift_paid, btn_right_gift_paid, btn_close_paid, btn_add, tabs_profile_like_icon, image_vip, vk_topImageView;
	private View  facebook_container, vk_container, tabs_profile_rating_star_container, tabs_top_bounce_pillow;
	private ImageView tabs_profile_rating_star1;

	private LinearLayout ll_select_photo, photo_recycler_top_gradient;
	private TextView btn_select_facebook, btn_select_vk;

	private CustomScrollViewPager mViewPager2;

	private ImageView btn_photo;
	private TextView uploadVideoBtn;
	private EditText user_gift_edit_paid;
	private SwitchCompat user_gift_visible_paid;
	private ConstraintLayout user_rl_gift_user_paid;
	private ImageView profile_cover;
	private FrameLayout main_photo_border;
	private StoppableNestedScrollView scroll;
	private String main_photo;
	int main_photo_likes;
	private File tmp_photo, tmp_cover;
	private Search search;
	/**
	 * These are blank finals with no initializer. Java requires every constructor to assign each
	 * of them exactly once, or the class does not compile.
	 */
	private final int REQUEST_PHOTO, REQUEST_NEW_PHOTO_CROP, REQUEST_GALLERY, REQUEST_NEW_GALLERY_CROP, PERMISSION_CAMERA, PERMISSION_GALLERY, REQUEST_AGE_VERIFICATION_PHOTO, PERMISSION_LOCATION;
	/**
	 * All of these start at 0 until assigned, so 0 cannot by itself tell an unset value apart from
	 * a real zero.
	 */
	private int state, gift, gift2, upload, OpenInfo, Vip, vk_int, facebook_int, verification_int, verification_availability_state;
	private String gift_user_id;
	/**
	 * This boolean field is named Animation. Inside method bodies of this class, a bare Animation
	 * in an expression refers to this field, not to android.view.animation.Animation. Static
	 * members of that class, such as its constants, must be written with the fully qualified name.
	 */
	private boolean Animation, vip, giftsDefaultVisiblity, bootomSheetToBottomAnimationHasPlayed, badMainPhotoDialogShown, VKTokenWasNull, canBuyVip, dismissPphotoIsLoadingDialogOnResume;

	private Info info1;
    private GalleryAdapter.OnItemClickListener mGalleryAdapterClickListener;
	private GiftsMediumAdapter mAdapterGifts;
	private GiftsMediumPaidAdapter mAdapterAllGifts;
	private InfoAdapter mAdapter;

    private ArrayList<AppGalleryMedia> selectedPhotos;
	private List<String> photos1;
	private List<InfoList> info;
	private List<AppAchievement> achievements;
	private List<AppGift> gifts;
	private List<AppGift> regular_gifts, new_gifts;
	private List<LocalizationGift> all_gifts;
	private List<AppGalleryMedia> photos, social_photos;
	private List<String> imagesEncodedList;
    private ArrayList<Uri> mArrayUri;
	private BroadcastReceiver broadcastReceiver;
	
	/**
	 * This is a separate reference from mViewPager2, and each one must be bound to its own view.
	 */
	private CustomScrollViewPager mViewPager;
	private CallbackManager callbackManager;
	private View profile_info;
	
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
	 * Here Animation is in a type position, so it still resolves to
	 * android.view.animation.Animation despite the boolean field of the same name.
	 */
	private Animation social_show, social_hide;

	AnimationSet arrow1AnimationSet, arrow2AnimationSet;
	AlphaAnimation arrow1AlphaAnimation, arrow2AlphaAnimation;
	TranslateAnimation arrow1TranslateAnimation, arrow2TranslateAnimation;

	private int size, profile_bottomSheet_peekHeight;
	/**
	 * Boxed Integer, so it stays null until assigned, unlike the int fields that start at 0.
	 * Unboxing it before assignment throws NullPointerException.
	 */
	private Integer rating;
	
	private float lastSlideOffset;

	private Button close_social_recycler_btn;

	AppCompatToggleButton toggleAudioButton;
	FrameLayout videoContainer;

	VideoView videoView;
	View videoViewContainer;

	VideoCachingManager videoCachingManager;

	private View.OnClickListener onClickListener;

	private boolean hasVideoAvatar;

	/**
	 * The qualifier Animation in a type name resolves as the android type, not the boolean field.
	 */
	private Animation.AnimationListener socialAnimationListener;

	int initialEditTextFramePosition;
	int contentRootInitialPos;
	/**
	 * Null until assigned, and each array's length is fixed when it is created.
	 */
	float[] initialTabsLeftButtonPosition;
	float[] initialTabsRightButtonPosition;
	/**
	 * This blank final, like the request and permission codes above, must be assigned once in
	 * every constructor.
	 */
	final int LEFT_RIGHT_BUTTONS_TOP_BOTTOM_ANIMATION_SPEED;

	ActivityResultLauncher<Intent> startForResult;

	private Handler arrowAnimationRunnableHandler;
	private Runnable arrowAnimationRunnable;
}

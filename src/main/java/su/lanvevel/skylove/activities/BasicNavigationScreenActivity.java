/*
 * Base activity for the tabbed screens. It inflates one shared layout: a toolbar, a blurred
 * background, and a bottom sheet holding a row of eight tab slots, with the middle slot (index 4)
 * standing for the screen on display. A tap or swipe on a slot goes to onBottomSheetTabClick,
 * which animates the row one place and relabels the slots through setButtons. It then calls
 * setActivity, which starts the activity for the new middle slot and finishes this one. Badge
 * counts live in static fields shared across instances; EventBus events and a notification request
 * fill them, and updateTabBadges draws them. The class also runs the contextual toolbar, a VIP
 * trial prompt, push token upload, caching of an unfinished event, and the verification selfie
 * flow.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.kskylove.alerts.AlertPurchaseMessage;
import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.AvatarDoesNotComplyCustomAlertDialog;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VerificationPhotoSentDialogFragment;
import su.lanvevel.skylove.dialogs.VipTrial7DaysCustomAlertDialog;
import su.lanvevel.skylove.events.ClickRadar;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.MediaKind;
import su.lanvevel.skylove.network.retrofit.directs.NotificationAlertPriority;
import su.lanvevel.skylove.network.retrofit.directs.PhotoStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventImage;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.LocationWithAddress;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.GetEventEventsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventEventsRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.ResponseKt;
import su.lanvevel.skylove.network.retrofit.kotlinx.media.PostMediaUploadResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.notification.GetNotificationNotificationsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.notification.NotificationAlert;
import su.lanvevel.skylove.network.retrofit.kotlinx.notification.NotificationData;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfilePhotosResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotoAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotosRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePushTokenRequest;
import su.lanvevel.skylove.services.datamodels.BadgesNotification;
import su.lanvevel.skylove.services.datamodels.PhotoReviewNotification;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.BottomSheetTab;
import su.lanvevel.skylove.ui.BottomSheetTab.BottomSheetTabTypes;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.MyScalerX;

/**
 * Concrete screens extend this class. setActivity reads the runtime class's simple name to record
 * which tab was showing, so those class names and the strings in its switch must stay in step.
 */
public class BasicNavigationScreenActivity extends BasicActivity implements View.OnClickListener {


    /**
     * Required by View.OnClickListener. The body is empty, so any view given this activity as its
     * click listener does nothing when clicked.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Drawable resource shown behind the content. Only loadBackground reads it, and that private
     * method runs from onCreate, so a value set after creation appears only on a later load.
     */
    private int backgroundResourceId = R.drawable.background_blur_new;

    /**
     * Stores the id only and triggers no reload.
     */
    public void setBackgroundResourceId(int backgroundResourceId) {

        this.backgroundResourceId = backgroundResourceId;

    }

    public void setBackgroundResourceIdDefault() {

        setBackgroundResourceId(R.drawable.background_blur_new);

    }

    /**
     * Loads the background resource into frame_background_blur with Glide, cross-fading it in over
     * whatever the view showed before.
     */
    private void loadBackground() {

        // The downsample cap is 30% of the screen height; on a 2400 px tall display that is 720
        // px. The image is requested at original size, and the custom strategy then reduces it
        // from that size.
        Glide.with(this)

                .load(backgroundResourceId)

                .transition(DrawableTransitionOptions.withCrossFade())

                .apply(new RequestOptions()

                        .override(Target.SIZE_ORIGINAL)

                        .centerCrop()

                        .downsample(new CustomDownsampleStrategyAtMost((int) (getResources().getDisplayMetrics().heightPixels * (0.3f)))))


                .listener(new RequestListener<Drawable>() {

                    // Returning false lets Glide go on with its own failure handling instead of
                    // marking the failure as consumed.
                    @Override

                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                        return false;

                    }


                    // Returning false lets Glide set the drawable on the target itself.
                    @Override

                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                        return false;

                    }

                })

                .into(frame_background_blur);

    }

    public @interface TabsMovementDirection {

    }

    /**
     * Used as a slot offset in animateTabsMovementOnce, where slot i animates toward slot i -
     * direction. LEFT (1) shifts every slot one place left, so the right neighbour of the middle
     * moves into the centre; RIGHT (-1) does the opposite.
     */
    public final static int DIRECTION_LEFT = 1;
    public final static int DIRECTION_RIGHT = -1;

    public FrameLayout mFrame;
    public FrameLayout home_users_switch_main_layout;
    public FrameLayout home_users_switch_left_container;
    public FrameLayout home_users_switch_right_container;
    public TextView home_users_switch_right_text;
    public SwitchCompat home_users_switch_right;
    public TextView home_users_switch_left_text;
    public SwitchCompat home_users_switch_left;
    public TextView mFrameHasNoneText;
    public View mBottomSheet;
    public RelativeLayout mTabs;
    public BottomSheetBehavior mBottomSheetBehavior;
    public AppBarLayout mAppBarLayout;
    public Toolbar mToolbar;
    public HtmlTextView mToolbarTitle;
    public View toolbar_title_percent_container;
    public HtmlTextView toolbar_title_percent_text;
    public LinearLayout mToolbarLLTitle;
    public ImageView mToolbarArrow;
    public ImageButton mToolbarBtnLeft;
    public ImageButton mToolbarBtnRight;
    public LinearLayout mTabsShadow;
    public View bottomsheet_container;
    public ConstraintLayout tabs_container;
    public AppCompatImageView tabs_container_background;
    public AppCompatImageView tabs_container_background_profile;
    public FrameLayout toolbar_action_menu_container;
    /**
     * Read from preferences in onCreate with an empty default. saveFCMToken declares its own local
     * of the same name, so the push token never lands here.
     */
    public String token;
    private FirebaseAnalytics mFirebaseAnalytics;
    /**
     * Padding of the right toolbar button as laid out, recorded in onCreate before anything
     * changes it.
     */
    int mToolbarBtnRightDefaultPaddingTop = 0;
    int mToolbarBtnRightDefaultPaddingBottom = 0;

    boolean areBackNextButtonsAtBottom = false;
    /**
     * True from the moment the tab row starts moving until the end callback of the slot-5
     * animation. onBottomSheetTabClick ignores every click while it is set, so taps during the 300
     * ms slide are dropped.
     */
    boolean areButtonsBeingAnimated = false;

    /**
     * Peek height measured from the spacer view on the first layout pass; it stays 0 until that
     * pass runs.
     */
    int default_peek_height = 0;


    /**
     * Request code for the camera permission. onRequestPermissionsResult matches it before
     * retrying TakePhoto.
     */
    private final int PERMISSION_CAMERA = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before anything else and unregistered in onDestroy. Badge and photo review
        // events therefore reach this instance for its whole lifetime.
        EventBus.getDefault().register(subscriber);

        setContentView(R.layout.activity_main);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);

        // Empty string when no token has been stored.
        token = App.getPreferences().getString("token", "");

        // Eight slots in layout order. Slot 0 and slot 7 always become the left and right arrows,
        // slots 1 to 6 carry the six screens, and slot 4 is the active one.
        bottomSheetTabs = new ArrayList<BottomSheetTab>();
        bottomSheetTabs.add(new BottomSheetTab(findViewById(R.id.tab_0_container), "tab_0"));
        bottomSheetTabs.add(new BottomSheetTab(findViewById(R.id.tab_1_container), "tab_1"));
        bottomSheetTabs.add(new BottomSheetTab(findViewById(R.id.tab_2_container), "tab_2"));
        bottomSheetTabs.add(new BottomSheetTab(findViewById(R.id.tab_3_container), "tab_3"));
        bottomSheetTabs.add(new BottomSheetTab(findViewById(R.id.tab_4_container), "tab_4"));
        bottomSheetTabs.add(new BottomSheetTab(findViewById(R.id.tab_5_container), "tab_5"));
        bottomSheetTabs.add(new BottomSheetTab(findViewById(R.id.tab_6_container), "tab_6"));
        bottomSheetTabs.add(new BottomSheetTab(findViewById(R.id.tab_7_container), "tab_7"));

        // The two stack tabs live outside the visible row. animateTabsMovementOnce fills them with
        // the wrapping screen and slides them in, and their badges start hidden so that nothing
        // shows until then.
        tab_left_stack = new BottomSheetTab(findViewById(R.id.tab_left_stack_container), "tab_left_stack");
        tab_left_stack.setTab_notification_containerVisibility(View.INVISIBLE);
        tab_right_stack = new BottomSheetTab(findViewById(R.id.tab_right_stack_container), "tab_right_stack");
        tab_right_stack.setTab_notification_containerVisibility(View.INVISIBLE);

        // Starts every screen with the Home arrangement. setButtons relabels the slots so that
        // Home sits in the middle.
        setButtons(BottomSheetTab.BottomSheetTabTypes.HomeActivity);

        // One shared listener. Touch handlers, the arrow clicks, and the re-entrant calls after an
        // animation all route through it into onBottomSheetTabClick.
        bottomSheetTabClickListener = new BottomSheetTab.OnClickListener() {
            @Override
            public void onClick(BottomSheetTab.BottomSheetTabTypes bottomSheetTabType) {
                BasicNavigationScreenActivity.this.onBottomSheetTabClick(bottomSheetTabType);
            }
        };
        // Each slot gets its own touch listener with its own gesture state, so a swipe anywhere on
        // the row moves the tabs and a tap selects the slot under the finger.
        for (BottomSheetTab bottomSheetTab : bottomSheetTabs) {
            bottomSheetTab.getTab_container().setOnTouchListener(new View.OnTouchListener() {
                // Twenty density-independent pixels converted to pixels; at density 3 that is 60
                // px of horizontal travel needed before a gesture counts as a swipe.
                private final float SCROLL_MIN_DISTANCE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
                // Compared against pixels per millisecond, the unit computed on release.
                private final float SCROLL_MIN_VELOCITY = 1;
                private float actionDownEventX = 0;
                private Rect rect;

                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    System.out.println(" action is :: " + event.getAction());
                    // Records the start X and the view's bounds in parent coordinates. Returning
                    // true is what makes the view receive the MOVE and UP events that follow.
                    if (event.getAction() == MotionEvent.ACTION_DOWN) {
                        actionDownEventX = event.getX();
                        rect = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
                        return true;
                    } else if (event.getAction() == MotionEvent.ACTION_MOVE)
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                    else if (event.getAction() == MotionEvent.ACTION_UP) {
                        float distanceX = event.getX() - actionDownEventX;
                        // Speed is the absolute distance over the gesture time in pixels per
                        // millisecond. For example, 150 px in 100 ms gives 1.5, which passes the
                        // threshold of 1.
                        float velocity = Math.abs(distanceX) / (event.getEventTime() - event.getDownTime());

                        System.out.println(" in onScrollCustom() :: :" + actionDownEventX + ":" + event.getX() + ":" + event.getAction() + " distanceX:" + distanceX + " velocity:" + velocity);

                        // Both distance and speed must pass. A slow drag of any length, or a quick
                        // flick shorter than the minimum, falls through to the tap check.
                        if (Math.abs(distanceX) > SCROLL_MIN_DISTANCE && velocity > SCROLL_MIN_VELOCITY) {
                            // A negative distance means the finger moved left, which maps to
                            // btn_left and brings the right neighbour into the centre.
                            if (distanceX < 0) {
                                bottomSheetTabClickListener.onClick(BottomSheetTab.BottomSheetTabTypes.btn_left);
                                return true;
                            } else if (distanceX > 0) {
                                bottomSheetTabClickListener.onClick(BottomSheetTab.BottomSheetTabTypes.btn_right);
                                return true;
                            }
                        } else if (rect.contains(view.getLeft() + (int) event.getX(), view.getTop() + (int) event.getY())) {
                            bottomSheetTabClickListener.onClick(bottomSheetTab.getTabType());
                        }
                    }
                    // Moves, and taps that have been handled, still report the event as
                    // unconsumed.
                    return false;
                }
            });
        }

        // Gift views from the shared layout start hidden on every screen.
        findViewById(R.id.user_rl_gift_user_paid).setVisibility(View.GONE);
        findViewById(R.id.gift_large_root).setVisibility(View.GONE);
        home_users_switch_main_layout = findViewById(R.id.home_users_switch_main_layout);
        home_users_switch_main_layout.setVisibility(View.GONE);
        home_users_switch_right_container = findViewById(R.id.home_users_switch_right_container);
        home_users_switch_right_text = findViewById(R.id.home_users_switch_right_text);
        home_users_switch_right = findViewById(R.id.home_users_switch_right);
        home_users_switch_left_container = findViewById(R.id.home_users_switch_left_container);
        home_users_switch_left_text = findViewById(R.id.home_users_switch_left_text);
        home_users_switch_left = findViewById(R.id.home_users_switch_left);

        mAppBarLayout = findViewById(R.id.appbar);
        // Drawn above the bottom sheet and the content that share its parent.
        mAppBarLayout.bringToFront();
        mToolbar = findViewById(R.id.toolbar);
        mToolbarTitle = findViewById(R.id.toolbar_title);
        toolbar_title_percent_container = findViewById(R.id.toolbar_title_percent_container);
        toolbar_title_percent_container.setVisibility(View.GONE);
        toolbar_title_percent_text = findViewById(R.id.toolbar_title_percent_text);
        mToolbarLLTitle = findViewById(R.id.toolbar_ll_title);
        mToolbarArrow = findViewById(R.id.toolbar_arrow);
        mToolbarBtnLeft = findViewById(R.id.toolbar_btn_left);
        mToolbarBtnRight = findViewById(R.id.toolbar_btn_right);

        // Captured right after lookup, so these hold the padding from the layout XML.
        mToolbarBtnRightDefaultPaddingTop = mToolbarBtnRight.getPaddingTop();
        mToolbarBtnRightDefaultPaddingBottom = mToolbarBtnRight.getPaddingBottom();

        // The left toolbar button always goes to Home and closes the current screen, whatever tab
        // is showing.
        mToolbarBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();
            }
        });

        // The contextual toolbar and all seven of its buttons start gone. showAdditionalToolbar
        // relies on a hidden container to decide whether to play its slide-in.
        toolbar_action_menu_container = findViewById(R.id.toolbar_action_menu_container);
        toolbar_action_menu_container.setVisibility(View.GONE);
        toolbar_additional_btn_right_set_as_avatar = findViewById(R.id.toolbar_additional_btn_right_set_as_avatar);
        toolbar_additional_btn_right_set_as_avatar.setVisibility(View.GONE);
        toolbar_additional_btn_right_share = findViewById(R.id.toolbar_additional_btn_right_share);
        toolbar_additional_btn_right_share.setVisibility(View.GONE);
        toolbar_additional_btn_right_add_to_favorites = findViewById(R.id.toolbar_additional_btn_right_add_to_favorites);
        toolbar_additional_btn_right_add_to_favorites.setVisibility(View.GONE);
        toolbar_additional_btn_right_pin = findViewById(R.id.toolbar_additional_btn_right_pin);
        toolbar_additional_btn_right_pin.setVisibility(View.GONE);
        toolbar_additional_btn_right_unpin = findViewById(R.id.toolbar_additional_btn_right_unpin);
        toolbar_additional_btn_right_unpin.setVisibility(View.GONE);
        toolbar_additional_btn_right_remove = findViewById(R.id.toolbar_additional_btn_right_remove);
        toolbar_additional_btn_right_remove.setVisibility(View.GONE);
        toolbar_additional_btn_right_menu = findViewById(R.id.toolbar_additional_btn_right_menu);
        toolbar_additional_btn_right_menu.setVisibility(View.GONE);

        frame_background_blur = findViewById(R.id.frame_background_blur);
        // Resets to the default drawable before loading. loadBackground therefore always shows the
        // default here, whatever a subclass set before super.onCreate returned.
        setBackgroundResourceIdDefault();
        loadBackground();

        mFrame = findViewById(R.id.frame);
        mFrameHasNoneText = findViewById(R.id.frame_has_none_text);
        mBottomSheet = findViewById(R.id.bottom_sheets);
        mTabs = findViewById(R.id.tabs);
        mTabsShadow = findViewById(R.id.tabs_shadow);
        bottomsheet_container = findViewById(R.id.bottomsheet_container);

        tabs_container = findViewById(R.id.tabs_container);
        tabs_container_background = findViewById(R.id.tabs_container_background);
        tabs_container_background_profile = findViewById(R.id.tabs_container_background_profile);
        tabs_container_background_profile.setVisibility(View.GONE);

        // The behaviour must be fetched after setContentView, since it is read from the sheet's
        // layout params.
        mBottomSheetBehavior = BottomSheetBehavior.from(mBottomSheet);

        tabs_container_approximation_space = findViewById(R.id.tabs_container_approximation_space);
        // The spacer has no height until it is laid out, so the peek height is copied from it on
        // the first global layout. The listener removes itself, so later layout passes do not
        // reset a peek height changed by adjustPeekHeight.
        tabs_container_approximation_space.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBottomSheetBehavior.setPeekHeight(tabs_container_approximation_space.getMeasuredHeight());
                default_peek_height = mBottomSheetBehavior.getPeekHeight();
                tabs_container_approximation_space.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // Starts collapsed so that only the peek area holding the tab row is visible.
        mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        mBottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Snaps the sheet back to collapsed as soon as a drag begins, which keeps the user
                // from pulling it open by hand.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });
        // Three background requests run on every creation: push token upload, the unfinished event
        // check, and the main photo status refresh.
        saveFCMToken();
        getMyUnfinishedEvent();
        getUserPhotosAndSaveMainPhotoStatus();

        // Reads the event cached by an earlier getMyUnfinishedEvent run, since the request started
        // just above has not answered yet. The request parses the stored JSON again on each call.
        if(getSavedEventFromPreferences() != null && getSavedEventFromPreferences().getEvent_id() != null){
            // Passes the raw stored JSON along with the parsed event id.
            showEventNotCreatedDialog(getSavedEventFromPreferences().getEvent_id(), App.getPreferences().getString("event_data", ""));
        }
    }

    public ImageView toolbar_additional_btn_right_set_as_avatar;
    public ImageView toolbar_additional_btn_right_share;
    public ImageView toolbar_additional_btn_right_add_to_favorites;
    public ImageView toolbar_additional_btn_right_pin;
    public ImageView toolbar_additional_btn_right_unpin;
    public ImageView toolbar_additional_btn_right_remove;
    public ImageView toolbar_additional_btn_right_menu;
    public ImageView frame_background_blur;
    /**
     * Invisible spacer whose measured height defines how much of the bottom sheet peeks out.
     */
    public View tabs_container_approximation_space;

    /**
     * Off-row tabs used only during the slide animation to show the screen that wraps around from
     * one end of the row to the other.
     */
    BottomSheetTab tab_left_stack;
    BottomSheetTab tab_right_stack;

    ArrayList<BottomSheetTab> bottomSheetTabs;

    /**
     * Created lazily and reused, so its under-18 flag reflects the stored photo status at first
     * use.
     */
    AvatarDoesNotComplyCustomAlertDialog avatarDoesNotComplyCustomAlertDialog;

    /**
     * Decides whether to show the VIP trial prompt on this section opening. The decision uses
     * registration age, an opt-out flag, how many times the prompt has shown, when it last showed,
     * and a counter of openings since then.
     */
    private void showVipSuggestionDialog(){

        boolean vip7dayTrialDialogNeverShowAgain = (App.getPreferences().getBoolean("vip7DayTrialDialogNeverShowAgain", false));
        // reg_date is stored in seconds and multiplied by 1000 to milliseconds. A missing value
        // stays 0 and the method returns on the next line.
        long regTimeMillis = (long)(App.getPreferences().getLong("reg_date", 0)*1000);
        long timeNowMillis = System.currentTimeMillis();

        // Показываем только тем, кто зарегистрирован больше 24 часов назад и не поставил галку "Никогда не показывать"
        if (regTimeMillis == 0) return;
        // 86400000 ms is 24 hours.
        if (timeNowMillis - regTimeMillis < 86400000) return;
        if (vip7dayTrialDialogNeverShowAgain) return;

        long vip7dayTrialDialogLastShowTimeMillis = App.getPreferences().getLong("vip7DayTrialDialogLastShowTimeMillis", 0);
        int vip7dayTrialDialogShowCount = App.getPreferences().getInt("vip7DayTrialDialogShowCount", 0);

        // The counter is bumped and saved on every call that gets past the early returns, whether
        // or not the prompt then shows.
        int vip7dayTrialDialogSectionOpenCount = App.getPreferences().getInt("vip7DayTrialDialogSectionOpenCount", 0) + 1;
        App.getPreferences().edit().putInt("vip7DayTrialDialogSectionOpenCount", vip7dayTrialDialogSectionOpenCount).apply();

        boolean shouldAnnoyUserWithTheExistenceOfVipTrial = false;

        // Example: a user registered two days ago who has never seen the prompt sees it on the
        // fourth qualifying call. After that, it needs more than 24 hours plus four more openings,
        // and from the third show on, more than three days (259200000 ms) plus four openings.
        if (vip7dayTrialDialogShowCount == 0) {
            // 1) Если ни разу не показывали, то после 4 открытий секций
            if (vip7dayTrialDialogSectionOpenCount >= 4) {
                shouldAnnoyUserWithTheExistenceOfVipTrial = true;
            }
        } else if (vip7dayTrialDialogShowCount == 1) {
            // 2) Если показывал 1 раз, то второй раз - через сутки
            if (timeNowMillis - vip7dayTrialDialogLastShowTimeMillis > 86400000 && vip7dayTrialDialogSectionOpenCount >= 4) {
                shouldAnnoyUserWithTheExistenceOfVipTrial = true;
            }
        } else {
            // 3) Дальше раз в 3 дня
            if (timeNowMillis - vip7dayTrialDialogLastShowTimeMillis > 259200000 && vip7dayTrialDialogSectionOpenCount >= 4) {
                shouldAnnoyUserWithTheExistenceOfVipTrial = true;
            }
        }

        if (shouldAnnoyUserWithTheExistenceOfVipTrial) {
            // Set before show and cleared only by the dismiss listener, so it stays true for as
            // long as the dialog is on screen.
            isVip7dTrialShowing = true;
            VipTrial7DaysCustomAlertDialog vipTrial7DaysCustomAlertDialog = new VipTrial7DaysCustomAlertDialog(this);
            vipTrial7DaysCustomAlertDialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
                @Override
                public void onShow() {
                    // The bookkeeping is written only once the dialog actually shows. The opening
                    // counter restarts at 0, the show time is the time captured when the method
                    // began, and the show count goes up by one.
                    App.getPreferences().edit()
                            .putInt("vip7DayTrialDialogSectionOpenCount", 0)
                            .putLong("vip7DayTrialDialogLastShowTimeMillis", timeNowMillis)
                            .putInt("vip7DayTrialDialogShowCount", vip7dayTrialDialogShowCount + 1)
                            .apply();
                }
            });
            vipTrial7DaysCustomAlertDialog.setOnDismissListener(new CustomAlertDialog.OnDismissListener() {
                @Override
                public void onDismiss() {
                    isVip7dTrialShowing = false;
                }
            });
            vipTrial7DaysCustomAlertDialog.show();
        }

    }

    /**
     * Index of the middle slot, which holds the current screen. setButtons also reuses the value
     * as the type code for Events.
     */
    private final int ACTIVE_TAB_INDEX = 4;
    /**
     * Duration shared by every scale and translate step of the row slide.
     */
    private final int BOTTOM_SHEET_TAB_MOVE_ANIMATION_DURATION = 300; // ms
    /**
     * Stores the type in App, where onBackPressedLogic later reads it.
     */
    public void setLastTabType(final BottomSheetTab.BottomSheetTabTypes activeBottomSheetTabType) {
        App.setLastActiveTabType(activeBottomSheetTabType);
        System.out.println("setLastActiveTabType: "+App.getLastActiveTabType());
    }
    public interface TabMovementAnimationListener {
        void onFinished();
    }

    public interface OnHideAdditionalToolbarListener {
        void onFinished();
    }

    /**
     * Routes Back through the tab logic instead of the default behaviour.
     */
    @Override
    public void onBackPressed() {
        onBackPressedLogic();
    }
    /**
     * Lets subclasses reach the default Back behaviour after overriding the tab logic.
     */
    public void onBackPressedSuper() {
        super.onBackPressed();
    }

    /**
     * When the recorded last tab differs from the middle slot, Back behaves like tapping that tab,
     * so the row animates and the app switches screens. Otherwise, or when nothing is recorded,
     * the default Back runs. setActivity records the screen being left each time, so two screens
     * reached one from the other send Back between each other.
     */
    public void onBackPressedLogic() {
        BottomSheetTab.BottomSheetTabTypes last_tab = App.getLastActiveTabType();
        System.out.println("getLastActiveTabType: "+App.getLastActiveTabType());
        if (last_tab != null && !bottomSheetTabs.get(ACTIVE_TAB_INDEX).getTabType().equals(last_tab))
            onBottomSheetTabClick(last_tab);
        else
            super.onBackPressed();
    }

    boolean isVip7dTrialShowing = false;

    /**
     * Moves the peek height toward toValue one step per message loop pass, which gives a stepped
     * animation. Each pass re-reads the current peek height and calls itself again until the two
     * match. Example: peek 100, target 130, step 12 px gives 112, 124, then 130 and stops.
     */
    public void adjustPeekHeight(final int toValue, final int desired_step) {
        if (toValue == mBottomSheetBehavior.getPeekHeight())
            return;
        mBottomSheet.post(new Runnable() {
            @Override
            public void run() {
                // desired_step is in dp. Converted to pixels it is floored at 1, so a step of 0 dp
                // still makes progress.
                int step_value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, desired_step, getResources().getDisplayMetrics());
                int step = Math.max(step_value, 1);
                // The step is clamped so it never passes toValue, rising or falling.
                int value_change = Math.max(-step, Math.min(step, toValue - mBottomSheetBehavior.getPeekHeight()));
                mBottomSheetBehavior.setPeekHeight(mBottomSheetBehavior.getPeekHeight() + value_change);
                adjustPeekHeight(toValue, desired_step);
            }
        });
    }

    /**
     * Handles arrow clicks, swipes and slot taps. Arrows slide the row one place and open the new
     * middle screen. A tab next to the middle is turned into the matching arrow. A tab two or more
     * places away slides one place, relabels the row, and then clicks the same tab again, which is
     * now adjacent. Tapping the middle slot only has an effect for Home.
     */
    public void onBottomSheetTabClick(final BottomSheetTab.BottomSheetTabTypes bottomSheetTabType) {
        // Clicks during a slide are dropped, so repeated taps cannot stack animations.
        if (areButtonsBeingAnimated) {
            return;
        }

        switch (bottomSheetTabType) {
            case btn_left:
                animateTabsMovementOnce(new TabMovementAnimationListener() {
                    @Override
                    public void onFinished() {
                        // After a left slide, the old right neighbour at slot 5 becomes the centre
                        // type; the row is relabelled around it and that screen is opened.
                        setButtons(bottomSheetTabs.get(5).getTabType());
                        tab_left_stack.setTab_notification_containerVisibility(View.INVISIBLE);
                        tab_right_stack.setTab_notification_containerVisibility(View.INVISIBLE);
                        setActivity(false);
                    }
                }, DIRECTION_LEFT);
                break;
            case btn_right:
                animateTabsMovementOnce(new TabMovementAnimationListener() {
                    @Override
                    public void onFinished() {
                        // After a right slide, the old left neighbour at slot 3 becomes the centre
                        // type.
                        setButtons(bottomSheetTabs.get(3).getTabType());
                        tab_left_stack.setTab_notification_containerVisibility(View.INVISIBLE);
                        tab_right_stack.setTab_notification_containerVisibility(View.INVISIBLE);
                        setActivity(false);
                    }
                }, DIRECTION_RIGHT);
                break;
            default:
                // Example: on Home, tapping Notifications at slot 6 slides left and relabels
                // around Chats, which puts Notifications at slot 5. The repeated click then finds
                // it adjacent and sends btn_left, which slides again and opens Notifications. The
                // repeat gets through because the animation flag is cleared before onFinished
                // runs.
                if (!bottomSheetTabs.get(ACTIVE_TAB_INDEX).getTabType().equals(bottomSheetTabType)) {
                    for (int bottomSheetTabIdx = 0; bottomSheetTabIdx < bottomSheetTabs.size(); bottomSheetTabIdx++) {
                        if (bottomSheetTabs.get(bottomSheetTabIdx).getTabType().equals(bottomSheetTabType)) {
                            // The six screens form a cycle with the middle at 4, so a tab is never
                            // more than two places away; the far branch therefore needs only one
                            // extra slide.
                            if (Math.abs(bottomSheetTabIdx - ACTIVE_TAB_INDEX) > 1) {
                                if (bottomSheetTabIdx > ACTIVE_TAB_INDEX) {
                                    animateTabsMovementOnce(new TabMovementAnimationListener() {
                                        @Override
                                        public void onFinished() {
                                            setButtons(bottomSheetTabs.get(5).getTabType());
                                            tab_left_stack.setTab_notification_containerVisibility(View.INVISIBLE);
                                            tab_right_stack.setTab_notification_containerVisibility(View.INVISIBLE);
                                            bottomSheetTabClickListener.onClick(bottomSheetTabType);
                                        }
                                    }, DIRECTION_LEFT);
                                } else {
                                    animateTabsMovementOnce(new TabMovementAnimationListener() {
                                        @Override
                                        public void onFinished() {
                                            setButtons(bottomSheetTabs.get(3).getTabType());
                                            tab_left_stack.setTab_notification_containerVisibility(View.INVISIBLE);
                                            tab_right_stack.setTab_notification_containerVisibility(View.INVISIBLE);
                                            bottomSheetTabClickListener.onClick(bottomSheetTabType);
                                        }
                                    }, DIRECTION_RIGHT);
                                }
                            } else {
                                // A tab to the right of the middle comes in by moving the row
                                // left, which is the btn_left action.
                                if (bottomSheetTabIdx > ACTIVE_TAB_INDEX) {
                                    bottomSheetTabClickListener.onClick(BottomSheetTabTypes.btn_left);
                                } else {
                                    bottomSheetTabClickListener.onClick(BottomSheetTabTypes.btn_right);
                                }
                            }
                            break;
                        }
                    }
                } else {
                    switch (bottomSheetTabType) {
                        case HomeActivity:
                            // Tapping the already active Home tab posts a radar click for whoever
                            // listens. It also saves that Home has been clicked, which stops
                            // startHomeButtonBlinking from ever starting again.
                            EventBus.getDefault().post(new ClickRadar());
                            App.getPreferences().edit().putBoolean("homeButtonWasClicked", true).apply();
                            break;
                        default:
                            break;
                    }
                }
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // On layouts flagged as sw600dp or wider, the sheet is forced back to collapsed each time
        // the window regains focus.
        if (hasFocus && getResources().getInteger(R.integer.is_sw600dp_or_more) == 1) {
            mBottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * Maps numeric type codes to tab types. These are screen codes, not slot positions, and any
     * value outside 0 to 5 leaves the row untouched.
     */
    public void setButtons(int btn_type) {
        switch (btn_type) {
            case 0:
                setButtons(BottomSheetTabTypes.HomeActivity);
                break;
            case 1:
                setButtons(BottomSheetTabTypes.ChatsActivity);
                break;
            case 2:
                setButtons(BottomSheetTabTypes.NotificationsActivity);
                break;
            case 3:
                setButtons(BottomSheetTabTypes.ProfileActivity);
                break;
            case ACTIVE_TAB_INDEX:
                setButtons(BottomSheetTabTypes.EventsActivity);
                break;
            case 5:
                setButtons(BottomSheetTabTypes.LikeActivity);
                break;
        }
    }

    /**
     * Lays out the six screens as a rotation of one fixed cycle, Profile, Events, Like, Home,
     * Chats, Notifications, chosen so that the requested type lands in slot 4. The arrows always
     * take slots 0 and 7. The true flag is passed only for the middle slot. Any other type keeps
     * the current labels, and the badges are redrawn either way.
     */
    public void setButtons(BottomSheetTab.BottomSheetTabTypes desired_left_button) {

        bottomSheetTabs.get(0).setTabType(BottomSheetTab.BottomSheetTabTypes.btn_left, false);
        bottomSheetTabs.get(7).setTabType(BottomSheetTab.BottomSheetTabTypes.btn_right, false);

        switch (desired_left_button) {
            case HomeActivity:
                bottomSheetTabs.get(1).setTabType(BottomSheetTab.BottomSheetTabTypes.ProfileActivity, false);
                bottomSheetTabs.get(2).setTabType(BottomSheetTab.BottomSheetTabTypes.EventsActivity, false);
                bottomSheetTabs.get(3).setTabType(BottomSheetTab.BottomSheetTabTypes.LikeActivity, false);
                bottomSheetTabs.get(ACTIVE_TAB_INDEX).setTabType(BottomSheetTab.BottomSheetTabTypes.HomeActivity, true);
                bottomSheetTabs.get(5).setTabType(BottomSheetTab.BottomSheetTabTypes.ChatsActivity, false);
                bottomSheetTabs.get(6).setTabType(BottomSheetTab.BottomSheetTabTypes.NotificationsActivity, false);
                break;
            case ProfileActivity:
                bottomSheetTabs.get(ACTIVE_TAB_INDEX).setTabType(BottomSheetTab.BottomSheetTabTypes.ProfileActivity, true);
                bottomSheetTabs.get(5).setTabType(BottomSheetTab.BottomSheetTabTypes.EventsActivity, false);
                bottomSheetTabs.get(6).setTabType(BottomSheetTab.BottomSheetTabTypes.LikeActivity, false);
                bottomSheetTabs.get(1).setTabType(BottomSheetTab.BottomSheetTabTypes.HomeActivity, false);
                bottomSheetTabs.get(2).setTabType(BottomSheetTab.BottomSheetTabTypes.ChatsActivity, false);
                bottomSheetTabs.get(3).setTabType(BottomSheetTab.BottomSheetTabTypes.NotificationsActivity, false);
                break;
            case EventsActivity:
                bottomSheetTabs.get(3).setTabType(BottomSheetTab.BottomSheetTabTypes.ProfileActivity, false);
                bottomSheetTabs.get(ACTIVE_TAB_INDEX).setTabType(BottomSheetTab.BottomSheetTabTypes.EventsActivity, true);
                bottomSheetTabs.get(5).setTabType(BottomSheetTab.BottomSheetTabTypes.LikeActivity, false);
                bottomSheetTabs.get(6).setTabType(BottomSheetTab.BottomSheetTabTypes.HomeActivity, false);
                bottomSheetTabs.get(1).setTabType(BottomSheetTab.BottomSheetTabTypes.ChatsActivity, false);
                bottomSheetTabs.get(2).setTabType(BottomSheetTab.BottomSheetTabTypes.NotificationsActivity, false);
                break;
            case LikeActivity:
                bottomSheetTabs.get(2).setTabType(BottomSheetTab.BottomSheetTabTypes.ProfileActivity, false);
                bottomSheetTabs.get(3).setTabType(BottomSheetTab.BottomSheetTabTypes.EventsActivity, false);
                bottomSheetTabs.get(ACTIVE_TAB_INDEX).setTabType(BottomSheetTab.BottomSheetTabTypes.LikeActivity, true);
                bottomSheetTabs.get(5).setTabType(BottomSheetTab.BottomSheetTabTypes.HomeActivity, false);
                bottomSheetTabs.get(6).setTabType(BottomSheetTab.BottomSheetTabTypes.ChatsActivity, false);
                bottomSheetTabs.get(1).setTabType(BottomSheetTab.BottomSheetTabTypes.NotificationsActivity, false);
                break;
            case ChatsActivity:
                bottomSheetTabs.get(5).setTabType(BottomSheetTab.BottomSheetTabTypes.NotificationsActivity, false);
                bottomSheetTabs.get(6).setTabType(BottomSheetTab.BottomSheetTabTypes.ProfileActivity, false);
                bottomSheetTabs.get(1).setTabType(BottomSheetTab.BottomSheetTabTypes.EventsActivity, false);
                bottomSheetTabs.get(2).setTabType(BottomSheetTab.BottomSheetTabTypes.LikeActivity, false);
                bottomSheetTabs.get(3).setTabType(BottomSheetTab.BottomSheetTabTypes.HomeActivity, false);
                bottomSheetTabs.get(ACTIVE_TAB_INDEX).setTabType(BottomSheetTab.BottomSheetTabTypes.ChatsActivity, true);
                break;
            case NotificationsActivity:
                bottomSheetTabs.get(5).setTabType(BottomSheetTab.BottomSheetTabTypes.ProfileActivity, false);
                bottomSheetTabs.get(6).setTabType(BottomSheetTab.BottomSheetTabTypes.EventsActivity, false);
                bottomSheetTabs.get(1).setTabType(BottomSheetTab.BottomSheetTabTypes.LikeActivity, false);
                bottomSheetTabs.get(2).setTabType(BottomSheetTab.BottomSheetTabTypes.HomeActivity, false);
                bottomSheetTabs.get(3).setTabType(BottomSheetTab.BottomSheetTabTypes.ChatsActivity, false);
                bottomSheetTabs.get(ACTIVE_TAB_INDEX).setTabType(BottomSheetTab.BottomSheetTabTypes.NotificationsActivity, true);
                break;
            default:
                break;
        }

        updateTabBadges();
    }

    /**
     * Starts a 300 ms slide of slots 1 to 6 toward their neighbours, plus one stack tab standing
     * in for the screen that wraps round. The slots jump back when the slide ends because
     * fill-after is off; the caller's onFinished then relabels them through setButtons, so the
     * final picture matches. Any direction other than RIGHT is treated as LEFT.
     */
    public void animateTabsMovementOnce(final TabMovementAnimationListener tabMovementAnimationListener, int tabs_movement_direction) {
        if (tabs_movement_direction != DIRECTION_RIGHT)
            tabs_movement_direction = DIRECTION_LEFT;

        // Настройка крайних вкладок для анимации ухода и прихода кнопок
        tab_right_stack.setTabType(bottomSheetTabs.get(1).getTabType(), false);
        tab_right_stack.setNotificationBadgeBackground(bottomSheetTabs.get(1).getNotificationBadgeBackgroundResId());
        tab_right_stack.setNotificationBadgeValue(bottomSheetTabs.get(1).getNotificationBadgeValue());
        tab_left_stack.setTabType(bottomSheetTabs.get(6).getTabType(), false);
        tab_left_stack.setNotificationBadgeBackground(bottomSheetTabs.get(6).getNotificationBadgeBackgroundResId());
        tab_left_stack.setNotificationBadgeValue(bottomSheetTabs.get(6).getNotificationBadgeValue());

        // Only the stack tab that actually moves keeps its badge hidden; the other stays as
        // configured.
        if (tabs_movement_direction == DIRECTION_RIGHT)
            tab_right_stack.setTab_notification_containerVisibility(View.INVISIBLE);
        else
            tab_left_stack.setTab_notification_containerVisibility(View.INVISIBLE);

        for (int i = 1; i < bottomSheetTabs.size() - 1; i++) {

            // The slot that is about to become the centre hides its badge during the slide: slot 5
            // when moving left, slot 3 when moving right.
            if (tabs_movement_direction == DIRECTION_LEFT && i == 5 || tabs_movement_direction == DIRECTION_RIGHT && i == 3)
                bottomSheetTabs.get(i).setTab_notification_containerVisibility(View.INVISIBLE);

            AnimationSet animationSet = new AnimationSet(true);

            // При помощи ScaleAnimation задаём размеры
            float startWidth = bottomSheetTabs.get(i).getTab_container().getMeasuredWidth();
            // Target geometry comes from the neighbour slot i - direction, using the measured
            // sizes and the current positions of both views.
            float endWidth = bottomSheetTabs.get(i - tabs_movement_direction).getTab_container().getMeasuredWidth();
            float startHeight = bottomSheetTabs.get(i).getTab_container().getMeasuredHeight();
            float endHeight = bottomSheetTabs.get(i - tabs_movement_direction).getTab_container().getMeasuredHeight();
            float startTopLeftCornerX = bottomSheetTabs.get(i).getTab_container().getX();
            float endTopLeftCornerX = bottomSheetTabs.get(i - tabs_movement_direction).getTab_container().getX();
            float startTopLeftCornerY = bottomSheetTabs.get(i).getTab_container().getY();
            float endTopLeftCornerY = bottomSheetTabs.get(i - tabs_movement_direction).getTab_container().getY();

            // A ratio rather than pixels, because ScaleAnimation works in factors. A 100 px slot
            // moving into a 60 px slot scales by 0.6.
            float scaleWidth = endWidth / startWidth;
            float scaleHeight = endHeight / startHeight;

            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    1, scaleWidth, //Start and end values for the X axis scaling
                    1, scaleHeight, //Start and end values for the Y axis scaling
                    Animation.RELATIVE_TO_SELF, 0.5f, //Pivot point of X scaling
                    Animation.RELATIVE_TO_SELF, 0.5f); //Pivot point of Y scaling
            scaleAnimation.setDuration(BOTTOM_SHEET_TAB_MOVE_ANIMATION_DURATION);
            animationSet.addAnimation(scaleAnimation);

            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0f,              //fromX
                    Animation.ABSOLUTE, (endTopLeftCornerX - startTopLeftCornerX - (startWidth * (1 - scaleWidth) / 2)), //toX
                    Animation.ABSOLUTE, 0f,              //fromY
                    Animation.ABSOLUTE, (endTopLeftCornerY - startTopLeftCornerY - (startHeight * (1 - scaleHeight) / 2))); //toY
            translateAnimation.setDuration(BOTTOM_SHEET_TAB_MOVE_ANIMATION_DURATION);
            animationSet.addAnimation(translateAnimation);

            animationSet.setFillAfter(false);
            // Only slot 5 gets the end listener. All the animations share one duration, so its end
            // stands for the end of the whole slide.
            if (i == 5) {
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // The flag is cleared before onFinished is posted, so a follow-up click
                        // made from onFinished is accepted.
                        areButtonsBeingAnimated = false;
                        if (tabMovementAnimationListener != null)
                            tabs_container.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tabMovementAnimationListener.onFinished();
                                }
                            }, 0);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }

                });
            }

            // Set inside the loop for each slot; the effect is the same as setting it once before
            // the first animation starts.
            areButtonsBeingAnimated = true;
            bottomSheetTabs.get(i).getTab_container().startAnimation(animationSet);

        }

        // Moving left, the right stack, showing the old slot 1 screen, slides into the slot 6
        // position so that the row appears to wrap around.
        if (tabs_movement_direction == DIRECTION_LEFT) {

            TranslateAnimation tab_left_translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0f,              //fromX
                    Animation.ABSOLUTE, (bottomSheetTabs.get(6).getTab_container().getX() - tab_right_stack.getTab_container().getX()), //toX
                    Animation.ABSOLUTE, 0f,              //fromY
                    Animation.ABSOLUTE, (bottomSheetTabs.get(6).getTab_container().getY() - tab_right_stack.getTab_container().getY())); //toY
            tab_left_translateAnimation.setDuration(BOTTOM_SHEET_TAB_MOVE_ANIMATION_DURATION);
            tab_left_translateAnimation.setFillAfter(false);
            tab_right_stack.getTab_container().startAnimation(tab_left_translateAnimation);

        } else {

            // Moving right, the left stack, showing the old slot 6 screen, slides into the slot 1
            // position.
            TranslateAnimation tab_right_translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0f,              //fromX
                    Animation.ABSOLUTE, (bottomSheetTabs.get(1).getTab_container().getX() - tab_left_stack.getTab_container().getX()), //toX
                    Animation.ABSOLUTE, 0f,              //fromY
                    Animation.ABSOLUTE, (bottomSheetTabs.get(1).getTab_container().getY() - tab_left_stack.getTab_container().getY())); //toY
            tab_right_translateAnimation.setDuration(BOTTOM_SHEET_TAB_MOVE_ANIMATION_DURATION);
            tab_right_translateAnimation.setFillAfter(false);
            tab_left_stack.getTab_container().startAnimation(tab_right_translateAnimation);

        }

    }

    BottomSheetTab.OnClickListener bottomSheetTabClickListener;

    /**
     * Changes the Home icon only while Home is in the middle slot. States 0 to 3 pick specific
     * drawables and any other value picks the default one. The update is posted to the UI thread
     * so that callers on other threads can use it.
     */
    public void setHomeState(final int homeState){
        final BottomSheetTab active_tab = bottomSheetTabs.get(ACTIVE_TAB_INDEX);
        if(active_tab.getTabType().equals(BottomSheetTab.BottomSheetTabTypes.HomeActivity))
            runOnUiThread(() -> {
                switch (homeState) {
                    case 0:
                        active_tab.setTab_imageDrawable(R.drawable.nav_profile_normal);
                        break;
                    case 1:
                        active_tab.setTab_imageDrawable(R.drawable.nav_radar_selected);
                        break;
                    case 2:
                        active_tab.setTab_imageDrawable(R.drawable.nav_radar_blocked);
                        break;
                    case 3:
                        active_tab.setTab_imageDrawable(R.drawable.nav_radar_compass);
                        break;
                    default:
                        active_tab.setTab_imageDrawable(R.drawable.nav_messages_normal);
                }
            });
    }
    /**
     * Non-null while a blink cycle is scheduled; stopHomeButtonBlinking clears it.
     */
    Runnable homeButtonBlinkRunnable;
    public void startHomeButtonBlinking(){
        boolean homeButtonWasClicked = App.getPreferences().getBoolean("homeButtonWasClicked", false);
        // Does nothing if a cycle already exists or if Home has been tapped at least once, as
        // saved in onBottomSheetTabClick.
        if(homeButtonBlinkRunnable != null || homeButtonWasClicked){
            return;
        }
        homeButtonBlinkRunnable = new Runnable() {
            @Override
            public void run() {
                if(bottomsheet_container == null || bottomSheetTabs == null)
                    return;
                BottomSheetTab active_tab = null;
                if(bottomSheetTabs.size()-1 >= ACTIVE_TAB_INDEX)
                    active_tab = bottomSheetTabs.get(ACTIVE_TAB_INDEX);
                // Toggles between two icons every 1000 ms while Home is in the middle. When it is
                // not, the runnable stops rescheduling itself but the field stays set, so later
                // start calls return early until stopHomeButtonBlinking clears it.
                if (active_tab != null  && active_tab.getTabType().equals(BottomSheetTab.BottomSheetTabTypes.HomeActivity)) {
                    if(active_tab.getBlink_state() == 0) {
                        active_tab.setBlink_state(1);
                        active_tab.setTab_imageDrawable(R.drawable.nav_radar_attention);
                    }else {
                        active_tab.setBlink_state(0);
                        active_tab.setTab_imageDrawable(R.drawable.nav_radar_selected);
                    }
                    bottomsheet_container.postDelayed(homeButtonBlinkRunnable, 1000);
                } else
                    bottomsheet_container.removeCallbacks(homeButtonBlinkRunnable);
            }
        };
        bottomsheet_container.postDelayed(homeButtonBlinkRunnable, 1000);
    }
    public void stopHomeButtonBlinking(){
        if(bottomsheet_container != null && homeButtonBlinkRunnable != null)
            bottomsheet_container.removeCallbacks(homeButtonBlinkRunnable);
        homeButtonBlinkRunnable = null;
    }
    public void hideBottomTriangles() {
        findViewById(R.id.tabs_button_left_triangle).setVisibility(View.INVISIBLE);
        findViewById(R.id.tabs_button_right_triangle).setVisibility(View.INVISIBLE);
    }

    /**
     * Called after the row has been relabelled. It records the current screen as the last tab,
     * starts the activity for the new middle slot, and finishes this one. CLEAR_TOP with
     * SINGLE_TOP reuses an instance of that activity already in the task instead of stacking a new
     * one.
     */
    public void setActivity(final boolean openBLockedUsers) {

        // Keys on the runtime simple class name. Note that NotificationActivity maps to the
        // NotificationsActivity tab type.
        switch (this.getClass().getSimpleName()) {
            case "ProfileActivity":
                setLastTabType(BottomSheetTab.BottomSheetTabTypes.ProfileActivity);
                break;
            case "HomeActivity":
                setLastTabType(BottomSheetTab.BottomSheetTabTypes.HomeActivity);
                break;
            case "LikeActivity":
                setLastTabType(BottomSheetTab.BottomSheetTabTypes.LikeActivity);
                break;
            case "NotificationActivity":
                setLastTabType(BottomSheetTab.BottomSheetTabTypes.NotificationsActivity);
                break;
            case "EventsActivity":
                setLastTabType(BottomSheetTab.BottomSheetTabTypes.EventsActivity);
                break;
            case "ChatsActivity":
                setLastTabType(BottomSheetTab.BottomSheetTabTypes.ChatsActivity);
                break;
            default:
                break;
        }


        Class targetClass = null;
        // The middle slot was set by setButtons just before this call, so it names the
        // destination, not the current screen.
        switch (bottomSheetTabs.get(ACTIVE_TAB_INDEX).getTabType()) {
            case ProfileActivity:
                targetClass = ProfileActivity.class;
                break;
            case HomeActivity:
                targetClass = HomeActivity.class;
                break;
            case LikeActivity:
                targetClass = LikeActivity.class;
                break;
            case NotificationsActivity:
                targetClass = NotificationActivity.class;
                break;
            case EventsActivity:
                targetClass = EventsActivity.class;
                break;
            case ChatsActivity:
                targetClass = ChatsActivity.class;
                break;
        }
        Intent intent = new Intent(this, targetClass);


        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        // Home receives the blocked users flag. Other screens get show_new_gifts only while the
        // static gift count is above zero.
        if (targetClass == HomeActivity.class)
            startActivity(intent.putExtra("openBLockedUsers", openBLockedUsers));
        else {
            if (prf_indicator > 0) intent.putExtra("show_new_gifts", true);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Mode codes for showAdditionalToolbar. INIT_ALL shows every button without moving the title,
     * NONE hides the toolbar, and each other code is one fixed set of visible buttons.
     */
    public final int TOOLBAR_ACTION_MENU_MODE_INIT_ALL = -2;
    public final int TOOLBAR_ACTION_MENU_MODE_NONE = -1;

    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN_AND_UNPIN_AND_FAVORITE = 0;
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE = 1; // просто удаление
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_FAVORITE = 2;
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN = 3; // удаление и закрепление
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_UNPIN = 4; // удаление и открепление
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN_AND_UNPIN = 5;
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN_AND_ADDTOFAV = 6;
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_UNPIN_AND_ADDTOFAV = 7;
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_SHARE = 8;
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_MENU = 9;
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_SHARE_AND_MENU = 10;
    public final int TOOLBAR_ACTION_MENU_MODE_DELETE_AND_SHARE_AND_MENU_AND_SETASAVATAR = 11;
    public final int TOOLBAR_ACTION_MENU_MODE_SHARE_AND_MENU = 12;

    /**
     * Mode currently shown. A request for the same mode skips the slide-in and the title move.
     */
    int current_action_menu_mode = TOOLBAR_ACTION_MENU_MODE_NONE;
    /**
     * True while the 600 ms slide-out runs. It blocks a second hide and is cleared by
     * showAdditionalToolbar.
     */
    boolean toolbar_action_menu_container_isHiding = false;

    /**
     * Animates only between VISIBLE and GONE, growing from or shrinking to zero over 200 ms with
     * MyScalerX. The animated branches do not call setVisibility here. Any other change, such as
     * to or from INVISIBLE, is applied at once, and a view already in the requested state is left
     * alone.
     */
    public void setAndAnimateAdditionalToolbarButtonVisibility(final View view, final int visibility) {
        if (view.getVisibility() != visibility) {
            if (visibility == View.VISIBLE && view.getVisibility() == View.GONE) {
                MyScalerX scaling_animation = new MyScalerX(0.f, 1.f, 200, view);
                scaling_animation.setAnimationListener(new Animation.AnimationListener() {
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
                view.startAnimation(scaling_animation);
            } else if (visibility == View.GONE && view.getVisibility() == View.VISIBLE) {
                MyScalerX scaling_animation = new MyScalerX(1.f, 0.f, 200, view);
                view.startAnimation(scaling_animation);
            } else {
                view.setVisibility(visibility);
            }
        }
    }

    /**
     * Shifts the title left so that its left edge sits the padding from the screen's left edge.
     * Padding is 66 dp on narrow layouts and 108 dp on sw600dp ones. Example: 1080 px width, a 400
     * px title and 198 px of padding give -(540 - 200 - 198) = -142 px.
     */
    public void moveTitleToLeftButton(final boolean instant) {
        float padding_right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (getResources().getInteger(R.integer.is_sw600dp_or_more) < 1 ? 66.f : 108), getResources().getDisplayMetrics());

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float deviceWidth = displayMetrics.widthPixels;

        TranslateAnimation translateAnimation;

        float distance_from_parents_center = -(deviceWidth / 2.f - mToolbarTitle.getWidth() / 2.f - padding_right);

        if (!instant) {
            translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, 0f,              //fromX
                    Animation.ABSOLUTE, distance_from_parents_center, //toX
                    Animation.ABSOLUTE, 0f,              //fromY
                    Animation.ABSOLUTE, 0f); //toY
            translateAnimation.setInterpolator(new FastOutSlowInInterpolator());
            translateAnimation.setDuration(200);
        } else {
            // Instant mode starts and ends at the shifted position with zero duration, which snaps
            // the title there without visible movement.
            translateAnimation = new TranslateAnimation(
                    Animation.ABSOLUTE, distance_from_parents_center,              //fromX
                    Animation.ABSOLUTE, distance_from_parents_center, //toX
                    Animation.ABSOLUTE, 0f,              //fromY
                    Animation.ABSOLUTE, 0f); //toY
            translateAnimation.setDuration(0);
        }


        // Keeps the title in the shifted spot after the animation, since the translation never
        // moves its layout position.
        translateAnimation.setFillAfter(true);

        mToolbarTitle.startAnimation(translateAnimation);
    }

    /**
     * Undoes moveTitleToLeftButton over 600 ms, starting from the same computed offset. Fill-after
     * is off, so the title ends at its layout position.
     */
    private void moveTitleBackToOriginalPosition() {
        float padding_right = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (getResources().getInteger(R.integer.is_sw600dp_or_more) < 1 ? 66.f : 108), getResources().getDisplayMetrics());

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        float deviceWidth = displayMetrics.widthPixels;

        TranslateAnimation translateAnimation = new TranslateAnimation(
                Animation.ABSOLUTE, -(deviceWidth / 2.f - mToolbarTitle.getWidth() / 2.f - padding_right),              //fromX
                Animation.ABSOLUTE, 0.f, //toX
                Animation.ABSOLUTE, 0f,              //fromY
                Animation.ABSOLUTE, 0f); //toY
        translateAnimation.setDuration(600);
        translateAnimation.setInterpolator(new FastOutSlowInInterpolator());
        translateAnimation.setFillAfter(false);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        mToolbarTitle.startAnimation(translateAnimation);
    }

    /**
     * Sets which toolbar action buttons are visible for a mode, then slides the container in if it
     * was hidden and records the mode. Any code not listed hides the container and all the buttons
     * at once.
     */
    public void showAdditionalToolbar(int mode) {
        boolean mode_exists = true;

        switch (mode) {
            case   TOOLBAR_ACTION_MENU_MODE_DELETE:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove,  View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.GONE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN_AND_UNPIN_AND_FAVORITE:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove,  View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.GONE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_FAVORITE:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove,  View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.GONE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove,  View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.GONE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_UNPIN:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove,  View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.GONE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN_AND_UNPIN:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove,  View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.GONE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN_AND_ADDTOFAV:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove,  View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.GONE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_UNPIN_AND_ADDTOFAV:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove,  View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.GONE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_SHARE:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove,  View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.GONE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_MENU:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove,  View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.VISIBLE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_SHARE_AND_MENU:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.VISIBLE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_SHARE_AND_MENU:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.VISIBLE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE_AND_SHARE_AND_MENU_AND_SETASAVATAR:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.GONE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.VISIBLE);
                break;

            case TOOLBAR_ACTION_MENU_MODE_INIT_ALL:
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_set_as_avatar, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_share, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_add_to_favorites, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_pin, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_unpin, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_remove, View.VISIBLE);
                setAndAnimateAdditionalToolbarButtonVisibility(toolbar_additional_btn_right_menu, View.VISIBLE);
                break;
            default:
                mode_exists = false;
                toolbar_action_menu_container.setVisibility(View.GONE);
                toolbar_additional_btn_right_set_as_avatar.setVisibility(View.GONE);
                toolbar_additional_btn_right_share.setVisibility(View.GONE);
                toolbar_additional_btn_right_add_to_favorites.setVisibility(View.GONE);
                toolbar_additional_btn_right_pin.setVisibility(View.GONE);
                toolbar_additional_btn_right_unpin.setVisibility(View.GONE);
                toolbar_additional_btn_right_remove.setVisibility(View.GONE);
                toolbar_additional_btn_right_menu.setVisibility(View.GONE);
                break;


        }

        // Switching modes while the container is showing cancels running animations instead of
        // replaying them. Listeners are removed first so that clearing does not run their end
        // handlers, and the title is snapped to its shifted place.
        if (mode_exists && current_action_menu_mode != mode && toolbar_action_menu_container.getVisibility() == View.VISIBLE) {
            if (mToolbarTitle.getAnimation() != null) {
                System.out.println("mToolbarTitle.getAnimation() = " + mToolbarTitle.getAnimation());
                mToolbarTitle.getAnimation().setAnimationListener(null);
                mToolbarTitle.clearAnimation();
                moveTitleToLeftButton(true);
            }
            if (toolbar_action_menu_container.getAnimation() != null) {
                toolbar_action_menu_container.getAnimation().setAnimationListener(null);
                toolbar_action_menu_container.clearAnimation();
            }

        } else if (mode_exists && current_action_menu_mode != mode && toolbar_action_menu_container.getVisibility() != View.VISIBLE) {
            // Starts one full container width to the right and slides into place over 200 ms.
            TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 1.f,              //fromX
                    Animation.RELATIVE_TO_SELF, 0.f,              //toX
                    Animation.RELATIVE_TO_SELF, 0f,              //fromY
                    Animation.RELATIVE_TO_SELF, 0f); //toY
            mTranslateAnimation.setDuration(200);
            mTranslateAnimation.setInterpolator(new FastOutSlowInInterpolator());
            toolbar_action_menu_container.startAnimation(mTranslateAnimation);
            if (mode != TOOLBAR_ACTION_MENU_MODE_INIT_ALL)
                moveTitleToLeftButton(false);
        } else {
            // Reached for a repeat of the current mode, or for the default branch; only logs the
            // state.
            System.out.println("mode_exists = " + mode_exists);
            System.out.println("mode = " + mode);
            System.out.println("current_action_menu_mode = " + current_action_menu_mode);
            System.out.println("toolbar_action_menu_container.getVisibility() = " + toolbar_action_menu_container.getVisibility());
        }
        toolbar_action_menu_container.setVisibility(View.VISIBLE);

        current_action_menu_mode = mode;
        // A show arriving during a slide-out finds the container still visible and the mode reset
        // to NONE. It takes the first branch, which strips the hide's end listener, so that the
        // hide never finishes and the toolbar stays shown.
        toolbar_action_menu_container_isHiding = false;
    }

    /**
     * Slides the container out to the right over 600 ms while the title moves back. Only then are
     * the container and all seven buttons set to GONE and the listener told. If the container is
     * not visible, or is already hiding, everything is hidden at once and the listener is called
     * immediately. The listener must not be null.
     */
    public void hideAdditionalToolbar(final OnHideAdditionalToolbarListener onHideAdditionalToolbarListener) {
        if (toolbar_action_menu_container.getVisibility() == View.VISIBLE && !toolbar_action_menu_container_isHiding) {
            toolbar_action_menu_container_isHiding = true;
            // Resetting to TOOLBAR_ACTION_MENU_MODE_NONE makes a later show of any mode
            // count as a change.
            current_action_menu_mode = TOOLBAR_ACTION_MENU_MODE_NONE;
            TranslateAnimation mTranslateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.f,              //fromX
                    Animation.RELATIVE_TO_SELF, +1.f,              //toX
                    Animation.RELATIVE_TO_SELF, 0f,              //fromY
                    Animation.RELATIVE_TO_SELF, 0f); //toY
            mTranslateAnimation.setDuration(600);
            mTranslateAnimation.setInterpolator(new FastOutSlowInInterpolator());
            mTranslateAnimation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    toolbar_action_menu_container_isHiding = false;
                    toolbar_action_menu_container.setVisibility(View.GONE);
                    toolbar_additional_btn_right_set_as_avatar.setVisibility(View.GONE);
                    toolbar_additional_btn_right_share.setVisibility(View.GONE);
                    toolbar_additional_btn_right_add_to_favorites.setVisibility(View.GONE);
                    toolbar_additional_btn_right_pin.setVisibility(View.GONE);
                    toolbar_additional_btn_right_unpin.setVisibility(View.GONE);
                    toolbar_additional_btn_right_remove.setVisibility(View.GONE);
                    toolbar_additional_btn_right_menu.setVisibility(View.GONE);
                    onHideAdditionalToolbarListener.onFinished();
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
            toolbar_action_menu_container.startAnimation(mTranslateAnimation);
            moveTitleBackToOriginalPosition();
        } else {
            toolbar_action_menu_container_isHiding = false;
            current_action_menu_mode = TOOLBAR_ACTION_MENU_MODE_NONE;
            toolbar_action_menu_container.setVisibility(View.GONE);
            toolbar_additional_btn_right_set_as_avatar.setVisibility(View.GONE);
            toolbar_additional_btn_right_share.setVisibility(View.GONE);
            toolbar_additional_btn_right_add_to_favorites.setVisibility(View.GONE);
            toolbar_additional_btn_right_pin.setVisibility(View.GONE);
            toolbar_additional_btn_right_unpin.setVisibility(View.GONE);
            toolbar_additional_btn_right_remove.setVisibility(View.GONE);
            toolbar_additional_btn_right_menu.setVisibility(View.GONE);
            onHideAdditionalToolbarListener.onFinished();
        }
    }

    private final Subscriber subscriber = new Subscriber();

    /**
     * EventBus target kept in a field so the same object can be unregistered in onDestroy.
     */
    class Subscriber {
        @Subscribe
        public void onBadgeNotificationEvent(BadgesNotification param) {
            // Chat count goes to messages, gifts to profile, and likes plus views to
            // notifications. The fields are static, so every screen built on this class reads the
            // new values.
            BasicNavigationScreenActivity.msg_indicator = param.getChat();
            BasicNavigationScreenActivity.prf_indicator = param.getGift();
            BasicNavigationScreenActivity.ntf_indicator = param.getLike() + param.getView();

            // Posted to the UI thread, since the event may arrive on another thread.
            runOnUiThread(() -> {
                updateTabBadges();
            });
        }

        @Subscribe
        public void onPhotoReviewNotificationEvent(final PhotoReviewNotification photoReviewNotification) {
            Log.d("PhotoReviewNotification", "PhotoReviewNotification received. Review state: " + photoReviewNotification.getReview());
            // Only the review flag is kept; it is saved to preferences for other code to read.
            App.getPreferences().edit().putBoolean("user_review_state", photoReviewNotification.getReview()).apply();
        }
    }

    /**
     * 0 means no alert. The three sentinel values only choose the badge background in
     * updateTabBadges.
     */
    private int alerts_color = 0;
    private int ALERTS_COLOR_GREEN = 100;
    private int ALERTS_COLOR_YELLOW = 200;
    private int ALERTS_COLOR_RED = 300;
    int alerts_size = 0;

    /**
     * Static, so the counts outlive a screen switch and are shared by all screens based on this
     * class.
     */
    static int msg_indicator = 0;
    static int ntf_indicator = 0;
    static int prf_indicator = 0;
    static int events_indicator = 0;

    /**
     * Fetches counts and alerts and rebuilds the static badge values on the UI thread. The
     * response must be successful, have a body, report ErrorCode.OK and carry data; otherwise
     * nothing changes.
     */
    void getNotifyInfo() {
        getApi().getNotification().getNotificationNotifications().enqueue(new Callback<GetNotificationNotificationsResponse>() {
            @Override
            public void onResponse(Call<GetNotificationNotificationsResponse> call, Response<GetNotificationNotificationsResponse> response) {
                if (response.isSuccessful() && response.body() != null && response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                    runOnUiThread(() -> {
                            NotificationData data = response.body().getData();
                            // alerts_size - это ALERTS
                            alerts_size = (data.getAlerts() == null) ? 0 : data.getAlerts().size();

                            // messages - это бейдж сообщения
                            msg_indicator = data.getCount().getChat();
                            // notifications - это лайки + просмотры
                            ntf_indicator = data.getCount().getLike() + data.getCount().getView();
                            // profile - это гифты
                            prf_indicator = data.getCount().getGift();

                            // Example: chat 2, like 3, view 1, gift 0 and one medium-priority
                            // alert give a notifications badge of 5 with a yellow background. The
                            // app icon badge is then 7 plus the events count. A priority other
                            // than LOW or MEDIUM gives red.
                            if (alerts_size <= 0) {
                                alerts_color = 0;
                            } else {
                                int maxPriority = 0;
                                for (NotificationAlert alert : data.getAlerts()) {
                                    int priority = alert.getPriority();

                                    maxPriority = Math.max(priority, maxPriority);

                                    // учитывается только первый алерт: счетчик += 1
                                    ntf_indicator += 1;
                                    break;
                                }
                                // по приоритету алерта выбираем цвет в зависимости от срочности
                                if (maxPriority == NotificationAlertPriority.PRIORITY_LOW) {
                                    alerts_color = ALERTS_COLOR_GREEN;
                                } else if (maxPriority == NotificationAlertPriority.PRIORITY_MEDIUM) {
                                    alerts_color = ALERTS_COLOR_YELLOW;
                                } else {
                                    alerts_color = ALERTS_COLOR_RED;
                                }
                            }

                            // The app icon badge sums all four statics, including
                            // events_indicator, which this method leaves unchanged.
                            App.setIconBadgeCount(prf_indicator + msg_indicator + ntf_indicator + events_indicator);

                            updateTabBadges();
                    });
                }
            }

            @Override
            public void onFailure(Call<GetNotificationNotificationsResponse> call, Throwable t) {
                // Any transport failure shows a no-connection toast.
                runOnUiThread(() -> {
                    Toast.makeText(BasicNavigationScreenActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * Hides each slot's badge and resets its background, then sets counts only on inactive slots
     * whose type has a count: Profile, Notifications, Chats or Events. The middle slot, the arrows
     * and Home keep just the reset state. Notifications also takes its background from
     * alerts_color.
     */
    public void updateTabBadges() {
        for (BottomSheetTab bottomSheetTab : bottomSheetTabs) {
            bottomSheetTab.setTab_notification_containerVisibility(View.INVISIBLE);
            bottomSheetTab.setNotificationBadgeBackground(R.drawable.tabs_notification);
            if (!bottomSheetTab.isActive())
                switch (bottomSheetTab.getTabType()) {
                    case ProfileActivity:
                            bottomSheetTab.setNotificationBadgeValue(prf_indicator);
                        break;
                    case NotificationsActivity: {
                        bottomSheetTab.setNotificationBadgeValue(ntf_indicator);
                        if (alerts_color == ALERTS_COLOR_GREEN) {
                            bottomSheetTab.setNotificationBadgeBackground(R.drawable.tabs_notification_green);
                        } else if (alerts_color == ALERTS_COLOR_YELLOW) {
                            bottomSheetTab.setNotificationBadgeBackground(R.drawable.tabs_notification_yellow);
                        } else if (alerts_color == ALERTS_COLOR_RED) {
                            bottomSheetTab.setNotificationBadgeBackground(R.drawable.tabs_notification_red);
                        } else {
                            bottomSheetTab.setNotificationBadgeBackground(R.drawable.tabs_notification);
                        }
                        break;
                    }

                    case ChatsActivity:
                            bottomSheetTab.setNotificationBadgeValue(msg_indicator);
                        break;
                    case EventsActivity:
                            bottomSheetTab.setNotificationBadgeValue(events_indicator);
                        break;
                }
        }
    }

    private Disposable purchaseUpdateDisposable;

    @Override
    protected void onStart() {
        super.onStart();
        // Purchase updates are observed on the main thread from start to stop, so dialogs are
        // shown only while the screen is started.
        purchaseUpdateDisposable = BillingHandler.getInstance().getPurchaseUpdates().observeOn(AndroidSchedulers.mainThread()).subscribe(purchaseUpdate -> {
            switch (purchaseUpdate.getStatus()) {
                case ACCEPTED:
                case PENDING:
                case ACCEPT_ERROR:
                    // Skips the dialog once the fragment manager is destroyed, where showing it
                    // could not succeed.
                    if (!getSupportFragmentManager().isDestroyed()) {
                        final AlertPurchaseMessage alertPurchaseMessage = new AlertPurchaseMessage();
                        alertPurchaseMessage.setPurchaseUpdate(purchaseUpdate);
                        // Removes an earlier purchase message with the same tag so that only one
                        // is shown.
                        final Fragment old = getSupportFragmentManager().findFragmentByTag("MESSAGE");
                        if (old != null)
                            getSupportFragmentManager().beginTransaction().remove(old).commit();
                        alertPurchaseMessage.show(getSupportFragmentManager(), "MESSAGE");
                    }
                    break;
                default:
                    break;
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // NotificationActivity does not refresh counts here; every other screen does on each
        // resume.
        if(!(this instanceof NotificationActivity))
            getNotifyInfo();
        getUserPhotosAndSaveMainPhotoStatus();
    }
    @Override
    protected void onStop() {
        // Pairs with the subscription made in onStart, so each start holds exactly one
        // subscription.
        if(purchaseUpdateDisposable != null)
            purchaseUpdateDisposable.dispose();
        super.onStop();
    }


    /**
     * Shows the avatar dialog if it is not already visible. MIN_VALUE is the default when no
     * status is stored, so the under-18 variant is chosen only when the stored status equals
     * STATUS_AGE_UNDER_18.
     */
    public void showMainPhotoDoesntComplainDialog() {
        if (avatarDoesNotComplyCustomAlertDialog == null)
            avatarDoesNotComplyCustomAlertDialog = new AvatarDoesNotComplyCustomAlertDialog(this, App.getPreferences().getInt("main_photo_status", Integer.MIN_VALUE) == PhotoStatus.STATUS_AGE_UNDER_18);
        if (!avatarDoesNotComplyCustomAlertDialog.isShowing())
            avatarDoesNotComplyCustomAlertDialog.show();
    }

    /**
     * Fetches the messaging token asynchronously and posts it to the profile endpoint. A failure
     * is only logged.
     */
    private void saveFCMToken() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(new OnCompleteListener<String>() {
                    @Override
                    public void onComplete(Task<String> task) {
                        if (!task.isSuccessful()) {
                            Log.w("FirebaseToken", "Fetching FCM registration token failed", task.getException());
                            return;
                        }
                        // Local variable; it shadows the token field, which keeps the value from
                        // preferences.
                        String token = task.getResult();
                        getApi().getProfile().postProfilePushToken(new PostProfilePushTokenRequest(token)).executeAndForget();
                    }
                });
    }

    /**
     * Parses the event cached under event_data. The result may be null, which is why onCreate
     * checks it before reading the id.
     */
    private PostEventAddRequest getSavedEventFromPreferences(){
        return new Gson().fromJson(App.getPreferences().getString("event_data", ""), PostEventAddRequest.class);
    }

    /**
     * Asks for the user's events and looks only at the first of their own. An inactive one is
     * cached as an add request for the resume dialog; an active one clears the cache. An empty
     * list, an error response or a failure leaves the cache as it was.
     */
    private void getMyUnfinishedEvent(){
        // Multiplying milliseconds by 1000000 gives nanoseconds for the request timestamp.
        getApi().getEvent().postEventEvents(new PostEventEventsRequest(System.currentTimeMillis() * 1000000L, false)).enqueue(new Callback<GetEventEventsResponse>() {
            @Override
            public void onResponse(Call<GetEventEventsResponse> call, Response<GetEventEventsResponse> response) {
                if (response.isSuccessful()){
                    if(response.body() != null && response.body().getError() == ErrorCode.OK){
                        List<Event> myEvents;
                        if(response.body().getData().getMyEvents() != null){
                            myEvents = response.body().getData().getMyEvents();
                        }else{
                            myEvents = new ArrayList<>();
                        }
                        if(!myEvents.isEmpty()){
                            Event myUnfinishedEvent = myEvents.get(0);
                            if(!myUnfinishedEvent.getActive()){
                                // Rebuilds the add request from the fetched event. The price comes
                                // from the cached category list, latitude and longitude are
                                // narrowed from double to float, and the second argument is passed
                                // as null.
                                PostEventAddRequest postEventAddRequest = new PostEventAddRequest(myUnfinishedEvent.getEvent_id(), null, myUnfinishedEvent.getCategory(), ResponseKt.getPriceByCategory(LocalizationCache.getEventCategories(), myUnfinishedEvent.getCategory()), myUnfinishedEvent.getDate(), myUnfinishedEvent.getPayer(), myUnfinishedEvent.getSubtitle(), myUnfinishedEvent.getDescription(), myUnfinishedEvent.getOwn(), new EventImage(myUnfinishedEvent.getImage().getAvatar(), myUnfinishedEvent.getImage().getCover(), myUnfinishedEvent.getImage().getBanner()), new LocationWithAddress(Double.valueOf(myUnfinishedEvent.getLocation().getLat()).floatValue(), Double.valueOf(myUnfinishedEvent.getLocation().getLng()).floatValue(), myUnfinishedEvent.getLocation().getAddress()), myUnfinishedEvent.getBudget(), myUnfinishedEvent.getPeople(), myUnfinishedEvent.getDeposit());
                                App.getPreferences().edit()
                                        .putString("event_data", new Gson().toJson(postEventAddRequest))
                                        .apply();
                            }else{
                                App.getPreferences().edit().remove("event_data").apply();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<GetEventEventsResponse> call, Throwable t) {
            }
        });
    }

    /**
     * Stores an int status of the main profile photo. showMainPhotoDoesntComplainDialog later
     * reads that value.
     */
    private void getUserPhotosAndSaveMainPhotoStatus(){
        getApi().getProfile().postProfilePhotos(new PostProfilePhotosRequest(App.getPreferences().getString("user_id", ""))).enqueue(new Callback<GetProfilePhotosResponse>() {
            @Override
            public void onResponse(Call<GetProfilePhotosResponse> call, Response<GetProfilePhotosResponse> response) {
                if(response.isSuccessful()) {
                    if (response.body() != null && response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                        // Fully qualified because another ResponseKt, from localization, is
                        // imported by simple name.
                        App.getPreferences().edit().putInt("main_photo_status", su.lanvevel.skylove.network.retrofit.kotlinx.profile.ResponseKt.getMainPhotoStatus(response.body().getData())).apply();
                    }
                }
            }
            @Override
            public void onFailure(Call<GetProfilePhotosResponse> call, Throwable t) {}
        });
    }

    //VERIFICATION PHOTO SENDING PART

    private File tmp_cover;

    /**
     * Names the file after the local time to the second inside the app's external Pictures
     * directory; two calls in the same second produce the same file.
     */
    private File createImageFile(){
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return new File(storageDir, timeStamp + ".jpg");
    }

    /**
     * Starts the camera for the verification selfie. Without permission it only asks, and
     * onRequestPermissionsResult calls this method again once it is granted. If no camera app
     * resolves the intent, nothing happens.
     */
    public void TakePhoto(){
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_CAMERA);
        } else { // Permission has already been granted
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                // Kept in a field because the photo is read back in uploadAndSendPhoto after the
                // camera returns.
                tmp_cover = createImageFile();
                // The camera app writes through a content URI from the FileProvider, with read and
                // write grants added to the intent.
                Uri fileUri = FileProvider.getUriForFile(this, "su.lanvevel.skylove.fileprovider", tmp_cover);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    // Below Lollipop the URI is also attached as ClipData, because the grant flags
                    // apply to the intent's data and clip data.
                    takePictureIntent.setClipData(ClipData.newUri(getContentResolver(), "A mPhoto", fileUri));
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                }
                startActivityForResult(takePictureIntent, App.REQUEST_AGE_VERIFICATION_PHOTO);
            }
        }
    }

    /**
     * Uploads the captured file as an image and passes the returned content id on to sendPhoto. An
     * HTTP error or a network failure shows an error dialog and reopens the camera. A missing file
     * shows a toast and does the same.
     */
    private void uploadAndSendPhoto(){
        if(tmp_cover != null){
            getApi().getMedia().postMediaUpload(NetworkExt.fileToPart(tmp_cover, NetworkExt.mediaTypeImageAny()), MediaKind.IMAGE, false).enqueue(new Callback<PostMediaUploadResponse>() {
                @Override
                public void onResponse(Call<PostMediaUploadResponse> call, Response<PostMediaUploadResponse> response) {
                    runOnUiThread(() -> {
                        if (response.isSuccessful()) {
                            // A successful response without data stops silently, with no dialog
                            // and no retry.
                            if (response.body() != null && response.body().getData() != null)
                                sendPhoto(response.body().getData().getContent_id());
                        } else {
                            new OneButtonMessageCustomAlertDialog(BasicNavigationScreenActivity.this, getString(R.string.global_error_uploading_file_to_server)).show();
                            TakePhoto();
                        }
                    });
                }
                @Override
                public void onFailure(Call<PostMediaUploadResponse> call, Throwable t) {
                    runOnUiThread(() -> {
                        new OneButtonMessageCustomAlertDialog(BasicNavigationScreenActivity.this, getString(R.string.global_error_uploading_file_to_server)).show();
                        TakePhoto();
                    });
                }
            });
        }else {
            try {
                App.makeToastText(this, getString(R.string.global_error_file_not_found), Toast.LENGTH_SHORT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            TakePhoto();
        }

    }

    /**
     * Submits the uploaded content id for verification. Success shows the sent confirmation. An
     * error body shows a generic error dialog, while a network failure shows the exception message
     * with MIN_VALUE as the number.
     */
    private void sendPhoto(String selfie){
        getApi().getProfile().sendPhotoOnVerification(new PostProfilePhotoAddRequest(selfie)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if(response.isSuccessful()) {
                    runOnUiThread(() -> VerificationPhotoSentDialogFragment.newInstance(selfie).show(getSupportFragmentManager()));
                }else if (response.errorBody() != null) {
                    runOnUiThread(() -> new ErrorCustomAlertDialog(BasicNavigationScreenActivity.this).setAsErrorTextDialogWithNumber(null, null).show());
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> new ErrorCustomAlertDialog(BasicNavigationScreenActivity.this).setAsErrorTextDialogWithNumber(t.getLocalizedMessage(), Integer.MIN_VALUE).show());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture or any other request code does nothing, so the upload runs only
        // after the camera reports success.
        if (resultCode == RESULT_OK && requestCode == App.REQUEST_AGE_VERIFICATION_PHOTO) {
            uploadAndSendPhoto();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first grant result is checked, which is enough since the camera request asks
        // for a single permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && requestCode == PERMISSION_CAMERA) {
            TakePhoto();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, matching the registration in onCreate, so that no
        // events reach a destroyed activity.
        EventBus.getDefault().unregister(subscriber);
        super.onDestroy();
    }
}

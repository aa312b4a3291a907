/*
 * Shows a swipeable deck of other users' photos and videos, mixed with event cards, and sends a
 * like or dislike to the server for each media card swiped away. getPhotosFromServer fetches a
 * batch, mixes events into it and appends it to likesPhotos. The ShySharkView shows that batch
 * through LikePhotoAdapter2, and its swipe listener moves currentAdapterPosition forward, updates
 * the toolbar and buttons, and calls postLike. When the server's answer to a vote is anything but
 * a points shortage, requestNewPhotos loads the next batch once the position has passed the last
 * card, unless the previous load came back empty or failed. The like and dislike buttons go
 * through the same swipe path as a drag, and their selected state also blocks repeated taps.
 * Search settings are loaded from the server at creation and replaced through SearchSettingsEvent,
 * which empties the deck and loads it again.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import life.sabujak.shyshark.ShySharkView;
import life.sabujak.shyshark.listener.OnSwipeListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.adapters.LikePhotoAdapter2;
import su.lanvevel.skylove.dialogs.NewMatchDialogFragment;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SearchSettingsDialog;
import su.lanvevel.skylove.dialogs.SimpleHintCustomAlertDialog;
import su.lanvevel.skylove.events.BlockedUserEvent;
import su.lanvevel.skylove.events.LocationEvent;
import su.lanvevel.skylove.events.NotificationEvent;
import su.lanvevel.skylove.events.SearchSettingsEvent;
import su.lanvevel.skylove.events.UpdateBadgesEvent;
import su.lanvevel.skylove.models.Search;
import su.lanvevel.skylove.models.newmodels.AppLikePhotoObject;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.directs.LikePhotoKind;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.EstimateUserVideoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileLikePhotosResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfileSettingsSearchResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.LikePhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.LikeResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileLikePhotoRequest;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.tools.DialogHighlightBackground;
import su.lanvevel.skylove.tools.IndicatedViewLoader;
import su.lanvevel.skylove.tools.Preferences;

/**
 * Активити со экраном: "Вкладка лайков".
 */
public class LikeActivity extends BasicNavigationScreenActivity {

    /**
     * Shown after a batch with at least one item is applied; hidden, along with the ball loader,
     * whenever a load fails or returns no photos.
     */
    TextView like_progress_text;

    /**
     * Starts hidden in onCreate, is shown in place of like_progress_text when a load fails or
     * brings no photos, and is hidden again after a non-empty batch.
     */
    TextView like_progress_text_no_more_photos;

    /**
     * Opened from the toolbar's search button with the current search; nothing opens while search
     * is still null.
     */
    private SearchSettingsDialog searchSettingsDialog;

    /**
     * Card stack: performSwipe(2) from the like button and performSwipe(1) from the dislike button
     * end in the same onSwiped callback as a finger drag.
     */
    private ShySharkView flingContainer;

    private Preferences mPref;


    /**
     * The selected state of both buttons marks the side a drag is leaning toward, and in
     * onClickListener it also stops a second tap on the same button.
     */
    private ImageView btn_dislike;
    private ImageView btn_like;

    Gson gson;
    /**
     * Shown only when the server answers a vote with PROFILE_POINTS_NOT_ENOUGH, and not shown
     * again while it is already on screen.
     */
    private OneButtonMessageCustomAlertDialog notEnoughPointsToLike;

    IndicatedViewLoader indicatedViewLoader;



    /**
     * Filters built by SearchSettings from the server reply or taken from a SearchSettingsEvent;
     * null until the first of these arrives.
     */
    public Search search = null;

    /**
     * Counts photo and video cards appended since the activity was created and decides where
     * events go. It is never reset, not even by a settings change, so every batch after the first
     * can start with an event card.
     */
    private int realLikePhotoIndex = 0;

    /**
     * Deck contents handed to the adapter at construction; batches are appended here and the list
     * is cleared on a settings change, each change followed by a notify call on mAdapter.
     */
    private List<AppLikePhotoObject> likesPhotos = new ArrayList<>();


    private LikePhotoAdapter2 mAdapter;

    /**
     * Index of the card now on top: set to position + 1 after each swipe and reset to 0 on a
     * settings change. It equals the list size once the deck has run out, which is the case
     * requestNewPhotos checks for.
     */
    private int currentAdapterPosition = 0;

    /**
     * Reads user_review_state again on every tap; while it is false, no swipe happens and the
     * main-photo dialog is shown instead.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (App.getPreferences().getBoolean("user_review_state", false)) {
                switch (v.getId()) {
                    case R.id.like_btn_like: {
                        // A selected like button means a tap or a drag toward like is already in
                        // progress, so this tap is ignored; unSelectButtons in postLike clears it
                        // for the next card.
                        if (btn_like.isSelected()) {
                            return;
                        }
                        btn_like.setSelected(true);
                        // Direction 2 is the one onSwiped turns into a like; the dislike branch
                        // below uses 1, which is sent as a dislike.
                        flingContainer.performSwipe(2);
                        break;
                    }
                    case R.id.like_btn_dislike: {
                        if (btn_dislike.isSelected()) {
                            return;
                        }
                        btn_dislike.setSelected(true);
                        flingContainer.performSwipe(1);
                        break;
                    }
                }
            } else {
                showMainPhotoDoesntComplainDialog();
            }
        }
    };


    /**
     * Modes for the toolbar's right button: OPEN_INFO while an event card is on top,
     * SEARCH_SETTINGS otherwise; any other string also falls through to the search mode.
     */
    private final String TOOLBAR_BTN_RIGHT_MODE_SEARCH_SETTINGS = "search_settings";
    private final String TOOLBAR_BTN_RIGHT_MODE_OPEN_INFO = "open_info";

    /**
     * Each call sets the icon, background, visibility and click listener again, so the mode
     * applied last is the one in effect.
     */
    private void setToolbarBtnRightMode(String toolbarRightBtnMode) {
        switch (toolbarRightBtnMode) {
            case TOOLBAR_BTN_RIGHT_MODE_OPEN_INFO: {
                getResources().getInteger(R.integer.is_sw600dp_or_more);
                mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_events_info);
                mToolbarBtnRight.setBackgroundResource(R.drawable.toolbar_btn_right);
                mToolbarBtnRight.setVisibility(View.VISIBLE);
                mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });

                break;
            }
            case TOOLBAR_BTN_RIGHT_MODE_SEARCH_SETTINGS:
            default: {
                getResources().getInteger(R.integer.is_sw600dp_or_more);
                mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_search);
                mToolbarBtnRight.setBackgroundResource(R.drawable.toolbar_btn_right);
                mToolbarBtnRight.setVisibility(View.VISIBLE);
                mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // search stays null until SearchSettings gets a good reply or a
                        // SearchSettingsEvent arrives, so taps before then do nothing.
                        if (search != null) {
                            searchSettingsDialog.show(search);
                        }
                    }
                });
                break;
            }
        }
    }

    /**
     * Run after a batch is applied. It stops any playing video, hides both buttons if the top card
     * is an event, and marks a top video as playing. It then notifies that slot so the adapter
     * binds it again. Nothing past stopPlayer happens when the deck is empty or the position is
     * past its end.
     */
    private void processFirstCard(){
        mAdapter.stopPlayer();
        if (likesPhotos.size() != 0) {
            if (currentAdapterPosition < likesPhotos.size()){
                if (mAdapter.getItems().get(currentAdapterPosition) instanceof AppLikePhotoObject.AppLikeEvent){
                    btn_like.setVisibility(View.GONE);
                    btn_dislike.setVisibility(View.GONE);
                } else {
                    btn_like.setVisibility(View.VISIBLE);
                    btn_dislike.setVisibility(View.VISIBLE);
                }
                AppLikePhotoObject appLikePhotoObject = mAdapter.getItems().get(currentAdapterPosition);
                if (appLikePhotoObject instanceof AppLikePhotoObject.AppLikeVideo){
                    ((AppLikePhotoObject.AppLikeVideo) appLikePhotoObject).setPlaying(true);
                    mAdapter.notifyItemChanged(currentAdapterPosition);
                }
            }
        }
    }

    //[START onDestroy]
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAdapter.stopPlayer();
    }
    //[END onDestroy]

    //[START onPause]
    @Override
    protected void onPause() {
        super.onPause();
        // Paused here and resumed in onResume, so video playback follows whether the screen is in
        // front.
        mAdapter.pausePlayer();
    }
    //[END onPause]

    //[START onResume]
    @Override
    protected void onResume() {
        super.onResume();
        setButtons(5);
        mAdapter.resumePlayer();
        mTabsShadow.setVisibility(View.INVISIBLE);
    }
    //[END onResume]
    private View targetUserIsOnline_v;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes into mFrame from the base class; every findViewById below relies on this
        // inflate having run first.
        getLayoutInflater().inflate(R.layout.activity_like, mFrame);
        mPref = new Preferences(this);
        // ADJUST_NOTHING keeps the window from resizing or panning when a soft keyboard opens.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        btn_dislike = findViewById(R.id.like_btn_dislike);
        btn_like = findViewById(R.id.like_btn_like);
        gson = new Gson();
        searchSettingsDialog = new SearchSettingsDialog(this);
        notEnoughPointsToLike = new OneButtonMessageCustomAlertDialog(this, getString(R.string.global_error_not_enough_funds));
        toolbar_title_percent_text.setText(getString(R.string.events_title_events));
        toolbar_title_percent_text.setText(getString(R.string.activity_likes_event_card_toolbar_title));

        mToolbarTitle.setText(getString(R.string.likes_title));

        targetUserIsOnline_v = findViewById(R.id.targetUserIsOnline_v);

        // Starts in search mode; setToolbarInfoFromZeroElement switches to info mode whenever an
        // event card reaches the top.
        setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_SEARCH_SETTINGS);

        like_progress_text = findViewById(R.id.like_progress_text);
        like_progress_text_no_more_photos = findViewById(R.id.like_progress_text_no_more_photos);
        like_progress_text_no_more_photos.setVisibility(View.GONE);

        indicatedViewLoader = findViewById(R.id.viewLoader_like_progressBalls);

        final View introLayout = findViewById(R.id.likes_intro_layout_file_inclusion);
        // While like_intro is true, the intro overlay covers the screen with the app bar hidden,
        // and the hint dialog waits until the overlay is tapped.
        if (mPref.getValue("like_intro", false)) {
            mAppBarLayout.setVisibility(View.INVISIBLE);
            introLayout.setVisibility(View.VISIBLE);
            introLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is cleared before anything else, so the intro shows only once even
                    // if later steps fail.
                    mPref.setValue("like_intro", false);
                    v.setVisibility(View.GONE);
                    mAppBarLayout.setVisibility(View.VISIBLE);
                    showLikesHintDialog();
                }
            });
        } else {
            showLikesHintDialog();
        }

        btn_like.setOnClickListener(onClickListener);
        btn_dislike.setOnClickListener(onClickListener);

        flingContainer = findViewById(R.id.like_swipe);

        flingContainer.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);


        // likesPhotos is passed in and later changed in place by this class, and each change is
        // followed by a notify call on mAdapter.
        mAdapter = new LikePhotoAdapter2(likesPhotos);

        // Read only once here. The swipe listener keeps using this copy for the life of the
        // activity, while the button listener reads the preference again on each tap.
        final boolean reviewState = App.getPreferences().getBoolean("user_review_state", false);

        // Without review state, any highlight is cleared and the dialog about the main photo
        // appears right away.
        if (!reviewState){
            unSelectButtons();
            showMainPhotoDoesntComplainDialog();
        }


        flingContainer.setAdapter(mAdapter);

        flingContainer.setOnSwipeListener(new OnSwipeListener() {
            // Used by onChangeHorizontalDrag to tell a tap from a drag: two callbacks in a row at
            // 0 count as a tap, and taps less than 1000 ms apart are dropped.
            float prevValue = -1;
            long prevClickTime = 0;

            @Override
            public void onSwiped(int position, int flingDirection) {
                // position is the index of the card that just left, so the next card, at position
                // + 1, becomes the top one.
                mAdapter.stopPlayer();
                AppLikePhotoObject appLikePhotoObject = mAdapter.getItems().get(position);
                currentAdapterPosition = position + 1;

                // With review state off no vote is sent, although the card has already left the
                // stack.
                if (!reviewState){
                    unSelectButtons();
                    showMainPhotoDoesntComplainDialog();
                } else {
                    // A fling in direction 2 or 1, or the loss of any card that is not an event,
                    // refreshes the toolbar from the new top card. Only AppLikeMedia cards are
                    // voted on: direction 2 is a like and any other direction a dislike. Event
                    // cards send nothing.
                    if (flingDirection == 2 || flingDirection == 1 || !(appLikePhotoObject instanceof AppLikePhotoObject.AppLikeEvent)) {
                        setToolbarInfoFromZeroElement(currentAdapterPosition);
                        boolean like = flingDirection == 2;
                        if (appLikePhotoObject instanceof AppLikePhotoObject.AppLikeMedia){
                            AppLikePhotoObject.AppLikeMedia appLikeMedia = (AppLikePhotoObject.AppLikeMedia) appLikePhotoObject;
                            // The card's kind decides in postLike whether the photo or the video
                            // endpoint is called.
                            postLike(like, appLikeMedia.getContent(), appLikeMedia.getContent().getLike_item_kind());
                        }
                    }
                }
                // If a card remains, the buttons follow its type, the old card's video is stopped
                // and the new top video is started. Both are located by indexOf, so
                // notifyItemChanged targets their current slots.
                if (currentAdapterPosition < mAdapter.getItems().size()) {
                    AppLikePhotoObject newTopItem = mAdapter.getItems().get(currentAdapterPosition);
                    if (mAdapter.getItems().get(currentAdapterPosition) instanceof AppLikePhotoObject.AppLikeEvent){
                        btn_like.setVisibility(View.GONE);
                        btn_dislike.setVisibility(View.GONE);
                    } else {
                        btn_like.setVisibility(View.VISIBLE);
                        btn_dislike.setVisibility(View.VISIBLE);
                    }
                    if (appLikePhotoObject instanceof AppLikePhotoObject.AppLikeVideo){
                        ((AppLikePhotoObject.AppLikeVideo) appLikePhotoObject).setPlaying(false);
                        mAdapter.notifyItemChanged(mAdapter.getItems().indexOf(appLikePhotoObject));
                    }
                    if (newTopItem instanceof AppLikePhotoObject.AppLikeVideo){
                        ((AppLikePhotoObject.AppLikeVideo) newTopItem).setPlaying(true);
                        mAdapter.notifyItemChanged(mAdapter.getItems().indexOf(newTopItem));
                    }
                } else {
                    // Deck exhausted: both buttons are hidden, and the next batch comes from
                    // requestNewPhotos once the server answers the last vote.
                    btn_like.setVisibility(View.GONE);
                    btn_dislike.setVisibility(View.GONE);
                }
            }
            @Override
            public void onChangeHorizontalDrag(int position, float value){
                // Example: values 0.2, 0, 0 arrive. The second 0 equals prevValue, so it counts as
                // a tap, and prevValue is set back to -1 so that a third 0 does not fire again.
                if (prevValue == value && value == 0){
                    long currentTimeMillis = System.currentTimeMillis();
                    if (currentTimeMillis - prevClickTime > 1000) { // глобальная анкета, онклик LikePhotoAdapter2
                        // The 1000 ms gap also keeps one tap that reports several zero values from
                        // opening the profile twice.
                        prevClickTime = currentTimeMillis;
                        // onItemClick does nothing for event cards.
                        onItemClick(mAdapter.getItems().get(currentAdapterPosition));
                    }
                    prevValue = -1;
                } else {
                    prevValue = value;
                }

                if (!reviewState){
                    unSelectButtons();
                    showMainPhotoDoesntComplainDialog();
                } else {
                    // Buttons are highlighted only while both are visible, so nothing lights up
                    // over an event card. Past 0.3 of drag, position 1 selects dislike and
                    // position 2 selects like. For example, value 0.5 with position 2 selects like
                    // and clears dislike, and value 0.2 clears both.
                    if (btn_like.getVisibility() == View.VISIBLE && btn_dislike.getVisibility() == View.VISIBLE) {
                        if (value > 0.3F && position == 1) {
                            btn_like.setSelected(false);
                            btn_dislike.setSelected(true);
                        } else if (value > 0.3F && position == 2) {
                            btn_dislike.setSelected(false);
                            btn_like.setSelected(true);
                        } else {
                            unSelectButtons();
                        }
                    } else {
                        unSelectButtons();
                    }
                }
            }
            @Override
            public void onChangeVerticalDrag(int position, float value){
                //no vertical dragging
            }
        });


        // Both requests are queued at once, so the deck does not wait for search to load; the two
        // replies can come back in either order.
        SearchSettings();
        getPhotosFromServer();


        getNotifyInfo();

        // Проверка выданы ли разрешения на доступ к приложению
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Нужно запросить разрешения

            App.getLogHelper().logInfo("LikeActivity", "Нет прав на получение местоположения. Запрашиваю...");
            // Asked only when neither fine nor coarse location is granted; request code 0 is the
            // one onRequestPermissionsResult checks.
            ActivityCompat.requestPermissions(this, new String[]{
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    0);
        }
    }

    /**
     * For a media card, opens UserActivity with the card owner's id, name and age, plus the card's
     * photo_id and photo=false, for a result with request code 0. Any other card type is ignored.
     */
    private void onItemClick(AppLikePhotoObject item){
        if (item instanceof AppLikePhotoObject.AppLikeMedia){
            AppLikePhotoObject.AppLikeMedia appLikeMedia = (AppLikePhotoObject.AppLikeMedia) item;
            Intent intent = new Intent(this, UserActivity.class);
            intent.putExtra("user_id", appLikeMedia.getContent().getUser().getUser_id());
            intent.putExtra("name", appLikeMedia.getContent().getUser().getName());
            intent.putExtra("years", appLikeMedia.getContent().getUser().getAge());
            intent.putExtra("from_likes_photo_id", appLikeMedia.getContent().getPhoto_id());
            intent.putExtra("photo", false);
            startActivityForResult(intent, 0);
        }
    }

    /**
     * Loads only when the top position has reached the end of the list and the last load did not
     * come back empty or failed. For example, with 12 items a position of 12 loads and 11 does
     * nothing. With itemsInAdapter 0, the toolbar is first set back to the plain title and search
     * mode, and the buttons are hidden.
     */
    private void requestNewPhotos(int itemsInAdapter){
        if (currentAdapterPosition >= mAdapter.getItems().size() && !server_returned_no_photos){ // сколько айтемов должно быть, когда нужно запросить новые
            if (itemsInAdapter == 0){
                btn_like.setVisibility(View.INVISIBLE);
                btn_dislike.setVisibility(View.INVISIBLE);
                mToolbarTitle.setVisibility(View.VISIBLE);
                toolbar_title_percent_container.setVisibility(View.GONE);
                setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_SEARCH_SETTINGS);
                mToolbarTitle.setText(getString(R.string.likes_title));
            }
            getPhotosFromServer();
        }
    }

    @Subscribe
    public void onEvent(final UpdateBadgesEvent updateBadgesEvent) {
        getNotifyInfo();
    }

    @Subscribe
    public void onEvent(final NotificationEvent notificationEvent){
    }

    /**
     * Example: with 25 photos in the first batch, events go before photos 10 and 20, giving 27
     * cards. A later batch also gets one before its first photo, because realLikePhotoIndex is no
     * longer 0.
     */
    private static final int LIKE_PHOTO_EVENT_POSITION = 10; // через сколько айтемов вставляется ивент

    /**
     * Shows the like-rules hint unless the user chose never again, and otherwise at most once
     * every two whole days.
     */
    private void showLikesHintDialog(){

        boolean showDialog = mPref.getValue("dont_show_new_like_rules_dialog", 0) == 0;
        if (showDialog) {
            long lastDialogShown = mPref.getValue("lastNewRulesDialogDate", 0L);
            long currentTimeMilis = Calendar.getInstance().getTimeInMillis();

            long dayms = 1000 * 60 * 60 * 24;
            long days = (currentTimeMilis - lastDialogShown) / dayms;

            // days is whole days by integer division. Example: 50 hours since the last showing
            // gives 2, so the hint shows; 47 hours gives 1, so it does not. A stored 0 means it
            // was never shown, so it shows at once.
            showDialog = (days >= 2 && lastDialogShown != 0) || lastDialogShown == 0;
        }

        if (!showDialog) {
            return;
        }

        // The hint needs btn_like's on-screen rectangle, so it waits for a layout pass in which
        // the button is visible. The listener stays registered through passes where the button is
        // hidden.
        btn_like.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (btn_like.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Removed before the dialog is built, so later layout passes cannot open another
                // dialog.
                btn_like.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                final RectF viewRect = new RectF();
                Rect rect = new Rect();
                btn_like.getGlobalVisibleRect(rect);
                viewRect.set(rect);

                // запоминание текущей даты, как время показа "новых правил"
                mPref.setValue("lastNewRulesDialogDate", System.currentTimeMillis());


                final SimpleHintCustomAlertDialog dialog = new SimpleHintCustomAlertDialog(LikeActivity.this, R.layout.dialog_custom_likes_hint, R.style.SimpleHintDialogStyle) {
                    @Override
                    protected void onCreate() {
                        super.onCreate();

                        // Negative insets grow the rectangle by 10% of its size on each side. For
                        // example, a 100 x 80 button gives a 120 x 96 oval area.
                        viewRect.inset(viewRect.width() * -0.1f, viewRect.height() * -0.1f);
                        Drawable drawable = DialogHighlightBackground.drawOvalHighlightBackground(viewRect, 4.0f);

                        // Фон окна диалога с подсветкой кнопки лайка.
                        Window w = getWindow();
                        // requireNonNull throws at once if the dialog has no window, rather than
                        // failing later on a null decor view.
                        Objects.requireNonNull(w).getDecorView().setBackground(drawable);

                    }
                };

                dialog.setOnPositiveClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Only the positive button sets the never-again flag; a dismissal any
                        // other way leaves the two-day rule in force.
                        mPref.setValue("dont_show_new_like_rules_dialog", 1);
                    }
                });

                dialog.setOnShowListener(new DialogInterface.OnShowListener() {
                    @Override
                    public void onShow(DialogInterface dialog) {
                        // The like button stays selected while the hint points at it, and the
                        // dismiss listener below clears it.
                        btn_like.setSelected(true);
                    }
                });

                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        btn_like.setSelected(false);
                    }
                });


                dialog.show();
            }
        });

    }


    void runPlayer(AppLikePhotoObject appLikePhotoObject){
        if (appLikePhotoObject instanceof AppLikePhotoObject.AppLikeVideo) {
            new Handler(Looper.getMainLooper()).post(() -> {
            });
        }
    }

    /**
     * On an empty list remove(0) throws. With one item left, the removal succeeds and get(0) then
     * throws. Both are caught and printed, so the list ends up empty without a crash.
     */
    private void tryToRemoveFirstObjectInAdapter(){
        try {
            likesPhotos.remove(0);
            mAdapter.notifyDataSetChanged();
            AppLikePhotoObject appLikePhotoObject = likesPhotos.get(0);
            mAdapter.stopPlayer();
            runPlayer(appLikePhotoObject);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 0 matches the request made in onCreate. Only the first result, fine location, is
        // checked, and a grant posts LocationEvent(1) on the default EventBus.
        if (requestCode == 0) {
            // Получено разрешение. Обновить координаты
            // Если длина массива равна 0, это означает что операция отменена
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                EventBus.getDefault().post(new LocationEvent(1));
            }
        }
    }

    /**
     * Blocks requestNewPhotos after a load that was empty or failed; set false again only by a
     * load that returns items.
     */
    boolean server_returned_no_photos = false;

    /**
     * Clicks on any view other than tabs_tab_22 go to the base class, and clicks on tabs_tab_22
     * are dropped. When is_sw600dp_or_more is 1, the deck is also emptied and its views are
     * hidden.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.tabs_tab_22) {
            super.onClick(v);
            if (getResources().getInteger(R.integer.is_sw600dp_or_more) == 1) {
                likesPhotos.clear();
                mAdapter.notifyDataSetChanged();
                try {
                    indicatedViewLoader.stopFlipping();
                    indicatedViewLoader.setVisibility(View.GONE);
                    like_progress_text.setVisibility(View.GONE);
                    flingContainer.setVisibility(View.GONE);
                    ((LinearLayout) findViewById(R.id.like_ll_btn)).setVisibility(View.GONE);
                } catch (NullPointerException ex) {
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onSearchSettingsEvent(SearchSettingsEvent e) {
        // Takes the new filters, empties the deck and goes back to card 0.
        // server_returned_no_photos is left as it is, but getPhotosFromServer is called directly,
        // so the load happens anyway.
        search = new Search(e.search);
        likesPhotos.clear();
        currentAdapterPosition = 0;
        // The deck only moves forward by itself; setting the adapter again puts it on card 0 too.
        flingContainer.setAdapter(mAdapter);
        btn_like.setVisibility(View.INVISIBLE);
        btn_dislike.setVisibility(View.INVISIBLE);
        getPhotosFromServer();
    }

    /**
     * Событие: пользователь заблокирован.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBlockedUserEvent(BlockedUserEvent blockedUserEvent) {
        setButtons(0);
        setActivity(true);
    }


    //[START getPhotosFromServer]
    private void getPhotosFromServer() {
        Call<GetProfileLikePhotosResponse> call = getApi().getProfile().getProfileLikePhotos();
        call.enqueue(new Callback<GetProfileLikePhotosResponse>() {
            @Override
            public void onResponse(Call<GetProfileLikePhotosResponse> call, final Response<GetProfileLikePhotosResponse> response) {
                if (response.code() == 200) {
                    if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                        runOnUiThread(() -> {
                            if (response.body().getData() != null) {
                                List<LikePhoto> photosFromServer = response.body().getData().getPhotos();
                                List<Event> events = response.body().getData().getEvents();
                                List<AppLikePhotoObject> items = new ArrayList<>();
                                List<AppLikePhotoObject.AppLikeEvent> events2 = new ArrayList<>();
                                // Events are used only when photos came with them, and a random
                                // pick can choose the same event more than once.
                                if (events != null && photosFromServer != null) {
                                    for (Event event : events) {
                                        events2.add(new AppLikePhotoObject.AppLikeEvent(event));
                                    }
                                }
                                if (photosFromServer != null) {
                                    for (LikePhoto likePhoto : photosFromServer) {
                                        AppLikePhotoObject appLikePhotoObject = AppLikePhotoObject.fromLikePhotoVideo(likePhoto);
                                        items.add(appLikePhotoObject);
                                    }
                                }
                                // An event goes before each item whose index in the batch is a
                                // multiple of 10, but only once at least one photo has been added
                                // since creation and only if events exist.
                                for (int i = 0; i < items.size(); i++){
                                    if (i % LIKE_PHOTO_EVENT_POSITION == 0 && realLikePhotoIndex != 0 && events2.size() != 0){
                                        AppLikePhotoObject.AppLikeEvent item = events2.get(new Random().nextInt(events2.size()));
                                        likesPhotos.add(item);
                                    }
                                    likesPhotos.add(items.get(i));
                                    realLikePhotoIndex++;
                                }
                                // The batch is appended, so after the deck has run out, the card
                                // at currentAdapterPosition is the first new one.
                                setToolbarInfoFromZeroElement(currentAdapterPosition);
                                if (items.size() > 0){
                                    server_returned_no_photos = false;
                                    AppLikePhotoObject appLikePhotoObject = likesPhotos.get(currentAdapterPosition);
                                    // setToolbarInfoFromZeroElement has already hidden the buttons
                                    // for an event on top, so they are shown here only for a media
                                    // card.
                                    if (!(appLikePhotoObject instanceof AppLikePhotoObject.AppLikeEvent)){
                                        btn_like.setVisibility(View.VISIBLE);
                                        btn_dislike.setVisibility(View.VISIBLE);
                                    }
                                    like_progress_text.setVisibility(View.VISIBLE);
                                    like_progress_text_no_more_photos.setVisibility(View.GONE);
                                    indicatedViewLoader.setVisibility(View.VISIBLE);
                                } else {
                                    server_returned_no_photos = true;
                                    indicatedViewLoader.stopFlipping();
                                    indicatedViewLoader.setVisibility(View.GONE);
                                    like_progress_text.setVisibility(View.GONE);
                                    like_progress_text_no_more_photos.setVisibility(View.VISIBLE);
                                }
                                // The whole list is refreshed first, so the notifyItemChanged
                                // inside processFirstCard for a top video applies to the new
                                // contents.
                                mAdapter.notifyDataSetChanged();
                                processFirstCard();
                            } else {
                                server_returned_no_photos = true;
                                indicatedViewLoader.stopFlipping();
                                indicatedViewLoader.setVisibility(View.GONE);
                                like_progress_text.setVisibility(View.GONE);
                                like_progress_text_no_more_photos.setVisibility(View.VISIBLE);
                            }
                        });
                    } else {
                        // code == 200 && error != 0
                        runOnUiThread(() -> {
                            server_returned_no_photos = true;
                            indicatedViewLoader.stopFlipping();
                            indicatedViewLoader.setVisibility(View.GONE);
                            like_progress_text.setVisibility(View.GONE);
                            like_progress_text_no_more_photos.setVisibility(View.VISIBLE);
                        });
                    }
                } else {
                    // code != 200
                    runOnUiThread(() -> {
                        server_returned_no_photos = true;
                        indicatedViewLoader.stopFlipping();
                        indicatedViewLoader.setVisibility(View.GONE);
                        like_progress_text.setVisibility(View.GONE);
                        like_progress_text_no_more_photos.setVisibility(View.VISIBLE);
                    });
                }
            }

            @Override
            public void onFailure(Call<GetProfileLikePhotosResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    server_returned_no_photos = true;
                    indicatedViewLoader.stopFlipping();
                    indicatedViewLoader.setVisibility(View.GONE);
                    like_progress_text.setVisibility(View.GONE);
                    like_progress_text_no_more_photos.setVisibility(View.VISIBLE);
                });
            }
        });
    }
    //[END getPhotosFromServer]

    private void setToolbarInfoFromZeroElement(int pos){
        // установка инфы из текущего элемента
        if (pos < likesPhotos.size()) {
            AppLikePhotoObject appLikePhotoObject = likesPhotos.get(pos);
            // Event on top: percent title, info mode, online dot and buttons hidden. Media on top:
            // name and age, search mode, online dot and buttons shown. Past the end: the plain
            // likes title with everything else hidden.
            if (appLikePhotoObject instanceof AppLikePhotoObject.AppLikeEvent){
                mToolbarTitle.setVisibility(View.GONE);
                toolbar_title_percent_container.setVisibility(View.VISIBLE);
                targetUserIsOnline_v.setVisibility(View.GONE);
                setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_OPEN_INFO);
                btn_dislike.setVisibility(View.INVISIBLE);
                btn_like.setVisibility(View.INVISIBLE);
            } else if (appLikePhotoObject instanceof AppLikePhotoObject.AppLikeMedia){
                mToolbarTitle.setVisibility(View.VISIBLE);
                toolbar_title_percent_container.setVisibility(View.GONE);
                setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_SEARCH_SETTINGS);
                AppLikePhotoObject.AppLikeMedia mediaAppLikePhotoObject = (AppLikePhotoObject.AppLikeMedia) appLikePhotoObject;
                mToolbarTitle.setText(mediaAppLikePhotoObject.getContent().getUser().getName() + ", " + mediaAppLikePhotoObject.getContent().getUser().getAge());
                targetUserIsOnline_v.setVisibility(View.VISIBLE);
                // Enabled reflects AppExt.isWasOnlineRecently on the last visit, and selected
                // comes from the online enabled flag; the two states are shown separately.
                targetUserIsOnline_v.setEnabled(AppExt.isWasOnlineRecently(mediaAppLikePhotoObject.getContent().getUser().getOnline().getLast_visit()));
                targetUserIsOnline_v.setSelected(mediaAppLikePhotoObject.getContent().getUser().getOnline().getEnabled());
                btn_dislike.setVisibility(View.VISIBLE);
                btn_like.setVisibility(View.VISIBLE);
            }
        } else {
            mToolbarTitle.setVisibility(View.VISIBLE);
            toolbar_title_percent_container.setVisibility(View.GONE);
            setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_SEARCH_SETTINGS);
            mToolbarTitle.setText(getString(R.string.likes_title));
            targetUserIsOnline_v.setVisibility(View.GONE);
            btn_dislike.setVisibility(View.INVISIBLE);
            btn_like.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Clears both highlights; this also releases the tap guard in onClickListener.
     */
    private void unSelectButtons(){
        btn_like.setSelected(false);
        btn_dislike.setSelected(false);
    }

    //[START postLike]
    private void postLike(boolean like, final LikePhoto likePhoto, int kind) {
        // Clearing first makes both buttons usable for the next card before the server answers.
        unSelectButtons();
        Call<LikeResponse> call;
        // KIND_PHOTO goes to estimateUserPhoto and any other kind to estimateUserVideo, each with
        // user id, photo_id, content_id and the vote.
        if (kind == LikePhotoKind.KIND_PHOTO) {
            call = getApi().getProfile().estimateUserPhoto(
                    new PostProfileLikePhotoRequest(likePhoto.getUser().getUser_id(), likePhoto.getPhoto_id(), likePhoto.getContent_id(), like));
        } else {
            call = getApi().getProfile().estimateUserVideo(
                    new EstimateUserVideoRequest(likePhoto.getUser().getUser_id(), likePhoto.getPhoto_id(), likePhoto.getContent_id(), like));
        }

        call.enqueue(new Callback<LikeResponse>() {
            @Override
            public void onResponse(Call<LikeResponse> call, final Response<LikeResponse> response) {
                if (response.code() == 200) {

                    if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                        // Analytics are sent only for a vote the server accepted. AppsFlyer gets
                        // the stored user_id, or an empty string if there is none.
                        AppsFlyerLib.getInstance().logEvent(LikeActivity.this,
                                like ? "inlikes_like" : "inlikes_dislike",
                                Collections.singletonMap("user_id", mPref.getValue("user_id", "")));

                        FirebaseAnalytics.getInstance(LikeActivity.this)
                                .logEvent(!like ? "inlikes_dislike" : "inlikes_like", null);

                        // On a match, the dialog gets the other user's gender, avatar id, user id
                        // and name, plus this user's stored avatar.
                        if (response.body().getData() != null && response.body().getData().getMatch()) {
                            AppsFlyerLib.getInstance().logEvent(LikeActivity.this, "user_match",
                                    Collections.singletonMap("user_id", mPref.getValue("user_id", "")));
                            FirebaseAnalytics.getInstance(LikeActivity.this).logEvent("user_match", null);

                            runOnUiThread(() -> {
                                NewMatchDialogFragment.newInstance(likePhoto.getUser().getGender(),
                                        App.getPreferences().getString("avatar", ""),
                                        likePhoto.getUser().getAvatar().getId(),
                                        likePhoto.getUser().getUser_id(),
                                        likePhoto.getUser().getName()
                                ).show(getSupportFragmentManager());

                                // The deck is still checked for a next batch after a match, behind
                                // the match dialog.
                                requestNewPhotos(mAdapter.getItems().size());
                            });
                        } else {
                            runOnUiThread(() -> {
                                requestNewPhotos(mAdapter.getItems().size());
                            });
                        }
                    } else if (response.body() != null && response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) {
                        // A points shortage does not load more cards, and the isShowing check
                        // stops a second shortage from opening the dialog again.
                        if (notEnoughPointsToLike != null && !notEnoughPointsToLike.isShowing()) {
                            runOnUiThread(() -> {
                                notEnoughPointsToLike.show();
                            });
                        }
                    } else {
                        // беда
                        runOnUiThread(() -> {
                            // Other server errors, non-200 codes and network failures still call
                            // requestNewPhotos, so running out of cards starts a load even when
                            // the vote was not recorded.
                            requestNewPhotos(mAdapter.getItems().size());
                        });
                    }
                } else {
                    // code != 200
                    runOnUiThread(() -> {
                        requestNewPhotos(mAdapter.getItems().size());
                    });
                }
            }

            @Override
            public void onFailure(Call<LikeResponse> call, Throwable t) {
                // внутренняя ошибка
                runOnUiThread(() -> {
                    requestNewPhotos(mAdapter.getItems().size());
                });
            }
        });
    }
    //[END postLike]

    private void SearchSettings() {
        // Only a 200 reply with ErrorCode.OK and data sets search and stores gender, age_min and
        // age_max in preferences; the radius goes into search only, through Integer.valueOf. Any
        // other reply leaves search as it was, so a null search keeps the toolbar button inactive.
        Call<GetProfileSettingsSearchResponse> call = getApi().getProfile().getProfileSettingsSearch();
        call.enqueue(new Callback<GetProfileSettingsSearchResponse>() {
            @Override
            public void onResponse(Call<GetProfileSettingsSearchResponse> call, final Response<GetProfileSettingsSearchResponse> response) {
                switch (response.code()) {
                    case 200: { // all ok
                        if (response.body() != null && response.body().getError() == ErrorCode.OK) {
                            if (response.body().getData() != null) {
                                search = new Search(
                                        response.body().getData().getGender(),
                                        response.body().getData().getAge_min(),
                                        response.body().getData().getAge_max(),
                                        Integer.valueOf(response.body().getData().getRadius()));
                                mPref.setValue("settings_search_gender", response.body().getData().getGender());
                                mPref.setValue("settings_search_age_min", response.body().getData().getAge_min());
                                mPref.setValue("settings_search_age_max", response.body().getData().getAge_max());
                            }
                        }
                        break;
                    }
                    default: {
                        // error =(
                    }
                }
            }

            @Override
            public void onFailure(Call<GetProfileSettingsSearchResponse> call, Throwable t) {
                // Внутренняя ошибка
            }
        });
    }
}

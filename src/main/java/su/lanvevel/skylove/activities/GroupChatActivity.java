/*
 * Runs a group chat room screen. It loads the room's history in pages over HTTP and shows it in a
 * reversed list whose index 0 is the newest message, then merges live messages pushed through two
 * web socket singletons. Outgoing messages are first written to an app-wide queue and shown as
 * placeholder rows. sendQueuedMessages then sends one ready item at a time over the socket, and
 * the server's copy replaces the placeholder that has the same queue_sending_local_date. Media
 * items are ready only once their upload has supplied a file id, and a 500 ms timer reconnects
 * dropped sockets, reloads the newest page and resumes the queue. Around this core sit the member
 * strip filled by getChatInfo, the background brightness bar, message selection and copy, the
 * own-photo picker and the location picker.
 */
package su.lanvevel.skylove.activities;

import android.animation.Animator;
import android.annotation.TargetApi;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;
import com.vanniktech.emoji.EmojiTextView;
import com.vanniktech.emoji.listeners.OnSoftKeyboardCloseListener;
import com.vanniktech.emoji.listeners.OnSoftKeyboardOpenListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Unit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.ChatAdapter;
import su.lanvevel.skylove.adapters.GalleryAdapter;
import su.lanvevel.skylove.adapters.GroupChatUsersAdapter;
import su.lanvevel.skylove.dialogs.BannedFromGroupChatCustomAlertDialog;
import su.lanvevel.skylove.dialogs.BecameGroupChatModeratorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.CreatedGroupChatCustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.ListDialogChatMenu;
import su.lanvevel.skylove.dialogs.MessageProgressCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.UpdatedGroupChatCustomAlertDialog;
import su.lanvevel.skylove.events.BlockedUserEvent;
import su.lanvevel.skylove.models.db.QueuedOutgoingGroupChatMessageDBModel;
import su.lanvevel.skylove.models.newmodels.AppChatMessage;
import su.lanvevel.skylove.models.newmodels.AppChatMessageContent;
import su.lanvevel.skylove.models.newmodels.AppChatMessageSender;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.models.newmodels.UserOnlineStatusParcelable;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.MessageContentType;
import su.lanvevel.skylove.network.retrofit.directs.MessageState;
import su.lanvevel.skylove.network.retrofit.directs.MessageStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceRoomMessageNew;
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceRoomMessageSync;
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.BasicAnnounce;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatRoomMessage;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.GroupChat;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.GroupChatBan;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.MessageTextWithTranslation;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanCheckRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanCheckResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomMessagesRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomMessagesResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomSendRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.RequestChatRoomMessageContent;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.UserFromGroupChat;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ApiPhoto;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.GetProfilePhotosResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfilePhotosRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.ResponseKt;
import su.lanvevel.skylove.network.retrofit.websocket.WebSocketApi;
import su.lanvevel.skylove.network.retrofit.websocket.WebSocketNotifications;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.tools.GravitySnapHelper;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.tools.RecordVoice;
import su.lanvevel.skylove.transforms.ColorFilterGenerator;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.ChatBrightnessRangeSeekBar;
import su.lanvevel.skylove.ui.HeaderItemDecorator;
import su.lanvevel.skylove.ui.SmoothLinearLayoutManager;

/**
 * The activity is its own TextWatcher, which enables the send button as text changes, and its own
 * click listener for the send, back and menu buttons. Every other view gets an anonymous listener
 * in onCreate, and the shared state lives in the fields below, many of them declared next to the
 * methods that use them.
 */
public class GroupChatActivity extends BasicNavigationScreenActivity implements TextWatcher, View.OnClickListener {
    // region constants
    public static final String CHAT_CREATE_AVATAR_ID = "chatAvatarId";
    /**
     * The CHAT_CREATE_* values are intent extra keys. Only showCongratulationsDialog reads them,
     * to fill the creation, moderator and update dialogs shown when the screen opens.
     */
    public static final String CHAT_CREATE_DURATION = "chatDuration";
    public static final String CHAT_CREATE_NAME = "chatName";
    public static final String CHAT_CREATE_CITY_NAME = "cityName";
    public static final String CHAT_CREATE_RADIUS = "chatRadius";
    public static final String CHAT_CREATE_GENDER = "chatGender";
    /**
     * Page size for both history requests. getNewPartOfOlderMessages sets the adapter's
     * noMoreItems when a page adds fewer unseen messages than this, so 12 new messages against the
     * limit of 30 ends older paging.
     */
    public static final int MESSAGES_PER_PAGE_LIMIT = 30;
    // endregion

    // region vars
    private Preferences mPref;
    private RecyclerView stickyMessagesList;
    private RecyclerView usersRecyclerView;
    private String avatar;
    private String name;
    private int age = 0;
    private String user_id;
    private String chat_id = null;
    private UserOnlineStatusParcelable online;
    private View targetUserIsOnline_v;
    /**
     * Both history loaders reuse this list as scratch space. Each response clears it and fills it
     * with the page's messages that findMessageById does not already find, and the result is then
     * merged into the adapter's items. The same list object is also passed to the ChatAdapter
     * constructor.
     */
    private ArrayList<AppChatMessage> messages = new ArrayList<>();
    private ChatAdapter mAdapter;
    private LinearLayoutManager mLayoutManager;
    private EmojiPopup emojiPopup;
    private EmojiEditText mEditMessage;
    private ImageView toolbar_gender_indicator;
    private ImageButton mBtnSend;
    private View mRecord;
    private Chronometer mRecordTime;
    private RecordVoice mRecordVoice;
    private Animation mAnimation;
    private LinearLayout mLLCV;
    private LinearLayout mLLRecord;
    private boolean recording = true;
    /**
     * Mirrors whether the input holds any characters. onTextChanged sets it and the send button
     * checks it before enqueueing a text message.
     */
    private boolean canSendTextMessage = false;
    private SwipeRefreshLayout swipe_container;
    /**
     * Create time of the oldest loaded message, which loadPreviousMsgs passes to
     * getNewPartOfOlderMessages as the paging anchor. While the list is empty it keeps its last
     * value, so the very first request asks from 0.
     */
    private long fromMsgDate = 0L;
    private Boolean canScrollDownForNewMsgs = true;
    /**
     * When true, the owner menu is offered and its edit entry passes "takeover" instead of
     * "update" to CreateGroupChatActivity. getChatInfo sets it back to false once the signed-in
     * user is reported as the owner.
     */
    private boolean countUpdateAsTakeover = false;
    private boolean click;
    private File tmp_photo;
    // endregion

    // region views
    private ImageView message_emoticons;
    /**
     * Lets the emoji popup's keyboard-close callback reset the icon only after a keyboard opening
     * was actually seen. The open callback sets it and the close callback clears it.
     */
    private boolean keyboardWasOpened = false;
    ClipboardManager clipboard;
    /**
     * Scratch list of member ids, cleared and rebuilt on every call to
     * checkIfUserListContainsSender.
     */
    ArrayList<String> temp_user_ids_to_compare = new ArrayList<>();
    ImageView toolbar_chat_additional_btn_right_copy;
    ImageView toolbar_chat_additional_btn_right_remove;
    TextView toolbar_chat_subtitle;
    /**
     * The single polling timer. startConnectionCheckTimer cancels any previous instance before
     * creating a new one, onPause cancels it, and onDestroy cancels, purges and drops it.
     */
    Timer reconnectTimer;
    View decorView;
    /**
     * Registered with WebSocketNotifications at the end of onCreate and removed in onDestroy. In
     * between, it receives every push and filters by chat_id.
     */
    WebSocketNotifications.WebSocketNotificationListener webSocketNotificationListener;
    AppBarLayout chat_brightness_bar_appbar_layout;
    ChatBrightnessRangeSeekBar brightness_rangeseekbar;
    private ImageView chat_background;
    ListDialogChatMenu listDialogChatMenu;
    private ScrollView chatScroll;
    /**
     * True when the intent's "owner" flag is set or getChatInfo reports the signed-in user as
     * owner. It selects the owner version of the toolbar menu in onClick.
     */
    private boolean own_chat = false;
    /**
     * Last subtitle set through setSubtitleText. The connection timer puts this text back after it
     * has shown the reconnecting text.
     */
    String toolbar_chat_subtitle_last_text = "";
    private LinearLayout moveToLeft_LL;
    private LinearLayout bottomPanel_ll;
    private LinearLayout nameArea_ll;
    FrameLayout toolbar_chat_action_menu_container;
    /**
     * Maps each highlighted message to the row view that was recoloured for it, so
     * resetMessageBackgrounds can restore exactly those views. The long-click path clears the map
     * before adding, so after a long click it holds just the pressed message.
     */
    private HashMap<AppChatMessage, View> selectedMessages = new HashMap<>();
    /**
     * Plain-text clip of the selected text message. prepareMessageAction builds it and
     * copyMessageToClipBoard writes it to the clipboard; it keeps its last value after the
     * selection is cleared.
     */
    ClipData clip = null;
    // endregion

    public void setOwn_chat(boolean own_chat) {
        this.own_chat = own_chat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The Preferences wrapper answers the user_id lookups in click handlers and the stored
        // brightness read, while other places read App.getPreferences() directly.
        mPref = new Preferences(this);
        setContentView(R.layout.activity_group_chat);

        // watches the visible window height on layout changes
        this.decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            private final Rect windowVisibleDisplayFrame = new Rect();
            private int lastVisibleDecorViewHeight;

            @Override
            public void onGlobalLayout() {

                // retrieve visible rectangle inside window
                decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();//app height

                if (lastVisibleDecorViewHeight != 0){
                    if (lastVisibleDecorViewHeight > visibleDecorViewHeight + MIN_KEYBOARD_HEIGHT_PX) { //keyboard appeared
                        final int currentScrollState = decorView.getHeight();
                        final int bottom = windowVisibleDisplayFrame.bottom;
                    }
                }
                lastVisibleDecorViewHeight = visibleDecorViewHeight;
            }
        });
        setTranslucentStatusBar(getWindow());

        final Intent intent = getIntent();
        // The launching intent supplies the ownership flag, header name and avatar, age, online
        // status and chat_id. chat_id is needed by the push filter, every request and the queue
        // lookups.
        setOwn_chat(intent.getBooleanExtra("owner", false));
        avatar = intent.getStringExtra("avatar");
        name = intent.getStringExtra("name");
        age = intent.getIntExtra("age", 0);
        online = intent.getParcelableExtra("online_parcelable");
        chat_id = intent.getStringExtra("chat_id");
        // Signed-in user id from app preferences, or empty if none is stored. It is passed to
        // ChatAdapter and to the ban check, and compared in onBlockedUserEvent.
        user_id = App.getPreferences().getString("user_id", "");

        // Runs before any view lookup because it only reads intent extras and shows dialogs.
        showCongratulationsDialog();

        FrameLayout rootLayout = findViewById(R.id.rootLayout);
        Toolbar toolbar = findViewById(R.id.toolbar_chat);
        moveToLeft_LL = findViewById(R.id.moveToLeft_LL);
        nameArea_ll = findViewById(R.id.nameArea_ll);
        targetUserIsOnline_v = findViewById(R.id.targetUserIsOnline_v);
        swipe_container = findViewById(R.id.swipe_container);
        // Pull-to-refresh asks for the next older page. The loaders stop the spinner when their
        // response or failure arrives.
        swipe_container.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadPreviousMsgs();
            }
        });
        swipe_container.setColorSchemeResources(R.color.colorAccent);

        message_emoticons = findViewById(R.id.message_emoticons);

        mToolbarUserAvatar = findViewById(R.id.toolbar_chat_avatar);
        mToolbarUserName = findViewById(R.id.toolbar_chat_title);
        mToolbarUserName.setText(name);
        toolbar_chat_subtitle = findViewById(R.id.toolbar_chat_subtitle);

        chat_brightness_bar_appbar_layout = findViewById(R.id.chat_brightness_bar_appbar_layout);
        // Records whether the brightness bar is fully collapsed. It is collapsed exactly when the
        // absolute offset equals the total scroll range, for example range 120 and offset -120.
        chat_brightness_bar_appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int scrollRange = appBarLayout.getTotalScrollRange();
                if (Math.abs(verticalOffset) - scrollRange == 0) {
                    //Collapsed
                    chat_brightness_bar_collapsed = true;
                }
                else
                {
                    //Expanded
                    chat_brightness_bar_collapsed = false;
                }
            }
        });

        // Starts collapsed without animation. Only the toolbar menu expands it.
        chat_brightness_bar_appbar_layout.setExpanded(false, false);
        brightness_rangeseekbar = findViewById(R.id.brightness_rangeseekbar);
        // Every seek recolours the chat background image and saves the slider value to
        // preferences.
        brightness_rangeseekbar.setListener(new ChatBrightnessRangeSeekBar.RangeSeekBarListener() {
            @Override
            public void onCreate(ChatBrightnessRangeSeekBar rangeSeekBar, int index, float value) {
            }
            @Override
            public void onSeek(ChatBrightnessRangeSeekBar rangeSeekBar, int index, float value) {
                System.out.println("min/max " + rangeSeekBar.getScaleRangeMin() + "/" + rangeSeekBar.getScaleRangeMax() + " value :" + value);

                // Three bands: at or above the maximum the background has no filter, at or below
                // the minimum it gets an inverted-colour filter, and in between a black overlay
                // whose alpha falls as the value rises.
                if(value >= rangeSeekBar.getScaleRangeMax()){
                    rangeSeekBar.getThumbAt(0).setDrawable(ContextCompat.getDrawable(GroupChatActivity.this, R.drawable.icon_054_1));
                    chat_background.getDrawable().clearColorFilter();
                }else if(value <= rangeSeekBar.getScaleRangeMin()){
                    rangeSeekBar.getThumbAt(0).setDrawable(ContextCompat.getDrawable(GroupChatActivity.this, R.drawable.icon_054_2));
                    chat_background.getDrawable().clearColorFilter();
                    // This matrix maps each RGB channel c to 255 - c and keeps alpha, which
                    // produces a colour negative. ColorFilterGenerator then adjusts it with the
                    // hue and saturation arguments given.
                    ColorMatrix cm = new ColorMatrix(new float[] {
                            -1, 0, 0, 0, 255,
                            0, -1, 0, 0, 255,
                            0, 0, -1, 0, 255,
                            0, 0, 0, 1, 0 });
                    // mutate() gives the drawable its own state, so the filter does not reach
                    // other drawables that share the same constant state.
                    chat_background.getDrawable().mutate().setColorFilter(ColorFilterGenerator.adjustHueSaturation(cm, 360.0f, 1.38f));
                }else{
                    rangeSeekBar.getThumbAt(0).setDrawable(ContextCompat.getDrawable(GroupChatActivity.this, R.drawable.icon_054));
                    // Overlay alpha is 255 - (70 + value). A value of 100 gives alpha 85, and the
                    // default of 185 gives 0, so the overlay is fully transparent.
                    chat_background.getDrawable().mutate().setColorFilter(Color.argb((int) (255.0f - (70.0f + value)), 0,0,0), PorterDuff.Mode.SRC_OVER);
                }

                // Saved on every seek, including the initial replay from the runnable posted
                // below.
                App.getPreferences().edit().putFloat("chat_background_brightness",value).apply();
            }
            @Override
            public void onSeekStart(ChatBrightnessRangeSeekBar rangeSeekBar, int index, float value) {
                // Keeps the app bar from intercepting the drag and cancels any pending
                // auto-collapse while the thumb moves. The first onSeek call then applies the
                // starting value.
                chat_brightness_bar_appbar_layout.requestDisallowInterceptTouchEvent(true);
                chat_brightness_bar_appbar_layout.removeCallbacks(collapseBrightnessBarRunnable);
                onSeek(rangeSeekBar, index, value);
            }
            @Override
            public void onSeekStop(ChatBrightnessRangeSeekBar rangeSeekBar, int index, float value) {
                onSeek(rangeSeekBar, index, value);
                chat_brightness_bar_appbar_layout.requestDisallowInterceptTouchEvent(false);

                // Collapses the bar BRIGHTNESS_BAR_INACTIVITY_COLLAPSE_DELAY ms (2000) after the
                // thumb is released. Grabbing the thumb again cancels this in onSeekStart.
                chat_brightness_bar_appbar_layout.postDelayed(collapseBrightnessBarRunnable, BRIGHTNESS_BAR_INACTIVITY_COLLAPSE_DELAY);
            }
        });

        chat_background = findViewById(R.id.chat_background);

        // Restores the saved brightness after onCreate has returned: it moves the thumb and
        // replays onSeek so the filter matches. chat_background is assigned above, before this
        // runnable can run. With nothing stored, the default is 50 + 135 = 185.
        brightness_rangeseekbar.post(new Runnable() {
            @Override
            public void run() {
                float brightnessVal = mPref.getValue("chat_background_brightness", 50+135.0f);
                brightness_rangeseekbar.getThumbAt(0).setValue(brightnessVal);
                brightness_rangeseekbar.getListener().onSeek(brightness_rangeseekbar, 0, brightness_rangeseekbar.getThumbAt(0).getValue());
            }
        });

        bottomPanel_ll = findViewById(R.id.bottomPanel_ll);

        toolbar_gender_indicator = findViewById(R.id.toolbar_gender_indicator);
        toolbar_gender_indicator.setVisibility(View.INVISIBLE);
        // Gender extra: 0 or below keeps the indicator hidden, Gender.MALE shows pol_01 and any
        // other positive value shows pol_02. getChatInfo later redraws it from the server's value
        // through setToolbar_gender_indicator.
        int GENDER = intent.getIntExtra("gender",0);
        if (GENDER > 0){
            toolbar_gender_indicator.setVisibility(View.VISIBLE);
            toolbar_gender_indicator.setImageResource(GENDER == Gender.MALE ? R.drawable.pol_01 : R.drawable.pol_02);
        }

        FrameLayout mToolbarBackBtn = findViewById(R.id.toolbar_chat_btn_left);
        mToolbarBtnRight = findViewById(R.id.toolbar_chat_btn_right);
        mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_menu);
        // The clipboard system service, used only by copyMessageToClipBoard.
        clipboard = (ClipboardManager) getApplicationContext().getSystemService(Context.CLIPBOARD_SERVICE);
        mToolbarBackBtn.setOnClickListener(this);
        mToolbarBtnRight.setOnClickListener(this);

        // Hidden until a message is selected; setRightActionMenuMode shows it and
        // resetToolbarBtnRightMode hides it again.
        toolbar_chat_action_menu_container = findViewById(R.id.toolbar_chat_action_menu_container);
        toolbar_chat_action_menu_container.setVisibility(View.GONE);
        toolbar_chat_additional_btn_right_copy = findViewById(R.id.toolbar_chat_additional_btn_right_copy);
        toolbar_chat_additional_btn_right_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                copyMessageToClipBoard();
            }
        });
        toolbar_chat_additional_btn_right_remove = findViewById(R.id.toolbar_chat_additional_btn_right_remove);
        toolbar_chat_additional_btn_right_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        final AppBarLayout mAppbar = findViewById(R.id.chat_appbar);
        // Moves the chat app bar to the end of its parent's child order, so it is drawn above its
        // siblings.
        mAppbar.bringToFront();

        stickyMessagesList = findViewById(R.id.stickyMessagesList);
        LinearLayoutManager messagesLayoutManager = new LinearLayoutManager(getApplicationContext());
        // With reverse layout, adapter index 0 is drawn at the bottom. Inserting at index 0
        // therefore places the newest message at the bottom, and the tail of the list holds the
        // oldest loaded message.
        messagesLayoutManager.setReverseLayout(true);
        stickyMessagesList.setLayoutManager(messagesLayoutManager);
        // The adapter gets the Glide request manager, the signed-in user id and the avatar from
        // the intent.
        mAdapter = new ChatAdapter(true, Glide.with(this), this, user_id, this.avatar, messages, new ChatAdapter.onTopLastMessageVisibleListener() {
            @Override
            public void onTopLastMesssageVisible() {
            }
        });
        HeaderItemDecorator headerItemDecorator = new HeaderItemDecorator(mAdapter);

        stickyMessagesList.addItemDecoration(headerItemDecorator);
        // Paging trigger. With reverse layout, the last visible position is the oldest message on
        // screen. When it comes within 5 of the item count, an older page is requested unless a
        // request is running or noMoreItems is set. Example: with 30 items and last visible 25, 25
        // + 5 >= 30 fires.
        stickyMessagesList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                boolean endHasBeenReached = (lastVisibleItem + 5) >= totalItemCount;
                if (totalItemCount > 0 && endHasBeenReached && !loading) {
                    if(!mAdapter.noMoreItems) {
                        loadPreviousMsgs();
                    }
                }
            }
        });

        // If any message is highlighted, a tap only clears the selection. Otherwise, tapping
        // someone else's message prefixes "Name, " to the input, only when that prefix is not
        // already in the text, and puts the cursor at the end.
        mAdapter.setOnViewClickListener(new ChatAdapter.OnViewClickListener() {
            @Override
            public void onClick(View v, AppChatMessage message) {
                if(selectedMessages.size()>0) {
                    try {
                        clearSelectedMessages();
                    }catch (Exception e){}
                }else {
                    try {
                        if (!message.getSender().getUserId().equals(mPref.getValue("user_id", ""))) {
                            if (!mEditMessage.getText().toString().contains(message.getSender().getName() + ", ")) {
                                mEditMessage.setText(message.getSender().getName() + ", " + mEditMessage.getText());
                                mEditMessage.setSelection(mEditMessage.length());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        // Any previous highlight is cleared first, so a long press always leaves just the pressed
        // message selected.
        mAdapter.setOnViewLongClickListener(new ChatAdapter.OnViewLongClickListener() {
            @Override
            public void onLongClick(View v, AppChatMessage message) {
               if(selectedMessages.size()>0) {
                   try {
                       clearSelectedMessages();
                   }catch (Exception e){}
               }
               prepareMessageAction(v, message);
            }
        });
        stickyMessagesList.setAdapter(mAdapter);

        mEditMessage = findViewById(R.id.message_edit);

        // Used only as a callback: onNext(true) shows the keyboard icon and onNext(false) the
        // emoticons icon. The subscribe, error and complete callbacks do nothing.
        final Observer<Boolean> iconObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean showIcon) {
                if(showIcon){
                    message_emoticons.setImageResource(R.mipmap.ic_keyboard);
                }else{
                    message_emoticons.setImageResource(R.mipmap.ic_emoticons);
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        // The emoji popup is anchored on the root layout and bound to the input field. Its
        // keyboard listeners reset the icon and showEmojiIcon when a keyboard that had opened
        // closes again.
        emojiPopup = EmojiPopup.Builder.fromRootView(rootLayout).setOnSoftKeyboardCloseListener(new OnSoftKeyboardCloseListener() {
            @Override
            public void onKeyboardClose() {
                if(keyboardWasOpened){
                    showEmojiIcon = false;
                    iconObserver.onNext(false);
                    keyboardWasOpened = false;
                }
            }

        }).setOnSoftKeyboardOpenListener(new OnSoftKeyboardOpenListener() {
            @Override
            public void onKeyboardOpen(int keyBoardHeight) {
                keyboardWasOpened = true;
            }
        }).build(mEditMessage);

        // Each tap flips showEmojiIcon before acting. A true value toggles the popup and requests
        // the soft keyboard; a false value dismisses the popup and requests the keyboard again.
        message_emoticons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEmojiIcon = !showEmojiIcon;
                iconObserver.onNext(showEmojiIcon);
                InputMethodManager inputMethodManager = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
                if(showEmojiIcon){
                    emojiPopup.toggle();
                    inputMethodManager.showSoftInput(mEditMessage, InputMethodManager.SHOW_IMPLICIT);
                }else {
                    emojiPopup.dismiss();
                    if (inputMethodManager != null) {
                        inputMethodManager.showSoftInput(mEditMessage, InputMethodManager.SHOW_IMPLICIT);
                    }
                }
            }
        });

        // The activity's own onTextChanged keeps canSendTextMessage and the send button state in
        // step with the input.
        mEditMessage.addTextChangedListener(this);

        // On key-down, hardware Enter or D-pad centre appends a newline and consumes the event.
        mEditMessage.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
                            || (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // The whole text is replaced with "\n" appended at its end, whatever the
                        // cursor position, and the cursor then moves to the end.
                        mEditMessage.setText(mEditMessage.getText().toString() + "\n");
                        mEditMessage.setSelection(mEditMessage.getText().length());
                        return true;
                    }
                }
                return false;
            }
        });

        // IME search, done or send actions, or an Enter key-down event, press the send button
        // through callOnClick, so the review-state and empty-text checks in onClick apply to them
        // too.
        mEditMessage.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || actionId == EditorInfo.IME_ACTION_DONE
                        || actionId == EditorInfo.IME_ACTION_SEND
                        || (event != null && event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    mBtnSend.callOnClick();// send message
                    handled = true;
                }
                return handled;
            }
        });

        message_pin = findViewById(R.id.message_pin);
        final LinearLayout pinMenu_ll = findViewById(R.id.pinMenu_ll);

        // After 1000 ms the pin menu animates down by its own height and is set visible when that
        // animation ends. Tapping message_pin slides it back to translation 0.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                pinMenu_ll.animate().translationY(pinMenu_ll.getHeight()).alpha(1.0f)
                        .setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animator) {

                            }
                            @Override
                            public void onAnimationEnd(Animator animator) {
                                pinMenu_ll.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animator) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animator) {

                            }
                        });
            }
        }, 1000);

        message_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinMenu_ll.setVisibility(View.VISIBLE);
                pinMenu_ll.setAlpha(1.0f);
                pinMenu_ll.animate().translationY(0).alpha(1.0f)
                        .setListener(null);
            }
        });

        // Both pin actions first click the close button, so the menu slides down before the
        // gallery or the city picker opens.
        final Button pinFromGalleryBtn = findViewById(R.id.pinFromGallery_btn);
        final Button pinLocationBtn = findViewById(R.id.pinLocation_btn);
        final Button pinClose_btn = findViewById(R.id.pinClose_btn);

        pinClose_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinMenu_ll.animate().translationY(pinMenu_ll.getHeight()).alpha(1.0f)
                        .setListener(null);
            }
        });

        pinFromGalleryBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinClose_btn.callOnClick();
                // getMyPhotos shows the gallery container only after the photo list has arrived.
                // The soft keyboard is hidden here.
                getMyPhotos();
                InputMethodManager inputMethodManager = (InputMethodManager)   getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        pinLocationBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pinClose_btn.callOnClick();
                Intent i = new Intent(getApplicationContext(), SelectCityActivity.class);
                // Request code 101 is handled in onActivityResult, which stores the picked place
                // and sends a location message.
                startActivityForResult(i, 101);
            }
        });

        mBtnSend = findViewById(R.id.message_btn_send);
        mBtnSend.setOnClickListener(this);
        // Starts disabled; setBtnSendTransparencyAtTextLength below also dims it to match the
        // empty input.
        mBtnSend.setEnabled(false);

        mAnimation = AnimationUtils.loadAnimation(this, R.anim.record_voice);
        mLLRecord = findViewById(R.id.message_ll_record);
        mRecordTime = findViewById(R.id.message_record_time);
        mRecord = findViewById(R.id.message_record);

        // Push handler. Pushes whose chat_id differs from this screen's chat_id are ignored, and a
        // null text in the pushed content becomes an empty text/translation pair.
        webSocketNotificationListener = new WebSocketNotifications.WebSocketNotificationListener() {
            @Override
            public void onNotification(BasicAnnounce notification) {
                if (notification instanceof AnnounceRoomMessageNew) {
                    AnnounceRoomMessageNew realNotification = (AnnounceRoomMessageNew) notification;
                    if(chat_id.equals(realNotification.getData().getChat_id())){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //update chat
                                final MessageTextWithTranslation message_text_with_translation_zero = new MessageTextWithTranslation("", "");
                                final MessageTextWithTranslation message_text_with_translation =
                                        realNotification.getData().getMessage().getContent().getText() != null ?
                                                new MessageTextWithTranslation(realNotification.getData().getMessage().getContent().getText(), ""):
                                                message_text_with_translation_zero;
                                // New-message pushes become AppChatMessage objects with status -1
                                // and STATE_OK.
                                AppChatMessage message = new AppChatMessage(realNotification.getData().getMessage().getMessage_id(),
                                        realNotification.getData().getMessage().getCreate(),
                                        new AppChatMessageContent(
                                                realNotification.getData().getMessage().getContent().getType(),
                                                message_text_with_translation,
                                                realNotification.getData().getMessage().getContent().getData_id(),
                                                realNotification.getData().getMessage().getContent().getPreview_id(),
                                                realNotification.getData().getMessage().getContent().getTime(),
                                                realNotification.getData().getMessage().getContent().getLat(),
                                                realNotification.getData().getMessage().getContent().getLng()
                                        ),
                                        new AppChatMessageSender(
                                                realNotification.getData().getMessage().getSender().getUser_id(),
                                                realNotification.getData().getMessage().getSender().getName(),
                                                realNotification.getData().getMessage().getSender().getAge(),
                                                realNotification.getData().getMessage().getSender().getCity(),
                                                realNotification.getData().getMessage().getSender().getGender(),
                                                realNotification.getData().getMessage().getSender().getAvatar(),
                                                realNotification.getData().getMessage().getSender().getVip()
                                        ), -1, MessageState.STATE_OK);

                                // Duplicate check by message id. The same message may already be
                                // present from a loaded page or from the send completion that
                                // replaced its placeholder.
                                boolean messageWasFound = false;
                                for (AppChatMessage storedMessage : mAdapter.getItems()) {
                                    if (storedMessage.getMessageId().equals(message.getMessageId())) {
                                        messageWasFound = true;
                                        break;
                                    }
                                }
                                if(!messageWasFound){
                                    mAdapter.getItems().add(0, message);
                                    scrollListViewToBottom();
                                }
                                // A sender who is not yet in the member strip triggers a
                                // getChatInfo refresh; the member count title is updated either
                                // way.
                                checkIfUserListContainsSender(message.getSender().getUserId());
                            }
                        });
                    }
                } else if (notification instanceof AnnounceRoomMessageSync) {
                    // Sync pushes are converted the same way. The message is not added while any
                    // row still has the id "PLACEHOLDER" or its id is already present, but the
                    // list is refreshed in every case.
                    AnnounceRoomMessageSync realNotification = (AnnounceRoomMessageSync) notification;
                    if(chat_id.equals(realNotification.getData().getChat_id())){
                        //update chat
                        final MessageTextWithTranslation message_text_with_translation_zero = new MessageTextWithTranslation("", "");
                        final MessageTextWithTranslation message_text_with_translation =
                                realNotification.getData().getMessage().getContent().getText() != null ?
                                        new MessageTextWithTranslation(realNotification.getData().getMessage().getContent().getText(), ""):
                                        message_text_with_translation_zero;

                        AppChatMessage message = new AppChatMessage(realNotification.getData().getMessage().getMessage_id(),
                                realNotification.getData().getMessage().getCreate(),
                                new AppChatMessageContent(
                                        realNotification.getData().getMessage().getContent().getType(),
                                        message_text_with_translation,
                                        realNotification.getData().getMessage().getContent().getData_id(),
                                        realNotification.getData().getMessage().getContent().getPreview_id(),
                                        realNotification.getData().getMessage().getContent().getTime(),
                                        realNotification.getData().getMessage().getContent().getLat(),
                                        realNotification.getData().getMessage().getContent().getLng()
                                ),
                                new AppChatMessageSender(
                                        realNotification.getData().getMessage().getSender().getUser_id(),
                                        realNotification.getData().getMessage().getSender().getName(),
                                        realNotification.getData().getMessage().getSender().getAge(),
                                        realNotification.getData().getMessage().getSender().getCity(),
                                        realNotification.getData().getMessage().getSender().getGender(),
                                        realNotification.getData().getMessage().getSender().getAvatar(),
                                        realNotification.getData().getMessage().getSender().getVip()
                                ), -1, MessageState.STATE_OK);

                        boolean messageWasFound = false;
                        for (AppChatMessage storedMessage : mAdapter.getItems()) {
                            if (storedMessage.getMessageId().equals("PLACEHOLDER")
                                    || storedMessage.getMessageId().equals(message.getMessageId())) {
                                messageWasFound = true;
                                break;
                            }
                        }

                        if(!messageWasFound) mAdapter.getItems().add(0, message);
                        scrollListViewToBottom();
                    }
                }
            }
        };

        // These dialogs are created once and reused. The upload confirmation is refilled on each
        // gallery tap, and the ban dialog is filled by getBanInfoAndShowDialog.
        downloadingPhotoProgressDialog = new MessageProgressCustomAlertDialog(this);

        uploadPhotoConfirmationDialog = new TwoButtonsMessageCustomAlertDialog(GroupChatActivity.this, true, true, "", "", "", "");

        youAreBannedDialog = new BannedFromGroupChatCustomAlertDialog(GroupChatActivity.this);

        //region Users list
        btn_left_group_chat_users = findViewById(R.id.group_chat_users_btn_left);
        // The arrow buttons and the bottom toggle all share onClickListener, which switches on the
        // view id.
        btn_right_group_chat_users = findViewById(R.id.group_chat_users_btn_right);

        btn_left_group_chat_users.setOnClickListener(onClickListener);
        btn_right_group_chat_users.setOnClickListener(onClickListener);

        group_chat_users_btn_bottom = findViewById(R.id.group_chat_users_btn_bottom);
        group_chat_users_btn_bottom.setSelected(false);
        group_chat_users_btn_bottom.setOnClickListener(onClickListener);

        group_chat_recycler_users_title = findViewById(R.id.group_chat_recycler_users_title);

        coordinator_layout = findViewById(R.id.coordinator_layout);

        top_users_appbar_layout = findViewById(R.id.top_users_appbar_layout);
        top_users_appbar_layout_collapsing_toolbar_layout = findViewById(R.id.top_users_appbar_layout_collapsing_toolbar_layout);
        top_users_appbar_layout_swiper_container = findViewById(R.id.top_users_appbar_layout_swiper_container);
        // When the members app bar fully collapses, the bottom button becomes selected and rotates
        // from 0 to 180 degrees, and expanding reverses both. In both states the swipe container's
        // top padding follows the app bar's bottom edge.
        top_users_appbar_layout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int scrollRange = appBarLayout.getTotalScrollRange();
                if (Math.abs(verticalOffset) - scrollRange == 0) {
                    //Collapsed
                    if(!group_chat_users_btn_bottom.isSelected()){
                        group_chat_users_btn_bottom.setSelected(true);
                        rotateBottomUserListButton(0,180);
                    }
                    swipe_container.setPadding(0, top_users_appbar_layout.getBottom(),0,0);
                    top_users_appbar_layoutIsExpanded = false;
                }
                else
                {
                    //Expanded
                    if(group_chat_users_btn_bottom.isSelected()){
                        group_chat_users_btn_bottom.setSelected(false);
                        rotateBottomUserListButton(180,0);
                    }
                    swipe_container.setPadding(0, top_users_appbar_layout.getBottom(),0,0);
                    top_users_appbar_layoutIsExpanded = true;
                }
            }
        });
        usersRecyclerView = findViewById(R.id.group_chat_recycler_users);
        usersRecyclerView.setHasFixedSize(true);
        // Snap helper for the member strip. Its gravity flips with the scroll direction in
        // onScrolled below.
        final GravitySnapHelper groupChatsSnapHelper = new GravitySnapHelper(Gravity.START);
        groupChatsSnapHelper.attachToRecyclerView(usersRecyclerView);
        groupChatUsersLayoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        usersRecyclerView.setLayoutManager(groupChatUsersLayoutManager);

        // A member entry with a null user_id opens CreateGroupChatActivity in takeover mode for
        // this chat, the signed-in user's own entry does nothing, and any other member opens
        // UserActivity.
        groupChatUsersAdapter = new GroupChatUsersAdapter(Glide.with(this), this, groupChatUserModels, new GroupChatUsersAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if(groupChatUserModels.get(position).getUser_id()!=null) {
                    if (!groupChatUserModels.get(position).getUser_id().equals(mPref.getValue("user_id", ""))) {
                        startActivity(new Intent(GroupChatActivity.this, UserActivity.class).putExtra("user_id", groupChatUserModels.get(position).getUser_id()));
                    }
                }else{
                    startActivity(new Intent(getApplicationContext(), CreateGroupChatActivity.class).putExtra("takeover", true).putExtra("chat_id", chat_id).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                }
            }
        });
        usersRecyclerView.setAdapter(groupChatUsersAdapter);
        usersRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // 1 after a rightward scroll, -1 after a leftward one, and 0 before any scroll. On
            // idle, 0 is treated like rightward.
            int scrollDirection = 0;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling stops, the strip eases to the last visible item after rightward
                // motion or to the first visible item after leftward motion. The 600f argument is
                // passed to SmoothLinearLayoutManager as is.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && usersRecyclerView!=null && groupChatUsersLayoutManager!=null) {
                    if (scrollDirection >= 0) {
                        if (groupChatUsersLayoutManager.findLastVisibleItemPosition() >= 0) {
                            groupChatUsersLayoutManager.smoothScrollToPosition(usersRecyclerView, new RecyclerView.State(), groupChatUsersLayoutManager.findLastVisibleItemPosition(), 600f);
                        }
                    }
                    else if (groupChatUsersLayoutManager.findFirstVisibleItemPosition() >= 0) {
                        groupChatUsersLayoutManager.smoothScrollToPosition(usersRecyclerView, new RecyclerView.State(), groupChatUsersLayoutManager.findFirstVisibleItemPosition(), 600f);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The left arrow shows when the first fully visible index is above 0. The right
                // arrow shows when there are more than 4 users and the last user is not fully
                // visible. With 6 users and indices 0 to 3 fully visible, left is hidden and right
                // is shown.
                int counts = groupChatUsersAdapter.getItemCount();
                int firstVisibleItemPosition = groupChatUsersLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPosition = groupChatUsersLayoutManager.findLastCompletelyVisibleItemPosition();
                btn_left_group_chat_users.setVisibility(firstVisibleItemPosition > 0 ? View.VISIBLE : View.INVISIBLE);
                btn_right_group_chat_users.setVisibility(counts>4 && lastVisibleItemPosition != counts-1 ? View.VISIBLE : View.INVISIBLE);

                if(dx > 0 ) {
                    scrollDirection = 1;
                    groupChatsSnapHelper.setGravity(Gravity.END);
                }
                else if( dx < 0 ){
                    scrollDirection = -1;// Scrolling Left
                    groupChatsSnapHelper.setGravity(Gravity.START);
                }
            }
        });
        //endregion

        //region Gallery
        group_chat_recycler_gallery_container = findViewById(R.id.group_chat_recycler_gallery_container);
        // Hidden until getMyPhotos fills the list; the close button hides it again.
        group_chat_recycler_gallery_container.setVisibility(View.GONE);

        close_recycler_btn = findViewById(R.id.close_recycler_btn);
        close_recycler_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                group_chat_recycler_gallery_container.setVisibility(View.GONE);
            }
        });

        group_chat_recycler_gallery = findViewById(R.id.group_chat_recycler_gallery);
        group_chat_recycler_gallery.setHasFixedSize(false);
        // Two-column staggered grid with no item animator, so notifyDataSetChanged redraws without
        // change animations.
        final StaggeredGridLayoutManager galleryLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        group_chat_recycler_gallery.setLayoutManager(galleryLayoutManager);
        group_chat_recycler_gallery.setItemAnimator(null);

        group_chat_recycler_gallery.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Near the top, the span assignments are recomputed. With a height of 1000 px, any
                // offset under 500 calls invalidateSpanAssignments.
                if(group_chat_recycler_gallery.computeVerticalScrollOffset() < group_chat_recycler_gallery.getHeight() / 2){
                    StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager)group_chat_recycler_gallery.getLayoutManager();
                    manager.invalidateSpanAssignments();
                }
            }
        });

        // Tapping a photo asks for confirmation. Yes enqueues an IMAGE message whose file is the
        // photo's content id, so no upload is needed and isMessageReadyToSend accepts it at once.
        group_chat_recycler_galleryAdapter = new GalleryAdapter(Glide.with(this), this, photos, new GalleryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                final int selected_photo_position = position;
                uploadPhotoConfirmationDialog.setMessageText(null, getString(R.string.group_chat_send_photo_confirmation));
                uploadPhotoConfirmationDialog.setNegativeButtonText(getString(R.string.global_no));
                uploadPhotoConfirmationDialog.setPositiveButtonText(getString(R.string.global_yes));
                uploadPhotoConfirmationDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick() {
                        enqueueMessage(MessageContentType.IMAGE, photos.get(selected_photo_position).getContentId(), null, null, null);
                        group_chat_recycler_gallery_container.setVisibility(View.GONE);
                    }
                });
                uploadPhotoConfirmationDialog.show();
            }
        });
        group_chat_recycler_gallery.setAdapter(group_chat_recycler_galleryAdapter);
        //endregion

        initNewVoiceRecord(true);
        // First history page. The adapter is still empty, so fromMsgDate is 0.
        loadPreviousMsgs();
        setBtnSendTransparencyAtTextLength(mEditMessage.getText().length());

        // Registered only after the adapter and views exist, because its callbacks use them.
        WebSocketNotifications.getInstance().addListener(webSocketNotificationListener);
        startConnectionCheckTimer();
    }

    /**
     * Rotates the bottom button around its centre over 50 ms. setFillAfter keeps the final angle
     * once the animation ends.
     */
    private void rotateBottomUserListButton(float fromDegrees, float toDegrees) {
        RotateAnimation rotate = new RotateAnimation(
                fromDegrees,
                toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(50);
        rotate.setFillAfter(true);
        group_chat_users_btn_bottom.startAnimation(rotate);
    }

    private ImageView message_pin;

    /**
     * Any text makes the button enabled and fully opaque (255); empty text disables it and sets
     * both the image and background alpha to 110 of 255.
     */
    private void setBtnSendTransparencyAtTextLength(int length) {
        if(length>0){
            mBtnSend.setEnabled(true);
            mBtnSend.setClickable(true);
            mBtnSend.setImageAlpha(255);
            mBtnSend.getBackground().setAlpha(255);
        }else{
            mBtnSend.setEnabled(false);
            mBtnSend.setClickable(false);
            mBtnSend.setImageAlpha(110);
            mBtnSend.getBackground().setAlpha(110);
        }
    }


    /**
     * Compares the sender against the current member ids. An unknown id refetches the whole member
     * list through getChatInfo, and the count title is refreshed either way.
     */
    private void checkIfUserListContainsSender(String sender_id){
        temp_user_ids_to_compare.clear();
        for (UserFromGroupChat model: groupChatUserModels){
            temp_user_ids_to_compare.add(model.getUser_id());
        }

        if(!temp_user_ids_to_compare.contains(sender_id)){
            getChatInfo();
        }

        updateGroupChatUsersTitle();
    }

    /**
     * The reset must run before clear(), because resetMessageBackgrounds walks the map to restore
     * each highlighted row.
     */
    private void clearSelectedMessages() {
        resetToolbarBtnRightMode();
        selectedMessages.clear();
    }

    /**
     * Hides the action menu, shows the regular menu button again and restores the highlighted
     * rows.
     */
    private void resetToolbarBtnRightMode() {
        toolbar_chat_action_menu_container.setVisibility(View.GONE);
        mToolbarBtnRight.setVisibility(View.VISIBLE);
        resetMessageBackgrounds();
    }

    /**
     * COPY shows only the copy button, DELETE only the remove button, and any other value, such as
     * ALL (-1), shows both.
     */
    private final int TOOLBAR_ACTION_MENU_MODE_ALL = -1;
    private final int TOOLBAR_ACTION_MENU_MODE_COPY = 0;
    private final int TOOLBAR_ACTION_MENU_MODE_DELETE = 1;


    private void setRightActionMenuMode(int status){
        switch (status){
            case TOOLBAR_ACTION_MENU_MODE_COPY: //copy
                toolbar_chat_additional_btn_right_copy.setVisibility(View.VISIBLE);
                toolbar_chat_additional_btn_right_remove.setVisibility(View.GONE);
                break;
            case TOOLBAR_ACTION_MENU_MODE_DELETE: //delete
                toolbar_chat_additional_btn_right_copy.setVisibility(View.GONE);
                toolbar_chat_additional_btn_right_remove.setVisibility(View.VISIBLE);
                break;
            default:
                toolbar_chat_additional_btn_right_copy.setVisibility(View.VISIBLE);
                toolbar_chat_additional_btn_right_remove.setVisibility(View.VISIBLE);
                break;
        }

        // Slides the container in from the right by its own width over 100 ms, but only when it
        // was not already visible. Otherwise only the button set changes.
        if(toolbar_chat_action_menu_container.getVisibility() != View.VISIBLE) {
            toolbar_chat_action_menu_container.setVisibility(View.VISIBLE);
            TranslateAnimation animate = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF,
                    1.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f,
                    Animation.RELATIVE_TO_SELF,
                    0.0f);
            animate.setDuration(100);
            toolbar_chat_action_menu_container.startAnimation(animate);
        }else{
            toolbar_chat_action_menu_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Highlights a message row by recolouring its views for the content type, records it in
     * selectedMessages, and for a single text message prepares the clip and copy menu. Any
     * exception is printed and shown as a generic error toast.
     */
    private void prepareMessageAction( View view, AppChatMessage simpleMessage) {
        try {
            // The bubble background is tinted colorSelected with SRC_IN. Status icons use
            // colorSelectedDot for read messages and white otherwise.
            String colorSelected = "#5ca2d3";
            String colorSelectedDot = "#d6f3ff";

            view.setSelected(true);

            switch (simpleMessage.getContent().getType()) {
                //text
                case MessageContentType.NOT_CONTENT:
                    ((TextView) view.findViewById(R.id.chat_item_text_userName)).setTextColor(Color.parseColor("#ffffff"));
                    view.findViewById(R.id.chat_item_text_fl_background).getBackground().mutate().setColorFilter(Color.parseColor(colorSelected), PorterDuff.Mode.SRC_IN);
                    ((EmojiTextView) view.findViewById(R.id.chat_item_text)).setTextColor(Color.parseColor("#ffffff"));
                    ((LinearLayout) view.findViewById(R.id.chat_item_translated_container_divider)).setBackgroundColor(Color.parseColor("#40ffffff"));
                    ((EmojiTextView) view.findViewById(R.id.chat_item_text_translated)).setTextColor(Color.parseColor("#ffffff"));

                    ((TextView) view.findViewById(R.id.chat_item_textTime)).setTextColor(Color.parseColor("#ffffff"));
                    ((ImageView) view.findViewById(R.id.chat_item_textMsgStatus)).getDrawable().mutate().setColorFilter(Color.parseColor(simpleMessage.getStatus()==MessageStatus.STATUS_SEEN_READ ? colorSelectedDot :"#ffffff"), PorterDuff.Mode.SRC_IN);
                    break;
                //photo
                case MessageContentType.IMAGE:
                    ((TextView) view.findViewById(R.id.chat_item_photo_userName)).setTextColor(Color.parseColor("#ffffff"));
                    view.findViewById(R.id.chat_item_photo_fl).getBackground().mutate().setColorFilter(Color.parseColor(colorSelected), PorterDuff.Mode.SRC_IN);
                    break;
                //video
                case MessageContentType.VIDEO:
                    view.findViewById(R.id.chat_item_video_fl).getBackground().mutate().setColorFilter(Color.parseColor(colorSelected), PorterDuff.Mode.SRC_IN);
                    break;
                //audio
                case MessageContentType.AUDIO:
                    view.findViewById(R.id.chat_item_audio_ll).getBackground().mutate().setColorFilter(Color.parseColor(colorSelected), PorterDuff.Mode.SRC_IN);
                    ((TextView) view.findViewById(R.id.chat_item_audioTimeLength)).setTextColor(Color.parseColor("#ffffff"));
                    ((TextView) view.findViewById(R.id.chat_item_audioTime)).setTextColor(Color.parseColor("#ffffff"));
                    ((ImageView) view.findViewById(R.id.chat_item_audioMsgStatus)).getDrawable().mutate().setColorFilter(Color.parseColor(simpleMessage.getStatus()==MessageStatus.STATUS_SEEN_READ ? colorSelectedDot :"#ffffff"), PorterDuff.Mode.SRC_IN);

                    // On API 21 and above the seek track drawable is swapped for the selected one;
                    // older versions tint the existing drawable white.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ((AppCompatSeekBar) view.findViewById(R.id.audio_seek)).setProgressDrawableTiled(ContextCompat.getDrawable(GroupChatActivity.this, R.drawable.uniform_seek_track_gray_selected));
                    } else {
                        ((AppCompatSeekBar) view.findViewById(R.id.audio_seek)).getProgressDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                    }

                    ((ImageView) view.findViewById(R.id.audio_seek_dot_left)).setImageResource(R.drawable.uniform_seek_progress_big_dot_selected);
                    ((ImageView) view.findViewById(R.id.audio_seek_dot_right)).setImageResource(R.drawable.uniform_seek_background_gray_big_dot_selected);
                    ((ImageView) view.findViewById(R.id.chat_item_audio_mic_icon_left)).setSelected(true);
                    ((ImageView) view.findViewById(R.id.chat_item_audio_mic_icon_right)).setSelected(true);
                    break;

                //music
                case MessageContentType.MUSIC:
                    view.findViewById(R.id.chat_item_music_fl).getBackground().mutate().setColorFilter(Color.parseColor(colorSelected), PorterDuff.Mode.SRC_IN);
                    ((TextView) view.findViewById(R.id.chat_item_musicTitle)).setTextColor(Color.parseColor("#ffffff"));
                    ((TextView) view.findViewById(R.id.chat_item_musicTime)).setTextColor(Color.parseColor("#ffffff"));
                    ((TextView) view.findViewById(R.id.chat_item_musicLength)).setTextColor(Color.parseColor("#ffffff"));
                    ((ImageView) view.findViewById(R.id.chat_item_musicMsgStatus)).getDrawable().mutate().setColorFilter(Color.parseColor(simpleMessage.getStatus()==MessageStatus.STATUS_SEEN_READ ? colorSelectedDot :"#ffffff"), PorterDuff.Mode.SRC_IN);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        ((AppCompatSeekBar) view.findViewById(R.id.music_seek)).setProgressDrawableTiled(ContextCompat.getDrawable(GroupChatActivity.this, R.drawable.uniform_seek_track_gray_selected));
                    } else {
                        ((AppCompatSeekBar) view.findViewById(R.id.music_seek)).getProgressDrawable().setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
                    }

                    ((ImageView) view.findViewById(R.id.music_seek_dot_left)).setImageResource(R.drawable.uniform_seek_progress_big_dot_selected);
                    ((ImageView) view.findViewById(R.id.music_seek_dot_right)).setImageResource(R.drawable.uniform_seek_background_gray_big_dot_selected);
                    break;

                //current user location
                case MessageContentType.GEO:
                    ((TextView) view.findViewById(R.id.chat_item_location_userName)).setTextColor(Color.parseColor("#ffffff"));
                    view.findViewById(R.id.chat_item_location_fl).getBackground().mutate().setColorFilter(Color.parseColor(colorSelected), PorterDuff.Mode.SRC_IN);
                    break;
            }
            // Added only if this view is not already a value in the map.
            if(!selectedMessages.containsValue(view)) selectedMessages.put(simpleMessage, view);

            // Copy is offered only when a text message is the sole selection. Media rows are
            // highlighted, but the action menu is left as it was.
            if(simpleMessage.getContent().getType() == MessageContentType.NOT_CONTENT && selectedMessages.size()==1){
                // The clip holds the original text, not its translation.
                clip = ClipData.newPlainText("", simpleMessage.getContent().getText().getOriginal());
                setRightActionMenuMode(TOOLBAR_ACTION_MENU_MODE_COPY);
            }

        } catch (Exception e) {
            e.printStackTrace();
            App.makeToastText(this, getString(R.string.global_error_occurred), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Writes the stored clip and confirms with a toast; any exception turns into the generic error
     * toast. The selection is cleared in every case.
     */
    private void copyMessageToClipBoard(){
        try {
            clipboard.setPrimaryClip(clip);
            App.makeToastText(this, getString(R.string.global_message_has_been_copied), Toast.LENGTH_SHORT);
        } catch (Exception e){
            e.printStackTrace();
            App.makeToastText(this, getString(R.string.global_error_occurred), Toast.LENGTH_SHORT);
        }
        clearSelectedMessages();
    }


    /**
     * Reverses prepareMessageAction for every entry in selectedMessages, restoring default
     * colours, drawables and selection flags per content type.
     */
    private void resetMessageBackgrounds() {
        for (Map.Entry<AppChatMessage, View> msg : selectedMessages.entrySet()) {
            View view = msg.getValue();
            AppChatMessage simpleMessage = msg.getKey();

            // Each row is restored inside its own try, so one failing row does not stop the
            // others.
            try {
                view.setSelected(false);
                switch (simpleMessage.getContent().getType()) {
                    //text
                    case MessageContentType.NOT_CONTENT:
                        ((TextView) view.findViewById(R.id.chat_item_text_userName)).setTextColor(Color.parseColor("#7a7a7a"));
                        // The main text colour depends on the translated container: grey #acaaab
                        // when it is visible, black otherwise.
                        view.findViewById(R.id.chat_item_text_fl_background).getBackground().clearColorFilter();
                        ((EmojiTextView) view.findViewById(R.id.chat_item_text)).setTextColor(Color.parseColor(view.findViewById(R.id.chat_item_translated_container).getVisibility() == View.VISIBLE ? "#acaaab" : "#000000"));
                        ((LinearLayout) view.findViewById(R.id.chat_item_translated_container_divider)).setBackgroundColor(Color.parseColor("#20212121"));
                        ((EmojiTextView) view.findViewById(R.id.chat_item_text_translated)).setTextColor(Color.parseColor("#000000"));

                        ((TextView) view.findViewById(R.id.chat_item_textTime)).setTextColor(Color.parseColor("#828282"));
                        ((ImageView) view.findViewById(R.id.chat_item_textMsgStatus)).getDrawable().mutate().clearColorFilter();
                        break;
                    //photo
                    case MessageContentType.IMAGE:
                        ((TextView) view.findViewById(R.id.chat_item_photo_userName)).setTextColor(Color.parseColor("#7a7a7a"));
                        view.findViewById(R.id.chat_item_photo_fl).getBackground().clearColorFilter();
                        break;
                    //video
                    case MessageContentType.VIDEO:
                        view.findViewById(R.id.chat_item_video_fl).getBackground().clearColorFilter();
                        break;
                    //audio
                    case MessageContentType.AUDIO:
                        view.findViewById(R.id.chat_item_audio_ll).getBackground().clearColorFilter();
                        ((TextView) view.findViewById(R.id.chat_item_audioTimeLength)).setTextColor(ContextCompat.getColor(GroupChatActivity.this, R.color.colorAccent));
                        ((TextView) view.findViewById(R.id.chat_item_audioTime)).setTextColor(Color.parseColor("#828282"));
                        ((ImageView) view.findViewById(R.id.chat_item_audioMsgStatus)).getDrawable().mutate().clearColorFilter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ((AppCompatSeekBar) view.findViewById(R.id.audio_seek)).setProgressDrawableTiled(ContextCompat.getDrawable(GroupChatActivity.this, R.drawable.uniform_seek_track_gray));
                        } else {
                            ((AppCompatSeekBar) view.findViewById(R.id.audio_seek)).getProgressDrawable().clearColorFilter();
                        }

                        ((ImageView) view.findViewById(R.id.audio_seek_dot_left)).setImageResource(R.drawable.uniform_seek_progress_big_dot);
                        ((ImageView) view.findViewById(R.id.audio_seek_dot_right)).setImageResource(R.drawable.uniform_seek_background_gray_big_dot);
                        ((ImageView) view.findViewById(R.id.chat_item_audio_mic_icon_left)).setSelected(false);
                        ((ImageView) view.findViewById(R.id.chat_item_audio_mic_icon_right)).setSelected(false);
                        break;

                    //music
                    case MessageContentType.MUSIC:
                        view.findViewById(R.id.chat_item_music_fl).getBackground().clearColorFilter();
                        ((TextView) view.findViewById(R.id.chat_item_musicTitle)).setTextColor(ContextCompat.getColor(GroupChatActivity.this, R.color.colorAccent));
                        ((TextView) view.findViewById(R.id.chat_item_musicTime)).setTextColor(Color.parseColor("#828282"));
                        ((TextView) view.findViewById(R.id.chat_item_musicLength)).setTextColor(Color.parseColor("#a3a3a3"));
                        ((ImageView) view.findViewById(R.id.chat_item_musicMsgStatus)).getDrawable().mutate().clearColorFilter();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            ((AppCompatSeekBar) view.findViewById(R.id.music_seek)).setProgressDrawableTiled(ContextCompat.getDrawable(GroupChatActivity.this, R.drawable.uniform_seek_track_gray));
                        } else {
                            ((AppCompatSeekBar) view.findViewById(R.id.music_seek)).getProgressDrawable().clearColorFilter();
                        }

                        ((ImageView) view.findViewById(R.id.music_seek_dot_left)).setImageResource(R.drawable.uniform_seek_progress_big_dot);
                        ((ImageView) view.findViewById(R.id.music_seek_dot_right)).setImageResource(R.drawable.uniform_seek_background_gray_big_dot);
                        break;

                    //current user location
                    case MessageContentType.GEO:
                        ((TextView) view.findViewById(R.id.chat_item_location_userName)).setTextColor(Color.parseColor("#7a7a7a"));
                        view.findViewById(R.id.chat_item_location_fl).getBackground().clearColorFilter();
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    ImageView mToolbarBtnRight;

    private GalleryAdapter group_chat_recycler_galleryAdapter;
    private MessageProgressCustomAlertDialog downloadingPhotoProgressDialog;
    /**
     * Own photos shown in the gallery grid. getMyPhotos replaces them, and the grid tap uses the
     * content id from this list.
     */
    private ArrayList<AppGalleryMedia> photos = new ArrayList<>();

    /**
     * Requests the signed-in user's photos. Only a 200 reply with ErrorCode.OK and data replaces
     * the list, stores the main photo status, refreshes the grid and shows the container; any
     * other reply or a failure leaves the screen unchanged.
     */
    private void getMyPhotos() {
        getApi().getProfile().postProfilePhotos(
                new PostProfilePhotosRequest(mPref.getValue("user_id", ""))
        ).enqueue(new Callback<GetProfilePhotosResponse>() {
            @Override
            public void onResponse(@NonNull Call<GetProfilePhotosResponse> call, @NonNull final Response<GetProfilePhotosResponse> response) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(response.code() == 200
                                && response.body() != null
                                && response.body().getError() == ErrorCode.OK
                                && response.body().getData() != null){

                            photos.clear();

                            App.getPreferences().edit().putInt("main_photo_status", ResponseKt.getMainPhotoStatus(response.body().getData())).apply();
                            for (ApiPhoto apiPhoto: response.body().getData()){
                                AppGalleryPhoto thisPhoto = new AppGalleryPhoto(
                                        apiPhoto.getId(),
                                        apiPhoto.getContent_id(),
                                        apiPhoto.isMain(),
                                        apiPhoto.isLiked(),
                                        apiPhoto.getLike_count(),
                                        apiPhoto.getStatus(),
                                        apiPhoto.getVerification(),
                                        apiPhoto.getCreate()
                                );

                                photos.add(thisPhoto);
                            }
                            group_chat_recycler_galleryAdapter.notifyDataSetChanged();
                            group_chat_recycler_gallery_container.setVisibility(View.VISIBLE);
                        }
                    }
                });

            }
            @Override
            public void onFailure(@NonNull Call<GetProfilePhotosResponse> call, @NonNull Throwable t) {
            }
        });
    }

    /**
     * Runs on the UI thread. It takes the create time of the adapter's last item as the anchor, or
     * keeps the old fromMsgDate when the list is empty, and requests the next older page.
     */
    void loadPreviousMsgs() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mAdapter.getItems().size()>0){
                    // older messages are found at the current messages list tail (the current element's index is increasing)
                    fromMsgDate = mAdapter.getItems().get(mAdapter.getItems().size() -1).getCreate();
                }
                getNewPartOfOlderMessages(fromMsgDate);
            }
        });
    }

    private SmoothLinearLayoutManager groupChatUsersLayoutManager;

    private TextView group_chat_recycler_users_title;
    private RecyclerView group_chat_recycler_gallery;
    private Button close_recycler_btn;
    private LinearLayout group_chat_recycler_gallery_container;
    private TwoButtonsMessageCustomAlertDialog uploadPhotoConfirmationDialog;

    //region Users list at top area
    private AppBarLayout top_users_appbar_layout;
    private CollapsingToolbarLayout top_users_appbar_layout_collapsing_toolbar_layout;
    private View top_users_appbar_layout_swiper_container;
    private CoordinatorLayout coordinator_layout;
    private ImageView btn_left_group_chat_users;
    private ImageView btn_right_group_chat_users;
    private ImageView group_chat_users_btn_bottom;
    private boolean top_users_appbar_layoutIsExpanded = true;
    /**
     * The moderator first, then the other members sorted VIP first. getChatInfo rebuilds it and
     * hands the same list to the users adapter.
     */
    private List<UserFromGroupChat> groupChatUserModels = new ArrayList<>();

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.group_chat_users_btn_bottom:
                    // The bottom button toggles the members app bar: unselected collapses it and
                    // selected expands it. The selected state itself is changed by the offset
                    // listener, not here.
                    if (!group_chat_users_btn_bottom.isSelected()) {
                        top_users_appbar_layout.setExpanded(false);
                    } else {
                        top_users_appbar_layout.setExpanded(true);
                    }
                    break;
                case R.id.group_chat_users_btn_left: {
                    // Scrolls to one item before the first visible one, clamped at 0.
                    int previousPosition = groupChatUsersLayoutManager.findFirstVisibleItemPosition() - 1;
                    usersRecyclerView.smoothScrollToPosition(previousPosition >= 0 ? previousPosition : 0);
                    break;
                }
                case R.id.group_chat_users_btn_right: {
                    // Scrolls to one item after the last visible one, clamped to the last index.
                    // With 10 items and last visible 9, position 10 is clamped to 9.
                    int nextPosition = groupChatUsersLayoutManager.findLastVisibleItemPosition() + 1;
                    usersRecyclerView.smoothScrollToPosition(nextPosition >= groupChatUsersLayoutManager.getItemCount()
                            ? groupChatUsersLayoutManager.getItemCount() - 1 : nextPosition);
                    break;
                }
                default:
                    break;
            }
        }
    };
    //endregion

    public static float dpToPx(Context context, float valueInDp) {
        // Converts dp to pixels with the display density: at density 2.0, 16 dp gives 32 px.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    @Override
    public void onPause() {
        overridePendingTransition(0, R.anim.activity_slide_out_left);
        // STATUS_DELIVERED is passed to App.setMessageStatusDefault while paused; onResume passes
        // STATUS_SEEN_READ.
        App.setMessageStatusDefault(MessageStatus.STATUS_DELIVERED);
        super.onPause();
        // Releases and clears the recorder and player held by the RecordVoice instance that
        // initNewVoiceRecord created in onCreate.
        if (mRecordVoice.mRecorder != null) {
            mRecordVoice.mRecorder.release();
            mRecordVoice.mRecorder = null;
        }
        if (mRecordVoice.mPlayer != null) {
            mRecordVoice.mPlayer.release();
            mRecordVoice.mPlayer = null;
        }
        // Polling stops while paused; onResume starts a new timer.
        if(reconnectTimer!=null) {
            reconnectTimer.cancel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        App.setMessageStatusDefault(MessageStatus.STATUS_SEEN_READ);
        // The strip width depends on the screen width, so it is recomputed on every resume and
        // configuration change.
        recalculateRecyclerWidth();
        // Reloads the member list, owner state, subtitle and avatar on every resume.
        getChatInfo();
        startConnectionCheckTimer();
        // reconnectToWebSocket only restarts the same timer, which startConnectionCheckTimer above
        // has just started. Since the old timer is cancelled first, a single timer remains.
        if(!WebSocketApi.getInstance().isConnected()){
            reconnectToWebSocket();
        }
    }

    /**
     * Collapses the brightness bar. It is posted with a delay from the menu and from onSeekStop,
     * and removed in onSeekStart.
     */
    Runnable collapseBrightnessBarRunnable = new Runnable() {
        @Override
        public void run() {
            chat_brightness_bar_appbar_layout.setExpanded(false);
        }
    };

    /**
     * Set by the brightness app bar's offset listener: true only when the bar is fully collapsed.
     */
    boolean chat_brightness_bar_collapsed = true;
    int BRIGHTNESS_BAR_INACTIVITY_COLLAPSE_DELAY = 2000;

    @Override
    public void onConfigurationChanged(final Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        recalculateRecyclerWidth();

        // First matches the members app bar to the bottom button's state, then lets the
        // orientation decide: landscape collapses it and portrait expands it.
        if(group_chat_users_btn_bottom.isSelected()){
            top_users_appbar_layout.setExpanded(false);
        }else if (!group_chat_users_btn_bottom.isSelected()){
            top_users_appbar_layout.setExpanded(true);
        }

        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            top_users_appbar_layout.setExpanded(false);
        }else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            top_users_appbar_layout.setExpanded(true);
        }

        // An open menu dialog is closed and rebuilt through onClick on the menu button, which
        // passes the new portrait flag to ListDialogChatMenu. Before the menu has ever been opened
        // the field is null, and the resulting exception is caught and printed.
        try {
            if (listDialogChatMenu.getDialog().isShowing()){
                listDialogChatMenu.getDialog().dismiss();
                onClick(mToolbarBtnRight);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the push listener and stops the timer. purge() drops cancelled tasks and the
        // field is nulled.
        WebSocketNotifications.getInstance().removeListener(webSocketNotificationListener);

        if (reconnectTimer != null) {
            reconnectTimer.cancel();
            reconnectTimer.purge();
            reconnectTimer = null;
        }

    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Releases any orientation request and returns to SCREEN_ORIENTATION_UNSPECIFIED whenever
        // the window gains focus.
        if (hasFocus) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
    }

    /**
     * Shows up to three one-time dialogs, for chat created, moderator gained and chat updated.
     * Each is chosen by the presence of its intent extra, and that extra's int value is passed as
     * the last argument.
     */
    public void showCongratulationsDialog(){
        Intent intent = getIntent();
        final String chatAvatarId = intent.getStringExtra(CHAT_CREATE_AVATAR_ID);
        final int chatDuration = intent.getIntExtra(CHAT_CREATE_DURATION, -1);
        final String chatName = intent.getStringExtra(CHAT_CREATE_NAME);
        final String cityName = intent.getStringExtra(CHAT_CREATE_CITY_NAME);
        // The radius extra is integer-divided by 1000: 5000 gives 5, 1500 gives 1, and the missing
        // default of -1 gives 0.
        final int chatRadius = intent.getIntExtra(CHAT_CREATE_RADIUS, -1)/1000;
        final int chatGender = intent.getIntExtra(CHAT_CREATE_GENDER, 0);

        // Stays null when no avatar id extra exists; otherwise NetworkExt turns the id into a CDN
        // URL.
        String chatAvatarUrl = null;

        if(chatAvatarId != null){
            chatAvatarUrl = NetworkExt.imageIdToCdnUrl(chatAvatarId);
        }

        if(getIntent().hasExtra("showCongratulationsCreationDialog")){
            CreatedGroupChatCustomAlertDialog createdGroupChatCustomAlertDialog = new CreatedGroupChatCustomAlertDialog(this);
            createdGroupChatCustomAlertDialog.setValues(
                    chatDuration,
                    chatAvatarUrl,
                    chatName,
                    cityName,
                    chatRadius,
                    chatGender,
                    getIntent().getIntExtra("showCongratulationsCreationDialog", 0)
            );
            createdGroupChatCustomAlertDialog.show();

            // Each extra is removed after its dialog is shown, so later calls with the same intent
            // do not show it again.
            getIntent().removeExtra("showCongratulationsCreationDialog");
        }

        if(getIntent().hasExtra("showCongratulationsModeratorDialog")){
            BecameGroupChatModeratorCustomAlertDialog becameGroupChatModeratorCustomAlertDialog = new BecameGroupChatModeratorCustomAlertDialog(this);

            becameGroupChatModeratorCustomAlertDialog.setValues(
                    chatDuration,
                    chatAvatarUrl,
                    chatName,
                    cityName,
                    chatRadius,
                    chatGender,
                    getIntent().getIntExtra("showCongratulationsModeratorDialog", 0)
            );
            becameGroupChatModeratorCustomAlertDialog.show();

            getIntent().removeExtra("showCongratulationsModeratorDialog");
        }

        if(getIntent().hasExtra("showGroupChatUpdatedDialog")){
            UpdatedGroupChatCustomAlertDialog updatedGroupChatCustomAlertDialog = new UpdatedGroupChatCustomAlertDialog(this);

            updatedGroupChatCustomAlertDialog.setValues(
                    chatAvatarUrl,
                    chatName,
                    cityName,
                    chatRadius,
                    chatGender,
                    getIntent().getIntExtra("showGroupChatUpdatedDialog", 0)
            );
            updatedGroupChatCustomAlertDialog.show();
            getIntent().removeExtra("showGroupChatUpdatedDialog");
        }
    }

    /**
     * Sizes the member strip to a whole number of items. With a width of 1080 px, a 200 px frame
     * and 10 px margins on each side, each slot is 220 px and 1080 / 220 = 4 items fit, so the
     * width is 880 px plus twice the side padding.
     */
    public void recalculateRecyclerWidth() {

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;

        float densityValue = getResources().getDisplayMetrics().density;
        int frameSize = (int) getResources().getDimension(R.dimen.item_group_chat_users_frame_size);
        int frameMargin = (int) getResources().getDimension(R.dimen.item_group_chat_users_frame_margin_right);
        int frameMarginLeft = (int) getResources().getDimension(R.dimen.item_group_chat_users_frame_margin_left);
        int frameMarginSummary = frameMargin + frameSize + frameMarginLeft;

        int childrenInRow = width / frameMarginSummary;
        System.out.println("Frame size: "+frameSize);
        usersRecyclerView.getLayoutParams().width = (int) (childrenInRow * frameMarginSummary + getResources().getDimension(R.dimen.activity_group_chats_users_recycler_side_padding) * 2.0f);
        usersRecyclerView.requestLayout();

        // The strip title is shown only in portrait.
        group_chat_recycler_users_title.setVisibility(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? View.VISIBLE : View.GONE);
    }

    /**
     * The three outcomes of one socket send. sendQueuedMessages drops the item on success or error
     * and leaves it queued on no connection.
     */
    private interface WebSocketMessageSendingAttemptListener {
        void onSuccess();
        void onError();
        void onNoConnection();
    }

    /**
     * Callbacks from the queued item's upload calls: a finished upload, a progress update with the
     * queue date and type, and an error with the server details.
     */
    public interface QueuedMessageUploadListener {
        void onUploaded(String file);
        void onProgress(long now, long total, long queue_sending_local_date, int type);
        void onError(String defaultErrorDescription, String errorCode, int httpStatusCode, String httpStatusMessageBody, long queue_sending_local_date);
    }

    private interface OnMsgsScrollListener{
        void OnScroll();
        void onScrollStateChanged(int newState);
    }

    private OnMsgsScrollListener onMsgsScrollListener;

    private GroupChatUsersAdapter groupChatUsersAdapter;

    private float x;

    /**
     * EventBus POSTING delivers on the poster's thread. The screen finishes when the event's user
     * id equals user_id, the signed-in user's id.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBlockedUserEvent(BlockedUserEvent event) {

        if(Objects.equals(event.user.getUserId(), user_id)) {
            finish();
        }
    }

    private float btnVoice_xPos = 0;

    /**
     * Chooses the output path for voice recording and creates a new RecordVoice for it. Temporary
     * mode always reuses tempaudio.mp3 in the app's output folder; otherwise a per-day folder and
     * a per-second file name are built.
     */
    private void initNewVoiceRecord(boolean toTempAudioFile) {
        long currentTimeMillis = System.currentTimeMillis();

        if(toTempAudioFile){
            lastAudioRecordPath = Environment.getExternalStorageDirectory().getAbsolutePath()+App.getAppContext().getString(R.string.outputDataFolder)+"tempaudio.mp3";
        } else {
            SimpleDateFormat dateFolderFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            // Both the folder and the file name are formatted in UTC, not in the device time zone.
            dateFolderFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

            String albumName = dateFolderFormat.format(new Date(currentTimeMillis));
            File albumFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+App.getAppContext().getString(R.string.outputDataFolder)+albumName);
            // mkdir creates only the last path element and does nothing if it already exists.
            if (!albumFile.exists()) {
                albumFile.mkdir();
            }
            SimpleDateFormat dateFormat = new SimpleDateFormat("HH-mm-ss", Locale.getDefault());
            dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            lastAudioRecordPath = Environment.getExternalStorageDirectory().getAbsolutePath() + App.getAppContext().getString(R.string.outputDataFolder) + albumName + "/" + dateFormat.format(new Date(currentTimeMillis)) + ".mp3";

        }
        mRecordVoice = new RecordVoice(lastAudioRecordPath);
    }

    /**
     * Set when a history request starts and cleared when a response arrives. The list's scroll
     * listener skips paging while it is true.
     */
    private boolean loading = false;


    /**
     * Searches on the caller's thread for the first row with this queue date and posts its removal
     * to the UI thread. The stored row view at that index and the item are both removed before one
     * full refresh; later matches are left.
     */
    private void removeMessagePlaceholder(long queue_sending_local_date) {
        for(int i = 0; i < mAdapter.getItems().size(); i++) {
            if(mAdapter.getItems().get(i).getQueue_sending_local_date() == queue_sending_local_date){

                final int finalIndex = i;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //removing placeholder view
                        mAdapter.storedMsgsViews.remove(finalIndex);
                        //removing placeholder msg
                        mAdapter.getItems().remove(finalIndex);
                        mAdapter.notifyDataSetChanged();
                    }
                });
                break;
            }
        }
    }

    /**
     * Minimum drop in visible height, in pixels, that the global layout listener counts as the
     * keyboard appearing.
     */
    final int MIN_KEYBOARD_HEIGHT_PX = 150;

    boolean recordingNow = false;
    /**
     * Set by initNewVoiceRecord.
     */
    String lastAudioRecordPath = "";
    /**
     * Appended to the recording title of queued audio messages; it stays "00:00" unless set
     * elsewhere.
     */
    String lastAudioRecordLength = "00:00";
    /**
     * Filled by onActivityResult. The GEO branch of enqueueMessage reads "latitude" and
     * "longitude" as boxed Doubles.
     */
    HashMap<String, Object> selectedCoordinates = new HashMap<>();


    /**
     * Builds a queue record for this chat and the signed-in user, fills it by content type, stores
     * it with a placeholder row, then tries to send. Media uploads start here, and their listener
     * resumes the queue when they finish.
     */
    private void enqueueMessage(
            int sendingType,
            String localAbsoluteFilePath,
            String musicTitle,
            String musicLength,
            @Nullable String localAbsoluteVideoPreviewFilePath) {
        // Without a chat_id nothing is queued or sent.
        if(chat_id != null) {
            QueuedOutgoingGroupChatMessageDBModel queuedOutgoingChatMessageDBModel = new QueuedOutgoingGroupChatMessageDBModel();
            queuedOutgoingChatMessageDBModel.setChat_id(chat_id);
            queuedOutgoingChatMessageDBModel.setUser_id(user_id);

            queuedOutgoingChatMessageDBModel.setType(sendingType);

            switch (sendingType) {
                // message of type text
                case MessageContentType.NOT_CONTENT:
                    // Whitespace-only text is not queued, but the input is cleared anyway.
                    if (!mEditMessage.getText().toString().trim().isEmpty()) {
                        queuedOutgoingChatMessageDBModel.setMessageText(mEditMessage.getText().toString());
                        addMessageToQueueAndConstructPlaceholder(queuedOutgoingChatMessageDBModel);
                    }
                    mEditMessage.getText().clear();
                    break;

                // message of type location
                case MessageContentType.GEO:
                    // Narrowing the Double to float keeps about 7 significant digits.
                    queuedOutgoingChatMessageDBModel.setLatitude((float) ((Double) selectedCoordinates.get("latitude")).doubleValue());
                    queuedOutgoingChatMessageDBModel.setLongitude((float) ((Double) selectedCoordinates.get("longitude")).doubleValue());
                    addMessageToQueueAndConstructPlaceholder(queuedOutgoingChatMessageDBModel);
                    break;

                // The file is already a server content id, so this item is ready to send without
                // an upload.
                case MessageContentType.IMAGE:
                    // image message without file upload (the photo is picked from the user's gallery)
                    queuedOutgoingChatMessageDBModel.setFile(localAbsoluteFilePath);
                    // The placeholder just added sits at index 0; its "$photo" marker is cleared
                    // because there is no upload progress to track.
                    addMessageToQueueAndConstructPlaceholder(queuedOutgoingChatMessageDBModel);
                    mAdapter.getItems().get(0).setCustomMessageText("");
                    mAdapter.notifyItemChanged(0);
                    break;

                // voice record
                case MessageContentType.AUDIO:
                    // The title is the localized recording label plus lastAudioRecordLength, for
                    // example "<label> - 00:00".
                    queuedOutgoingChatMessageDBModel.setAudioTitle(getString(R.string.chat_recording_time) + " - " + lastAudioRecordLength);
                    queuedOutgoingChatMessageDBModel.setLocalAbsoluteFilePath(localAbsoluteFilePath);
                    // The upload starts before the record is queued. Until it finishes the file is
                    // empty, so isMessageReadyToSend holds the item back.
                    queuedOutgoingChatMessageDBModel.upload(queuedMessageUploadListener);
                    addMessageToQueueAndConstructPlaceholder(queuedOutgoingChatMessageDBModel);
                    break;

                // music
                case MessageContentType.MUSIC:
                    queuedOutgoingChatMessageDBModel.setMusicTitle(musicTitle);
                    queuedOutgoingChatMessageDBModel.setMusicLength(musicLength);
                    queuedOutgoingChatMessageDBModel.setLocalAbsoluteFilePath(localAbsoluteFilePath);
                    queuedOutgoingChatMessageDBModel.upload(queuedMessageUploadListener);
                    addMessageToQueueAndConstructPlaceholder(queuedOutgoingChatMessageDBModel);
                    break;

                // video message
                case MessageContentType.VIDEO:
                    // Video takes its length from the musicLength parameter and its preview path
                    // from the last argument, then starts uploadVideo.
                    queuedOutgoingChatMessageDBModel.setVideoLength(musicLength);
                    queuedOutgoingChatMessageDBModel.setLocalAbsoluteFilePath(localAbsoluteFilePath);
                    queuedOutgoingChatMessageDBModel.setLocalAbsoluteVideoPreviewFilePath(localAbsoluteVideoPreviewFilePath);
                    queuedOutgoingChatMessageDBModel.uploadVideo(queuedMessageUploadListener);
                    addMessageToQueueAndConstructPlaceholder(queuedOutgoingChatMessageDBModel);
                    break;

                default:
                    break;
            }

            // Tries to send at once; media items wait until their upload fills the file.
            sendQueuedMessages();
        }
    }

    /**
     * Builds the temporary row for a queued record, with id "PLACEHOLDER", status not delivered
     * and a sender made from stored preferences. The queue's queue_sending_local_date is kept as
     * the last argument, so later steps can find the row.
     */
    private AppChatMessage constructMessagePlaceholderFromQueue(QueuedOutgoingGroupChatMessageDBModel queuedOutgoingGroupChatMessageDBModel){
        AppChatMessage placeholderMessage = null;
        AppChatMessageContent placeholderMessageContent;
        AppChatMessageSender placeholderMessageSender;
        final MessageTextWithTranslation messageTextWithTranslation;

        int type = queuedOutgoingGroupChatMessageDBModel.getType();
        long create = queuedOutgoingGroupChatMessageDBModel.getQueue_sending_local_date();

        String user_id = App.getPreferences().getString("user_id", null);
        // Throws NullPointerException when no user_id is stored in preferences.
        Objects.requireNonNull(user_id);
        int gender = App.getPreferences().getInt("sex", 0);
        String avatarId = App.getPreferences().getString("avatar", "");

        // The avatar uses the stored avatar id with a fixed crop of (0, 0, 300, 300).
        final PhotoCrop crop = new PhotoCrop(0, 0, 300, 300);
        final ImageWithCrop photo = new ImageWithCrop(avatarId, crop);
        final UserVipStatus vip = new UserVipStatus(App.getPreferences().getBoolean("vip", false), 0L);

        placeholderMessageSender = new AppChatMessageSender(user_id, "", 0, "", gender, photo, vip);

        // Every case overwrites create with the current time in milliseconds times 1,000,000, so 2
        // ms becomes 2,000,000. Any millisecond count up to about 9.2e12 keeps the product inside
        // a long.
        switch (type){
            case MessageContentType.NOT_CONTENT:
                // placeholder for text message type
                create = Calendar.getInstance().getTimeInMillis()*1000000;
                messageTextWithTranslation = new MessageTextWithTranslation(queuedOutgoingGroupChatMessageDBModel.getMessageText(), "");
                placeholderMessageContent = new AppChatMessageContent(type, messageTextWithTranslation, null,null,null, null, null);
                placeholderMessage = new AppChatMessage(
                        "PLACEHOLDER",
                        create,
                        placeholderMessageContent,
                        placeholderMessageSender,
                        MessageStatus.STATUS_NOT_DELIVERED,
                        MessageState.STATE_OK,
                        "",
                        false,
                        queuedOutgoingGroupChatMessageDBModel.getQueue_sending_local_date()
                );
                break;

            case MessageContentType.IMAGE:
                // placeholder for image message type
                create = Calendar.getInstance().getTimeInMillis()*1000000;
                messageTextWithTranslation = new MessageTextWithTranslation(queuedOutgoingGroupChatMessageDBModel.getMessageText(), "");
                placeholderMessageContent = new AppChatMessageContent(type, messageTextWithTranslation, queuedOutgoingGroupChatMessageDBModel.getFile(), queuedOutgoingGroupChatMessageDBModel.getFile(),null, null, null);
                // "$photo" plus the user id marks the row, so onProgress can find it for IMAGE
                // progress.
                placeholderMessage = new AppChatMessage(
                        "PLACEHOLDER",
                        create,
                        placeholderMessageContent,
                        placeholderMessageSender,
                        MessageStatus.STATUS_NOT_DELIVERED,
                        MessageState.STATE_OK,
                        "$photo"+mPref.getValue("user_id", ""),
                        false,
                        queuedOutgoingGroupChatMessageDBModel.getQueue_sending_local_date()
                );
                break;


            // Audio and music share one placeholder: the audio title fills the time slot, and the
            // "$audio" marker is what the MUSIC progress case searches for.
            case MessageContentType.AUDIO:
            case MessageContentType.MUSIC:
                // placeholder for voice record and music message types
                create = Calendar.getInstance().getTimeInMillis()*1000000;
                messageTextWithTranslation = new MessageTextWithTranslation(queuedOutgoingGroupChatMessageDBModel.getMessageText(), "");
                placeholderMessageContent = new AppChatMessageContent(type, messageTextWithTranslation, queuedOutgoingGroupChatMessageDBModel.getFile(), queuedOutgoingGroupChatMessageDBModel.getFile(), queuedOutgoingGroupChatMessageDBModel.getAudioTitle(),  null, null);
                placeholderMessage = new AppChatMessage(
                        "PLACEHOLDER",
                        create,
                        placeholderMessageContent,
                        placeholderMessageSender,
                        MessageStatus.STATUS_NOT_DELIVERED,
                        MessageState.STATE_OK,
                        "$audio"+mPref.getValue("user_id", ""),
                        false,
                        queuedOutgoingGroupChatMessageDBModel.getQueue_sending_local_date()
                );
                break;

            case MessageContentType.VIDEO:
                // placeholder for video message type
                create = Calendar.getInstance().getTimeInMillis()*1000000;
                messageTextWithTranslation = new MessageTextWithTranslation(queuedOutgoingGroupChatMessageDBModel.getMessageText(), "");
                placeholderMessageContent = new AppChatMessageContent(type, messageTextWithTranslation, queuedOutgoingGroupChatMessageDBModel.getVideofileprew(), queuedOutgoingGroupChatMessageDBModel.getVideofileprew(), null , null, null);
                // Video uses the preview file as both data and preview, with a "$video" marker for
                // progress updates.
                placeholderMessage = new AppChatMessage(
                        "PLACEHOLDER",
                        create,
                        placeholderMessageContent,
                        placeholderMessageSender,
                        MessageStatus.STATUS_NOT_DELIVERED,
                        MessageState.STATE_OK,
                        "$video"+mPref.getValue("user_id", ""),
                        false,
                        queuedOutgoingGroupChatMessageDBModel.getQueue_sending_local_date()
                );
                break;

            case MessageContentType.GEO:
                // placeholder for location message type
                create = Calendar.getInstance().getTimeInMillis()*1000000;
                messageTextWithTranslation = new MessageTextWithTranslation(queuedOutgoingGroupChatMessageDBModel.getMessageText(), "");
                placeholderMessageContent = new AppChatMessageContent(type, messageTextWithTranslation, null, null,null, queuedOutgoingGroupChatMessageDBModel.getLatitude(), queuedOutgoingGroupChatMessageDBModel.getLongitude());
                placeholderMessage = new AppChatMessage(
                        "PLACEHOLDER",
                        create,
                        placeholderMessageContent,
                        placeholderMessageSender,
                        MessageStatus.STATUS_NOT_DELIVERED,
                        MessageState.STATE_OK,
                        "",
                        false,
                        queuedOutgoingGroupChatMessageDBModel.getQueue_sending_local_date()
                );
                break;
                // Unknown types produce null, which both callers skip.
                default: break;
        }
        return placeholderMessage;
    }

    /**
     * Stores the record in the app queue first, then shows its placeholder at index 0 and
     * refreshes the list.
     */
    private void addMessageToQueueAndConstructPlaceholder(QueuedOutgoingGroupChatMessageDBModel queuedOutgoingChatMessageDBModel) {
        App.addGroupChatMessageToQueue(queuedOutgoingChatMessageDBModel);

        AppChatMessage placeholderMessage = constructMessagePlaceholderFromQueue(queuedOutgoingChatMessageDBModel);
        if(placeholderMessage != null) {
            mAdapter.getItems().add(0, placeholderMessage);
            scrollListViewToBottom();
        }
    }

    /**
     * Only media types (image, video, audio, music, file) need a non-empty file id. An empty one
     * starts an upload unless one is already running, and the item is reported not ready.
     */
    private boolean isMessageReadyToSend(QueuedOutgoingGroupChatMessageDBModel queuedOutgoingGroupChatMessageDBModel) {

        if(queuedOutgoingGroupChatMessageDBModel.getType() == MessageContentType.IMAGE
                || queuedOutgoingGroupChatMessageDBModel.getType() == MessageContentType.VIDEO
                || queuedOutgoingGroupChatMessageDBModel.getType() == MessageContentType.AUDIO
                || queuedOutgoingGroupChatMessageDBModel.getType() == MessageContentType.MUSIC
                || queuedOutgoingGroupChatMessageDBModel.getType() == MessageContentType.FILE) {
            if(queuedOutgoingGroupChatMessageDBModel.getFile().equals("")) {
                if(!queuedOutgoingGroupChatMessageDBModel.isUploading()) {
                    queuedOutgoingGroupChatMessageDBModel.upload(queuedMessageUploadListener);
                }
                return false;
            }
        }
        return true;
    }

    /**
     * Upload callbacks shared by every queued media item of this screen.
     */
    private QueuedMessageUploadListener queuedMessageUploadListener = new QueuedMessageUploadListener() {
        @Override
        public void onUploaded(String file) {
            // The finished upload has filled the file, so the queue runs again and the item can go
            // out.
            sendQueuedMessages();
            // Clears the progress marker on item 0, the newest row.
            mAdapter.getItems().get(0).setCustomMessageText("");
            mAdapter.notifyItemChanged(0);
        }

        // shows the upload progress of the queued message's file
        @Override
        public void onProgress(long now, long total,final long queue_sending_local_date, final int message_type){
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Percent is now / total * 100, truncated: 512 of 2048 gives 25. If total is
                    // 0, 0/0 gives NaN, which casts to 0, and any other now gives Infinity, which
                    // casts to Integer.MAX_VALUE.
                    float progress = (float)now / (float)total;
                    progress = progress * 100;
                    int msgProgress = 0;
                    try {
                        msgProgress = (int) progress;
                        // A row is matched by both its marker and its queue date. Its stored view,
                        // looked up by the same index, gets the new progress value.
                        for (int i = 0; i < mAdapter.getItems().size(); i++) {
                            switch (message_type) {
                                case MessageContentType.IMAGE:
                                    if (mAdapter.getItems().get(i).getCustomMessageText().contains("$photo"+mPref.getValue("user_id", ""))
                                            && mAdapter.getItems().get(i).getQueue_sending_local_date() == queue_sending_local_date) {
                                        System.out.println(msgProgress);
                                        CircularProgressBar msgPhotoProgress = mAdapter.storedMsgsViews.get(i).findViewById(R.id.downloadPhotoProgress);
                                        msgPhotoProgress.setProgress(msgProgress);
                                    }
                                    break;

                                case MessageContentType.VIDEO:
                                    if (mAdapter.getItems().get(i).getCustomMessageText().contains("$video"+mPref.getValue("user_id", ""))
                                            && mAdapter.getItems().get(i).getQueue_sending_local_date() == queue_sending_local_date) {
                                        System.out.println(msgProgress);
                                        CircularProgressBar msgVideoProgress = mAdapter.storedMsgsViews.get(i).findViewById(R.id.downloadVideoProgress);
                                        msgVideoProgress.setProgress(msgProgress);
                                    }
                                    break;

                                case MessageContentType.MUSIC:
                                    if (mAdapter.getItems().get(i).getCustomMessageText().contains("$audio"+mPref.getValue("user_id", ""))
                                            && mAdapter.getItems().get(i).getQueue_sending_local_date() == queue_sending_local_date) {
                                        System.out.println(msgProgress);
                                        CircularProgressBar msgAudioProgress = mAdapter.storedMsgsViews.get(i).findViewById(R.id.downloadMusicProgress);
                                        msgAudioProgress.setProgress(msgProgress);
                                    }
                                    break;

                                default:
                                    break;
                            }
                        }

                    } catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }

        // the file hasn't been uploaded
        @Override
        public void onError(String defaultErrorDescription, String errorCode, int httpStatusCode, String httpStatusMessageBody, long queue_sending_local_date) {

            // A failed upload shows the error with its code, status and body, removes the record
            // from the queue and deletes its placeholder row.
            ErrorCustomAlertDialog dialogError = new ErrorCustomAlertDialog(GroupChatActivity.this);
            dialogError.setAsErrorTextDialogWithDescription(getString(R.string.global_error_uploading_file_to_server) + ". " + defaultErrorDescription, getString(R.string.global_error_occurred_error_details) + " error_code: " + errorCode + ", status_code: " + httpStatusCode + ", error_info: " + httpStatusMessageBody);
            dialogError.show();

            App.removeOutgoingGroupChatMessageFromQueue(chat_id, queue_sending_local_date);
            //delete placeholder from chat view
            removeMessagePlaceholder(queue_sending_local_date);
        }
    };

    /**
     * Allows only one socket send at a time. Every path of sendQueuedMessages and its callbacks
     * resets it before the next item can start.
     */
    private boolean message_queue_is_sending = false;
    /**
     * Returns the first queued item of this chat that is ready, in queue order, or null. Checking
     * can start uploads for media items that are not ready.
     */
    @Nullable
    private QueuedOutgoingGroupChatMessageDBModel getNextReadyToSendMessage(){
        if (App.getGroupChatMessagesQueue(chat_id).size() > 0) {

            for (QueuedOutgoingGroupChatMessageDBModel queuedOutgoingChatMessageDBModel : App.getGroupChatMessagesQueue(chat_id)) {
                if (isMessageReadyToSend(queuedOutgoingChatMessageDBModel)) {
                    return queuedOutgoingChatMessageDBModel;
                }
            }
        }
        return null;
    }

/**
 * Sends queued items one by one. Success or error drops the item and moves straight to the next.
 * No connection leaves the item queued until the API socket's open listener calls this again.
 */
private void sendQueuedMessages(){
    if(!message_queue_is_sending) {
        message_queue_is_sending = true;
        final QueuedOutgoingGroupChatMessageDBModel queued_message = getNextReadyToSendMessage();
        if (queued_message != null && !queued_message.isDeleted()) {

            queued_message.setQueue_key("QUEUE_KEY_PLACEHOLDER");

            sendMessageToWebSocket(queued_message, queued_message.getType(), new WebSocketMessageSendingAttemptListener() {
                @Override
                public void onSuccess() {
                    App.removeOutgoingGroupChatMessageFromQueue(chat_id, queued_message.getQueue_sending_local_date());
                    // The flag is cleared before recursing, so the next call can start.
                    message_queue_is_sending = false;
                    sendQueuedMessages();
                }

                @Override
                public void onError() {
                    // A rejected message is dropped from the queue and its placeholder removed; it
                    // is not retried.
                    App.removeOutgoingGroupChatMessageFromQueue(chat_id, queued_message.getQueue_sending_local_date());

                    removeMessagePlaceholder(queued_message.getQueue_sending_local_date());

                    message_queue_is_sending = false;
                    sendQueuedMessages();
                }

                @Override
                public void onNoConnection() {
                    // The item stays queued.
                    message_queue_is_sending = false;
                }

            });

        } else if(queued_message != null && queued_message.isDeleted()){
            // A deleted item is removed along with its placeholder, and the chain stops until the
            // next call.
            App.removeOutgoingGroupChatMessageFromQueue(chat_id, queued_message.getQueue_sending_local_date());
            removeMessagePlaceholder(queued_message.getQueue_sending_local_date());
            message_queue_is_sending = false;

        }else{
            message_queue_is_sending = false;
        }
    }
}

    /**
     * Sends one queued record as a chat room message over WebSocketApi and reports the result to
     * the listener.
     */
    private void sendMessageToWebSocket(
            final QueuedOutgoingGroupChatMessageDBModel queuedOutgoingGroupChatMessageDBModel,
            final int msgType,
            final WebSocketMessageSendingAttemptListener webSocketMessageSendingAttemptListener
    )
    {
        queuedOutgoingGroupChatMessageDBModel.setType(msgType);
            // The request carries the type, text, file id, audio title and coordinates, with the
            // floats widened to double.
            WebSocketApi.getInstance().chatRoomSend(
                    new PostChatRoomSendRequest(
                            chat_id,
                            new RequestChatRoomMessageContent(queuedOutgoingGroupChatMessageDBModel.getType(), queuedOutgoingGroupChatMessageDBModel.getMessageText(), queuedOutgoingGroupChatMessageDBModel.getFile(), null, queuedOutgoingGroupChatMessageDBModel.getAudioTitle(), (double)queuedOutgoingGroupChatMessageDBModel.getLatitude(), (double)queuedOutgoingGroupChatMessageDBModel.getLongitude())
                            ),
                    // completion block
                    response ->  AppExt.runOnUIThread(() -> {
                        // The completion runs on the UI thread through AppExt. Only an OK reply
                        // with data counts as success; an OK reply without data falls through to
                        // onError.
                        if (response.getError() == ErrorCode.OK) {
                            if (response.getData() != null) {

                                // Logs a "send_message_group" event to AppsFlyer with the user id
                                // and to Firebase Analytics with no parameters.
                                AppsFlyerLib.getInstance().logEvent(GroupChatActivity.this, "send_message_group", Collections.singletonMap( "user_id",App.getPreferences().getString("user_id", "")));

                                Bundle bundle = null;
                                FirebaseAnalytics.getInstance(GroupChatActivity.this).logEvent(
                                        "send_message_group", bundle);
                                final ChatRoomMessage message = response.getData();
                                final AppChatMessage parsedNewMessage = new AppChatMessage(
                                        message.getMessage_id(),
                                        message.getCreate(),
                                        new AppChatMessageContent(
                                                message.getContent().getType(),
                                                new MessageTextWithTranslation(message.getContent().getText(), ""),
                                                message.getContent().getData_id(),
                                                message.getContent().getPreview_id(),
                                                message.getContent().getTime(),
                                                message.getContent().getLat(),
                                                message.getContent().getLng()
                                        ),
                                        new AppChatMessageSender(
                                                message.getSender().getUser_id(),
                                                message.getSender().getName(),
                                                message.getSender().getAge(),
                                                message.getSender().getCity(),
                                                message.getSender().getGender(),
                                                message.getSender().getAvatar(),
                                                message.getSender().getVip()
                                        ),
                                        MessageStatus.STATUS_DELIVERED,
                                        MessageState.STATE_OK
                                );

                                boolean messageWasFound = false;

                                // The server copy replaces the placeholder in place by queue date
                                // and is flagged needsReload, so the row is redrawn.
                                for (int i = 0; i < mAdapter.getItems().size(); i++) {
                                    if (mAdapter.getItems().get(i).getQueue_sending_local_date() == queuedOutgoingGroupChatMessageDBModel.getQueue_sending_local_date()) {
                                        mAdapter.getItems().set(i, parsedNewMessage);
                                        mAdapter.getItems().get(i).setNeedsReload(true);
                                        messageWasFound = true;
                                        break;
                                    }
                                }

                                // With no placeholder left, a push may already have added the
                                // message, so the id is checked before the copy is inserted at
                                // index 0.
                                if (!messageWasFound) {
                                    // fall back to matching by message id
                                    for (AppChatMessage storedMessage : mAdapter.getItems()) {
                                        if (storedMessage.getMessageId().equals(parsedNewMessage.getMessageId())) {
                                            messageWasFound = true;
                                            break;
                                        }
                                    }

                                    if (!messageWasFound) {
                                        mAdapter.getItems().add(0, parsedNewMessage);
                                    }
                                }

                                scrollListViewToBottom();
                                checkIfUserListContainsSender(parsedNewMessage.getSender().getUserId());
                                webSocketMessageSendingAttemptListener.onSuccess();
                                // Returning skips the onError call at the end.
                                return;
                            }
                        } else {

                            // A ban reply fetches the ban details for a dialog, a no-VIP reply
                            // offers VipActivity, and any other error shows a toast.
                            if(response.getError() == ErrorCode.CHAT_ROOM_USER_BANNED){
                                getBanInfoAndShowDialog(); // banned in this chat
                            }else if(response.getError() == ErrorCode.PROFILE_NO_VIP){// only VIP users may send this message
                                final TwoButtonsMessageCustomAlertDialog noVipDialog = new TwoButtonsMessageCustomAlertDialog(this, true, true, getString(R.string.chat_only_if_answered_or_vip), getString(R.string.dialog_global_btn_cancel), getString(R.string.dialog_not_vip_btn_buy_vip), getString(R.string.vip_required));
                                noVipDialog.setPositiveButtonRed();
                                noVipDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                    @Override
                                    public void onClick() {
                                        Intent intent = new Intent(getApplicationContext(), VipActivity.class);
                                        startActivity(intent);
                                    }
                                });
                                noVipDialog.show();
                            }else{
                                App.makeToastText(this, getString(R.string.chat_sending_error), Toast.LENGTH_SHORT); // just display an error
                            }

                        }
                        // Every answer but success drops the message from the queue and removes
                        // its placeholder, after the dialog or toast above for a non-zero error.
                        webSocketMessageSendingAttemptListener.onError();
                    })
            );
    }

    /**
     * Polls both sockets every 500 ms, starting at once, on the Timer's background thread. Any
     * disconnected socket gets reconnect() and an open listener, and the subtitle shows the
     * reconnecting text.
     */
    public void startConnectionCheckTimer() {
        if(reconnectTimer!=null) reconnectTimer.cancel();
        reconnectTimer = new Timer();
        // The open listeners are stored on app-wide singletons. A weak reference keeps them from
        // holding the activity, and the isDestroyed check skips work for a finished screen.
        WeakReference<GroupChatActivity> chatRef = new WeakReference<>(this);

        reconnectTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                if(!WebSocketNotifications.getInstance().isConnected()){
                    WebSocketNotifications.getInstance().reconnect();
                    // When the notifications socket reopens, the newest page is reloaded to pick
                    // up messages missed while offline.
                    WebSocketNotifications.getInstance().setOnOpenListener(() -> {
                        GroupChatActivity chat = chatRef.get();
                        if (chat != null && !chat.isDestroyed()) {
                            chat.checkForNewMessagesDuringDisconnection();
                        }
                        return Unit.INSTANCE;
                    });
                    // UI updates are posted because TimerTask.run is not on the main thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toolbar_chat_subtitle.setText(getString(R.string.chat_toolbar_reconnecting));
                        }
                    });
                } else {
                    // Connected: the saved subtitle is put back.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toolbar_chat_subtitle.setText(toolbar_chat_subtitle_last_text);
                        }
                    });

                    // Polling for this timer ends once both sockets are connected.
                    if (WebSocketApi.getInstance().isConnected()) reconnectTimer.cancel();
                }

                if(!WebSocketApi.getInstance().isConnected()){
                    WebSocketApi.getInstance().reconnect();
                    // The API socket's open listener also resumes the outgoing queue, which pauses
                    // when a send finds no connection.
                    WebSocketApi.getInstance().setOnOpenListener(() -> {
                        GroupChatActivity chat = chatRef.get();
                        if (chat != null && !chat.isDestroyed()) {
                            chat.checkForNewMessagesDuringDisconnection();
                            chat.sendQueuedMessages();
                        }
                        return Unit.INSTANCE;
                    });

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toolbar_chat_subtitle.setText(getString(R.string.chat_toolbar_reconnecting));
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            toolbar_chat_subtitle.setText(toolbar_chat_subtitle_last_text);
                        }
                    });

                    // The timer stops itself once both sockets are up; cancel inside run lets the
                    // current run finish.
                    if (WebSocketNotifications.getInstance().isConnected()) reconnectTimer.cancel();
                }
            }
        }, 0, 500);
    }

    /**
     * Reconnection is left to the polling timer.
     */
    private void reconnectToWebSocket(){
        startConnectionCheckTimer();
    }

    /**
     * Fetches room info and members. On success it rebuilds the member strip with the moderator
     * first, updates owner state, gender, subtitle and avatar; a failure shows a no-connection
     * toast.
     */
    private void getChatInfo(){

            getApi().getChat().postChatRoomInfo(new PostChatRoomInfoRequest(chat_id)
            ).enqueue(new Callback<PostChatRoomInfoResponse>() {
                @Override
                public void onResponse(@NonNull Call<PostChatRoomInfoResponse> call, @NonNull final Response<PostChatRoomInfoResponse> response) {
                    runOnUiThread(() -> {
                        if (response.code() == 200
                                && response.body() != null
                                && response.body().getError() == ErrorCode.OK
                                && response.body().getData() != null) {
                            GroupChat chat = response.body().getData().getChat();
                            groupChatUserModels.clear();
                            // A null member list becomes empty.
                            List<UserFromGroupChat> chatMembers = response.body().getData().getMembers() != null ? response.body().getData().getMembers() : new ArrayList<>();

                            groupChatBan = chat.getBan();

                            if (chat.getOwner() != null) {
                                moderator = chat.getOwner();
                                moderator_id = chat.getOwner().getUser_id();
                                // When the signed-in user owns the room, the adapter gets the chat
                                // id and moderator mode, takeover mode is turned off and own_chat
                                // becomes true.
                                if (moderator_id.equals(mPref.getValue("user_id", ""))) {
                                    countUpdateAsTakeover = false;
                                    setChatId();
                                    setModeratorUI(true);
                                    setOwn_chat(moderator_id.equals(mPref.getValue("user_id", "")));
                                }

                                // The owner's member record replaces the owner object and is
                                // removed from the member list, so it appears once, in first
                                // place.
                                for (UserFromGroupChat tempModerator : chatMembers) {
                                    if (tempModerator.getUser_id().equals(moderator_id)) {
                                        moderator = tempModerator;
                                        chatMembers.remove(tempModerator);
                                        break;
                                    }
                                }
                            }
                            // VIP members come first. Collections.sort is stable, so the server
                            // order is kept within each group.
                            Collections.sort(chatMembers, (useragent1, useragent2) -> Boolean.compare(useragent2.getVip().getEnabled(), useragent1.getVip().getEnabled()));
                            // When the chat reports no owner, moderator keeps its previous value,
                            // which is null until an owner has been seen; then no moderator is listed.
                            if (moderator != null) groupChatUserModels.add(moderator);
                            groupChatUserModels.addAll(chatMembers);
                            // The adapter gets the rebuilt list and the moderator id before one
                            // full refresh.
                            groupChatUsersAdapter.UserModels = groupChatUserModels;
                            groupChatUsersAdapter.moderatorId = moderator_id;
                            groupChatUsersAdapter.notifyDataSetChanged();

                            updateGroupChatUsersTitle();
                            setToolbar_gender_indicator(chat.getGender());
                            // The radius is integer-divided by 1000, so 2500 shows as 2.
                            // setSubtitleText also stores the text for the connection timer.
                            setSubtitleText(chat.getLocation().getAddress() + " - R " + chat.getLocation().getRadius() / 1000 + " " + getString(R.string.global_kilometers_no_dot));

                            // Name, age and avatar fields take the moderator's values.
                            if (moderator != null) {
                                avatar = moderator.getAvatar().getId();
                                name = moderator.getName();
                                age = moderator.getAge();
                            }

                            try {
                                // Loads the room avatar circle-cropped, decoded as RGB_565 and
                                // downsampled with a 300 limit. Errors are printed.
                                Glide.with(GroupChatActivity.this).load(NetworkExt.imageIdToCdnUrl(chat.getAvatar_id()))
                                        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop().downsample(new CustomDownsampleStrategyAtMost(300)))
                                        .into(mToolbarUserAvatar);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }

                @Override
                public void onFailure(@NonNull Call<PostChatRoomInfoResponse> call, @NonNull Throwable t) {
                    runOnUiThread(() -> Toast.makeText(GroupChatActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT).show());
                }
            });
    }

    /**
     * The count includes the moderator. The title is HTML: a white label followed by the count in
     * yellow, for example "(5)".
     */
    private void updateGroupChatUsersTitle(){
        int membersCount = groupChatUserModels.size();
        group_chat_recycler_users_title.setText(Html.fromHtml("<font color='#FFFFFF'>"+getString(R.string.group_chat_users_title)+"</font><font color='#fee473'> ("+membersCount+")</font>"));
    }



    private void setChatId(){
        mAdapter.setChatId(chat_id);
    }

    private void setModeratorUI(boolean CHAT_MODERATOR){
        mAdapter.setModeratorUI(CHAT_MODERATOR);
    }

    private BannedFromGroupChatCustomAlertDialog youAreBannedDialog;
    String moderator_id;
    private UserFromGroupChat moderator;
    ImageView mToolbarUserAvatar;
    TextView mToolbarUserName;
    private GroupChatBan groupChatBan;

    /**
     * Sets the toolbar subtitle and remembers it for the connection timer.
     */
    private void setSubtitleText(String subtitle){
        toolbar_chat_subtitle.setText(subtitle);
        toolbar_chat_subtitle_last_text = subtitle;
    }

    /**
     * 0 or below hides the indicator; Gender.MALE shows pol_01 and any other positive value
     * pol_02.
     */
    public void setToolbar_gender_indicator(final int gender) {
        if(gender > 0) {
            toolbar_gender_indicator.setVisibility(View.VISIBLE);
            toolbar_gender_indicator.setImageResource(gender == Gender.MALE ? R.drawable.pol_01 : R.drawable.pol_02 );
        }else{
            toolbar_gender_indicator.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Called on every edit of the input; the button state follows the new length.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int textLength = s.length();

        canSendTextMessage = textLength>0;
        setBtnSendTransparencyAtTextLength(textLength);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Fades alpha to 1 or 0. The visibility changes only when the fade ends: VISIBLE after fading
     * in, GONE after fading out.
     */
    void setAnimatedVisibility(final View target, final boolean visible) {
        if (visible) {
            target.animate().alpha(1.0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {}

                @Override
                public void onAnimationEnd(Animator animator) {
                    target.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {}

                @Override
                public void onAnimationRepeat(Animator animator) {}
            });
        } else {
            target.animate().alpha(0.0f).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {}

                @Override
                public void onAnimationEnd(Animator animator) {
                    target.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {}

                @Override
                public void onAnimationRepeat(Animator animator) {}
            });
        }
    }

    /**
     * Handles the send, back and menu buttons.
     */
    @Override
    public void onClick(View v){
        switch(v.getId()){
            case R.id.message_btn_send:
                // Until the stored "user_review_state" is true, the send button shows a dialog and
                // queues nothing.
                if(!App.getPreferences().getBoolean("user_review_state", false)){
                    showMainPhotoDoesntComplainDialog();
                    return;
                }

                if(canSendTextMessage) {
                   enqueueMessage(MessageContentType.NOT_CONTENT, null, null, null, null);
                }
                break;
            // Returns to ChatsActivity with SINGLE_TOP and CLEAR_TOP, then finishes.
            case R.id.toolbar_chat_btn_left:
                startActivity(new Intent(this, ChatsActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                finish();
                break;
            case R.id.toolbar_chat_btn_right:
                // The owner menu, used when own_chat or takeover mode is set, has edit at 0 and
                // brightness at 1. Everyone else gets a menu with brightness at 0.
                if(own_chat || countUpdateAsTakeover) {
                    listDialogChatMenu = new ListDialogChatMenu(this, R.array.group_chat_list_menu, new ListDialogChatMenu.OnItemClickListener(){
                        @Override
                        public void onClick(int itemPosition) {
                            switch (itemPosition) {
                                case  0: {
                                    Intent mIntent = new Intent(getApplicationContext(), CreateGroupChatActivity.class).putExtra("chat_id", chat_id).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

                                    // Edit opens CreateGroupChatActivity with "takeover" or
                                    // "update" by mode; "is_update" is always set.
                                    if(countUpdateAsTakeover) mIntent.putExtra("takeover",true);
                                    else mIntent.putExtra("update", true);

                                    mIntent.putExtra("is_update",true);
                                    startActivity(mIntent);
                                    break;
                                }
                                case 1: {
                                    // Opens the brightness bar and schedules its collapse after
                                    // 2000 ms.
                                    chat_brightness_bar_appbar_layout.setExpanded(true);
                                    chat_brightness_bar_appbar_layout.postDelayed(collapseBrightnessBarRunnable, BRIGHTNESS_BAR_INACTIVITY_COLLAPSE_DELAY);
                                    break;
                                }
                            }
                        }
                    }, getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
                    listDialogChatMenu.show();
                }else{
                    listDialogChatMenu = new ListDialogChatMenu(this, R.array.group_chat_list_menu_not_own, new ListDialogChatMenu.OnItemClickListener(){
                        @Override
                        public void onClick(int itemPosition) {
                            switch (itemPosition) {
                                case 0: {
                                    chat_brightness_bar_appbar_layout.setExpanded(true);
                                    chat_brightness_bar_appbar_layout.postDelayed(collapseBrightnessBarRunnable, BRIGHTNESS_BAR_INACTIVITY_COLLAPSE_DELAY);
                                    break;
                                }
                            }
                        }
                    }, getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT);
                    listDialogChatMenu.show();
                }
                break;
        }
    }

    /**
     * A null window is ignored. API 21 and above set the status bar colour, 19 and 20 add the
     * translucent status flag, and older versions do nothing.
     */
    public static void setTranslucentStatusBar(Window mWindow) {
        if (mWindow == null) {
            return;
        }
        final int currentVersion = Build.VERSION.SDK_INT;
        if (currentVersion >= Build.VERSION_CODES.LOLLIPOP) {//Android: 5.0
            setTranslucentStatusBarLollipop(mWindow);
        } else if (currentVersion >= Build.VERSION_CODES.KITKAT) {//Android: 4.4
            setTranslucentStatusBarKiKat(mWindow);
        }
    }

    @TargetApi(21)
    private static void setTranslucentStatusBarLollipop(Window mWindow) {
        mWindow.setStatusBarColor(mWindow.getContext().getResources().getColor(R.color.toolbar_title));
    }

    @TargetApi(19)
    private static void setTranslucentStatusBarKiKat(Window mWindow) {
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    /**
     * Cleared after the first successful older-page response. While true, a socket reopening does
     * not request the newest page.
     */
    boolean firstLoadMsgs = true;
    int positionToSave = 0;
    /**
     * Set true while a history request runs and cleared when it ends.
     */
    boolean isAppendingMessagesNow = false;

    /**
     * Reloads the newest page after a reconnect and prepends only the messages the adapter lacks.
     */
    public void checkForNewMessagesDuringDisconnection() {
        if(firstLoadMsgs) return;
        isAppendingMessagesNow = true;
        loading = true;

        // A date of 0 asks for the newest page.
        getApi().getChat().postChatRoomMessages(new PostChatRoomMessagesRequest(chat_id,0L, MESSAGES_PER_PAGE_LIMIT)
        ).enqueue(new Callback<PostChatRoomMessagesResponse>() {
            @Override
            public void onResponse(@NonNull Call<PostChatRoomMessagesResponse> call, @NonNull final Response<PostChatRoomMessagesResponse> response) {
                loading = false;
                if(response.code() == 200
                        && response.body() != null){
                    if (response.body().getError() == ErrorCode.OK
                            && response.body().getData() != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                List<ChatRoomMessage> msgs = response.body().getData();
                                messages.clear();
                                for(ChatRoomMessage message : msgs) {
                                    String message_id = message.getMessage_id();
                                    long create = message.getCreate();

                                    int type = message.getContent().getType();
                                    String text = message.getContent().getText() != null ? message.getContent().getText() : "";
                                    final MessageTextWithTranslation message_text_with_translation = new MessageTextWithTranslation(text, "");

                                    String data_id = message.getContent().getData_id();
                                    String preview_id = message.getContent().getPreview_id();
                                    String time = message.getContent().getTime();
                                    Float lat = message.getContent().getLat();
                                    Float lng = message.getContent().getLng();

                                    AppChatMessageContent cnt = new AppChatMessageContent(
                                            type, message_text_with_translation, data_id, preview_id, time, lat, lng);

                                    String user_id = message.getSender().getUser_id();
                                    String name = message.getSender().getName();
                                    int age = message.getSender().getAge();
                                    String city = message.getSender().getCity();
                                    int gender = message.getSender().getGender();
                                    ImageWithCrop avatar = message.getSender().getAvatar();
                                    UserVipStatus vip = message.getSender().getVip();

                                    AppChatMessageSender sender = new AppChatMessageSender(user_id, name, age, city, gender, avatar, vip);

                                    AppChatMessage message1 = new AppChatMessage(message_id, create, cnt, sender, MessageStatus.STATUS_DELIVERED, MessageState.STATE_OK);

                                    // Messages already in the adapter are skipped.
                                    AppChatMessage msgFound = mAdapter.findMessageById(message1.getMessageId());

                                    if(msgFound==null){
                                        messages.add(message1);
                                    }
                                }

                                // A newest page shorter than the limit means the whole history is
                                // loaded; otherwise the older-paging state is kept.
                                mAdapter.noMoreItems = mAdapter.noMoreItems || msgs.size() < MESSAGES_PER_PAGE_LIMIT;

                                if(messages.size() > 0) {
                                    // New messages go in at index 0, the newest end.
                                    mAdapter.getItems().addAll(0, messages);
                                    // storedMsgsViews is keyed by adapter position, so inserting n
                                    // rows at the front shifts every key by n. With 3 new rows,
                                    // key 0 becomes 3 and key 7 becomes 10.
                                    SparseArray<View> newArray = new SparseArray<>();
                                    for (int i = 0; i< mAdapter.storedMsgsViews.size(); i++){
                                        int key = mAdapter.storedMsgsViews.keyAt(i);
                                        View value = mAdapter.storedMsgsViews.get(key);
                                        newArray.put(key+messages.size(), value);
                                    }

                                    mAdapter.storedMsgsViews = newArray;

                                    mAdapter.notifyDataSetChanged();
                                    if(firstLoadMsgs) {
                                        addAndSendQueueOnFirstMessageLoad();
                                    }
                                }

                                isAppendingMessagesNow = false;
                                firstLoadMsgs = false;
                                swipe_container.setRefreshing(false);
                            }
                        });
                    }
                }else {
                    // A non-200 reply or missing body: an empty list gets the queued placeholders
                    // instead, and the spinner stops.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(mAdapter.getItems().size()==0) addAndSendQueueOnFirstMessageLoad();
                            isAppendingMessagesNow = false;
                            swipe_container.setRefreshing(false);
                        }
                    });
                }
            }

            @Override
            public void onFailure(@NonNull Call<PostChatRoomMessagesResponse> call, @NonNull Throwable t) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(mAdapter.getItems().size()==0) addAndSendQueueOnFirstMessageLoad();
                        isAppendingMessagesNow = false;
                        swipe_container.setRefreshing(false);
                    }
                });

                Toast.makeText(GroupChatActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void addAndSendQueueOnFirstMessageLoad() {
        //creating placeholders for the messages saved in the queue
        final ArrayList<QueuedOutgoingGroupChatMessageDBModel> messagesFromDB = App.getGroupChatMessagesQueue(chat_id);
        // Builds placeholders for this chat's non-deleted queue records, in queue order.
        final ArrayList<AppChatMessage> enqueuedMessagePlaceholdersToAdd = new ArrayList<>();
        for(QueuedOutgoingGroupChatMessageDBModel queuedModel: messagesFromDB){
            if(!queuedModel.isDeleted()) {
                AppChatMessage placeholderMessage = constructMessagePlaceholderFromQueue(queuedModel);
                if (placeholderMessage != null) {
                    enqueuedMessagePlaceholdersToAdd.add(placeholderMessage);
                }
            }
        }

        if(enqueuedMessagePlaceholdersToAdd.size()>0){
            // Appends them at the tail, the oldest end, refreshes once, then starts sending.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    //add saved messages into the adapter list and notify once
                    mAdapter.getItems().addAll(enqueuedMessagePlaceholdersToAdd);
                    mAdapter.notifyDataSetChanged();

                    sendQueuedMessages();
                }
            });
        }
    }

    /**
     * Requests one older page from the given anchor and appends the messages the adapter does not
     * yet hold.
     */
    void getNewPartOfOlderMessages (long fromMsgDate) {
        isAppendingMessagesNow = true;
        loading = true;
            getApi().getChat().postChatRoomMessages(new PostChatRoomMessagesRequest(chat_id, fromMsgDate, MESSAGES_PER_PAGE_LIMIT)
            ).enqueue(new Callback<PostChatRoomMessagesResponse>() {
                @Override
                public void onResponse(@NonNull Call<PostChatRoomMessagesResponse> call, @NonNull final Response<PostChatRoomMessagesResponse> response) {
                   // Cleared on any response; the scroll listener can page again.
                   loading = false;
                   if(response.code() == 200
                           && response.body() != null){
                        if(response.body().getError() == ErrorCode.OK
                        && response.body().getData() != null) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    List<ChatRoomMessage> msgs = response.body().getData();
                                    messages.clear();

                                    for (ChatRoomMessage message : msgs) {
                                        String message_id = message.getMessage_id();
                                        long create = message.getCreate();
                                        int type = message.getContent().getType();
                                        String text = message.getContent().getText() != null ? message.getContent().getText() : "";
                                        final MessageTextWithTranslation message_text_with_translation = new MessageTextWithTranslation(text, "");

                                        String data_id = message.getContent().getData_id();
                                        String preview_id = message.getContent().getPreview_id();
                                        String time = message.getContent().getTime();
                                        Float lat = message.getContent().getLat();
                                        Float lng = message.getContent().getLng();

                                        AppChatMessageContent cnt = new AppChatMessageContent(
                                                type, message_text_with_translation, data_id, preview_id, time, lat, lng);

                                        String user_id = message.getSender().getUser_id();
                                        String name = message.getSender().getName();
                                        int age = message.getSender().getAge();
                                        String city = message.getSender().getCity();
                                        int gender = message.getSender().getGender();
                                        ImageWithCrop avatar = message.getSender().getAvatar();
                                        UserVipStatus vip = message.getSender().getVip();

                                        AppChatMessageSender sender = new AppChatMessageSender(user_id, name, age, city, gender, avatar, vip);

                                        AppChatMessage message1 = new AppChatMessage(message_id, create, cnt, sender, MessageStatus.STATUS_DELIVERED, MessageState.STATE_OK);

                                        AppChatMessage msgFound = mAdapter.findMessageById(message1.getMessageId());
                                        if(msgFound==null){
                                            messages.add(message1);
                                        }

                                    }

                                    // Fewer than MESSAGES_PER_PAGE_LIMIT new messages marks the
                                    // oldest end, which stops the scroll listener from asking for
                                    // more.
                                    mAdapter.noMoreItems = messages.size() < MESSAGES_PER_PAGE_LIMIT ? true : false;


                                    if(messages.size() > 0) {
                                        // Appended at the tail, the oldest end of the reversed
                                        // list.
                                        mAdapter.getItems().addAll(messages);
                                        mAdapter.notifyDataSetChanged();
                                   }

                                   isAppendingMessagesNow = false;
                                   firstLoadMsgs = false;
                                   swipe_container.setRefreshing(false);
                               }
                           });
                       }
                   }else {
                       runOnUiThread(new Runnable() {
                           @Override
                           public void run() {

                               // An empty screen gets the queued placeholders, so queued messages
                               // still show and send when history fails.
                               if(mAdapter.getItems().size()==0) addAndSendQueueOnFirstMessageLoad();

                               isAppendingMessagesNow = false;
                               swipe_container.setRefreshing(false);
                           }
                       });
                   }
                }

                @Override
                public void onFailure(@NonNull Call<PostChatRoomMessagesResponse> call, @NonNull Throwable t) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(mAdapter.getItems().size()==0) addAndSendQueueOnFirstMessageLoad();

                            isAppendingMessagesNow = false;
                            swipe_container.setRefreshing(false);
                            Toast.makeText(GroupChatActivity.this, getString(R.string.global_error_no_connection_to_the_server),Toast.LENGTH_SHORT).show();
                        }
                    });

                }
            });
    }

    /**
     * Refreshes the whole list on the UI thread when both the adapter and the list exist. Callers
     * that insert at index 0 rely on it to show the new row.
     */
    void scrollListViewToBottom() {
        GroupChatActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               if(mAdapter != null && stickyMessagesList != null) {
                   mAdapter.notifyDataSetChanged();
               }
            }
        });
    }

    /**
     * Asks the server for this user's ban in this chat and fills and shows the ban dialog.
     */
    private void getBanInfoAndShowDialog() {

            getApi().getChat().postChatRoomBanCheck(new PostChatRoomBanCheckRequest(chat_id, user_id)
            ).enqueue(new Callback<PostChatRoomBanCheckResponse>() {

                @Override
                public void onResponse(@NonNull Call<PostChatRoomBanCheckResponse> call, @NonNull final Response<PostChatRoomBanCheckResponse> response) {
                    runOnUiThread(() -> {
                        // The dialog is shown only when the reply's error is CHAT_ROOM_USER_BANNED
                        // and the ban is marked banned.
                        if (response.code() == 200
                                && response.body() != null
                                && response.body().getError() == ErrorCode.CHAT_ROOM_USER_BANNED
                                && response.body().getData() != null
                                && response.body().getData().getBan().getBanned()) {

                            Integer period = response.body().getData().getBan().getPeriod();
                            // A ban without a period shows the dialog without a time phrase.
                            int duration = period != null ? period : 0;
                            // Both avatars are requested at size 240, and the blocker is shown as
                            // "name, age".
                            youAreBannedDialog.setValues(duration,
                                    NetworkExt.imageWithCropCdnToUrl(response.body().getData().getDefendant().getAvatar(), 240),
                                    NetworkExt.imageWithCropCdnToUrl(response.body().getData().getBan().getBlocker().getAvatar(), 240),
                                    response.body().getData().getBan().getBlocker().getName() + ", " + response.body().getData().getBan().getBlocker().getAge(),
                                    response.body().getData().getBan().getBlocker().getVip().getEnabled(),
                                    response.body().getData().getBan().getBlocker().getCity()
                                    );
                            youAreBannedDialog.show();
                        }
                    });
                }

                @Override
                public void onFailure(@NonNull Call<PostChatRoomBanCheckResponse> call, @NonNull Throwable t) {
                    runOnUiThread(() -> {
                        Toast.makeText(GroupChatActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                    });
                }
            });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK for request 101, the city picker, is handled.
        if (resultCode == RESULT_OK) {
            switch(requestCode) {
                case 101:
                    // Missing coordinates default to 0.
                    String city = data.getStringExtra("city");
                    double latitude = data.getDoubleExtra("latitude", 0);
                    double longitude = data.getDoubleExtra("longitude", 0);

                    selectedCoordinates.put("city", city);
                    selectedCoordinates.put("latitude", latitude);
                    selectedCoordinates.put("longitude", longitude);

                    // enqueueMessage reads the coordinates just stored.
                    enqueueMessage(MessageContentType.GEO, null, null, null, null);
                    break;
            }
        }
    }

   /**
    * Starts true. Each tap on the emoticons icon flips it first, so a tap that makes it true opens
    * the popup and one that makes it false dismisses it.
    */
   private boolean showEmojiIcon = true;

}

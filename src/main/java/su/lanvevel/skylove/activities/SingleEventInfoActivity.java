/*
 * Shows the details of one event, chosen by the id passed in the launching intent, and lets the
 * current user act on it according to their role. onCreate binds the views and calls getEvent,
 * which fetches the event and hands it to setEvent on the UI thread. setEvent picks one of three
 * layouts: the creator's view, the view for a user whose request was approved, or the bidding view
 * for everyone else. It also rebuilds the info rows that the RecyclerView adapter reads from
 * eventItemInfoModels. The bid seekbar writes acceptPointsValue and the accept buttons read it.
 * Accepting, rejecting and event-bus notifications all lead back to getEvent, so the screen
 * redraws from fresh server data.
 */
package su.lanvevel.skylove.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.kskylove.activities.BasicActivity;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.AlreadyMadeBidWarningCustomAlertDialog;
import su.lanvevel.skylove.dialogs.CancelEventCustomAlertDialog;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.EventRequestConfirmationCustomAlertDialog;
import su.lanvevel.skylove.dialogs.GenericTwoButtonMessageDialogFragment;
import su.lanvevel.skylove.dialogs.GzBidRaisedCustomAlertDialog;
import su.lanvevel.skylove.dialogs.GzEventRequestSentCustomAlertDialog;
import su.lanvevel.skylove.dialogs.NotEnoughPointsCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SimpleHintCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VerificationRequiredForEventDialog;
import su.lanvevel.skylove.fragments.EventFragmentActivity;
import su.lanvevel.skylove.holders.EventsItemInfoViewHolder;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.EventItemInfoModel;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.EventNotificationType;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.InviteStatus;
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventInvites;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.DeleteEventResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventAcceptRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.SendEventNotificationRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.SendEventNotificationResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.ResponseKt;
import su.lanvevel.skylove.services.datamodels.BasicNotificationData;
import su.lanvevel.skylove.services.datamodels.EventOrganizerApproveUser;
import su.lanvevel.skylove.services.datamodels.EventRejectByModerator;
import su.lanvevel.skylove.tools.CustomDateFormatter;
import su.lanvevel.skylove.tools.DialogHighlightBackground;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.SmoothLinearLayoutManager;
import su.lanvevel.skylove.utils.BitmapUtils;
import su.lanvevel.skylove.utils.CurrencyExtKt;

/**
 * Implements the verification dialog's button listener; the dialogs built in setEvent register
 * this activity, so their button ends up in onClick at the bottom, which opens verification.
 */
public class SingleEventInfoActivity extends BasicActivity implements VerificationRequiredForEventDialog.BtnClickListener {

    /**
     * Intent extra key under which callers pass the id of the event to show; onCreate reads it
     * once into eventIdToOpen.
     */
    public static final String INTENT_EXTRA_OPEN_EVENT_ID = "openEventId";
    private FrameLayout  user_avatar_frame;
    private ImageView  user_avatar;
    /**
     * Backing list of the info rows; the adapter reads it directly, and setEvent clears and
     * refills it before calling notifyDataSetChanged.
     */
    private ArrayList<EventItemInfoModel>  eventItemInfoModels;
    private RecyclerView  recycler_info;
    private ImageButton  toolbar_btn_left;
    private ImageView  background_image;
    private View  root_container;
    private HtmlTextView  toolbar_title;
    private HtmlTextView  text_who_name;
    private HtmlTextView text_what;
    private View  info_container_you_are_invited_bar;
    private View  item_my_event_popup_info_info_container_title_bar_bar;
    private View  accept_controls_container;
    private AppCompatSeekBar accept_controls_seekbar;
    private AppCompatTextView accept_controls_seekbar_text;
    private View accept_controls_seekbar_btn_minus, accept_controls_seekbar_btn_plus;
    private HtmlTextView button_accept_invitation_text_accept;
    private View button_accept_invitation;
    private View button_contact_creator_container;
    private View button_contact_creator;
    /**
     * Bid in points sent by acceptInvitation. It starts at 64 and is overwritten by reSetSeekbar
     * and by every seekbar change once setSeekbarValues has run for the bidding layout.
     */
    private int  acceptPointsValue = 64;
    /**
     * Id from the launching intent, reused for every reload, for deletion and for the edit-card
     * screen.
     */
    private String  eventIdToOpen;
    private View  item_my_event_popup_info_button_delete_container;
    private View  item_my_event_popup_info_button_delete;
    private HtmlTextView item_my_event_popup_info_button_delete_tv;
    /**
     * Last event loaded by getEvent; the click listeners set up in onCreate read it, so they rely
     * on a successful load having happened first.
     */
    private Event eventsModel;
    /**
     * Keeps the "already made a bid" warning to one showing per activity instance, across the
     * reloads that call setEvent again.
     */
    private boolean  alreadyMadeBidWarningHasShown;
    private View  mBidGroupContainer;
    private Preferences  mPreferences;
    private HtmlTextView  button_accept_invitation_cost_text;
    private View  user_avatar_frame_root;
    private AppCompatButton  editCardBtn;
    private View  depositInfoContainer;
    private AppCompatTextView depositValueTV, presenceTimeValueTV;

    /**
     * Client whose event service carries every request this screen makes except rejectMyRequest,
     * which goes through getApi().
     */
    private final Api api = new Api();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below, or every lookup would return
        // null.
        setContentView(R.layout.activity_single_event_info);

        depositInfoContainer = findViewById(R.id.deposit_info_container);
        depositValueTV = depositInfoContainer.findViewById(R.id.deposit_value_text);
        presenceTimeValueTV = depositInfoContainer.findViewById(R.id.presence_value_text);

        mPreferences = new Preferences(this);

        mBidGroupContainer = findViewById(R.id.bid_group_container);
        // Waits for the bid container to get a real on-screen area before showing the bid hint.
        // The hint dialog cuts its highlight from that area, so showing it earlier would place the
        // highlight wrongly.
        mBidGroupContainer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                mBidGroupContainer.getGlobalVisibleRect(rect);
                if (!rect.isEmpty()) {
                    // The listener removes itself on the first non-empty layout, so
                    // showEventBidHintDialog is tried at most once per activity instance, not on
                    // every later layout pass.
                    mBidGroupContainer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    showEventBidHintDialog();
                }
            }
        });

        root_container = findViewById(R.id.root_container);

        toolbar_btn_left = findViewById(R.id.toolbar_btn_left);
        toolbar_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        toolbar_title = findViewById(R.id.toolbar_title);
        // Placeholder title shown while the event loads; setEvent sets the final title for the
        // user's role.
        toolbar_title.setText(this.getString(R.string.events_title_viewing_events));

        eventItemInfoModels = new ArrayList<>();

        // Starts false so the warning can appear on the first load that finds the user's own
        // pending request.
        alreadyMadeBidWarningHasShown = false;


        background_image = findViewById(R.id.background_image);
        text_what = findViewById(R.id.text_what);
        text_what.setText("");
        text_who_name = findViewById(R.id.text_who_name);
        text_who_name.setText("");
        user_avatar_frame_root = findViewById(R.id.user_avatar_frame_root);
        user_avatar_frame = findViewById(R.id.user_avatar_frame);
        user_avatar = findViewById(R.id.user_avatar);

        recycler_info = findViewById(R.id.recycler_info);
        // The row count changes only through notifyDataSetChanged in setEvent, so the list's size
        // does not depend on the adapter contents between updates.
        recycler_info.setHasFixedSize(true);
        recycler_info.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        SmoothLinearLayoutManager layoutManager = new SmoothLinearLayoutManager(this);
        recycler_info.setLayoutManager(layoutManager);

        // Inline adapter over eventItemInfoModels; each row shows a title, a text and an icon
        // taken from one EventItemInfoModel.
        recycler_info.setAdapter(new RecyclerView.Adapter<EventsItemInfoViewHolder>() {
            @NonNull
            @Override
            public EventsItemInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View v = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_event_info, parent, false);
                return new EventsItemInfoViewHolder(v);
            }

            @Override
            public void onBindViewHolder(@NonNull EventsItemInfoViewHolder holder, final int position) {
                // The position is captured as final, so the click listener below keeps the
                // position the row was bound at until the row is bound again.
                final EventItemInfoModel model = eventItemInfoModels.get(position);

                holder.event_item_info_main_container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Row 1 is always the place row, because setEvent always adds the time and
                        // place rows first, so a tap there opens a map at the event's coordinates
                        // with a marker and no right button.
                        if (position == 1) { // on click -> show map
                            final Intent photo_editing = new Intent(SingleEventInfoActivity.this, SelectCityActivity.class);
                            photo_editing.putExtra("latitude",
                                    eventsModel.getLocation().getLat());
                            photo_editing.putExtra("longitude",
                                    eventsModel.getLocation().getLng());
                            photo_editing.putExtra("add_marker", true);
                            photo_editing.putExtra("hide_btn_right", true);
                            startActivity(photo_editing);
                        }
                    }
                });

                // Null titles or texts become empty strings, so a row reused by the RecyclerView
                // never keeps the text of an earlier item.
                holder.item_title.setText(model.getTitle() != null ? model.getTitle() : "");
                holder.item_text.setText(model.getText() != null ? model.getText() : "");
                holder.item_icon.setImageResource(model.getIconResourceId());

                // Only the description row gets a 6 dp top inset; the else branch resets the inset
                // to 0 because view holders are recycled and would otherwise keep the
                // description's padding on other rows.
                if (getString(R.string.events_item_title_description).equals(model.getTitle())) { // нужно подправить отступ если это описание
                    int pxValue;
                    if (getResources().getInteger(R.integer.is_sw600dp_or_more) != 1) { // если телефон
                        pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());

                    } else {
                        pxValue = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
                    }

                    holder.item_text.setPadding(
                            holder.item_text.getPaddingLeft(),
                            pxValue,
                            holder.item_text.getPaddingRight(),
                            holder.item_text.getPaddingBottom());
                } else {
                    holder.item_text.setPadding(
                            holder.item_text.getPaddingLeft(),
                            0,
                            holder.item_text.getPaddingRight(),
                            holder.item_text.getPaddingBottom());
                }


                // The last row hides its bottom divider; the else branch restores it when a
                // recycled holder moves to another position.
                if (position >= getItemCount() - 1) {
                    holder.event_item_bottom_divider.setVisibility(View.INVISIBLE);
                } else {
                    holder.event_item_bottom_divider.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public int getItemCount() {
                return eventItemInfoModels.size();
            }
        });

        info_container_you_are_invited_bar = findViewById(R.id.info_container_you_are_invited_bar);
        // Role-specific bars, buttons and controls start hidden; setEvent shows the ones that fit
        // the loaded event.
        info_container_you_are_invited_bar.setVisibility(View.GONE);
        item_my_event_popup_info_info_container_title_bar_bar = findViewById(R.id.item_my_event_popup_info_info_container_title_bar_bar);
        item_my_event_popup_info_info_container_title_bar_bar.setVisibility(View.GONE);

        accept_controls_container = findViewById(R.id.accept_controls_container);
        accept_controls_container.setVisibility(View.GONE);
        accept_controls_seekbar = findViewById(R.id.accept_controls_seekbar);
        accept_controls_seekbar_text = findViewById(R.id.accept_controls_seekbar_text);
        button_accept_invitation_cost_text = findViewById(R.id.button_accept_invitation_cost_text);
        accept_controls_seekbar_btn_minus = findViewById(R.id.accept_controls_seekbar_btn_minus);
        accept_controls_seekbar_btn_plus = findViewById(R.id.accept_controls_seekbar_btn_plus);
        button_accept_invitation_text_accept = findViewById(R.id.button_accept_invitation_text_accept);
        button_accept_invitation = findViewById(R.id.button_accept_invitation);

        button_contact_creator_container = findViewById(R.id.button_contact_creator_container);
        button_contact_creator_container.setVisibility(View.GONE);
        button_contact_creator = findViewById(R.id.button_contact_creator);
        // Opens a chat with the event creator, passing an empty chat id and a last message id of
        // 0, along with the creator's avatar id, name, id and age.
        button_contact_creator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SingleEventInfoActivity.this, ChatActivity.class)
                        .putExtra("avatar", eventsModel.getUser().getAvatar().getId())
                        .putExtra("name", eventsModel.getUser().getName())
                        .putExtra("user_id", eventsModel.getUser().getId())
                        .putExtra("age", eventsModel.getUser().getAge())
                        .putExtra("chat_id", "")
                        .putExtra("lastMsg_id", 0)
                        .putExtra("use_onBackPressed", true));
            }
        });

        item_my_event_popup_info_button_delete_container = findViewById(R.id.item_my_event_popup_info_button_delete_container);
        item_my_event_popup_info_button_delete_tv = findViewById(R.id.button_delete_text);
        item_my_event_popup_info_button_delete_container.setVisibility(View.GONE);

        item_my_event_popup_info_button_delete = findViewById(R.id.item_my_event_popup_info_button_delete);
        // Default action of the bottom button: confirm, then delete the event. setEvent replaces
        // this listener with rejectMyRequest in the approved-request layout; the creator layout
        // keeps this one.
        item_my_event_popup_info_button_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CancelEventCustomAlertDialog popupOpenEventFromMap = new CancelEventCustomAlertDialog(SingleEventInfoActivity.this);
                    // In this dialog the negative button is the one that goes ahead: it dismisses
                    // and then deletes. The positive button only closes the dialog.
                    popupOpenEventFromMap.setButtonsListener(new CancelEventCustomAlertDialog.CancelEventDialogButtonsListener() {
                        @Override
                        public void onPositiveBtnClick() {
                            popupOpenEventFromMap.dismiss();
                        }

                        @Override
                        public void onNegativeBtnClick() {
                            popupOpenEventFromMap.dismiss();
                            requestMyEventDeletion(eventIdToOpen);
                        }
                    });

                    String subtitle;
                    // Deposit events name the approved user in the subtitle and fall back to a
                    // fixed word when nobody is approved; free events show only the formatted
                    // date.
                    if(eventsModel.isDepositEvent()) {
                        subtitle = String.format(getString(R.string.cancel_event_subtitle),
                                getFormattedEventDateString(eventsModel),
                                eventsModel.getApprovedUser() != null ? eventsModel.getApprovedUser().getName() : "Приглашенный");
                    } else {
                        subtitle = String.format(getString(R.string.cancel_free_event_subtitle),
                                getFormattedEventDateString(eventsModel));
                    }
                    popupOpenEventFromMap.setSubtitle(subtitle);

                popupOpenEventFromMap.show();
            }
        });

        editCardBtn = findViewById(R.id.edit_card_btn);
        // Hidden until setEvent finds an approved request on a deposit event; both this listener
        // and the one set there open the card-fix screen for this event.
        editCardBtn.setVisibility(View.GONE);
        editCardBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SingleEventInfoActivity.this, EventFragmentActivity.class);
                intent.putExtra("fragment", EventFragmentActivity.FRAGMENT_FIX_CARD_FOR_GIFT);
                intent.putExtra("event_id", eventIdToOpen);
                intent.putExtra("from_error", false);
                startActivity(intent);
            }
        });

        // Without this extra the id is null and the request is sent anyway; every later reload
        // reuses this same id.
        eventIdToOpen = getIntent().getStringExtra(INTENT_EXTRA_OPEN_EVENT_ID);
        getEvent(eventIdToOpen);
    }

    /**
     * Builds the localized "when" text (date plus HH:mm) from eventsModel's date for the cancel
     * dialog, in the same way setEvent builds when_text.
     */
    private String getFormattedEventDateString(Event event) {
        // SimpleDateFormat.format takes a Number as milliseconds since the epoch, so the server
        // value is divided by 1,000,000, for example 1,700,000,000,000,000,000 becomes
        // 1,700,000,000,000 ms.
        long dateLong = eventsModel.getDate() / 1000000L;

        SimpleDateFormat dateFormatHHmm = new SimpleDateFormat();
        dateFormatHHmm.applyLocalizedPattern( new CustomDateFormatter().getLocalizedDayMonthYearShortPattern(this));

        SimpleDateFormat dateFormatDDMMYY = new SimpleDateFormat();
        dateFormatDDMMYY.applyLocalizedPattern(new CustomDateFormatter().getLocalizedDayMonthYearPattern(this));
        String formattedDateDDMMYY = dateFormatDDMMYY.format(dateLong);

        // The same formatter is reused with a fixed 24-hour pattern, so the time part is always
        // HH:mm whatever the locale's date pattern is.
        dateFormatHHmm.applyLocalizedPattern("HH:mm");
        String formattedDateHHmm = dateFormatHHmm.format(dateLong);

        return String.format(getString(R.string.events_when_text_template), formattedDateDDMMYY, formattedDateHHmm);
    }

    private void showEventBidHintDialog() {
        // The count and the time of the last showing are stored in app preferences, so the
        // schedule carries over between launches of this screen.
        int showDialogCount = App.getPreferences().getInt("vipEventNewUsersHintDialogShowCount", 0);
        long lastShowTime = App.getPreferences().getLong("vipEventNewUsersHintLastShowTime", 0);
        long now = System.currentTimeMillis();

        //Show the first time, then again after one day and after three more days
        boolean needShow =
                (showDialogCount < 1)
                        || (
                        showDialogCount == 1 && (now - lastShowTime) > TimeUnit.DAYS.toMillis(1)
                )
                        || (
                        showDialogCount == 2 && (now - lastShowTime) > TimeUnit.DAYS.toMillis(3)
                );

        // Example: after the first showing the count is 1, so the hint returns only once more than
        // 24 hours have passed since lastShowTime; at a count of 3 or more none of the three
        // conditions holds.
        if (!needShow) {
            return;
        }

        // Reads the bid container's area in window coordinates again at show time, because the
        // hint's background highlights exactly this rectangle.
        Rect bidViewGlobalBounds = new Rect();
        findViewById(R.id.bid_group_container).getGlobalVisibleRect(bidViewGlobalBounds);

        RectF rectangle = new RectF();
        rectangle.set(bidViewGlobalBounds);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getRealSize(size);
        int screenWidth = size.x;
        int screenHeight = size.y;

        // Narrows the highlight to 95% of the container's width, taking 2.5% off each side; a 400
        // px wide container gives widthDiff 10, so the highlight spans 380 px.
        float widthDiff = (rectangle.width() - rectangle.width() * 0.95f) / 2;
        rectangle.left = rectangle.left + widthDiff;
        rectangle.right = rectangle.right - widthDiff;

        // Anonymous subclass that swaps the dialog window's background for a drawable with the bid
        // area highlighted, once the dialog's own onCreate has run.
        final SimpleHintCustomAlertDialog dialog = new SimpleHintCustomAlertDialog(this, R.layout.dialog_custom_event_bid_hint, R.style.SimpleHintDialogStyle) {
            @Override
            protected void onCreate() {
                super.onCreate();

                Drawable backgroundDrawable = DialogHighlightBackground.drawRectHighlightBackground(rectangle);
                Objects.requireNonNull(getWindow()).getDecorView().setBackground(backgroundDrawable);
            }
        };

        dialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
            @Override
            public void onShow() {
                // The count and timestamp advance only when the dialog is actually shown; now was
                // taken before the check, so the next interval is measured from that moment.
                App.getPreferences().edit().putInt("vipEventNewUsersHintDialogShowCount", showDialogCount + 1).apply();
                App.getPreferences().edit().putLong("vipEventNewUsersHintLastShowTime", now).apply();
            }
        });

        dialog.setOnNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes a count far above 2, so none of the conditions in needShow can match
                // again and the hint stops for good.
                App.getPreferences().edit().putInt("vipEventNewUsersHintDialogShowCount", 1488).apply();
                dialog.dismiss();
            }
        });
        // The positive button only closes the dialog; the count set in onShow still decides when
        // it comes back.
        dialog.setOnPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Event-bus handler for server notifications; whether it fires depends on this object being
     * registered with the bus, which this class does not do itself.
     */
    @Subscribe
    public void onEvent(final BasicNotificationData event) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Only an approval by the organizer or a rejection by a moderator changes what
                    // this screen shows, so only those two reload the event. Exceptions thrown
                    // during the reload are caught and dropped.
                    if (event instanceof EventOrganizerApproveUser
                            || event instanceof EventRejectByModerator) {
                        getEvent(eventIdToOpen);
                    }
                } catch (Exception e){

                }
            }
        });
    }


    /**
     * Sends a bid of acceptPointsValue points for eventId, either as a first request or, with
     * isRaiseBid, as a raise of the user's existing bid. The request can wait behind a one-time
     * notification settings prompt. The outcome is reported through the dialogs in the callback.
     */
    private void acceptInvitation(final int acceptPointsValue, boolean isRaiseBid, String eventId) {
        Callback<EmptyResponse> callback = new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                // Other HTTP statuses, or a missing body, show the same generic error as onFailure.
                if (response.isSuccessful()) {
                    runOnUiThread(() -> {
                        if (response.body() != null) {
                            // On success the bid is logged to AppsFlyer with the user id and VIP
                            // flag and to Firebase with the VIP flag; both use the event name that
                            // matches isRaiseBid.
                            if (response.body().getError() == ErrorCode.OK) {
                                Map<String, Object> afData = new HashMap<>();
                                afData.put("vip_flg", mPreferences.getValue("vip", false));
                                afData.put("user_id", mPreferences.getValue("user_id", ""));
                                Bundle firebaseData = new Bundle();
                                firebaseData.putBoolean("vip_flg", mPreferences.getValue("vip", false));
                                AppsFlyerLib.getInstance().logEvent(
                                        SingleEventInfoActivity.this,
                                        isRaiseBid ?  "user_event_request_raise" : "user_event_request_send",
                                        afData);
                                FirebaseAnalytics.getInstance(SingleEventInfoActivity.this).logEvent(
                                        !isRaiseBid ?  "user_event_request_send" : "user_event_request_raise",
                                        firebaseData);
                                // Set before the reload so that setEvent, which will now find the
                                // user's own request, does not also show the already-made-bid
                                // warning over the success dialog.
                                alreadyMadeBidWarningHasShown = true;
                                getEvent(eventIdToOpen);
                                // Both success dialogs close the activity when dismissed; the
                                // reload started just above may still finish while the dialog is
                                // up.
                                if (!isRaiseBid) {
                                    GzEventRequestSentCustomAlertDialog gzEventRequestSentCustomAlertDialog = new GzEventRequestSentCustomAlertDialog(SingleEventInfoActivity.this);
                                    gzEventRequestSentCustomAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            finish();
                                        }
                                    });
                                    gzEventRequestSentCustomAlertDialog.show();
                                } else { // повысил ставку
                                    GzBidRaisedCustomAlertDialog gzBidRaisedCustomAlertDialog = new GzBidRaisedCustomAlertDialog(SingleEventInfoActivity.this);
                                    gzBidRaisedCustomAlertDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                        @Override
                                        public void onDismiss(DialogInterface dialog) {
                                            finish();
                                        }
                                    });
                                    gzBidRaisedCustomAlertDialog.show();
                                }
                            } else if (response.body().getError() == ErrorCode.PROFILE_POINTS_NOT_ENOUGH) { // NOT_ENOUGH_POINTS
                                NotEnoughPointsCustomAlertDialog notEnoughPointsCustomAlertDialog = new NotEnoughPointsCustomAlertDialog(SingleEventInfoActivity.this);
                                notEnoughPointsCustomAlertDialog.show();
                            } else {
                                // Any other error code is shown as the global error title plus the
                                // message that ErrorCodeKt maps to that code.
                                ErrorCustomAlertDialog errorCustomAlertDialog = new ErrorCustomAlertDialog(SingleEventInfoActivity.this);
                                errorCustomAlertDialog.setAsErrorTextDialogWithDescription(getString(R.string.global_error),
                                                getString(ErrorCodeKt.getMessageByCode(response.body().getError())))
                                        .show();
                            }
                        } else {
                            onFailure(call, null);
                        }
                    });
                } else {
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    ErrorCustomAlertDialog errorCustomAlertDialog = new ErrorCustomAlertDialog(SingleEventInfoActivity.this);
                    errorCustomAlertDialog
                            .setAsErrorTextDialogWithDescription(getString(R.string.global_error), "")
                            .show();
                });
            }
        };

        // Until the user picks "don't show again", every bid first shows a prompt about
        // notification settings, and the request waits until the prompt is dismissed.
        if (App.getPreferences().getBoolean("show_event_notification_string", true)) {
            GenericTwoButtonMessageDialogFragment fragment = new GenericTwoButtonMessageDialogFragment();
            fragment.setTextTitle(getString(R.string.warning));
            fragment.setTextSubtitle(getString(R.string.event_check_notification_settings));
            fragment.setButtonPositiveText(getString(R.string.settings_title));
            fragment.setButtonNegativeText(getString(R.string.global_dont_show_again));

            fragment.setPositiveListener(view -> {
                fragment.dismiss();

                Intent intent;

                // Above Android 7.1 the app's own notification settings page is opened by package
                // name; older versions open the app details page instead, which needs NEW_TASK
                // here.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                    intent = new Intent();
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("android.provider.extra.APP_PACKAGE", getApplicationContext().getPackageName());
                } else {
                    intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                }

                startActivity(intent);
            });
            // Turns the prompt off for every later bid. Closing the prompt still triggers the
            // request through the dismiss listener below.
            fragment.setNegativeListener(view -> {
                fragment.dismiss();
                App.getPreferences().edit().putBoolean("show_event_notification_string", false).apply();
            });
            fragment.show(getSupportFragmentManager());

            // The bid is sent from the dismiss listener, so it goes out however the prompt closes,
            // whether by either button or otherwise, and after the settings screen has been
            // launched.
            fragment.setOnDismissListener(dialog -> api.getEvent().postEventAccept(new PostEventAcceptRequest(
                    mPreferences.getValue("user_id", ""),
                    eventId,
                    acceptPointsValue)).enqueue(callback));
        } else {
            // With the prompt turned off the bid is sent at once, with the same request and the
            // same callback.
            api.getEvent().postEventAccept(new PostEventAcceptRequest(
                    mPreferences.getValue("user_id", ""),
                    eventId,
                    acceptPointsValue)).enqueue(callback);
        }



    }


    /**
     * Deletes the event with the given id. The dialog shown depends on whether the HTTP call, the
     * body and the server error code succeed, and the activity closes only on ErrorCode.OK.
     */
    private void requestMyEventDeletion(String eventId) {
        api.getEvent().deleteEvent(new PostEventInfoRequest(eventId))
                .enqueue(new Callback<DeleteEventResponse>() {
                    @Override
                    public void onResponse(Call<DeleteEventResponse> call, Response<DeleteEventResponse> response) {
                        runOnUiThread(() -> {
                            if (response.isSuccessful()) {
                                if (response.body() != null ) {
                                    // A successful deletion closes the screen, since the event no
                                    // longer exists.
                                    if (response.body().getError() == ErrorCode.OK) {
                                        finish();
                                    } else {
                                        // A server-side refusal shows the numeric error code,
                                        // unlike the other failure paths here, which show only the
                                        // generic error text.
                                        ErrorCustomAlertDialog errorCustomAlertDialog = new ErrorCustomAlertDialog(SingleEventInfoActivity.this);
                                        errorCustomAlertDialog
                                                .setAsErrorTextDialogWithNumber("", response.body().getError())
                                                .show();
                                    }
                                } else {
                                    ErrorCustomAlertDialog errorCustomAlertDialog = new ErrorCustomAlertDialog(SingleEventInfoActivity.this);
                                    errorCustomAlertDialog
                                            .setAsErrorTextDialogWithDescription(getString(R.string.global_error), "")
                                            .show();
                                }
                            } else {
                                ErrorCustomAlertDialog errorCustomAlertDialog = new ErrorCustomAlertDialog(SingleEventInfoActivity.this);
                                errorCustomAlertDialog
                                        .setAsErrorTextDialogWithDescription(getString(R.string.global_error), "")
                                        .show();
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<DeleteEventResponse> call, Throwable t) {
                        runOnUiThread(() -> {
                            ErrorCustomAlertDialog errorCustomAlertDialog = new ErrorCustomAlertDialog(SingleEventInfoActivity.this);
                            errorCustomAlertDialog
                                    .setAsErrorTextDialogWithDescription(getString(R.string.global_error), "")
                                    .show();
                        });
                    }
                });
    }


    /**
     * Loads the event with the given id and redraws the screen from it. Public and called again
     * after bidding, after rejecting a request and on notifications; the parameter hides the field
     * of the same name.
     */
    public void getEvent(final String eventIdToOpen) {
        api.getEvent().postEventInfo(new PostEventInfoRequest(eventIdToOpen))
                .enqueue(new Callback<PostEventInfoResponse>() {
                    @Override
                    public void onResponse(Call<PostEventInfoResponse> call, Response<PostEventInfoResponse> response) {
                        // Only a successful HTTP status with both a body and data goes on to
                        // setEvent; any other case, and a network failure, shows the generic error
                        // dialog while the screen keeps its current state.
                        if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                            runOnUiThread(() -> {
                                eventsModel = response.body().getData();
                                // The requested id is stamped onto the loaded object, because the
                                // later actions read getEvent_id() from it: the raise, the
                                // confirmation and the own-request reject.
                                eventsModel.setEvent_id(eventIdToOpen);
                                setEvent(eventsModel);
                            });
                        } else {
                            runOnUiThread(() -> {
                                ErrorCustomAlertDialog errorCustomAlertDialog = new ErrorCustomAlertDialog(SingleEventInfoActivity.this);
                                errorCustomAlertDialog
                                        .setAsErrorTextDialogWithDescription(getString(R.string.global_error), "")
                                        .show();
                            });
                        }
                    }

                    @Override
                    public void onFailure(Call<PostEventInfoResponse> call, Throwable t) {
                        runOnUiThread(() -> {
                            ErrorCustomAlertDialog errorCustomAlertDialog = new ErrorCustomAlertDialog(SingleEventInfoActivity.this);
                            errorCustomAlertDialog
                                    .setAsErrorTextDialogWithDescription(getString(R.string.global_error), "")
                                    .show();
                        });
                    }
                });
    }


    /**
     * Redraws the whole screen for one loaded event, first working out whether the current user is
     * the creator, has an approved request, or is bidding, possibly with a pending request. It is
     * written to be called repeatedly: each call resets visibilities and listeners and rebuilds
     * the info rows.
     */
    private void setEvent(final Event eventsModel) {

        int visibleInvitesCount = 0;

        // A null invite list is treated as empty. Only invites with status 1 count as visible.
        // They feed the people count.
        List<EventInvites> eventInvites = (eventsModel.getInvites() != null) ? eventsModel.getInvites() : new ArrayList<>();
        // Example: three invites with statuses approved, pending and approved give
        // visibleInvitesCount 2, which picks the word suffix of the "who accepted" row.
        for (EventInvites eventInvite : eventInvites) {
            if (eventInvite.getStatus() == InviteStatus.STATUS_APPROVED) {
                visibleInvitesCount++;
            }
        }

        // All invites are scanned here, so a pending own request sets only isItMyInvite.
        boolean isItMyEvent = eventsModel.getUser().getId().equals(mPreferences.getValue("user_id", ""));
        boolean isItMyInvite = false;
        boolean isItMyInviteHasAccepted = false;
        // look for my own request among all invites
        for (EventInvites listItem : eventInvites) {
            // Stops at the first invite from the current user, so the approved flag comes from
            // that invite only.
            if (listItem.getUser().getId().equals(mPreferences.getValue("user_id", ""))) {
                isItMyInviteHasAccepted = listItem.getStatus() == InviteStatus.STATUS_APPROVED;
                isItMyInvite = true;
                break;
            }
        }

        // Same nanosecond-to-millisecond conversion as in getFormattedEventDateString, for example
        // 1,700,000,000,000,000,000 becomes 1,700,000,000,000.
        long dateLong = eventsModel.getDate() / 1000000L;

        String when_text_template = getString(R.string.events_when_text_template);


        SimpleDateFormat dateFormatHHmm = new SimpleDateFormat();

        dateFormatHHmm.applyLocalizedPattern( new CustomDateFormatter().getLocalizedDayMonthYearShortPattern(this));
        String formattedDateHHmm = dateFormatHHmm.format(dateLong);

        SimpleDateFormat dateFormatDDMMYY = new SimpleDateFormat();
        dateFormatDDMMYY.applyLocalizedPattern(new CustomDateFormatter().getLocalizedDayMonthYearPattern(this));

        String formattedDateDDMMYY = dateFormatDDMMYY.format(dateLong);
        // The formatter is switched to HH:mm and the time is formatted again; this result replaces
        // the value computed two lines up.
        dateFormatHHmm.applyLocalizedPattern("HH:mm");
        formattedDateHHmm = dateFormatHHmm.format(dateLong);

        // The same date and time fill two templates: itemTimeStr for the time row and when_text
        // for the confirmation dialog.
        String itemTimeStr = String.format(getString(R.string.events_item_title_time_body), formattedDateDDMMYY, formattedDateHHmm);
        final String when_text = String.format(when_text_template, formattedDateDDMMYY, formattedDateHHmm);

        // Creator layout: no bidding controls and no contact button, the title bar of the user's
        // own event is shown, and the bottom button keeps the delete listener set in onCreate.
        if (isItMyEvent) {
            toolbar_title.setText(this.getString(R.string.events_title_viewing_events));
            info_container_you_are_invited_bar.setVisibility(View.GONE);
            item_my_event_popup_info_info_container_title_bar_bar.setVisibility(View.VISIBLE);
            user_avatar_frame_root.setClickable(false);
            accept_controls_container.setVisibility(View.GONE);
            button_contact_creator_container.setVisibility(View.GONE);

            item_my_event_popup_info_button_delete_container.setVisibility(View.VISIBLE);

            // With any invites at all, whatever their status, the button reads as cancelling the
            // event; with none it reads as deleting it.
            item_my_event_popup_info_button_delete_tv.setText(getString(
                    !eventInvites.isEmpty()
                            ? R.string.cancel_event_title
                            : R.string.item_my_event_popup_info_btn_delete));
        } else {
            // Approved layout: the user may open the creator's profile, contact them, or withdraw
            // their own request through the bottom button.
            if (isItMyInviteHasAccepted) {
                // случай когда отправитель события принял нашу заявку
                toolbar_title.setText(this.getString(R.string.events_title_viewing_events_details));
                info_container_you_are_invited_bar.setVisibility(View.VISIBLE);
                item_my_event_popup_info_info_container_title_bar_bar.setVisibility(View.GONE);
                user_avatar_frame_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(SingleEventInfoActivity.this, UserActivity.class)
                                .putExtra("user_id", eventsModel.getUser().getId()));
                    }
                });
                accept_controls_container.setVisibility(View.GONE);
                button_contact_creator_container.setVisibility(View.VISIBLE);
                item_my_event_popup_info_button_delete_container.setVisibility(View.VISIBLE);
                item_my_event_popup_info_button_delete_tv.setText(R.string.reject_own_request);
                // Replaces the delete listener from onCreate, so in this layout the bottom button
                // withdraws the request rather than deleting the event.
                item_my_event_popup_info_button_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        rejectMyRequest(eventsModel.getEvent_id());
                    }
                });
                // Only deposit events show the card-edit button; free events hide it, so a reload
                // never leaves it visible from an earlier state.
                if(eventsModel.isDepositEvent()) {
                    editCardBtn.setVisibility(View.VISIBLE);
                    editCardBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent intent = new Intent(SingleEventInfoActivity.this, EventFragmentActivity.class);
                            intent.putExtra("fragment", EventFragmentActivity.FRAGMENT_FIX_CARD_FOR_GIFT);
                            intent.putExtra("event_id", eventIdToOpen);
                            intent.putExtra("from_error", false);
                            startActivity(intent);
                        }
                    });
                } else {
                    editCardBtn.setVisibility(View.GONE);
                }
            } else {
                // Bidding layout: the bid controls are shown, and the creator's profile opens with
                // the blockChatFromEvents extra set.
                toolbar_title.setText(this.getString(R.string.events_title_viewing_events));
                editCardBtn.setVisibility(View.GONE);
                info_container_you_are_invited_bar.setVisibility(View.GONE);
                item_my_event_popup_info_info_container_title_bar_bar.setVisibility(View.GONE);
                user_avatar_frame_root.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(SingleEventInfoActivity.this, UserActivity.class)
                                .putExtra("user_id", eventsModel.getUser().getId())
                                .putExtra("blockChatFromEvents", true));
                    }
                });

                accept_controls_container.setVisibility(View.VISIBLE);
                button_contact_creator_container.setVisibility(View.GONE);
                item_my_event_popup_info_button_delete_container.setVisibility(View.GONE);
                // A pending request of the user's own turns the button into a raise that skips the
                // confirmation dialog; otherwise a first request goes through confirmation.
                if (isItMyInvite) {
                    if (!alreadyMadeBidWarningHasShown) {
                        AlreadyMadeBidWarningCustomAlertDialog dialog = new AlreadyMadeBidWarningCustomAlertDialog(this);
                        dialog.show();
                        alreadyMadeBidWarningHasShown = true;
                    }
                    button_accept_invitation_text_accept.setText(R.string.events_btn_accept_invitation_new_bid);
                    button_accept_invitation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Unverified users get the verification-required dialog, whose button
                            // leads to onClick at the end of this class; the status is read here
                            // with a default of 1 when it was never stored.
                            if (App.getPreferences().getInt("verification", 1) != VerificationStatus.VERIFIED) {
                                final VerificationRequiredForEventDialog dialog = VerificationRequiredForEventDialog.Companion.newInstance(getString(R.string.verification_required_for_event_request));
                                dialog.setOnClickListener(SingleEventInfoActivity.this);
                                dialog.show(getSupportFragmentManager());
                            } else {
                                acceptInvitation(acceptPointsValue, true, eventsModel.getEvent_id());
                            }
                        }
                    });
                } else {
                    button_accept_invitation_text_accept.setText(R.string.events_btn_accept_invitation);
                    button_accept_invitation.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The same verification gate as above, but the status is read through
                            // the activity's Preferences instance rather than
                            // App.getPreferences().
                            if (mPreferences.getValue("verification", 1) != VerificationStatus.VERIFIED) {
                                final VerificationRequiredForEventDialog dialog = VerificationRequiredForEventDialog.Companion.newInstance(getString(R.string.verification_required_for_event_request));
                                dialog.setOnClickListener(SingleEventInfoActivity.this);
                                dialog.show(getSupportFragmentManager());
                            } else {
                                // show confirmation dialog
                                EventRequestConfirmationCustomAlertDialog dialog = new EventRequestConfirmationCustomAlertDialog(SingleEventInfoActivity.this);
                                // The dialog shows the custom subtitle for own events or the
                                // localized category title, the 720-width banner, when_text and
                                // the outbid count; a null count shows 0.
                                dialog.setValues(
                                        eventsModel.getOwn() ? eventsModel.getSubtitle() : ResponseKt.getTitleFromCache(LocalizationCache.getEventCategories(), eventsModel.getCategory(), ApiClientInfo.getLocale()),
                                        NetworkExt.ownedImageWithCropCdnToUrl(eventsModel.getImage().getBanner(), 720),
                                        when_text,
                                        eventsModel.getCount() != null ? eventsModel.getCount().getOutbid() : 0);
                                dialog.setPositiveButtonListener(new EventRequestConfirmationCustomAlertDialog.PositiveButtonListener() {
                                    @Override
                                    public void onClick() {
                                        acceptInvitation(acceptPointsValue, false, eventsModel.getEvent_id());
                                    }
                                });
                                dialog.show();
                            }
                        }
                    });
                }

                // Sets the seekbar range and default value from the event's bid limits; the flag
                // picks the cost label format used for a raise.
                setSeekbarValues(isItMyInvite);
            }
        }


        // Loads the banner as an RGB_565 bitmap cropped to the centre, then lays a cloud overlay
        // over it; deposit events get the money variant of the overlay.
        Glide.with(this)
                .asBitmap()
                .load(NetworkExt.ownedImageWithCropCdnToUrl(eventsModel.getImage().getBanner(), 720))
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .transform(new CenterCrop()))
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        background_image.setImageBitmap(
                                    BitmapUtils.applyOverlay(
                                            SingleEventInfoActivity.this,
                                            resource,
                                            eventsModel.isDepositEvent() ? R.drawable.clouds_money_event : R.drawable.clouds_event));
                    }
                });

        // Events with their own content show their subtitle; the rest show their category title
        // from the localization cache in the API locale.
        if (eventsModel.getOwn()) {
            text_what.setText(eventsModel.getSubtitle());
        } else {
            text_what.setText(ResponseKt.getTitleFromCache(LocalizationCache.getEventCategories(), eventsModel.getCategory(), ApiClientInfo.getLocale()));
        }
        // Caps the "name, age" line at 18 characters: a 20-character string keeps its first 17
        // characters and gets an ellipsis, which makes 18.
        String whoName = eventsModel.getUser().getName() + ", " + eventsModel.getUser().getAge();
        if (whoName.length() > 18) {
            whoName = whoName.substring(0, 17) + "\u2026";
        }
        text_who_name.setText(whoName);

        // VIP creators get the VIP frame over the avatar, all others the default frame; the frame
        // is set on every load, so a changed status is redrawn.
        if (eventsModel.getUser().getVip().getEnabled()) {
            user_avatar_frame.setForeground(ContextCompat.getDrawable(this, R.drawable.frame_vip_medium_not_corrupted));
        } else {
            user_avatar_frame.setForeground(ContextCompat.getDrawable(this, R.drawable.frame_default_medium));
        }
        // The avatar fades in, circle-cropped and downsampled to at most 300, with a placeholder
        // that matches the creator's gender until the image arrives.
        Glide.with(user_avatar)
                .load(NetworkExt.imageWithCropCdnToUrl(eventsModel.getUser().getAvatar(), 240))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(eventsModel.getUser().getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                        .circleCrop())
                .apply(new RequestOptions()
                        .downsample(new CustomDownsampleStrategyAtMost(300)))
                .into(user_avatar);


        // The deposit block is visible only for deposit events, but its texts are filled whenever
        // a deposit object is present.
        depositInfoContainer.setVisibility(eventsModel.isDepositEvent() ? View.VISIBLE : View.GONE);
        if (eventsModel.getDeposit() != null) {
            depositValueTV.setText(getString(CurrencyExtKt.currencySymbolById(eventsModel.getDeposit().getCurrency())) + " " + eventsModel.getDeposit().getValue());
            // Durations of 2 to 4 use the separate "2to4" plural string, for example 3; any other
            // value, such as 1 or 5, uses the general string.
            presenceTimeValueTV.setText((eventsModel.getDeposit().getTime() <= 4 & eventsModel.getDeposit().getTime() > 1) ? getString(R.string.event_duration_picker_text_2to4, String.valueOf(eventsModel.getDeposit().getTime())) : getString(R.string.event_duration_picker_text, String.valueOf(eventsModel.getDeposit().getTime())));
        }

        // The list is rebuilt from scratch on every load, so rows that the new role does not allow
        // disappear.
        eventItemInfoModels.clear();

        EventItemInfoModel cd0 = new EventItemInfoModel();
        cd0.setIconResourceId(R.drawable.ic_event_info_time);
        cd0.setTitle(getString(R.string.events_item_title_time));
        cd0.setText(itemTimeStr);

        EventItemInfoModel cd1 = new EventItemInfoModel();
        cd1.setIconResourceId(R.mipmap.ic_profile_city);
        cd1.setTitle(getString(R.string.events_item_title_place));
        // The place row is always added second, which the adapter's position-1 map click depends
        // on.
        cd1.setText(eventsModel.getLocation().getAddress());

        EventItemInfoModel cd2 = new EventItemInfoModel();
        cd2.setIconResourceId(R.drawable.ic_event_info_whos_paying);
        cd2.setTitle(getString(R.string.events_item_title_whos_paying));
        // Without the cached event creation book the who-pays and available-for rows keep no text,
        // and the adapter then shows an empty string.
        if (LocalizationCache.getEventCreationBook() != null) {
            cd2.setText(ResponseKt.getWhoPayString(LocalizationCache.getEventCreationBook().getEventBook().getWhoPay(), eventsModel.getPayer()));
        }

        EventItemInfoModel cd3 = new EventItemInfoModel();
        cd3.setIconResourceId(R.drawable.ic_event_info_expenses);
        cd3.setTitle(getString(R.string.events_item_title_expenses));
        // Budget reads as value, a space and the currency symbol from the currency id, for example
        // "500" followed by the symbol.
        cd3.setText(eventsModel.getBudget().getValue() + " " + getString(CurrencyExtKt.currencyById(eventsModel.getBudget().getCurrency()).getSymbolResId()));

        EventItemInfoModel cd4 = new EventItemInfoModel();
        cd4.setIconResourceId(R.drawable.ic_event_info_available_for);
        cd4.setTitle(getString(R.string.events_item_title_available_for));
        if (LocalizationCache.getEventCreationBook() != null) {
            cd4.setText(ResponseKt.getShowToString(LocalizationCache.getEventCreationBook().getEventBook().getAvailableFor(), eventsModel.getPeople().getGender()));
        }

        EventItemInfoModel cd5 = new EventItemInfoModel();
        cd5.setIconResourceId(R.drawable.ic_event_info_description);
        cd5.setTitle(getString(R.string.events_item_title_description));

        boolean descriptionIsNotSet = true;
        if (eventsModel.getDescription() != null && !eventsModel.getDescription().equals("")) {
            // Newlines become <br> because the rows render through an HTML-aware text view, which
            // would otherwise drop the line breaks.
            cd5.setText(eventsModel.getDescription().replaceAll("\\n","<br>"));
            descriptionIsNotSet = false;
        } else {
            cd5.setText(getString(R.string.events_item_content_description_not_set));
        }

        EventItemInfoModel cd6 = new EventItemInfoModel();
        cd6.setIconResourceId(R.drawable.ic_event_info_who_accepted);
        cd6.setTitle(getString(R.string.events_item_title_who_accepted));
        // The count comes from the event's wish count, while the word after it is chosen from the
        // number of approved invites counted at the top.
        cd6.setText(eventsModel.getCount().getWish() + " " + HelpFuncs.getEventInfoPeopleSuffix(this, visibleInvitesCount));


        // Time and place always come first; the rows after them depend on the role and on the
        // event type.
        eventItemInfoModels.add(cd0);
        eventItemInfoModels.add(cd1);
        // Who-pays is shown only for free events; budget and available-for only to the creator;
        // the description to the creator, or to an approved user when it is not empty; the "who
        // accepted" row only to bidders.
        if(!eventsModel.isDepositEvent()) eventItemInfoModels.add(cd2);
        if (isItMyEvent) eventItemInfoModels.add(cd3);
        if (isItMyEvent) eventItemInfoModels.add(cd4);
        if (isItMyEvent || (isItMyInviteHasAccepted && !descriptionIsNotSet)) eventItemInfoModels.add(cd5);
        if (!isItMyEvent && !isItMyInviteHasAccepted) eventItemInfoModels.add(cd6);

        // A full refresh is needed because the row set itself, not just its contents, can change
        // between loads.
        recycler_info.getAdapter().notifyDataSetChanged();

        // Asks the transition framework to animate the root container's following layout changes
        // over 200 ms.
        androidx.transition.Transition transition = new AutoTransition().setDuration(200);
        TransitionManager.beginDelayedTransition((ViewGroup) root_container, transition);
    }


    /**
     * Sets up the bid seekbar for the bidding layout. The seekbar runs from 0, so every progress
     * value is offset by the event's minimum bid. The flag chooses between the request label and
     * the bare number for a raise.
     */
    private void setSeekbarValues(final boolean didIAccept_final){
        int seekbarRangeMin = 1;
        if (eventsModel.getBid() != null) {
            seekbarRangeMin = eventsModel.getBid().getMin();
        }
        int seekbarRangeMax = 100;
        if (eventsModel.getBid() != null) {
            seekbarRangeMax = eventsModel.getBid().getMax();
        }
        // Defaults to one third of the way through the range, for example min 10 and max 100 give
        // 10 + 90 / 3 = 40; without bid limits, 1 and 100 give 34.
        int defaultSeekbarValue = seekbarRangeMin + ((seekbarRangeMax - seekbarRangeMin) / 3);
        // The bar covers only the width of the range, so progress 0 means the minimum bid; with
        // min 10 and max 100 it gets a maximum of 90.
        accept_controls_seekbar.setMax(seekbarRangeMax - seekbarRangeMin);

        Log.d("EVENT SEEKBAR", "Default seekbar value: " + defaultSeekbarValue);
        Log.d("EVENT SEEKBAR", "Max seekbar value: " + accept_controls_seekbar.getMax());
        Log.d("EVENT SEEKBAR", "Min and max value to set: " + seekbarRangeMin + " " + seekbarRangeMax);

        // A final copy of the minimum, because the anonymous listener below can capture only
        // effectively final locals.
        final int seekbarRangeMin_final = seekbarRangeMin;

        // Each change, by drag, by the buttons or by code, turns progress back into points and
        // updates both bid labels.
        accept_controls_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                acceptPointsValue = seekbarRangeMin_final + progress;
                // Keeps the bid at 1 or more even if the server's minimum is 0 or negative.
                if (acceptPointsValue < 1) acceptPointsValue = 1;
                accept_controls_seekbar_text.setText(setSpanForPointsString(acceptPointsValue));
                // A first request shows the bid inside the "accept for" template; a raise shows
                // only the number.
                if (!didIAccept_final) {
                    button_accept_invitation_cost_text.setText(String.format(getString(R.string.events_btn_accept_invitation_for), acceptPointsValue));
                } else {
                    button_accept_invitation_cost_text.setText(""+acceptPointsValue);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Sets the default position and the labels straight away, because setProgress does not
        // call the listener when the progress is already at the default.
        reSetSeekbar(defaultSeekbarValue, seekbarRangeMin, didIAccept_final);


        // The buttons move the bid by one point; the SeekBar clamps progress to its 0..max range,
        // so taps at either end change nothing.
        accept_controls_seekbar_btn_minus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accept_controls_seekbar.setProgress(accept_controls_seekbar.getProgress() - 1);
            }
        });
        accept_controls_seekbar_btn_plus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                accept_controls_seekbar.setProgress(accept_controls_seekbar.getProgress() + 1);
            }
        });

        // Repeats the button's click every 50 ms while it stays pressed, about 20 steps a second,
        // and stops posting once the press ends.
        final Runnable btnZoomMinusHeldRunnable = new Runnable() {
            @Override
            public void run() {
                if (accept_controls_seekbar_btn_minus.isPressed()) {
                    accept_controls_seekbar_btn_minus.callOnClick();
                    accept_controls_seekbar_btn_minus.postDelayed(this, 50);
                } else {
                    accept_controls_seekbar_btn_minus.removeCallbacks(this);
                }
            }
        };

        final Runnable btnZoomPlusHeldRunnable = new Runnable() {
            @Override
            public void run() {
                if (accept_controls_seekbar_btn_plus.isPressed()) {
                    accept_controls_seekbar_btn_plus.callOnClick();
                    accept_controls_seekbar_btn_plus.postDelayed(this, 50);
                } else {
                    accept_controls_seekbar_btn_plus.removeCallbacks(this);
                }
            }
        };

        // A long press starts the repeat; returning false does not mark the long click as handled.
        accept_controls_seekbar_btn_minus.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                accept_controls_seekbar_btn_minus.post(btnZoomMinusHeldRunnable);
                return false;
            }
        });
        accept_controls_seekbar_btn_plus.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                accept_controls_seekbar_btn_plus.post(btnZoomPlusHeldRunnable);
                return false;
            }
        });
    }


    /**
     * Moves the seekbar to the default bid and refreshes the bid labels directly rather than
     * through the change listener.
     */
    private  void reSetSeekbar(int defaultSeekbarValue, int seekbarRangeMin, boolean didIAccept_final) {
        accept_controls_seekbar.setProgress(defaultSeekbarValue - seekbarRangeMin);
        // The bid is read back from the seekbar, so it reflects any clamping the SeekBar applied
        // to the requested progress.
        acceptPointsValue = seekbarRangeMin + accept_controls_seekbar.getProgress();
        if (acceptPointsValue < 1) acceptPointsValue = 1;
        accept_controls_seekbar_text.setText(setSpanForPointsString(acceptPointsValue));
        if (!didIAccept_final) {
            button_accept_invitation_cost_text.setText(String.format(getString(R.string.events_btn_accept_invitation_for), acceptPointsValue));
        } else {
            button_accept_invitation_cost_text.setText(""+acceptPointsValue);
        }
    }


    /**
     * Puts the bid into the "your bid" template and shows the number at 28 dp in dark blue, for
     * example "40" in a sentence that contains it.
     */
    private SpannableString setSpanForPointsString(int value){
        String text = getString(R.string.events_your_bid).replace("%1$s", String.valueOf(value));
        int spanStart = text.indexOf(String.valueOf(value));
        // Despite its name this holds the number's length; the span covers spanStart up to
        // spanStart plus that length, starting at the first place the digits appear in the text.
        int spanEnd = String.valueOf(value).length();
        SpannableString spannableString = new SpannableString(text);
        // The final true makes 28 a device-independent size, not raw pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(28, true), spanStart, spanStart + spanEnd, 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.dark_blue)),
                spanStart,
                spanStart + spanEnd,
                0);
        return spannableString;
    }



    /**
     * Withdraws the user's own request by sending an I_NOT_COME notification for the event, then
     * reloads the screen on success.
     */
    private void rejectMyRequest(String eventId) {
        getApi().getEvent().sendNotification(new SendEventNotificationRequest(
                eventId, null, null, EventNotificationType.I_NOT_COME))//удалить мою заявку(отклонить)
                .enqueue(new Callback<SendEventNotificationResponse>() {
                    @Override
                    public void onResponse(Call<SendEventNotificationResponse> call, Response<SendEventNotificationResponse> response) {
                        // On a successful HTTP status the reload is started directly; getEvent
                        // posts its own UI work, so no thread switch is needed here.
                        if (response.isSuccessful()) {
                            getEvent(eventId);
                        } else {
                            // Shows the server error code when a body exists and Integer.MIN_VALUE
                            // otherwise, the same value that network failures show below.
                            runOnUiThread(() -> new ErrorCustomAlertDialog(SingleEventInfoActivity.this).setAsErrorTextDialogWithNumber(getString(R.string.global_error_occurred), response.body() != null ? response.body().getError() : Integer.MIN_VALUE).show());
                        }
                    }

                    @Override
                    public void onFailure(Call<SendEventNotificationResponse> call, Throwable t) {
                        runOnUiThread(() -> new ErrorCustomAlertDialog(SingleEventInfoActivity.this).setAsErrorTextDialogWithNumber(getString(R.string.global_error_occurred), Integer.MIN_VALUE).show());
                    }
                });
    }

    /**
     * Callback from the verification-required dialog's button; it opens the verification screen.
     */
    @Override
    public void onClick() {
        startActivity(new Intent(this, VerificationActivity.class));
    }

}

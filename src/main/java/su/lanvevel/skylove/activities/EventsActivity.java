/*
 * Runs the events screen, which shows a paged list of all events, a list of events the user is
 * invited to, and a card for the user's own event with its pending requests. onCreate binds every
 * view and adapter and then calls getEvents. Each response fills eventsArray and myEvent, and
 * setMyEvent then picks one of three card layouts. getEventsInvited fills eventsInvitedArray. Both
 * adapters read these shared lists directly, so every change to a list is followed by
 * notifyDataSetChanged. Approve and reject calls re-fetch the event through getEventById and
 * redraw the card. Event dates travel as milliseconds multiplied by 1,000,000.
 */
package su.lanvevel.skylove.activities;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.appsflyer.AppsFlyerLib;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;

import me.drakeet.support.toast.ToastCompat;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.EventCongratulationsWithChatWidgetDialogFragment;
import su.lanvevel.skylove.dialogs.EventsHint1CustomAlertDialog;
import su.lanvevel.skylove.dialogs.EventsInviteUserCustomAlertDialog;
import su.lanvevel.skylove.dialogs.EventsRejectUserCustomAlertDialog;
import su.lanvevel.skylove.dialogs.EventsVipInviteOrRejectUserCustomAlertDialog;
import su.lanvevel.skylove.dialogs.ListDialogEventsMenu;
import su.lanvevel.skylove.dialogs.SimpleHintCustomAlertDialog;
import su.lanvevel.skylove.dialogs.SimpleNotificationDialogFragment;
import su.lanvevel.skylove.dialogs.TextDialogFragment;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VerificationRequiredForEventDialog;
import su.lanvevel.skylove.events.UpdateBadgesEvent;
import su.lanvevel.skylove.holders.EventsInvitedViewHolder;
import su.lanvevel.skylove.holders.EventsViewHolder;
import su.lanvevel.skylove.holders.MyEventVipUserListViewHolder;
import su.lanvevel.skylove.models.EventsModel;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ApiClientInfo;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.InviteStatus;
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.Event;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventInvites;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EventUser;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.OwnedImageWithCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.DeleteEventResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.GetEventEventsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventApproveRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventCompassResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventEventsRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventInfoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventInfoResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostEventRejectRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.events.PostViewedUsers;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.ResponseKt;
import su.lanvevel.skylove.services.datamodels.BasicNotificationData;
import su.lanvevel.skylove.services.datamodels.EventNewRequest;
import su.lanvevel.skylove.services.datamodels.EventOrganizerApproveUser;
import su.lanvevel.skylove.services.datamodels.EventRejectByModerator;
import su.lanvevel.skylove.tools.CustomDateFormatter;
import su.lanvevel.skylove.tools.DialogHighlightBackground;
import su.lanvevel.skylove.tools.GravitySnapHelper;
import su.lanvevel.skylove.tools.LocalizationCache;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.SmoothLinearLayoutManager;

/**
 * Events Activity
 */

public class EventsActivity extends BasicNavigationScreenActivity implements VerificationRequiredForEventDialog.BtnClickListener {

    /**
     * The only screen mode this class defines. setScreenMode assigns it, and onBackPressed and the
     * list click handlers compare current_screen_mode against it.
     */
    private static final int MODE_ALL_EVENTS = 0;

    private String TAG = this.getClass().getSimpleName();

    /**
     * False means the all-events list is shown and true means the invited list is shown.
     * setToolbarTextsAndColors, setNoEventsText, getEvents and setScreenMode all branch on it, and
     * setEventsSwitchChecked is the only method that writes it.
     */
    private boolean isEventsSwitchChecked = false;

    /**
     * Used for the delete, invites, events, viewed-users and approve requests. The reject and info
     * requests go through getApi() from the base class instead.
     */
    private final Api api = new Api();

    private int current_screen_mode = MODE_ALL_EVENTS;

    /**
     * Holds the last entry of the server's own-events list from the latest getEvents response, or
     * the model returned by getEventById after an approve or reject. It is null when the user has
     * no event. The card click handlers and menu actions dereference it without a check, so they
     * rely on the card showing only when it is set.
     */
    private Event myEvent = null;

    /**
     * Set by onActivityResult on RESULT_OK. The next successful getEvents reads it once to show
     * the event-created hint and then clears it, whatever branch it took.
     */
    private boolean isEventJustCreated = false;

    // auto-pagination
    private int VISIBLE_THRESHOLD = 7;
    /**
     * Works with VISIBLE_THRESHOLD: the scroll listener asks for another page only once the last
     * visible position passes 7 and while this flag is false.
     */
    private boolean loading = false;

    /**
     * Receives the own event after each getEvents response that contains one. Its observer
     * schedules the delayed meeting check.
     */
    private MutableLiveData<Event> myEventLiveData = new MutableLiveData<>();
    /**
     * Receives eventsInvitedArray itself, the same list object the invited adapter reads, so the
     * observer iterates the current contents.
     */
    private MutableLiveData<ArrayList<Event>> invitedEventsLiveData = new MutableLiveData<>();

    /**
     * Root of the layout. setScreenMode ends any running transitions on it so that later
     * visibility changes apply immediately.
     */
    private View sceneRoot;

    private View item_my_event_inclusion_container;

    private ImageView my_event_picture;

    /**
     * The horizontal list of pending requests that VIP users see, with its manager, arrow buttons
     * and container. acceptedNotApprovedUsersVipArray backs its adapter and is refilled only by
     * setMyEventUsersListIfIAmVip.
     */
    private RecyclerView my_event_many_users_vip_recycler;
    private SmoothLinearLayoutManager my_event_many_users_vip_recyclerLayoutManager;
    private View my_event_many_users_vip_recycler_btn_left;
    private View my_event_many_users_vip_recycler_btn_right;
    private View my_event_many_users_vip_recycler_container;
    private ArrayList<EventInvites> acceptedNotApprovedUsersVipArray;

    /**
     * Spacers under the card. Each branch of setMyEvent leaves exactly one of the four visible,
     * matching the card layout it chose.
     */
    private View item_my_event_inclusion_bottom_divider;
    private View bottom_additional_space_no_users;
    private View bottom_additional_space_many_users_vip;
    private View bottom_additional_space_many_users_not_vip;
    private View bottom_additional_space_invited_one;

    /**
     * Card for a non-VIP owner. It shows only the most recent pending request, with approve and
     * reject buttons and a "+N" count indicator.
     */
    private View many_users_not_vip_container;
    private HtmlTextView many_users_not_vip_text_bid_amount_text;
    private HtmlTextView many_users_not_vip_text_who;
    private View many_users_not_vip_avatar_frame_root;
    private ImageView many_users_not_vip_avatar;
    private FrameLayout many_users_not_vip_avatar_frame;
    private View many_users_not_vip_avatar_frame_users_remain_indicator_container;
    private HtmlTextView many_users_not_vip_avatar_frame_users_remain_indicator_amount_text;
    private View many_users_not_vip_avatar_gradient;
    private View my_event_btn_approve;
    private View my_event_btn_reject;

    /**
     * Card shown when the event has a single approved user. It offers that user's profile and a
     * chat button.
     */
    private View invited_only_one_user_container;
    private View invited_one_avatar_frame_root;
    private FrameLayout invited_one_avatar_frame;
    private ImageView invited_one_avatar;
    private View invited_one_btn_chat;
    private HtmlTextView invited_only_one_user_text_bid_amount_text;
    private View invited_one_name_container;
    private HtmlTextView invited_one_name;

    private HtmlTextView my_event_text_what;
    private FrameLayout my_event_avatar_frame;
    private ImageView my_event_avatar;

    private RecyclerView eventsRecyclerView;
    private SmoothLinearLayoutManager eventsRecyclerViewLayoutManager;
    private RecyclerView eventsInvitedRecyclerView;
    private SmoothLinearLayoutManager eventsInvitedRecyclerViewLayoutManager;

    /**
     * The deposit switch reuses the base layout's right-hand user switch views. Unchecked requests
     * deposit events; checked requests the others.
     */
    public SwitchCompat events_deposit_switch;
    public FrameLayout events_deposit_switch_container;
    public TextView events_deposit_switch_text;

    /**
     * Counters and labels of the switch toolbar. setToolbarTextsAndColors and
     * setNewMyEventAcceptedUsersToolbarValue fill them.
     */
    private View count_all_events_has_my_event_container;
    private View count_all_events_has_my_event_background;
    private HtmlTextView count_all_events_has_my_event_text;
    private View count_all_events_container;
    private HtmlTextView count_invited_events_text;
    private HtmlTextView all_events_text1;
    private HtmlTextView all_events_text2;
    private HtmlTextView invited_events_text1;
    private HtmlTextView invited_events_text2;

    private View switch_toolbar_root;
    private SwipeRefreshLayout swipeRefreshLayout;

    private LinearLayoutCompat switch_toolbar_thumb_root;
    private ImageView switch_toolbar_thumb_image;
    private HtmlTextView no_events_text;

    /**
     * Kept as a field so that a menu still showing can be dismissed before a new one is built, and
     * again in onStop.
     */
    private ListDialogEventsMenu listDialogEventsMenu;

    /**
     * Backing lists for the two adapters. getEvents fills eventsArray and getEventsInvited fills
     * eventsInvitedArray. Both are created empty in onCreate, before any request is sent.
     */
    private ArrayList<Event> eventsArray;
    private ArrayList<Event> eventsInvitedArray;
    private Preferences mPreferences;

    /**
     * A marker annotation on setScreenMode's parameter. It declares no members.
     */
    private @interface EventsScreenMode {}

    /**
     * Callback from VerificationRequiredForEventDialog, registered in create-event mode when the
     * user is not verified. It sends the user to VerificationActivity.
     */
    @Override
    public void onClick() {
        startActivity(new Intent(this, VerificationActivity.class));
    }

    /**
     * Resets the screen to the all-events state and picks the right toolbar button from myEvent.
     * With no own event it uses create mode. With pending requests it uses info mode. With none
     * pending it uses the actions list, or info mode when the people amount is 0 and an approved
     * user exists. Example: invites [approved A, pending B] give one pending entry, so info mode.
     */
    private void setScreenMode(@EventsScreenMode int desiredMode) {
        // Ends any running transitions first, so the visibility changes below are not overwritten
        // by an animation still in progress.
        TransitionManager.endTransitions((ViewGroup) sceneRoot);
        if (myEvent != null) {
            // getMyEventAcceptedNotApprovedUsers counts every invite whose status is not approved.
            // An event with no invites therefore takes this branch.
            if (getMyEventAcceptedNotApprovedUsers().size() < 1) {
                setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_ACTIONS_LIST);
                if (myEvent.getPeople().getAmount() == 0) {
                    if (getFirstApprovedUser() != null) {
                        setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_OPEN_INFO);
                    }
                }
            } else {
                setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_OPEN_INFO);
            }
        } else {
            setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_CREATE_EVENT);
        }
        current_screen_mode = MODE_ALL_EVENTS;
        toolbar_title_percent_text.setText(getString(R.string.events_title_events));
        setLeftButtonAsRefreshButton();
        // Shows the switch toolbar only if invited events exist, because forceShow is false.
        setSwitchToolbarVisibility(false, View.VISIBLE);
        // The own-event card returns only on the all-events side. On the invited side it stays
        // hidden.
        if (myEvent != null && !isEventsSwitchChecked) {
            setMyEventVisibility(true, false, false);
        }
        swipeRefreshLayout.setEnabled(true);
    }

    /**
     * Leaves the screen through super only when already in the all-events mode. Any other mode is
     * reset to it instead.
     */
    @Override
    public void onBackPressed() {
        if (current_screen_mode != MODE_ALL_EVENTS) {
            setScreenMode(MODE_ALL_EVENTS);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void setBackgroundResourceIdDefault() {
        setBackgroundResourceId(R.drawable.background);
    }

    // This is a set of modes for toolbar
    private final String TOOLBAR_BTN_RIGHT_MODE_CREATE_EVENT = "create_event";
    private final String TOOLBAR_BTN_RIGHT_MODE_OPEN_INFO = "open_info";
    private final String TOOLBAR_BTN_RIGHT_MODE_ACTIONS_LIST = "actions_list";

    /**
     * Sets the right toolbar button's icon, background and click listener for a mode string. The
     * switch compares strings with equals. An unknown string lands in the default branch, which
     * shares its code with create mode. The listener is replaced on every call, so the last mode
     * set wins.
     */
    private void setToolbarBtnRightMode(String mode) {
        int resId;
        int backgroundResId;
        View.OnClickListener callback;

        switch (mode) {
            case TOOLBAR_BTN_RIGHT_MODE_ACTIONS_LIST:
                // On layouts flagged sw600dp or wider, the base class's default vertical padding
                // is restored here. Create mode instead uses 4 dp above and below.
                if (getResources().getInteger(R.integer.is_sw600dp_or_more) == 1) {
                    mToolbarBtnRight.setPadding(mToolbarBtnRight.getPaddingLeft(), mToolbarBtnRightDefaultPaddingTop, mToolbarBtnRight.getPaddingRight(), mToolbarBtnRightDefaultPaddingBottom);
                }
                resId = R.drawable.toolbar_ic_menu;
                backgroundResId = R.drawable.toolbar_btn_right;
                // Each tap rebuilds the menu, so the edit and delete items read myEvent as it is
                // when tapped. A menu still showing is dismissed first, and errors from that
                // dismissal are printed and ignored.
                callback = v -> {
                    if (listDialogEventsMenu != null) {
                        try {
                            if (listDialogEventsMenu.isShowing()) {
                                listDialogEventsMenu.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    listDialogEventsMenu = new ListDialogEventsMenu(EventsActivity.this);

                    ArrayList<ListDialogEventsMenu.ListDialogEventsMenuItemModel> menuItemsList = new ArrayList<>();
                    // Item ids are 0 (details), 2 (edit) and 1 (delete). The details item opens
                    // the guarantee-rules text dialog.
                    menuItemsList.add(new ListDialogEventsMenu.ListDialogEventsMenuItemModel(
                            0,
                            getString(R.string.dialog_list_events_menu_option_details),
                            R.drawable.ic_event_list_menu_details,
                            false,
                            selectedId -> TextDialogFragment.newInstance(TextDialogFragment.TYPE_EVENT_GUARANTEE_RULES).show(getSupportFragmentManager())
                    ));
                    // The fourth argument is myEvent.isDepositEvent() for the edit item, while
                    // delete passes true and details false.
                    menuItemsList.add(new ListDialogEventsMenu.ListDialogEventsMenuItemModel(
                            2,
                            getString(R.string.edit_current_event),
                            R.drawable.ic_edit_white,
                            myEvent.isDepositEvent(),
                            selectedId -> {
                                // Opens the creation flow in edit mode, carrying every field of
                                // the current event. The category name is resolved through the
                                // localization cache for the current locale. Request code 0 is the
                                // same one creation uses, so a RESULT_OK return goes through
                                // onActivityResult just like a new event.
                                Intent intent = new Intent(EventsActivity.this, CreateEventDetailsActivity.class);
                                intent.putExtra("openEventId", myEvent.getEvent_id());
                                intent.putExtra("chosenEventName",
                                        ResponseKt.getTitleFromCache(
                                                LocalizationCache.getEventCategories(),
                                                myEvent.getCategory(),
                                                ApiClientInfo.getLocale()
                                        )
                                );
                                intent.putExtra("isCustomEventCategoryName", myEvent.getOwn());
                                intent.putExtra("chosenEventCategoryId", myEvent.getCategory());
                                intent.putExtra("own", myEvent.getOwn());
                                intent.putExtra("eventAvatarPhotoId", myEvent.getImage().getAvatar().getId());
                                intent.putExtra("eventDefaultAvatarUrl", myEvent.getImage().getAvatar().getId());
                                intent.putExtra("showTo", myEvent.getPeople().getGender());
                                intent.putExtra("payer", myEvent.getPayer());
                                intent.putExtra("eventDate", myEvent.getDate());
                                intent.putExtra("location", myEvent.getLocation().getAddress());
                                intent.putExtra("lat", myEvent.getLocation().getLat());
                                intent.putExtra("lng", myEvent.getLocation().getLng());

                                intent.putExtra("isDeposited", myEvent.isDepositEvent());
                                intent.putExtra("depValue", myEvent.getDeposit().getValue());
                                intent.putExtra("depCurrency", myEvent.getDeposit().getCurrency());
                                intent.putExtra("depCondition", myEvent.getDeposit().getTime());
                                intent.putExtra("event_edit", true);
                                startActivityForResult(intent, 0);
                            }
                    ));
                    menuItemsList.add(new ListDialogEventsMenu.ListDialogEventsMenuItemModel(
                            1,
                            getString(R.string.dialog_list_events_menu_option_delete),
                            R.drawable.ic_event_list_menu_delete,
                            true,
                            selectedId -> {
                                // Closes the menu before the confirmation opens. The
                                // confirmation's positive button dismisses the confirmation itself
                                // and then requests deletion of the current event.
                                listDialogEventsMenu.dismiss();
                                TwoButtonsMessageCustomAlertDialog twoButtonsMessageCustomAlertDialog = new TwoButtonsMessageCustomAlertDialog(
                                        EventsActivity.this,
                                        true,
                                        false,
                                        null,
                                        getString(R.string.dialog_global_btn_cancel),
                                        getString(R.string.dialog_delete_my_event_btn_positive),
                                        getString(R.string.dialog_delete_my_event_text)
                                );
                                twoButtonsMessageCustomAlertDialog.setPositiveButtonListener(() -> {
                                    twoButtonsMessageCustomAlertDialog.dismiss();
                                    requestMyEventDeletion(myEvent.getEvent_id());
                                });
                                twoButtonsMessageCustomAlertDialog.show();
                            }
                    ));

                    listDialogEventsMenu.setListModels(menuItemsList);
                    listDialogEventsMenu.show();
                };
                break;
            case TOOLBAR_BTN_RIGHT_MODE_CREATE_EVENT:
            default:
                if (getResources().getInteger(R.integer.is_sw600dp_or_more) == 1) {
                    // 4 dp is converted to pixels with the display density. For example, at
                    // density 2.0 each side gets 8 px.
                    mToolbarBtnRight.setPadding(mToolbarBtnRight.getPaddingLeft(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics()), mToolbarBtnRight.getPaddingRight(), (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, getResources().getDisplayMetrics()));
                }
                resId = R.drawable.toolbar_ic_events_plus;
                backgroundResId = R.drawable.toolbar_btn_right_inverted;
                callback = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the verification status with a default of 1. An unverified user
                        // gets the verification dialog, whose button comes back to onClick above.
                        // A verified user has the start logged to both analytics SDKs and opens
                        // CreateEventActivity for a result.
                        if (App.getPreferences().getInt("verification", 1) != VerificationStatus.VERIFIED) {
                            VerificationRequiredForEventDialog dialog = VerificationRequiredForEventDialog.Companion.newInstance(getString(R.string.verification_required_for_event));
                            dialog.setOnClickListener(EventsActivity.this);
                            dialog.show(EventsActivity.this.getSupportFragmentManager());
                        } else {
                            AppsFlyerLib.getInstance().logEvent(EventsActivity.this, "user_event_start_create", Collections.singletonMap("user_id", mPreferences.getValue("user_id", "")));
                            FirebaseAnalytics.getInstance(EventsActivity.this).logEvent("user_event_start_create", null);
                            startActivityForResult(new Intent(EventsActivity.this, CreateEventActivity.class), 0);
                        }
                    }
                };

                break;
            case TOOLBAR_BTN_RIGHT_MODE_OPEN_INFO:
                if (getResources().getInteger(R.integer.is_sw600dp_or_more) == 1) {
                    mToolbarBtnRight.setPadding(mToolbarBtnRight.getPaddingLeft(), mToolbarBtnRightDefaultPaddingTop, mToolbarBtnRight.getPaddingRight(), mToolbarBtnRightDefaultPaddingBottom);
                }
                resId = R.drawable.toolbar_ic_events_info;
                backgroundResId = R.drawable.toolbar_btn_right;
                // no action in this mode
                callback = v -> {
                };
                break;
        }

        // Shared by all three modes. The button is always made visible, and the mode only changes
        // its look and its action.
        mToolbarBtnRight.setImageResource(resId);
        mToolbarBtnRight.setBackgroundResource(backgroundResId);
        mToolbarBtnRight.setVisibility(View.VISIBLE);
        mToolbarBtnRight.setOnClickListener(callback);
    }

    /**
     * Asks the server to delete the event. On error code OK it reloads the first page, anchored at
     * now and replacing the list, with the switch state. Any other error code is shown as a
     * numbered error. A 2xx response with a null body does nothing.
     */
    private void requestMyEventDeletion(String event_id) {
        api.getEvent().deleteEvent(new PostEventInfoRequest(event_id)).enqueue(new Callback<DeleteEventResponse>() {
            @Override
            public void onResponse(Call<DeleteEventResponse> call, Response<DeleteEventResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getError() == ErrorCode.OK) {
                            // refresh List and check if events switch is active
                            getEvents(System.currentTimeMillis() * 1000000L, !events_deposit_switch.isChecked(), true);
                        } else {
                            runOnUiThread(() -> new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithNumber("", response.body().getError()).show());
                        }
                    }
                } else {
                    // Retrofit leaves body() null for non-2xx responses, so this dialog normally
                    // shows Integer.MIN_VALUE as its code.
                    runOnUiThread(() -> new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithNumber("", response.body() != null ? response.body().getError() : Integer.MIN_VALUE).show());
                }
            }

            @Override
            public void onFailure(Call<DeleteEventResponse> call, Throwable t) {
                // A transport failure shows the exception's localized message with
                // Integer.MIN_VALUE as the code.
                runOnUiThread(() -> new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithNumber(t.getLocalizedMessage(), Integer.MIN_VALUE).show());
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate must run first. mFrame, the toolbar fields and mTabsShadow used below
        // come from it.
        super.onCreate(savedInstanceState);

        // Get settings
        mPreferences = new Preferences(this);

        // The screen layout is inflated into the base frame before any findViewById call, because
        // every lookup below depends on it.
        getLayoutInflater().inflate(R.layout.activity_events, mFrame);

        // Starts in create mode. Once the first response arrives, getEvents and setMyEvent choose
        // the real mode.
        setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_CREATE_EVENT);

        mToolbarTitle.setVisibility(View.GONE);
        toolbar_title_percent_container.setVisibility(View.VISIBLE);
        toolbar_title_percent_text.setText(getString(R.string.events_title_events));
        setLeftButtonAsRefreshButton();
        mTabsShadow.setBackgroundResource(R.drawable.tabs_shadow_events);

        sceneRoot = findViewById(R.id.root_container);

        item_my_event_inclusion_container = findViewById(R.id.item_my_event_inclusion_container);
        item_my_event_inclusion_container.setVisibility(View.VISIBLE);
        my_event_picture = findViewById(R.id.my_event_picture);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On API 21 and higher, the banner is clipped to its background's outline.
            my_event_picture.setClipToOutline(true);
        }

        my_event_many_users_vip_recycler_container = findViewById(R.id.my_event_many_users_vip_recycler_container);
        my_event_many_users_vip_recycler_container.setVisibility(View.GONE);
        acceptedNotApprovedUsersVipArray = new ArrayList<>();
        my_event_many_users_vip_recycler = findViewById(R.id.my_event_many_users_vip_recycler);
        my_event_many_users_vip_recycler.setHasFixedSize(true);
        // The snap helper starts aligned to START. The scroll listener below switches it to END or
        // START according to the last horizontal direction.
        GravitySnapHelper my_event_users_recyclerSnapHelper = new GravitySnapHelper(Gravity.START);
        my_event_users_recyclerSnapHelper.attachToRecyclerView(my_event_many_users_vip_recycler);
        my_event_many_users_vip_recyclerLayoutManager = new SmoothLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        my_event_many_users_vip_recycler.setLayoutManager(my_event_many_users_vip_recyclerLayoutManager);
        // Inline adapter over acceptedNotApprovedUsersVipArray. The count and every bind read that
        // list, so it must be refilled before notifyDataSetChanged.
        my_event_many_users_vip_recycler.setAdapter(new RecyclerView.Adapter<MyEventVipUserListViewHolder>() {

            float textNameSize = 0;

            @NonNull
            @Override
            public MyEventVipUserListViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                View rootView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_event_users, viewGroup, false);
                HtmlTextView textName = rootView.findViewById(R.id.text_name);
                // The font size is 12% of the width of a fixed sample string, measured at the
                // layout's default size. Auto-size is then turned off so this fixed size sticks.
                // Example: a measured width of 200 px gives 24 px text.
                textNameSize = textName.getPaint().measureText("Veronika, 23") * 0.12f;
                TextViewCompat.setAutoSizeTextTypeWithDefaults(textName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE);
                textName.setTextSize(TypedValue.COMPLEX_UNIT_PX, textNameSize);
                return new MyEventVipUserListViewHolder(rootView);
            }

            @Override
            public void onBindViewHolder(@NonNull MyEventVipUserListViewHolder holder, int position) {
                EventInvites acceptedUserVip = acceptedNotApprovedUsersVipArray.get(position);

                holder.text_name.getPaint().measureText(acceptedUserVip.getUser().getName());
                holder.text_name.getPaint().measureText("Veronika");

                // Shows "name, age" with no truncation, unlike the main list items.
                holder.text_name.setText(acceptedUserVip.getUser().getName() + ", " + acceptedUserVip.getUser().getAge());

                holder.my_event_avatar_frame.setForeground(getResources().getDrawable(acceptedUserVip.getUser().getVip().getEnabled() ? R.drawable.frame_vip : R.drawable.frame_default));
                // Loads a 240-size cropped avatar as a circle in RGB_565. The placeholder is the
                // woman drawable for FEMALE, and the error image is the man drawable for any other
                // gender.
                Glide.with(EventsActivity.this)
                        .load(NetworkExt.imageWithCropCdnToUrl(acceptedUserVip.getUser().getAvatar(), 240))
                        .apply(new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .circleCrop()
                                .placeholder(acceptedUserVip.getUser().getGender() == Gender.FEMALE ? R.drawable.woman : R.drawable.man)
                                .error(acceptedUserVip.getUser().getGender() != Gender.FEMALE ? R.drawable.man : R.drawable.woman)
                        )
                        .into(holder.my_event_avatar);

                // Each bind installs a fresh listener with lastClickTime 0. A tap within 1000 ms
                // of the previous tap on the same listener is ignored.
                holder.itemView.findViewById(R.id.my_event_avatar_frame_root).setOnClickListener(new View.OnClickListener() {
                    private long lastClickTime = 0;
                    @Override
                    public void onClick(View v) {
                        if ((System.currentTimeMillis() - lastClickTime) < 1000) {
                            return;
                        }

                        lastClickTime = System.currentTimeMillis();

                        // The dialog's positive button approves and its negative button rejects
                        // this request. Both use myEvent's id as it stands at click time.
                        EventsVipInviteOrRejectUserCustomAlertDialog eventsInviteOrRejectUserCustomAlertDialog = new EventsVipInviteOrRejectUserCustomAlertDialog(EventsActivity.this);
                        eventsInviteOrRejectUserCustomAlertDialog.setValues(
                                acceptedUserVip.getUser().getAvatar().getId(),
                                acceptedUserVip.getUser().getName(),
                                acceptedUserVip.getUser().getAge(),
                                acceptedUserVip.getUser().getCity(),
                                acceptedUserVip.getUser().getVerification(),
                                acceptedUserVip.getUser().getVip().getEnabled(),
                                acceptedUserVip.getUser().getGender(),
                                acceptedUserVip.getUser().getId()
                        );
                        eventsInviteOrRejectUserCustomAlertDialog.setPositiveButtonListener(new EventsVipInviteOrRejectUserCustomAlertDialog.PositiveButtonListener() {
                            @Override
                            public void onClick() {
                                approveMyEventUser(myEvent.getEvent_id(), acceptedUserVip);
                            }
                        });
                        eventsInviteOrRejectUserCustomAlertDialog.setNegativeButtonListener(new EventsVipInviteOrRejectUserCustomAlertDialog.NegativeButtonListener() {
                            @Override
                            public void onClick() {
                                rejectMyEventUser(acceptedUserVip, myEvent.getEvent_id());
                            }
                        });
                        eventsInviteOrRejectUserCustomAlertDialog.show();
                    }
                });
            }

            @Override
            public int getItemCount() {
                return acceptedNotApprovedUsersVipArray.size();
            }
        });
        my_event_many_users_vip_recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Last horizontal direction: 1 right, -1 left, 0 not yet scrolled. Zero is treated
            // like 1.
            int scrollDirection = 0;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // When scrolling settles, the list glides to the last visible item after forward
                // motion, or to the first visible item after backward motion. The value 600f is
                // passed to SmoothLinearLayoutManager as its last argument. The check against -1
                // skips an empty list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && my_event_many_users_vip_recycler != null && my_event_many_users_vip_recyclerLayoutManager != null) {
                    if (scrollDirection >= 0) {
                        if (my_event_many_users_vip_recyclerLayoutManager.findLastVisibleItemPosition() >= 0) {
                            my_event_many_users_vip_recyclerLayoutManager.smoothScrollToPosition(my_event_many_users_vip_recycler, new RecyclerView.State(), my_event_many_users_vip_recyclerLayoutManager.findLastVisibleItemPosition(), 600f);
                        }
                    } else {
                        if (my_event_many_users_vip_recyclerLayoutManager.findFirstVisibleItemPosition() >= 0) {
                            my_event_many_users_vip_recyclerLayoutManager.smoothScrollToPosition(my_event_many_users_vip_recycler, new RecyclerView.State(), my_event_many_users_vip_recyclerLayoutManager.findFirstVisibleItemPosition(), 600f);
                        }
                    }
                }
            }

            // onScrolled() can also be triggered by layout changes, not only by user input.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // These reads can also run after a layout change, which keeps the arrows in step
                // with data updates as well as with user scrolling.
                int count = my_event_many_users_vip_recycler.getAdapter().getItemCount();
                int firstVisibleItemPos = my_event_many_users_vip_recyclerLayoutManager.findFirstCompletelyVisibleItemPosition();
                int lastVisibleItemPos = my_event_many_users_vip_recyclerLayoutManager.findLastCompletelyVisibleItemPosition();
                // The left arrow shows once the first fully visible item is past 0. The right
                // arrow hides with 4 or fewer items, or when the last item is fully visible.
                // Example: with 6 items and item 3 last fully visible, the right arrow shows. With
                // item 5 fully visible, it hides.
                my_event_many_users_vip_recycler_btn_left.setVisibility(firstVisibleItemPos > 0 ? View.VISIBLE : View.INVISIBLE);
                my_event_many_users_vip_recycler_btn_right.setVisibility(count <= 4 || lastVisibleItemPos == count - 1 ? View.INVISIBLE : View.VISIBLE);

                // A dx of 0 keeps the previous direction. The snap gravity follows the direction,
                // so snapping aligns to the edge the user scrolled toward.
                if (dx > 0) {
                    scrollDirection = 1;
                    my_event_users_recyclerSnapHelper.setGravity(Gravity.END);
                } else if (dx < 0) {
                    scrollDirection = -1;
                    my_event_users_recyclerSnapHelper.setGravity(Gravity.START);
                }

            }
        });
        my_event_many_users_vip_recycler_btn_left = findViewById(R.id.my_event_many_users_vip_recycler_btn_left);
        my_event_many_users_vip_recycler_btn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets the item before the first visible one, clamped to 0. Example: first
                // visible 0 gives -1, which becomes 0.
                int desiredPosition = my_event_many_users_vip_recyclerLayoutManager.findFirstVisibleItemPosition() - 1;

                desiredPosition = desiredPosition < 0 ? 0 : desiredPosition;
                my_event_many_users_vip_recycler.smoothScrollToPosition(desiredPosition);
            }
        });
        my_event_many_users_vip_recycler_btn_right = findViewById(R.id.my_event_many_users_vip_recycler_btn_right);
        my_event_many_users_vip_recycler_btn_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Targets the item after the last visible one, clamped to the last index. Example:
                // with 5 items and item 4 last visible, 5 becomes 4.
                int desiredPosition = my_event_many_users_vip_recyclerLayoutManager.findLastVisibleItemPosition() + 1;
                desiredPosition = desiredPosition >= my_event_many_users_vip_recyclerLayoutManager.getItemCount() ? my_event_many_users_vip_recyclerLayoutManager.getItemCount() - 1 : desiredPosition;
                my_event_many_users_vip_recycler.smoothScrollToPosition(desiredPosition);
            }
        });

        // All four spacers start hidden. setMyEvent later shows exactly one of them.
        item_my_event_inclusion_bottom_divider = findViewById(R.id.item_my_event_inclusion_bottom_divider);
        bottom_additional_space_no_users = findViewById(R.id.bottom_additional_space_no_users);
        bottom_additional_space_no_users.setVisibility(View.GONE);
        bottom_additional_space_many_users_vip = findViewById(R.id.bottom_additional_space_many_users_vip);
        bottom_additional_space_many_users_vip.setVisibility(View.GONE);
        bottom_additional_space_many_users_not_vip = findViewById(R.id.bottom_additional_space_many_users_not_vip);
        bottom_additional_space_many_users_not_vip.setVisibility(View.GONE);
        bottom_additional_space_invited_one = findViewById(R.id.bottom_additional_space_invited_one);
        bottom_additional_space_invited_one.setVisibility(View.GONE);

        many_users_not_vip_container = findViewById(R.id.many_users_not_vip_container);
        many_users_not_vip_container.setVisibility(View.GONE);
        many_users_not_vip_text_bid_amount_text = findViewById(R.id.many_users_not_vip_text_bid_amount_text);
        many_users_not_vip_text_who = findViewById(R.id.many_users_not_vip_text_who);
        many_users_not_vip_avatar_frame_root = findViewById(R.id.many_users_not_vip_avatar_frame_root);
        many_users_not_vip_avatar = findViewById(R.id.many_users_not_vip_avatar);
        many_users_not_vip_avatar_frame = findViewById(R.id.many_users_not_vip_avatar_frame);
        many_users_not_vip_avatar_frame_users_remain_indicator_container = findViewById(R.id.many_users_not_vip_avatar_frame_users_remain_indicator_container);
        many_users_not_vip_avatar_frame_users_remain_indicator_amount_text = findViewById(R.id.many_users_not_vip_avatar_frame_users_remain_indicator_amount_text);
        many_users_not_vip_avatar_gradient = findViewById(R.id.many_users_not_vip_avatar_gradient);
        my_event_btn_approve = findViewById(R.id.my_event_btn_approve);
        my_event_btn_reject = findViewById(R.id.my_event_btn_reject);

        invited_only_one_user_container = findViewById(R.id.invited_only_one_user_container);
        invited_only_one_user_container.setVisibility(View.GONE);
        invited_one_avatar_frame_root = findViewById(R.id.invited_one_avatar_frame_root);
        invited_one_avatar_frame = findViewById(R.id.invited_one_avatar_frame);
        invited_one_avatar = findViewById(R.id.invited_one_avatar);
        invited_one_btn_chat = findViewById(R.id.invited_one_btn_chat);
        invited_only_one_user_text_bid_amount_text = findViewById(R.id.invited_only_one_user_text_bid_amount_text);
        invited_one_name_container = findViewById(R.id.invited_one_name_container);
        invited_one_name = findViewById(R.id.invited_one_name);

        my_event_text_what = findViewById(R.id.text_what);
        my_event_avatar_frame = findViewById(R.id.my_event_avatar_frame);
        my_event_avatar = findViewById(R.id.my_event_avatar);
        // The card stays hidden until a response says whether an own event exists.
        setMyEventVisibility(false, false, false);
        // Both the banner and the title open the own event's details. They dereference myEvent,
        // which is set whenever the card is visible.
        my_event_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEventInfo(myEvent.getEvent_id());
            }
        });
        my_event_text_what.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEventInfo(myEvent.getEvent_id());
            }
        });

        // The bottom padding of both lists is 30% of the screen width. For example, 1080 px wide
        // gives 324 px.
        int listBottomPadding = (int) (getResources().getDisplayMetrics().widthPixels * 0.3f);
        eventsArray = new ArrayList<>();
        eventsInvitedArray = new ArrayList<>();

        switch_toolbar_root = findViewById(R.id.switch_toolbar_root);
        switch_toolbar_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the switch toolbar flips between the all-events list and the
                // invited list.
                setEventsSwitchChecked(!isEventsSwitchChecked);
            }
        });
        switch_toolbar_root.setVisibility(View.GONE);
        count_all_events_has_my_event_container = findViewById(R.id.count_all_events_has_my_event_container);
        // INVISIBLE rather than GONE, so the counter keeps its space in the layout while hidden.
        count_all_events_has_my_event_container.setVisibility(View.INVISIBLE);
        count_all_events_has_my_event_background = findViewById(R.id.count_all_events_has_my_event_background);
        count_all_events_has_my_event_text = findViewById(R.id.count_all_events_has_my_event_text);
        count_all_events_container = findViewById(R.id.count_all_events_container);
        count_invited_events_text = findViewById(R.id.count_invited_events_text);
        all_events_text1 = findViewById(R.id.all_events_text1);
        all_events_text2 = findViewById(R.id.all_events_text2);
        invited_events_text1 = findViewById(R.id.invited_events_text1);
        invited_events_text2 = findViewById(R.id.invited_events_text2);
        switch_toolbar_thumb_root = findViewById(R.id.switch_toolbar_thumb_root);
        switch_toolbar_thumb_root.setGravity(Gravity.LEFT);
        switch_toolbar_thumb_image = findViewById(R.id.switch_toolbar_thumb_image);
        no_events_text = findViewById(R.id.no_events_text);
        no_events_text.setVisibility(View.GONE);

        swipeRefreshLayout = findViewById(R.id.recycler_refresh);
        swipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        // Pull-to-refresh reloads both lists. The events page is anchored at the current time and
        // replaces the list. getEvents turns the refresh indicator off on both of its callback
        // paths.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startLeftButtonRefreshAnimation();
                getEventsInvited();
                getEvents(System.currentTimeMillis() * 1000000L, !events_deposit_switch.isChecked(), true);
            }
        });

        eventsRecyclerView = findViewById(R.id.events_recycler);
        eventsRecyclerView.setPadding(0, 0, 0, listBottomPadding);
        eventsRecyclerView.setHasFixedSize(true);
        eventsRecyclerViewLayoutManager = new SmoothLinearLayoutManager(this);
        eventsRecyclerView.setLayoutManager(eventsRecyclerViewLayoutManager);
        eventsRecyclerView.setAdapter(new EventsRecyclerAdapter());
        // Pagination rule: ask for the next page when the last visible position passes 7, the item
        // count is a multiple of 10 and no request is in flight. Example: 10 items with position 8
        // visible request the page anchored at item 9's date and append it. A count of 15 requests
        // nothing more.
        eventsRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = eventsRecyclerViewLayoutManager.getItemCount();
                int visibleItemCount = eventsRecyclerViewLayoutManager.getChildCount();
                int lastVisibleItemPosition = eventsRecyclerViewLayoutManager.findLastVisibleItemPosition();
                int totalMod10 = totalItemCount % 10;
                Log.d("EventsList", "Total items count: " + totalItemCount + " visible items count:" + visibleItemCount + " lastVisibleItemPosition:" + lastVisibleItemPosition + " totalItemCount mod:" + totalMod10 + " eventsArray size:" + eventsArray.size());
                if (lastVisibleItemPosition > VISIBLE_THRESHOLD && totalMod10 == 0 && !loading) {
                    // The adapter's count is eventsArray.size(), so totalItemCount - 1 is a valid
                    // last index. An empty list never gets here, because its last visible position
                    // is -1.
                    getEvents(eventsArray.get(totalItemCount - 1).getDate(), !events_deposit_switch.isChecked(), false);
                }
            }
        });
        eventsInvitedRecyclerView = findViewById(R.id.events_invited_recycler);
        eventsInvitedRecyclerView.setPadding(0, 0, 0, listBottomPadding);
        eventsInvitedRecyclerView.setVisibility(View.GONE);
        eventsInvitedRecyclerView.setHasFixedSize(true);
        eventsInvitedRecyclerViewLayoutManager = new SmoothLinearLayoutManager(this);
        eventsInvitedRecyclerView.setLayoutManager(eventsInvitedRecyclerViewLayoutManager);
        // Hides the base layout's user-switch rows. Only their right-hand switch is reused below,
        // as the deposit switch.
        home_users_switch_main_layout.setVisibility(View.GONE);
        findViewById(R.id.full_switch_container).setVisibility(View.GONE);
        eventsInvitedRecyclerView.setAdapter(new EventsInvitedRecyclerAdapter());
        events_deposit_switch_container = findViewById(R.id.home_users_switch_right_container);
        events_deposit_switch_text = findViewById(R.id.home_users_switch_right_text);
        events_deposit_switch = findViewById(R.id.home_users_switch_right);
        events_deposit_switch.setThumbResource(R.drawable.events_switch_selector);
        events_deposit_switch.setClickable(true);
        events_deposit_switch.setFocusable(true);
        // setChecked is called before a listener is attached, so it does not trigger a load. The
        // label is synced by hand on the next line.
        events_deposit_switch.setChecked(false);


        setDepositSwitchValues(events_deposit_switch.isChecked());

        // Each toggle updates the label and then reloads the first page. The request flag is the
        // inverse of the switch, so unchecked asks for deposit events.
        events_deposit_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                setDepositSwitchValues(b);

                EventsActivity.this.getEvents(System.currentTimeMillis() * 1000000L, !events_deposit_switch.isChecked(), true);
            }
        });


        // Initial load, anchored at the current time in the server's unit (milliseconds times
        // 1,000,000) and replacing the empty list.
        getEvents(System.currentTimeMillis() * 1000000L, !events_deposit_switch.isChecked(), true);
        myEventLiveData.observe(this, new Observer<Event>() {
            @Override
            public void onChanged(@Nullable Event myEvent) {
                // The parameter shadows the field, so the delayed runnable uses the value that was
                // posted, even if the field changes within the 5 seconds.
                if (myEvent != null && myEvent.getActive()) {
                    // A no-argument Handler uses the main looper here. Every posted value
                    // schedules its own check, 5000 ms later.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A positive meeting value opens the in-zone screen with 0 as its
                            // fourth argument. Otherwise, when the event date, converted to
                            // milliseconds, has passed and an approved user exists, the
                            // not-in-zone dialog opens instead.
                            if (myEvent.getMeeting() > 0) {
                                showEventStartPhoneInZoneFragment(
                                        myEvent.getImage().getAvatar().getId(),
                                        myEvent.getImage().getAvatar().getOwn(),
                                        myEvent.getDeposit() != null ? myEvent.getDeposit().getTime() : 0,
                                        0,
                                        myEvent.getApprovedUser() != null ? myEvent.getApprovedUser().getName() : "",
                                        myEvent.getApprovedUser() != null ? myEvent.getApprovedUser().getGender() : 0,
                                        myEvent.getEvent_id()
                                );
                            } else if (myEvent.getDate() / 1000000L < System.currentTimeMillis() && myEvent.getApprovedUser() != null) {
                                showEventStartPhoneNotInZoneDialog(
                                        myEvent.getImage().getAvatar().getId(),
                                        myEvent.getOwn(),
                                        myEvent.getDeposit() != null ? myEvent.getDeposit().getTime() : 0,
                                        0,
                                        myEvent.getApprovedUser() != null ? myEvent.getApprovedUser().getName() : "",
                                        myEvent.getApprovedUser() != null ? myEvent.getApprovedUser().getGender() : 0,
                                        myEvent.getEvent_id()
                                );
                            }
                        }
                    }, 5 * 1000);
                }
            }
        });

        invitedEventsLiveData.observe(this, new Observer<ArrayList<Event>>() {
            @Override
            public void onChanged(@Nullable ArrayList<Event> invitedEvents) {
                // For each invited event, schedules a 5-second check like the own-event one, with
                // 1 as the fourth argument. The in-zone path passes the approved user's name and
                // gender. The not-in-zone path passes the event creator's, and has no
                // approved-user condition.
                if (invitedEvents != null && !invitedEvents.isEmpty()) {
                    for (Event event : invitedEvents) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (event.getMeeting() > 0) {
                                    showEventStartPhoneInZoneFragment(
                                            event.getImage().getAvatar().getId(),
                                            event.getImage().getAvatar().getOwn(),
                                            event.getDeposit() != null ? event.getDeposit().getTime() : 0,
                                            1,
                                            event.getApprovedUser() != null ? event.getApprovedUser().getName() : "",
                                            event.getApprovedUser() != null ? event.getApprovedUser().getGender() : 0,
                                            event.getEvent_id()
                                    );
                                } else if (event.getDate() / 1000000L < System.currentTimeMillis()) {
                                    showEventStartPhoneNotInZoneDialog(
                                            event.getImage().getAvatar().getId(),
                                            event.getOwn(),
                                            event.getDeposit() != null ? event.getDeposit().getTime() : 0,
                                            1,
                                            event.getUser() != null ? event.getUser().getName() : "",
                                            event.getUser() != null ? event.getUser().getGender() : 0,
                                            event.getEvent_id()
                                    );
                                }
                            }
                        }, 5 * 1000);

                    }
                }
            }
        });
    }

    /**
     * Mirrors the label for the switch state. Checked shows the free-events text at START;
     * unchecked shows the deposit text at END. The left and right margins swap sides with it. The
     * background reads the switch itself, which matches isChecked at both call sites.
     */
    private void setDepositSwitchValues(boolean isChecked) {
        events_deposit_switch_text.setText(getString(isChecked ? R.string.free_event_switch_text : R.string.deposit_event_switch_text));
        FrameLayout.LayoutParams switchTextLayoutParams = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_width), FrameLayout.LayoutParams.WRAP_CONTENT);
        switchTextLayoutParams.gravity = isChecked ? Gravity.START | Gravity.CENTER : Gravity.END | Gravity.CENTER;
        if (!isChecked) {
            switchTextLayoutParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_left));
            switchTextLayoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_right));
        } else {
            switchTextLayoutParams.setMarginStart(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_right));
            switchTextLayoutParams.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_left));
        }
        events_deposit_switch_text.setLayoutParams(switchTextLayoutParams);
        events_deposit_switch_text.setGravity(Gravity.CENTER);
        events_deposit_switch_container.setBackground(ContextCompat.getDrawable(getApplicationContext(), events_deposit_switch.isChecked() ? R.drawable.deposit_switch_background_grey : R.drawable.deposit_switch_background_orange));
    }

    /**
     * Flips between the two lists. It moves the thumb, animates the toolbar, swaps which list is
     * visible, hides or shows the own-event card, redraws both adapters, scrolls both to the top
     * and refreshes the labels and the empty-list text.
     */
    private void setEventsSwitchChecked(boolean checked) {
        // Events Toolbar Switch
        isEventsSwitchChecked = checked;

        // set switch thumb position
        switch_toolbar_thumb_root.setGravity(checked ? Gravity.RIGHT : Gravity.LEFT);

        // start animation
        TransitionManager.beginDelayedTransition((ViewGroup) switch_toolbar_root, new AutoTransition().setDuration(200));

        // show list content
        if (!checked) {
            switch_toolbar_thumb_image.setImageResource(R.drawable.events_switch_thumb_all_events);
            eventsRecyclerView.setVisibility(View.VISIBLE);
            eventsInvitedRecyclerView.setVisibility(View.GONE);
            if (myEvent != null) {
                setMyEventVisibility(true, true, false);
            }
        } else {
            switch_toolbar_thumb_image.setImageResource(R.drawable.events_switch_thumb_invited_events);
            eventsRecyclerView.setVisibility(View.GONE);
            eventsInvitedRecyclerView.setVisibility(View.VISIBLE);
            setMyEventVisibility(false, true, false);
        }

        eventsRecyclerView.getAdapter().notifyDataSetChanged();
        eventsInvitedRecyclerView.getAdapter().notifyDataSetChanged();

        // scrollToPosition is called only when a list has items.
        if (eventsRecyclerViewLayoutManager.getItemCount() > 0) {
            eventsRecyclerViewLayoutManager.scrollToPosition(0);
        }
        if (eventsInvitedRecyclerViewLayoutManager.getItemCount() > 0) {
            eventsInvitedRecyclerViewLayoutManager.scrollToPosition(0);
        }

        setToolbarTextsAndColors();
        setNoEventsText();
    }

    /**
     * Writes the label counts, for example "(12)" for twelve loaded events, and the invited count.
     * The active side gets darker text and the other side a paler color. When no events are loaded
     * but an own event exists, the all-events labels switch to the only-my-event strings.
     */
    private void setToolbarTextsAndColors() {
        if (myEvent != null) {
            all_events_text2.setText(getString(R.string.events_switch_toolbar_all_events_text2_my_event));
        } else {
            all_events_text2.setText(getString(R.string.events_switch_toolbar_all_events_text2));
        }
        all_events_text1.setText(getString(R.string.events_switch_toolbar_all_events_text1) + " (" + eventsArray.size() + ")");
        count_invited_events_text.setText(eventsInvitedArray.size() + "");

        if (!isEventsSwitchChecked) {
            all_events_text1.setTextColor(Color.parseColor("#7898ad"));
            if (myEvent != null) {
                all_events_text2.setTextColor(Color.parseColor("#636363"));
            } else {
                all_events_text2.setTextColor(Color.parseColor("#7898ad"));
            }

            invited_events_text1.setTextColor(Color.parseColor("#a4a6a5"));
            invited_events_text2.setTextColor(Color.parseColor("#a4a6a5"));

            // if no all events available but there is my event
            if (eventsArray.size() < 1) {
                if (myEvent != null) {
                    all_events_text1.setText(getString(R.string.events_switch_toolbar_all_events_text1_only_my_event));
                    all_events_text2.setText(getString(R.string.events_switch_toolbar_all_events_text2_only_my_event));
                    all_events_text1.setTextColor(Color.parseColor("#636363"));
                    all_events_text2.setTextColor(Color.parseColor("#636363"));
                }
            }
        } else {
            all_events_text1.setTextColor(Color.parseColor("#a4becf"));
            all_events_text2.setTextColor(Color.parseColor("#a4becf"));

            invited_events_text1.setTextColor(Color.parseColor("#636363"));
            invited_events_text2.setTextColor(Color.parseColor("#636363"));

            // if no all events available but there is my event
            if (eventsArray.size() < 1) {
                if (myEvent != null) {
                    all_events_text1.setText(getString(R.string.events_switch_toolbar_all_events_text1_only_my_event));
                    all_events_text2.setText(getString(R.string.events_switch_toolbar_all_events_text2_only_my_event));
                    all_events_text1.setTextColor(Color.parseColor("#a4becf"));
                    all_events_text2.setTextColor(Color.parseColor("#a4becf"));
                }
            }
        }
    }

    /**
     * Hides the switch toolbar when there are no invited events, unless forceShow is set. Example:
     * zero invites with forceShow false gives GONE. Otherwise the requested visibility is applied.
     */
    private void setSwitchToolbarVisibility(boolean forceShow, int desiredVisibilityMode) {
        if (eventsInvitedArray.size() < 1 && !forceShow) {
            switch_toolbar_root.setVisibility(View.GONE);
        } else {
            switch_toolbar_root.setVisibility(desiredVisibilityMode);
        }
    }

    /**
     * On the all-events side, the message shows only when the list is empty and there is no own
     * event. On the invited side, it shows whenever the invited list is empty.
     */
    private void setNoEventsText() {
        if (!isEventsSwitchChecked) {
            if (eventsArray.size() == 0 && myEvent == null) {
                no_events_text.setText(getString(R.string.no_events_texts_no_all_events_text));
                no_events_text.setVisibility(View.VISIBLE);
            } else {
                no_events_text.setVisibility(View.GONE);
            }
        } else {
            if (eventsInvitedArray.size() == 0) {
                no_events_text.setText(getString(R.string.no_events_texts_no_invited_events_text));
                no_events_text.setVisibility(View.VISIBLE);
            } else {
                no_events_text.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Turns the toolbar's left button into a refresh button
     */
    public void setLeftButtonAsRefreshButton() {
        try {
            // A fully transparent drawable replaces the base icon, so the refresh layers show
            // through while the button keeps its click target. Exceptions while doing this are
            // printed and ignored.
            mToolbarBtnLeft.setImageDrawable(new ColorDrawable(Color.parseColor("#00FFFFFF")));
            findViewById(R.id.toolbar_btn_left_refresh_container).setVisibility(View.VISIBLE);
            ((ImageView) findViewById(R.id.toolbar_btn_left_refresh_bottom_layer)).setImageResource(R.drawable.toolbar_icon_events_refresh_balloons);
        } catch (Exception e) {
            e.printStackTrace();
        }

        mToolbarBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Spins the icon and then reloads both lists. The first callback to finish stops
                // the spin.
                startLeftButtonRefreshAnimation();
                getEventsInvited();
                getEvents(System.currentTimeMillis() * 1000000L, !events_deposit_switch.isChecked(), true);
            }
        });

    }

    public void startLeftButtonRefreshAnimation() {
        try {
            // Rotates the top layer a full turn about its centre every 1000 ms, indefinitely. The
            // getEvents and getEventsInvited callbacks call stopLeftButtonRefreshAnimation to end
            // it. Errors here are swallowed.
            RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(1000);
            rotateAnimation.setRepeatCount(Animation.INFINITE);
            findViewById(R.id.toolbar_btn_left_refresh_top_layer).startAnimation(rotateAnimation);
        } catch (Exception e) {

        }
    }

    public void stopLeftButtonRefreshAnimation() {
        findViewById(R.id.toolbar_btn_left_refresh_top_layer).clearAnimation();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Closes the actions menu if it is still showing when the activity stops. Errors from the
        // dismissal are printed and ignored.
        if (listDialogEventsMenu != null) {
            try {
                if (listDialogEventsMenu.isShowing()) {
                    listDialogEventsMenu.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes 4 to the base class's setButtons on every resume.
        setButtons(4);
    }

    // Event bus subscribers

    @Subscribe
    public void onEvent(final UpdateBadgesEvent event) {
        // A badge update only asks the base class for fresh notify info. The lists are not
        // reloaded.
        getNotifyInfo();
    }

    @Subscribe
    public void onEvent(final BasicNotificationData event) {
        // Moves to the UI thread before touching views. A new request, an organizer approval or a
        // moderator rejection all trigger the same refresh of both lists. Other notification types
        // are ignored, and any exception is swallowed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (event instanceof EventNewRequest) {
                        if (current_screen_mode == MODE_ALL_EVENTS) {
                            startLeftButtonRefreshAnimation();
                            getEventsInvited();
                            getEvents(System.currentTimeMillis() * 1000000L, !events_deposit_switch.isChecked() ? true : false, true);
                        }
                    } else if (event instanceof EventOrganizerApproveUser) {
                        if (current_screen_mode == MODE_ALL_EVENTS) {
                            startLeftButtonRefreshAnimation();
                            getEventsInvited();
                            getEvents(System.currentTimeMillis() * 1000000L, !events_deposit_switch.isChecked() ? true : false, true);
                        }
                    } else if (event instanceof EventRejectByModerator) {
                        if (current_screen_mode == MODE_ALL_EVENTS) {
                            startLeftButtonRefreshAnimation();
                            getEventsInvited();
                            getEvents(System.currentTimeMillis() * 1000000L, !events_deposit_switch.isChecked() ? true : false, true);
                        }
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK counts as a new event, whatever the request code, because both create and
        // edit use code 0. Nothing is fetched here: the flag waits for the next successful
        // getEvents, while the screen switches back to the all-events side.
        if (resultCode == RESULT_OK) {
            System.out.println("EventsActivity: event created");
            isEventJustCreated = true;
            setEventsSwitchChecked(false);
        } else {
            System.out.println("EventsActivity: other result");
        }
    }

    private void setMyEventVisibility(Boolean visible, Boolean animate, boolean scrollTochatParty) {
        // Only the first argument affects the result: the card becomes VISIBLE or GONE.
        item_my_event_inclusion_container.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Get the events the user is invited to
     */
    public void getEventsInvited() {
        // Replaces the invited list with the server's data. If the list becomes empty while the
        // invited side is showing, the screen flips back to all events. The list is then posted
        // for the meeting checks and the adapter is redrawn. A 2xx response with no data leaves
        // the list unchanged.
        api.getEvent().getInvites().enqueue(new Callback<PostEventCompassResponse>() {
            @Override
            public void onResponse(Call<PostEventCompassResponse> call, final Response<PostEventCompassResponse> response) {
                // The spinner stops as soon as any response arrives, before the body is examined.
                runOnUiThread(() -> stopLeftButtonRefreshAnimation());
                // Make sure the request was successful
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getData() != null) {
                        runOnUiThread(() -> {
                            eventsInvitedArray.clear();
                            eventsInvitedArray.addAll(response.body().getData());
                            // Example: the user is on the invited side and the last invitation
                            // disappears. The size is 0, so the view returns to all events rather
                            // than staying on an empty list.
                            if (eventsInvitedArray.size() < 1 && isEventsSwitchChecked) {
                                setEventsSwitchChecked(false);
                            }
                            invitedEventsLiveData.postValue(eventsInvitedArray);
                            eventsInvitedRecyclerView.getAdapter().notifyDataSetChanged();
                        });
                    }
                } else {
                    runOnUiThread(() -> new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithNumber("", response.body() != null ? response.body().getError() : Integer.MIN_VALUE).show());
                }

            }

            @Override
            public void onFailure(Call<PostEventCompassResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    stopLeftButtonRefreshAnimation();
                    new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithNumber("", Integer.MIN_VALUE).show();

                });
            }
        });
    }

    /**
     * Get Events
     *
     * @param date              date the page starts from
     * @param isDepositedEvents whether deposit events are requested
     * @param clearCurrentList  whether the current list is replaced
     */
    public void getEvents(long date, boolean isDepositedEvents, boolean clearCurrentList) {
        // auto-pagination, set loading as true
        loading = true;
        // loading was set just above and is cleared on the UI thread on both the response path and
        // the failure path. That flag is what keeps onScrolled from sending a second request for
        // the same anchor. isDepositedEvents goes to the server with the request, and decides,
        // below, whether a null list of all events shows the notification instead of updating
        // the screen.
        api.getEvent().postEventEvents(new PostEventEventsRequest(date, isDepositedEvents)).enqueue(new Callback<GetEventEventsResponse>() {
            // Everything below runs on the UI thread, because it mutates the shared lists and
            // views.
            @Override
            public void onResponse(Call<GetEventEventsResponse> call, final Response<GetEventEventsResponse> response) {
                runOnUiThread(() -> {
                    stopLeftButtonRefreshAnimation();
                    // Make sure the request was successful
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK) {
                                // When deposit events were requested and the server returns no
                                // all-events list, the screen shows a notification and stops.
                                // Dismissing it checks the switch, and the listener then reloads
                                // with deposit false.
                                if (isDepositedEvents && response.body().getData().getAllEvents() == null) {
                                    final SimpleNotificationDialogFragment simpleNotificationDialogFragment = SimpleNotificationDialogFragment.newInstance(EventsActivity.this.getString(R.string.no_events_with_gift), null);
                                    simpleNotificationDialogFragment.setDoOnDismiss(() -> {
                                        events_deposit_switch.setChecked(true);
                                        return Unit.INSTANCE;
                                    });
                                    simpleNotificationDialogFragment.show(EventsActivity.this.getSupportFragmentManager());
                                    return;
                                } else {
                                    // A refresh replaces the list, while a page from scrolling is
                                    // appended. A null list of all events counts as empty.
                                    if (clearCurrentList) {
                                        eventsArray.clear();
                                    }
                                    eventsArray.addAll(response.body().getData().getAllEvents() != null ? response.body().getData().getAllEvents() : new ArrayList<>());

                                    // The own event shown is always the last entry of the server's
                                    // own-events list.
                                    List<Event> myEventsArray = response.body().getData().getMyEvents() != null ? response.body().getData().getMyEvents() : new ArrayList<>();

                                    if (!myEventsArray.isEmpty()) {
                                        // the last of my events is the one shown
                                        myEvent = myEventsArray.get(myEventsArray.size() - 1);
                                        // An active event's card shows only on the all-events
                                        // side. An inactive one is hidden and the button set to
                                        // create. setMyEvent below sets the button again, so for
                                        // an inactive event its choice replaces create.
                                        if (myEvent.getActive()) {
                                            if (!isEventsSwitchChecked) {
                                                setMyEventVisibility(true, true, false);
                                            } else {
                                                setMyEventVisibility(false, false, false);
                                            }
                                        } else {
                                            setMyEventVisibility(false, false, false);
                                            setToolbarBtnRightMode("create_event");
                                        }

                                        setMyEvent();
                                        // postValue delivers on the main thread. If two values are
                                        // posted before dispatch, only the latest reaches the
                                        // observer.
                                        myEventLiveData.postValue(myEvent);
                                    } else {
                                        // With no own event, the card and counter are hidden, the
                                        // button offers creation and the first-section hint may
                                        // appear.
                                        myEvent = null;
                                        setMyEventVisibility(false, false, false);
                                        setToolbarBtnRightMode("create_event");
                                        count_all_events_has_my_event_container.setVisibility(View.INVISIBLE);
                                        // show hint dialog for not existing event
                                        showNewSectionHintOneDialog();
                                    }

                                    // Once the data is in, the switch toolbar, labels, empty-list
                                    // text and list are refreshed, in that order.
                                    setSwitchToolbarVisibility(false, View.VISIBLE);
                                    setToolbarTextsAndColors();
                                    setNoEventsText();

                                    if (eventsRecyclerView.getAdapter() != null) {
                                        eventsRecyclerView.getAdapter().notifyDataSetChanged();
                                    }

                                    // The created hint appears only on the first successful load
                                    // after a RESULT_OK. The flag is then cleared, whether or not
                                    // the hint was shown.
                                    if (isEventJustCreated) {
                                        showEventCreatedHintDialog();
                                    }
                                    isEventJustCreated = false;
                                }
                            } else {
                                // A non-OK code is mapped to a message resource and shown with the
                                // generic error title.
                                new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), getString(ErrorCodeKt.getMessageByCode(response.body().getError()))).show();
                            }
                        }
                    }
                    // Runs on every path except the early return for the deposit notification. A
                    // non-2xx response lands here with no dialog.
                    loading = false;
                    stopLeftButtonRefreshAnimation();
                    swipeRefreshLayout.setRefreshing(false);
                });

            }

            @Override
            public void onFailure(Call<GetEventEventsResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    // A transport failure only resets the paging flag, the spinner and the refresh
                    // indicator. No error is shown.
                    loading = false;
                    stopLeftButtonRefreshAnimation();
                    swipeRefreshLayout.setRefreshing(false);
                });
            }
        });
    }

    /**
     * Show first hint (events tab, no my events, open dialog)
     */
    private void showNewSectionHintOneDialog() {
        final int howManyTimesTheDialogHasBeenShown = mPreferences.getValue("newSectionEventsDialogShowCount", 0);
        final long lastShowTime = mPreferences.getValue("newSectionEventsDialogLastShowTimeMillis", 0L);
        final long currentTime = System.currentTimeMillis();
        // The hint appears if it was never shown, if it was shown once more than 24 hours ago, or
        // shown twice more than 72 hours ago. Never after a third showing. Example: count 1 and
        // last shown 30 hours ago, so it appears. The millisecond constants 86,400,000 and
        // 259,200,000 fit in an int.
        final boolean criterionMet = howManyTimesTheDialogHasBeenShown < 1                                       // has never been shown
                || (howManyTimesTheDialogHasBeenShown == 1 && currentTime - lastShowTime > 24 * 3600 * 1000)    // shown once and more than 1 day has passed
                || (howManyTimesTheDialogHasBeenShown == 2 && currentTime - lastShowTime > 72 * 3600 * 1000);   // shown two times and more than 3 days have passed

        // Only verified users see this hint.
        if (App.getPreferences().getInt("verification", 1) == VerificationStatus.VERIFIED && criterionMet) {
            final EventsHint1CustomAlertDialog eventsHint1CustomAlertDialog = new EventsHint1CustomAlertDialog(EventsActivity.this);
            eventsHint1CustomAlertDialog.setPositiveButtonFinalActionListener(new EventsHint1CustomAlertDialog.PositiveButtonFinalActionListener() {
                @Override
                public void onClick() {
                    // The final action opens creation with request code 0, so a finished event
                    // comes back through onActivityResult.
                    startActivityForResult(new Intent(EventsActivity.this, CreateEventActivity.class), 0);
                }
            });
            eventsHint1CustomAlertDialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
                @Override
                public void onShow() {
                    // The count and time are saved only when the dialog really appears. Building
                    // it without showing it consumes no showing.
                    mPreferences.setValue("newSectionEventsDialogShowCount", howManyTimesTheDialogHasBeenShown + 1);
                    mPreferences.setValue("newSectionEventsDialogLastShowTimeMillis", currentTime);
                }
            });
            eventsHint1CustomAlertDialog.show();
        }
    }

    private void showEventInfo(String event_id) {
        // Logs the tap to both analytics SDKs with the stored user id, then opens the event's
        // details screen with its id.
        AppsFlyerLib.getInstance().logEvent(this, "user_event_tap", Collections.singletonMap("user_id", mPreferences.getValue("user_id", "")));
        FirebaseAnalytics.getInstance(this).logEvent("user_event_tap", null);
        startActivity(new Intent(EventsActivity.this, SingleEventInfoActivity.class).putExtra("openEventId", event_id));
    }

    /**
     * Set My Event Data
     */
    private void setMyEvent() {

        // Custom events show their own subtitle. Others show the category title from the
        // localization cache for the current locale.
        if (myEvent.getOwn()) {
            my_event_text_what.setText(myEvent.getSubtitle());
        } else {
            my_event_text_what.setText(
                    ResponseKt.getTitleFromCache(
                            LocalizationCache.getEventCategories(),
                            myEvent.getCategory(),
                            ApiClientInfo.getLocale()
                    )
            );
        }
        // The owner's avatar gets the VIP frame when their VIP flag is on. The avatar is loaded by
        // image id, downsampled to at most 300 and circle-cropped.
        my_event_avatar_frame.setForeground(ContextCompat.getDrawable(EventsActivity.this, myEvent.getUser().getVip().getEnabled() ? R.drawable.frame_vip_medium_not_corrupted : R.drawable.frame_default_medium));
        Glide.with(my_event_avatar)
                .load(NetworkExt.imageIdToCdnUrl(myEvent.getUser().getAvatar().getId()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(myEvent.getUser().getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                                .circleCrop()
                                .downsample(new CustomDownsampleStrategyAtMost(300))
                )
                .into(my_event_avatar);

        // The banner is loaded at size 720, with the default creation picture as both placeholder
        // and error image.
        Glide.with(my_event_picture)
                .load(NetworkExt.ownedImageWithCropCdnToUrl(myEvent.getImage().getBanner(), 720))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(R.drawable.create_event_default_avatar)
                                .error(R.drawable.create_event_default_avatar)
                )
                .into(my_event_picture);

        ArrayList<EventInvites> allAcceptedUsers = getMyEventAcceptedNotApprovedUsers();

        // This first shows the total number of pending requests.
        // setNewMyEventAcceptedUsersToolbarValue below overwrites it with the unseen count.
        count_all_events_has_my_event_text.setText("+" + allAcceptedUsers.size());

        item_my_event_inclusion_bottom_divider.setVisibility(View.VISIBLE);

        // The branches follow the pending requests. With none, the card keeps only the no-users
        // spacer and the menu button, unless exactly one person is wanted and one is approved.
        // Example: people amount 1 with an approved invite shows the one-approved card.
        if (getMyEventAcceptedNotApprovedUsers().size() < 1) {

            setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_ACTIONS_LIST);

            bottom_additional_space_many_users_vip.setVisibility(View.GONE);
            bottom_additional_space_many_users_not_vip.setVisibility(View.GONE);
            bottom_additional_space_no_users.setVisibility(View.VISIBLE);
            bottom_additional_space_invited_one.setVisibility(View.GONE);

            my_event_many_users_vip_recycler_container.setVisibility(View.GONE);

            many_users_not_vip_container.setVisibility(View.GONE);

            invited_only_one_user_container.setVisibility(View.GONE);

            if (myEvent.getPeople().getAmount() == 1) {
                if (getFirstApprovedUser() != null) {
                    item_my_event_inclusion_bottom_divider.setVisibility(View.GONE);
                    bottom_additional_space_no_users.setVisibility(View.GONE);
                    bottom_additional_space_invited_one.setVisibility(View.VISIBLE);

                    invited_only_one_user_container.setVisibility(View.VISIBLE);

                    // Waits for the first layout, then sets the name's text size to 60% of its
                    // measured height and removes itself, so it runs once. Example: 50 px tall
                    // gives 30 px text.
                    invited_one_name.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            invited_one_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, invited_one_name.getMeasuredHeight() * 0.6f);
                            invited_one_name.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    });
                    setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_OPEN_INFO);
                    setMyEventOnlyOneAndApprovedElementValues(getFirstApprovedUser());
                }
            }
        } else {
            setToolbarBtnRightMode(TOOLBAR_BTN_RIGHT_MODE_OPEN_INFO);
            // Reads the current user's own VIP flag, default false. Non-VIP owners get the
            // single-request card and VIP owners get the scrolling list.
            if (!mPreferences.getValue("vip", false)) {
                bottom_additional_space_many_users_vip.setVisibility(View.GONE);
                bottom_additional_space_many_users_not_vip.setVisibility(View.VISIBLE);
                bottom_additional_space_no_users.setVisibility(View.GONE);
                bottom_additional_space_invited_one.setVisibility(View.GONE);

                my_event_many_users_vip_recycler_container.setVisibility(View.GONE);

                many_users_not_vip_container.setVisibility(View.VISIBLE);

                invited_only_one_user_container.setVisibility(View.GONE);

                // Shows the last pending request, with the full pending count as the indicator.
                // Example: with 3 pending, the third is shown with "+3".
                setMyEventUserToAccept(getMyEventAcceptedNotApprovedUsers().get(getMyEventAcceptedNotApprovedUsers().size() - 1), getMyEventAcceptedNotApprovedUsers().size());
            } else {
                bottom_additional_space_many_users_vip.setVisibility(View.VISIBLE);
                bottom_additional_space_many_users_not_vip.setVisibility(View.GONE);
                bottom_additional_space_no_users.setVisibility(View.GONE);
                bottom_additional_space_invited_one.setVisibility(View.GONE);

                my_event_many_users_vip_recycler_container.setVisibility(View.VISIBLE);

                many_users_not_vip_container.setVisibility(View.GONE);

                invited_only_one_user_container.setVisibility(View.GONE);
                setMyEventUsersListIfIAmVip(getMyEventAcceptedNotApprovedUsers());
            }
        }

        ArrayList<String> notSeenAcceptedNotApprovedUsersIds = new ArrayList<>();
        for (EventInvites acceptedNotApprovedUser : allAcceptedUsers) {
            if (!acceptedNotApprovedUser.getViewed()) {
                notSeenAcceptedNotApprovedUsersIds.add(acceptedNotApprovedUser.getUser().getId());
            }
        }
        // The counter and the viewed-users request both use the invites whose getViewed() is false.
        // The request is sent only when that list is non-empty.
        setNewMyEventAcceptedUsersToolbarValue(notSeenAcceptedNotApprovedUsersIds.size());

        if (notSeenAcceptedNotApprovedUsersIds.size() > 0) {
            setLastSeenAmountOfAcceptedNotApprovedUsers(notSeenAcceptedNotApprovedUsersIds);
        }
    }

    private void setLastSeenAmountOfAcceptedNotApprovedUsers(ArrayList<String> acceptedNotApprovedUsersIds) {
        // Marks the given users as viewed for this event. Both callbacks are empty, so the result
        // is ignored.
        api.getEvent().postViewedUsers(new PostViewedUsers(myEvent.getEvent_id(), acceptedNotApprovedUsersIds)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
            }
        });
    }

    private void setNewMyEventAcceptedUsersToolbarValue(int howManyUsersToAccept) {
        // The text is always set, for example "+2". The container stays INVISIBLE at 0, keeping
        // its layout space.
        count_all_events_has_my_event_text.setText("+" + howManyUsersToAccept);
        if (howManyUsersToAccept > 0) {
            count_all_events_has_my_event_container.setVisibility(View.VISIBLE);
        } else {
            count_all_events_has_my_event_container.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Returns the first approved invite in server order, or null when there is no event, no
     * invites or no approved invite.
     */
    private EventInvites getFirstApprovedUser() {
        if (myEvent != null && myEvent.getInvites() != null && !myEvent.getInvites().isEmpty()) {
            for (EventInvites invite : myEvent.getInvites()) {
                if (invite.getStatus() == InviteStatus.STATUS_APPROVED) {
                    return invite;
                }
            }
        }
        return null;
    }

    /**
     * Collects every invite whose status is not approved, in server order. The result is a new,
     * possibly empty list, never null.
     */
    private ArrayList<EventInvites> getMyEventAcceptedNotApprovedUsers() {
        ArrayList<EventInvites> result = new ArrayList<EventInvites>();
        if (myEvent != null && myEvent.getInvites() != null && !myEvent.getInvites().isEmpty()) {
            for (EventInvites invite : myEvent.getInvites()) {
                if (invite.getStatus() != InviteStatus.STATUS_APPROVED) {
                    result.add(invite);
                }
            }
        }
        return result;
    }

    /**
     * Collects the users of approved invites, in invite order. The list is empty when there is no
     * event or no invites.
     */
    private ArrayList<EventUser> getMyEventAcceptedApprovedUsers() {
        ArrayList<EventUser> result = new ArrayList<EventUser>();
        if (myEvent != null && myEvent.getInvites() != null && !myEvent.getInvites().isEmpty()) {
            for (EventInvites invite : myEvent.getInvites()) {
                if (invite.getStatus() == InviteStatus.STATUS_APPROVED) {
                    result.add(invite.getUser());
                }
            }
        }
        return result;
    }

    private void setMyEventOnlyOneAndApprovedElementValues(final EventInvites acceptedUser) {
        final int bidAmount = acceptedUser.getBid();
        // The bid is followed by a no-break space, so 50 becomes "50" plus U+00A0.
        invited_only_one_user_text_bid_amount_text.setText(bidAmount + "\u00A0");

        Glide.with(invited_one_avatar)
                .load(NetworkExt.imageWithCropCdnToUrl(acceptedUser.getUser().getAvatar(), 240))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(acceptedUser.getUser().getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                                .circleCrop()
                                .downsample(new CustomDownsampleStrategyAtMost(300))
                )
                .into(invited_one_avatar);

        invited_one_avatar_frame.setForeground(ContextCompat.getDrawable(getApplicationContext(), acceptedUser.getUser().getVip().getEnabled() ? R.drawable.frame_vip_medium_not_corrupted : R.drawable.frame_default_medium));

        // Tapping the avatar opens the approved user's profile without the blockChatFromEvents
        // extra that the request cards pass.
        invited_one_avatar_frame_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EventsActivity.this, UserActivity.class);
                intent.putExtra("user_id", acceptedUser.getUser().getId());
                startActivity(intent);
            }
        });

        invited_one_btn_chat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chat with the approved user, using an empty chat_id and 0 as lastMsg_id.
                startActivity(
                        new Intent(EventsActivity.this, ChatActivity.class)
                                .putExtra("avatar", acceptedUser.getUser().getAvatar().getId())
                                .putExtra("name", acceptedUser.getUser().getName())
                                .putExtra("user_id", acceptedUser.getUser().getId())
                                .putExtra("age", acceptedUser.getUser().getAge())
                                .putExtra("chat_id", "")
                                .putExtra("lastMsg_id", 0)
                                .putExtra("use_onBackPressed", true)
                );
            }
        });
        invited_one_name.setText(String.format(getString(R.string.events_my_event_only_one_invited_text), acceptedUser.getUser().getName()));
    }

    private void showVipEventNewUsersDialog() {
        final int howManyTimesTheDialogHasBeenShown = mPreferences.getValue("vipEventNewUsersHintDialogShowCount", 0);
        final long lastShowTime = mPreferences.getValue("vipEventNewUsersHintLastShowTime", 0L);
        final long currentTime = System.currentTimeMillis();
        // Uses the same schedule as the first-section hint, under its own preference keys: never
        // shown, once and over 24 hours ago, or twice and over 72 hours ago.
        final boolean criterionMet = howManyTimesTheDialogHasBeenShown < 1                                       // has never been shown
                || (howManyTimesTheDialogHasBeenShown == 1 && currentTime - lastShowTime > 24 * 3600 * 1000)    // shown once and more than 1 day has passed
                || (howManyTimesTheDialogHasBeenShown == 2 && currentTime - lastShowTime > 72 * 3600 * 1000);   // shown two times and more than 3 days have passed

        if (!criterionMet) {
            return; //return if this dialog has been shown too many times
        }

        // The highlight is the container's on-screen rectangle shrunk to 95% of its width and 80%
        // of its height, kept centred. Example: 1000 by 200 moves left and right in by 25 and top
        // and bottom in by 20, giving 950 by 160.
        Rect viewRectCoordinates = new Rect();
        my_event_many_users_vip_recycler_container.getGlobalVisibleRect(viewRectCoordinates);
        RectF viewRectF = new RectF();
        viewRectF.set(viewRectCoordinates);
        float visibleAreaWRectFWidth = viewRectF.width();
        float visibleAreaWRectFHeight = viewRectF.height();
        float visibleAreaHRectFWidth = visibleAreaWRectFWidth * 0.95f; // 95% of total width
        float visibleAreaHRectFHeight = visibleAreaWRectFHeight * 0.8f; // 80% of total height
        viewRectF.left += (visibleAreaWRectFWidth - visibleAreaHRectFWidth) / 2f;
        viewRectF.right -= (visibleAreaWRectFWidth - visibleAreaHRectFWidth) / 2f;
        viewRectF.top += (visibleAreaWRectFHeight - visibleAreaHRectFHeight) / 2f;
        viewRectF.bottom -= (visibleAreaWRectFHeight - visibleAreaHRectFHeight) / 2f;

        // This names the same RectF object, not a copy, and is captured by the dialog below.
        RectF rectFillBackground = viewRectF;
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // The full real display size, including system bars, sizes the dimmed background drawn
        // around the highlight.
        display.getRealSize(size);
        int width = size.x;
        int height = size.y;

        SimpleHintCustomAlertDialog dialog = new SimpleHintCustomAlertDialog(this, R.layout.dialog_custom_vip_event_new_users_hint, R.style.SimpleHintDialogStyle) {
            @Override
            protected void onCreate() {
                super.onCreate();
                // The highlight background is drawn when the dialog is created and set on the
                // window's decor view.
                Drawable mainBitmap = DialogHighlightBackground.drawRectHighlightBackground(width, height, rectFillBackground);
                Objects.requireNonNull(getWindow()).getDecorView().setBackground(mainBitmap);
            }
        };

        dialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
            @Override
            public void onShow() {
                mPreferences.setValue("vipEventNewUsersHintDialogShowCount", howManyTimesTheDialogHasBeenShown + 1);
                mPreferences.setValue("vipEventNewUsersHintLastShowTime", currentTime);
            }
        });

        dialog.setOnNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Writes a count above 2. That fails every branch of the criterion, so the hint
                // never appears again after a negative tap.
                mPreferences.setValue("vipEventNewUsersHintDialogShowCount", 1488);
                dialog.dismiss();
            }
        });

        dialog.setOnPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private void showEventCreatedHintDialog() {
        // A single boolean preference limits this hint to one showing, ever.
        if (mPreferences.getValue("eventCreatedHintHasBeenShown", false)) {
            return; // this hint is shown only once
        }

        Rect viewRectCoordinates = new Rect();
        findViewById(R.id.event_created_hint_highlight_field).getGlobalVisibleRect(viewRectCoordinates);
        RectF viewRectF = new RectF();
        viewRectF.set(viewRectCoordinates);
        // Moves the top up so the height equals the width, giving a square at the bottom of the
        // field for the oval. Example: 200 px wide with bottom at 500 gives top 300.
        viewRectF.top = viewRectF.bottom - (viewRectF.right - viewRectF.left);

        RectF rectFillBackground = viewRectF;

        SimpleHintCustomAlertDialog dialog = new SimpleHintCustomAlertDialog(this, R.layout.dialog_custom_event_created_hint, R.style.SimpleHintDialogStyle) {
            @Override
            protected void onCreate() {
                super.onCreate();
                Drawable mainBitmap = DialogHighlightBackground.drawOvalHighlightBackground(rectFillBackground);
                Objects.requireNonNull(getWindow()).getDecorView().setBackground(mainBitmap);
            }
        };

        dialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
            @Override
            public void onShow() {
                // The flag is saved on show. The blue arrow is then moved down by the switch
                // toolbar's height from its on-screen top.
                mPreferences.setValue("eventCreatedHintHasBeenShown", true);

                // move the arrow below the switch toolbar
                View eventCreatedHintBlueArrow = dialog.getDialogView().findViewById(R.id.blue_arrow);
                Rect arrowCoordinateRect = new Rect();
                eventCreatedHintBlueArrow.getGlobalVisibleRect(arrowCoordinateRect);
                eventCreatedHintBlueArrow.setY(arrowCoordinateRect.top + switch_toolbar_root.getHeight());
            }
        });

        dialog.setOnNegativeClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setOnPositiveClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // The dialog is shown 200 ms later on the card view's handler, after the screen has had a
        // chance to lay out.
        item_my_event_inclusion_container.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.show();
            }
        }, 200);
    }

    private void setMyEventUsersListIfIAmVip(ArrayList<EventInvites> usersArray) {
        // Replaces the backing list and redraws it. A one-shot layout listener, removed before it
        // acts, then offers the VIP hint once per call.
        acceptedNotApprovedUsersVipArray.clear();
        acceptedNotApprovedUsersVipArray.addAll(usersArray);
        my_event_many_users_vip_recycler.getAdapter().notifyDataSetChanged();
        my_event_many_users_vip_recycler_container.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                my_event_many_users_vip_recycler_container.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                showVipEventNewUsersDialog();
            }
        });


    }

    /**
     * Fills the non-VIP card from one pending request. Avatar taps open the profile with chat
     * blocked. Approve and reject each open a confirmation dialog first. The only caller passes
     * the full pending count, which is at least 1.
     */
    private void setMyEventUserToAccept(final EventInvites acceptedUser, int usersLeft) {
        final int bidAmount = acceptedUser.getBid();
        many_users_not_vip_text_bid_amount_text.setText(bidAmount + "\u00A0");
        many_users_not_vip_text_who.setText(acceptedUser.getUser().getName() + ", " + acceptedUser.getUser().getAge());
        Glide.with(many_users_not_vip_avatar)
                .load(NetworkExt.imageWithCropCdnToUrl(acceptedUser.getUser().getAvatar(), 240))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(acceptedUser.getUser().getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                                .circleCrop()
                                .downsample(new CustomDownsampleStrategyAtMost(300))
                )
                .into(many_users_not_vip_avatar);

        many_users_not_vip_avatar_frame.setForeground(ContextCompat.getDrawable(getApplicationContext(), acceptedUser.getUser().getVip().getEnabled() ? R.drawable.frame_vip_medium_not_corrupted : R.drawable.frame_default_medium));

        many_users_not_vip_avatar_frame_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(EventsActivity.this, UserActivity.class);
                intent.putExtra("user_id", acceptedUser.getUser().getId());
                intent.putExtra("blockChatFromEvents", true);
                startActivity(intent);
            }
        });

        // The "+N" indicator and the gradient show for any positive count. Zero or less makes them
        // INVISIBLE.
        if (usersLeft > 0) {
            many_users_not_vip_avatar_frame_users_remain_indicator_container.setVisibility(View.VISIBLE);
            many_users_not_vip_avatar_gradient.setVisibility(View.VISIBLE);
            many_users_not_vip_avatar_frame_users_remain_indicator_amount_text.setText("+" + usersLeft);
        } else {
            many_users_not_vip_avatar_frame_users_remain_indicator_container.setVisibility(View.INVISIBLE);
            many_users_not_vip_avatar_gradient.setVisibility(View.INVISIBLE);
        }

        // Every call installs new listeners with a fresh 1000 ms tap guard. A tap that lands
        // inside the window is ignored.
        my_event_btn_approve.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime = 0;

            @Override
            public void onClick(View v) {
                if ((System.currentTimeMillis() - lastClickTime) < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                EventsInviteUserCustomAlertDialog eventsInviteUserCustomAlertDialog = new EventsInviteUserCustomAlertDialog(EventsActivity.this);
                eventsInviteUserCustomAlertDialog.setValues(
                        acceptedUser.getUser().getAvatar().getId(),
                        acceptedUser.getUser().getName(),
                        acceptedUser.getUser().getAge(),
                        acceptedUser.getUser().getCity(),
                        acceptedUser.getUser().getVerification(),
                        acceptedUser.getUser().getVip().getEnabled(),
                        acceptedUser.getUser().getGender(),
                        acceptedUser.getUser().getId()
                );
                eventsInviteUserCustomAlertDialog.setPositiveButtonListener(new EventsInviteUserCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick() {
                        // The approval uses myEvent's id at the moment of confirmation.
                        approveMyEventUser(myEvent.getEvent_id(), acceptedUser);
                    }
                });
                eventsInviteUserCustomAlertDialog.show();
            }
        });
        my_event_btn_reject.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime = 0;

            @Override
            public void onClick(View v) {
                if ((System.currentTimeMillis() - lastClickTime) < 1000) {
                    return;
                }
                lastClickTime = System.currentTimeMillis();

                EventsRejectUserCustomAlertDialog eventsRejectUserCustomAlertDialog = new EventsRejectUserCustomAlertDialog(EventsActivity.this);
                eventsRejectUserCustomAlertDialog.setValues(
                        acceptedUser.getUser().getAvatar().getId(),
                        acceptedUser.getUser().getName(),
                        acceptedUser.getUser().getAge(),
                        acceptedUser.getUser().getCity(),
                        acceptedUser.getUser().getVerification(),
                        acceptedUser.getUser().getVip().getEnabled(),
                        acceptedUser.getUser().getGender(),
                        acceptedUser.getUser().getId()
                );
                eventsRejectUserCustomAlertDialog.setPositiveButtonListener(new EventsRejectUserCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick() {
                        rejectMyEventUser(acceptedUser, myEvent.getEvent_id());
                    }
                });
                eventsRejectUserCustomAlertDialog.show();
            }
        });
    }

    /**
     * After a 2xx response with code OK, the approval is logged with the VIP flag and the request
     * count. The event is re-fetched to redraw the card, and a congratulations dialog and a toast
     * are shown. A null body shows a generic error, and another code a numbered one.
     */
    private void approveMyEventUser(final String eventId, final EventInvites acceptedUser) {
        api.getEvent().postEventApprove(new PostEventApproveRequest(acceptedUser.getUser().getId(), eventId)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getError() == ErrorCode.OK) {
                            Map<String, Object> eventMap = new HashMap<>();
                            eventMap.put("vip_flg", mPreferences.getValue("vip", false));
                            // Example: an event with 4 wishes logs requests = 4 to both analytics
                            // SDKs.
                            eventMap.put("requests", myEvent.getCount().getWish());
                            eventMap.put("user_id", mPreferences.getValue("user_id", ""));
                            AppsFlyerLib.getInstance().logEvent(EventsActivity.this, "user_event_request_receive_approved", eventMap);
                            Bundle firebaseBundle = new Bundle();
                            firebaseBundle.putBoolean("vip_flg", mPreferences.getValue("vip", false));
                            firebaseBundle.putInt("requests", myEvent.getCount().getWish());
                            FirebaseAnalytics.getInstance(EventsActivity.this).logEvent("user_event_request_receive_approved", firebaseBundle);
                            // A successful fetch replaces myEvent and writes the known id back
                            // onto the model before redrawing. A failed one reloads the whole
                            // first page instead.
                            getEventById(eventId, new GetEventByIdListener() {
                                @Override
                                public void onSuccess(Event model) {
                                    runOnUiThread(() -> {
                                        myEvent = model;
                                        myEvent.setEvent_id(eventId);
                                        setMyEvent();
                                    });
                                }

                                @Override
                                public void onError(Exception e, String error_original_text, String error_translate, Integer errorType) {
                                    getEvents(System.currentTimeMillis() * 1000000L, !events_deposit_switch.isChecked(), true);
                                }
                            });

                            // This is queued next to the re-fetch, not after it. It reads
                            // myEvent's images from whichever model is current when it runs.
                            runOnUiThread(() -> {
                                EventCongratulationsWithChatWidgetDialogFragment.newInstanceForCreator(
                                        myEvent.getImage().getAvatar().getId(),
                                        myEvent.getUser().getAvatar().getId(),
                                        acceptedUser.getUser().getName(),
                                        acceptedUser.getUser().getId(),
                                        myEvent.getImage().getAvatar().getOwn()
                                ).show(getSupportFragmentManager());

                                ToastCompat.makeText(EventsActivity.this, "Approved!", Toast.LENGTH_LONG).show();
                            });
                        } else {
                            runOnUiThread(() -> new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithNumber("", response.body().getError()).show());
                        }
                    } else {
                        runOnUiThread(() -> new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithDescription(getString(R.string.global_error), "").show());
                    }
                } else {
                    runOnUiThread(() -> new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithNumber("", response.body() != null ? response.body().getError() : Integer.MIN_VALUE).show());
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithNumber(t.getMessage(), Integer.MIN_VALUE).show());
            }
        });
    }

    private void rejectMyEventUser(final EventInvites acceptedUser, final String eventId) {
        // The request uses myEvent's id and the re-fetch uses eventId. Any 2xx response triggers
        // the re-fetch without checking the body's error code. A non-2xx response shows a numbered
        // error.
        getApi().getEvent().postEventReject(new PostEventRejectRequest(acceptedUser.getUser().getId(), myEvent.getEvent_id())).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                if (response.isSuccessful()) {
                    getEventById(eventId, new GetEventByIdListener() {
                        @Override
                        public void onSuccess(Event model) {
                            runOnUiThread(() -> {
                                myEvent = model;
                                myEvent.setEvent_id(eventId);
                                setMyEvent();
                            });
                        }

                        @Override
                        public void onError(Exception e, String error_original_text, String error_translate, Integer errorType) {
                            getEvents(System.currentTimeMillis() * 1000000L, !events_deposit_switch.isChecked(), true);
                        }
                    });
                } else {
                    runOnUiThread(() -> new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithNumber("", response.body() != null ? response.body().getError() : Integer.MIN_VALUE).show());
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                runOnUiThread(() -> new ErrorCustomAlertDialog(EventsActivity.this).setAsErrorTextDialogWithNumber("", Integer.MIN_VALUE).show());
            }
        });
    }

    /**
     * A 2xx response with data calls onSuccess, and a 2xx without data or a failure calls onError
     * with all nulls. A non-2xx response calls neither, so callers get no signal in that case.
     */
    public void getEventById(final String event_id, final GetEventByIdListener getEventByIdListener) {
        getApi().getEvent().postEventInfo(new PostEventInfoRequest(event_id)).enqueue(new Callback<PostEventInfoResponse>() {
            @Override
            public void onResponse(Call<PostEventInfoResponse> call, Response<PostEventInfoResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getData() != null) {
                        getEventByIdListener.onSuccess(response.body().getData());
                    } else {
                        getEventByIdListener.onError(null, null, null, null);
                    }
                }
            }

            @Override
            public void onFailure(Call<PostEventInfoResponse> call, Throwable t) {
                getEventByIdListener.onError(null, null, null, null);
            }
        });
    }

    /**
     * Result callback for getEventById. onError may receive nulls for every argument.
     */
    public interface GetEventByIdListener {
        void onSuccess(Event model);

        void onError(Exception e, String error_original_text, String error_translate, Integer errorType);
    }

    /**
     * Adapter for the all-events list. It reads eventsArray by position, so that list must be
     * changed only together with notifyDataSetChanged.
     */
    class EventsRecyclerAdapter extends RecyclerView.Adapter<EventsViewHolder> {


        @Override
        public EventsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event, parent, false);
            return new EventsViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final EventsViewHolder holder, final int position) {
            final Event allEventsModel = eventsArray.get(position);

            // The coin label shows only for deposit events. It is set on every bind, so recycled
            // rows do not keep a stale state.
            View eventDepositLabel = holder.itemView.findViewById(R.id.event_deposit_coin);

            if (allEventsModel.isDepositEvent()) {
                eventDepositLabel.setVisibility(View.VISIBLE);
            } else {
                eventDepositLabel.setVisibility(View.GONE);
            }

            if (allEventsModel.getOwn()) {
                holder.whatText.setText(allEventsModel.getSubtitle());
            } else {
                holder.whatText.setText(
                        ResponseKt.getTitleFromCache(
                                LocalizationCache.getEventCategories(),
                                allEventsModel.getCategory(),
                                ApiClientInfo.getLocale()
                        )
                );
            }
            // shorten long "name, age" with an ellipsis
            String nameAge = allEventsModel.getUser().getName() + ", " + allEventsModel.getUser().getAge();
            // A string longer than 18 characters is cut to its first 17 plus an ellipsis, 18 in
            // all. Example: 20 characters become 17 plus the ellipsis.
            if (nameAge.length() > 18) {
                nameAge = nameAge.substring(0, 17) + "\u2026";
            }

            holder.whoText.setText(nameAge);

            // Opens the creator's profile with chat blocked, then returns the screen to the
            // all-events mode if it is in any other mode.
            holder.user_avatar_frame_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EventsActivity.this, UserActivity.class);
                    intent.putExtra("user_id", allEventsModel.getUser().getId());
                    intent.putExtra("blockChatFromEvents", true);
                    startActivity(intent);
                    if (current_screen_mode != MODE_ALL_EVENTS) {
                        setScreenMode(MODE_ALL_EVENTS);
                    }
                }
            });

            holder.userAvatarFrame.setForeground(ContextCompat.getDrawable(EventsActivity.this, allEventsModel.getUser().getVip().getEnabled() ? R.drawable.frame_vip_medium_not_corrupted : R.drawable.frame_default_medium));
            Glide.with(holder.userAvatar)
                    .load(NetworkExt.imageWithCropCdnToUrl(allEventsModel.getUser().getAvatar(), 240))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(
                            new RequestOptions()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .placeholder(allEventsModel.getUser().getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                                    .circleCrop()
                                    .downsample(new CustomDownsampleStrategyAtMost(300))
                    )
                    .into(holder.userAvatar);

            //Time
            long eventDateMillis = allEventsModel.getDate() / 1000000;
            // getDate() is divided by 1,000,000 to get milliseconds. Example: 5,000,000,000
            // becomes 5,000 ms.
            String date = "";
            String time = "";
            String whenStringTemplate = getString(R.string.events_when_text_template);

            String rawShortFormattedDate;
            String rawFormattedDate;
            String rawFormattedTime;

            // The text uses the short day-month-year pattern for the date and HH:mm for the time,
            // both from the device's localized patterns. The template receives the date and then
            // the time.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
            simpleDateFormat.applyLocalizedPattern(new CustomDateFormatter().getLocalizedDayMonthYearShortPattern(EventsActivity.this));
            rawShortFormattedDate = simpleDateFormat.format(eventDateMillis);

            simpleDateFormat = new SimpleDateFormat();
            simpleDateFormat.applyLocalizedPattern(new CustomDateFormatter().getLocalizedDayMonthYearPattern(EventsActivity.this));
            rawFormattedDate = simpleDateFormat.format(eventDateMillis);

            simpleDateFormat.applyLocalizedPattern("HH:mm");
            rawFormattedTime = simpleDateFormat.format(eventDateMillis);

            date = rawShortFormattedDate;
            time = rawFormattedTime;
            holder.whenText.setText(String.format(whenStringTemplate, date, time));


            int bid_numbers = allEventsModel.getCount().getWish();
            boolean bid_is_mi = allEventsModel.getBid().getMy() > 0;

            holder.indicator_request_sent_container.setVisibility(View.GONE);
            holder.indicator_how_many_outbid_container.setVisibility(View.GONE);
            holder.indicator_how_many_accepted_text.setText("+" + bid_numbers);
            if (!bid_is_mi) {
                // no bid of mine
                holder.indicator_request_sent_container.setVisibility(View.GONE);
                if (allEventsModel.getCount().getWish() < 1) {
                    holder.indicator_how_many_accepted_container.setVisibility(View.GONE);
                } else {
                    // there are some requests
                    holder.indicator_how_many_accepted_container.setVisibility(View.VISIBLE);
                }
            } else {
                // i have a bid
                holder.indicator_how_many_accepted_container.setVisibility(View.GONE);
                if (allEventsModel.getCount().getOutbid() > 0 && allEventsModel.getBid().getMy() > 0 && allEventsModel.getBid().getMy() < allEventsModel.getBid().getMin() - 1) {
                    holder.indicator_request_sent_container.setVisibility(View.GONE);
                    // my bid is outbid
                    holder.indicator_how_many_outbid_text2.setText("+" + allEventsModel.getCount().getOutbid());
                    holder.indicator_how_many_outbid_container.setVisibility(View.VISIBLE);
                } else {
                    holder.indicator_request_sent_container.setVisibility(View.VISIBLE);
                    holder.indicator_how_many_outbid_container.setVisibility(View.GONE);
                }
            }

            // The banner loads through the "banner" size variant, and the top spacing is shown for
            // every item.
            setBanner(holder, allEventsModel.getImage().getBanner());
            holder.banner_image.setVisibility(View.VISIBLE);
            holder.info_container_top_space.setVisibility(View.VISIBLE);

            holder.item_collapsed_container.setVisibility(View.VISIBLE);
            // A tap on the collapsed item opens the event's details.
            holder.item_collapsed_root_clicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEventInfo(allEventsModel.getEvent_id());
                }
            });
        }

        public void setBanner(EventsViewHolder holder, OwnedImageWithCrop image_url) {
            Glide.with(holder.banner_image)
                    .load(NetworkExt.ownedImageWithCropCdnToUrl(image_url, "banner"))
                    .apply(new RequestOptions())
                    .into(holder.banner_image);
        }

        @Override
        public int getItemCount() {
            return eventsArray.size();
        }
    }

    /**
     * Adapter for the invited list, backed by eventsInvitedArray, which getEventsInvited replaces
     * as a whole.
     */
    class EventsInvitedRecyclerAdapter extends RecyclerView.Adapter<EventsInvitedViewHolder> {


        @Override
        public EventsInvitedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_invited, parent, false);
            return new EventsInvitedViewHolder(v);
        }

        @Override
        public void onBindViewHolder(final EventsInvitedViewHolder holder, final int position) {
            final Event invitedEventsModel = eventsInvitedArray.get(position);

            if (invitedEventsModel.getOwn()) {
                holder.whatText.setText(invitedEventsModel.getSubtitle());
            } else {
                holder.whatText.setText(
                        ResponseKt.getTitleFromCache(
                                LocalizationCache.getEventCategories(),
                                invitedEventsModel.getCategory(),
                                ApiClientInfo.getLocale()
                        )
                );
            }

            String nameAgeString = invitedEventsModel.getUser().getName() + ", " + invitedEventsModel.getUser().getAge();
            if (nameAgeString.length() > 18) {
                nameAgeString = nameAgeString.substring(0, 17) + "\u2026";
            }
            holder.whoText.setText(nameAgeString);

            // The "you are invited" label follows the current user's stored sex preference,
            // defaulting to 0, with the female text only for FEMALE.
            holder.button_you_are_invited_text.setText(EventsActivity.this.getString(mPreferences.getValue("sex", 0) == Gender.FEMALE ? R.string.events_invited_item_invited_indicator_female : R.string.events_invited_item_invited_indicator_male));

            // Opens the creator's profile, unlike the main list without the blockChatFromEvents
            // extra, then resets the mode if needed.
            holder.user_avatar_frame_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(EventsActivity.this, UserActivity.class);
                    intent.putExtra("user_id", invitedEventsModel.getUser().getId());
                    startActivity(intent);
                    if (current_screen_mode != MODE_ALL_EVENTS) {
                        setScreenMode(MODE_ALL_EVENTS);
                    }
                }
            });

            holder.userAvatarFrame.setForeground(ContextCompat.getDrawable(EventsActivity.this, invitedEventsModel.getUser().getVip().getEnabled() ? R.drawable.frame_vip_medium_not_corrupted : R.drawable.frame_default_medium));
            Glide.with(holder.userAvatar)
                    .load(NetworkExt.imageWithCropCdnToUrl(invitedEventsModel.getUser().getAvatar(), 240))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(
                            new RequestOptions()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .placeholder(invitedEventsModel.getUser().getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                                    .circleCrop()
                                    .downsample(new CustomDownsampleStrategyAtMost(300))
                    )
                    .into(holder.userAvatar);

            //Time
            long eventDateMillis = invitedEventsModel.getDate() / 1000000;
            // Builds the same "date, time" text as the main list: the short day-month-year pattern
            // and HH:mm, from getDate() divided by 1,000,000.
            String date = "";
            String time = "";
            String whenStringTemplate = getString(R.string.events_when_text_template);

            String rawShortFormattedDate;
            String rawFormattedDate;
            String rawFormattedTime;

            SimpleDateFormat simpleDateFormat = new SimpleDateFormat();
            simpleDateFormat.applyLocalizedPattern(new CustomDateFormatter().getLocalizedDayMonthYearShortPattern(EventsActivity.this));
            rawShortFormattedDate = simpleDateFormat.format(eventDateMillis);

            simpleDateFormat = new SimpleDateFormat();
            simpleDateFormat.applyLocalizedPattern(new CustomDateFormatter().getLocalizedDayMonthYearPattern(EventsActivity.this));
            rawFormattedDate = simpleDateFormat.format(eventDateMillis);

            simpleDateFormat.applyLocalizedPattern("HH:mm");
            rawFormattedTime = simpleDateFormat.format(eventDateMillis);

            date = rawShortFormattedDate;
            time = rawFormattedTime;
            holder.whenText.setText(String.format(whenStringTemplate, date, time));

            setBanner(holder, invitedEventsModel.getImage().getBanner());
            holder.banner_image.setVisibility(View.VISIBLE);
            holder.info_container_top_space.setVisibility(View.VISIBLE);

            holder.item_collapsed_container.setVisibility(View.VISIBLE);
            holder.item_collapsed_root_clicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showEventInfo(invitedEventsModel.getEvent_id());
                }
            });

        }

        /**
         * Opens a chat with the creator taken from an EventsModel, with chat_id passed as the int
         * 0, then returns the screen to the all-events mode if needed.
         */
        private void openChatWithUser(EventsModel invitedEventsModel) {
            EventsActivity.this.startActivity(
                    new Intent(EventsActivity.this, ChatActivity.class)
                            .putExtra("avatar", invitedEventsModel.get_source().getCreator().getAvatar())
                            .putExtra("name", invitedEventsModel.get_source().getCreator().getName())
                            .putExtra("user_id", invitedEventsModel.get_source().getCreator().getId())
                            .putExtra("age", invitedEventsModel.get_source().getCreator().getAge())
                            .putExtra("chat_id", 0)
                            .putExtra("lastMsg_id", 0)
                            .putExtra("use_onBackPressed", true));
            if (current_screen_mode != MODE_ALL_EVENTS) {
                setScreenMode(MODE_ALL_EVENTS);
            }
        }


        /**
         * Same banner loading as the main adapter, for invited rows.
         */
        public void setBanner(EventsInvitedViewHolder holder, OwnedImageWithCrop image_url) {
            Glide.with(holder.banner_image)
                    .load(NetworkExt.ownedImageWithCropCdnToUrl(image_url, "banner"))
                    .apply(new RequestOptions())
                    .into(holder.banner_image);
        }

        @Override
        public int getItemCount() {
            return eventsInvitedArray.size();
        }
    }
}

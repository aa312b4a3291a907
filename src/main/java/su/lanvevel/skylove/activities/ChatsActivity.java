/*
 * Shows the user's private chats in a paged vertical list, with a horizontal strip of group chats
 * bound into a header slot at the top, and a keyword search mode that replaces the list with
 * search results. A tap opens ChatActivity. A long press builds a multi-selection that chooses
 * which extra toolbar appears for delete, pin, unpin or add-to-favorites; each action is confirmed
 * by a dialog, sent to the chat or profile API, and followed by a reload or re-search. The
 * activity, the adapter callbacks and the EventBus handlers share `chats`, `selectedItems`,
 * `current_chats_page`, `screen_mode` and the pending_shared_data_* fields. Incoming ACTION_SEND
 * or "ACTION_FORWARD" intents are parsed only after the header binds, and the next chat tapped
 * receives the parsed data as intent extras. Chat events from EventBus reload the list only in
 * list mode, so search results are not overwritten.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.android.gms.maps.model.LatLng;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.ChatsAdapter;
import su.lanvevel.skylove.adapters.GroupChatsAdapter;
import su.lanvevel.skylove.dialogs.CustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.GenericTwoButtonMessageDialogFragment;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.VipSuggestionCustomAlertDialog;
import su.lanvevel.skylove.events.BlockedUserEvent;
import su.lanvevel.skylove.events.LocationEvent;
import su.lanvevel.skylove.events.NotificationEvent;
import su.lanvevel.skylove.events.SystemChatChatReadEvent;
import su.lanvevel.skylove.events.SystemChatDeleteMessagesEvent;
import su.lanvevel.skylove.events.SystemChatMsgStatusEvent;
import su.lanvevel.skylove.events.SystemChatMsgSyncEvent;
import su.lanvevel.skylove.events.SystemChatNewMessageEvent;
import su.lanvevel.skylove.events.UpdateBadgesEvent;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.models.newmodels.AppGroupChatListItem;
import su.lanvevel.skylove.models.newmodels.AppPrivateChatItem;
import su.lanvevel.skylove.models.newmodels.UserOnlineStatusParcelable;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatInfoTranslate;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatInfoTranslateTrial;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.GroupChat;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatChatsRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatChatsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatDeleteRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatPinRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatPinResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomsResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSearchRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSearchResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PrivateChat;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PrivateChatFromSearch;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCoderRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.geo.PostGeoCoderResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteAddRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.profile.PostProfileFavoriteAddResponse;
import su.lanvevel.skylove.services.datamodels.BasicNotificationData;
import su.lanvevel.skylove.services.datamodels.NewMessage;
import su.lanvevel.skylove.tools.GravitySnapHelper;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.BottomSheetTab;
import su.lanvevel.skylove.ui.CurvedAndTiled;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.SmoothLinearLayoutManager;

public class ChatsActivity extends BasicNavigationScreenActivity {

    /**
     * Holds whether the most recent onScrolled delta had dy > 0. The bottom-of-list check needs it
     * so that merely resting at the end, or scrolling back up, does not request another page.
     */
    private boolean scrolledUP;
    private Geocoder geoCoder;
    private RecyclerView mRecycler;
    private ChatsAdapter mAdapter;
    /**
     * Group chat strip data, shared with GroupChatsAdapter. Slot 0 is the user's own group chat;
     * while its chat id is null, a tap on it opens group chat creation instead of a chat.
     */
    private List<AppGroupChatListItem> groupChatModels = new ArrayList<>();

    /**
     * Backing list handed to ChatsAdapter. Entries may be null (findChatById and unselectDialogs
     * skip nulls), and setHasNoChatsText treats fewer than two entries as empty in list mode
     * because of the header slot.
     */
    private ArrayList<AppPrivateChatItem> chats = new ArrayList<>();
    /**
     * Chat ids marked pinned. Rebuilt from the server on page 1 of getChats and on every search,
     * and adjusted locally after a successful pin or unpin.
     */
    private ArrayList<String> pinnedChatIds = new ArrayList<>();
    /**
     * Chat ids whose user is a favorite. Rebuilt the same way as pinnedChatIds and extended
     * locally by finishAddingToFavorites in search mode.
     */
    private ArrayList<String> favoriteChatIds = new ArrayList<>();

    /**
     * Chats picked by long press. While non-empty, a plain tap toggles selection instead of
     * opening a chat, and the right toolbar button deletes instead of opening search. getChats,
     * unselectDialogs, finishDeletion and onResume empty it.
     */
    private ArrayList<AppPrivateChatItem> selectedItems = new ArrayList<>();
    private GroupChatsAdapter groupChatsAdapter;
    private SmoothLinearLayoutManager groupChatsLayoutManager;

    private View groupChatsView = null;

    private ImageView btn_left_group_chats, btn_right_group_chats;
    private LinearLayout chats_layout_group_chats;
    private RecyclerView groupChatsRecyclerView;

    private SwipeRefreshLayout swipe_refresh_layout;

    private Context thisActivityContext;

    // Шейред дата
    private View receive_shared_data_dialog_container;
    private ImageView receive_shared_data_dialog_content_image;
    private HtmlTextView receive_shared_data_dialog_description;

    /**
     * Two screen modes. Search mode stops paging, pull-to-refresh and event-driven reloads so the
     * shown results stay put.
     */
    private final int SCREEN_MODE_CHAT_LIST = 0;
    private final int SCREEN_MODE_MESSAGE_SEARCH = 1;

    private int screen_mode = SCREEN_MODE_CHAT_LIST;

    private Preferences mPref;

    /**
     * Any NewMessage notification reloads the current page, in either screen mode. POSTING
     * delivers on the poster's thread, so the reload is moved to the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onNotification(BasicNotificationData basicNotificationData) {

        if(basicNotificationData instanceof NewMessage) {
            runOnUiThread(()->{
                getChats();
            });
        }
    }

    private FrameLayout toolbar_container;

    private EditText chats_search_toolbar_edit;
    private ImageView chats_search_toolbar_btn_search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Placeholder own-chat entry built from the stored avatar and sex, so the strip has a
        // first slot before getChatRooms answers. Its null chat id routes a tap to
        // CreateGroupChatActivity.
        AppGroupChatListItem own_chat_item = new AppGroupChatListItem(
                null, null, NetworkExt.imageIdToCdnUrl(App.getPreferences().getString("avatar", null)),
                App.getPreferences().getInt("sex", 0), false, null);
        groupChatModels.add(own_chat_item);

        // Paired with the unregister in onDestroy. Every @Subscribe method below stays live
        // between the two calls.
        EventBus.getDefault().register(this);
        mPref = new Preferences(this);

        // The layout goes into mFrame, a container provided by the base navigation activity.
        getLayoutInflater().inflate(R.layout.activity_chats, mFrame);
        geoCoder = new Geocoder(this, Locale.getDefault());

        thisActivityContext = this;

        // Диалог получения шаред даты
        receive_shared_data_dialog_container = findViewById(R.id.receive_shared_data_dialog_container);
        receive_shared_data_dialog_container.setVisibility(View.GONE);
        receive_shared_data_dialog_content_image = findViewById(R.id.receive_shared_data_dialog_content_image);
        receive_shared_data_dialog_description = findViewById(R.id.receive_shared_data_dialog_description);

        // Фрейм тулбара
        toolbar_container = findViewById(R.id.toolbar_container);

        // Поле для ввода ключевого текста поиска сообщений и дипалогов
        chats_search_toolbar_edit = findViewById(R.id.chats_search_toolbar_edit);
        // Setting IME_ACTION_SEARCH makes the soft keyboard show a search key for this field.
        chats_search_toolbar_edit.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        chats_search_toolbar_edit.setOnEditorActionListener(new EditText.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {

                // When the action comes with no KeyEvent the listener returns false before
                // actionId is checked, so only actions delivered with a key event reach the search
                // branch below.
                if (event == null) {
                    return false;
                }

                // IME search, done, send or a hardware Enter key-down all run the search button's
                // handler. That handler also hides the keyboard and resets the page, so those
                // steps are not repeated here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH ||
                        actionId == EditorInfo.IME_ACTION_DONE ||
                        actionId == EditorInfo.IME_ACTION_SEND ||
                        event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    // Запускаем поиск
                    chats_search_toolbar_btn_search.callOnClick();
                    return true;
                }
                return false;
            }
        });
        chats_search_toolbar_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                // The search icon is dimmed to half opacity while the field is empty, matching the
                // rule used when search mode is entered.
                chats_search_toolbar_btn_search.setAlpha(editable.length() > 0 ? 1.0f : 0.5f);
                // Every edit starts a search request. getChatsByKeyword ignores an empty keyword,
                // so clearing the field leaves the last results on screen.
                getChatsByKeyword(editable.toString());
            }
        });

        chats_search_toolbar_btn_search = findViewById(R.id.chats_search_toolbar_btn_search);
        // Search button handler. It must run after the field lookup above, because it reads the
        // field's window token and text.
        chats_search_toolbar_btn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Скрываем клавиатуру и запускаем поиск
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    // Passing flags 0 hides the keyboard unconditionally for the field's window.
                    imm.hideSoftInputFromWindow(chats_search_toolbar_edit.getWindowToken(), 0);
                }
                // Focus is dropped together with the keyboard, so the field stops taking input
                // until the user taps it again.
                chats_search_toolbar_edit.clearFocus();

                // Возвращаемся к первой странице поиска
                current_chats_page = 1;

                // Запускаем поиск
                getChatsByKeyword(chats_search_toolbar_edit.getText().toString());
            }
        });

        // The right toolbar button has two roles. With a selection it starts deletion, which is
        // confirmed by a dialog; otherwise it enters search mode and clears the list.
        mToolbarBtnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(selectedItems.size() > 0) {

                    deleteChatDialogs();
                } else {

                    // Активируем режим поиска
                    setToMessageSearchMode(true);

                }

            }
        });

        // The extra toolbar's delete button leads to the same confirmed deletion. It does nothing
        // when nothing is selected.
        toolbar_additional_btn_right_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if(selectedItems.size() > 0) {

                    deleteChatDialogs();

                }
            }
        });

        toolbar_additional_btn_right_add_to_favorites.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(selectedItems.size() > 0) {
                    // The confirmation dialog lets the user cancel before any request is sent.
                    GenericTwoButtonMessageDialogFragment dialog_add_to_favorites = new GenericTwoButtonMessageDialogFragment();
                    dialog_add_to_favorites.setTextTitle(getString(R.string.user_action_menu_btn_add_to_favorites));
                    dialog_add_to_favorites.setTextSubtitle(getString(R.string.assorted_add_user_to_favorites_confirmation));
                    dialog_add_to_favorites.setButtonNegativeText(getString(R.string.cancel));
                    dialog_add_to_favorites.setButtonPositiveText(getString(R.string.assorted_add_user_to_favorites_confirmation_btn_add));
                    dialog_add_to_favorites.setPositiveListener(v -> {

                        // addUsersToFavorites reads selectedItems when the button is pressed, so
                        // changes to the selection while the dialog is open are included.
                        addUsersToFavorites();
                        dialog_add_to_favorites.dismiss();
                    });
                    dialog_add_to_favorites.setNegativeListener(v -> {dialog_add_to_favorites.dismiss();});
                    dialog_add_to_favorites.show(getSupportFragmentManager());
                }
            }
        });

        toolbar_additional_btn_right_pin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Показываем диалог
                TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(
                        ChatsActivity.this,
                        true,
                        true,
                        getString(R.string.dialog_pin_chats_text),
                        getString(R.string.dialog_global_btn_cancel),
                        getString(R.string.dialog_pin_chats_btn_pin),
                        getString(R.string.chats_pin_title));

                dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick() {

                        // true sends a pin request for every selected chat. The success path then
                        // adds their ids to pinnedChatIds and reloads.
                        pinDialogs(true);
                    }
                });

                dialog.show();
            }
        });

        toolbar_additional_btn_right_unpin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Показываем диалог
                TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(
                        ChatsActivity.this,
                        true,
                        true,
                        getString(R.string.dialog_unpin_chats_text),
                        getString(R.string.dialog_global_btn_cancel),
                        getString(R.string.dialog_unpin_chats_btn_pin),
                        getString(R.string.chats_unpin_title));

                dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick() {

                        // false sends an unpin request for the same ids and, on success, removes
                        // them from pinnedChatIds.
                        pinDialogs(false);
                    }
                });

                dialog.show();
            }
        });

        // Список диалогов

        mRecycler = findViewById(R.id.chats_list);

        // Vertical, non-reversed layout, so canScrollVertically(1) below means "more content
        // further down".
        LinearLayoutManager mManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecycler.setLayoutManager(mManager);
        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // dy is zero or negative for upward moves. Such moves reset the flag, so reaching
                // the end while scrolling up does not load a page.
                if (dy > 0) {
                    scrolledUP = true;
                } else {
                    scrolledUP = false;
                }

                // canScrollVertically(1) is false once the last item is fully shown. Together with
                // a downward scroll this triggers loading of the next page.
                if (!recyclerView.canScrollVertically(1) && scrolledUP) {
                    // Докручено до низа. Грузим следующую страницу
                    if(screen_mode != SCREEN_MODE_MESSAGE_SEARCH) {
                        // The refresh indicator acts as an in-flight flag. A second page is not
                        // requested until getChats' callbacks turn it off.
                        if (!swipe_refresh_layout.isRefreshing()) {
                            swipe_refresh_layout.setRefreshing(true);
                            // Pages are 1-based. The counter is advanced before the request, and a
                            // request that gets no response moves it back.
                            current_chats_page++;
                            getChats();
                        }
                    }
                }
            }
        });

        // Permission is requested only when neither fine nor coarse location is granted. Request
        // code 0 is matched in onRequestPermissionsResult.
        if (ActivityCompat.checkSelfPermission(thisActivityContext,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(thisActivityContext,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            App.getLogHelper().logInfo("ChatsActivity", "Нет прав на получение местоположения. Запрашиваю...");
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
        }

        // The adapter receives the same `chats` list object that the methods below change. Each
        // change therefore has to be followed by a notify call.
        mAdapter = new ChatsAdapter(Glide.with(this), thisActivityContext, chats, new ChatsAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(final int position) {

                // With no selection active, a tap either forwards pending shared data or opens the
                // chat. During selection it is routed to the long-press handler, which toggles
                // that row.
                if(selectedItems.size() == 0) {

                    // A non-null pending type means an incoming share was parsed and is waiting
                    // for a target chat.
                    if (pending_shared_data_type != null) {

                        // Нужно показать диалог подтверждения и переслать данные при подтверждении
                        TwoButtonsMessageCustomAlertDialog dialog_chat_share_confirmation = new TwoButtonsMessageCustomAlertDialog(
                                ChatsActivity.this,
                                true,
                                true,
                                null,
                                getString(R.string.dialog_global_btn_cancel),
                                getString(R.string.dialog_chat_share_confirmation_btn_share),
                                getString(R.string.dialog_chat_share_confirmation_question) + " " + chats.get(position).getUser().getName() + "?");

                        // Cancel clears only the type and hides the share banner. Taps check only
                        // the type, so later taps open chats normally.
                        dialog_chat_share_confirmation.setNegativeButtonListener(new TwoButtonsMessageCustomAlertDialog.NegativeButtonListener() {
                            @Override
                            public void onClick() {

                                pending_shared_data_type = null;
                                dialog_chat_share_confirmation.dismiss();
                                receive_shared_data_dialog_container.setVisibility(View.GONE);
                            }
                        });

                        dialog_chat_share_confirmation.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                            @Override
                            public void onClick() {

                                dialog_chat_share_confirmation.dismiss();

                                // Share path. lastMsg_id carries the chat's last message id here,
                                // while the normal path sends 0. All pending_shared_data_* fields
                                // are passed, and ChatActivity gets unused ones as null or 0.
                                startActivity(new Intent(getApplicationContext(), ChatActivity.class)
                                        .putExtra("avatar", chats.get(position).getUser().getAvatar().getId())
                                        .putExtra("name", chats.get(position).getUser().getName())
                                        .putExtra("user_id", chats.get(position).getUser().getUser_id())
                                        .putExtra("age", chats.get(position).getUser().getAge())
                                        .putExtra("online_parcelable", new UserOnlineStatusParcelable(chats.get(position).getUser().getOnline()))
                                        .putExtra("chat_id", chats.get(position).getChatId())
                                        .putExtra("lastMsg_id", chats.get(position).getLastMessage().getMessage_id())
                                        .putExtra("pending_shared_data_type" , pending_shared_data_type)
                                        .putExtra("pending_shared_data_extra_text", pending_shared_data_extra_text)

                                        .putExtra("pending_shared_data_extra_latitude", pending_shared_data_extra_latitude)
                                        .putExtra("pending_shared_data_extra_longitude", pending_shared_data_extra_longitude)
                                        .putExtra("pending_shared_data_extra_image_uri", pending_shared_data_extra_image_uri)
                                        .putExtra("pending_shared_data_extra_video_uri", pending_shared_data_extra_video_uri)
                                        .putExtra("pending_shared_data_extra_audio_uri", pending_shared_data_extra_audio_uri));

                                // Slide-in for the new screen while this one stays still. The
                                // normal open path uses the same pair.
                                overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_nothing);

                                // The type is cleared after the chat opens, so returning to this
                                // list does not offer the same share again.
                                pending_shared_data_type = null;

                                receive_shared_data_dialog_container.setVisibility(View.GONE);
                            }
                        });

                        dialog_chat_share_confirmation.show();
                    } else {

                        // Any exception while building the intent from the chat item is printed
                        // and swallowed, so the tap simply does nothing.
                        try {

                            // Only search results carry a keyword. For them the last message is
                            // the matched message, and its timestamp and id go out as
                            // from_message_date and found_message_id; list taps send 0 and null.
                            long message_date = 0;
                            if(chats.get(position).getSearchKeyword() != null) {
                                // Режим поиска, переходим сразу к нужному сообщению
                                message_date = chats.get(position).getLastMessage().getCreate();
                            }

                            String message_id = null;
                            if(chats.get(position).getSearchKeyword() != null) {
                                // Режим поиска, переходим сразу к нужному сообщению
                                message_id = chats.get(position).getLastMessage().getMessage_id();
                            }

                            startActivity(new Intent(getApplicationContext(), ChatActivity.class)
                                    .putExtra("avatar", chats.get(position).getUser().getAvatar().getId())
                                    .putExtra("name", chats.get(position).getUser().getName())
                                    .putExtra("user_id", chats.get(position).getUser().getUser_id())
                                    .putExtra("age", chats.get(position).getUser().getAge())
                                    .putExtra("online_parcelable", new UserOnlineStatusParcelable(chats.get(position).getUser().getOnline()))
                                    .putExtra("chat_id", chats.get(position).getChatId())
                                    .putExtra("lastMsg_id", 0)
                                    .putExtra("from_message_date", message_date)
                                    .putExtra("found_message_id", message_id));

                            overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_nothing);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // After opening, the right button goes back to the search icon and any extra
                    // toolbar is hidden.
                    mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_search);
                    hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                        @Override
                        public void onFinished() {

                        }
                    });
                } else {
                    // Reuses the long-press logic, so a tap during selection toggles exactly as a
                    // long press does.
                    mAdapter.getOnItemLongClickListener().onItemLongClick(position);
                }
            }
        }, new ChatsAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position) {

                // Rejects positions past the end of the list, which can happen when the list was
                // rebuilt between the press and this call.
                if (position < chats.size() && chats.size() > 0) {
                    // A long press during search swaps the search field for the normal title bar,
                    // so the extra toolbar can show. Hiding that toolbar later restores the search
                    // UI through the hideAdditionalToolbar override.
                    if (screen_mode == SCREEN_MODE_MESSAGE_SEARCH) {
                        // Заголовок выше тулбара
                        toolbar_container.setBackground(null);
                        mToolbarTitle.setVisibility(View.VISIBLE);
                        mToolbarBtnRight.setVisibility(View.VISIBLE);
                        chats_search_toolbar_btn_search.setVisibility(View.GONE);
                        chats_search_toolbar_edit.setVisibility(View.GONE);
                    }

                    if(!(chats.get(position).isSelected())) {
                        // Before the chat is selected, any earlier selected object with the same
                        // chat id is removed. The list can be rebuilt with new item objects while
                        // selectedItems keeps old ones.
                        String currentChatId = chats.get(position).getChatId();
                        for (Iterator<AppPrivateChatItem> iterator = selectedItems.iterator(); iterator.hasNext(); ) {

                            AppPrivateChatItem appPrivateChatItem = iterator.next();

                            if(appPrivateChatItem.getChatId().equals(currentChatId)) {
                                // Убираем выделение для этого чата
                                iterator.remove();

                                for(AppPrivateChatItem privateChatItem: chats) {
                                    if(privateChatItem.getChatId() == currentChatId) {
                                        privateChatItem.setSelected(false);

                                        mAdapter.notifyDataSetChanged();
                                    }
                                }
                            }
                        }
                        // The item object is added and flagged. notifyItemChanged redraws only
                        // that row.
                        selectedItems.add(chats.get(position));
                        chats.get(position).setSelected(true);
                        mAdapter.notifyItemChanged(position);
                    } else if(chats.get(position).isSelected()) {

                        // Deselecting removes this exact object from selectedItems and redraws the
                        // row.
                        selectedItems.remove(chats.get(position));
                        chats.get(position).setSelected(false);
                        mAdapter.notifyItemChanged(position);
                    }
                    // The toolbar variant follows the whole selection. Example: two chats, one
                    // pinned, no favorites gives canAddToFavorites true and both pin flags true,
                    // so delete+pin+unpin+favorite is shown. A single pinned favorite gives
                    // canAddToFavorites false and only canUnpin, so delete+unpin is shown.
                    if(selectedItems.size() > 0) {

                        // Установить текст к кнопке закреплений и открепления в зависимости от состояния выделенных элементов
                        boolean canAddToFavorites = true;
                        boolean canUnpin = false;
                        boolean canPin = false;

                        // canUnpin and canPin collect over all items, so a mixed selection sets
                        // both. canAddToFavorites turns false
                        // as soon as any selected user is already a favorite.
                        for(AppPrivateChatItem chat: selectedItems) {
                            // One favorite anywhere in the selection removes the add-to-favorites
                            // action for the whole selection.
                            if(chat.getUser().is_favorite()) {
                                canAddToFavorites = false;
                            }
                            canUnpin |= chat.getPinned();
                            canPin |= !chat.getPinned();
                        }

                        if(canAddToFavorites) {
                            if(canUnpin && canPin) {
                                showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN_AND_UNPIN_AND_FAVORITE);
                            } else if(canUnpin) {
                                showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE_AND_UNPIN_AND_ADDTOFAV);
                            } else if(canPin) {
                                showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN_AND_ADDTOFAV);
                            } else {
                                showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE);
                            }
                        } else {

                            // The size check only matters for a mixed pinned state. One item can
                            // never set both flags, so a single selection always falls through to
                            // the unpin or pin branch.
                            if(canUnpin && canPin && selectedItems.size() > 1) {
                                showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN_AND_UNPIN);
                            } else if(canUnpin) {
                                showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE_AND_UNPIN);
                            } else if(canPin) {
                                showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE_AND_PIN);
                            } else {
                                showAdditionalToolbar(TOOLBAR_ACTION_MENU_MODE_DELETE);
                            }
                        }

                    } else {
                        // An emptied selection hides the extra toolbar. In search mode the
                        // override then restores the search field.
                        hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                            @Override
                            public void onFinished() {

                            }
                        });

                    }
                }
            }
        });

        mRecycler.setAdapter(mAdapter);

        swipe_refresh_layout = findViewById(R.id.swipe_refresh_layout);
        // colorAccent tints the spinner. The spinner is turned on at once because onResume starts
        // loading the first page.
        swipe_refresh_layout.setColorSchemeResources(R.color.colorAccent);

        swipe_refresh_layout.setRefreshing(true);

        // Pull-to-refresh starts again from page 1 in list mode. In search mode it only stops the
        // indicator, since search results are not paged here.
        swipe_refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Возвращаемся к первой странице
                current_chats_page = 1;

                // Запускаем загрузку
                if(screen_mode != SCREEN_MODE_MESSAGE_SEARCH) {
                    getChats();
                } else {
                    swipe_refresh_layout.setRefreshing(false);

                }
            }
        });

        // Runs once per creation. Whether the dialog actually shows depends on the counters stored
        // in preferences.
        showVipSuggestionDialog();

        // Shows the base layout's switch area. The all/unread toggle on the right filters the
        // list: checked means all chats, unchecked sends an unread-only request.
        home_users_switch_main_layout.setVisibility(View.VISIBLE);
        home_users_switch_main_layout.setPaddingRelative(0, 0, HelpFuncs.getPixelValueFromDP(thisActivityContext, 16), 0);

        // Переключатель на все диалоги/непрочитанные
        findViewById(R.id.full_switch_container).setVisibility(View.GONE);

        findViewById(R.id.right_switch_frame_background).setBackgroundResource(R.drawable.dummy_switch_background);

        findViewById(R.id.right_switch_frame_background2).setBackgroundResource(R.drawable.dummy_switch_background_2);

        home_users_switch_right.setThumbResource(R.drawable.messages_switch_selector);
        home_users_switch_right.setClickable(true);
        home_users_switch_right.setFocusable(true);
        // The switch starts checked, so the first load requests all chats. setMessagesSwitchValues
        // then draws the label for that state.
        home_users_switch_right.setChecked(true);

        setMessagesSwitchValues(home_users_switch_right.isChecked());

        // Увеличиваем свитч в 1.1 раза
        home_users_switch_right.post(()->{
            ViewGroup.LayoutParams layoutParams = home_users_switch_right.getLayoutParams();
            layoutParams.width = (int)(layoutParams.width * 1.1);
            home_users_switch_right.setScaleX(1.1f);
            home_users_switch_right.setScaleY(1.1f);
            home_users_switch_right.setLayoutParams(layoutParams);
            home_users_switch_right.setPadding(
                    home_users_switch_right.getPaddingLeft(),
                    home_users_switch_right.getPaddingTop(),
                    new HelpFuncs().dpToPx(6, this),
                    home_users_switch_right.getPaddingBottom()
            );
        });

        // Toggling the filter updates the label and reloads from page 1. The request reads the
        // switch's new state.
        home_users_switch_right.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                setMessagesSwitchValues(b);

                current_chats_page = 1;
                getChats();
            }
        });

    }

    /**
     * Moves and restyles the toggle label: left-aligned "all chats" when checked, right-aligned
     * "unread" when not, with the start and end margins swapped between the two. Text colour and
     * background read the switch itself, which matches the argument at both call sites.
     */
    private void setMessagesSwitchValues(boolean isChecked) {

        home_users_switch_right_text.setText(getString(isChecked ? R.string.all_chats_text : R.string.unread_chats_text));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_width), FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = isChecked ? Gravity.START | Gravity.CENTER_VERTICAL : Gravity.END | Gravity.CENTER_VERTICAL;

        if (!isChecked) {
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_left));
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_right));
        }  else {
            params.setMarginStart(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_right));
            params.setMarginEnd(getResources().getDimensionPixelSize(R.dimen.home_users_switch_text_margin_left));
        }
        home_users_switch_right_text.setAllCaps(true);
        home_users_switch_right_text.setMaxLines(1);
        home_users_switch_right_text.setEllipsize(TextUtils.TruncateAt.END);

        home_users_switch_right_text.setLayoutParams(params);
        home_users_switch_right_text.setGravity(Gravity.CENTER);
        home_users_switch_right_text.setTextColor(home_users_switch_right.isChecked() ? getResources().getColor(R.color.all_messages_switch_text_color) : getResources().getColor(R.color.white));

        home_users_switch_right_container.setBackgroundResource(home_users_switch_right.isChecked() ? R.drawable.all_messages_switch_background : R.drawable.unread_messages_switch_background);
    }

    /**
     * Rations the VIP suggestion. The first visit only records a timestamp. Once more than
     * 172,800,000 ms (two days) have passed, the first visit sets the counter to 1 without showing
     * anything, and the next visit shows the dialog. Showing it resets the counter to 0 and the
     * timestamp to that time.
     */
    private void showVipSuggestionDialog() {
        int attemptsToday = mPref.getValue("vipSuggestionChatsAttemptsToday", 0);
        long lastShowTimeMillis = mPref.getValue("vipSuggestionChatsLastShowTimeMillis", 0L);
        final long currentTimeMillis = System.currentTimeMillis();
        boolean showDialog = false;
        if (lastShowTimeMillis < 1) {
            mPref.setValue("vipSuggestionChatsLastShowTimeMillis", currentTimeMillis);
        } else if (currentTimeMillis - lastShowTimeMillis > 2 * 24 * 60 * 60 * 1000) {
            if (attemptsToday > 0) {
                showDialog = true;
            } else {
                mPref.setValue("vipSuggestionChatsAttemptsToday", 1);
            }
        }
        if (showDialog) {
            VipSuggestionCustomAlertDialog dialog = new VipSuggestionCustomAlertDialog(this);
            dialog.setOnShowListener(new CustomAlertDialog.OnShowListener() {
                @Override
                public void onShow() {
                    // The counters are reset when the dialog actually appears, not when it is
                    // created, so a dialog that never shows is offered again on the next visit.
                    mPref.setValue("vipSuggestionChatsAttemptsToday", 0);
                    mPref.setValue("vipSuggestionChatsLastShowTimeMillis", currentTimeMillis);
                }
            });
            dialog.show();
        }
    }

    /**
     * Replaces the caller's callback with one that puts the search toolbar back when the hide
     * finishes in search mode. Every caller in this class passes an empty callback.
     */
    @Override
    public void hideAdditionalToolbar(OnHideAdditionalToolbarListener onHide) {

        super.hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
            @Override
            public void onFinished() {

                if(screen_mode == SCREEN_MODE_MESSAGE_SEARCH) {
                    // false keeps the current results and the typed keyword and only restores the
                    // search UI.
                    setToMessageSearchMode(false);
                }
            }
        });
    }

    /**
     * Re-runs setupGroupChats to install the header binder and header slot, then empties the list.
     * Callers must notify the adapter afterwards.
     */
    private void clearChats() {
        setupGroupChats();
        chats.clear();
    }

    /**
     * Switches to search mode. clear_list true is used when the user enters search: it drops the
     * selection, the rows and the keyword. false only rebuilds the toolbar.
     */
    private void setToMessageSearchMode(boolean clear_list) {

        if(clear_list) {
            // Очищаем список и переключаем режим
            selectedItems.clear();
            clearChats();
            mAdapter.notifyDataSetChanged();

            chats_search_toolbar_edit.setText("");
        }

        // Основной переключатель
        home_users_switch_main_layout.setVisibility(View.GONE);
        // The all/unread filter has no effect on search results, so the switch area is hidden.
        findViewById(R.id.full_switch_container).setVisibility(View.GONE);

        screen_mode = SCREEN_MODE_MESSAGE_SEARCH;

        // In search mode the left button becomes a back arrow. Its handler is replaced here and
        // set back in setToChatListMode.
        mToolbarBtnLeft.setImageResource(R.drawable.toolbar_ic_back);

        mToolbarBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A mode other than -1 means an extra toolbar is open. Back first closes it and
                // clears the selection; only a second press leaves search.
                if(current_action_menu_mode != -1) {

                    // Нажатие на кнопку назад с открытым контекстным меню
                    unselectDialogs();
                    hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                        @Override
                        public void onFinished() {

                        }
                    });
                } else {
                    setToChatListMode();
                }
            }
        });

        toolbar_container.setBackgroundResource(R.drawable.search_city_background_nptch);
        mToolbarTitle.setVisibility(View.GONE);
        mToolbarBtnRight.setVisibility(View.GONE);

        chats_search_toolbar_btn_search.setVisibility(View.VISIBLE);
        // Alpha follows the same rule as the text watcher: half opacity while the field is empty.
        chats_search_toolbar_btn_search.setAlpha(chats_search_toolbar_edit.getText().length() < 1 ? 0.5f : 1.0f);

        chats_search_toolbar_edit.setVisibility(View.VISIBLE);
        chats_search_toolbar_edit.requestFocus();

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(imm != null) {
            // The literal 1 is the SHOW_IMPLICIT flag of InputMethodManager.
            imm.showSoftInput(chats_search_toolbar_edit, 1);
        }

        // The group strip and the empty-list text are hidden, so only search results remain.
        chats_layout_group_chats.setVisibility(View.GONE);
        mFrameHasNoneText.setVisibility(View.GONE);
    }

    /**
     * Leaves search. Restores the title bar and the switch, clears the keyword, hides the keyboard
     * and reloads both the group strip and the chat list.
     */
    private void setToChatListMode() {

        screen_mode = SCREEN_MODE_CHAT_LIST;

        home_users_switch_main_layout.setVisibility(View.VISIBLE);
        // The full switch container stays hidden in both modes; only the main switch layout comes
        // back.
        findViewById(R.id.full_switch_container).setVisibility(View.GONE);

        mToolbarBtnLeft.setImageResource(R.drawable.toolbar_ic_villona);

        toolbar_container.setBackground(null);
        mToolbarTitle.setVisibility(View.VISIBLE);
        mToolbarBtnRight.setVisibility(View.VISIBLE);

        chats_search_toolbar_btn_search.setVisibility(View.GONE);

        chats_search_toolbar_edit.setVisibility(View.GONE);
        chats_search_toolbar_edit.setText("");

        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if(imm != null) {
            imm.hideSoftInputFromWindow(chats_search_toolbar_edit.getWindowToken(), 0);
        }

        mToolbarBtnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In list mode the left button leaves for HomeActivity and finishes this one.
                startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                finish();
            }
        });

        // Both loads start together. getGroupChats also calls setupGroupChats, so the header slot
        // is in place before either response arrives.
        getGroupChats();
        getChats();
    }

    /**
     * forced true pins, false unpins, every selected chat in one request. On an OK reply with
     * data, pinnedChatIds is adjusted first. Any parsed body, OK or error, then clears the
     * selection and reloads or re-searches. A non-200 status or a null body leaves everything as
     * it was.
     */
    private void pinDialogs(boolean forced) {

        List<String> chat_ids = new ArrayList<>();
        for(int i = 0; i < selectedItems.size(); i++) {
            chat_ids.add(selectedItems.get(i).getChatId());
        }

        // The ids are copied into a new list, so clearing selectedItems later does not change the
        // request or the ids applied to pinnedChatIds.
        getApi().getChat().postChatPin(new PostChatPinRequest(chat_ids, forced)).enqueue(new Callback<PostChatPinResponse>() {
            @Override
            public void onResponse(Call<PostChatPinResponse> call, Response<PostChatPinResponse> response) {

                runOnUiThread(()->{
                    if (response.code() == 200) {
                        if(response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {

                                // Пин, анпин выполнен успешно. Закрываем контекстное меню и убираем выделение со всех диалогов
                                // Запускам методы загрузки (поиска) диалогов

                                if(!forced) {
                                    // removeAll drops every occurrence, while addAll can leave
                                    // duplicates if an id was already pinned; the page-1 reload
                                    // rebuilds the list anyway.
                                    pinnedChatIds.removeAll(chat_ids);
                                } else {
                                    pinnedChatIds.addAll(chat_ids);
                                }

                                if(screen_mode == SCREEN_MODE_MESSAGE_SEARCH) {
                                    unselectDialogs();
                                    hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                                        @Override
                                        public void onFinished() {

                                        }
                                    });

                                    // Сбрасываем текущую страницу
                                    current_chats_page = 1;

                                    // Запускаем поиск чатов по ключу
                                    getChatsByKeyword(chats_search_toolbar_edit.getText().toString());
                                } else {
                                    unselectDialogs();
                                    hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                                        @Override
                                        public void onFinished() {

                                        }
                                    });

                                    getChats();
                                }

                            } else {

                                // A server-side error is not shown to the user. The selection is
                                // still dropped and the list refreshed, so the rows show the
                                // server's real pin state.
                                unselectDialogs();
                                hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                                    @Override
                                    public void onFinished() {

                                    }
                                });

                                if(screen_mode == SCREEN_MODE_MESSAGE_SEARCH) {

                                    // Сбрасываем текущую страницу
                                    current_chats_page = 1;

                                    // Запускаем поиск чатов по ключу
                                    getChatsByKeyword(chats_search_toolbar_edit.getText().toString());
                                } else {

                                    getChats();
                                }
                            }
                        }
                    }
                });

            }

            @Override
            public void onFailure(Call<PostChatPinResponse> call, Throwable t) {

                runOnUiThread(()->{
                    // On a transport failure the selection and the extra toolbar stay, so the user
                    // can retry.
                    Toast.makeText(ChatsActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * Sends the user ids, not the chat ids, of all selected chats. finishAddingToFavorites runs on
     * every HTTP response, success or not, and on failure too, so the selection is always dropped
     * afterwards.
     */
    private void addUsersToFavorites() {

        List<String> user_ids = new ArrayList<>();
        for(int i = 0; i < selectedItems.size(); i++) {
            user_ids.add(selectedItems.get(i).getUser().getUser_id());
        }

        getApi().getProfile().postProfileFavoriteAdd(new PostProfileFavoriteAddRequest(user_ids)).enqueue(new Callback<PostProfileFavoriteAddResponse>() {
            @Override
            public void onResponse(Call<PostProfileFavoriteAddResponse> call, Response<PostProfileFavoriteAddResponse> response) {

                runOnUiThread(()->{
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if ((response.body().getError() == ErrorCode.OK)) {

                                // Показываем сообщение с кнопкой открытия онлайна всех избранных
                                if (response.body().getData() != null) {

                                    // Показываем диалог
                                    TwoButtonsMessageCustomAlertDialog dialog_users_added_to_favorites = new TwoButtonsMessageCustomAlertDialog(
                                            ChatsActivity.this,
                                            false,
                                            true,
                                            null,
                                            getString(R.string.assorted_the_users_added_to_favorites_dialog_button_open_favorites),
                                            "OK",
                                            getString(R.string.assorted_the_users_added_to_favorites));

                                    // Despite its slot, the "negative" button carries the
                                    // open-favorites label. It opens HomeActivity with
                                    // openFavoriteUsers and records this screen as the last active
                                    // tab.
                                    dialog_users_added_to_favorites.setNegativeButtonListener(new TwoButtonsMessageCustomAlertDialog.NegativeButtonListener() {
                                        @Override
                                        public void onClick() {

                                            startActivity(new Intent(getApplicationContext(), HomeActivity.class)
                                                    .putExtra("openFavoriteUsers", true));

                                            App.setLastActiveTabType(BottomSheetTab.BottomSheetTabTypes.ChatsActivity);
                                            dialog_users_added_to_favorites.dismiss();
                                        }
                                    });

                                    dialog_users_added_to_favorites.show();
                                }
                            }
                        }
                    }

                    // Запускам методы загрузки (поиска) диалогов
                    finishAddingToFavorites();
                });
            }

            @Override
            public void onFailure(Call<PostProfileFavoriteAddResponse> call, Throwable t) {

                runOnUiThread(()->{
                    Toast.makeText(ChatsActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                    finishAddingToFavorites();
                });


            }
        });
    }

    /**
     * After a favorites request: in search mode, the selected chat ids are copied into
     * favoriteChatIds before unselectDialogs empties selectedItems, then the search is repeated.
     * In list mode, page 1 logic in getChats rebuilds the favorites from the server.
     */
    private void finishAddingToFavorites() {
        if(screen_mode == SCREEN_MODE_MESSAGE_SEARCH) {

            // This must run before unselectDialogs. On the UI thread runOnUiThread runs at once,
            // so afterwards selectedItems would already be empty.
            for(AppPrivateChatItem chatItem: selectedItems) {
                if(!favoriteChatIds.contains(chatItem.getChatId())) {
                    favoriteChatIds.add(chatItem.getChatId());
                }
            }

            unselectDialogs();
            hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                @Override
                public void onFinished() {

                }
            });

            // Сбрасываем текущую страницу
            current_chats_page = 1;

            // Запускаем поиск чатов по ключу
            getChatsByKeyword(chats_search_toolbar_edit.getText().toString());
        } else {
            unselectDialogs();
            hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                @Override
                public void onFinished() {

                }
            });

            getChats();
        }
    }

    /**
     * Clears every row's flag and the selection list in one pass on the UI thread. When already on
     * that thread, runOnUiThread runs the body immediately rather than queuing it.
     */
    private void unselectDialogs() {

        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (AppPrivateChatItem chat : chats) {
                    if (chat != null) {
                        chat.setSelected(false);
                    }
                }

                // A full refresh is used because any number of rows may have been flagged.
                mAdapter.notifyDataSetChanged();
                selectedItems.clear();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // Code 0 is the location request from onCreate. Only the first result, fine location, is
        // checked before LocationEvent(1) is posted.
        if (requestCode == 0) {

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                EventBus.getDefault().post(new LocationEvent(1));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Subscribe
    public void onEvent(final UpdateBadgesEvent e) {

        // Badge updates only refresh notification counters through the base class; the chat list
        // is not reloaded.
        getNotifyInfo();
    }

    @Subscribe
    public void onEvent(final SystemChatNewMessageEvent e) {

        // Server chat events reload the current page only in list mode. In search mode the results
        // on screen are kept.
        if(screen_mode != SCREEN_MODE_MESSAGE_SEARCH) {
            getChats();
        }
    }

    @Subscribe
    public void onEvent(final SystemChatMsgSyncEvent e) {

        if(screen_mode != SCREEN_MODE_MESSAGE_SEARCH) {
            getChats();
        }
    }

    @Subscribe
    public void onEvent(final SystemChatMsgStatusEvent e) {

        if(screen_mode != SCREEN_MODE_MESSAGE_SEARCH) {
            getChats();
        }
    }

    @Subscribe
    public void onEvent(final SystemChatChatReadEvent e) {

        if(screen_mode != SCREEN_MODE_MESSAGE_SEARCH) {
            getChats();
        }
    }

    @Subscribe
    public void onEvent(final SystemChatDeleteMessagesEvent e) {

        if(screen_mode != SCREEN_MODE_MESSAGE_SEARCH) {
            getChats();
        }
    }

    @Subscribe
    public void onEvent(final NotificationEvent e) {
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onBlockedUserEvent(final BlockedUserEvent e) {

        // A blocked user triggers the base class's button and activity refresh; this screen's list
        // is left alone.
        setButtons(0);

        setActivity(true);
    }

    /**
     * Scrolls one item before the first fully visible one. At position 0 this arrow is made
     * invisible by the strip's scroll listener.
     */
    private ImageView.OnClickListener onTabsPreviousClickListener = new ImageView.OnClickListener() {
        @Override
        public void onClick(View v) {

            groupChatsRecyclerView.smoothScrollToPosition(groupChatsLayoutManager.findFirstCompletelyVisibleItemPosition() - 1);
        }
    };

    /**
     * Scrolls one item past the last fully visible one, revealing the next group chat.
     */
    private ImageView.OnClickListener onTabsNextClickListener = new ImageView.OnClickListener() {
        @Override
        public void onClick(View v) {

            groupChatsRecyclerView.smoothScrollToPosition(groupChatsLayoutManager.findLastCompletelyVisibleItemPosition() + 1);
        }
    };

    /**
     * Each return to the screen resets the title and right icon, drops any selection and closes
     * the extra toolbar. In list mode it also reloads the chats and the group strip.
     */
    @Override
    protected void onResume() {

        super.onResume();

        setButtons(1);

        if(screen_mode != SCREEN_MODE_MESSAGE_SEARCH) {
            getChats();
        }

        mToolbarTitle.setText(getString(R.string.chats_title));
        mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_search);

        unselectDialogs();

        // Закрываем контекстное меню
        hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
            @Override
            public void onFinished() {

            }
        });

        mTabsShadow.setBackgroundResource(R.drawable.tabs_shadow_old);
        mTabsShadow.setVisibility(View.VISIBLE);

        selectedItems.clear();

        if(screen_mode != SCREEN_MODE_MESSAGE_SEARCH) {
            getGroupChats();
        }

        // Clears spinners left on group chat tiles by an earlier tap.
        hideGroupChatItemsProgressBars();
    }

    // Чтобы предугадать координаты показываемых изображений локации
    private interface GetCoordinatesByAddressListener {

        /**
         * onSuccess may receive null when the platform geocoder finds no candidate, and callers
         * treat null as failure. onError gets the server's error code.
         */
        void onSuccess(LatLng obtainedCoordinates);
        void onError(Integer error_code);
    }

    /**
     * Geocoder lookups block, so they run on a new thread. If the geocoder finds nothing or throws
     * IOException, the address is sent to the server geocoder. Listener calls are moved to the UI
     * thread; a network failure shows only a toast.
     */
    private void getCoordinatesByAddress(String address, final GetCoordinatesByAddressListener getCoordinatesByAddressListener) {

        new Thread(() -> {
        LatLng p1 = null;
        try {
            // maxResults 1 keeps only the best match. Its latitude and longitude become the
            // result.
            List<Address> address_candidates = geoCoder.getFromLocationName(address, 1);
            if (address_candidates.size() > 0) {

                p1 = new LatLng(address_candidates.get(0).getLatitude(), address_candidates.get(0).getLongitude());
            }
            final LatLng found = p1;
            runOnUiThread(() -> getCoordinatesByAddressListener.onSuccess(found));
        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // Если не получилось вытащить геокодером, запрашиваем с сервера
        if(p1 == null) {
            // Server fallback. An OK reply with data gives coordinates, another error code goes to
            // onError, and a non-200 status or null body calls neither.
            getApi().getGeo().postGeoCoder(new PostGeoCoderRequest(address)).enqueue(new Callback<PostGeoCoderResponse>() {
                @Override
                public void onResponse(Call<PostGeoCoderResponse> call, Response<PostGeoCoderResponse> response) {
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {

                                // Колбек на успех и возврат координат
                                runOnUiThread(()->{
                                    getCoordinatesByAddressListener.onSuccess(new LatLng(response.body().getData().getLat(), response.body().getData().getLng()));
                                });
                            } else {

                                runOnUiThread(()->{
                                        getCoordinatesByAddressListener.onError(response.body().getError());
                                });
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Call<PostGeoCoderResponse> call, Throwable t) {

                    runOnUiThread(()->{
                        Toast.makeText(ChatsActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                    });
                }
            });
        }
        }).start();
    }

    /**
     * Pending share state. A non-null type means a share is waiting for a target chat, and only
     * the fields for that type are filled. The chat tap path sends all of them as extras.
     */
    String pending_shared_data_type = null;
    String pending_shared_data_extra_text = null;
    double pending_shared_data_extra_latitude = 0;
    double pending_shared_data_extra_longitude = 0;
    Parcelable pending_shared_data_extra_image_uri = null;
    Parcelable pending_shared_data_extra_video_uri = null;
    Parcelable pending_shared_data_extra_audio_uri = null;


    /**
     * Fallback for text and for location links that cannot be resolved. It shows the share banner
     * with the text description and stores the text and its MIME type.
     */
    private void handleIncomingActionSendAsText(String intent_type, String shared_text) {
        // Выводим диалог с поля ввода
        receive_shared_data_dialog_description.setText(getString(R.string.dialog_chat_share_persistent_text) + " " +
                getString(R.string.dialog_chat_share_persistent_type_text));

        // Показываем диалог разрешения пересылки и сохраняем тип пересылки для дальнейшего использования
        receive_shared_data_dialog_container.setVisibility(View.VISIBLE);
        pending_shared_data_type = intent_type;
        pending_shared_data_extra_text = shared_text;
    }

    /**
     * Parses the launching intent into pending share state and fills the banner's description and
     * preview. It handles plain text (including map links), image, video and audio. After a typed
     * intent is processed its type is set to null, so repeated calls from each header bind do
     * nothing more.
     */
    private void handleIncomingActionSend() {

        Intent local_intent = getIntent();
        String action = local_intent.getAction();
        String type = local_intent.getType();

        // A custom "ACTION_FORWARD" action is accepted with the same handling as the platform's
        // ACTION_SEND.
        if ("ACTION_FORWARD".equals(action) || Intent.ACTION_SEND.equals(action)) {

            if (type != null) {
                if ("text/plain".equals(type)) {
                    String shared_text = local_intent.getStringExtra(Intent.EXTRA_TEXT);
                    if (shared_text != null) {

                        //Проверяем, если это ссылка на локацию
                        System.out.println(shared_text);
                        // Text containing a maps directions link is treated as a possible
                        // location. The whole shared text is passed to the geocoder as the address
                        // to resolve.
                        if (shared_text.contains("http://maps.google.com/maps?daddr=")) {

                            // Вытаскиваем локацию. Если не дастся - пытаемся переслать как текст
                            getCoordinatesByAddress(shared_text, new GetCoordinatesByAddressListener() {

                                @Override
                                public void onSuccess(LatLng obtainedCoordinates) {

                                    if(obtainedCoordinates != null) {

                                        // Загрузка изображения карты гугла и вывод диалога
                                        String coordsURL = HelpFuncs.getGmapsStaticURL(Float.toString((float)obtainedCoordinates.latitude), Float.toString((float)obtainedCoordinates.longitude));
                                        System.out.println(coordsURL);

                                        receive_shared_data_dialog_description.setText(getString(R.string.dialog_chat_share_persistent_text) + " " +
                                                getString(R.string.dialog_chat_share_persistent_type_location));

                                        if (receive_shared_data_dialog_content_image != null) {

                                            RequestOptions options = new RequestOptions();
                                            // Every preview uses RGB_565, a circular crop and
                                            // downsampling to at most 1024 pixels, which keeps the
                                            // banner image small in memory.
                                            options.format(DecodeFormat.PREFER_RGB_565).circleCrop().downsample(new CustomDownsampleStrategyAtMost(1024));

                                            Glide.with(ChatsActivity.this)
                                                    .load(coordsURL)
                                                    .apply(options)
                                                    .into(receive_shared_data_dialog_content_image);
                                        }

                                        // Показываем диалог разрешения пересылки и сохраняем тип пересылки для дальнейшего использования
                                        receive_shared_data_dialog_container.setVisibility(View.VISIBLE);
                                        // A successful lookup is stored under the type "location",
                                        // not the intent's MIME type, along with the original text
                                        // and both coordinates.
                                        pending_shared_data_type = "location";
                                        pending_shared_data_extra_text = shared_text;
                                        pending_shared_data_extra_latitude = obtainedCoordinates.latitude;
                                        pending_shared_data_extra_longitude = obtainedCoordinates.longitude;
                                    } else {
                                        // Локацию не получилось вытащить, обрабатываем как текст
                                        handleIncomingActionSendAsText(type, shared_text);
                                    }
                                }

                                @Override
                                public void onError(Integer error_code) {
                                    // Локацию не получилось вытащить, обрабатываем как текст
                                    handleIncomingActionSendAsText(type, shared_text);
                                }
                            });

                        } else {
                            // Выводим диалог с поля ввода
                            handleIncomingActionSendAsText(type, shared_text);
                        }
                    }
                }
                else if (type.startsWith("image/")) {
                    String textExtra = local_intent.getStringExtra(Intent.EXTRA_TEXT);
                    // The stream extra is the shared file. Without it nothing is shown and no
                    // pending state is set, though any text extra is dropped.
                    Uri imageUri = local_intent.getParcelableExtra(Intent.EXTRA_STREAM);

                    // Проверяем, есть ли прикрепление
                    if (imageUri != null) {

                        //Выводим диалог с поля ввода
                        receive_shared_data_dialog_description.setText(getString(R.string.dialog_chat_share_persistent_text) + " " +
                                getString(R.string.dialog_chat_share_persistent_type_image));

                        if (receive_shared_data_dialog_content_image != null) {
                            RequestOptions options = new RequestOptions();
                            options.format(DecodeFormat.PREFER_RGB_565).circleCrop().downsample(new CustomDownsampleStrategyAtMost(1024));

                            Glide.with(this)
                                    .load(imageUri)
                                    .apply(options)
                                    .into(receive_shared_data_dialog_content_image);
                        }

                        // Показываем диалог разрешения пересылки и сохраняем тип пересылки для дальнейшего использования
                        receive_shared_data_dialog_container.setVisibility(View.VISIBLE);
                        pending_shared_data_type = type;
                        pending_shared_data_extra_text = textExtra;
                        // The stream is read again as a plain Parcelable for the pending field
                        // that goes into the chat intent.
                        pending_shared_data_extra_image_uri = local_intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    }
                } else if (type.startsWith("video/")) {

                    String textExtra = local_intent.getStringExtra(Intent.EXTRA_TEXT);
                    Uri imageUri = local_intent.getParcelableExtra(Intent.EXTRA_STREAM);

                    // Проверяем, есть ли прикрепление
                    if (imageUri != null) {

                        //Выводим диалог с поля ввода
                        receive_shared_data_dialog_description.setText(getString(R.string.dialog_chat_share_persistent_text) + " " +
                                getString(R.string.dialog_chat_share_persistent_type_video));

                        // Grabs one frame of the video on the UI thread to serve as its preview.
                        // It is null when retrieval fails.
                        Bitmap imagebp = getVideoFrame(imageUri);

                        if (receive_shared_data_dialog_content_image != null) {
                            RequestOptions options = new RequestOptions();
                            options.format(DecodeFormat.PREFER_RGB_565).circleCrop().downsample(new CustomDownsampleStrategyAtMost(1024));

                            Glide.with(this)
                                    .load(imagebp)
                                    .apply(options)
                                    .listener(new RequestListener<Drawable>() {
                                        @Override
                                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {

                                            try {
                                                imagebp.recycle();
                                            } catch (Exception e2) {
                                                e2.printStackTrace();
                                            }
                                            return false;
                                        }

                                        @Override
                                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {

                                            try {
                                                imagebp.recycle();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            return false;
                                        }
                                    })
                                    .into(receive_shared_data_dialog_content_image);
                        }

                        // Показываем диалог разрешения пересылки и сохраняем тип пересылки для дальнейшего использования
                        receive_shared_data_dialog_container.setVisibility(View.VISIBLE);
                        pending_shared_data_type = type;
                        pending_shared_data_extra_text = textExtra;
                        pending_shared_data_extra_video_uri = local_intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    }

                } else if (type.startsWith("audio/")) {

                    String textExtra = local_intent.getStringExtra(Intent.EXTRA_TEXT);
                    Uri imageUri = local_intent.getParcelableExtra(Intent.EXTRA_STREAM);

                    // Проверяем, есть ли прикрепление
                    if (imageUri != null) {

                        //Выводим диалог с поля ввода
                        receive_shared_data_dialog_description.setText(getString(R.string.dialog_chat_share_persistent_text) + " " +
                                getString(R.string.dialog_chat_share_persistent_type_audio));

                        if (receive_shared_data_dialog_content_image != null) {
                            RequestOptions options = new RequestOptions();
                            options.format(DecodeFormat.PREFER_RGB_565).circleCrop().downsample(new CustomDownsampleStrategyAtMost(1024));

                            // Audio has no picture, so a play icon is used as the preview.
                            Glide.with(this)
                                    .load(R.drawable.icon_play)
                                    .apply(options)
                                    .into(receive_shared_data_dialog_content_image);
                        }

                        // Показываем диалог разрешения пересылки и сохраняем тип пересылки для дальнейшего использования
                        receive_shared_data_dialog_container.setVisibility(View.VISIBLE);
                        pending_shared_data_type = type;
                        pending_shared_data_extra_text = textExtra;
                        pending_shared_data_extra_audio_uri = local_intent.getParcelableExtra(Intent.EXTRA_STREAM);

                    }
                }

                // Clearing the type marks the intent as handled. Both the type check above and the
                // banner check in setupGroupChats then treat it as already consumed.
                local_intent.setType(null);
            }
        }
    }

    /**
     * Returns one frame of the video, or null when the source cannot be read or decoded. The
     * retriever is released in every case.
     */
    private Bitmap getVideoFrame(Uri videoUri) {
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        try {
            mediaMetadataRetriever.setDataSource(thisActivityContext, videoUri);
            // With no time argument, getFrameAtTime picks a representative frame rather than a
            // frame at a given moment.
            return mediaMetadataRetriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            // release() declares IOException since API 29; nothing is left to undo then
            try { mediaMetadataRetriever.release(); } catch (java.io.IOException ignored) {}
        }
    }

    /**
     * Every visible tile is handled on its own, so a tile without the progress view does not stop
     * the loop. The outer catch covers lookup of the recycler itself.
     */
    private void hideGroupChatItemsProgressBars() {
        try {

            if(groupChatsRecyclerView != null) {
                for (int i = 0; i < groupChatsRecyclerView.getChildCount(); i++) {
                    try {
                        // Убираем прогрессбар у элемента с бэкенда
                        groupChatsRecyclerView.getChildViewHolder(groupChatsRecyclerView.getChildAt(i)).itemView.findViewById(R.id.chats_group_chats_progress_bar_circle).setVisibility(View.INVISIBLE);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {

        super.onStop();
    }

    @Override
    protected void onDestroy() {

        // Unregistering before super.onDestroy stops events from reaching this activity once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {

        // Back is handled in order: first a selection is cleared, then search mode goes back to
        // the list, and only in list mode with nothing selected does the activity close.
        if(selectedItems.size() > 0) {
            // Сбрасываем выбор в списке чатов
            unselectDialogs();
            hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                @Override
                public void onFinished() {

                }
            });
        } else {
            if(screen_mode != SCREEN_MODE_MESSAGE_SEARCH) {
                super.onBackPressed();
            } else {

                setToChatListMode();
            }
        }
    }

    @Override
    protected void onPause() {

        super.onPause();
    }

    /**
     * Installs the callback ChatsAdapter uses to bind the group strip header, then makes sure the
     * adapter list starts with a null header slot. An empty list gets one; a list whose first
     * entry is a real chat gets one inserted; a list already starting with null is left alone, so
     * repeated calls do not stack headers.
     */
    private void setupGroupChats() {
        mAdapter.onBindGroupChatsHolder = (View v)->{

            // Показ чатов
            final GravitySnapHelper groupChatsSnapHelper = new GravitySnapHelper(Gravity.START);

            // Strip views are looked up in the bound header view, not the activity, so these
            // fields follow the most recent bind.
            btn_left_group_chats = v.findViewById(R.id.chats_btn_left_group_chats);
            btn_right_group_chats = v.findViewById(R.id.chats_btn_right_group_chats);

            btn_left_group_chats.setOnClickListener(onTabsPreviousClickListener);
            btn_right_group_chats.setOnClickListener(onTabsNextClickListener);

            groupChatsRecyclerView = v.findViewById(R.id.chats_recycler_group_chats);
            groupChatsRecyclerView.setHasFixedSize(true);

            // A new horizontal layout manager is created on every bind; the arrow listeners read
            // this field, so they use the newest one.
            groupChatsLayoutManager = new SmoothLinearLayoutManager(this, RecyclerView.HORIZONTAL, false);

            groupChatsRecyclerView.setLayoutManager(groupChatsLayoutManager);

            // The adapter works on groupChatModels itself, so getGroupChats can refill that list
            // and notify without rebinding.
            groupChatsAdapter = new GroupChatsAdapter(Glide.with(this), thisActivityContext, groupChatModels, new GroupChatsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position, View v) {

                    // Any tile other than the first opens its group chat. The first tile opens a
                    // chat only once it has a chat id; otherwise it starts group chat creation.
                    if (position != 0 || groupChatModels.get(0).getChatId() != null) {
                        startActivity(new Intent(getApplicationContext(), GroupChatActivity.class)
                                .putExtra("chat_id", groupChatModels.get(position).getChatId())
                                .putExtra("avatar", groupChatModels.get(position).getAvatarUrl())
                                .putExtra("name", groupChatModels.get(position).getChatTitle())
                                .putExtra("user_id", groupChatModels.get(position).getOwner().getUser_id())
                                .putExtra("age", groupChatModels.get(position).getOwner().getAge())
                                .putExtra("online", 0)
                                .putExtra("chat_id", groupChatModels.get(position).getChatId())
                                .putExtra("lastMsg_id", 0)
                                .putExtra("owner", groupChatModels.get(position).getOwner().getUser_id().equals(mPref.getValue("user_id", ""))));
                        overridePendingTransition(R.anim.activity_slide_in_right, R.anim.activity_nothing);
                    } else {
                        // Создание своего чата
                        startActivity(new Intent(getApplicationContext(), CreateGroupChatActivity.class)
                                .putExtra("update", false)
                                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
                    }
                }
            });

            groupChatsRecyclerView.setAdapter(groupChatsAdapter);
            groupChatsRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

                // The last horizontal direction: 1 right, -1 left, 0 before any horizontal move.
                // Zero is handled as rightward.
                int scrollDirection = 0;

                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // When scrolling stops, the strip eases to the last visible tile after a
                    // rightward move or the first after a leftward one, at speed 600. A position
                    // of -1 (no visible item) is skipped.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && groupChatsRecyclerView != null && groupChatsLayoutManager != null) {

                        if (scrollDirection >= 0) {
                            if (groupChatsLayoutManager.findLastVisibleItemPosition() >= 0) {
                                groupChatsLayoutManager.smoothScrollToPosition(groupChatsRecyclerView, new RecyclerView.State(), groupChatsLayoutManager.findLastVisibleItemPosition(), 600.0f);
                            }
                        } else {
                            if (groupChatsLayoutManager.findFirstVisibleItemPosition() >= 0) {
                                groupChatsLayoutManager.smoothScrollToPosition(groupChatsRecyclerView, new RecyclerView.State(), groupChatsLayoutManager.findFirstVisibleItemPosition(), 600.0f);
                            }
                        }
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // Определяем, надо ли показывать кнопки управления списком
                    int totalItemCount = groupChatsLayoutManager.getItemCount();
                    int firstCompletelyVisibleItemPosition = groupChatsLayoutManager.findFirstCompletelyVisibleItemPosition();
                    int lastCompletelyVisibleItemPosition = groupChatsLayoutManager.findLastCompletelyVisibleItemPosition();

                    // The left arrow shows once the first tile is not fully visible. The right
                    // arrow needs more than four tiles with the last not fully visible; for
                    // example, 6 tiles with the last fully visible at position 3 shows it.
                    btn_left_group_chats.setVisibility(firstCompletelyVisibleItemPosition > 0 ? View.VISIBLE : View.INVISIBLE);
                    btn_right_group_chats.setVisibility(totalItemCount > 4 && lastCompletelyVisibleItemPosition != totalItemCount - 1 ? View.VISIBLE : View.INVISIBLE);

                    // Запоминаем направление прокрутки
                    if (dx > 0) {

                        scrollDirection = 1;

                        // The snap edge follows the direction of travel: END while moving right,
                        // START while moving left.
                        groupChatsSnapHelper.setGravity(Gravity.END);
                    } else if (dx < 0) {

                        scrollDirection = -1;

                        groupChatsSnapHelper.setGravity(Gravity.START);
                    }
                }
            });

            chats_layout_group_chats = v.findViewById(R.id.chats_layout_group_chats);

            // Re-links the adapter to the shared list and redraws it, so a rebind shows the latest
            // group chats.
            groupChatsAdapter.GroupChatModels = groupChatModels;
            groupChatsAdapter.notifyDataSetChanged();

            // Deferred by 1 ms, so the banner work runs after the current bind finishes.
            groupChatsRecyclerView.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // Since && binds tighter than ||, the banner shows when the action is not
                    // "ACTION_FORWARD" and either a typed ACTION_SEND intent is still unhandled or
                    // a share is pending. handleIncomingActionSend below may still show it for a
                    // forward.
                    receive_shared_data_dialog_container.setVisibility(!"ACTION_FORWARD".equals(getIntent().getAction()) && (Intent.ACTION_SEND.equals(getIntent().getAction()) && getIntent().getType() != null || pending_shared_data_type != null) ? View.VISIBLE : View.GONE);
                    if (receive_shared_data_dialog_container.getVisibility() == View.VISIBLE) {

                        try {
                            // Builds a tiled background with 4dp curved corners from the filled
                            // tile bitmap. Any failure, such as the drawable not being a
                            // BitmapDrawable, is printed and the banner keeps its old background.
                            Bitmap bmp = ((BitmapDrawable) ContextCompat.getDrawable(thisActivityContext, R.drawable.tile_background_filled)).getBitmap();
                            final CurvedAndTiled curvedAndTiledDrawable = new CurvedAndTiled(bmp, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics()));

                            ((LinearLayout) receive_shared_data_dialog_container).setBackground(curvedAndTiledDrawable);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Parsing runs on each header bind. After the first typed intent is handled
                    // its type is null, and later calls find nothing to do.
                    handleIncomingActionSend();
                }
            }, 1);

            // The strip container is shown on every bind. Search mode hides it again after results
            // arrive.
            chats_layout_group_chats.setVisibility(View.VISIBLE);
        };

        if (mAdapter.chats.size() == 0) {
            mAdapter.chats.add(0, null);
            mAdapter.notifyDataSetChanged();
        } else {
            if (mAdapter.chats.get(0) != null) {
                mAdapter.chats.add(0, null);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Reinstalls the header slot, then fetches group chats. An OK reply with data replaces the
     * whole strip: the server's own chat, or a placeholder with a null id when the user has none,
     * followed by all other rooms. Error replies leave the strip unchanged; a transport failure
     * shows a toast.
     */
    private void getGroupChats() {

        setupGroupChats();
        getApi().getChat().getChatRooms().enqueue(new Callback<PostChatRoomsResponse>() {
            @Override
            public void onResponse(Call<PostChatRoomsResponse> call, Response<PostChatRoomsResponse> response) {

                runOnUiThread(()->{
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if ((response.body().getError() == ErrorCode.OK) ) {

                                if (response.body().getData() != null) {

                                    //Берем свой чат или создаем пустой
                                    GroupChat own = response.body().getData().getChat_own();
                                    AppGroupChatListItem ownItem;

                                    if (own != null) {

                                        ownItem = new AppGroupChatListItem(
                                                own.getChat_id(), own.getTitle(),
                                                NetworkExt.imageIdToCdnUrl(own.getAvatar_id()), own.getGender(), own.getCan_take_over(),
                                                own.getOwner() != null ? own.getOwner() : null);
                                    } else {

                                        // Same placeholder as in onCreate. Its null chat id makes
                                        // the first tile open group chat creation.
                                        ownItem = new AppGroupChatListItem(
                                                null, null,
                                                NetworkExt.imageIdToCdnUrl(App.getPreferences().getString("avatar", null)),
                                                App.getPreferences().getInt("sex", 0), false, null);
                                    }

                                    // Создаем список остальных групповых чатов
                                    List<AppGroupChatListItem> remainItems = new ArrayList<>();
                                    if (response.body().getData().getChats() != null) {

                                        for (GroupChat chat_item : response.body().getData().getChats()) {
                                            AppGroupChatListItem item = new AppGroupChatListItem(
                                                    chat_item.getChat_id(), chat_item.getTitle(),
                                                    NetworkExt.imageIdToCdnUrl(chat_item.getAvatar_id()),
                                                    chat_item.getGender(), chat_item.getCan_take_over(), chat_item.getOwner() != null ? chat_item.getOwner() : null);
                                            remainItems.add(item);
                                        }
                                    }

                                    // The list is refilled in place rather than replaced, because
                                    // GroupChatsAdapter holds this same object.
                                    groupChatModels.clear();
                                    groupChatModels.add(ownItem); // Свой чат в списке всегда будет первым
                                    groupChatModels.addAll(remainItems); // Остальные
                                    groupChatsAdapter.GroupChatModels = groupChatModels;
                                    groupChatsAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(Call<PostChatRoomsResponse> call, Throwable t) {

                runOnUiThread(()->{
                    Toast.makeText(ChatsActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * Sets only the top padding, to the chat item top padding dimension; the other sides keep
     * their values.
     */
    private void setChatsRecyclerTopPaddingWithoutGroupChats() {

        mRecycler.setPadding(
                mRecycler.getPaddingLeft(),
                getResources().getDimensionPixelSize(R.dimen.chats_item_padding_top),
                mRecycler.getPaddingRight(),
                mRecycler.getPaddingBottom()
        );
    }

    /**
     * Linear scan by chat id that skips the null header entry. Returns null when absent, which
     * getChats uses to reject duplicates.
     */
    AppPrivateChatItem findChatById(String chatId) {

        for(AppPrivateChatItem item: chats) {
            if(item != null && item.getChatId().equals(chatId)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Does no ordering itself: it only re-runs setupGroupChats to re-ensure the null header slot
     * at index 0. List order stays as received, page after page.
     */
    void sortByPinned() {
        setupGroupChats();
    }

    // Номер текущей страницы диалогов
    int current_chats_page = 1;

    /**
     * Loads page current_chats_page and appends it to the list. Page 1 first clears the list and
     * the pinned and favorite ids. Pages are merged without duplicate chat ids. The selection and
     * extra toolbar are dropped up front, because row positions are about to change.
     */
    private void getChats() {

        selectedItems.clear();

        hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
            @Override
            public void onFinished() {

            }
        });

        // The page is captured for the failure path, which steps the counter back only if no other
        // code has changed it in the meantime.
        final int requested_page = current_chats_page;

        // The boolean asks for unread chats only when the switch is unchecked.
        getApi().getChat().postChatChats(new PostChatChatsRequest(current_chats_page, !home_users_switch_right.isChecked()), 2).enqueue(new Callback<PostChatChatsResponse>() {
            @Override
            public void onResponse(Call<PostChatChatsResponse> call, Response<PostChatChatsResponse> response) {

                runOnUiThread(()->{
                    if (response.code() == 200) {
                        if (response.body() != null) {
                            if ((response.body().getError() == ErrorCode.OK)) {

                                //Очищаем чат при первой странице
                                if (current_chats_page == 1) {
                                    // The check uses the page counter at response time. A
                                    // pull-to-refresh that reset it to 1 while a later page was
                                    // loading makes that late response clear the list.
                                    pinnedChatIds.clear();
                                    favoriteChatIds.clear();
                                    clearChats();
                                }

                                // A null data field counts as an empty page. The list then keeps
                                // its rows and only the empty-list text is updated.
                                for (PrivateChat chat : response.body().getData() != null ? response.body().getData() : new ArrayList<PrivateChat>()) {

                                    if (chat.getPinned()) {
                                        pinnedChatIds.add(chat.getChat_id());
                                    }
                                    if (chat.getUser().is_favorite()) {
                                        favoriteChatIds.add(chat.getChat_id());
                                    }

                                    // Fallback translation settings for chats sent without them.
                                    // Search results are stored with whatever the server returns.
                                    ChatInfoTranslateTrial translateTrial = new ChatInfoTranslateTrial(false, true, false, 0);
                                    ChatInfoTranslate translate = new ChatInfoTranslate(false, false, false);

                                    // Убеждаемся что не дублируем чат в списке
                                    if (findChatById(chat.getChat_id()) == null) {

                                        // The last three arguments hold no search keyword, no name
                                        // match and unselected; list rows without a keyword open
                                        // the chat normally on tap.
                                        chats.add(new AppPrivateChatItem(
                                                chat.getChat_id(),
                                                chat.getPinned(),
                                                chat.getUnread(),
                                                chat.getUser(),
                                                chat.getLast_message(),
                                                chat.getTranslate() != null ? chat.getTranslate() : translate,
                                                chat.getTranslate_trial() != null ? chat.getTranslate_trial() : translateTrial,
                                                null,
                                                false,
                                                false));
                                    }
                                }

                                sortByPinned();
                                mAdapter.notifyDataSetChanged();

                                setHasNoChatsText();
                            } else {

                                // A server error shows a dialog with the message for that code and
                                // leaves the list as it was.
                                new ErrorCustomAlertDialog(ChatsActivity.this)
                                        .setAsErrorTextDialogWithDescription("", getString(ErrorCodeKt.getMessageByCode(response.body().getError())))
                                        .show();
                            }
                        }
                    }

                    // Runs for every response, including non-200 and null bodies, so the
                    // scroll-triggered paging guard is always released.
                    swipe_refresh_layout.setRefreshing(false);
                });

            }

            @Override
            public void onFailure(Call<PostChatChatsResponse> call, Throwable t) {

                runOnUiThread(()->{

                    // Example: the bottom is reached at page 2, the counter becomes 3, and the
                    // request fails; the counter goes back to 2, so the next bottom reach asks for
                    // page 3 again. Page 1 is never decremented.
                    if (requested_page > 1 && current_chats_page == requested_page) {
                        current_chats_page--;
                    }

                    unselectDialogs();

                    Toast.makeText(ChatsActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                    swipe_refresh_layout.setRefreshing(false);
                });
            }
        });

    }

    /**
     * Searches chats by keyword and replaces the whole list with the results, pinned first. An
     * empty keyword returns without a request. An error reply clears the list and shows the error
     * dialog.
     */
    private void getChatsByKeyword(String keyword) {

        if(keyword.length() > 0) {
            swipe_refresh_layout.setRefreshing(true);
            getApi().getChat().postChatSearch(new PostChatSearchRequest(keyword)).enqueue(new Callback<PostChatSearchResponse>() {
                @Override
                public void onResponse(Call<PostChatSearchResponse> call, Response<PostChatSearchResponse> response) {
                    swipe_refresh_layout.setRefreshing(false);
                    runOnUiThread(()->{
                        if (response.code() == 200) {
                            if (response.body() != null) {
                                if ((response.body().getError() == ErrorCode.OK)) {

                                    pinnedChatIds.clear();
                                    favoriteChatIds.clear();

                                    // Search results are not paged: every OK reply rebuilds the
                                    // list from scratch, so an earlier keyword's results never mix
                                    // in.
                                    clearChats();

                                    for (PrivateChatFromSearch chat : response.body().getData() != null ? response.body().getData() : new ArrayList<PrivateChatFromSearch>()) {

                                        if (chat.getPinned()) {
                                            pinnedChatIds.add(chat.getChat_id());
                                        }
                                        if (chat.getUser().is_favorite()) {
                                            favoriteChatIds.add(chat.getChat_id());
                                        }

                                        // The keyword and name-match flags come from each result's
                                        // search block. A non-null keyword makes a tap open the
                                        // chat at the matched message.
                                        chats.add(new AppPrivateChatItem(
                                                chat.getChat_id(),
                                                chat.getPinned(),
                                                chat.getUnread(),
                                                chat.getUser(),
                                                chat.getLast_message(),
                                                chat.getTranslate(),
                                                chat.getTranslate_trial(),
                                                chat.getSearch().getKeyword(),
                                                chat.getSearch().getName_match(),
                                                false));
                                    }

                                    // Закрепленные поверх

                                    Collections.sort(chats, (AppPrivateChatItem t1, AppPrivateChatItem t2) -> {
                                        // Orders true before false. List.sort is stable, so the
                                        // server order is kept within the pinned group and within
                                        // the unpinned group.
                                        return Boolean.compare(t2.getPinned(), t1.getPinned());
                                    });
                                    mAdapter.notifyDataSetChanged();

                                    setHasNoChatsText();

                                    // The group strip stays hidden while search results are shown,
                                    // even though clearChats rebound the header.
                                    chats_layout_group_chats.setVisibility(View.GONE);
                                } else {

                                    pinnedChatIds.clear();
                                    favoriteChatIds.clear();
                                    clearChats();
                                    mAdapter.notifyDataSetChanged();
                                    setHasNoChatsText();

                                    chats_layout_group_chats.setVisibility(View.GONE);

                                    // Показываем ошибку
                                    new ErrorCustomAlertDialog(ChatsActivity.this)
                                            .setAsErrorTextDialogWithDescription(getString(ErrorCodeKt.getMessageByCode(response.body().getError())), "")
                                            .show();
                                }
                            }
                        }

                        // Also reached for non-200 and null-body replies, so the indicator turned
                        // on above never stays spinning.
                        swipe_refresh_layout.setRefreshing(false);
                    });

                }

                @Override
                public void onFailure(Call<PostChatSearchResponse> call, Throwable t) {

                    runOnUiThread(()->{
                        unselectDialogs();
                        Toast.makeText(ChatsActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                        swipe_refresh_layout.setRefreshing(false);
                    });
                }
            });
        }
    }

    /**
     * The threshold depends on the mode. In list mode fewer than 2 entries counts as empty,
     * because of the null header slot; for example a list holding only the header (size 1) shows
     * "no chats yet", or "no unread" when the switch is off. In search mode only size 0 counts.
     */
    private void setHasNoChatsText() {

        // The list-mode branch comes first, so a list of size 1 there shows the empty text and
        // does not fall into the hide branch below.
        if(chats.size() < 2 && screen_mode == SCREEN_MODE_CHAT_LIST) {
            mFrameHasNoneText.setText(getString(home_users_switch_right.isChecked() ? R.string.chats_noneyet : R.string.no_unread_messages_text));
            mFrameHasNoneText.setVisibility(View.VISIBLE);
        } else if (chats.size() < 1 && screen_mode == SCREEN_MODE_MESSAGE_SEARCH) {
            mFrameHasNoneText.setText(getString(R.string.chats_search_nothing_found));
            mFrameHasNoneText.setVisibility(View.VISIBLE);
        } else if(chats.size() >= 1 ){

            mFrameHasNoneText.setVisibility(View.GONE);
        }
    }

    private void deleteChatDialogs() {

        // The singular message is used for exactly one selected chat and the plural for two or
        // more.
        String confirmationMessage = getString(
                selectedItems.size() == 1 ?
                R.string.chats_deletion_dialog_message_singular :
                R.string.chats_deletion_dialog_message_plural);

        TwoButtonsMessageCustomAlertDialog chats_deletion_dialog = new TwoButtonsMessageCustomAlertDialog(
                this,
                true,
                true,
                confirmationMessage,
                getString(R.string.dialog_global_btn_cancel),
                getString(R.string.chats_deletion_dialog_btn_delete),
                getString(R.string.clear_chat));

        // Запрос подтверждения
        chats_deletion_dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
            @Override
            public void onClick() {

                // Посылаем запрос на удаление
                sendDeletionRequest();
            }
        });
        chats_deletion_dialog.show();
    }

    /**
     * Sends the ids of all selected chats in one delete request. Only an OK reply runs
     * finishDeletion. An error reply is ignored and the selection stays; a transport failure shows
     * a toast.
     */
    private void sendDeletionRequest() {

        List<String> chat_ids_to_delete = new ArrayList<>();
        for(int i = 0; i < selectedItems.size(); i++) {

            chat_ids_to_delete.add(selectedItems.get(i).getChatId());
        }

        getApi().getChat().postChatDelete(new PostChatDeleteRequest(false, chat_ids_to_delete)).enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {

                if (response.code() == 200) {
                    if (response.body() != null) {
                        if ((response.body().getError() == ErrorCode.OK)) {

                            // Запускаем методы обработки удаления
                            runOnUiThread(()->{
                                finishDeletion();
                            });
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {

                runOnUiThread(()->{
                    Toast.makeText(ChatsActivity.this, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                });
            }
        });
    }

    /**
     * After a delete: search mode repeats the search so the results reflect the server. List mode
     * removes the deleted items from the list locally, without a reload, then clears flags and
     * selection and updates the empty-list text.
     */
    private void finishDeletion() {
        if(screen_mode == SCREEN_MODE_MESSAGE_SEARCH) {

            unselectDialogs();
            hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                @Override
                public void onFinished() {

                }
            });

            // Сбрасываем текущую страницу
            current_chats_page = 1;

            // Запускаем поиск чатов по ключу
            getChatsByKeyword(chats_search_toolbar_edit.getText().toString());
        } else {

            for (int i = 0; i < selectedItems.size(); i++) {
                // remove(Object) drops the first entry equal to each selected item, so the same
                // objects that were selected leave the list.
                chats.remove(selectedItems.get(i));
            }

            // Убираем выделение со всех чатов
            for (AppPrivateChatItem chat : chats) {
                if (chat != null) {
                    chat.setSelected(false);
                }
            }

            mAdapter.notifyDataSetChanged();

            // Очищаем список выделенных чатов
            selectedItems.clear();

            // Выключаем контекстное меню
            mToolbarBtnRight.setImageResource(R.drawable.toolbar_ic_search);
            hideAdditionalToolbar(new OnHideAdditionalToolbarListener() {
                @Override
                public void onFinished() {

                }
            });

            // Updated after the removals, so deleting the last chats shows the empty-list text at
            // once.
            setHasNoChatsText();
        }
    }
}

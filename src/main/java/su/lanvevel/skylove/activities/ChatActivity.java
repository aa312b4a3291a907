/*
 * Runs a one-to-one chat screen. onCreate reads the extras, builds toolbar, list and input, then
 * creates PrivateChatViewModel, which supplies chat info, error codes and call state, registers
 * the socket listener and loads the first page. The adapter's item list is the one shared store:
 * paging, socket announcements, outgoing placeholders and deletions all edit it on the UI thread
 * and then notify the adapter. Text and location go straight to sendContent; media is queued,
 * uploaded and then sent through the same sendContent. chat_id may start null and is filled in by
 * chat info, the first send's answer or an incoming message.
 */
package su.lanvevel.skylove.activities;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.PopupMenu;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.SkuDetails;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import skylove.call.VideoCall;

import su.lanvevel.kskylove.billing.BillingHandler;
import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.adapters.ChatAdapter;
import su.lanvevel.skylove.databinding.ActivityChatBinding;
import su.lanvevel.skylove.databinding.ToolbarChatBinding;
import su.lanvevel.skylove.dialogs.AskedChatTranslationCustomAlertDialog;
import su.lanvevel.skylove.dialogs.CallEndedDueToLowBalanceDialogFragment;
import su.lanvevel.skylove.dialogs.ChatConfidentialitySettingsDialog;
import su.lanvevel.skylove.dialogs.ChatVipSuggestionDialogFragment;
import su.lanvevel.skylove.dialogs.ClearChatDialogFragment;
import su.lanvevel.skylove.dialogs.EnableChatTranslationCustomAlertDialog;
import su.lanvevel.skylove.dialogs.ErrorCustomAlertDialog;
import su.lanvevel.skylove.dialogs.NotEnoughPointsCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.OutgoingCallDialogFragment;
import su.lanvevel.skylove.dialogs.TranslationExpiredDialogFragment;
import su.lanvevel.skylove.models.Product;
import su.lanvevel.skylove.models.db.QueuedOutgoingMessageDBModel;
import su.lanvevel.skylove.models.newmodels.AppChatMessage;
import su.lanvevel.skylove.models.newmodels.AppChatMessageContent;
import su.lanvevel.skylove.models.newmodels.AppChatMessageSender;
import su.lanvevel.skylove.models.newmodels.UserOnlineStatusParcelable;
import su.lanvevel.skylove.network.retrofit.CallWrapper;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.ErrorCodeKt;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.MessageContentType;
import su.lanvevel.skylove.network.retrofit.directs.MessageState;
import su.lanvevel.skylove.network.retrofit.directs.MessageStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceChatRead;
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceMessageDelete;
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceMessageListen;
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceMessageNew;
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceMessageStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.AnnounceMessageSync;
import su.lanvevel.skylove.network.retrofit.kotlinx.announce.notifications.BasicAnnounce;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.ChatInfoData;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.MessageTextWithTranslation;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.OutgoingMessageContent;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.OutgoingMessageText;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatClearRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMarkReadRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMessageDeleteRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMessagesRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMessagesResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatTranslateDemandRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatTranslateRefusedRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatTranslateRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatTranslateTrialRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PrivateChatMessage;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PrivateChatMessageContent;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.PhotoCrop;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.UserVipStatus;
import su.lanvevel.skylove.network.retrofit.websocket.WebSocketNotifications;
import su.lanvevel.skylove.tools.CustomDateFormatter;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.HeaderItemDecorator;
import su.lanvevel.skylove.viewmodels.PrivateChatViewModel;

/**
 * The 1:1 chat. Messages are newest-first in a reversed list and paged by creation time from
 * chat/messages. Text and location go straight to chat/send; photos, voice, music and video are
 * first uploaded through QueuedOutgoingMessageDBModel. Each outgoing message shows as a
 * placeholder until the server answers. New messages, statuses and deletions arrive through the
 * notification socket, as in GroupChatActivity.
 *
 * Extras: chat_id and/or user_id (the other user), avatar, name, age, online_parcelable or online,
 * use_onBackPressed, asked_to_enable_translations, from_message_date with found_message_id (open
 * at a search hit), pending_shared_data_* (content forwarded from ChatsActivity), and meeting_id
 * with meeting_info_tkn and meeting_caller_id (an answered call, from NotificationDisplay).
 */
public class ChatActivity extends BasicNavigationScreenActivity {

    /**
     * A page shorter than this is the oldest end of the chat.
     */
    public static final int MESSAGES_PER_PAGE_LIMIT = 30;

    /**
     * Request codes that tell the picker results apart in onActivityResult and the microphone
     * grant in onRequestPermissionsResult.
     */
    private static final int REQUEST_PICK_IMAGE = 100;
    private static final int REQUEST_PICK_LOCATION = 101;
    private static final int REQUEST_RECORD_AUDIO = 102;

    /**
     * Every pending placeholder shares this id, so placeholders are found by object identity
     * (items().indexOf) and never by id.
     */
    private static final String PLACEHOLDER_ID = "PLACEHOLDER";

    /**
     * Upload callbacks of one queued message; QueuedOutgoingMessageDBModel reports through them.
     */
    public interface QueuedMessageUploadListener {
        /**
         * Receives the server's id of the uploaded file, which becomes the data id of the message
         * sent next.
         */
        void onUploaded(String file);
        void onProgress(int percent);
        /**
         * Gets the upload's error details together with the queue date of the failed entry.
         */
        void onError(String defaultErrorDescription, String errorCode, int httpStatusCode, String httpStatusMessageBody, long queue_sending_local_date);
    }

    private ActivityChatBinding binding;
    private ToolbarChatBinding toolbar;
    /**
     * Its item list is the chat itself: index 0 is the newest message, the last index the oldest
     * loaded.
     */
    private ChatAdapter mAdapter;
    private LinearLayoutManager layoutManager;
    private PrivateChatViewModel viewModel;

    /**
     * Read from preferences, empty when absent; it decides which messages count as one's own for
     * sender data, deletion and read marks.
     */
    private String ownUserId;
    /**
     * Null until known: a chat opened from a profile may not exist yet, and chat/send creates it.
     */
    private String chat_id;
    /**
     * The other user. Chats opened by chat id alone learn it from chat/info.
     */
    private String user_id;
    /**
     * name, age, avatar and gender start from the extras (gender at 0) and are replaced by
     * chat/info once it arrives.
     */
    private String name;
    private String avatar;
    private int age;
    private int gender;
    /**
     * Null until the first chat/info answer; senderOf, the translation buttons and the
     * asked-translation dialog read from it.
     */
    private ChatInfoData chatInfo;

    /**
     * True while a page request runs; the scroll listener starts no new page until it is cleared
     * in either callback.
     */
    private boolean loading = false;
    /**
     * Set when a page comes back shorter than the limit or the chat is cleared; reset when
     * translations reload the list.
     */
    private boolean noMoreOlder = false;
    /**
     * A chat opened at a search hit does not hold the newest messages until they are paged in.
     */
    private boolean noMoreNewer = true;
    /**
     * Zero opens the chat at its newest messages; a positive value opens it around a search hit.
     */
    private long fromMessageDate;
    private String foundMessageId;
    /**
     * True until the first chat/info; it gates the asked-translation dialog and keeps onResume
     * from requesting chat/info a second time.
     */
    private boolean firstInfo = true;
    /**
     * True between onResume and onPause; markRead checks it.
     */
    private boolean resumed = false;

    private AppChatMessage selectedMessage;
    private View selectedView;

    /**
     * Non-null only while a voice record runs, so the voice button either starts or stops
     * depending on it.
     */
    private MediaRecorder recorder;
    private File recordFile;
    private long recordStartMillis;

    private OutgoingCallDialogFragment ringing;
    /**
     * From the call button until the server rings the other user or refuses.
     */
    private boolean calling = false;
    /**
     * Stands where the call's picture would be while a call runs.
     */
    private VideoCall callView;

    /**
     * Kept in a field so onDestroy can remove the same instance it added.
     */
    private final WebSocketNotifications.WebSocketNotificationListener webSocketNotificationListener = new WebSocketNotifications.WebSocketNotificationListener() {
        @Override
        public void onNotification(BasicAnnounce announce) {
            // Socket callbacks come on OkHttp's thread; the list is only touched on the UI thread.
            runOnUiThread(() -> handleAnnounce(announce));
        }
    };

    /**
     * May return null while the chat does not exist on the server yet.
     */
    public String getChat_id() {
        return chat_id;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChatBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        toolbar = attachToolbar();
        GroupChatActivity.setTranslucentStatusBar(getWindow());

        // Extras are read before any view setup so the toolbar can show the user before chat/info
        // arrives.
        ownUserId = App.getPreferences().getString("user_id", "");
        Intent intent = getIntent();
        // Some callers pass an empty string or an int 0 when no chat exists yet.
        chat_id = emptyToNull(intent.getStringExtra("chat_id"));
        user_id = emptyToNull(intent.getStringExtra("user_id"));
        name = intent.getStringExtra("name");
        avatar = intent.getStringExtra("avatar");
        age = intent.getIntExtra("age", 0);
        fromMessageDate = intent.getLongExtra("from_message_date", 0);
        foundMessageId = intent.getStringExtra("found_message_id");
        // Only a chat opened at a search hit starts without its newest end; every other chat
        // treats incoming messages as current.
        noMoreNewer = fromMessageDate <= 0;

        // The parcelable wins; without it the int extra online equal to 1 means online and the
        // last visit is 0, which hides the last-seen line.
        UserOnlineStatusParcelable online = intent.getParcelableExtra("online_parcelable");
        setToolbarUser(name, age, avatar != null ? NetworkExt.imageIdToCdnUrl(avatar) : null,
                online != null ? online.getEnabled() : intent.getIntExtra("online", 0) == 1,
                online != null ? online.getLastVisit() : 0);

        // The adapter must exist before the view model's observers can run, since onChatInfo calls
        // into it.
        setupToolbar();
        setupMessageList();
        setupInput();

        // Either id may be null here; the factory gets both so chat info can be asked for by chat
        // or by user.
        viewModel = new ViewModelProvider(this, new PrivateChatViewModel.PrivateChatViewModelFactory(chat_id, user_id)).get(PrivateChatViewModel.class);
        viewModel.getChatInfoLiveData().observe(this, this::onChatInfo);
        // Load errors are toasted only before chat info has arrived; Integer.MAX_VALUE is shown as
        // a lost connection, any other code by its message.
        viewModel.getErrorCode().observe(this, code -> {
            if (code != null && code != ErrorCode.OK && chatInfo == null) {
                App.makeToastText(this, getString(code == Integer.MAX_VALUE ? R.string.global_error_no_connection_to_the_server : ErrorCodeKt.getMessageByCode(code)), Toast.LENGTH_SHORT);
            }
        });
        // The same error stream also feeds the call handling, which ignores codes while no call is
        // being placed or running.
        viewModel.getErrorCode().observe(this, this::onCallError);
        viewModel.getMessage().observe(this, message -> {
            // The ringing dialog opens only for a call placed from this screen, after the view
            // model reports it went through.
            if (calling && PrivateChatViewModel.showDialogMessage.equals(message)) {
                calling = false;
                // A chat not created yet passes an empty chat id to the dialog.
                ringing = OutgoingCallDialogFragment.newInstance(user_id, chat_id != null ? chat_id : "");
                ringing.show(getSupportFragmentManager());
            }
        });
        viewModel.getMeetingEnd().observe(this, ended -> {
            if (Boolean.TRUE.equals(ended)) closeCall();
        });
        // Push 44 opens this on the side that rang, with the other user as meeting_caller_id; the
        // side that rang pays the minutes.
        if (intent.getStringExtra(App.MEETING) != null) {
            // Only a screen opened from an answered call gets these extras, so calls started from
            // the button never reach this branch.
            viewModel.setMeetingId(intent.getStringExtra(App.MEETING));
            viewModel.setMeetingTkn(intent.getStringExtra(App.MEETING_INFO_TKN));
            viewModel.setCallerId(ownUserId);
            // The id is posted, and a minute pass sent before it lands would name no meeting.
            viewModel.getMeetingId().observe(this, id -> {
                // Guards against adding a second call view if the id is posted again.
                if (callView == null) startCall();
            });
        }

        // Registered once the views exist, since announcements edit the list right away.
        WebSocketNotifications.getInstance().addListener(webSocketNotificationListener);

        // Shared content is handled after the first page is requested; its placeholders sit at
        // index 0, and the page, when it lands, is appended behind them.
        loadOlderMessages();
        handleSharedData();
    }

    /**
     * Turns an empty id into null so later checks need only test for null.
     */
    private static String emptyToNull(String value) {
        return value == null || value.isEmpty() ? null : value;
    }

    /**
     * The chat toolbar has its own layout; it is added when activity_chat does not include it.
     */
    private ToolbarChatBinding attachToolbar() {
        // When activity_chat includes the app bar, the binding is built on that bar's parent
        // instead of inflating a second toolbar.
        View appbar = binding.getRoot().findViewById(R.id.chat_appbar);
        if (appbar != null) {
            return ToolbarChatBinding.bind((View) appbar.getParent());
        }
        ToolbarChatBinding inflated = ToolbarChatBinding.inflate(getLayoutInflater(), binding.getRoot(), false);
        binding.getRoot().addView(inflated.getRoot());
        return inflated;
    }

    // region toolbar

    private void setupToolbar() {
        // Goes through onBackPressed so a selection is dropped first and use_onBackPressed is
        // honoured.
        toolbar.toolbarChatBtnLeft.setOnClickListener(v -> onBackPressed());
        toolbar.toolbarChatBtnRight.setOnClickListener(this::showChatMenu);
        // Avatar and name open the profile only once the other user is known.
        View.OnClickListener openUser = v -> {
            if (user_id != null) {
                startActivity(new Intent(this, UserActivity.class).putExtra("user_id", user_id));
            }
        };
        toolbar.toolbarChatAvatar.setOnClickListener(openUser);
        toolbar.nameAreaLl.setOnClickListener(openUser);
        toolbar.videoCallBtn.setOnClickListener(v -> {
            if (user_id != null) {
                // The flag is set before the request so its answer, good or bad, is taken as this
                // screen's call.
                calling = true;
                viewModel.sendCall();
            }
        });

        // Forward and share are never shown here; the action menu waits for a long press.
        toolbar.toolbarChatActionMenuContainer.setVisibility(View.GONE);
        toolbar.toolbarChatAdditionalBtnRightForward.setVisibility(View.GONE);
        toolbar.toolbarChatAdditionalBtnRightShare.setVisibility(View.GONE);
        toolbar.toolbarChatAdditionalBtnRightCopy.setOnClickListener(v -> copySelectedMessage());
        toolbar.toolbarChatAdditionalBtnRightRemove.setOnClickListener(v -> deleteSelectedMessage());

        toolbar.toolbarChatBtnAutoTranslationActive.setOnClickListener(v -> setTranslation(false));
        toolbar.toolbarChatBtnAutoTranslationInactive.setOnClickListener(v -> startTranslationFlow());
        toolbar.toolbarChatBtnAutoTranslationNonActive.setOnClickListener(v ->
                App.makeToastText(this, getString(R.string.chat_dialog_translate_not_possible), Toast.LENGTH_SHORT));
        // Before chat info arrives no translation is possible, so the greyed-out switch shows.
        updateTranslationButtons();
    }

    private void setToolbarUser(String userName, int userAge, String avatarUrl, boolean isOnline, long lastVisit) {
        if (userName != null) {
            // Age 0 leaves the title as the bare name; age 25 gives "Name, 25".
            toolbar.toolbarChatTitle.setText(userAge > 0 ? userName + ", " + userAge : userName);
        }
        if (avatarUrl != null) {
            // The placeholder image follows the gender field, which holds its default until chat
            // info arrives.
            Glide.with(this).load(avatarUrl)
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop()
                            .placeholder(gender == Gender.FEMALE ? R.drawable.woman : R.drawable.man)
                            .downsample(new CustomDownsampleStrategyAtMost(300)))
                    .into(toolbar.toolbarChatAvatar);
        }
        toolbar.targetUserIsOnlineV.setVisibility(isOnline ? View.VISIBLE : View.GONE);
        // Last seen shows only for an offline user with a positive last visit, which is divided by
        // 1,000,000 before formatting.
        toolbar.toolbarChatLastOnlineContainer.setVisibility(isOnline || lastVisit <= 0 ? View.GONE : View.VISIBLE);
        if (!isOnline && lastVisit > 0) {
            toolbar.toolbarChatLastOnline.setText(new CustomDateFormatter().formatChatToolbarLastSeen(this, lastVisit / 1000000, gender));
        }
    }

    private void onChatInfo(ChatInfoData info) {
        // A null value from the LiveData is ignored and leaves the earlier chat info in place.
        if (info == null) {
            return;
        }
        chatInfo = info;
        // A chat that does not exist yet comes back with an empty id.
        if (chat_id == null) {
            // A known chat id is never replaced; an empty one from the server stays null.
            chat_id = emptyToNull(info.getChat_id());
        }
        mAdapter.setChatId(chat_id);
        // Noted before user_id is overwritten, to know whether messages were drawn without the
        // other user.
        boolean knewUser = user_id != null;
        user_id = info.getUser().getUser_id();
        name = info.getUser().getName();
        age = info.getUser().getAge();
        gender = info.getUser().getGender();
        avatar = info.getUser().getAvatar().getId();
        // The avatar is requested with its crop at size 300.
        setToolbarUser(name, age, NetworkExt.imageWithCropCdnToUrl(info.getUser().getAvatar(), 300),
                info.getUser().getOnline().getEnabled(), info.getUser().getOnline().getLast_visit());
        // Sending needs user_id, which may have been learned just now.
        updateSendButton();
        updateTranslationButtons();

        // A chat opened by id alone could not name the other side's messages before this.
        if (!knewUser) {
            mAdapter.notifyDataSetChanged();
        }
        if (firstInfo) {
            firstInfo = false;
            // The dialog is offered only once per screen and only if translation is not already
            // on.
            if (getIntent().getBooleanExtra("asked_to_enable_translations", false) && !isTranslationOn()) {
                showAskedTranslationDialog();
            }
        }
    }

    private void showChatMenu(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        // Item id 0 clears the chat; any other id opens the confidentiality settings.
        menu.getMenu().add(0, 0, 0, getString(R.string.clear_chat));
        menu.getMenu().add(0, 1, 1, getString(R.string.settings_confidentiality_title));
        menu.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == 0) {
                showClearChatDialog();
            } else {
                new ChatConfidentialitySettingsDialog(this).show();
            }
            return true;
        });
        menu.show();
    }

    // endregion

    // region message list

    private void setupMessageList() {
        layoutManager = new LinearLayoutManager(this);
        // Index 0 is the newest message and is drawn at the bottom.
        layoutManager.setReverseLayout(true);
        binding.messageRecycler.setLayoutManager(layoutManager);
        // The adapter starts with whatever user id and avatar the extras gave, both possibly null.
        mAdapter = new ChatAdapter(false, Glide.with(this), this, user_id, avatar, new ArrayList<>(), () -> { });
        mAdapter.setChatId(chat_id);
        // The decorator draws headers from the adapter's items, so it must see the same adapter.
        binding.messageRecycler.addItemDecoration(new HeaderItemDecorator(mAdapter));
        binding.messageRecycler.setAdapter(mAdapter);
        binding.messageRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int total = layoutManager.getItemCount();
                // Nothing pages while a request runs or the list is empty.
                if (total == 0 || loading) {
                    return;
                }
                // The reversed layout puts the oldest end at the top, i.e. at the last positions.
                if (layoutManager.findLastVisibleItemPosition() + 5 >= total && !noMoreOlder) {
                    loadOlderMessages();
                } else if (layoutManager.findFirstVisibleItemPosition() == 0 && !noMoreNewer) {
                    loadNewerMessages();
                }
            }
        });

        // A tap on any message drops the current selection.
        mAdapter.setOnViewClickListener((view, message) -> clearSelection());
        mAdapter.setOnViewLongClickListener((view, message) -> {
            // Placeholders have no server id yet, so there is nothing to act on.
            if (PLACEHOLDER_ID.equals(message.getMessageId())) {
                return;
            }
            clearSelection();
            // The view is kept so its dimmed alpha can be restored by clearSelection.
            selectedMessage = message;
            selectedView = view;
            view.setAlpha(0.6f);
            // Copy is offered only for plain text messages.
            toolbar.toolbarChatAdditionalBtnRightCopy.setVisibility(message.getContent().getType() == MessageContentType.NOT_CONTENT ? View.VISIBLE : View.GONE);
            // Only one's own messages can be deleted.
            toolbar.toolbarChatAdditionalBtnRightRemove.setVisibility(message.getSender().getUserId().equals(ownUserId) ? View.VISIBLE : View.GONE);
            toolbar.toolbarChatActionMenuContainer.setVisibility(View.VISIBLE);
        });
    }

    /**
     * The adapter's own list; any edit through it must be followed by a notify call.
     */
    private List<AppChatMessage> items() {
        return mAdapter.getItems();
    }

    /**
     * Own messages take their sender data from preferences, the other user's from chat info when
     * known, and from the extras otherwise.
     */
    private AppChatMessageSender senderOf(String senderId) {
        if (senderId.equals(ownUserId)) {
            // Own sender data has age 0, an empty city and a fixed 300 by 300 avatar crop.
            return new AppChatMessageSender(ownUserId, App.getPreferences().getString("name", ""), 0, "",
                    App.getPreferences().getInt("sex", 0),
                    new ImageWithCrop(App.getPreferences().getString("avatar", ""), new PhotoCrop(0, 0, 300, 300)),
                    new UserVipStatus(App.getPreferences().getBoolean("vip", false), 0L));
        }
        if (chatInfo != null) {
            return new AppChatMessageSender(senderId, chatInfo.getUser().getName(), chatInfo.getUser().getAge(),
                    chatInfo.getUser().getCity(), chatInfo.getUser().getGender(), chatInfo.getUser().getAvatar(), chatInfo.getUser().getVip());
        }
        return new AppChatMessageSender(senderId, name != null ? name : "", age, "", gender,
                new ImageWithCrop(avatar != null ? avatar : "", new PhotoCrop(0, 0, 300, 300)), new UserVipStatus(false, 0L));
    }

    /**
     * Turns a server message into the adapter's model, filling sender data through senderOf.
     */
    private AppChatMessage toAppMessage(PrivateChatMessage message) {
        PrivateChatMessageContent content = message.getContent();
        MessageTextWithTranslation text = content.getText();
        // ChatAdapter reads the original text of every message, so it must never be null.
        if (text == null || text.getOriginal() == null) {
            // A null text becomes ("", ""); a text with a null original keeps its translation.
            text = new MessageTextWithTranslation("", text != null ? text.getTranslate() : "");
        }
        return new AppChatMessage(message.getMessage_id(), message.getCreate(),
                new AppChatMessageContent(content.getType(), text, content.getData_id(), content.getPreview_id(), content.getTime(), content.getLat(), content.getLng()),
                senderOf(message.getSender_id()), message.getStatus(), message.getState());
    }

    /**
     * A linear scan; returns -1 when the id is absent, which callers treat as not listed.
     */
    private int indexOfMessage(String messageId) {
        for (int i = 0; i < items().size(); i++) {
            if (items().get(i).getMessageId().equals(messageId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Drops messages already listed, so a page that overlaps socket arrivals adds no duplicates;
     * page order is kept.
     */
    private List<AppChatMessage> notYetListed(List<PrivateChatMessage> page) {
        List<AppChatMessage> result = new ArrayList<>();
        for (PrivateChatMessage message : page) {
            if (indexOfMessage(message.getMessage_id()) < 0) {
                result.add(toAppMessage(message));
            }
        }
        return result;
    }

    /**
     * Pages run from the newest message backwards; the cursor is the creation time of the oldest
     * one shown. The first page of a chat opened at a search hit is taken around that hit.
     */
    private void loadOlderMessages() {
        // Without either id the server cannot name the chat, so nothing is asked for.
        if (chat_id == null && user_id == null) {
            return;
        }
        // Taken before the request so only the first page scrolls to the hit and marks the chat
        // read.
        boolean firstPage = items().isEmpty();
        boolean search = firstPage && fromMessageDate > 0;
        // The cursor is 0 for a normal first page, the hit's date for a search, and otherwise the
        // create time of the last item, the oldest shown.
        long cursor = firstPage ? (search ? fromMessageDate : 0) : items().get(items().size() - 1).getCreate();
        // The last flag is false here and true in loadNewerMessages.
        requestMessages(new PostChatMessagesRequest(chat_id, user_id, cursor, MESSAGES_PER_PAGE_LIMIT, search, false), page -> {
            List<AppChatMessage> older = notYetListed(page);
            // A page of 12 is under the limit of 30, so the oldest end is reached and scrolling
            // stops asking.
            noMoreOlder = page.size() < MESSAGES_PER_PAGE_LIMIT;
            // Appended at the end, which the reversed layout draws at the top.
            items().addAll(older);
            mAdapter.notifyDataSetChanged();
            if (firstPage) {
                scrollToFoundMessage();
                markRead();
            }
        });
    }

    private void loadNewerMessages() {
        if (items().isEmpty()) {
            return;
        }
        // The cursor is the newest listed message; results go in at index 0.
        requestMessages(new PostChatMessagesRequest(chat_id, user_id, items().get(0).getCreate(), MESSAGES_PER_PAGE_LIMIT, false, true), page -> {
            List<AppChatMessage> newer = notYetListed(page);
            // A short page means the newest end is reached, from when on socket messages are added
            // directly.
            noMoreNewer = page.size() < MESSAGES_PER_PAGE_LIMIT;
            items().addAll(0, newer);
            mAdapter.notifyDataSetChanged();
        });
    }

    /**
     * After a socket reconnect: the newest page is fetched again and whatever arrived meanwhile is
     * put on top.
     */
    private void catchUpNewestMessages() {
        // Runs only when the newest end is loaded; cursor 0 asks for the newest page.
        if (!noMoreNewer || (chat_id == null && user_id == null)) {
            return;
        }
        requestMessages(new PostChatMessagesRequest(chat_id, user_id, 0, MESSAGES_PER_PAGE_LIMIT, false, false), page -> {
            List<AppChatMessage> missed = notYetListed(page);
            // Nothing changes and nothing is marked read when every message was already listed.
            if (!missed.isEmpty()) {
                items().addAll(0, missed);
                mAdapter.notifyDataSetChanged();
                markRead();
            }
        });
    }

    private interface PageListener {
        void onPage(List<PrivateChatMessage> page);
    }

    /**
     * Every request goes through here, so loading is set and cleared in one place, on the UI
     * thread.
     */
    private void requestMessages(PostChatMessagesRequest request, PageListener listener) {
        loading = true;
        getApi().getChat().postChatMessages(request).enqueue(new Callback<PostChatMessagesResponse>() {
            @Override
            public void onResponse(Call<PostChatMessagesResponse> call, Response<PostChatMessagesResponse> response) {
                runOnUiThread(() -> {
                    loading = false;
                    if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                        List<PrivateChatMessage> page = response.body().getData();
                        // Null data counts as an empty page, which for paging means the end is
                        // reached.
                        listener.onPage(page != null ? page : Collections.emptyList());
                    } else if (response.body() != null) {
                        App.makeToastText(ChatActivity.this, getString(ErrorCodeKt.getMessageByCode(response.body().getError())), Toast.LENGTH_SHORT);
                    }
                });
            }

            @Override
            public void onFailure(Call<PostChatMessagesResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    loading = false;
                    App.makeToastText(ChatActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT);
                });
            }
        });
    }

    private void scrollToFoundMessage() {
        if (foundMessageId != null) {
            int index = indexOfMessage(foundMessageId);
            // Nothing scrolls when the hit is not in the first page.
            if (index >= 0) {
                binding.messageRecycler.scrollToPosition(index);
            }
        }
    }

    /**
     * Only while the chat is on screen, so messages are not reported read behind the user's back.
     */
    private void markRead() {
        if (chat_id != null && resumed) {
            // The answer is not awaited; a failure leaves messages unread on the server.
            getApi().getChat().postChatMarkRead(new PostChatMarkReadRequest(chat_id)).executeAndForget();
        }
    }

    private boolean isThisChat(String announcedChatId, String senderId) {
        if (chat_id != null) {
            // Once the chat id is known only the chat id matters.
            return chat_id.equals(announcedChatId);
        }
        // A chat not created yet is recognised by its first message from the other user.
        return senderId != null && senderId.equals(user_id);
    }

    private void handleAnnounce(BasicAnnounce announce) {
        if (announce instanceof AnnounceMessageNew) {
            AnnounceMessageNew messageNew = (AnnounceMessageNew) announce;
            if (isThisChat(messageNew.getData().getChat_id(), messageNew.getData().getMessage().getSender_id())) {
                // Adopting the announced id lets a chat started by the other user become this
                // screen's chat.
                chat_id = messageNew.getData().getChat_id();
                mAdapter.setChatId(chat_id);
                addIncoming(messageNew.getData().getMessage());
                markRead();
            }
        } else if (announce instanceof AnnounceMessageSync) {
            // One's own message sent from another device.
            AnnounceMessageSync sync = (AnnounceMessageSync) announce;
            // Only applies once the chat id is known; own messages from another device never
            // create the chat here.
            if (chat_id != null && chat_id.equals(sync.getData().getChat_id())) {
                addIncoming(sync.getData().getMessage());
            }
        } else if (announce instanceof AnnounceMessageStatus) {
            AnnounceMessageStatus status = (AnnounceMessageStatus) announce;
            if (chat_id != null && chat_id.equals(status.getData().getChat_id())) {
                // Status changes for messages not loaded are ignored.
                int index = indexOfMessage(status.getData().getMessage_id());
                if (index >= 0) {
                    items().get(index).setStatus(status.getData().getMessage_status());
                    mAdapter.notifyItemChanged(index);
                }
            }
        } else if (announce instanceof AnnounceMessageListen) {
            AnnounceMessageListen listen = (AnnounceMessageListen) announce;
            if (chat_id != null && chat_id.equals(listen.getData().getChat_id())) {
                int index = indexOfMessage(listen.getData().getMessage_id());
                if (index >= 0) {
                    // Marks a voice or video message as listened.
                    items().get(index).setStatus(MessageStatus.STATUS_VIEWED_LISTENED);
                    mAdapter.notifyItemChanged(index);
                }
            }
        } else if (announce instanceof AnnounceMessageDelete) {
            AnnounceMessageDelete delete = (AnnounceMessageDelete) announce;
            if (chat_id != null && chat_id.equals(delete.getData().getChat_id())) {
                // Deleted messages stay in the list with their state changed.
                for (String messageId : delete.getData().getMessages()) {
                    int index = indexOfMessage(messageId);
                    if (index >= 0) {
                        items().get(index).setState(MessageState.STATE_DELETE);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        } else if (announce instanceof AnnounceChatRead) {
            // The other user has read everything sent so far.
            if (chat_id != null && chat_id.equals(((AnnounceChatRead) announce).getData().getChat_id())) {
                for (AppChatMessage message : items()) {
                    // Only one's own messages in the delivered range move to read; messages
                    // already read and the other user's are left as they are.
                    if (message.getSender().getUserId().equals(ownUserId) && message.getStatus() >= MessageStatus.STATUS_NOT_DELIVERED && message.getStatus() < MessageStatus.STATUS_SEEN_READ) {
                        message.setStatus(MessageStatus.STATUS_SEEN_READ);
                    }
                }
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    private void addIncoming(PrivateChatMessage message) {
        // While a search hit is open the newest messages are not loaded; they come with paging.
        if (!noMoreNewer || indexOfMessage(message.getMessage_id()) >= 0) {
            return;
        }
        items().add(0, toAppMessage(message));
        mAdapter.notifyDataSetChanged();
        // Scrolls so the new message is visible at the bottom.
        binding.messageRecycler.scrollToPosition(0);
    }

    // endregion

    // region sending

    private void setupInput() {
        // The emoji keyboard needs an EmojiEditText, which this layout's field is not.
        binding.messageEmoticons.setVisibility(View.GONE);
        // The record panel stays hidden until a recording starts.
        binding.messageLlRecord.setVisibility(View.GONE);
        binding.messageEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button follows every edit of the field.
                updateSendButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.messageBtnSend.setOnClickListener(v -> {
            // Each action is gated by canSend, so an unreviewed photo shows the dialog instead of
            // sending.
            if (canSend()) {
                sendText();
            }
        });
        binding.messageBtnCamera.setOnClickListener(v -> {
            if (canSend()) {
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK_IMAGE);
            }
        });
        binding.messagePin.setOnClickListener(v -> {
            if (canSend()) {
                // SelectCityActivity answers with latitude and longitude extras, read in
                // onActivityResult.
                startActivityForResult(new Intent(getApplicationContext(), SelectCityActivity.class), REQUEST_PICK_LOCATION);
            }
        });
        binding.messageBtnVoice.setOnClickListener(v -> {
            // The voice button toggles: stop and send when recording, start otherwise.
            if (recorder != null) {
                stopRecordingAndSend();
            } else if (canSend()) {
                startRecording();
            }
        });
        updateSendButton();
    }

    private void updateSendButton() {
        // Whitespace alone keeps it disabled: "  " trims to length 0.
        boolean enabled = binding.messageEdit.getText().toString().trim().length() > 0 && user_id != null;
        binding.messageBtnSend.setEnabled(enabled);
        // Disabled shows at alpha 110 of 255.
        binding.messageBtnSend.setImageAlpha(enabled ? 255 : 110);
    }

    /**
     * As in GroupChatActivity, nothing is sent before the user's main photo has passed review.
     */
    private boolean canSend() {
        // The review flag defaults to false, so a missing preference blocks sending.
        if (!App.getPreferences().getBoolean("user_review_state", false)) {
            showMainPhotoDoesntComplainDialog();
            return false;
        }
        return user_id != null;
    }

    private void sendText() {
        String text = binding.messageEdit.getText().toString();
        // The field is cleared at once; the placeholder keeps the text on screen until the answer.
        binding.messageEdit.getText().clear();
        AppChatMessage placeholder = addPlaceholder(MessageContentType.NOT_CONTENT, new MessageTextWithTranslation(text, ""), null, null, null, null, "", null);
        sendContent(new OutgoingMessageContent(MessageContentType.NOT_CONTENT, new OutgoingMessageText(text)), placeholder, null);
    }

    private void sendLocation(double latitude, double longitude) {
        // The placeholder holds floats; the request keeps the full doubles.
        AppChatMessage placeholder = addPlaceholder(MessageContentType.GEO, new MessageTextWithTranslation("", ""), null, null, (float) latitude, (float) longitude, "", null);
        sendContent(new OutgoingMessageContent(MessageContentType.GEO, null, null, null, null, latitude, longitude), placeholder, null);
    }

    /**
     * Builds an own message with the placeholder id, status -1 and state OK; dataId, when given,
     * serves as both data and preview id.
     */
    private AppChatMessage addPlaceholder(int type, MessageTextWithTranslation text, String dataId, String time,
                                          Float lat, Float lng, String marker, String localPreview) {
        AppChatMessage placeholder = new AppChatMessage(PLACEHOLDER_ID, System.currentTimeMillis() * 1000000,
                new AppChatMessageContent(type, text, dataId != null ? dataId : "", dataId != null ? dataId : "", time, lat, lng),
                senderOf(ownUserId), -1, MessageState.STATE_OK, marker);
        // A local file path lets an image or video show before its upload ends.
        placeholder.setLocalPreviewFilePath(localPreview);
        items().add(0, placeholder);
        mAdapter.notifyDataSetChanged();
        binding.messageRecycler.scrollToPosition(0);
        return placeholder;
    }

    private void removePlaceholder(AppChatMessage placeholder) {
        // Removal by object equality, so the other placeholders with the same id stay.
        items().remove(placeholder);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * The server's copy replaces the placeholder, unless the socket already delivered it.
     */
    private void sendContent(OutgoingMessageContent content, AppChatMessage placeholder, @Nullable QueuedOutgoingMessageDBModel queued) {
        // Sent by user id, so the first message to a new chat creates it on the server.
        getApi().getChat().postChatSend(new PostChatSendRequest(user_id, false, content)).enqueue(new Callback<PostChatSendResponse>() {
            @Override
            public void onResponse(Call<PostChatSendResponse> call, Response<PostChatSendResponse> response) {
                runOnUiThread(() -> {
                    // The queue entry goes on any answer, good or bad.
                    dropFromQueue(queued);
                    if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK
                            && response.body().getData() != null) {
                        // The first message of a new chat learns its id here.
                        if (chat_id == null) {
                            chat_id = response.body().getData().getChat_id();
                            mAdapter.setChatId(chat_id);
                        }
                        int index = items().indexOf(placeholder);
                        PrivateChatMessage sent = response.body().getData().getMessage();
                        // If the socket already listed the message, the placeholder just goes
                        // instead of creating a duplicate.
                        if (index >= 0 && indexOfMessage(sent.getMessage_id()) < 0) {
                            items().set(index, toAppMessage(sent));
                            // The replacement is flagged for reload in the adapter, since it comes
                            // from a different source than the placeholder.
                            items().get(index).setNeedsReload(true);
                            mAdapter.notifyDataSetChanged();
                        } else {
                            removePlaceholder(placeholder);
                        }
                    } else {
                        // A refused send removes the placeholder and explains the refusal.
                        removePlaceholder(placeholder);
                        showSendError(response.body() != null ? response.body().getError() : null);
                    }
                });
            }

            @Override
            public void onFailure(Call<PostChatSendResponse> call, Throwable t) {
                runOnUiThread(() -> {
                    dropFromQueue(queued);
                    removePlaceholder(placeholder);
                    App.makeToastText(ChatActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT);
                });
            }
        });
    }

    /**
     * The server's refusals that a dialog explains; VIP and points stay the server's decision.
     */
    private void showSendError(Integer error) {
        // A null code comes from an answer without a body; a generic toast is shown.
        if (error == null) {
            App.makeToastText(this, getString(R.string.chat_sending_error), Toast.LENGTH_SHORT);
            return;
        }
        switch (error) {
            case ErrorCode.CHAT_DIALOG_NOT_REPLY:
                ChatVipSuggestionDialogFragment.newInstance(ChatVipSuggestionDialogFragment.TYPE_WAIT_FOR_REPLY).show(getSupportFragmentManager());
                break;
            case ErrorCode.CHAT_DIALOG_SEARCH_NOT_MATCH:
                ChatVipSuggestionDialogFragment.newInstance(ChatVipSuggestionDialogFragment.TYPE_AGE_NOT_MATCH).show(getSupportFragmentManager());
                break;
            case ErrorCode.PROFILE_NO_VIP:
                ChatVipSuggestionDialogFragment.newInstance(ChatVipSuggestionDialogFragment.TYPE_ONLY_VIP).show(getSupportFragmentManager());
                break;
            case ErrorCode.PROFILE_POINTS_NOT_ENOUGH:
                new NotEnoughPointsCustomAlertDialog(this).show();
                break;
            case ErrorCode.PROFILE_BANNED:
                new OneButtonMessageCustomAlertDialog(this, getString(R.string.chat_the_user_has_blocked_you)).show();
                break;
            default:
                new ErrorCustomAlertDialog(this).setAsErrorTextDialogWithDescription(getString(ErrorCodeKt.getMessageByCode(error)), "").show();
                break;
        }
    }

    /**
     * Files are queued under the other user's id, as App's queue is keyed by addressee and sender.
     */
    private QueuedOutgoingMessageDBModel queueMedia(int type, String localPath) {
        QueuedOutgoingMessageDBModel model = new QueuedOutgoingMessageDBModel();
        model.setChat_id(user_id);
        model.setUser_id(ownUserId);
        model.setType(type);
        model.setLocalAbsoluteFilePath(localPath);
        return model;
    }

    /**
     * Queue entries are keyed by the addressee, the queue date and the own user id.
     */
    private void dropFromQueue(@Nullable QueuedOutgoingMessageDBModel queued) {
        if (queued != null) {
            App.removeOutgoingMessageFromQueue(queued.getChat_id(), queued.getQueue_sending_local_date(), ownUserId);
        }
    }

    /**
     * Builds the outgoing content for the model's type once the file is uploaded and sends it with
     * the same placeholder.
     */
    private QueuedMessageUploadListener uploadListener(QueuedOutgoingMessageDBModel model, AppChatMessage placeholder) {
        return new QueuedMessageUploadListener() {
            @Override
            public void onUploaded(String file) {
                // Clears any text placed over the placeholder during the upload.
                placeholder.setCustomMessageText("");
                OutgoingMessageContent content;
                switch (model.getType()) {
                    case MessageContentType.VIDEO:
                        // Video carries its preview id and length; audio its length; music also
                        // its title; anything else goes as an image.
                        content = new OutgoingMessageContent(MessageContentType.VIDEO, null, file, model.getVideofileprew(), model.getVideoLength());
                        break;
                    case MessageContentType.AUDIO:
                        content = new OutgoingMessageContent(MessageContentType.AUDIO, null, file, null, model.getMusicLength());
                        break;
                    case MessageContentType.MUSIC:
                        content = new OutgoingMessageContent(MessageContentType.MUSIC, new OutgoingMessageText(model.getMusicTitle()), file, null, model.getMusicLength());
                        break;
                    default:
                        content = new OutgoingMessageContent(MessageContentType.IMAGE, null, file);
                        break;
                }
                // The model is passed on so sendContent drops its queue entry on the answer.
                sendContent(content, placeholder, model);
            }

            @Override
            public void onProgress(int percent) {
                // Progress is applied on the UI thread and redraws only the placeholder's row.
                runOnUiThread(() -> {
                    placeholder.setUploadProgress(percent);
                    int index = items().indexOf(placeholder);
                    if (index >= 0) {
                        mAdapter.notifyItemChanged(index);
                    }
                });
            }

            @Override
            public void onError(String defaultErrorDescription, String errorCode, int httpStatusCode, String httpStatusMessageBody, long queue_sending_local_date) {
                // A failed upload removes the placeholder and shows the codes behind the failure.
                removePlaceholder(placeholder);
                new ErrorCustomAlertDialog(ChatActivity.this).setAsErrorTextDialogWithDescription(
                        getString(R.string.global_error_uploading_file_to_server) + ". " + defaultErrorDescription,
                        getString(R.string.global_error_occurred_error_details) + " error_code: " + errorCode + ", status_code: " + httpStatusCode + ", error_info: " + httpStatusMessageBody).show();
            }
        };
    }

    private void sendImage(File file) {
        // The entry is queued before the upload starts, and the placeholder marker ties it to the
        // own user.
        QueuedOutgoingMessageDBModel model = queueMedia(MessageContentType.IMAGE, file.getAbsolutePath());
        App.addMessageToQueue(model);
        AppChatMessage placeholder = addPlaceholder(MessageContentType.IMAGE, new MessageTextWithTranslation("", ""), null, null, null, null, "$photo" + ownUserId, file.getAbsolutePath());
        model.uploadImage(uploadListener(model, placeholder));
    }

    /**
     * type 3 is a voice record, type 4 a music file with its title.
     */
    private void sendAudio(int type, File file, String title) {
        // The length is read before queueing so both the model and the placeholder show it.
        String duration = durationOf(file);
        QueuedOutgoingMessageDBModel model = queueMedia(type, file.getAbsolutePath());
        model.setMusicTitle(title);
        model.setMusicLength(duration);
        App.addMessageToQueue(model);
        AppChatMessage placeholder = addPlaceholder(type, new MessageTextWithTranslation(title, ""), null, duration, null, null,
                type == MessageContentType.MUSIC ? "$music" + ownUserId : "", null);
        model.uploadAudio(uploadListener(model, placeholder));
    }

    private void sendVideo(File file) {
        // The preview frame is written to the cache first; if the video cannot be read nothing is
        // queued.
        File preview = new File(getCacheDir(), "chat_preview_" + System.currentTimeMillis() + ".jpg");
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            Bitmap frame = retriever.getFrameAtTime();
            try (FileOutputStream out = new FileOutputStream(preview)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
            App.makeToastText(this, getString(R.string.global_error_file_cant_be_opened), Toast.LENGTH_SHORT);
            return;
        } finally {
            // The retriever is released even after a failure; errors while releasing are ignored.
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        String duration = durationOf(file);
        QueuedOutgoingMessageDBModel model = queueMedia(MessageContentType.VIDEO, file.getAbsolutePath());
        // The preview path travels with the model so the upload can send it too.
        model.setLocalAbsoluteVideoPreviewFilePath(preview.getAbsolutePath());
        model.setVideoLength(duration);
        App.addMessageToQueue(model);
        AppChatMessage placeholder = addPlaceholder(MessageContentType.VIDEO, new MessageTextWithTranslation("", ""), null, duration, null, null, "$video" + ownUserId, preview.getAbsolutePath());
        model.uploadVideo(uploadListener(model, placeholder));
    }

    /**
     * "mm:ss", the form ChatAdapter shows for voice, music and video lengths.
     */
    private String durationOf(File file) {
        // 125,400 ms becomes 125 s and "02:05"; 3,725 s gives "62:05", since minutes are not split
        // into hours.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file.getAbsolutePath());
            String millis = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration gives 0 and so "00:00", as does any error.
            long seconds = millis != null ? Long.parseLong(millis) / 1000 : 0;
            return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
        } catch (Exception e) {
            return "00:00";
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The upload reads a file path, so picked content is copied into the cache first.
     */
    @Nullable
    private File copyToCache(Uri uri, String extension) {
        // The name comes from the current time; the extension is chosen by the caller, not by the
        // content.
        File file = new File(getCacheDir(), "chat_" + System.currentTimeMillis() + extension);
        // Both streams are closed by the try; the output file exists before the input is known to
        // be null.
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            // Copies in 8 KB chunks until read returns -1.
            while ((read = in.read(buffer)) > 0) {
                out.write(buffer, 0, read);
            }
            return file;
        } catch (IOException | SecurityException e) {
            e.printStackTrace();
            App.makeToastText(this, getString(R.string.global_error_file_cant_be_opened), Toast.LENGTH_SHORT);
            return null;
        }
    }

    private void startRecording() {
        // Without the permission the recording does not start; the grant callback starts it again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, REQUEST_RECORD_AUDIO);
            return;
        }
        // An MPEG-4 file with AAC audio, in the cache.
        recordFile = new File(getCacheDir(), "chat_voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(recordFile.getAbsolutePath());
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            releaseRecorder();
            return;
        }
        // The chronometer counts from the same start time used for the length check.
        recordStartMillis = SystemClock.elapsedRealtime();
        binding.messageLlRecord.setVisibility(View.VISIBLE);
        binding.messageRecordTime.setBase(recordStartMillis);
        binding.messageRecordTime.start();
    }

    private void stopRecordingAndSend() {
        // A record under one second is not sent: at 800 ms the file is left in the cache unsent.
        boolean longEnough = SystemClock.elapsedRealtime() - recordStartMillis >= 1000;
        boolean recorded = true;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() throws when nothing was captured.
            recorded = false;
        }
        // The recorder is released before sending so the file is closed.
        releaseRecorder();
        if (recorded && longEnough) {
            sendAudio(MessageContentType.AUDIO, recordFile, "");
        }
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
        // The panel and the chronometer are reset even when no recorder existed.
        binding.messageRecordTime.stop();
        binding.messageLlRecord.setVisibility(View.GONE);
    }

    /**
     * Content forwarded from ChatsActivity is sent right away, except text, which is left in the
     * field for the user to send.
     */
    private void handleSharedData() {
        Intent intent = getIntent();
        String type = intent.getStringExtra("pending_shared_data_type");
        // Sharing needs the addressee, so shared content for a chat known only by id is not sent.
        if (type == null || user_id == null) {
            return;
        }
        // The type is removed before sending, so a second pass over this intent finds nothing.
        intent.removeExtra("pending_shared_data_type");
        if ("location".equals(type)) {
            sendLocation(intent.getDoubleExtra("pending_shared_data_extra_latitude", 0), intent.getDoubleExtra("pending_shared_data_extra_longitude", 0));
        } else if (type.startsWith("image/")) {
            File file = copySharedToCache(intent.getParcelableExtra("pending_shared_data_extra_image_uri"), ".jpg");
            if (file != null) sendImage(file);
        } else if (type.startsWith("video/")) {
            File file = copySharedToCache(intent.getParcelableExtra("pending_shared_data_extra_video_uri"), ".mp4");
            if (file != null) sendVideo(file);
        } else if (type.startsWith("audio/")) {
            Parcelable uri = intent.getParcelableExtra("pending_shared_data_extra_audio_uri");
            File file = copySharedToCache(uri, ".mp3");
            // Music is titled by the Uri's last path segment, or empty when it has none.
            if (file != null) sendAudio(MessageContentType.MUSIC, file, uri instanceof Uri && ((Uri) uri).getLastPathSegment() != null ? ((Uri) uri).getLastPathSegment() : "");
        } else {
            String text = intent.getStringExtra("pending_shared_data_extra_text");
            if (text != null) {
                // Text is only put in the field with the cursor at its end.
                binding.messageEdit.setText(text);
                binding.messageEdit.setSelection(text.length());
            }
        }
    }

    @Nullable
    private File copySharedToCache(@Nullable Parcelable uri, String extension) {
        // Anything that is not a Uri yields null and nothing is sent.
        return uri instanceof Uri ? copyToCache((Uri) uri, extension) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and empty answers are ignored.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_PICK_IMAGE && data.getData() != null) {
            File file = copyToCache(data.getData(), ".jpg");
            if (file != null) sendImage(file);
        } else if (requestCode == REQUEST_PICK_LOCATION) {
            sendLocation(data.getDoubleExtra("latitude", 0), data.getDoubleExtra("longitude", 0));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The recording starts only when the first requested permission is granted.
        if (requestCode == REQUEST_RECORD_AUDIO && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startRecording();
        }
    }

    // endregion

    // region call

    /**
     * The stand-in lies over the chat, under its toolbar; its button ends the call on the server.
     */
    private void startCall() {
        callView = new VideoCall(this, v -> viewModel.sendCallEnd());
        // The call view goes in at the toolbar's index, so it lies below the toolbar and covers
        // the rest.
        binding.getRoot().addView(callView, binding.getRoot().indexOfChild(toolbar.getRoot()),
                new CoordinatorLayout.LayoutParams(CoordinatorLayout.LayoutParams.MATCH_PARENT, CoordinatorLayout.LayoutParams.MATCH_PARENT));
        // The first minute pass starts the call's billing cycle in the view model.
        viewModel.sendMinutePass();
    }

    private void closeCall() {
        // The view model's timer is cancelled before the view goes.
        viewModel.getTimer().cancel();
        binding.getRoot().removeView(callView);
        callView = null;
    }

    /**
     * Errors of the call button and of a running call. The server itself ends a call that runs
     * out of points, or that the other side ended (the meeting is then not found).
     */
    private void onCallError(Integer code) {
        // With no call placed and no call view the code is not a call error; && binds before ||,
        // so both must hold to skip.
        if (code == null || code == ErrorCode.OK || !calling && callView == null) {
            return;
        }
        calling = false;
        // Running out of points during a call gets its own dialog; before a call it is explained
        // like a send error.
        if (code == ErrorCode.PROFILE_POINTS_NOT_ENOUGH && callView != null) {
            new CallEndedDueToLowBalanceDialogFragment().show(getSupportFragmentManager());
        } else {
            showSendError(code);
        }
        // Only these two codes close a running call; other errors leave it open.
        if (code == ErrorCode.PROFILE_POINTS_NOT_ENOUGH || code == ErrorCode.PROFILE_MEETING_NOT_FOUND) {
            closeCall();
        }
    }

    // endregion

    // region selection, deletion, clearing

    private void clearSelection() {
        if (selectedView != null) {
            selectedView.setAlpha(1f);
        }
        selectedMessage = null;
        selectedView = null;
        toolbar.toolbarChatActionMenuContainer.setVisibility(View.GONE);
    }

    /**
     * The original text is copied, never the translation.
     */
    private void copySelectedMessage() {
        if (selectedMessage != null) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("", selectedMessage.getContent().getText().getOriginal()));
            App.makeToastText(this, getString(R.string.global_message_has_been_copied), Toast.LENGTH_SHORT);
        }
        clearSelection();
    }

    private void deleteSelectedMessage() {
        // Taken before clearSelection, which sets the field to null.
        final AppChatMessage message = selectedMessage;
        clearSelection();
        // Without a chat id there is nothing on the server to delete.
        if (message == null || chat_id == null) {
            return;
        }
        getApi().getChat().postChatMessageDelete(new PostChatMessageDeleteRequest(chat_id, Collections.singletonList(message.getMessageId())))
                .enqueue(new Callback<EmptyResponse>() {
                    @Override
                    public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                        runOnUiThread(() -> {
                            if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                                // A deleted message keeps its place and shows as deleted.
                                message.setState(MessageState.STATE_DELETE);
                                mAdapter.notifyDataSetChanged();
                            } else {
                                // A refusal is explained like a send error.
                                showSendError(response.body() != null ? response.body().getError() : null);
                            }
                        });
                    }

                    @Override
                    public void onFailure(Call<EmptyResponse> call, Throwable t) {
                        runOnUiThread(() -> App.makeToastText(ChatActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT));
                    }
                });
    }

    private void showClearChatDialog() {
        // A chat not created yet has nothing to clear.
        if (chat_id == null) {
            return;
        }
        ClearChatDialogFragment dialog = new ClearChatDialogFragment();
        // The dialog reports whether to clear for both sides.
        dialog.setOnClearClick(everyone -> {
            dialog.dismiss();
            getApi().getChat().postChatClear(new PostChatClearRequest(everyone, chat_id)).enqueue(new Callback<EmptyResponse>() {
                @Override
                public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                    runOnUiThread(() -> {
                        if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                            items().clear();
                            // After clearing, scrolling no longer asks for older pages.
                            noMoreOlder = true;
                            mAdapter.notifyDataSetChanged();
                        } else {
                            showSendError(response.body() != null ? response.body().getError() : null);
                        }
                    });
                }

                @Override
                public void onFailure(Call<EmptyResponse> call, Throwable t) {
                    runOnUiThread(() -> App.makeToastText(ChatActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT));
                }
            });
        });
        dialog.show(getSupportFragmentManager());
    }

    // endregion

    // region translation

    private boolean isTranslationOn() {
        // On when either paid translation or the trial is active.
        return chatInfo != null && (chatInfo.getTranslate().getStatus() || chatInfo.getTranslate_trial().getStatus());
    }

    /**
     * The switch is greyed out only when the server offers no way at all to translate this chat:
     * not possible, not paid for, no trial to start and none used up that could be bought.
     */
    private void updateTranslationButtons() {
        // A trial still available makes translation possible even when translate.possible is
        // false, so the inactive switch shows.
        boolean possible = chatInfo != null && (chatInfo.getTranslate().getPossible() || chatInfo.getTranslate().getAvailable()
                || chatInfo.getTranslate_trial().getAvailable() || chatInfo.getTranslate_trial().getExpired());
        boolean on = isTranslationOn();
        // Exactly one state shows: active when on, inactive with its spacer when possible, greyed
        // out otherwise.
        toolbar.toolbarChatBtnAutoTranslationNonActive.setVisibility(!possible && !on ? View.VISIBLE : View.GONE);
        toolbar.toolbarChatBtnAutoTranslationInactive.setVisibility(possible && !on ? View.VISIBLE : View.GONE);
        toolbar.toolbarChatBtnAutoTranslationInactiveRightEmpty.setVisibility(possible && !on ? View.VISIBLE : View.GONE);
        toolbar.toolbarChatBtnAutoTranslationActive.setVisibility(on ? View.VISIBLE : View.GONE);
        // The adapter is redrawn only when the translation state really changes.
        if (mAdapter != null && mAdapter.isTranslationEnabled != on) {
            mAdapter.isTranslationEnabled = on;
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Paid-for or VIP chats (translate.available) switch on directly, then a free trial if one is
     * left; otherwise the user is offered the purchase or asking the other side to pay.
     */
    private void startTranslationFlow() {
        // Without chat info or a chat id there is no state to decide from and no chat to
        // translate.
        if (chatInfo == null || chat_id == null) {
            return;
        }
        if (chatInfo.getTranslate().getAvailable()) {
            setTranslation(true);
        } else if (chatInfo.getTranslate_trial().getAvailable()) {
            // A trial is started on the server; the reload afterwards shows it on.
            postTranslationRequest(getApi().getChat().postChatTranslateTrial(new PostChatTranslateTrialRequest(chat_id)));
        } else if (chatInfo.getTranslate_trial().getExpired()) {
            TranslationExpiredDialogFragment dialog = new TranslationExpiredDialogFragment();
            // The dialog points at the switch by its place on screen.
            dialog.setRect(buttonRect(toolbar.toolbarChatBtnAutoTranslationInactive));
            dialog.setAskListener(v -> {
                dialog.dismiss();
                askToTranslate();
            });
            dialog.setEnableListener(v -> {
                dialog.dismiss();
                buyTranslation();
            });
            dialog.show(getSupportFragmentManager());
        } else {
            EnableChatTranslationCustomAlertDialog dialog = new EnableChatTranslationCustomAlertDialog(this);
            String[] price = translationPrice();
            // The price and currency come from the store's cached details.
            dialog.setEnableButtonCostInfo(price[0], price[1]);
            dialog.setHighlight(buttonRect(toolbar.toolbarChatBtnAutoTranslationInactive));
            dialog.setPositiveButtonListener(this::buyTranslation);
            dialog.setNegativeButtonListener(this::askToTranslate);
            dialog.show();
        }
    }

    /**
     * The user came from the other side's translation request.
     */
    private void showAskedTranslationDialog() {
        AskedChatTranslationCustomAlertDialog dialog = new AskedChatTranslationCustomAlertDialog(this);
        String[] price = translationPrice();
        dialog.setEnableButtonCostInfo(price[0], price[1]);
        // chatInfo is always set here, since this dialog is shown only from onChatInfo.
        dialog.setAskerInfo(name != null ? name : "", chatInfo.getUser().getCity(), avatar != null ? avatar : "");
        dialog.setPositiveButtonListener(() -> {
            // A chat already paid for is switched on directly; otherwise the purchase starts.
            if (chatInfo.getTranslate().getAvailable()) {
                setTranslation(true);
            } else {
                buyTranslation();
            }
        });
        dialog.setNegativeButtonListener(() ->
                getApi().getChat().postChatTranslateRefused(new PostChatTranslateRefusedRequest(chat_id)).executeAndForget());
        dialog.setInfoContainerClickListener(() -> startActivity(new Intent(this, UserActivity.class).putExtra("user_id", user_id)));
        dialog.show();
    }

    private void setTranslation(boolean enabled) {
        // Without a chat id there is nothing to switch.
        if (chat_id != null) {
            postTranslationRequest(getApi().getChat().postChatTranslate(new PostChatTranslateRequest(chat_id, enabled)));
        }
    }

    private void askToTranslate() {
        getApi().getChat().postChatTranslateDemand(new PostChatTranslateDemandRequest(chat_id)).executeAndForget();
    }

    /**
     * The purchase is tied to this chat; the server reports the result back through chat/info.
     */
    private void buyTranslation() {
        try {
            // The chat id rides along with the purchase.
            BillingHandler.getInstance().launchPurchaseFlow(Product.chat_translate.getSku(), new JSONObject().put("chat_id", chat_id), this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * After the switch the chat info and the messages (which carry the translations) are reloaded.
     */
    private void postTranslationRequest(CallWrapper<EmptyResponse> call) {
        call.enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> c, Response<EmptyResponse> response) {
                runOnUiThread(() -> {
                    if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                        // The list is emptied and noMoreOlder reset, so loadOlderMessages loads a
                        // first page again, around the search hit if one was opened.
                        viewModel.getChatInfo();
                        items().clear();
                        noMoreOlder = false;
                        mAdapter.notifyDataSetChanged();
                        loadOlderMessages();
                    } else {
                        showSendError(response.body() != null ? response.body().getError() : null);
                    }
                });
            }

            @Override
            public void onFailure(Call<EmptyResponse> c, Throwable t) {
                runOnUiThread(() -> App.makeToastText(ChatActivity.this, getString(R.string.global_error_no_connection_to_the_server), Toast.LENGTH_SHORT));
            }
        });
    }

    /**
     * Price and currency of the chat_translate product; "?" and "ERR" while the store has not
     * answered, as in BasicActivity.
     */
    private String[] translationPrice() {
        // Missing details mean the store has not answered yet.
        SkuDetails details = BillingHandler.getCachedSkuDetails().get(Product.chat_translate.getSku());
        if (details == null) {
            return new String[]{"?", "ERR"};
        }
        String currency = details.getPriceCurrencyCode();
        // The RUB code is swapped for the app's own currency label when the local currency string
        // matches.
        if ("RUB".equals(currency) && getString(R.string.global_currency).equals("руб.")) {
            currency = getString(R.string.global_currency_rub);
        }
        // The amount is in millionths: 149,990,000 gives "149", dropping the fraction.
        return new String[]{Long.toString(details.getPriceAmountMicros() / 1000000L), currency};
    }

    private static Rect buttonRect(View view) {
        Rect rect = new Rect();
        // Screen coordinates; empty when the view is not visible.
        view.getGlobalVisibleRect(rect);
        return rect;
    }

    // endregion

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // While the chat is on screen, App's default message status is read; onPause sets it back
        // to delivered.
        App.setMessageStatusDefault(MessageStatus.STATUS_SEEN_READ);
        // The first chat/info is requested by the view model when it is created.
        if (!firstInfo) {
            viewModel.getChatInfo();
        }
        // Marks the chat read again on each return to the screen.
        markRead();
        WebSocketNotifications notifications = WebSocketNotifications.getInstance();
        if (!notifications.isConnected()) {
            // A weak reference keeps the socket's open listener from holding a finished screen; a
            // destroyed one is skipped.
            WeakReference<ChatActivity> chatRef = new WeakReference<>(this);
            notifications.setOnOpenListener(() -> {
                ChatActivity chat = chatRef.get();
                if (chat != null && !chat.isDestroyed()) {
                    // The catch-up runs on the UI thread, as every list change does.
                    chat.runOnUiThread(chat::catchUpNewestMessages);
                }
                // The listener is a Kotlin lambda and must return Unit.
                return Unit.INSTANCE;
            });
            notifications.reconnect();
        }
    }

    @Override
    protected void onPause() {
        // Cleared first, so no read mark is sent while leaving.
        resumed = false;
        App.setMessageStatusDefault(MessageStatus.STATUS_DELIVERED);
        if (recorder != null) {
            // A record in progress is dropped, not sent, when the screen pauses.
            releaseRecorder();
        }
        super.onPause();
    }

    /**
     * The ringing dialog closes itself after 20 s, which throws once the chat is stopped (as when
     * the answered call's chat opens over it).
     */
    @Override
    protected void onStop() {
        // Only a dialog still attached is dismissed.
        if (ringing != null && ringing.isAdded()) {
            ringing.dismiss();
        }
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removed before anything else so no announcement reaches a destroyed screen.
        WebSocketNotifications.getInstance().removeListener(webSocketNotificationListener);
        // Leaving the chat ends a running call.
        if (callView != null && isFinishing()) {
            // Only a real finish ends the call; a recreated screen leaves it running.
            viewModel.sendCallEnd();
        }
        super.onDestroy();
    }

    /**
     * Back first drops a selection. Screens that opened the chat over themselves get it back
     * (use_onBackPressed); otherwise the chat list opens, as from GroupChatActivity.
     */
    @Override
    public void onBackPressed() {
        // A selected message is dropped first and the screen stays.
        if (selectedMessage != null) {
            clearSelection();
        } else if (getIntent().getBooleanExtra("use_onBackPressed", false)) {
            finish();
        } else {
            // Opens the chat list, reusing an open one and closing what lies above it.
            startActivity(new Intent(this, ChatsActivity.class).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        }
    }
}

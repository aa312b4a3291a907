/*
 * Binds a list of chat messages to RecyclerView rows. Each row is a shared item_chat shell, and
 * createItemViewHolder adds one content layout to it, chosen by getItemType: deleted, text, photo,
 * video, voice, music, location, gift or call. bindHolder fills the row in two passes.
 * setupMessage handles text, avatars, bubble backgrounds, colours and margins; getView then
 * handles media, times, status icons and click handling. Local paths of downloaded attachments are
 * kept in pinnedMsgsWithFilesURI and in ORMDBHelper; loadPinnedData fills them and the play
 * buttons read them. Each holder owns its own voice and music players, and
 * stopAllAudioPlayersExcept stops all players but the one being started.
 */
package su.lanvevel.skylove.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.Patterns;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.arasthel.asyncjob.AsyncJob;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.koushikdutta.async.future.Future;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.vanniktech.emoji.EmojiTextView;

import io.github.ponnamkarthik.richlinkpreview.MetaData;
import io.github.ponnamkarthik.richlinkpreview.ResponseListener;
import io.github.ponnamkarthik.richlinkpreview.RichPreview;

import java.io.File;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.ocpsoft.prettytime.PrettyTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.GalleryActivity1;
import su.lanvevel.skylove.activities.SelectCityActivity;
import su.lanvevel.skylove.activities.UserActivity;
import su.lanvevel.skylove.databinding.ItemChatMsgsHeaderBinding;
import su.lanvevel.skylove.dialogs.BanUserFromChatDialog;
import su.lanvevel.skylove.dialogs.OneButtonMessageCustomAlertDialog;
import su.lanvevel.skylove.dialogs.TwoButtonsMessageCustomAlertDialog;
import su.lanvevel.skylove.managers.HelpFuncs;
import su.lanvevel.skylove.managers.ORMDBHelper;
import su.lanvevel.skylove.models.newmodels.AppChatMessage;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.MessageContentType;
import su.lanvevel.skylove.network.retrofit.directs.MessageState;
import su.lanvevel.skylove.network.retrofit.directs.MessageStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatMarkAudioVideoRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanCheckRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanCheckResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatRoomBanRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.EmptyResponse;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.ImageWithCrop;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.tools.Preferences;
import su.lanvevel.skylove.tools.RecordVoice;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.ui.BoundedFrameLayout;
import su.lanvevel.skylove.ui.HeaderListViewAdapter;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * The overridden hooks (getItemType, createItemViewHolder, bindHolder, shouldDrawHeader,
 * createHeaderHolder and bindHeader) come from HeaderListViewAdapter. The message list is owned by
 * that base class and reached only through getItems(). Every position used in this class is
 * therefore an index into that list, and every neighbour check looks at index plus or minus one in
 * it.
 */
public class ChatAdapter extends HeaderListViewAdapter<AppChatMessage, RecyclerView.ViewHolder> {
    onBottomLastMessageVisibleListener onBottomLastMessageVisibleListener;
    onTopLastMessageVisibleListener onTopLastMessageVisibleListener;
    public SparseArray<View> storedMsgsViews = new SparseArray<>();
    public Boolean noMoreItems = false;
    /**
     * One Api instance per adapter serves the three network calls made here: the room ban check,
     * the room ban itself and marking a voice message as listened.
     */
    private final Api api = new Api();
    /**
     * Read only by setupMessage while it binds a text row. Changing it affects rows bound
     * afterwards, so the owner must rebind the rows (for example with notifyDataSetChanged) for
     * existing rows to show or hide their translation.
     */
    public boolean isTranslationEnabled = false;
    /**
     * Room id sent with the ban check, the ban and the listened request. It stays null until
     * setChatId is called, and any of those requests made before then goes out with null.
     */
    String chat_id = null;
    /**
     * When true, the cross on group-chat avatars is shown and a long press on an avatar starts the
     * ban flow in OnAvatarLongClick. Set through setModeratorUI, which rebinds every row so the
     * crosses update.
     */
    boolean moderatorUI = false;
    /**
     * The constructor sets it equal to is_group_chat. When true, setMessageStatus hides every
     * delivery icon. The video and deleted branches of getView still show the icon while the
     * status is negative, which is the sending state (-1 in the status maps).
     */
    boolean hideStatusIndicators = false;
    /**
     * Fixed at construction. It decides whether the avatar child views are inflated at all, and
     * whether sender names, avatars and the extra gap between senders are shown. Link previews are
     * built only when it is false.
     */
    boolean is_group_chat = false;
    private RequestManager glide;
    private LayoutInflater inflater;
    private String targetUser_id; // Собеседник
    /**
     * Image id of the other user. Incoming voice messages use it for their avatar, and it is also
     * the fallback avatar for a message that has no sender object.
     */
    private String targetAvatar; // Собеседник
    private Context context;
    private SparseIntArray msgImagedStatus; // текст
    private SparseIntArray msgImagedStatus2; // фото и локация
    private boolean isVideoChatMode = false;
    /**
     * getItemType returns this for any deleted message, whatever its content type. A deleted row
     * therefore always gets the item_chat_deleted layout, and no content views are created for it.
     */
    private static final int ITEM_TYPE_DELETED = -20;
    /**
     * Static, so one value is shared by every holder, by the voice and music updaters, and by
     * every adapter instance. Each start of an updater resets it to -1, and each tick writes the
     * current position into it. A player that is started again writes its resume position here
     * first.
     */
    private static int lastPlayPosition;
    /**
     * Both arrays are built once in the constructor from the first set of messages.
     * mSectionIndices holds the start index of each run of messages with the same PrettyTime text,
     * and mSectionTexts holds that text for each start.
     */
    int[] mSectionIndices;
    String[] mSectionTexts;
    public Boolean isScrolling = true;
    /**
     * Holders that have been given a voice player (first list) or a music player (second list).
     * stopAllAudioPlayersExcept walks both lists, so starting any player stops the rest. A holder
     * is added once, when its first player is created; the contains check keeps it from being
     * added twice.
     */
    private ArrayList<MessageHolder> audioPlayerInstances = new ArrayList<>();
    private ArrayList<MessageHolder> musicPlayerInstances = new ArrayList<>();
    RecyclerView recyclerView = null;


    /**
     * Both listeners are replaced on every getView call with new ones that capture that call's
     * holder and position. The fields only keep the pair from the most recent bind.
     */
    private View.OnClickListener onMessageClickListener;
    private View.OnLongClickListener onMessageLongClickListener;

    /**
     * The caller's ArrayList is not kept; its elements are added to the base list. mSectionIndices
     * must be built before mSectionTexts, because getSectionTexts reads it. In group chats the
     * status icons start hidden, because hideStatusIndicators is copied from is_group_chat.
     */
    public ChatAdapter(boolean is_group_chat, RequestManager glide, Context context, String targetUser_id, String targetAvatar, ArrayList<AppChatMessage> messages, onTopLastMessageVisibleListener onTopLastMessageVisibleListener) {
        super();
        setReverseItems(true);
        // mContext is final, so it can only be set here. getContext() and the colour lookups read
        // mContext, while the rest of the class uses the context field, which holds the same
        // object.
        this.mContext = context;
        // Keys are status codes, with -1 for a message still being sent. SparseIntArray.get
        // returns 0 for any key that was never put here, so an unknown status gives resource id 0.
        this.msgImagedStatus = new SparseIntArray();
        this.msgImagedStatus.put(-1, R.mipmap.ic_messages_sending); // sending
        this.msgImagedStatus.put(MessageStatus.STATUS_NOT_DELIVERED, R.mipmap.ic_message_send); // NOTREAD
        this.msgImagedStatus.put(MessageStatus.STATUS_DELIVERED, R.mipmap.ic_message_delivered); // DELIVERED
        this.msgImagedStatus.put(MessageStatus.STATUS_SEEN_READ, R.mipmap.ic_message_read); // READ
        this.msgImagedStatus2 = new SparseIntArray();
        this.msgImagedStatus2.put(-1, R.mipmap.ic_messages_sending_white); // sending
        this.msgImagedStatus2.put(MessageStatus.STATUS_NOT_DELIVERED, R.mipmap.ic_message_send_white); // NOTREAD
        this.msgImagedStatus2.put(MessageStatus.STATUS_DELIVERED, R.mipmap.ic_message_delivered_white); // DELIVERED
        this.msgImagedStatus2.put(MessageStatus.STATUS_SEEN_READ, R.mipmap.ic_message_read_light); // READ

        // Maps a message id to a local file path. It is filled by loadPinnedData, when a saved
        // file still exists or a download completes, and by the download buttons' completion
        // callbacks. The video play button, the music play button and playAudio read it, and the
        // music player removes an entry whose file cannot be opened.
        this.pinnedMsgsWithFilesURI = new HashMap<>();
        this.glide = glide;
        this.context = context;
        this.targetAvatar = targetAvatar;
        this.inflater = LayoutInflater.from(context);
        this.targetUser_id = targetUser_id;
        this.onTopLastMessageVisibleListener = onTopLastMessageVisibleListener;
        // The list is filled before the section arrays are built, because both section builders
        // read getItems().
        this.getItems().addAll(messages);
        mSectionIndices = getSectionIndices();
        mSectionTexts = getSectionTexts();
        this.is_group_chat = is_group_chat;
        this.hideStatusIndicators = is_group_chat;
    }

    /**
     * Scans the current list in order and returns the first message whose id equals messageId. It
     * returns null when nothing matches or the list is empty. The cost grows with the length of
     * the list.
     */
    public AppChatMessage findMessageById(final String messageId) {
        for (AppChatMessage entry : this.getItems())
            if (entry.getMessageId().equals(messageId)) {

                return entry;
            }

        return null;
    }

    /**
     * Returns a reversed copy and leaves the argument as it was, so [a, b, c] gives [c, b, a].
     * shouldDrawHeader calls it on every check, so each header check copies the whole list.
     */
    ArrayList<AppChatMessage> asReversed(ArrayList<AppChatMessage> list) {
        ArrayList<AppChatMessage> reversedList = new ArrayList<>(list);
        Collections.reverse(reversedList);

        return reversedList;
    }

    /**
     * Pauses the holder's voice player and puts its bar back to 0. If the player still reports
     * that it is playing, it is also sought to the start. The bar updater is stopped last. Any
     * exception inside is caught and dropped, so the method can be called on a holder in any state
     * without throwing.
     */
    public void stopAudioPlayer(MessageHolder holder) {
        try {
            if (holder.recordVoice != null) {
                holder.recordVoice.pausePlaying();
                holder.audio_seek.setProgress(0);
                if (holder.recordVoice.mPlayer.isPlaying()) {
                    holder.recordVoice.mPlayer.seekTo(0);
                }
            }
            // Runs even when the holder has no player, so the play button always goes back to the
            // play icon and the "stopped" tag.
            holder.stopSeekBarUpdater();
        } catch (Exception ex) {
        }
    }

    /**
     * Music counterpart of stopAudioPlayer. It pauses recordMusic, resets music_seek to 0, rewinds
     * the player if it still reports playing, and stops the music updater. Exceptions are caught
     * and dropped in the same way.
     */
    public void stopMusicPlayer(MessageHolder holder) {
        try {
            if (holder.recordMusic != null) {
                holder.recordMusic.pausePlaying();
                holder.music_seek.setProgress(0);
                if (holder.recordMusic.mPlayer.isPlaying()) {
                    holder.recordMusic.mPlayer.seekTo(0);
                }
            }
            holder.stopSeekBarUpdaterMusic();
        } catch (Exception ex) {
        }
    }

    /**
     * Stops every registered voice player and music player except those of currentPlayerInstances;
     * holders are compared by identity. Callers use it when a player starts and after a user seek,
     * so only the given holder is left playing. Passing null stops every registered player, since
     * no holder is identical to null.
     */
    public void stopAllAudioPlayersExcept(MessageHolder currentPlayerInstances) {
        if (audioPlayerInstances.size() > 0) {
            for (MessageHolder holder : audioPlayerInstances) {
                if (holder != currentPlayerInstances) {
                    stopAudioPlayer(holder);
                }
            }
        }
        if (musicPlayerInstances.size() > 0) {
            for (MessageHolder holder : musicPlayerInstances) {
                if (holder != currentPlayerInstances) {
                    stopMusicPlayer(holder);
                }
            }
        }
    }

    public void preCacheViews() {
    }

    /**
     * Every row starts from item_chat, and one content layout is added to item_socket_layout
     * according to viewType. Only the views of that layout are looked up, so the holder's fields
     * for other types stay null. Content roots start GONE and setupMessage makes them visible. A
     * view type that is not listed below gets only the empty shell.
     */
    @Override
    public RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View convertView;

        convertView = inflater.inflate(R.layout.item_chat, parent, false);
        MessageHolder holder = new MessageHolder(convertView);
        holder.item_socket_layout = convertView.findViewById(R.id.item_socket_layout);

        // Each case must set every field that setupMessage, getView and setMessageStatus read for
        // that type. Those methods use the null checks or type switches as their only guard.
        switch (viewType) {
            // Удаленное сообщение
            case ITEM_TYPE_DELETED:
                // The layout is inflated with a null parent, so the layout_ attributes on its root
                // are not applied. addView then gives the view the default layout parameters of
                // item_socket_layout.
                holder.item_socket_layout.addView(inflater.inflate(R.layout.item_chat_deleted, null));
                holder.chat_item_deleted_fl = convertView.findViewById(R.id.chat_item_deleted_fl);
                holder.chat_item_deletedMsgStatus = convertView.findViewById(R.id.chat_item_deletedMsgStatus);
                holder.chat_item_deletedTime = convertView.findViewById(R.id.chat_item_deletedTime);

                // Hidden until getView reaches the deleted branch, which makes it visible after
                // the status icon and time are set.
                holder.chat_item_deleted_fl.setVisibility(View.GONE);

                break;

            // Текстовое сообщение
            case MessageContentType.NOT_CONTENT:
                holder.item_socket_layout.addView(inflater.inflate(R.layout.item_chat1, null));
                holder.chat_item_text_fl = convertView.findViewById(R.id.chat_item_text_fl);
                holder.chat_item_text_fl_background = convertView.findViewById(R.id.chat_item_text_fl_background);
                holder.chat_item_text = convertView.findViewById(R.id.chat_item_text);
                holder.chat_item_text_translated = convertView.findViewById(R.id.chat_item_text_translated);
                holder.chat_item_textTime = convertView.findViewById(R.id.chat_item_textTime);
                holder.chat_item_textMsgStatus = convertView.findViewById(R.id.chat_item_textMsgStatus);
                holder.chat_item_text_link_preview_container = convertView.findViewById(R.id.chat_item_text_link_preview_container);
                holder.chat_item_text_userName = convertView.findViewById(R.id.chat_item_text_userName);
                holder.chat_item_text_powered_by_gt_container = convertView.findViewById(R.id.chat_item_text_powered_by_gt_container);
                holder.chat_item_translated_container = convertView.findViewById(R.id.chat_item_translated_container);
                holder.chat_item_translated_container_divider = convertView.findViewById(R.id.chat_item_translated_container_divider);

                // Every optional part of a text row starts hidden. setupMessage shows the bubble
                // and, when a translation is shown, the translation parts. setSenderName shows the
                // name label.
                holder.chat_item_text_fl.setVisibility(View.GONE);
                holder.chat_item_text_userName.setVisibility(View.GONE);
                holder.chat_item_text_powered_by_gt_container.setVisibility(View.GONE);
                holder.chat_item_translated_container.setVisibility(View.GONE);
                holder.chat_item_translated_container_divider.setVisibility(View.GONE);

                break;
            // Фото
            case MessageContentType.IMAGE:
                holder.item_socket_layout.addView(inflater.inflate(R.layout.item_chat2, null));
                holder.chat_item_photo_fl = convertView.findViewById(R.id.chat_item_photo_fl);
                holder.chat_item_photoTime = convertView.findViewById(R.id.chat_item_photoTime);
                holder.chat_item_photoMsgStatus = convertView.findViewById(R.id.chat_item_photoMsgStatus);
                holder.chat_item_photo = convertView.findViewById(R.id.chat_item_photo);
                holder.chat_item_photo_userName = convertView.findViewById(R.id.chat_item_photo_userName);

                // Загрузка файла
                holder.downloadPhoto_LL = convertView.findViewById(R.id.downloadPhoto_LL);
                holder.backgroundColor_downloadPhoto = convertView.findViewById(R.id.backgroundColor_downloadPhoto);
                holder.dwnlBtn_photo_fl = convertView.findViewById(R.id.dwnlBtn_photo_fl);
                holder.downloadPhoto_btn = convertView.findViewById(R.id.downloadPhoto_btn);
                holder.downloadPhotoProgress = convertView.findViewById(R.id.downloadPhotoProgress);
                holder.downloadLabelPhoto = convertView.findViewById(R.id.downloadLabelPhoto);

                holder.chat_item_photo_fl.setVisibility(View.GONE);
                holder.chat_item_photo_userName.setVisibility(View.GONE);
                holder.chat_item_translated_container = convertView.findViewById(R.id.chat_item_textMsgStatus);

                break;

            // Видео
            case MessageContentType.VIDEO:
                holder.item_socket_layout.addView(inflater.inflate(R.layout.item_chat6, null));
                holder.chat_item_video_fl = convertView.findViewById(R.id.chat_item_video_fl);
                holder.chat_item_videoThumb = convertView.findViewById(R.id.chat_item_videoThumb);
                holder.chat_item_videoTime = convertView.findViewById(R.id.chat_item_videoTime);
                holder.chat_item_videoLength = convertView.findViewById(R.id.chat_item_videoLength);
                holder.chat_item_videoMsgStatus = convertView.findViewById(R.id.chat_item_videoMsgStatus);
                holder.chat_item_videoPlayBtn = convertView.findViewById(R.id.chat_item_videoPlayBtn);

                holder.downloadVideo_LL = convertView.findViewById(R.id.downloadVideo_LL);
                holder.backgroundColor_downloadVideo = convertView.findViewById(R.id.backgroundColor_downloadVideo);
                holder.dwnlBtn_video_fl = convertView.findViewById(R.id.dwnlBtn_video_fl);
                holder.downloadVideo_btn = convertView.findViewById(R.id.downloadVideo_btn);
                holder.downloadVideoProgress = convertView.findViewById(R.id.downloadVideoProgress);
                holder.downloadLabelVideo = convertView.findViewById(R.id.downloadLabelVideo);

                holder.chat_item_video_fl.setVisibility(View.GONE);

                break;

            // Аудио
            case MessageContentType.AUDIO:
                holder.item_socket_layout.addView(inflater.inflate(R.layout.item_chat4, null));
                holder.chat_item_audio_ll = convertView.findViewById(R.id.chat_item_audio_ll);
                holder.chat_item_audioTime = convertView.findViewById(R.id.chat_item_audioTime);
                holder.chat_item_audioMsgStatus = convertView.findViewById(R.id.chat_item_audioMsgStatus);
                holder.chat_item_audioTimeLength = convertView.findViewById(R.id.chat_item_audioTimeLength);
                holder.chat_item_audio_playBtn = convertView.findViewById(R.id.chat_item_audio_playBtn);
                holder.chat_item_audioMsgStatus = convertView.findViewById(R.id.chat_item_audioMsgStatus);
                holder.audio_seek = convertView.findViewById(R.id.audio_seek);
                holder.chat_item_audio_avatar_layout_left = convertView.findViewById(R.id.chat_item_audio_avatar_layout_left);
                holder.chat_item_audio_avatar_layout_right = convertView.findViewById(R.id.chat_item_audio_avatar_layout_right);
                holder.chat_item_audio_avatar_left = convertView.findViewById(R.id.chat_item_audio_avatar_left);
                holder.chat_item_audio_avatar_right = convertView.findViewById(R.id.chat_item_audio_avatar_right);
                holder.chat_item_audio_mic_icon_left = convertView.findViewById(R.id.chat_item_audio_mic_icon_left);
                holder.chat_item_audio_mic_icon_right = convertView.findViewById(R.id.chat_item_audio_mic_icon_right);

                holder.chat_item_audio_ll.setVisibility(View.GONE);
                holder.chat_item_translated_container = convertView.findViewById(R.id.chat_item_textMsgStatus);

                break;

            // Музыка
            case MessageContentType.MUSIC:
                holder.item_socket_layout.addView(inflater.inflate(R.layout.item_chat5, null));
                holder.chat_item_music_fl = convertView.findViewById(R.id.chat_item_music_fl);
                holder.chat_item_musicTime = convertView.findViewById(R.id.chat_item_musicTime);
                holder.chat_item_musicMsgStatus = convertView.findViewById(R.id.chat_item_musicMsgStatus);
                holder.chat_item_musicLength = convertView.findViewById(R.id.chat_item_musicLength);
                holder.chat_item_music_playBtn = convertView.findViewById(R.id.chat_item_music_playBtn);
                holder.chat_item_musicTitle = convertView.findViewById(R.id.chat_item_musicTitle);
                holder.music_seek = convertView.findViewById(R.id.music_seek);

                holder.downloadMusic_LL = convertView.findViewById(R.id.downloadMusic_LL);
                holder.backgroundColor_downloadMusic = convertView.findViewById(R.id.backgroundColor_downloadMusic);
                holder.dwnlBtn_music_fl = convertView.findViewById(R.id.dwnlBtn_music_fl);
                holder.downloadMusic_btn = convertView.findViewById(R.id.downloadMusic_btn);
                holder.downloadMusicProgress = convertView.findViewById(R.id.downloadMusicProgress);
                holder.downloadLabelMusic = convertView.findViewById(R.id.downloadLabelMusic);

                holder.chat_item_music_fl.setVisibility(View.GONE);

                break;

            // Локация
            case MessageContentType.GEO:
                holder.item_socket_layout.addView(inflater.inflate(R.layout.item_chat3, null));
                holder.chat_item_location_fl = convertView.findViewById(R.id.chat_item_location_fl);
                holder.chat_item_location = convertView.findViewById(R.id.chat_item_location);
                holder.chat_item_locationTime = convertView.findViewById(R.id.chat_item_locationTime);
                holder.chat_item_locationMsgStatus = convertView.findViewById(R.id.chat_item_locationMsgStatus);
                holder.chat_item_location_userName = convertView.findViewById(R.id.chat_item_location_userName);

                holder.chat_item_location_fl.setVisibility(View.GONE);
                holder.chat_item_location_userName.setVisibility(View.GONE);
                holder.chat_item_translated_container = convertView.findViewById(R.id.chat_item_textMsgStatus);


                break;

            // Подарок
            case MessageContentType.GIFT:
                holder.item_socket_layout.addView(inflater.inflate(R.layout.item_chat_gift, null));
                holder.rootView = convertView.findViewById(R.id.root_container);
                // The gift layout reuses the photo time and status ids, so chatItemGiftTime and
                // chat_item_photoTime end up pointing to the same TextView. getView writes the
                // gift time through chatItemGiftTime.
                holder.chatItemGiftTime = convertView.findViewById(R.id.chat_item_photoTime);
                holder.chatItemGiftMsgStatus = convertView.findViewById(R.id.chat_item_photoMsgStatus);
                holder.chatItemGift = convertView.findViewById(R.id.gift_image);
                holder.chatItemGiftMessage = convertView.findViewById(R.id.gift_message);
                holder.chatItemGiftTranslated = convertView.findViewById(R.id.gift_message_translated);
                holder.chat_item_photoTime = convertView.findViewById(R.id.chat_item_photoTime);
                // Загрузка файла
                holder.downloadPhoto_LL = convertView.findViewById(R.id.downloadPhoto_LL);
                holder.backgroundColor_downloadPhoto = convertView.findViewById(R.id.backgroundColor_downloadPhoto);
                holder.dwnlBtn_photo_fl = convertView.findViewById(R.id.dwnlBtn_photo_fl);
                holder.downloadPhoto_btn = convertView.findViewById(R.id.downloadPhoto_btn);
                holder.downloadPhotoProgress = convertView.findViewById(R.id.downloadPhotoProgress);
                holder.downloadLabelPhoto = convertView.findViewById(R.id.downloadLabelPhoto);
                holder.divider = convertView.findViewById(R.id.divider);
                holder.divider2 = convertView.findViewById(R.id.translation_divider);
                // The gift block stays hidden until setupMessage gives it the bubble background
                // and makes it visible.
                holder.rootView.setVisibility(View.GONE);
                holder.chat_item_translated_container = convertView.findViewById(R.id.chat_item_textMsgStatus);

                break;

            // Звонок
            case MessageContentType.VIDEO_CALL:
            // The three call outcomes share one layout; getView tells them apart by icon, label
            // and duration text.
            case MessageContentType.VIDEO_CALL_CANCELED:
            case MessageContentType.VIDEO_CALL_REJECTED:
                holder.item_socket_layout.addView(inflater.inflate(R.layout.item_chat_call, null));
                holder.rootCallContainer = convertView.findViewById(R.id.root);
                holder.callTypeText = convertView.findViewById(R.id.call_type);
                holder.callIcon = convertView.findViewById(R.id.icon);
                holder.callDurationText = convertView.findViewById(R.id.call_duration);
                // Call rows store their time and status views in the text-row fields.
                // setMessageStatus and the colour setup therefore handle them through the same
                // fields as text rows.
                holder.chat_item_textTime = convertView.findViewById(R.id.chat_item_textTime);
                holder.chat_item_textMsgStatus = convertView.findViewById(R.id.chat_item_textMsgStatus);

                break;


        }

        // Every row has an avatar slot, and it starts hidden. Its child views exist only in group
        // chats, so chat_item_others_avatar, its frame and its cross stay null in one-to-one
        // chats. Code that touches them has to be reached only when is_group_chat is true.
        holder.avatar_socket_layout = convertView.findViewById(R.id.avatar_socket_layout);
        holder.avatar_socket_layout.setVisibility(View.GONE);
        if (is_group_chat) {
            holder.avatar_socket_layout.addView(inflater.inflate(R.layout.item_chat_others_avatar, null));
            holder.chat_item_others_avatar = convertView.findViewById(R.id.chat_item_others_avatar);
            holder.chat_item_others_avatar_frame = convertView.findViewById(R.id.chat_item_others_avatar_frame);
            holder.chat_item_others_avatar_cross = convertView.findViewById(R.id.chat_item_others_avatar_cross);
            holder.chat_item_others_avatar_cross.setVisibility(View.GONE);
        }

        return holder;
    }

    /**
     * A deleted message gets ITEM_TYPE_DELETED. Any other message uses its content type number as
     * the view type, and createItemViewHolder switches on that number. A message whose state
     * changes to deleted therefore needs a new holder of the other type.
     */
    @Override
    public int getItemType(int position) {
        AppChatMessage chatMessage = this.getItems().get(position);

        if (chatMessage.getState() == MessageState.STATE_DELETE)
            return ITEM_TYPE_DELETED;
        else
            return chatMessage.getContent().getType();
    }

    /**
     * Position 0 always gets a header. Any other position gets one when isNextDay finds a
     * different day of year between this item and the one before it, both read from the reversed
     * copy. Each call copies and reverses the whole list.
     */
    @Override
    public boolean shouldDrawHeader(int position) {
        ArrayList<AppChatMessage> reversedItems = asReversed(this.getItems());
        if (position == 0) {
            return true;
        }

        return isNextDay(reversedItems.get(position).getCreate(), reversedItems.get(position - 1).getCreate());
    }

    /**
     * The header row is a separate holder type backed by the date-header view binding. It is
     * inflated against the parent, so its root layout parameters are applied.
     */
    @Override
    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup parent) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new HeaderViewHolder(ItemChatMsgsHeaderBinding.inflate(layoutInflater, parent, false));
    }

    /**
     * The RecyclerView is stored here when the adapter is attached.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * The order matters. setMessage must run first, because getView calls setListeners, which
     * reads thisMessage. setupMessage must run before getView, because getView relies on the
     * visibility, backgrounds and tags that setupMessage sets. Header holders are bound elsewhere,
     * through bindHeader.
     */
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MessageHolder) {
            AppChatMessage message = getItems().get(position);
            MessageHolder messageHolder = (MessageHolder) holder;
            messageHolder.setMessage(message);
            setupMessage(messageHolder, position);
            getView(messageHolder, position);
        }
    }

    /**
     * Formats the item's create time as day.month.year in the default locale and compares it with
     * today's date in the same format. When the two strings match, the localized "today" text is
     * shown instead. The item is read from getItems() at position, not from the reversed copy that
     * shouldDrawHeader uses.
     */
    @Override
    public void bindHeader(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            // getCreate is divided by 1,000,000 to get the milliseconds a Date expects, so a value
            // of 5,000,000,000 becomes 5,000 ms. Every other time conversion in this class uses
            // the same scale.
            long create = getItems().get(position).getCreate() / 1000000;
            String date = simpleDateFormat.format(create);
            String today = simpleDateFormat.format(new Date());
            if (date.equals(today)) {
                date = context.getString(R.string.chat_today);
            }
            headerHolder.binding.chatItemStickyHeaderTxt.setText(date);
        }
    }

    /**
     * Returns the item at the highest index, or null when the list is empty.
     */
    public AppChatMessage getLastMessage() {
        if (this.getItems().size() > 0) {
            int lastIndex = this.getItems().size() - 1;
            if (lastIndex >= 0) {
                return this.getItems().get(lastIndex);
            }
        }

        return null;
    }

    /**
     * Walks the list once. It formats each create time with a new PrettyTime and records the index
     * wherever the text differs from the previous item's text. For texts A, A, B, B, A it returns
     * [0, 2, 4]: only neighbours are compared, so a text that comes back later starts a new
     * section. An empty list gives an empty array.
     */
    private int[] getSectionIndices() {
        ArrayList<Integer> sectionIndices = new ArrayList<>();
        if (this.getItems().size() > 0) {

            String lastGroup = new PrettyTime().format(new Date(this.getItems().get(0).getCreate() / 1000000));
            sectionIndices.add(0);
            for (int i = 1; i < this.getItems().size(); i++) {
                String group = new PrettyTime().format(new Date(this.getItems().get(i).getCreate() / 1000000));

                // A change from the last recorded text opens a new section at i, and that text
                // becomes the one to compare against.
                if (!group.equals(lastGroup)) {
                    sectionIndices.add(i);
                    lastGroup = group;
                }
            }
            int[] sections = new int[sectionIndices.size()];
            for (int i = 0; i < sectionIndices.size(); i++) {
                sections[i] = sectionIndices.get(i);
            }

            return sections;
        }

        return new int[]{};
    }

    /**
     * Needs mSectionIndices to be set already. It formats the create time of each section's first
     * item again, so with indices [0, 2, 4] it formats items 0, 2 and 4. The array has the same
     * length as mSectionIndices, and an empty index array gives an empty result.
     */
    private String[] getSectionTexts() {
        String[] sectionTexts = new String[mSectionIndices.length];
        for (int i = 0; i < mSectionIndices.length; i++) {
            sectionTexts[i] = new PrettyTime().format(new Date(this.getItems().get(mSectionIndices[i]).getCreate() / 1000000));
        }

        return sectionTexts;
    }

    public interface onTopLastMessageVisibleListener {
        void onTopLastMesssageVisible();
    }

    public interface onBottomLastMessageVisibleListener {
        void onBottomLastMesssageVisible();
    }

    /**
     * Holds the view binding of the date header row, so bindHeader can reach the header text view
     * without a lookup.
     */
    class HeaderViewHolder extends RecyclerView.ViewHolder {
        public ItemChatMsgsHeaderBinding binding;

        public HeaderViewHolder(ItemChatMsgsHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // region Поддержание функционала прослушивания событий кликов по сообщениям

    public void setOnViewLongClickListener(OnViewLongClickListener onViewLongClickListener) {
        // The listener receives the row view and its message. Every path in this class that calls
        // it first checks that the message at that position is not deleted: the row long click,
        // the inner-view long clicks and the seek bar's own long press.
        this.onViewLongClickListener = onViewLongClickListener;
    }

    public interface OnViewLongClickListener {
        // Объявление события
        void onLongClick(View view, AppChatMessage tag);
    }

    /**
     * Receives plain taps on a row, taps on a play button that is in the selected state, and short
     * taps on a seek bar while the row is selected.
     */
    public void setOnViewClickListener(OnViewClickListener onViewClickListener) {
        this.onViewClickListener = onViewClickListener;
    }

    public interface OnViewClickListener {
        void onClick(View view, AppChatMessage tag);
    }

    /**
     * Обратный вызов события нажатия
     */
    public OnViewClickListener onViewClickListener;

    /**
     * Обратное вызывание события долгого нажатия
     */
    public OnViewLongClickListener onViewLongClickListener;

    // endregion

    public HashMap<String, String> pinnedMsgsWithFilesURI;

    /**
     * The id is the position, so ids shift when items are inserted or removed and do not stay with
     * a message.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Adds up the straight-line steps from (oldx, oldy) through each batched historical point of
     * pointer 0 to its current point. The result is the length of the path moved, not the direct
     * distance. From (0, 0) through (3, 4) to (6, 8) the steps are 5 and 5, giving 10. A move out
     * and back to the start also adds up.
     */
    private float getMoveDistance(float oldx, float oldy, MotionEvent motionEvent) {
        float distance = 0;
        int historySize = motionEvent.getHistorySize();
        float stepDistance = 0.0f;
        for (int j = 0; j < historySize; j++) {
            // Here, the 0 pointer index indicates the first and only point in
            // this event
            float historicalX = motionEvent.getHistoricalX(0, j);
            float historicalY = motionEvent.getHistoricalY(0, j);
            // Difference between oldX and historicalX.
            float dx = historicalX - oldx;
            float dy = historicalY - oldy;
            stepDistance = (float) Math.sqrt(dx * dx + dy * dy); //distance formula
            distance = distance + stepDistance;
            oldx = historicalX;
            oldy = historicalY;
        }
        // Don't forget to add the final difference between the most recent historical
        // point and the current point to calculate the total distance traveled
        float dx = motionEvent.getX(0) - oldx;
        float dy = motionEvent.getY(0) - oldy;
        stepDistance = (float) Math.sqrt(dx * dx + dy * dy);
        distance = distance + stepDistance;

        return distance;
    }

    /**
     * One holder per row. createItemViewHolder sets only the fields of the holder's own view type,
     * and the others stay null. The holder also owns the row's voice and music players, the file
     * paths they were opened with, the Handler loops that move their seek bars, and the future of
     * any running download.
     */
    public class MessageHolder extends RecyclerView.ViewHolder {
        LinearLayout.LayoutParams musicLLP;
        FrameLayout avatar_socket_layout;
        LinearLayout item_socket_layout;
        BoundedFrameLayout chat_item_text_fl;
        FrameLayout chat_item_text_fl_background;
        LinearLayout chat_item_text_powered_by_gt_container;
        TextView chat_item_text_userName;
        FrameLayout chat_item_photo_fl;
        TextView chat_item_photoTime;
        ImageView chat_item_photoMsgStatus;
        ImageView chat_item_photo;
        TextView chat_item_photo_userName;
        FrameLayout chat_item_video_fl;
        TextView chat_item_videoTime;
        TextView chat_item_videoLength;
        ImageView chat_item_videoMsgStatus;
        LinearLayout chat_item_audio_ll;
        TextView chat_item_audioTime;
        ImageView chat_item_audioMsgStatus;
        TextView chat_item_audioTimeLength;
        ImageView chat_item_audio_playBtn;
        FrameLayout chat_item_music_fl;
        TextView chat_item_musicTime;
        ImageView chat_item_musicMsgStatus;
        TextView chat_item_musicLength;
        ImageView chat_item_music_playBtn;
        TextView chat_item_musicTitle;
        // Аватар
        FrameLayout chat_item_others_avatar_frame;
        ImageView chat_item_others_avatar;
        ImageView chat_item_others_avatar_cross;
        // Загрузка файла
        LinearLayout downloadPhoto_LL;
        View backgroundColor_downloadPhoto;
        FrameLayout dwnlBtn_photo_fl;
        ImageView downloadPhoto_btn;
        CircularProgressBar downloadPhotoProgress;
        TextView downloadLabelPhoto;

        // Загрузка файла
        LinearLayout downloadVideo_LL;
        View backgroundColor_downloadVideo;
        FrameLayout dwnlBtn_video_fl;
        ImageView downloadVideo_btn;
        CircularProgressBar downloadVideoProgress;
        TextView downloadLabelVideo;

        // Загрузка файла
        LinearLayout downloadMusic_LL;
        View backgroundColor_downloadMusic;
        FrameLayout dwnlBtn_music_fl;
        ImageView downloadMusic_btn;
        CircularProgressBar downloadMusicProgress;
        TextView downloadLabelMusic;

        /**
         * Created by playAudio the first time a file plays on this holder, and replaced when the
         * message's file path differs from recordVoicePath. The same player is kept across pauses,
         * so a later play continues from where it stopped.
         */
        RecordVoice recordVoice = null;
        String recordVoicePath = null;
        /**
         * The Runnable currently posted on seekTimerHandler. It is kept so it can be removed
         * before a new loop starts or when playback stops; otherwise two loops would move the same
         * bar.
         */
        Runnable seekBarUpdateTimer = null;
        Handler seekTimerHandler;

        /**
         * Music counterpart of the voice player fields, managed by the music play button in
         * getView instead of playAudio.
         */
        RecordVoice recordMusic = null;
        String recordMusicPath = null;
        Runnable seekBarUpdateTimerMusic = null;
        Handler seekTimerHandlerMusic;

        AppCompatSeekBar audio_seek;
        AppCompatSeekBar music_seek;

        // Локация
        FrameLayout chat_item_location_fl;
        ImageView chat_item_location;
        TextView chat_item_locationTime;
        ImageView chat_item_locationMsgStatus;
        TextView chat_item_location_userName;
        // Аватарки и микро для голосовых сообщений
        FrameLayout chat_item_audio_avatar_layout_left;
        FrameLayout chat_item_audio_avatar_layout_right;
        ImageView chat_item_audio_avatar_left;
        ImageView chat_item_audio_avatar_right;
        ImageView chat_item_audio_mic_icon_left;
        ImageView chat_item_audio_mic_icon_right;
        /**
         * Future returned by the download helper for this row's current video or music download.
         * The stop branch of the download button cancels it.
         */
        Future<File> fileDownloading;
        // Текст
        EmojiTextView chat_item_text;
        ImageView chat_item_textMsgStatus;
        TextView chat_item_textTime;
        // Удаленное сообщение
        BoundedFrameLayout chat_item_deleted_fl;
        ImageView chat_item_deletedMsgStatus;
        TextView chat_item_deletedTime;
        /**
         * Set by bindHolder before setupMessage and getView run. setListeners reads it to decide
         * which inner views get long-click handling and to skip deleted messages.
         */
        private AppChatMessage thisMessage;
        // Видео
        ImageView chat_item_videoPlayBtn;
        ImageView chat_item_videoThumb;
        EmojiTextView chat_item_text_translated;
        View chat_item_translated_container;
        View chat_item_translated_container_divider;
        View chat_item_text_link_preview_container;
        ConstraintLayout rootView;
        AppCompatImageView chatItemGift;
        AppCompatTextView chatItemGiftMessage;
        AppCompatTextView chatItemGiftTranslated;
        ImageView chatItemGiftMsgStatus;
        TextView chatItemGiftTime;
        View divider;
        View divider2;
        ConstraintLayout rootCallContainer;
        AppCompatTextView callTypeText;
        AppCompatImageView callIcon;
        AppCompatTextView callDurationText;

        public MessageHolder(View itemView) {
            super(itemView);
        }

        public void setMessage(AppChatMessage message) {
            thisMessage = message;
        }

        /**
         * Cancels any earlier loop, resets lastPlayPosition to -1 and posts a loop whose first
         * tick runs after 10 ms and then every 100 ms. Each tick copies the player position to
         * audio_seek. The loop ends when a tick sees the same position as the previous tick and
         * that position is at or past the duration. For a 5,000 ms clip that reads 5,000 twice in
         * a row, the bar is set to its maximum and the updater is stopped.
         */
        public void startSeekBarUpdater() {
            if (seekTimerHandler == null) {
                // new Handler() binds to the Looper of the calling thread. Callers here are bind
                // and click callbacks, which run on the UI thread.
                seekTimerHandler = new Handler();
            }

            if (seekBarUpdateTimer != null) {
                seekTimerHandler.removeCallbacks(seekBarUpdateTimer);
                seekBarUpdateTimer = null;
            }

            // Setting -1 means the first tick can never match the previous position, so the loop
            // always runs at least one update.
            lastPlayPosition = -1;

            seekBarUpdateTimer = new Runnable() {
                @Override
                public void run() {
                    // If the player is gone, the tick does nothing and posts no further tick,
                    // which ends the loop.
                    if (recordVoice != null && recordVoice.mPlayer != null) {
                        ((Activity) ChatAdapter.this.context).runOnUiThread(new Runnable() {
                            public void run() {
                                int currentPosition = recordVoice.mPlayer.getCurrentPosition();
                                // Both conditions are needed. A paused player also reports the
                                // same position on every tick, but that position is below the
                                // duration, so the loop keeps polling until playback moves again
                                // or reaches the end.
                                if (currentPosition == lastPlayPosition && currentPosition >= recordVoice.mPlayer.getDuration()) {
                                    audio_seek.setProgress(audio_seek.getMax());
                                    stopSeekBarUpdater();
                                } else {
                                    audio_seek.setProgress(currentPosition);
                                    lastPlayPosition = currentPosition;
                                    seekTimerHandler.postDelayed(seekBarUpdateTimer, 100);
                                }
                            }
                        });
                    }
                }
            };

            // The first tick is posted after 10 ms; each later tick posts the next one itself
            // after 100 ms.
            seekTimerHandler.postDelayed(seekBarUpdateTimer, 10);
        }

        public void stopSeekBarUpdater() {
            if (seekTimerHandler == null) {
                seekTimerHandler = new Handler();
            }

            if (seekBarUpdateTimer != null) {
                seekTimerHandler.removeCallbacks(seekBarUpdateTimer);
                seekBarUpdateTimer = null;
            }

            ((Activity) context).runOnUiThread(new Runnable() {
                // The icon and tag are set on the UI thread. The tag "stopped" is what playAudio
                // checks to decide between starting and pausing, so every way of stopping goes
                // through here.
                public void run() {
                    chat_item_audio_playBtn.setImageResource(R.drawable.icon_play);
                    chat_item_audio_playBtn.setTag("stopped");
                }
            });
        }

        /**
         * Same loop as startSeekBarUpdater, but for recordMusic and music_seek. It shares the
         * static lastPlayPosition with the voice loop.
         */
        public void startSeekBarUpdaterMusic() {
            if (seekTimerHandlerMusic == null) {
                seekTimerHandlerMusic = new Handler();
            }

            if (seekBarUpdateTimerMusic != null) {
                seekTimerHandlerMusic.removeCallbacks(seekBarUpdateTimerMusic);
                seekBarUpdateTimerMusic = null;
            }

            // This resets the same static value the voice loop uses, so starting a music loop also
            // changes what a running voice loop compares against.
            lastPlayPosition = -1;

            seekBarUpdateTimerMusic = new Runnable() {
                @Override
                public void run() {
                    if (recordMusic != null && recordMusic.mPlayer != null) {
                        ((Activity) ChatAdapter.this.context).runOnUiThread(new Runnable() {
                            public void run() {
                                int currentPosition = recordMusic.mPlayer.getCurrentPosition();
                                if (currentPosition == lastPlayPosition && currentPosition >= recordMusic.mPlayer.getDuration()) {
                                    music_seek.setProgress(music_seek.getMax());
                                    stopSeekBarUpdaterMusic();
                                } else {
                                    music_seek.setProgress(currentPosition);
                                    lastPlayPosition = currentPosition;
                                    seekTimerHandlerMusic.postDelayed(seekBarUpdateTimerMusic, 100);
                                }
                            }
                        });
                    }
                }
            };

            seekTimerHandlerMusic.postDelayed(seekBarUpdateTimerMusic, 10);
        }

        /**
         * Removes the pending music tick, then puts the play icon and the "stopped" tag back on
         * the music button. The music click handler uses that tag to choose between starting and
         * pausing.
         */
        public void stopSeekBarUpdaterMusic() {
            if (seekTimerHandlerMusic == null) {
                seekTimerHandlerMusic = new Handler();
            }

            if (seekBarUpdateTimerMusic != null) {
                seekTimerHandlerMusic.removeCallbacks(seekBarUpdateTimerMusic);
                seekBarUpdateTimerMusic = null;
            }

            ((Activity) context).runOnUiThread(new Runnable() {
                public void run() {
                    chat_item_music_playBtn.setImageResource(R.drawable.icon_play);
                    chat_item_music_playBtn.setTag("stopped");
                }
            });
        }

        /**
         * Does nothing for a null or deleted message. The row's long-click listener is attached to
         * inner views that handle their own taps: the play buttons, the map, the photo and the
         * link preview. The voice and music seek bars get a touch listener that produces its own
         * long press, because a seek bar handles its touch events itself.
         */
        public void setListeners(View.OnLongClickListener longClickListener, final int position) {
            if (thisMessage != null && thisMessage.getState() != MessageState.STATE_DELETE) {
                // The message at position is read again when the long press fires, so a message
                // deleted after binding no longer opens the menu.
                final Runnable seekbarLongClick = new Runnable() {
                    @Override
                    public void run() {
                        if (onViewLongClickListener != null && ChatAdapter.this.getItems().get(position).getState() != MessageState.STATE_DELETE)
                            onViewLongClickListener.onLongClick(itemView, ChatAdapter.this.getItems().get(position));
                    }
                };

                // The system long-press timeout. It is both the delay before the long press fires
                // and the limit for a short tap on release.
                final int long_click_delay = ViewConfiguration.getLongPressTimeout();

                View.OnTouchListener longpressListener = new View.OnTouchListener() {
                    float downX, downY;

                    @Override
                    public boolean onTouch(final View v, MotionEvent event) {
                        int action = event.getAction();

                        switch (action) {
                            // Returning true on the down event keeps the rest of the gesture
                            // coming to this listener. The long press is posted on the touched
                            // view, so removeCallbacks on the same view can cancel it.
                            case MotionEvent.ACTION_DOWN:
                                downX = event.getX();
                                downY = event.getY();
                                v.postDelayed(seekbarLongClick, long_click_delay);
                                return true;

                            case MotionEvent.ACTION_MOVE:
                                System.out.println("move distance: " + getMoveDistance(downX, downY, event));
                                // More than 5 px of path since the down point counts as a drag.
                                // The pending long press is cancelled, and returning false passes
                                // the move on to the seek bar's own touch handling. With the path
                                // in the getMoveDistance example, 10 px cancels and 4 px does not.
                                if (getMoveDistance(downX, downY, event) > 5) {
                                    v.removeCallbacks(seekbarLongClick);
                                    return false;
                                }
                                return true;

                            // Releasing always cancels a long press that has not fired yet. A
                            // selected row turns a press shorter than the timeout into a click and
                            // keeps the event. An unselected row returns false, so the seek bar
                            // handles the release itself.
                            case MotionEvent.ACTION_UP:
                                v.removeCallbacks(seekbarLongClick);
                                if (itemView.isSelected()) {
                                    if (event.getEventTime() - event.getDownTime() < long_click_delay)
                                        if (onViewClickListener != null)
                                            onViewClickListener.onClick(itemView, ChatAdapter.this.getItems().get(position));

                                    return true;
                                } else {
                                    return false;
                                }

                        }
                        return true;
                    }
                };

                // Only these five content types get inner long-click handling. Video, gift and
                // call rows rely on the long click set on the whole row view.
                switch (thisMessage.getContent().getType()) {
                    // Аудио
                    case MessageContentType.AUDIO:
                        chat_item_audio_playBtn.setOnLongClickListener(longClickListener);
                        audio_seek.setOnTouchListener(longpressListener);

                        break;

                    // Музыка
                    case MessageContentType.MUSIC:
                        chat_item_music_playBtn.setOnLongClickListener(longClickListener);
                        music_seek.setOnTouchListener(longpressListener);

                        break;

                    // Геолокация
                    case MessageContentType.GEO:
                        chat_item_location.setOnLongClickListener(longClickListener);

                        break;

                    // Фото
                    case MessageContentType.IMAGE:
                        chat_item_photo.setOnLongClickListener(longClickListener);

                        break;

                    // Текст
                    case MessageContentType.NOT_CONTENT:
                        chat_item_text_link_preview_container.setOnLongClickListener(longClickListener);

                        break;
                }
            }
        }

        public void setOnClickListener() {
        }

    }

    /**
     * Sets the reload flag on every current message. Nothing is redrawn here; the owner has to
     * notify the adapter.
     */
    public void setNeedsReloadForAll() {
        for (int i = 0; i < this.getItems().size(); i++) {
            this.getItems().get(i).setNeedsReload(true);
        }
    }

    /**
     * Compares sender ids with the item at position + 1. The item at the last index has no such
     * neighbour and returns false. For senders [A, A, B], position 0 gives true, 1 gives false and
     * 2 gives false.
     */
    boolean isPreviousMessageFromSameUser(int position) {
        AppChatMessage message = this.getItems().get(position);
        AppChatMessage message_prev = null;
        if (position != this.getItems().size() - 1) message_prev = this.getItems().get(position + 1);

        return (message_prev != null && message.getSender().getUserId().equals(message_prev.getSender().getUserId()));
    }

    /**
     * Every row's colours and bubble drawables depend on this mode, so all rows are rebound.
     */
    public void setVideoChatMode(boolean videoChatMode) {
        this.isVideoChatMode = videoChatMode;
        notifyDataSetChanged();
    }

    /**
     * The colour getters return colour resource ids, not colour values, and callers resolve them
     * with getResources().getColor. In video chat mode each of them gives white.
     */
    private int getMessagesTextColor() {
        return isVideoChatMode ? R.color.white :
                R.color.black;
    }

    private int getSoundMessagesTextColor() {
        return isVideoChatMode ? R.color.white :
                R.color.colorAccent;
    }

    private int getCallMessagesTextColor() {
        return isVideoChatMode ? R.color.white :
                R.color.dark_blue;
    }


    private int getMusicLengthTextColor() {
        return isVideoChatMode ? R.color.white :
                R.color.music_length_color;
    }

    private int getMessagesTimeTextColor() {
        return isVideoChatMode ? R.color.white :
                R.color.message_time_color;
    }

    /**
     * Compares with the item at position - 1, but only when position is neither 0 nor the last
     * index, so both ends return false. For senders [A, A, A], only position 1 returns true. This
     * check decides the bubble shape and whether a group-chat avatar is shown.
     */
    boolean isNextMessageFromSameUser(int position) {
        AppChatMessage message = this.getItems().get(position);
        AppChatMessage next_message = null;
        if (position > 0 && position != this.getItems().size() - 1)
            next_message = this.getItems().get(position - 1);

        return (next_message != null && message.getSender().getUserId().equals(next_message.getSender().getUserId()));
    }

    /**
     * [ Chat item regular tail; Chat item tail]
     */
    int getBackgroundResourceId(int position) {
        // Chooses one of four drawables. An own message (sender id equal to the stored user_id) is
        // blue and any other is white. A message whose position - 1 neighbour has the same sender
        // gets the plain shape, otherwise the tailed one. Video chat mode uses the alt set
        // instead. Example: an own message after a different sender gives
        // chat_message_tailed_blue.
        Preferences prefs = new Preferences(App.getAppContext());
        String user_id = prefs.getValue("user_id", "");
        AppChatMessage message = this.getItems().get(position);
        if (isVideoChatMode) {
            return isNextMessageFromSameUser(position) ? (message.getSender().getUserId().equals(user_id) ? R.drawable.chat_message_blue_alt : R.drawable.chat_message_white_alt) :
                    (message.getSender().getUserId().equals(user_id) ? R.drawable.chat_message_tailed_blue_alt : R.drawable.chat_message_tailed_white_alt);
        } else {
            return isNextMessageFromSameUser(position) ? (message.getSender().getUserId().equals(user_id) ? R.drawable.chat_message_blue : R.drawable.chat_message_white) :
                    (message.getSender().getUserId().equals(user_id) ? R.drawable.chat_message_tailed_blue : R.drawable.chat_message_tailed_white);
        }
    }

    /**
     * First pass of binding. For text rows it builds the text, the translation, the first link and
     * its preview. Then, for every row, it decides the avatar, sender name, bubble background,
     * colours, margins and alignment, and finally sets the holder as the row view's tag. getView
     * runs afterwards and fills media and status.
     */
    private View setupMessage(MessageHolder holder, int position) {
        SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        View itemView = holder.itemView;
        AppChatMessage message = this.getItems().get(position);
        int type = message.getContent().getType();
        if (message.getState() != MessageState.STATE_DELETE) {
            switch (type) {
                case MessageContentType.NOT_CONTENT:
                    // The translated text is built only when translation is on and the message has
                    // a non-empty translation.
                    String translatedText;
                    // The translation block shows only when translation is enabled and the message
                    // has a non-empty translation. Otherwise the block is hidden.
                    if (isTranslationEnabled
                            && message.getContent().getText().getTranslate() != null
                            && !message.getContent().getText().getTranslate().equals("")) {
                        // Newlines become <br> because Html.fromHtml treats a raw newline as
                        // whitespace. The 14 &#160; entities keep extra width at the end of the
                        // last line, since fromHtml keeps non-breaking spaces where it collapses
                        // plain ones. toString drops any markup and leaves plain text.
                        translatedText = Html.fromHtml(message.getContent().getText().getTranslate().replace("\n", "<br>") + " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;").toString();
                        holder.chat_item_translated_container.setVisibility(View.VISIBLE);
                        holder.chat_item_translated_container_divider.setVisibility(View.VISIBLE);
                        holder.chat_item_text_powered_by_gt_container.setVisibility(View.VISIBLE);
                        holder.chat_item_text_translated.setText(translatedText);
                    } else {
                        holder.chat_item_translated_container.setVisibility(View.GONE);
                        holder.chat_item_translated_container_divider.setVisibility(View.GONE);
                        holder.chat_item_text_powered_by_gt_container.setVisibility(View.GONE);
                    }
                    // The original text gets the 14-entity padding only when the translation block
                    // is hidden. When the block is shown, the padding is on the translation
                    // instead.
                    String text = Html.fromHtml(message.getContent().getText().getOriginal().replace("\n", "<br>") + (holder.chat_item_translated_container.getVisibility() != View.VISIBLE ? " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;" : "")).toString();
                    holder.chat_item_textTime.setText(simpleTimeFormat.format(new Date(message.getCreate() / 1000000)));

                    // A recycled holder gets the plain text and drops any preview left from the
                    // message it showed before.
                    holder.chat_item_text.setText(text);
                    // Every bind starts with the preview hidden, so a recycled row never keeps the
                    // preview of the message it showed before.
                    holder.chat_item_text_link_preview_container.setVisibility(View.GONE);
                    // Link previews run only in 1:1 chats.
                    if (!this.is_group_chat) {

                        // Rich-text begin
                        Pattern WEB_URL = Patterns.WEB_URL;
                        // Only the first WEB_URL match is used; later links in the same message
                        // stay plain text.
                        Matcher matcher = WEB_URL.matcher(text);
                        int matchStart = 0;
                        int matchEnd = 0;

                        // Find the first url in the text, we will stop watching for other url's
                        String matched_url = "";
                        try {
                            if (matcher.find()) {
                                matchStart = matcher.start();
                                matchEnd = matcher.end();
                                matched_url = text.substring(matchStart, matchEnd);
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }

                        boolean url_is_correct = false;
                        try {
                            new URL(matched_url);
                            url_is_correct = true;
                        } catch (Exception ignored) {
                        }

                        // Start processing url if its correct
                        if (url_is_correct && !matched_url.equals("")) {
                            final String final_url = matched_url;

                            // Create url-link of matched url
                            String encoded_url = TextUtils.htmlEncode(Uri.parse(matched_url).normalizeScheme().toString());
                            String matched_url_normalized = "<a href=\"" + encoded_url + "\">" + encoded_url + "</a>";

                            // Add url in whole text where later we will use Html.fromHtml() to create working site links in it
                            text = TextUtils.htmlEncode(text.substring(0, matchStart)) + matched_url_normalized + TextUtils.htmlEncode(text.substring(matchEnd, text.length()));
                            // Newlines are turned into <br> after the encoding, so fromHtml reads
                            // the encoded text and the inserted tags together.
                            String finalText = text.replace("\n", "<br>") + (holder.chat_item_translated_container.getVisibility() != View.VISIBLE ? " &#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;&#160;" : "");

                            // The flagged fromHtml exists from API 24 (N). Older versions use the
                            // one-argument form.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) holder.chat_item_text.setText(Html.fromHtml(finalText, Html.FROM_HTML_MODE_LEGACY));
                            else holder.chat_item_text.setText(Html.fromHtml(finalText));

                            // Without LinkMovementMethod the anchor would show but would not
                            // respond to taps.
                            holder.chat_item_text.setMovementMethod(LinkMovementMethod.getInstance());
                            holder.chat_item_text.setLinksClickable(true);

                            // RichPreview fetches the page metadata for the first URL and calls
                            // onData. All view work inside is posted to the UI thread, and each
                            // step is wrapped in its own catch so a failure only stops the
                            // preview.
                            new RichPreview(new ResponseListener() {
                                @Override
                                public void onData(final MetaData metaData) {
                                    try {
                                        ((Activity) ChatAdapter.this.context).runOnUiThread(new Runnable() {
                                            public void run() {
                                                try {
                                                    // The preview is shown only when a title came back.
                                                    // Each of site name, title and description is hidden
                                                    // when it is missing or empty.
                                                    if (!metaData.getTitle().isEmpty() || !metaData.getTitle().equals("")) {

                                                        // A tap on the preview opens the URL with
                                                        // ACTION_VIEW, using the normalized scheme. A
                                                        // failure to start an activity is caught and
                                                        // printed.
                                                        holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_container).setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                try {
                                                                    Intent i = new Intent();
                                                                    i.setAction(Intent.ACTION_VIEW);
                                                                    i.setData(Uri.parse(final_url).normalizeScheme());
                                                                    getContext().startActivity(i);
                                                                } catch (Exception ex) {
                                                                    ex.printStackTrace();
                                                                }
                                                            }
                                                        });

                                                        holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_container).setVisibility(View.VISIBLE);

                                                        if (metaData.getSitename() != null && !metaData.getSitename().equals(""))
                                                            ((TextView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_name)).setText(metaData.getSitename());
                                                        else
                                                            ((TextView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_name)).setVisibility(View.GONE);

                                                        if (metaData.getTitle() != null && !metaData.getTitle().equals(""))
                                                            ((TextView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_title)).setText(metaData.getTitle());
                                                        else
                                                            ((TextView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_title)).setVisibility(View.GONE);

                                                        if (metaData.getDescription() != null && !metaData.getDescription().equals(""))
                                                            ((HtmlTextView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_description)).setText(metaData.getDescription());
                                                        else
                                                            ((HtmlTextView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_description)).setVisibility(View.GONE);

                                                        ((ImageView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_image)).setVisibility(View.GONE);
                                                        ((ImageView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_image_wide)).setVisibility(View.GONE);
                                                        // Both image views were hidden just above, and only
                                                        // one is shown after Glide delivers the image.
                                                        // submit() loads without a view target, so the
                                                        // listener places the drawable by hand. Returning
                                                        // false leaves Glide's own result handling as it is.
                                                        glide
                                                                .load(metaData.getImageurl())
                                                                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).downsample(new CustomDownsampleStrategyAtMost(1024)))
                                                                .listener(new RequestListener<Drawable>() {
                                                                    @Override
                                                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                                                        ((Activity) context).runOnUiThread(new Runnable() {
                                                                            public void run() {
                                                                                try {
                                                                                    ((ImageView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_image)).setVisibility(View.GONE);
                                                                                    ((ImageView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_image_wide)).setVisibility(View.GONE);
                                                                                } catch (Exception ex) {
                                                                                    ex.printStackTrace();
                                                                                }
                                                                            }
                                                                        });

                                                                        return false;
                                                                    }

                                                                    @Override
                                                                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                                                        ((Activity) context).runOnUiThread(new Runnable() {
                                                                            public void run() {
                                                                                try {
                                                                                    // The ratio is width divided by height. Above 1.4
                                                                                    // the wide image view is used: 800×400 gives 2.0 and
                                                                                    // goes wide, while 400×400 gives 1.0 and uses the
                                                                                    // regular view.
                                                                                    float aspectRatio = resource.getIntrinsicWidth() / (float) resource.getIntrinsicHeight();
                                                                                    if (aspectRatio > 1.4f) {
                                                                                        ((ImageView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_image)).setVisibility(View.GONE);
                                                                                        ((ImageView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_image_wide)).setVisibility(View.VISIBLE);
                                                                                        ((ImageView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_image_wide)).setImageDrawable(resource);
                                                                                    } else {
                                                                                        ((ImageView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_image_wide)).setVisibility(View.GONE);
                                                                                        ((ImageView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_image)).setVisibility(View.VISIBLE);
                                                                                        ((ImageView) holder.chat_item_text_fl.findViewById(R.id.chat_item_text_link_preview_image)).setImageDrawable(resource);
                                                                                    }
                                                                                } catch (Exception ex) {
                                                                                    ex.printStackTrace();
                                                                                }
                                                                            }
                                                                        });

                                                                        return false;
                                                                    }
                                                                }).submit();
                                                    }
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                }
                                            }
                                        });
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                // Errors leave the preview container hidden, as set before the
                                // request.
                                @Override
                                public void onError(Exception e) {
                                }
                            })
                                    .getPreview(matched_url);
                        }
                        // Rich-text end
                    }
                    break;
            }
        }

        // showAvatar is true when the sender is someone other than the stored user. It also
        // decides left or right alignment, which side of a voice message shows the avatar, and
        // which side gets the margin.
        boolean showAvatar = false;
        String user_id = new Preferences(App.getAppContext()).getValue("user_id", "");
        if (!message.getSender().getUserId().equals(user_id)) { // Не себя

            showAvatar = true;
        } else {
            holder.avatar_socket_layout.setVisibility(View.GONE);
            if (holder.chat_item_text_userName != null) {
                holder.chat_item_text_userName.setVisibility(View.GONE);
            }
        }

        if (moderatorUI)
            holder.chat_item_others_avatar_cross.setVisibility(View.VISIBLE);

        // Pixels per dp, used below to build the 24 dp side margin. On a screen with 3 px per dp
        // this gives 72 px.
        int dpValue = HelpFuncs.getPixelValueFromDP(context, 1);

        holder.avatar_socket_layout.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;

        // Если предыдущее сообщение от того же пользователя, скроем имя отправителя;
        // у последнего сообщения покажем аватар
        if (position + 1 < this.getItems().size()) {
            // In a group chat, an incoming message whose position + 1 neighbour has the same
            // sender hides its name label. This applies to text, photo and location rows, the only
            // types with a name label.
            if (isPreviousMessageFromSameUser(position) && this.is_group_chat && showAvatar && this.getItems().get(position).getSender() != null) {
                switch (this.getItems().get(position).getContent().getType()) {
                    // Текст
                    case MessageContentType.NOT_CONTENT:
                        holder.chat_item_text_userName.setVisibility(View.GONE);
                        break;

                    // Фото
                    case MessageContentType.IMAGE:
                        holder.chat_item_photo_userName.setVisibility(View.GONE);
                        break;

                    // Локация
                    case MessageContentType.GEO:
                        holder.chat_item_location_userName.setVisibility(View.GONE);
                        break;
                }
            }
        } else {
            // This branch handles the item at the last index, which has no position + 1 neighbour.
            // For an incoming group-chat message it loads the avatar, sets the profile and ban
            // handlers and shows the name. The block after this sets the same things again when it
            // decides the avatar is shown.
            if (this.is_group_chat && showAvatar) {
                if (this.getItems().get(position).getSender() != null) {
                    AppChatMessage messageInfo = this.getItems().get(position);
                    ImageWithCrop imageWithCrop = messageInfo.getSender().getAvatar();
                    if (imageWithCrop != null && !imageWithCrop.equals("")) {
                        // VIP senders get a different frame drawable behind the avatar.
                        holder.chat_item_others_avatar_frame.setBackground(ContextCompat.getDrawable(context, messageInfo.getSender().getVip().getEnabled() ? R.drawable.frame_vip_medium_not_corrupted : R.drawable.frame_default_medium));
                        // The avatar URL is built from the sender's crop data at size 240. While
                        // it loads, a placeholder chosen by gender is shown, and the image is
                        // cropped to a circle.
                        glide
                                .load(NetworkExt.imageWithCropCdnToUrl(imageWithCrop, 240))
                                // Картинка плейсхолдера
                                .apply(new RequestOptions()
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .placeholder(this.getItems().get(position).getSender().getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                                        .circleCrop()
                                        .downsample(new CustomDownsampleStrategyAtMost(300))
                                )
                                .into(holder.chat_item_others_avatar);
                    }
                    holder.avatar_socket_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens the sender's profile, passing the sender id as the user_id
                            // extra.
                            context.startActivity(new Intent(context, UserActivity.class).putExtra("user_id", messageInfo.getSender().getUserId()));
                        }
                    });
                    holder.avatar_socket_layout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            // The long press goes to OnAvatarLongClick, which acts only in
                            // moderator mode. Returning true marks the long press as handled, so a
                            // click does not also fire.
                            OnAvatarLongClick(messageInfo);
                            return true;
                        }
                    });
                    holder.avatar_socket_layout.setVisibility(View.VISIBLE);
                    setSenderName(this.getItems().get(position), holder);
                } else {
                    // A message without a sender falls back to the other user's avatar.
                    if (targetAvatar != null && !targetAvatar.equals("")) {
                        glide
                                .load(NetworkExt.imageIdToCdnUrl(this.targetAvatar))
                                .apply(new RequestOptions()
                                        .format(DecodeFormat.PREFER_RGB_565)
                                        .circleCrop()
                                        .downsample(new CustomDownsampleStrategyAtMost(300))
                                )
                                .into(holder.chat_item_others_avatar);
                        AppChatMessage messageInfo = this.getItems().get(position);
                        holder.avatar_socket_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                context.startActivity(new Intent(context, UserActivity.class).putExtra("user_id", messageInfo.getSender().getUserId()));
                            }
                        });
                        holder.avatar_socket_layout.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View view) {
                                OnAvatarLongClick(messageInfo);
                                return true;
                            }
                        });
                    }
                }
            }

        }

        // Set background and margins for content block
        int msgDrawableID = getBackgroundResourceId(position);
        // The avatar is shown only on an incoming group-chat message whose position - 1 neighbour
        // has a different sender, so a run of messages from one user shows a single avatar. In
        // every other case the slot is made INVISIBLE with height 0, so it takes no vertical
        // space.
        if (isNextMessageFromSameUser(position) || !showAvatar || !is_group_chat) {
            holder.avatar_socket_layout.setVisibility(View.INVISIBLE);

            holder.avatar_socket_layout.getLayoutParams().height = 0;
        } else {
            holder.avatar_socket_layout.setVisibility(View.VISIBLE);
            holder.avatar_socket_layout.getLayoutParams().height = FrameLayout.LayoutParams.WRAP_CONTENT;
            if (this.getItems().get(position).getSender() != null) {
                AppChatMessage messageInfo = this.getItems().get(position);
                ImageWithCrop imageWithCrop = messageInfo.getSender().getAvatar();
                if (imageWithCrop != null) {
                    holder.chat_item_others_avatar_frame.setBackground(ContextCompat.getDrawable(context, messageInfo.getSender().getVip().getEnabled() ? R.drawable.frame_vip_medium_not_corrupted : R.drawable.frame_default_medium));
                    glide
                            .load(NetworkExt.imageWithCropCdnToUrl(imageWithCrop, 240))
                            // Картинка плейсхолдера
                            .apply(new RequestOptions()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .placeholder(this.getItems().get(position).getSender().getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                                    .circleCrop()
                                    .downsample(new CustomDownsampleStrategyAtMost(300))
                            )
                            .into(holder.chat_item_others_avatar);
                }
                holder.avatar_socket_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        context.startActivity(new Intent(context, UserActivity.class).putExtra("user_id", messageInfo.getSender().getUserId()));
                    }
                });
                holder.avatar_socket_layout.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        OnAvatarLongClick(messageInfo);
                        return true;
                    }
                });
                setSenderName(this.getItems().get(position), holder);
            } else {
                if (targetAvatar != null && !targetAvatar.equals("")) {
                    glide
                            .load(NetworkExt.imageIdToCdnUrl(this.targetAvatar))
                            .apply(new RequestOptions()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .fitCenter()
                                    .circleCrop()
                                    .downsample(new CustomDownsampleStrategyAtMost(300))
                            )
                            .into(holder.chat_item_others_avatar);
                    AppChatMessage messageInfo = this.getItems().get(position);
                    holder.avatar_socket_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            context.startActivity(new Intent(context, UserActivity.class).putExtra("user_id", messageInfo.getSender().getUserId()));
                        }
                    });
                    holder.avatar_socket_layout.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            OnAvatarLongClick(messageInfo);
                            return true;
                        }
                    });
                }
            }
        }
        // The inner switch runs for every state except deleted, and shows the content block of the
        // row's type with the bubble background from getBackgroundResourceId.
        switch (message.getState()) {
            // Не удалённые
            default:
                switch (type) {
                    case MessageContentType.NOT_CONTENT:
                        itemView.setTag("text");
                        holder.chat_item_text_fl_background.setBackgroundResource(msgDrawableID);
                        holder.chat_item_text_fl.setVisibility(View.VISIBLE);
                        // When a translation is shown outside video chat mode, the original is
                        // drawn in a fixed colour literal instead of the normal text colour.
                        holder.chat_item_text.setTextColor(holder.chat_item_translated_container.getVisibility() == View.VISIBLE && !isVideoChatMode ? Color.parseColor("#acaaab") : mContext.getResources().getColor(getMessagesTextColor()));
                        holder.chat_item_textTime.setTextColor(mContext.getResources().getColor(getMessagesTimeTextColor()));
                        break;

                    case MessageContentType.IMAGE:
                        itemView.setTag("photo");
                        holder.chat_item_photo_fl.setBackgroundResource(msgDrawableID);
                        holder.chat_item_photo_fl.setVisibility(View.VISIBLE);
                        break;

                    case MessageContentType.VIDEO:
                        holder.chat_item_video_fl.setBackgroundResource(msgDrawableID);
                        itemView.setTag("video");
                        holder.chat_item_video_fl.setVisibility(View.VISIBLE);
                        // progressUI is false here, so only a saved file is looked up and put into
                        // the map. Binding a video row never starts a download.
                        loadPinnedData(message, showAvatar, false, null, holder);
                        break;

                    case MessageContentType.AUDIO:
                        itemView.setTag("audio");
                        holder.chat_item_audio_ll.setBackgroundResource(msgDrawableID);
                        // A listened voice message uses the "listened" mic icons. Incoming
                        // messages show the avatar block on the left and own messages on the
                        // right, and both mic views get the icon for that direction.
                        int iconMe = message.getStatus() == MessageStatus.STATUS_VIEWED_LISTENED ? R.drawable.icon_mic_me_listened_xml : R.drawable.icon_mic_me_xml;
                        int iconYou = message.getStatus() == MessageStatus.STATUS_VIEWED_LISTENED ? R.drawable.icon_mic_you_listened_xml : R.drawable.icon_mic_you_xml;
                        holder.chat_item_audio_mic_icon_left.setImageResource(showAvatar ? iconYou : iconMe);
                        holder.chat_item_audio_mic_icon_right.setImageResource(showAvatar ? iconYou : iconMe);
                        holder.chat_item_audio_avatar_layout_left.setVisibility(showAvatar ? View.VISIBLE : View.GONE);
                        holder.chat_item_audio_avatar_layout_right.setVisibility(showAvatar ? View.GONE : View.VISIBLE);
                        holder.chat_item_audio_ll.setVisibility(View.VISIBLE);
                        holder.chat_item_audio_playBtn.setTag("stopped");
                        holder.chat_item_audioTimeLength.setTextColor(mContext.getResources().getColor(getSoundMessagesTextColor()));
                        holder.chat_item_audioTime.setTextColor(mContext.getResources().getColor(getMessagesTimeTextColor()));
                        // Voice messages pass progressUI true. A voice file with no saved path
                        // therefore starts downloading as soon as its row is bound, so it is ready
                        // when play is tapped.
                        loadPinnedData(message, showAvatar, true, null, holder);
                        break;

                    case MessageContentType.MUSIC:
                        holder.chat_item_music_fl.setBackgroundResource(msgDrawableID);
                        itemView.setTag("music");
                        holder.chat_item_music_fl.setVisibility(View.VISIBLE);
                        holder.chat_item_music_playBtn.setTag("stopped");
                        loadPinnedData(message, showAvatar, false, null, holder);
                        holder.chat_item_musicTitle.setTextColor(mContext.getResources().getColor(getSoundMessagesTextColor()));
                        holder.chat_item_musicLength.setTextColor(mContext.getResources().getColor(getMusicLengthTextColor()));
                        holder.chat_item_musicTime.setTextColor(mContext.getResources().getColor(getMessagesTimeTextColor()));
                        break;

                    case MessageContentType.GEO:
                        itemView.setTag("location");
                        holder.chat_item_location_fl.setBackgroundResource(msgDrawableID);
                        holder.chat_item_location_fl.setVisibility(View.VISIBLE);
                        break;
                    case MessageContentType.GIFT:
                        itemView.setTag("gift");
                        holder.rootView.setBackgroundResource(msgDrawableID);
                        holder.rootView.setVisibility(View.VISIBLE);
                        holder.chatItemGiftMessage.setTextColor(mContext.getResources().getColor(getMessagesTextColor()));
                        holder.chatItemGiftTranslated.setTextColor(mContext.getResources().getColor(getMessagesTextColor()));
                        break;
                    case MessageContentType.VIDEO_CALL:
                    case MessageContentType.VIDEO_CALL_CANCELED:
                    case MessageContentType.VIDEO_CALL_REJECTED:
                        itemView.setTag("call");
                        holder.rootCallContainer.setBackgroundResource(msgDrawableID);
                        holder.rootCallContainer.setVisibility(View.VISIBLE);
                        holder.callTypeText.setTextColor(mContext.getResources().getColor(getCallMessagesTextColor()));
                        holder.chat_item_textTime.setTextColor(mContext.getResources().getColor(getMessagesTimeTextColor()));
                        holder.callDurationText.setTextColor(mContext.getResources().getColor(getMessagesTimeTextColor()));
                        break;
                }

                break;

            // Удаленные
            case MessageState.STATE_DELETE:
                holder.chat_item_deleted_fl.setBackgroundResource(msgDrawableID);
                break;
        }

        // The 24 dp gap goes on the side away from the sender. An incoming message (showAvatar)
        // gets 0 on the left and 24 dp on the right; an own message gets the reverse. Top and
        // bottom stay 0.
        int l = 0, t = 0, r = 0, b = 0;
        l = showAvatar ? 0 : dpValue * 24;
        r = showAvatar ? dpValue * 24 : 0;

        if (holder.chat_item_text_fl != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(l, t, r, b);
            holder.chat_item_text_fl.setLayoutParams(layoutParams);
        }
        if (holder.chat_item_deleted_fl != null) {
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(l, t, r, b);
            holder.chat_item_deleted_fl.setLayoutParams(layoutParams);
        }
        ((LinearLayout) (itemView.findViewById(R.id.chat_item_main_root))).setGravity(showAvatar ? Gravity.START : Gravity.END);
        // Incoming messages are aligned to the start and own messages to the end, for both the row
        // root and the content socket.
        LinearLayout.LayoutParams parameters = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        parameters.gravity = !showAvatar ? Gravity.END : Gravity.START;

        LinearLayout linearLayout = holder.itemView.findViewById(R.id.chat_item_main_container);
        LinearLayout.LayoutParams outerLayoutParams = (LinearLayout.LayoutParams) linearLayout.getLayoutParams();
        // In group chats, a message whose position + 1 neighbour has a different sender gets an 8
        // dp gap above it. Position 0 and one-to-one chats get no gap.
        if (position != 0 && this.is_group_chat) {
            if (!isPreviousMessageFromSameUser(position)) {
                outerLayoutParams.topMargin = new HelpFuncs().dpToPx(8, getContext());
            } else {
                outerLayoutParams.topMargin = 0;
            }
        } else {
            outerLayoutParams.topMargin = 0;
        }
        linearLayout.setLayoutParams(outerLayoutParams);
        // setMargins takes pixels, so this bottom margin is 8 px rather than 8 dp.
        parameters.setMargins(0, 0, 0, 8);
        holder.item_socket_layout.setLayoutParams(parameters);


        // The row view's tag ends up holding the holder; the type strings set in the switch above
        // are replaced here.
        itemView.setTag(holder);

        return itemView;
    }

    /**
     * Shows delivery icons only on own messages in chats where indicators are not hidden. Text,
     * voice and music rows use the dark icon set; photo, location and video rows use the white
     * set. Each icon is looked up by the message status, and views that are null for this row type
     * are skipped.
     */
    private void setMessageStatus(int position, MessageHolder holder) {
        boolean isOtherSender = !this.getItems().get(position).getSender().getUserId()
                .equals(new Preferences(App.getAppContext()).getValue("user_id", ""));

        // Текстовые сообщения
        if (holder.chat_item_textMsgStatus != null) {
            if (isOtherSender || hideStatusIndicators) {
                holder.chat_item_textMsgStatus.setVisibility(View.GONE);
            } else {
                // Status STATUS_DELIVERED gives the delivered icon and -1 gives the sending icon.
                // Any other code finds no entry and gives resource id 0.
                holder.chat_item_textMsgStatus.setImageResource(msgImagedStatus.get(this.getItems().get(position).getStatus())); // статус
                holder.chat_item_textMsgStatus.setVisibility(View.VISIBLE);
            }
        }

        // Фотки / локация
        if (holder.chat_item_photoMsgStatus != null) {
            if (isOtherSender || hideStatusIndicators) {
                holder.chat_item_photoMsgStatus.setVisibility(View.GONE);
            } else {
                holder.chat_item_photoMsgStatus.setImageResource(msgImagedStatus2.get(this.getItems().get(position).getStatus())); // статус
                holder.chat_item_photoMsgStatus.setVisibility(View.VISIBLE);
            }
        }

        if (holder.chat_item_locationMsgStatus != null) {
            if (isOtherSender || hideStatusIndicators) {
                holder.chat_item_locationMsgStatus.setVisibility(View.GONE);
            } else {
                holder.chat_item_locationMsgStatus.setImageResource(msgImagedStatus2.get(this.getItems().get(position).getStatus())); // статус
                holder.chat_item_locationMsgStatus.setVisibility(View.VISIBLE);
            }
        }

        // Аудио
        if (holder.chat_item_audioMsgStatus != null) {
            if (isOtherSender || hideStatusIndicators) {
                holder.chat_item_audioMsgStatus.setVisibility(View.GONE);
            } else {
                holder.chat_item_audioMsgStatus.setImageResource(msgImagedStatus.get(this.getItems().get(position).getStatus())); // статус
                holder.chat_item_audioMsgStatus.setVisibility(View.VISIBLE);
            }
        }

        // Музыка
        if (holder.chat_item_musicMsgStatus != null) {
            if (isOtherSender || hideStatusIndicators) {
                holder.chat_item_musicMsgStatus.setVisibility(View.GONE);
            } else {
                holder.chat_item_musicMsgStatus.setImageResource(msgImagedStatus.get(this.getItems().get(position).getStatus())); // статус
                holder.chat_item_musicMsgStatus.setVisibility(View.VISIBLE);
            }
        }

        // Видео
        if (holder.chat_item_videoMsgStatus != null) {
            if (isOtherSender || hideStatusIndicators) {
                holder.chat_item_videoMsgStatus.setVisibility(View.GONE);
            } else {
                holder.chat_item_videoMsgStatus.setImageResource(msgImagedStatus2.get(this.getItems().get(position).getStatus())); // статус
                holder.chat_item_videoMsgStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Second pass of binding, after setupMessage. It sets status icons, the row's click and
     * long-click handling, the per-type content, times and media, the deleted-row status and the
     * moderator cross. Every listener captures position, so it acts on whatever item is at that
     * index when it fires.
     */
    public View getView(final MessageHolder holder, final int position) {

        View view = holder.itemView;

        setMessageStatus(position,holder);

        // Повесим прослушиватель события клика на элемент
        onMessageClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onViewClickListener != null) {
                    onViewClickListener.onClick(holder.itemView, ChatAdapter.this.getItems().get(position));
                }
            }
        };

        // Повесим прослушиватель события долгого нажатия на элемент
        onMessageLongClickListener = new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (onViewLongClickListener != null && ChatAdapter.this.getItems().get(position).getState() != MessageState.STATE_DELETE) {
                    onViewLongClickListener.onLongClick(holder.itemView, ChatAdapter.this.getItems().get(position));
                }

                return true;
            }
        };

        // Подписка на клики по включённым элеметам
        view.setOnClickListener(onMessageClickListener);
        view.setOnLongClickListener(onMessageLongClickListener);
        // setListeners needs thisMessage, which bindHolder sets before this call.
        holder.setListeners(onMessageLongClickListener, position);

        final SimpleDateFormat simpleTimeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());

        switch (this.getItems().get(position).getState()) {
            // Не удалённые
            default:
                switch (this.getItems().get(position).getContent().getType()) {
                    // Фото
                    case MessageContentType.IMAGE:
                        // A message with a local preview file loads from that file, with animation
                        // off. Otherwise the photo loads from the CDN URL of its data id, and an
                        // empty data id loads nothing.
                        if (this.getItems().get(position).getLocalPreviewFilePath() == null) {
                            if (!this.getItems().get(position).getContent().getDataId().equals("")) {
                                glide.load(NetworkExt.imageIdToCdnUrl(this.getItems().get(position).getContent().getDataId()))
                                        // Для нативной Glide
                                        .apply(new RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .fitCenter()
                                                .downsample(new CustomDownsampleStrategyAtMost(2048))
                                        )
                                        .into(holder.chat_item_photo);
                            }
                        } else
                            glide.load(new File(this.getItems().get(position).getLocalPreviewFilePath()))
                                    // Для нативной Glide
                                    .apply(new RequestOptions()
                                            .format(DecodeFormat.PREFER_RGB_565)
                                            .fitCenter()
                                            .downsample(new CustomDownsampleStrategyAtMost(2048))
                                            .dontAnimate()
                                    )
                                    .into(holder.chat_item_photo);

                        // The marker "$photo" followed by the current user id in the custom text
                        // marks a photo that this row shows as sending, with upload progress
                        // below. Such a photo gets no gallery click.
                        if (!this.getItems().get(position).getCustomMessageText().contains("$photo" + new Preferences(App.getAppContext()).getValue("user_id", ""))) {
                            holder.chat_item_photo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Opens the gallery with a one-photo list, serialized by Gson
                                    // and starting at index 0, and shows a loading toast.
                                    List<AppGalleryPhoto> objects = new ArrayList<>();
                                    objects.add(new AppGalleryPhoto(
                                            "",
                                            getItems().get(position).getContent().getDataId(),
                                            true,
                                            false,
                                            0,
                                            0,
                                            0,
                                            0L
                                    ));
                                    String photos = new Gson().toJson(objects);
                                    context.startActivity(new Intent(context, GalleryActivity1.class).putExtra("index", 0).putExtra("profile", true).putExtra("photos", photos).putExtra("special_toolbar_title", context.getString(R.string.gallery_title_from_chat)));
                                    try {
                                        App.makeToastText(context, context.getString(R.string.chats_loading_photo), 0);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }
                            });
                        }

                        holder.chat_item_photoTime.setText(simpleTimeFormat.format(new Date(this.getItems().get(position).getCreate() / 1000000)));

                        // For an own photo, the marker shows the upload overlay with the message's
                        // upload progress; without the marker the overlay is hidden. For an
                        // incoming photo, the status icon is hidden.
                        if (this.getItems().get(position).getSender().getUserId().equals(new Preferences(App.getAppContext()).getValue("user_id", ""))) { // Для самого себя
                            if (this.getItems().get(position).getCustomMessageText().contains("$photo" + new Preferences(App.getAppContext()).getValue("user_id", ""))) {
                                holder.downloadPhoto_btn.setImageResource(R.drawable.icon_upload_file);
                                holder.downloadPhotoProgress.setProgress(this.getItems().get(position).getUploadProgress());
                                holder.downloadLabelPhoto.setText(context.getString(R.string.chats_sending));
                                holder.downloadLabelPhoto.setVisibility(View.VISIBLE);

                                holder.downloadPhoto_LL.setVisibility(View.VISIBLE);
                            } else {
                                holder.downloadPhoto_LL.setVisibility(View.GONE);
                            }
                        } else {
                            holder.chat_item_photoMsgStatus.setVisibility(View.GONE);
                        }

                        break;

                    // Видео
                    case MessageContentType.VIDEO:
                        if (this.getItems().get(position).getLocalPreviewFilePath() == null) {
                            RequestOptions requestOptions = new RequestOptions().frame(1000000); // Брать кадр с 1-й секунды
                            if (this.getItems().get(position).getContent().getDataId() != null) {
                                // Uses Glide.with(context) instead of the injected RequestManager,
                                // and loads a bitmap frame from the video's CDN URL.
                                Glide.with(this.context)
                                        .asBitmap()
                                        .load(NetworkExt.mediaToCdnUrl(this.getItems().get(position).getContent().getDataId(), "video"))
                                        .apply(requestOptions)
                                        .into(holder.chat_item_videoThumb);
                            }
                        } else if (this.getItems().get(position).getLocalPreviewFilePath() != null) {
                            glide.load(new File(this.getItems().get(position).getLocalPreviewFilePath()))
                                    // Для нативной Glide
                                    .apply(new RequestOptions()
                                            .format(DecodeFormat.PREFER_RGB_565)
                                            .fitCenter()
                                            .downsample(new CustomDownsampleStrategyAtMost(2048))
                                            .dontAnimate()
                                    )
                                    .into(holder.chat_item_videoThumb);
                        }

                        holder.chat_item_videoLength.setText(this.getItems().get(position).getContent().getTime());
                        holder.chat_item_videoPlayBtn.setVisibility(View.VISIBLE);
                        holder.chat_item_videoPlayBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Plays only when the map already holds a path for this message;
                                // otherwise the tap does nothing. The file is shared through
                                // FileProvider with read and write grants, so the viewer app can
                                // open it.
                                String filePath = pinnedMsgsWithFilesURI.get(getItems().get(position).getMessageId());
                                if (filePath != null) {
                                    File videoFile = new File(filePath);
                                    Intent intent = new Intent(Intent.ACTION_VIEW);

                                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                                    Uri outputFileUri = FileProvider.getUriForFile(
                                            context,
                                            "su.lanvevel.skylove.fileprovider",
                                            videoFile
                                    );

                                    intent.setDataAndType(outputFileUri, "video/*");
                                    context.startActivity(intent);
                                }
                            }
                        });
                        holder.chat_item_videoTime.setText(simpleTimeFormat.format(new Date(this.getItems().get(position).getCreate() / 1000000)));

                        if (this.getItems().get(position).getSender().getUserId().equals(new Preferences(App.getAppContext()).getValue("user_id", ""))) { // Для самого себя
                            // For an own video, the status icon is set unless indicators are
                            // hidden and the message has left the sending state (status not
                            // negative).
                            if (!this.hideStatusIndicators || this.getItems().get(position).getStatus() < 0)
                                holder.chat_item_videoMsgStatus.setImageResource(msgImagedStatus2.get(this.getItems().get(position).getStatus())); // статус
                            else
                                holder.chat_item_videoMsgStatus.setVisibility(View.GONE);
                        } else {
                            holder.chat_item_videoMsgStatus.setVisibility(View.GONE);
                        }

                        // The database is read on the binding thread. An empty saved path means
                        // the video is not downloaded, so the play button is hidden and the
                        // download block is prepared. A saved path shows the play button straight
                        // away.
                        String filePathV = ORMDBHelper.getPinnedMessageFilePath(this.getItems().get(position).getMessageId());
                        final boolean isDownloaded = !filePathV.equals("");

                        if (!isDownloaded) {
                            holder.chat_item_videoPlayBtn.setVisibility(View.GONE);
                            boolean showDownloadUIBlock = false;
                            // The own "$video" marker means the row shows the upload state, so no
                            // download handler is attached.
                            if (this.getItems().get(position).getCustomMessageText().contains("$video" + new Preferences(App.getAppContext()).getValue("user_id", ""))) {
                                holder.downloadVideo_btn.setImageResource(R.drawable.icon_upload_file);
                                showDownloadUIBlock = true;
                            }
                            // The tag holds the download state. "notDownloading" makes a tap start
                            // a download; "Downloading" makes the next tap cancel it.
                            holder.downloadVideo_btn.setTag("notDownloading");
                            if (!showDownloadUIBlock) {
                                holder.downloadVideo_btn.setImageResource(R.drawable.icon_download_file);
                                holder.downloadVideo_LL.setVisibility(View.VISIBLE);

                                // Клики по кнопкам управления загрузкой файлов
                                holder.downloadVideo_LL.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (holder.downloadVideo_btn.getTag().equals("notDownloading")) {
                                            holder.downloadVideo_btn.setTag("Downloading");

                                            String user_id = new Preferences(App.getAppContext()).getValue("user_id", "");
                                            boolean isInputMsg = !getItems().get(position).getSender().getUserId().equals(user_id);

                                            holder.downloadVideo_btn.setImageResource(R.drawable.icon_stop_downloading);
                                            holder.downloadLabelVideo.setVisibility(View.VISIBLE);

                                            // progressUI true starts the download when no path is
                                            // saved. The listener passed here replaces the default
                                            // one, so on completion it both resets the block and
                                            // saves the path to the database and the map.
                                            loadPinnedData(getItems().get(position), isInputMsg, true, new HelpFuncs.FileDownloadedListener() {
                                                @Override
                                                public void onDownloadComplete(String filePath) {
                                                    ((Activity) context).runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            holder.downloadVideo_btn.setImageResource(R.drawable.icon_download_file);
                                                            holder.downloadVideoProgress.setProgressWithAnimation(0, 500);
                                                            holder.downloadLabelVideo.setVisibility(View.GONE);

                                                            // Скрыть кружок, таймер и кнопку управления
                                                            holder.downloadVideo_LL.setVisibility(View.GONE);
                                                        }
                                                    });

                                                    // The path is saved so later binds find the file
                                                    // through getPinnedMessageFilePath and the play
                                                    // button can read it from the map.
                                                    ORMDBHelper.savePinnedMessage(getItems().get(position).getMessageId(), filePath);
                                                    pinnedMsgsWithFilesURI.put(getItems().get(position).getMessageId(), filePath);
                                                    App.getLogHelper().logInfo("ChatAdapter", "Ссылка на файл закэширована: " + filePath);
                                                    holder.chat_item_videoPlayBtn.setVisibility(View.VISIBLE);
                                                }

                                                @Override
                                                public void onDownloadError(String error) {
                                                    ((Activity) context).runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            holder.downloadVideo_btn.setImageResource(R.drawable.icon_download_file);
                                                            holder.downloadLabelVideo.setVisibility(View.GONE);
                                                            holder.downloadVideoProgress.setProgressWithAnimation(0, 500);

                                                            try {
                                                                App.makeToastText(context, context.getString(R.string.chat_error_downloading), 1);
                                                            } catch (Exception ex) {
                                                                ex.printStackTrace();
                                                            }
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onProgress(final long currentp, final long filesize) {
                                                    ((Activity) context).runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            // currentp * 100 is divided by filesize as a long,
                                                            // so the fraction is dropped before Math.round. For
                                                            // 1,000 of 3,000 bytes: 100,000 / 3,000 = 33.
                                                            final int percent = Math.round((currentp * 100) / filesize);
                                                            holder.downloadVideoProgress.setProgress(percent);
                                                        }
                                                    });
                                                }
                                            }, holder);
                                        } else {
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                public void run() {
                                                    holder.downloadVideo_btn.setTag("notDownloading");

                                                    holder.downloadVideo_btn.setImageResource(R.drawable.icon_download_file);
                                                    holder.downloadVideoProgress.setProgressWithAnimation(0, 500);
                                                    holder.downloadLabelVideo.setVisibility(View.GONE);

                                                    // The UI is reset before the cancel, so the block
                                                    // shows the download icon again even when no future
                                                    // is stored.
                                                    if (holder.fileDownloading != null) {
                                                        holder.fileDownloading.cancel();
                                                    }

                                                    App.getLogHelper().logInfo("ChatAdapter", "Скачивание файла остановлено.");
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        } else {
                            holder.chat_item_videoPlayBtn.setVisibility(View.VISIBLE);
                        }

                        ((Activity) this.context).runOnUiThread(new Runnable() {
                            public void run() {
                                // Runs after the branches above and sets the final state: a
                                // pending own upload shows the sending label with upload progress,
                                // and a saved file hides the block.
                                if (getItems().get(position).getCustomMessageText().contains("$video" + new Preferences(App.getAppContext()).getValue("user_id", ""))) {
                                    holder.downloadVideo_btn.setImageResource(R.drawable.icon_upload_file);
                                    holder.downloadLabelVideo.setText(context.getString(R.string.chats_sending));
                                    holder.downloadLabelVideo.setVisibility(View.VISIBLE);
                                    holder.downloadVideoProgress.setProgress(getItems().get(position).getUploadProgress());
                                    holder.downloadVideo_LL.setVisibility(View.VISIBLE);
                                } else if (!filePathV.equals("")) {
                                    holder.downloadVideo_LL.setVisibility(View.GONE);
                                }
                            }
                        });

                        break;

                    // Аудио
                    case MessageContentType.AUDIO:
                        // Загружаем аватарки
                        if (!this.getItems().get(position).getSender().getUserId().equals(new Preferences(App.getAppContext()).getValue("user_id", ""))) {
                            // For an incoming message, the other user's avatar is loaded into both
                            // sides, although setupMessage shows only the left one. For an own
                            // message, the avatar id is read from preferences.
                            String opponentsAvatar = targetAvatar;
                            if (opponentsAvatar != null) {
                                glide
                                        .load(NetworkExt.imageIdToCdnUrl(opponentsAvatar))
                                        .apply(new RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .circleCrop()
                                                .downsample(new CustomDownsampleStrategyAtMost(300))
                                        )
                                        .into(holder.chat_item_audio_avatar_left);
                                glide
                                        .load(NetworkExt.imageIdToCdnUrl(opponentsAvatar))
                                        .apply(new RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .circleCrop()
                                                .downsample(new CustomDownsampleStrategyAtMost(300))
                                        )
                                        .into(holder.chat_item_audio_avatar_right);
                            }
                            holder.chat_item_audio_mic_icon_left.setImageResource(this.getItems().get(position).getStatus() == MessageStatus.STATUS_VIEWED_LISTENED ? R.drawable.icon_mic_you_listened_xml : R.drawable.icon_mic_you_xml);
                        } else {
                            // Without a stored avatar id, the own side keeps whatever image the
                            // recycled view had.
                            String myAvatar = App.getPreferences().getString("avatar", null);
                            if (myAvatar != null) {
                                String myAvatarUrl = NetworkExt.imageIdToCdnUrl(myAvatar);
                                glide
                                        .load(myAvatarUrl)
                                        .apply(new RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .circleCrop()
                                                .downsample(new CustomDownsampleStrategyAtMost(300))
                                        )
                                        .into(holder.chat_item_audio_avatar_left);
                                glide
                                        .load(myAvatarUrl)
                                        .apply(new RequestOptions()
                                                .format(DecodeFormat.PREFER_RGB_565)
                                                .circleCrop()
                                                .downsample(new CustomDownsampleStrategyAtMost(300))
                                        )
                                        .into(holder.chat_item_audio_avatar_right);
                            }

                            holder.chat_item_audio_mic_icon_right.setImageResource(this.getItems().get(position).getStatus() == MessageStatus.STATUS_VIEWED_LISTENED ? R.drawable.icon_mic_me_listened_xml : R.drawable.icon_mic_me_xml);
                        }

                        holder.chat_item_audioTime.setText(simpleTimeFormat.format(new Date(this.getItems().get(position).getCreate() / 1000000)));
                        // The length text is the localized recording label, a dash and the
                        // content's time string.
                        holder.chat_item_audioTimeLength.setText(context.getString(R.string.chat_recording_time) + " - " + this.getItems().get(position).getContent().getTime());

                        // A tap on a selected button is passed on as a row click. Otherwise
                        // playAudio starts or pauses playback and marks the message as listened.
                        holder.chat_item_audio_playBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.isSelected()) {
                                    if (onViewClickListener != null) {
                                        onViewClickListener.onClick(holder.itemView, getItems().get(position));
                                    }
                                } else {
                                    playAudio(holder, position, true);
                                }
                            }
                        });

                        holder.audio_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                // Non-user changes on a bar with no player are set back to 0, so a
                                // reused bar does not show an old position.
                                if (holder.recordVoice == null && !fromUser) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        public void run() {
                                            holder.audio_seek.setProgress(0);
                                        }
                                    });
                                } else if (holder.recordVoice != null && holder.recordVoice.mPlayer != null && fromUser) {
                                    // A user drag on a playing message pauses, seeks and resumes.
                                    // On a paused message it seeks and stops the updater, which
                                    // leaves the button in its stopped state. Either way, other
                                    // players are stopped afterwards.
                                    if (holder.chat_item_audio_playBtn.getTag().equals("playing")) {
                                        holder.recordVoice.pausePlaying();
                                        // изменение хода воспроизведения
                                        holder.recordVoice.mPlayer.seekTo(progress);
                                        // продолжение воспроизведения с новой новой позиции
                                        holder.recordVoice.play(true);
                                    } else {
                                        // изменение хода воспроизведения
                                        holder.recordVoice.pausePlaying();
                                        holder.recordVoice.mPlayer.seekTo(progress);
                                        holder.stopSeekBarUpdater();
                                    }

                                    stopAllAudioPlayersExcept(holder);
                                }

                                try {
                                    // Reaching the maximum, whether by drag or by the updater,
                                    // rewinds the player and the bar to 0 and stops the updater.
                                    if (progress >= holder.audio_seek.getMax()) {
                                        if (holder.recordVoice != null) {
                                            holder.recordVoice.pausePlaying();
                                            holder.audio_seek.setProgress(0);
                                            holder.recordVoice.mPlayer.seekTo(0);
                                        }

                                        holder.stopSeekBarUpdater();
                                    }
                                } catch (Exception ex) {
                                }
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                                // Touching the bar of a message that has never played creates the
                                // player through playAudio without marking it listened, then
                                // pauses it at once, so the drag has a player to seek.
                                if (holder.recordVoice == null) {
                                    playAudio(holder, position, false);

                                    if (holder.recordVoice != null)
                                        holder.recordVoice.pausePlaying();

                                    holder.stopSeekBarUpdater();
                                }
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                            }
                        });

                        break;

                    // Музыка
                    case MessageContentType.MUSIC: {
                        // Если файл уже существует
                        String savedFilePath = ORMDBHelper.getPinnedMessageFilePath(this.getItems().get(position).getMessageId());
                        // An empty saved path shows the download block. The music player only ever
                        // gets its file path through the map.
                        if (savedFilePath.equals("")) {
                            holder.downloadMusic_LL.setVisibility(View.VISIBLE);

                            boolean showDownloadUIBlock = false;
                            // The own "$music" marker means the block shows the upload state, so
                            // no download handler is attached.
                            if (this.getItems().get(position).getCustomMessageText().contains("$music" + new Preferences(App.getAppContext()).getValue("user_id", ""))) {
                                holder.downloadMusic_btn.setImageResource(R.drawable.icon_upload_file);
                                showDownloadUIBlock = true;
                            }
                            // Same download-state tag as the video button: "notDownloading" starts
                            // a download and "Downloading" cancels it.
                            holder.downloadMusic_btn.setTag("notDownloading");
                            if (!showDownloadUIBlock) {
                                // Клики по кнопкам управления загрузкой файлов
                                holder.downloadMusic_LL.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (holder.downloadMusic_btn.getTag().equals("notDownloading")) {
                                            holder.downloadMusic_btn.setTag("Downloading");

                                            String user_id = new Preferences(App.getAppContext()).getValue("user_id", "");
                                            boolean isInputMsg = !getItems().get(position).getSender().getUserId().equals(user_id);

                                            holder.downloadMusic_btn.setImageResource(R.drawable.icon_stop_downloading);
                                            holder.downloadLabelMusic.setVisibility(View.VISIBLE);

                                            loadPinnedData(getItems().get(position), isInputMsg, true, new HelpFuncs.FileDownloadedListener() {
                                                @Override
                                                public void onDownloadComplete(String filePath) {
                                                    ((Activity) context).runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            holder.downloadMusic_btn.setImageResource(R.drawable.icon_download_file);
                                                            holder.downloadMusicProgress.setProgressWithAnimation(0, 500);
                                                            holder.downloadLabelMusic.setVisibility(View.GONE);

                                                            // Скрыть кружок, таймер и кнопку управления
                                                            holder.downloadMusic_LL.setVisibility(View.GONE);
                                                        }
                                                    });

                                                    ORMDBHelper.savePinnedMessage(getItems().get(position).getMessageId(), filePath);
                                                    pinnedMsgsWithFilesURI.put(getItems().get(position).getMessageId(), filePath);
                                                }

                                                @Override
                                                public void onDownloadError(String error) {
                                                    ((Activity) context).runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            holder.downloadMusic_btn.setImageResource(R.drawable.icon_download_file);
                                                            holder.downloadLabelMusic.setVisibility(View.GONE);
                                                            holder.downloadMusicProgress.setProgressWithAnimation(0, 500);

                                                            try {
                                                                App.makeToastText(context, context.getString(R.string.chat_error_downloading), 1);
                                                            } catch (Exception ex) {
                                                                ex.printStackTrace();
                                                            }
                                                        }
                                                    });
                                                }

                                                @Override
                                                public void onProgress(final long currentp, final long filesize) {
                                                    ((Activity) context).runOnUiThread(new Runnable() {
                                                        public void run() {
                                                            final int percent = Math.round((currentp * 100) / filesize);
                                                            holder.downloadMusicProgress.setProgress(percent);
                                                        }
                                                    });
                                                }
                                            }, holder);
                                        } else {
                                            ((Activity) context).runOnUiThread(new Runnable() {
                                                public void run() {
                                                    holder.downloadMusic_btn.setTag("notDownloading");

                                                    holder.downloadMusic_btn.setImageResource(R.drawable.icon_download_file);
                                                    holder.downloadMusicProgress.setProgressWithAnimation(0, 500);
                                                    holder.downloadLabelMusic.setVisibility(View.GONE);

                                                    if (holder.fileDownloading != null) {
                                                        holder.fileDownloading.cancel();
                                                    }

                                                    App.getLogHelper().logInfo("ChatAdapter", "Скачивание музыкального файла остановлено.");
                                                }
                                            });
                                        }
                                    }
                                });
                            }
                        } else {
                            holder.downloadMusic_LL.setVisibility(View.GONE);
                        }

                        ((Activity) this.context).runOnUiThread(new Runnable() {
                            public void run() {
                                // Matches any "$music" marker. With non-zero upload progress the
                                // block shows the sending state. With zero progress, a saved file
                                // hides the block.
                                if (getItems().get(position).getCustomMessageText().contains("$music")) {
                                    if (getItems().get(position).getUploadProgress() != 0) {
                                        // Написать текст-статистику отправки
                                        holder.downloadLabelMusic.setText(context.getString(R.string.chats_sending));
                                        holder.downloadLabelMusic.setVisibility(View.VISIBLE);

                                        holder.downloadMusic_btn.setImageResource(R.drawable.icon_upload_file);

                                        holder.downloadMusicProgress.setProgress(getItems().get(position).getUploadProgress());

                                        holder.downloadMusic_LL.setVisibility(View.VISIBLE);
                                    } else {
                                        // Скрыть кружок, таймер и кнопку управления
                                        if (!savedFilePath.equals("")) {
                                            holder.downloadMusic_LL.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        });

                        holder.chat_item_musicTime.setText(simpleTimeFormat.format(new Date(this.getItems().get(position).getCreate() / 1000000)));
                        holder.chat_item_musicTitle.setText(this.getItems().get(position).getContent().getText().getOriginal());
                        holder.chat_item_musicLength.setText(this.getItems().get(position).getContent().getTime());

                        holder.chat_item_music_playBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (v.isSelected()) {
                                    if (onViewClickListener != null) {
                                        onViewClickListener.onClick(holder.itemView, getItems().get(position));
                                    }
                                } else {
                                    if (holder.chat_item_music_playBtn.getTag().equals("stopped")) {
                                        // A missing map entry and an empty path both show the
                                        // "file not loaded yet" toast instead of playing.
                                        String filePath = pinnedMsgsWithFilesURI.get(getItems().get(position).getMessageId());
                                        if (filePath != null) {
                                            if (filePath.equals("")) {
                                                try {
                                                    App.makeToastText(context, context.getString(R.string.chats_wait_the_file_is_not_loaded_yet), 1);
                                                } catch (Exception ex) {
                                                    ex.printStackTrace();
                                                    return;
                                                }
                                            } else {
                                                // The player is created once per file on a holder;
                                                // another file replaces it. Later starts resume from
                                                // its current position, which is copied to the bar
                                                // and to lastPlayPosition.
                                                if (holder.recordMusic == null || !filePath.equals(holder.recordMusicPath)) {
                                                    if (holder.recordMusic != null) {
                                                        stopMusicPlayer(holder);
                                                        holder.recordMusic.mPlayer.release();
                                                    }
                                                    holder.recordMusic = new RecordVoice(filePath);
                                                    holder.recordMusicPath = filePath;
                                                    int audioResultTime = holder.recordMusic.mPlayer.getDuration();
                                                    holder.music_seek.setMax(audioResultTime);
                                                    if (!musicPlayerInstances.contains(holder))
                                                        musicPlayerInstances.add(holder);
                                                } else {
                                                    // Позиция воспроизведения - из объекта в прогресс
                                                    lastPlayPosition = holder.recordMusic.mPlayer.getCurrentPosition();
                                                    holder.music_seek.setProgress(holder.recordMusic.mPlayer.getCurrentPosition());
                                                }
                                                stopAllAudioPlayersExcept(holder);

                                                boolean fileExists = true;

                                                // getTrackInfo is used as a check on the opened
                                                // file. If it throws, the saved path is removed from
                                                // the database and the map, and a corrupted-file
                                                // toast is shown instead of playing.
                                                try {
                                                    holder.recordMusic.mPlayer.getTrackInfo();
                                                } catch (Exception ex) {
                                                    fileExists = false;
                                                    ex.printStackTrace();
                                                    // Удалим из БД
                                                    ORMDBHelper.removePinnedMessage(getItems().get(position).getMessageId());
                                                    pinnedMsgsWithFilesURI.remove(getItems().get(position).getMessageId());

                                                    try {
                                                        App.makeToastText(context, context.getString(R.string.global_error_opening_faied_file_corrupted), 1);
                                                    } catch (Exception innerEx) {
                                                        ex.printStackTrace();
                                                    }
                                                }

                                                if (fileExists) {
                                                    holder.startSeekBarUpdaterMusic();
                                                    holder.recordMusic.play(true);
                                                    holder.chat_item_music_playBtn.setImageResource(R.drawable.icon_pause);
                                                    holder.chat_item_music_playBtn.setTag("playing");

                                                    // When the track finishes, this player is stopped:
                                                    // it is rewound and its bar and button are reset.
                                                    holder.recordMusic.mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                                        @Override
                                                        public void onCompletion(MediaPlayer player) {
                                                            stopMusicPlayer(holder);
                                                        }
                                                    });
                                                }
                                            }
                                        } else {
                                            try {
                                                App.makeToastText(context, context.getString(R.string.chats_wait_the_file_is_not_loaded_yet), 1);
                                            } catch (Exception ex) {
                                                ex.printStackTrace();
                                                return;
                                            }
                                        }
                                    } else if (holder.chat_item_music_playBtn.getTag().equals("playing")) {
                                        // A second tap while playing pauses and stops the updater,
                                        // so the button returns to "stopped" and the next tap
                                        // resumes.
                                        if (holder.recordMusic != null)
                                            holder.recordMusic.pausePlaying();

                                        holder.stopSeekBarUpdaterMusic();
                                    }
                                }
                            }
                        });

                        holder.music_seek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                                // Same rules as the voice bar: changes on a bar with no player are
                                // set back to 0, and user drags seek the music player.
                                if (holder.recordMusic == null && !fromUser) {
                                    ((Activity) context).runOnUiThread(new Runnable() {
                                        public void run() {
                                            holder.music_seek.setProgress(0);
                                        }
                                    });
                                } else if (holder.recordMusic != null && holder.recordMusic.mPlayer != null && fromUser) {
                                    if (holder.chat_item_music_playBtn.getTag().equals("playing")) {
                                        holder.recordMusic.pausePlaying();
                                        // изменение хода воспроизведения
                                        holder.recordMusic.mPlayer.seekTo(progress);
                                        // продолжение воспроизведения с новой новой позиции
                                        holder.recordMusic.play(true);
                                    } else {
                                        // изменение хода воспроизведения
                                        holder.recordMusic.pausePlaying();
                                        holder.recordMusic.mPlayer.seekTo(progress);
                                        holder.stopSeekBarUpdaterMusic();
                                    }

                                    stopAllAudioPlayersExcept(holder);
                                }
                                try {
                                    // At the maximum the music player and bar are rewound to 0 and
                                    // the updater is stopped.
                                    if (progress >= holder.music_seek.getMax()) {
                                        if (holder.recordMusic != null) {
                                            holder.recordMusic.pausePlaying();
                                            holder.music_seek.setProgress(0);
                                            holder.recordMusic.mPlayer.seekTo(0);
                                        }
                                        holder.stopSeekBarUpdaterMusic();
                                    }
                                } catch (Exception ex) {
                                }
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {
                                // There is no music counterpart of playAudio, so a tap on the play
                                // button is simulated to create the player, which is then paused
                                // right away.
                                if (holder.recordMusic == null) {
                                    holder.chat_item_music_playBtn.callOnClick();

                                    if (holder.recordMusic != null)
                                        holder.recordMusic.pausePlaying();

                                    holder.stopSeekBarUpdaterMusic();
                                }
                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                            }
                        });

                        break;
                    }

                    // Локация
                    case MessageContentType.GEO:
                        // The coordinates come from the message content. The static map URL helper
                        // may return null or an empty string, and in that case no image is loaded.
                        final double lat = this.getItems().get(position).getContent().getLat();
                        final double lng = this.getItems().get(position).getContent().getLng();
                        final String mapUrl = HelpFuncs.getGmapsStaticURL(Double.toString(lat), Double.toString(lng));

                        if (mapUrl != null && !mapUrl.equals("")) {
                            glide.load(mapUrl)
                                    // Для нативной Glide
                                    .apply(new RequestOptions()
                                            .format(DecodeFormat.PREFER_RGB_565)
                                            .fitCenter()
                                            .downsample(new CustomDownsampleStrategyAtMost(2048))
                                    )
                                    .into(holder.chat_item_location);
                        }

                        holder.chat_item_location.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View v) {
                                Intent intent = new Intent(context, SelectCityActivity.class);
                                intent.putExtra("latitude", lat);

                                // An exact 0,0 pair is sent with longitude 0.001, so the map
                                // screen never receives both values as 0.
                                if (lat == 0 && lng == 0)
                                    intent.putExtra("longitude", 0.001);
                                else
                                    intent.putExtra("longitude", lng);

                                // Both extras are always sent, whatever the coordinates.
                                intent.putExtra("add_marker", true);
                                intent.putExtra("hide_btn_right", true);
                                context.startActivity(intent);
                            }

                        });

                        holder.chat_item_locationTime.setText(simpleTimeFormat.format(new Date(this.getItems().get(position).getCreate() / 1000000)));
                        break;
                    // Подарок
                    case MessageContentType.GIFT:
                        // A local preview path is loaded from its file; otherwise the preview id
                        // goes through the CDN URL builder.
                        if (this.getItems().get(position).getLocalPreviewFilePath() == null) {
                            if (this.getItems().get(position).getContent().getPreviewId() != null) {
                                glide.load(NetworkExt.imageIdToCdnUrl(this.getItems().get(position).getContent().getPreviewId()))
                                        .centerCrop()
                                        .into(holder.chatItemGift);
                            }
                        } else {
                            glide.load(new File(this.getItems().get(position).getLocalPreviewFilePath()))
                                    .centerCrop()
                                    .into(holder.chatItemGift);
                        }
                        holder.chatItemGiftTime.setText(simpleTimeFormat.format(new Date(this.getItems().get(position).getCreate() / 1000000)));
                        // Visibility depends on which texts exist. With only an original, the
                        // message view and divider2 are hidden, and the translated view and
                        // divider show the original. With both texts, all four are visible.
                        holder.chatItemGiftMessage.setVisibility(!this.getItems().get(position).getContent().getText().getTranslate().isEmpty() ? View.VISIBLE : View.GONE);
                        holder.chatItemGiftTranslated.setVisibility(!this.getItems().get(position).getContent().getText().getOriginal().isEmpty() ? View.VISIBLE : View.GONE);
                        holder.divider.setVisibility(!this.getItems().get(position).getContent().getText().getOriginal().isEmpty() ? View.VISIBLE : View.GONE);
                        holder.divider2.setVisibility(!this.getItems().get(position).getContent().getText().getTranslate().isEmpty() ? View.VISIBLE : View.GONE);

                        // With a translation, the original goes in the message view and the
                        // translation in the second view; without one, only the second view is
                        // filled.
                        if (!this.getItems().get(position).getContent().getText().getTranslate().isEmpty()) {
                            holder.chatItemGiftMessage.setText(this.getItems().get(position).getContent().getText().getOriginal());
                            holder.chatItemGiftTranslated.setText(this.getItems().get(position).getContent().getText().getTranslate());
                        } else {
                            holder.chatItemGiftTranslated.setText(this.getItems().get(position).getContent().getText().getOriginal());
                        }
                        break;
                    // Звонок
                    case MessageContentType.VIDEO_CALL:
                        // Parses the call time in "HH:mm:ss" into seconds: "00:01:05" gives 1·60 +
                        // 5 = 65. Own calls are outgoing and others incoming; 0 seconds turns them
                        // into no answer or missed. A null time or a parse failure leaves the icon
                        // and label unchanged.
                        try {
                            if(this.getItems().get(position).getContent().getTime() != null) {
                                Date duration = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).parse(this.getItems().get(position).getContent().getTime());
                                long callSeconds = duration.getHours() * 3600L + duration.getMinutes() * 60L + duration.getSeconds();
                                if (this.getItems().get(position).getSender().getUserId().equals(App.getPreferences().getString("user_id", ""))) {
                                    holder.callIcon.setImageDrawable(context.getDrawable(R.drawable.ic_outgoing_call));
                                    holder.callTypeText.setText(callSeconds > 0 ? context.getString(R.string.outgoing_call_text) : context.getString(R.string.no_answer_text));
                                } else {
                                    holder.callIcon.setImageDrawable(context.getDrawable(R.drawable.ic_incoming_call));
                                    holder.callTypeText.setText(callSeconds > 0 ? context.getString(R.string.incoming_call_text) : context.getString(R.string.missed_call_text));
                                }
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        holder.callDurationText.setText(", " + this.getItems().get(position).getContent().getTime());
                        holder.chat_item_textTime.setText(simpleTimeFormat.format(new Date(this.getItems().get(position).getCreate() / 1000000)));
                        break;
                    case MessageContentType.VIDEO_CALL_CANCELED:
                    case MessageContentType.VIDEO_CALL_REJECTED:
                        // Cancelled and rejected calls share one label and one icon, and no sender
                        // check is made.
                        holder.callTypeText.setText(R.string.canceled_call_text);
                        holder.callIcon.setImageDrawable(context.getDrawable(R.drawable.ic_missed_call));
                        holder.callDurationText.setText(", " + this.getItems().get(position).getContent().getTime());
                        holder.chat_item_textTime.setText(simpleTimeFormat.format(new Date(this.getItems().get(position).getCreate() / 1000000)));
                        break;

                }
                break;

            // Удаленные
            case MessageState.STATE_DELETE:
                // On a deleted own message, the status icon is set when indicators are not hidden
                // or the message is still sending. In every other case it is hidden.
                if (this.getItems().get(position).getSender().getUserId().equals(new Preferences(App.getAppContext()).getValue("user_id", ""))
                        && (!hideStatusIndicators || this.getItems().get(position).getStatus() < 0))
                    holder.chat_item_deletedMsgStatus.setImageResource(this.msgImagedStatus.get(this.getItems().get(position).getStatus()));
                else
                    holder.chat_item_deletedMsgStatus.setVisibility(View.GONE);

                holder.chat_item_deletedTime.setText(simpleTimeFormat.format(new Date(this.getItems().get(position).getCreate() / 1000000)));

                holder.chat_item_deleted_fl.setVisibility(View.VISIBLE);

                break;
        }

        // In group chats, a deleted message hides its avatar and moderator cross.
        if (this.getItems().get(position).getState() == MessageState.STATE_DELETE) {
            if (this.is_group_chat) {
                holder.avatar_socket_layout.setVisibility(View.GONE); // Скрываем аватар

                // Скрываем крестик
                holder.chat_item_others_avatar_cross.setVisibility(View.GONE);
            }
        }

        // Крестик модератора
        View deleteButtonView = view.findViewById(R.id.chat_item_others_avatar_cross);
        // The cross is found again through the row view. In one-to-one chats it was never
        // inflated, so findViewById returns null and nothing is changed.
        if (deleteButtonView != null) {
            if (moderatorUI) deleteButtonView.setVisibility(View.VISIBLE);
            else deleteButtonView.setVisibility(View.GONE);
        }

        return view;
    }

    /**
     * Uses the play button's tag as state. "stopped" opens or resumes the player for the message's
     * file, and "playing" pauses it. markAsListened is false when the call only prepares a player
     * for a seek-bar drag.
     */
    private void playAudio(MessageHolder holder, int position, boolean markAsListened) {
        if (holder.chat_item_audio_playBtn.getTag().equals("stopped")) {
            try {
                String filePath = pinnedMsgsWithFilesURI.get(this.getItems().get(position).getMessageId());
                // A missing map entry gives null here, and the NullPointerException handler below
                // shows the same wait toast. An empty path shows that toast directly.
                if (filePath.equals("")) {
                    App.makeToastText(this.context, context.getString(R.string.chats_wait_the_file_is_not_loaded_yet), 1);
                    return;
                } else {
                    // The first play of a file creates the player, sets the bar max to the
                    // duration in ms and registers the holder for stopAllAudioPlayersExcept. Later
                    // plays of the same file resume where the player stopped.
                    if (holder.recordVoice == null || !filePath.equals(holder.recordVoicePath)) {
                        if (holder.recordVoice != null) {
                            stopAudioPlayer(holder);
                            holder.recordVoice.mPlayer.release();
                        }
                        holder.recordVoice = new RecordVoice(filePath);
                        holder.recordVoicePath = filePath;
                        int audioResultTime = holder.recordVoice.mPlayer.getDuration();
                        holder.audio_seek.setMax(audioResultTime);
                        if (!audioPlayerInstances.contains(holder))
                            audioPlayerInstances.add(holder);
                    } else {
                        // Позиция воспроизведения - из объекта в прогресс
                        lastPlayPosition = holder.recordVoice.mPlayer.getCurrentPosition();
                        holder.audio_seek.setProgress(holder.recordVoice.mPlayer.getCurrentPosition());
                    }
                    // Other players are stopped before this one starts, so one voice or music file
                    // plays at a time.
                    stopAllAudioPlayersExcept(holder);

                    // Launch playback's seekbar updater
                    holder.startSeekBarUpdater();
                    holder.recordVoice.play(true);
                    holder.chat_item_audio_playBtn.setImageResource(R.drawable.icon_pause);
                    holder.chat_item_audio_playBtn.setTag("playing");

                    // When playback finishes, the player is rewound and the button is reset
                    // through stopAudioPlayer.
                    holder.recordVoice.mPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer player) {
                            stopAudioPlayer(holder);
                        }
                    });

                    // Only incoming messages that are not yet listened are reported, and only when
                    // the caller asked for it.
                    if (markAsListened && !this.getItems().get(position).getSender().getUserId().equals(new Preferences(App.getAppContext()).getValue("user_id", ""))
                            && this.getItems().get(position).getStatus() != MessageStatus.STATUS_VIEWED_LISTENED) {
                        setMessageListened(this.getItems().get(position), holder.chat_item_audio_mic_icon_left);
                    }
                }
            } catch (NullPointerException ex) {
                try {
                    App.makeToastText(this.context, context.getString(R.string.chats_wait_the_file_is_not_loaded_yet), 0);
                } catch (Exception innerEx) {
                    innerEx.printStackTrace();
                }
            }
        } else if (holder.chat_item_audio_playBtn.getTag().equals("playing")) {
            // Pausing keeps the player and its position, so the next start from playAudio resumes
            // there.
            if (holder.recordVoice != null)
                holder.recordVoice.pausePlaying();

            holder.stopSeekBarUpdater();
        }
    }

    /**
     * Compares only the day-of-year field of the two times in the default calendar. 10:00 and
     * 23:59 of the same day give false; times on two consecutive days give true.
     */
    private boolean isNextDay(long time, long time2) {
        Calendar calendar1 = Calendar.getInstance();
        Calendar calendar2 = Calendar.getInstance();
        calendar1.setTime(new Date(time / 1000000));
        calendar2.setTime(new Date(time2 / 1000000));

        return calendar1.get(Calendar.DAY_OF_YEAR) != calendar2.get(Calendar.DAY_OF_YEAR);
    }

    public void setSenderName(AppChatMessage message, MessageHolder holder) {
        // Names longer than 10 characters keep the first 9 and a dot, then the age is appended.
        // ABCDEFGHIJK with age 25 gives "ABCDEFGHI., 25", while a name of exactly 10 characters is
        // kept whole.
        String senderName = message.getSender().getName();
        // Цепляем имя отправителя
        if (senderName.length() > 10)
            senderName = senderName.substring(0, 9) + ".";
        // The label is written only for text, photo and location rows; the other layouts have no
        // name view.
        senderName = senderName + ", " + message.getSender().getAge();
        switch (message.getContent().getType()) {
            // Текст
            case MessageContentType.NOT_CONTENT:
                holder.chat_item_text_userName.setText(senderName);
                holder.chat_item_text_userName.setVisibility(View.VISIBLE);

                break;

            // Фото
            case MessageContentType.IMAGE:
                holder.chat_item_photo_userName.setText(senderName);
                holder.chat_item_photo_userName.setVisibility(View.VISIBLE);

                break;

            //Локация
            case MessageContentType.GEO:
                holder.chat_item_location_userName.setText(senderName);
                holder.chat_item_location_userName.setVisibility(View.VISIBLE);

                break;
        }
    }

    /**
     * Must be set before any moderator action or listened report, because those requests send this
     * id.
     */
    public void setChatId(String chat_id) {
        this.chat_id = chat_id;
    }

    /**
     * Every row is rebound so the moderator crosses appear or disappear at once.
     */
    public void setModeratorUI(boolean enable) {
        moderatorUI = enable;
        notifyDataSetChanged();
    }

    /**
     * Returns the final mContext set in the constructor.
     */
    private Context getContext() {
        return this.mContext;
    }

    private final Context mContext;

    /**
     * Acts only in moderator mode. It asks the server whether the sender is banned from this room.
     * Not banned opens showBanDialog; already banned shows a one-button notice. Network failure
     * shows a no-connection toast.
     */
    private void OnAvatarLongClick(final AppChatMessage message) {
        if (this.moderatorUI) {
            Call<PostChatRoomBanCheckResponse> call = api
                    .getChat()
                    .postChatRoomBanCheck(new PostChatRoomBanCheckRequest(
                            this.chat_id,
                            message.getSender().getUserId()
                    ));
            call.enqueue(new Callback<PostChatRoomBanCheckResponse>() {
                @Override
                public void onResponse(Call<PostChatRoomBanCheckResponse> call, Response<PostChatRoomBanCheckResponse> response) {
                    // Both OK and CHAT_ROOM_USER_BANNED count as answers that carry ban data. Any
                    // other response is dropped without a message.
                    if (response.code() == 200 && response.body() != null && (response.body().getError() == ErrorCode.OK || response.body().getError() == ErrorCode.CHAT_ROOM_USER_BANNED) && response.body().getData() != null)
                        AppExt.runOnUIThread(() -> {
                            if (!response.body().getData().getBan().getBanned()) {
                                showBanDialog(message);
                            } else {
                                OneButtonMessageCustomAlertDialog errorDialog = new OneButtonMessageCustomAlertDialog((Activity) getContext(), getContext().getString(R.string.dialog_group_chat_the_user_is_already_blocked));
                                errorDialog.show();
                            }
                        });
                }

                @Override
                public void onFailure(Call<PostChatRoomBanCheckResponse> call, Throwable t) {
                    // Failure callbacks can arrive off the UI thread, so the toast is posted
                    // through AppExt.runOnUIThread.
                    AppExt.runOnUIThread(() -> App.makeToastText(getContext(), context.getString(R.string.global_error_no_connection_to_the_server), 1));
                }
            });
        }
    }

    /**
     * Two dialogs in sequence: the first picks a reason, the second confirms. Only after
     * confirmation is the ban request sent, with the duration chosen from the picked reason id.
     */
    public void showBanDialog(final AppChatMessage message) {
        BanUserFromChatDialog selectReasonDialog = new BanUserFromChatDialog(this.context, message.getSender().getName(), new BanUserFromChatDialog.DismissListener() {
            @Override
            public void onDialogDismiss(String reason, String reasonText, int id) {
                // Reason ids 0 to 6 map to 5, 15, 30, 60, 180, 360 and 1440. Picking id 3, for
                // example, sends 60. Any other id leaves 0.
                int duration = 0;
                switch (id) {
                    case 0:
                        duration = 5;
                        break;
                    case 1:
                        duration = 15;
                        break;
                    case 2:
                        duration = 30;
                        break;
                    case 3:
                        duration = 60;
                        break;
                    case 4:
                        duration = 180;
                        break;
                    case 5:
                        duration = 360;
                        break;
                    case 6:
                        duration = 1440;
                        break;
                }

                final int finalDuration = duration;

                // The question includes the sender's name in quotes.
                final TwoButtonsMessageCustomAlertDialog confirmationDialog = new TwoButtonsMessageCustomAlertDialog(
                        (Activity) context, true, true,
                        context.getString(R.string.group_chat_are_u_sure_u_want_to_block) +
                                " \"" + message.getSender().getName() + "\" ?",
                        context.getString(R.string.global_no),
                        context.getString(R.string.global_yes),
                        getContext().getString(R.string.dialog_report_photo_slider));

                // The ban request is sent only from the positive button of the confirmation.
                confirmationDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                    @Override
                    public void onClick() {
                        Call<EmptyResponse> call = api
                                .getChat()
                                .postChatRoomBan(new PostChatRoomBanRequest(
                                        chat_id,
                                        message.getSender().getUserId(),
                                        finalDuration
                                ));
                        // A success toast appears only for HTTP 200 with an OK error code. Other
                        // answers show nothing, and network failure shows a no-connection toast.
                        call.enqueue(new Callback<EmptyResponse>() {
                            @Override
                            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                                if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK)
                                    AppExt.runOnUIThread(() -> {
                                        try {
                                            App.makeToastText(context, context.getString(R.string.assorted_the_user_is_blocked) + "!", 0);
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    });
                            }

                            @Override
                            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                                AppExt.runOnUIThread(
                                        () -> Toast.makeText(context, context.getString(R.string.global_error_no_connection_to_the_server),
                                                Toast.LENGTH_SHORT).show()
                                );
                            }
                        });
                        // The confirmation closes right after the request is queued; the result
                        // arrives later as a toast.
                        confirmationDialog.dismiss();
                    }
                });

                confirmationDialog.show();
            }
        });
        selectReasonDialog.show();
    }

    /**
     * Looks up a saved file for the message and puts its path in the map. When nothing is saved
     * and progressUI is true, it downloads the file instead. With a null fileUIListener, a default
     * listener saves the finished download to the database and the map; a given listener must do
     * that itself.
     */
    private void loadPinnedData(final AppChatMessage currentMsg, final boolean isInputMsg, final boolean progressUI, HelpFuncs.FileDownloadedListener fileUIListener, final MessageHolder messageHolder) {
        // The default listener only records a finished download; errors and progress are ignored.
        final HelpFuncs.FileDownloadedListener downloaderListener = (fileUIListener == null) ? new HelpFuncs.FileDownloadedListener() {
            @Override
            public void onDownloadComplete(String filePath) {
                ORMDBHelper.savePinnedMessage(currentMsg.getMessageId(), filePath);
                pinnedMsgsWithFilesURI.put(currentMsg.getMessageId(), filePath);
            }

            @Override
            public void onDownloadError(String error) {
            }

            @Override
            public void onProgress(long currentp, long filesize) {
            }
        } : fileUIListener;

        AsyncJob.doInBackground(new AsyncJob.OnBackgroundJob() {
            @Override
            public void doOnBackground() {
                // Runs on a background thread, so the database lookup and the file check happen
                // off the UI thread; a saved path found here is put into pinnedMsgsWithFilesURI on
                // the UI thread.
                String filePath = ORMDBHelper.getPinnedMessageFilePath(currentMsg.getMessageId());
                if (filePath.equals("")) {
                    String fileURL = "";
                    // Voice and music messages use the audio CDN URL and video messages the video
                    // URL. Any other type leaves fileURL empty.
                    switch (currentMsg.getContent().getType()) {
                        case MessageContentType.MUSIC:
                        case MessageContentType.AUDIO:
                            if (currentMsg.getContent().getDataId() != null)
                                fileURL = NetworkExt.mediaToCdnUrl(currentMsg.getContent().getDataId(), "audio");
                            break;

                        case MessageContentType.VIDEO:
                            if (currentMsg.getContent().getDataId() != null)
                                fileURL = NetworkExt.mediaToCdnUrl(currentMsg.getContent().getDataId(), "video");
                            break;
                    }

                    // With progressUI false nothing is downloaded, so the call only picks up files
                    // that are already saved.
                    if (progressUI) {
                        App.getLogHelper().logInfo("ChatAdapter", "Прикрепленный к сообщению файл в базе не найден. Скачиваю...");
                        messageHolder.fileDownloading = App.getHelpFuncs().downloadFileIntoSDCard(context, fileURL,
                                isInputMsg, downloaderListener);
                    }
                } else {
                    File savedPinnedMessageFile = new File(filePath);
                    // A saved path whose file is gone is removed from the database.
                    if (savedPinnedMessageFile.exists()) {
                        ((Activity) context).runOnUiThread(() -> pinnedMsgsWithFilesURI.put(currentMsg.getMessageId(), filePath));
                        App.getLogHelper().logInfo("ChatAdapter", "Ссылка на файл подгружена из базы: " + filePath);
                    } else {
                        // Удалить из базы
                        ORMDBHelper.removePinnedMessage(currentMsg.getMessageId());
                        App.getLogHelper().logInfo("ChatAdapter", "Файл " + filePath + " не найден на карте памяти. Удалён из базы.");

                        // Only voice messages retry. The recursive call finds no saved path this
                        // time and downloads when progressUI is true; other types stay without a
                        // file until a download is started again.
                        if (currentMsg.getContent().getType() == MessageContentType.AUDIO) {
                            App.getLogHelper().logInfo("ChatAdapter", "Пытаюсь загрузить файл заново...");
                            loadPinnedData(currentMsg, isInputMsg, progressUI, downloaderListener, messageHolder);
                        }
                    }
                }
            }
        });
    }

    /**
     * Reports a voice message as listened for this room, then updates the message status and the
     * left mic icon once the server confirms.
     */
    private void setMessageListened(final AppChatMessage simpleMessage, final ImageView mic_icon) {
        Call<EmptyResponse> call = api
                .getChat()
                .postChatMarkAudioVideo(new PostChatMarkAudioVideoRequest(
                        this.chat_id,
                        simpleMessage.getMessageId()
                ));
        call.enqueue(new Callback<EmptyResponse>() {
            @Override
            public void onResponse(Call<EmptyResponse> call, Response<EmptyResponse> response) {
                AppExt.runOnUIThread(() -> {
                    // The status and icon change only after the server answers OK. A failed
                    // request leaves the message unlistened, so a later play reports it again.
                    if (response.code() == 200 && response.body() != null && response.body().getError() == ErrorCode.OK) {
                        simpleMessage.setStatus(MessageStatus.STATUS_VIEWED_LISTENED);
                        mic_icon.setImageResource(R.drawable.icon_mic_you_listened_xml);
                    }
                });
            }

            @Override
            public void onFailure(Call<EmptyResponse> call, Throwable t) {
                // Network failure only shows a toast; the message status is not changed.
                AppExt.runOnUIThread(() -> Toast.makeText(ChatAdapter.this.context, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show());
            }
        });
    }
}

/*
 * Turns each AppPrivateChatItem of the shared chats list into a row with the partner's name and
 * age, online dot, VIP frame, avatar, pinned and selected marks, unread count and a preview of the
 * last message. A null entry instead becomes a header row, whose content the activity fills in
 * through the OnBindGroupChatsHolder callback. getItemViewType picks the layout from whether the
 * entry is null, onCreateViewHolder inflates the matching binding, and onBindViewHolder either
 * hands the header view to the callback or passes the item to bindChat. bindChat builds the
 * preview through highlight, typeLabel and formatDate, and wires taps so they report the row's
 * current position to the two listeners given at construction.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.databinding.GroupChatsListHeaderItemBinding;
import su.lanvevel.skylove.databinding.ItemChatsBinding;
import su.lanvevel.skylove.models.newmodels.AppPrivateChatItem;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.MessageContentType;
import su.lanvevel.skylove.network.retrofit.directs.MessageState;
import su.lanvevel.skylove.network.retrofit.directs.MessageStatus;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PrivateChatMessage;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.UserFromPrivateChat;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

/**
 * The private chat list of ChatsActivity. A null entry stands for the group-chats header row;
 * ChatsActivity keeps it at index 0 in list mode and fills that row through
 * onBindGroupChatsHolder.
 */
public class ChatsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * getItemViewType and onCreateViewHolder must agree on these two values, because
     * onBindViewHolder casts any holder that is not a GroupChatsHolder to ChatHolder.
     */
    private static final int VIEW_TYPE_GROUP_CHATS = 0;
    private static final int VIEW_TYPE_CHAT = 1;

    /**
     * The activity's own list, read and changed by it directly.
     */
    public ArrayList<AppPrivateChatItem> chats;

    /**
     * Called with the header row's view each time it is bound, so the activity can set up the
     * group-chat strip inside it.
     */
    public OnBindGroupChatsHolder onBindGroupChatsHolder;

    /**
     * Supplied by the caller, so avatar loads follow whatever lifecycle the manager was created
     * for.
     */
    private final RequestManager glide;
    private final Context context;
    private final OnItemClickListener onItemClickListener;
    private final OnItemLongClickListener onItemLongClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position);
    }

    public interface OnBindGroupChatsHolder {
        void onBind(View v);
    }

    public ChatsAdapter(RequestManager glide, Context context, ArrayList<AppPrivateChatItem> chats,
                        OnItemClickListener onItemClickListener, OnItemLongClickListener onItemLongClickListener) {
        this.glide = glide;
        this.context = context;
        this.chats = chats;
        this.onItemClickListener = onItemClickListener;
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the header and any other entry is a chat row; for example, the list
        // [null, chatA, chatB] gives types 0, 1, 1.
        return chats.get(position) == null ? VIEW_TYPE_GROUP_CHATS : VIEW_TYPE_CHAT;
    }

    @Override
    public int getItemCount() {
        // The header counts as an item, so the positions the listeners receive index the chats
        // list directly, header included.
        return chats.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_TYPE_GROUP_CHATS) {
            // attachToParent is false because RecyclerView attaches the row itself.
            return new GroupChatsHolder(GroupChatsListHeaderItemBinding.inflate(inflater, parent, false));
        }
        return new ChatHolder(ItemChatsBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Nothing is bound here for the header; without a callback set, the row keeps its inflated
        // layout.
        if (holder instanceof GroupChatsHolder) {
            if (onBindGroupChatsHolder != null) {
                onBindGroupChatsHolder.onBind(holder.itemView);
            }
            return;
        }
        // The cast holds because only VIEW_TYPE_CHAT creates a ChatHolder, and getItemViewType
        // returns it only for non-null entries, so chat is never null here.
        bindChat((ChatHolder) holder, chats.get(position));
    }

    private void bindChat(ChatHolder holder, AppPrivateChatItem chat) {
        ItemChatsBinding b = holder.binding;
        UserFromPrivateChat user = chat.getUser();
        PrivateChatMessage lastMessage = chat.getLastMessage();
        // Read on every bind, so a changed own id takes effect on the next rebind; it decides
        // below whether the last message is this user's.
        String ownUserId = App.getPreferences().getString("user_id", "");

        b.chatsItemName.setText(user.getName() + ", " + user.getAge());
        // Every visibility is set in both directions, because a recycled row otherwise keeps what
        // the previous chat left.
        b.chatsItemOnline.setVisibility(user.getOnline().getEnabled() ? View.VISIBLE : View.GONE);
        b.chatsItemFrame.setForeground(ContextCompat.getDrawable(context,
                user.getVip().getEnabled() ? R.drawable.frame_vip_medium : R.drawable.frame_default_medium));
        // Asks for a 300-pixel cropped CDN image, decoded as RGB_565 (2 bytes per pixel instead of
        // 4) and downsampled through CustomDownsampleStrategyAtMost(300); the gender-based
        // placeholder shows while it loads.
        glide.load(NetworkExt.imageWithCropCdnToUrl(user.getAvatar(), 300))
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(user.getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                        .circleCrop()
                        .downsample(new CustomDownsampleStrategyAtMost(300)))
                .into(b.chatsItemAvatar);

        b.chatsItemPinnedContainer.setVisibility(chat.getPinned() ? View.VISIBLE : View.GONE);
        b.chatsItemSelectedRippleOverlay.setVisibility(chat.isSelected() ? View.VISIBLE : View.GONE);

        // The count text is set even when it is zero, and only its containers are hidden then; for
        // example, unread 3 shows "3", while unread 0 hides both views.
        boolean hasUnread = chat.getUnread() > 0;
        b.chatsItemFlUnread.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        b.chatsItemUnreadBg.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        b.chatsItemCount.setText(String.valueOf(chat.getUnread()));

        // These defaults cover a chat with no last message: an empty preview and no translation
        // badge.
        boolean translated = false;
        CharSequence text = "";
        if (lastMessage != null) {
            b.chatsItemDate.setText(formatDate(lastMessage.getCreate()));
            // This check comes first, so a deleted message shows the deleted text whatever its
            // content type.
            if (lastMessage.getState() == MessageState.STATE_DELETE) {
                text = context.getString(R.string.chats_item_message_deleted);
            } else if (lastMessage.getContent().getType() == MessageContentType.NOT_CONTENT && lastMessage.getContent().getText() != null) {
                String original = lastMessage.getContent().getText().getOriginal();
                String translation = lastMessage.getContent().getText().getTranslate();
                // The translation replaces the original only while auto-translation is on for
                // this chat and the server sent one.
                translated = chat.getTranslate() != null && chat.getTranslate().getStatus()
                        && translation != null && !translation.isEmpty();
                // The keyword highlight applies to the translation as well when it is shown; a
                // null original falls back to empty text, so highlight always gets a string.
                text = highlight(translated ? translation : (original != null ? original : ""), chat);
            } else {
                // Media types show a label, and a type that typeLabel does not list gives an empty
                // preview.
                text = typeLabel(lastMessage.getContent().getType());
            }

            // The sender id is compared as a string with the stored own id; only own messages that
            // are not deleted show the status tick.
            boolean mine = lastMessage.getSender_id().equals(ownUserId);
            b.chatsItemRead.setVisibility(mine && lastMessage.getState() != MessageState.STATE_DELETE ? View.VISIBLE : View.GONE);
            // A status at or above STATUS_SEEN_READ shows read, exactly STATUS_DELIVERED shows
            // delivered, and anything else shows sent; the icon is set even while the view is
            // hidden.
            b.chatsItemRead.setImageResource(lastMessage.getStatus() >= MessageStatus.STATUS_SEEN_READ ? R.mipmap.ic_message_read
                    : lastMessage.getStatus() == MessageStatus.STATUS_DELIVERED ? R.mipmap.ic_message_delivered : R.mipmap.ic_message_send);
            b.chatsItemDeleted.setVisibility(lastMessage.getState() == MessageState.STATE_DELETE ? View.VISIBLE : View.GONE);
        } else {
            // Clears the date and hides both marks, so a recycled row shows nothing of the
            // previous chat's last message.
            b.chatsItemDate.setText("");
            b.chatsItemRead.setVisibility(View.GONE);
            b.chatsItemDeleted.setVisibility(View.GONE);
        }
        // Set after both branches, so the message view is always overwritten, with empty text when
        // there is nothing to preview.
        b.chatsItemMessage.setText(text);
        // The badge appears only when the preview actually shows the translation.
        b.chatsItemPoweredByGtContainer.setVisibility(translated ? View.VISIBLE : View.GONE);

        // Listeners are set again on every bind and read the position at tap time, since a
        // bind-time position goes stale after inserts, moves or removals; NO_POSITION means the
        // row is being removed or is not laid out, so the tap is dropped.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) onItemClickListener.onItemClick(position);
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) onItemLongClickListener.onItemLongClick(position);
            // Returning true consumes the long press, so no click follows it.
            return true;
        });
    }

    /**
     * Search results carry the keyword that matched; it is marked in the message text unless the
     * match was in the user's name.
     */
    private CharSequence highlight(String text, AppPrivateChatItem chat) {
        // For example, the keyword "ann" in "Hi Anna" matches at index 3 ignoring case, and the
        // span covers 3 to 6 of the original text.
        String keyword = chat.getSearchKeyword();
        // With no keyword, or when the match was in the name, the text is returned unchanged.
        if (keyword == null || keyword.isEmpty() || chat.getMatchInName()) {
            return text;
        }
        int start = text.toLowerCase(Locale.getDefault()).indexOf(keyword.toLowerCase(Locale.getDefault()));
        // Only the first occurrence is marked; with no occurrence, the plain text is returned.
        if (start < 0) {
            return text;
        }
        SpannableString spannable = new SpannableString(text);
        int end = start + keyword.length();
        // Exclusive-exclusive spans do not grow when text is inserted at their edges; the colour
        // span and the bold span cover the same range.
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorAccent)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Content types as ChatAdapter reads them: 1 photo, 2 video, 3 voice, 4 music, 6 location.
     */
    private String typeLabel(int type) {
        // AUDIO and MUSIC share one label, and any other type gives an empty string.
        switch (type) {
            case MessageContentType.IMAGE:
                return context.getString(R.string.dialog_chat_share_persistent_type_image);
            case MessageContentType.VIDEO:
                return context.getString(R.string.dialog_chat_share_persistent_type_video);
            case MessageContentType.AUDIO:
            case MessageContentType.MUSIC:
                return context.getString(R.string.dialog_chat_share_persistent_type_audio);
            case MessageContentType.GEO:
                return context.getString(R.string.dialog_chat_share_persistent_type_location);
            default:
                return "";
        }
    }

    /**
     * Message times are in nanoseconds, as in ChatAdapter. Today's messages show the time, older
     * ones the date.
     */
    private String formatDate(long createNanos) {
        // Dividing by 1,000,000 turns nanoseconds into the milliseconds Date expects; for example,
        // 1,700,000,000,000,000,000 ns becomes 1,700,000,000,000 ms.
        Date date = new Date(createNanos / 1000000);
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        // Today means the same year and day of year in the device time zone, so a message from
        // late yesterday shows a date even if it is minutes old.
        boolean today = then.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR);
        // A fresh formatter is made on each call, so no SimpleDateFormat instance, which is not
        // thread-safe, is shared.
        return new SimpleDateFormat(today ? "HH:mm" : "dd.MM.yy", Locale.getDefault()).format(date);
    }

    /**
     * Keeps the row binding, so bindChat reaches its views without lookups.
     */
    static class ChatHolder extends RecyclerView.ViewHolder {
        final ItemChatsBinding binding;

        ChatHolder(ItemChatsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * The header binding is not kept; the callback receives the root view instead.
     */
    static class GroupChatsHolder extends RecyclerView.ViewHolder {
        GroupChatsHolder(GroupChatsListHeaderItemBinding binding) {
            super(binding.getRoot());
        }
    }
}

/*
 * Binds the group chat list into item_chats_group_chats rows, where the first entry is the user's
 * own chat tile and the rest are other chats. onBindViewHolder styles each row by its position,
 * loads the avatar URL through the shared Glide RequestManager and has the holder attach a click
 * handler. A click shows the item's progress spinner before handing the position and clicked view
 * to the OnItemClickListener, so the caller receives a view whose loading indicator is already
 * visible.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.newmodels.AppGroupChatListItem;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

public class GroupChatsAdapter extends RecyclerView.Adapter<GroupChatsAdapter.PersonViewHolder> {
    /**
     * Entry 0 is rendered as the own-chat tile, and its chat id decides between the create and
     * exists captions.
     */
    public List<AppGroupChatListItem> GroupChatModels;
    private Context context;
    private RequestManager glide;
    private OnItemClickListener listener;

    public GroupChatsAdapter(RequestManager requestManager, Context context, List<AppGroupChatListItem> GroupChatModels, OnItemClickListener listener) {
        this.glide = requestManager;
        this.context = context;
        this.GroupChatModels = GroupChatModels;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the clicked item view as well as its position, after that view's spinner has
         * been made visible.
         */
        void onItemClick(int position, View v);
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chats_group_chats, parent, false);
        return new PersonViewHolder(view);
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder { 
        ProgressBar progressBar;
        FrameLayout frame;
        ImageView image;
        ImageView image_plus;
        TextView name;

        PersonViewHolder(View v) {
            super(v);
            frame = v.findViewById(R.id.chats_group_chats_item_frame);
            image = v.findViewById(R.id.chats_group_chats_item_image);
            image_plus = v.findViewById(R.id.chats_group_chats_item_image_plus);
            name = v.findViewById(R.id.chats_group_chats_item_name);
            progressBar = v.findViewById(R.id.group_chats_progress_bar_circle);
        }

        /**
         * The position is fixed at bind time; the handler finds the spinner by id inside the
         * clicked view rather than through the holder fields.
         */
        void bind(final int position, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    v.findViewById(R.id.chats_group_chats_progress_bar_circle).setVisibility(View.VISIBLE);
                    listener.onItemClick(position, v);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(GroupChatsAdapter.PersonViewHolder holder, int position) {
        final AppGroupChatListItem model = GroupChatModels.get(position);

        // With a null chat id the tile offers to create a chat and shows the plus icon; otherwise
        // it shows the exists caption and hides the icon.
        if (position == 0) {
            holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_yellow_medium));
            holder.name.setTextColor(Color.parseColor("#fee473"));
            holder.name.setText(model.getChatId() == null
                    ? context.getString(R.string.chats_group_chats_my_chat_icon_text_create)
                    : context.getString(R.string.chats_group_chats_my_chat_icon_text_exists));
            // Typeface, colour and plus visibility are set in both branches so a recycled holder
            // does not carry the other branch's style.
            holder.name.setTypeface(ResourcesCompat.getFont(context, R.font.san_francisco_display_semibold));
            holder.image_plus.setVisibility(model.getChatId() == null ? View.VISIBLE : View.GONE);

        } else {
            holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_default_medium));
            String name = model.getChatTitle();
            // Titles longer than twelve characters keep their first twelve plus an ellipsis, so a
            // 15-character title shows 12 characters and "..."; a null title is passed to setText
            // unchanged.
            if (name != null && name.length() > 12) {
                name = name.substring(0, 12) + "...";
            }
            holder.name.setText(name);
            holder.name.setTextColor(Color.parseColor("#ffffff"));
            holder.name.setTypeface(ResourcesCompat.getFont(context, R.font.san_francisco_display_regular));
            holder.image_plus.setVisibility(View.GONE);
        }

        // The avatar loads for every row with no empty-URL check, crossfaded, decoded as RGB_565,
        // circle-cropped and downsampled to at most 300; any gender other than MALE gets the woman
        // placeholder.
        glide.load(model.getAvatarUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply((new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(model.getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                        .circleCrop())
                        .downsample(new CustomDownsampleStrategyAtMost(300)))
                .into(holder.image);

        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        return GroupChatModels.size();
    }
}

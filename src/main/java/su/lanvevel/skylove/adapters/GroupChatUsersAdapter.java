/*
 * Binds group chat members into item_group_chat_users rows, treating the first list entry as the
 * moderator slot and every later entry as an ordinary member. onBindViewHolder chooses the frame,
 * caption and visibility for the row's position. It then loads the avatar through the shared Glide
 * RequestManager and asks the holder to attach a click handler that reports the position to the
 * OnItemClickListener. The public UserModels list and moderatorId are read on every bind, so
 * changes to them appear only after the affected rows are rebound.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.UserFromGroupChat;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

public class GroupChatUsersAdapter extends RecyclerView.Adapter<GroupChatUsersAdapter.PersonViewHolder> {
    /**
     * Backing list, read by position in onBindViewHolder and sized by getItemCount; entry 0 is
     * always drawn as the moderator slot.
     */
    public List<UserFromGroupChat> UserModels;
    private Context context;
    private RequestManager glide;
    private OnItemClickListener listener;
    /**
     * Null means the moderator slot is still open, so row 0 shows the moderator caption and plus
     * icon instead of a name.
     */
    public String moderatorId = null;

    /**
     * The adapter keeps the caller's list itself, so the caller must notify the adapter after
     * changing it.
     */
    public GroupChatUsersAdapter(RequestManager requestManager, Context context, List<UserFromGroupChat> UserModels, OnItemClickListener listener) {
        this.glide = requestManager;
        this.context = context;
        this.UserModels = UserModels;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_group_chat_users, parent, false);
        return new PersonViewHolder(view);
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder{
        FrameLayout frame;
        ImageView image;
        ImageView image_plus;
        TextView name;
        TextView name_moderator;

        PersonViewHolder(View v) {
            super(v);
            frame = v.findViewById(R.id.group_chat_users_item_frame);
            image = v.findViewById(R.id.group_chat_users_item_image);
            image_plus = v.findViewById(R.id.group_chat_users_item_image_plus);
            name = v.findViewById(R.id.group_chat_users_item_name);
            name_moderator = v.findViewById(R.id.group_chat_users_item_name_moderator);
        }

        /**
         * The position is captured when the row is bound, so a click reports the adapter position
         * this holder last received.
         */
        void bind(final int position, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public void onBindViewHolder(GroupChatUsersAdapter.PersonViewHolder holder, int position) {
        final UserFromGroupChat model = UserModels.get(position);

        // Ordinary members get a VIP or default frame depending on the VIP flag, while row 0 gets
        // the moderator frame and a light blue caption.
        if (position != 0) {
            holder.frame.setForeground(ContextCompat.getDrawable(context, model.getVip().getEnabled() ? R.drawable.frame_vip_medium_not_corrupted : R.drawable.frame_default_medium));
            String name = model.getName();
            // Names over eight characters are cut to seven plus a dot, so "Alexandra" becomes
            // "Alexand." before ", age" is appended.
            if (name.length() > 8) {
                name = name.substring(0, 7) + ".";
            }
            holder.name.setText(name + ", " + model.getAge());
            holder.name.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_moderator));
            holder.name.setTextColor(Color.parseColor("#b4eeff"));
            // The moderator caption replaces the name only when the first entry's user id matches
            // moderatorId.
            if (model.getUser_id().equals(moderatorId)) {
                holder.name.setText(context.getString(R.string.group_chat_moderator));
            }
        }
        // Both branches set all three visibilities because holders are recycled and would
        // otherwise keep the previous row's state.
        if (position == 0 && moderatorId == null) {
            holder.name.setVisibility(View.GONE);
            holder.name_moderator.setVisibility(View.VISIBLE);
            holder.image_plus.setVisibility(View.VISIBLE);
        } else {
            holder.name.setVisibility(View.VISIBLE);
            holder.name_moderator.setVisibility(View.INVISIBLE);
            holder.image_plus.setVisibility(View.GONE);
        }

        // An empty avatar string skips the network load and shows a gender icon instead; any
        // gender other than MALE gets the woman icon.
        if (!model.getAvatar().equals("")) {
            // Passes 240 to imageWithCropCdnToUrl, decodes in RGB_565, circle-crops and
            // downsamples to at most 300 through the custom strategy, with the gender icon as
            // placeholder while loading.
            glide.load(NetworkExt.imageWithCropCdnToUrl(model.getAvatar(), 240))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply((new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                            .placeholder(model.getGender() != Gender.MALE ? R.drawable.woman : R.drawable.man)
                            .circleCrop())
                            .downsample(new CustomDownsampleStrategyAtMost(300)))
                    .into(holder.image);
        } else {
            holder.image.setImageResource(model.getGender() != Gender.MALE ? R.drawable.woman : R.drawable.man);
        }

        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        return UserModels.size();
    }
}

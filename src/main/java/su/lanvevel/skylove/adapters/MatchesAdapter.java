/*
 * Lists matched users as round avatars, each with a shortened name and age under a frame that
 * marks VIP status. Rows map one to one onto the public Users list, and a tap reports the adapter
 * position to the listener. Users without an avatar get a gender drawable directly; others are
 * loaded through Glide with that drawable as the placeholder.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.input.SimpleUser;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

@SuppressWarnings("Convert2Lambda")
public class MatchesAdapter extends RecyclerView.Adapter<MatchesAdapter.PersonViewHolder> {
    private OnItemClickListener listener;

    private RequestManager glide;
    private Context context;

    /**
     * Public, so callers can read or replace entries; changes appear on screen only after the
     * adapter is notified.
     */
    public List<SimpleUser> Users;

    public MatchesAdapter(RequestManager glide, Context context, List<SimpleUser> Users, OnItemClickListener listener) {
        this.glide = glide;

        this.context = context;
        this.Users = Users;

        this.listener = listener;
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chats_matches, parent, false);

        return new PersonViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
        SimpleUser simple_user = Users.get(position);

        String name = simple_user.getName();

        // Names over ten characters keep nine and end in a period, so an eleven-character name
        // shows as nine characters plus a period.
        if (name.length() > 10) {
            name = name.substring(0, 9);
            name = name + '.';
        }

        holder.name.setText(name + ", " + simple_user.getAge());

        // A vip value of exactly 1 selects the VIP frame; any other value selects the default
        // frame.
        holder.frame.setForeground(ContextCompat.getDrawable(context, simple_user.getVip() == 1 ? R.drawable.frame_vip_medium : R.drawable.frame_default_medium));

        // An empty avatar string skips Glide and shows the gender drawable: male gets the man
        // drawable, and any other sex gets the woman one.
        if (!simple_user.getAvatar().equals("")) {
            // The image is decoded as RGB_565, cropped to a circle and downsampled through
            // CustomDownsampleStrategyAtMost with 150, with the gender drawable shown while it
            // loads.
            glide
                    .load(simple_user.getAvatar())

                    .apply(
                            new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                                    .placeholder( simple_user.getSex() == Gender.MALE ? R.drawable.man : R.drawable.woman )
                                    .circleCrop()
                                    .downsample(new CustomDownsampleStrategyAtMost(150))
                    )

                    .into(holder.image);
        } else {
            holder.image.setImageResource( simple_user.getSex() == Gender.MALE ? R.drawable.man : R.drawable.woman );
        }

        // Captures the position at bind time, so the listener receives the position this holder
        // was last bound to.
        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        return Users.size();
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frame;
        ImageView image;
        TextView name;

        PersonViewHolder(View view) {
            super(view);

            frame = view.findViewById(R.id.chats_matches_item_frame);
            image = view.findViewById(R.id.chats_matches_item_image);
            name = view.findViewById(R.id.chats_matches_item_name);
        }

        void bind(final int position, final OnItemClickListener listener) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }

    /**
     * Reports the adapter position of a tapped match.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

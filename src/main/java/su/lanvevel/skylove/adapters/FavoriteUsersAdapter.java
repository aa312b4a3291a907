/*
 * Binds a list of favorite users to RecyclerView cards, each sized as a fraction of the parent's
 * width and showing name with age, distance, like and online markers, a frame chosen by the VIP
 * flag, and a circular avatar loaded through the shared Glide RequestManager. The width set in
 * onCreateViewHolder is read by the holder's constructor to scale its text, so the two steps must
 * run in that order. Clicks and long clicks go to the two listeners given at construction, with
 * the position looked up in the shared list at the moment of the touch.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.util.TypedValue;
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
import java.util.Random;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.newmodels.AppFavoriteUser;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

public class FavoriteUsersAdapter extends RecyclerView.Adapter<FavoriteUsersAdapter.PersonViewHolder> {
    private Context context;
    /**
     * Held by reference as passed in; getItemCount, binding and the click handlers all read it
     * live, so a caller that changes the list must notify the adapter.
     */
    private List<AppFavoriteUser> favorites;
    private RequestManager glide;

    private OnItemClickListener onItemClickListener;

    private OnLongItemClickListener onLongItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
    public interface OnLongItemClickListener {
        void onLongItemClick(View view, int position);
    }

    /**
     * Neither listener is null-checked before it is called, so both must be non-null by the time a
     * card is clicked or long-pressed.
     */
    public FavoriteUsersAdapter(RequestManager glide, Context context, List<AppFavoriteUser> favorites,
                                OnItemClickListener onItemClickListener,
                                OnLongItemClickListener onLongItemClickListener) {
        this.glide = glide;
        this.context = context;
        this.favorites = favorites;
        this.onItemClickListener = onItemClickListener;
        this.onLongItemClickListener = onLongItemClickListener;
    }

    public OnLongItemClickListener getOnLongItemClickListener() {
        return onLongItemClickListener;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_favorite_users, parent, false);

        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        // Narrower items on tablets (sw600dp and more)
        float multiplier = context.getResources().getInteger(R.integer.is_sw600dp_or_more) < 1 ? 0.25f : 0.2f;
        // Example: a 1080 px wide parent gives 270 px items on phones (0.25) and 216 px items on
        // sw600dp screens (0.2); a parent that has not been laid out yet reports width 0 and
        // yields zero-width items.
        layoutParams.width = (int) (parent.getWidth() * multiplier);
        itemView.setLayoutParams(layoutParams);

        // The width must already be in the layout params at this point, because the holder's
        // constructor sizes its text from it.
        return new PersonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, int position) {
        final AppFavoriteUser user = favorites.get(position);
        holder.name.setText(user.getName() + ", " + user.getAge());

        Random r = new Random();

        long distance = user.getDistance();
        String th = context.getString(distance >= 1000 ? R.string.global_kilometers_no_dot : R.string.global_meters_no_dot);
        // From 1000 upward the kilometres label is used and the value is integer-divided, so 2500
        // shows as 2 and 999 stays 999 with the meters label.
        distance = distance >= 1000 ? distance / 1000 : distance;
        // A negative distance is printed as "???" next to the meters label, since only values of
        // 1000 and above switch the unit.
        holder.distance.setText("(" + (distance >= 0 ? distance : "???")  + " " + th + ")");

        // Every visual property is set on each bind because RecyclerView reuses holders, and any
        // value left unset would keep what the previous user showed.
        holder.new_text.setVisibility(View.GONE);
        // The heart shows for either a one-sided or a mutual like; a mutual like picks the match2
        // drawable over match.
        holder.like.setVisibility(user.isLiked() || user.isMutualLike() ? View.VISIBLE : View.GONE);
        holder.like.setImageResource(user.isMutualLike() ? R.drawable.match2 : R.drawable.match);

        // Two independent view states are used: enabled marks a recent last visit, selected the
        // current online flag.
        holder.status.setEnabled(AppExt.isWasOnlineRecently(user.getOnline().getLast_visit()));
        holder.status.setSelected(user.getOnline().getEnabled());

        holder.frame_container.setForeground(null);
        holder.delete_overlay_container.setVisibility(View.GONE);
        holder.frame.setForeground(ContextCompat.getDrawable(context, user.getVip() ? R.drawable.frame_vip_shadow : R.drawable.frame_default_shadow));

        // Any gender other than MALE gets the woman placeholder, which is shown while the avatar
        // loads.
        int placeholder = user.getGender() == Gender.MALE ? R.drawable.man: R.drawable.woman;
        // RGB_565 stores two bytes per pixel instead of four, and circleCrop makes the avatar
        // round, so no separate mask is needed.
        RequestOptions myOptions = new RequestOptions()
                .format(DecodeFormat.PREFER_RGB_565)
                .placeholder(placeholder)
                .circleCrop()
                .downsample(new CustomDownsampleStrategyAtMost(200));

        glide
                .load(NetworkExt.imageWithCropCdnToUrl(user.getAvatar(), 240))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(myOptions)
                .into(holder.image);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index is looked up at click time rather than captured at bind, so it follows
                // later list changes; indexOf compares with equals, returns the first match, and
                // gives -1 once the user is no longer in the list.
                onItemClickListener.onItemClick(v, favorites.indexOf(user));
            }
        });

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                onLongItemClickListener.onLongItemClick(v, favorites.indexOf(user));
                // Returning true consumes the long press, so the plain click listener does not
                // also fire.
                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder {
        FrameLayout frame_container;
        FrameLayout frame;
        ImageView image;
        TextView name;
        TextView distance;
        TextView new_text;
        View status;
        ImageView like;
        View delete_overlay_container;

        PersonViewHolder(View itemView) {
            super(itemView);
            frame_container = itemView.findViewById(R.id.frame_container);
            frame = itemView.findViewById(R.id.frame);
            image = itemView.findViewById(R.id.image);
            name = itemView.findViewById(R.id.name);
            // Text size is 11% of the item width; for a 270 px item that is about 29.7 px, and
            // distance below uses the same ratio.
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getLayoutParams().width * 0.11f);
            distance = itemView.findViewById(R.id.distance);
            distance.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getLayoutParams().width * 0.11f);
            new_text = itemView.findViewById(R.id.new_text);
            new_text.setVisibility(View.GONE);
            status = itemView.findViewById(R.id.status);
            like = itemView.findViewById(R.id.like);
            delete_overlay_container = itemView.findViewById(R.id.delete_overlay_container);
        }
    }
}

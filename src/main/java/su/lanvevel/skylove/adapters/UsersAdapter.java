/*
 * Shows a horizontal list of user cards for searched users, sizing each card to a fraction of the
 * list width and filling in name, age, distance or rating, frame, badges and a round avatar. The
 * constructor loads four frame drawables once and picks the width fraction from a resource flag.
 * onCreateViewHolder inflates a card and fixes its width, which PersonViewHolder then reads to
 * scale its text. onBindViewHolder reads one AppSearchUser by position and resets every view it
 * touches, because recycled holders keep state from earlier items. Clicks go back to the
 * OnItemClickListener with the bound position.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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
import java.util.Locale;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.newmodels.AppSearchUser;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

/**
 * Home Users RecyclerView Adapter
 */
public class UsersAdapter extends RecyclerView.Adapter<UsersAdapter.PersonViewHolder> {

    private Context context;
    private RequestManager glide;
    /**
     * The same list object the caller passed in, not a copy; item count and binding both read it
     * directly.
     */
    private List<AppSearchUser> items;
    private OnItemClickListener listener;

    /**
     * The four card frames, loaded once and reused for every card; onBindViewHolder picks one by
     * video avatar and VIP flags.
     */
    private Drawable defaultUserFrame, vipUserFrame, defaultVideoFrame, vipVideoFrame;
    /**
     * The fraction of the parent width given to each card; the constructor always replaces the
     * starting value of 1.
     */
    private float width_modifier = 1f;

    public UsersAdapter(final RequestManager glide, final Context context, final List<AppSearchUser> items, final OnItemClickListener listener) {
        this.glide = glide;
        this.context = context;
        this.items = items;
        this.listener = listener;

        this.defaultUserFrame = ContextCompat.getDrawable(context, R.drawable.frame_default);
        this.vipUserFrame = ContextCompat.getDrawable(context, R.drawable.frame_vip);
        this.defaultVideoFrame = ContextCompat.getDrawable(context, R.drawable.frame_video_default);
        this.vipVideoFrame = ContextCompat.getDrawable(context, R.drawable.frame_video_vip);
        // When the is_sw600dp_or_more integer is below 1, each card takes a third of the list
        // width, otherwise a quarter.
        this.width_modifier = (context.getResources().getInteger(R.integer.is_sw600dp_or_more) < 1) ? 0.333333f : 0.25f;
    }

    //ViewHolder Interface Callback
    public interface OnItemClickListener {
        /**
         * Receives the adapter position that was captured when the card was last bound.
         */
        void onItemClick(int position);
    }

    //Create viewHolder when RecyclerView is called
    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_users, parent, false);
        // The width must be set here, before the holder is built, because the PersonViewHolder
        // constructor sizes its text from this width. For example, a 1080 px parent with the
        // 0.333333 fraction gives (int)359.99964 = 359 px.
        ViewGroup.LayoutParams params = v.getLayoutParams();
        params.width = (int)(parent.getWidth() * width_modifier);
        v.setLayoutParams(params);
        return new PersonViewHolder(v);
    }

    // Bind viewHolder with List's Item
    @Override
    public void onBindViewHolder(final PersonViewHolder holder, final int position) {
        // Each branch below sets both sides of every visibility pair, so a recycled card never
        // shows the rating row and the distance together by mistake.
        AppSearchUser item = items.get(position);
        /*
         * Populate home_users_grid_popular_container if show_rating is true
         * and hide home_users_grid_distance
         */

        if (item.getShowRating()) {
            holder.city.setVisibility(View.GONE);
            holder.home_users_grid_popular_container.setVisibility(View.VISIBLE);
            int rating = item.getRating();
            holder.home_users_grid_popular_text.setText("" + rating);

            // Each tier sets the text colour, the first star's icon and exactly how many of the
            // five stars show. Ratings up to 99, 999 and 9999 show one star with icon_018,
            // icon_017 and icon_016 in turn. Each further tenfold step adds one icon_016 star. For
            // example, 54321 falls under 99999 and shows two stars.
            if(rating <= 99) {
                holder.home_users_grid_popular_text.setTextColor(Color.parseColor("#c5c9cc"));
                holder.home_users_grid_popular_star1.setBackgroundResource(R.drawable.icon_018);
                holder.home_users_grid_popular_star1.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star2.setVisibility(View.GONE);
                holder.home_users_grid_popular_star3.setVisibility(View.GONE);
                holder.home_users_grid_popular_star4.setVisibility(View.GONE);
                holder.home_users_grid_popular_star5.setVisibility(View.GONE);
            } else if(rating <= 999) {
                holder.home_users_grid_popular_text.setTextColor(Color.parseColor("#dfe3e4"));
                holder.home_users_grid_popular_star1.setBackgroundResource(R.drawable.icon_017);
                holder.home_users_grid_popular_star1.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star2.setVisibility(View.GONE);
                holder.home_users_grid_popular_star3.setVisibility(View.GONE);
                holder.home_users_grid_popular_star4.setVisibility(View.GONE);
                holder.home_users_grid_popular_star5.setVisibility(View.GONE);
            } else if(rating <= 9999) {
                holder.home_users_grid_popular_text.setTextColor(Color.parseColor("#ffe272"));
                holder.home_users_grid_popular_star1.setBackgroundResource(R.drawable.icon_016);
                holder.home_users_grid_popular_star1.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star2.setVisibility(View.GONE);
                holder.home_users_grid_popular_star3.setVisibility(View.GONE);
                holder.home_users_grid_popular_star4.setVisibility(View.GONE);
                holder.home_users_grid_popular_star5.setVisibility(View.GONE);
            } else if(rating <= 99999) {
                holder.home_users_grid_popular_text.setTextColor(Color.parseColor("#ffe272"));
                holder.home_users_grid_popular_star1.setBackgroundResource(R.drawable.icon_016);
                holder.home_users_grid_popular_star1.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star2.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star3.setVisibility(View.GONE);
                holder.home_users_grid_popular_star4.setVisibility(View.GONE);
                holder.home_users_grid_popular_star5.setVisibility(View.GONE);
            } else if(rating <= 999999) {
                holder.home_users_grid_popular_text.setTextColor(Color.parseColor("#ffe272"));
                holder.home_users_grid_popular_star1.setBackgroundResource(R.drawable.icon_016);
                holder.home_users_grid_popular_star1.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star2.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star3.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star4.setVisibility(View.GONE);
                holder.home_users_grid_popular_star5.setVisibility(View.GONE);
            } else if(rating <= 9999999) {
                holder.home_users_grid_popular_text.setTextColor(Color.parseColor("#ffe272"));
                holder.home_users_grid_popular_star1.setBackgroundResource(R.drawable.icon_016);
                holder.home_users_grid_popular_star1.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star2.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star3.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star4.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star5.setVisibility(View.GONE);
            } else {
                holder.home_users_grid_popular_text.setTextColor(Color.parseColor("#ffe272"));
                holder.home_users_grid_popular_star1.setBackgroundResource(R.drawable.icon_016);
                holder.home_users_grid_popular_star1.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star2.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star3.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star4.setVisibility(View.VISIBLE);
                holder.home_users_grid_popular_star5.setVisibility(View.VISIBLE);
            }
        } else {
            // With no rating row, the distance shows only when the item allows it; the rating
            // branch always hides it.
            holder.home_users_grid_popular_container.setVisibility(View.GONE);
            holder.city.setVisibility(item.getShowDistance() ? View.VISIBLE : View.GONE);
        }

        String name;

        // Names longer than 11 characters keep their first 9 and add "...", so "ABCDEFGHIJKL" (12)
        // becomes "ABCDEFGHI..."; an 11-character name is left whole.
        if (item.getName().length() > 11) {
            name = item.getName().substring(0, 9) + "...";
        } else {
            name = item.getName();
        }

        // Uses the device locale so the age digits follow local number formatting.
        String nameWithAge = String.format(Locale.getDefault(), "%s, %d", name, item.getAge());

        holder.name.setText(nameWithAge);

        String city;
        long distance = item.getDistance();
        // Distances over 1000 are shown in whole kilometres by integer division, so 1500 becomes
        // "1" plus the kilometre string. Exactly 1000 stays in metres as "1000".
        if (distance > 1000) {
            distance = distance/1000;
            city = distance + " " + context.getString(R.string.global_kilometers_no_dot);
        } else {
            city = distance + " " + context.getString(R.string.global_meters_no_dot);
        }

        // The text is set even when the distance view is hidden, so it is ready if a later bind
        // shows it.
        holder.city.setText(city);

        // A video avatar takes a video frame and a still avatar takes a user frame. The VIP flag
        // picks the VIP or default variant of each.
        if (item.isAvatarVideo()) {
            holder.home_users_grid_frame.setForeground(item.getVip() ? vipVideoFrame : defaultVideoFrame);
        } else {
            holder.home_users_grid_frame.setForeground(item.getVip() ? vipUserFrame : defaultUserFrame);
        }

        holder.verification.setVisibility(item.getVerification() ? View.VISIBLE : View.GONE);
        // Enabled and selected are separate states of the same view. Enabled comes from whether
        // the last visit counts as recent, and selected from the online flag.
        holder.status.setEnabled(AppExt.isWasOnlineRecently(item.getOnline().getLast_visit()));
        holder.status.setSelected(item.getOnline().getEnabled());

        // The like mark shows for either a one-way or a mutual like, and a mutual like switches
        // its image to match2.
        holder.liked.setVisibility(item.isLiked() || item.isMutualLike() ? View.VISIBLE : View.GONE);
        holder.liked.setImageResource(item.isMutualLike() ? R.drawable.match2 : R.drawable.match);

        // Each bind starts a new Glide request into the same ImageView, which replaces any load
        // still pending from this holder's earlier item. The placeholder depends on gender: MALE
        // gets the man drawable and any other value the woman drawable. Images decode as RGB_565,
        // are cropped to a circle and are downsampled with the custom strategy.
        glide.load(NetworkExt.imageWithCropCdnToUrl(item.getAvatar(), 240))
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565)
                        .placeholder(item.getGender() == Gender.MALE ? R.drawable.man : R.drawable.woman)
                        .circleCrop()
                        .downsample(new CustomDownsampleStrategyAtMost(220)))
                .into(holder.home_users_grid_image);

        // Attached on every bind so the click reports this bind's position rather than one from an
        // earlier item.
        holder.bind(position, listener);
    }

    /**
     * Reads the size of the list held since construction, so changes the caller makes through its
     * own reference are what gets counted.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the card's child views, found once per inflated card, so binding does not search the
     * view tree again.
     */
    static class PersonViewHolder extends RecyclerView.ViewHolder {

        FrameLayout home_users_grid_frame;
        ImageView home_users_grid_image;
        TextView name;
        TextView city;
        ImageView verification;
        ImageView liked;
        View status;
        View home_users_grid_popular_container;
        ImageView home_users_grid_popular_star1;
        ImageView home_users_grid_popular_star2;
        ImageView home_users_grid_popular_star3;
        ImageView home_users_grid_popular_star4;
        ImageView home_users_grid_popular_star5;
        TextView home_users_grid_popular_text;

        PersonViewHolder(View itemView) {
            super(itemView);
            home_users_grid_frame = itemView.findViewById(R.id.home_users_grid_frame);
            home_users_grid_image = itemView.findViewById(R.id.home_users_grid_image);
            name = itemView.findViewById(R.id.home_users_grid_name);
            // Name text is 10% of the card width in pixels, so a 359 px card gives 35.9 px text.
            // This relies on onCreateViewHolder having already set the width.
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getLayoutParams().width * 0.1f);
            city = itemView.findViewById(R.id.home_users_grid_distance);
            verification = itemView.findViewById(R.id.home_users_grid_verification);
            status = itemView.findViewById(R.id.home_users_grid_status);
            liked = itemView.findViewById(R.id.home_users_item_like);
            home_users_grid_popular_container = itemView.findViewById(R.id.home_users_grid_popular_container);
            home_users_grid_popular_star1 = itemView.findViewById(R.id.home_users_grid_popular_star1);
            home_users_grid_popular_star2 = itemView.findViewById(R.id.home_users_grid_popular_star2);
            home_users_grid_popular_star3 = itemView.findViewById(R.id.home_users_grid_popular_star3);
            home_users_grid_popular_star4 = itemView.findViewById(R.id.home_users_grid_popular_star4);
            home_users_grid_popular_star5 = itemView.findViewById(R.id.home_users_grid_popular_star5);
            home_users_grid_popular_text = itemView.findViewById(R.id.home_users_grid_popular_text);
            // Rating text is 8% of the card width, 28.72 px for a 359 px card. The layout request
            // lets the new size be measured.
            home_users_grid_popular_text.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getLayoutParams().width * 0.08f);
            home_users_grid_popular_text.requestLayout();
        }

        /**
         * RecyclerView ViewHolder Item Click Listener
         *
         * @param position RecyclerView's item position
         * @param listener listener
         */
        void bind(final int position, final OnItemClickListener listener) {
            // Replaces any click listener from an earlier bind, so each card has one listener
            // holding the latest position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }

    }

}

/*
 * Shows only the map markers flagged as selected, each as a circular image with a shortened name,
 * a frame for its type and, for users, a verification badge and an online status. getItemCount
 * counts the selected markers, and onBindViewHolder maps each adapter position to the index of the
 * matching selected marker in the full list. That index is also what the click listener receives.
 * Items are sized to a third of the parent's width, or a quarter on wide screens.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.newmodels.AppMapMarker;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.VerificationStatus;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.ui.HtmlTextView;

@SuppressWarnings("Convert2Lambda")
public class MapUserAdapter extends RecyclerView.Adapter<MapUserAdapter.PersonViewHolder> {
    private OnItemClickListener listener;

    private RequestManager glide;
    private Context context;

    /**
     * The full marker list; only entries whose isSelected is true are shown, and their order here
     * sets their order on screen.
     */
    private List<AppMapMarker> markers;

    public MapUserAdapter(RequestManager glide, Context context, List<AppMapMarker> markers, OnItemClickListener listener) {
        this.glide = glide;
        this.context = context;
        this.markers = markers;
        this.listener = listener;
    }

    @NonNull
    @Override
    public PersonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_map_users, parent, false);

        // Example: for a 900 px parent on a phone, 900 times 0.333333 is cut to 299 px.
        ViewGroup.LayoutParams layoutParams = v.getLayoutParams();

        // The integer resource acts as a flag: any value of 1 or more selects the wide sizing.
        final boolean is_sw600dp_or_more = context.getResources().getInteger(R.integer.is_sw600dp_or_more) >= 1;

        // 1 / 3 or 1 / 4 (tablet)
        layoutParams.width = (int) (parent.getWidth() * (!is_sw600dp_or_more ? 0.333333f : 0.25f));
        // Sizing happens before the holder is built, because the holder derives its text size from
        // this width.
        v.setLayoutParams(layoutParams);

        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull PersonViewHolder holder, int position) {
        // Steps through the markers, counting down once for each selected one; when the count
        // reaches -1, the current index is the marker for this position. With selection flags
        // false, true, false, true, position 1 becomes 3.
        for (int i = 0, end = markers.size(); i < end; i++) {
            if (markers.get(i).isSelected()) --position;
            if (position == -1) {
                position = i;
                break;
            }
        }

        AppMapMarker current = markers.get(position);

        String name = current.getMarkerTitle();

        // Names longer than eleven characters keep their first nine plus "...", so a
        // twelve-character name shows as nine characters and the dots.
        if (name.length() > 11)
            name = name.substring(0, 9) + "...";

        // Names of non-user markers are wrapped in a font tag for the HtmlTextView to colour them
        // green.
        if (current.getType() == AppMapMarker.TYPE_USER)
            holder.name.setText(name);
        else
            holder.name.setText("<font color='#81fe72'>" + name + " </font>");

        // Users get a VIP or default frame, deposit events get their own frame, and every other
        // type gets the event frame.
        if (current.getType() == AppMapMarker.TYPE_USER)
            holder.frame.setForeground(ContextCompat.getDrawable(context, current.getVip() ? R.drawable.frame_vip : R.drawable.frame_default));
        else if (current.getType() == AppMapMarker.TYPE_DEPOSIT_EVENT)
            holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.deposit_event));
        else
            holder.frame.setForeground(ContextCompat.getDrawable(context, R.drawable.frame_event));

        // Events load their image through the crop URL helper with the "avatar" argument, while
        // other types build the URL from the image id. Both decode as RGB_565, which uses half the
        // memory per pixel of ARGB_8888, and crop to a circle.
        if (current.getType() == AppMapMarker.TYPE_EVENT) {
            glide
                    .load(NetworkExt.ownedImageWithCropCdnToUrl(current.getImage(), "avatar"))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                    .into(holder.image);
        } else {
            glide
                    .load(NetworkExt.imageIdToCdnUrl(current.getImage().getId()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
                    .into(holder.image);
        }

        holder.verification.setVisibility(current.getUserVerification() == VerificationStatus.VERIFIED ? View.VISIBLE : View.GONE);

        // Enabled reflects a recent last visit and selected reflects the online flag; only user
        // markers set these.
        if (current.getType() == AppMapMarker.TYPE_USER) {
            holder.status.setEnabled(AppExt.isWasOnlineRecently(current.getUserOnline().getLast_visit()));
            holder.status.setSelected(current.getUserOnline().getEnabled());
        }

        // INVISIBLE, unlike GONE, keeps the status view's space, so non-user items line up with
        // user ones.
        if (current.getType() == AppMapMarker.TYPE_USER)
            holder.status.setVisibility(View.VISIBLE);
        else
            holder.status.setVisibility(View.INVISIBLE);

        // Receives the full-list index found above, not the adapter position.
        holder.bind(position, listener);
    }

    /**
     * Counts the selected markers, so the adapter shows nothing when none are selected.
     */
    @Override
    public int getItemCount() {
        int i = 0;
        for (AppMapMarker marker : markers)
            if (marker.isSelected()) ++i;
        return i;
    }

    static class PersonViewHolder extends RecyclerView.ViewHolder {
        ImageView verification;

        ImageView image;
        HtmlTextView name;
        View status;

        FrameLayout frame;

        PersonViewHolder(View v) {
            super(v);

            frame = v.findViewById(R.id.home_map_user_frame);

            image = v.findViewById(R.id.home_map_user_image);
            verification = v.findViewById(R.id.home_map_user_verification);

            name = v.findViewById(R.id.home_map_user_name);
            // The text size is a tenth of the item width set in onCreateViewHolder, for example 30
            // px for a 300 px item.
            name.setTextSize(TypedValue.COMPLEX_UNIT_PX, itemView.getLayoutParams().width * 0.1f);

            status = v.findViewById(R.id.home_map_users_grid_status);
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
     * Reports the index, in the full marker list, of the tapped item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

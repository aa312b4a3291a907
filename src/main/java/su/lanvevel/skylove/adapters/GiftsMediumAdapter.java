/*
 * Shows a list of AppGift entries as rounded gift images in a RecyclerView and reports taps by
 * adapter position. onCreateViewHolder inflates each row once and caches its image view in
 * PersonViewHolder. onBindViewHolder loads the gift image through the shared Glide RequestManager
 * and then reattaches the click handler. The constructor stores the caller's list reference, so
 * the caller must call a notify method after changing that list.
 */
package su.lanvevel.skylove.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.common.AppGift;

public class GiftsMediumAdapter extends RecyclerView.Adapter<GiftsMediumAdapter.PersonViewHolder> {
    /**
     * Looks up the icon once when the holder is created, so rebinding a recycled row needs no
     * further view lookups.
     */
    static class PersonViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        PersonViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.gift_medium_icon);
        }

        /**
         * Replaces the row's click listener on every bind. A recycled holder would otherwise
         * report the position it showed before. The position is captured at bind time.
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
    
    public interface OnItemClickListener {
        void onItemClick(int position);
    }


    private OnItemClickListener listener;
    private RequestManager glide;
    private List<AppGift> gifts;


    public GiftsMediumAdapter(RequestManager glide, List<AppGift> gifts, OnItemClickListener listener) {
        this.glide = glide;
        this.gifts = gifts;
        this.listener = listener;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row's layout params resolve against
        // the RecyclerView, which attaches the view itself later.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift_medium, viewGroup, false);

        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, final int position) {
        final AppGift item = gifts.get(position);

        // The corner radius 14 is in raw pixels, so the rounding covers fewer dp on denser
        // screens. PREFER_RGB_565 asks for 2 bytes per pixel instead of 4. The placeholder shows
        // until the image arrives.
        glide
                .load(NetworkExt.imageIdToCdnUrl(item.getImage()))
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(R.drawable.gift_medium)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                )
                .into(holder.icon);

        // Binding runs after the load is queued, so the click handler is in place while the image
        // is still loading.
        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }
}

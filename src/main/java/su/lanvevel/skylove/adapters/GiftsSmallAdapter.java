/*
 * Shows AppGift entries as small rounded gift images in a RecyclerView and reports taps by adapter
 * position through OnItemClickListener. Each row is inflated once per holder. Each bind loads the
 * image from the URL built from the gift's image id, then replaces the row's click handler. The
 * constructor stores the caller's list reference, so any change to that list must be followed by a
 * notify call.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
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

public class GiftsSmallAdapter extends RecyclerView.Adapter<GiftsSmallAdapter.PersonViewHolder> {
    /**
     * Keeps the small icon view found at creation, so recycled rows skip the lookup.
     */
    static class PersonViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;

        PersonViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.gift_small_icon);
        }

        /**
         * Runs on every bind because holders are reused. The click reports the position passed in
         * here, not one looked up at click time.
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
    private Context context;


    public GiftsSmallAdapter(RequestManager glide, Context context, List<AppGift> gifts, OnItemClickListener listener) {
        this.glide = glide;
        this.context = context;
        this.gifts = gifts;
        this.listener = listener;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent supplies layout params while attachToRoot stays false, as RecyclerView does
        // the attaching.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift_small, viewGroup, false);

        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, final int position) {
        final AppGift item = gifts.get(position);

        // Uses the small placeholder and a fixed 14-pixel corner radius. PREFER_RGB_565 decodes at
        // 2 bytes per pixel instead of 4.
        glide
                .load(NetworkExt.imageIdToCdnUrl(item.getImage()))
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(R.drawable.gift_small)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(14)))
                )
                .into(holder.icon);

        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        // Reads the live list size, so the count follows the caller's list once the adapter is
        // notified.
        return gifts.size();
    }
}

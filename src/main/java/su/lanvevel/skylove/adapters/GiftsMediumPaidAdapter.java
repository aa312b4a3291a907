/*
 * Shows LocalizationGift entries as rounded images with their price text in a RecyclerView, and
 * reports taps by adapter position. Each bind writes the price and converts an 8 dp corner radius
 * to pixels using the stored Context. It then loads the image through Glide and attaches the click
 * handler. The constructor stores the caller's list reference, so the caller must notify the
 * adapter after changing that list.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.kotlinx.localization.LocalizationGift;

public class GiftsMediumPaidAdapter extends RecyclerView.Adapter<GiftsMediumPaidAdapter.PersonViewHolder> {
    /**
     * Caches the icon and price views once per holder, so each bind only sets content.
     */
    static class PersonViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView cost;

        PersonViewHolder(View itemView) {
            super(itemView);

            icon = itemView.findViewById(R.id.gift_medium_paid_icon);
            cost = itemView.findViewById(R.id.gift_medium_paid_cost);
        }

        /**
         * Sets a fresh click listener per bind so that a recycled row reports its current
         * position, not the one it was created for.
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
    private List<LocalizationGift> gifts;
    private Context context;


    public GiftsMediumPaidAdapter(RequestManager glide, Context context, List<LocalizationGift> gifts, OnItemClickListener listener) {
        this.glide = glide;
        this.context = context;
        this.gifts = gifts;
        this.listener = listener;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, which lets RecyclerView add the row
        // itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_gift_medium_paid, viewGroup, false);

        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, final int position) {
        final LocalizationGift item = gifts.get(position);

        // The price is shown as its plain String.valueOf form, with no currency sign or grouping.
        // For example, 150 becomes "150".
        holder.cost.setText(String.valueOf(item.getPrice()));

        // Converts 8 dp to pixels for the current density and truncates the result. At density 1.5
        // this gives 12, at 2.0 it gives 16, and at 2.625 (21.0) it gives 21.
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, context.getResources().getDisplayMetrics());
        // The image URL is built from the gift's image id. Unlike a fixed pixel radius, the
        // rounding here keeps the same physical size across densities.
        glide
                .load(NetworkExt.imageIdToCdnUrl(item.getImage()))
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .placeholder(R.drawable.gift_medium)
                                .apply(RequestOptions.bitmapTransform(new RoundedCorners(radius)))
                )
                .into(holder.icon);

        // Attached last, after the price and image are set for this position.
        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        return gifts.size();
    }
}

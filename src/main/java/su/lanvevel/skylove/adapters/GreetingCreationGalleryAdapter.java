/*
 * Shows AppGalleryPhoto entries as circle-cropped images loaded from each photo's content URL, and
 * reports taps by adapter position. onCreateViewHolder inflates a row and caches its image view.
 * onBindViewHolder sets the view's drawing cache quality, queues the Glide load, and attaches the
 * click handler. The constructor stores the caller's photo list reference, so changes to that list
 * need a notify call to show.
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
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;

public class GreetingCreationGalleryAdapter extends RecyclerView.Adapter<GreetingCreationGalleryAdapter.PersonViewHolder> {
    /**
     * Holds the image view found once per inflated row.
     */
    static class PersonViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        PersonViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.profile_gallery_cover_scroll_item_image);
        }

        /**
         * Rebinding replaces the previous listener, so a recycled row reports the position it now
         * shows.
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
    private List<AppGalleryPhoto> photos;
    private Context context;


    public GreetingCreationGalleryAdapter(RequestManager glide, Context context, List<AppGalleryPhoto> photos, OnItemClickListener listener) {
        this.glide = glide;
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflating with the parent but not attaching lets the row's size attributes resolve
        // against the RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_greeting_creation_gallery_scroll, viewGroup, false);

        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, final int position) {
        final AppGalleryPhoto item = photos.get(position);

        // Drawing cache quality affects only the view's legacy drawing cache. It has no effect on
        // the Glide request below.
        holder.image.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);

        // Loads straight from the photo's content URL, crops to a centered circle, and passes 1024
        // to CustomDownsampleStrategyAtMost, which Glide consults when choosing the decode size.
        glide
                .load(item.getContentUrl())
                .apply(
                        new RequestOptions()
                                .format(DecodeFormat.PREFER_RGB_565)
                                .circleCrop()
                                .downsample(new CustomDownsampleStrategyAtMost(1024))
                )
                .into(holder.image);

        // Click handling is attached after the load is queued, so it works even before the image
        // appears.
        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }
}

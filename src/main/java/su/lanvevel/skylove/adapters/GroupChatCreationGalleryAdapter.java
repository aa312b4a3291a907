/*
 * Shows AppGalleryPhoto entries as circle-cropped images loaded from each photo's content URL in a
 * RecyclerView, and reports taps by adapter position. Rows are inflated once per holder and keep
 * their image view. Each bind sets the drawing cache quality, loads the photo through Glide, and
 * then reattaches the click handler. The constructor stores the caller's photo list reference, so
 * the caller must notify the adapter after changing it.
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

public class GroupChatCreationGalleryAdapter extends RecyclerView.Adapter<GroupChatCreationGalleryAdapter.PersonViewHolder> {
    /**
     * Caches the image view looked up once at holder creation.
     */
    static class PersonViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        PersonViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.profile_gallery_cover_scroll_item_image);
        }

        /**
         * A new listener per bind keeps recycled rows reporting their current position, which is
         * captured when bind runs.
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


    public GroupChatCreationGalleryAdapter(RequestManager glide, Context context, List<AppGalleryPhoto> photos, OnItemClickListener listener) {
        this.glide = glide;
        this.context = context;
        this.photos = photos;
        this.listener = listener;
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflates with the parent for layout params but without attaching, as RecyclerView adds
        // the row itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_group_chat_creation_gallery_scroll, viewGroup, false);

        return new PersonViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final PersonViewHolder holder, final int position) {
        final AppGalleryPhoto item = photos.get(position);

        // Affects only the legacy drawing cache of the image view, not how Glide decodes or
        // displays the photo.
        holder.image.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);

        // Position 0 takes the else branch and every other position takes this one. As written,
        // both request the same content URL with PREFER_RGB_565, circleCrop and a
        // CustomDownsampleStrategyAtMost built with 1024.
        if(position != 0) {
            glide
                    .load(item.getContentUrl())
                    .apply(
                            new RequestOptions()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .circleCrop()
                                    .downsample(new CustomDownsampleStrategyAtMost(1024))
                    )
                    .into(holder.image);
        } else {
            glide
                    .load(item.getContentUrl())
                    .apply(
                            new RequestOptions()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .circleCrop()
                                    .downsample(new CustomDownsampleStrategyAtMost(1024))
                    )
                    .into(holder.image);
        }

        // Runs after the load is queued, for both branches alike.
        holder.bind(position, listener);
    }

    @Override
    public int getItemCount() {
        // Uses the live size of the caller's list, so after a change the count is correct once the
        // adapter is notified.
        return photos.size();
    }
}

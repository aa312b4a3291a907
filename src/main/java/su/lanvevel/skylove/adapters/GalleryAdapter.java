/*
 * Shows gallery media as RecyclerView tiles, telling photos from videos by runtime type, loading
 * each item's content URL through Glide, and laying moderation and verification badges, a like
 * count and a main-photo border over it. Which badges can appear depends on is_my_profile: the
 * owner sees the full status of each item, while others see only a verified mark. A plain click
 * reports the position captured at bind time to the listener passed at construction. A long click
 * goes, together with the item itself, to an optional listener that can be set at any time.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import java.util.List;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.network.retrofit.directs.PhotoStatus;
import su.lanvevel.skylove.network.retrofit.directs.PhotoVerificationStatus;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.PersonViewHolder> {

    /**
     * The two view types keep photo and video holders in separate recycling pools even though both
     * inflate the same layout, so the video-only foreground set during binding is never carried
     * onto a photo tile.
     */
    private final static int TYPE_PHOTO = 0;
    private final static int TYPE_VIDEO = 1;

    private List<AppGalleryMedia> photos;
    private OnItemClickListener listener;

    private RequestManager glide;

    private OnViewLongClickListener onViewLongClickListener;

    private ColorDrawable selectedColor;

    /**
     * Defaults to the visitor view; a change reaches a tile only when that tile is bound again.
     */
    private boolean is_my_profile = false;

    private MediaPlayer mediaPlayer = null;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnViewLongClickListener {
        void onLongClick(View view, AppGalleryMedia photo, int position);
    }

    /**
     * photos is kept by reference and read on every bind and count; listener is called without a
     * null check, so it must be non-null once tiles can be clicked.
     */
    public GalleryAdapter(RequestManager glide, Context context, List<AppGalleryMedia> photos, OnItemClickListener listener) {
        this.glide = glide;
        this.photos = photos;
        this.listener = listener;
        this.selectedColor = new ColorDrawable(Color.parseColor("#905ca2d3"));
    }

    public void setIs_my_profile(boolean is_my_profile) {
        this.is_my_profile = is_my_profile;
    }

    @Override
    public int getItemViewType(int position) {
        // Anything that is not an AppGalleryPhoto, including any other AppGalleryMedia subtype, is
        // treated as video.
        if(photos.get(position) instanceof AppGalleryPhoto) {
            return TYPE_PHOTO;
        } else {
            return TYPE_VIDEO;
        }
    }

    @Override
    public PersonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_gallery, parent, false);
        return new PersonViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(PersonViewHolder holder, final int position) {
        final AppGalleryMedia photo = photos.get(position);
        // The media object is stored as the tile's tag, so code holding only the view can recover
        // which item it shows.
        holder.itemView.setTag(photo);

        holder.playBtn.setVisibility(getItemViewType(position) == TYPE_PHOTO ? View.GONE : View.VISIBLE);

        // View.setForeground is available on every view only from API 23, so on older devices
        // videos are shown without the border.
        if (getItemViewType(position) == TYPE_VIDEO && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            holder.image.setForeground(AppCompatResources.getDrawable(holder.itemView.getContext(), R.drawable.gallery_video_border));
        }

        // Calling into on a recycled holder's ImageView makes Glide cancel the request still
        // pending for that view, so a late image from the previous item cannot land on this tile.
        glide
                .load(photo.getContentUrl())
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565))
                .into(holder.image);

        /* Status badge container */
        if(is_my_profile) {

            // Every branch sets all six badge containers and leaves at most one visible, so a
            // recycled tile never keeps a badge from its previous item.
            switch(photo.getStatus()) {
                // Within the verified status the verification result picks the badge: VERIFIED
                // shows the verified mark, REJECTED shows the failure mark, and any other value
                // shows the plain OK mark.
                case PhotoStatus.STATUS_VERIFIED: {

                    holder.forbidden_badge_container.setVisibility(View.GONE);
                    holder.not_for_avatar_badge_container.setVisibility(View.GONE);
                    holder.verified_badge_container.setVisibility(photo.getVerification() == PhotoVerificationStatus.VERIFIED ? View.VISIBLE : View.GONE);
                    holder.verification_failed_badge_container.setVisibility(photo.getVerification() == PhotoVerificationStatus.REJECTED ? View.VISIBLE : View.GONE);
                    holder.status_ok_badge_container.setVisibility(photo.getVerification() == PhotoVerificationStatus.VERIFIED || photo.getVerification() == PhotoVerificationStatus.REJECTED ? View.GONE : View.VISIBLE);
                    holder.blocked_badge_container.setVisibility(View.GONE);

                    break;

                }
                case PhotoStatus.STATUS_FORBIDDEN_AVATAR: {
                    holder.forbidden_badge_container.setVisibility(View.GONE);
                    holder.not_for_avatar_badge_container.setVisibility(View.VISIBLE);
                    holder.verified_badge_container.setVisibility(View.GONE);
                    holder.verification_failed_badge_container.setVisibility(View.GONE);
                    holder.status_ok_badge_container.setVisibility(View.GONE);
                    holder.blocked_badge_container.setVisibility(View.GONE);

                    break;
                }
                case PhotoStatus.STATUS_FORBIDDEN_VIEW: {
                    holder.forbidden_badge_container.setVisibility(View.VISIBLE);
                    holder.not_for_avatar_badge_container.setVisibility(View.GONE);
                    holder.verified_badge_container.setVisibility(View.GONE);
                    holder.verification_failed_badge_container.setVisibility(View.GONE);
                    holder.status_ok_badge_container.setVisibility(View.GONE);
                    holder.blocked_badge_container.setVisibility(View.GONE);

                    break;
                }
                case PhotoStatus.STATUS_TEMPORARY_BLOCKED: {
                    holder.forbidden_badge_container.setVisibility(View.GONE);
                    holder.not_for_avatar_badge_container.setVisibility(View.GONE);
                    holder.verified_badge_container.setVisibility(View.GONE);
                    holder.verification_failed_badge_container.setVisibility(View.GONE);
                    holder.status_ok_badge_container.setVisibility(View.GONE);
                    holder.blocked_badge_container.setVisibility(View.VISIBLE);

                    break;
                }
                // Any status without its own case, STATUS_NOT_VERIFIED among them, hides every
                // badge for the owner.
                default: {
                    holder.forbidden_badge_container.setVisibility(View.GONE);
                    holder.not_for_avatar_badge_container.setVisibility(View.GONE);
                    holder.verified_badge_container.setVisibility(View.GONE);
                    holder.verification_failed_badge_container.setVisibility(View.GONE);
                    holder.status_ok_badge_container.setVisibility(View.GONE);
                    holder.blocked_badge_container.setVisibility(View.GONE);

                    break;
                }
            }

        } else {
            // Visitors only ever see the verified mark, and only when the status is NOT_VERIFIED
            // or VERIFIED and the verification is VERIFIED; for example, a TEMPORARY_BLOCKED photo
            // with VERIFIED verification shows no badge.
            boolean verified = (photo.getStatus() == PhotoStatus.STATUS_NOT_VERIFIED || photo.getStatus() == PhotoStatus.STATUS_VERIFIED) && photo.getVerification() == PhotoVerificationStatus.VERIFIED;
            holder.forbidden_badge_container.setVisibility(View.GONE);
            holder.not_for_avatar_badge_container.setVisibility(View.GONE);
            holder.verified_badge_container.setVisibility(verified ? View.VISIBLE : View.GONE);
            holder.verification_failed_badge_container.setVisibility(View.GONE);
            holder.status_ok_badge_container.setVisibility(View.GONE);
            holder.blocked_badge_container.setVisibility(View.GONE);
        }

        /* Likes container */
        if( photo.getLikesCount() <= 0) {
            // A zero or negative count hides the counter; otherwise the number is shown as plain
            // text, so 5 becomes "5".
            holder.gallery_likes_container.setVisibility(View.GONE);
        } else {
            holder.gallery_likes_container.setVisibility(View.VISIBLE);
            holder.gallery_like_amount.setText(photo.getLikesCount() + "");
        }

        // The border appears only when both hold: the gallery is the owner's own and the item is
        // flagged as main.
        holder.main_photo_border.setVisibility(!is_my_profile || !photo.isMain() ? View.GONE : View.VISIBLE);

        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // The listener field is read at press time, so one set after binding still
                // applies; without it the press returns false and is left unconsumed.
                if (onViewLongClickListener != null) {
                    onViewLongClickListener.onLongClick(v, photo, position);
                    return true;
                } else {
                    return false;
                }
            }
        });

        // Re-registers the click listener on every bind so that it carries this bind's position.
        holder.bind(position, listener);
    }

    public void setOnViewLongClickListener(OnViewLongClickListener onViewLongClickListener) {
        this.onViewLongClickListener = onViewLongClickListener;
    }

    public OnViewLongClickListener getOnViewLongClickListener() {
        return onViewLongClickListener;
    }

    @Override
    public int getItemCount() {
        return photos.size();
    }

    /**
     * Looks up every child view once per holder, so binds reuse the references instead of
     * searching the layout again.
     */
    static class PersonViewHolder extends RecyclerView.ViewHolder {
        FrameLayout main_container;
        ImageView image;

        View forbidden_badge_container;
        View not_for_avatar_badge_container;
        View verified_badge_container;
        View verification_failed_badge_container;
        View status_ok_badge_container;
        View blocked_badge_container;

        View gallery_likes_container;
        ImageView gallery_like_icon;
        TextView gallery_like_amount;

        View main_photo_border;

        AppCompatImageButton playBtn;

        PersonViewHolder(View itemView) {
            super(itemView);
            main_container = itemView.findViewById(R.id.main_container);
            image = itemView.findViewById(R.id.gallery_item_image);

            forbidden_badge_container = itemView.findViewById(R.id.forbidden_badge_container);
            not_for_avatar_badge_container = itemView.findViewById(R.id.not_for_avatar_badge_container);
            verified_badge_container = itemView.findViewById(R.id.verified_badge_container);
            verification_failed_badge_container = itemView.findViewById(R.id.verification_failed_badge_container);
            status_ok_badge_container = itemView.findViewById(R.id.status_ok_badge_container);
            blocked_badge_container = itemView.findViewById(R.id.blocked_badge_container);

            gallery_likes_container = itemView.findViewById(R.id.gallery_likes_container);
            gallery_like_icon = itemView.findViewById(R.id.gallery_like_icon);
            gallery_like_amount = itemView.findViewById(R.id.gallery_like_amount);

            main_photo_border = itemView.findViewById(R.id.main_photo_border);

            playBtn = itemView.findViewById(R.id.play_button);
        }

        /**
         * Replaces any earlier click listener on the tile; the reported position is the one this
         * bind was called with, not one looked up at click time.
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
}

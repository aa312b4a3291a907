/*
 * A RecyclerView adapter that shows a profile gallery mixing photos and videos, choosing the row
 * layout and holder by whether each item is an AppGalleryPhoto. Photos are loaded through Glide
 * into zoomable image views, with click and touch events forwarded to two caller-supplied
 * listeners. Videos are fetched through VideoCachingManager and played muted and looping on a
 * TextureView. All video holders share one adapter-level MediaPlayer, so creating a player for one
 * row stops whichever row was playing. A child attach listener restarts a video row each time it
 * is attached to the window and stops it when detached, alongside onBindViewHolder.
 */
package su.lanvevel.skylove.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.otaliastudios.zoom.ZoomImageView;

import java.util.List;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.models.newmodels.AppGalleryMedia;
import su.lanvevel.skylove.models.newmodels.AppGalleryPhoto;
import su.lanvevel.skylove.models.newmodels.AppGalleryVideo;
import su.lanvevel.skylove.transforms.CustomDownsampleStrategyAtMost;
import su.lanvevel.skylove.utils.VideoCachingManager;

public class UsersProfileGalleryAdapter extends RecyclerView.Adapter<UsersProfileGalleryAdapter.ProfileMediaViewHolder> {

    /**
     * Receives the adapter position captured when a photo row was last bound, not the current one.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Called for every touch on a photo, before the ZoomImageView handles the event itself.
     */
    public interface OnImageTouchListener {
        void onImageTouch(int position, ZoomImageView imageView, MotionEvent event);
    }

    /**
     * Either listener may be null; ProfilePhotoViewHolder.bind checks for null before each call.
     */
    private OnItemClickListener listener;
    private OnImageTouchListener onImageTouchListener;

    private Context context;

    /**
     * When true, each row shows its empty likes placeholder view; when false, that view is GONE.
     */
    private boolean displace_likes_container;

    private RequestManager glide;
    /**
     * Held by reference, so changes made to the list outside this adapter show up only after a
     * notify call such as updateData.
     */
    private List<AppGalleryMedia> mediaObjects;

    /**
     * View types returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder.
     */
    private static final int TYPE_PHOTO = 0;
    private static final int TYPE_VIDEO = 1;

    public UsersProfileGalleryAdapter(
            RequestManager glide,
            Context context,
            List<AppGalleryMedia> mediaObjects,
            boolean displace_likes_container,
            OnItemClickListener listener,
            OnImageTouchListener onImageTouchListener
    ) {
        this.glide = glide;
        this.context = context;
        this.mediaObjects = mediaObjects;
        this.displace_likes_container = displace_likes_container;
        this.listener = listener;
        this.onImageTouchListener = onImageTouchListener;
    }

    //region MediaPlayer
    private MediaPlayer mediaPlayer = null;

    /**
     * Releases the shared player whichever video holder created it, and clears the field so every
     * other method sees no player and does nothing.
     */
    public void stopPlayer() {
        if(mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Pauses the shared player, if there is one; resumePlayer restarts it from the same spot.
     */
    public void pausePlayer() {
        if(mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void resumePlayer() {
        if(mediaPlayer != null) {
            mediaPlayer.start();
        }
    }
    //endregion MediaPlayer

    @NonNull
    @Override
    public ProfileMediaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_PHOTO gets the video layout and holder.
        if (viewType == TYPE_PHOTO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_profile_gallery_cover_scroll, parent, false);
            return new ProfilePhotoViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_profile_galery_video, parent, false);
            return new ProfileVideoViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every item that is not an AppGalleryPhoto is treated as a video, and the bind code later
        // casts it to AppGalleryVideo.
        return mediaObjects.get(position) instanceof AppGalleryPhoto ? TYPE_PHOTO :TYPE_VIDEO;
    }

    /**
     * Plays one video row. Because the player is shared, each step first checks that mediaPlayer
     * is still ownPlayer before touching it, so a row never mutes, stops or starts another row's
     * video.
     */
    class ProfileVideoViewHolder extends ProfileMediaViewHolder {
        TextureView videoTexture;
        private AppCompatToggleButton buttonToggleSound;
        private SurfaceTexture surfaceTexture = null;
        /**
         * The player this holder created; compared with the shared mediaPlayer to tell whether
         * this holder still owns playback.
         */
        private MediaPlayer ownPlayer = null;
        private Surface surface = null;

        ProfileVideoViewHolder(View itemView) {
            super(itemView);
            this.videoTexture = itemView.findViewById(R.id.video_texture);
            this.buttonToggleSound = itemView.findViewById(R.id.toggle_sound);

            // Videos start muted (see bindAndStart). The toggle only changes the volume of the
            // player this holder created while it is still the current one, and is ignored otherwise.
            buttonToggleSound.setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked) {
                    if (mediaPlayer != null && mediaPlayer == ownPlayer) mediaPlayer.setVolume(1.0f, 1.0f);
                } else {
                    if (mediaPlayer != null && mediaPlayer == ownPlayer) mediaPlayer.setVolume(0.0f, 0.0f);
                }
            });
        }

        /**
         * Set as soon as a download is requested, so repeated bindAndStart calls for an already
         * bound row return at once until unbindAndStop clears it.
         */
        private boolean bound = false;

        /**
         * Does nothing unless the row is bound, which makes it harmless to call on every detach
         * and before every rebind.
         */
        public void unbindAndStop() {
            if (!bound) {
                return;
            }

            // Unchecking the toggle runs its listener, which mutes the player if this holder still
            // owns it, so the next video starts with the button and volume in step.
            buttonToggleSound.setChecked(false);

            // Only stops the shared player if this holder created it; another row that has since
            // taken over keeps playing.
            if (mediaPlayer == ownPlayer) stopPlayer();
            ownPlayer = null;
            if (surface != null) {
                surface.release();
                surface = null;
            }

            bound = false;
        }

        /**
         * Needs a non-null mediaPlayer. Any earlier Surface is released first, so each holder
         * keeps at most one Surface open.
         */
        private void attachSurface(SurfaceTexture texture) {
            if (surface != null) {
                surface.release();
            }
            surface = new Surface(texture);
            mediaPlayer.setSurface(surface);
        }

        /**
         * Posted to the view so the texture width is read after layout; the posted task returns
         * early if the player was released before it runs.
         */
        private void resizeTextureWithVideoHeight() {
            if (mediaPlayer != null && videoTexture != null) {
                videoTexture.post(() -> {
                        // the player may have been released before this runs
                        if (mediaPlayer == null) {
                            return;
                        }
                        // Height over width of the video; for example 1920 / 1080 ≈ 1.78, so a 720
                        // px wide texture gets a height of about 1280 px.
                        float videoRatio = (float) mediaPlayer.getVideoHeight() /
                                mediaPlayer.getVideoWidth();

                        int textureWidth = videoTexture.getWidth();
                        ViewGroup.LayoutParams layoutParams =
                                videoTexture.getLayoutParams();
                        layoutParams.height = (int)(textureWidth * videoRatio);
                        videoTexture.setLayoutParams(layoutParams);
                });
            }
        }

        /**
         * Starts at most one playback per bind. Playback begins either right here, when the
         * TextureView already has its surface, or later in onSurfaceTextureAvailable once the
         * surface appears.
         */
        public void bindAndStart(String contentId) {
            if (bound) {
                return;
            }

            VideoCachingManager manager = new VideoCachingManager(videoTexture.getContext());

            // The file that is played is the one handed to the nested getOrDownload callback.
            manager.getOrDownload(
                contentId,
                file -> {
                    manager.getOrDownload(
                        contentId,
                        onDownloadFinished -> {
                            TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
                                    @Override
                                    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                                        // The texture is kept even when this holder no longer owns
                                        // the player; the start below only runs for the current
                                        // owner.
                                        ProfileVideoViewHolder.this.surfaceTexture = surfaceTexture;
                                        if (mediaPlayer != null && mediaPlayer == ownPlayer) {
                                            mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                                            resizeTextureWithVideoHeight();
                                            attachSurface(ProfileVideoViewHolder.this.surfaceTexture);
                                            mediaPlayer.start();
                                        }
                                    }

                                    @Override
                                    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {

                                    }

                                    // Returning true tells TextureView to release the
                                    // SurfaceTexture itself.
                                    @Override
                                    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                                        ProfileVideoViewHolder.this.surfaceTexture = null;
                                        return true;
                                    }

                                    @Override
                                    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                                    }
                            };

                            // The listener is set before the player is created so that a surface
                            // appearing later still triggers playback.
                            videoTexture.setSurfaceTextureListener(textureListener);
                            // Stops whatever row currently owns the shared player, keeping a
                            // single video playing at a time.
                            stopPlayer();
                            // MediaPlayer.create returns null when the file cannot be prepared;
                            // every later use checks for that.
                            mediaPlayer = MediaPlayer.create(videoTexture.getContext(), Uri.fromFile(onDownloadFinished));
                            ownPlayer = mediaPlayer;
                            if (mediaPlayer != null) {
                                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
                                // Videos always start muted and looping; the sound toggle is the
                                // only way to raise the volume.
                                mediaPlayer.setVolume(0.0f, 0.0f);
                                mediaPlayer.setLooping(true);
                            }
                            // When the surface already exists no availability callback will come,
                            // so playback has to start here.
                            if (mediaPlayer != null && videoTexture.getSurfaceTexture() != null) {
                                resizeTextureWithVideoHeight();
                                attachSurface(videoTexture.getSurfaceTexture());
                                mediaPlayer.start();
                            }
                    });
                }
            );

            bound = true;
        }
    }

    /**
     * Base holder that finds the likes badge, its count text and the empty placeholder, shared by
     * both row types.
     */
    static abstract class ProfileMediaViewHolder extends RecyclerView.ViewHolder {
        View profile_gallery_cover_scroll_item_likes_container;
        TextView profile_gallery_cover_scroll_item_like_amount;
        View profile_gallery_cover_scroll_item_likes_container_empty;

        ProfileMediaViewHolder(View itemView) {
            super(itemView);
            profile_gallery_cover_scroll_item_likes_container = itemView.findViewById(R.id.profile_gallery_cover_scroll_item_likes_container);
            profile_gallery_cover_scroll_item_like_amount = itemView.findViewById(R.id.profile_gallery_cover_scroll_item_like_amount);
            profile_gallery_cover_scroll_item_likes_container_empty = itemView.findViewById(R.id.profile_gallery_cover_scroll_item_likes_container_empty);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull final RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // Attach and detach events drive video playback so only rows on screen play; this runs in
        // addition to onBindViewHolder.
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View view) {
                RecyclerView.ViewHolder vh = recyclerView.findContainingViewHolder(view);

                if (vh instanceof ProfileVideoViewHolder) {
                    int position = recyclerView.getChildAdapterPosition(view);

                    AppGalleryVideo media = (AppGalleryVideo) mediaObjects.get(position);
                    String content_id = media.getContentId();

                    ProfileVideoViewHolder video_holder = (ProfileVideoViewHolder) vh;
                    // Unbinding first clears the bound flag, so a reattached row restarts its
                    // video rather than being skipped.
                    video_holder.unbindAndStop();
                    video_holder.bindAndStart(content_id);
                }
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                // A detached video row stops its player and frees its Surface.
                RecyclerView.ViewHolder vh = recyclerView.findContainingViewHolder(view);

                if(vh instanceof ProfileVideoViewHolder) {
                    ((ProfileVideoViewHolder) vh).unbindAndStop();
                }
            }
        });
    }


    @Override
    public void onBindViewHolder(@NonNull final ProfileMediaViewHolder holder, final int position) {
        // Both branches fill the likes badge the same way: shown only when the count is above
        // zero, with the count as text.
        if(getItemViewType(position) == TYPE_VIDEO) {
            ProfileVideoViewHolder video_holder = (ProfileVideoViewHolder) holder;

            AppGalleryVideo media = (AppGalleryVideo) mediaObjects.get(position);
            String content_id = media.getContentId();
            video_holder.bindAndStart(content_id);

            holder.profile_gallery_cover_scroll_item_likes_container.setVisibility(media.getLikesCount() > 0 ? View.VISIBLE : View.GONE);

            holder.profile_gallery_cover_scroll_item_like_amount.setText("" + media.getLikesCount());

            holder.profile_gallery_cover_scroll_item_likes_container_empty.setVisibility(displace_likes_container ? View.VISIBLE : View.GONE);
        }

        if(getItemViewType(position) == TYPE_PHOTO) {
            ProfilePhotoViewHolder photo_holder = (ProfilePhotoViewHolder) holder;

            AppGalleryPhoto media = (AppGalleryPhoto) mediaObjects.get(position);

            photo_holder.image.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_AUTO);

            // The first item is drawn center-cropped on a transparent background; every other item
            // is fit-centered on black.
            if (position == 0) {
                photo_holder.image.setBackgroundColor(Color.parseColor("#00000000"));
                // The Glide load is skipped only when this holder already loaded the same
                // non-empty URL, which avoids reloading on rebinds after updateData.
                if (photo_holder.image_path.equals("") || !photo_holder.image_path.equals(media.getContentUrl())) {
                    glide.load(media.getContentUrl())
                            .thumbnail(glide.load(media.getContentUrl()).apply(new RequestOptions().centerCrop()))
                            .apply(new RequestOptions()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .centerCrop()
                                    .downsample(new CustomDownsampleStrategyAtMost(2048))
                            )
                            .into(photo_holder.image);
                    // Recorded after the request is started, so the next bind with the same URL
                    // does not reload it.
                    photo_holder.image_path = media.getContentUrl();
                }
            } else {
                photo_holder.image.setBackgroundColor(Color.parseColor("#000000"));
                if (photo_holder.image_path.equals("") || !photo_holder.image_path.equals(media.getContentUrl())) {
                    glide.load(media.getContentUrl())
                            .thumbnail(glide.load(media.getContentUrl()).apply(new RequestOptions().fitCenter()))
                            .apply(new RequestOptions()
                                    .format(DecodeFormat.PREFER_RGB_565)
                                    .fitCenter()
                                    .downsample(new CustomDownsampleStrategyAtMost(2048))
                            )
                            .into(photo_holder.image);
                    photo_holder.image_path = media.getContentUrl();
                }
            }

            photo_holder.profile_gallery_cover_scroll_item_likes_container.setVisibility(media.getLikesCount() > 0 ? View.VISIBLE : View.GONE);

            photo_holder.profile_gallery_cover_scroll_item_like_amount.setText("" + media.getLikesCount());

            photo_holder.profile_gallery_cover_scroll_item_likes_container_empty.setVisibility(displace_likes_container ? View.VISIBLE : View.GONE);

            // Listeners are rebound on every bind so the captured position matches the item now
            // shown.
            photo_holder.bind(position, this.listener, this.onImageTouchListener);
        }
    }

    /**
     * Holder for one photo row, keeping the URL last loaded into its image so repeat loads can be
     * skipped.
     */
    static class ProfilePhotoViewHolder extends ProfileMediaViewHolder {
        ZoomImageView image;
        String image_path;
        View profile_gallery_cover_scroll_item_zoom_indicator_container;

        ProfilePhotoViewHolder(View itemView) {
            super(itemView);

            image = itemView.findViewById(R.id.profile_gallery_cover_scroll_item_image);
            profile_gallery_cover_scroll_item_likes_container = itemView.findViewById(R.id.profile_gallery_cover_scroll_item_likes_container);
            profile_gallery_cover_scroll_item_like_amount = itemView.findViewById(R.id.profile_gallery_cover_scroll_item_like_amount);
            profile_gallery_cover_scroll_item_likes_container_empty = itemView.findViewById(R.id.profile_gallery_cover_scroll_item_likes_container_empty);
            // Empty at creation, so the first bind of a new holder always starts a Glide load.
            image_path = "";

            profile_gallery_cover_scroll_item_zoom_indicator_container = itemView.findViewById(R.id.profile_gallery_cover_scroll_item_zoom_indicator_container);
        }

        void bind(final int position, final OnItemClickListener listener, final OnImageTouchListener onImageTouchListener){
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick(position);
                    }
                }
            });

            image.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if(onImageTouchListener != null){
                        onImageTouchListener.onImageTouch(position, image, event);
                    }

                    // Returning false leaves the event unconsumed, so the ZoomImageView still
                    // handles pinch and pan itself.
                    return false;
                }
            });
        }
    }

    /**
     * Replaces the list and the placeholder flag together and rebinds every row.
     */
    public void updateData(List<AppGalleryMedia> mediaObjects, boolean displace_likes_container) {
        this.mediaObjects = mediaObjects;
        this.displace_likes_container = displace_likes_container;

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Read from the current list, so the count follows whatever updateData last set.
        return mediaObjects.size();
    }
}

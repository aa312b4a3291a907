/*
 * Gives typed access to the views of the item_like layout, so callers do not have to look each one
 * up by id. The inflate overloads build the view tree and always pass its root to bind. bind looks
 * up each required child by id in a fixed order. If every lookup succeeds, it builds the binding
 * through the private constructor. Otherwise it throws, naming the first id it could not find. The
 * root FrameLayout plays two roles: getRoot returns it, and it is also exposed as
 * likeCardContainer.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemLikeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView likeCardBackground;

    /**
     * The same object as the root view. bind casts the root for this field instead of looking it
     * up by id.
     */
    @NonNull
    public final FrameLayout likeCardContainer;

    @NonNull
    public final TextView likeCity;

    @NonNull
    public final ImageView likeCover;

    @NonNull
    public final TextView likePhotosCount;

    @NonNull
    public final FrameLayout likeVideoContainer;

    @NonNull
    public final AppCompatToggleButton toggleSound;

    @NonNull
    public final ConstraintLayout topGradientHolder;

    @NonNull
    public final SurfaceView videoSurface;

    /**
     * Private, so bind is the only way to create an instance, and every field is checked for null
     * before it gets here.
     */
    private ItemLikeBinding(
            @NonNull FrameLayout rootView, @NonNull ImageView likeCardBackground,
            @NonNull FrameLayout likeCardContainer, @NonNull TextView likeCity,
            @NonNull ImageView likeCover, @NonNull TextView likePhotosCount,
            @NonNull FrameLayout likeVideoContainer,
            @NonNull AppCompatToggleButton toggleSound,
            @NonNull ConstraintLayout topGradientHolder,
            @NonNull SurfaceView videoSurface) {
        this.rootView = rootView;
        this.likeCardBackground = likeCardBackground;
        this.likeCardContainer = likeCardContainer;
        this.likeCity = likeCity;
        this.likeCover = likeCover;
        this.likePhotosCount = likePhotosCount;
        this.likeVideoContainer = likeVideoContainer;
        this.toggleSound = toggleSound;
        this.topGradientHolder = topGradientHolder;
        this.videoSurface = videoSurface;
    }

    /**
     * Returns the FrameLayout passed to bind, which is the same instance as likeCardContainer.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the layout parameters declared on the layout's root are not generated
     * by the inflater.
     */
    @NonNull
    public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLikeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can create matching layout parameters, but
        // attaching is left false here and done below, so bind always receives the layout's own
        // root view.
        View root = inflater.inflate(R.layout.item_like, parent, false);
        // With attachToParent set to true, parent must be non-null, or addView is called on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLikeBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so the code after the block can report which one
        // failed.
        int id;
        // Every failed lookup breaks out of this labeled block to the throw at the end. The block
        // is otherwise left only through the return.
        missingId: {
            id = R.id.like_card_background;
            // The generic return is assigned to ImageView, so a view of another type at this id
            // fails with a ClassCastException rather than breaking out.
            ImageView likeCardBackground = ViewBindings.findChildViewById(rootView, id);
            if (likeCardBackground == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a FrameLayout; the final
            // constructor call relies on the same cast.
            FrameLayout likeCardContainer = (FrameLayout) rootView;

            id = R.id.like_city;
            TextView likeCity = ViewBindings.findChildViewById(rootView, id);
            if (likeCity == null) {
                break missingId;
            }

            id = R.id.like_cover;
            ImageView likeCover = ViewBindings.findChildViewById(rootView, id);
            if (likeCover == null) {
                break missingId;
            }

            id = R.id.like_photos_count;
            TextView likePhotosCount = ViewBindings.findChildViewById(rootView, id);
            if (likePhotosCount == null) {
                break missingId;
            }

            id = R.id.like_video_container;
            FrameLayout likeVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (likeVideoContainer == null) {
                break missingId;
            }

            id = R.id.toggle_sound;
            AppCompatToggleButton toggleSound = ViewBindings.findChildViewById(rootView, id);
            if (toggleSound == null) {
                break missingId;
            }

            id = R.id.top_gradient_holder;
            ConstraintLayout topGradientHolder = ViewBindings.findChildViewById(rootView, id);
            if (topGradientHolder == null) {
                break missingId;
            }

            id = R.id.video_surface;
            SurfaceView videoSurface = ViewBindings.findChildViewById(rootView, id);
            if (videoSurface == null) {
                break missingId;
            }

            return new ItemLikeBinding((FrameLayout) rootView, likeCardBackground, likeCardContainer,
                    likeCity, likeCover, likePhotosCount, likeVideoContainer, toggleSound,
                    topGradientHolder, videoSurface);
        }
        // Reached only through a break. It reports the first missing view in lookup order, e.g.
        // "su.lanvevel.skylove:id/like_city".
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if like_city is missing, the message ends with the resource name
        // getResourceName produced for that id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

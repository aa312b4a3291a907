/*
 * Inflates the organizer_reject_event_to_user_no_gift layout and binds its views to final fields:
 * title and subtitle text, a positive button, a close cross, background and foreground images, and
 * an event avatar with a cross image. Both inflate overloads end in bind, which resolves nine
 * child IDs in a fixed order and returns a new instance only if every lookup succeeds. A missing
 * ID produces a NullPointerException naming it, and a root that is not a ConstraintLayout fails
 * the final cast.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class OrganizerRejectEventToUserNoGiftBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView btnCloseCross;

    @NonNull
    public final AppCompatButton buttonPositive;

    /**
     * This is found by ID under the root, whereas getRoot returns the root handed to bind.
     */
    @NonNull
    public final ConstraintLayout dialogContainer;

    @NonNull
    public final AppCompatImageView eventAvatar;

    /**
     * This is resolved independently of eventAvatar, so the layout must hold both IDs for bind to
     * succeed.
     */
    @NonNull
    public final AppCompatImageView eventAvatarCross;

    @NonNull
    public final AppCompatImageView imageViewBackground;

    @NonNull
    public final AppCompatImageView imageViewForeground;

    @NonNull
    public final AppCompatTextView textSubtitle;

    @NonNull
    public final AppCompatTextView textTitle;

    private OrganizerRejectEventToUserNoGiftBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonPositive,
            @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatImageView eventAvatar,
            @NonNull AppCompatImageView eventAvatarCross,
            @NonNull AppCompatImageView imageViewBackground,
            @NonNull AppCompatImageView imageViewForeground,
            @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.btnCloseCross = btnCloseCross;
        this.buttonPositive = buttonPositive;
        this.dialogContainer = dialogContainer;
        this.eventAvatar = eventAvatar;
        this.eventAvatarCross = eventAvatarCross;
        this.imageViewBackground = imageViewBackground;
        this.imageViewForeground = imageViewForeground;
        this.textSubtitle = textSubtitle;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrganizerRejectEventToUserNoGiftBinding inflate(
            @NonNull LayoutInflater inflater) {
        // This passes a null parent and no attachment, so the root is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrganizerRejectEventToUserNoGiftBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns this layout's root instead of parent,
        // which bind needs for its lookups.
        View root = inflater.inflate(R.layout.organizer_reject_event_to_user_no_gift, parent, false);
        if (attachToParent) {
            // This is reached only when attachToParent is true; a null parent then throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrganizerRejectEventToUserNoGiftBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the view that was not
        // found. Example: if the first four views resolve but event_avatar_cross is absent, id is
        // R.id.event_avatar_cross, the image and text lookups after it are skipped, and the
        // message names that resource.
        missingId: {
            id = R.id.btn_close_cross;
            AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseCross == null) {
                break missingId;
            }

            id = R.id.button_positive;
            AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            id = R.id.dialog_container;
            ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainer == null) {
                break missingId;
            }

            id = R.id.event_avatar;
            AppCompatImageView eventAvatar = ViewBindings.findChildViewById(rootView, id);
            if (eventAvatar == null) {
                break missingId;
            }

            id = R.id.event_avatar_cross;
            AppCompatImageView eventAvatarCross = ViewBindings.findChildViewById(rootView, id);
            if (eventAvatarCross == null) {
                break missingId;
            }

            id = R.id.image_view_background;
            AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewBackground == null) {
                break missingId;
            }

            id = R.id.image_view_foreground;
            AppCompatImageView imageViewForeground = ViewBindings.findChildViewById(rootView, id);
            if (imageViewForeground == null) {
                break missingId;
            }

            id = R.id.text_subtitle;
            AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            id = R.id.text_title;
            AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            // This is reached only after all nine lookups return non-null, which is why each
            // public field is non-null.
            return new OrganizerRejectEventToUserNoGiftBinding((ConstraintLayout) rootView,
                    btnCloseCross, buttonPositive, dialogContainer, eventAvatar, eventAvatarCross,
                    imageViewBackground, imageViewForeground, textSubtitle, textTitle);
        }
        // This converts the failed numeric id back to its resource name, so the exception shows
        // the layout's ID rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

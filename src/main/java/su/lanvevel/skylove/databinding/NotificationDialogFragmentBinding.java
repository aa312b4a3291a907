/*
 * Inflates the notification_dialog_fragment layout and binds five child views into final public
 * fields: two text views, an image, its frame and a nested ConstraintLayout. Both inflate
 * overloads funnel into bind. bind looks each ID up in turn and reaches the private constructor
 * only when all five are found; otherwise it throws a NullPointerException naming the missing ID.
 * getRoot returns the root passed to bind, while notificationRootView comes from an ID lookup like
 * the other children.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class NotificationDialogFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView notificationBody;

    @NonNull
    public final ImageView notificationImage;

    @NonNull
    public final FrameLayout notificationImageFrame;

    /**
     * This is resolved by ID under the root rather than taken from the root itself, so bind fails
     * if the layout has no child with notification_root_view.
     */
    @NonNull
    public final ConstraintLayout notificationRootView;

    @NonNull
    public final TextView notificationTitle;

    private NotificationDialogFragmentBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView notificationBody, @NonNull ImageView notificationImage,
            @NonNull FrameLayout notificationImageFrame,
            @NonNull ConstraintLayout notificationRootView,
            @NonNull TextView notificationTitle) {
        this.rootView = rootView;
        this.notificationBody = notificationBody;
        this.notificationImage = notificationImage;
        this.notificationImageFrame = notificationImageFrame;
        this.notificationRootView = notificationRootView;
        this.notificationTitle = notificationTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the new view rather than parent; attaching
        // is done by hand so bind always gets the layout's own root.
        View root = inflater.inflate(R.layout.notification_dialog_fragment, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationDialogFragmentBinding bind(@NonNull View rootView) {
        int id;
        // Each check breaks out of this labeled block with id set to the ID just tried, skipping
        // the constructor. Example: if notification_body and notification_image are found but
        // notification_image_frame is not, id is R.id.notification_image_frame and the exception
        // below names that resource.
        missingId: {
            id = R.id.notification_body;
            TextView notificationBody = ViewBindings.findChildViewById(rootView, id);
            if (notificationBody == null) {
                break missingId;
            }

            id = R.id.notification_image;
            ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
            if (notificationImage == null) {
                break missingId;
            }

            id = R.id.notification_image_frame;
            FrameLayout notificationImageFrame = ViewBindings.findChildViewById(rootView, id);
            if (notificationImageFrame == null) {
                break missingId;
            }

            id = R.id.notification_root_view;
            ConstraintLayout notificationRootView = ViewBindings.findChildViewById(rootView, id);
            if (notificationRootView == null) {
                break missingId;
            }

            id = R.id.notification_title;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            return new NotificationDialogFragmentBinding((ConstraintLayout) rootView,
                    notificationBody, notificationImage, notificationImageFrame,
                    notificationRootView, notificationTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Inflates the notification_incoming_call layout and exposes its caller name, location, avatar and
 * title, plus the answer and decline image views, as final fields. inflate always ends in bind,
 * which checks six IDs in order and throws a NullPointerException naming the first one missing.
 * Only when all six are present does bind call the private constructor. The root must be a
 * ConstraintLayout and is stored twice: as the private rootView returned by getRoot and as the
 * public notificationRootView.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class NotificationIncomingCallBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView answerBtn;

    @NonNull
    public final AppCompatImageView callerAvatar;

    @NonNull
    public final AppCompatTextView callerLocation;

    @NonNull
    public final AppCompatTextView callerName;

    @NonNull
    public final AppCompatImageView declineBtn;

    /**
     * This is the same object as rootView. bind fills it by casting the root instead of by an ID
     * lookup, so it can never be reported missing.
     */
    @NonNull
    public final ConstraintLayout notificationRootView;

    @NonNull
    public final AppCompatTextView videoCallTitle;

    private NotificationIncomingCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView answerBtn, @NonNull AppCompatImageView callerAvatar,
            @NonNull AppCompatTextView callerLocation, @NonNull AppCompatTextView callerName,
            @NonNull AppCompatImageView declineBtn,
            @NonNull ConstraintLayout notificationRootView,
            @NonNull AppCompatTextView videoCallTitle) {
        this.rootView = rootView;
        this.answerBtn = answerBtn;
        this.callerAvatar = callerAvatar;
        this.callerLocation = callerLocation;
        this.callerName = callerName;
        this.declineBtn = declineBtn;
        this.notificationRootView = notificationRootView;
        this.videoCallTitle = videoCallTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationIncomingCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationIncomingCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the inflater returns this layout's root rather than
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.notification_incoming_call, parent, false);
        if (attachToParent) {
            // This is only reached with attachToParent true, where parent must not be null or this
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationIncomingCallBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path with id still
        // holding the ID it failed on. Example: if answer_btn and caller_avatar resolve but
        // caller_location does not, the exception message names caller_location's resource.
        missingId: {
            id = R.id.answer_btn;
            AppCompatImageView answerBtn = ViewBindings.findChildViewById(rootView, id);
            if (answerBtn == null) {
                break missingId;
            }

            id = R.id.caller_avatar;
            AppCompatImageView callerAvatar = ViewBindings.findChildViewById(rootView, id);
            if (callerAvatar == null) {
                break missingId;
            }

            id = R.id.caller_location;
            AppCompatTextView callerLocation = ViewBindings.findChildViewById(rootView, id);
            if (callerLocation == null) {
                break missingId;
            }

            id = R.id.caller_name;
            AppCompatTextView callerName = ViewBindings.findChildViewById(rootView, id);
            if (callerName == null) {
                break missingId;
            }

            id = R.id.decline_btn;
            AppCompatImageView declineBtn = ViewBindings.findChildViewById(rootView, id);
            if (declineBtn == null) {
                break missingId;
            }

            // There is no ID check here. The root is cast directly, so a root that is not a
            // ConstraintLayout throws ClassCastException before video_call_title is looked up.
            ConstraintLayout notificationRootView = (ConstraintLayout) rootView;

            id = R.id.video_call_title;
            AppCompatTextView videoCallTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoCallTitle == null) {
                break missingId;
            }

            return new NotificationIncomingCallBinding((ConstraintLayout) rootView, answerBtn,
                    callerAvatar, callerLocation, callerName, declineBtn, notificationRootView,
                    videoCallTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

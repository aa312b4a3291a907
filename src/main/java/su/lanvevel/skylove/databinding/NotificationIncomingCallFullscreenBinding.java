/*
 * Inflates the notification_incoming_call_fullscreen layout, whose root is a MotionLayout. It
 * binds the caller details, the answer and decline buttons with their text labels, a
 * ConstraintLayout container and the title. Both inflate overloads call bind, which resolves nine
 * child IDs one after another and throws a NullPointerException naming the first missing ID; the
 * constructor runs only when all nine are found. The root is cast to MotionLayout and kept both as
 * the private rootView that getRoot returns and as the public root field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class NotificationIncomingCallFullscreenBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as MotionLayout, so callers get MotionLayout methods
     * without casting.
     */
    @NonNull
    private final MotionLayout rootView;

    @NonNull
    public final AppCompatImageView answerBtn;

    @NonNull
    public final AppCompatTextView answerBtnText;

    @NonNull
    public final AppCompatImageView callerAvatar;

    @NonNull
    public final AppCompatTextView callerLocation;

    @NonNull
    public final AppCompatTextView callerName;

    /**
     * This is found by ID among the root's children, unlike root, which is the MotionLayout
     * itself.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatImageView declineBtn;

    @NonNull
    public final AppCompatTextView declineBtnText;

    /**
     * This is the same object as rootView, taken by casting the root rather than by an ID lookup.
     */
    @NonNull
    public final MotionLayout root;

    @NonNull
    public final AppCompatTextView videoCallTitle;

    private NotificationIncomingCallFullscreenBinding(@NonNull MotionLayout rootView,
            @NonNull AppCompatImageView answerBtn, @NonNull AppCompatTextView answerBtnText,
            @NonNull AppCompatImageView callerAvatar, @NonNull AppCompatTextView callerLocation,
            @NonNull AppCompatTextView callerName, @NonNull ConstraintLayout container,
            @NonNull AppCompatImageView declineBtn, @NonNull AppCompatTextView declineBtnText,
            @NonNull MotionLayout root, @NonNull AppCompatTextView videoCallTitle) {
        this.rootView = rootView;
        this.answerBtn = answerBtn;
        this.answerBtnText = answerBtnText;
        this.callerAvatar = callerAvatar;
        this.callerLocation = callerLocation;
        this.callerName = callerName;
        this.container = container;
        this.declineBtn = declineBtn;
        this.declineBtnText = declineBtnText;
        this.root = root;
        this.videoCallTitle = videoCallTitle;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationIncomingCallFullscreenBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationIncomingCallFullscreenBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The false flag keeps the inflater from returning parent. Attaching happens on the next
        // lines, so bind always receives the MotionLayout root.
        View root = inflater.inflate(R.layout.notification_incoming_call_fullscreen, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationIncomingCallFullscreenBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup leaves id at the ID it failed on and breaks out past the
        // constructor. Example: if answer_btn through container are found but decline_btn is
        // absent, id is R.id.decline_btn and the error names that resource; later IDs such as
        // video_call_title are never tried.
        missingId: {
            id = R.id.answer_btn;
            AppCompatImageView answerBtn = ViewBindings.findChildViewById(rootView, id);
            if (answerBtn == null) {
                break missingId;
            }

            id = R.id.answer_btn_text;
            AppCompatTextView answerBtnText = ViewBindings.findChildViewById(rootView, id);
            if (answerBtnText == null) {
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

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.decline_btn;
            AppCompatImageView declineBtn = ViewBindings.findChildViewById(rootView, id);
            if (declineBtn == null) {
                break missingId;
            }

            id = R.id.decline_btn_text;
            AppCompatTextView declineBtnText = ViewBindings.findChildViewById(rootView, id);
            if (declineBtnText == null) {
                break missingId;
            }

            // This is a cast, not a lookup, so this step has no missing-ID path; a root of another
            // type throws ClassCastException instead.
            MotionLayout root = (MotionLayout) rootView;

            id = R.id.video_call_title;
            AppCompatTextView videoCallTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoCallTitle == null) {
                break missingId;
            }

            return new NotificationIncomingCallFullscreenBinding((MotionLayout) rootView, answerBtn,
                    answerBtnText, callerAvatar, callerLocation, callerName, container, declineBtn,
                    declineBtnText, root, videoCallTitle);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the fragment_outgoing_call layout. The inflate overloads
 * build the view tree and hand its root to bind. bind looks up eleven child views by id in a fixed
 * order and creates the binding only when every one is found. The constructor is private, so bind
 * is the only place instances are made, and each public field is final and set once there. If an
 * id is absent, bind throws instead of returning, and the message names the first missing id in
 * lookup order.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatToggleButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentOutgoingCallBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot; it is the same object bind received, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView buttonPositive;

    @NonNull
    public final AppCompatTextView buttonPositiveText;

    @NonNull
    public final AppCompatTextView callerName;

    @NonNull
    public final AppCompatImageView defendantAvatar;

    @NonNull
    public final AppCompatToggleButton muteBtn;

    @NonNull
    public final AppCompatTextView muteBtnText;

    @NonNull
    public final AppCompatToggleButton soundBtn;

    @NonNull
    public final AppCompatTextView soundBtnText;

    @NonNull
    public final AppCompatToggleButton videoBtn;

    @NonNull
    public final AppCompatTextView videoBtnText;

    @NonNull
    public final AppCompatTextView videoCallTitle;

    private FragmentOutgoingCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView buttonPositive, @NonNull AppCompatTextView buttonPositiveText,
            @NonNull AppCompatTextView callerName, @NonNull AppCompatImageView defendantAvatar,
            @NonNull AppCompatToggleButton muteBtn, @NonNull AppCompatTextView muteBtnText,
            @NonNull AppCompatToggleButton soundBtn, @NonNull AppCompatTextView soundBtnText,
            @NonNull AppCompatToggleButton videoBtn, @NonNull AppCompatTextView videoBtnText,
            @NonNull AppCompatTextView videoCallTitle) {
        // There are no null checks here because bind reaches the constructor only after every
        // lookup returned non-null, which is what the @NonNull annotations rely on.
        this.rootView = rootView;
        this.buttonPositive = buttonPositive;
        this.buttonPositiveText = buttonPositiveText;
        this.callerName = callerName;
        this.defendantAvatar = defendantAvatar;
        this.muteBtn = muteBtn;
        this.muteBtnText = muteBtnText;
        this.soundBtn = soundBtn;
        this.soundBtnText = soundBtnText;
        this.videoBtn = videoBtn;
        this.videoBtnText = videoBtnText;
        this.videoCallTitle = videoCallTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOutgoingCallBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOutgoingCallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false because with true LayoutInflater returns the parent
        // rather than the layout's root, and bind would then search the wrong view. Passing parent
        // still lets the inflater build the root's layout params from it.
        View root = inflater.inflate(R.layout.fragment_outgoing_call, parent, false);
        // Attaching by hand afterwards means the root can be both added to parent and returned
        // through bind.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOutgoingCallBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress so the error path after the block can report
        // which view was missing.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the constructor call and
        // falling through to the throw. The block can only end that way, because its last
        // statement returns.
        missingId: {
            id = R.id.button_positive;
            // findChildViewById searches the children of rootView and their subtrees. Its generic
            // result is cast to the declared type at this assignment, so a view of another class
            // under this id throws ClassCastException instead of taking the break.
            AppCompatImageView buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            id = R.id.button_positive_text;
            AppCompatTextView buttonPositiveText = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveText == null) {
                break missingId;
            }

            // Lookups run in the order shown. If caller_name and mute_btn were both missing, the
            // break is taken at caller_name and only caller_name appears in the error.
            id = R.id.caller_name;
            AppCompatTextView callerName = ViewBindings.findChildViewById(rootView, id);
            if (callerName == null) {
                break missingId;
            }

            id = R.id.defendant_avatar;
            AppCompatImageView defendantAvatar = ViewBindings.findChildViewById(rootView, id);
            if (defendantAvatar == null) {
                break missingId;
            }

            id = R.id.mute_btn;
            AppCompatToggleButton muteBtn = ViewBindings.findChildViewById(rootView, id);
            if (muteBtn == null) {
                break missingId;
            }

            id = R.id.mute_btn_text;
            AppCompatTextView muteBtnText = ViewBindings.findChildViewById(rootView, id);
            if (muteBtnText == null) {
                break missingId;
            }

            id = R.id.sound_btn;
            AppCompatToggleButton soundBtn = ViewBindings.findChildViewById(rootView, id);
            if (soundBtn == null) {
                break missingId;
            }

            id = R.id.sound_btn_text;
            AppCompatTextView soundBtnText = ViewBindings.findChildViewById(rootView, id);
            if (soundBtnText == null) {
                break missingId;
            }

            id = R.id.video_btn;
            AppCompatToggleButton videoBtn = ViewBindings.findChildViewById(rootView, id);
            if (videoBtn == null) {
                break missingId;
            }

            id = R.id.video_btn_text;
            AppCompatTextView videoBtnText = ViewBindings.findChildViewById(rootView, id);
            if (videoBtnText == null) {
                break missingId;
            }

            id = R.id.video_call_title;
            AppCompatTextView videoCallTitle = ViewBindings.findChildViewById(rootView, id);
            if (videoCallTitle == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
            // ClassCastException here, even though all the lookups succeeded.
            return new FragmentOutgoingCallBinding((ConstraintLayout) rootView, buttonPositive,
                    buttonPositiveText, callerName, defendantAvatar, muteBtn, muteBtnText, soundBtn,
                    soundBtnText, videoBtn, videoBtnText, videoCallTitle);
        }
        // Yields the full resource name, e.g. "su.lanvevel.skylove:id/caller_name". A layout
        // without one of these ids fails here instead of handing out a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the views of the item_like_event layout, whose root is a ConstraintLayout.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up twenty-six
 * child views by id, in alphabetical order of their field names, and stops at the first one that
 * is absent. If all are found, it constructs the binding through the private constructor.
 * Otherwise it throws a NullPointerException naming the missing id. The root appears twice in the
 * result, as the private rootView returned by getRoot and as the public field root.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * The twenty-seven public fields all point into one inflated tree and are final. They stay tied to
 * the views bind found and cannot be reassigned.
 */
public final class ItemLikeEventBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ConstraintLayout buttonDetails;

    @NonNull
    public final HtmlTextView buttonDetailsText;

    /**
     * Guideline fields are typed as the ConstraintLayout helper class. A view of another class
     * under one of these ids makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final Guideline buttonDetailsTextGuidelineTop;

    @NonNull
    public final ConstraintLayout buttonWhen;

    @NonNull
    public final Guideline buttonWhenGuidelineLeft;

    @NonNull
    public final Guideline buttonWhenGuidelineTop;

    @NonNull
    public final HtmlTextView buttonWhenText;

    @NonNull
    public final Guideline buttonWhenTextGuidelineTop;

    @NonNull
    public final ConstraintLayout headerContainer;

    /**
     * Same instance as rootView and getRoot(). bind casts the root for this field rather than
     * looking it up.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Space tabsApproximation;

    @NonNull
    public final HtmlTextView textWhat;

    @NonNull
    public final Guideline textWhatGuidelineTop;

    @NonNull
    public final HtmlTextView textWhere;

    @NonNull
    public final Guideline textWhereGuidelineLeft;

    @NonNull
    public final Guideline textWhereGuidelineTop;

    @NonNull
    public final HtmlTextView textWhoName;

    @NonNull
    public final Guideline textWhoNameGuidelineBottom;

    @NonNull
    public final Guideline textWhoNameGuidelineRight;

    @NonNull
    public final HtmlTextView textWhoTitle;

    /**
     * Declared as a plain View, so any view class at top_gradient satisfies the lookup.
     */
    @NonNull
    public final View topGradient;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final FrameLayout userAvatarFrame;

    @NonNull
    public final Guideline userAvatarFrameGuidelineBottom;

    @NonNull
    public final Guideline userAvatarFrameGuidelineRight;

    /**
     * Looked up by its own id, separate from userAvatarFrame. Both are required, and either one
     * missing stops bind.
     */
    @NonNull
    public final FrameLayout userAvatarFrameRoot;

    /**
     * Private, so bind is the only path to an instance, and it passes only non-null views. The
     * argument order must match the field order used in the call at the end of bind.
     */
    private ItemLikeEventBinding(
            @NonNull ConstraintLayout rootView, @NonNull ImageView backgroundImage,
            @NonNull ConstraintLayout buttonDetails, @NonNull HtmlTextView buttonDetailsText,
            @NonNull Guideline buttonDetailsTextGuidelineTop,
            @NonNull ConstraintLayout buttonWhen, @NonNull Guideline buttonWhenGuidelineLeft,
            @NonNull Guideline buttonWhenGuidelineTop, @NonNull HtmlTextView buttonWhenText,
            @NonNull Guideline buttonWhenTextGuidelineTop,
            @NonNull ConstraintLayout headerContainer, @NonNull ConstraintLayout root,
            @NonNull Space tabsApproximation, @NonNull HtmlTextView textWhat,
            @NonNull Guideline textWhatGuidelineTop, @NonNull HtmlTextView textWhere,
            @NonNull Guideline textWhereGuidelineLeft, @NonNull Guideline textWhereGuidelineTop,
            @NonNull HtmlTextView textWhoName, @NonNull Guideline textWhoNameGuidelineBottom,
            @NonNull Guideline textWhoNameGuidelineRight, @NonNull HtmlTextView textWhoTitle,
            @NonNull View topGradient, @NonNull ImageView userAvatar,
            @NonNull FrameLayout userAvatarFrame,
            @NonNull Guideline userAvatarFrameGuidelineBottom,
            @NonNull Guideline userAvatarFrameGuidelineRight,
            @NonNull FrameLayout userAvatarFrameRoot) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.buttonDetails = buttonDetails;
        this.buttonDetailsText = buttonDetailsText;
        this.buttonDetailsTextGuidelineTop = buttonDetailsTextGuidelineTop;
        this.buttonWhen = buttonWhen;
        this.buttonWhenGuidelineLeft = buttonWhenGuidelineLeft;
        this.buttonWhenGuidelineTop = buttonWhenGuidelineTop;
        this.buttonWhenText = buttonWhenText;
        this.buttonWhenTextGuidelineTop = buttonWhenTextGuidelineTop;
        this.headerContainer = headerContainer;
        this.root = root;
        this.tabsApproximation = tabsApproximation;
        this.textWhat = textWhat;
        this.textWhatGuidelineTop = textWhatGuidelineTop;
        this.textWhere = textWhere;
        this.textWhereGuidelineLeft = textWhereGuidelineLeft;
        this.textWhereGuidelineTop = textWhereGuidelineTop;
        this.textWhoName = textWhoName;
        this.textWhoNameGuidelineBottom = textWhoNameGuidelineBottom;
        this.textWhoNameGuidelineRight = textWhoNameGuidelineRight;
        this.textWhoTitle = textWhoTitle;
        this.topGradient = topGradient;
        this.userAvatar = userAvatar;
        this.userAvatarFrame = userAvatarFrame;
        this.userAvatarFrameGuidelineBottom = userAvatarFrameGuidelineBottom;
        this.userAvatarFrameGuidelineRight = userAvatarFrameGuidelineRight;
        this.userAvatarFrameRoot = userAvatarFrameRoot;
    }

    /**
     * Returns the ConstraintLayout from bind, the same object as the public field root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given, so the inflater creates no layout parameters for the root, and nothing
     * is attached.
     */
    @NonNull
    public static ItemLikeEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLikeEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is never forwarded to the inflater, so bind always gets the layout's own
        // root and not the parent.
        View root = inflater.inflate(R.layout.item_like_event, parent, false);
        // A true attachToParent with a null parent calls addView on null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLikeEventBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so after a break it holds exactly the id that was not found.
        int id;
        // Breaking out of this labeled block skips the return and goes to the throw. The only
        // other way out is the return after every lookup has succeeded.
        missingId: {
            id = R.id.background_image;
            // findChildViewById returns null when no view with this id is found. That null is the
            // signal every check below tests.
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.button_details;
            ConstraintLayout buttonDetails = ViewBindings.findChildViewById(rootView, id);
            if (buttonDetails == null) {
                break missingId;
            }

            id = R.id.button_details_text;
            HtmlTextView buttonDetailsText = ViewBindings.findChildViewById(rootView, id);
            if (buttonDetailsText == null) {
                break missingId;
            }

            id = R.id.button_details_text_guideline_top;
            Guideline buttonDetailsTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonDetailsTextGuidelineTop == null) {
                break missingId;
            }

            id = R.id.button_when;
            ConstraintLayout buttonWhen = ViewBindings.findChildViewById(rootView, id);
            if (buttonWhen == null) {
                break missingId;
            }

            id = R.id.button_when_guideline_left;
            Guideline buttonWhenGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonWhenGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.button_when_guideline_top;
            Guideline buttonWhenGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonWhenGuidelineTop == null) {
                break missingId;
            }

            id = R.id.button_when_text;
            HtmlTextView buttonWhenText = ViewBindings.findChildViewById(rootView, id);
            if (buttonWhenText == null) {
                break missingId;
            }

            id = R.id.button_when_text_guideline_top;
            Guideline buttonWhenTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonWhenTextGuidelineTop == null) {
                break missingId;
            }

            id = R.id.header_container;
            ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            // Placed where "root" falls alphabetically among the field names, so it runs after
            // header_container and before tabs_approximation. It throws ClassCastException if the
            // inflated root is not a ConstraintLayout.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.tabs_approximation;
            Space tabsApproximation = ViewBindings.findChildViewById(rootView, id);
            if (tabsApproximation == null) {
                break missingId;
            }

            id = R.id.text_what;
            HtmlTextView textWhat = ViewBindings.findChildViewById(rootView, id);
            if (textWhat == null) {
                break missingId;
            }

            id = R.id.text_what_guideline_top;
            Guideline textWhatGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (textWhatGuidelineTop == null) {
                break missingId;
            }

            id = R.id.text_where;
            HtmlTextView textWhere = ViewBindings.findChildViewById(rootView, id);
            if (textWhere == null) {
                break missingId;
            }

            id = R.id.text_where_guideline_left;
            Guideline textWhereGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (textWhereGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.text_where_guideline_top;
            Guideline textWhereGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (textWhereGuidelineTop == null) {
                break missingId;
            }

            id = R.id.text_who_name;
            HtmlTextView textWhoName = ViewBindings.findChildViewById(rootView, id);
            if (textWhoName == null) {
                break missingId;
            }

            id = R.id.text_who_name_guideline_bottom;
            Guideline textWhoNameGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (textWhoNameGuidelineBottom == null) {
                break missingId;
            }

            id = R.id.text_who_name_guideline_right;
            Guideline textWhoNameGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (textWhoNameGuidelineRight == null) {
                break missingId;
            }

            id = R.id.text_who_title;
            HtmlTextView textWhoTitle = ViewBindings.findChildViewById(rootView, id);
            if (textWhoTitle == null) {
                break missingId;
            }

            id = R.id.top_gradient;
            // The only lookup with the plain View type, so it cannot fail on a type mismatch.
            View topGradient = ViewBindings.findChildViewById(rootView, id);
            if (topGradient == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_avatar_frame;
            FrameLayout userAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarFrame == null) {
                break missingId;
            }

            id = R.id.user_avatar_frame_guideline_bottom;
            Guideline userAvatarFrameGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarFrameGuidelineBottom == null) {
                break missingId;
            }

            id = R.id.user_avatar_frame_guideline_right;
            Guideline userAvatarFrameGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarFrameGuidelineRight == null) {
                break missingId;
            }

            id = R.id.user_avatar_frame_root;
            FrameLayout userAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarFrameRoot == null) {
                break missingId;
            }

            // rootView is cast again here, so the rootView and root arguments refer to the same
            // object.
            return new ItemLikeEventBinding((ConstraintLayout) rootView, backgroundImage,
                    buttonDetails, buttonDetailsText, buttonDetailsTextGuidelineTop, buttonWhen,
                    buttonWhenGuidelineLeft, buttonWhenGuidelineTop, buttonWhenText,
                    buttonWhenTextGuidelineTop, headerContainer, root, tabsApproximation, textWhat,
                    textWhatGuidelineTop, textWhere, textWhereGuidelineLeft, textWhereGuidelineTop,
                    textWhoName, textWhoNameGuidelineBottom, textWhoNameGuidelineRight,
                    textWhoTitle, topGradient, userAvatar, userAvatarFrame,
                    userAvatarFrameGuidelineBottom, userAvatarFrameGuidelineRight,
                    userAvatarFrameRoot);
        }
        // Reached only through a break. getResourceName turns the failing id into a readable name
        // such as "su.lanvevel.skylove:id/text_where".
        String missingId = rootView.getResources().getResourceName(id);
        // Because lookups stop at the first null, only one id is reported. If text_where and
        // user_avatar are both absent, the message names text_where, since it is checked first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the dialog_custom_message_two_buttons layout to typed public fields, so
 * callers reach each child without their own lookups. Either inflate overload inflates the layout
 * and hands the resulting view to bind. bind looks up every required child by id, stops at the
 * first one not found, and otherwise passes all of them to the private constructor. The binding
 * object holds only references to views in one tree. The layout root must be a ConstraintLayout,
 * since bind casts it to one and getRoot returns it as one.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Each public field is final and set once by the private constructor, so an instance always points
 * into the single view tree it was built from. Another tree needs a fresh inflate or bind.
 */
public final class DialogCustomMessageTwoButtonsBinding implements ViewBinding {
    /**
     * This is the layout root returned by getRoot. bind stores the same object in the public root
     * field as well.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout buttonNegativeContainer;

    @NonNull
    public final HtmlTextView buttonNegativeText;

    @NonNull
    public final ConstraintLayout buttonPositive;

    /**
     * This field is typed as plain View, so only View methods are available without a cast. bind
     * accepts a view of any class under this id.
     */
    @NonNull
    public final View buttonPositiveDrawableContainer;

    @NonNull
    public final Space buttonPositiveSpaceLeft;

    @NonNull
    public final Space buttonPositiveSpaceRight;

    @NonNull
    public final HtmlTextView buttonPositiveText;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final ImageView dialogBadge;

    @NonNull
    public final ConstraintLayout dialogBadgeContainer;

    @NonNull
    public final Space dialogBadgeContainerHalfSpaceBottom;

    @NonNull
    public final Space dialogBadgeContainerHalfSpaceTop;

    @NonNull
    public final ConstraintLayout dialogContainer;

    /**
     * This field is typed as Space, while its left and right siblings are Guideline. A view of
     * another class under this id makes bind throw ClassCastException, so a type change in the
     * layout must be matched here.
     */
    @NonNull
    public final Space dialogContainerGuidelineBottom;

    @NonNull
    public final Guideline dialogContainerGuidelineLeft;

    @NonNull
    public final Guideline dialogContainerGuidelineRight;

    @NonNull
    public final Space dialogContainerGuidelineTop;

    @NonNull
    public final ConstraintLayout dialogContentContainer;

    @NonNull
    public final HtmlTextView dialogText;

    /**
     * This is the same object as rootView, cast in bind rather than looked up by id.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootWrap;

    /**
     * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
     * is null here. The constructor just copies references and does no checks of its own.
     */
    private DialogCustomMessageTwoButtonsBinding(@NonNull ConstraintLayout rootView,
                                                @NonNull ConstraintLayout buttonNegativeContainer,
                                                @NonNull HtmlTextView buttonNegativeText,
                                                @NonNull ConstraintLayout buttonPositive,
                                                @NonNull View buttonPositiveDrawableContainer,
                                                @NonNull Space buttonPositiveSpaceLeft,
                                                @NonNull Space buttonPositiveSpaceRight,
                                                @NonNull HtmlTextView buttonPositiveText,
                                                @NonNull LinearLayout buttonsContainer,
                                                @NonNull ImageView dialogBadge,
                                                @NonNull ConstraintLayout dialogBadgeContainer,
                                                @NonNull Space dialogBadgeContainerHalfSpaceBottom,
                                                @NonNull Space dialogBadgeContainerHalfSpaceTop,
                                                @NonNull ConstraintLayout dialogContainer,
                                                @NonNull Space dialogContainerGuidelineBottom,
                                                @NonNull Guideline dialogContainerGuidelineLeft,
                                                @NonNull Guideline dialogContainerGuidelineRight,
                                                @NonNull Space dialogContainerGuidelineTop,
                                                @NonNull ConstraintLayout dialogContentContainer,
                                                @NonNull HtmlTextView dialogText,
                                                @NonNull ConstraintLayout root,
                                                @NonNull ConstraintLayout rootWrap) {
        this.rootView = rootView;
        this.buttonNegativeContainer = buttonNegativeContainer;
        this.buttonNegativeText = buttonNegativeText;
        this.buttonPositive = buttonPositive;
        this.buttonPositiveDrawableContainer = buttonPositiveDrawableContainer;
        this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
        this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
        this.buttonPositiveText = buttonPositiveText;
        this.buttonsContainer = buttonsContainer;
        this.dialogBadge = dialogBadge;
        this.dialogBadgeContainer = dialogBadgeContainer;
        this.dialogBadgeContainerHalfSpaceBottom = dialogBadgeContainerHalfSpaceBottom;
        this.dialogBadgeContainerHalfSpaceTop = dialogBadgeContainerHalfSpaceTop;
        this.dialogContainer = dialogContainer;
        this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
        this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
        this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
        this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
        this.dialogContentContainer = dialogContentContainer;
        this.dialogText = dialogText;
        this.root = root;
        this.rootWrap = rootWrap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // The returned view is the one inflate created or the one passed to bind.
        return rootView;
    }

    /**
     * With a null parent, no parent-derived layout parameters are applied and the view is attached
     * nowhere. The caller must place getRoot() into a container or dialog itself.
     */
    @NonNull
    public static DialogCustomMessageTwoButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static DialogCustomMessageTwoButtonsBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot forced to false lets LayoutInflater build layout
        // parameters suited to parent. It still returns the inflated root itself rather than
        // parent, which is the view bind needs.
        View root = inflater.inflate(R.layout.dialog_custom_message_two_buttons, parent, false);
        // Attaching by hand after inflation ensures that the view added to parent is the same one
        // that gets bound.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, and the first id not found ends the method with an exception.
     * The message therefore names only one missing view even when several are absent.
     */
    @NonNull
    public static DialogCustomMessageTwoButtonsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress. It is assigned before each lookup, so after a
        // break it still names the view that was not found.
        int id;
        // Every break leaves this block and falls through to the exception below. Only a complete
        // set of views reaches the return inside it.
        missingId: {
            id = R.id.button_negative_container;
            // findChildViewById searches the views below rootView. Its generic result is cast to
            // the declared local type, so a view with this id but of another class throws
            // ClassCastException instead of yielding null.
            ConstraintLayout buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegativeContainer == null) {
                break missingId;
            }

            id = R.id.button_negative_text;
            HtmlTextView buttonNegativeText = ViewBindings.findChildViewById(rootView, id);
            if (buttonNegativeText == null) {
                break missingId;
            }

            id = R.id.button_positive;
            ConstraintLayout buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
                break missingId;
            }

            id = R.id.button_positive_drawable_container;
            View buttonPositiveDrawableContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveDrawableContainer == null) {
                break missingId;
            }

            id = R.id.button_positive_space_left;
            Space buttonPositiveSpaceLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveSpaceLeft == null) {
                break missingId;
            }

            id = R.id.button_positive_space_right;
            Space buttonPositiveSpaceRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveSpaceRight == null) {
                break missingId;
            }

            id = R.id.button_positive_text;
            HtmlTextView buttonPositiveText = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveText == null) {
                break missingId;
            }

            id = R.id.buttons_container;
            LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainer == null) {
                break missingId;
            }

            id = R.id.dialog_badge;
            ImageView dialogBadge = ViewBindings.findChildViewById(rootView, id);
            if (dialogBadge == null) {
                break missingId;
            }

            id = R.id.dialog_badge_container;
            ConstraintLayout dialogBadgeContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogBadgeContainer == null) {
                break missingId;
            }

            id = R.id.dialog_badge_container_half_space_bottom;
            Space dialogBadgeContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (dialogBadgeContainerHalfSpaceBottom == null) {
                break missingId;
            }

            id = R.id.dialog_badge_container_half_space_top;
            Space dialogBadgeContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (dialogBadgeContainerHalfSpaceTop == null) {
                break missingId;
            }

            id = R.id.dialog_container;
            ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainer == null) {
                break missingId;
            }

            id = R.id.dialog_container_guideline_bottom;
            Space dialogContainerGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainerGuidelineBottom == null) {
                break missingId;
            }

            id = R.id.dialog_container_guideline_left;
            Guideline dialogContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainerGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.dialog_container_guideline_right;
            Guideline dialogContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainerGuidelineRight == null) {
                break missingId;
            }

            id = R.id.dialog_container_guideline_top;
            Space dialogContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (dialogContainerGuidelineTop == null) {
                break missingId;
            }

            id = R.id.dialog_content_container;
            ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentContainer == null) {
                break missingId;
            }

            id = R.id.dialog_text;
            HtmlTextView dialogText = ViewBindings.findChildViewById(rootView, id);
            if (dialogText == null) {
                break missingId;
            }

            // The root comes from rootView itself, so no id is set here. If rootView is not a
            // ConstraintLayout, this cast throws ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // root_wrap is looked up after the root cast, so a wrong root type fails before a
            // missing root_wrap can be reported.
            id = R.id.root_wrap;
            ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
            if (rootWrap == null) {
                break missingId;
            }

            // rootView is cast again for the private field, so rootView and root end up as the
            // same reference.
            return new DialogCustomMessageTwoButtonsBinding((ConstraintLayout) rootView,
                    buttonNegativeContainer, buttonNegativeText, buttonPositive,
                    buttonPositiveDrawableContainer, buttonPositiveSpaceLeft,
                    buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer, dialogBadge,
                    dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom,
                    dialogBadgeContainerHalfSpaceTop, dialogContainer,
                    dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
                    dialogContainerGuidelineRight, dialogContainerGuidelineTop,
                    dialogContentContainer, dialogText, root, rootWrap);
        }
        // For example, if dialog_text is absent, id still holds R.id.dialog_text, and
        // getResourceName turns it into its full package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Every missing view is reported with this exception type, and the resource name from
        // above is the only detail it carries.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the dialog_custom_we_give_test_vip layout to typed public fields, so callers
 * reach them without doing their own lookups. Both inflate overloads inflate the layout and pass
 * its root to bind. bind looks up every required child by id in a fixed order and calls the
 * private constructor only after all of them are found, so a binding that exists holds a non-null
 * view in every field. A missing child makes bind throw a NullPointerException naming that view's
 * resource. The root view is stored twice: as rootView, returned by getRoot, and as the public
 * field root.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomWeGiveTestVipBinding implements ViewBinding {
    /**
     * Backs getRoot and is the same instance as the public field root, because bind passes the one
     * cast rootView for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout buttonNegativeContainer;

    /**
     * This field, buttonPositiveText and text1 are typed HtmlTextView, while text2 is a plain
     * TextView, so only these three expose HtmlTextView's own methods.
     */
    @NonNull
    public final HtmlTextView buttonNegativeText;

    @NonNull
    public final ConstraintLayout buttonPositive;

    @NonNull
    public final ImageView buttonPositiveIcon;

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

    @NonNull
    public final Space dialogContainerGuidelineBottom;

    /**
     * The left and right fields are Guideline, but the top and bottom fields with similar names
     * are Space, matching the types bind looks them up with.
     */
    @NonNull
    public final Guideline dialogContainerGuidelineLeft;

    @NonNull
    public final Guideline dialogContainerGuidelineRight;

    @NonNull
    public final Space dialogContainerGuidelineTop;

    @NonNull
    public final ConstraintLayout dialogContentContainer;

    /**
     * Not a child found by id: this is the layout's root itself, cast in bind.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootWrap;

    @NonNull
    public final HtmlTextView text1;

    @NonNull
    public final Space text1SpaceTop;

    @NonNull
    public final TextView text2;

    @NonNull
    public final Space text2SpaceTop;

    /**
     * Stores the views as given, with no checks of its own; bind is the only caller and has
     * already confirmed each one is non-null.
     */
    private DialogCustomWeGiveTestVipBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buttonNegativeContainer,
            @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
            @NonNull ImageView buttonPositiveIcon, @NonNull Space buttonPositiveSpaceLeft,
            @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
            @NonNull LinearLayout buttonsContainer, @NonNull ImageView dialogBadge,
            @NonNull ConstraintLayout dialogBadgeContainer,
            @NonNull Space dialogBadgeContainerHalfSpaceBottom,
            @NonNull Space dialogBadgeContainerHalfSpaceTop,
            @NonNull ConstraintLayout dialogContainer,
            @NonNull Space dialogContainerGuidelineBottom,
            @NonNull Guideline dialogContainerGuidelineLeft,
            @NonNull Guideline dialogContainerGuidelineRight,
            @NonNull Space dialogContainerGuidelineTop,
            @NonNull ConstraintLayout dialogContentContainer, @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout rootWrap, @NonNull HtmlTextView text1,
            @NonNull Space text1SpaceTop, @NonNull TextView text2,
            @NonNull Space text2SpaceTop) {
        this.rootView = rootView;
        this.buttonNegativeContainer = buttonNegativeContainer;
        this.buttonNegativeText = buttonNegativeText;
        this.buttonPositive = buttonPositive;
        this.buttonPositiveIcon = buttonPositiveIcon;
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
        this.root = root;
        this.rootWrap = rootWrap;
        this.text1 = text1;
        this.text1SpaceTop = text1SpaceTop;
        this.text2 = text2;
        this.text2SpaceTop = text2SpaceTop;
    }

    /**
     * Returns the inflated top-level ConstraintLayout, the same object as root; it is attached to
     * a parent only if inflate was asked to do so.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater ignores the root's layout_ attributes from the XML, and the
     * returned view stays detached.
     */
    @NonNull
    public static DialogCustomWeGiveTestVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot set to false and adds the view itself, so the binding's root is
     * always the inflated layout and never the parent that LayoutInflater would return when
     * attaching. parent must be non-null whenever attachToParent is true, because addView is
     * called on it directly.
     */
    @NonNull
    public static DialogCustomWeGiveTestVipBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here, even though it is not attached, lets the inflater build layout
        // parameters for the root from the parent's type.
        View root = inflater.inflate(R.layout.dialog_custom_we_give_test_vip, parent, false);
        if (attachToParent) {
            // Appends the root as the parent's last child, using the layout parameters set during
            // inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view already inflated from this layout, not only one from inflate. Each step
     * assigns id before its lookup, so on failure id holds exactly the view that was not found.
     */
    @NonNull
    public static DialogCustomWeGiveTestVipBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: if the layout lacks dialog_badge, the eight lookups before it succeed, id
        // equals R.id.dialog_badge at the break, and the exception message ends with that
        // resource's name.
        missingId: {
            id = R.id.button_negative_container;
            // The generic result is assigned to the declared local type. A view with this id but
            // of another class therefore throws ClassCastException here, not the
            // NullPointerException below.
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

            id = R.id.button_positive_icon;
            ImageView buttonPositiveIcon = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveIcon == null) {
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
            // Looked up as a Space, so the layout must use a Space for this id or the assignment
            // throws ClassCastException.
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

            // No lookup is needed for the root. A rootView that is not a ConstraintLayout throws
            // ClassCastException here, but only after the eighteen lookups above have passed.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.root_wrap;
            ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
            if (rootWrap == null) {
                break missingId;
            }

            id = R.id.text_1;
            // Looked up as HtmlTextView, while text_2 below is taken as a plain TextView. Changing
            // either widget type in the layout means changing the field, the constructor parameter
            // and this local together.
            HtmlTextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.text1_space_top;
            Space text1SpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (text1SpaceTop == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.text2_space_top;
            Space text2SpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (text2SpaceTop == null) {
                break missingId;
            }

            // Reached only when every lookup returned non-null. rootView is cast a second time for
            // the private field, giving the same instance as root.
            return new DialogCustomWeGiveTestVipBinding((ConstraintLayout) rootView,
                    buttonNegativeContainer, buttonNegativeText, buttonPositive, buttonPositiveIcon,
                    buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText,
                    buttonsContainer, dialogBadge, dialogBadgeContainer,
                    dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop,
                    dialogContainer, dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
                    dialogContainerGuidelineRight, dialogContainerGuidelineTop,
                    dialogContentContainer, root, rootWrap, text1, text1SpaceTop, text2,
                    text2SpaceTop);
        }
        // Reached only through a break. getResourceName turns the int id into its qualified name
        // of the form package:id/entry, and throws Resources.NotFoundException if these resources
        // do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is how bind reports that the given view lacks one of the required
        // children, so binding a different or trimmed layout fails here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

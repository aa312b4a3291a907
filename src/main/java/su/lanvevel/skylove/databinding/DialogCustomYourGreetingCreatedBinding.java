/*
 * Binds the views of the dialog_custom_your_greeting_created layout to typed public fields through
 * the same steps as the other dialog bindings. The inflate overloads inflate the layout and pass
 * its root to bind. bind resolves nineteen children by id plus the root itself, and builds the
 * binding only after every one of them is found. The first missing id stops bind with a
 * NullPointerException carrying that id's resource name.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class DialogCustomYourGreetingCreatedBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind passes the same cast view here and into the public field root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed ImageView, so a layout widget with the arrow id of another class fails the assignment
     * in bind.
     */
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ConstraintLayout buttonPositive;

    @NonNull
    public final Space buttonPositiveSpaceLeft;

    @NonNull
    public final Space buttonPositiveSpaceRight;

    @NonNull
    public final HtmlTextView buttonPositiveText;

    @NonNull
    public final LinearLayout buttonsContainer;

    @NonNull
    public final Space buttonsContainerHalfSpaceBottom;

    @NonNull
    public final Space buttonsContainerHalfSpaceTop;

    @NonNull
    public final ImageView dialogBadge;

    @NonNull
    public final ConstraintLayout dialogBadgeContainer;

    @NonNull
    public final ConstraintLayout dialogContainer;

    /**
     * Declared as Space, unlike the Guideline-typed left and right fields, because bind looks this
     * id up as a Space.
     */
    @NonNull
    public final Space dialogContainerGuidelineBottom;

    @NonNull
    public final Guideline dialogContainerGuidelineLeft;

    @NonNull
    public final Guideline dialogContainerGuidelineRight;

    @NonNull
    public final ConstraintLayout dialogContentContainer;

    /**
     * Both dialog text fields are HtmlTextView, so the layout must keep that widget type for
     * dialog_text_1 and dialog_text_2, or bind throws ClassCastException.
     */
    @NonNull
    public final HtmlTextView dialogText1;

    @NonNull
    public final HtmlTextView dialogText2;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootWrap;

    /**
     * Typed FrameLayout. It is the last lookup in bind, so it is checked only after all the other
     * children are found.
     */
    @NonNull
    public final FrameLayout toolbarImitation;

    /**
     * Assigns the views without checking them; bind calls it only after each lookup has returned
     * non-null.
     */
    private DialogCustomYourGreetingCreatedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView arrow, @NonNull ConstraintLayout buttonPositive,
            @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
            @NonNull HtmlTextView buttonPositiveText, @NonNull LinearLayout buttonsContainer,
            @NonNull Space buttonsContainerHalfSpaceBottom,
            @NonNull Space buttonsContainerHalfSpaceTop, @NonNull ImageView dialogBadge,
            @NonNull ConstraintLayout dialogBadgeContainer,
            @NonNull ConstraintLayout dialogContainer,
            @NonNull Space dialogContainerGuidelineBottom,
            @NonNull Guideline dialogContainerGuidelineLeft,
            @NonNull Guideline dialogContainerGuidelineRight,
            @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText1,
            @NonNull HtmlTextView dialogText2, @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout rootWrap, @NonNull FrameLayout toolbarImitation) {
        this.rootView = rootView;
        this.arrow = arrow;
        this.buttonPositive = buttonPositive;
        this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
        this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
        this.buttonPositiveText = buttonPositiveText;
        this.buttonsContainer = buttonsContainer;
        this.buttonsContainerHalfSpaceBottom = buttonsContainerHalfSpaceBottom;
        this.buttonsContainerHalfSpaceTop = buttonsContainerHalfSpaceTop;
        this.dialogBadge = dialogBadge;
        this.dialogBadgeContainer = dialogBadgeContainer;
        this.dialogContainer = dialogContainer;
        this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
        this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
        this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
        this.dialogContentContainer = dialogContentContainer;
        this.dialogText1 = dialogText1;
        this.dialogText2 = dialogText2;
        this.root = root;
        this.rootWrap = rootWrap;
        this.toolbarImitation = toolbarImitation;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the inflated root ConstraintLayout, the same object as root, attached to a
        // parent only if inflate was told to attach it.
        return rootView;
    }

    @NonNull
    public static DialogCustomYourGreetingCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not applied and the view is returned
        // unattached.
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent requires a non-null parent, since addView is called on it with no null check.
     * Inflating with attachToRoot false keeps the returned binding rooted at the layout and not at
     * the parent.
     */
    @NonNull
    public static DialogCustomYourGreetingCreatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is still passed so the inflater can create the root's layout parameters from the
        // parent's type.
        View root = inflater.inflate(R.layout.dialog_custom_your_greeting_created, parent, false);
        if (attachToParent) {
            // Adds the root as the parent's last child, using the layout parameters made during
            // inflation.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any view inflated from this layout. Lookups run in a fixed order, and id is set
     * before each one so that it names the failing view.
     */
    @NonNull
    public static DialogCustomYourGreetingCreatedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        // Example: if toolbar_imitation is absent, the eighteen other lookups succeed, id is
        // R.id.toolbar_imitation at the break, and the message names that resource.
        missingId: {
            id = R.id.arrow;
            // The generic result is cast to ImageView on assignment, so a view with this id of a
            // different class throws ClassCastException instead of reaching the null check.
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.button_positive;
            ConstraintLayout buttonPositive = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositive == null) {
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

            id = R.id.buttons_container_half_space_bottom;
            Space buttonsContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainerHalfSpaceBottom == null) {
                break missingId;
            }

            id = R.id.buttons_container_half_space_top;
            Space buttonsContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonsContainerHalfSpaceTop == null) {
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

            id = R.id.dialog_content_container;
            ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
            if (dialogContentContainer == null) {
                break missingId;
            }

            id = R.id.dialog_text_1;
            HtmlTextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
            if (dialogText1 == null) {
                break missingId;
            }

            id = R.id.dialog_text_2;
            HtmlTextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogText2 == null) {
                break missingId;
            }

            // The root is taken from rootView, not looked up. A root that is not a
            // ConstraintLayout throws ClassCastException here, after the seventeen earlier lookups
            // have passed.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.root_wrap;
            ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
            if (rootWrap == null) {
                break missingId;
            }

            id = R.id.toolbar_imitation;
            FrameLayout toolbarImitation = ViewBindings.findChildViewById(rootView, id);
            if (toolbarImitation == null) {
                break missingId;
            }

            // Runs only when all nineteen lookups returned non-null; rootView is cast again for
            // the private field, giving the same instance as root.
            return new DialogCustomYourGreetingCreatedBinding((ConstraintLayout) rootView, arrow,
                    buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight,
                    buttonPositiveText, buttonsContainer, buttonsContainerHalfSpaceBottom,
                    buttonsContainerHalfSpaceTop, dialogBadge, dialogBadgeContainer,
                    dialogContainer, dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
                    dialogContainerGuidelineRight, dialogContentContainer, dialogText1,
                    dialogText2, root, rootWrap, toolbarImitation);
        }
        // Only reached through a break. getResourceName gives the qualified package:id/entry name
        // and throws Resources.NotFoundException for an id these resources do not contain.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException here means the view passed to bind lacks a required child of this
        // layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the dialog_custom_my_info layout to typed public fields: the two dialog
 * buttons, a badge, a description text, and a recycler together with a ScrollView. inflate creates
 * the tree from the layout and passes its root to bind. bind resolves each child by id in a fixed
 * order and builds the binding only when all are present; otherwise it throws with the name of the
 * first missing id. A binding holds references into one view tree. Its root has to be a
 * ConstraintLayout, as bind casts it and getRoot returns that type.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.NoScrollRecyclerView;

/**
 * The fields are public and final, and are assigned once by the private constructor. Callers read
 * them directly but cannot repoint them at another view tree.
 */
public final class DialogCustomMyInfoBinding implements ViewBinding {
    /**
     * This is the root of the inflated or bound tree returned by getRoot. bind assigns the same
     * object to the public root field.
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
     * The declared type is View, so bind accepts whatever class the layout uses under this id.
     * Callers need a cast for anything beyond View methods.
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

    /**
     * Besides the recycler fields, this is the view that sets this binding apart from the
     * two-button dialog layout. bind requires it just like the rest.
     */
    @NonNull
    public final HtmlTextView description;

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
     * The declared type is Space while the left and right fields are Guideline. bind throws
     * ClassCastException if the layout puts a view of a different class under this id.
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

    /**
     * Both the recycler and the ScrollView below are required views. bind throws if the layout
     * lacks either one, looking up the recycler first.
     */
    @NonNull
    public final NoScrollRecyclerView dialogMyInfoUserRecyclerInfo;

    @NonNull
    public final ScrollView dialogMyInfoUserRecyclerInfoScrollview;

    /**
     * This refers to the same object as rootView. bind obtains it by casting the root, not by an
     * id lookup.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootWrap;

    /**
     * Reached only from bind after every lookup has returned non-null. The constructor stores the
     * references as given and performs no validation.
     */
    private DialogCustomMyInfoBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull ConstraintLayout buttonNegativeContainer,
                                      @NonNull HtmlTextView buttonNegativeText,
                                      @NonNull ConstraintLayout buttonPositive,
                                      @NonNull View buttonPositiveDrawableContainer,
                                      @NonNull Space buttonPositiveSpaceLeft,
                                      @NonNull Space buttonPositiveSpaceRight,
                                      @NonNull HtmlTextView buttonPositiveText,
                                      @NonNull LinearLayout buttonsContainer,
                                      @NonNull HtmlTextView description, @NonNull ImageView dialogBadge,
                                      @NonNull ConstraintLayout dialogBadgeContainer,
                                      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
                                      @NonNull Space dialogBadgeContainerHalfSpaceTop,
                                      @NonNull ConstraintLayout dialogContainer,
                                      @NonNull Space dialogContainerGuidelineBottom,
                                      @NonNull Guideline dialogContainerGuidelineLeft,
                                      @NonNull Guideline dialogContainerGuidelineRight,
                                      @NonNull Space dialogContainerGuidelineTop,
                                      @NonNull ConstraintLayout dialogContentContainer,
                                      @NonNull NoScrollRecyclerView dialogMyInfoUserRecyclerInfo,
                                      @NonNull ScrollView dialogMyInfoUserRecyclerInfoScrollview,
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
        this.description = description;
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
        this.dialogMyInfoUserRecyclerInfo = dialogMyInfoUserRecyclerInfo;
        this.dialogMyInfoUserRecyclerInfoScrollview = dialogMyInfoUserRecyclerInfoScrollview;
        this.root = root;
        this.rootWrap = rootWrap;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the stored root itself, the same view held in the root field.
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching. The view gets no layout parameters from a
     * parent and must be added somewhere by the caller.
     */
    @NonNull
    public static DialogCustomMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent needs a non-null parent, since parent.addView is called without a
     * check.
     */
    @NonNull
    public static DialogCustomMyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root. The
        // parent, when given, still lets LayoutInflater produce matching layout parameters.
        View root = inflater.inflate(R.layout.dialog_custom_my_info, parent, false);
        // Adding the root manually keeps the attached view and the bound view identical.
        if (attachToParent) {
            parent.addView(root);
        }
        // If the inflated layout lacks any required child, the exception from bind propagates out
        // of inflate.
        return bind(root);
    }

    /**
     * Can also bind a tree inflated elsewhere, provided its root is a ConstraintLayout and every
     * listed id exists below it. Lookups stop at the first missing id.
     */
    @NonNull
    public static DialogCustomMyInfoBinding bind(@NonNull View rootView) {
        // Set to each id just before its lookup, so when control leaves the labeled block, it
        // identifies the view that was not found.
        int id;
        // A break skips the return and lands on the exception after this block. Only a complete
        // set of views reaches the constructor.
        missingId: {
            id = R.id.button_negative_container;
            // findChildViewById searches below rootView. The result is cast to the local
            // variable's type, so a same-id view of another class raises ClassCastException rather
            // than being treated as missing.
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

            // The description is checked before the badge views. If both are absent, the exception
            // names description only.
            id = R.id.description;
            HtmlTextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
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

            // The recycler is resolved before the ScrollView. With both missing, the reported name
            // is dialog_my_info_user_recycler_info.
            id = R.id.dialog_my_info_user_recycler_info;
            NoScrollRecyclerView dialogMyInfoUserRecyclerInfo = ViewBindings.findChildViewById(rootView, id);
            if (dialogMyInfoUserRecyclerInfo == null) {
                break missingId;
            }

            id = R.id.dialog_my_info_user_recycler_info_scrollview;
            ScrollView dialogMyInfoUserRecyclerInfoScrollview = ViewBindings.findChildViewById(rootView, id);
            if (dialogMyInfoUserRecyclerInfoScrollview == null) {
                break missingId;
            }

            // No id is assigned for the root, because it is rootView itself. A root of any class
            // other than ConstraintLayout fails this cast with ClassCastException.
            ConstraintLayout root = (ConstraintLayout) rootView;

            // This lookup comes after the root cast, so an ill-typed root fails before a missing
            // root_wrap is reported.
            id = R.id.root_wrap;
            ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
            if (rootWrap == null) {
                break missingId;
            }

            // rootView is cast once more for the private field, so the private and public root
            // references are equal.
            return new DialogCustomMyInfoBinding((ConstraintLayout) rootView,
                    buttonNegativeContainer, buttonNegativeText, buttonPositive,
                    buttonPositiveDrawableContainer, buttonPositiveSpaceLeft,
                    buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer, description,
                    dialogBadge, dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom,
                    dialogBadgeContainerHalfSpaceTop, dialogContainer,
                    dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
                    dialogContainerGuidelineRight, dialogContainerGuidelineTop,
                    dialogContentContainer, dialogMyInfoUserRecyclerInfo,
                    dialogMyInfoUserRecyclerInfoScrollview, root, rootWrap);
        }
        // For example, if the ScrollView is missing, id holds
        // R.id.dialog_my_info_user_recycler_info_scrollview, and getResourceName returns its
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Any missing view ends in this exception type, whose message carries the resource name
        // found above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

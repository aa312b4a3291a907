/*
 * Wraps the layout dialog_custom_gz_event_created in an object holding a typed reference to each
 * of its named views. It finds 22 views by id and also keeps the layout root itself. Both inflate
 * overloads inflate the layout and pass the result to bind, and bind can also be called directly
 * on a view inflated elsewhere. bind looks up every id in a fixed order and calls the private
 * constructor only when all lookups succeed; otherwise it throws, so a partly filled binding never
 * exists. All fields are final and set once, so a binding always points at the same views.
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
 * Instances come only from bind, because the constructor is private; both inflate methods end by
 * delegating to bind.
 */
public final class DialogCustomGzEventCreatedBinding implements ViewBinding {
    /**
     * The layout root, the same object that the public root field holds; getRoot returns it to
     * meet the ViewBinding contract.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The public final fields below let callers reach views directly without findViewById; in any
     * constructed binding each holds the view bind found for its id and is never null.
     */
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
    public final Space dialogBadgeContainerHalfSpaceBottom;

    @NonNull
    public final Space dialogBadgeContainerHalfSpaceTop;

    @NonNull
    public final ConstraintLayout dialogContainer;

    /**
     * Typed Space, unlike the left and right Guideline fields; the declared type must match the
     * view class the layout gives this id, because the assignment in bind casts the found view and
     * a mismatch throws ClassCastException there.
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
    public final HtmlTextView dialogText1;

    @NonNull
    public final HtmlTextView dialogText2;

    /**
     * Not looked up by id: bind casts rootView itself, so this field and getRoot() return one and
     * the same ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootWrap;

    @NonNull
    public final HtmlTextView text1;

    /**
     * Declared as plain View, so whatever view class carries the id text_divider passes the cast
     * in bind.
     */
    @NonNull
    public final View textDivider;

    private DialogCustomGzEventCreatedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
            @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
            @NonNull LinearLayout buttonsContainer,
            @NonNull Space buttonsContainerHalfSpaceBottom, @NonNull Space buttonsContainerHalfSpaceTop,
            @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
            @NonNull Space dialogBadgeContainerHalfSpaceBottom,
            @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
            @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
            @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
            @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText1,
            @NonNull HtmlTextView dialogText2, @NonNull ConstraintLayout root,
            @NonNull ConstraintLayout rootWrap, @NonNull HtmlTextView text1, @NonNull View textDivider) {
        this.rootView = rootView;
        this.buttonPositive = buttonPositive;
        this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
        this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
        this.buttonPositiveText = buttonPositiveText;
        this.buttonsContainer = buttonsContainer;
        this.buttonsContainerHalfSpaceBottom = buttonsContainerHalfSpaceBottom;
        this.buttonsContainerHalfSpaceTop = buttonsContainerHalfSpaceTop;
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
        this.dialogText1 = dialogText1;
        this.dialogText2 = dialogText2;
        this.root = root;
        this.rootWrap = rootWrap;
        this.text1 = text1;
        this.textDivider = textDivider;
    }

    /**
     * Returns the outermost view of the layout, the same view that was passed to bind, for the
     * caller to place in a dialog or window.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, so the caller must add getRoot() to a view
     * tree. Without a parent the inflater builds no layout params from the root element's layout
     * attributes.
     */
    @NonNull
    public static DialogCustomGzEventCreatedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomGzEventCreatedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, even when attachToParent is true. Inflating with true
        // would return the parent rather than the layout root, and bind needs the layout root;
        // parent is still used to build the root's layout params. When attachToParent is true,
        // parent must be non-null, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_custom_gz_event_created, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomGzEventCreatedBinding bind(@NonNull View rootView) {
        // Declared outside the nest so that when a lookup fails and control falls through to the
        // end, it still holds the id of the missing view.
        int id;
        id = R.id.button_positive;
        // Each lookup is nested inside the non-null check of the one before, so the first null
        // skips all the rest. Example: if button_positive_text is absent, the three earlier
        // lookups succeed, id is left at R.id.button_positive_text, and no later view is searched.
        ConstraintLayout buttonPositive = ViewBindings.findChildViewById(rootView, id);
        if (buttonPositive != null) {
            id = R.id.button_positive_space_left;
            Space buttonPositiveSpaceLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonPositiveSpaceLeft != null) {
                id = R.id.button_positive_space_right;
                Space buttonPositiveSpaceRight = ViewBindings.findChildViewById(rootView, id);
                if (buttonPositiveSpaceRight != null) {
                    id = R.id.button_positive_text;
                    HtmlTextView buttonPositiveText = ViewBindings.findChildViewById(rootView, id);
                    if (buttonPositiveText != null) {
                        id = R.id.buttons_container;
                        LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
                        if (buttonsContainer != null) {
                            id = R.id.buttons_container_half_space_bottom;
                            Space buttonsContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
                            if (buttonsContainerHalfSpaceBottom != null) {
                                id = R.id.buttons_container_half_space_top;
                                Space buttonsContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
                                if (buttonsContainerHalfSpaceTop != null) {
                                    id = R.id.dialog_badge;
                                    ImageView dialogBadge = ViewBindings.findChildViewById(rootView, id);
                                    if (dialogBadge != null) {
                                        id = R.id.dialog_badge_container;
                                        ConstraintLayout dialogBadgeContainer = ViewBindings.findChildViewById(rootView, id);
                                        if (dialogBadgeContainer != null) {
                                            id = R.id.dialog_badge_container_half_space_bottom;
                                            Space dialogBadgeContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
                                            if (dialogBadgeContainerHalfSpaceBottom != null) {
                                                id = R.id.dialog_badge_container_half_space_top;
                                                Space dialogBadgeContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
                                                if (dialogBadgeContainerHalfSpaceTop != null) {
                                                    id = R.id.dialog_container;
                                                    ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
                                                    if (dialogContainer != null) {
                                                        id = R.id.dialog_container_guideline_bottom;
                                                        Space dialogContainerGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
                                                        if (dialogContainerGuidelineBottom != null) {
                                                            id = R.id.dialog_container_guideline_left;
                                                            Guideline dialogContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
                                                            if (dialogContainerGuidelineLeft != null) {
                                                                id = R.id.dialog_container_guideline_right;
                                                                Guideline dialogContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
                                                                if (dialogContainerGuidelineRight != null) {
                                                                    id = R.id.dialog_container_guideline_top;
                                                                    Space dialogContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
                                                                    if (dialogContainerGuidelineTop != null) {
                                                                        id = R.id.dialog_content_container;
                                                                        ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
                                                                        if (dialogContentContainer != null) {
                                                                            id = R.id.dialog_text1;
                                                                            HtmlTextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (dialogText1 != null) {
                                                                                id = R.id.dialog_text2;
                                                                                HtmlTextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (dialogText2 != null) {
                                                                                    // The root is the view passed in, cast without any
                                                                                    // id lookup; a root that is not a ConstraintLayout
                                                                                    // throws ClassCastException here rather than the
                                                                                    // missing-view error.
                                                                                    ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                    id = R.id.root_wrap;
                                                                                    ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (rootWrap != null) {
                                                                                        id = R.id.text_1;
                                                                                        HtmlTextView text1 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (text1 != null) {
                                                                                            id = R.id.text_divider;
                                                                                            View textDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (textDivider != null) {
                                                                                                // Reached only when all 22 lookups have found a
                                                                                                // view. rootView is cast again for the private
                                                                                                // field, which gives the same object as root.
                                                                                                return new DialogCustomGzEventCreatedBinding((ConstraintLayout) rootView, buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer, buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop, dialogBadge, dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer, dialogContainerGuidelineBottom, dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogContentContainer, dialogText1, dialogText2, root, rootWrap, text1, textDivider);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Turns the id left over from the failed lookup into its resource name in the form
        // package:type/entry. For example, when only the divider is missing, the message ends in
        // id/text_divider.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by throwing NullPointerException rather than by returning
        // null, so callers never get a binding with absent views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

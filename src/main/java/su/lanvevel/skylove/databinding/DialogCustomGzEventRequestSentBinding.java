/*
 * Binds the layout dialog_custom_gz_event_request_sent to typed view references: 20 views found by
 * id, plus the root itself. Either inflate overload inflates the layout and hands it to bind, or
 * bind can be used on a view that already exists. bind resolves the ids one after another and
 * builds the object only when all of them are present; otherwise it throws, so every public field
 * of a returned binding is non-null. It follows the same lookup path as the event-created dialog
 * binding, except that it has a single dialogText and no text divider.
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
 * The constructor is private, so an instance can be obtained only through inflate or bind.
 */
public final class DialogCustomGzEventRequestSentBinding implements ViewBinding {
    /**
     * Handed out through getRoot and holds the same object as the public root field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public final field below refers to one view that bind located, and none is null in a
     * constructed binding.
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
     * Space type, while the left and right fields are Guideline. The class the layout gives this
     * id must match, since bind's assignment casts the result and throws ClassCastException on a
     * mismatch.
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
     * The one dialog body text, found under the id dialog_text; where the other dialog binding has
     * two texts, this one has only this field.
     */
    @NonNull
    public final HtmlTextView dialogText;

    /**
     * Filled from rootView itself rather than by an id lookup, so it is identical to what getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final ConstraintLayout rootWrap;

    @NonNull
    public final HtmlTextView text1;

    /**
     * Only stores the references. Checking happens beforehand in bind, which calls this only once
     * every view has been found.
     */
    private DialogCustomGzEventRequestSentBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
            @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
            @NonNull LinearLayout buttonsContainer,
            @NonNull Space buttonsContainerHalfSpaceBottom, @NonNull Space buttonsContainerHalfSpaceTop,
            @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
            @NonNull Space dialogBadgeContainerHalfSpaceBottom,
            @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
            @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
            @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
            @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText,
            @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap,
            @NonNull HtmlTextView text1) {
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
        this.dialogText = dialogText;
        this.root = root;
        this.rootWrap = rootWrap;
        this.text1 = text1;
    }

    /**
     * Gives the outermost layout view, the one bind received, for the caller to show.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * No parent is given and nothing is attached; the caller must add getRoot() to a view tree
     * itself. The root element's layout attributes get no layout params from the inflater in this
     * case.
     */
    @NonNull
    public static DialogCustomGzEventRequestSentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomGzEventRequestSentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating always uses attachToRoot false, because true would make the inflater return
        // the parent instead of the layout root that bind expects. Attaching is done by addView
        // below, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_custom_gz_event_request_sent, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCustomGzEventRequestSentBinding bind(@NonNull View rootView) {
        // Kept outside the nested checks, so that after a failed lookup it still names the view
        // that could not be found.
        int id;
        id = R.id.button_positive;
        // The order of the lookups is fixed, and a null stops the chain at once. Example: if
        // dialog_badge is missing, the seven earlier views are found, id stays R.id.dialog_badge,
        // and the twelve remaining lookups never run.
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
                                                                            id = R.id.dialog_text;
                                                                            HtmlTextView dialogText = ViewBindings.findChildViewById(rootView, id);
                                                                            if (dialogText != null) {
                                                                                // Cast directly from the argument instead of looked
                                                                                // up; if the given root is not a ConstraintLayout,
                                                                                // this throws ClassCastException before root_wrap is
                                                                                // searched.
                                                                                ConstraintLayout root = (ConstraintLayout) rootView;
                                                                                id = R.id.root_wrap;
                                                                                ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
                                                                                if (rootWrap != null) {
                                                                                    id = R.id.text_1;
                                                                                    HtmlTextView text1 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (text1 != null) {
                                                                                        // Reached only after all 20 lookups have succeeded;
                                                                                        // the same rootView is cast once more for the
                                                                                        // private field.
                                                                                        return new DialogCustomGzEventRequestSentBinding((ConstraintLayout) rootView, buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer, buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop, dialogBadge, dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer, dialogContainerGuidelineBottom, dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogContentContainer, dialogText, root, rootWrap, text1);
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
        // Resolves the id kept from the failed step into its full resource name,
        // package:type/entry. For example, a missing root_wrap yields a name ending in
        // id/root_wrap.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing with NullPointerException instead of returning null guarantees that callers
        // never hold a binding with a missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

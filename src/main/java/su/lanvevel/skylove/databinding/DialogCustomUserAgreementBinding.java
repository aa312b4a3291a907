/*
 * Holds typed references to the views of the user-agreement dialog layout, so callers can reach
 * each view without their own lookups. The static inflate methods build the view tree from
 * R.layout.dialog_custom_user_agreement and pass it to bind. bind finds each required child by ID
 * in a fixed order and passes them all to the private constructor. If any lookup returns null,
 * bind throws rather than returning a partial binding, so every public field of a returned
 * instance is non-null. The outer view must be a ConstraintLayout, since bind casts it to one.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.UnderlineTextView;

/**
 * Binds the {@code R.layout.dialog_custom_user_agreement} layout to
 * direct references to the views with ID attributes in that resource.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public final class DialogCustomUserAgreementBinding implements ViewBinding
{
    // The view passed to bind, cast to ConstraintLayout and returned by getRoot; it is the same
    // object as the public root field.
    private final ConstraintLayout rootView;

    public final CheckBox ageApproveCb; //The field mapped to the view with R.id.age_approve_cb.

    public final AppCompatButton buttonNegativeContainer; //The field mapped to the view with R.id.button_negative_container.

    public final AppCompatButton buttonPositive; //The field mapped to the view with R.id.button_positive.

    public final LinearLayout buttonsContainer; //The field mapped to the view with R.id.buttons_container.

    public final ImageView dialogBadge; //The field mapped to the view with R.id.dialog_badge.

    public final ConstraintLayout dialogContainer; //The field mapped to the view with R.id.dialog_container.

    public final Guideline dialogContainerGuidelineLeft; //The field mapped to the view with R.id.dialog_container_guideline_left.

    public final Guideline dialogContainerGuidelineRight; //The field mapped to the view with R.id.dialog_container_guideline_right.

    public final ConstraintLayout dialogContentContainer; //The field mapped to the view with R.id.dialog_content_container.

    public final HtmlTextView dialogText1; //The field mapped to the view with R.id.dialog_text1.

    public final UnderlineTextView dialogText2; //The field mapped to the view with R.id.dialog_text2.

    public final LinearLayout dialogTextsCollapsedContainer; //The field mapped to the view with R.id.dialog_texts_collapsed_container.

    public final LinearLayout dialogTextsExpandedContainer; //The field mapped to the view with R.id.dialog_texts_expanded_container.

    // Holds the same object as rootView, exposed as a public field as well as through getRoot.
    public final ConstraintLayout root; //The root view of the layout itself.

    public final WebView webView; //The field mapped to the view with R.id.web_view.

    // Private, so instances come only from bind, which has already rejected any null view; the
    // constructor only stores each reference and does no lookups of its own.
    private DialogCustomUserAgreementBinding(
            ConstraintLayout rootView,
            final CheckBox ageApproveCb,
            final AppCompatButton buttonNegativeContainer,
            final AppCompatButton buttonPositive,
            final LinearLayout buttonsContainer,
            final ImageView dialogBadge,
            final ConstraintLayout dialogContainer,
            final Guideline dialogContainerGuidelineLeft,
            final Guideline dialogContainerGuidelineRight,
            final ConstraintLayout dialogContentContainer,
            final HtmlTextView dialogText1,
            final UnderlineTextView dialogText2,
            final LinearLayout dialogTextsCollapsedContainer,
            final LinearLayout dialogTextsExpandedContainer,
            final ConstraintLayout root,
            final WebView webView
    ) {
        this.rootView = rootView;
        this.ageApproveCb = ageApproveCb;
        this.buttonNegativeContainer = buttonNegativeContainer;
        this.buttonPositive = buttonPositive;
        this.buttonsContainer = buttonsContainer;
        this.dialogBadge = dialogBadge;
        this.dialogContainer = dialogContainer;
        this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
        this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
        this.dialogContentContainer = dialogContentContainer;
        this.dialogText1 = dialogText1;
        this.dialogText2 = dialogText2;
        this.dialogTextsCollapsedContainer = dialogTextsCollapsedContainer;
        this.dialogTextsExpandedContainer = dialogTextsExpandedContainer;
        this.root = root;
        this.webView = webView;
    }

    // Returns the view that was passed to bind; every other field except root is a view found
    // beneath it.
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    // Inflates with attachToRoot false, so parent only supplies layout parameters, then adds the
    // view to parent when attachToParent is true. parent must not be null when attachToParent is
    // true, because parent.addView is then called on it.
    public static DialogCustomUserAgreementBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        final View view = inflater.inflate(R.layout.dialog_custom_user_agreement, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    // With no parent, the inflated root gets no layout parameters from a container and is attached
    // nowhere; the caller must add getRoot to a window or view itself.
    public static DialogCustomUserAgreementBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    // Each lookup is nested inside the previous null check, so the method returns only when all
    // fourteen ID lookups succeed; otherwise control leaves the labeled block and reaches the
    // throw below.
    public static DialogCustomUserAgreementBinding bind(View view) {

        //region findChildViewById
        int id;
        // id always holds the ID of the most recent lookup, so when one fails, id names the first
        // missing view. For example, if dialog_text2 is absent, id is R.id.dialog_text2 and the
        // views after it are never searched.
        missingId: {
            id = R.id.age_approve_cb;
            CheckBox  ageApproveCb = ViewBindings.findChildViewById(view, id);
            if(ageApproveCb != null) {
                id = R.id.button_negative_container;
                AppCompatButton  buttonNegativeContainer = ViewBindings.findChildViewById(view, id);
                if(buttonNegativeContainer != null) {
                    id = R.id.button_positive;
                    AppCompatButton  buttonPositive = ViewBindings.findChildViewById(view, id);
                    if(buttonPositive != null) {
                        id = R.id.buttons_container;
                        LinearLayout  buttonsContainer = ViewBindings.findChildViewById(view, id);
                        if(buttonsContainer != null) {
                            id = R.id.dialog_badge;
                            ImageView  dialogBadge = ViewBindings.findChildViewById(view, id);
                            if(dialogBadge != null) {
                                id = R.id.dialog_container;
                                ConstraintLayout  dialogContainer = ViewBindings.findChildViewById(view, id);
                                if(dialogContainer != null) {
                                    id = R.id.dialog_container_guideline_left;
                                    Guideline  dialogContainerGuidelineLeft = ViewBindings.findChildViewById(view, id);
                                    if(dialogContainerGuidelineLeft != null) {
                                        id = R.id.dialog_container_guideline_right;
                                        Guideline  dialogContainerGuidelineRight = ViewBindings.findChildViewById(view, id);
                                        if(dialogContainerGuidelineRight != null) {
                                            id = R.id.dialog_content_container;
                                            ConstraintLayout  dialogContentContainer = ViewBindings.findChildViewById(view, id);
                                            if(dialogContentContainer != null) {
                                                id = R.id.dialog_text1;
                                                HtmlTextView  dialogText1 = ViewBindings.findChildViewById(view, id);
                                                if(dialogText1 != null) {
                                                    id = R.id.dialog_text2;
                                                    UnderlineTextView  dialogText2 = ViewBindings.findChildViewById(view, id);
                                                    if(dialogText2 != null) {
                                                        id = R.id.dialog_texts_collapsed_container;
                                                        LinearLayout  dialogTextsCollapsedContainer = ViewBindings.findChildViewById(view, id);
                                                        if(dialogTextsCollapsedContainer != null) {
                                                            id = R.id.dialog_texts_expanded_container;
                                                            LinearLayout  dialogTextsExpandedContainer = ViewBindings.findChildViewById(view, id);
                                                            if(dialogTextsExpandedContainer != null) {
                                                                // Cast rather than looked up, because root is the
                                                                // view given to bind itself. If that view is not a
                                                                // ConstraintLayout, this throws ClassCastException
                                                                // instead of the missing-view error, and only after
                                                                // the thirteen lookups above have succeeded.
                                                                final ConstraintLayout root = (ConstraintLayout) view;
                                                                id = R.id.web_view;
                                                                WebView  webView = ViewBindings.findChildViewById(view, id);
                                                                if(webView != null) {
                                                                    // Reached only when every lookup found its view;
                                                                    // view is cast again here for rootView, so rootView
                                                                    // and root end up as the same object.
                                                                    return new DialogCustomUserAgreementBinding((ConstraintLayout) view, ageApproveCb, buttonNegativeContainer, buttonPositive, buttonsContainer, dialogBadge, dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContentContainer, dialogText1, dialogText2, dialogTextsCollapsedContainer, dialogTextsExpandedContainer, root, webView);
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

        // Reached only when some lookup returned null; getResourceName gives the full name of id
        // in package:type/entry form, so the message points at the exact view absent from the
        // layout.
        final String missingResourceName = view.getResources().getResourceName(id);
        final String errorMessage = "Missing required view with ID: ".concat(missingResourceName);
        throw new NullPointerException(errorMessage);
        //endregion


    }
}

/*
 * Binds the dialog_custom_leave_suggestion_new layout, whose top view is a RelativeLayout, to
 * final fields for its card, close control, two buttons, guidelines, text views and the suggestion
 * edit field with its clear icon. inflate creates the tree and passes its root to bind; bind
 * resolves each id in turn and constructs the object only when none is missing, otherwise throwing
 * with the first absent id's resource name. No state is kept beyond the view references, and
 * getRoot returns the RelativeLayout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Has no public root field, so the top view is reachable only through getRoot.
 */
public final class DialogCustomLeaveSuggestionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final ConstraintLayout btnCloseCross;

  /**
   * Typed Button despite the container name, so bind expects a Button under
   * button_negative_container and fails with ClassCastException on any other view class.
   */
  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final Guideline cardviewGuidelineLeft;

  @NonNull
  public final Guideline cardviewGuidelineRight;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatEditText dialogCustomLeaveASuggestionEdit;

  @NonNull
  public final ImageView dialogCustomLeaveASuggestionEditBtnClear;

  @NonNull
  public final ConstraintLayout dialogCustomLeaveASuggestionEditContainer;

  /**
   * Looked up by id like any other child, so it is a descendant of the RelativeLayout root, not
   * the root itself.
   */
  @NonNull
  public final CardView rootCardview;

  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final HtmlTextView title;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance; it stores the
   * references unchanged.
   */
  private DialogCustomLeaveSuggestionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull ConstraintLayout btnCloseCross,
      @NonNull Button buttonNegativeContainer, @NonNull Button buttonPositive,
      @NonNull Guideline cardviewGuidelineLeft, @NonNull Guideline cardviewGuidelineRight,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatEditText dialogCustomLeaveASuggestionEdit,
      @NonNull ImageView dialogCustomLeaveASuggestionEditBtnClear,
      @NonNull ConstraintLayout dialogCustomLeaveASuggestionEditContainer,
      @NonNull CardView rootCardview, @NonNull HtmlTextView text,
      @NonNull ConstraintLayout textContainer, @NonNull HtmlTextView title) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonPositive = buttonPositive;
    this.cardviewGuidelineLeft = cardviewGuidelineLeft;
    this.cardviewGuidelineRight = cardviewGuidelineRight;
    this.content = content;
    this.dialogCustomLeaveASuggestionEdit = dialogCustomLeaveASuggestionEdit;
    this.dialogCustomLeaveASuggestionEditBtnClear = dialogCustomLeaveASuggestionEditBtnClear;
    this.dialogCustomLeaveASuggestionEditContainer = dialogCustomLeaveASuggestionEditContainer;
    this.rootCardview = rootCardview;
    this.text = text;
    this.textContainer = textContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomLeaveSuggestionNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must place the returned root into
    // a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomLeaveSuggestionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own root comes back; when attachToParent is true,
    // parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_custom_leave_suggestion_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same labeled-block scheme as the other bindings: id is set before each lookup, the first null
   * breaks out, and the code after the block reports that id.
   */
  @NonNull
  public static DialogCustomLeaveSuggestionNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so when several ids are missing the exception names this one before any
      // later id.
      id = R.id.appCompatImageView2;
      AppCompatImageView appCompatImageView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      ConstraintLayout btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_negative_container;
      Button buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeContainer == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.cardview_guideline_left;
      Guideline cardviewGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.cardview_guideline_right;
      Guideline cardviewGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGuidelineRight == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_custom_leave_a_suggestion_edit;
      AppCompatEditText dialogCustomLeaveASuggestionEdit = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomLeaveASuggestionEdit == null) {
        break missingId;
      }

      id = R.id.dialog_custom_leave_a_suggestion_edit_btn_clear;
      ImageView dialogCustomLeaveASuggestionEditBtnClear = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomLeaveASuggestionEditBtnClear == null) {
        break missingId;
      }

      id = R.id.dialog_custom_leave_a_suggestion_edit_container;
      ConstraintLayout dialogCustomLeaveASuggestionEditContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomLeaveASuggestionEditContainer == null) {
        break missingId;
      }

      id = R.id.root_cardview;
      CardView rootCardview = ViewBindings.findChildViewById(rootView, id);
      if (rootCardview == null) {
        break missingId;
      }

      // The id text is resolved through the same search as every other view here; a match of
      // another class than HtmlTextView fails at the assignment.
      id = R.id.text;
      HtmlTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title;
      HtmlTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // fails with ClassCastException even when every child was found.
      return new DialogCustomLeaveSuggestionNewBinding((RelativeLayout) rootView,
          appCompatImageView2, btnCloseCross, buttonNegativeContainer, buttonPositive,
          cardviewGuidelineLeft, cardviewGuidelineRight, content,
          dialogCustomLeaveASuggestionEdit, dialogCustomLeaveASuggestionEditBtnClear,
          dialogCustomLeaveASuggestionEditContainer, rootCardview, text, textContainer, title);
    }
    // Converts the failing id into its full resource name for the message; reached only through a
    // break, never after a successful construction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

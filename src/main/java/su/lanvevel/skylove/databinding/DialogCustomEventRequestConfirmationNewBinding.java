/*
 * Holds typed references to the views of the dialog_custom_event_request_confirmation_new layout,
 * so callers reach the close cross, both buttons, the title and the HTML text without their own id
 * lookups. Both inflate overloads build that layout and hand the resulting tree to bind. bind
 * resolves twelve required child ids in a fixed order and passes them, with the top-level view, to
 * the private constructor. After construction every field is final, so the object only hands out
 * the references found at bind time. A layout that lacks any listed id fails inside bind rather
 * than when the view is first used.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomEventRequestConfirmationNewBinding implements ViewBinding {
  /**
   * The inflated top-level view, kept private and returned by getRoot; it is a different view from
   * the public root field below.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageView cloudsForegroundImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * Child ConstraintLayout with id R.id.root, found inside rootView; it is not the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The view with id R.id.text must be an HtmlTextView or a subclass of it, otherwise the
   * assignment from findChildViewById in bind throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Only reached from bind after every lookup returned a non-null view, so each field is set
   * exactly once and holds a non-null view.
   */
  private DialogCustomEventRequestConfirmationNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull Button buttonNegativeContainer,
      @NonNull Button buttonPositive, @NonNull ImageView cloudsForegroundImageView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull CardView dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull ConstraintLayout root,
      @NonNull HtmlTextView text, @NonNull ConstraintLayout textContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonPositive = buttonPositive;
    this.cloudsForegroundImageView = cloudsForegroundImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.root = root;
    this.text = text;
    this.textContainer = textContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEventRequestConfirmationNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventRequestConfirmationNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: parent only supplies layout parameters, and attaching is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_custom_event_request_confirmation_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the views are resolved from the same tree whether or not
    // it was added to parent.
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as its top-level view is a RelativeLayout
   * that contains every id looked up below.
   */
  @NonNull
  public static DialogCustomEventRequestConfirmationNewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Each failed lookup jumps past the return to the throw, and lookups stop at the first missing
    // id: with both button_positive and title_text absent, the message names only button_positive.
    missingId: {
      id = R.id.btn_close_cross;
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.clouds_foreground_image_view;
      ImageView cloudsForegroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (cloudsForegroundImageView == null) {
        break missingId;
      }

      id = R.id.content_constraint_layout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      CardView dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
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

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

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

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the top-level view to be a RelativeLayout; any other type throws
      // ClassCastException here, even after all lookups succeeded.
      return new DialogCustomEventRequestConfirmationNewBinding((RelativeLayout) rootView,
          btnCloseCross, buttonNegativeContainer, buttonPositive, cloudsForegroundImageView,
          contentConstraintLayout, dialogContainer, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, root, text, textContainer, titleText);
    }
    // getResourceName gives the full package:type/entry name of the missing id, so the message
    // points straight at the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

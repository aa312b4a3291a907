/*
 * Wraps an inflated dialog_custom_leave_suggestion layout in an object whose final fields hold
 * direct references to its buttons, badge, spacing views, guidelines, suggestion edit field with
 * its clear icon, and text views, so callers avoid repeated id lookups. Control enters through
 * inflate, which builds the view tree from the layout resource and hands its root to bind, or
 * through bind directly with a tree inflated elsewhere. bind resolves each required id beneath the
 * root and only then calls the private constructor, so an instance exists only when all of those
 * views were found; otherwise it throws, naming the first missing id. The object keeps no state
 * beyond these references, and getRoot returns the tree's top view.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Every reference field is final and set once by the constructor, and none can be null because
 * bind never constructs the object after a failed lookup.
 */
public final class DialogCustomLeaveSuggestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonNegativeContainer;

  @NonNull
  public final HtmlTextView buttonNegativeText;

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
   * Typed Space despite the guideline name, so the layout must put a view assignable to Space
   * under this id or bind fails with ClassCastException.
   */
  @NonNull
  public final Space dialogContainerGuidelineBottom;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * Also typed Space, while the left and right guidelines are Guideline; bind checks each of the
   * four under its own id.
   */
  @NonNull
  public final Space dialogContainerGuidelineTop;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final AppCompatEditText dialogCustomLeaveASuggestionEdit;

  @NonNull
  public final ImageView dialogCustomLeaveASuggestionEditBtnClear;

  @NonNull
  public final ConstraintLayout dialogCustomLeaveASuggestionEditContainer;

  @NonNull
  public final HtmlTextView dialogText;

  /**
   * Same object as rootView, assigned in bind by casting the root rather than by an id lookup, so
   * it never goes through a missing-view check.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Private so that instances come only from bind, after every argument has been checked non-null;
   * it only stores references and does no work on the views.
   */
  private DialogCustomLeaveSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText, @NonNull LinearLayout buttonsContainer,
      @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer,
      @NonNull AppCompatEditText dialogCustomLeaveASuggestionEdit,
      @NonNull ImageView dialogCustomLeaveASuggestionEditBtnClear,
      @NonNull ConstraintLayout dialogCustomLeaveASuggestionEditContainer,
      @NonNull HtmlTextView dialogText, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap) {
    this.rootView = rootView;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonNegativeText = buttonNegativeText;
    this.buttonPositive = buttonPositive;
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
    this.dialogCustomLeaveASuggestionEdit = dialogCustomLeaveASuggestionEdit;
    this.dialogCustomLeaveASuggestionEditBtnClear = dialogCustomLeaveASuggestionEditBtnClear;
    this.dialogCustomLeaveASuggestionEditContainer = dialogCustomLeaveASuggestionEditContainer;
    this.dialogText = dialogText;
    this.root = root;
    this.rootWrap = rootWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type to ConstraintLayout, so callers can use layout methods
    // on the root without a cast.
    return rootView;
  }

  @NonNull
  public static DialogCustomLeaveSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params from a container and is not
    // attached anywhere; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root gets layout params that fit it, then attaches
   * separately when attachToParent is true; parent must be non-null in that case because addView
   * is called on it.
   */
  @NonNull
  public static DialogCustomLeaveSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout's own root instead of parent, which
    // is the view bind needs as its starting point.
    View root = inflater.inflate(R.layout.dialog_custom_leave_suggestion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in a fixed order and leaves the labeled block at the first
   * miss; id is set before each lookup, so after a break it names the view that failed. Example:
   * if button_positive is absent while the two earlier lookups succeed, id equals
   * R.id.button_positive and the message ends with that resource's full name.
   */
  @NonNull
  public static DialogCustomLeaveSuggestionBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can be reported
    // after it.
    int id;
    // The label and the String declared after the block share a name but live in separate Java
    // namespaces, so they do not clash.
    missingId: {
      id = R.id.button_negative_container;
      // findChildViewById returns null when no view beneath rootView carries the id; its generic
      // result is cast to the declared type, so a view of another class fails with
      // ClassCastException instead of reaching the null check.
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

      id = R.id.dialog_text;
      HtmlTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a layout whose top view is not a ConstraintLayout
      // fails here with ClassCastException; id still holds R.id.dialog_text at this point but
      // matters only if a later lookup breaks.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the same view is passed twice, once as rootView
      // and once as root.
      return new DialogCustomLeaveSuggestionBinding((ConstraintLayout) rootView,
          buttonNegativeContainer, buttonNegativeText, buttonPositive, buttonPositiveSpaceLeft,
          buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer, dialogBadge,
          dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop,
          dialogContainer, dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogContentContainer,
          dialogCustomLeaveASuggestionEdit, dialogCustomLeaveASuggestionEditBtnClear,
          dialogCustomLeaveASuggestionEditContainer, dialogText, root, rootWrap);
    }
    // Runs only after a break; getResourceName turns the numeric id into its package:type/name
    // form for the message, and throws Resources.NotFoundException itself if the id is unknown to
    // the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time with this message, not
    // later when a caller first touches the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_custom_show_user_on_map_not_vip_has_tries layout to typed fields
 * so callers can reach them without their own findViewById calls. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view to bind. Both paths end
 * in bind, which looks up each child by id in a fixed order and builds the instance only when
 * every lookup succeeds. The finished object holds no state beyond these view references, which do
 * not change after construction.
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

public final class DialogCustomShowUserOnMapNotVipHasTriesBinding implements ViewBinding {
  /**
   * The inflated top-level view, returned by getRoot; it is the same object as the public root
   * field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container for the get-VIP button; its icon, side spaces and text below are looked up as
   * separate views inside the same root.
   */
  @NonNull
  public final ConstraintLayout buttonGetVipContainer;

  @NonNull
  public final ImageView buttonGetVipIcon;

  @NonNull
  public final Space buttonGetVipSpaceLeft;

  @NonNull
  public final Space buttonGetVipSpaceRight;

  @NonNull
  public final HtmlTextView buttonGetVipText;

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

  /**
   * Found by its own id like every other view here, so it must exist in the layout even if nothing
   * else refers to it.
   */
  @NonNull
  public final Space buttonsContainerBottomButtonHalfSpaceBottom;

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
   * Looked up and typed as a Space, while the left and right ones are Guidelines; the layout must
   * use matching view classes or bind fails.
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
   * Holds the same object as rootView, obtained by casting the view passed to bind rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by the root_wrap id below the root, so it is a separate view from root.
   */
  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private DialogCustomShowUserOnMapNotVipHasTriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonGetVipContainer, @NonNull ImageView buttonGetVipIcon,
      @NonNull Space buttonGetVipSpaceLeft, @NonNull Space buttonGetVipSpaceRight,
      @NonNull HtmlTextView buttonGetVipText, @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText, @NonNull LinearLayout buttonsContainer,
      @NonNull Space buttonsContainerBottomButtonHalfSpaceBottom, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap) {
    this.rootView = rootView;
    this.buttonGetVipContainer = buttonGetVipContainer;
    this.buttonGetVipIcon = buttonGetVipIcon;
    this.buttonGetVipSpaceLeft = buttonGetVipSpaceLeft;
    this.buttonGetVipSpaceRight = buttonGetVipSpaceRight;
    this.buttonGetVipText = buttonGetVipText;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonNegativeText = buttonNegativeText;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerBottomButtonHalfSpaceBottom = buttonsContainerBottomButtonHalfSpaceBottom;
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

  /**
   * Satisfies ViewBinding by returning the view bind received, already typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes are not resolved against any
   * container and the view is not attached anywhere.
   */
  @NonNull
  public static DialogCustomShowUserOnMapNotVipHasTriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomShowUserOnMapNotVipHasTriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams for the root from it, but
    // attaching is left to the next step so the inflated root, not the parent, is what reaches
    // bind.
    View root = inflater.inflate(R.layout.dialog_custom_show_user_on_map_not_vip_has_tries, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding the freshly inflated root means a layout lacking any required id fails here, right
    // after inflation.
    return bind(root);
  }

  /**
   * Checks the 25 id-based views one by one and stops at the first lookup that returns null. For
   * example, if both button_get_vip_icon and dialog_text are absent, only button_get_vip_icon is
   * reported, because it is checked earlier. A view that exists but has a different class fails
   * the cast at its assignment with a ClassCastException.
   */
  @NonNull
  public static DialogCustomShowUserOnMapNotVipHasTriesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still holding the failed lookup's id. The code after the
    // block runs only on such a break, because the block otherwise ends in a return.
    missingId: {
      id = R.id.button_get_vip_container;
      ConstraintLayout buttonGetVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipContainer == null) {
        break missingId;
      }

      id = R.id.button_get_vip_icon;
      ImageView buttonGetVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipIcon == null) {
        break missingId;
      }

      id = R.id.button_get_vip_space_left;
      Space buttonGetVipSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipSpaceLeft == null) {
        break missingId;
      }

      id = R.id.button_get_vip_space_right;
      Space buttonGetVipSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipSpaceRight == null) {
        break missingId;
      }

      id = R.id.button_get_vip_text;
      HtmlTextView buttonGetVipText = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipText == null) {
        break missingId;
      }

      id = R.id.button_negative_container;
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

      id = R.id.buttons_container_bottom_button_half_space_bottom;
      Space buttonsContainerBottomButtonHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerBottomButtonHalfSpaceBottom == null) {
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

      // The view passed in must itself be a ConstraintLayout. Because this cast runs before the
      // root_wrap lookup, a root of another class fails with a ClassCastException, not with the
      // missing-view message.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // Every argument here is non-null, so the @NonNull fields hold in every instance; root and
      // rootView receive the same object.
      return new DialogCustomShowUserOnMapNotVipHasTriesBinding((ConstraintLayout) rootView,
          buttonGetVipContainer, buttonGetVipIcon, buttonGetVipSpaceLeft, buttonGetVipSpaceRight,
          buttonGetVipText, buttonNegativeContainer, buttonNegativeText, buttonPositive,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer,
          buttonsContainerBottomButtonHalfSpaceBottom, dialogBadge, dialogBadgeContainer,
          dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogContainerGuidelineTop, dialogContentContainer, dialogText, root, rootWrap);
    }
    // Converts the numeric id to its full resource name in package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

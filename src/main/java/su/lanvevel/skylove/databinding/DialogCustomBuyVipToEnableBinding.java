/*
 * Binds the views of the dialog_custom_buy_vip_to_enable layout to typed final fields. The inflate
 * overloads build the tree and pass it to bind, and bind can also take a tree that was inflated
 * elsewhere. bind checks twenty required children by ID and uses the top view itself for the root
 * field, so root and getRoot return the same ConstraintLayout. The top view must be a
 * ConstraintLayout; a missing child stops bind with an exception that names its ID.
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
 * Created only through bind, since the constructor is private; the fields are final, so a binding
 * always refers to one tree.
 */
public final class DialogCustomBuyVipToEnableBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonNegativeContainer;

  @NonNull
  public final HtmlTextView buttonNegativeText;

  /**
   * Declared as a ConstraintLayout, not a Button, so the view with ID button_positive must be a
   * ConstraintLayout or a subclass of it.
   */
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

  /**
   * Held as a Space despite its name, so the view with ID dialog_container_guideline_bottom must
   * be a Space, or the lookup throws ClassCastException.
   */
  @NonNull
  public final Space dialogContainerGuidelineBottom;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * Also a Space, with the same type rule as dialogContainerGuidelineBottom.
   */
  @NonNull
  public final Space dialogContainerGuidelineTop;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final HtmlTextView dialogText;

  /**
   * The same instance as rootView, taken from the top view with no lookup, so root == getRoot()
   * always holds.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * A child found by R.id.root_wrap; unlike root, it is looked up beneath the top view.
   */
  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Stores the views and does no checking; bind has already verified each one.
   */
  private DialogCustomBuyVipToEnableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
      @NonNull ImageView buttonPositiveIcon, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop, @NonNull ConstraintLayout dialogContentContainer,
      @NonNull HtmlTextView dialogText, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap) {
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
    this.dialogText = dialogText;
    this.root = root;
    this.rootWrap = rootWrap;
  }

  /**
   * Returns the ConstraintLayout given to bind, the same object that is stored in root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the top view gets no parent-derived layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogCustomBuyVipToEnableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only for layout params, with attachToRoot false; attaching is
   * done separately by addView, and that needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static DialogCustomBuyVipToEnableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_buy_vip_to_enable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows the optional addView, so a failing bind leaves the view already attached to
    // parent.
    return bind(root);
  }

  /**
   * The tree needs the twenty IDs looked up below among the children of rootView; root needs no
   * ID, since it is the top view.
   */
  @NonNull
  public static DialogCustomBuyVipToEnableBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    // Example: with dialog_badge missing, id holds R.id.dialog_badge when the break happens, so
    // that ID is reported even if root_wrap, checked later, is also missing.
    missingId: {
      id = R.id.button_negative_container;
      // The generic lookup is cast on assignment, so a view of the wrong class under this ID
      // throws ClassCastException rather than breaking to the error path.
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

      // This cast happens before the root_wrap lookup, so a top view that is not a
      // ConstraintLayout throws ClassCastException without checking root_wrap.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The last required lookup, placed after root in the field order that the constructor
      // follows.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // This repeats the cast already made for root, so it cannot fail here.
      return new DialogCustomBuyVipToEnableBinding((ConstraintLayout) rootView,
          buttonNegativeContainer, buttonNegativeText, buttonPositive, buttonPositiveIcon,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer,
          dialogBadge, dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom,
          dialogBadgeContainerHalfSpaceTop, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogContentContainer, dialogText, root, rootWrap);
    }
    // getResourceName expands the failing integer ID to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a required child is reported as NullPointerException, never as a partly
    // bound result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

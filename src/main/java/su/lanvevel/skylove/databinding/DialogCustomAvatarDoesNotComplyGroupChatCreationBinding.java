/*
 * Wraps the inflated group-chat-creation avatar warning dialog and holds direct references to its
 * buttons, badge, spacers, guidelines, text views, collapsed and expanded text containers, and
 * dotted view. The inflate overloads build the view tree from the layout resource and pass its
 * root to bind. bind resolves each required view by id in a fixed order, then either constructs
 * the binding or throws with the resource name of the first missing view. Unlike the other
 * lookups, the field root is the bound view itself, so root and getRoot return the same object.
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
import su.lanvevel.skylove.ui.DottedView;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * The constructor is private, so instances come only from inflate or bind, which supply every view
 * already resolved.
 */
public final class DialogCustomAvatarDoesNotComplyGroupChatCreationBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; it is the same object as the public field root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonNegativeContainer;

  @NonNull
  public final HtmlTextView buttonNegativeText;

  /**
   * The positive action is a ConstraintLayout rather than a Button, and its label lives in the
   * separate buttonPositiveText view.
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
  public final ImageView dialogBadge;

  @NonNull
  public final ConstraintLayout dialogBadgeContainer;

  @NonNull
  public final Space dialogBadgeContainerHalfSpaceBottom;

  @NonNull
  public final Space dialogBadgeContainerHalfSpaceTop;

  @NonNull
  public final ConstraintLayout dialogContainer;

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

  @NonNull
  public final HtmlTextView dialogText3;

  @NonNull
  public final HtmlTextView dialogText5;

  @NonNull
  public final HtmlTextView dialogTextSkyloveRules;

  @NonNull
  public final HtmlTextView dialogTextSkyloveRulesLink;

  /**
   * Both the collapsed and the expanded text containers are required, so the layout must contain
   * both at once for bind to succeed.
   */
  @NonNull
  public final LinearLayout dialogTextsCollapsedContainer;

  @NonNull
  public final LinearLayout dialogTextsExpandedContainer;

  /**
   * Holds the same reference as rootView, because bind assigns it from the bound view itself
   * instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final DottedView userGiftEditPaidDottedView;

  /**
   * Takes the bound root plus every resolved child in the same order as the public fields, and
   * only stores them.
   */
  private DialogCustomAvatarDoesNotComplyGroupChatCreationBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText, @NonNull LinearLayout buttonsContainer,
      @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText1,
      @NonNull HtmlTextView dialogText2, @NonNull HtmlTextView dialogText3,
      @NonNull HtmlTextView dialogText5, @NonNull HtmlTextView dialogTextSkyloveRules,
      @NonNull HtmlTextView dialogTextSkyloveRulesLink,
      @NonNull LinearLayout dialogTextsCollapsedContainer,
      @NonNull LinearLayout dialogTextsExpandedContainer, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap, @NonNull DottedView userGiftEditPaidDottedView) {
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
    this.dialogText1 = dialogText1;
    this.dialogText2 = dialogText2;
    this.dialogText3 = dialogText3;
    this.dialogText5 = dialogText5;
    this.dialogTextSkyloveRules = dialogTextSkyloveRules;
    this.dialogTextSkyloveRulesLink = dialogTextSkyloveRulesLink;
    this.dialogTextsCollapsedContainer = dialogTextsCollapsedContainer;
    this.dialogTextsExpandedContainer = dialogTextsExpandedContainer;
    this.root = root;
    this.rootWrap = rootWrap;
    this.userGiftEditPaidDottedView = userGiftEditPaidDottedView;
  }

  /**
   * Returns the object also exposed as root, since both fields are set from the same bound view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout parameters from a parent and is left
   * unattached; the caller must add it to a container.
   */
  @NonNull
  public static DialogCustomAvatarDoesNotComplyGroupChatCreationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * false, parent only informs inflation and may be null.
   */
  @NonNull
  public static DialogCustomAvatarDoesNotComplyGroupChatCreationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the dialog's own root view, which bind needs;
    // returning parent instead would make every lookup search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_custom_avatar_does_not_comply_group_chat_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAvatarDoesNotComplyGroupChatCreationBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a null result breaks out with id naming exactly
      // that view; lookups run top to bottom, and if several views are missing only the first one
      // in this order is reported.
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

      // The numbered HTML text views are each required individually; a layout lacking any one of
      // them fails bind with that view's id.
      id = R.id.dialog_text1;
      HtmlTextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.dialog_text2;
      HtmlTextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      id = R.id.dialog_text3;
      HtmlTextView dialogText3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText3 == null) {
        break missingId;
      }

      id = R.id.dialog_text5;
      HtmlTextView dialogText5 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText5 == null) {
        break missingId;
      }

      id = R.id.dialog_text_skylove_rules;
      HtmlTextView dialogTextSkyloveRules = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextSkyloveRules == null) {
        break missingId;
      }

      id = R.id.dialog_text_skylove_rules_link;
      HtmlTextView dialogTextSkyloveRulesLink = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextSkyloveRulesLink == null) {
        break missingId;
      }

      id = R.id.dialog_texts_collapsed_container;
      LinearLayout dialogTextsCollapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextsCollapsedContainer == null) {
        break missingId;
      }

      id = R.id.dialog_texts_expanded_container;
      LinearLayout dialogTextsExpandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogTextsExpandedContainer == null) {
        break missingId;
      }

      // Taken from the bound view directly, because the child lookups search below rootView and
      // would not match rootView itself. The cast sits between the lookups, so a rootView that is
      // not a ConstraintLayout throws ClassCastException here, after the expanded container lookup
      // and before root_wrap is checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootWrap is looked up below the root, so it is a separate nested layout and not the bound
      // view.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.user_gift_edit_paid_dotted_view;
      DottedView userGiftEditPaidDottedView = ViewBindings.findChildViewById(rootView, id);
      if (userGiftEditPaidDottedView == null) {
        break missingId;
      }

      // Casts the same object already cast for root, so this cannot fail once execution reaches
      // this point.
      return new DialogCustomAvatarDoesNotComplyGroupChatCreationBinding((ConstraintLayout) rootView,
          buttonNegativeContainer, buttonNegativeText, buttonPositive, buttonPositiveSpaceLeft,
          buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer, dialogBadge,
          dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom,
          dialogBadgeContainerHalfSpaceTop, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogContentContainer, dialogText1, dialogText2, dialogText3, dialogText5,
          dialogTextSkyloveRules, dialogTextSkyloveRulesLink, dialogTextsCollapsedContainer,
          dialogTextsExpandedContainer, root, rootWrap, userGiftEditPaidDottedView);
    }
    // Converts the id left by the failed lookup into its qualified resource name, such as
    // package:id/root_wrap, so the exception names the missing layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

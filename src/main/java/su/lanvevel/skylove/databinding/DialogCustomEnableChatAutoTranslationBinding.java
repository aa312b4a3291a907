/*
 * Holds typed references to the views of the dialog_custom_enable_chat_auto_translation layout, so
 * callers can reach each widget without their own findViewById calls. Callers usually go through
 * inflate, which builds the view tree from the layout resource and then passes it to bind. bind
 * looks up each required child by ID and passes all of them to the private constructor. If any ID
 * is absent, binding stops with a NullPointerException that names the resource, so a returned
 * binding has every field set. Every field is final, so a binding stays tied to the one view tree
 * it was built from.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
 * Implements ViewBinding so that generic code can get the top-level view through getRoot; the
 * instance only refers to views in the bound hierarchy and adds no behaviour of its own.
 */
public final class DialogCustomEnableChatAutoTranslationBinding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot; bind passes the same cast rootView here and to
   * the public root field, so both refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton buttonCrossClose;

  @NonNull
  public final ConstraintLayout buttonGetVipContainer;

  @NonNull
  public final ImageView buttonGetVipIcon;

  /**
   * Space views take up layout room but draw nothing; they are still required, so removing one
   * from the layout makes bind throw.
   */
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
  public final HtmlTextView buttonPositiveTextForXxMoney;

  /**
   * A ConstraintLayout Guideline is a non-drawing anchor for constraints; bind looks it up like
   * any other view, so its absence also fails binding.
   */
  @NonNull
  public final Guideline buttonPositiveTextForXxMoneyGuideline;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Space buttonsContainerBottomButtonHalfSpaceBottom;

  @NonNull
  public final ImageView dArrow;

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
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final HtmlTextView dialogText1;

  @NonNull
  public final HtmlTextView dialogText2;

  @NonNull
  public final HtmlTextView dialogText3;

  /**
   * Not found by ID: bind sets it to the view it was given, so it is the same object as rootView
   * under a public name.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final FrameLayout toolbarImitation;

  @NonNull
  public final HtmlTextView translateWithGoogleTextBottom;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded. The argument
   * order must match the call in bind exactly: many parameters share a type, so swapping two would
   * still compile.
   */
  private DialogCustomEnableChatAutoTranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton buttonCrossClose, @NonNull ConstraintLayout buttonGetVipContainer,
      @NonNull ImageView buttonGetVipIcon, @NonNull Space buttonGetVipSpaceLeft,
      @NonNull Space buttonGetVipSpaceRight, @NonNull HtmlTextView buttonGetVipText,
      @NonNull ConstraintLayout buttonNegativeContainer, @NonNull HtmlTextView buttonNegativeText,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull HtmlTextView buttonPositiveTextForXxMoney,
      @NonNull Guideline buttonPositiveTextForXxMoneyGuideline,
      @NonNull LinearLayout buttonsContainer,
      @NonNull Space buttonsContainerBottomButtonHalfSpaceBottom, @NonNull ImageView dArrow,
      @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText1,
      @NonNull HtmlTextView dialogText2, @NonNull HtmlTextView dialogText3,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap,
      @NonNull FrameLayout toolbarImitation,
      @NonNull HtmlTextView translateWithGoogleTextBottom) {
    this.rootView = rootView;
    this.buttonCrossClose = buttonCrossClose;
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
    this.buttonPositiveTextForXxMoney = buttonPositiveTextForXxMoney;
    this.buttonPositiveTextForXxMoneyGuideline = buttonPositiveTextForXxMoneyGuideline;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerBottomButtonHalfSpaceBottom = buttonsContainerBottomButtonHalfSpaceBottom;
    this.dArrow = dArrow;
    this.dialogBadge = dialogBadge;
    this.dialogBadgeContainer = dialogBadgeContainer;
    this.dialogBadgeContainerHalfSpaceBottom = dialogBadgeContainerHalfSpaceBottom;
    this.dialogBadgeContainerHalfSpaceTop = dialogBadgeContainerHalfSpaceTop;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogText1 = dialogText1;
    this.dialogText2 = dialogText2;
    this.dialogText3 = dialogText3;
    this.root = root;
    this.rootWrap = rootWrap;
    this.toolbarImitation = toolbarImitation;
    this.translateWithGoogleTextBottom = translateWithGoogleTextBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, not the root_wrap child.
    return rootView;
  }

  @NonNull
  public static DialogCustomEnableChatAutoTranslationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the layout's own layout_ attributes for its top view get no
    // LayoutParams, and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static DialogCustomEnableChatAutoTranslationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because true would make inflate return
    // the parent instead of the layout's top view, and bind needs that top view. The parent is
    // still passed so that LayoutParams are generated for the top view.
    View root = inflater.inflate(R.layout.dialog_custom_enable_chat_auto_translation, parent, false);
    if (attachToParent) {
      // Adding the view after inflation attaches it just as inflate would, while root still points
      // at the layout's top view.
      parent.addView(root);
    }
    // Runs the lookups on the freshly inflated tree, so an ID missing from the layout shows up
    // here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Also works for a view inflated elsewhere. rootView must be a ConstraintLayout, or the casts
   * below throw ClassCastException.
   */
  @NonNull
  public static DialogCustomEnableChatAutoTranslationBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; when a lookup fails, the break leaves it set to that
    // ID, which the error message then reports.
    int id;
    // The labelled block acts as a shared failure exit: each null result breaks out to the code
    // after the block instead of repeating the throw at every step. Only the final return leaves
    // the block normally.
    missingId: {
      id = R.id.button_cross_close;
      // findChildViewById searches the children of rootView, not rootView itself. The result type
      // is inferred from the assignment, so a view with this ID but another class throws
      // ClassCastException here instead of yielding null.
      ImageButton buttonCrossClose = ViewBindings.findChildViewById(rootView, id);
      // Lookups run in field order, so when several IDs are missing, only the first one in this
      // sequence is reported.
      if (buttonCrossClose == null) {
        break missingId;
      }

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

      id = R.id.button_positive_text_for_xx_money;
      HtmlTextView buttonPositiveTextForXxMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveTextForXxMoney == null) {
        break missingId;
      }

      id = R.id.button_positive_text_for_xx_money_guideline;
      Guideline buttonPositiveTextForXxMoneyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveTextForXxMoneyGuideline == null) {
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

      id = R.id.d_arrow;
      ImageView dArrow = ViewBindings.findChildViewById(rootView, id);
      if (dArrow == null) {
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

      id = R.id.dialog_content_container;
      ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_text_1;
      HtmlTextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.dialog_text_2;
      HtmlTextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      id = R.id.dialog_text_3;
      HtmlTextView dialogText3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText3 == null) {
        break missingId;
      }

      // Taken from the argument without a lookup, so no ID check guards it; it sits among the
      // lookups only to follow the field order.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // root_wrap is found among the children, so it is a different view from root despite the
      // similar name.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.toolbar_imitation;
      FrameLayout toolbarImitation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImitation == null) {
        break missingId;
      }

      id = R.id.translate_with_google_text_bottom;
      HtmlTextView translateWithGoogleTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (translateWithGoogleTextBottom == null) {
        break missingId;
      }

      // Reached only when every lookup has found its view; rootView goes in twice, once as the
      // value of getRoot and once as the public root field.
      return new DialogCustomEnableChatAutoTranslationBinding((ConstraintLayout) rootView,
          buttonCrossClose, buttonGetVipContainer, buttonGetVipIcon, buttonGetVipSpaceLeft,
          buttonGetVipSpaceRight, buttonGetVipText, buttonNegativeContainer, buttonNegativeText,
          buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText,
          buttonPositiveTextForXxMoney, buttonPositiveTextForXxMoneyGuideline, buttonsContainer,
          buttonsContainerBottomButtonHalfSpaceBottom, dArrow, dialogBadge, dialogBadgeContainer,
          dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContentContainer,
          dialogText1, dialogText2, dialogText3, root, rootWrap, toolbarImitation,
          translateWithGoogleTextBottom);
    }
    // Turns the numeric ID into its full resource name for the message. For example, a missing
    // d_arrow gives "Missing required view with ID: su.lanvevel.skylove:id/d_arrow".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller can get a binding with unset fields;
    // getResourceName throws Resources.NotFoundException instead if the ID cannot be resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

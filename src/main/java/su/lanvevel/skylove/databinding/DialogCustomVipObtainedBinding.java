/*
 * Binds the views of the dialog_custom_vip_obtained layout to typed final fields so callers can
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind looks up each required child by its R.id in a fixed order, stops at the first one it cannot
 * find, and throws NullPointerException naming that ID; otherwise it hands every view to the
 * private constructor. Once built, a binding never changes, and all its views come from the one
 * tree under rootView.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Implements ViewBinding so code written against any binding can take this one and reach its top
 * view through getRoot. The constructor is private, so bind, with its checks, is the only path
 * that creates an instance.
 */
public final class DialogCustomVipObtainedBinding implements ViewBinding {
  /**
   * Top view of the bound tree, returned by getRoot; because bind casts it, the layout's top view
   * must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a ConstraintLayout rather than a button class; the label shown on it lives in the
   * separate buttonPositiveText view.
   */
  @NonNull
  public final ConstraintLayout buttonPositive;

  @NonNull
  public final Space buttonPositiveSpaceLeft;

  @NonNull
  public final Space buttonPositiveSpaceRight;

  /**
   * Typed as this app's HtmlTextView, so the view under button_positive_text in the layout must be
   * of that class or a subclass for bind to succeed.
   */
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
   * Despite its name this field holds a Space, not a Guideline, matching the type bind uses for
   * dialog_container_guideline_bottom; dialogContainerGuidelineTop is a Space in the same way,
   * while the left and right ones are Guidelines.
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
  public final Space dialogPointsObtainedAvatarFrameHalfLeft;

  @NonNull
  public final Space dialogPointsObtainedAvatarFrameHalfRight;

  @NonNull
  public final ImageView dialogPointsObtainedDivider;

  @NonNull
  public final FrameLayout dialogVipObtainedAvatarFrame;

  @NonNull
  public final ImageView dialogVipObtainedAvatarImage;

  @NonNull
  public final ConstraintLayout dialogVipObtainedSenderInfo;

  @NonNull
  public final Space dialogVipObtainedSenderInfoSpaceBottom;

  @NonNull
  public final TextView dialogVipObtainedSenderName;

  @NonNull
  public final TextView dialogVipObtainedStatusDurationText;

  @NonNull
  public final TextView dialogVipObtainedText1;

  @NonNull
  public final TextView dialogVipObtainedText2;

  /**
   * One of three Guideline views under the gift_credentials_* IDs; bind requires all three, so the
   * layout cannot be bound if any of them is absent.
   */
  @NonNull
  public final Guideline giftCredentialsGuidelineHorizontal;

  @NonNull
  public final Guideline giftCredentialsGuidelineHorizontal2;

  @NonNull
  public final Guideline giftCredentialsGuidelineVertical;

  /**
   * Same object as rootView: bind casts the top view once and passes it for both parameters, so
   * getRoot() and root always return one view.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Unlike root, this is found by ID among the children of the top view, so it is a separate
   * ConstraintLayout nested inside the tree.
   */
  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Only stores the references and runs no checks, so the non-null promise on every field rests on
   * bind having found each view first. The parameter order must match the argument list in bind:
   * many parameters share a type (Space, Guideline, TextView, ConstraintLayout), so swapping two
   * of them would still compile but bind the wrong views.
   */
  private DialogCustomVipObtainedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull Space buttonsContainerHalfSpaceBottom,
      @NonNull Space buttonsContainerHalfSpaceTop, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer,
      @NonNull Space dialogPointsObtainedAvatarFrameHalfLeft,
      @NonNull Space dialogPointsObtainedAvatarFrameHalfRight,
      @NonNull ImageView dialogPointsObtainedDivider,
      @NonNull FrameLayout dialogVipObtainedAvatarFrame,
      @NonNull ImageView dialogVipObtainedAvatarImage,
      @NonNull ConstraintLayout dialogVipObtainedSenderInfo,
      @NonNull Space dialogVipObtainedSenderInfoSpaceBottom,
      @NonNull TextView dialogVipObtainedSenderName,
      @NonNull TextView dialogVipObtainedStatusDurationText,
      @NonNull TextView dialogVipObtainedText1, @NonNull TextView dialogVipObtainedText2,
      @NonNull Guideline giftCredentialsGuidelineHorizontal,
      @NonNull Guideline giftCredentialsGuidelineHorizontal2,
      @NonNull Guideline giftCredentialsGuidelineVertical, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap) {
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
    this.dialogPointsObtainedAvatarFrameHalfLeft = dialogPointsObtainedAvatarFrameHalfLeft;
    this.dialogPointsObtainedAvatarFrameHalfRight = dialogPointsObtainedAvatarFrameHalfRight;
    this.dialogPointsObtainedDivider = dialogPointsObtainedDivider;
    this.dialogVipObtainedAvatarFrame = dialogVipObtainedAvatarFrame;
    this.dialogVipObtainedAvatarImage = dialogVipObtainedAvatarImage;
    this.dialogVipObtainedSenderInfo = dialogVipObtainedSenderInfo;
    this.dialogVipObtainedSenderInfoSpaceBottom = dialogVipObtainedSenderInfoSpaceBottom;
    this.dialogVipObtainedSenderName = dialogVipObtainedSenderName;
    this.dialogVipObtainedStatusDurationText = dialogVipObtainedStatusDurationText;
    this.dialogVipObtainedText1 = dialogVipObtainedText1;
    this.dialogVipObtainedText2 = dialogVipObtainedText2;
    this.giftCredentialsGuidelineHorizontal = giftCredentialsGuidelineHorizontal;
    this.giftCredentialsGuidelineHorizontal2 = giftCredentialsGuidelineHorizontal2;
    this.giftCredentialsGuidelineVertical = giftCredentialsGuidelineVertical;
    this.root = root;
    this.rootWrap = rootWrap;
  }

  /**
   * Returns the stored top view without any lookup, so repeated calls are cheap and always yield
   * the same instance.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that passes a null parent and false, so the new tree is attached nowhere and the top
   * view's XML layout params have no parent to be resolved against.
   */
  @NonNull
  public static DialogCustomVipObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and then binds it. The parent, when given, is used by inflate only to
   * build layout params for the top view; attaching happens separately below. When attachToParent
   * is true, parent must be non-null, because addView is then called on it directly.
   */
  @NonNull
  public static DialogCustomVipObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand keeps the returned view equal to the layout's top
    // view; with true, LayoutInflater would return the parent instead, and bind would search for
    // IDs under the wrong view and cast the wrong view to ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_custom_vip_obtained, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if bind then throws for a missing ID, the
      // half-bound view stays attached to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view already inflated from this layout. The view must be a ConstraintLayout and must
   * contain every required ID, or this method throws instead of returning.
   */
  @NonNull
  public static DialogCustomVipObtainedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the message below then names.
    int id;
    // Each step assigns id before searching, and a null result breaks out of this block, which
    // skips the constructor call. Only the first missing view is reported: if both button_positive
    // and dialog_badge are absent, the exception names button_positive because it is checked
    // first.
    missingId: {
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

      id = R.id.buttons_container_half_space_bottom;
      Space buttonsContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerHalfSpaceBottom == null) {
        break missingId;
      }

      id = R.id.buttons_container_half_space_top;
      Space buttonsContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerHalfSpaceTop == null) {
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

      // Looked up as a Space even though the ID names a guideline, so the view under this ID in
      // the layout must be a Space.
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

      id = R.id.dialog_points_obtained_avatar_frame_half_left;
      Space dialogPointsObtainedAvatarFrameHalfLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedAvatarFrameHalfLeft == null) {
        break missingId;
      }

      id = R.id.dialog_points_obtained_avatar_frame_half_right;
      Space dialogPointsObtainedAvatarFrameHalfRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedAvatarFrameHalfRight == null) {
        break missingId;
      }

      id = R.id.dialog_points_obtained_divider;
      ImageView dialogPointsObtainedDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedDivider == null) {
        break missingId;
      }

      id = R.id.dialog_vip_obtained_avatar_frame;
      FrameLayout dialogVipObtainedAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipObtainedAvatarFrame == null) {
        break missingId;
      }

      id = R.id.dialog_vip_obtained_avatar_image;
      ImageView dialogVipObtainedAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipObtainedAvatarImage == null) {
        break missingId;
      }

      id = R.id.dialog_vip_obtained_sender_info;
      ConstraintLayout dialogVipObtainedSenderInfo = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipObtainedSenderInfo == null) {
        break missingId;
      }

      id = R.id.dialog_vip_obtained_sender_info_space_bottom;
      Space dialogVipObtainedSenderInfoSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipObtainedSenderInfoSpaceBottom == null) {
        break missingId;
      }

      id = R.id.dialog_vip_obtained_sender_name;
      TextView dialogVipObtainedSenderName = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipObtainedSenderName == null) {
        break missingId;
      }

      id = R.id.dialog_vip_obtained_status_duration_text;
      TextView dialogVipObtainedStatusDurationText = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipObtainedStatusDurationText == null) {
        break missingId;
      }

      id = R.id.dialog_vip_obtained_text_1;
      TextView dialogVipObtainedText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipObtainedText1 == null) {
        break missingId;
      }

      id = R.id.dialog_vip_obtained_text_2;
      TextView dialogVipObtainedText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipObtainedText2 == null) {
        break missingId;
      }

      id = R.id.gift_credentials_guideline_horizontal;
      Guideline giftCredentialsGuidelineHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (giftCredentialsGuidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.gift_credentials_guideline_horizontal2;
      Guideline giftCredentialsGuidelineHorizontal2 = ViewBindings.findChildViewById(rootView, id);
      if (giftCredentialsGuidelineHorizontal2 == null) {
        break missingId;
      }

      id = R.id.gift_credentials_guideline_vertical;
      Guideline giftCredentialsGuidelineVertical = ViewBindings.findChildViewById(rootView, id);
      if (giftCredentialsGuidelineVertical == null) {
        break missingId;
      }

      // No lookup is needed here, since root is the top view itself cast to ConstraintLayout. This
      // step leaves id unchanged, so if the root_wrap lookup that follows fails, the message still
      // names root_wrap.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // root_wrap is the last required view; control reaches the constructor call only after this
      // lookup succeeds as well.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // rootView is passed twice, once cast here and once as the already cast root, to fill both
      // the private rootView field and the public root field with the same object.
      return new DialogCustomVipObtainedBinding((ConstraintLayout) rootView, buttonPositive,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer,
          buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop, dialogBadge,
          dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop,
          dialogContainer, dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogContentContainer,
          dialogPointsObtainedAvatarFrameHalfLeft, dialogPointsObtainedAvatarFrameHalfRight,
          dialogPointsObtainedDivider, dialogVipObtainedAvatarFrame, dialogVipObtainedAvatarImage,
          dialogVipObtainedSenderInfo, dialogVipObtainedSenderInfoSpaceBottom,
          dialogVipObtainedSenderName, dialogVipObtainedStatusDurationText, dialogVipObtainedText1,
          dialogVipObtainedText2, giftCredentialsGuidelineHorizontal, giftCredentialsGuidelineHorizontal2,
          giftCredentialsGuidelineVertical, root, rootWrap);
    }
    // All IDs checked above come from R, so getResourceName can resolve them. The result has the
    // form "package:id/entry", for example "su.lanvevel.skylove:id/button_positive".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break. Throwing instead of returning null means callers never receive a
    // binding with unset fields; the message is the fixed prefix joined to the resource name
    // resolved just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

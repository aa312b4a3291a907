/*
 * Holds typed references to the views of the dialog_custom_events_vip_invite_or_reject_user layout
 * that bind looks up, so callers reach the avatar frames, the positive, negative and reject
 * buttons, the user name, city and verification views and the dialog text without their own
 * lookups. The two inflate methods build the view tree from the layout resource and pass it to
 * bind. bind finds each required child by resource ID in a fixed order and passes them all to the
 * private constructor. If any lookup finds nothing, bind throws instead of returning a partial
 * object, so every field of a returned binding is non-null and set once.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Implements ViewBinding so code written against that interface can call getRoot. Instances come
 * only from bind, because the constructor is private.
 */
public final class DialogCustomEventsVipInviteOrRejectUserBinding implements ViewBinding {
  /**
   * The top-level view handed to bind, cast to ConstraintLayout. getRoot returns it, and the
   * public root field refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarImageFrame;

  @NonNull
  public final FrameLayout avatarImageFrameClicker;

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
  public final ConstraintLayout buttonRejectContainer;

  @NonNull
  public final Space buttonRejectSpaceLeft;

  @NonNull
  public final Space buttonRejectSpaceRight;

  @NonNull
  public final HtmlTextView buttonRejectText;

  /**
   * A LinearLayout, unlike the ConstraintLayout button containers inside the layout. bind looks it
   * up with this type, so changing the element in the layout means changing this field, the
   * matching local in bind and the constructor parameter together.
   */
  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Space buttonsContainerBottomButtonHalfSpaceBottom;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ConstraintLayout dialogBadgeContainer;

  @NonNull
  public final Space dialogBadgeContainerHalfSpaceBottom;

  @NonNull
  public final Space dialogBadgeContainerHalfSpaceTop;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Typed as Space, not Guideline like the left and right fields. bind looks it up as Space, so
   * the layout element must stay a Space or the typed lookup fails.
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
  public final ImageView dialogContentDivider;

  @NonNull
  public final ConstraintLayout dialogContentUserText;

  @NonNull
  public final HtmlTextView dialogContentUserTextUserCity;

  @NonNull
  public final Guideline dialogContentUserTextUserCityGuidelineTop;

  @NonNull
  public final HtmlTextView dialogContentUserTextUserName;

  @NonNull
  public final ConstraintLayout dialogContentUserTextUserNameContainer;

  @NonNull
  public final Guideline dialogContentUserTextUserNameContainerGuidelineTop;

  @NonNull
  public final ImageView dialogContentUserTextVerificationIcon;

  @NonNull
  public final Space dialogContentUserTextVerificationIconSpaceRight;

  @NonNull
  public final HtmlTextView dialogText;

  /**
   * Not found by ID: bind takes it from its own argument, so it is the same object as rootView and
   * exists even without a matching ID in the layout.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by ID among the descendants of the root, so it is a separate view inside it, not the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Stores each argument without checks. The non-null guarantee rests on bind, which calls this
   * only after every lookup has succeeded. The parameter order must match the argument order in
   * bind's return statement. Many parameters share a type (Space, HtmlTextView, ConstraintLayout),
   * so swapping two of them would still compile and silently bind the wrong views.
   */
  private DialogCustomEventsVipInviteOrRejectUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarImageFrame, @NonNull FrameLayout avatarImageFrameClicker,
      @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText, @NonNull ConstraintLayout buttonRejectContainer,
      @NonNull Space buttonRejectSpaceLeft, @NonNull Space buttonRejectSpaceRight,
      @NonNull HtmlTextView buttonRejectText, @NonNull LinearLayout buttonsContainer,
      @NonNull Space buttonsContainerBottomButtonHalfSpaceBottom,
      @NonNull ImageView categoryImage, @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull ImageView dialogContentDivider,
      @NonNull ConstraintLayout dialogContentUserText,
      @NonNull HtmlTextView dialogContentUserTextUserCity,
      @NonNull Guideline dialogContentUserTextUserCityGuidelineTop,
      @NonNull HtmlTextView dialogContentUserTextUserName,
      @NonNull ConstraintLayout dialogContentUserTextUserNameContainer,
      @NonNull Guideline dialogContentUserTextUserNameContainerGuidelineTop,
      @NonNull ImageView dialogContentUserTextVerificationIcon,
      @NonNull Space dialogContentUserTextVerificationIconSpaceRight,
      @NonNull HtmlTextView dialogText, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap) {
    this.rootView = rootView;
    this.avatarImageFrame = avatarImageFrame;
    this.avatarImageFrameClicker = avatarImageFrameClicker;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonNegativeText = buttonNegativeText;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonRejectContainer = buttonRejectContainer;
    this.buttonRejectSpaceLeft = buttonRejectSpaceLeft;
    this.buttonRejectSpaceRight = buttonRejectSpaceRight;
    this.buttonRejectText = buttonRejectText;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerBottomButtonHalfSpaceBottom = buttonsContainerBottomButtonHalfSpaceBottom;
    this.categoryImage = categoryImage;
    this.dialogBadgeContainer = dialogBadgeContainer;
    this.dialogBadgeContainerHalfSpaceBottom = dialogBadgeContainerHalfSpaceBottom;
    this.dialogBadgeContainerHalfSpaceTop = dialogBadgeContainerHalfSpaceTop;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogContentDivider = dialogContentDivider;
    this.dialogContentUserText = dialogContentUserText;
    this.dialogContentUserTextUserCity = dialogContentUserTextUserCity;
    this.dialogContentUserTextUserCityGuidelineTop = dialogContentUserTextUserCityGuidelineTop;
    this.dialogContentUserTextUserName = dialogContentUserTextUserName;
    this.dialogContentUserTextUserNameContainer = dialogContentUserTextUserNameContainer;
    this.dialogContentUserTextUserNameContainerGuidelineTop = dialogContentUserTextUserNameContainerGuidelineTop;
    this.dialogContentUserTextVerificationIcon = dialogContentUserTextVerificationIcon;
    this.dialogContentUserTextVerificationIconSpaceRight = dialogContentUserTextVerificationIconSpaceRight;
    this.dialogText = dialogText;
    this.root = root;
    this.rootWrap = rootWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root from bind, not a fresh lookup, so it is the same object for the
    // lifetime of the binding.
    return rootView;
  }

  @NonNull
  public static DialogCustomEventsVipInviteOrRejectUserBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false: the result is a view tree with no parent and no layout
    // parameters taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventsVipInviteOrRejectUserBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, so LayoutInflater returns the layout's own root rather
    // than the parent. When a parent is given, LayoutInflater still uses it to create layout
    // parameters for that root.
    View root = inflater.inflate(R.layout.dialog_custom_events_vip_invite_or_reject_user, parent, false);
    // Attaching happens here, after inflation, so the view handed to bind is still the layout
    // root. Passing true as attachToParent therefore requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces from bind as an exception, after the view may already have been
    // added to the parent above.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required IDs, including one inflated elsewhere. The
   * argument itself must be a ConstraintLayout, because it is cast both for root and for the
   * constructor.
   */
  @NonNull
  public static DialogCustomEventsVipInviteOrRejectUserBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the ID that was missing, for
    // the message below.
    int id;
    // Labeled block: a break skips the return and falls through to the throw. Lookups stop at the
    // first gap. For example, if avatar_image_frame_clicker is absent, id holds
    // R.id.avatar_image_frame_clicker and no later ID is checked, so the message names only the
    // first missing view in this order.
    missingId: {
      id = R.id.avatar_image_frame;
      // ViewBindings.findChildViewById searches the descendants of rootView and returns null when
      // none has the ID. Its result type comes from the local variable. A view that has the ID but
      // a different class fails at this assignment with ClassCastException rather than reaching
      // the break.
      FrameLayout avatarImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageFrame == null) {
        break missingId;
      }

      id = R.id.avatar_image_frame_clicker;
      FrameLayout avatarImageFrameClicker = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageFrameClicker == null) {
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

      id = R.id.button_reject_container;
      ConstraintLayout buttonRejectContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonRejectContainer == null) {
        break missingId;
      }

      id = R.id.button_reject_space_left;
      Space buttonRejectSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRejectSpaceLeft == null) {
        break missingId;
      }

      id = R.id.button_reject_space_right;
      Space buttonRejectSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRejectSpaceRight == null) {
        break missingId;
      }

      id = R.id.button_reject_text;
      HtmlTextView buttonRejectText = ViewBindings.findChildViewById(rootView, id);
      if (buttonRejectText == null) {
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

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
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
      // Looked up as Space to match the field type; a Guideline with this ID would fail the cast
      // here.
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

      id = R.id.dialog_content_divider;
      ImageView dialogContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentDivider == null) {
        break missingId;
      }

      id = R.id.dialog_content_user_text;
      ConstraintLayout dialogContentUserText = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentUserText == null) {
        break missingId;
      }

      id = R.id.dialog_content_user_text_user_city;
      HtmlTextView dialogContentUserTextUserCity = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentUserTextUserCity == null) {
        break missingId;
      }

      id = R.id.dialog_content_user_text_user_city_guideline_top;
      // Guidelines are looked up like any other child. A layout without this ID makes bind throw,
      // even though a Guideline draws nothing itself.
      Guideline dialogContentUserTextUserCityGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentUserTextUserCityGuidelineTop == null) {
        break missingId;
      }

      id = R.id.dialog_content_user_text_user_name;
      HtmlTextView dialogContentUserTextUserName = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentUserTextUserName == null) {
        break missingId;
      }

      id = R.id.dialog_content_user_text_user_name_container;
      ConstraintLayout dialogContentUserTextUserNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentUserTextUserNameContainer == null) {
        break missingId;
      }

      id = R.id.dialog_content_user_text_user_name_container_guideline_top;
      Guideline dialogContentUserTextUserNameContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentUserTextUserNameContainerGuidelineTop == null) {
        break missingId;
      }

      id = R.id.dialog_content_user_text_verification_icon;
      ImageView dialogContentUserTextVerificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentUserTextVerificationIcon == null) {
        break missingId;
      }

      id = R.id.dialog_content_user_text_verification_icon_space_right;
      Space dialogContentUserTextVerificationIconSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentUserTextVerificationIconSpaceRight == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      HtmlTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // Cast from the argument, not looked up. A rootView that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-ID exception below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_wrap;
      // Checked after root is set. A missing root_wrap still reaches the throw, and id then names
      // root_wrap.
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The first argument and root
      // are the same object cast twice, which keeps rootView and the public root field in step.
      return new DialogCustomEventsVipInviteOrRejectUserBinding((ConstraintLayout) rootView,
          avatarImageFrame, avatarImageFrameClicker, buttonNegativeContainer, buttonNegativeText,
          buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText,
          buttonRejectContainer, buttonRejectSpaceLeft, buttonRejectSpaceRight, buttonRejectText,
          buttonsContainer, buttonsContainerBottomButtonHalfSpaceBottom, categoryImage,
          dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop,
          dialogContainer, dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogContentContainer,
          dialogContentDivider, dialogContentUserText, dialogContentUserTextUserCity,
          dialogContentUserTextUserCityGuidelineTop, dialogContentUserTextUserName,
          dialogContentUserTextUserNameContainer, dialogContentUserTextUserNameContainerGuidelineTop,
          dialogContentUserTextVerificationIcon, dialogContentUserTextVerificationIconSpaceRight,
          dialogText, root, rootWrap);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full
    // package:type/entry form, so the message names the view, for example one ending in
    // id/dialog_text, instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps bind's non-null result. Callers that must cope
    // with a layout lacking one of these views have to catch this exception, and no binding is
    // produced in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

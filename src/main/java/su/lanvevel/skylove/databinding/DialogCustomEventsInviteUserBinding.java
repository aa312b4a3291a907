/*
 * Binds the dialog_custom_events_invite_user layout to typed fields. The inflate overloads load
 * the layout resource, optionally attach it to a parent, then hand the view to bind. bind finds
 * each required child by ID and passes all of them to the private constructor. An instance holds
 * only final references into that one view tree, and bind either returns a fully populated
 * instance or throws, never a partial one. getRoot returns the top-level ConstraintLayout, which
 * the root field also exposes.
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

public final class DialogCustomEventsInviteUserBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and handed out only through getRoot; bind
   * casts the passed view to ConstraintLayout before storing it here, so it is never any other
   * type.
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
  public final LinearLayout buttonsContainer;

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
   * Typed as Space, unlike the two Guideline fields beside it; bind assigns this ID's view to a
   * Space local, so the layout must hold a Space under this ID or that assignment throws
   * ClassCastException.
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
   * The same object as rootView, not a separate child: bind casts the passed view instead of
   * looking it up, so this field and getRoot hand out one view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already confirmed that every argument is non-null before any field is assigned.
   */
  private DialogCustomEventsInviteUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarImageFrame, @NonNull FrameLayout avatarImageFrameClicker,
      @NonNull ConstraintLayout buttonNegativeContainer, @NonNull HtmlTextView buttonNegativeText,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView categoryImage,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop, @NonNull ConstraintLayout dialogContentContainer,
      @NonNull ImageView dialogContentDivider, @NonNull ConstraintLayout dialogContentUserText,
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
    this.buttonsContainer = buttonsContainer;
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

  /**
   * Fulfils the ViewBinding contract; the narrowed return type lets callers use ConstraintLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEventsInviteUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root's own layout attributes get no parent-derived params, and
    // the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogCustomEventsInviteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to the
    // parent's type, while the actual attaching is done explicitly in the next step.
    View root = inflater.inflate(R.layout.dialog_custom_events_invite_user, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs, so if bind then throws for a missing view, the
      // inflated tree stays added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout; rootView must be a ConstraintLayout, and
   * all 30 child IDs looked up below must be present under it.
   */
  @NonNull
  public static DialogCustomEventsInviteUserBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Labeled block: break jumps past the return straight to the throw, and id still holds the ID
    // of the lookup that failed. For example, if category_image is missing, the nine earlier
    // lookups succeed, id is R.id.category_image at the break, and no later view is searched.
    missingId: {
      id = R.id.avatar_image_frame;
      // findChildViewById searches the views below rootView and returns null when none matches;
      // the result takes the local variable's type, so a view of another class under this ID
      // throws ClassCastException rather than returning null.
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

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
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

      // The root is not looked up by ID: it is the passed view itself, so it can never trigger the
      // missing-view error, but a non-ConstraintLayout root throws ClassCastException here, ahead
      // of the rootWrap check.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_wrap;
      // rootWrap is a child found by its own ID, distinct from root, and is the last required
      // lookup.
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // Reached only when all 30 lookups have returned views; rootView is cast again for the
      // private field, yielding the same object already held in root.
      return new DialogCustomEventsInviteUserBinding((ConstraintLayout) rootView, avatarImageFrame,
          avatarImageFrameClicker, buttonNegativeContainer, buttonNegativeText, buttonPositive,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer,
          categoryImage, dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom,
          dialogBadgeContainerHalfSpaceTop, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogContentContainer, dialogContentDivider, dialogContentUserText,
          dialogContentUserTextUserCity, dialogContentUserTextUserCityGuidelineTop,
          dialogContentUserTextUserName, dialogContentUserTextUserNameContainer,
          dialogContentUserTextUserNameContainerGuidelineTop,
          dialogContentUserTextVerificationIcon,
          dialogContentUserTextVerificationIconSpaceRight, dialogText, root, rootWrap);
    }
    // getResourceName gives the package-qualified name of the failing ID, so the message shows
    // which layout entry is absent; an ID with no resource name would make this call throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so a missing view surfaces to callers as a null failure, and
    // no partially bound instance ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

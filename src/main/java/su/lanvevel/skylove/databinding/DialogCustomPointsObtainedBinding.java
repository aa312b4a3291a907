/*
 * Holds typed references to the views of the dialog_custom_points_obtained layout, so callers can
 * reach them without looking them up. Both inflate methods inflate the layout, optionally add it
 * to a parent, and pass its root to bind. bind is the only place an instance is built. It looks up
 * thirty-one ids one after another under the root, casts the root to ConstraintLayout, and hands
 * every view to the private constructor. If any id is not found, no binding is returned; a
 * NullPointerException naming that id is thrown instead.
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
 * Every field is final and set once in the constructor, so a binding keeps the same view
 * references for its whole life. The views themselves can still be changed through those
 * references.
 */
public final class DialogCustomPointsObtainedBinding implements ViewBinding {
  /**
   * Holds the same object as the public root field, and is returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ConstraintLayout. bind fails with ClassCastException if the view carrying this id is
   * of an unrelated class.
   */
  @NonNull
  public final ConstraintLayout buttonPositive;

  @NonNull
  public final Space buttonPositiveSpaceLeft;

  @NonNull
  public final Space buttonPositiveSpaceRight;

  /**
   * Typed as HtmlTextView rather than TextView, so the layout must declare that class, or a
   * subclass of it, for this id.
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
   * Typed as Space, not Guideline, unlike dialogContainerGuidelineLeft and Right. Only View and
   * Space members are available on it.
   */
  @NonNull
  public final Space dialogContainerGuidelineBottom;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * Also typed as Space, matching dialogContainerGuidelineBottom rather than the Left and Right
   * guidelines.
   */
  @NonNull
  public final Space dialogContainerGuidelineTop;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final FrameLayout dialogPointsObtainedAvatarFrame;

  @NonNull
  public final Space dialogPointsObtainedAvatarFrameHalfLeft;

  @NonNull
  public final Space dialogPointsObtainedAvatarFrameHalfRight;

  @NonNull
  public final ImageView dialogPointsObtainedAvatarImage;

  @NonNull
  public final ImageView dialogPointsObtainedDivider;

  @NonNull
  public final TextView dialogPointsObtainedSenderName;

  @NonNull
  public final TextView dialogPointsObtainedText1;

  /**
   * Like dialogPointsObtainedText22, this is an HtmlTextView, while dialogPointsObtainedText1 and
   * dialogPointsObtainedSenderName are plain TextView.
   */
  @NonNull
  public final HtmlTextView dialogPointsObtainedText21;

  @NonNull
  public final HtmlTextView dialogPointsObtainedText22;

  @NonNull
  public final Guideline dialogPointsObtainedText22GuidelineBottom;

  @NonNull
  public final Guideline giftCredentialsGuidelineHorizontal;

  @NonNull
  public final Guideline giftCredentialsGuidelineHorizontal2;

  @NonNull
  public final Guideline giftCredentialsGuidelineVertical;

  /**
   * Same object as rootView. bind sets it by casting the view it was given, and it is public so
   * callers can reach the root without getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found inside the root, and looked up only after the root has been cast.
   */
  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Private, so bind is the only way to create a binding. Each argument is stored as given with no
   * checks, because bind has already rejected every null lookup.
   */
  private DialogCustomPointsObtainedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull Space buttonsContainerHalfSpaceBottom,
      @NonNull Space buttonsContainerHalfSpaceTop, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop, @NonNull ConstraintLayout dialogContentContainer,
      @NonNull FrameLayout dialogPointsObtainedAvatarFrame,
      @NonNull Space dialogPointsObtainedAvatarFrameHalfLeft,
      @NonNull Space dialogPointsObtainedAvatarFrameHalfRight,
      @NonNull ImageView dialogPointsObtainedAvatarImage,
      @NonNull ImageView dialogPointsObtainedDivider,
      @NonNull TextView dialogPointsObtainedSenderName,
      @NonNull TextView dialogPointsObtainedText1, @NonNull HtmlTextView dialogPointsObtainedText21,
      @NonNull HtmlTextView dialogPointsObtainedText22,
      @NonNull Guideline dialogPointsObtainedText22GuidelineBottom,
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
    this.dialogPointsObtainedAvatarFrame = dialogPointsObtainedAvatarFrame;
    this.dialogPointsObtainedAvatarFrameHalfLeft = dialogPointsObtainedAvatarFrameHalfLeft;
    this.dialogPointsObtainedAvatarFrameHalfRight = dialogPointsObtainedAvatarFrameHalfRight;
    this.dialogPointsObtainedAvatarImage = dialogPointsObtainedAvatarImage;
    this.dialogPointsObtainedDivider = dialogPointsObtainedDivider;
    this.dialogPointsObtainedSenderName = dialogPointsObtainedSenderName;
    this.dialogPointsObtainedText1 = dialogPointsObtainedText1;
    this.dialogPointsObtainedText21 = dialogPointsObtainedText21;
    this.dialogPointsObtainedText22 = dialogPointsObtainedText22;
    this.dialogPointsObtainedText22GuidelineBottom = dialogPointsObtainedText22GuidelineBottom;
    this.giftCredentialsGuidelineHorizontal = giftCredentialsGuidelineHorizontal;
    this.giftCredentialsGuidelineHorizontal2 = giftCredentialsGuidelineHorizontal2;
    this.giftCredentialsGuidelineVertical = giftCredentialsGuidelineVertical;
    this.root = root;
    this.rootWrap = rootWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that is also exposed through root.
    return rootView;
  }

  @NonNull
  public static DialogCustomPointsObtainedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout_
    // attributes, so whoever later adds this root to a container decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPointsObtainedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. Passing true would make inflate return parent instead of
    // the layout root, and bind would then search the wrong view. parent is still passed so the
    // inflater can build LayoutParams that fit it.
    View root = inflater.inflate(R.layout.dialog_custom_points_obtained, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a lookup fails, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root, not only one from inflate, as long as it is a ConstraintLayout and contains
   * every expected id. The lookups run in declaration order, so only the first absent id is ever
   * reported.
   */
  @NonNull
  public static DialogCustomPointsObtainedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each successful lookup falls through to the next, and only a block that completes reaches
    // the return. Any code after the block therefore runs with id set to a view that was not
    // found.
    missingId: {
      id = R.id.button_positive;
      // findChildViewById is generic, so its result is cast to the declared type on assignment. A
      // view with this id but of another class throws ClassCastException here instead of breaking
      // out.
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

      // Example: if the layout holds the seven ids above but not dialog_badge, this check breaks
      // with id equal to dialog_badge's id. The throw after the block then names dialog_badge, and
      // the seven views already found are discarded.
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
      // Looked up as Space, matching the field's type; a Guideline under this id would fail the
      // cast.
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
      // Looked up as Space like the bottom one, while the left and right lookups above expect
      // Guideline.
      Space dialogContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineTop == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_points_obtained_avatar_frame;
      FrameLayout dialogPointsObtainedAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedAvatarFrame == null) {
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

      id = R.id.dialog_points_obtained_avatar_image;
      ImageView dialogPointsObtainedAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedAvatarImage == null) {
        break missingId;
      }

      id = R.id.dialog_points_obtained_divider;
      ImageView dialogPointsObtainedDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedDivider == null) {
        break missingId;
      }

      id = R.id.dialog_points_obtained_sender_name;
      TextView dialogPointsObtainedSenderName = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedSenderName == null) {
        break missingId;
      }

      id = R.id.dialog_points_obtained_text_1;
      TextView dialogPointsObtainedText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedText1 == null) {
        break missingId;
      }

      id = R.id.dialog_points_obtained_text_2_1;
      HtmlTextView dialogPointsObtainedText21 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedText21 == null) {
        break missingId;
      }

      id = R.id.dialog_points_obtained_text_2_2;
      HtmlTextView dialogPointsObtainedText22 = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedText22 == null) {
        break missingId;
      }

      id = R.id.dialog_points_obtained_text_2_2_guideline_bottom;
      Guideline dialogPointsObtainedText22GuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogPointsObtainedText22GuidelineBottom == null) {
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

      // This cast runs before root_wrap is checked. A root that is not a ConstraintLayout throws
      // ClassCastException even when root_wrap is also absent, so that failure is not reported as
      // a missing id.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // The same rootView object is passed twice, becoming both the private rootView and the
      // public root.
      return new DialogCustomPointsObtainedBinding((ConstraintLayout) rootView, buttonPositive,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer,
          buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop, dialogBadge,
          dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom,
          dialogBadgeContainerHalfSpaceTop, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogContentContainer, dialogPointsObtainedAvatarFrame,
          dialogPointsObtainedAvatarFrameHalfLeft, dialogPointsObtainedAvatarFrameHalfRight,
          dialogPointsObtainedAvatarImage, dialogPointsObtainedDivider,
          dialogPointsObtainedSenderName, dialogPointsObtainedText1, dialogPointsObtainedText21,
          dialogPointsObtainedText22, dialogPointsObtainedText22GuidelineBottom,
          giftCredentialsGuidelineHorizontal, giftCredentialsGuidelineHorizontal2,
          giftCredentialsGuidelineVertical, root, rootWrap);
    }
    // Reached only through a break. getResourceName returns a full name of the form
    // package:id/entry, so the message names the absent view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, so a caller that wants to recover
    // must catch it around bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dialog_custom_event_you_were_outbid layout to typed Java fields. The inflate methods
 * build the view tree from the layout resource and always pass its root to bind. bind looks up
 * every required child by id and stops at the first one that is absent, throwing with that id's
 * resource name. When all lookups succeed, bind hands the views to the private constructor, which
 * stores them in public final fields for callers to use directly. getRoot returns the outermost
 * ConstraintLayout, which is also exposed as the field root.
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
 * Instances exist only through bind, so every field holds a view that was found in the same
 * inflated tree; the class keeps no other state and never changes these references after
 * construction.
 */
public final class DialogCustomEventYouWereOutbidBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as the public root field, since bind passes the
   * cast rootView into both constructor slots.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is declared with the type that bind assigns from findChildViewById; that
   * call is generic, so if the layout declares a different widget class under the same id, the
   * failure shows up as a ClassCastException inside bind rather than as a missing-view error.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final FrameLayout avatarFrameRoot;

  /**
   * HtmlTextView comes from this app's ui package; the binding only stores the reference and calls
   * nothing on it.
   */
  @NonNull
  public final HtmlTextView avatarFrameUsersRemainIndicatorAmountText;

  @NonNull
  public final ConstraintLayout avatarFrameUsersRemainIndicatorContainer;

  /**
   * Guideline fields are ConstraintLayout helpers; the binding keeps them so callers can move
   * them, for example with setGuidelinePercent, without their own lookup.
   */
  @NonNull
  public final Guideline avatarFrameUsersRemainIndicatorContainerGuidelineBottom;

  @NonNull
  public final ImageView avatarFrameUsersRemainIndicatorIcon;

  @NonNull
  public final ImageView avatarGradient;

  @NonNull
  public final Guideline avatarGuidelineBottom;

  @NonNull
  public final Guideline avatarGuidelineRight;

  @NonNull
  public final ConstraintLayout buttonNegativeContainer;

  @NonNull
  public final HtmlTextView buttonNegativeText;

  @NonNull
  public final ConstraintLayout buttonPositive;

  /**
   * Typed as plain View, so callers can use only View methods on it unless they cast it
   * themselves.
   */
  @NonNull
  public final View buttonPositiveDrawableContainer;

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
   * Declared as a Space, not a Guideline, so Guideline methods are not available on it;
   * dialogContainerGuidelineTop below has the same type.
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
  public final HtmlTextView dialogText2;

  @NonNull
  public final HtmlTextView dialogText3;

  @NonNull
  public final ConstraintLayout eventBoxContainer;

  @NonNull
  public final HtmlTextView eventName;

  @NonNull
  public final ImageView eventPicture;

  @NonNull
  public final FrameLayout eventPictureContainerRoot;

  @NonNull
  public final ConstraintLayout manyUsersNotVipAvatarFrameRootContainer;

  /**
   * Not looked up by id: bind casts the root of the inflated tree to ConstraintLayout and stores
   * it here as well as in rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  private DialogCustomEventYouWereOutbidBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull FrameLayout avatarFrame,
      @NonNull FrameLayout avatarFrameRoot,
      @NonNull HtmlTextView avatarFrameUsersRemainIndicatorAmountText,
      @NonNull ConstraintLayout avatarFrameUsersRemainIndicatorContainer,
      @NonNull Guideline avatarFrameUsersRemainIndicatorContainerGuidelineBottom,
      @NonNull ImageView avatarFrameUsersRemainIndicatorIcon, @NonNull ImageView avatarGradient,
      @NonNull Guideline avatarGuidelineBottom, @NonNull Guideline avatarGuidelineRight,
      @NonNull ConstraintLayout buttonNegativeContainer, @NonNull HtmlTextView buttonNegativeText,
      @NonNull ConstraintLayout buttonPositive, @NonNull View buttonPositiveDrawableContainer,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText, @NonNull LinearLayout buttonsContainer,
      @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull ImageView dialogContentDivider,
      @NonNull HtmlTextView dialogText2, @NonNull HtmlTextView dialogText3,
      @NonNull ConstraintLayout eventBoxContainer, @NonNull HtmlTextView eventName,
      @NonNull ImageView eventPicture, @NonNull FrameLayout eventPictureContainerRoot,
      @NonNull ConstraintLayout manyUsersNotVipAvatarFrameRootContainer,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarFrame = avatarFrame;
    this.avatarFrameRoot = avatarFrameRoot;
    this.avatarFrameUsersRemainIndicatorAmountText = avatarFrameUsersRemainIndicatorAmountText;
    this.avatarFrameUsersRemainIndicatorContainer = avatarFrameUsersRemainIndicatorContainer;
    this.avatarFrameUsersRemainIndicatorContainerGuidelineBottom = avatarFrameUsersRemainIndicatorContainerGuidelineBottom;
    this.avatarFrameUsersRemainIndicatorIcon = avatarFrameUsersRemainIndicatorIcon;
    this.avatarGradient = avatarGradient;
    this.avatarGuidelineBottom = avatarGuidelineBottom;
    this.avatarGuidelineRight = avatarGuidelineRight;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonNegativeText = buttonNegativeText;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveDrawableContainer = buttonPositiveDrawableContainer;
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
    this.dialogContentDivider = dialogContentDivider;
    this.dialogText2 = dialogText2;
    this.dialogText3 = dialogText3;
    this.eventBoxContainer = eventBoxContainer;
    this.eventName = eventName;
    this.eventPicture = eventPicture;
    this.eventPictureContainerRoot = eventPictureContainerRoot;
    this.manyUsersNotVipAvatarFrameRootContainer = manyUsersNotVipAvatarFrameRootContainer;
    this.root = root;
    this.rootWrap = rootWrap;
  }

  /**
   * Gives the outermost view of the inflated layout, which is what a caller adds to a window or a
   * dialog as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEventYouWereOutbidBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the root is created without LayoutParams from a
    // parent and the caller must add it somewhere before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventYouWereOutbidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, because an
    // attaching inflate returns the parent instead of the layout's root; the parent is still
    // passed so the root's layout attributes can become LayoutParams that match that parent.
    View root = inflater.inflate(R.layout.dialog_custom_event_you_were_outbid, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly; when it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing id throws after the view has already been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogCustomEventYouWereOutbidBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break out of the block, it still names the
    // view that was missing, and the error message is built from it.
    int id;
    // Labeled block used as an early exit: each failed lookup breaks to the code after the block,
    // and the only normal way out is the return at its end.
    missingId: {
      // Lookups run in a fixed alphabetical order by field name, and the first missing view wins;
      // if both avatar and event_name were absent, only avatar would be reported.
      id = R.id.avatar;
      // findChildViewById searches rootView and its descendants for the id and returns null when
      // no view matches; only that null is treated as missing.
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_frame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatar_frame_root;
      FrameLayout avatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameRoot == null) {
        break missingId;
      }

      id = R.id.avatar_frame_users_remain_indicator_amount_text;
      HtmlTextView avatarFrameUsersRemainIndicatorAmountText = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameUsersRemainIndicatorAmountText == null) {
        break missingId;
      }

      id = R.id.avatar_frame_users_remain_indicator_container;
      ConstraintLayout avatarFrameUsersRemainIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameUsersRemainIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.avatar_frame_users_remain_indicator_container_guideline_bottom;
      Guideline avatarFrameUsersRemainIndicatorContainerGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameUsersRemainIndicatorContainerGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.avatar_frame_users_remain_indicator_icon;
      ImageView avatarFrameUsersRemainIndicatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameUsersRemainIndicatorIcon == null) {
        break missingId;
      }

      id = R.id.avatar_gradient;
      ImageView avatarGradient = ViewBindings.findChildViewById(rootView, id);
      if (avatarGradient == null) {
        break missingId;
      }

      id = R.id.avatar_guideline_bottom;
      Guideline avatarGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (avatarGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.avatar_guideline_right;
      Guideline avatarGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarGuidelineRight == null) {
        break missingId;
      }

      // Order among the lookups has no effect on the result when all views are present; it only
      // decides which id is named when more than one is absent.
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

      id = R.id.button_positive_drawable_container;
      View buttonPositiveDrawableContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveDrawableContainer == null) {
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

      // Containers and the children nested inside them are each looked up from rootView, not from
      // their parent container, so a view counts as found wherever it sits in the tree.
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

      // The suffixes 2 and 3 are part of the layout ids dialog_text2 and dialog_text3; both views
      // are required like the rest.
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

      id = R.id.event_box_container;
      ConstraintLayout eventBoxContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventBoxContainer == null) {
        break missingId;
      }

      id = R.id.event_name;
      HtmlTextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_picture;
      ImageView eventPicture = ViewBindings.findChildViewById(rootView, id);
      if (eventPicture == null) {
        break missingId;
      }

      id = R.id.event_picture_container_root;
      FrameLayout eventPictureContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (eventPictureContainerRoot == null) {
        break missingId;
      }

      // Last lookup before root: once this check passes, every child id except root_wrap has been
      // found.
      id = R.id.many_users_not_vip_avatar_frame_root_container;
      ConstraintLayout manyUsersNotVipAvatarFrameRootContainer = ViewBindings.findChildViewById(rootView, id);
      if (manyUsersNotVipAvatarFrameRootContainer == null) {
        break missingId;
      }

      // The id variable is not updated here, so if the layout root is not a ConstraintLayout this
      // cast throws ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // root_wrap is still required; if it is absent, the break reports root_wrap, because id was
      // set just before the lookup.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // rootView is cast a second time for the rootView slot; it and the root argument refer to
      // the same object.
      return new DialogCustomEventYouWereOutbidBinding((ConstraintLayout) rootView, avatar,
          avatarFrame, avatarFrameRoot, avatarFrameUsersRemainIndicatorAmountText,
          avatarFrameUsersRemainIndicatorContainer,
          avatarFrameUsersRemainIndicatorContainerGuidelineBottom,
          avatarFrameUsersRemainIndicatorIcon, avatarGradient, avatarGuidelineBottom,
          avatarGuidelineRight, buttonNegativeContainer, buttonNegativeText, buttonPositive,
          buttonPositiveDrawableContainer, buttonPositiveSpaceLeft, buttonPositiveSpaceRight,
          buttonPositiveText, buttonsContainer, dialogBadge, dialogBadgeContainer,
          dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogContainerGuidelineTop, dialogContentContainer, dialogContentDivider, dialogText2,
          dialogText3, eventBoxContainer, eventName, eventPicture, eventPictureContainerRoot,
          manyUsersNotVipAvatarFrameRootContainer, root, rootWrap);
    }
    // getResourceName turns the numeric id into its full name, of the form package:id/entry; for
    // example, a missing avatar_gradient yields a name ending in :id/avatar_gradient. If the id is
    // unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown from bind, and so from inflate, which makes a layout that lacks a
    // required view fail at binding time and not later at the first field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

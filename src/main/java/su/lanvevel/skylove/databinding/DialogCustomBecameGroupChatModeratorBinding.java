/*
 * Binds the views of a dialog layout to typed final fields so callers can reach each child without
 * their own lookups. A caller uses one of the inflate methods, or calls bind directly on a view
 * that is already inflated. bind looks up every child id in a fixed order, stops at the first
 * lookup that returns null, and then throws with that id's resource name. If all lookups succeed,
 * one object is built through the private constructor and holds every view for as long as the
 * caller keeps it. getRoot then hands back the outer ConstraintLayout that the lookups started
 * from.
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
 * Instances come only from bind, because the constructor is private. By then every field has been
 * checked as non-null, so code that holds a binding can use any field without a null check.
 */
public final class DialogCustomBecameGroupChatModeratorBinding implements ViewBinding {
  /**
   * This is the view bind was given, cast to ConstraintLayout, and getRoot returns it. It is the
   * same object as the public field root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once in the constructor to the child that bind found under its id. A
   * field's declared type must match the view class in the layout, or the assignment in bind fails
   * with a ClassCastException.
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
  public final Space buttonsContainerHalfSpaceBottom;

  @NonNull
  public final Space buttonsContainerHalfSpaceTop;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final HtmlTextView costInfo;

  @NonNull
  public final ImageView costInfoIcon;

  @NonNull
  public final ConstraintLayout costInfoIconContainer;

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
   * This field is a Space, while dialogContainerGuidelineLeft and dialogContainerGuidelineRight
   * are Guideline. Code that treats all four as guidelines must not cast this one or
   * dialogContainerGuidelineTop to Guideline.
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
  public final ConstraintLayout dialogVipObtainedSenderInfo;

  @NonNull
  public final Space dialogVipObtainedSenderInfoSpaceBottom;

  @NonNull
  public final HtmlTextView info2;

  @NonNull
  public final HtmlTextView info3;

  @NonNull
  public final ConstraintLayout infoContainer;

  /**
   * This refers to the same object as rootView, taken in bind by casting the top view itself
   * rather than by an id lookup. Changing its position or style therefore changes what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final TextView senderInfoTitle1;

  @NonNull
  public final HtmlTextView senderName;

  @NonNull
  public final HtmlTextView statusDurationText;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final Guideline textsGuidelineLeft;

  @NonNull
  public final Guideline textsGuidelineTop;

  /**
   * Only copies references and performs no checks, so bind must pass the arguments in exactly this
   * order. Several adjacent parameters share a type (Space, HtmlTextView, ConstraintLayout), so a
   * swap would still compile and silently bind the wrong view.
   */
  private DialogCustomBecameGroupChatModeratorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull Space buttonsContainerHalfSpaceBottom,
      @NonNull Space buttonsContainerHalfSpaceTop, @NonNull ImageView categoryImage,
      @NonNull HtmlTextView costInfo, @NonNull ImageView costInfoIcon,
      @NonNull ConstraintLayout costInfoIconContainer, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer,
      @NonNull Space dialogPointsObtainedAvatarFrameHalfLeft,
      @NonNull Space dialogPointsObtainedAvatarFrameHalfRight,
      @NonNull ImageView dialogPointsObtainedDivider,
      @NonNull FrameLayout dialogVipObtainedAvatarFrame,
      @NonNull ConstraintLayout dialogVipObtainedSenderInfo,
      @NonNull Space dialogVipObtainedSenderInfoSpaceBottom, @NonNull HtmlTextView info2,
      @NonNull HtmlTextView info3, @NonNull ConstraintLayout infoContainer,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap,
      @NonNull TextView senderInfoTitle1, @NonNull HtmlTextView senderName,
      @NonNull HtmlTextView statusDurationText, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull Guideline textsGuidelineLeft, @NonNull Guideline textsGuidelineTop) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerHalfSpaceBottom = buttonsContainerHalfSpaceBottom;
    this.buttonsContainerHalfSpaceTop = buttonsContainerHalfSpaceTop;
    this.categoryImage = categoryImage;
    this.costInfo = costInfo;
    this.costInfoIcon = costInfoIcon;
    this.costInfoIconContainer = costInfoIconContainer;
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
    this.dialogVipObtainedSenderInfo = dialogVipObtainedSenderInfo;
    this.dialogVipObtainedSenderInfoSpaceBottom = dialogVipObtainedSenderInfoSpaceBottom;
    this.info2 = info2;
    this.info3 = info3;
    this.infoContainer = infoContainer;
    this.root = root;
    this.rootWrap = rootWrap;
    this.senderInfoTitle1 = senderInfoTitle1;
    this.senderName = senderName;
    this.statusDurationText = statusDurationText;
    this.text1 = text1;
    this.text2 = text2;
    this.textsGuidelineLeft = textsGuidelineLeft;
    this.textsGuidelineTop = textsGuidelineTop;
  }

  /**
   * Returns the same root object on every call, with no lookup or inflation. This is what callers
   * pass as the dialog's content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root's layout params are then not built
   * against any container, so a caller that needs them must add the view itself.
   */
  @NonNull
  public static DialogCustomBecameGroupChatModeratorBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. When it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static DialogCustomBecameGroupChatModeratorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when the caller wants attaching, lets the parent supply layout
    // params during inflation. Attaching is left to the explicit addView below, so that it happens
    // exactly once.
    View root = inflater.inflate(R.layout.dialog_custom_became_group_chat_moderator, parent, false);
    if (attachToParent) {
      // Adds the inflated root as the last child of parent, using the layout params inflation
      // produced from that parent.
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required child is missing, the exception comes after
    // the view has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate, such as a view that is already in an
   * activity. The tree's top view must be a ConstraintLayout and must contain every id below with
   * a view of the matching class.
   */
  @NonNull
  public static DialogCustomBecameGroupChatModeratorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The labeled block is what lets one throw statement serve every lookup. Any break jumps past
    // the return to the code after the block, and id still holds the id whose lookup failed.
    missingId: {
      // Setting id before each lookup keeps it naming the view currently being searched for. If
      // the layout lacks button_positive, the block is left here and the error names
      // button_positive.
      id = R.id.button_positive;
      // findChildViewById searches the children of rootView for the id and returns null when
      // nothing matches. The result is cast to the declared local type, so a view of the wrong
      // class fails here instead of returning null.
      ConstraintLayout buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        // Lookups run in this fixed order and stop at the first failure. When several ids are
        // missing, only the first one in this sequence appears in the exception.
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

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.cost_info;
      HtmlTextView costInfo = ViewBindings.findChildViewById(rootView, id);
      if (costInfo == null) {
        break missingId;
      }

      id = R.id.cost_info_icon;
      ImageView costInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (costInfoIcon == null) {
        break missingId;
      }

      id = R.id.cost_info_icon_container;
      ConstraintLayout costInfoIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (costInfoIconContainer == null) {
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
      // Assigned to a Space. The layout must declare this id as a Space, or a subclass of it, even
      // though its name suggests a guideline.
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

      // info2 and info3 are the HtmlTextView children here, while text1 and text2 below are plain
      // TextView. Setting HTML-specific content requires the first pair.
      id = R.id.info2;
      HtmlTextView info2 = ViewBindings.findChildViewById(rootView, id);
      if (info2 == null) {
        break missingId;
      }

      id = R.id.info3;
      HtmlTextView info3 = ViewBindings.findChildViewById(rootView, id);
      if (info3 == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      // The root is taken by casting, not by lookup. A top view that is not a ConstraintLayout
      // throws ClassCastException here, but only after every earlier lookup has succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookup resumes after the root cast. id still holds info_container from the last successful
      // lookup until it is replaced on this line.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.sender_info_title1;
      TextView senderInfoTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (senderInfoTitle1 == null) {
        break missingId;
      }

      id = R.id.sender_name;
      HtmlTextView senderName = ViewBindings.findChildViewById(rootView, id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.status_duration_text;
      HtmlTextView statusDurationText = ViewBindings.findChildViewById(rootView, id);
      if (statusDurationText == null) {
        break missingId;
      }

      id = R.id.text_1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text_2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.texts_guideline_left;
      Guideline textsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (textsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.texts_guideline_top;
      Guideline textsGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (textsGuidelineTop == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a non-null view. The order of arguments must
      // match the constructor's parameter list exactly.
      return new DialogCustomBecameGroupChatModeratorBinding((ConstraintLayout) rootView,
          buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText,
          buttonsContainer, buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop,
          categoryImage, costInfo, costInfoIcon, costInfoIconContainer, dialogBadge,
          dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop,
          dialogContainer, dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogContentContainer,
          dialogPointsObtainedAvatarFrameHalfLeft, dialogPointsObtainedAvatarFrameHalfRight,
          dialogPointsObtainedDivider, dialogVipObtainedAvatarFrame, dialogVipObtainedSenderInfo,
          dialogVipObtainedSenderInfoSpaceBottom, info2, info3, infoContainer, root, rootWrap,
          senderInfoTitle1, senderName, statusDurationText, text1, text2, textsGuidelineLeft,
          textsGuidelineTop);
    }
    // Turns the failed numeric id into its full resource name, for example the button_positive
    // entry, for the message. getResourceName throws Resources.NotFoundException if the id is
    // unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException rather than a null return, so callers of bind
    // or inflate never get a partly bound object and do not have to check for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

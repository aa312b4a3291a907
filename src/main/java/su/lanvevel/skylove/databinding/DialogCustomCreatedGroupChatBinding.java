/*
 * Wraps the view tree of the dialog_custom_created_group_chat layout in an object whose public
 * final fields point straight at its named child views. Callers get an instance from inflate,
 * which builds the tree from the layout resource and can add it to a parent, or from bind, which
 * takes a tree that already exists. Both paths end in bind, which looks up each required child by
 * ID once and hands all of them to the private constructor. After that the fields never change, so
 * reading them costs no further searching. If a required child is absent, bind throws instead of
 * returning a partly filled object.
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
 * Holds one reference per required child of the layout plus the root, and implements ViewBinding
 * so generic code can reach the root through getRoot without knowing this class.
 */
public final class DialogCustomCreatedGroupChatBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns. It is the same object as the public root
   * field, since bind fills both from one cast of the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Declared as a Space even though its name says guideline, so callers get Space members here.
   * bind looks it up with this same type.
   */
  @NonNull
  public final Space dialogContainerGuidelineBottom;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * Also typed as Space, not Guideline, matching the type bind uses when it looks this view up.
   */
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
   * Same view as rootView, exposed under the name of the layout's top-level ID. bind gets it by
   * casting the view it was given, not by a search.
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
   * Private, so instances only come from bind, which has already checked that every argument was
   * found. The constructor does no checks of its own and only stores the references.
   */
  private DialogCustomCreatedGroupChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull Space buttonsContainerHalfSpaceBottom,
      @NonNull Space buttonsContainerHalfSpaceTop, @NonNull ImageView categoryImage,
      @NonNull HtmlTextView costInfo, @NonNull ImageView costInfoIcon,
      @NonNull ConstraintLayout costInfoIconContainer, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop,
      @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom,
      @NonNull Guideline dialogContainerGuidelineLeft,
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
   * Satisfies ViewBinding by returning the top view the binding was built from, which is the view
   * to pass to a dialog or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. The root then gets no layout params
   * from a parent, which is fine when something else adds it later.
   */
  @NonNull
  public static DialogCustomCreatedGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds. A failure in bind happens after
   * the view has already been added when attachToParent is true.
   */
  @NonNull
  public static DialogCustomCreatedGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true. The parent is still used to
    // build layout params for the new root, and attaching happens separately below, so the
    // inflater returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_custom_created_group_chat, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException, so callers
    // that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works on the inflated root whether or not it was attached, because the lookups only
    // search inside that root.
    return bind(root);
  }

  /**
   * Maps an already inflated tree to a binding. rootView must be a ConstraintLayout that contains
   * every required ID with a view of the matching class, or this method throws.
   */
  @NonNull
  public static DialogCustomCreatedGroupChatBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Each step writes it before searching, so when a
    // break leaves the block, id still names the view that was not found.
    int id;
    // Any break jumps past the return to the error lines after the block. Reaching the return
    // means every lookup found its view.
    missingId: {
      id = R.id.button_positive;
      // Each lookup searches the views below rootView. Assigning the result to a typed local makes
      // a view of the wrong class fail with ClassCastException at this point, while an absent ID
      // yields null and leaves the block.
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

      // Lookups run in the order of the ID names, and the first absent one stops the method. If
      // both category_image and text_1 were missing, only category_image would be reported.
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

      // dialog_container and the containers around it are found by searching from the root, not
      // from each other, so moving a view to another parent inside the layout does not change
      // these lookups.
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

      // info2 and info3 are bound to the type used here. A TextView placed under either ID that is
      // not this subclass would fail the cast rather than be reported as missing.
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

      // The root is not searched for, because it is rootView itself. The cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout, and id is not
      // touched because this step cannot break out.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after the root cast. If root_wrap is missing, id names root_wrap, not the
      // previous info_container lookup.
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

      // Last required lookup. If it succeeds, every local below is non-null, which is what the
      // constructor's NonNull parameters rely on.
      id = R.id.texts_guideline_top;
      Guideline textsGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (textsGuidelineTop == null) {
        break missingId;
      }

      // rootView is passed both as the private root and, through the local root, as the public
      // field, so the two always refer to the same view.
      return new DialogCustomCreatedGroupChatBinding((ConstraintLayout) rootView, buttonPositive,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer,
          buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop, categoryImage, costInfo,
          costInfoIcon, costInfoIconContainer, dialogBadge, dialogBadgeContainer,
          dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogContainerGuidelineTop, dialogContentContainer, dialogPointsObtainedAvatarFrameHalfLeft,
          dialogPointsObtainedAvatarFrameHalfRight, dialogPointsObtainedDivider,
          dialogVipObtainedAvatarFrame, dialogVipObtainedSenderInfo,
          dialogVipObtainedSenderInfoSpaceBottom, info2, info3, infoContainer, root, rootWrap,
          senderInfoTitle1, senderName, statusDurationText, text1, text2, textsGuidelineLeft,
          textsGuidelineTop);
    }
    // Only reached through a break. The resource name has the form package:id/entry, so a missing
    // button_positive_space_left yields a message ending in ":id/button_positive_space_left",
    // which points straight at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException so that callers never receive a binding with a null field.
    // Catching it leaves no binding and no half-set state, since the constructor was never called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

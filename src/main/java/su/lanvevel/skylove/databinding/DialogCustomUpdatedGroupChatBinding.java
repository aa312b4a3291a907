/*
 * Wraps the views of the dialog_custom_updated_group_chat layout in one object whose public final
 * fields each hold a view from that layout. Callers go through inflate, which builds the view tree
 * and hands its top view to bind, or call bind directly on a tree they already have. bind finds
 * every required child by resource ID in a fixed order and then calls the private constructor,
 * which only stores the references. If any view is missing, no binding is created: bind throws a
 * NullPointerException that names the first missing ID. getRoot returns the top ConstraintLayout,
 * which is the same object as the public root field.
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
 * Built only through bind, so every instance holds all its views, each non-null; the fields are
 * final, so the references never change after construction.
 */
public final class DialogCustomUpdatedGroupChatBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, returned by getRoot; bind stores the same object here and
   * in root.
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
   * Declared as a Space, not a Guideline, even though the left and right fields beside it are
   * Guidelines, so only Space and View methods apply to it.
   */
  @NonNull
  public final Space dialogContainerGuidelineBottom;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * Also a Space, like the bottom field above; bind looks it up with the Space type, so the layout
   * must define this ID on a Space.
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
   * Not a separate lookup: bind casts the rootView argument itself, so this field and rootView
   * always refer to the same instance.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Unlike root, this is a child found by ID below the top view, so it is a different view from
   * root.
   */
  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final TextView senderInfoTitle1;

  @NonNull
  public final HtmlTextView senderName;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  /**
   * This and the top field below are Guidelines; they only place other views inside a
   * ConstraintLayout and draw nothing themselves.
   */
  @NonNull
  public final Guideline textsGuidelineLeft;

  @NonNull
  public final Guideline textsGuidelineTop;

  /**
   * Private, so bind is the only way to create a binding; it passes the views already checked for
   * null, in the same order as these parameters.
   */
  private DialogCustomUpdatedGroupChatBinding(@NonNull ConstraintLayout rootView,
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
      @NonNull TextView senderInfoTitle1, @NonNull HtmlTextView senderName, @NonNull TextView text1,
      @NonNull TextView text2, @NonNull Guideline textsGuidelineLeft,
      @NonNull Guideline textsGuidelineTop) {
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
    // root and rootView get the same argument object from bind, so a change made through either
    // field shows in both.
    this.root = root;
    this.rootWrap = rootWrap;
    this.senderInfoTitle1 = senderInfoTitle1;
    this.senderName = senderName;
    this.text1 = text1;
    this.text2 = text2;
    this.textsGuidelineLeft = textsGuidelineLeft;
    this.textsGuidelineTop = textsGuidelineTop;
  }

  /**
   * Fulfils the ViewBinding contract by returning the stored top view; callers pass it to whatever
   * hosts the dialog content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Because no parent is given, the inflater cannot
   * build layout params for the top view, so its layout_* attributes are not applied until the
   * view is added somewhere.
   */
  @NonNull
  public static DialogCustomUpdatedGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because the view is added to it directly.
   * With false, parent only supplies layout params for the top view.
   */
  @NonNull
  public static DialogCustomUpdatedGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. That way it
    // returns the inflated layout's own top view, which bind needs, instead of the parent.
    // Attachment is then done by hand on the next lines.
    View root = inflater.inflate(R.layout.dialog_custom_updated_group_chat, parent, false);
    if (attachToParent) {
      // The view is added only after inflation, and before bind runs, so a missing view still
      // makes bind throw after the view is already in the parent.
      parent.addView(root);
    }
    // Any missing child makes bind throw, so inflate never returns a partial binding.
    return bind(root);
  }

  /**
   * rootView must be the top view of this layout and must be a ConstraintLayout. Children are
   * searched by ID below it, and the first one that is not found decides the exception message.
   */
  @NonNull
  public static DialogCustomUpdatedGroupChatBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing ends the lookup with its ID.
    int id;
    // A labeled block: each failed lookup breaks out of it and skips the return, so control falls
    // through to the throw below. id always holds the ID of the last lookup tried.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, only the earliest is
      // reported. For example, if button_positive and info2 are both absent, the message names
      // button_positive.
      id = R.id.button_positive;
      // findChildViewById returns null when no view with this ID exists under rootView. The
      // declared type is inferred, so a view of another class under this ID fails with a
      // ClassCastException rather than the missing-view message.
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

      // info2 and info3 are declared as HtmlTextView, the project's own view class, so plain
      // TextViews under these IDs will not bind.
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

      // The top view is cast, not looked up. If rootView is not a ConstraintLayout, this throws a
      // ClassCastException, but only when every earlier lookup succeeded. Otherwise the
      // missing-view exception comes first.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // id is set again here because the cast above did not change it; a missing root_wrap must
      // report its own ID, not info_container's.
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

      // The Java names drop the underscore before the digit: the ID text_1 becomes the field
      // text1, and text_2 becomes text2.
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

      // Reached only when all lookups found a view. rootView is cast again for the rootView field,
      // so the cast above and this one must both succeed.
      return new DialogCustomUpdatedGroupChatBinding((ConstraintLayout) rootView, buttonPositive,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer,
          buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop, categoryImage, costInfo,
          costInfoIcon, costInfoIconContainer, dialogBadge, dialogBadgeContainer,
          dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogContainerGuidelineTop, dialogContentContainer,
          dialogPointsObtainedAvatarFrameHalfLeft, dialogPointsObtainedAvatarFrameHalfRight,
          dialogPointsObtainedDivider, dialogVipObtainedAvatarFrame, dialogVipObtainedSenderInfo,
          dialogVipObtainedSenderInfoSpaceBottom, info2, info3, infoContainer, root, rootWrap,
          senderInfoTitle1, senderName, text1, text2, textsGuidelineLeft, textsGuidelineTop);
    }
    // Reached only through a break. getResourceName gives the full "package:type/entry" form, for
    // example "su.lanvevel.skylove:id/button_positive" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat onto the resource name from the line above. For example, a
    // missing info3 gives "Missing required view with ID: su.lanvevel.skylove:id/info3".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

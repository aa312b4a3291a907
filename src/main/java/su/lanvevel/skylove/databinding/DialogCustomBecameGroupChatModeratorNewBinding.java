/*
 * Binds the views of the dialog_custom_became_group_chat_moderator_new layout to typed fields, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind, or a caller passes an already inflated tree straight to bind. bind finds every
 * required child by ID and then calls the private constructor, which stores each view in a final
 * field, so the binding never changes afterwards. The tree's top view must be a RelativeLayout,
 * and a missing child makes bind throw rather than return a partial binding.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Instances come only from bind, because the constructor is private; each one points at views from
 * a single inflated tree.
 */
public final class DialogCustomBecameGroupChatModeratorNewBinding implements ViewBinding {
  /**
   * The top view of the tree given to bind, returned by getRoot; it is distinct from the root
   * field, which is a child found under it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HtmlTextView allowedGender;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final HtmlTextView buttonNegativeText;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final AppCompatImageView chatAvatar;

  @NonNull
  public final ConstraintLayout chatInfoContainer;

  @NonNull
  public final TextView chatNameTitle;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final HtmlTextView dialogSlide1Text1;

  @NonNull
  public final HtmlTextView dialogSlide1Text2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final Space frameToLinearSpace;

  @NonNull
  public final HtmlTextView groupChatName;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final HtmlTextView locationInfo;

  @NonNull
  public final ConstraintLayout pointsInfoContainer;

  /**
   * A ConstraintLayout child found by R.id.root beneath the top view, not the top view itself;
   * getRoot returns the top view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  /**
   * Only assigns fields: bind has already checked every view for null and type, so each argument
   * is non-null when it arrives here.
   */
  private DialogCustomBecameGroupChatModeratorNewBinding(@NonNull RelativeLayout rootView,
      @NonNull HtmlTextView allowedGender, @NonNull AppCompatImageView btnCloseCross,
      @NonNull HtmlTextView buttonNegativeText, @NonNull Button buttonPositive,
      @NonNull AppCompatImageView chatAvatar, @NonNull ConstraintLayout chatInfoContainer,
      @NonNull TextView chatNameTitle, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull FrameLayout frameLayout,
      @NonNull Space frameToLinearSpace, @NonNull HtmlTextView groupChatName,
      @NonNull Guideline guidelineLeft, @NonNull Guideline guidelineRight,
      @NonNull ImageView imageView, @NonNull ImageView imageView4, @NonNull LinearLayout linearLayout,
      @NonNull HtmlTextView locationInfo, @NonNull ConstraintLayout pointsInfoContainer,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout slide1TextsContainer) {
    this.rootView = rootView;
    this.allowedGender = allowedGender;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeText = buttonNegativeText;
    this.buttonPositive = buttonPositive;
    this.chatAvatar = chatAvatar;
    this.chatInfoContainer = chatInfoContainer;
    this.chatNameTitle = chatNameTitle;
    this.content = content;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.frameLayout = frameLayout;
    this.frameToLinearSpace = frameToLinearSpace;
    this.groupChatName = groupChatName;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.linearLayout = linearLayout;
    this.locationInfo = locationInfo;
    this.pointsInfoContainer = pointsInfoContainer;
    this.root = root;
    this.slide1TextsContainer = slide1TextsContainer;
  }

  /**
   * Returns the same RelativeLayout instance that bind received, which is the object to attach or
   * display; this satisfies the ViewBinding contract.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no parent to build layout params for the top view, so the
   * caller must add the returned root somewhere itself.
   */
  @NonNull
  public static DialogCustomBecameGroupChatModeratorNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater always gets attachToRoot false but still receives parent, so parent can supply
   * layout params from the XML without the view being added. When attachToParent is true, parent
   * must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static DialogCustomBecameGroupChatModeratorNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_became_group_chat_moderator_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is missing the exception comes after the
    // view has already joined parent.
    return bind(root);
  }

  /**
   * Expects a RelativeLayout whose descendants carry all twenty-five IDs below.
   * ViewBindings.findChildViewById searches the children of rootView, not rootView itself.
   */
  @NonNull
  public static DialogCustomBecameGroupChatModeratorNewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one leaves the block
    // and its ID is reported below.
    int id;
    // Example: if both chat_avatar and location_info are absent, the scan stops at chat_avatar,
    // the fifth lookup, so only that ID is named and location_info is never checked.
    missingId: {
      id = R.id.allowed_gender;
      // The generic result is cast to the declared type on assignment, so a view with the right ID
      // but an incompatible class throws ClassCastException here instead of breaking out.
      HtmlTextView allowedGender = ViewBindings.findChildViewById(rootView, id);
      if (allowedGender == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_negative_text;
      HtmlTextView buttonNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeText == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.chat_avatar;
      AppCompatImageView chatAvatar = ViewBindings.findChildViewById(rootView, id);
      if (chatAvatar == null) {
        break missingId;
      }

      id = R.id.chat_info_container;
      ConstraintLayout chatInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (chatInfoContainer == null) {
        break missingId;
      }

      id = R.id.chat_name_title;
      TextView chatNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (chatNameTitle == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.dialog_slide_1_text1;
      HtmlTextView dialogSlide1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide1Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_1_text2;
      HtmlTextView dialogSlide1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide1Text2 == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frame_to_linear_space;
      Space frameToLinearSpace = ViewBindings.findChildViewById(rootView, id);
      if (frameToLinearSpace == null) {
        break missingId;
      }

      id = R.id.group_chat_name;
      HtmlTextView groupChatName = ViewBindings.findChildViewById(rootView, id);
      if (groupChatName == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.location_info;
      HtmlTextView locationInfo = ViewBindings.findChildViewById(rootView, id);
      if (locationInfo == null) {
        break missingId;
      }

      id = R.id.points_info_container;
      ConstraintLayout pointsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfoContainer == null) {
        break missingId;
      }

      // This ID belongs to a child ConstraintLayout; a tree whose only view with this ID is the
      // top view fails here, because the search covers children only.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // Final lookup; reaching the return below means every ID in the list was found.
      id = R.id.slide_1_texts_container;
      ConstraintLayout slide1TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide1TextsContainer == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass, so a top view that is not a RelativeLayout
      // gives ClassCastException rather than the missing-view message.
      return new DialogCustomBecameGroupChatModeratorNewBinding((RelativeLayout) rootView,
          allowedGender, btnCloseCross, buttonNegativeText, buttonPositive, chatAvatar,
          chatInfoContainer, chatNameTitle, content, dialogContainer, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogSlide1Text1, dialogSlide1Text2, frameLayout,
          frameToLinearSpace, groupChatName, guidelineLeft, guidelineRight, imageView, imageView4,
          linearLayout, locationInfo, pointsInfoContainer, root, slide1TextsContainer);
    }
    // getResourceName yields the full package:type/entry name of the failing ID, so the message
    // names the layout ID rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required child surfaces as NullPointerException, so code that catches
    // that type also catches this case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

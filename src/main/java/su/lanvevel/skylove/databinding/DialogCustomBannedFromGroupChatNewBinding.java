/*
 * Connects the views of the dialog_custom_banned_from_group_chat_new layout to typed fields, so
 * callers can use them without looking each one up. inflate builds the view tree from that layout
 * and passes it to bind. bind looks for twenty-one required descendants by id and creates the
 * binding only when all of them are present. Otherwise it throws an exception naming the first id
 * it could not find. The binding holds no other state: every field is final and is set once by the
 * private constructor.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Instances come only from bind, directly or through inflate, so a caller never receives a partly
 * filled binding.
 */
public final class DialogCustomBannedFromGroupChatNewBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; not the same view as the public field named
   * root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Space avatarFrameHalfLeft;

  @NonNull
  public final Space avatarFrameHalfRight;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final LinearLayout content;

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
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout imageViewContainer;

  @NonNull
  public final ImageView imageViewUserpic;

  @NonNull
  public final ImageView moderatorAvatarImage;

  @NonNull
  public final FrameLayout moderatorAvatarImageFrame;

  @NonNull
  public final HtmlTextView moderatorCity;

  @NonNull
  public final HtmlTextView moderatorName;

  @NonNull
  public final HtmlTextView moderatorTitleText;

  /**
   * Child ConstraintLayout whose id is R.id.root; getRoot() returns the outer RelativeLayout
   * instead, so the two must not be confused when changing the layout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  private DialogCustomBannedFromGroupChatNewBinding(@NonNull RelativeLayout rootView,
      @NonNull Space avatarFrameHalfLeft, @NonNull Space avatarFrameHalfRight,
      @NonNull ImageView btnCloseCross, @NonNull Button buttonPositive,
      @NonNull LinearLayout content, @NonNull ConstraintLayout dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout imageViewContainer, @NonNull ImageView imageViewUserpic,
      @NonNull ImageView moderatorAvatarImage, @NonNull FrameLayout moderatorAvatarImageFrame,
      @NonNull HtmlTextView moderatorCity, @NonNull HtmlTextView moderatorName,
      @NonNull HtmlTextView moderatorTitleText, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout slide1TextsContainer, @NonNull ConstraintLayout userInfoContainer) {
    this.rootView = rootView;
    this.avatarFrameHalfLeft = avatarFrameHalfLeft;
    this.avatarFrameHalfRight = avatarFrameHalfRight;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.content = content;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.imageViewUserpic = imageViewUserpic;
    this.moderatorAvatarImage = moderatorAvatarImage;
    this.moderatorAvatarImageFrame = moderatorAvatarImageFrame;
    this.moderatorCity = moderatorCity;
    this.moderatorName = moderatorName;
    this.moderatorTitleText = moderatorTitleText;
    this.root = root;
    this.slide1TextsContainer = slide1TextsContainer;
    this.userInfoContainer = userInfoContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind, narrowed from View by the cast there, so callers
    // get the concrete layout type without casting.
    return rootView;
  }

  @NonNull
  public static DialogCustomBannedFromGroupChatNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_* attributes in the XML are not applied; use the three-argument form when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBannedFromGroupChatNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. A non-null parent is still used to create fitting
    // layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.dialog_custom_banned_from_group_chat_new, parent, false);
    // Passing attachToParent as true with a null parent fails here with a NullPointerException,
    // because parent is dereferenced without a check.
    if (attachToParent) {
      // The view is added before bind runs, so if a required child is missing the exception is
      // thrown while the view is already in parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view check applies equally to inflated and
    // externally supplied trees.
    return bind(root);
  }

  @NonNull
  public static DialogCustomBannedFromGroupChatNewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the search.
    int id;
    // The labelled block lets every failed lookup jump to the same error path below, with id still
    // holding the id that was not found.
    missingId: {
      // id is set before each lookup rather than after, so at a break it names exactly the view
      // that was missing.
      id = R.id.avatar_frame_half_left;
      // Each lookup searches the tree under rootView and returns null when no view has the id; the
      // generic result is assigned straight to the declared type.
      Space avatarFrameHalfLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameHalfLeft == null) {
        break missingId;
      }

      id = R.id.avatar_frame_half_right;
      Space avatarFrameHalfRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameHalfRight == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_container;
      ConstraintLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.image_view_userpic;
      ImageView imageViewUserpic = ViewBindings.findChildViewById(rootView, id);
      if (imageViewUserpic == null) {
        break missingId;
      }

      id = R.id.moderator_avatar_image;
      ImageView moderatorAvatarImage = ViewBindings.findChildViewById(rootView, id);
      if (moderatorAvatarImage == null) {
        break missingId;
      }

      id = R.id.moderator_avatar_image_frame;
      FrameLayout moderatorAvatarImageFrame = ViewBindings.findChildViewById(rootView, id);
      if (moderatorAvatarImageFrame == null) {
        break missingId;
      }

      id = R.id.moderator_city;
      HtmlTextView moderatorCity = ViewBindings.findChildViewById(rootView, id);
      if (moderatorCity == null) {
        break missingId;
      }

      id = R.id.moderator_name;
      HtmlTextView moderatorName = ViewBindings.findChildViewById(rootView, id);
      if (moderatorName == null) {
        break missingId;
      }

      id = R.id.moderator_title_text;
      HtmlTextView moderatorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (moderatorTitleText == null) {
        break missingId;
      }

      // This id belongs to a nested ConstraintLayout, not to rootView itself, and is checked like
      // any other required child.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.slide_1_texts_container;
      ConstraintLayout slide1TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide1TextsContainer == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      ConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The cast throws ClassCastException if
      // the given root is not a RelativeLayout, even though every child was found.
      return new DialogCustomBannedFromGroupChatNewBinding((RelativeLayout) rootView,
          avatarFrameHalfLeft, avatarFrameHalfRight, btnCloseCross, buttonPositive, content,
          dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogSlide1Text1, dialogSlide1Text2, imageView, imageViewContainer, imageViewUserpic,
          moderatorAvatarImage, moderatorAvatarImageFrame, moderatorCity, moderatorName,
          moderatorTitleText, root, slide1TextsContainer, userInfoContainer);
    }
    // Turns the numeric id into its full resource name, for example
    // "su.lanvevel.skylove:id/moderator_city" when the moderator_city lookup failed, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException, so callers that catch other
    // exception types will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

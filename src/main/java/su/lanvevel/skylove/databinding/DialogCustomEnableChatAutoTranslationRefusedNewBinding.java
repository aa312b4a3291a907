/*
 * Binds the views of the dialog_custom_enable_chat_auto_translation_refused_new layout to typed
 * final fields, so callers reach them without repeated lookups. Both inflate methods inflate the
 * layout and pass the result to bind, or a caller can hand an already inflated view straight to
 * bind. bind looks up twenty-seven required child ids in a fixed order and calls the private
 * constructor only after finding all of them, so no field of a returned instance is null. The
 * first missing id ends the lookup with a NullPointerException naming that id, and a top-level
 * view that is not a RelativeLayout ends it with a ClassCastException.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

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
 * Holds one reference per required view plus the inflated top-level view. Only bind creates
 * instances, so a caller holding one may use every field without null checks.
 */
public final class DialogCustomEnableChatAutoTranslationRefusedNewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts to RelativeLayout, so the layout's
   * top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout avatarFrame;

  /**
   * Space views such as this one draw nothing, but bind still requires them, so deleting one from
   * the layout makes bind throw.
   */
  @NonNull
  public final Space avatarFrameHalfLeft;

  @NonNull
  public final Space avatarFrameHalfRight;

  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Guidelines are layout helpers that are not drawn, yet they are required here like any other
   * view. Removing one from the layout breaks bind.
   */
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
  public final HtmlTextView interlocutorTitleText;

  @NonNull
  public final Guideline interlocutorTitleTextGuidelineTop;

  @NonNull
  public final Space leftGuideLine;

  @NonNull
  public final Space rightGuideLine;

  /**
   * Child ConstraintLayout with the id root. It is a different view from the RelativeLayout
   * returned by getRoot, so code that wants the top-level view must call getRoot and not read this
   * field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  @NonNull
  public final HtmlTextView translateWithGoogleTextBottom;

  @NonNull
  public final Space upperGuideLine;

  @NonNull
  public final HtmlTextView userCity;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final HtmlTextView userName;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every lookup
   * has succeeded. The body just stores each argument in its field.
   */
  private DialogCustomEnableChatAutoTranslationRefusedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout avatarFrame, @NonNull Space avatarFrameHalfLeft,
      @NonNull Space avatarFrameHalfRight, @NonNull AppCompatImageView blueArrow,
      @NonNull ImageView btnCloseCross, @NonNull Button buttonNegativeContainer,
      @NonNull Button buttonPositive, @NonNull ImageView categoryImage,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout imageViewContainer, @NonNull HtmlTextView interlocutorTitleText,
      @NonNull Guideline interlocutorTitleTextGuidelineTop, @NonNull Space leftGuideLine,
      @NonNull Space rightGuideLine, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout slide1TextsContainer,
      @NonNull HtmlTextView translateWithGoogleTextBottom, @NonNull Space upperGuideLine,
      @NonNull HtmlTextView userCity, @NonNull ConstraintLayout userInfoContainer,
      @NonNull HtmlTextView userName) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.avatarFrameHalfLeft = avatarFrameHalfLeft;
    this.avatarFrameHalfRight = avatarFrameHalfRight;
    this.blueArrow = blueArrow;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonPositive = buttonPositive;
    this.categoryImage = categoryImage;
    this.content = content;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.interlocutorTitleText = interlocutorTitleText;
    this.interlocutorTitleTextGuidelineTop = interlocutorTitleTextGuidelineTop;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.root = root;
    this.slide1TextsContainer = slide1TextsContainer;
    this.translateWithGoogleTextBottom = translateWithGoogleTextBottom;
    this.upperGuideLine = upperGuideLine;
    this.userCity = userCity;
    this.userInfoContainer = userInfoContainer;
    this.userName = userName;
  }

  /**
   * Meets the ViewBinding contract by returning the top-level RelativeLayout, the view a caller
   * sets as dialog content or adds to a hierarchy.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so the root gets no layout parameters from a parent, and
   * the caller must place getRoot into a hierarchy itself.
   */
  @NonNull
  public static DialogCustomEnableChatAutoTranslationRefusedNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEnableChatAutoTranslationRefusedNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build fitting layout parameters. Attaching is
    // always deferred by passing false, because with true the inflater would return the parent
    // instead of the inflated layout, and bind needs the inflated layout.
    View root = inflater.inflate(R.layout.dialog_custom_enable_chat_auto_translation_refused_new, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEnableChatAutoTranslationRefusedNewBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block and set before each lookup, so after a break it still
    // holds the id that was not found.
    int id;
    // The block ends either through the return at its end, when every view exists, or through a
    // break at the first missing one. Lookups run in the listed order: if both avatar_frame and
    // user_name are absent, only avatar_frame is reported.
    missingId: {
      id = R.id.avatar_frame;
      // findChildViewById returns null when no view under rootView has the id. The result is cast
      // to the local variable's type, so a view of another type under this id throws
      // ClassCastException instead of yielding null.
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatar_frame_half_left;
      Space avatarFrameHalfLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameHalfLeft == null) {
        break missingId;
      }

      id = R.id.avatar_frame_half_right;
      Space avatarFrameHalfRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameHalfRight == null) {
        break missingId;
      }

      id = R.id.blue_arrow;
      AppCompatImageView blueArrow = ViewBindings.findChildViewById(rootView, id);
      if (blueArrow == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_negative_container;
      Button buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeContainer == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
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

      id = R.id.interlocutor_title_text;
      HtmlTextView interlocutorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorTitleText == null) {
        break missingId;
      }

      id = R.id.interlocutor_title_text_guideline_Top;
      Guideline interlocutorTitleTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorTitleTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      Space leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Space rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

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

      id = R.id.translate_with_google_text_bottom;
      HtmlTextView translateWithGoogleTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (translateWithGoogleTextBottom == null) {
        break missingId;
      }

      id = R.id.upper_guide_line;
      Space upperGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (upperGuideLine == null) {
        break missingId;
      }

      id = R.id.user_city;
      HtmlTextView userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      ConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      HtmlTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast needs the top element to be a RelativeLayout. Any other view passed to bind that
      // still holds all these ids throws ClassCastException here.
      return new DialogCustomEnableChatAutoTranslationRefusedNewBinding((RelativeLayout) rootView,
          avatarFrame, avatarFrameHalfLeft, avatarFrameHalfRight, blueArrow, btnCloseCross,
          buttonNegativeContainer, buttonPositive, categoryImage, content, dialogContainer,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogSlide1Text1,
          dialogSlide1Text2, imageView, imageViewContainer, interlocutorTitleText,
          interlocutorTitleTextGuidelineTop, leftGuideLine, rightGuideLine, root,
          slide1TextsContainer, translateWithGoogleTextBottom, upperGuideLine, userCity,
          userInfoContainer, userName);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full name, for
    // example su.lanvevel.skylove:id/user_name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no throws clause. When it comes from inflate, the
    // layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

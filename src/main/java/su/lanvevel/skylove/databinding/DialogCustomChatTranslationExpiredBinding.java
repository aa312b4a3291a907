/*
 * Binds the views of the dialog_custom_chat_translation_expired layout to typed final fields, so
 * callers reach them without repeated lookups. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required descendant by ID and throws if any is
 * absent. Otherwise it passes the root and every view to the private constructor. getRoot returns
 * the outer RelativeLayout that callers attach to a window or parent.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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
 * Holds one reference per bound view. Instances come only from bind, directly or through inflate,
 * because the constructor is private.
 */
public final class DialogCustomChatTranslationExpiredBinding implements ViewBinding {
  /**
   * Outer RelativeLayout of the inflated tree, returned by getRoot. It is a different object from
   * the public rootView field further down.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final Button buttonVipContainer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ScrollView dialogContainer;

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
  public final Space leftGuideLine;

  @NonNull
  public final Space rightGuideLine;

  /**
   * Inner ConstraintLayout found by the root_view ID, not the tree's root; getRoot returns
   * rootLayout instead, so the two must not be mixed up when adding or measuring views.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  @NonNull
  public final HtmlTextView text2;

  @NonNull
  public final HtmlTextView translateWithGoogleTextBottom;

  @NonNull
  public final Space upperGuideLine;

  /**
   * Reached only from bind after every lookup has returned a non-null view, which is what makes
   * the NonNull annotations on the fields hold.
   */
  private DialogCustomChatTranslationExpiredBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatImageView blueArrow, @NonNull ImageView btnCloseCross,
      @NonNull Button buttonNegativeContainer, @NonNull Button buttonPositive,
      @NonNull Button buttonVipContainer, @NonNull ConstraintLayout content,
      @NonNull ScrollView dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull ImageView imageView,
      @NonNull Space leftGuideLine, @NonNull Space rightGuideLine,
      @NonNull ConstraintLayout rootView, @NonNull ConstraintLayout slide1TextsContainer,
      @NonNull HtmlTextView text2, @NonNull HtmlTextView translateWithGoogleTextBottom,
      @NonNull Space upperGuideLine) {
    this.rootLayout = rootLayout;
    this.blueArrow = blueArrow;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonPositive = buttonPositive;
    this.buttonVipContainer = buttonVipContainer;
    this.content = content;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.imageView = imageView;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.rootView = rootView;
    this.slide1TextsContainer = slide1TextsContainer;
    this.text2 = text2;
    this.translateWithGoogleTextBottom = translateWithGoogleTextBottom;
    this.upperGuideLine = upperGuideLine;
  }

  /**
   * Satisfies ViewBinding with the same object bind received, typed as RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Overload with no parent: the root's layout params have no parent to resolve against, and the
   * result is not attached anywhere.
   */
  @NonNull
  public static DialogCustomChatTranslationExpiredBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced to add the view.
   */
  @NonNull
  public static DialogCustomChatTranslationExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is the
    // view bind needs; parent still supplies layout params, and attachment happens explicitly
    // below.
    View root = inflater.inflate(R.layout.dialog_custom_chat_translation_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is missing. Views are checked
   * in the order listed, so later ones are not looked up once one fails. The view passed in must
   * be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static DialogCustomChatTranslationExpiredBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the ID whose lookup failed.
    missingId: {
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

      id = R.id.button_vip_container;
      Button buttonVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonVipContainer == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ScrollView dialogContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.root_view;
      // The trailing underscore avoids clashing with the rootView parameter; this is the nested
      // root_view layout, looked up among descendants like every other view here.
      ConstraintLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.slide_1_texts_container;
      ConstraintLayout slide1TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide1TextsContainer == null) {
        break missingId;
      }

      id = R.id.text_2;
      HtmlTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      // Reached only when all lookups succeeded; the cast assumes the layout's outermost element
      // is a RelativeLayout.
      return new DialogCustomChatTranslationExpiredBinding((RelativeLayout) rootView, blueArrow,
          btnCloseCross, buttonNegativeContainer, buttonPositive, buttonVipContainer, content,
          dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogSlide1Text1, dialogSlide1Text2, imageView, leftGuideLine, rightGuideLine, rootView_,
          slide1TextsContainer, text2, translateWithGoogleTextBottom, upperGuideLine);
    }
    // getResourceName gives the full package:type/entry name, so when the blue arrow is missing
    // the message ends with id/blue_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the dialog_custom_enable_chat_translation layout to typed final fields along
 * the same path as the other binding: each inflate method inflates the layout and passes it to
 * bind, and only bind calls the private constructor. bind requires twenty-one child views, checks
 * them one at a time in a fixed order, and stops with a NullPointerException naming the first
 * absent one. Compared with the auto-translation refused binding, this one adds
 * buttonVipContainer, imageSpace and text2 and has no avatar, category or user info views, so
 * neither binding can bind the other's layout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * Every public field refers to a view inside rootView. None is null, because only bind builds
 * instances, and the references stay fixed for the object's life because the fields are final.
 */
public final class DialogCustomEnableChatTranslationBinding implements ViewBinding {
  /**
   * Top-level view, returned by getRoot. bind casts it to RelativeLayout, so the layout's outer
   * element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  /**
   * Required like the other two buttons. A layout without button_vip_container cannot be bound
   * here, because bind throws at this lookup.
   */
  @NonNull
  public final Button buttonVipContainer;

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

  /**
   * A Space draws nothing, but it is still a required view, so removing image_space from the
   * layout makes bind fail.
   */
  @NonNull
  public final Space imageSpace;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout imageViewContainer;

  @NonNull
  public final Space leftGuideLine;

  @NonNull
  public final Space rightGuideLine;

  /**
   * Child ConstraintLayout with the id root, distinct from the RelativeLayout that getRoot
   * returns. Use getRoot for the view that goes into a dialog or parent.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  /**
   * Bound from R.id.text_2, which is a different id from dialog_slide_1_text2 behind
   * dialogSlide1Text2, so the two fields point at separate views.
   */
  @NonNull
  public final HtmlTextView text2;

  @NonNull
  public final HtmlTextView translateWithGoogleTextBottom;

  @NonNull
  public final Space upperGuideLine;

  /**
   * Private so that instances come only from bind after all twenty-one lookups succeed. It only
   * copies arguments into fields.
   */
  private DialogCustomEnableChatTranslationBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView blueArrow, @NonNull ImageView btnCloseCross,
      @NonNull Button buttonNegativeContainer, @NonNull Button buttonPositive,
      @NonNull Button buttonVipContainer, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull Space imageSpace,
      @NonNull ImageView imageView, @NonNull ConstraintLayout imageViewContainer,
      @NonNull Space leftGuideLine, @NonNull Space rightGuideLine, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout slide1TextsContainer, @NonNull HtmlTextView text2,
      @NonNull HtmlTextView translateWithGoogleTextBottom, @NonNull Space upperGuideLine) {
    this.rootView = rootView;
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
    this.imageSpace = imageSpace;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.root = root;
    this.slide1TextsContainer = slide1TextsContainer;
    this.text2 = text2;
    this.translateWithGoogleTextBottom = translateWithGoogleTextBottom;
    this.upperGuideLine = upperGuideLine;
  }

  /**
   * ViewBinding contract method. It returns the RelativeLayout produced by inflation or passed to
   * bind.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching. The root then has no parent-derived layout
   * parameters until the caller adds it somewhere.
   */
  @NonNull
  public static DialogCustomEnableChatTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEnableChatTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater returns the inflated layout itself rather than the
    // parent. The parent still lets the inflater build matching layout parameters.
    View root = inflater.inflate(R.layout.dialog_custom_enable_chat_translation, parent, false);
    // Asking to attach with a null parent throws a NullPointerException here, so callers must
    // supply a parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEnableChatTranslationBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so once the block is left by a break it identifies the view
    // that was missing.
    int id;
    // Lookups follow the listed order and stop at the first failure. If button_vip_container and
    // text_2 are both absent, the message names button_vip_container, the earlier lookup.
    missingId: {
      id = R.id.blue_arrow;
      // A null result means no view under rootView has this id. A view of a different type with
      // this id fails with ClassCastException at this assignment instead.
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

      id = R.id.image_space;
      Space imageSpace = ViewBindings.findChildViewById(rootView, id);
      if (imageSpace == null) {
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

      // Runs only when all lookups succeeded. A rootView that is not a RelativeLayout throws
      // ClassCastException at this cast.
      return new DialogCustomEnableChatTranslationBinding((RelativeLayout) rootView, blueArrow,
          btnCloseCross, buttonNegativeContainer, buttonPositive, buttonVipContainer, content,
          dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogSlide1Text1, dialogSlide1Text2, imageSpace, imageView, imageViewContainer,
          leftGuideLine, rightGuideLine, root, slide1TextsContainer, text2,
          translateWithGoogleTextBottom, upperGuideLine);
    }
    // Builds the full resource name of the failing id, for example su.lanvevel.skylove:id/text_2,
    // so the error points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers of bind and inflate need no throws clause. It signals that the given
    // view lacks a required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

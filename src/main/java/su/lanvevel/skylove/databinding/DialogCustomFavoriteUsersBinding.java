/*
 * Inflates the dialog_custom_favorite_users layout and gathers typed references to eighteen of its
 * inner views into one holder whose fields are all final. The outer RelativeLayout is kept apart
 * as the root. Both inflate methods end in bind, and bind can also be called on a view tree the
 * caller already has. bind looks each view up by resource id in a fixed order and either builds
 * the holder with every reference set or throws, so no built instance has a null field.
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

public final class DialogCustomFavoriteUsersBinding implements ViewBinding {
  /**
   * The outermost view of the layout, which getRoot returns; bind casts the view it is given to
   * RelativeLayout, so a tree with another root type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowButton;

  @NonNull
  public final ImageView arrowButton2;

  @NonNull
  public final FrameLayout arrowButtonContainer;

  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonPositive;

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
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout imageViewContainer;

  @NonNull
  public final Space leftGuideLine;

  @NonNull
  public final Space rightGuideLine;

  /**
   * Not the same view as rootView: this is a ConstraintLayout found by the id R.id.root below the
   * outer RelativeLayout, not the view getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  /**
   * Private, so every instance comes through bind, which has already checked each argument for
   * null.
   */
  private DialogCustomFavoriteUsersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowButton, @NonNull ImageView arrowButton2,
      @NonNull FrameLayout arrowButtonContainer, @NonNull AppCompatImageView blueArrow,
      @NonNull ImageView btnCloseCross, @NonNull Button buttonPositive,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull ImageView imageView,
      @NonNull ConstraintLayout imageViewContainer, @NonNull Space leftGuideLine,
      @NonNull Space rightGuideLine, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout slide1TextsContainer) {
    this.rootView = rootView;
    this.arrowButton = arrowButton;
    this.arrowButton2 = arrowButton2;
    this.arrowButtonContainer = arrowButtonContainer;
    this.blueArrow = blueArrow;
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
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.root = root;
    this.slide1TextsContainer = slide1TextsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the layout_ attributes of the layout's outer
   * element get no parent to build LayoutParams from.
   */
  @NonNull
  public static DialogCustomFavoriteUsersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when
   * only parent is given, it is used just to build fitting LayoutParams for the inflated root.
   */
  @NonNull
  public static DialogCustomFavoriteUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself rather than parent, which
    // bind needs; any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.dialog_custom_favorite_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing, the exception comes after the view has
    // already joined parent.
    return bind(root);
  }

  @NonNull
  public static DialogCustomFavoriteUsersBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id that failed,
    // which the message after the block needs.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves that step's id behind; the first
      // absent view stops the search, so only one missing id is reported even when several are
      // absent. A view of the wrong class throws ClassCastException at its assignment instead of
      // reaching the break.
      id = R.id.arrow_button;
      ImageView arrowButton = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton == null) {
        break missingId;
      }

      id = R.id.arrow_button2;
      ImageView arrowButton2 = ViewBindings.findChildViewById(rootView, id);
      if (arrowButton2 == null) {
        break missingId;
      }

      id = R.id.arrow_button_container;
      FrameLayout arrowButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowButtonContainer == null) {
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

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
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

      // Reached only when all eighteen lookups returned non-null.
      return new DialogCustomFavoriteUsersBinding((RelativeLayout) rootView, arrowButton,
          arrowButton2, arrowButtonContainer, blueArrow, btnCloseCross, buttonPositive, content,
          dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogSlide1Text1, dialogSlide1Text2, imageView, imageViewContainer, leftGuideLine,
          rightGuideLine, root, slide1TextsContainer);
    }
    // getResourceName turns the number into a name of the form package:id/entry, so a missing
    // arrow_button_container gives a message ending in id/arrow_button_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the dialog_custom_event_bid_hint layout and keeps a typed reference to sixteen
 * of its child views, so callers reach them as fields instead of calling findViewById. Both
 * inflate overloads end in bind. bind looks the views up one by one and either builds the binding
 * or throws, naming the first id it could not find. The layout's top-level view must be a
 * RelativeLayout. It is kept privately and returned by getRoot, apart from the public root field,
 * which is a ConstraintLayout found beneath it under the id root.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomEventBidHintBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final ImageView btnCloseCross;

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
  public final Space imageSpace;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout imageViewContainer;

  @NonNull
  public final Space leftGuideLine;

  @NonNull
  public final Space lowerGuideLine;

  @NonNull
  public final Space rightGuideLine;

  /**
   * Child ConstraintLayout found under the id root; not the same object as rootView, which getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private DialogCustomEventBidHintBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView blueArrow, @NonNull ImageView btnCloseCross,
      @NonNull ConstraintLayout dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull Space imageSpace,
      @NonNull ImageView imageView, @NonNull ConstraintLayout imageViewContainer,
      @NonNull Space leftGuideLine, @NonNull Space lowerGuideLine, @NonNull Space rightGuideLine,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView2,
      @NonNull ConstraintLayout slide1TextsContainer) {
    this.rootView = rootView;
    this.blueArrow = blueArrow;
    this.btnCloseCross = btnCloseCross;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.imageSpace = imageSpace;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.leftGuideLine = leftGuideLine;
    this.lowerGuideLine = lowerGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.root = root;
    this.scrollView2 = scrollView2;
    this.slide1TextsContainer = slide1TextsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the top-level RelativeLayout that bind received, so callers attach or show this view
    // rather than any single field.
    return rootView;
  }

  @NonNull
  public static DialogCustomEventBidHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the top-level view gets no layout params from a container and
    // is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventBidHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller asked to attach. With true,
    // LayoutInflater would return the parent instead of the new view. The parent is still used to
    // build layout params for the new view, and the attach is done by hand below.
    View root = inflater.inflate(R.layout.dialog_custom_event_bid_hint, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after the optional attach, so a missing view throws with the view already added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static DialogCustomEventBidHintBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path
    // below, with id still holding the id that failed. Lookups later in the order are never tried.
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

      id = R.id.lower_guide_line;
      Space lowerGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (lowerGuideLine == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Space rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      // Searched among the views under rootView, so the top-level RelativeLayout itself cannot
      // match this id; a ConstraintLayout somewhere below it must carry it.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.slide_1_texts_container;
      ConstraintLayout slide1TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide1TextsContainer == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded; the cast of rootView is the last check.
      return new DialogCustomEventBidHintBinding((RelativeLayout) rootView, blueArrow,
          btnCloseCross, dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogSlide1Text1, dialogSlide1Text2, imageSpace, imageView, imageViewContainer,
          leftGuideLine, lowerGuideLine, rightGuideLine, root, scrollView2, slide1TextsContainer);
    }
    // Resolves the numeric id to its full resource name, in the form package:id/blue_arrow for the
    // first lookup, so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, in line with the @NonNull contract of every
    // field, so callers need not declare it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

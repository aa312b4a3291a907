/*
 * Binds the views of the add-event-photo hint dialog layout to typed final fields, so callers
 * reach each view without looking it up themselves. Either inflate overload inflates
 * R.layout.dialog_custom_add_event_photo_hint, attaches it to a parent if asked, and hands it to
 * bind. bind looks up nineteen required children by id and takes the root by cast, failing on the
 * first child that is absent. Only bind calls the private constructor, and only after every lookup
 * has succeeded, so an instance never holds a null view. getRoot returns the top-level
 * ConstraintLayout, which is the same object as the public root field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

public final class DialogCustomAddEventPhotoHintBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, returned by getRoot. bind passes the one cast rootView
   * for both this field and root, so the two always refer to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView blueArrow;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Declared as Space, while the left and right counterparts are Guideline, so only Space members
   * are reachable through this field and through dialogContainerGuidelineTop.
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
  public final Space rightGuideLine;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  @NonNull
  public final Space upperGuideLine;

  /**
   * Private, so bind is the only way to build an instance. It stores the references exactly as
   * given and does no lookups or checks of its own.
   */
  private DialogCustomAddEventPhotoHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView blueArrow, @NonNull ImageView btnCloseCross,
      @NonNull Button buttonNegativeContainer, @NonNull Button buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull Space dialogContainerGuidelineBottom,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull Space imageSpace,
      @NonNull ImageView imageView, @NonNull ConstraintLayout imageViewContainer,
      @NonNull Space leftGuideLine, @NonNull Space rightGuideLine, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView scrollView2, @NonNull ConstraintLayout slide1TextsContainer,
      @NonNull Space upperGuideLine) {
    this.rootView = rootView;
    this.blueArrow = blueArrow;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.imageSpace = imageSpace;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.leftGuideLine = leftGuideLine;
    this.rightGuideLine = rightGuideLine;
    this.root = root;
    this.scrollView2 = scrollView2;
    this.slide1TextsContainer = slide1TextsContainer;
    this.upperGuideLine = upperGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAddEventPhotoHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view gets no layout params from a parent and is left
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAddEventPhotoHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because, with true, LayoutInflater returns the parent
    // rather than the inflated view, and bind would then cast and search the wrong root. A
    // non-null parent still supplies the layout params.
    View root = inflater.inflate(R.layout.dialog_custom_add_event_photo_hint, parent, false);
    // Attachment is done by hand instead. If attachToParent is true while parent is null, addView
    // is called on null and throws NullPointerException, so a parent is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAddEventPhotoHintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id to id before searching, so a break leaves id naming exactly the view
    // that was not found. Lookups run in the listed order and stop at the first miss. For example,
    // if blue_arrow is found but btn_close_cross is not, the block exits with id equal to
    // R.id.btn_close_cross, and no later id is checked.
    missingId: {
      id = R.id.blue_arrow;
      // findChildViewById searches beneath rootView and does not match rootView itself, so an id
      // placed on the layout's top element would not be found this way.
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

      // The root is taken by cast rather than by lookup. If the layout's top element is not a
      // ConstraintLayout, this throws ClassCastException before the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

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

      id = R.id.upper_guide_line;
      Space upperGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (upperGuideLine == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. rootView is cast again here for the
      // private rootView field, which is the same object as root.
      return new DialogCustomAddEventPhotoHintBinding((ConstraintLayout) rootView, blueArrow,
          btnCloseCross, buttonNegativeContainer, buttonPositive, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogContainerGuidelineTop, dialogSlide1Text1, dialogSlide1Text2, imageSpace, imageView,
          imageViewContainer, leftGuideLine, rightGuideLine, root, scrollView2,
          slide1TextsContainer, upperGuideLine);
    }
    // getResourceName yields the full name in package:type/entry form; for the example above it
    // ends in id/btn_close_cross. The exception message therefore names the layout entry that is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

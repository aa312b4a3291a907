/*
 * Gives typed access to the views of the dialog_custom_double_points_promo layout, whose top view
 * must be a RelativeLayout. Both inflate overloads build the view tree and pass it to bind. bind
 * looks up thirteen views below that top view by id, in a fixed order, and stops at the first one
 * it cannot find. Only bind calls the private constructor, so an instance exists only after every
 * lookup succeeded, and each public field then holds a view. getRoot returns the top
 * RelativeLayout, while the public field root is a separate ConstraintLayout found by the id root.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomDoublePointsPromoBinding implements ViewBinding {
  /**
   * The exact view object bind received, narrowed to RelativeLayout; getRoot returns it as the
   * binding's top view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final TextView dialogSlide1Text1;

  /**
   * Declared as HtmlTextView, so bind assigns the found view to this type and throws
   * ClassCastException if the view under dialog_slide_1_text2 is of another class.
   */
  @NonNull
  public final HtmlTextView dialogSlide1Text2;

  @NonNull
  public final Space imageSpace;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout imageViewContainer;

  /**
   * Not the binding's top view: this is whatever ConstraintLayout carries the id root below
   * rootView, and getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  private DialogCustomDoublePointsPromoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull Button buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull TextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull Space imageSpace,
      @NonNull ImageView imageView, @NonNull ConstraintLayout imageViewContainer,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView2,
      @NonNull ConstraintLayout slide1TextsContainer) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.imageSpace = imageSpace;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.root = root;
    this.scrollView2 = scrollView2;
    this.slide1TextsContainer = slide1TextsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomDoublePointsPromoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has nothing to derive the top view's layout params from, and
    // the new tree is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDoublePointsPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // parent; parent is passed only so the inflater can build layout params for it, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialog_custom_double_points_promo, parent, false);
    // Requires a non-null parent when true; a null parent with attachToParent true ends in
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDoublePointsPromoBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The first lookup to return null breaks out of the block, so views later in this order are
      // never searched and the exception names only the earliest absent id.
      id = R.id.btn_close_cross;
      // findChildViewById returns null rather than throwing when the id is absent, which the null
      // test below relies on.
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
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
      TextView dialogSlide1Text1 = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the top view is not a RelativeLayout; it runs only
      // after all thirteen children were found.
      return new DialogCustomDoublePointsPromoBinding((RelativeLayout) rootView, btnCloseCross,
          buttonPositive, dialogContainer, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogSlide1Text1, dialogSlide1Text2, imageSpace,
          imageView, imageViewContainer, root, scrollView2, slide1TextsContainer);
    }
    // id still holds the lookup that failed. getResourceName turns it into a package-qualified
    // name, for example su.lanvevel.skylove:id/btn_close_cross.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id is always one of the thirteen values assigned above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

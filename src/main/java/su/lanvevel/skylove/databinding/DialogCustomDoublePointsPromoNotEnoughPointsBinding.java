/*
 * Binds the views of the dialog_custom_double_points_promo_not_enough_points layout to typed
 * fields and requires a RelativeLayout as its top view. Either inflate overload creates the tree
 * and hands it to bind. bind searches for thirteen views below that top view by id, in a fixed
 * order, and quits at the first one it cannot find. The private constructor is called only from
 * bind after every search succeeded, so each public field holds a view once an instance exists.
 * getRoot returns the top RelativeLayout; the public field root is a different ConstraintLayout
 * with the id root.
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

public final class DialogCustomDoublePointsPromoNotEnoughPointsBinding implements ViewBinding {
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
   * Typed as plain TextView, so any TextView subclass under dialog_slide_1_text2 satisfies bind.
   */
  @NonNull
  public final TextView dialogSlide1Text2;

  @NonNull
  public final Space imageSpace;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout imageViewContainer;

  /**
   * An inner ConstraintLayout found by the id root below rootView; it is not what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  /**
   * Private, so that bind, after checking all thirteen lookups for null, is the only way to build
   * an instance.
   */
  private DialogCustomDoublePointsPromoNotEnoughPointsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull Button buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull TextView dialogSlide1Text1,
      @NonNull TextView dialogSlide1Text2, @NonNull Space imageSpace,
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
  public static DialogCustomDoublePointsPromoNotEnoughPointsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomDoublePointsPromoNotEnoughPointsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own top view
    // and not parent; parent is passed only for layout params.
    View root = inflater.inflate(R.layout.dialog_custom_double_points_promo_not_enough_points, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws
      // NullPointerException; bind then runs on a view that is already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomDoublePointsPromoNotEnoughPointsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Order matters only for failures: the first id whose lookup yields null stops the block,
      // and ids after it are neither searched nor reported.
      id = R.id.btn_close_cross;
      // A view whose class does not match the declared local type causes ClassCastException on
      // assignment instead of a break.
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
      TextView dialogSlide1Text2 = ViewBindings.findChildViewById(rootView, id);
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

      // Casting rootView can still fail here with ClassCastException if the layout's top view is
      // not a RelativeLayout.
      return new DialogCustomDoublePointsPromoNotEnoughPointsBinding((RelativeLayout) rootView, btnCloseCross,
          buttonPositive, dialogContainer, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogSlide1Text1, dialogSlide1Text2, imageSpace,
          imageView, imageViewContainer, root, scrollView2, slide1TextsContainer);
    }
    // id holds the failed lookup, which getResourceName renders as a qualified name such as
    // su.lanvevel.skylove:id/button_positive.
    String missingId = rootView.getResources().getResourceName(id);
    // Only breaks reach this statement, so id here is the resource id of the one lookup that
    // returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

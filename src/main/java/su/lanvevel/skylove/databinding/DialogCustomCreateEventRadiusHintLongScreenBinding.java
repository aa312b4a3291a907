/*
 * Binds a dialog layout to typed fields, so callers reach its views without calling findViewById
 * themselves. Either inflate overload builds the view tree and hands it to bind, which looks up
 * each of the twelve required children by id. If all of them are found, bind passes them to the
 * private constructor; if one is missing, it throws and names that view. The resulting object only
 * holds references and keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomCreateEventRadiusHintLongScreenBinding implements ViewBinding {
  /**
   * The top-level RelativeLayout of the layout, returned by getRoot; it is a different view from
   * the public root field.
   */
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * A ConstraintLayout found by the id root somewhere below rootView, so it is not the view that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView scrollView2;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; this is why every
   * public field can be marked NonNull.
   */
  private DialogCustomCreateEventRadiusHintLongScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull ConstraintLayout dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull Space imageSpace,
      @NonNull ImageView imageView, @NonNull ConstraintLayout imageViewContainer,
      @NonNull ConstraintLayout root, @NonNull NestedScrollView scrollView2,
      @NonNull ConstraintLayout slide1TextsContainer) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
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
  public static DialogCustomCreateEventRadiusHintLongScreenBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the inflater has no container from which to build
    // layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCreateEventRadiusHintLongScreenBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, so the returned view is always the layout root and not
    // the parent; attaching is done by hand below. If attachToParent is true while parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_custom_create_event_radius_hint_long_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomCreateEventRadiusHintLongScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block, which skips the return. Control then
    // falls to the throw, and id still holds the first missing view. For example, if
    // btn_close_cross is found but dialog_container is not, the block stops at the second check
    // and reports dialog_container.
    missingId: {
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

      // Looked up like every other field, so a layout that lacks an inner view with this id fails
      // here even though rootView itself exists.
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

      // The cast needs the inflated root to be a RelativeLayout; a different root type fails here
      // with a ClassCastException rather than a missing-view error.
      return new DialogCustomCreateEventRadiusHintLongScreenBinding((RelativeLayout) rootView,
          btnCloseCross, dialogContainer, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogSlide1Text1, dialogSlide1Text2, imageSpace,
          imageView, imageViewContainer, root, scrollView2, slide1TextsContainer);
    }
    // Converts the numeric id into its full resource name, so the error names the view instead of
    // showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Any layout that lacks one of the twelve ids ends here; no partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

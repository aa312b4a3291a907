/*
 * Gives typed access to the views of the dialog_custom_entry_points_new layout, whose top view is
 * a RelativeLayout. inflate builds the view tree and passes it to bind. bind resolves fifteen
 * child ids in order and throws at the first one that is absent; otherwise it builds the binding
 * through the private constructor. An instance only holds the found references, each of them
 * non-null.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/** Обёртка разметки R.layout.dialog_custom_entry_points_new для удобного получения виджетов по ID. */
public final class DialogCustomEntryPointsNewBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; it is a different object from the root field,
   * which is a ConstraintLayout found below it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseCross;

  /**
   * Only the text of the negative action is exposed, as an HtmlTextView, while the positive one is
   * a whole Button.
   */
  @NonNull
  public final HtmlTextView buttonNegativeText;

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
  public final ImageView imageView4;

  @NonNull
  public final ConstraintLayout imageViewContainer;

  @NonNull
  public final ConstraintLayout pointsInfoContainer;

  /**
   * Unlike the older entry-points binding, this is a child looked up by the id root, so a layout
   * lacking that id fails bind.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private DialogCustomEntryPointsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull HtmlTextView buttonNegativeText,
      @NonNull Button buttonPositive, @NonNull ConstraintLayout content,
      @NonNull ConstraintLayout dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull ImageView imageView,
      @NonNull ImageView imageView4, @NonNull ConstraintLayout imageViewContainer,
      @NonNull ConstraintLayout pointsInfoContainer, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout slide1TextsContainer) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeText = buttonNegativeText;
    this.buttonPositive = buttonPositive;
    this.content = content;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.imageViewContainer = imageViewContainer;
    this.pointsInfoContainer = pointsInfoContainer;
    this.root = root;
    this.slide1TextsContainer = slide1TextsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEntryPointsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEntryPointsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so inflate returns the layout's own root; the parent only
    // supplies layout parameters, and the root is added afterwards if requested.
    View root = inflater.inflate(R.layout.dialog_custom_entry_points_new, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEntryPointsNewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so that after a break the message names exactly the view that
    // was not found.
    int id;
    // The first lookup that returns null ends the block; later ids are not checked, so only one
    // missing view is reported per call.
    missingId: {
      id = R.id.btn_close_cross;
      // Only descendants of rootView are searched, and a view of another type under this id makes
      // the assignment throw ClassCastException.
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_negative_text;
      HtmlTextView buttonNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeText == null) {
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

      // This id is written in camel case, unlike the snake_case ids around it, so the R field is
      // imageView4.
      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.image_view_container;
      ConstraintLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      id = R.id.points_info_container;
      ConstraintLayout pointsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfoContainer == null) {
        break missingId;
      }

      // Matches only a descendant; if rootView itself carried the id root it would not be found
      // here and bind would throw.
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

      // Reached only after all fifteen lookups; the cast throws ClassCastException if the view
      // passed to bind is not a RelativeLayout.
      return new DialogCustomEntryPointsNewBinding((RelativeLayout) rootView, btnCloseCross,
          buttonNegativeText, buttonPositive, content, dialogContainer,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogSlide1Text1,
          dialogSlide1Text2, imageView, imageView4, imageViewContainer, pointsInfoContainer, root,
          slide1TextsContainer);
    }
    // Reached only through a break; the numeric id is turned into its full resource name, so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

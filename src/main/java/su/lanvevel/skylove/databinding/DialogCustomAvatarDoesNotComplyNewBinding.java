/*
 * Holds typed references to the views of one dialog layout so callers can reach them without
 * repeated lookups. Both inflate overloads inflate the layout and then call bind, which looks up
 * each required child by ID and hands the results to the private constructor. If any required view
 * is absent, bind throws a NullPointerException naming the first missing ID instead of returning a
 * partial binding. After construction, all fields are final and nothing in the class changes them.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class DialogCustomAvatarDoesNotComplyNewBinding implements ViewBinding {
  /**
   * Outermost view of the layout: the same object passed to bind, cast to RelativeLayout and
   * exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and comes from a lookup in bind that rejects null, so each is
   * non-null for the binding's whole lifetime.
   */
  @NonNull
  public final HtmlTextView alertTextBottom;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ConstraintLayout buttons;

  @NonNull
  public final Space buttonsSpaceCenter;

  @NonNull
  public final Space buttonsSpaceLeft;

  @NonNull
  public final Space buttonsSpaceRight;

  @NonNull
  public final LinearLayout content;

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
  public final AppCompatImageView documentImagePlaceholder;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ConstraintLayout imageViewContainer;

  /**
   * A ConstraintLayout found inside the hierarchy by its own ID; it is a different view from the
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final NestedScrollView rules;

  @NonNull
  public final HtmlTextView rulesText;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  /**
   * Private, so instances are made only by bind, and only after all 23 lookups have succeeded.
   */
  private DialogCustomAvatarDoesNotComplyNewBinding(@NonNull RelativeLayout rootView,
      @NonNull HtmlTextView alertTextBottom, @NonNull AppCompatImageView avatar,
      @NonNull ImageView btnCloseCross, @NonNull Button buttonNegativeContainer,
      @NonNull Button buttonPositive, @NonNull ConstraintLayout buttons,
      @NonNull Space buttonsSpaceCenter, @NonNull Space buttonsSpaceLeft,
      @NonNull Space buttonsSpaceRight, @NonNull LinearLayout content,
      @NonNull ConstraintLayout dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull AppCompatImageView documentImagePlaceholder,
      @NonNull AppCompatImageView imageView, @NonNull ImageView imageView5,
      @NonNull ConstraintLayout imageViewContainer, @NonNull ConstraintLayout root,
      @NonNull NestedScrollView rules, @NonNull HtmlTextView rulesText,
      @NonNull ConstraintLayout slide1TextsContainer) {
    // No checks are needed here, since bind has already rejected every null argument.
    this.rootView = rootView;
    this.alertTextBottom = alertTextBottom;
    this.avatar = avatar;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonPositive = buttonPositive;
    this.buttons = buttons;
    this.buttonsSpaceCenter = buttonsSpaceCenter;
    this.buttonsSpaceLeft = buttonsSpaceLeft;
    this.buttonsSpaceRight = buttonsSpaceRight;
    this.content = content;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.documentImagePlaceholder = documentImagePlaceholder;
    this.imageView = imageView;
    this.imageView5 = imageView5;
    this.imageViewContainer = imageViewContainer;
    this.root = root;
    this.rules = rules;
    this.rulesText = rulesText;
    this.slide1TextsContainer = slide1TextsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view to add to a window or parent; the child fields all lie beneath it.
    return rootView;
  }

  @NonNull
  public static DialogCustomAvatarDoesNotComplyNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view gets no layout params from a container and is left
    // detached, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAvatarDoesNotComplyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout params while still
    // returning the inflated view itself; inflating with attach set to true would return the
    // parent, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.dialog_custom_avatar_does_not_comply_new, parent, false);
    // Setting attachToParent to true requires a non-null parent, because a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the returned object is the same whether or not the
    // view was added.
    return bind(root);
  }

  /**
   * Binds an already inflated view, such as one built elsewhere from this layout, to a new
   * binding. The lookups run in a fixed order, and only the first failure is reported, even when
   * several views are missing.
   */
  @NonNull
  public static DialogCustomAvatarDoesNotComplyNewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Success returns from inside this labeled block. Every break leaves id set to the lookup that
    // failed and falls through to the throw below.
    missingId: {
      id = R.id.alert_text_bottom;
      // The lookup searches the views under rootView. A view found under this ID but of another
      // type causes a ClassCastException at this assignment, not a missing-ID error.
      HtmlTextView alertTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (alertTextBottom == null) {
        break missingId;
      }

      // For example, if alertTextBottom is found but no avatar exists, id becomes R.id.avatar, the
      // break fires, and the later steps are skipped.
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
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

      id = R.id.buttons;
      ConstraintLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.buttons_space_center;
      Space buttonsSpaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSpaceCenter == null) {
        break missingId;
      }

      id = R.id.buttons_space_left;
      Space buttonsSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSpaceLeft == null) {
        break missingId;
      }

      id = R.id.buttons_space_right;
      Space buttonsSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSpaceRight == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.document_image_placeholder;
      AppCompatImageView documentImagePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (documentImagePlaceholder == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.image_view_container;
      ConstraintLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      // This searches under rootView, so it does not match rootView itself even if rootView
      // carries the same ID.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.rules;
      NestedScrollView rules = ViewBindings.findChildViewById(rootView, id);
      if (rules == null) {
        break missingId;
      }

      id = R.id.rulesText;
      HtmlTextView rulesText = ViewBindings.findChildViewById(rootView, id);
      if (rulesText == null) {
        break missingId;
      }

      id = R.id.slide_1_texts_container;
      ConstraintLayout slide1TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide1TextsContainer == null) {
        break missingId;
      }

      // The cast is reached only after all lookups pass. A layout whose outermost view is not a
      // RelativeLayout fails here with ClassCastException.
      return new DialogCustomAvatarDoesNotComplyNewBinding((RelativeLayout) rootView,
          alertTextBottom, avatar, btnCloseCross, buttonNegativeContainer, buttonPositive, buttons,
          buttonsSpaceCenter, buttonsSpaceLeft, buttonsSpaceRight, content, dialogContainer,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogSlide1Text1,
          dialogSlide1Text2, documentImagePlaceholder, imageView, imageView5, imageViewContainer,
          root, rules, rulesText, slide1TextsContainer);
    }
    // Converts the numeric ID to its full resource name, so the message shows something ending in
    // id/avatar rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing view as a NullPointerException with a descriptive message, thrown
    // before any field could hold null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

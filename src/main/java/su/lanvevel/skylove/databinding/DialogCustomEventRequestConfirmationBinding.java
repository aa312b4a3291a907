/*
 * Gives typed access to the views of the dialog_custom_event_request_confirmation layout, either
 * by inflating that layout or by wrapping a view tree that was already inflated. Both inflate
 * overloads end in bind, which looks up twenty-three descendant views by id and casts the top view
 * to ConstraintLayout. Everything is then passed to the private constructor, so bind is the only
 * path to an instance, and it either returns a binding with every field set or throws. The top
 * view is stored twice, as rootView and as root, because the layout's outermost view is the one
 * meant by root. The fields are final, so a binding refers to one view tree for its whole life.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomEventRequestConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonNegativeContainer;

  @NonNull
  public final HtmlTextView buttonNegativeText;

  @NonNull
  public final ConstraintLayout buttonPositive;

  /**
   * Typed only as View, so callers get the plain View API here, such as visibility and background,
   * with no subclass methods.
   */
  @NonNull
  public final View buttonPositiveDrawableContainer;

  @NonNull
  public final Space buttonPositiveSpaceLeft;

  @NonNull
  public final Space buttonPositiveSpaceRight;

  @NonNull
  public final HtmlTextView buttonPositiveText;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final ImageView dialogBadge;

  @NonNull
  public final ConstraintLayout dialogBadgeContainer;

  @NonNull
  public final Space dialogBadgeContainerHalfSpaceBottom;

  @NonNull
  public final Space dialogBadgeContainerHalfSpaceTop;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * A Space, not a Guideline, despite the name, so it positions other views through its own size
   * and constraints.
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
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final HtmlTextView dialogText2;

  @NonNull
  public final HtmlTextView eventName;

  @NonNull
  public final ImageView eventPicture;

  @NonNull
  public final FrameLayout eventPictureContainerRoot;

  /**
   * The top view of the layout itself, not a child, so root == getRoot() holds for every binding.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Reached only from bind, once every lookup has succeeded, so none of these parameters is ever
   * null.
   */
  private DialogCustomEventRequestConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
      @NonNull View buttonPositiveDrawableContainer, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText2,
      @NonNull HtmlTextView eventName, @NonNull ImageView eventPicture,
      @NonNull FrameLayout eventPictureContainerRoot, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap) {
    this.rootView = rootView;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonNegativeText = buttonNegativeText;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveDrawableContainer = buttonPositiveDrawableContainer;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonsContainer = buttonsContainer;
    this.dialogBadge = dialogBadge;
    this.dialogBadgeContainer = dialogBadgeContainer;
    this.dialogBadgeContainerHalfSpaceBottom = dialogBadgeContainerHalfSpaceBottom;
    this.dialogBadgeContainerHalfSpaceTop = dialogBadgeContainerHalfSpaceTop;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogText2 = dialogText2;
    this.eventName = eventName;
    this.eventPicture = eventPicture;
    this.eventPictureContainerRoot = eventPictureContainerRoot;
    this.root = root;
    this.rootWrap = rootWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view as the root field, so attaching either one shows the whole dialog.
    return rootView;
  }

  @NonNull
  public static DialogCustomEventRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container, so its
    // layout_width and layout_height take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventRequestConfirmationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params. With false, inflate
    // returns the new root rather than parent, and bind needs that root.
    View root = inflater.inflate(R.layout.dialog_custom_event_request_confirmation, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here, after the layout
      // is inflated but before any binding exists.
      parent.addView(root);
    }
    // bind is the only step that checks the tree, so a layout whose ids no longer match fails here
    // instead of leaving a binding with null fields.
    return bind(root);
  }

  @NonNull
  public static DialogCustomEventRequestConfirmationBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the constructor's parameters, so the view named in the error is
    // the earliest missing one in that order. For example, with both dialog_badge and event_name
    // absent, the lookup stops at dialog_badge and reports only that id.
    missingId: {
      id = R.id.button_negative_container;
      // findChildViewById searches rootView's descendants, so a view with this id at any depth
      // below the top view satisfies the lookup.
      ConstraintLayout buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeContainer == null) {
        break missingId;
      }

      id = R.id.button_negative_text;
      HtmlTextView buttonNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeText == null) {
        break missingId;
      }

      id = R.id.button_positive;
      ConstraintLayout buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.button_positive_drawable_container;
      // Any view type matches here because the variable is a plain View. Lookups typed to a
      // subclass depend on the generic return being assigned to that type.
      View buttonPositiveDrawableContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveDrawableContainer == null) {
        break missingId;
      }

      id = R.id.button_positive_space_left;
      Space buttonPositiveSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveSpaceLeft == null) {
        break missingId;
      }

      id = R.id.button_positive_space_right;
      Space buttonPositiveSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveSpaceRight == null) {
        break missingId;
      }

      id = R.id.button_positive_text;
      HtmlTextView buttonPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveText == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_badge;
      ImageView dialogBadge = ViewBindings.findChildViewById(rootView, id);
      if (dialogBadge == null) {
        break missingId;
      }

      id = R.id.dialog_badge_container;
      ConstraintLayout dialogBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogBadgeContainer == null) {
        break missingId;
      }

      id = R.id.dialog_badge_container_half_space_bottom;
      Space dialogBadgeContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogBadgeContainerHalfSpaceBottom == null) {
        break missingId;
      }

      id = R.id.dialog_badge_container_half_space_top;
      Space dialogBadgeContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogBadgeContainerHalfSpaceTop == null) {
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

      id = R.id.dialog_content_container;
      ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_text2;
      HtmlTextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      id = R.id.event_name;
      HtmlTextView eventName = ViewBindings.findChildViewById(rootView, id);
      if (eventName == null) {
        break missingId;
      }

      id = R.id.event_picture;
      ImageView eventPicture = ViewBindings.findChildViewById(rootView, id);
      if (eventPicture == null) {
        break missingId;
      }

      id = R.id.event_picture_container_root;
      FrameLayout eventPictureContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (eventPictureContainerRoot == null) {
        break missingId;
      }

      // The root view is cast rather than searched for, because findChildViewById looks only among
      // the children, where the top view's own id would not be found. If the top view is not a
      // ConstraintLayout, this throws ClassCastException, which ends bind before root_wrap is
      // checked.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_wrap;
      // Looked up after the cast, so a wrong top-view type is reported even when root_wrap is also
      // missing.
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // The same cast object fills both the rootView and root arguments, which is why getRoot and
      // the root field return one view.
      return new DialogCustomEventRequestConfirmationBinding((ConstraintLayout) rootView,
          buttonNegativeContainer, buttonNegativeText, buttonPositive,
          buttonPositiveDrawableContainer, buttonPositiveSpaceLeft, buttonPositiveSpaceRight,
          buttonPositiveText, buttonsContainer, dialogBadge, dialogBadgeContainer,
          dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogContainerGuidelineTop, dialogContentContainer, dialogText2, eventName, eventPicture,
          eventPictureContainerRoot, root, rootWrap);
    }
    // The message carries the full resource name, e.g.
    // "su.lanvevel.skylove:id/button_negative_container" when that is the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a partial binding, so code holding a binding can rely on every
    // @NonNull field being a real view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

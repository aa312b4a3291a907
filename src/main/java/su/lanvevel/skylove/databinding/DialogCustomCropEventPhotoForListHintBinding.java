/*
 * Turns an inflated dialog_custom_crop_event_photo_for_list_hint layout into an object whose
 * fields point straight at its child views. The inflate overloads create the tree, optionally add
 * it to a parent, and pass it to bind. bind checks each required ID in turn and constructs the
 * binding only when none is missing. It throws with the first absent ID's resource name otherwise.
 * References are final and assigned once in the private constructor.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public final class DialogCustomCropEventPhotoForListHintBinding implements ViewBinding {
  /**
   * Outer view of the layout as returned by getRoot; bind casts to RelativeLayout, so the layout
   * must start with one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind fills each public field only after confirming its lookup was non-null, so none of them
   * needs a null check at use.
   */
  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final ConstraintLayout dialogContainer;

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
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout pagerContainer;

  @NonNull
  public final Space pagerContainerNeededSpace;

  @NonNull
  public final Space pagerContainerNeededSpace2;

  /**
   * The ConstraintLayout whose ID is root, found beneath the outer view; not to be confused with
   * getRoot, which returns the RelativeLayout rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final ScrollView scrollView3;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Private so that bind is the single way in, which ensures all arguments exist; parameter order
   * has to line up with the constructor call in bind.
   */
  private DialogCustomCropEventPhotoForListHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
      @NonNull HtmlTextView dialogSlide1Text1, @NonNull HtmlTextView dialogSlide1Text2,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout pagerContainer,
      @NonNull Space pagerContainerNeededSpace, @NonNull Space pagerContainerNeededSpace2,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap,
      @NonNull ScrollView scrollView3, @NonNull ConstraintLayout textContainer) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.imageView = imageView;
    this.pagerContainer = pagerContainer;
    this.pagerContainerNeededSpace = pagerContainerNeededSpace;
    this.pagerContainerNeededSpace2 = pagerContainerNeededSpace2;
    this.root = root;
    this.rootWrap = rootWrap;
    this.scrollView3 = scrollView3;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives the outer layout, not the child stored in the root field.
    return rootView;
  }

  @NonNull
  public static DialogCustomCropEventPhotoForListHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, layout params are not taken from any container and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCropEventPhotoForListHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied with attach false so its layout params are used, while attaching is
    // handled by the explicit step below.
    View root = inflater.inflate(R.layout.dialog_custom_crop_event_photo_for_list_hint, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child throws with the view already placed in parent.
    return bind(root);
  }

  @NonNull
  public static DialogCustomCropEventPhotoForListHintBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found.
    missingId: {
      // Checks follow this order, and only the first failure is reported; if dialog_container and
      // scrollView3 were both absent, the message would name dialog_container.
      id = R.id.btn_close_cross;
      // findChildViewById looks among the descendants of rootView and yields null when the ID is
      // not present.
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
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

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pager_container;
      ConstraintLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.pager_container_needed_space;
      Space pagerContainerNeededSpace = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainerNeededSpace == null) {
        break missingId;
      }

      id = R.id.pager_container_needed_space2;
      Space pagerContainerNeededSpace2 = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainerNeededSpace2 == null) {
        break missingId;
      }

      // Because only views under rootView are searched, this lookup never returns rootView itself.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.scrollView3;
      ScrollView scrollView3 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView3 == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Reached after all sixteen checks pass; if rootView is not a RelativeLayout, the cast
      // throws ClassCastException.
      return new DialogCustomCropEventPhotoForListHintBinding((RelativeLayout) rootView,
          btnCloseCross, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogSlide1Text1, dialogSlide1Text2, imageView, pagerContainer,
          pagerContainerNeededSpace, pagerContainerNeededSpace2, root, rootWrap, scrollView3,
          textContainer);
    }
    // getResourceName expands the integer ID into its package and type qualified name, ending in
    // ":id/" and the entry name, for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: either all children are found or this exception ends
    // the call.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

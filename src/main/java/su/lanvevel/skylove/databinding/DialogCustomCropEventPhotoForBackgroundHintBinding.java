/*
 * Holds typed references to the children of the dialog_custom_crop_event_photo_for_background_hint
 * layout once it is inflated. Both inflate overloads create the view tree and delegate to bind,
 * which also works on any tree built elsewhere from the same layout. bind looks up each required
 * child by ID, stops at the first one missing, and otherwise passes all of them to the private
 * constructor. The fields are final, so a binding keeps the views found at binding time for its
 * whole life.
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

public final class DialogCustomCropEventPhotoForBackgroundHintBinding implements ViewBinding {
  /**
   * The top view that getRoot hands out; bind's cast requires the layout's outer element to be a
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public fields are assigned only from lookups that bind has checked for null, so each one
   * refers to a real view.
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
   * A ConstraintLayout child with ID root. It cannot be the same object as rootView, which is the
   * outer RelativeLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final ScrollView scrollView5;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Only bind calls this, after every lookup succeeded; adding a view means changing this
   * signature, the field list and the final call in bind together.
   */
  private DialogCustomCropEventPhotoForBackgroundHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
      @NonNull HtmlTextView dialogSlide1Text1, @NonNull HtmlTextView dialogSlide1Text2,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout pagerContainer,
      @NonNull Space pagerContainerNeededSpace, @NonNull Space pagerContainerNeededSpace2,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap,
      @NonNull ScrollView scrollView5, @NonNull ConstraintLayout textContainer) {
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
    this.scrollView5 = scrollView5;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // This is the outer RelativeLayout, distinct from the root field.
    return rootView;
  }

  @NonNull
  public static DialogCustomCropEventPhotoForBackgroundHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so layout params are not derived from a container and the result stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCropEventPhotoForBackgroundHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so its layout params apply; the actual addView is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_custom_crop_event_photo_for_background_hint, parent, false);
    // A true attachToParent with a null parent fails at addView, so callers asking to attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because attaching happens first, a bind failure leaves the new view already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogCustomCropEventPhotoForBackgroundHintBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // The id variable carries the ID of the failed lookup out of this labeled block to the message
    // built after it.
    missingId: {
      // Order matters for error reporting: with both btn_close_cross and text_container absent,
      // the message names btn_close_cross, the earlier check.
      id = R.id.btn_close_cross;
      // findChildViewById returns null when no descendant of rootView has this ID, which triggers
      // the break.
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

      // Only descendants are searched, so the outer view never matches this ID.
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

      id = R.id.scrollView5;
      ScrollView scrollView5 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView5 == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // All sixteen children were found by this point; the RelativeLayout cast fails with
      // ClassCastException if the view passed in is of another type.
      return new DialogCustomCropEventPhotoForBackgroundHintBinding((RelativeLayout) rootView,
          btnCloseCross, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogSlide1Text1, dialogSlide1Text2, imageView, pagerContainer,
          pagerContainerNeededSpace, pagerContainerNeededSpace2, root, rootWrap, scrollView5,
          textContainer);
    }
    // getResourceName turns the numeric ID into a package-qualified name ending in ":id/" plus the
    // entry name, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding is all or nothing: a missing child ends in this exception instead of a binding with
    // empty fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated dialog_custom_crop_event_photo_avatar_hint layout in an object that holds
 * typed references to its child views, so callers reach them as fields instead of searching by ID.
 * Either inflate overload builds the view tree and hands it to bind. bind resolves each required
 * child by ID in a fixed order and only then calls the private constructor. bind can also be
 * called on a tree inflated elsewhere. All references are final and set once, and a required child
 * that is absent stops binding with an exception naming its ID.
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

public final class DialogCustomCropEventPhotoAvatarHintBinding implements ViewBinding {
  /**
   * Outermost view of the layout, returned by getRoot. bind casts the passed view to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is filled only by bind after a non-null lookup, so code holding a
   * binding can use them without null checks.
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
   * Child found under ID root. It is a different object from rootView: this one is a
   * ConstraintLayout inside the tree, while getRoot returns the outer RelativeLayout.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final ScrollView scrollView6;

  @NonNull
  public final ConstraintLayout textContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument; the
   * parameter order must match the call at the end of bind.
   */
  private DialogCustomCropEventPhotoAvatarHintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
      @NonNull HtmlTextView dialogSlide1Text1, @NonNull HtmlTextView dialogSlide1Text2,
      @NonNull AppCompatImageView imageView, @NonNull ConstraintLayout pagerContainer,
      @NonNull Space pagerContainerNeededSpace, @NonNull Space pagerContainerNeededSpace2,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap,
      @NonNull ScrollView scrollView6, @NonNull ConstraintLayout textContainer) {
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
    this.scrollView6 = scrollView6;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outer layout itself, not the child field named root.
    return rootView;
  }

  @NonNull
  public static DialogCustomCropEventPhotoAvatarHintBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params come from no container and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomCropEventPhotoAvatarHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the insertion itself is left to the step below.
    View root = inflater.inflate(R.layout.dialog_custom_crop_event_photo_avatar_hint, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a child is missing, the exception is thrown while the
    // view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogCustomCropEventPhotoAvatarHintBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one leaves the block
    // and is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID just tried,
    // which the code after the block then reports.
    missingId: {
      // Lookups run in this fixed order, so only the first absent ID is reported; if both
      // image_view and root were missing, the message would name image_view.
      id = R.id.btn_close_cross;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries that ID.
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

      // The search covers only views under rootView, so this never returns rootView itself.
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

      id = R.id.scrollView6;
      ScrollView scrollView6 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView6 == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new DialogCustomCropEventPhotoAvatarHintBinding((RelativeLayout) rootView, btnCloseCross,
          dialogContainer, dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogSlide1Text1,
          dialogSlide1Text2, imageView, pagerContainer, pagerContainerNeededSpace,
          pagerContainerNeededSpace2, root, rootWrap, scrollView6, textContainer);
    }
    // getResourceName gives the full name with package and type, a string ending in
    // ":id/image_view" for example, which reads better than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception, never a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

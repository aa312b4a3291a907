/*
 * Binds the children of the dialog_custom_new_feature_greetings layout to typed final fields so
 * callers can reach them without their own lookups. Callers either inflate the layout through one
 * of the inflate methods or pass an already inflated root to bind. Both paths end in bind, which
 * finds each required child by ID and hands all of them to the private constructor. Because every
 * field is assigned once, a binding is a fixed set of references into one view tree. If any
 * required child is missing, bind throws instead of returning a partly filled binding.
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

public final class DialogCustomNewFeatureGreetingsBinding implements ViewBinding {
  /**
   * Held privately for getRoot; it is the same object as the public root field, since bind passes
   * the cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ConstraintLayout buttonNegativeContainer;

  @NonNull
  public final HtmlTextView buttonNegativeText;

  @NonNull
  public final ConstraintLayout buttonPositive;

  /**
   * Typed as a plain View, so bind accepts any view class under this ID and callers must cast
   * themselves if they need more.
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
  public final ConstraintLayout dialogContainer;

  /**
   * Bound as a Space, while the left and right entries below are Guideline; a view of another
   * class under this ID makes bind throw ClassCastException.
   */
  @NonNull
  public final Space dialogContainerGuidelineBottom;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final HtmlTextView dialogText1;

  @NonNull
  public final HtmlTextView dialogText2;

  @NonNull
  public final HtmlTextView dialogText3;

  /**
   * Same instance as rootView, cast in bind, so it duplicates what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final FrameLayout toolbarImitation;

  /**
   * Private, so bind is the only way to build a binding; it only stores references that bind has
   * already checked and does no lookup of its own.
   */
  private DialogCustomNewFeatureGreetingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
      @NonNull View buttonPositiveDrawableContainer, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText1,
      @NonNull HtmlTextView dialogText2, @NonNull HtmlTextView dialogText3,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap,
      @NonNull FrameLayout toolbarImitation) {
    this.rootView = rootView;
    this.arrow = arrow;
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
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogText1 = dialogText1;
    this.dialogText2 = dialogText2;
    this.dialogText3 = dialogText3;
    this.root = root;
    this.rootWrap = rootWrap;
    this.toolbarImitation = toolbarImitation;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the top of the inflated or
   * bound tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params are not built for any container and the view is
   * attached nowhere; the caller must add it somewhere itself.
   */
  @NonNull
  public static DialogCustomNewFeatureGreetingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build layout params for it; attachToParent then decides
   * whether the new root is appended to that parent. Passing true with a null parent reaches
   * parent.addView and throws NullPointerException.
   */
  @NonNull
  public static DialogCustomNewFeatureGreetingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than the
    // parent, which is what bind needs as its starting point; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_custom_new_feature_greetings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the required IDs in a fixed order and stops at the first absent one, so only that ID
   * is reported even if several are missing.
   */
  @NonNull
  public static DialogCustomNewFeatureGreetingsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so after a break it still holds the ID that failed and the
    // error below can name it.
    int id;
    // Each failed check breaks out of this labeled block, skipping the return and falling through
    // to the throw below; success leaves only through the return.
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches the descendants of rootView; its generic result is cast to the
      // local's type on assignment, so a view of the wrong class under this ID throws
      // ClassCastException instead of yielding null.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.button_negative_container;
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

      id = R.id.dialog_content_container;
      ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_text_1;
      HtmlTextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.dialog_text_2;
      HtmlTextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      id = R.id.dialog_text_3;
      HtmlTextView dialogText3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText3 == null) {
        break missingId;
      }

      // Not a lookup: the root must itself be a ConstraintLayout, so another root class throws
      // ClassCastException here, after all the earlier lookups have passed.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.toolbar_imitation;
      FrameLayout toolbarImitation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImitation == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, which is what makes the NonNull
      // annotations on the fields hold.
      return new DialogCustomNewFeatureGreetingsBinding((ConstraintLayout) rootView, arrow,
          buttonNegativeContainer, buttonNegativeText, buttonPositive,
          buttonPositiveDrawableContainer, buttonPositiveSpaceLeft, buttonPositiveSpaceRight,
          buttonPositiveText, buttonsContainer, dialogBadge, dialogBadgeContainer, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogContentContainer, dialogText1, dialogText2,
          dialogText3, root, rootWrap, toolbarImitation);
    }
    // Turns the numeric ID into its full resource name. For example, if dialog_badge is the first
    // absent view, the nine lookups before it pass, id holds R.id.dialog_badge, and the message
    // ends with that ID's name in package:id/dialog_badge form.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a missing required ID as a NullPointerException, although nothing null was
    // dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

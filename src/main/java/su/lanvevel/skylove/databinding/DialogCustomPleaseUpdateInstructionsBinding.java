/*
 * Binds the views of the dialog_custom_please_update_instructions layout to typed final fields, so
 * callers reach each child without their own ID lookups. Callers create an instance through
 * inflate, which inflates the layout and may attach it to a parent, and then through bind. bind
 * resolves every child by ID and hands them all to the private constructor. bind either returns an
 * instance with every field set or throws, so a caller never receives a partly filled binding. The
 * instance holds only these view references; getRoot returns the top ConstraintLayout, which is
 * the same object as the root field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogCustomPleaseUpdateInstructionsBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns; bind sets it to the same object
   * it stores in root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonPositive;

  @NonNull
  public final Space buttonPositiveSpaceLeft;

  @NonNull
  public final Space buttonPositiveSpaceRight;

  @NonNull
  public final HtmlTextView buttonPositiveText;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Space buttonsContainerHalfSpaceBottom;

  @NonNull
  public final Space buttonsContainerHalfSpaceTop;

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
   * Despite the Guideline wording in its name, this field and dialogContainerGuidelineTop are
   * typed as Space, because bind assigns them from Space lookups. Changing the view type in the
   * layout means changing the type here and in bind together.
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
  public final HtmlTextView image1Text1;

  @NonNull
  public final Guideline image1Text1GuidelineLeft;

  @NonNull
  public final Guideline image1Text1GuidelineTop;

  @NonNull
  public final HtmlTextView image1Text2;

  @NonNull
  public final Guideline image1Text2GuidelineLeft;

  @NonNull
  public final Guideline image1Text2GuidelineTop;

  @NonNull
  public final HtmlTextView image1Text3;

  @NonNull
  public final Guideline image1Text3GuidelineRight;

  @NonNull
  public final Guideline image1Text3GuidelineTop;

  @NonNull
  public final HtmlTextView image2Text1;

  @NonNull
  public final Guideline image2Text1GuidelineLeft;

  @NonNull
  public final Guideline image2Text1GuidelineTop;

  @NonNull
  public final HtmlTextView image2Text2;

  @NonNull
  public final Guideline image2Text2GuidelineRight;

  @NonNull
  public final Guideline image2Text2GuidelineTop;

  /**
   * Same object as rootView, exposed as a public field; bind fills it by casting rootView rather
   * than by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final HtmlTextView updateInstructionsText1;

  @NonNull
  public final HtmlTextView updateInstructionsText2;

  @NonNull
  public final HtmlTextView updateInstructionsText3;

  @NonNull
  public final ImageView uved06ArrowDown;

  @NonNull
  public final ImageView uved06ArrowUp;

  private DialogCustomPleaseUpdateInstructionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull Space buttonsContainerHalfSpaceBottom,
      @NonNull Space buttonsContainerHalfSpaceTop, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView image1Text1,
      @NonNull Guideline image1Text1GuidelineLeft, @NonNull Guideline image1Text1GuidelineTop,
      @NonNull HtmlTextView image1Text2, @NonNull Guideline image1Text2GuidelineLeft,
      @NonNull Guideline image1Text2GuidelineTop, @NonNull HtmlTextView image1Text3,
      @NonNull Guideline image1Text3GuidelineRight, @NonNull Guideline image1Text3GuidelineTop,
      @NonNull HtmlTextView image2Text1, @NonNull Guideline image2Text1GuidelineLeft,
      @NonNull Guideline image2Text1GuidelineTop, @NonNull HtmlTextView image2Text2,
      @NonNull Guideline image2Text2GuidelineRight, @NonNull Guideline image2Text2GuidelineTop,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap,
      @NonNull HtmlTextView updateInstructionsText1, @NonNull HtmlTextView updateInstructionsText2,
      @NonNull HtmlTextView updateInstructionsText3, @NonNull ImageView uved06ArrowDown,
      @NonNull ImageView uved06ArrowUp) {
    // Each parameter is stored unchanged, and bind's argument list must follow this exact order.
    // Many neighbouring parameters share a type, such as the Space and Guideline runs, so the
    // compiler accepts two swapped arguments and the fields silently point at the wrong views.
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerHalfSpaceBottom = buttonsContainerHalfSpaceBottom;
    this.buttonsContainerHalfSpaceTop = buttonsContainerHalfSpaceTop;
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
    this.image1Text1 = image1Text1;
    this.image1Text1GuidelineLeft = image1Text1GuidelineLeft;
    this.image1Text1GuidelineTop = image1Text1GuidelineTop;
    this.image1Text2 = image1Text2;
    this.image1Text2GuidelineLeft = image1Text2GuidelineLeft;
    this.image1Text2GuidelineTop = image1Text2GuidelineTop;
    this.image1Text3 = image1Text3;
    this.image1Text3GuidelineRight = image1Text3GuidelineRight;
    this.image1Text3GuidelineTop = image1Text3GuidelineTop;
    this.image2Text1 = image2Text1;
    this.image2Text1GuidelineLeft = image2Text1GuidelineLeft;
    this.image2Text1GuidelineTop = image2Text1GuidelineTop;
    this.image2Text2 = image2Text2;
    this.image2Text2GuidelineRight = image2Text2GuidelineRight;
    this.image2Text2GuidelineTop = image2Text2GuidelineTop;
    this.root = root;
    this.rootWrap = rootWrap;
    this.updateInstructionsText1 = updateInstructionsText1;
    this.updateInstructionsText2 = updateInstructionsText2;
    this.updateInstructionsText3 = updateInstructionsText3;
    this.uved06ArrowDown = uved06ArrowDown;
    this.uved06ArrowUp = uved06ArrowUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view inflate produced or bind was given; a caller shows this view, for example
    // as a dialog's content.
    return rootView;
  }

  @NonNull
  public static DialogCustomPleaseUpdateInstructionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container; use the three-argument form when the parent's layout params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomPleaseUpdateInstructionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot set to false: the inflater can then build layout params for
    // the root from parent while leaving the root detached. The next step attaches it when asked,
    // and the root View is what comes back.
    View root = inflater.inflate(R.layout.dialog_custom_please_update_instructions, parent, false);
    // When attachToParent is true, parent must be non-null, because the next line calls addView on
    // it and would otherwise throw NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      // Attaching before bind is harmless, since bind searches only below root and does not depend
      // on the parent.
      parent.addView(root);
    }
    // Hands the already inflated root to bind, so inflate and bind share one lookup path and fail
    // in the same way when the layout lacks a required ID.
    return bind(root);
  }

  @NonNull
  public static DialogCustomPleaseUpdateInstructionsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block serves as a single failure exit. Every lookup that finds nothing jumps
    // past the constructor call to the throw at the end, and every lookup that succeeds moves on
    // to the next ID.
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that failed; the
      // error message is built from that value. The lookups run in this fixed order, so when
      // several views are missing, only the first one in this sequence is reported.
      id = R.id.button_positive;
      // findChildViewById returns the result typed as the local variable. If a view carries this
      // ID but is a different class than declared here, the assignment fails with
      // ClassCastException instead of a break, so no missing-ID message appears.
      ConstraintLayout buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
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

      id = R.id.buttons_container_half_space_bottom;
      Space buttonsContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerHalfSpaceBottom == null) {
        break missingId;
      }

      id = R.id.buttons_container_half_space_top;
      Space buttonsContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerHalfSpaceTop == null) {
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
      // Looked up into a Space, so the layout element with this ID must be a Space or a subclass
      // of it, not a Guideline.
      Space dialogContainerGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.dialog_container_guideline_left;
      // Guideline lookups follow the same rule: the view behind this ID must be a Guideline for
      // the typed assignment to work.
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
      // Like dialog_container_guideline_bottom, this ID is read as a Space.
      Space dialogContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineTop == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.image1_text1;
      HtmlTextView image1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (image1Text1 == null) {
        break missingId;
      }

      id = R.id.image1_text1_guideline_left;
      Guideline image1Text1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (image1Text1GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.image1_text1_guideline_top;
      Guideline image1Text1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (image1Text1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.image1_text2;
      HtmlTextView image1Text2 = ViewBindings.findChildViewById(rootView, id);
      if (image1Text2 == null) {
        break missingId;
      }

      id = R.id.image1_text2_guideline_left;
      Guideline image1Text2GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (image1Text2GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.image1_text2_guideline_top;
      Guideline image1Text2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (image1Text2GuidelineTop == null) {
        break missingId;
      }

      id = R.id.image1_text3;
      HtmlTextView image1Text3 = ViewBindings.findChildViewById(rootView, id);
      if (image1Text3 == null) {
        break missingId;
      }

      id = R.id.image1_text3_guideline_right;
      Guideline image1Text3GuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (image1Text3GuidelineRight == null) {
        break missingId;
      }

      id = R.id.image1_text3_guideline_top;
      Guideline image1Text3GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (image1Text3GuidelineTop == null) {
        break missingId;
      }

      id = R.id.image2_text1;
      HtmlTextView image2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (image2Text1 == null) {
        break missingId;
      }

      id = R.id.image2_text1_guideline_left;
      Guideline image2Text1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (image2Text1GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.image2_text1_guideline_top;
      Guideline image2Text1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (image2Text1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.image2_text2;
      HtmlTextView image2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (image2Text2 == null) {
        break missingId;
      }

      id = R.id.image2_text2_guideline_right;
      Guideline image2Text2GuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (image2Text2GuidelineRight == null) {
        break missingId;
      }

      id = R.id.image2_text2_guideline_top;
      Guideline image2Text2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (image2Text2GuidelineTop == null) {
        break missingId;
      }

      // The root needs no ID and no null check: it is rootView itself, cast to ConstraintLayout.
      // If the layout's top element is another class, this cast throws ClassCastException before
      // any of the remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups continue after the cast, so a layout whose root is not a ConstraintLayout never
      // reaches this check.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.update_instructions_text1;
      HtmlTextView updateInstructionsText1 = ViewBindings.findChildViewById(rootView, id);
      if (updateInstructionsText1 == null) {
        break missingId;
      }

      id = R.id.update_instructions_text2;
      HtmlTextView updateInstructionsText2 = ViewBindings.findChildViewById(rootView, id);
      if (updateInstructionsText2 == null) {
        break missingId;
      }

      id = R.id.update_instructions_text3;
      HtmlTextView updateInstructionsText3 = ViewBindings.findChildViewById(rootView, id);
      if (updateInstructionsText3 == null) {
        break missingId;
      }

      id = R.id.uved_06_arrow_down;
      // Each of the two arrow images must also be present; with the root cast already done, these
      // lookups are the last checks before construction.
      ImageView uved06ArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (uved06ArrowDown == null) {
        break missingId;
      }

      id = R.id.uved_06_arrow_up;
      ImageView uved06ArrowUp = ViewBindings.findChildViewById(rootView, id);
      if (uved06ArrowUp == null) {
        break missingId;
      }

      // Reached only when no lookup broke out of the block, so every argument is non-null here.
      // The root cast is repeated for the rootView parameter, and rootView and root end up as the
      // same object.
      return new DialogCustomPleaseUpdateInstructionsBinding((ConstraintLayout) rootView,
          buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText,
          buttonsContainer, buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop,
          dialogBadge, dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom,
          dialogBadgeContainerHalfSpaceTop, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogContentContainer, image1Text1, image1Text1GuidelineLeft, image1Text1GuidelineTop,
          image1Text2, image1Text2GuidelineLeft, image1Text2GuidelineTop, image1Text3,
          image1Text3GuidelineRight, image1Text3GuidelineTop, image2Text1, image2Text1GuidelineLeft,
          image2Text1GuidelineTop, image2Text2, image2Text2GuidelineRight, image2Text2GuidelineTop,
          root, rootWrap, updateInstructionsText1, updateInstructionsText2, updateInstructionsText3,
          uved06ArrowDown, uved06ArrowUp);
    }
    // Runs only after a break; id still holds the failed ID. getResourceName turns the numeric ID
    // into its resource name, which is usually in the form package:id/name, so the message names
    // the missing view in a readable way.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, not as a checked exception, so inflate
    // and bind callers must catch it explicitly if they want to recover from a layout that lacks
    // an ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

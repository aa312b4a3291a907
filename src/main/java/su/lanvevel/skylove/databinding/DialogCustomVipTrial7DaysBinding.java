/*
 * Gives typed access to the views of the dialog_custom_vip_trial_7_days layout, either by
 * inflating that layout or by wrapping a view tree that is already inflated. Both inflate
 * overloads end in bind, which looks up each required child by its ID and calls the private
 * constructor only once every lookup has succeeded, so a returned object never holds a null field.
 * If any lookup fails, bind throws instead of returning a partly filled object. getRoot hands back
 * the top-level ConstraintLayout, which callers attach to a dialog or parent, while the public
 * final fields let them set texts, images and click listeners.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Every field is final and set once by the constructor, so an instance is a fixed snapshot of one
 * inflated view tree; inflating again yields a new, independent binding.
 */
public final class DialogCustomVipTrial7DaysBinding implements ViewBinding {
  /**
   * Backs getRoot and refers to the same object as the public root field, since bind passes the
   * cast rootView for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final ConstraintLayout buttonNegativeContainer;

  @NonNull
  public final Space buttonNegativeSpaceLeft;

  @NonNull
  public final Space buttonNegativeSpaceRight;

  @NonNull
  public final HtmlTextView buttonNegativeText;

  @NonNull
  public final ConstraintLayout buttonNegativeTextContainer;

  @NonNull
  public final ConstraintLayout buttonNegativeTextOuterContainer;

  @NonNull
  public final ConstraintLayout buttonPositive;

  @NonNull
  public final Space buttonPositiveSpaceLeft;

  @NonNull
  public final Space buttonPositiveSpaceRight;

  @NonNull
  public final HtmlTextView buttonPositiveText;

  @NonNull
  public final ConstraintLayout buttonPositiveTextContainer;

  @NonNull
  public final ConstraintLayout buttonPositiveTextOuterContainer;

  @NonNull
  public final ConstraintLayout buttonsContainer;

  @NonNull
  public final Guideline buttonsContainerGuidelineMiddle;

  @NonNull
  public final HtmlTextView dialogBottomText;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Declared as a Space rather than a Guideline, matching the type bind assigns from the lookup
   * for this ID; the same holds for dialogContainerGuidelineTop.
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
  public final HtmlTextView dialogSlide1Text1;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout imageViewContainer;

  @NonNull
  public final Space pagerContainerNeededSpace;

  @NonNull
  public final Space pagerContainerNeededSpace2;

  /**
   * Not looked up by ID: bind fills it by casting the root view itself, so it exists however the
   * layout's inner IDs are named.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  /**
   * Private so that instances come only from bind, after every view has been found; the parameter
   * order must match bind's constructor call exactly, because several neighbouring parameters
   * share a type and a swap would still compile.
   */
  private DialogCustomVipTrial7DaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull Space buttonNegativeSpaceLeft, @NonNull Space buttonNegativeSpaceRight,
      @NonNull HtmlTextView buttonNegativeText,
      @NonNull ConstraintLayout buttonNegativeTextContainer,
      @NonNull ConstraintLayout buttonNegativeTextOuterContainer,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull ConstraintLayout buttonPositiveTextContainer,
      @NonNull ConstraintLayout buttonPositiveTextOuterContainer,
      @NonNull ConstraintLayout buttonsContainer,
      @NonNull Guideline buttonsContainerGuidelineMiddle,
      @NonNull HtmlTextView dialogBottomText, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull ImageView imageView, @NonNull ConstraintLayout imageViewContainer,
      @NonNull Space pagerContainerNeededSpace, @NonNull Space pagerContainerNeededSpace2,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap,
      @NonNull ConstraintLayout slide1TextsContainer) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonNegativeSpaceLeft = buttonNegativeSpaceLeft;
    this.buttonNegativeSpaceRight = buttonNegativeSpaceRight;
    this.buttonNegativeText = buttonNegativeText;
    this.buttonNegativeTextContainer = buttonNegativeTextContainer;
    this.buttonNegativeTextOuterContainer = buttonNegativeTextOuterContainer;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonPositiveTextContainer = buttonPositiveTextContainer;
    this.buttonPositiveTextOuterContainer = buttonPositiveTextOuterContainer;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerGuidelineMiddle = buttonsContainerGuidelineMiddle;
    this.dialogBottomText = dialogBottomText;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.pagerContainerNeededSpace = pagerContainerNeededSpace;
    this.pagerContainerNeededSpace2 = pagerContainerNeededSpace2;
    this.root = root;
    this.rootWrap = rootWrap;
    this.slide1TextsContainer = slide1TextsContainer;
  }

  /**
   * Returns the top-level layout, the view a caller passes to a dialog or parent to display the
   * whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the layout root's own layout parameters are not
   * resolved against any container; callers attach the result themselves.
   */
  @NonNull
  public static DialogCustomVipTrial7DaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomVipTrial7DaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the call returns the layout's own root
    // rather than the parent; the parent is still passed so the root's layout parameters can be
    // built for that container.
    View root = inflater.inflate(R.layout.dialog_custom_vip_trial_7_days, parent, false);
    // Attaching is done here by hand after inflation; with attachToParent true and a null parent,
    // the addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind may throw if the inflated layout lacks any of the expected IDs, so an inflate call can
    // fail the same way.
    return bind(root);
  }

  /**
   * Checks the IDs one at a time in a fixed order, stopping at the first one that is absent, and
   * builds the binding only when all are present. Works on any view tree whose root is a
   * ConstraintLayout and which contains every ID, not only one produced by inflate.
   */
  @NonNull
  public static DialogCustomVipTrial7DaysBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so when a lookup fails the code after the labeled
    // block knows which ID to report.
    int id;
    // Each break leaves this labeled block early and skips the return, so control falls through to
    // the exception below; a normal pass ends at the return and never reaches it.
    missingId: {
      id = R.id.btn_close_cross;
      // findChildViewById returns null when no descendant has this ID, which is the only case the
      // null checks handle; the result is cast to the declared type, so a view of a different type
      // under this ID raises a ClassCastException here instead.
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_negative_container;
      ConstraintLayout buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeContainer == null) {
        break missingId;
      }

      id = R.id.button_negative_space_left;
      Space buttonNegativeSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeSpaceLeft == null) {
        break missingId;
      }

      id = R.id.button_negative_space_right;
      Space buttonNegativeSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeSpaceRight == null) {
        break missingId;
      }

      id = R.id.button_negative_text;
      HtmlTextView buttonNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeText == null) {
        break missingId;
      }

      id = R.id.button_negative_text_container;
      ConstraintLayout buttonNegativeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeTextContainer == null) {
        break missingId;
      }

      id = R.id.button_negative_text_outer_container;
      ConstraintLayout buttonNegativeTextOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeTextOuterContainer == null) {
        break missingId;
      }

      id = R.id.button_positive;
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

      id = R.id.button_positive_text_container;
      ConstraintLayout buttonPositiveTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveTextContainer == null) {
        break missingId;
      }

      id = R.id.button_positive_text_outer_container;
      ConstraintLayout buttonPositiveTextOuterContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveTextOuterContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      ConstraintLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container_guideline_middle;
      Guideline buttonsContainerGuidelineMiddle = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerGuidelineMiddle == null) {
        break missingId;
      }

      id = R.id.dialog_bottom_text;
      HtmlTextView dialogBottomText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBottomText == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container_guideline_bottom;
      // Typed as Space; if the layout held a Guideline or another class under this ID, the cast at
      // this assignment would fail rather than take the missing-ID path.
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

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView_container;
      ConstraintLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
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

      // Casts the root itself, so id is not updated and this step never reaches the missing-ID
      // path; a root that is not a ConstraintLayout throws a ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.slide_1_texts_container;
      ConstraintLayout slide1TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide1TextsContainer == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null views; rootView is cast again for
      // the private rootView field, so it and root are the same object.
      return new DialogCustomVipTrial7DaysBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonNegativeContainer, buttonNegativeSpaceLeft, buttonNegativeSpaceRight,
          buttonNegativeText, buttonNegativeTextContainer, buttonNegativeTextOuterContainer,
          buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText,
          buttonPositiveTextContainer, buttonPositiveTextOuterContainer, buttonsContainer,
          buttonsContainerGuidelineMiddle, dialogBottomText, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogSlide1Text1, imageView,
          imageViewContainer, pagerContainerNeededSpace, pagerContainerNeededSpace2, root, rootWrap,
          slide1TextsContainer);
    }
    // getResourceName turns the stored number into the ID's resource name. For example, if
    // button_positive_text is absent, id still holds R.id.button_positive_text, and the message
    // names that entry; lookups after it never ran, so only the first missing ID is reported even
    // when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the failure with a NullPointerException that carries the ID name, not an
    // IllegalStateException, so callers catching the latter will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

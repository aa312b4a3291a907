/*
 * Wraps the view tree of the dialog_custom_events_hint_one layout in an object that exposes each
 * required child as a typed, final field. The inflate methods build the tree with a LayoutInflater
 * and hand its root to bind. bind looks up every child by resource id under that root and passes
 * them all to the private constructor, which only stores them. Because instances come only from
 * bind, a binding object exists only when every listed view was found, so callers can read the
 * fields without null checks. The object keeps references to views only, not to the inflater or
 * parent.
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
import androidx.viewpager2.widget.ViewPager2;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Holds one reference per required view; nothing here changes after construction, so any state
 * lives in the views themselves.
 */
public final class DialogCustomEventsHintOneBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot. bind casts it to ConstraintLayout, so a
   * layout whose root is another type fails there with ClassCastException rather than with the
   * missing-view error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.btn_close_cross. It is the first lookup in bind, so when it is absent the error
   * message names that id.
   */
  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final ConstraintLayout buttonPositive;

  @NonNull
  public final Space buttonPositiveSpaceLeft;

  @NonNull
  public final Space buttonPositiveSpaceRight;

  /**
   * buttonPositiveText and the six dialogSlide text fields are HtmlTextView, the app's own view
   * class. The typed lookup casts to that class, so an id declared with a different view class
   * fails with ClassCastException.
   */
  @NonNull
  public final HtmlTextView buttonPositiveText;

  @NonNull
  public final ConstraintLayout buttonPositiveTextContainer;

  @NonNull
  public final ConstraintLayout buttonPositiveTextOuterContainer;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Declared as Space, as is the top one, while the left and right ones are Guideline objects. The
   * layout must match these types for bind to succeed.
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
  public final HtmlTextView dialogSlide1Text2;

  @NonNull
  public final HtmlTextView dialogSlide2Text1;

  @NonNull
  public final HtmlTextView dialogSlide2Text2;

  @NonNull
  public final HtmlTextView dialogSlide3Text1;

  @NonNull
  public final HtmlTextView dialogSlide3Text2;

  @NonNull
  public final ImageView pageIndicator1;

  @NonNull
  public final ImageView pageIndicator2;

  @NonNull
  public final ImageView pageIndicator3;

  @NonNull
  public final ConstraintLayout pageIndicators;

  /**
   * Looked up like the other views. This class sets no adapter or page callback on it, so the code
   * that owns the binding must do that.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout pagerContainer;

  @NonNull
  public final Space pagerContainerNeededSpace;

  @NonNull
  public final Space pagerContainerNeededSpace2;

  /**
   * Same object as rootView and as getRoot(). bind takes it from the cast root view instead of an
   * id lookup, so it can never be reported missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  @NonNull
  public final ConstraintLayout slide2TextsContainer;

  @NonNull
  public final ConstraintLayout slide3TextsContainer;

  /**
   * Private so that instances come only from bind, after every view has been checked. It stores
   * each argument as given and does no checks of its own.
   */
  private DialogCustomEventsHintOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull ConstraintLayout buttonPositive,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText,
      @NonNull ConstraintLayout buttonPositiveTextContainer,
      @NonNull ConstraintLayout buttonPositiveTextOuterContainer,
      @NonNull ConstraintLayout dialogContainer, @NonNull Space dialogContainerGuidelineBottom,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide1Text2, @NonNull HtmlTextView dialogSlide2Text1,
      @NonNull HtmlTextView dialogSlide2Text2, @NonNull HtmlTextView dialogSlide3Text1,
      @NonNull HtmlTextView dialogSlide3Text2, @NonNull ImageView pageIndicator1,
      @NonNull ImageView pageIndicator2, @NonNull ImageView pageIndicator3,
      @NonNull ConstraintLayout pageIndicators, @NonNull ViewPager2 pager,
      @NonNull ConstraintLayout pagerContainer, @NonNull Space pagerContainerNeededSpace,
      @NonNull Space pagerContainerNeededSpace2, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap, @NonNull ConstraintLayout slide1TextsContainer,
      @NonNull ConstraintLayout slide2TextsContainer,
      @NonNull ConstraintLayout slide3TextsContainer) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonPositiveTextContainer = buttonPositiveTextContainer;
    this.buttonPositiveTextOuterContainer = buttonPositiveTextOuterContainer;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide1Text2 = dialogSlide1Text2;
    this.dialogSlide2Text1 = dialogSlide2Text1;
    this.dialogSlide2Text2 = dialogSlide2Text2;
    this.dialogSlide3Text1 = dialogSlide3Text1;
    this.dialogSlide3Text2 = dialogSlide3Text2;
    this.pageIndicator1 = pageIndicator1;
    this.pageIndicator2 = pageIndicator2;
    this.pageIndicator3 = pageIndicator3;
    this.pageIndicators = pageIndicators;
    this.pager = pager;
    this.pagerContainer = pagerContainer;
    this.pagerContainerNeededSpace = pagerContainerNeededSpace;
    this.pagerContainerNeededSpace2 = pagerContainerNeededSpace2;
    this.root = root;
    this.rootWrap = rootWrap;
    this.slide1TextsContainer = slide1TextsContainer;
    this.slide2TextsContainer = slide2TextsContainer;
    this.slide3TextsContainer = slide3TextsContainer;
  }

  /**
   * Returns the same view that was passed to bind, narrowed to ConstraintLayout, as the
   * ViewBinding contract requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree by delegating with a null parent and no attach. Without a parent
   * ViewGroup, the inflater cannot turn the root's layout size attributes into layout params until
   * the root is added to a container.
   */
  @NonNull
  public static DialogCustomEventsHintOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: attachToParent true needs a non-null parent, because addView is called on it
   * directly.
   */
  @NonNull
  public static DialogCustomEventsHintOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand afterwards. This way the inflater
    // returns the layout root rather than the parent, and bind needs the root. A non-null parent
    // still lets the inflater build layout params suited to that parent.
    View root = inflater.inflate(R.layout.dialog_custom_events_hint_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing any required id fails during inflate as
    // well.
    return bind(root);
  }

  /**
   * rootView must be the root of this layout. Children are searched under it by id in a fixed
   * order, and the first absent one ends the method with an exception. No binding is returned
   * half-filled.
   */
  @NonNull
  public static DialogCustomEventsHintOneBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the throw below.
    int id;
    // id is assigned before each lookup so that, after a break, it still holds the id that failed.
    // A successful pass returns from inside the block and never reaches the code after it.
    missingId: {
      id = R.id.btn_close_cross;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // id. Its generic result is cast to the declared local type.
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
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

      id = R.id.dialog_slide_2_text1;
      HtmlTextView dialogSlide2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide2Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_2_text2;
      HtmlTextView dialogSlide2Text2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide2Text2 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_3_text1;
      HtmlTextView dialogSlide3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide3Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_3_text2;
      HtmlTextView dialogSlide3Text2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide3Text2 == null) {
        break missingId;
      }

      id = R.id.page_indicator_1;
      ImageView pageIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator1 == null) {
        break missingId;
      }

      id = R.id.page_indicator_2;
      ImageView pageIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator2 == null) {
        break missingId;
      }

      id = R.id.page_indicator_3;
      ImageView pageIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator3 == null) {
        break missingId;
      }

      id = R.id.page_indicators;
      ConstraintLayout pageIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicators == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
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

      // Assigned from rootView itself, without a lookup, so this step has no failure branch. It
      // sits between the pager_container_needed_space2 and root_wrap lookups, which does not
      // affect which id is reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The root_wrap id is searched for under the root, separately from root, which is the root
      // view itself.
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

      id = R.id.slide_2_texts_container;
      ConstraintLayout slide2TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide2TextsContainer == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all required ids were found.
      id = R.id.slide_3_texts_container;
      ConstraintLayout slide3TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide3TextsContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Both the first argument and root are
      // the same root view, so getRoot() and the root field refer to one object.
      return new DialogCustomEventsHintOneBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText,
          buttonPositiveTextContainer, buttonPositiveTextOuterContainer, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogSlide1Text1,
          dialogSlide1Text2, dialogSlide2Text1, dialogSlide2Text2, dialogSlide3Text1,
          dialogSlide3Text2, pageIndicator1, pageIndicator2, pageIndicator3, pageIndicators, pager,
          pagerContainer, pagerContainerNeededSpace, pagerContainerNeededSpace2, root, rootWrap,
          slide1TextsContainer, slide2TextsContainer, slide3TextsContainer);
    }
    // Runs only after a break. getResourceName turns the stored int id into a name of the form
    // package:id/entry. For example, if btn_close_cross is found but button_positive is not, id
    // holds R.id.button_positive and the message ends with :id/button_positive. If the resources
    // do not know the id, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException with the resource name, so the failure points at the absent
    // view at bind time rather than at a later use of an unset field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_custom_vip_suggestion layout, so callers reach
 * them as final fields instead of searching by id. A caller gets an instance from inflate, which
 * builds the layout and passes its root on, or from bind, given a root that is already built. bind
 * looks up each required id under the root in a fixed order and stops at the first one it cannot
 * find, throwing with that id's resource name. Only when every lookup succeeds does it call the
 * private constructor, which stores the references and nothing else.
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
 * Every field is final and set once in the constructor, so a binding always refers to the one view
 * tree it was built from. A newly inflated layout needs a new binding object.
 */
public final class DialogCustomVipSuggestionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as the public root field,
   * which bind gets by casting rather than by an id lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root by R.id.btn_close_cross. Like every public view field, it is non-null
   * once construction finishes, because bind throws before constructing if any lookup returns
   * null.
   */
  @NonNull
  public final ImageView btnCloseCross;

  /**
   * Declared as a ConstraintLayout, so the layout element with id button_positive must be one.
   * bind assigns the lookup result to this type, and a different view class there fails with
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout buttonPositive;

  /**
   * Looked up by dialog_become_vip_text and typed as the app's HtmlTextView. The element under
   * that id must be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final HtmlTextView dialogBecomeVipText;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Typed as Space even though its name mentions a guideline, while the left and right entries
   * below are Guideline. The layout must keep each element's type in step with these declarations,
   * or bind fails on the cast.
   */
  @NonNull
  public final Space dialogContainerGuidelineBottom;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final Space dialogContainerGuidelineTop;

  /**
   * First of nine text views numbered 1 to 9, each bound from dialog_slide_N_text1 with the same
   * N. All nine are required, so a layout with fewer slides cannot be bound by this class.
   */
  @NonNull
  public final HtmlTextView dialogSlide1Text1;

  @NonNull
  public final HtmlTextView dialogSlide2Text1;

  @NonNull
  public final HtmlTextView dialogSlide3Text1;

  @NonNull
  public final HtmlTextView dialogSlide4Text1;

  @NonNull
  public final HtmlTextView dialogSlide5Text1;

  @NonNull
  public final HtmlTextView dialogSlide6Text1;

  @NonNull
  public final HtmlTextView dialogSlide7Text1;

  @NonNull
  public final HtmlTextView dialogSlide8Text1;

  @NonNull
  public final HtmlTextView dialogSlide9Text1;

  /**
   * First of nine ImageViews bound from page_indicator_1 through page_indicator_9. They are
   * separate fields, not an array, so code that walks them by index has to map each index to its
   * field itself.
   */
  @NonNull
  public final ImageView pageIndicator1;

  @NonNull
  public final ImageView pageIndicator2;

  @NonNull
  public final ImageView pageIndicator3;

  @NonNull
  public final ImageView pageIndicator4;

  @NonNull
  public final ImageView pageIndicator5;

  @NonNull
  public final ImageView pageIndicator6;

  @NonNull
  public final ImageView pageIndicator7;

  @NonNull
  public final ImageView pageIndicator8;

  @NonNull
  public final ImageView pageIndicator9;

  /**
   * Found by page_indicators. bind fetches it after the nine indicator ids, so if both it and an
   * indicator were absent, the error would name the indicator.
   */
  @NonNull
  public final ConstraintLayout pageIndicators;

  /**
   * Only the reference is stored here. No adapter, callback or page count is set anywhere in this
   * class, so a caller has to configure the pager.
   */
  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ConstraintLayout pagerContainer;

  /**
   * Two Space views under separate ids. Both are required like every other id, so removing either
   * from the layout makes bind throw.
   */
  @NonNull
  public final Space pagerContainerNeededSpace;

  @NonNull
  public final Space pagerContainerNeededSpace2;

  /**
   * Set from rootView by a cast, not a lookup, so it always equals the private rootView and the
   * value getRoot returns.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by root_wrap. The lookup searches below the root, so this id must name a descendant, not
   * the root element itself.
   */
  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * First of nine per-slide containers, slide_1_texts_container through slide_9_texts_container,
   * fetched in bind after root_wrap. slidesTextsContainer below is a separate, tenth id.
   */
  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  @NonNull
  public final ConstraintLayout slide2TextsContainer;

  @NonNull
  public final ConstraintLayout slide3TextsContainer;

  @NonNull
  public final ConstraintLayout slide4TextsContainer;

  @NonNull
  public final ConstraintLayout slide5TextsContainer;

  @NonNull
  public final ConstraintLayout slide6TextsContainer;

  @NonNull
  public final ConstraintLayout slide7TextsContainer;

  @NonNull
  public final ConstraintLayout slide8TextsContainer;

  @NonNull
  public final ConstraintLayout slide9TextsContainer;

  @NonNull
  public final ConstraintLayout slidesTextsContainer;

  /**
   * Start of three parallel groups, for ids containing 12_months, 1_month and 6_months. Each group
   * holds the same ten views: container, daily cost container, daily cost text and its top
   * guideline, icon, two time texts and their bottom guideline, total price text and its top
   * guideline. That makes thirty fields across the three groups.
   */
  @NonNull
  public final ConstraintLayout vip12MonthsContainer;

  @NonNull
  public final ConstraintLayout vip12MonthsDailyCostContainer;

  @NonNull
  public final HtmlTextView vip12MonthsDailyCostText;

  @NonNull
  public final Guideline vip12MonthsDailyCostTextGuidelineTop;

  @NonNull
  public final ImageView vip12MonthsIcon;

  @NonNull
  public final HtmlTextView vip12MonthsTimeText;

  @NonNull
  public final HtmlTextView vip12MonthsTimeText2;

  @NonNull
  public final Guideline vip12MonthsTimeTextGuidelineBottom;

  @NonNull
  public final HtmlTextView vip12MonthsTotalPriceText;

  @NonNull
  public final Guideline vip12MonthsTotalPriceTextGuidelineTop;

  /**
   * Second group. Its ids use the singular 1_month, so any renaming must change both the layout
   * ids and these references.
   */
  @NonNull
  public final ConstraintLayout vip1MonthContainer;

  @NonNull
  public final ConstraintLayout vip1MonthDailyCostContainer;

  @NonNull
  public final HtmlTextView vip1MonthDailyCostText;

  @NonNull
  public final Guideline vip1MonthDailyCostTextGuidelineTop;

  @NonNull
  public final ImageView vip1MonthIcon;

  @NonNull
  public final HtmlTextView vip1MonthTimeText;

  @NonNull
  public final HtmlTextView vip1MonthTimeText2;

  @NonNull
  public final Guideline vip1MonthTimeTextGuidelineBottom;

  @NonNull
  public final HtmlTextView vip1MonthTotalPriceText;

  @NonNull
  public final Guideline vip1MonthTotalPriceTextGuidelineTop;

  /**
   * Third group, bound last. vip_6_months_total_price_text_guideline_top is the final id bind
   * checks before constructing.
   */
  @NonNull
  public final ConstraintLayout vip6MonthsContainer;

  @NonNull
  public final ConstraintLayout vip6MonthsDailyCostContainer;

  @NonNull
  public final HtmlTextView vip6MonthsDailyCostText;

  @NonNull
  public final Guideline vip6MonthsDailyCostTextGuidelineTop;

  @NonNull
  public final ImageView vip6MonthsIcon;

  @NonNull
  public final HtmlTextView vip6MonthsTimeText;

  @NonNull
  public final HtmlTextView vip6MonthsTimeText2;

  @NonNull
  public final Guideline vip6MonthsTimeTextGuidelineBottom;

  @NonNull
  public final HtmlTextView vip6MonthsTotalPriceText;

  @NonNull
  public final Guideline vip6MonthsTotalPriceTextGuidelineTop;

  /**
   * Private, so instances come only from bind. The argument order must match the call in bind
   * exactly, because many parameters share a type: swapping two of the same type still compiles
   * but binds a field to the wrong view.
   */
  private DialogCustomVipSuggestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull ConstraintLayout buttonPositive,
      @NonNull HtmlTextView dialogBecomeVipText, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop, @NonNull HtmlTextView dialogSlide1Text1,
      @NonNull HtmlTextView dialogSlide2Text1, @NonNull HtmlTextView dialogSlide3Text1,
      @NonNull HtmlTextView dialogSlide4Text1, @NonNull HtmlTextView dialogSlide5Text1,
      @NonNull HtmlTextView dialogSlide6Text1, @NonNull HtmlTextView dialogSlide7Text1,
      @NonNull HtmlTextView dialogSlide8Text1, @NonNull HtmlTextView dialogSlide9Text1,
      @NonNull ImageView pageIndicator1, @NonNull ImageView pageIndicator2,
      @NonNull ImageView pageIndicator3, @NonNull ImageView pageIndicator4,
      @NonNull ImageView pageIndicator5, @NonNull ImageView pageIndicator6,
      @NonNull ImageView pageIndicator7, @NonNull ImageView pageIndicator8,
      @NonNull ImageView pageIndicator9, @NonNull ConstraintLayout pageIndicators,
      @NonNull ViewPager2 pager, @NonNull ConstraintLayout pagerContainer,
      @NonNull Space pagerContainerNeededSpace, @NonNull Space pagerContainerNeededSpace2,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap,
      @NonNull ConstraintLayout slide1TextsContainer, @NonNull ConstraintLayout slide2TextsContainer,
      @NonNull ConstraintLayout slide3TextsContainer, @NonNull ConstraintLayout slide4TextsContainer,
      @NonNull ConstraintLayout slide5TextsContainer, @NonNull ConstraintLayout slide6TextsContainer,
      @NonNull ConstraintLayout slide7TextsContainer, @NonNull ConstraintLayout slide8TextsContainer,
      @NonNull ConstraintLayout slide9TextsContainer,
      @NonNull ConstraintLayout slidesTextsContainer,
      @NonNull ConstraintLayout vip12MonthsContainer,
      @NonNull ConstraintLayout vip12MonthsDailyCostContainer,
      @NonNull HtmlTextView vip12MonthsDailyCostText,
      @NonNull Guideline vip12MonthsDailyCostTextGuidelineTop,
      @NonNull ImageView vip12MonthsIcon, @NonNull HtmlTextView vip12MonthsTimeText,
      @NonNull HtmlTextView vip12MonthsTimeText2,
      @NonNull Guideline vip12MonthsTimeTextGuidelineBottom,
      @NonNull HtmlTextView vip12MonthsTotalPriceText,
      @NonNull Guideline vip12MonthsTotalPriceTextGuidelineTop,
      @NonNull ConstraintLayout vip1MonthContainer,
      @NonNull ConstraintLayout vip1MonthDailyCostContainer,
      @NonNull HtmlTextView vip1MonthDailyCostText,
      @NonNull Guideline vip1MonthDailyCostTextGuidelineTop, @NonNull ImageView vip1MonthIcon,
      @NonNull HtmlTextView vip1MonthTimeText, @NonNull HtmlTextView vip1MonthTimeText2,
      @NonNull Guideline vip1MonthTimeTextGuidelineBottom,
      @NonNull HtmlTextView vip1MonthTotalPriceText,
      @NonNull Guideline vip1MonthTotalPriceTextGuidelineTop,
      @NonNull ConstraintLayout vip6MonthsContainer,
      @NonNull ConstraintLayout vip6MonthsDailyCostContainer,
      @NonNull HtmlTextView vip6MonthsDailyCostText,
      @NonNull Guideline vip6MonthsDailyCostTextGuidelineTop,
      @NonNull ImageView vip6MonthsIcon, @NonNull HtmlTextView vip6MonthsTimeText,
      @NonNull HtmlTextView vip6MonthsTimeText2,
      @NonNull Guideline vip6MonthsTimeTextGuidelineBottom,
      @NonNull HtmlTextView vip6MonthsTotalPriceText,
      @NonNull Guideline vip6MonthsTotalPriceTextGuidelineTop) {
    // Each line copies one argument into its field with no check. bind has already rejected every
    // null lookup before calling.
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogBecomeVipText = dialogBecomeVipText;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
    this.dialogSlide1Text1 = dialogSlide1Text1;
    this.dialogSlide2Text1 = dialogSlide2Text1;
    this.dialogSlide3Text1 = dialogSlide3Text1;
    this.dialogSlide4Text1 = dialogSlide4Text1;
    this.dialogSlide5Text1 = dialogSlide5Text1;
    this.dialogSlide6Text1 = dialogSlide6Text1;
    this.dialogSlide7Text1 = dialogSlide7Text1;
    this.dialogSlide8Text1 = dialogSlide8Text1;
    this.dialogSlide9Text1 = dialogSlide9Text1;
    this.pageIndicator1 = pageIndicator1;
    this.pageIndicator2 = pageIndicator2;
    this.pageIndicator3 = pageIndicator3;
    this.pageIndicator4 = pageIndicator4;
    this.pageIndicator5 = pageIndicator5;
    this.pageIndicator6 = pageIndicator6;
    this.pageIndicator7 = pageIndicator7;
    this.pageIndicator8 = pageIndicator8;
    this.pageIndicator9 = pageIndicator9;
    this.pageIndicators = pageIndicators;
    this.pager = pager;
    this.pagerContainer = pagerContainer;
    this.pagerContainerNeededSpace = pagerContainerNeededSpace;
    this.pagerContainerNeededSpace2 = pagerContainerNeededSpace2;
    // root receives the same object that rootView received above.
    this.root = root;
    this.rootWrap = rootWrap;
    this.slide1TextsContainer = slide1TextsContainer;
    this.slide2TextsContainer = slide2TextsContainer;
    this.slide3TextsContainer = slide3TextsContainer;
    this.slide4TextsContainer = slide4TextsContainer;
    this.slide5TextsContainer = slide5TextsContainer;
    this.slide6TextsContainer = slide6TextsContainer;
    this.slide7TextsContainer = slide7TextsContainer;
    this.slide8TextsContainer = slide8TextsContainer;
    this.slide9TextsContainer = slide9TextsContainer;
    this.slidesTextsContainer = slidesTextsContainer;
    this.vip12MonthsContainer = vip12MonthsContainer;
    this.vip12MonthsDailyCostContainer = vip12MonthsDailyCostContainer;
    this.vip12MonthsDailyCostText = vip12MonthsDailyCostText;
    this.vip12MonthsDailyCostTextGuidelineTop = vip12MonthsDailyCostTextGuidelineTop;
    this.vip12MonthsIcon = vip12MonthsIcon;
    this.vip12MonthsTimeText = vip12MonthsTimeText;
    this.vip12MonthsTimeText2 = vip12MonthsTimeText2;
    this.vip12MonthsTimeTextGuidelineBottom = vip12MonthsTimeTextGuidelineBottom;
    this.vip12MonthsTotalPriceText = vip12MonthsTotalPriceText;
    this.vip12MonthsTotalPriceTextGuidelineTop = vip12MonthsTotalPriceTextGuidelineTop;
    this.vip1MonthContainer = vip1MonthContainer;
    this.vip1MonthDailyCostContainer = vip1MonthDailyCostContainer;
    this.vip1MonthDailyCostText = vip1MonthDailyCostText;
    this.vip1MonthDailyCostTextGuidelineTop = vip1MonthDailyCostTextGuidelineTop;
    this.vip1MonthIcon = vip1MonthIcon;
    this.vip1MonthTimeText = vip1MonthTimeText;
    this.vip1MonthTimeText2 = vip1MonthTimeText2;
    this.vip1MonthTimeTextGuidelineBottom = vip1MonthTimeTextGuidelineBottom;
    this.vip1MonthTotalPriceText = vip1MonthTotalPriceText;
    this.vip1MonthTotalPriceTextGuidelineTop = vip1MonthTotalPriceTextGuidelineTop;
    this.vip6MonthsContainer = vip6MonthsContainer;
    this.vip6MonthsDailyCostContainer = vip6MonthsDailyCostContainer;
    this.vip6MonthsDailyCostText = vip6MonthsDailyCostText;
    this.vip6MonthsDailyCostTextGuidelineTop = vip6MonthsDailyCostTextGuidelineTop;
    this.vip6MonthsIcon = vip6MonthsIcon;
    this.vip6MonthsTimeText = vip6MonthsTimeText;
    this.vip6MonthsTimeText2 = vip6MonthsTimeText2;
    this.vip6MonthsTimeTextGuidelineBottom = vip6MonthsTimeTextGuidelineBottom;
    this.vip6MonthsTotalPriceText = vip6MonthsTotalPriceText;
    this.vip6MonthsTotalPriceTextGuidelineTop = vip6MonthsTotalPriceTextGuidelineTop;
  }

  /**
   * Implements ViewBinding. It returns the exact view that was passed to bind, so callers can
   * place this one view wherever the dialog's content goes.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false). The tree is built with no parent and left
   * detached, so the caller must add getRoot() somewhere itself.
   */
  @NonNull
  public static DialogCustomVipSuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the layout, attaches it if asked, then binds. When attachToParent is true, parent must
   * be non-null, since it is used directly for addView.
   */
  @NonNull
  public static DialogCustomVipSuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when the caller asked for attachment. The parent is given to the
    // inflater only for layout parameters, and attaching happens below with addView.
    View root = inflater.inflate(R.layout.dialog_custom_vip_suggestion, parent, false);
    // Attaching happens before bind runs. If bind then throws for a missing view, the root has
    // already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binds the root just inflated, so getRoot() on the result returns that same view.
    return bind(root);
  }

  /**
   * Builds a binding for an already-inflated tree. rootView must be a ConstraintLayout, because it
   * is cast for the root field partway through the lookups. Any other type throws
   * ClassCastException at that cast, after the pager_container_needed_space2 check has passed.
   */
  @NonNull
  public static DialogCustomVipSuggestionBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up. It is declared outside the labeled block, so after a
    // break it still names the lookup that failed.
    int id;
    // Labeled block used as an early exit. Any null lookup breaks out, skipping the return at the
    // block's end and reaching the throw below. The return is the only normal way out of the
    // block.
    missingId: {
      // Lookups run in the same order as the fields, and the first absent id is the one reported.
      // For example, if button_positive is missing, the btn_close_cross check passes, id becomes
      // R.id.button_positive, the null check breaks, and the exception message names
      // button_positive.
      id = R.id.btn_close_cross;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches. If an id appears twice in the layout, the result is whichever
      // match the search reaches first.
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_positive;
      ConstraintLayout buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_become_vip_text;
      HtmlTextView dialogBecomeVipText = ViewBindings.findChildViewById(rootView, id);
      if (dialogBecomeVipText == null) {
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

      // Each slide text is required. Removing one slide's text from the layout stops the whole
      // dialog from binding; no field is ever left null.
      id = R.id.dialog_slide_1_text1;
      HtmlTextView dialogSlide1Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide1Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_2_text1;
      HtmlTextView dialogSlide2Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide2Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_3_text1;
      HtmlTextView dialogSlide3Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide3Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_4_text1;
      HtmlTextView dialogSlide4Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide4Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_5_text1;
      HtmlTextView dialogSlide5Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide5Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_6_text1;
      HtmlTextView dialogSlide6Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide6Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_7_text1;
      HtmlTextView dialogSlide7Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide7Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_8_text1;
      HtmlTextView dialogSlide8Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide8Text1 == null) {
        break missingId;
      }

      id = R.id.dialog_slide_9_text1;
      HtmlTextView dialogSlide9Text1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSlide9Text1 == null) {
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

      id = R.id.page_indicator_4;
      ImageView pageIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator4 == null) {
        break missingId;
      }

      id = R.id.page_indicator_5;
      ImageView pageIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator5 == null) {
        break missingId;
      }

      id = R.id.page_indicator_6;
      ImageView pageIndicator6 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator6 == null) {
        break missingId;
      }

      id = R.id.page_indicator_7;
      ImageView pageIndicator7 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator7 == null) {
        break missingId;
      }

      id = R.id.page_indicator_8;
      ImageView pageIndicator8 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator8 == null) {
        break missingId;
      }

      id = R.id.page_indicator_9;
      ImageView pageIndicator9 = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator9 == null) {
        break missingId;
      }

      id = R.id.page_indicators;
      ConstraintLayout pageIndicators = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicators == null) {
        break missingId;
      }

      // The element with id pager must be an androidx ViewPager2, because the assignment checks
      // the type just as it does for the other fields.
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

      // root is not looked up. The root itself is taken by cast, since it is the one view the
      // descendant search would never find. This cast runs before the remaining lookups, so a
      // wrong root type fails here even when a later id is also missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after the cast. From here on, a missing id still breaks to the throw as
      // before.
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

      id = R.id.slide_3_texts_container;
      ConstraintLayout slide3TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide3TextsContainer == null) {
        break missingId;
      }

      id = R.id.slide_4_texts_container;
      ConstraintLayout slide4TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide4TextsContainer == null) {
        break missingId;
      }

      id = R.id.slide_5_texts_container;
      ConstraintLayout slide5TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide5TextsContainer == null) {
        break missingId;
      }

      id = R.id.slide_6_texts_container;
      ConstraintLayout slide6TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide6TextsContainer == null) {
        break missingId;
      }

      id = R.id.slide_7_texts_container;
      ConstraintLayout slide7TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide7TextsContainer == null) {
        break missingId;
      }

      id = R.id.slide_8_texts_container;
      ConstraintLayout slide8TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide8TextsContainer == null) {
        break missingId;
      }

      id = R.id.slide_9_texts_container;
      ConstraintLayout slide9TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide9TextsContainer == null) {
        break missingId;
      }

      id = R.id.slides_texts_container;
      ConstraintLayout slidesTextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slidesTextsContainer == null) {
        break missingId;
      }

      // The three price groups are fetched in the order 12, 1, 6. If views from more than one
      // group are missing, the error names one from the 12-month group.
      id = R.id.vip_12_months_container;
      ConstraintLayout vip12MonthsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vip12MonthsContainer == null) {
        break missingId;
      }

      id = R.id.vip_12_months_daily_cost_container;
      ConstraintLayout vip12MonthsDailyCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (vip12MonthsDailyCostContainer == null) {
        break missingId;
      }

      id = R.id.vip_12_months_daily_cost_text;
      HtmlTextView vip12MonthsDailyCostText = ViewBindings.findChildViewById(rootView, id);
      if (vip12MonthsDailyCostText == null) {
        break missingId;
      }

      id = R.id.vip_12_months_daily_cost_text_guideline_top;
      Guideline vip12MonthsDailyCostTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (vip12MonthsDailyCostTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.vip_12_months_icon;
      ImageView vip12MonthsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vip12MonthsIcon == null) {
        break missingId;
      }

      id = R.id.vip_12_months_time_text;
      HtmlTextView vip12MonthsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vip12MonthsTimeText == null) {
        break missingId;
      }

      id = R.id.vip_12_months_time_text2;
      HtmlTextView vip12MonthsTimeText2 = ViewBindings.findChildViewById(rootView, id);
      if (vip12MonthsTimeText2 == null) {
        break missingId;
      }

      id = R.id.vip_12_months_time_text_guideline_bottom;
      Guideline vip12MonthsTimeTextGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vip12MonthsTimeTextGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.vip_12_months_total_price_text;
      HtmlTextView vip12MonthsTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vip12MonthsTotalPriceText == null) {
        break missingId;
      }

      id = R.id.vip_12_months_total_price_text_guideline_top;
      Guideline vip12MonthsTotalPriceTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (vip12MonthsTotalPriceTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.vip_1_month_container;
      ConstraintLayout vip1MonthContainer = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthContainer == null) {
        break missingId;
      }

      id = R.id.vip_1_month_daily_cost_container;
      ConstraintLayout vip1MonthDailyCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthDailyCostContainer == null) {
        break missingId;
      }

      id = R.id.vip_1_month_daily_cost_text;
      HtmlTextView vip1MonthDailyCostText = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthDailyCostText == null) {
        break missingId;
      }

      id = R.id.vip_1_month_daily_cost_text_guideline_top;
      Guideline vip1MonthDailyCostTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthDailyCostTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.vip_1_month_icon;
      ImageView vip1MonthIcon = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthIcon == null) {
        break missingId;
      }

      id = R.id.vip_1_month_time_text;
      HtmlTextView vip1MonthTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthTimeText == null) {
        break missingId;
      }

      id = R.id.vip_1_month_time_text2;
      HtmlTextView vip1MonthTimeText2 = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthTimeText2 == null) {
        break missingId;
      }

      id = R.id.vip_1_month_time_text_guideline_bottom;
      Guideline vip1MonthTimeTextGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthTimeTextGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.vip_1_month_total_price_text;
      HtmlTextView vip1MonthTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthTotalPriceText == null) {
        break missingId;
      }

      id = R.id.vip_1_month_total_price_text_guideline_top;
      Guideline vip1MonthTotalPriceTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (vip1MonthTotalPriceTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.vip_6_months_container;
      ConstraintLayout vip6MonthsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vip6MonthsContainer == null) {
        break missingId;
      }

      id = R.id.vip_6_months_daily_cost_container;
      ConstraintLayout vip6MonthsDailyCostContainer = ViewBindings.findChildViewById(rootView, id);
      if (vip6MonthsDailyCostContainer == null) {
        break missingId;
      }

      id = R.id.vip_6_months_daily_cost_text;
      HtmlTextView vip6MonthsDailyCostText = ViewBindings.findChildViewById(rootView, id);
      if (vip6MonthsDailyCostText == null) {
        break missingId;
      }

      id = R.id.vip_6_months_daily_cost_text_guideline_top;
      Guideline vip6MonthsDailyCostTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (vip6MonthsDailyCostTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.vip_6_months_icon;
      ImageView vip6MonthsIcon = ViewBindings.findChildViewById(rootView, id);
      if (vip6MonthsIcon == null) {
        break missingId;
      }

      id = R.id.vip_6_months_time_text;
      HtmlTextView vip6MonthsTimeText = ViewBindings.findChildViewById(rootView, id);
      if (vip6MonthsTimeText == null) {
        break missingId;
      }

      id = R.id.vip_6_months_time_text2;
      HtmlTextView vip6MonthsTimeText2 = ViewBindings.findChildViewById(rootView, id);
      if (vip6MonthsTimeText2 == null) {
        break missingId;
      }

      id = R.id.vip_6_months_time_text_guideline_bottom;
      Guideline vip6MonthsTimeTextGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vip6MonthsTimeTextGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.vip_6_months_total_price_text;
      HtmlTextView vip6MonthsTotalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (vip6MonthsTotalPriceText == null) {
        break missingId;
      }

      // Last required id. Once it passes, every one of the 72 lookups has returned non-null.
      id = R.id.vip_6_months_total_price_text_guideline_top;
      Guideline vip6MonthsTotalPriceTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (vip6MonthsTotalPriceTextGuidelineTop == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is cast again for the first argument
      // and is also passed as root, so both root fields hold the same object.
      return new DialogCustomVipSuggestionBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonPositive, dialogBecomeVipText, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogSlide1Text1, dialogSlide2Text1, dialogSlide3Text1, dialogSlide4Text1,
          dialogSlide5Text1, dialogSlide6Text1, dialogSlide7Text1, dialogSlide8Text1,
          dialogSlide9Text1, pageIndicator1, pageIndicator2, pageIndicator3, pageIndicator4,
          pageIndicator5, pageIndicator6, pageIndicator7, pageIndicator8, pageIndicator9,
          pageIndicators, pager, pagerContainer, pagerContainerNeededSpace, pagerContainerNeededSpace2,
          root, rootWrap, slide1TextsContainer, slide2TextsContainer, slide3TextsContainer,
          slide4TextsContainer, slide5TextsContainer, slide6TextsContainer, slide7TextsContainer,
          slide8TextsContainer, slide9TextsContainer, slidesTextsContainer, vip12MonthsContainer,
          vip12MonthsDailyCostContainer, vip12MonthsDailyCostText, vip12MonthsDailyCostTextGuidelineTop,
          vip12MonthsIcon, vip12MonthsTimeText, vip12MonthsTimeText2, vip12MonthsTimeTextGuidelineBottom,
          vip12MonthsTotalPriceText, vip12MonthsTotalPriceTextGuidelineTop, vip1MonthContainer,
          vip1MonthDailyCostContainer, vip1MonthDailyCostText, vip1MonthDailyCostTextGuidelineTop,
          vip1MonthIcon, vip1MonthTimeText, vip1MonthTimeText2, vip1MonthTimeTextGuidelineBottom,
          vip1MonthTotalPriceText, vip1MonthTotalPriceTextGuidelineTop, vip6MonthsContainer,
          vip6MonthsDailyCostContainer, vip6MonthsDailyCostText, vip6MonthsDailyCostTextGuidelineTop,
          vip6MonthsIcon, vip6MonthsTimeText, vip6MonthsTimeText2, vip6MonthsTimeTextGuidelineBottom,
          vip6MonthsTotalPriceText, vip6MonthsTotalPriceTextGuidelineTop);
    }
    // Reached only through a break. getResourceName turns the failing id into its full
    // package:type/entry name. An id these resources do not know would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps bind's @NonNull result. The message names only the
    // first missing id, even if others are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up, type-checks and holds the views that the activity_create_event_details_ex layout must
 * contain, so callers reach them through final fields instead of repeated findViewById calls. A
 * caller gets an instance in one of two ways. It can call inflate(), which inflates the layout and
 * hands the root to bind(). Or it can call bind() directly on a root that is already inflated. The
 * constructor is private, so those are the only ways in. bind() walks a fixed sequence of ids
 * below the root and stops at the first one not found, throwing with that id's resource name. Two
 * included sub-layouts are wrapped in their own binding objects.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.DottedRangeSeekBar;
import su.lanvevel.skylove.ui.DottedView;
import su.lanvevel.skylove.ui.HideKeyboardListeningEditText;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.InterceptableNestedScrollView;

public final class ActivityCreateEventDetailsExBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot(). bind() also passes the same object as
   * rootContainer, so the two fields always refer to one view. bind() casts the incoming view to
   * ConstraintLayout, so a layout whose root is another class fails with ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from R.id.background, the first id bind() checks. If the layout lacks it, the exception
   * names this id even when later views are missing too.
   */
  @NonNull
  public final ImageView background;

  /**
   * Declared as plain View, so any view class carrying R.id.background_overlay satisfies the
   * lookup. Callers get only View methods unless they cast.
   */
  @NonNull
  public final View backgroundOverlay;

  /**
   * Uses the platform android.widget.Space imported at the top. It is a different class from the
   * androidx.legacy.widget.Space used for the btnCreateHalfspace fields, so swapping the element
   * type in the layout makes the implicit cast in bind() fail.
   */
  @NonNull
  public final Space bannerBottomAdditionalSpace;

  /**
   * Typed as Button. In bind(), the generic lookup result is assigned to this type, so a view with
   * R.id.btn_create of another class raises ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public final Button btnCreate;

  /**
   * Two separate ImageViews, from R.id.btn_create_arrow and R.id.btn_create_arrow2. Each must
   * exist on its own, because bind() checks both ids.
   */
  @NonNull
  public final ImageView btnCreateArrow;

  @NonNull
  public final ImageView btnCreateArrow2;

  /**
   * Container found by R.id.btn_create_arrow_container. Like every ConstraintLayout field here, it
   * is found by searching the whole tree under the root, so nesting depth in the layout does not
   * matter to bind().
   */
  @NonNull
  public final ConstraintLayout btnCreateArrowContainer;

  /**
   * A Guideline is a view with an id, so bind() requires it like any visible view. Removing a
   * guideline from the layout breaks binding even if no code reads this field.
   */
  @NonNull
  public final Guideline btnCreateArrowContainerGuidelineTop;

  /**
   * Written with its full package name because the simple name Space already refers to
   * android.widget.Space in this file. The top and bottom halfspace fields both use this legacy
   * class.
   */
  @NonNull
  public final androidx.legacy.widget.Space btnCreateHalfspaceBottom;

  @NonNull
  public final androidx.legacy.widget.Space btnCreateHalfspaceTop;

  /**
   * HtmlTextView comes from su.lanvevel.skylove.ui. Only its type is fixed here; the lookup by
   * R.id.btn_create_text does not depend on how that class renders text.
   */
  @NonNull
  public final HtmlTextView btnCreateText;

  @NonNull
  public final Guideline btnCreateTextGuidelineTop;

  /**
   * Found by R.id.button_create_container. This is a different id and a different field from
   * tailContainerButtonCreateContainerRoot further down; the two are not aliases.
   */
  @NonNull
  public final ConstraintLayout buttonCreateContainer;

  /**
   * First of the cost group: containers, the top divider, the numbers icon with its left space,
   * and two HtmlTextViews. They are bound from ids starting with cost_.
   */
  @NonNull
  public final ConstraintLayout costContainer;

  @NonNull
  public final View costContainerTopDivider;

  @NonNull
  public final ImageView costNumbersIcon;

  @NonNull
  public final Space costNumbersIconSpaceLeft;

  @NonNull
  public final HtmlTextView costNumbersText;

  /**
   * Found by R.id.cost_text. It is distinct from costNumbersText, which is looked up first by its
   * own id.
   */
  @NonNull
  public final HtmlTextView costText;

  @NonNull
  public final ConstraintLayout costTextContainer;

  /**
   * A nested binding, not a View. bind() finds the include's root by
   * R.id.create_event_select_picture_layout_inclusion and passes it to
   * CreateEventSelectPictureLayoutBinding.bind(). Views inside the include are therefore reached
   * through this object's fields rather than through fields here.
   */
  @NonNull
  public final CreateEventSelectPictureLayoutBinding createEventSelectPictureLayoutInclusion;

  /**
   * First of the fields bound from ids starting with description_container. They cover containers,
   * a hint text, a dotted line, an icon, an edit text, guidelines and a minimal-space Space.
   */
  @NonNull
  public final ConstraintLayout descriptionContainer;

  @NonNull
  public final HtmlTextView descriptionContainerBottomHint;

  @NonNull
  public final ConstraintLayout descriptionContainerBottomHintContainer;

  @NonNull
  public final ConstraintLayout descriptionContainerContentContainer;

  /**
   * DottedView from su.lanvevel.skylove.ui. It is found by
   * R.id.description_container_content_container_dotted_line and must be that class, or at least a
   * subclass of it.
   */
  @NonNull
  public final DottedView descriptionContainerContentContainerDottedLine;

  @NonNull
  public final ConstraintLayout descriptionContainerEraserContainer;

  /**
   * The Java field keeps the doubled word Container from its id,
   * description_container_eraser_container_container_icon. Renaming the id in the layout requires
   * updating the lookup in bind() to match.
   */
  @NonNull
  public final ImageView descriptionContainerEraserContainerContainerIcon;

  @NonNull
  public final Guideline descriptionContainerEraserContainerIconGuidelineBottom;

  @NonNull
  public final Guideline descriptionContainerEraserContainerIconGuidelineRight;

  /**
   * HideKeyboardListeningEditText is a custom class from su.lanvevel.skylove.ui. A plain EditText
   * with R.id.description_container_input_edittext would fail the implicit cast in bind().
   */
  @NonNull
  public final HideKeyboardListeningEditText descriptionContainerInputEdittext;

  @NonNull
  public final Guideline descriptionContainerInputEdittextGuidelineLeft;

  @NonNull
  public final Guideline descriptionContainerInputEdittextGuidelineRight;

  @NonNull
  public final ConstraintLayout descriptionContainerTextContainer;

  /**
   * Platform Space, like bannerBottomAdditionalSpace. The layout element for
   * R.id.description_container_text_container_minimal_space must be android.widget.Space, not the
   * legacy one.
   */
  @NonNull
  public final Space descriptionContainerTextContainerMinimalSpace;

  @NonNull
  public final ConstraintLayout descriptionContainerTitleContainer;

  @NonNull
  public final HtmlTextView descriptionContainerTitleText;

  /**
   * Start of the largest run of fields. They are bound from ids starting with
   * event_details_budget_container, including a nested edit-overlay container with amount,
   * currency and ok-button parts.
   */
  @NonNull
  public final ConstraintLayout eventDetailsBudgetContainer;

  @NonNull
  public final View eventDetailsBudgetContainerBottomDivider;

  /**
   * Container for the edit-overlay views. Its children are looked up directly from the root, not
   * through this container, so the binding does not enforce that they are nested inside it.
   */
  @NonNull
  public final ConstraintLayout eventDetailsBudgetContainerEditOverlayContainer;

  @NonNull
  public final ConstraintLayout eventDetailsBudgetContainerEditOverlayContainerAmountContainer;

  /**
   * Declared as plain View, like the currency container's clicker. Only the id's presence is
   * checked, so any view class is accepted.
   */
  @NonNull
  public final View eventDetailsBudgetContainerEditOverlayContainerAmountContainerClicker;

  @NonNull
  public final Guideline eventDetailsBudgetContainerEditOverlayContainerAmountContainerGuidelineLeft;

  @NonNull
  public final Guideline eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineRight;

  @NonNull
  public final Guideline eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineTop;

  @NonNull
  public final HtmlTextView eventDetailsBudgetContainerEditOverlayContainerAmountCountText;

  /**
   * A second HideKeyboardListeningEditText, after descriptionContainerInputEdittext. This one is
   * found by R.id.event_details_budget_container_edit_overlay_container_amount_text.
   */
  @NonNull
  public final HideKeyboardListeningEditText eventDetailsBudgetContainerEditOverlayContainerAmountText;

  @NonNull
  public final Guideline eventDetailsBudgetContainerEditOverlayContainerAmountTextGuidelineLeft;

  @NonNull
  public final View eventDetailsBudgetContainerEditOverlayContainerBottomDivider;

  @NonNull
  public final ConstraintLayout eventDetailsBudgetContainerEditOverlayContainerCurrencyContainer;

  @NonNull
  public final View eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerClicker;

  @NonNull
  public final Guideline eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerGuidelineRight;

  /**
   * ImageView found by
   * R.id.event_details_budget_container_edit_overlay_container_currency_indicator. It sits in the
   * currency sub-group between that container's guideline and its text.
   */
  @NonNull
  public final ImageView eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicator;

  @NonNull
  public final Guideline eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView eventDetailsBudgetContainerEditOverlayContainerCurrencyText;

  @NonNull
  public final Guideline eventDetailsBudgetContainerEditOverlayContainerCurrencyTextGuidelineRight;

  /**
   * Typed as HtmlTextView, not Button, despite OkBtn in its name. The layout element for this id
   * must be an HtmlTextView, or a subclass of it, for bind() to succeed.
   */
  @NonNull
  public final HtmlTextView eventDetailsBudgetContainerEditOverlayContainerOkBtn;

  @NonNull
  public final Guideline eventDetailsBudgetContainerEditOverlayContainerOkBtnGuidelineRight;

  @NonNull
  public final ImageView eventDetailsBudgetContainerIcon;

  @NonNull
  public final Guideline eventDetailsBudgetContainerIconGuidelineRight;

  @NonNull
  public final HtmlTextView eventDetailsBudgetContainerText;

  @NonNull
  public final Guideline eventDetailsBudgetContainerTextGuidelineLeft;

  /**
   * Start of the fields bound from ids starting with event_details_clarification_container. The
   * group has two bottom dividers, one suffixed collapsed and one suffixed expanded, and bind()
   * requires both.
   */
  @NonNull
  public final ConstraintLayout eventDetailsClarificationContainer;

  @NonNull
  public final View eventDetailsClarificationContainerBottomDividerCollapsed;

  @NonNull
  public final View eventDetailsClarificationContainerBottomDividerExpanded;

  /**
   * Container for the views whose ids contain expanded_container. Those views are still fetched
   * from the root directly, one id at a time.
   */
  @NonNull
  public final ConstraintLayout eventDetailsClarificationContainerExpandedContainer;

  @NonNull
  public final ImageView eventDetailsClarificationContainerExpandedContainerCostIcon;

  @NonNull
  public final Guideline eventDetailsClarificationContainerExpandedContainerCostIconGuidelineRight;

  /**
   * Platform Space, the third field of that class in this binding.
   */
  @NonNull
  public final Space eventDetailsClarificationContainerExpandedContainerCostIconSpaceLeft;

  @NonNull
  public final HtmlTextView eventDetailsClarificationContainerExpandedContainerCostText;

  @NonNull
  public final Guideline eventDetailsClarificationContainerExpandedContainerCostTextGuidelineBottom;

  @NonNull
  public final HtmlTextView eventDetailsClarificationContainerExpandedContainerText;

  @NonNull
  public final Guideline eventDetailsClarificationContainerExpandedContainerTextGuidelineLeft;

  @NonNull
  public final Guideline eventDetailsClarificationContainerExpandedContainerTextGuidelineTop;

  /**
   * Container for the views whose ids contain input_container or input_edittext. Among them are a
   * DottedView, an icon, the third HideKeyboardListeningEditText and two HtmlTextViews.
   */
  @NonNull
  public final ConstraintLayout eventDetailsClarificationContainerInputContainer;

  @NonNull
  public final DottedView eventDetailsClarificationContainerInputContainerDottedLine;

  @NonNull
  public final Guideline eventDetailsClarificationContainerInputContainerDottedLineGuidelineTop;

  @NonNull
  public final ImageView eventDetailsClarificationContainerInputContainerIcon;

  @NonNull
  public final Guideline eventDetailsClarificationContainerInputContainerIconGuidelineRight;

  /**
   * The third field typed HideKeyboardListeningEditText. It is found by
   * R.id.event_details_clarification_container_input_edittext.
   */
  @NonNull
  public final HideKeyboardListeningEditText eventDetailsClarificationContainerInputEdittext;

  /**
   * HtmlTextView found by an id ending in input_edittext_approximation. It is a separate view from
   * the edit text itself, and bind() checks both.
   */
  @NonNull
  public final HtmlTextView eventDetailsClarificationContainerInputEdittextApproximation;

  @NonNull
  public final HtmlTextView eventDetailsClarificationContainerInputEdittextCountText;

  @NonNull
  public final Guideline eventDetailsClarificationContainerInputEdittextCountTextGuidelineRight;

  @NonNull
  public final Guideline eventDetailsClarificationContainerInputEdittextCountTextGuidelineTop;

  @NonNull
  public final Guideline eventDetailsClarificationContainerInputEdittextGuidelineLeft;

  @NonNull
  public final Guideline eventDetailsClarificationContainerInputEdittextGuidelineTop;

  /**
   * Found by R.id.event_details_container. The background view after it is a plain View with its
   * own id, and bind() checks that id separately.
   */
  @NonNull
  public final ConstraintLayout eventDetailsContainer;

  @NonNull
  public final View eventDetailsContainerBackground;

  /**
   * Fields with ids starting with event_details_date_and_time_container. The pattern is container,
   * bottom divider, icon, icon guideline, text and text guideline, and several later groups repeat
   * it.
   */
  @NonNull
  public final ConstraintLayout eventDetailsDateAndTimeContainer;

  @NonNull
  public final View eventDetailsDateAndTimeContainerBottomDivider;

  @NonNull
  public final ImageView eventDetailsDateAndTimeContainerIcon;

  @NonNull
  public final Guideline eventDetailsDateAndTimeContainerIconGuidelineRight;

  @NonNull
  public final HtmlTextView eventDetailsDateAndTimeContainerText;

  @NonNull
  public final Guideline eventDetailsDateAndTimeContainerTextGuidelineLeft;

  /**
   * Fields with ids starting with event_details_how_many_invited_container. They follow the same
   * six-field pattern, with an indicator ImageView in place of an icon.
   */
  @NonNull
  public final ConstraintLayout eventDetailsHowManyInvitedContainer;

  @NonNull
  public final View eventDetailsHowManyInvitedContainerBottomDivider;

  @NonNull
  public final ImageView eventDetailsHowManyInvitedContainerIndicator;

  @NonNull
  public final Guideline eventDetailsHowManyInvitedContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView eventDetailsHowManyInvitedContainerText;

  @NonNull
  public final Guideline eventDetailsHowManyInvitedContainerTextGuidelineLeft;

  /**
   * Fields with ids starting with event_details_place_container. Compared with the six-field
   * pattern, this group adds a title text with its own left and top guidelines.
   */
  @NonNull
  public final ConstraintLayout eventDetailsPlaceContainer;

  @NonNull
  public final View eventDetailsPlaceContainerBottomDivider;

  @NonNull
  public final ImageView eventDetailsPlaceContainerIndicator;

  @NonNull
  public final Guideline eventDetailsPlaceContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView eventDetailsPlaceContainerPlaceText;

  @NonNull
  public final Guideline eventDetailsPlaceContainerPlaceTextGuidelineLeft;

  @NonNull
  public final Guideline eventDetailsPlaceContainerPlaceTextGuidelineTop;

  @NonNull
  public final HtmlTextView eventDetailsPlaceContainerPlaceTitleText;

  @NonNull
  public final Guideline eventDetailsPlaceContainerPlaceTitleTextGuidelineLeft;

  @NonNull
  public final Guideline eventDetailsPlaceContainerPlaceTitleTextGuidelineTop;

  /**
   * Single container found by R.id.event_details_title_bar_container. No other view here has an id
   * starting with that prefix.
   */
  @NonNull
  public final ConstraintLayout eventDetailsTitleBarContainer;

  /**
   * Fields with ids starting with event_details_whos_paying_container. They follow the same
   * container, divider, indicator and text layout as the groups above.
   */
  @NonNull
  public final ConstraintLayout eventDetailsWhosPayingContainer;

  @NonNull
  public final View eventDetailsWhosPayingContainerBottomDivider;

  @NonNull
  public final ImageView eventDetailsWhosPayingContainerIndicator;

  @NonNull
  public final Guideline eventDetailsWhosPayingContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView eventDetailsWhosPayingContainerText;

  @NonNull
  public final Guideline eventDetailsWhosPayingContainerTextGuidelineLeft;

  /**
   * Fields with ids starting with event_radius. The seekbar and its labels are bound separately,
   * under ids starting with radius_seekbar.
   */
  @NonNull
  public final ConstraintLayout eventRadiusContainer;

  @NonNull
  public final ConstraintLayout eventRadiusSeekContainer;

  @NonNull
  public final ConstraintLayout eventRadiusTitleContainer;

  @NonNull
  public final HtmlTextView eventRadiusTitleText;

  /**
   * Fields with ids starting with event_show_to. Three option containers, labelled all, men only
   * and women only, each have an indicator and a text, plus a title container and a title text.
   */
  @NonNull
  public final ConstraintLayout eventShowToAllContainer;

  @NonNull
  public final View eventShowToAllContainerBottomDivider;

  @NonNull
  public final ImageView eventShowToAllContainerIndicator;

  @NonNull
  public final Guideline eventShowToAllContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView eventShowToAllContainerText;

  @NonNull
  public final Guideline eventShowToAllContainerTextGuidelineLeft;

  @NonNull
  public final ConstraintLayout eventShowToContainer;

  /**
   * Option container found by R.id.event_show_to_men_only_container. It has a bottom divider, an
   * indicator, a text and guidelines.
   */
  @NonNull
  public final ConstraintLayout eventShowToMenOnlyContainer;

  @NonNull
  public final View eventShowToMenOnlyContainerBottomDivider;

  @NonNull
  public final ImageView eventShowToMenOnlyContainerIndicator;

  @NonNull
  public final Guideline eventShowToMenOnlyContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView eventShowToMenOnlyContainerText;

  @NonNull
  public final Guideline eventShowToMenOnlyContainerTextGuidelineLeft;

  @NonNull
  public final ConstraintLayout eventShowToTitleContainer;

  @NonNull
  public final HtmlTextView eventShowToTitleText;

  /**
   * Option container found by R.id.event_show_to_women_only_container. Unlike the all and men-only
   * options, this group has no bottom divider field, and bind() does not look one up.
   */
  @NonNull
  public final ConstraintLayout eventShowToWomenOnlyContainer;

  @NonNull
  public final ImageView eventShowToWomenOnlyContainerIndicator;

  @NonNull
  public final Guideline eventShowToWomenOnlyContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView eventShowToWomenOnlyContainerText;

  @NonNull
  public final Guideline eventShowToWomenOnlyContainerTextGuidelineLeft;

  /**
   * Found by R.id.in_scroll_root. It is separate from rootScroll and rootContainer, each of which
   * comes from its own source in bind().
   */
  @NonNull
  public final ConstraintLayout inScrollRoot;

  /**
   * Fields with ids starting with my_event. They cover an avatar image with two FrameLayouts, a
   * photo button image, a picture image with its FrameLayout root, and guidelines.
   */
  @NonNull
  public final ImageView myEventAvatar;

  /**
   * Two FrameLayouts, R.id.my_event_avatar_frame and R.id.my_event_avatar_frame_root. bind()
   * requires both and casts each to FrameLayout.
   */
  @NonNull
  public final FrameLayout myEventAvatarFrame;

  @NonNull
  public final FrameLayout myEventAvatarFrameRoot;

  @NonNull
  public final Guideline myEventAvatarGuidelineLeft;

  @NonNull
  public final Guideline myEventAvatarGuidelineTop;

  /**
   * Typed as ImageView even though BtnPhoto is in its name. The layout element for
   * R.id.my_event_btn_photo must be an ImageView or a subclass of it.
   */
  @NonNull
  public final ImageView myEventBtnPhoto;

  @NonNull
  public final Guideline myEventBtnPhotoGuidelineLeft;

  @NonNull
  public final ConstraintLayout myEventContainer;

  @NonNull
  public final ImageView myEventPicture;

  @NonNull
  public final FrameLayout myEventPictureContainerRoot;

  @NonNull
  public final Guideline myEventPictureGuidelineBottom;

  @NonNull
  public final Guideline myEventPictureGuidelineLeft;

  @NonNull
  public final Guideline myEventPictureGuidelineRight;

  @NonNull
  public final Guideline myEventPictureGuidelineTop;

  /**
   * DottedRangeSeekBar from su.lanvevel.skylove.ui, found by R.id.radius_seekbar. Only its
   * presence and class are checked here; its range and values are set elsewhere.
   */
  @NonNull
  public final DottedRangeSeekBar radiusSeekbar;

  @NonNull
  public final Guideline radiusSeekbarGuidelineLeft;

  @NonNull
  public final Guideline radiusSeekbarGuidelineTop;

  /**
   * Five HtmlTextView labels, with the suffixes 100km, 10km, 20km, 50km and 5km, each with its own
   * left guideline. bind() looks them up in that same order, and all share one top guideline,
   * radiusSeekbarTextsGuidelineTop.
   */
  @NonNull
  public final HtmlTextView radiusSeekbarText100km;

  @NonNull
  public final Guideline radiusSeekbarText100kmGuidelineLeft;

  @NonNull
  public final HtmlTextView radiusSeekbarText10km;

  @NonNull
  public final Guideline radiusSeekbarText10kmGuidelineLeft;

  @NonNull
  public final HtmlTextView radiusSeekbarText20km;

  @NonNull
  public final Guideline radiusSeekbarText20kmGuidelineLeft;

  @NonNull
  public final HtmlTextView radiusSeekbarText50km;

  @NonNull
  public final Guideline radiusSeekbarText50kmGuidelineLeft;

  @NonNull
  public final HtmlTextView radiusSeekbarText5km;

  @NonNull
  public final Guideline radiusSeekbarText5kmGuidelineLeft;

  @NonNull
  public final Guideline radiusSeekbarTextsGuidelineTop;

  /**
   * Never looked up by id. bind() fills it by casting the root view itself, so it is the same
   * object as rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * InterceptableNestedScrollView from su.lanvevel.skylove.ui, found by R.id.root_scroll. Its
   * bottom filler background and containers are checked right after it.
   */
  @NonNull
  public final InterceptableNestedScrollView rootScroll;

  @NonNull
  public final View rootScrollBottomFillerBackground;

  @NonNull
  public final ConstraintLayout rootScrollBottomFillerContainer;

  @NonNull
  public final ConstraintLayout rootScrollBottomFillerContainerBgs;

  /**
   * Fields with ids starting with tail_container. Note that tailContainerBottomSpace is typed as
   * ConstraintLayout, not as a Space, so the layout element for that id must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout tailContainer;

  @NonNull
  public final ConstraintLayout tailContainerBottomSpace;

  @NonNull
  public final ConstraintLayout tailContainerButtonCreateContainerRoot;

  @NonNull
  public final ConstraintLayout tailContainerWhiteBgContainer;

  @NonNull
  public final View tailContainerWhiteBgContainerBackground;

  @NonNull
  public final View tailContainerWhiteBgContainerSidesShadow;

  /**
   * Found by R.id.text_category_title. The textWhat fields that follow come from ids starting with
   * text_what, including two bottom guidelines, text_what_guideline_bottom and
   * text_what_title_guideline_bottom.
   */
  @NonNull
  public final HtmlTextView textCategoryTitle;

  @NonNull
  public final HtmlTextView textWhat;

  @NonNull
  public final Guideline textWhatGuidelineBottom;

  @NonNull
  public final Guideline textWhatGuidelineLeft;

  @NonNull
  public final Guideline textWhatTitleGuidelineBottom;

  /**
   * Found by R.id.title_bar_text. It is independent of eventDetailsTitleBarContainer; bind() does
   * not check that this view lies inside that container.
   */
  @NonNull
  public final HtmlTextView titleBarText;

  /**
   * A nested binding for the view with id topPanelToolbar. This is the only id here in camelCase,
   * so its Java name equals the id. Views inside the toolbar are reached through this object's
   * fields.
   */
  @NonNull
  public final ToolbarCreateEventBinding topPanelToolbar;

  /**
   * Private, so only bind() creates instances, passing arguments it has already checked for null.
   * Many parameters share a type, with dozens of Guideline, View and HtmlTextView. The argument
   * order in bind() must match this parameter list exactly, because swapping two arguments of the
   * same type still compiles and silently binds fields to the wrong views.
   */
  private ActivityCreateEventDetailsExBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull View backgroundOverlay,
      @NonNull Space bannerBottomAdditionalSpace, @NonNull Button btnCreate,
      @NonNull ImageView btnCreateArrow, @NonNull ImageView btnCreateArrow2,
      @NonNull ConstraintLayout btnCreateArrowContainer,
      @NonNull Guideline btnCreateArrowContainerGuidelineTop,
      @NonNull androidx.legacy.widget.Space btnCreateHalfspaceBottom,
      @NonNull androidx.legacy.widget.Space btnCreateHalfspaceTop,
      @NonNull HtmlTextView btnCreateText, @NonNull Guideline btnCreateTextGuidelineTop,
      @NonNull ConstraintLayout buttonCreateContainer, @NonNull ConstraintLayout costContainer,
      @NonNull View costContainerTopDivider, @NonNull ImageView costNumbersIcon,
      @NonNull Space costNumbersIconSpaceLeft, @NonNull HtmlTextView costNumbersText,
      @NonNull HtmlTextView costText, @NonNull ConstraintLayout costTextContainer,
      @NonNull CreateEventSelectPictureLayoutBinding createEventSelectPictureLayoutInclusion,
      @NonNull ConstraintLayout descriptionContainer,
      @NonNull HtmlTextView descriptionContainerBottomHint,
      @NonNull ConstraintLayout descriptionContainerBottomHintContainer,
      @NonNull ConstraintLayout descriptionContainerContentContainer,
      @NonNull DottedView descriptionContainerContentContainerDottedLine,
      @NonNull ConstraintLayout descriptionContainerEraserContainer,
      @NonNull ImageView descriptionContainerEraserContainerContainerIcon,
      @NonNull Guideline descriptionContainerEraserContainerIconGuidelineBottom,
      @NonNull Guideline descriptionContainerEraserContainerIconGuidelineRight,
      @NonNull HideKeyboardListeningEditText descriptionContainerInputEdittext,
      @NonNull Guideline descriptionContainerInputEdittextGuidelineLeft,
      @NonNull Guideline descriptionContainerInputEdittextGuidelineRight,
      @NonNull ConstraintLayout descriptionContainerTextContainer,
      @NonNull Space descriptionContainerTextContainerMinimalSpace,
      @NonNull ConstraintLayout descriptionContainerTitleContainer,
      @NonNull HtmlTextView descriptionContainerTitleText,
      @NonNull ConstraintLayout eventDetailsBudgetContainer,
      @NonNull View eventDetailsBudgetContainerBottomDivider,
      @NonNull ConstraintLayout eventDetailsBudgetContainerEditOverlayContainer,
      @NonNull ConstraintLayout eventDetailsBudgetContainerEditOverlayContainerAmountContainer,
      @NonNull View eventDetailsBudgetContainerEditOverlayContainerAmountContainerClicker,
      @NonNull Guideline eventDetailsBudgetContainerEditOverlayContainerAmountContainerGuidelineLeft,
      @NonNull Guideline eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineRight,
      @NonNull Guideline eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineTop,
      @NonNull HtmlTextView eventDetailsBudgetContainerEditOverlayContainerAmountCountText,
      @NonNull HideKeyboardListeningEditText eventDetailsBudgetContainerEditOverlayContainerAmountText,
      @NonNull Guideline eventDetailsBudgetContainerEditOverlayContainerAmountTextGuidelineLeft,
      @NonNull View eventDetailsBudgetContainerEditOverlayContainerBottomDivider,
      @NonNull ConstraintLayout eventDetailsBudgetContainerEditOverlayContainerCurrencyContainer,
      @NonNull View eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerClicker,
      @NonNull Guideline eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerGuidelineRight,
      @NonNull ImageView eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicator,
      @NonNull Guideline eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicatorGuidelineRight,
      @NonNull HtmlTextView eventDetailsBudgetContainerEditOverlayContainerCurrencyText,
      @NonNull Guideline eventDetailsBudgetContainerEditOverlayContainerCurrencyTextGuidelineRight,
      @NonNull HtmlTextView eventDetailsBudgetContainerEditOverlayContainerOkBtn,
      @NonNull Guideline eventDetailsBudgetContainerEditOverlayContainerOkBtnGuidelineRight,
      @NonNull ImageView eventDetailsBudgetContainerIcon,
      @NonNull Guideline eventDetailsBudgetContainerIconGuidelineRight,
      @NonNull HtmlTextView eventDetailsBudgetContainerText,
      @NonNull Guideline eventDetailsBudgetContainerTextGuidelineLeft,
      @NonNull ConstraintLayout eventDetailsClarificationContainer,
      @NonNull View eventDetailsClarificationContainerBottomDividerCollapsed,
      @NonNull View eventDetailsClarificationContainerBottomDividerExpanded,
      @NonNull ConstraintLayout eventDetailsClarificationContainerExpandedContainer,
      @NonNull ImageView eventDetailsClarificationContainerExpandedContainerCostIcon,
      @NonNull Guideline eventDetailsClarificationContainerExpandedContainerCostIconGuidelineRight,
      @NonNull Space eventDetailsClarificationContainerExpandedContainerCostIconSpaceLeft,
      @NonNull HtmlTextView eventDetailsClarificationContainerExpandedContainerCostText,
      @NonNull Guideline eventDetailsClarificationContainerExpandedContainerCostTextGuidelineBottom,
      @NonNull HtmlTextView eventDetailsClarificationContainerExpandedContainerText,
      @NonNull Guideline eventDetailsClarificationContainerExpandedContainerTextGuidelineLeft,
      @NonNull Guideline eventDetailsClarificationContainerExpandedContainerTextGuidelineTop,
      @NonNull ConstraintLayout eventDetailsClarificationContainerInputContainer,
      @NonNull DottedView eventDetailsClarificationContainerInputContainerDottedLine,
      @NonNull Guideline eventDetailsClarificationContainerInputContainerDottedLineGuidelineTop,
      @NonNull ImageView eventDetailsClarificationContainerInputContainerIcon,
      @NonNull Guideline eventDetailsClarificationContainerInputContainerIconGuidelineRight,
      @NonNull HideKeyboardListeningEditText eventDetailsClarificationContainerInputEdittext,
      @NonNull HtmlTextView eventDetailsClarificationContainerInputEdittextApproximation,
      @NonNull HtmlTextView eventDetailsClarificationContainerInputEdittextCountText,
      @NonNull Guideline eventDetailsClarificationContainerInputEdittextCountTextGuidelineRight,
      @NonNull Guideline eventDetailsClarificationContainerInputEdittextCountTextGuidelineTop,
      @NonNull Guideline eventDetailsClarificationContainerInputEdittextGuidelineLeft,
      @NonNull Guideline eventDetailsClarificationContainerInputEdittextGuidelineTop,
      @NonNull ConstraintLayout eventDetailsContainer, @NonNull View eventDetailsContainerBackground,
      @NonNull ConstraintLayout eventDetailsDateAndTimeContainer,
      @NonNull View eventDetailsDateAndTimeContainerBottomDivider,
      @NonNull ImageView eventDetailsDateAndTimeContainerIcon,
      @NonNull Guideline eventDetailsDateAndTimeContainerIconGuidelineRight,
      @NonNull HtmlTextView eventDetailsDateAndTimeContainerText,
      @NonNull Guideline eventDetailsDateAndTimeContainerTextGuidelineLeft,
      @NonNull ConstraintLayout eventDetailsHowManyInvitedContainer,
      @NonNull View eventDetailsHowManyInvitedContainerBottomDivider,
      @NonNull ImageView eventDetailsHowManyInvitedContainerIndicator,
      @NonNull Guideline eventDetailsHowManyInvitedContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView eventDetailsHowManyInvitedContainerText,
      @NonNull Guideline eventDetailsHowManyInvitedContainerTextGuidelineLeft,
      @NonNull ConstraintLayout eventDetailsPlaceContainer,
      @NonNull View eventDetailsPlaceContainerBottomDivider,
      @NonNull ImageView eventDetailsPlaceContainerIndicator,
      @NonNull Guideline eventDetailsPlaceContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView eventDetailsPlaceContainerPlaceText,
      @NonNull Guideline eventDetailsPlaceContainerPlaceTextGuidelineLeft,
      @NonNull Guideline eventDetailsPlaceContainerPlaceTextGuidelineTop,
      @NonNull HtmlTextView eventDetailsPlaceContainerPlaceTitleText,
      @NonNull Guideline eventDetailsPlaceContainerPlaceTitleTextGuidelineLeft,
      @NonNull Guideline eventDetailsPlaceContainerPlaceTitleTextGuidelineTop,
      @NonNull ConstraintLayout eventDetailsTitleBarContainer,
      @NonNull ConstraintLayout eventDetailsWhosPayingContainer,
      @NonNull View eventDetailsWhosPayingContainerBottomDivider,
      @NonNull ImageView eventDetailsWhosPayingContainerIndicator,
      @NonNull Guideline eventDetailsWhosPayingContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView eventDetailsWhosPayingContainerText,
      @NonNull Guideline eventDetailsWhosPayingContainerTextGuidelineLeft,
      @NonNull ConstraintLayout eventRadiusContainer,
      @NonNull ConstraintLayout eventRadiusSeekContainer,
      @NonNull ConstraintLayout eventRadiusTitleContainer,
      @NonNull HtmlTextView eventRadiusTitleText,
      @NonNull ConstraintLayout eventShowToAllContainer,
      @NonNull View eventShowToAllContainerBottomDivider,
      @NonNull ImageView eventShowToAllContainerIndicator,
      @NonNull Guideline eventShowToAllContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView eventShowToAllContainerText,
      @NonNull Guideline eventShowToAllContainerTextGuidelineLeft,
      @NonNull ConstraintLayout eventShowToContainer,
      @NonNull ConstraintLayout eventShowToMenOnlyContainer,
      @NonNull View eventShowToMenOnlyContainerBottomDivider,
      @NonNull ImageView eventShowToMenOnlyContainerIndicator,
      @NonNull Guideline eventShowToMenOnlyContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView eventShowToMenOnlyContainerText,
      @NonNull Guideline eventShowToMenOnlyContainerTextGuidelineLeft,
      @NonNull ConstraintLayout eventShowToTitleContainer,
      @NonNull HtmlTextView eventShowToTitleText,
      @NonNull ConstraintLayout eventShowToWomenOnlyContainer,
      @NonNull ImageView eventShowToWomenOnlyContainerIndicator,
      @NonNull Guideline eventShowToWomenOnlyContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView eventShowToWomenOnlyContainerText,
      @NonNull Guideline eventShowToWomenOnlyContainerTextGuidelineLeft,
      @NonNull ConstraintLayout inScrollRoot, @NonNull ImageView myEventAvatar,
      @NonNull FrameLayout myEventAvatarFrame, @NonNull FrameLayout myEventAvatarFrameRoot,
      @NonNull Guideline myEventAvatarGuidelineLeft, @NonNull Guideline myEventAvatarGuidelineTop,
      @NonNull ImageView myEventBtnPhoto, @NonNull Guideline myEventBtnPhotoGuidelineLeft,
      @NonNull ConstraintLayout myEventContainer, @NonNull ImageView myEventPicture,
      @NonNull FrameLayout myEventPictureContainerRoot,
      @NonNull Guideline myEventPictureGuidelineBottom,
      @NonNull Guideline myEventPictureGuidelineLeft,
      @NonNull Guideline myEventPictureGuidelineRight,
      @NonNull Guideline myEventPictureGuidelineTop,
      @NonNull DottedRangeSeekBar radiusSeekbar,
      @NonNull Guideline radiusSeekbarGuidelineLeft,
      @NonNull Guideline radiusSeekbarGuidelineTop, @NonNull HtmlTextView radiusSeekbarText100km,
      @NonNull Guideline radiusSeekbarText100kmGuidelineLeft,
      @NonNull HtmlTextView radiusSeekbarText10km,
      @NonNull Guideline radiusSeekbarText10kmGuidelineLeft,
      @NonNull HtmlTextView radiusSeekbarText20km,
      @NonNull Guideline radiusSeekbarText20kmGuidelineLeft,
      @NonNull HtmlTextView radiusSeekbarText50km,
      @NonNull Guideline radiusSeekbarText50kmGuidelineLeft,
      @NonNull HtmlTextView radiusSeekbarText5km,
      @NonNull Guideline radiusSeekbarText5kmGuidelineLeft,
      @NonNull Guideline radiusSeekbarTextsGuidelineTop, @NonNull ConstraintLayout rootContainer,
      @NonNull InterceptableNestedScrollView rootScroll,
      @NonNull View rootScrollBottomFillerBackground,
      @NonNull ConstraintLayout rootScrollBottomFillerContainer,
      @NonNull ConstraintLayout rootScrollBottomFillerContainerBgs,
      @NonNull ConstraintLayout tailContainer,
      @NonNull ConstraintLayout tailContainerBottomSpace,
      @NonNull ConstraintLayout tailContainerButtonCreateContainerRoot,
      @NonNull ConstraintLayout tailContainerWhiteBgContainer,
      @NonNull View tailContainerWhiteBgContainerBackground,
      @NonNull View tailContainerWhiteBgContainerSidesShadow,
      @NonNull HtmlTextView textCategoryTitle, @NonNull HtmlTextView textWhat,
      @NonNull Guideline textWhatGuidelineBottom, @NonNull Guideline textWhatGuidelineLeft,
      @NonNull Guideline textWhatTitleGuidelineBottom, @NonNull HtmlTextView titleBarText,
      @NonNull ToolbarCreateEventBinding topPanelToolbar) {
    // Plain reference copies in declaration order, with no further checks. rootView and
    // rootContainer receive the same object from bind().
    this.rootView = rootView;
    this.background = background;
    this.backgroundOverlay = backgroundOverlay;
    this.bannerBottomAdditionalSpace = bannerBottomAdditionalSpace;
    this.btnCreate = btnCreate;
    this.btnCreateArrow = btnCreateArrow;
    this.btnCreateArrow2 = btnCreateArrow2;
    this.btnCreateArrowContainer = btnCreateArrowContainer;
    this.btnCreateArrowContainerGuidelineTop = btnCreateArrowContainerGuidelineTop;
    this.btnCreateHalfspaceBottom = btnCreateHalfspaceBottom;
    this.btnCreateHalfspaceTop = btnCreateHalfspaceTop;
    this.btnCreateText = btnCreateText;
    this.btnCreateTextGuidelineTop = btnCreateTextGuidelineTop;
    this.buttonCreateContainer = buttonCreateContainer;
    this.costContainer = costContainer;
    this.costContainerTopDivider = costContainerTopDivider;
    this.costNumbersIcon = costNumbersIcon;
    this.costNumbersIconSpaceLeft = costNumbersIconSpaceLeft;
    this.costNumbersText = costNumbersText;
    this.costText = costText;
    this.costTextContainer = costTextContainer;
    this.createEventSelectPictureLayoutInclusion = createEventSelectPictureLayoutInclusion;
    this.descriptionContainer = descriptionContainer;
    this.descriptionContainerBottomHint = descriptionContainerBottomHint;
    this.descriptionContainerBottomHintContainer = descriptionContainerBottomHintContainer;
    this.descriptionContainerContentContainer = descriptionContainerContentContainer;
    this.descriptionContainerContentContainerDottedLine = descriptionContainerContentContainerDottedLine;
    this.descriptionContainerEraserContainer = descriptionContainerEraserContainer;
    this.descriptionContainerEraserContainerContainerIcon = descriptionContainerEraserContainerContainerIcon;
    this.descriptionContainerEraserContainerIconGuidelineBottom = descriptionContainerEraserContainerIconGuidelineBottom;
    this.descriptionContainerEraserContainerIconGuidelineRight = descriptionContainerEraserContainerIconGuidelineRight;
    this.descriptionContainerInputEdittext = descriptionContainerInputEdittext;
    this.descriptionContainerInputEdittextGuidelineLeft = descriptionContainerInputEdittextGuidelineLeft;
    this.descriptionContainerInputEdittextGuidelineRight = descriptionContainerInputEdittextGuidelineRight;
    this.descriptionContainerTextContainer = descriptionContainerTextContainer;
    this.descriptionContainerTextContainerMinimalSpace = descriptionContainerTextContainerMinimalSpace;
    this.descriptionContainerTitleContainer = descriptionContainerTitleContainer;
    this.descriptionContainerTitleText = descriptionContainerTitleText;
    this.eventDetailsBudgetContainer = eventDetailsBudgetContainer;
    this.eventDetailsBudgetContainerBottomDivider = eventDetailsBudgetContainerBottomDivider;
    this.eventDetailsBudgetContainerEditOverlayContainer = eventDetailsBudgetContainerEditOverlayContainer;
    this.eventDetailsBudgetContainerEditOverlayContainerAmountContainer = eventDetailsBudgetContainerEditOverlayContainerAmountContainer;
    this.eventDetailsBudgetContainerEditOverlayContainerAmountContainerClicker = eventDetailsBudgetContainerEditOverlayContainerAmountContainerClicker;
    this.eventDetailsBudgetContainerEditOverlayContainerAmountContainerGuidelineLeft = eventDetailsBudgetContainerEditOverlayContainerAmountContainerGuidelineLeft;
    this.eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineRight = eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineRight;
    this.eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineTop = eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineTop;
    this.eventDetailsBudgetContainerEditOverlayContainerAmountCountText = eventDetailsBudgetContainerEditOverlayContainerAmountCountText;
    this.eventDetailsBudgetContainerEditOverlayContainerAmountText = eventDetailsBudgetContainerEditOverlayContainerAmountText;
    this.eventDetailsBudgetContainerEditOverlayContainerAmountTextGuidelineLeft = eventDetailsBudgetContainerEditOverlayContainerAmountTextGuidelineLeft;
    this.eventDetailsBudgetContainerEditOverlayContainerBottomDivider = eventDetailsBudgetContainerEditOverlayContainerBottomDivider;
    this.eventDetailsBudgetContainerEditOverlayContainerCurrencyContainer = eventDetailsBudgetContainerEditOverlayContainerCurrencyContainer;
    this.eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerClicker = eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerClicker;
    this.eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerGuidelineRight = eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerGuidelineRight;
    this.eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicator = eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicator;
    this.eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicatorGuidelineRight = eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicatorGuidelineRight;
    this.eventDetailsBudgetContainerEditOverlayContainerCurrencyText = eventDetailsBudgetContainerEditOverlayContainerCurrencyText;
    this.eventDetailsBudgetContainerEditOverlayContainerCurrencyTextGuidelineRight = eventDetailsBudgetContainerEditOverlayContainerCurrencyTextGuidelineRight;
    this.eventDetailsBudgetContainerEditOverlayContainerOkBtn = eventDetailsBudgetContainerEditOverlayContainerOkBtn;
    this.eventDetailsBudgetContainerEditOverlayContainerOkBtnGuidelineRight = eventDetailsBudgetContainerEditOverlayContainerOkBtnGuidelineRight;
    this.eventDetailsBudgetContainerIcon = eventDetailsBudgetContainerIcon;
    this.eventDetailsBudgetContainerIconGuidelineRight = eventDetailsBudgetContainerIconGuidelineRight;
    this.eventDetailsBudgetContainerText = eventDetailsBudgetContainerText;
    this.eventDetailsBudgetContainerTextGuidelineLeft = eventDetailsBudgetContainerTextGuidelineLeft;
    this.eventDetailsClarificationContainer = eventDetailsClarificationContainer;
    this.eventDetailsClarificationContainerBottomDividerCollapsed = eventDetailsClarificationContainerBottomDividerCollapsed;
    this.eventDetailsClarificationContainerBottomDividerExpanded = eventDetailsClarificationContainerBottomDividerExpanded;
    this.eventDetailsClarificationContainerExpandedContainer = eventDetailsClarificationContainerExpandedContainer;
    this.eventDetailsClarificationContainerExpandedContainerCostIcon = eventDetailsClarificationContainerExpandedContainerCostIcon;
    this.eventDetailsClarificationContainerExpandedContainerCostIconGuidelineRight = eventDetailsClarificationContainerExpandedContainerCostIconGuidelineRight;
    this.eventDetailsClarificationContainerExpandedContainerCostIconSpaceLeft = eventDetailsClarificationContainerExpandedContainerCostIconSpaceLeft;
    this.eventDetailsClarificationContainerExpandedContainerCostText = eventDetailsClarificationContainerExpandedContainerCostText;
    this.eventDetailsClarificationContainerExpandedContainerCostTextGuidelineBottom = eventDetailsClarificationContainerExpandedContainerCostTextGuidelineBottom;
    this.eventDetailsClarificationContainerExpandedContainerText = eventDetailsClarificationContainerExpandedContainerText;
    this.eventDetailsClarificationContainerExpandedContainerTextGuidelineLeft = eventDetailsClarificationContainerExpandedContainerTextGuidelineLeft;
    this.eventDetailsClarificationContainerExpandedContainerTextGuidelineTop = eventDetailsClarificationContainerExpandedContainerTextGuidelineTop;
    this.eventDetailsClarificationContainerInputContainer = eventDetailsClarificationContainerInputContainer;
    this.eventDetailsClarificationContainerInputContainerDottedLine = eventDetailsClarificationContainerInputContainerDottedLine;
    this.eventDetailsClarificationContainerInputContainerDottedLineGuidelineTop = eventDetailsClarificationContainerInputContainerDottedLineGuidelineTop;
    this.eventDetailsClarificationContainerInputContainerIcon = eventDetailsClarificationContainerInputContainerIcon;
    this.eventDetailsClarificationContainerInputContainerIconGuidelineRight = eventDetailsClarificationContainerInputContainerIconGuidelineRight;
    this.eventDetailsClarificationContainerInputEdittext = eventDetailsClarificationContainerInputEdittext;
    this.eventDetailsClarificationContainerInputEdittextApproximation = eventDetailsClarificationContainerInputEdittextApproximation;
    this.eventDetailsClarificationContainerInputEdittextCountText = eventDetailsClarificationContainerInputEdittextCountText;
    this.eventDetailsClarificationContainerInputEdittextCountTextGuidelineRight = eventDetailsClarificationContainerInputEdittextCountTextGuidelineRight;
    this.eventDetailsClarificationContainerInputEdittextCountTextGuidelineTop = eventDetailsClarificationContainerInputEdittextCountTextGuidelineTop;
    this.eventDetailsClarificationContainerInputEdittextGuidelineLeft = eventDetailsClarificationContainerInputEdittextGuidelineLeft;
    this.eventDetailsClarificationContainerInputEdittextGuidelineTop = eventDetailsClarificationContainerInputEdittextGuidelineTop;
    this.eventDetailsContainer = eventDetailsContainer;
    this.eventDetailsContainerBackground = eventDetailsContainerBackground;
    this.eventDetailsDateAndTimeContainer = eventDetailsDateAndTimeContainer;
    this.eventDetailsDateAndTimeContainerBottomDivider = eventDetailsDateAndTimeContainerBottomDivider;
    this.eventDetailsDateAndTimeContainerIcon = eventDetailsDateAndTimeContainerIcon;
    this.eventDetailsDateAndTimeContainerIconGuidelineRight = eventDetailsDateAndTimeContainerIconGuidelineRight;
    this.eventDetailsDateAndTimeContainerText = eventDetailsDateAndTimeContainerText;
    this.eventDetailsDateAndTimeContainerTextGuidelineLeft = eventDetailsDateAndTimeContainerTextGuidelineLeft;
    this.eventDetailsHowManyInvitedContainer = eventDetailsHowManyInvitedContainer;
    this.eventDetailsHowManyInvitedContainerBottomDivider = eventDetailsHowManyInvitedContainerBottomDivider;
    this.eventDetailsHowManyInvitedContainerIndicator = eventDetailsHowManyInvitedContainerIndicator;
    this.eventDetailsHowManyInvitedContainerIndicatorGuidelineRight = eventDetailsHowManyInvitedContainerIndicatorGuidelineRight;
    this.eventDetailsHowManyInvitedContainerText = eventDetailsHowManyInvitedContainerText;
    this.eventDetailsHowManyInvitedContainerTextGuidelineLeft = eventDetailsHowManyInvitedContainerTextGuidelineLeft;
    this.eventDetailsPlaceContainer = eventDetailsPlaceContainer;
    this.eventDetailsPlaceContainerBottomDivider = eventDetailsPlaceContainerBottomDivider;
    this.eventDetailsPlaceContainerIndicator = eventDetailsPlaceContainerIndicator;
    this.eventDetailsPlaceContainerIndicatorGuidelineRight = eventDetailsPlaceContainerIndicatorGuidelineRight;
    this.eventDetailsPlaceContainerPlaceText = eventDetailsPlaceContainerPlaceText;
    this.eventDetailsPlaceContainerPlaceTextGuidelineLeft = eventDetailsPlaceContainerPlaceTextGuidelineLeft;
    this.eventDetailsPlaceContainerPlaceTextGuidelineTop = eventDetailsPlaceContainerPlaceTextGuidelineTop;
    this.eventDetailsPlaceContainerPlaceTitleText = eventDetailsPlaceContainerPlaceTitleText;
    this.eventDetailsPlaceContainerPlaceTitleTextGuidelineLeft = eventDetailsPlaceContainerPlaceTitleTextGuidelineLeft;
    this.eventDetailsPlaceContainerPlaceTitleTextGuidelineTop = eventDetailsPlaceContainerPlaceTitleTextGuidelineTop;
    this.eventDetailsTitleBarContainer = eventDetailsTitleBarContainer;
    this.eventDetailsWhosPayingContainer = eventDetailsWhosPayingContainer;
    this.eventDetailsWhosPayingContainerBottomDivider = eventDetailsWhosPayingContainerBottomDivider;
    this.eventDetailsWhosPayingContainerIndicator = eventDetailsWhosPayingContainerIndicator;
    this.eventDetailsWhosPayingContainerIndicatorGuidelineRight = eventDetailsWhosPayingContainerIndicatorGuidelineRight;
    this.eventDetailsWhosPayingContainerText = eventDetailsWhosPayingContainerText;
    this.eventDetailsWhosPayingContainerTextGuidelineLeft = eventDetailsWhosPayingContainerTextGuidelineLeft;
    this.eventRadiusContainer = eventRadiusContainer;
    this.eventRadiusSeekContainer = eventRadiusSeekContainer;
    this.eventRadiusTitleContainer = eventRadiusTitleContainer;
    this.eventRadiusTitleText = eventRadiusTitleText;
    this.eventShowToAllContainer = eventShowToAllContainer;
    this.eventShowToAllContainerBottomDivider = eventShowToAllContainerBottomDivider;
    this.eventShowToAllContainerIndicator = eventShowToAllContainerIndicator;
    this.eventShowToAllContainerIndicatorGuidelineRight = eventShowToAllContainerIndicatorGuidelineRight;
    this.eventShowToAllContainerText = eventShowToAllContainerText;
    this.eventShowToAllContainerTextGuidelineLeft = eventShowToAllContainerTextGuidelineLeft;
    this.eventShowToContainer = eventShowToContainer;
    this.eventShowToMenOnlyContainer = eventShowToMenOnlyContainer;
    this.eventShowToMenOnlyContainerBottomDivider = eventShowToMenOnlyContainerBottomDivider;
    this.eventShowToMenOnlyContainerIndicator = eventShowToMenOnlyContainerIndicator;
    this.eventShowToMenOnlyContainerIndicatorGuidelineRight = eventShowToMenOnlyContainerIndicatorGuidelineRight;
    this.eventShowToMenOnlyContainerText = eventShowToMenOnlyContainerText;
    this.eventShowToMenOnlyContainerTextGuidelineLeft = eventShowToMenOnlyContainerTextGuidelineLeft;
    this.eventShowToTitleContainer = eventShowToTitleContainer;
    this.eventShowToTitleText = eventShowToTitleText;
    this.eventShowToWomenOnlyContainer = eventShowToWomenOnlyContainer;
    this.eventShowToWomenOnlyContainerIndicator = eventShowToWomenOnlyContainerIndicator;
    this.eventShowToWomenOnlyContainerIndicatorGuidelineRight = eventShowToWomenOnlyContainerIndicatorGuidelineRight;
    this.eventShowToWomenOnlyContainerText = eventShowToWomenOnlyContainerText;
    this.eventShowToWomenOnlyContainerTextGuidelineLeft = eventShowToWomenOnlyContainerTextGuidelineLeft;
    this.inScrollRoot = inScrollRoot;
    this.myEventAvatar = myEventAvatar;
    this.myEventAvatarFrame = myEventAvatarFrame;
    this.myEventAvatarFrameRoot = myEventAvatarFrameRoot;
    this.myEventAvatarGuidelineLeft = myEventAvatarGuidelineLeft;
    this.myEventAvatarGuidelineTop = myEventAvatarGuidelineTop;
    this.myEventBtnPhoto = myEventBtnPhoto;
    this.myEventBtnPhotoGuidelineLeft = myEventBtnPhotoGuidelineLeft;
    this.myEventContainer = myEventContainer;
    this.myEventPicture = myEventPicture;
    this.myEventPictureContainerRoot = myEventPictureContainerRoot;
    this.myEventPictureGuidelineBottom = myEventPictureGuidelineBottom;
    this.myEventPictureGuidelineLeft = myEventPictureGuidelineLeft;
    this.myEventPictureGuidelineRight = myEventPictureGuidelineRight;
    this.myEventPictureGuidelineTop = myEventPictureGuidelineTop;
    this.radiusSeekbar = radiusSeekbar;
    this.radiusSeekbarGuidelineLeft = radiusSeekbarGuidelineLeft;
    this.radiusSeekbarGuidelineTop = radiusSeekbarGuidelineTop;
    this.radiusSeekbarText100km = radiusSeekbarText100km;
    this.radiusSeekbarText100kmGuidelineLeft = radiusSeekbarText100kmGuidelineLeft;
    this.radiusSeekbarText10km = radiusSeekbarText10km;
    this.radiusSeekbarText10kmGuidelineLeft = radiusSeekbarText10kmGuidelineLeft;
    this.radiusSeekbarText20km = radiusSeekbarText20km;
    this.radiusSeekbarText20kmGuidelineLeft = radiusSeekbarText20kmGuidelineLeft;
    this.radiusSeekbarText50km = radiusSeekbarText50km;
    this.radiusSeekbarText50kmGuidelineLeft = radiusSeekbarText50kmGuidelineLeft;
    this.radiusSeekbarText5km = radiusSeekbarText5km;
    this.radiusSeekbarText5kmGuidelineLeft = radiusSeekbarText5kmGuidelineLeft;
    this.radiusSeekbarTextsGuidelineTop = radiusSeekbarTextsGuidelineTop;
    this.rootContainer = rootContainer;
    this.rootScroll = rootScroll;
    this.rootScrollBottomFillerBackground = rootScrollBottomFillerBackground;
    this.rootScrollBottomFillerContainer = rootScrollBottomFillerContainer;
    this.rootScrollBottomFillerContainerBgs = rootScrollBottomFillerContainerBgs;
    this.tailContainer = tailContainer;
    this.tailContainerBottomSpace = tailContainerBottomSpace;
    this.tailContainerButtonCreateContainerRoot = tailContainerButtonCreateContainerRoot;
    this.tailContainerWhiteBgContainer = tailContainerWhiteBgContainer;
    this.tailContainerWhiteBgContainerBackground = tailContainerWhiteBgContainerBackground;
    this.tailContainerWhiteBgContainerSidesShadow = tailContainerWhiteBgContainerSidesShadow;
    this.textCategoryTitle = textCategoryTitle;
    this.textWhat = textWhat;
    this.textWhatGuidelineBottom = textWhatGuidelineBottom;
    this.textWhatGuidelineLeft = textWhatGuidelineLeft;
    this.textWhatTitleGuidelineBottom = textWhatTitleGuidelineBottom;
    this.titleBarText = titleBarText;
    this.topPanelToolbar = topPanelToolbar;
  }

  /**
   * Required by the ViewBinding interface. It returns the stored root, typed as ConstraintLayout
   * rather than View, so callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the common case where the view is set as content afterwards. With no parent, the
   * root gets no layout params generated from a parent.
   */
  @NonNull
  public static ActivityCreateEventDetailsExBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false. The three-argument method therefore skips addView,
    // which would need a non-null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When attachToParent is true, parent must be non-null,
   * because parent.addView is called on it. When attachToParent is false, parent may be null; if
   * given, it only shapes the root's layout params.
   */
  @NonNull
  public static ActivityCreateEventDetailsExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching. LayoutInflater then returns the layout's own
    // root, which bind() needs, rather than the parent it would return when attaching. It can
    // still use parent to build layout params for that root.
    View root = inflater.inflate(R.layout.activity_create_event_details_ex, parent, false);
    // Attaching happens manually and before bind(). If bind() then throws for a missing view, the
    // root stays added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root handed to bind() is this layout's own root, whether or not it was attached above.
    return bind(root);
  }

  /**
   * Finds each required view under rootView by id and builds the binding, or throws if one is
   * absent. A view of the wrong class does not count as missing. The generic lookup is assigned to
   * a typed local, so the cast fails with ClassCastException rather than the NullPointerException
   * used below. Callers with a root already inflated from this layout can use this method without
   * inflate().
   */
  @NonNull
  public static ActivityCreateEventDetailsExBinding bind(@NonNull View rootView) {
    // Every required view is looked up in turn; the first one missing leaves the block
    // with its id, which is reported below.
    int id;
    // The labeled block lets each failed check jump straight to the error code after it, instead
    // of nesting every later lookup in an else branch. Falling out of the block happens only
    // through break, because a successful run ends in return.
    missingId: {
      // Setting id before each lookup keeps it equal to the id being tried, so after a break it
      // names the failing view. For example, if R.id.cost_text were absent, every lookup up to
      // costTextContainer's predecessor would succeed, id would be R.id.cost_text at the break,
      // and the exception text would end with id/cost_text.
      id = R.id.background;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself. A
      // null result means no descendant has this id.
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Checked even though it is only a plain View. Every field in the binding is required, and
      // the layout declares no optional views.
      id = R.id.background_overlay;
      View backgroundOverlay = ViewBindings.findChildViewById(rootView, id);
      if (backgroundOverlay == null) {
        break missingId;
      }

      id = R.id.banner_bottom_additional_space;
      Space bannerBottomAdditionalSpace = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomAdditionalSpace == null) {
        break missingId;
      }

      id = R.id.btn_create;
      Button btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.btn_create_arrow;
      ImageView btnCreateArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateArrow == null) {
        break missingId;
      }

      id = R.id.btn_create_arrow2;
      ImageView btnCreateArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateArrow2 == null) {
        break missingId;
      }

      id = R.id.btn_create_arrow_container;
      ConstraintLayout btnCreateArrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateArrowContainer == null) {
        break missingId;
      }

      id = R.id.btn_create_arrow_container_guideline_top;
      Guideline btnCreateArrowContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateArrowContainerGuidelineTop == null) {
        break missingId;
      }

      // Same lookup, with the inferred type being the fully qualified legacy Space. A platform
      // android.widget.Space with this id would fail the cast here.
      id = R.id.btn_create_halfspace_bottom;
      androidx.legacy.widget.Space btnCreateHalfspaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateHalfspaceBottom == null) {
        break missingId;
      }

      id = R.id.btn_create_halfspace_top;
      androidx.legacy.widget.Space btnCreateHalfspaceTop = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateHalfspaceTop == null) {
        break missingId;
      }

      id = R.id.btn_create_text;
      HtmlTextView btnCreateText = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateText == null) {
        break missingId;
      }

      id = R.id.btn_create_text_guideline_top;
      Guideline btnCreateTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.button_create_container;
      ConstraintLayout buttonCreateContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateContainer == null) {
        break missingId;
      }

      id = R.id.cost_container;
      ConstraintLayout costContainer = ViewBindings.findChildViewById(rootView, id);
      if (costContainer == null) {
        break missingId;
      }

      id = R.id.cost_container_top_divider;
      View costContainerTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (costContainerTopDivider == null) {
        break missingId;
      }

      id = R.id.cost_numbers_icon;
      ImageView costNumbersIcon = ViewBindings.findChildViewById(rootView, id);
      if (costNumbersIcon == null) {
        break missingId;
      }

      id = R.id.cost_numbers_icon_space_left;
      Space costNumbersIconSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (costNumbersIconSpaceLeft == null) {
        break missingId;
      }

      id = R.id.cost_numbers_text;
      HtmlTextView costNumbersText = ViewBindings.findChildViewById(rootView, id);
      if (costNumbersText == null) {
        break missingId;
      }

      id = R.id.cost_text;
      HtmlTextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.cost_text_container;
      ConstraintLayout costTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (costTextContainer == null) {
        break missingId;
      }

      // The include is first found as a plain View. Only after the null check is it wrapped in its
      // own binding, because that binding's bind() expects a non-null root.
      id = R.id.create_event_select_picture_layout_inclusion;
      View createEventSelectPictureLayoutInclusion = ViewBindings.findChildViewById(rootView, id);
      if (createEventSelectPictureLayoutInclusion == null) {
        break missingId;
      }
      // Wrapping happens in the middle of the lookup sequence. Any exception thrown by the nested
      // bind() stops binding here, before the description_container lookups that follow are tried.
      CreateEventSelectPictureLayoutBinding binding_createEventSelectPictureLayoutInclusion = CreateEventSelectPictureLayoutBinding.bind(createEventSelectPictureLayoutInclusion);

      // From here, lookups continue on rootView. The include's views are not searched again here,
      // since they belong to the nested binding.
      id = R.id.description_container;
      ConstraintLayout descriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainer == null) {
        break missingId;
      }

      id = R.id.description_container_bottom_hint;
      HtmlTextView descriptionContainerBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerBottomHint == null) {
        break missingId;
      }

      id = R.id.description_container_bottom_hint_container;
      ConstraintLayout descriptionContainerBottomHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerBottomHintContainer == null) {
        break missingId;
      }

      id = R.id.description_container_content_container;
      ConstraintLayout descriptionContainerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerContentContainer == null) {
        break missingId;
      }

      id = R.id.description_container_content_container_dotted_line;
      DottedView descriptionContainerContentContainerDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerContentContainerDottedLine == null) {
        break missingId;
      }

      id = R.id.description_container_eraser_container;
      ConstraintLayout descriptionContainerEraserContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerEraserContainer == null) {
        break missingId;
      }

      id = R.id.description_container_eraser_container_container_icon;
      ImageView descriptionContainerEraserContainerContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerEraserContainerContainerIcon == null) {
        break missingId;
      }

      id = R.id.description_container_eraser_container_icon_guideline_bottom;
      Guideline descriptionContainerEraserContainerIconGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerEraserContainerIconGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.description_container_eraser_container_icon_guideline_right;
      Guideline descriptionContainerEraserContainerIconGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerEraserContainerIconGuidelineRight == null) {
        break missingId;
      }

      id = R.id.description_container_input_edittext;
      HideKeyboardListeningEditText descriptionContainerInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerInputEdittext == null) {
        break missingId;
      }

      id = R.id.description_container_input_edittext_guideline_left;
      Guideline descriptionContainerInputEdittextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerInputEdittextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.description_container_input_edittext_guideline_right;
      Guideline descriptionContainerInputEdittextGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerInputEdittextGuidelineRight == null) {
        break missingId;
      }

      id = R.id.description_container_text_container;
      ConstraintLayout descriptionContainerTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerTextContainer == null) {
        break missingId;
      }

      id = R.id.description_container_text_container_minimal_space;
      Space descriptionContainerTextContainerMinimalSpace = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerTextContainerMinimalSpace == null) {
        break missingId;
      }

      id = R.id.description_container_title_container;
      ConstraintLayout descriptionContainerTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerTitleContainer == null) {
        break missingId;
      }

      id = R.id.description_container_title_text;
      HtmlTextView descriptionContainerTitleText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContainerTitleText == null) {
        break missingId;
      }

      // Start of the event_details_budget_container lookups. The edit-overlay views are searched
      // from rootView like all the others, so their position under the overlay container is not
      // checked.
      id = R.id.event_details_budget_container;
      ConstraintLayout eventDetailsBudgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainer == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_bottom_divider;
      View eventDetailsBudgetContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container;
      ConstraintLayout eventDetailsBudgetContainerEditOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainer == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_amount_container;
      ConstraintLayout eventDetailsBudgetContainerEditOverlayContainerAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerAmountContainer == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_amount_container_clicker;
      View eventDetailsBudgetContainerEditOverlayContainerAmountContainerClicker = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerAmountContainerClicker == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_amount_container_guideline_left;
      Guideline eventDetailsBudgetContainerEditOverlayContainerAmountContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerAmountContainerGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_amount_count_guideline_right;
      Guideline eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_amount_count_guideline_top;
      Guideline eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineTop == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_amount_count_text;
      HtmlTextView eventDetailsBudgetContainerEditOverlayContainerAmountCountText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerAmountCountText == null) {
        break missingId;
      }

      // The inferred type is HideKeyboardListeningEditText. A plain EditText in the layout with
      // this id would throw ClassCastException here.
      id = R.id.event_details_budget_container_edit_overlay_container_amount_text;
      HideKeyboardListeningEditText eventDetailsBudgetContainerEditOverlayContainerAmountText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerAmountText == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_amount_text_guideline_left;
      Guideline eventDetailsBudgetContainerEditOverlayContainerAmountTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerAmountTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_bottom_divider;
      View eventDetailsBudgetContainerEditOverlayContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_currency_container;
      ConstraintLayout eventDetailsBudgetContainerEditOverlayContainerCurrencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerCurrencyContainer == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_currency_container_clicker;
      View eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerClicker = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerClicker == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_currency_container_guideline_right;
      Guideline eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_currency_indicator;
      ImageView eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicator == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_currency_indicator_guideline_right;
      Guideline eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_currency_text;
      HtmlTextView eventDetailsBudgetContainerEditOverlayContainerCurrencyText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerCurrencyText == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_currency_text_guideline_right;
      Guideline eventDetailsBudgetContainerEditOverlayContainerCurrencyTextGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerCurrencyTextGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_ok_btn;
      HtmlTextView eventDetailsBudgetContainerEditOverlayContainerOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerOkBtn == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_edit_overlay_container_ok_btn_guideline_right;
      Guideline eventDetailsBudgetContainerEditOverlayContainerOkBtnGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerEditOverlayContainerOkBtnGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_icon;
      ImageView eventDetailsBudgetContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerIcon == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_icon_guideline_right;
      Guideline eventDetailsBudgetContainerIconGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerIconGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_text;
      HtmlTextView eventDetailsBudgetContainerText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerText == null) {
        break missingId;
      }

      id = R.id.event_details_budget_container_text_guideline_left;
      Guideline eventDetailsBudgetContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsBudgetContainerTextGuidelineLeft == null) {
        break missingId;
      }

      // Start of the event_details_clarification_container lookups. Both the collapsed and the
      // expanded bottom dividers must be present, whatever state the screen shows first.
      id = R.id.event_details_clarification_container;
      ConstraintLayout eventDetailsClarificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainer == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_bottom_divider_collapsed;
      View eventDetailsClarificationContainerBottomDividerCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerBottomDividerCollapsed == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_bottom_divider_expanded;
      View eventDetailsClarificationContainerBottomDividerExpanded = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerBottomDividerExpanded == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_expanded_container;
      ConstraintLayout eventDetailsClarificationContainerExpandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerExpandedContainer == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_expanded_container_cost_icon;
      ImageView eventDetailsClarificationContainerExpandedContainerCostIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerExpandedContainerCostIcon == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_expanded_container_cost_icon_guideline_right;
      Guideline eventDetailsClarificationContainerExpandedContainerCostIconGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerExpandedContainerCostIconGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_expanded_container_cost_icon_space_left;
      Space eventDetailsClarificationContainerExpandedContainerCostIconSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerExpandedContainerCostIconSpaceLeft == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_expanded_container_cost_text;
      HtmlTextView eventDetailsClarificationContainerExpandedContainerCostText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerExpandedContainerCostText == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_expanded_container_cost_text_guideline_bottom;
      Guideline eventDetailsClarificationContainerExpandedContainerCostTextGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerExpandedContainerCostTextGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_expanded_container_text;
      HtmlTextView eventDetailsClarificationContainerExpandedContainerText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerExpandedContainerText == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_expanded_container_text_guideline_left;
      Guideline eventDetailsClarificationContainerExpandedContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerExpandedContainerTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_expanded_container_text_guideline_top;
      Guideline eventDetailsClarificationContainerExpandedContainerTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerExpandedContainerTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_container;
      ConstraintLayout eventDetailsClarificationContainerInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputContainer == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_container_dotted_line;
      DottedView eventDetailsClarificationContainerInputContainerDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputContainerDottedLine == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_container_dotted_line_guideline_top;
      Guideline eventDetailsClarificationContainerInputContainerDottedLineGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputContainerDottedLineGuidelineTop == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_container_icon;
      ImageView eventDetailsClarificationContainerInputContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputContainerIcon == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_container_icon_guideline_right;
      Guideline eventDetailsClarificationContainerInputContainerIconGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputContainerIconGuidelineRight == null) {
        break missingId;
      }

      // The edit text of the clarification input. Its approximation text and count text are looked
      // up right after it, each under its own id.
      id = R.id.event_details_clarification_container_input_edittext;
      HideKeyboardListeningEditText eventDetailsClarificationContainerInputEdittext = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputEdittext == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_edittext_approximation;
      HtmlTextView eventDetailsClarificationContainerInputEdittextApproximation = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputEdittextApproximation == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_edittext_count_text;
      HtmlTextView eventDetailsClarificationContainerInputEdittextCountText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputEdittextCountText == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_edittext_count_text_guideline_right;
      Guideline eventDetailsClarificationContainerInputEdittextCountTextGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputEdittextCountTextGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_edittext_count_text_guideline_top;
      Guideline eventDetailsClarificationContainerInputEdittextCountTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputEdittextCountTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_edittext_guideline_left;
      Guideline eventDetailsClarificationContainerInputEdittextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputEdittextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.event_details_clarification_container_input_edittext_guideline_top;
      Guideline eventDetailsClarificationContainerInputEdittextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsClarificationContainerInputEdittextGuidelineTop == null) {
        break missingId;
      }

      // Start of the event_details_container lookups, followed by the date-and-time,
      // how-many-invited, place, title-bar and whos-paying groups, in that order.
      id = R.id.event_details_container;
      ConstraintLayout eventDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsContainer == null) {
        break missingId;
      }

      id = R.id.event_details_container_background;
      View eventDetailsContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsContainerBackground == null) {
        break missingId;
      }

      id = R.id.event_details_date_and_time_container;
      ConstraintLayout eventDetailsDateAndTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateAndTimeContainer == null) {
        break missingId;
      }

      id = R.id.event_details_date_and_time_container_bottom_divider;
      View eventDetailsDateAndTimeContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateAndTimeContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_details_date_and_time_container_icon;
      ImageView eventDetailsDateAndTimeContainerIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateAndTimeContainerIcon == null) {
        break missingId;
      }

      id = R.id.event_details_date_and_time_container_icon_guideline_right;
      Guideline eventDetailsDateAndTimeContainerIconGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateAndTimeContainerIconGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_date_and_time_container_text;
      HtmlTextView eventDetailsDateAndTimeContainerText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateAndTimeContainerText == null) {
        break missingId;
      }

      id = R.id.event_details_date_and_time_container_text_guideline_left;
      Guideline eventDetailsDateAndTimeContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsDateAndTimeContainerTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.event_details_how_many_invited_container;
      ConstraintLayout eventDetailsHowManyInvitedContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHowManyInvitedContainer == null) {
        break missingId;
      }

      id = R.id.event_details_how_many_invited_container_bottom_divider;
      View eventDetailsHowManyInvitedContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHowManyInvitedContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_details_how_many_invited_container_indicator;
      ImageView eventDetailsHowManyInvitedContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHowManyInvitedContainerIndicator == null) {
        break missingId;
      }

      id = R.id.event_details_how_many_invited_container_indicator_guideline_right;
      Guideline eventDetailsHowManyInvitedContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHowManyInvitedContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_how_many_invited_container_text;
      HtmlTextView eventDetailsHowManyInvitedContainerText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHowManyInvitedContainerText == null) {
        break missingId;
      }

      id = R.id.event_details_how_many_invited_container_text_guideline_left;
      Guideline eventDetailsHowManyInvitedContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsHowManyInvitedContainerTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.event_details_place_container;
      ConstraintLayout eventDetailsPlaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceContainer == null) {
        break missingId;
      }

      id = R.id.event_details_place_container_bottom_divider;
      View eventDetailsPlaceContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_details_place_container_indicator;
      ImageView eventDetailsPlaceContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceContainerIndicator == null) {
        break missingId;
      }

      id = R.id.event_details_place_container_indicator_guideline_right;
      Guideline eventDetailsPlaceContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_place_container_place_text;
      HtmlTextView eventDetailsPlaceContainerPlaceText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceContainerPlaceText == null) {
        break missingId;
      }

      id = R.id.event_details_place_container_place_text_guideline_left;
      Guideline eventDetailsPlaceContainerPlaceTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceContainerPlaceTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.event_details_place_container_place_text_guideline_top;
      Guideline eventDetailsPlaceContainerPlaceTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceContainerPlaceTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.event_details_place_container_place_title_text;
      HtmlTextView eventDetailsPlaceContainerPlaceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceContainerPlaceTitleText == null) {
        break missingId;
      }

      id = R.id.event_details_place_container_place_title_text_guideline_left;
      Guideline eventDetailsPlaceContainerPlaceTitleTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceContainerPlaceTitleTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.event_details_place_container_place_title_text_guideline_top;
      Guideline eventDetailsPlaceContainerPlaceTitleTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsPlaceContainerPlaceTitleTextGuidelineTop == null) {
        break missingId;
      }

      // A single container with no companion views in this sequence. A layout without it stops
      // binding here, before any whos_paying lookup is tried.
      id = R.id.event_details_title_bar_container;
      ConstraintLayout eventDetailsTitleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsTitleBarContainer == null) {
        break missingId;
      }

      id = R.id.event_details_whos_paying_container;
      ConstraintLayout eventDetailsWhosPayingContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsWhosPayingContainer == null) {
        break missingId;
      }

      id = R.id.event_details_whos_paying_container_bottom_divider;
      View eventDetailsWhosPayingContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsWhosPayingContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_details_whos_paying_container_indicator;
      ImageView eventDetailsWhosPayingContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsWhosPayingContainerIndicator == null) {
        break missingId;
      }

      id = R.id.event_details_whos_paying_container_indicator_guideline_right;
      Guideline eventDetailsWhosPayingContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsWhosPayingContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_details_whos_paying_container_text;
      HtmlTextView eventDetailsWhosPayingContainerText = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsWhosPayingContainerText == null) {
        break missingId;
      }

      id = R.id.event_details_whos_paying_container_text_guideline_left;
      Guideline eventDetailsWhosPayingContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventDetailsWhosPayingContainerTextGuidelineLeft == null) {
        break missingId;
      }

      // Start of the event_radius and event_show_to lookups. The radius seekbar itself comes
      // later, after the my_event group.
      id = R.id.event_radius_container;
      ConstraintLayout eventRadiusContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventRadiusContainer == null) {
        break missingId;
      }

      id = R.id.event_radius_seek_container;
      ConstraintLayout eventRadiusSeekContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventRadiusSeekContainer == null) {
        break missingId;
      }

      id = R.id.event_radius_title_container;
      ConstraintLayout eventRadiusTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventRadiusTitleContainer == null) {
        break missingId;
      }

      id = R.id.event_radius_title_text;
      HtmlTextView eventRadiusTitleText = ViewBindings.findChildViewById(rootView, id);
      if (eventRadiusTitleText == null) {
        break missingId;
      }

      id = R.id.event_show_to_all_container;
      ConstraintLayout eventShowToAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToAllContainer == null) {
        break missingId;
      }

      id = R.id.event_show_to_all_container_bottom_divider;
      View eventShowToAllContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToAllContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_show_to_all_container_indicator;
      ImageView eventShowToAllContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToAllContainerIndicator == null) {
        break missingId;
      }

      id = R.id.event_show_to_all_container_indicator_guideline_right;
      Guideline eventShowToAllContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToAllContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_show_to_all_container_text;
      HtmlTextView eventShowToAllContainerText = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToAllContainerText == null) {
        break missingId;
      }

      id = R.id.event_show_to_all_container_text_guideline_left;
      Guideline eventShowToAllContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToAllContainerTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.event_show_to_container;
      ConstraintLayout eventShowToContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToContainer == null) {
        break missingId;
      }

      id = R.id.event_show_to_men_only_container;
      ConstraintLayout eventShowToMenOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToMenOnlyContainer == null) {
        break missingId;
      }

      id = R.id.event_show_to_men_only_container_bottom_divider;
      View eventShowToMenOnlyContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToMenOnlyContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_show_to_men_only_container_indicator;
      ImageView eventShowToMenOnlyContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToMenOnlyContainerIndicator == null) {
        break missingId;
      }

      id = R.id.event_show_to_men_only_container_indicator_guideline_right;
      Guideline eventShowToMenOnlyContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToMenOnlyContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_show_to_men_only_container_text;
      HtmlTextView eventShowToMenOnlyContainerText = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToMenOnlyContainerText == null) {
        break missingId;
      }

      id = R.id.event_show_to_men_only_container_text_guideline_left;
      Guideline eventShowToMenOnlyContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToMenOnlyContainerTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.event_show_to_title_container;
      ConstraintLayout eventShowToTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToTitleContainer == null) {
        break missingId;
      }

      id = R.id.event_show_to_title_text;
      HtmlTextView eventShowToTitleText = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToTitleText == null) {
        break missingId;
      }

      // The women-only group has four lookups, one fewer than the all and men-only groups, because
      // no bottom divider id is checked for it.
      id = R.id.event_show_to_women_only_container;
      ConstraintLayout eventShowToWomenOnlyContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToWomenOnlyContainer == null) {
        break missingId;
      }

      id = R.id.event_show_to_women_only_container_indicator;
      ImageView eventShowToWomenOnlyContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToWomenOnlyContainerIndicator == null) {
        break missingId;
      }

      id = R.id.event_show_to_women_only_container_indicator_guideline_right;
      Guideline eventShowToWomenOnlyContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToWomenOnlyContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.event_show_to_women_only_container_text;
      HtmlTextView eventShowToWomenOnlyContainerText = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToWomenOnlyContainerText == null) {
        break missingId;
      }

      id = R.id.event_show_to_women_only_container_text_guideline_left;
      Guideline eventShowToWomenOnlyContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (eventShowToWomenOnlyContainerTextGuidelineLeft == null) {
        break missingId;
      }

      // Start of the in_scroll_root and my_event lookups. The FrameLayout casts on the avatar
      // frame and picture-root ids also happen in this stretch.
      id = R.id.in_scroll_root;
      ConstraintLayout inScrollRoot = ViewBindings.findChildViewById(rootView, id);
      if (inScrollRoot == null) {
        break missingId;
      }

      id = R.id.my_event_avatar;
      ImageView myEventAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatar == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_frame;
      FrameLayout myEventAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarFrame == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_frame_root;
      FrameLayout myEventAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarFrameRoot == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_guideline_left;
      Guideline myEventAvatarGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_guideline_top;
      Guideline myEventAvatarGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarGuidelineTop == null) {
        break missingId;
      }

      id = R.id.my_event_btn_photo;
      ImageView myEventBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (myEventBtnPhoto == null) {
        break missingId;
      }

      id = R.id.my_event_btn_photo_guideline_left;
      Guideline myEventBtnPhotoGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (myEventBtnPhotoGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.my_event_container;
      ConstraintLayout myEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (myEventContainer == null) {
        break missingId;
      }

      id = R.id.my_event_picture;
      ImageView myEventPicture = ViewBindings.findChildViewById(rootView, id);
      if (myEventPicture == null) {
        break missingId;
      }

      id = R.id.my_event_picture_container_root;
      FrameLayout myEventPictureContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureContainerRoot == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_bottom;
      Guideline myEventPictureGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_left;
      Guideline myEventPictureGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_right;
      Guideline myEventPictureGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineRight == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_top;
      Guideline myEventPictureGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineTop == null) {
        break missingId;
      }

      // The seekbar lookup needs the custom DottedRangeSeekBar class. Its label and guideline
      // lookups follow in 100km, 10km, 20km, 50km, 5km order, then the shared top guideline.
      id = R.id.radius_seekbar;
      DottedRangeSeekBar radiusSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbar == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_guideline_left;
      Guideline radiusSeekbarGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_guideline_top;
      Guideline radiusSeekbarGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarGuidelineTop == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_text_100km;
      HtmlTextView radiusSeekbarText100km = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarText100km == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_text_100km_guideline_left;
      Guideline radiusSeekbarText100kmGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarText100kmGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_text_10km;
      HtmlTextView radiusSeekbarText10km = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarText10km == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_text_10km_guideline_left;
      Guideline radiusSeekbarText10kmGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarText10kmGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_text_20km;
      HtmlTextView radiusSeekbarText20km = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarText20km == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_text_20km_guideline_left;
      Guideline radiusSeekbarText20kmGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarText20kmGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_text_50km;
      HtmlTextView radiusSeekbarText50km = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarText50km == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_text_50km_guideline_left;
      Guideline radiusSeekbarText50kmGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarText50kmGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_text_5km;
      HtmlTextView radiusSeekbarText5km = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarText5km == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_text_5km_guideline_left;
      Guideline radiusSeekbarText5kmGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarText5kmGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.radius_seekbar_texts_guideline_top;
      Guideline radiusSeekbarTextsGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (radiusSeekbarTextsGuidelineTop == null) {
        break missingId;
      }

      // The root is taken as is rather than searched for, because the lookups only see views below
      // rootView. The cast fails with ClassCastException if the root is not a ConstraintLayout. It
      // runs only after all earlier lookups succeed, so a missing earlier view is reported before
      // this cast is tried.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      // Lookups resume after the root cast with the root_scroll group, then the tail_container
      // group and the text and title fields.
      id = R.id.root_scroll;
      InterceptableNestedScrollView rootScroll = ViewBindings.findChildViewById(rootView, id);
      if (rootScroll == null) {
        break missingId;
      }

      id = R.id.root_scroll_bottom_filler_background;
      View rootScrollBottomFillerBackground = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollBottomFillerBackground == null) {
        break missingId;
      }

      id = R.id.root_scroll_bottom_filler_container;
      ConstraintLayout rootScrollBottomFillerContainer = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollBottomFillerContainer == null) {
        break missingId;
      }

      id = R.id.root_scroll_bottom_filler_container_bgs;
      ConstraintLayout rootScrollBottomFillerContainerBgs = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollBottomFillerContainerBgs == null) {
        break missingId;
      }

      id = R.id.tail_container;
      ConstraintLayout tailContainer = ViewBindings.findChildViewById(rootView, id);
      if (tailContainer == null) {
        break missingId;
      }

      // The inferred type here is ConstraintLayout, so the view with
      // R.id.tail_container_bottom_space must be a ConstraintLayout despite Space in its name.
      id = R.id.tail_container_bottom_space;
      ConstraintLayout tailContainerBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (tailContainerBottomSpace == null) {
        break missingId;
      }

      id = R.id.tail_container_button_create_container_root;
      ConstraintLayout tailContainerButtonCreateContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (tailContainerButtonCreateContainerRoot == null) {
        break missingId;
      }

      id = R.id.tail_container_white_bg_container;
      ConstraintLayout tailContainerWhiteBgContainer = ViewBindings.findChildViewById(rootView, id);
      if (tailContainerWhiteBgContainer == null) {
        break missingId;
      }

      id = R.id.tail_container_white_bg_container_background;
      View tailContainerWhiteBgContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (tailContainerWhiteBgContainerBackground == null) {
        break missingId;
      }

      id = R.id.tail_container_white_bg_container_sides_shadow;
      View tailContainerWhiteBgContainerSidesShadow = ViewBindings.findChildViewById(rootView, id);
      if (tailContainerWhiteBgContainerSidesShadow == null) {
        break missingId;
      }

      id = R.id.text_category_title;
      HtmlTextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      id = R.id.text_what;
      HtmlTextView textWhat = ViewBindings.findChildViewById(rootView, id);
      if (textWhat == null) {
        break missingId;
      }

      id = R.id.text_what_guideline_bottom;
      Guideline textWhatGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (textWhatGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.text_what_guideline_left;
      Guideline textWhatGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (textWhatGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.text_what_title_guideline_bottom;
      Guideline textWhatTitleGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (textWhatTitleGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.title_bar_text;
      HtmlTextView titleBarText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarText == null) {
        break missingId;
      }

      // The only id in camelCase. Java code must write it as R.id.topPanelToolbar, unlike the
      // snake_case ids above.
      id = R.id.topPanelToolbar;
      View topPanelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topPanelToolbar == null) {
        break missingId;
      }
      // Wrapped the same way as the picture include. It is the last step that can fail before
      // construction, apart from the root cast in the return statement.
      ToolbarCreateEventBinding binding_topPanelToolbar = ToolbarCreateEventBinding.bind(topPanelToolbar);

      // Every local passed here is non-null, since each one passed its check above. rootView is
      // cast again to fill the rootView field, and rootContainer carries the same object. The
      // include and the toolbar are passed as their bindings, not as their raw views.
      return new ActivityCreateEventDetailsExBinding((ConstraintLayout) rootView, background,
          backgroundOverlay, bannerBottomAdditionalSpace, btnCreate, btnCreateArrow, btnCreateArrow2,
          btnCreateArrowContainer, btnCreateArrowContainerGuidelineTop, btnCreateHalfspaceBottom,
          btnCreateHalfspaceTop, btnCreateText, btnCreateTextGuidelineTop, buttonCreateContainer,
          costContainer, costContainerTopDivider, costNumbersIcon, costNumbersIconSpaceLeft,
          costNumbersText, costText, costTextContainer,
          binding_createEventSelectPictureLayoutInclusion, descriptionContainer,
          descriptionContainerBottomHint, descriptionContainerBottomHintContainer,
          descriptionContainerContentContainer, descriptionContainerContentContainerDottedLine,
          descriptionContainerEraserContainer, descriptionContainerEraserContainerContainerIcon,
          descriptionContainerEraserContainerIconGuidelineBottom,
          descriptionContainerEraserContainerIconGuidelineRight,
          descriptionContainerInputEdittext, descriptionContainerInputEdittextGuidelineLeft,
          descriptionContainerInputEdittextGuidelineRight, descriptionContainerTextContainer,
          descriptionContainerTextContainerMinimalSpace, descriptionContainerTitleContainer,
          descriptionContainerTitleText, eventDetailsBudgetContainer,
          eventDetailsBudgetContainerBottomDivider,
          eventDetailsBudgetContainerEditOverlayContainer,
          eventDetailsBudgetContainerEditOverlayContainerAmountContainer,
          eventDetailsBudgetContainerEditOverlayContainerAmountContainerClicker,
          eventDetailsBudgetContainerEditOverlayContainerAmountContainerGuidelineLeft,
          eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineRight,
          eventDetailsBudgetContainerEditOverlayContainerAmountCountGuidelineTop,
          eventDetailsBudgetContainerEditOverlayContainerAmountCountText,
          eventDetailsBudgetContainerEditOverlayContainerAmountText,
          eventDetailsBudgetContainerEditOverlayContainerAmountTextGuidelineLeft,
          eventDetailsBudgetContainerEditOverlayContainerBottomDivider,
          eventDetailsBudgetContainerEditOverlayContainerCurrencyContainer,
          eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerClicker,
          eventDetailsBudgetContainerEditOverlayContainerCurrencyContainerGuidelineRight,
          eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicator,
          eventDetailsBudgetContainerEditOverlayContainerCurrencyIndicatorGuidelineRight,
          eventDetailsBudgetContainerEditOverlayContainerCurrencyText,
          eventDetailsBudgetContainerEditOverlayContainerCurrencyTextGuidelineRight,
          eventDetailsBudgetContainerEditOverlayContainerOkBtn,
          eventDetailsBudgetContainerEditOverlayContainerOkBtnGuidelineRight,
          eventDetailsBudgetContainerIcon, eventDetailsBudgetContainerIconGuidelineRight,
          eventDetailsBudgetContainerText, eventDetailsBudgetContainerTextGuidelineLeft,
          eventDetailsClarificationContainer,
          eventDetailsClarificationContainerBottomDividerCollapsed,
          eventDetailsClarificationContainerBottomDividerExpanded,
          eventDetailsClarificationContainerExpandedContainer,
          eventDetailsClarificationContainerExpandedContainerCostIcon,
          eventDetailsClarificationContainerExpandedContainerCostIconGuidelineRight,
          eventDetailsClarificationContainerExpandedContainerCostIconSpaceLeft,
          eventDetailsClarificationContainerExpandedContainerCostText,
          eventDetailsClarificationContainerExpandedContainerCostTextGuidelineBottom,
          eventDetailsClarificationContainerExpandedContainerText,
          eventDetailsClarificationContainerExpandedContainerTextGuidelineLeft,
          eventDetailsClarificationContainerExpandedContainerTextGuidelineTop,
          eventDetailsClarificationContainerInputContainer,
          eventDetailsClarificationContainerInputContainerDottedLine,
          eventDetailsClarificationContainerInputContainerDottedLineGuidelineTop,
          eventDetailsClarificationContainerInputContainerIcon,
          eventDetailsClarificationContainerInputContainerIconGuidelineRight,
          eventDetailsClarificationContainerInputEdittext,
          eventDetailsClarificationContainerInputEdittextApproximation,
          eventDetailsClarificationContainerInputEdittextCountText,
          eventDetailsClarificationContainerInputEdittextCountTextGuidelineRight,
          eventDetailsClarificationContainerInputEdittextCountTextGuidelineTop,
          eventDetailsClarificationContainerInputEdittextGuidelineLeft,
          eventDetailsClarificationContainerInputEdittextGuidelineTop, eventDetailsContainer,
          eventDetailsContainerBackground, eventDetailsDateAndTimeContainer,
          eventDetailsDateAndTimeContainerBottomDivider, eventDetailsDateAndTimeContainerIcon,
          eventDetailsDateAndTimeContainerIconGuidelineRight, eventDetailsDateAndTimeContainerText,
          eventDetailsDateAndTimeContainerTextGuidelineLeft, eventDetailsHowManyInvitedContainer,
          eventDetailsHowManyInvitedContainerBottomDivider,
          eventDetailsHowManyInvitedContainerIndicator,
          eventDetailsHowManyInvitedContainerIndicatorGuidelineRight,
          eventDetailsHowManyInvitedContainerText,
          eventDetailsHowManyInvitedContainerTextGuidelineLeft, eventDetailsPlaceContainer,
          eventDetailsPlaceContainerBottomDivider, eventDetailsPlaceContainerIndicator,
          eventDetailsPlaceContainerIndicatorGuidelineRight, eventDetailsPlaceContainerPlaceText,
          eventDetailsPlaceContainerPlaceTextGuidelineLeft,
          eventDetailsPlaceContainerPlaceTextGuidelineTop,
          eventDetailsPlaceContainerPlaceTitleText,
          eventDetailsPlaceContainerPlaceTitleTextGuidelineLeft,
          eventDetailsPlaceContainerPlaceTitleTextGuidelineTop, eventDetailsTitleBarContainer,
          eventDetailsWhosPayingContainer, eventDetailsWhosPayingContainerBottomDivider,
          eventDetailsWhosPayingContainerIndicator,
          eventDetailsWhosPayingContainerIndicatorGuidelineRight,
          eventDetailsWhosPayingContainerText, eventDetailsWhosPayingContainerTextGuidelineLeft,
          eventRadiusContainer, eventRadiusSeekContainer, eventRadiusTitleContainer,
          eventRadiusTitleText, eventShowToAllContainer, eventShowToAllContainerBottomDivider,
          eventShowToAllContainerIndicator, eventShowToAllContainerIndicatorGuidelineRight,
          eventShowToAllContainerText, eventShowToAllContainerTextGuidelineLeft,
          eventShowToContainer, eventShowToMenOnlyContainer,
          eventShowToMenOnlyContainerBottomDivider, eventShowToMenOnlyContainerIndicator,
          eventShowToMenOnlyContainerIndicatorGuidelineRight, eventShowToMenOnlyContainerText,
          eventShowToMenOnlyContainerTextGuidelineLeft, eventShowToTitleContainer,
          eventShowToTitleText, eventShowToWomenOnlyContainer,
          eventShowToWomenOnlyContainerIndicator,
          eventShowToWomenOnlyContainerIndicatorGuidelineRight, eventShowToWomenOnlyContainerText,
          eventShowToWomenOnlyContainerTextGuidelineLeft, inScrollRoot, myEventAvatar,
          myEventAvatarFrame, myEventAvatarFrameRoot, myEventAvatarGuidelineLeft,
          myEventAvatarGuidelineTop, myEventBtnPhoto, myEventBtnPhotoGuidelineLeft,
          myEventContainer, myEventPicture, myEventPictureContainerRoot,
          myEventPictureGuidelineBottom, myEventPictureGuidelineLeft, myEventPictureGuidelineRight,
          myEventPictureGuidelineTop, radiusSeekbar, radiusSeekbarGuidelineLeft,
          radiusSeekbarGuidelineTop, radiusSeekbarText100km, radiusSeekbarText100kmGuidelineLeft,
          radiusSeekbarText10km, radiusSeekbarText10kmGuidelineLeft, radiusSeekbarText20km,
          radiusSeekbarText20kmGuidelineLeft, radiusSeekbarText50km, radiusSeekbarText50kmGuidelineLeft,
          radiusSeekbarText5km, radiusSeekbarText5kmGuidelineLeft, radiusSeekbarTextsGuidelineTop,
          rootContainer, rootScroll, rootScrollBottomFillerBackground,
          rootScrollBottomFillerContainer, rootScrollBottomFillerContainerBgs, tailContainer,
          tailContainerBottomSpace, tailContainerButtonCreateContainerRoot,
          tailContainerWhiteBgContainer, tailContainerWhiteBgContainerBackground,
          tailContainerWhiteBgContainerSidesShadow, textCategoryTitle, textWhat,
          textWhatGuidelineBottom, textWhatGuidelineLeft, textWhatTitleGuidelineBottom, titleBarText,
          binding_topPanelToolbar);
    }
    // Reached only through a break, with id still holding the failing lookup's id. getResourceName
    // turns it into a name of the form package:id/entry, so the message identifies the view
    // without a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown here rather than let a null field escape. A caller sees the failure
    // at bind time, with the first missing id in the message. Any later missing ids surface one at
    // a time on the following runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

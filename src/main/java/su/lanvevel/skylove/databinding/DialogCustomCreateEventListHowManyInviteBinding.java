/*
 * Binds the views of the dialog_custom_create_event_list_how_many_invite layout to typed fields,
 * so callers can reach a title bar, a badge, four item rows and a positive button without their
 * own findViewById calls. Callers either use one of the inflate overloads, which inflate the
 * layout and pass the new tree to bind, or call bind directly on a tree that is already inflated.
 * bind looks up each required child by id in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find; otherwise it hands every view to the private constructor.
 * The resulting object holds only final references, read through its public fields and getRoot.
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

/**
 * Each bind call makes a new instance, so two inflations of the layout give two independent
 * bindings whose fields never point into each other's trees. Implementing ViewBinding lets code
 * that handles bindings generically get the tree's top view through getRoot.
 */
public final class DialogCustomCreateEventListHowManyInviteBinding implements ViewBinding {
  /**
   * Top view of the tree that bind was given. It is the same object as the public root field, and
   * getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  /**
   * The positive button is a ConstraintLayout, not a Button widget. Its label is the separate
   * buttonPositiveText view and its side spacing comes from the two Space fields that follow, so
   * text is set on buttonPositiveText rather than on this container.
   */
  @NonNull
  public final ConstraintLayout buttonPositive;

  @NonNull
  public final Space buttonPositiveSpaceLeft;

  @NonNull
  public final Space buttonPositiveSpaceRight;

  @NonNull
  public final HtmlTextView buttonPositiveText;

  /**
   * The only LinearLayout in the binding. The half-space fields next to it are
   * android.widget.Space views, which take up room in the layout but draw nothing.
   */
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
   * Typed as Space, as is dialogContainerGuidelineTop. Only the left and right entries of this
   * group are Guideline views, so only those two accept Guideline methods such as
   * setGuidelinePercent without a cast.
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

  /**
   * First of four item groups with the same six parts: container, bottom divider, indicator image,
   * right guideline for the indicator, text and left guideline for the text. Nothing collects the
   * rows into an array or list, so code that changes a row must use the fields carrying that row's
   * number.
   */
  @NonNull
  public final ConstraintLayout item1Container;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available on it without a
   * cast; the same holds for the other three row dividers.
   */
  @NonNull
  public final View item1ContainerBottomDivider;

  /**
   * Indicator image of row one. Together with the indicator fields of rows two to four, these are
   * the per-row ImageView references.
   */
  @NonNull
  public final ImageView item1ContainerIndicator;

  /**
   * Row guidelines are exposed as Guideline fields, so a row's indicator or text boundary can be
   * shifted through Guideline methods without rebuilding constraints in code.
   */
  @NonNull
  public final Guideline item1ContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView item1ContainerText;

  @NonNull
  public final Guideline item1ContainerTextGuidelineLeft;

  @NonNull
  public final ConstraintLayout item2Container;

  @NonNull
  public final View item2ContainerBottomDivider;

  @NonNull
  public final ImageView item2ContainerIndicator;

  @NonNull
  public final Guideline item2ContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView item2ContainerText;

  @NonNull
  public final Guideline item2ContainerTextGuidelineLeft;

  @NonNull
  public final ConstraintLayout item3Container;

  @NonNull
  public final View item3ContainerBottomDivider;

  @NonNull
  public final ImageView item3ContainerIndicator;

  @NonNull
  public final Guideline item3ContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView item3ContainerText;

  @NonNull
  public final Guideline item3ContainerTextGuidelineLeft;

  @NonNull
  public final ConstraintLayout item4Container;

  @NonNull
  public final View item4ContainerBottomDivider;

  @NonNull
  public final ImageView item4ContainerIndicator;

  @NonNull
  public final Guideline item4ContainerIndicatorGuidelineRight;

  @NonNull
  public final HtmlTextView item4ContainerText;

  @NonNull
  public final Guideline item4ContainerTextGuidelineLeft;

  /**
   * Same object as rootView. bind casts the top view directly instead of looking it up, because a
   * child search does not examine the tree's own top view.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final HtmlTextView titleBarText;

  /**
   * Private, so instances come only from bind. It stores each argument as given and checks nothing
   * itself; it relies on bind having rejected every null lookup before calling it.
   */
  private DialogCustomCreateEventListHowManyInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull ConstraintLayout buttonPositive,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText, @NonNull LinearLayout buttonsContainer,
      @NonNull Space buttonsContainerHalfSpaceBottom, @NonNull Space buttonsContainerHalfSpaceTop,
      @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull ConstraintLayout item1Container,
      @NonNull View item1ContainerBottomDivider, @NonNull ImageView item1ContainerIndicator,
      @NonNull Guideline item1ContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView item1ContainerText,
      @NonNull Guideline item1ContainerTextGuidelineLeft,
      @NonNull ConstraintLayout item2Container, @NonNull View item2ContainerBottomDivider,
      @NonNull ImageView item2ContainerIndicator,
      @NonNull Guideline item2ContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView item2ContainerText,
      @NonNull Guideline item2ContainerTextGuidelineLeft,
      @NonNull ConstraintLayout item3Container, @NonNull View item3ContainerBottomDivider,
      @NonNull ImageView item3ContainerIndicator,
      @NonNull Guideline item3ContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView item3ContainerText,
      @NonNull Guideline item3ContainerTextGuidelineLeft,
      @NonNull ConstraintLayout item4Container, @NonNull View item4ContainerBottomDivider,
      @NonNull ImageView item4ContainerIndicator,
      @NonNull Guideline item4ContainerIndicatorGuidelineRight,
      @NonNull HtmlTextView item4ContainerText,
      @NonNull Guideline item4ContainerTextGuidelineLeft, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap, @NonNull ConstraintLayout titleBarContainer,
      @NonNull HtmlTextView titleBarText) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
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
    this.item1Container = item1Container;
    this.item1ContainerBottomDivider = item1ContainerBottomDivider;
    this.item1ContainerIndicator = item1ContainerIndicator;
    this.item1ContainerIndicatorGuidelineRight = item1ContainerIndicatorGuidelineRight;
    this.item1ContainerText = item1ContainerText;
    this.item1ContainerTextGuidelineLeft = item1ContainerTextGuidelineLeft;
    this.item2Container = item2Container;
    this.item2ContainerBottomDivider = item2ContainerBottomDivider;
    this.item2ContainerIndicator = item2ContainerIndicator;
    this.item2ContainerIndicatorGuidelineRight = item2ContainerIndicatorGuidelineRight;
    this.item2ContainerText = item2ContainerText;
    this.item2ContainerTextGuidelineLeft = item2ContainerTextGuidelineLeft;
    this.item3Container = item3Container;
    this.item3ContainerBottomDivider = item3ContainerBottomDivider;
    this.item3ContainerIndicator = item3ContainerIndicator;
    this.item3ContainerIndicatorGuidelineRight = item3ContainerIndicatorGuidelineRight;
    this.item3ContainerText = item3ContainerText;
    this.item3ContainerTextGuidelineLeft = item3ContainerTextGuidelineLeft;
    this.item4Container = item4Container;
    this.item4ContainerBottomDivider = item4ContainerBottomDivider;
    this.item4ContainerIndicator = item4ContainerIndicator;
    this.item4ContainerIndicatorGuidelineRight = item4ContainerIndicatorGuidelineRight;
    this.item4ContainerText = item4ContainerText;
    this.item4ContainerTextGuidelineLeft = item4ContainerTextGuidelineLeft;
    this.root = root;
    this.rootWrap = rootWrap;
    this.titleBarContainer = titleBarContainer;
    this.titleBarText = titleBarText;
  }

  /**
   * Returns the top view of the bound tree. When the tree was inflated with attachToParent false,
   * the caller must add this view to a parent or set it as content before it can show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomCreateEventListHowManyInviteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false. These two values have to go together,
    // because a true flag would make the three-argument form call addView on the null parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against a non-null parent still lets LayoutInflater build LayoutParams of that
   * parent's type from the layout's layout_* attributes, even though attaching is done separately
   * below. attachToParent true requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static DialogCustomCreateEventListHowManyInviteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is always false here; attaching is done by hand on the next lines so
    // that the returned View is the layout's own top element, which bind then casts.
    View root = inflater.inflate(R.layout.dialog_custom_create_event_list_how_many_invite, parent, false);
    if (attachToParent) {
      // The view is attached before bind runs. If a required id is missing, the exception is
      // thrown while the inflated view remains in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any View, but succeeds only when it is a ConstraintLayout whose descendants carry
   * every listed id. If rootView is a ViewGroup of another type and all earlier lookups succeed,
   * the root cast throws ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static DialogCustomCreateEventListHowManyInviteBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    // A labeled block used as a forward jump. Each failed lookup breaks out of it, skipping
    // construction and landing on the throw below, so no flag or nested ifs are needed.
    missingId: {
      id = R.id.bottom_space;
      // ViewBindings.findChildViewById walks only the direct children of rootView and calls
      // findViewById on each, so the top view itself is never matched. If rootView is not a
      // ViewGroup, it returns null and this first lookup fails, naming bottom_space.
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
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
      // The lookup result is cast to Space at this assignment. A view of another class under this
      // id would throw ClassCastException here rather than reach the missing-view error.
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

      // Lookups follow field order, so within the item groups the reported id is the earliest
      // missing part. For example, with item_3_container_text absent and everything before it
      // present, id holds R.id.item_3_container_text at the break and no later lookup runs.
      id = R.id.item_1_container;
      ConstraintLayout item1Container = ViewBindings.findChildViewById(rootView, id);
      if (item1Container == null) {
        break missingId;
      }

      id = R.id.item_1_container_bottom_divider;
      View item1ContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (item1ContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.item_1_container_indicator;
      ImageView item1ContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (item1ContainerIndicator == null) {
        break missingId;
      }

      id = R.id.item_1_container_indicator_guideline_right;
      Guideline item1ContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (item1ContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.item_1_container_text;
      HtmlTextView item1ContainerText = ViewBindings.findChildViewById(rootView, id);
      if (item1ContainerText == null) {
        break missingId;
      }

      id = R.id.item_1_container_text_guideline_left;
      Guideline item1ContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (item1ContainerTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.item_2_container;
      ConstraintLayout item2Container = ViewBindings.findChildViewById(rootView, id);
      if (item2Container == null) {
        break missingId;
      }

      id = R.id.item_2_container_bottom_divider;
      View item2ContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (item2ContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.item_2_container_indicator;
      ImageView item2ContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (item2ContainerIndicator == null) {
        break missingId;
      }

      id = R.id.item_2_container_indicator_guideline_right;
      Guideline item2ContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (item2ContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.item_2_container_text;
      HtmlTextView item2ContainerText = ViewBindings.findChildViewById(rootView, id);
      if (item2ContainerText == null) {
        break missingId;
      }

      id = R.id.item_2_container_text_guideline_left;
      Guideline item2ContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (item2ContainerTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.item_3_container;
      ConstraintLayout item3Container = ViewBindings.findChildViewById(rootView, id);
      if (item3Container == null) {
        break missingId;
      }

      id = R.id.item_3_container_bottom_divider;
      View item3ContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (item3ContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.item_3_container_indicator;
      ImageView item3ContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (item3ContainerIndicator == null) {
        break missingId;
      }

      id = R.id.item_3_container_indicator_guideline_right;
      Guideline item3ContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (item3ContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.item_3_container_text;
      HtmlTextView item3ContainerText = ViewBindings.findChildViewById(rootView, id);
      if (item3ContainerText == null) {
        break missingId;
      }

      id = R.id.item_3_container_text_guideline_left;
      Guideline item3ContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (item3ContainerTextGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.item_4_container;
      ConstraintLayout item4Container = ViewBindings.findChildViewById(rootView, id);
      if (item4Container == null) {
        break missingId;
      }

      id = R.id.item_4_container_bottom_divider;
      View item4ContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (item4ContainerBottomDivider == null) {
        break missingId;
      }

      id = R.id.item_4_container_indicator;
      ImageView item4ContainerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (item4ContainerIndicator == null) {
        break missingId;
      }

      id = R.id.item_4_container_indicator_guideline_right;
      Guideline item4ContainerIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (item4ContainerIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.item_4_container_text;
      HtmlTextView item4ContainerText = ViewBindings.findChildViewById(rootView, id);
      if (item4ContainerText == null) {
        break missingId;
      }

      id = R.id.item_4_container_text_guideline_left;
      Guideline item4ContainerTextGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (item4ContainerTextGuidelineLeft == null) {
        break missingId;
      }

      // Not a lookup: id keeps its previous value and rootView is cast directly, because a child
      // search would never return the top view. This cast is where a non-ConstraintLayout top view
      // fails.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Lookups resume after the cast. rootWrap, the title bar container and the title text must
      // all be found among the descendants of rootView.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      ConstraintLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_text;
      HtmlTextView titleBarText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarText == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments must stay in the constructor's
      // parameter order: several neighbours share a type, such as the Space and Guideline runs, so
      // a swap would still compile while binding the wrong view to a field.
      return new DialogCustomCreateEventListHowManyInviteBinding((ConstraintLayout) rootView,
          bottomSpace, buttonPositive, buttonPositiveSpaceLeft, buttonPositiveSpaceRight,
          buttonPositiveText, buttonsContainer, buttonsContainerHalfSpaceBottom,
          buttonsContainerHalfSpaceTop, dialogBadge, dialogBadgeContainer,
          dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogContainerGuidelineTop, dialogContentContainer, item1Container,
          item1ContainerBottomDivider, item1ContainerIndicator,
          item1ContainerIndicatorGuidelineRight, item1ContainerText,
          item1ContainerTextGuidelineLeft, item2Container, item2ContainerBottomDivider,
          item2ContainerIndicator, item2ContainerIndicatorGuidelineRight, item2ContainerText,
          item2ContainerTextGuidelineLeft, item3Container, item3ContainerBottomDivider,
          item3ContainerIndicator, item3ContainerIndicatorGuidelineRight, item3ContainerText,
          item3ContainerTextGuidelineLeft, item4Container, item4ContainerBottomDivider,
          item4ContainerIndicator, item4ContainerIndicatorGuidelineRight, item4ContainerText,
          item4ContainerTextGuidelineLeft, root, rootWrap, titleBarContainer, titleBarText);
    }
    // Only reached through a break, so id holds the first missing view's id. getResourceName gives
    // the package:type/entry form, for example "su.lanvevel.skylove:id/title_bar_text".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name. For example, when the row
    // three text is absent it ends in id/item_3_container_text. Nothing is returned and no
    // partially filled binding object is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

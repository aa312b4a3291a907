/*
 * Holds typed references to the views of the item_notifications layout, so code that fills a
 * notification row can reach each child without looking it up by ID again. A caller either
 * inflates the layout through one of the two inflate methods, both of which end in bind, or passes
 * a row view it already has straight to bind. bind looks up each required child by resource ID in
 * a fixed order and throws, naming the ID, at the first one that is absent. When every lookup
 * succeeds, bind passes all the views to the private constructor, which only stores them in final
 * fields, so the object never changes after it is built.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Immutable holder for one inflated notification row. Every field is final and marked non-null,
 * and bind is the only code that calls the constructor. A successful bind therefore means every
 * listed view was found, so callers never need null checks on these fields.
 */
public final class ItemNotificationsBinding implements ViewBinding {
  /**
   * The top-level layout of the row, returned by getRoot. It is the same object as the public root
   * field, because bind fills both from the single view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container found by ID anywhere below the root. Like every lookup here, it is required, so a
   * layout variant without it makes bind throw.
   */
  @NonNull
  public final FrameLayout notificationFrameContainer;

  /**
   * One of two ripple containers in the row; its counterpart is
   * notificationItemRegularRippleContainer further down. Both are required children, so both exist
   * on every bound row whatever the row shows.
   */
  @NonNull
  public final FrameLayout notificationItemAdRippleContainer;

  /**
   * Child ConstraintLayout holding the descriptive part of the row. It is a separate object from
   * the root layout and from the other ConstraintLayout fields.
   */
  @NonNull
  public final ConstraintLayout notificationItemDescriptionContainer;

  /**
   * Plain TextView, so any TextView subclass placed under this ID in the layout also binds.
   */
  @NonNull
  public final TextView notificationItemDistance;

  /**
   * FrameLayout found under notification_item_frame. It is a different view from
   * notificationFrameContainer even though the names are close.
   */
  @NonNull
  public final FrameLayout notificationItemFrame;

  /**
   * Main image of the row, typed as ImageView.
   */
  @NonNull
  public final ImageView notificationItemImage;

  /**
   * Nested ConstraintLayout that groups items inside the row.
   */
  @NonNull
  public final ConstraintLayout notificationItemItemsContainer;

  /**
   * ImageView paired with the two like guidelines declared just below it.
   */
  @NonNull
  public final ImageView notificationItemLike;

  /**
   * Guideline fields are views like any other here; binding them lets calling code read or move
   * their positions at runtime.
   */
  @NonNull
  public final Guideline notificationItemLikeHorizontalGuideline;

  /**
   * Vertical counterpart of the like horizontal guideline above.
   */
  @NonNull
  public final Guideline notificationItemLikeVerticalGuideline;

  /**
   * Typed as the project's own HtmlTextView rather than TextView, so the view under this ID must
   * be that class or a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final HtmlTextView notificationItemName;

  /**
   * ConstraintLayout wrapping the name view and, by its neighbours in the layout, the verification
   * icon and spacer.
   */
  @NonNull
  public final ConstraintLayout notificationItemNameContainer;

  /**
   * ImageView bound under the new_shadow ID.
   */
  @NonNull
  public final ImageView notificationItemNewShadow;

  /**
   * TextView paired with notificationItemNewTextVerticalGuideline.
   */
  @NonNull
  public final TextView notificationItemNewText;

  /**
   * Guideline tied to the new text view above.
   */
  @NonNull
  public final Guideline notificationItemNewTextVerticalGuideline;

  /**
   * Root of the open-all-likes block. The fields below that share its prefix are its parts, and
   * the open-all-views block repeats the same set of parts under its own prefix.
   */
  @NonNull
  public final ConstraintLayout notificationItemOpenAllLikes;

  /**
   * The likes block has a plain guideline and a Top guideline for each of several labels (All,
   * Get, Likes, Or, Reveal). The two sets are separate views with separate IDs, so code that moves
   * one must move the matching one itself.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesAllVerticalGuideline;

  /**
   * Top twin of notificationItemOpenAllLikesAllVerticalGuideline.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesAllVerticalGuidelineTop;

  /**
   * Horizontal guideline of the Get group in the likes block. Only the Get and Or groups have a
   * horizontal guideline.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesGetHorizontalGuideline;

  /**
   * Vertical guideline of the Get group in the likes block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesGetVerticalGuideline;

  /**
   * Top twin of the Get vertical guideline in the likes block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesGetVerticalGuidelineTop;

  /**
   * First image of the likes block, held inside notificationItemOpenAllLikesImage1Container.
   */
  @NonNull
  public final ImageView notificationItemOpenAllLikesImage1;

  /**
   * The container of image 1 is a FrameLayout, while the container of image 2 below is a
   * ConstraintLayout. Code that reaches them through the same method must use a supertype both
   * share.
   */
  @NonNull
  public final FrameLayout notificationItemOpenAllLikesImage1Container;

  /**
   * Second image of the likes block.
   */
  @NonNull
  public final ImageView notificationItemOpenAllLikesImage2;

  /**
   * ConstraintLayout container for the second likes image.
   */
  @NonNull
  public final ConstraintLayout notificationItemOpenAllLikesImage2Container;

  /**
   * Vertical guideline of the Likes group inside the likes block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesLikesVerticalGuideline;

  /**
   * Top twin of the Likes group guideline.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesLikesVerticalGuidelineTop;

  /**
   * Horizontal guideline of the Or group in the likes block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesOrHorizontalGuideline;

  /**
   * Vertical guideline of the Or group in the likes block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesOrVerticalGuideline;

  /**
   * Top twin of the Or group vertical guideline.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesOrVerticalGuidelineTop;

  /**
   * Vertical guideline of the Reveal group in the likes block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesRevealVerticalGuideline;

  /**
   * Top twin of the Reveal group guideline in the likes block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllLikesRevealVerticalGuidelineTop;

  /**
   * Top part of the likes block, bound as its own ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout notificationItemOpenAllLikesTopPart;

  /**
   * Root of the open-all-views block. It mirrors the likes block field for field, except that its
   * fourth label group is Views instead of Likes.
   */
  @NonNull
  public final ConstraintLayout notificationItemOpenAllViews;

  /**
   * Vertical guideline of the All group in the views block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsAllVerticalGuideline;

  /**
   * Top twin of the views block All guideline.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsAllVerticalGuidelineTop;

  /**
   * Horizontal guideline of the Get group in the views block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsGetHorizontalGuideline;

  /**
   * Vertical guideline of the Get group in the views block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsGetVerticalGuideline;

  /**
   * Top twin of the views block Get guideline.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsGetVerticalGuidelineTop;

  /**
   * First image of the views block.
   */
  @NonNull
  public final ImageView notificationItemOpenAllViewsImage1;

  /**
   * FrameLayout container for the first views image, matching the likes block layout.
   */
  @NonNull
  public final FrameLayout notificationItemOpenAllViewsImage1Container;

  /**
   * Second image of the views block.
   */
  @NonNull
  public final ImageView notificationItemOpenAllViewsImage2;

  /**
   * ConstraintLayout container for the second views image.
   */
  @NonNull
  public final ConstraintLayout notificationItemOpenAllViewsImage2Container;

  /**
   * Horizontal guideline of the Or group in the views block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsOrHorizontalGuideline;

  /**
   * Vertical guideline of the Or group in the views block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsOrVerticalGuideline;

  /**
   * Top twin of the views block Or guideline.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsOrVerticalGuidelineTop;

  /**
   * Vertical guideline of the Reveal group in the views block.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsRevealVerticalGuideline;

  /**
   * Top twin of the views block Reveal guideline.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsRevealVerticalGuidelineTop;

  /**
   * Top part of the views block.
   */
  @NonNull
  public final ConstraintLayout notificationItemOpenAllViewsTopPart;

  /**
   * Vertical guideline of the Views group, the views-block counterpart of the Likes group
   * guideline.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsViewsVerticalGuideline;

  /**
   * Top twin of the Views group guideline.
   */
  @NonNull
  public final Guideline notificationItemOpenAllViewsViewsVerticalGuidelineTop;

  /**
   * ImageView bound under the question ID.
   */
  @NonNull
  public final ImageView notificationItemQuestion;

  /**
   * Second ripple container, alongside notificationItemAdRippleContainer.
   */
  @NonNull
  public final FrameLayout notificationItemRegularRippleContainer;

  /**
   * Typed only as View, so any view class under this ID binds; callers can use only View methods
   * on it unless they cast.
   */
  @NonNull
  public final View notificationItemStatus;

  /**
   * Horizontal guideline positioned with the status view.
   */
  @NonNull
  public final Guideline notificationItemStatusHorizontalGuideline;

  /**
   * Vertical guideline positioned with the status view.
   */
  @NonNull
  public final Guideline notificationItemStatusVerticalGuideline;

  /**
   * ConstraintLayout grouping the user part of the row.
   */
  @NonNull
  public final ConstraintLayout notificationItemUserContainer;

  /**
   * Top part of the user container, bound separately from it.
   */
  @NonNull
  public final ConstraintLayout notificationItemUserContainerTopPart;

  /**
   * ImageView bound under the verification ID.
   */
  @NonNull
  public final ImageView notificationItemVerification;

  /**
   * Space view kept between the verification icon and the name. It draws nothing but still takes
   * part in layout.
   */
  @NonNull
  public final Space notificationItemVerificationNameSpacing;

  /**
   * The root ConstraintLayout again, this time as a public field. bind fills it by casting the
   * given view rather than by looking it up by ID, so it is always the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Root-level guideline, found among the children like the others even though it belongs to the
   * root.
   */
  @NonNull
  public final Guideline rootVerticalGuidelineBottom;

  /**
   * Root-level guideline paired with rootVerticalGuidelineBottom.
   */
  @NonNull
  public final Guideline rootVerticalGuidelineTop;

  /**
   * Stores each view exactly as bind passed it. The parameters follow the field order, and many
   * share a type (about thirty are Guideline), so swapping two arguments of the same type in bind
   * still compiles but leaves fields pointing at the wrong views. Any change to the parameter list
   * must change the call in bind in the same way.
   */
  private ItemNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout notificationFrameContainer,
      @NonNull FrameLayout notificationItemAdRippleContainer,
      @NonNull ConstraintLayout notificationItemDescriptionContainer,
      @NonNull TextView notificationItemDistance, @NonNull FrameLayout notificationItemFrame,
      @NonNull ImageView notificationItemImage,
      @NonNull ConstraintLayout notificationItemItemsContainer,
      @NonNull ImageView notificationItemLike,
      @NonNull Guideline notificationItemLikeHorizontalGuideline,
      @NonNull Guideline notificationItemLikeVerticalGuideline,
      @NonNull HtmlTextView notificationItemName,
      @NonNull ConstraintLayout notificationItemNameContainer,
      @NonNull ImageView notificationItemNewShadow, @NonNull TextView notificationItemNewText,
      @NonNull Guideline notificationItemNewTextVerticalGuideline,
      @NonNull ConstraintLayout notificationItemOpenAllLikes,
      @NonNull Guideline notificationItemOpenAllLikesAllVerticalGuideline,
      @NonNull Guideline notificationItemOpenAllLikesAllVerticalGuidelineTop,
      @NonNull Guideline notificationItemOpenAllLikesGetHorizontalGuideline,
      @NonNull Guideline notificationItemOpenAllLikesGetVerticalGuideline,
      @NonNull Guideline notificationItemOpenAllLikesGetVerticalGuidelineTop,
      @NonNull ImageView notificationItemOpenAllLikesImage1,
      @NonNull FrameLayout notificationItemOpenAllLikesImage1Container,
      @NonNull ImageView notificationItemOpenAllLikesImage2,
      @NonNull ConstraintLayout notificationItemOpenAllLikesImage2Container,
      @NonNull Guideline notificationItemOpenAllLikesLikesVerticalGuideline,
      @NonNull Guideline notificationItemOpenAllLikesLikesVerticalGuidelineTop,
      @NonNull Guideline notificationItemOpenAllLikesOrHorizontalGuideline,
      @NonNull Guideline notificationItemOpenAllLikesOrVerticalGuideline,
      @NonNull Guideline notificationItemOpenAllLikesOrVerticalGuidelineTop,
      @NonNull Guideline notificationItemOpenAllLikesRevealVerticalGuideline,
      @NonNull Guideline notificationItemOpenAllLikesRevealVerticalGuidelineTop,
      @NonNull ConstraintLayout notificationItemOpenAllLikesTopPart,
      @NonNull ConstraintLayout notificationItemOpenAllViews,
      @NonNull Guideline notificationItemOpenAllViewsAllVerticalGuideline,
      @NonNull Guideline notificationItemOpenAllViewsAllVerticalGuidelineTop,
      @NonNull Guideline notificationItemOpenAllViewsGetHorizontalGuideline,
      @NonNull Guideline notificationItemOpenAllViewsGetVerticalGuideline,
      @NonNull Guideline notificationItemOpenAllViewsGetVerticalGuidelineTop,
      @NonNull ImageView notificationItemOpenAllViewsImage1,
      @NonNull FrameLayout notificationItemOpenAllViewsImage1Container,
      @NonNull ImageView notificationItemOpenAllViewsImage2,
      @NonNull ConstraintLayout notificationItemOpenAllViewsImage2Container,
      @NonNull Guideline notificationItemOpenAllViewsOrHorizontalGuideline,
      @NonNull Guideline notificationItemOpenAllViewsOrVerticalGuideline,
      @NonNull Guideline notificationItemOpenAllViewsOrVerticalGuidelineTop,
      @NonNull Guideline notificationItemOpenAllViewsRevealVerticalGuideline,
      @NonNull Guideline notificationItemOpenAllViewsRevealVerticalGuidelineTop,
      @NonNull ConstraintLayout notificationItemOpenAllViewsTopPart,
      @NonNull Guideline notificationItemOpenAllViewsViewsVerticalGuideline,
      @NonNull Guideline notificationItemOpenAllViewsViewsVerticalGuidelineTop,
      @NonNull ImageView notificationItemQuestion,
      @NonNull FrameLayout notificationItemRegularRippleContainer, @NonNull View notificationItemStatus,
      @NonNull Guideline notificationItemStatusHorizontalGuideline,
      @NonNull Guideline notificationItemStatusVerticalGuideline,
      @NonNull ConstraintLayout notificationItemUserContainer,
      @NonNull ConstraintLayout notificationItemUserContainerTopPart,
      @NonNull ImageView notificationItemVerification,
      @NonNull Space notificationItemVerificationNameSpacing, @NonNull ConstraintLayout root,
      @NonNull Guideline rootVerticalGuidelineBottom,
      @NonNull Guideline rootVerticalGuidelineTop) {
    // rootView and root receive the same object from bind. They are kept as two fields so getRoot
    // can read the private one.
    this.rootView = rootView;
    // The remaining assignments copy each parameter into the field of the same name with no
    // checks; the not-null guarantee comes entirely from the lookups in bind.
    this.notificationFrameContainer = notificationFrameContainer;
    this.notificationItemAdRippleContainer = notificationItemAdRippleContainer;
    this.notificationItemDescriptionContainer = notificationItemDescriptionContainer;
    this.notificationItemDistance = notificationItemDistance;
    this.notificationItemFrame = notificationItemFrame;
    this.notificationItemImage = notificationItemImage;
    this.notificationItemItemsContainer = notificationItemItemsContainer;
    this.notificationItemLike = notificationItemLike;
    this.notificationItemLikeHorizontalGuideline = notificationItemLikeHorizontalGuideline;
    this.notificationItemLikeVerticalGuideline = notificationItemLikeVerticalGuideline;
    this.notificationItemName = notificationItemName;
    this.notificationItemNameContainer = notificationItemNameContainer;
    this.notificationItemNewShadow = notificationItemNewShadow;
    this.notificationItemNewText = notificationItemNewText;
    this.notificationItemNewTextVerticalGuideline = notificationItemNewTextVerticalGuideline;
    this.notificationItemOpenAllLikes = notificationItemOpenAllLikes;
    this.notificationItemOpenAllLikesAllVerticalGuideline = notificationItemOpenAllLikesAllVerticalGuideline;
    this.notificationItemOpenAllLikesAllVerticalGuidelineTop = notificationItemOpenAllLikesAllVerticalGuidelineTop;
    this.notificationItemOpenAllLikesGetHorizontalGuideline = notificationItemOpenAllLikesGetHorizontalGuideline;
    this.notificationItemOpenAllLikesGetVerticalGuideline = notificationItemOpenAllLikesGetVerticalGuideline;
    this.notificationItemOpenAllLikesGetVerticalGuidelineTop = notificationItemOpenAllLikesGetVerticalGuidelineTop;
    this.notificationItemOpenAllLikesImage1 = notificationItemOpenAllLikesImage1;
    this.notificationItemOpenAllLikesImage1Container = notificationItemOpenAllLikesImage1Container;
    this.notificationItemOpenAllLikesImage2 = notificationItemOpenAllLikesImage2;
    this.notificationItemOpenAllLikesImage2Container = notificationItemOpenAllLikesImage2Container;
    this.notificationItemOpenAllLikesLikesVerticalGuideline = notificationItemOpenAllLikesLikesVerticalGuideline;
    this.notificationItemOpenAllLikesLikesVerticalGuidelineTop = notificationItemOpenAllLikesLikesVerticalGuidelineTop;
    this.notificationItemOpenAllLikesOrHorizontalGuideline = notificationItemOpenAllLikesOrHorizontalGuideline;
    this.notificationItemOpenAllLikesOrVerticalGuideline = notificationItemOpenAllLikesOrVerticalGuideline;
    this.notificationItemOpenAllLikesOrVerticalGuidelineTop = notificationItemOpenAllLikesOrVerticalGuidelineTop;
    this.notificationItemOpenAllLikesRevealVerticalGuideline = notificationItemOpenAllLikesRevealVerticalGuideline;
    this.notificationItemOpenAllLikesRevealVerticalGuidelineTop = notificationItemOpenAllLikesRevealVerticalGuidelineTop;
    this.notificationItemOpenAllLikesTopPart = notificationItemOpenAllLikesTopPart;
    this.notificationItemOpenAllViews = notificationItemOpenAllViews;
    this.notificationItemOpenAllViewsAllVerticalGuideline = notificationItemOpenAllViewsAllVerticalGuideline;
    this.notificationItemOpenAllViewsAllVerticalGuidelineTop = notificationItemOpenAllViewsAllVerticalGuidelineTop;
    this.notificationItemOpenAllViewsGetHorizontalGuideline = notificationItemOpenAllViewsGetHorizontalGuideline;
    this.notificationItemOpenAllViewsGetVerticalGuideline = notificationItemOpenAllViewsGetVerticalGuideline;
    this.notificationItemOpenAllViewsGetVerticalGuidelineTop = notificationItemOpenAllViewsGetVerticalGuidelineTop;
    this.notificationItemOpenAllViewsImage1 = notificationItemOpenAllViewsImage1;
    this.notificationItemOpenAllViewsImage1Container = notificationItemOpenAllViewsImage1Container;
    this.notificationItemOpenAllViewsImage2 = notificationItemOpenAllViewsImage2;
    this.notificationItemOpenAllViewsImage2Container = notificationItemOpenAllViewsImage2Container;
    this.notificationItemOpenAllViewsOrHorizontalGuideline = notificationItemOpenAllViewsOrHorizontalGuideline;
    this.notificationItemOpenAllViewsOrVerticalGuideline = notificationItemOpenAllViewsOrVerticalGuideline;
    this.notificationItemOpenAllViewsOrVerticalGuidelineTop = notificationItemOpenAllViewsOrVerticalGuidelineTop;
    this.notificationItemOpenAllViewsRevealVerticalGuideline = notificationItemOpenAllViewsRevealVerticalGuideline;
    this.notificationItemOpenAllViewsRevealVerticalGuidelineTop = notificationItemOpenAllViewsRevealVerticalGuidelineTop;
    this.notificationItemOpenAllViewsTopPart = notificationItemOpenAllViewsTopPart;
    this.notificationItemOpenAllViewsViewsVerticalGuideline = notificationItemOpenAllViewsViewsVerticalGuideline;
    this.notificationItemOpenAllViewsViewsVerticalGuidelineTop = notificationItemOpenAllViewsViewsVerticalGuidelineTop;
    this.notificationItemQuestion = notificationItemQuestion;
    this.notificationItemRegularRippleContainer = notificationItemRegularRippleContainer;
    this.notificationItemStatus = notificationItemStatus;
    this.notificationItemStatusHorizontalGuideline = notificationItemStatusHorizontalGuideline;
    this.notificationItemStatusVerticalGuideline = notificationItemStatusVerticalGuideline;
    this.notificationItemUserContainer = notificationItemUserContainer;
    this.notificationItemUserContainerTopPart = notificationItemUserContainerTopPart;
    this.notificationItemVerification = notificationItemVerification;
    this.notificationItemVerificationNameSpacing = notificationItemVerificationNameSpacing;
    this.root = root;
    this.rootVerticalGuidelineBottom = rootVerticalGuidelineBottom;
    this.rootVerticalGuidelineTop = rootVerticalGuidelineTop;
  }

  /**
   * Returns ConstraintLayout, a narrower type than the View the ViewBinding interface declares, so
   * callers get the root's layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same view that was inflated or passed to bind, never a copy. Adding it to a parent is up
    // to the caller unless inflate attached it.
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent. The root view comes back detached, and because
   * LayoutInflater has no parent to build layout params from, the layout_ attributes on the
   * layout's root element are not applied. Use the three-argument form inside a RecyclerView or
   * any other parent.
   */
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent false with a null parent is the only pair that skips parent.addView,
    // so no null parent is ever dereferenced on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the row and binds it in one call. If attachToParent is true, parent must be non-null,
   * because the attach step calls addView on it directly.
   */
  @NonNull
  public static ItemNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching. parent only supplies layout params here, and
    // the attach step is done by hand afterward, so both branches end with the same
    // detached-then-bound root passed to bind.
    View root = inflater.inflate(R.layout.item_notifications, parent, false);
    // Attaching happens before bind, so if a required view is missing, the half-built row has
    // already been added to parent when the exception is thrown.
    if (attachToParent) {
      // addView with no index appends the row after any existing children of parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so they fail the same way bind does on a layout that lacks an
    // ID.
    return bind(root);
  }

  /**
   * Builds a binding from a view that must be a ConstraintLayout whose descendants include every
   * required ID. There are no optional views: the first absent ID ends the lookups, and the method
   * throws NullPointerException naming it. A root of another class fails with ClassCastException
   * at the cast further down instead.
   */
  @NonNull
  public static ItemNotificationsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a lookup fails, this variable still names that
    // ID, which is how the error message after the block reports the exact missing view.
    int id;
    // Labeled block used as a single exit for failures. Every break jumps past the return to the
    // message-building code, and normal completion always returns from inside, so the throw runs
    // only after a failed lookup.
    missingId: {
      // The lookups follow the constructor's parameter order. For example, if the layout lacked
      // notification_item_distance, the first three lookups would succeed, the fourth would return
      // null and break, and id would still hold the distance ID for the message.
      id = R.id.notification_frame_container;
      // findChildViewById searches the children of rootView and their descendants, but does not
      // match rootView itself. Its generic return type means the cast to FrameLayout happens at
      // this assignment, so a view of the wrong class under this ID throws ClassCastException
      // here, not the missing-ID exception.
      FrameLayout notificationFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationFrameContainer == null) {
        break missingId;
      }

      // id is reassigned before every lookup so the value left after a break always matches the
      // lookup that failed.
      id = R.id.notification_item_ad_ripple_container;
      FrameLayout notificationItemAdRippleContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemAdRippleContainer == null) {
        break missingId;
      }

      id = R.id.notification_item_description_container;
      ConstraintLayout notificationItemDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemDescriptionContainer == null) {
        break missingId;
      }

      // A view found under this ID that is not a TextView fails the implicit cast on the next
      // line, before the null check runs.
      id = R.id.notification_item_distance;
      TextView notificationItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemDistance == null) {
        break missingId;
      }

      id = R.id.notification_item_frame;
      FrameLayout notificationItemFrame = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemFrame == null) {
        break missingId;
      }

      // Each check stops at the first missing view only. If several IDs are absent, the message
      // names the earliest in this order, and only later runs would reveal the others.
      id = R.id.notification_item_image;
      ImageView notificationItemImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemImage == null) {
        break missingId;
      }

      id = R.id.notification_item_items_container;
      ConstraintLayout notificationItemItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemItemsContainer == null) {
        break missingId;
      }

      id = R.id.notification_item_like;
      ImageView notificationItemLike = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemLike == null) {
        break missingId;
      }

      // Guidelines are looked up like any other child; a layout that drops one fails here just as
      // it would for a visible view.
      id = R.id.notification_item_like_horizontal_guideline;
      Guideline notificationItemLikeHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemLikeHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_like_vertical_guideline;
      Guideline notificationItemLikeVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemLikeVerticalGuideline == null) {
        break missingId;
      }

      // The cast here is to the project's HtmlTextView. A plain TextView under
      // notification_item_name would throw ClassCastException at this assignment rather than bind
      // with a weaker type.
      id = R.id.notification_item_name;
      HtmlTextView notificationItemName = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemName == null) {
        break missingId;
      }

      id = R.id.notification_item_name_container;
      ConstraintLayout notificationItemNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemNameContainer == null) {
        break missingId;
      }

      id = R.id.notification_item_new_shadow;
      ImageView notificationItemNewShadow = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemNewShadow == null) {
        break missingId;
      }

      id = R.id.notification_item_new_text;
      TextView notificationItemNewText = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemNewText == null) {
        break missingId;
      }

      id = R.id.notification_item_new_text_vertical_guideline;
      Guideline notificationItemNewTextVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemNewTextVerticalGuideline == null) {
        break missingId;
      }

      // The likes block starts here. Its parts are found by searching the whole tree from
      // rootView, not from the likes container, so an ID placed anywhere in the row satisfies the
      // lookup.
      id = R.id.notification_item_open_all_likes;
      ConstraintLayout notificationItemOpenAllLikes = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikes == null) {
        break missingId;
      }

      // Each plain guideline and its Top twin are checked one after the other, so a layout missing
      // only the Top one still fails with that exact ID in the message.
      id = R.id.notification_item_open_all_likes_all_vertical_guideline;
      Guideline notificationItemOpenAllLikesAllVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesAllVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_all_vertical_guideline_top;
      Guideline notificationItemOpenAllLikesAllVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesAllVerticalGuidelineTop == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_get_horizontal_guideline;
      Guideline notificationItemOpenAllLikesGetHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesGetHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_get_vertical_guideline;
      Guideline notificationItemOpenAllLikesGetVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesGetVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_get_vertical_guideline_top;
      Guideline notificationItemOpenAllLikesGetVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesGetVerticalGuidelineTop == null) {
        break missingId;
      }

      // The image is looked up before its container. Either one missing stops the binding, and
      // whichever comes first in this order is the one reported.
      id = R.id.notification_item_open_all_likes_image1;
      ImageView notificationItemOpenAllLikesImage1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesImage1 == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_image1_container;
      FrameLayout notificationItemOpenAllLikesImage1Container = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesImage1Container == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_image2;
      ImageView notificationItemOpenAllLikesImage2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesImage2 == null) {
        break missingId;
      }

      // This container is cast to ConstraintLayout while the image 1 container was cast to
      // FrameLayout. Changing either view's class in the layout requires changing its field type
      // to match.
      id = R.id.notification_item_open_all_likes_image2_container;
      ConstraintLayout notificationItemOpenAllLikesImage2Container = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesImage2Container == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_likes_vertical_guideline;
      Guideline notificationItemOpenAllLikesLikesVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesLikesVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_likes_vertical_guideline_top;
      Guideline notificationItemOpenAllLikesLikesVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesLikesVerticalGuidelineTop == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_or_horizontal_guideline;
      Guideline notificationItemOpenAllLikesOrHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesOrHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_or_vertical_guideline;
      Guideline notificationItemOpenAllLikesOrVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesOrVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_or_vertical_guideline_top;
      Guideline notificationItemOpenAllLikesOrVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesOrVerticalGuidelineTop == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_reveal_vertical_guideline;
      Guideline notificationItemOpenAllLikesRevealVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesRevealVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_reveal_vertical_guideline_top;
      Guideline notificationItemOpenAllLikesRevealVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesRevealVerticalGuidelineTop == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_likes_top_part;
      ConstraintLayout notificationItemOpenAllLikesTopPart = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllLikesTopPart == null) {
        break missingId;
      }

      // The views block starts here and repeats the likes block's sequence, with the Views group
      // taking the place of the Likes group near the end.
      id = R.id.notification_item_open_all_views;
      ConstraintLayout notificationItemOpenAllViews = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViews == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_all_vertical_guideline;
      Guideline notificationItemOpenAllViewsAllVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsAllVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_all_vertical_guideline_top;
      Guideline notificationItemOpenAllViewsAllVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsAllVerticalGuidelineTop == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_get_horizontal_guideline;
      Guideline notificationItemOpenAllViewsGetHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsGetHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_get_vertical_guideline;
      Guideline notificationItemOpenAllViewsGetVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsGetVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_get_vertical_guideline_top;
      Guideline notificationItemOpenAllViewsGetVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsGetVerticalGuidelineTop == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_image1;
      ImageView notificationItemOpenAllViewsImage1 = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsImage1 == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_image1_container;
      FrameLayout notificationItemOpenAllViewsImage1Container = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsImage1Container == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_image2;
      ImageView notificationItemOpenAllViewsImage2 = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsImage2 == null) {
        break missingId;
      }

      // As in the likes block, the second image container must be a ConstraintLayout and the first
      // a FrameLayout.
      id = R.id.notification_item_open_all_views_image2_container;
      ConstraintLayout notificationItemOpenAllViewsImage2Container = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsImage2Container == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_or_horizontal_guideline;
      Guideline notificationItemOpenAllViewsOrHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsOrHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_or_vertical_guideline;
      Guideline notificationItemOpenAllViewsOrVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsOrVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_or_vertical_guideline_top;
      Guideline notificationItemOpenAllViewsOrVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsOrVerticalGuidelineTop == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_reveal_vertical_guideline;
      Guideline notificationItemOpenAllViewsRevealVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsRevealVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_reveal_vertical_guideline_top;
      Guideline notificationItemOpenAllViewsRevealVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsRevealVerticalGuidelineTop == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_top_part;
      ConstraintLayout notificationItemOpenAllViewsTopPart = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsTopPart == null) {
        break missingId;
      }

      // The Views group guidelines come last in this block, in the same position the Likes group
      // guidelines hold in field order.
      id = R.id.notification_item_open_all_views_views_vertical_guideline;
      Guideline notificationItemOpenAllViewsViewsVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsViewsVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_open_all_views_views_vertical_guideline_top;
      Guideline notificationItemOpenAllViewsViewsVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemOpenAllViewsViewsVerticalGuidelineTop == null) {
        break missingId;
      }

      // Lookups for the single views of the row resume here after the two blocks.
      id = R.id.notification_item_question;
      ImageView notificationItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemQuestion == null) {
        break missingId;
      }

      id = R.id.notification_item_regular_ripple_container;
      FrameLayout notificationItemRegularRippleContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemRegularRippleContainer == null) {
        break missingId;
      }

      // Typed as View, so this lookup accepts any view class and can fail only through absence.
      id = R.id.notification_item_status;
      View notificationItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemStatus == null) {
        break missingId;
      }

      id = R.id.notification_item_status_horizontal_guideline;
      Guideline notificationItemStatusHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemStatusHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.notification_item_status_vertical_guideline;
      Guideline notificationItemStatusVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemStatusVerticalGuideline == null) {
        break missingId;
      }

      // The user container and its top part are separate lookups, so both IDs must exist even if
      // one is nested in the other.
      id = R.id.notification_item_user_container;
      ConstraintLayout notificationItemUserContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemUserContainer == null) {
        break missingId;
      }

      id = R.id.notification_item_user_container_top_part;
      ConstraintLayout notificationItemUserContainerTopPart = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemUserContainerTopPart == null) {
        break missingId;
      }

      id = R.id.notification_item_verification;
      ImageView notificationItemVerification = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemVerification == null) {
        break missingId;
      }

      // A Space counts as a required child like any other view, so deleting it from the layout
      // makes bind throw.
      id = R.id.notification_item_verification_name_spacing;
      Space notificationItemVerificationNameSpacing = ViewBindings.findChildViewById(rootView, id);
      if (notificationItemVerificationNameSpacing == null) {
        break missingId;
      }

      // The root is not found by ID, because findChildViewById never matches rootView itself; it
      // is obtained by casting instead. A rootView of another class throws ClassCastException
      // here, after all the child lookups above have already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // These two guidelines are searched among the children even though they belong to the root,
      // so they must be direct or nested children of it.
      id = R.id.root_vertical_guideline_bottom;
      Guideline rootVerticalGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (rootVerticalGuidelineBottom == null) {
        break missingId;
      }

      // Last required lookup. Once it passes, no break remains and the method can only return.
      id = R.id.root_vertical_guideline_top;
      Guideline rootVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (rootVerticalGuidelineTop == null) {
        break missingId;
      }

      // Casts rootView again for the rootView parameter, giving the same object as root. The
      // argument list mirrors the constructor's parameter order exactly.
      return new ItemNotificationsBinding((ConstraintLayout) rootView, notificationFrameContainer,
          notificationItemAdRippleContainer, notificationItemDescriptionContainer,
          notificationItemDistance, notificationItemFrame, notificationItemImage,
          notificationItemItemsContainer, notificationItemLike,
          notificationItemLikeHorizontalGuideline, notificationItemLikeVerticalGuideline,
          notificationItemName, notificationItemNameContainer, notificationItemNewShadow,
          notificationItemNewText, notificationItemNewTextVerticalGuideline,
          notificationItemOpenAllLikes, notificationItemOpenAllLikesAllVerticalGuideline,
          notificationItemOpenAllLikesAllVerticalGuidelineTop,
          notificationItemOpenAllLikesGetHorizontalGuideline,
          notificationItemOpenAllLikesGetVerticalGuideline,
          notificationItemOpenAllLikesGetVerticalGuidelineTop,
          notificationItemOpenAllLikesImage1, notificationItemOpenAllLikesImage1Container,
          notificationItemOpenAllLikesImage2, notificationItemOpenAllLikesImage2Container,
          notificationItemOpenAllLikesLikesVerticalGuideline,
          notificationItemOpenAllLikesLikesVerticalGuidelineTop,
          notificationItemOpenAllLikesOrHorizontalGuideline,
          notificationItemOpenAllLikesOrVerticalGuideline,
          notificationItemOpenAllLikesOrVerticalGuidelineTop,
          notificationItemOpenAllLikesRevealVerticalGuideline,
          notificationItemOpenAllLikesRevealVerticalGuidelineTop,
          notificationItemOpenAllLikesTopPart, notificationItemOpenAllViews,
          notificationItemOpenAllViewsAllVerticalGuideline,
          notificationItemOpenAllViewsAllVerticalGuidelineTop,
          notificationItemOpenAllViewsGetHorizontalGuideline,
          notificationItemOpenAllViewsGetVerticalGuideline,
          notificationItemOpenAllViewsGetVerticalGuidelineTop,
          notificationItemOpenAllViewsImage1, notificationItemOpenAllViewsImage1Container,
          notificationItemOpenAllViewsImage2, notificationItemOpenAllViewsImage2Container,
          notificationItemOpenAllViewsOrHorizontalGuideline,
          notificationItemOpenAllViewsOrVerticalGuideline,
          notificationItemOpenAllViewsOrVerticalGuidelineTop,
          notificationItemOpenAllViewsRevealVerticalGuideline,
          notificationItemOpenAllViewsRevealVerticalGuidelineTop,
          notificationItemOpenAllViewsTopPart, notificationItemOpenAllViewsViewsVerticalGuideline,
          notificationItemOpenAllViewsViewsVerticalGuidelineTop, notificationItemQuestion,
          notificationItemRegularRippleContainer, notificationItemStatus,
          notificationItemStatusHorizontalGuideline, notificationItemStatusVerticalGuideline,
          notificationItemUserContainer, notificationItemUserContainerTopPart,
          notificationItemVerification, notificationItemVerificationNameSpacing, root,
          rootVerticalGuidelineBottom, rootVerticalGuidelineTop);
    }
    // Reached only through a break, with id still naming the lookup that failed. getResourceName
    // turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws the missing-view error as a NullPointerException built with concat. A name that
    // cannot be resolved throws from getResourceName on the line above, before this line runs.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

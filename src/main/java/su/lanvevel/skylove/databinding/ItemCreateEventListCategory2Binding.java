/*
 * Holds direct references to the views of the item_create_event_list_category2 layout. The inflate
 * overloads build the tree and pass its top view to bind, which finds 8 descendants by id, casts
 * the top view into root, and passes them to the private constructor. If a required view is
 * missing, bind throws NullPointerException naming that id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Implements ViewBinding so generic code can reach the top view through getRoot.
 */
public final class ItemCreateEventListCategory2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final ConstraintLayout costContainer;

  @NonNull
  public final ImageView costIcon;

  @NonNull
  public final HtmlTextView costText;

  @NonNull
  public final View eventItemBottomDivider;

  /**
   * Same object as the private rootView, taken by casting the top view rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HtmlTextView textTitle;

  @NonNull
  public final ImageView titleVisibilityIndicator;

  @NonNull
  public final Guideline titleVisibilityIndicatorGuidelineRight;

  /**
   * Private; only bind creates instances, after every child has been found non-null.
   */
  private ItemCreateEventListCategory2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerTitle, @NonNull ConstraintLayout costContainer,
      @NonNull ImageView costIcon, @NonNull HtmlTextView costText,
      @NonNull View eventItemBottomDivider, @NonNull ConstraintLayout root,
      @NonNull HtmlTextView textTitle, @NonNull ImageView titleVisibilityIndicator,
      @NonNull Guideline titleVisibilityIndicatorGuidelineRight) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.costContainer = costContainer;
    this.costIcon = costIcon;
    this.costText = costText;
    this.eventItemBottomDivider = eventItemBottomDivider;
    this.root = root;
    this.textTitle = textTitle;
    this.titleVisibilityIndicator = titleVisibilityIndicator;
    this.titleVisibilityIndicatorGuidelineRight = titleVisibilityIndicatorGuidelineRight;
  }

  /**
   * Returns the top view, which is not attached to any parent unless inflate was called with
   * attachToParent true.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so no container supplies layout params for the top view.
   */
  @NonNull
  public static ItemCreateEventListCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it.
   */
  @NonNull
  public static ItemCreateEventListCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own top view; the parent is still
    // used to build layout params.
    View root = inflater.inflate(R.layout.item_create_event_list_category2, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a failed lookup leaves the view already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The top view must be a ConstraintLayout, or the casts to that type throw ClassCastException.
   */
  @NonNull
  public static ItemCreateEventListCategory2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each null result breaks out of this block with id naming the view that was not found.
    missingId: {
      id = R.id.container_title;
      // Returns null when no descendant has this id; the result is cast to the declared type
      // without a check.
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.cost_container;
      ConstraintLayout costContainer = ViewBindings.findChildViewById(rootView, id);
      if (costContainer == null) {
        break missingId;
      }

      id = R.id.cost_icon;
      ImageView costIcon = ViewBindings.findChildViewById(rootView, id);
      if (costIcon == null) {
        break missingId;
      }

      id = R.id.cost_text;
      HtmlTextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.event_item_bottom_divider;
      View eventItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventItemBottomDivider == null) {
        break missingId;
      }

      // The top view itself, cast rather than looked up, so id is not updated for it.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_title;
      HtmlTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_visibility_indicator;
      ImageView titleVisibilityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (titleVisibilityIndicator == null) {
        break missingId;
      }

      id = R.id.title_visibility_indicator_guideline_right;
      Guideline titleVisibilityIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (titleVisibilityIndicatorGuidelineRight == null) {
        break missingId;
      }

      // All 8 lookups succeeded; rootView and root end up as the same object.
      return new ItemCreateEventListCategory2Binding((ConstraintLayout) rootView, containerTitle,
          costContainer, costIcon, costText, eventItemBottomDivider, root, textTitle,
          titleVisibilityIndicator, titleVisibilityIndicatorGuidelineRight);
    }
    // Example: if text_title is absent, id equals R.id.text_title and the message shows its full
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

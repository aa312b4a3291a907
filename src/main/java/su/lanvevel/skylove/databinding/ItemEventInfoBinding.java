/*
 * Holds typed references to the views of the item_event_info layout: a root RelativeLayout with an
 * icon, a title, a text view, a list and a bottom divider. Both inflate methods end in bind, and
 * callers can also call bind directly on a view they already inflated. bind looks up each required
 * child by id and stops at the first one it cannot find, reporting that id's resource name.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class ItemEventInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View eventItemBottomDivider;

  @NonNull
  public final ImageView eventItemIcon;

  /**
   * Not a separate view: bind passes the root itself here, so this field and getRoot return the
   * same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout eventItemInfoMainContainer;

  @NonNull
  public final NonScrollListView eventItemList;

  @NonNull
  public final HtmlTextView eventItemText;

  @NonNull
  public final HtmlTextView eventItemTitle;

  private ItemEventInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull View eventItemBottomDivider, @NonNull ImageView eventItemIcon,
      @NonNull RelativeLayout eventItemInfoMainContainer, @NonNull NonScrollListView eventItemList,
      @NonNull HtmlTextView eventItemText, @NonNull HtmlTextView eventItemTitle) {
    this.rootView = rootView;
    this.eventItemBottomDivider = eventItemBottomDivider;
    this.eventItemIcon = eventItemIcon;
    this.eventItemInfoMainContainer = eventItemInfoMainContainer;
    this.eventItemList = eventItemList;
    this.eventItemText = eventItemText;
    this.eventItemTitle = eventItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; a given parent only supplies layout params, and the
    // addView below does the attaching, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventInfoBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id that was not
    // found. Lookups run in a fixed order, so if several views are missing, only the first in that
    // order is reported.
    missingId: {
      id = R.id.event_item_bottom_divider;
      View eventItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventItemBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_item_icon;
      ImageView eventItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (eventItemIcon == null) {
        break missingId;
      }

      // The root's own id is not searched for among its descendants. The root itself is cast and
      // reused instead, which throws ClassCastException if the given view is not a RelativeLayout.
      RelativeLayout eventItemInfoMainContainer = (RelativeLayout) rootView;

      id = R.id.event_item_list;
      NonScrollListView eventItemList = ViewBindings.findChildViewById(rootView, id);
      if (eventItemList == null) {
        break missingId;
      }

      id = R.id.event_item_text;
      HtmlTextView eventItemText = ViewBindings.findChildViewById(rootView, id);
      if (eventItemText == null) {
        break missingId;
      }

      id = R.id.event_item_title;
      HtmlTextView eventItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventItemTitle == null) {
        break missingId;
      }

      return new ItemEventInfoBinding((RelativeLayout) rootView, eventItemBottomDivider,
          eventItemIcon, eventItemInfoMainContainer, eventItemList, eventItemText, eventItemTitle);
    }
    // Reached only through a break. The numeric id becomes its full resource name for the message,
    // e.g. su.lanvevel.skylove:id/event_item_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

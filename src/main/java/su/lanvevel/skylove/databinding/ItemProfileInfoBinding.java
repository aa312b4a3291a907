/*
 * Holds typed references to the item_profile_info layout: a title, body text, an icon, a bottom
 * divider and a NonScrollListView, all inside a RelativeLayout root. inflate builds the tree and
 * passes it to bind, which looks up each child by id, stops at the first missing one and throws
 * with that id's resource name. The root is exposed twice, as getRoot and as
 * profileItemInfoMainContainer, so both names point at the same object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class ItemProfileInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View profileItemBottomDivider;

  @NonNull
  public final ImageView profileItemIcon;

  /**
   * Same object as rootView, so a change made through either one affects the whole item.
   */
  @NonNull
  public final RelativeLayout profileItemInfoMainContainer;

  @NonNull
  public final NonScrollListView profileItemList;

  @NonNull
  public final TextView profileItemText;

  @NonNull
  public final TextView profileItemTitle;

  private ItemProfileInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull View profileItemBottomDivider, @NonNull ImageView profileItemIcon,
      @NonNull RelativeLayout profileItemInfoMainContainer,
      @NonNull NonScrollListView profileItemList, @NonNull TextView profileItemText,
      @NonNull TextView profileItemTitle) {
    this.rootView = rootView;
    this.profileItemBottomDivider = profileItemBottomDivider;
    this.profileItemIcon = profileItemIcon;
    this.profileItemInfoMainContainer = profileItemInfoMainContainer;
    this.profileItemList = profileItemList;
    this.profileItemText = profileItemText;
    this.profileItemTitle = profileItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attaching so the parent only supplies layout params. attachToParent true
    // then needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.item_profile_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. For example, if profile_item_text is missing, the divider, icon
   * and list are found first, the message names profile_item_text, and profile_item_title is never
   * searched.
   */
  @NonNull
  public static ItemProfileInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.profile_item_bottom_divider;
      View profileItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (profileItemBottomDivider == null) {
        break missingId;
      }

      id = R.id.profile_item_icon;
      ImageView profileItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileItemIcon == null) {
        break missingId;
      }

      // The main container is the root itself, so it is taken by cast with no id lookup and cannot
      // cause the missing-view error. A root that is not a RelativeLayout throws
      // ClassCastException here, before the list, text and title are looked up.
      RelativeLayout profileItemInfoMainContainer = (RelativeLayout) rootView;

      id = R.id.profile_item_list;
      NonScrollListView profileItemList = ViewBindings.findChildViewById(rootView, id);
      if (profileItemList == null) {
        break missingId;
      }

      id = R.id.profile_item_text;
      TextView profileItemText = ViewBindings.findChildViewById(rootView, id);
      if (profileItemText == null) {
        break missingId;
      }

      id = R.id.profile_item_title;
      TextView profileItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (profileItemTitle == null) {
        break missingId;
      }

      return new ItemProfileInfoBinding((RelativeLayout) rootView, profileItemBottomDivider,
          profileItemIcon, profileItemInfoMainContainer, profileItemList, profileItemText,
          profileItemTitle);
    }
    // Reached only through a break, so id holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_chat_map layout: a Google Maps MapView, a border
 * view, a FrameLayout and the root LinearLayout. Both inflate overloads end in bind, which looks
 * up each required child by ID. If any child is missing, bind throws and names that resource, so
 * it never returns a partly filled object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;

import su.lanvevel.skylove.R;

public final class ItemChatMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView chatItemMap;

  @NonNull
  public final View chatItemMapBorder;

  @NonNull
  public final FrameLayout chatItemMapFl;

  /**
   * Same object as rootView, kept under the ID the layout gives its root.
   */
  @NonNull
  public final LinearLayout chatItemMapLl;

  private ItemChatMapBinding(@NonNull LinearLayout rootView, @NonNull MapView chatItemMap,
      @NonNull View chatItemMapBorder, @NonNull FrameLayout chatItemMapFl,
      @NonNull LinearLayout chatItemMapLl) {
    this.rootView = rootView;
    this.chatItemMap = chatItemMap;
    this.chatItemMapBorder = chatItemMapBorder;
    this.chatItemMapFl = chatItemMapFl;
    this.chatItemMapLl = chatItemMapLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching with false lets the parent supply layout parameters, and the
    // attach step below is done by hand; a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_chat_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMapBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first view
    // that was not found; a missing border, for example, leaves R.id.chat_item_map_border for the
    // message below.
    missingId: {
      id = R.id.chat_item_map;
      MapView chatItemMap = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMap == null) {
        break missingId;
      }

      id = R.id.chat_item_map_border;
      View chatItemMapBorder = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMapBorder == null) {
        break missingId;
      }

      id = R.id.chat_item_map_fl;
      FrameLayout chatItemMapFl = ViewBindings.findChildViewById(rootView, id);
      if (chatItemMapFl == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout chatItemMapLl = (LinearLayout) rootView;

      return new ItemChatMapBinding((LinearLayout) rootView, chatItemMap, chatItemMapBorder,
          chatItemMapFl, chatItemMapLl);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

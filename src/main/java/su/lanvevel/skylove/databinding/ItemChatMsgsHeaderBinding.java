/*
 * Binds the item_chat_msgs_header layout: a header text view, a nested LinearLayout with ID head,
 * and the root LinearLayout. Both inflate overloads pass the inflated root to bind. bind resolves
 * the two children by ID and throws on the first one that is absent; the binding keeps no other
 * state.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemChatMsgsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatItemStickyHeaderTxt;

  @NonNull
  public final LinearLayout head;

  /**
   * Same object as rootView, held under the root's own layout ID.
   */
  @NonNull
  public final LinearLayout rootLL;

  private ItemChatMsgsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatItemStickyHeaderTxt, @NonNull LinearLayout head,
      @NonNull LinearLayout rootLL) {
    this.rootView = rootView;
    this.chatItemStickyHeaderTxt = chatItemStickyHeaderTxt;
    this.head = head;
    this.rootLL = rootLL;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatMsgsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatMsgsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_chat_msgs_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatMsgsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // If the text view is missing, id still holds R.id.chat_item_stickyHeader_txt when the block
    // is left, and the head lookup is never tried.
    missingId: {
      id = R.id.chat_item_stickyHeader_txt;
      TextView chatItemStickyHeaderTxt = ViewBindings.findChildViewById(rootView, id);
      if (chatItemStickyHeaderTxt == null) {
        break missingId;
      }

      id = R.id.head;
      LinearLayout head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      LinearLayout rootLL = (LinearLayout) rootView;

      return new ItemChatMsgsHeaderBinding((LinearLayout) rootView, chatItemStickyHeaderTxt, head,
          rootLL);
    }
    // Converts the ID left in id into its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

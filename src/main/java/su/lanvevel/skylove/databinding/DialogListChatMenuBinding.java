/*
 * Wraps the dialog_list_chat_menu layout, rooted in a FrameLayout, in a typed holder for its
 * NonScrollListView. It looks up the same list id as the dialog_list holder, so the root type
 * decides which holder a view needs, not the id. bind casts the root to FrameLayout and throws
 * ClassCastException for any other root.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class DialogListChatMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NonScrollListView dialogListNonScroll;

  private DialogListChatMenuBinding(@NonNull FrameLayout rootView,
      @NonNull NonScrollListView dialogListNonScroll) {
    this.rootView = rootView;
    this.dialogListNonScroll = dialogListNonScroll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own. The single-argument overload passes a null parent, so
    // the root gets no parent layout parameters and stays detached until the caller adds it.
    View root = inflater.inflate(R.layout.dialog_list_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListChatMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      NonScrollListView dialogListNonScroll = ViewBindings.findChildViewById(rootView, R.id.dialog_list_non_scroll);
      if (dialogListNonScroll == null) {
        id = R.id.dialog_list_non_scroll;
        break missingId;
      }

      // The cast happens only after the list was found, so a missing list is reported before a
      // wrong root type.
      return new DialogListChatMenuBinding((FrameLayout) rootView, dialogListNonScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

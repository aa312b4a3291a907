/*
 * Wraps the dialog_list layout, rooted in a LinearLayout, in a typed holder for its one
 * NonScrollListView. Both inflate overloads inflate the layout and pass the view to bind, and
 * callers that already hold an inflated view call bind directly. Either way, bind checks that the
 * list is present before any holder exists, so a holder never carries a null list.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class DialogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NonScrollListView dialogListNonScroll;

  private DialogListBinding(@NonNull LinearLayout rootView,
      @NonNull NonScrollListView dialogListNonScroll) {
    this.rootView = rootView;
    this.dialogListNonScroll = dialogListNonScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout parameters.
    // Attaching happens on the next line, and a true flag with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      NonScrollListView dialogListNonScroll = ViewBindings.findChildViewById(rootView, R.id.dialog_list_non_scroll);
      if (dialogListNonScroll == null) {
        id = R.id.dialog_list_non_scroll;
        break missingId;
      }

      return new DialogListBinding((LinearLayout) rootView, dialogListNonScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

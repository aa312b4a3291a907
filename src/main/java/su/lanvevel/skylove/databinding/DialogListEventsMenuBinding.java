/*
 * Builds a typed holder for the dialog_list_events_menu layout, rooted in a ConstraintLayout,
 * exposing its RecyclerView. Inflation goes through bind, which finds the recycler below the root
 * and refuses to build a holder without it. The holder only stores the views and sets nothing on
 * the recycler.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogListEventsMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView dialogListRecycler;

  private DialogListEventsMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView dialogListRecycler) {
    this.rootView = rootView;
    this.dialogListRecycler = dialogListRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogListEventsMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogListEventsMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the parent must be non-null, since addView on the next line is
    // called on it unchecked.
    View root = inflater.inflate(R.layout.dialog_list_events_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogListEventsMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The lookup's generic result is cast to RecyclerView on assignment, so a view of another
      // type with this id fails with ClassCastException rather than yielding null.
      RecyclerView dialogListRecycler = ViewBindings.findChildViewById(rootView, R.id.dialog_list_recycler);
      if (dialogListRecycler == null) {
        id = R.id.dialog_list_recycler;
        break missingId;
      }

      return new DialogListEventsMenuBinding((ConstraintLayout) rootView, dialogListRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

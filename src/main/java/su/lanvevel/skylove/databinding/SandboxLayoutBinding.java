/*
 * Holds a typed reference to the one ShySharkView in the sandbox_layout layout, under a
 * ConstraintLayout top view. inflate loads the layout, adds it to parent only when asked, and
 * calls bind. bind either finds the view with id recycler_view and builds the binding, or throws a
 * NullPointerException that names that id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.sabujak.shyshark.ShySharkView;

import su.lanvevel.skylove.R;

public final class SandboxLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the library's ShySharkView, so the view with id recycler_view must be that class or a
   * subclass.
   */
  @NonNull
  public final ShySharkView recyclerView;

  private SandboxLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShySharkView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SandboxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SandboxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False leaves attaching to addView below, so bind receives the layout's ConstraintLayout
    // rather than parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.sandbox_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SandboxLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.recycler_view;
      // Searches only the children of rootView and their descendants, never rootView itself.
      ShySharkView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast runs after the lookup succeeds, so a top view that is not a ConstraintLayout
      // throws ClassCastException here.
      return new SandboxLayoutBinding((ConstraintLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

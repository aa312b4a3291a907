/*
 * Binds the activity_main_fragment layout to two fields: a FrameLayout found under
 * R.id.fragment_container and an included toolbar layout wrapped in its own
 * ToolbarSingleEventInfoBinding. The inflate overloads build the tree and pass its root to bind,
 * which looks up both ids in order and throws a NullPointerException naming the first one not
 * found.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivityMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * A nested binding, not a view; the included toolbar's own views are reached through it.
   */
  @NonNull
  public final ToolbarSingleEventInfoBinding topPanelToolbar;

  private ActivityMainFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer,
      @NonNull ToolbarSingleEventInfoBinding topPanelToolbar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.topPanelToolbar = topPanelToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that a given parent only supplies layout params; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // id is set before each lookup, so a break reports exactly the id that was not found.
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.topPanelToolbar;
      View topPanelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topPanelToolbar == null) {
        break missingId;
      }
      // Only the include's root is checked here; its inner views are resolved by the nested
      // binding's bind.
      ToolbarSingleEventInfoBinding binding_topPanelToolbar = ToolbarSingleEventInfoBinding.bind(topPanelToolbar);

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainFragmentBinding((ConstraintLayout) rootView, fragmentContainer,
          binding_topPanelToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

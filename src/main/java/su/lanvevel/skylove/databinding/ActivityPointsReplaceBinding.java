/*
 * Binds the activity_points_replace layout: a ConstraintLayout root that holds a FrameLayout
 * container and an included toolbar. Both inflate overloads funnel into bind. bind finds the two
 * views by ID and wraps the included view in its own ComponentToolbarBinding, which is exposed as
 * activityMainInclude.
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

public final class ActivityPointsReplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout activityMainFragmentContainer;

  /**
   * Holds the binding built from the included view, not the View itself.
   */
  @NonNull
  public final ComponentToolbarBinding activityMainInclude;

  private ActivityPointsReplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout activityMainFragmentContainer,
      @NonNull ComponentToolbarBinding activityMainInclude) {
    this.rootView = rootView;
    this.activityMainFragmentContainer = activityMainFragmentContainer;
    this.activityMainInclude = activityMainInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPointsReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPointsReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the inflated root. When attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_points_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPointsReplaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was missing, and
    // later lookups are skipped.
    missingId: {
      id = R.id.activity_main_fragment_container;
      FrameLayout activityMainFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityMainFragmentContainer == null) {
        break missingId;
      }

      id = R.id.activity_main_include;
      // Looked up as a plain View because its concrete type is left for the nested binding to
      // handle.
      View activityMainInclude = ViewBindings.findChildViewById(rootView, id);
      if (activityMainInclude == null) {
        break missingId;
      }
      // Runs only after the include's root was found, and wraps that root in its own binding
      // class.
      ComponentToolbarBinding binding_activityMainInclude = ComponentToolbarBinding.bind(activityMainInclude);

      return new ActivityPointsReplaceBinding((ConstraintLayout) rootView,
          activityMainFragmentContainer, binding_activityMainInclude);
    }
    // Converts the numeric ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

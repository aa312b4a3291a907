/*
 * Binds the activity_version_check layout, whose root is a FrameLayout and which exposes no child
 * views, only the root through getRoot. inflate creates the tree and bind wraps it without any id
 * lookups.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.lanvevel.skylove.R;

public final class ActivityVersionCheckBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ActivityVersionCheckBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVersionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_version_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVersionCheckBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, because casting null succeeds, and would
    // be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a FrameLayout.
    return new ActivityVersionCheckBinding((FrameLayout) rootView);
  }
}

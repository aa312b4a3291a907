/*
 * Wraps the progress-bar alert layout, whose ConstraintLayout root is the only view the binding
 * holds. inflate builds the view and hands it to bind, which only checks for null and casts.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import su.lanvevel.skylove.R;

public final class ComponentProgressBarAlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ComponentProgressBarAlertBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentProgressBarAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentProgressBarAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the optional addView below is the only attach step, and it
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.component_progress_bar_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentProgressBarAlertBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is reported by parameter
    // name instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new ComponentProgressBarAlertBinding((ConstraintLayout) rootView);
  }
}

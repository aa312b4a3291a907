/*
 * Holds typed references to the dialog_custom_progress_bar_only layout: a ProgressBar, its
 * ConstraintLayout background, and the root. inflate inflates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind looks up both ids in order and casts the root to
 * ConstraintLayout. If either id is absent, a NullPointerException naming it is thrown instead of
 * returning a binding.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogCustomProgressBarOnlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout progressBarBackground;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Private, so only bind creates instances, and only after both lookups succeed.
   */
  private DialogCustomProgressBarOnlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull ConstraintLayout progressBarBackground,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.progressBarBackground = progressBarBackground;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomProgressBarOnlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomProgressBarOnlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root rather than parent, which
    // bind needs. parent only supplies LayoutParams.
    View root = inflater.inflate(R.layout.dialog_custom_progress_bar_only, parent, false);
    // Precondition: parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomProgressBarOnlyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Checked after progress_bar, so when both views are absent the error names progress_bar.
      id = R.id.progress_bar_background;
      ConstraintLayout progressBarBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBarBackground == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. On success, root and
      // rootView hold the same object.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new DialogCustomProgressBarOnlyBinding((ConstraintLayout) rootView, progressBar,
          progressBarBackground, root);
    }
    // Reached only after a break, with id holding the id of the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

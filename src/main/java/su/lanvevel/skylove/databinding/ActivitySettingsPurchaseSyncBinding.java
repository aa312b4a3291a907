/*
 * Binds the activity_settings_purchase_sync layout, whose root is a ConstraintLayout rather than a
 * CoordinatorLayout. Besides an ImageView, a RecyclerView and two Guideline views, it holds a
 * nested ToolbarSettingsBinding built from the toolbar view. inflate leads to bind, which checks
 * five ids in order and binds the toolbar subtree as soon as it is found. It ends either in the
 * private constructor or in a NullPointerException naming the missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivitySettingsPurchaseSyncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the nested binding, not the toolbar View; callers reach the toolbar's children through
   * it.
   */
  @NonNull
  public final ToolbarSettingsBinding toolbar;

  @NonNull
  public final Guideline verticalGuidelineBottom;

  @NonNull
  public final Guideline verticalGuidelineTop;

  private ActivitySettingsPurchaseSyncBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull RecyclerView recycler,
      @NonNull ToolbarSettingsBinding toolbar, @NonNull Guideline verticalGuidelineBottom,
      @NonNull Guideline verticalGuidelineTop) {
    this.rootView = rootView;
    this.background = background;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.verticalGuidelineBottom = verticalGuidelineBottom;
    this.verticalGuidelineTop = verticalGuidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsPurchaseSyncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsPurchaseSyncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's ConstraintLayout root, which the
    // cast in bind needs; attaching to parent happens next, only when asked.
    View root = inflater.inflate(R.layout.activity_settings_purchase_sync, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsPurchaseSyncBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because its contents are bound by ToolbarSettingsBinding, not by
      // this class.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the two Guideline lookups, so anything ToolbarSettingsBinding.bind throws
      // surfaces before a missing guideline could be reported.
      ToolbarSettingsBinding binding_toolbar = ToolbarSettingsBinding.bind(toolbar);

      id = R.id.vertical_guideline_bottom;
      Guideline verticalGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_top;
      Guideline verticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineTop == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivitySettingsPurchaseSyncBinding((ConstraintLayout) rootView, background,
          recycler, binding_toolbar, verticalGuidelineBottom, verticalGuidelineTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

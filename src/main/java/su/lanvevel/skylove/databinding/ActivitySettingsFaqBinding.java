/*
 * Turns the activity_settings_faq layout into an object holding its root CoordinatorLayout and
 * three required child views. Both inflate overloads end in bind. bind looks up each view by id
 * and stops with an exception at the first one missing; otherwise it hands all views to the
 * private constructor. Every field is final and set once there, so a binding describes one
 * inflated view tree for its whole life.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivitySettingsFaqBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final NestedScrollView mainScroll;

  /**
   * Private, so bind is the only way to get an instance, and every field arrives already checked
   * as non-null.
   */
  private ActivitySettingsFaqBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull LinearLayout contentLinearLayout,
      @NonNull NestedScrollView mainScroll) {
    this.rootView = rootView;
    this.background = background;
    this.contentLinearLayout = contentLinearLayout;
    this.mainScroll = mainScroll;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, and the view is added by hand below;
    // parent still supplies layout params for the root. With attachToParent true, parent must not
    // be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsFaqBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.content_linear_layout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.main_scroll;
      NestedScrollView mainScroll = ViewBindings.findChildViewById(rootView, id);
      if (mainScroll == null) {
        break missingId;
      }

      return new ActivitySettingsFaqBinding((CoordinatorLayout) rootView, background,
          contentLinearLayout, mainScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

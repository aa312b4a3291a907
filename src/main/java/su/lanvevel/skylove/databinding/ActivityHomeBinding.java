/*
 * Wraps the home screen layout, whose root is itself a CustomScrollViewPager, so there are no
 * child lookups: bind casts the given view and uses it as both the root and homeContainer.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.CustomScrollViewPager;

import su.lanvevel.skylove.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final CustomScrollViewPager rootView;

  @NonNull
  public final CustomScrollViewPager homeContainer;

  private ActivityHomeBinding(@NonNull CustomScrollViewPager rootView,
      @NonNull CustomScrollViewPager homeContainer) {
    this.rootView = rootView;
    this.homeContainer = homeContainer;
  }

  @Override
  @NonNull
  public CustomScrollViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Unlike the group-chat binding, bind checks rootView explicitly and throws a
    // NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException; homeContainer and getRoot
    // return the same object.
    CustomScrollViewPager homeContainer = (CustomScrollViewPager) rootView;

    return new ActivityHomeBinding((CustomScrollViewPager) rootView, homeContainer);
  }
}

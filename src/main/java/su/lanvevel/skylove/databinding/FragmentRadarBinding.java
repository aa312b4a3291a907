/*
 * Binds the fragment_radar layout, whose root is itself the ViewPager exposed as radarViewpager.
 * bind therefore casts the root instead of searching its children, so rootView and radarViewpager
 * are the same object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import su.lanvevel.skylove.R;

public final class FragmentRadarBinding implements ViewBinding {
  @NonNull
  private final ViewPager rootView;

  @NonNull
  public final ViewPager radarViewpager;

  private FragmentRadarBinding(@NonNull ViewPager rootView, @NonNull ViewPager radarViewpager) {
    this.rootView = rootView;
    this.radarViewpager = radarViewpager;
  }

  @Override
  @NonNull
  public ViewPager getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_radar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRadarBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path, so a null root is the only failure
    // reported by message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    ViewPager radarViewpager = (ViewPager) rootView;

    return new FragmentRadarBinding((ViewPager) rootView, radarViewpager);
  }
}

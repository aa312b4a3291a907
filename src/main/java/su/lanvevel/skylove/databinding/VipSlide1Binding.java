/*
 * Binds the vip_slide_1 layout, whose IndicatedViewFlipper root is exposed both through getRoot
 * and through the viewflipper field, plus one ImageView found by id. bind searches for the image
 * first and only then casts the root. If the image is absent, it throws a NullPointerException
 * naming splash_imageview3.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.tools.IndicatedViewFlipper;

public final class VipSlide1Binding implements ViewBinding {
  @NonNull
  private final IndicatedViewFlipper rootView;

  @NonNull
  public final ImageView splashImageview3;

  /**
   * Same object as rootView; bind passes the cast root into both constructor slots.
   */
  @NonNull
  public final IndicatedViewFlipper viewflipper;

  private VipSlide1Binding(@NonNull IndicatedViewFlipper rootView,
      @NonNull ImageView splashImageview3, @NonNull IndicatedViewFlipper viewflipper) {
    this.rootView = rootView;
    this.splashImageview3 = splashImageview3;
    this.viewflipper = viewflipper;
  }

  @Override
  @NonNull
  public IndicatedViewFlipper getRoot() {
    return rootView;
  }

  @NonNull
  public static VipSlide1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipSlide1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if passed, only supplies layout params for the root; the add below is explicit
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_slide_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipSlide1Binding bind(@NonNull View rootView) {
    // The required view is looked up; id holds the one reported if it is missing.
    int id;
    missingId: {
      id = R.id.splash_imageview3;
      ImageView splashImageview3 = ViewBindings.findChildViewById(rootView, id);
      if (splashImageview3 == null) {
        break missingId;
      }

      // No lookup here: the root fills this role, so it is cast directly, and a root of another
      // type throws ClassCastException at this line.
      IndicatedViewFlipper viewflipper = (IndicatedViewFlipper) rootView;

      return new VipSlide1Binding((IndicatedViewFlipper) rootView, splashImageview3, viewflipper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

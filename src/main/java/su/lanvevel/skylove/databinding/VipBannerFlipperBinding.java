/*
 * Binds the vip_banner_flipper layout: a RelativeLayout root with one ViewFlipper found below it
 * by id in bind. The flipper is kept in a public final field beside the root that getRoot returns.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class VipBannerFlipperBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewFlipper vipFlipperEX;

  private VipBannerFlipperBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewFlipper vipFlipperEX) {
    this.rootView = rootView;
    this.vipFlipperEX = vipFlipperEX;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBannerFlipperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBannerFlipperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params; the add below happens only when attachToParent is
    // true, and it then needs parent to be non-null.
    View root = inflater.inflate(R.layout.vip_banner_flipper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBannerFlipperBinding bind(@NonNull View rootView) {
    // The required view is looked up; id holds the one reported if it is missing.
    int id;
    // A null lookup breaks out with id still set to vip_flipperEX, which the code after the block
    // reports by resource name.
    missingId: {
      id = R.id.vip_flipperEX;
      ViewFlipper vipFlipperEX = ViewBindings.findChildViewById(rootView, id);
      if (vipFlipperEX == null) {
        break missingId;
      }

      // Reached only when the flipper was found; the root must be a RelativeLayout for this cast
      // to succeed.
      return new VipBannerFlipperBinding((RelativeLayout) rootView, vipFlipperEX);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

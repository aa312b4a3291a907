/*
 * Binds the vip_banner layout. bind finds one ImageView, vipImageView, under a LinearLayout root
 * and wraps both, while the inflate methods first create the tree and may add it to a parent.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class VipBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vipImageView;

  private VipBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView vipImageView) {
    this.rootView = rootView;
    this.vipImageView = vipImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false here so that the optional add below is explicit; with attachToParent
    // true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBannerBinding bind(@NonNull View rootView) {
    // The required view is looked up; id holds the one reported if it is missing.
    int id;
    // If vipImageView is not found, the break skips construction, and the id is turned into a
    // resource name for the thrown message.
    missingId: {
      id = R.id.vipImageView;
      ImageView vipImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so inflating a layout with another root type fails here.
      return new VipBannerBinding((LinearLayout) rootView, vipImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

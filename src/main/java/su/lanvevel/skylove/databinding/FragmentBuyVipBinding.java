/*
 * Binds fragment_buy_vip: its FrameLayout root, plus one ListView found under buyVip_nslv. inflate
 * expands the layout and may attach it, then bind checks the single child and builds the instance.
 * If the child is missing, bind fails with a NullPointerException naming the id. The list is typed
 * as a plain ListView, so only ListView methods are reachable without a cast.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentBuyVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView buyVipNslv;

  /**
   * Same object as rootView; both come from casting the one root in bind.
   */
  @NonNull
  public final FrameLayout homeBlockUsersFl;

  private FragmentBuyVipBinding(@NonNull FrameLayout rootView, @NonNull ListView buyVipNslv,
      @NonNull FrameLayout homeBlockUsersFl) {
    this.rootView = rootView;
    this.buyVipNslv = buyVipNslv;
    this.homeBlockUsersFl = homeBlockUsersFl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_vip, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.buyVip_nslv;
      ListView buyVipNslv = ViewBindings.findChildViewById(rootView, id);
      if (buyVipNslv == null) {
        break missingId;
      }

      // The root is cast rather than looked up. It throws ClassCastException if the layout root is
      // not a FrameLayout, after buyVip_nslv has been found.
      FrameLayout homeBlockUsersFl = (FrameLayout) rootView;

      return new FragmentBuyVipBinding((FrameLayout) rootView, buyVipNslv, homeBlockUsersFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the vip_buy_tab layout, whose LinearLayout root is itself exposed as tabsLayoutVip
 * alongside a TextView and a plain View found by id. bind checks the two looked-up views in order
 * and throws a NullPointerException naming the first one missing; the root needs no check.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class VipBuyTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout tabsLayoutVip;

  @NonNull
  public final TextView tabsTextVip;

  @NonNull
  public final View verticalLineVip;

  private VipBuyTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabsLayoutVip,
      @NonNull TextView tabsTextVip, @NonNull View verticalLineVip) {
    this.rootView = rootView;
    this.tabsLayoutVip = tabsLayoutVip;
    this.tabsTextVip = tabsTextVip;
    this.verticalLineVip = verticalLineVip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipBuyTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipBuyTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for layout params; the explicit add happens when attachToParent is
    // true and needs a non-null parent.
    View root = inflater.inflate(R.layout.vip_buy_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipBuyTabBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    missingId: {
      // The root fills this role itself, so it is cast rather than searched for. A root that is
      // not a LinearLayout throws ClassCastException before any lookup runs.
      LinearLayout tabsLayoutVip = (LinearLayout) rootView;

      id = R.id.tabsText_vip;
      TextView tabsTextVip = ViewBindings.findChildViewById(rootView, id);
      if (tabsTextVip == null) {
        break missingId;
      }

      // verticalLine_vip is typed as a plain View, so any view class with this id is accepted.
      id = R.id.verticalLine_vip;
      View verticalLineVip = ViewBindings.findChildViewById(rootView, id);
      if (verticalLineVip == null) {
        break missingId;
      }

      return new VipBuyTabBinding((LinearLayout) rootView, tabsLayoutVip, tabsTextVip,
          verticalLineVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

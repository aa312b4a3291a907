/*
 * Wraps a single bottom-navigation tab button: an icon and its container. inflate builds the tree
 * from R.layout.component_bottom_navigation_tab_button and passes its root to bind. bind looks up
 * only the icon, because the tab container is the root itself. As a result, tabRoot and getRoot()
 * return the same object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ComponentBottomNavigationTabButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView tabIcon;

  /**
   * tabRoot always refers to the same ConstraintLayout that getRoot returns, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout tabRoot;

  private ComponentBottomNavigationTabButtonBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView tabIcon,
      @NonNull ConstraintLayout tabRoot) {
    this.rootView = rootView;
    this.tabIcon = tabIcon;
    this.tabRoot = tabRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomNavigationTabButtonBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The inflated root is detached and has no parent-derived layout parameters until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomNavigationTabButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_bottom_navigation_tab_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomNavigationTabButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tab_icon is the only id looked up. If it is absent, control goes straight to the exception
      // with id still holding R.id.tab_icon.
      id = R.id.tab_icon;
      AppCompatImageView tabIcon = ViewBindings.findChildViewById(rootView, id);
      if (tabIcon == null) {
        break missingId;
      }

      // The root view itself is the tab root.
      ConstraintLayout tabRoot = (ConstraintLayout) rootView;

      // tabRoot is passed twice, once as rootView and once as the tabRoot field, which is how both
      // references end up pointing at one view.
      return new ComponentBottomNavigationTabButtonBinding(tabRoot, tabIcon, tabRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the shared toolbar layout: an AppBarLayout root holding a Toolbar, a left
 * and a right image button and a title text. inflate creates the view and passes it to bind. bind
 * resolves the four children in a fixed order and stops at the first that is absent, so a returned
 * binding always has every field set.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;

public final class ComponentToolbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar commonToolbar;

  @NonNull
  public final AppCompatImageButton commonToolbarButtonLeft;

  @NonNull
  public final AppCompatImageButton commonToolbarButtonRight;

  @NonNull
  public final AppCompatTextView commonToolbarTitle;

  private ComponentToolbarBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar commonToolbar,
      @NonNull AppCompatImageButton commonToolbarButtonLeft,
      @NonNull AppCompatImageButton commonToolbarButtonRight,
      @NonNull AppCompatTextView commonToolbarTitle) {
    this.rootView = rootView;
    this.commonToolbar = commonToolbar;
    this.commonToolbarButtonLeft = commonToolbarButtonLeft;
    this.commonToolbarButtonRight = commonToolbarButtonRight;
    this.commonToolbarTitle = commonToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the parent only shapes layout params; attachment, if
    // asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.component_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentToolbarBinding bind(@NonNull View rootView) {
    int id;
    // id is stored before each lookup, and the checks run toolbar, left button, right button,
    // title, so the first missing one in that order is reported; if only the title is absent, id
    // is R.id.common_toolbar_title at the break.
    missingId: {
      id = R.id.common_toolbar;
      Toolbar commonToolbar = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbar == null) {
        break missingId;
      }

      id = R.id.common_toolbar_button_left;
      AppCompatImageButton commonToolbarButtonLeft = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarButtonLeft == null) {
        break missingId;
      }

      id = R.id.common_toolbar_button_right;
      AppCompatImageButton commonToolbarButtonRight = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarButtonRight == null) {
        break missingId;
      }

      id = R.id.common_toolbar_title;
      AppCompatTextView commonToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (commonToolbarTitle == null) {
        break missingId;
      }

      // The root is cast unchecked; a layout whose root is not an AppBarLayout throws
      // ClassCastException even after all four children are found.
      return new ComponentToolbarBinding((AppBarLayout) rootView, commonToolbar,
          commonToolbarButtonLeft, commonToolbarButtonRight, commonToolbarTitle);
    }
    // getResourceName gives the full name, for example su.lanvevel.skylove:id/common_toolbar, so
    // the exception text shows which id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the toolbar_points layout: an AppBarLayout root with a toolbar, a title and left and right
 * image buttons, all under points_toolbar ids. The inflate methods end in bind. bind checks the
 * four ids in order, throws a NullPointerException naming the first one missing, and otherwise
 * casts the root and builds the binding.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;

public final class ToolbarPointsBinding implements ViewBinding {
  /**
   * Root passed in by bind and returned unchanged by getRoot.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar pointsToolbar;

  @NonNull
  public final ImageButton pointsToolbarBtnLeft;

  @NonNull
  public final ImageButton pointsToolbarBtnRight;

  @NonNull
  public final TextView pointsToolbarTitle;

  /**
   * Private; bind calls it only after all four views were found.
   */
  private ToolbarPointsBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar pointsToolbar,
      @NonNull ImageButton pointsToolbarBtnLeft, @NonNull ImageButton pointsToolbarBtnRight,
      @NonNull TextView pointsToolbarTitle) {
    this.rootView = rootView;
    this.pointsToolbar = pointsToolbar;
    this.pointsToolbarBtnLeft = pointsToolbarBtnLeft;
    this.pointsToolbarBtnRight = pointsToolbarBtnRight;
    this.pointsToolbarTitle = pointsToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, once. attachToParent true therefore
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarPointsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // points_toolbar is checked first; the first null of the four leaves id set to that view's
      // id for the error.
      id = R.id.points_toolbar;
      Toolbar pointsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pointsToolbar == null) {
        break missingId;
      }

      id = R.id.points_toolbar_btn_left;
      ImageButton pointsToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (pointsToolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.points_toolbar_btn_right;
      ImageButton pointsToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (pointsToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.points_toolbar_title;
      TextView pointsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (pointsToolbarTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout's root is an AppBarLayout.
      return new ToolbarPointsBinding((AppBarLayout) rootView, pointsToolbar, pointsToolbarBtnLeft,
          pointsToolbarBtnRight, pointsToolbarTitle);
    }
    // The id from the failed lookup becomes its full resource name in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

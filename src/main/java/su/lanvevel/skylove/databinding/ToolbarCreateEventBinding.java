/*
 * Binds the toolbar_create_event layout by exposing its AppBarLayout root and four required child
 * views through final fields. The inflate overloads delegate to bind. bind looks the children up
 * in field order and throws a NullPointerException naming the first missing id, so a returned
 * binding never holds a null field.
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

public final class ToolbarCreateEventBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBtnLeft;

  @NonNull
  public final ImageButton toolbarBtnRight;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarCreateEventBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBtnLeft, @NonNull ImageButton toolbarBtnRight,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBtnLeft = toolbarBtnLeft;
    this.toolbarBtnRight = toolbarBtnRight;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds getRoot().
   */
  @NonNull
  public static ToolbarCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's own root. Attaching
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ToolbarCreateEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed check breaks out with id set to that view's id. For example, a tree without
    // toolbar_btn_right fails at the third check, after toolbar and toolbar_btn_left were found,
    // and toolbar_title is never looked up.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_left;
      ImageButton toolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_right;
      ImageButton toolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // The cast assumes an AppBarLayout root, which matches the return type of getRoot; any other
      // root type throws ClassCastException.
      return new ToolbarCreateEventBinding((AppBarLayout) rootView, toolbar, toolbarBtnLeft,
          toolbarBtnRight, toolbarTitle);
    }
    // Reached only after a break. The message carries the package:type/entry name of the missing
    // view's id, such as ...:id/toolbar_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

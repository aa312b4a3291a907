/*
 * Binds the single event info toolbar layout, an AppBarLayout root holding a toolbar, left and
 * right image buttons and an HtmlTextView title, to typed fields. Both inflate overloads inflate
 * R.layout.toolbar_single_event_info and pass the result to bind, which looks up each child by id.
 * A missing child makes bind throw instead of returning a partial binding.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ToolbarSingleEventInfoBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBtnLeft;

  @NonNull
  public final ImageButton toolbarBtnRight;

  /**
   * Typed as the project's HtmlTextView, so the view under R.id.toolbar_title must be of that
   * class.
   */
  @NonNull
  public final HtmlTextView toolbarTitle;

  private ToolbarSingleEventInfoBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBtnLeft, @NonNull ImageButton toolbarBtnRight,
      @NonNull HtmlTextView toolbarTitle) {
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

  @NonNull
  public static ToolbarSingleEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSingleEventInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always, then adding below, lets the parent provide layout params without being
    // attached twice. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.toolbar_single_event_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSingleEventInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Four lookups in fixed order: toolbar, left button, right button, title. If the right button
    // is absent, the toolbar and left button found earlier are discarded and the message names
    // R.id.toolbar_btn_right.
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
      // The generic result is cast on assignment, so a view with this id that is not an
      // HtmlTextView throws ClassCastException rather than reaching the null check.
      HtmlTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarSingleEventInfoBinding((AppBarLayout) rootView, toolbar, toolbarBtnLeft,
          toolbarBtnRight, toolbarTitle);
    }
    // Maps the failing id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

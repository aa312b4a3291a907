/*
 * Wraps the settings toolbar layout, whose root is an AppBarLayout, and gives typed access to its
 * toolbar, left and right image buttons and title text. Callers either inflate the layout through
 * an inflate overload or pass an already inflated root to bind. Both paths end in bind, which
 * finds every child by id before an instance is built. So an instance exists only when all four
 * views were found, and its fields are never null.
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

public final class ToolbarSettingsBinding implements ViewBinding {
  /**
   * The AppBarLayout passed to bind, kept only so getRoot can return it.
   */
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final Toolbar settingsToolbar;

  @NonNull
  public final ImageButton settingsToolbarBtnLeft;

  @NonNull
  public final ImageButton settingsToolbarBtnRight;

  @NonNull
  public final TextView settingsToolbarTitle;

  private ToolbarSettingsBinding(@NonNull AppBarLayout rootView, @NonNull Toolbar settingsToolbar,
      @NonNull ImageButton settingsToolbarBtnLeft, @NonNull ImageButton settingsToolbarBtnRight,
      @NonNull TextView settingsToolbarTitle) {
    this.rootView = rootView;
    this.settingsToolbar = settingsToolbar;
    this.settingsToolbarBtnLeft = settingsToolbarBtnLeft;
    this.settingsToolbarBtnRight = settingsToolbarBtnRight;
    this.settingsToolbarTitle = settingsToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here: the parent only supplies layout params, and the view is added
    // by hand below when asked. If attachToParent is true, parent must be non-null or addView
    // fails.
    View root = inflater.inflate(R.layout.toolbar_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSettingsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if the left button is
    // absent, the block is left with id still holding R.id.settings_toolbar_btn_left, and the
    // toolbar already found is dropped.
    missingId: {
      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_btn_left;
      ImageButton settingsToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_btn_right;
      ImageButton settingsToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.settings_toolbar_title;
      TextView settingsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbarTitle == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root that lacks a child reports the
      // missing id before any ClassCastException from a non-AppBarLayout root.
      return new ToolbarSettingsBinding((AppBarLayout) rootView, settingsToolbar,
          settingsToolbarBtnLeft, settingsToolbarBtnRight, settingsToolbarTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

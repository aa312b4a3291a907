/*
 * Binds the FAQ variant of the settings toolbar, an AppBarLayout root holding a toolbar, two image
 * buttons and a title, to typed fields. It looks up the same four ids as ToolbarSettingsBinding
 * but inflates R.layout.toolbar_settings_faq. Both inflate overloads delegate to bind, so every
 * path fails in the same way when a view is missing. A returned binding always holds all four
 * views.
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

public final class ToolbarSettingsFaqBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy; getRoot hands it out typed as AppBarLayout.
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

  private ToolbarSettingsFaqBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar settingsToolbar, @NonNull ImageButton settingsToolbarBtnLeft,
      @NonNull ImageButton settingsToolbarBtnRight, @NonNull TextView settingsToolbarTitle) {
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
  public static ToolbarSettingsFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with a null parent, which leaves the root without parent
    // layout params until someone adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSettingsFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent, when given, only shapes layout
    // params. Attaching is done explicitly afterwards, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toolbar_settings_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSettingsFaqBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this labelled block by break is the only route to the exception below. Returning
    // from inside it is the success path, reached only after every lookup finds its view.
    missingId: {
      id = R.id.settings_toolbar;
      Toolbar settingsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (settingsToolbar == null) {
        // A missing toolbar stops at once, and id still holds R.id.settings_toolbar for the
        // message.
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

      // The root must be an AppBarLayout or this cast throws, even though every child was found.
      return new ToolbarSettingsFaqBinding((AppBarLayout) rootView, settingsToolbar,
          settingsToolbarBtnLeft, settingsToolbarBtnRight, settingsToolbarTitle);
    }
    // Uses the last id tried, which is exactly the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_settings_for_investors layout: a CoordinatorLayout root holding an ImageView,
 * a Button and a FrameLayout, each required. Either inflate overload produces the root and passes
 * it to bind. bind finds the three views by id in order and builds the binding, or throws
 * NullPointerException naming the first id it could not find. Nothing is cached; each call to
 * inflate or bind makes a new binding.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivitySettingsForInvestorsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button settingsBtnContact;

  @NonNull
  public final FrameLayout settingsFrameLayoutContact;

  private ActivitySettingsForInvestorsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull Button settingsBtnContact,
      @NonNull FrameLayout settingsFrameLayoutContact) {
    this.rootView = rootView;
    this.background = background;
    this.settingsBtnContact = settingsBtnContact;
    this.settingsFrameLayoutContact = settingsFrameLayoutContact;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsForInvestorsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsForInvestorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching is left to the addView call below, so bind
    // always receives the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.activity_settings_for_investors, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsForInvestorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.settings_btn_contact;
      Button settingsBtnContact = ViewBindings.findChildViewById(rootView, id);
      if (settingsBtnContact == null) {
        break missingId;
      }

      id = R.id.settings_frame_layout_contact;
      FrameLayout settingsFrameLayoutContact = ViewBindings.findChildViewById(rootView, id);
      if (settingsFrameLayoutContact == null) {
        break missingId;
      }

      // The cast requires the root to be a CoordinatorLayout; any other root class throws
      // ClassCastException here.
      return new ActivitySettingsForInvestorsBinding((CoordinatorLayout) rootView, background,
          settingsBtnContact, settingsFrameLayoutContact);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

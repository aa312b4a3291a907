/*
 * Binds the auto-dating settings screen: it inflates activity_settings_auto_dating and looks up
 * six child views by id. The inflate overloads hand the new root to bind, and bind builds the
 * object only when every lookup succeeds; otherwise it throws with the name of the first missing
 * id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class ActivitySettingsAutoDatingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SwitchCompat autoDatingSwitch;

  @NonNull
  public final LinearLayout autoDatingSwitchItemContainer;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final NonScrollListView settingsAutoDatingActions;

  @NonNull
  public final TextView settingsSwitchItemTitle;

  /**
   * Called only by bind with views already found, so every field is non-null and fixed for the
   * life of the binding.
   */
  private ActivitySettingsAutoDatingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SwitchCompat autoDatingSwitch,
      @NonNull LinearLayout autoDatingSwitchItemContainer, @NonNull ImageView background,
      @NonNull Button okBtn, @NonNull NonScrollListView settingsAutoDatingActions,
      @NonNull TextView settingsSwitchItemTitle) {
    this.rootView = rootView;
    this.autoDatingSwitch = autoDatingSwitch;
    this.autoDatingSwitchItemContainer = autoDatingSwitchItemContainer;
    this.background = background;
    this.okBtn = okBtn;
    this.settingsAutoDatingActions = settingsAutoDatingActions;
    this.settingsSwitchItemTitle = settingsSwitchItemTitle;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsAutoDatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsAutoDatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so that root is the layout's own root; the optional attach
    // happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings_auto_dating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsAutoDatingBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the error after the block can name the one that failed.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing, only the first one in this
      // sequence is reported.
      id = R.id.auto_dating_switch;
      SwitchCompat autoDatingSwitch = ViewBindings.findChildViewById(rootView, id);
      if (autoDatingSwitch == null) {
        break missingId;
      }

      id = R.id.auto_dating_switch_item_container;
      LinearLayout autoDatingSwitchItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (autoDatingSwitchItemContainer == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.settings_auto_dating_actions;
      // NonScrollListView is checked by class on assignment; a plain list view under this id would
      // fail with ClassCastException, not the missing-view error.
      NonScrollListView settingsAutoDatingActions = ViewBindings.findChildViewById(rootView, id);
      if (settingsAutoDatingActions == null) {
        break missingId;
      }

      id = R.id.settings_switch_item_title;
      TextView settingsSwitchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchItemTitle == null) {
        break missingId;
      }

      // Casts the root, so the layout must have a CoordinatorLayout at its top.
      return new ActivitySettingsAutoDatingBinding((CoordinatorLayout) rootView, autoDatingSwitch,
          autoDatingSwitchItemContainer, background, okBtn, settingsAutoDatingActions,
          settingsSwitchItemTitle);
    }
    // Reached only by breaking out of the block; the message carries the full resource name of the
    // missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

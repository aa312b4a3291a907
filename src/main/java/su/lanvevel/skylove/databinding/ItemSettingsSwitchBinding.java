/*
 * Binds the item_settings_switch layout: a LinearLayout row holding a SwitchCompat and a title
 * TextView. inflate creates the row, and bind finds the switch and then the title by id, building
 * the holder only when both exist. Its ids, types and steps match
 * ItemSettingsChatConfidentialitySwitchBinding, so a change to either row's ids has to be made in
 * that row's layout and binding together.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemSettingsSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat settingsSwitchItemSwitch;

  @NonNull
  public final TextView settingsSwitchItemTitle;

  private ItemSettingsSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat settingsSwitchItemSwitch, @NonNull TextView settingsSwitchItemTitle) {
    this.rootView = rootView;
    this.settingsSwitchItemSwitch = settingsSwitchItemSwitch;
    this.settingsSwitchItemTitle = settingsSwitchItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument here only shapes layout params. A caller passing attachToParent true
    // must also pass a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_settings_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsSwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Example: a row missing only settings_switch_item_title finds the switch, then breaks with id
    // set to the title's id, and the message names the title.
    missingId: {
      id = R.id.settings_switch_item_switch;
      SwitchCompat settingsSwitchItemSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchItemSwitch == null) {
        break missingId;
      }

      id = R.id.settings_switch_item_title;
      TextView settingsSwitchItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsSwitchItemTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other type passes both lookups and then fails this
      // cast with ClassCastException.
      return new ItemSettingsSwitchBinding((LinearLayout) rootView, settingsSwitchItemSwitch,
          settingsSwitchItemTitle);
    }
    // id is always assigned here, because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

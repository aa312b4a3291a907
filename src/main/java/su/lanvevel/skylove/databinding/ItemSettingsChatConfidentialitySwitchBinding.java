/*
 * Binds the item_settings_chat_confidentiality_switch layout: a LinearLayout row with a
 * SwitchCompat and its title TextView. inflate creates the row, and bind looks up the switch first
 * and the title second, throwing with the resource name of the first one missing. It uses the same
 * ids, field types and lookup steps as ItemSettingsSwitchBinding but inflates a different layout.
 * Each layout must therefore keep settings_switch_item_switch and settings_switch_item_title for
 * its own binding to work.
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

public final class ItemSettingsChatConfidentialitySwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat settingsSwitchItemSwitch;

  @NonNull
  public final TextView settingsSwitchItemTitle;

  private ItemSettingsChatConfidentialitySwitchBinding(@NonNull LinearLayout rootView,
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
  public static ItemSettingsChatConfidentialitySwitchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsChatConfidentialitySwitchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the row's XML width and height become real layout params
    // without attaching twice. A null parent is allowed only when attachToParent is false, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.item_settings_chat_confidentiality_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsChatConfidentialitySwitchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both views are missing, the message names only the switch id, because the first break
    // ends the search.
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

      // The LinearLayout cast comes last, after both lookups pass, so a wrong root type fails with
      // ClassCastException rather than the missing-view message.
      return new ItemSettingsChatConfidentialitySwitchBinding((LinearLayout) rootView,
          settingsSwitchItemSwitch, settingsSwitchItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the main settings screen: it inflates activity_settings and resolves ten child views,
 * mostly NonScrollListView sections plus the logo, background and text fields. As in the other
 * bindings, the inflate overloads create the root without attaching it, optionally add it to a
 * parent, and pass it to bind. bind looks up each id in declaration order and either returns a
 * fully populated binding or throws for the first id that is missing.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

/**
 * Instances come only from bind, so holding a binding means all ten views were found under one
 * root.
 */
public final class ActivitySettingsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final TextView dateAllRightsReserved;

  /**
   * Looked up like every other field, so this section must exist in the layout, even though the
   * field name suggests it is only for development, or bind throws.
   */
  @NonNull
  public final NonScrollListView developerPreferences;

  @NonNull
  public final NonScrollListView settingsActionsAccount;

  @NonNull
  public final NonScrollListView settingsActionsHelp;

  @NonNull
  public final NonScrollListView settingsActionsLogout;

  @NonNull
  public final NonScrollListView settingsActionsPoints;

  @NonNull
  public final ImageView settingsLogo;

  @NonNull
  public final NonScrollListView settingsUserLists;

  @NonNull
  public final TextView settingsVersion;

  /**
   * Stores the views found by bind; the fields are final, so a binding always refers to one
   * inflated hierarchy.
   */
  private ActivitySettingsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView background,
      @NonNull TextView dateAllRightsReserved, @NonNull NonScrollListView developerPreferences,
      @NonNull NonScrollListView settingsActionsAccount,
      @NonNull NonScrollListView settingsActionsHelp,
      @NonNull NonScrollListView settingsActionsLogout,
      @NonNull NonScrollListView settingsActionsPoints, @NonNull ImageView settingsLogo,
      @NonNull NonScrollListView settingsUserLists, @NonNull TextView settingsVersion) {
    this.rootView = rootView;
    this.background = background;
    this.dateAllRightsReserved = dateAllRightsReserved;
    this.developerPreferences = developerPreferences;
    this.settingsActionsAccount = settingsActionsAccount;
    this.settingsActionsHelp = settingsActionsHelp;
    this.settingsActionsLogout = settingsActionsLogout;
    this.settingsActionsPoints = settingsActionsPoints;
    this.settingsLogo = settingsLogo;
    this.settingsUserLists = settingsUserLists;
    this.settingsVersion = settingsVersion;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout root; calling addView on
    // parent afterwards needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it names the failing view when control leaves the labelled
    // block.
    int id;
    missingId: {
      // The id name background also appears in the other settings bindings; each lookup searches
      // only beneath the rootView given here, so the ids do not clash.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.date_all_rights_reserved;
      TextView dateAllRightsReserved = ViewBindings.findChildViewById(rootView, id);
      if (dateAllRightsReserved == null) {
        break missingId;
      }

      id = R.id.developer_preferences;
      // The assignment casts to NonScrollListView; an incompatible view class under this id throws
      // ClassCastException instead of the missing-view exception.
      NonScrollListView developerPreferences = ViewBindings.findChildViewById(rootView, id);
      if (developerPreferences == null) {
        break missingId;
      }

      id = R.id.settings_actions_account;
      NonScrollListView settingsActionsAccount = ViewBindings.findChildViewById(rootView, id);
      if (settingsActionsAccount == null) {
        break missingId;
      }

      id = R.id.settings_actions_help;
      NonScrollListView settingsActionsHelp = ViewBindings.findChildViewById(rootView, id);
      if (settingsActionsHelp == null) {
        break missingId;
      }

      id = R.id.settings_actions_logout;
      NonScrollListView settingsActionsLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsActionsLogout == null) {
        break missingId;
      }

      id = R.id.settings_actions_points;
      NonScrollListView settingsActionsPoints = ViewBindings.findChildViewById(rootView, id);
      if (settingsActionsPoints == null) {
        break missingId;
      }

      id = R.id.settings_logo;
      ImageView settingsLogo = ViewBindings.findChildViewById(rootView, id);
      if (settingsLogo == null) {
        break missingId;
      }

      id = R.id.settings_user_lists;
      NonScrollListView settingsUserLists = ViewBindings.findChildViewById(rootView, id);
      if (settingsUserLists == null) {
        break missingId;
      }

      id = R.id.settings_version;
      TextView settingsVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsVersion == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout, which fails with ClassCastException if the layout's
      // top-level view has another type.
      return new ActivitySettingsBinding((CoordinatorLayout) rootView, background,
          dateAllRightsReserved, developerPreferences, settingsActionsAccount,
          settingsActionsHelp, settingsActionsLogout, settingsActionsPoints, settingsLogo,
          settingsUserLists, settingsVersion);
    }
    // Converts the failing id to its package:id/entry name so the NullPointerException message
    // points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

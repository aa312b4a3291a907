/*
 * Binds the activity_settings_notifications layout to typed references: the CoordinatorLayout root
 * plus an ImageView, a Button and a NonScrollListView. inflate creates the view tree without
 * attaching it, adds it to parent only on request, then calls bind. bind resolves the three ids
 * one after another and either returns a new binding or throws with the resource name of the first
 * missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class ActivitySettingsNotificationsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final NonScrollListView settingsNotificationsActions;

  private ActivitySettingsNotificationsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull Button okBtn,
      @NonNull NonScrollListView settingsNotificationsActions) {
    this.rootView = rootView;
    this.background = background;
    this.okBtn = okBtn;
    this.settingsNotificationsActions = settingsNotificationsActions;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind gets the layout root itself; if attachToParent is true with a
    // null parent, the addView line throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_settings_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsNotificationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: with background and ok_btn both absent, the block is
      // left at the first check and the message names background.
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

      id = R.id.settings_notifications_actions;
      NonScrollListView settingsNotificationsActions = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationsActions == null) {
        break missingId;
      }

      return new ActivitySettingsNotificationsBinding((CoordinatorLayout) rootView, background,
          okBtn, settingsNotificationsActions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

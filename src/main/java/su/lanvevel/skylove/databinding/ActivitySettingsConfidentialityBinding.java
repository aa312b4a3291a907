/*
 * Binds the confidentiality settings screen: it inflates activity_settings_confidentiality and
 * looks up seven child views, three of them NonScrollListView sections. The inflate overloads
 * delegate to bind, which either returns a binding with every field set or throws, naming the
 * first id it could not find.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class ActivitySettingsConfidentialityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Declared as plain View, so any view class under this id is accepted; only its absence makes
   * bind fail.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final Button okBtn;

  /**
   * A Space above the OK button; it is a required lookup like every other field.
   */
  @NonNull
  public final Space okBtnSpaceTop;

  @NonNull
  public final NonScrollListView settingsConfidentialityActionsChat;

  @NonNull
  public final NonScrollListView settingsConfidentialityActionsProfile;

  @NonNull
  public final NonScrollListView settingsConfidentialityActionsVip;

  /**
   * Receives the views from bind in field order; all arguments are non-null because bind returns
   * before this call if any lookup fails.
   */
  private ActivitySettingsConfidentialityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView background, @NonNull View bottomDivider, @NonNull Button okBtn,
      @NonNull Space okBtnSpaceTop,
      @NonNull NonScrollListView settingsConfidentialityActionsChat,
      @NonNull NonScrollListView settingsConfidentialityActionsProfile,
      @NonNull NonScrollListView settingsConfidentialityActionsVip) {
    this.rootView = rootView;
    this.background = background;
    this.bottomDivider = bottomDivider;
    this.okBtn = okBtn;
    this.okBtnSpaceTop = okBtnSpaceTop;
    this.settingsConfidentialityActionsChat = settingsConfidentialityActionsChat;
    this.settingsConfidentialityActionsProfile = settingsConfidentialityActionsProfile;
    this.settingsConfidentialityActionsVip = settingsConfidentialityActionsVip;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingsConfidentialityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller is responsible for attaching the root, typically
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingsConfidentialityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so the value it returns is the layout root; the attach
    // below runs only with a non-null parent.
    View root = inflater.inflate(R.layout.activity_settings_confidentiality, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingsConfidentialityBinding bind(@NonNull View rootView) {
    // Tracks the current lookup's id for the error message after the labelled block.
    int id;
    missingId: {
      // Ids are checked in this fixed order, and the exception reports only the first missing one,
      // so a layout missing several views needs several runs to reveal them all.
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottom_divider;
      // No cast can fail for this lookup because the target type is View.
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.ok_btn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.ok_btn_space_top;
      Space okBtnSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (okBtnSpaceTop == null) {
        break missingId;
      }

      id = R.id.settings_confidentiality_actions_chat;
      NonScrollListView settingsConfidentialityActionsChat = ViewBindings.findChildViewById(rootView, id);
      if (settingsConfidentialityActionsChat == null) {
        break missingId;
      }

      id = R.id.settings_confidentiality_actions_profile;
      NonScrollListView settingsConfidentialityActionsProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingsConfidentialityActionsProfile == null) {
        break missingId;
      }

      id = R.id.settings_confidentiality_actions_vip;
      NonScrollListView settingsConfidentialityActionsVip = ViewBindings.findChildViewById(rootView, id);
      if (settingsConfidentialityActionsVip == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout or this cast throws ClassCastException.
      return new ActivitySettingsConfidentialityBinding((CoordinatorLayout) rootView, background,
          bottomDivider, okBtn, okBtnSpaceTop, settingsConfidentialityActionsChat,
          settingsConfidentialityActionsProfile, settingsConfidentialityActionsVip);
    }
    // Only reached by a break; the id is turned into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the toolbar_create_group_chat layout: an AppBarLayout root with a toolbar, a title and
 * left and right image buttons beneath it. The inflate methods build the tree and pass it to bind.
 * bind looks up the four ids in order and throws a NullPointerException naming the first one
 * missing; otherwise it casts the root and builds the binding.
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

public final class ToolbarCreateGroupChatBinding implements ViewBinding {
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

  /**
   * Private; bind is its only caller and passes views it has already checked against null.
   */
  private ToolbarCreateGroupChatBinding(@NonNull AppBarLayout rootView,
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
  public static ToolbarCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCreateGroupChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. addView does the attaching, so it happens once, and a null
    // parent with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.toolbar_create_group_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCreateGroupChatBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // settings_toolbar is looked up first, so when several ids are missing the error names
      // whichever comes earliest in this order.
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

      // The cast requires the root to be an AppBarLayout; any other root type throws
      // ClassCastException here, after all four lookups succeed.
      return new ToolbarCreateGroupChatBinding((AppBarLayout) rootView, settingsToolbar,
          settingsToolbarBtnLeft, settingsToolbarBtnRight, settingsToolbarTitle);
    }
    // The id left by the failed lookup is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the item_chat_call layout: duration and type labels, a time label, an icon
 * and the ConstraintLayout root. inflate builds the tree and hands the root to bind, which
 * resolves the four children by ID in a fixed order and returns the binding, or throws a
 * NullPointerException whose message names the first missing ID.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemChatCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView callDuration;

  @NonNull
  public final AppCompatTextView callType;

  @NonNull
  public final TextView chatItemTextTime;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Same object as rootView and getRoot; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  private ItemChatCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView callDuration, @NonNull AppCompatTextView callType,
      @NonNull TextView chatItemTextTime, @NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.callDuration = callDuration;
    this.callType = callType;
    this.chatItemTextTime = chatItemTextTime;
    this.icon = icon;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only shapes layout params. When attachToParent is true,
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.item_chat_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatCallBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks out with id still holding its own ID, so if call_type and icon are both
    // absent the message names call_type, the earlier lookup.
    missingId: {
      id = R.id.call_duration;
      AppCompatTextView callDuration = ViewBindings.findChildViewById(rootView, id);
      if (callDuration == null) {
        break missingId;
      }

      id = R.id.call_type;
      AppCompatTextView callType = ViewBindings.findChildViewById(rootView, id);
      if (callType == null) {
        break missingId;
      }

      id = R.id.chat_item_textTime;
      TextView chatItemTextTime = ViewBindings.findChildViewById(rootView, id);
      if (chatItemTextTime == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a root that is not a ConstraintLayout
      // throws ClassCastException rather than the missing-view error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new ItemChatCallBinding((ConstraintLayout) rootView, callDuration, callType,
          chatItemTextTime, icon, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

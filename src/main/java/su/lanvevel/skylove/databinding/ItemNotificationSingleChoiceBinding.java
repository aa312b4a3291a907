/*
 * Binds item_notification_single_choice, whose whole tree is one CheckedTextView. bind skips any
 * search and exposes the root itself twice, as getRoot() and as text1.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.lanvevel.skylove.R;

public final class ItemNotificationSingleChoiceBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView text1;

  private ItemNotificationSingleChoiceBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView text1) {
    this.rootView = rootView;
    // text1 is the root itself, so checking or unchecking either of them changes the same view.
    this.text1 = text1;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationSingleChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationSingleChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only when asked; a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_notification_single_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationSingleChoiceBinding bind(@NonNull View rootView) {
    // With nothing to look up, this check is the only guard against a null view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CheckedTextView makes this cast throw ClassCastException.
    CheckedTextView text1 = (CheckedTextView) rootView;

    return new ItemNotificationSingleChoiceBinding((CheckedTextView) rootView, text1);
  }
}

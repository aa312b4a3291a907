/*
 * Wraps a FrameLayout-rooted dialog layout and its five child views in typed final fields. The
 * layout is either inflated by an inflate overload or supplied to bind. bind looks up each child
 * by id and builds the binding only when all five are present; otherwise it throws, naming the
 * first missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogGooglePlayRulesBinding implements ViewBinding {
  /**
   * getRoot exposes this view with its FrameLayout type, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView title;

  private DialogGooglePlayRulesBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView message, @NonNull AppCompatButton positiveButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.icon = icon;
    this.message = message;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGooglePlayRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the returned root stays detached and lacks container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGooglePlayRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root. If attachToParent is true and parent
    // is null, addView throws.
    View root = inflater.inflate(R.layout.dialog_google_play_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGooglePlayRulesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btn_close_cross, icon, message, positive_button, title. The first
    // null breaks out with id still naming that view, so later views are not checked.
    missingId: {
      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new DialogGooglePlayRulesBinding((FrameLayout) rootView, btnCloseCross, icon, message,
          positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

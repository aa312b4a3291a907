/*
 * Wraps the dialog_request_verification layout, rooted in a FrameLayout, in a typed holder for
 * five AppCompat widgets: a close image, an icon, a message text, a positive button and a title.
 * Inflation ends in bind, which resolves the five ids below the root in field order and throws on
 * the first one missing. Callers can therefore use every field without null checks.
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

public final class DialogRequestVerificationBinding implements ViewBinding {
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

  private DialogRequestVerificationBinding(@NonNull FrameLayout rootView,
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
  public static DialogRequestVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_request_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestVerificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup's result is cast to its AppCompat class, so a found view that is neither that
      // class nor a subclass throws ClassCastException.
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, R.id.btn_close_cross);
      if (btnCloseCross == null) {
        id = R.id.btn_close_cross;
        break missingId;
      }

      // The ids icon, message and title are short and general. If the tree holds more than one
      // view with one of them, the lookup returns the first one the view-tree search meets.
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }

      AppCompatTextView message = ViewBindings.findChildViewById(rootView, R.id.message);
      if (message == null) {
        id = R.id.message;
        break missingId;
      }

      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, R.id.positive_button);
      if (positiveButton == null) {
        id = R.id.positive_button;
        break missingId;
      }

      AppCompatTextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }

      // The root is cast to FrameLayout only after all five lookups succeed, and any other root
      // type throws ClassCastException here.
      return new DialogRequestVerificationBinding((FrameLayout) rootView, btnCloseCross, icon,
          message, positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Ties the fragment_verification_hint layout to typed fields for its button, icon, message, title
 * and an inner ConstraintLayout. The inflate overloads inflate the layout and pass its root to
 * bind. bind can also be applied directly to a view from this layout. bind looks up the five
 * children in order, throws on the first one absent, and otherwise returns an immutable holder
 * whose getRoot is the root itself.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentVerificationHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView message;

  /**
   * Found among the root's descendants, so it is a separate ConstraintLayout from the one getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout shadowProvider;

  @NonNull
  public final AppCompatTextView title;

  private FragmentVerificationHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPositive, @NonNull AppCompatImageView icon,
      @NonNull AppCompatTextView message, @NonNull ConstraintLayout shadowProvider,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.icon = icon;
    this.message = message;
    this.shadowProvider = shadowProvider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationHintBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the caller adds it
    // to a container with fitting params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; attaching happens after inflation and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_verification_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationHintBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its id before searching, so breaking out leaves the missing view's id in
    // id; the first absent view in this order is reported.
    missingId: {
      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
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

      id = R.id.shadow_provider;
      ConstraintLayout shadowProvider = ViewBindings.findChildViewById(rootView, id);
      if (shadowProvider == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException for any other root
      // type.
      return new FragmentVerificationHintBinding((ConstraintLayout) rootView, buttonPositive, icon,
          message, shadowProvider, title);
    }
    // getResourceName converts the numeric id into its full resource name so the exception names
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

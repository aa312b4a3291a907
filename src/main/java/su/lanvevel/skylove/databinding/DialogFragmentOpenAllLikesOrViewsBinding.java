/*
 * Holds typed references to the eight views of the dialog_fragment_open_all_likes_or_views layout:
 * btnCloseCross and imageView, the inner container dialogContainer, title and subtitle text, and
 * the controls blueButton, buttonLater and yellowButton. Both inflate overloads build the layout
 * and pass its root to bind, and bind can also be called on a view that already holds the layout.
 * Each field is filled only after bind has found every view, so none is null, and getRoot returns
 * the view that bind was given.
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

public final class DialogFragmentOpenAllLikesOrViewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatTextView, unlike buttonLater and yellowButton, so only TextView methods are
   * available on it without a cast.
   */
  @NonNull
  public final AppCompatTextView blueButton;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonLater;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatButton yellowButton;

  /**
   * Reachable only through bind, after all eight lookups have succeeded.
   */
  private DialogFragmentOpenAllLikesOrViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView blueButton, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonLater, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatButton yellowButton) {
    this.rootView = rootView;
    this.blueButton = blueButton;
    this.btnCloseCross = btnCloseCross;
    this.buttonLater = buttonLater;
    this.dialogContainer = dialogContainer;
    this.imageView = imageView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.yellowButton = yellowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOpenAllLikesOrViewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root's layout_
    // attributes have no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOpenAllLikesOrViewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater builds layout params for the root from it, but
    // attaching is done separately below. attachToParent true with a null parent fails at addView
    // with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_open_all_likes_or_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOpenAllLikesOrViewsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // The order of the checks decides which ID is reported: if both blue_button and yellow_button
    // are missing, id is R.id.blue_button when the block breaks, because blue_button is checked
    // first.
    missingId: {
      id = R.id.blue_button;
      AppCompatTextView blueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_later;
      AppCompatButton buttonLater = ViewBindings.findChildViewById(rootView, id);
      if (buttonLater == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.yellow_button;
      AppCompatButton yellowButton = ViewBindings.findChildViewById(rootView, id);
      if (yellowButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a ConstraintLayout,
      // even when every child was found.
      return new DialogFragmentOpenAllLikesOrViewsBinding((ConstraintLayout) rootView, blueButton,
          btnCloseCross, buttonLater, dialogContainer, imageView, textSubtitle, textTitle,
          yellowButton);
    }
    // getResourceName gives the full package:type/name of the ID whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

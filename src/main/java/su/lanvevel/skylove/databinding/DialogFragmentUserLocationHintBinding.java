/*
 * Binds the user-location-hint dialog layout to ten typed child references, among them three
 * action views, a close icon, an avatar image, two containers and text views. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child in a fixed
 * order. It builds the binding only when all ten are present, and otherwise throws, naming the
 * first missing id. The result gives a dialog direct, non-null access to every view it needs to
 * configure.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

/**
 * The private constructor leaves bind as the only way to create an instance, and every field is
 * final.
 */
public final class DialogFragmentUserLocationHintBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the passed view to ConstraintLayout before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatImageView avatarImageView;

  /**
   * Typed as AppCompatTextView, unlike buttonLater and yellowButton, which are AppCompatButton;
   * only TextView-level methods are reachable through it, though it still accepts click listeners
   * like any View.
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
  public final FrameLayout frameLayout2;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatButton yellowButton;

  private DialogFragmentUserLocationHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatTextView appCompatTextView11, @NonNull AppCompatImageView avatarImageView,
      @NonNull AppCompatTextView blueButton, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonLater, @NonNull ConstraintLayout dialogContainer,
      @NonNull FrameLayout frameLayout2, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatButton yellowButton) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView11 = appCompatTextView11;
    this.avatarImageView = avatarImageView;
    this.blueButton = blueButton;
    this.btnCloseCross = btnCloseCross;
    this.buttonLater = buttonLater;
    this.dialogContainer = dialogContainer;
    this.frameLayout2 = frameLayout2;
    this.textSubtitle = textSubtitle;
    this.yellowButton = yellowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentUserLocationHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentUserLocationHintBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; any attaching is done by the addView below, so bind
    // always receives the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_user_location_hint, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentUserLocationHintBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step records its id before searching, so a break leaves the missing id in id. For
    // example, if the first four views exist but btn_close_cross does not, the block exits with id
    // equal to R.id.btn_close_cross, and button_later through yellow_button are never searched.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView11;
      AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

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

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.yellow_button;
      AppCompatButton yellowButton = ViewBindings.findChildViewById(rootView, id);
      if (yellowButton == null) {
        break missingId;
      }

      // Reached only when all ten lookups found a view; the cast requires the layout's top view to
      // be a ConstraintLayout.
      return new DialogFragmentUserLocationHintBinding((ConstraintLayout) rootView,
          appCompatImageView7, appCompatTextView11, avatarImageView, blueButton, btnCloseCross,
          buttonLater, dialogContainer, frameLayout2, textSubtitle, yellowButton);
    }
    // Converts the missing id to its full resource name, for example one ending in
    // id/yellow_button, so the exception points at the exact layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

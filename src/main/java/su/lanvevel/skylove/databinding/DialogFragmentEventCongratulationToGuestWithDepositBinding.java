/*
 * Wraps the congratulation-with-deposit dialog layout in a binding that exposes nine child views
 * and the root. The inflate overloads produce a detached root, attach it only on request, and pass
 * it to bind. bind checks each id in declaration order, builds the instance through the private
 * constructor only when all views exist, and otherwise throws with the first missing id's name.
 * The fields are final, so a binding always refers to the views present when bind ran.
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

public final class DialogFragmentEventCongratulationToGuestWithDepositBinding implements ViewBinding {
  /**
   * Root kept for getRoot; it holds whatever view bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView eventAvatar;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView imageViewForeground;

  @NonNull
  public final AppCompatTextView textSubtitle;

  /**
   * A second subtitle view, resolved by its own id text_subtitle2 and as strictly required as the
   * rest.
   */
  @NonNull
  public final AppCompatTextView textSubtitle2;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so bind's null checks guarantee each public field is non-null.
   */
  private DialogFragmentEventCongratulationToGuestWithDepositBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView eventAvatar, @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewForeground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textSubtitle2, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.eventAvatar = eventAvatar;
    this.imageViewBackground = imageViewBackground;
    this.imageViewForeground = imageViewForeground;
    this.textSubtitle = textSubtitle;
    this.textSubtitle2 = textSubtitle2;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventCongratulationToGuestWithDepositBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach; the caller must add the returned root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventCongratulationToGuestWithDepositBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false so the returned view is the layout root; the parent argument serves
    // only to build suitable LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fragment_event_congratulation_to_guest_with_deposit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventCongratulationToGuestWithDepositBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup jumps past the return with id still set, so the code after the block knows
    // which view was missing.
    missingId: {
      id = R.id.btn_close_cross;
      // The generic lookup casts to the declared type; a wrong view class under this id throws
      // ClassCastException instead of breaking out.
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.event_avatar;
      AppCompatImageView eventAvatar = ViewBindings.findChildViewById(rootView, id);
      if (eventAvatar == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.image_view_foreground;
      AppCompatImageView imageViewForeground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewForeground == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.text_subtitle2;
      AppCompatTextView textSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle2 == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The root cast happens only after all nine children are found and throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new DialogFragmentEventCongratulationToGuestWithDepositBinding(
          (ConstraintLayout) rootView, btnCloseCross, buttonPositive, dialogContainer, eventAvatar,
          imageViewBackground, imageViewForeground, textSubtitle, textSubtitle2, textTitle);
    }
    // Names the first missing id; for example, if text_subtitle2 is the first absent view, the
    // message ends in ":id/text_subtitle2", whether or not text_title exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

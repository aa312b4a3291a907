/*
 * Holds typed references to the views of the organizer_reject_event_to_user_with_gift layout,
 * whose top view is a ConstraintLayout. Both inflate overloads load the layout, and the
 * three-argument one adds it to a parent only when asked. Each overload ends in bind, the only
 * caller of the private constructor. bind looks up eight child views by id in a fixed order. It
 * then either builds the binding or throws a NullPointerException that names the first id it could
 * not find.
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

public final class OrganizerRejectEventToUserWithGiftBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns; every public field below is one
   * of its descendants.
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
  public final AppCompatImageView eventAvatarCross;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private OrganizerRejectEventToUserWithGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatImageView eventAvatar,
      @NonNull AppCompatImageView eventAvatarCross,
      @NonNull AppCompatImageView imageViewBackground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.eventAvatar = eventAvatar;
    this.eventAvatarCross = eventAvatarCross;
    this.imageViewBackground = imageViewBackground;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrganizerRejectEventToUserWithGiftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrganizerRejectEventToUserWithGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed, so parent only supplies layout params; with true, LayoutInflater
    // would return parent instead of the layout's own top view, and bind would receive the wrong
    // view.
    View root = inflater.inflate(R.layout.organizer_reject_event_to_user_with_gift, parent, false);
    // A true attachToParent needs a non-null parent, since addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view is attached, so if a required view is missing the exception is
    // thrown while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static OrganizerRejectEventToUserWithGiftBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Each break jumps past the return to the throw below, with id still holding the lookup that
    // failed; later ids are never checked after the first miss.
    missingId: {
      id = R.id.btn_close_cross;
      // findChildViewById searches the children of rootView and their descendants, so rootView's
      // own id never matches here.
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

      id = R.id.event_avatar_cross;
      AppCompatImageView eventAvatarCross = ViewBindings.findChildViewById(rootView, id);
      if (eventAvatarCross == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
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

      // The cast runs only after all eight views are found; a top view that is not a
      // ConstraintLayout throws ClassCastException rather than the NullPointerException below.
      return new OrganizerRejectEventToUserWithGiftBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonPositive, dialogContainer, eventAvatar, eventAvatarCross, imageViewBackground,
          textSubtitle, textTitle);
    }
    // For example, if only button_positive is absent, the btn_close_cross lookup succeeds and id
    // stops at R.id.button_positive. The message then ends in that entry's full name, of the form
    // package:id/button_positive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

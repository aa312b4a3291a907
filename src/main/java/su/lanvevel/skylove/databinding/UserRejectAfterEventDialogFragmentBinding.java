/*
 * Turns the user_reject_after_event_dialog_fragment layout into typed references. inflate builds
 * the view tree, bind searches it for nine views by id, and the private constructor stores them
 * with the root in final fields that callers read directly. The root must be a ConstraintLayout,
 * because bind casts it. If any view is absent, bind throws a NullPointerException naming that id
 * instead of returning, so a returned binding has every field non-null.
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

public final class UserRejectAfterEventDialogFragmentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which returns it as a ConstraintLayout rather
   * than as a plain View.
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
  public final AppCompatImageView imageViewForeground;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private UserRejectAfterEventDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatImageView eventAvatar,
      @NonNull AppCompatImageView eventAvatarCross, @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewForeground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.eventAvatar = eventAvatar;
    this.eventAvatarCross = eventAvatarCross;
    this.imageViewBackground = imageViewBackground;
    this.imageViewForeground = imageViewForeground;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserRejectAfterEventDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached, and the inflater has no parent from
    // which to build its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRejectAfterEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is passed, so the parent only supplies layout
    // params and attaching is left to the next step. With attachToParent true, parent must not be
    // null, since addView is called on it.
    View root = inflater.inflate(R.layout.user_reject_after_event_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional add, so a layout that lacks a required id still throws
    // even though the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static UserRejectAfterEventDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    // Each failed search breaks out with id still holding that view's id. For example, if
    // event_avatar is absent, the first three checks pass, the fourth breaks, and the message
    // names event_avatar. Only the first missing view in this order is reported.
    missingId: {
      id = R.id.btn_close_cross;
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

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Reached only after all nine searches found their view; the cast throws ClassCastException
      // if the root is some other type.
      return new UserRejectAfterEventDialogFragmentBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonPositive, dialogContainer, eventAvatar, eventAvatarCross, imageViewBackground,
          imageViewForeground, textSubtitle, textTitle);
    }
    // getResourceName converts the numeric id into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the user_reject_before_event_dialog_fragment layout. inflate creates the
 * tree, bind finds eleven views by id beneath the ConstraintLayout root, and the private
 * constructor keeps them in final fields for callers to read. Lookups run in a fixed order, and
 * the first one that comes back null aborts bind with a NullPointerException naming its id, so no
 * instance exists with a null field. Unlike the after-event binding, it holds avatar_image_view,
 * event_avatar_mini and image_phone, and has no event_avatar_cross.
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

public final class UserRejectBeforeEventDialogFragmentBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView eventAvatar;

  @NonNull
  public final AppCompatImageView eventAvatarMini;

  @NonNull
  public final AppCompatImageView imagePhone;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView imageViewForeground;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Reachable only from bind, once all eleven views have been found.
   */
  private UserRejectBeforeEventDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView eventAvatar, @NonNull AppCompatImageView eventAvatarMini,
      @NonNull AppCompatImageView imagePhone, @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewForeground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.eventAvatar = eventAvatar;
    this.eventAvatarMini = eventAvatarMini;
    this.imagePhone = imagePhone;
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
  public static UserRejectBeforeEventDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, which leaves the root unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserRejectBeforeEventDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root. attachToRoot stays
    // false, and any attaching happens in the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.user_reject_before_event_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is applied to the new root in every case, so a missing id fails even when the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static UserRejectBeforeEventDialogFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the one reported if it is missing.
    int id;
    // A failed search breaks out of this block with id unchanged. For example, with image_phone
    // absent, the first six checks pass and the seventh breaks. The exception then names
    // image_phone rather than any later view that might also be missing.
    missingId: {
      id = R.id.avatar_image_view;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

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

      id = R.id.event_avatar_mini;
      AppCompatImageView eventAvatarMini = ViewBindings.findChildViewById(rootView, id);
      if (eventAvatarMini == null) {
        break missingId;
      }

      id = R.id.image_phone;
      AppCompatImageView imagePhone = ViewBindings.findChildViewById(rootView, id);
      if (imagePhone == null) {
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

      // Only reached when every lookup succeeded; the root is cast to ConstraintLayout here, so a
      // root of another type fails with ClassCastException.
      return new UserRejectBeforeEventDialogFragmentBinding((ConstraintLayout) rootView,
          avatarImageView, btnCloseCross, buttonPositive, dialogContainer, eventAvatar,
          eventAvatarMini, imagePhone, imageViewBackground, imageViewForeground, textSubtitle,
          textTitle);
    }
    // The numeric id is turned into its resource name so the error says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

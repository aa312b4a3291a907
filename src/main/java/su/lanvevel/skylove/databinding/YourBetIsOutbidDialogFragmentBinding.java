/*
 * Wraps the inflated your_bet_is_outbid_dialog_fragment layout and exposes its twelve child views
 * as typed final fields. Callers get an instance through either inflate overload, or through bind
 * on a view that is already inflated. Both inflate overloads end in bind, which is the only caller
 * of the private constructor. bind resolves each child by ID and stops at the first one that is
 * absent, so a binding it returns has every field set. getRoot hands back the layout's root, which
 * bind casts to ConstraintLayout.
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

public final class YourBetIsOutbidDialogFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind fills it by
   * casting the view it is given, so the root of the layout must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonCancel;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView eventAvatar;

  @NonNull
  public final AppCompatImageView eventAvatarChipsOverlay;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView imageViewForeground;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final FrameLayout userAvatarContainer;

  /**
   * Only stores views that bind has already resolved and does no lookup of its own, so bind must
   * pass non-null views in exactly this parameter order.
   */
  private YourBetIsOutbidDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatImageView eventAvatar,
      @NonNull AppCompatImageView eventAvatarChipsOverlay,
      @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewForeground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull FrameLayout userAvatarContainer) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.btnCloseCross = btnCloseCross;
    this.buttonCancel = buttonCancel;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.eventAvatar = eventAvatar;
    this.eventAvatarChipsOverlay = eventAvatarChipsOverlay;
    this.imageViewBackground = imageViewBackground;
    this.imageViewForeground = imageViewForeground;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.userAvatarContainer = userAvatarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container. It is the same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static YourBetIsOutbidDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YourBetIsOutbidDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done below instead. That way the
    // view handed to bind is the layout root itself, not the parent that LayoutInflater returns
    // when it attaches.
    View root = inflater.inflate(R.layout.your_bet_is_outbid_dialog_fragment, parent, false);
    // When attaching is asked for, parent must be non-null, because the inflated root is added to
    // it directly after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YourBetIsOutbidDialogFragmentBinding bind(@NonNull View rootView) {
    // Always holds the ID of the most recent lookup, so after a break it names the view that was
    // not found.
    int id;
    // Labelled block: any failed lookup breaks out to the error path that follows it. The return
    // inside the block is the only way to leave without reaching that error path.
    missingId: {
      id = R.id.avatar_image_view;
      // findChildViewById searches the descendants of rootView. Lookups run in field order and the
      // first miss ends the search, so any later missing views go unreported.
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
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

      id = R.id.event_avatar_chips_overlay;
      AppCompatImageView eventAvatarChipsOverlay = ViewBindings.findChildViewById(rootView, id);
      if (eventAvatarChipsOverlay == null) {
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

      id = R.id.user_avatar_container;
      FrameLayout userAvatarContainer = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarContainer == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned a view. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new YourBetIsOutbidDialogFragmentBinding((ConstraintLayout) rootView, avatarImageView,
          btnCloseCross, buttonCancel, buttonPositive, dialogContainer, eventAvatar,
          eventAvatarChipsOverlay, imageViewBackground, imageViewForeground, textSubtitle,
          textTitle, userAvatarContainer);
    }
    // Turns the numeric ID into its full resource name, such as su.lanvevel.skylove:id/text_title,
    // so the message names the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at once with an exception, instead of returning a partly filled binding, keeps every
    // @NonNull field non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

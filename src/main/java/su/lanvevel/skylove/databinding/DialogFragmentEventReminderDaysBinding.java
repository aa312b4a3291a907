/*
 * Gives typed access to the dialog_fragment_event_reminder_days layout, exposing eleven child
 * views as final fields alongside the root. Inflation through either inflate overload ends in
 * bind. bind looks up each required ID in a fixed order and constructs the binding only when none
 * is null. The first absent ID aborts the whole bind with a NullPointerException carrying that
 * ID's resource name, so no partly filled binding ever exists.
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

public final class DialogFragmentEventReminderDaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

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

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView timerDays;

  /**
   * Kept private so that bind, which has already rejected any null lookup, is the sole creator of
   * instances.
   */
  private DialogFragmentEventReminderDaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView5,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatImageView eventAvatar,
      @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewForeground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView timerDays) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.eventAvatar = eventAvatar;
    this.imageViewBackground = imageViewBackground;
    this.imageViewForeground = imageViewForeground;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.timerDays = timerDays;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventReminderDaysBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the root then has no parent-supplied
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventReminderDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here even when a parent is given. The parent is used only for
    // layout params, and the call returns the inflated root that bind needs instead of the parent.
    View root = inflater.inflate(R.layout.dialog_fragment_event_reminder_days, parent, false);
    if (attachToParent) {
      // Calls addView on parent directly, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing ID still leaves the root inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventReminderDaysBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // The labeled block is a single exit path: any null lookup breaks out past the return, and id
    // then still holds the ID just tried. If all goes well up to timer_days and that one is
    // absent, id ends as R.id.timer_days and only that ID is reported.
    missingId: {
      id = R.id.appCompatImageView4;
      // Searches the descendants of rootView; a view matching this ID only at rootView itself is
      // not returned.
      ConstraintLayout appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView5 == null) {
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

      id = R.id.timer_days;
      AppCompatTextView timerDays = ViewBindings.findChildViewById(rootView, id);
      if (timerDays == null) {
        break missingId;
      }

      // Runs only after all eleven IDs resolve; casting rootView means a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new DialogFragmentEventReminderDaysBinding((ConstraintLayout) rootView, appCompatImageView4,
          appCompatImageView5, btnCloseCross, buttonPositive, dialogContainer, eventAvatar,
          imageViewBackground, imageViewForeground, textSubtitle, textTitle, timerDays);
    }
    // Converts the failing int ID into its package:id/name string so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_fragment_event_reminder layout so callers reach its eleven child views through
 * typed final fields instead of repeated lookups. Either inflate overload builds the view tree and
 * passes it to bind. A caller may also hand an already inflated root straight to bind. bind
 * resolves every ID in a fixed order and calls the private constructor only after all of them
 * succeed. A built binding therefore never holds a null field, and a layout lacking any listed ID
 * fails with one NullPointerException naming the first absent ID.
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

public final class DialogFragmentEventReminderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout appCompatImageView4;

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
  public final AppCompatTextView timerHours;

  @NonNull
  public final AppCompatTextView timerMinutes;

  /**
   * Private, so instances come only from bind, which passes its arguments only after checking that
   * each lookup is non-null.
   */
  private DialogFragmentEventReminderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appCompatImageView4, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView eventAvatar, @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewForeground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView timerHours,
      @NonNull AppCompatTextView timerMinutes) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.eventAvatar = eventAvatar;
    this.imageViewBackground = imageViewBackground;
    this.imageViewForeground = imageViewForeground;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.timerHours = timerHours;
    this.timerMinutes = timerMinutes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentEventReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until someone
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params from the
    // parent's type while still returning the inflated root rather than the parent; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_fragment_event_reminder, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Lookups run after any attach, so a layout with a missing ID throws only after its root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventReminderBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding exactly the ID that came
    // back null. For example, if appCompatImageView4 is found but btn_close_cross is not, id is
    // R.id.btn_close_cross and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.appCompatImageView4;
      // ViewBindings.findChildViewById searches the views below rootView for this ID rather than
      // matching rootView itself.
      FrameLayout appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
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

      id = R.id.timer_hours;
      AppCompatTextView timerHours = ViewBindings.findChildViewById(rootView, id);
      if (timerHours == null) {
        break missingId;
      }

      id = R.id.timer_minutes;
      AppCompatTextView timerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timerMinutes == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast means a root of any class other
      // than ConstraintLayout throws ClassCastException here.
      return new DialogFragmentEventReminderBinding((ConstraintLayout) rootView, appCompatImageView4,
          btnCloseCross, buttonPositive, dialogContainer, eventAvatar, imageViewBackground,
          imageViewForeground, textSubtitle, textTitle, timerHours, timerMinutes);
    }
    // getResourceName turns the int ID into its readable package:id/name form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

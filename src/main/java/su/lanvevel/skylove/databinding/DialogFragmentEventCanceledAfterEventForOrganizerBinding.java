/*
 * Inflates or wraps the cancelled-event dialog layout and exposes its views as typed fields. Both
 * inflate overloads end in bind, which looks up each required child by id in a fixed order and
 * stops at the first one absent. Only when every lookup succeeds does bind call the private
 * constructor, so any instance in use holds non-null views. The root given to bind must be a
 * ConstraintLayout, because it is cast and kept as the value getRoot returns.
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

public final class DialogFragmentEventCanceledAfterEventForOrganizerBinding implements ViewBinding {
  /**
   * Layout root, private and reached only through getRoot; bind casts the view it receives to this
   * type before storing it.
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
   * Private, so bind is the only way to build an instance, and its null checks cover every field
   * set here.
   */
  private DialogFragmentEventCanceledAfterEventForOrganizerBinding(
      @NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView eventAvatar, @NonNull AppCompatImageView eventAvatarCross,
      @NonNull AppCompatImageView imageViewBackground,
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
  public static DialogFragmentEventCanceledAfterEventForOrganizerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build LayoutParams, so the
    // root's XML layout size attributes take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentEventCanceledAfterEventForOrganizerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the layout's own root rather than parent, which
    // is what bind needs; a non-null parent still shapes the LayoutParams.
    View root = inflater.inflate(R.layout.dialog_fragment_event_canceled_after_event_for_organizer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentEventCanceledAfterEventForOrganizerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out to the error path below while id still holds that lookup's id;
    // reaching the return means all nine views were found.
    missingId: {
      id = R.id.btn_close_cross;
      // The view type is inferred from the variable, so a view with this id that is not an
      // AppCompatImageView raises a ClassCastException here rather than giving null.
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

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout; it runs
      // only after all child lookups succeed.
      return new DialogFragmentEventCanceledAfterEventForOrganizerBinding((ConstraintLayout) rootView,
          btnCloseCross, buttonPositive, dialogContainer, eventAvatar, eventAvatarCross,
          imageViewBackground, imageViewForeground, textSubtitle, textTitle);
    }
    // Only the first absent view in lookup order is named. For example, if btn_close_cross exists
    // but button_positive does not, the resource name ends in ":id/button_positive" and the later
    // seven ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

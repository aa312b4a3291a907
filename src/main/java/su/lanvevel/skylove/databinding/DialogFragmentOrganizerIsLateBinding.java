/*
 * Maps the dialog_fragment_organizer_is_late layout onto nine typed fields: btnCloseCross and
 * imageViewBackground, buttonPositive, the inner container dialogContainer, title and subtitle
 * text, the text views timerMinutes and timerSeconds, and a FrameLayout named appCompatImageView4.
 * inflate creates the layout and forwards its root to bind, while bind on its own suits a view
 * that already holds the layout. bind must find each view before the private constructor stores
 * them, so a built instance never has a null field. getRoot returns the root that was passed to
 * bind.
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

public final class DialogFragmentOrganizerIsLateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as FrameLayout; bind assigns the looked-up view to that type, so a view of another
   * type under R.id.appCompatImageView4 throws ClassCastException at that assignment.
   */
  @NonNull
  public final FrameLayout appCompatImageView4;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView timerMinutes;

  @NonNull
  public final AppCompatTextView timerSeconds;

  /**
   * Only bind calls this, and only once all nine views are found.
   */
  private DialogFragmentOrganizerIsLateBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appCompatImageView4, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView imageViewBackground, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull AppCompatTextView timerMinutes,
      @NonNull AppCompatTextView timerSeconds) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.imageViewBackground = imageViewBackground;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.timerMinutes = timerMinutes;
    this.timerSeconds = timerSeconds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentOrganizerIsLateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which leaves the root unattached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentOrganizerIsLateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to build layout params. Attaching happens below and only
    // when attachToParent is true, which then needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_organizer_is_late, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentOrganizerIsLateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Checks run from appCompatImageView4 to timer_seconds. If both timer views are missing, id is
    // R.id.timer_minutes at the break, so that name is reported and timer_seconds is never looked
    // up.
    missingId: {
      id = R.id.appCompatImageView4;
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

      id = R.id.timer_minutes;
      AppCompatTextView timerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timerMinutes == null) {
        break missingId;
      }

      id = R.id.timer_seconds;
      AppCompatTextView timerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (timerSeconds == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException when bind was given a root of
      // another type.
      return new DialogFragmentOrganizerIsLateBinding((ConstraintLayout) rootView,
          appCompatImageView4, btnCloseCross, buttonPositive, dialogContainer, imageViewBackground,
          textSubtitle, textTitle, timerMinutes, timerSeconds);
    }
    // The ID is turned into its package:type/name string so the exception names the view that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

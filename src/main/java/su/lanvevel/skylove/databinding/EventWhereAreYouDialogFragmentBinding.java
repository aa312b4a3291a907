/*
 * Holds direct references to the views of the event_where_are_you_dialog_fragment layout, so
 * callers need no repeated id lookups. Creation goes inflate, then bind. inflate expands the
 * layout and may attach it to a parent. bind finds each of the thirteen required children by id,
 * and only when every one is found does the private constructor store them with the
 * ConstraintLayout root. A missing child ends bind with a NullPointerException that names that id.
 * The instance keeps no other state.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class EventWhereAreYouDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a FrameLayout despite its name. bind assigns the view found under
   * R.id.appCompatImageView4 to this type, so the layout view with that id must be a FrameLayout
   * or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final FrameLayout appCompatImageView4;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonNegative;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ScrollView dialogContainer;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  /**
   * lineLeft and lineRight are held as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  @NonNull
  public final AppCompatTextView textOr;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final AppCompatTextView timerMinutes;

  @NonNull
  public final AppCompatTextView timerSeconds;

  private EventWhereAreYouDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout appCompatImageView4, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonNegative, @NonNull AppCompatButton buttonPositive,
      @NonNull ScrollView dialogContainer, @NonNull AppCompatImageView imageViewBackground,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull AppCompatTextView textOr,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle,
      @NonNull AppCompatTextView timerMinutes, @NonNull AppCompatTextView timerSeconds) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.imageViewBackground = imageViewBackground;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.textOr = textOr;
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

  /**
   * Inflates with no parent and never attaches, so the root gets no layout params built from a
   * parent.
   */
  @NonNull
  public static EventWhereAreYouDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EventWhereAreYouDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from parent, while the attach decision is left to the step below.
    View root = inflater.inflate(R.layout.event_where_are_you_dialog_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static EventWhereAreYouDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below, with id still holding the
    // id that failed, and success returns from inside the block. Lookups run in a fixed order and
    // stop at the first miss, so if both text_or and timer_seconds are absent, the message names
    // only text_or.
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

      id = R.id.button_negative;
      AppCompatButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ScrollView dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.text_or;
      AppCompatTextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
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

      // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new EventWhereAreYouDialogFragmentBinding((ConstraintLayout) rootView,
          appCompatImageView4, btnCloseCross, buttonNegative, buttonPositive, dialogContainer,
          imageViewBackground, lineLeft, lineRight, textOr, textSubtitle, textTitle, timerMinutes,
          timerSeconds);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_custom_event_will_not_take_place layout, whose top-level view is a
 * ConstraintLayout rather than a RelativeLayout, and exposes six of its children as
 * AppCompat-typed fields. The static inflate methods create the view tree and delegate to bind.
 * bind resolves the six ids in order, throws on the first that is absent, and otherwise calls the
 * private constructor.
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

public final class DialogCustomEventWillNotTakePlaceBinding implements ViewBinding {
  /**
   * Top-level view; its type decides the return type of getRoot and the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  /**
   * A ConstraintLayout here, not a CardView as in the other dialog bindings, so code written
   * against their dialogContainer cannot use this field unchanged.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private DialogCustomEventWillNotTakePlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatImageView imageView,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.imageView = imageView;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEventWillNotTakePlaceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given layout parameters by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventWillNotTakePlaceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView, and only when the
    // flag asks for it.
    View root = inflater.inflate(R.layout.dialog_custom_event_will_not_take_place, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEventWillNotTakePlaceBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found, for the error message.
    int id;
    // Lookups run in the order below, and the first null ends the block, leaving id set to that
    // view's id for the exception.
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

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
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

      // The cast needs the layout's top-level view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all six lookups succeeded.
      return new DialogCustomEventWillNotTakePlaceBinding((ConstraintLayout) rootView, btnCloseCross,
          buttonPositive, dialogContainer, imageView, textSubtitle, textTitle);
    }
    // Turns the numeric id into its resource name, so the message reads as the layout id rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_fragment_greetings_new layout, so callers
 * reach them without their own id lookups. Either inflate overload builds the view tree and passes
 * it to bind. bind finds each required child by id in a fixed order and creates one immutable
 * instance through the private constructor. The view with id include is wrapped in its own nested
 * binding, and a missing view stops construction with an exception naming the first id that was
 * not found.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogFragmentGreetingsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  /**
   * Nested binding over the view with id include, made by passing that view to the nested class's
   * bind instead of storing it as a plain View.
   */
  @NonNull
  public final ItemDialogCustomNewFeatureGreetingsToolbarImitationBinding include;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private, so bind is the one path that creates instances; every argument is a view bind has
   * already found and checked for null.
   */
  private DialogFragmentGreetingsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatImageView imageViewBackground,
      @NonNull ItemDialogCustomNewFeatureGreetingsToolbarImitationBinding include,
      @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.imageViewBackground = imageViewBackground;
    this.include = include;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentGreetingsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentGreetingsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent, while the add itself happens below; attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_greetings_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentGreetingsNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here first, so when a null result breaks out of the labeled block,
    // id still holds the view that was missing.
    int id;
    missingId: {
      id = R.id.arrow;
      // findChildViewById searches rootView's descendants and returns null for an absent id; the
      // result is cast to the declared type, so a view of another class throws ClassCastException
      // here.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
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

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind checks the included layout's own views, and any exception it throws
      // propagates out of this method.
      ItemDialogCustomNewFeatureGreetingsToolbarImitationBinding includeBinding = ItemDialogCustomNewFeatureGreetingsToolbarImitationBinding.bind(include);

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

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException even
      // after every lookup has succeeded.
      return new DialogFragmentGreetingsNewBinding((ConstraintLayout) rootView, arrow,
          btnCloseCross, buttonPositive, dialogContainer, imageViewBackground, includeBinding,
          textSubtitle, textTitle);
    }
    // Reached only through a break. For example, if arrow is found but btn_close_cross is not, id
    // holds R.id.btn_close_cross and the message ends with a name of the form
    // package:id/btn_close_cross.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

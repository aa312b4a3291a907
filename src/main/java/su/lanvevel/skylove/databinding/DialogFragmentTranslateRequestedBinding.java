/*
 * Binds the translate-requested dialog layout to twelve typed child references: images, text
 * views, a button, two containers and an HtmlTextView from the app's ui package. Callers obtain an
 * instance from either inflate overload or from bind on an existing root. bind searches for each
 * child in a fixed order and keeps the found views in locals until the last one succeeds. Only
 * then is the private constructor called, so every field is non-null. The first missing child
 * aborts binding with an exception that carries its resource name.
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
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Instances can only come from bind; all fields are final and set once by the constructor.
 */
public final class DialogFragmentTranslateRequestedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  /**
   * Typed as AppCompatButton, while the positive action below is typed as a text view; the two are
   * looked up and stored with these exact types.
   */
  @NonNull
  public final AppCompatButton buttonNegative;

  /**
   * Typed as AppCompatTextView rather than a button class, so only TextView-level methods are
   * available through it; a click listener still works because every View accepts one.
   */
  @NonNull
  public final AppCompatTextView buttonPositive;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final AppCompatTextView textCity;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textSubtitle;

  /**
   * Typed as the app's own HtmlTextView, so the view with id translate_with_google_text_bottom
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final HtmlTextView translateWithGoogleTextBottom;

  private DialogFragmentTranslateRequestedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7,
      @NonNull AppCompatTextView appCompatTextView11, @NonNull AppCompatImageView avatarImageView,
      @NonNull AppCompatImageView btnCloseCross, @NonNull AppCompatButton buttonNegative,
      @NonNull AppCompatTextView buttonPositive, @NonNull ConstraintLayout dialogContainer,
      @NonNull FrameLayout frameLayout2, @NonNull AppCompatTextView textCity,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textSubtitle,
      @NonNull HtmlTextView translateWithGoogleTextBottom) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView11 = appCompatTextView11;
    this.avatarImageView = avatarImageView;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.frameLayout2 = frameLayout2;
    this.textCity = textCity;
    this.textName = textName;
    this.textSubtitle = textSubtitle;
    this.translateWithGoogleTextBottom = translateWithGoogleTextBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentTranslateRequestedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Parentless inflation: no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentTranslateRequestedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so a given parent only supplies layout params and the root
    // returned by inflate is the layout itself, which bind requires.
    View root = inflater.inflate(R.layout.dialog_fragment_translate_requested, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentTranslateRequestedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in a fixed order, and id is updated before each one. For example, with
    // appCompatImageView7, appCompatTextView11 and avatar_image_view present but btn_close_cross
    // missing, the block breaks with id equal to R.id.btn_close_cross. The remaining eight ids are
    // never searched.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView11;
      AppCompatTextView appCompatTextView11 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView11 == null) {
        break missingId;
      }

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

      id = R.id.button_negative;
      AppCompatButton buttonNegative = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.button_positive;
      AppCompatTextView buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.text_city;
      AppCompatTextView textCity = ViewBindings.findChildViewById(rootView, id);
      if (textCity == null) {
        break missingId;
      }

      id = R.id.text_name;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_subtitle;
      AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.translate_with_google_text_bottom;
      // The last required child; once this lookup succeeds, all twelve references are known to be
      // non-null.
      HtmlTextView translateWithGoogleTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (translateWithGoogleTextBottom == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; a different root type throws
      // ClassCastException here, after every child was already found.
      return new DialogFragmentTranslateRequestedBinding((ConstraintLayout) rootView,
          appCompatImageView7, appCompatTextView11, avatarImageView, btnCloseCross, buttonNegative,
          buttonPositive, dialogContainer, frameLayout2, textCity, textName, textSubtitle,
          translateWithGoogleTextBottom);
    }
    // Builds the message from the full resource name of the first missing id, not from the number,
    // so the failing view can be located in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

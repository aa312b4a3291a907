/*
 * Binds the views of the fragment_verification_photo_sent layout into one object whose fields hold
 * a ConstraintLayout root, a button, three image views, an inner ConstraintLayout and two text
 * views. Callers either let inflate build the view tree, or hand bind a tree they inflated
 * themselves; both paths end in bind, which either fills every field or throws. The instance keeps
 * only final references, so it reflects the tree as it was when bound.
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

public final class FragmentVerificationPhotoSentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatImageView imageViewForeground;

  @NonNull
  public final AppCompatImageView photoToVerify;

  @NonNull
  public final ConstraintLayout shadowProvider;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  private FragmentVerificationPhotoSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton buttonPositive, @NonNull AppCompatImageView imageViewBackground,
      @NonNull AppCompatImageView imageViewForeground, @NonNull AppCompatImageView photoToVerify,
      @NonNull ConstraintLayout shadowProvider, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.imageViewBackground = imageViewBackground;
    this.imageViewForeground = imageViewForeground;
    this.photoToVerify = photoToVerify;
    this.shadowProvider = shadowProvider;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationPhotoSentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationPhotoSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attachment
    // stays false here and is done by hand below, so bind always receives the layout's own root
    // rather than the parent. A true attachToParent with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_verification_photo_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationPhotoSentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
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

      id = R.id.photo_to_verify;
      AppCompatImageView photoToVerify = ViewBindings.findChildViewById(rootView, id);
      if (photoToVerify == null) {
        break missingId;
      }

      id = R.id.shadow_provider;
      ConstraintLayout shadowProvider = ViewBindings.findChildViewById(rootView, id);
      if (shadowProvider == null) {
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

      // The cast assumes the inflated root is a ConstraintLayout; any other root class fails here
      // with ClassCastException.
      return new FragmentVerificationPhotoSentBinding((ConstraintLayout) rootView, buttonPositive,
          imageViewBackground, imageViewForeground, photoToVerify, shadowProvider, textSubtitle,
          textTitle);
    }
    // Reached only through a break, while id still holds the last ID tried. For example, with
    // button_positive present and image_view_background absent, id is R.id.image_view_background,
    // and getResourceName turns it into a package:id/image_view_background style name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

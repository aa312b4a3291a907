/*
 * Collects the ten views of the dialog_fragment_points_gift layout into typed final fields:
 * avatarImageView, btnCloseCross, blueButton, dialogContainer, the text views giftFromTitle,
 * textPointsAmount and textTitle, and the views appCompatImageView7, appCompatTextView10 and
 * frameLayout2. inflate produces the layout and hands the root to bind, and bind can also be run
 * on a view that already contains the layout. Every field is set only after bind has found every
 * view, so none of them is null. getRoot returns the ConstraintLayout root.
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

public final class DialogFragmentPointsGiftBinding implements ViewBinding {
  /**
   * The view given to bind, kept as a ConstraintLayout; getRoot is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final AppCompatButton blueButton;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final AppCompatTextView giftFromTitle;

  @NonNull
  public final AppCompatTextView textPointsAmount;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Private and called from bind alone, after all ten lookups have returned non-null views.
   */
  private DialogFragmentPointsGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView7, @NonNull AppCompatTextView appCompatTextView10,
      @NonNull AppCompatImageView avatarImageView, @NonNull AppCompatButton blueButton,
      @NonNull AppCompatImageView btnCloseCross, @NonNull ConstraintLayout dialogContainer,
      @NonNull FrameLayout frameLayout2, @NonNull AppCompatTextView giftFromTitle,
      @NonNull AppCompatTextView textPointsAmount, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatTextView10 = appCompatTextView10;
    this.avatarImageView = avatarImageView;
    this.blueButton = blueButton;
    this.btnCloseCross = btnCloseCross;
    this.dialogContainer = dialogContainer;
    this.frameLayout2 = frameLayout2;
    this.giftFromTitle = giftFromTitle;
    this.textPointsAmount = textPointsAmount;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPointsGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form of the three-argument inflate with no parent, so the root is neither attached nor
    // given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPointsGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the parent only informs the layout params. When attachToParent
    // is true the parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_fragment_points_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPointsGiftBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // IDs are checked in the order written, and the first failure ends the block with id
    // unchanged. For example, with avatar_image_view and text_title both missing, the chain stops
    // at avatar_image_view and text_title is never searched.
    missingId: {
      id = R.id.appCompatImageView7;
      AppCompatImageView appCompatImageView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView7 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView10;
      AppCompatTextView appCompatTextView10 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView10 == null) {
        break missingId;
      }

      id = R.id.avatar_image_view;
      AppCompatImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.blue_button;
      AppCompatButton blueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      // frameLayout2 is assigned as a FrameLayout; a view of another type under that ID throws
      // ClassCastException at this assignment rather than breaking out.
      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.gift_from_title;
      AppCompatTextView giftFromTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftFromTitle == null) {
        break missingId;
      }

      id = R.id.text_points_amount;
      AppCompatTextView textPointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (textPointsAmount == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Casting to ConstraintLayout fails with ClassCastException if the root passed in is some
      // other view type.
      return new DialogFragmentPointsGiftBinding((ConstraintLayout) rootView, appCompatImageView7,
          appCompatTextView10, avatarImageView, blueButton, btnCloseCross, dialogContainer,
          frameLayout2, giftFromTitle, textPointsAmount, textTitle);
    }
    // The resource name, in package:type/name form, identifies which view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

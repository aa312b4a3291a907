/*
 * Binds the profile-verified dialog layout to typed references, so callers reach its eleven child
 * views without repeated lookups. Both inflate overloads inflate the layout and then hand its root
 * to bind. A caller can also pass an already inflated root to bind directly. bind resolves every
 * child id under that root, and only after all of them are found does the private constructor
 * store them, so a finished instance holds no null fields. If an id is absent, construction stops
 * with an exception naming that id.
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

/**
 * Instances come only from bind, because the constructor is private, and every field is final, so
 * the references never change after binding.
 */
public final class DialogFragmentProfileIsVerifiedBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so a layout whose top
   * view is another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarImageView;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * Declared as a plain ImageView rather than an AppCompat class, so the view with this id may be
   * any ImageView; the assignment in bind fails if it is not one.
   */
  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final AppCompatImageView imageViewBackground;

  @NonNull
  public final AppCompatTextView pointsAmount;

  @NonNull
  public final ConstraintLayout pointsInfoContainer;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Only stores references; all non-null checks happen in bind before this runs.
   */
  private DialogFragmentProfileIsVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarImageView, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatButton buttonPositive, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ConstraintLayout dialogContainer, @NonNull ImageView imageView4,
      @NonNull AppCompatImageView imageViewBackground, @NonNull AppCompatTextView pointsAmount,
      @NonNull ConstraintLayout pointsInfoContainer, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.constraintLayout6 = constraintLayout6;
    this.dialogContainer = dialogContainer;
    this.imageView4 = imageView4;
    this.imageViewBackground = imageViewBackground;
    this.pointsAmount = pointsAmount;
    this.pointsInfoContainer = pointsInfoContainer;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProfileIsVerifiedBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must place or show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProfileIsVerifiedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so a parent only supplies layout params here. The
    // explicit addView below does the attaching, which keeps the inflated layout, not the parent,
    // as the view passed to bind.
    View root = inflater.inflate(R.layout.dialog_fragment_profile_is_verified, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here, so
      // callers asking to attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProfileIsVerifiedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step writes its id into id before searching, so a break leaves id holding the missing
    // view's id. For example, if avatar_image_view exists but btn_close_cross does not, the block
    // exits with id equal to R.id.btn_close_cross, and the nine later views are never searched.
    missingId: {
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

      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.image_view_background;
      AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBackground == null) {
        break missingId;
      }

      id = R.id.points_amount;
      AppCompatTextView pointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmount == null) {
        break missingId;
      }

      id = R.id.points_info_container;
      ConstraintLayout pointsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfoContainer == null) {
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

      // Reached only when all eleven lookups returned a view.
      return new DialogFragmentProfileIsVerifiedBinding((ConstraintLayout) rootView,
          avatarImageView, btnCloseCross, buttonPositive, constraintLayout6, dialogContainer,
          imageView4, imageViewBackground, pointsAmount, pointsInfoContainer, textSubtitle,
          textTitle);
    }
    // Turns the integer id into its full resource name, for example one ending in
    // id/btn_close_cross, so the exception message names the view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

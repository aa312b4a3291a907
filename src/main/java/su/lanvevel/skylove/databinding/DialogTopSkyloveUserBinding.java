/*
 * Binds the seven named views of the dialog_top_skylove_user layout under a FrameLayout root:
 * three AppCompatImageViews, a ConstraintLayout, two AppCompatTextViews and an AppCompatButton.
 * inflate builds the layout and always routes through bind. bind resolves the ids one by one in
 * alphabetical order and reports the first missing one by resource name in a NullPointerException.
 * The private constructor only stores what bind found.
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

/**
 * All view fields are public, final and set once in the constructor, so callers read them
 * directly, for example binding.title, instead of searching by id.
 */
public final class DialogTopSkyloveUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final AppCompatImageView btnCloseCross;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * A descendant ConstraintLayout found by id; it is a different object from getRoot(), which is a
   * FrameLayout.
   */
  @NonNull
  public final ConstraintLayout imagesLayout;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatTextView title;

  private DialogTopSkyloveUserBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView btnCloseCross,
      @NonNull AppCompatImageView icon, @NonNull ConstraintLayout imagesLayout,
      @NonNull AppCompatTextView message, @NonNull AppCompatButton positiveButton,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnCloseCross = btnCloseCross;
    this.icon = icon;
    this.imagesLayout = imagesLayout;
    this.message = message;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTopSkyloveUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTopSkyloveUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind receives the layout's root rather than the parent because attachToRoot is false; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_top_skylove_user, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTopSkyloveUserBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Example: with avatar, btn_close_cross and icon found but images_layout absent, id holds
    // R.id.images_layout at the break and the message names that entry; message, positive_button
    // and title are not searched.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      AppCompatImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.images_layout;
      ConstraintLayout imagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (imagesLayout == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.positive_button;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; it casts the root to FrameLayout and throws
      // ClassCastException if the layout's root is another type.
      return new DialogTopSkyloveUserBinding((FrameLayout) rootView, avatar, btnCloseCross, icon,
          imagesLayout, message, positiveButton, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

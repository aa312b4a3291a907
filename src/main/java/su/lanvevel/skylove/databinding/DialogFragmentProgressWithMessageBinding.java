/*
 * Binds the progress-with-message dialog layout to four typed child references: a container, an
 * image, a progress indicator and a title. The inflate overloads inflate the layout and pass its
 * root to bind. bind looks up each child in turn. It either builds an instance holding every
 * reference or throws, naming the first id it could not find.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogFragmentProgressWithMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * The lookup result is assigned to an ImageView, so the view with id progress_bar must be an
   * ImageView or a subclass; otherwise bind fails with ClassCastException.
   */
  @NonNull
  public final ImageView progressBar;

  @NonNull
  public final AppCompatTextView textTitle;

  private DialogFragmentProgressWithMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatImageView imageView,
      @NonNull ImageView progressBar, @NonNull AppCompatTextView textTitle) {
    this.rootView = rootView;
    this.dialogContainer = dialogContainer;
    this.imageView = imageView;
    this.progressBar = progressBar;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentProgressWithMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the caller attaches or shows the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentProgressWithMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only shapes layout params; attaching happens through
    // the addView below.
    View root = inflater.inflate(R.layout.dialog_fragment_progress_with_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentProgressWithMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Views are searched in a fixed order. For example, if dialog_container and imageView exist
    // but progress_bar does not, id ends as R.id.progress_bar and text_title is never looked up.
    missingId: {
      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ImageView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast requires the layout's top view to be a
      // ConstraintLayout.
      return new DialogFragmentProgressWithMessageBinding((ConstraintLayout) rootView,
          dialogContainer, imageView, progressBar, textTitle);
    }
    // The full resource name of the missing id goes into the message, which makes the failing
    // layout entry easy to find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

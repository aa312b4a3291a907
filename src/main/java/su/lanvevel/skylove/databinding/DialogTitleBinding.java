/*
 * Gives typed access to the dialog_title layout, whose LinearLayout root contains a TextView and
 * an ImageView. inflate produces the root, and bind resolves both children by id, throwing a
 * NullPointerException with the resource name of the first one missing. Only bind calls the
 * private constructor.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView dialogTitleBtnClose;

  private DialogTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogTitle,
      @NonNull ImageView dialogTitleBtnClose) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.dialogTitleBtnClose = dialogTitleBtnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must place getRoot() into a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; attaching, if asked
    // for, happens next and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTitleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // If dialog_title is missing, the block breaks with id still at R.id.dialog_title, and
    // dialog_title_btn_close is never looked up.
    missingId: {
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialog_title_btn_close;
      ImageView dialogTitleBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleBtnClose == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of a different type throws ClassCastException.
      return new DialogTitleBinding((LinearLayout) rootView, dialogTitle, dialogTitleBtnClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

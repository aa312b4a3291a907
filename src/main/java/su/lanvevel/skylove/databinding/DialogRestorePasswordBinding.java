/*
 * Wraps the dialog_restore_password layout, rooted in a LinearLayout, in a typed holder for six
 * views under login_dialog ids. These are a button, a clear image, an edit field, a
 * TextInputLayout, a progress bar and a text view. Inflation always ends in bind, which finds the
 * six views below the root in field order and builds the holder only when all are present. The
 * holder sets no listeners or state; it only keeps the references.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import su.lanvevel.skylove.R;

public final class DialogRestorePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button loginDialogBtn;

  @NonNull
  public final ImageView loginDialogBtnClear;

  @NonNull
  public final EditText loginDialogEdit;

  @NonNull
  public final TextInputLayout loginDialogEditError;

  @NonNull
  public final ProgressBar loginDialogProgress;

  @NonNull
  public final TextView loginDialogText;

  /**
   * The constructor is private, so bind is the only way to get a holder, and bind passes the views
   * in the same order it looks them up.
   */
  private DialogRestorePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button loginDialogBtn, @NonNull ImageView loginDialogBtnClear,
      @NonNull EditText loginDialogEdit, @NonNull TextInputLayout loginDialogEditError,
      @NonNull ProgressBar loginDialogProgress, @NonNull TextView loginDialogText) {
    this.rootView = rootView;
    this.loginDialogBtn = loginDialogBtn;
    this.loginDialogBtnClear = loginDialogBtnClear;
    this.loginDialogEdit = loginDialogEdit;
    this.loginDialogEditError = loginDialogEditError;
    this.loginDialogProgress = loginDialogProgress;
    this.loginDialogText = loginDialogText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestorePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestorePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the root is returned unattached and the caller must add it; with
    // true the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_restore_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestorePasswordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      Button loginDialogBtn = ViewBindings.findChildViewById(rootView, R.id.login_dialog_btn);
      if (loginDialogBtn == null) {
        id = R.id.login_dialog_btn;
        break missingId;
      }

      ImageView loginDialogBtnClear = ViewBindings.findChildViewById(rootView, R.id.login_dialog_btn_clear);
      if (loginDialogBtnClear == null) {
        id = R.id.login_dialog_btn_clear;
        break missingId;
      }

      EditText loginDialogEdit = ViewBindings.findChildViewById(rootView, R.id.login_dialog_edit);
      if (loginDialogEdit == null) {
        id = R.id.login_dialog_edit;
        break missingId;
      }

      // The TextInputLayout is looked up by its own id, separately from the EditText, so both ids
      // must exist in the layout even if one view sits inside the other.
      TextInputLayout loginDialogEditError = ViewBindings.findChildViewById(rootView, R.id.login_dialog_edit_error);
      if (loginDialogEditError == null) {
        id = R.id.login_dialog_edit_error;
        break missingId;
      }

      ProgressBar loginDialogProgress = ViewBindings.findChildViewById(rootView, R.id.login_dialog_progress);
      if (loginDialogProgress == null) {
        id = R.id.login_dialog_progress;
        break missingId;
      }

      TextView loginDialogText = ViewBindings.findChildViewById(rootView, R.id.login_dialog_text);
      if (loginDialogText == null) {
        id = R.id.login_dialog_text;
        break missingId;
      }

      return new DialogRestorePasswordBinding((LinearLayout) rootView, loginDialogBtn,
          loginDialogBtnClear, loginDialogEdit, loginDialogEditError, loginDialogProgress,
          loginDialogText);
    }
    // For example, a layout lacking login_dialog_progress passes the first four lookups, breaks
    // with id set to R.id.login_dialog_progress, and gives an exception message ending in
    // id/login_dialog_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

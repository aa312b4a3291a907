/*
 * Wraps the dialog_receive_shared_data layout, rooted in a LinearLayout, in a typed holder for a
 * container, a content image, an HtmlTextView description and a sub-container. The container is
 * the root view itself rather than a child, so only the other three views are searched for and can
 * cause the missing-view exception. receiveSharedDataDialogContainer and getRoot return the same
 * object, so changes made through either reach one view.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogReceiveSharedDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same reference as rootView, set in bind from the root itself.
   */
  @NonNull
  public final LinearLayout receiveSharedDataDialogContainer;

  @NonNull
  public final ImageView receiveSharedDataDialogContentImage;

  @NonNull
  public final HtmlTextView receiveSharedDataDialogDescription;

  @NonNull
  public final LinearLayout receiveSharedDataDialogSubContainer;

  private DialogReceiveSharedDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout receiveSharedDataDialogContainer,
      @NonNull ImageView receiveSharedDataDialogContentImage,
      @NonNull HtmlTextView receiveSharedDataDialogDescription,
      @NonNull LinearLayout receiveSharedDataDialogSubContainer) {
    this.rootView = rootView;
    this.receiveSharedDataDialogContainer = receiveSharedDataDialogContainer;
    this.receiveSharedDataDialogContentImage = receiveSharedDataDialogContentImage;
    this.receiveSharedDataDialogDescription = receiveSharedDataDialogDescription;
    this.receiveSharedDataDialogSubContainer = receiveSharedDataDialogSubContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveSharedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveSharedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_receive_shared_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveSharedDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // There is no lookup and no null check here because the root is always present. The cast
      // throws ClassCastException at once if the root is not a LinearLayout, before any child is
      // searched.
      LinearLayout receiveSharedDataDialogContainer = (LinearLayout) rootView;

      ImageView receiveSharedDataDialogContentImage = ViewBindings.findChildViewById(rootView, R.id.receive_shared_data_dialog_content_image);
      if (receiveSharedDataDialogContentImage == null) {
        id = R.id.receive_shared_data_dialog_content_image;
        break missingId;
      }

      // The description's id must sit on an HtmlTextView or a subclass; the assignment casts, so a
      // plain TextView with this id fails with ClassCastException.
      HtmlTextView receiveSharedDataDialogDescription = ViewBindings.findChildViewById(rootView, R.id.receive_shared_data_dialog_description);
      if (receiveSharedDataDialogDescription == null) {
        id = R.id.receive_shared_data_dialog_description;
        break missingId;
      }

      // The sub-container is found below the root, so it is a different LinearLayout from the
      // container; an id placed on the root would not be found here.
      LinearLayout receiveSharedDataDialogSubContainer = ViewBindings.findChildViewById(rootView, R.id.receive_shared_data_dialog_sub_container);
      if (receiveSharedDataDialogSubContainer == null) {
        id = R.id.receive_shared_data_dialog_sub_container;
        break missingId;
      }

      return new DialogReceiveSharedDataBinding((LinearLayout) rootView,
          receiveSharedDataDialogContainer, receiveSharedDataDialogContentImage,
          receiveSharedDataDialogDescription, receiveSharedDataDialogSubContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_create_event_picture_crop layout, whose root is a
 * LinearLayout holding one required CropImageView: inflate builds the tree and passes it to bind,
 * which finds the crop view by id or throws a NullPointerException naming the missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.theartofdev.edmodo.cropper.CropImageView;

import su.lanvevel.skylove.R;

public final class ActivityCreateEventPictureCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageView cropImageView;

  /**
   * Not looked up: bind sets it from the cast root view, so it is the same object that getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityCreateEventPictureCropBinding(@NonNull LinearLayout rootView,
      @NonNull CropImageView cropImageView, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEventPictureCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEventPictureCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens in the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_event_picture_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEventPictureCropBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cropImageView;
      CropImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new ActivityCreateEventPictureCropBinding((LinearLayout) rootView, cropImageView,
          root);
    }
    // Reached only when the crop view lookup fails, so the message always names the cropImageView
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

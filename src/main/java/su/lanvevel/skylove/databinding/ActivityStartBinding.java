/*
 * Binds the activity_start layout, whose root must be a CoordinatorLayout, to three required
 * views: an image and two buttons. inflate creates the tree and passes the root to bind; bind
 * finds each view by id and fails on the first missing one, and getRoot returns the root typed as
 * CoordinatorLayout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivityStartBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fullscreenImage;

  @NonNull
  public final Button startBtnAuthorization;

  @NonNull
  public final Button startBtnRegistration;

  private ActivityStartBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fullscreenImage, @NonNull Button startBtnAuthorization,
      @NonNull Button startBtnRegistration) {
    this.rootView = rootView;
    this.fullscreenImage = fullscreenImage;
    this.startBtnAuthorization = startBtnAuthorization;
    this.startBtnRegistration = startBtnRegistration;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater; addView attaches it
    // only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    int id;
    // Views are checked in the order fullscreenImage, start_btn_authorization,
    // start_btn_registration; break leaves the block with id set to the first one not found, so a
    // layout lacking only start_btn_registration reports that id.
    missingId: {
      id = R.id.fullscreenImage;
      ImageView fullscreenImage = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenImage == null) {
        break missingId;
      }

      id = R.id.start_btn_authorization;
      Button startBtnAuthorization = ViewBindings.findChildViewById(rootView, id);
      if (startBtnAuthorization == null) {
        break missingId;
      }

      id = R.id.start_btn_registration;
      Button startBtnRegistration = ViewBindings.findChildViewById(rootView, id);
      if (startBtnRegistration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout, and it runs
      // only after all three lookups succeed.
      return new ActivityStartBinding((CoordinatorLayout) rootView, fullscreenImage,
          startBtnAuthorization, startBtnRegistration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

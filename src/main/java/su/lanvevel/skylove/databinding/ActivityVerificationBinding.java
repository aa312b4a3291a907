/*
 * Binds the activity_verification layout, whose CoordinatorLayout root holds two photo buttons, a
 * FragmentContainerView, two ImageViews and a FrameLayout, all required. inflate creates the tree
 * and hands the root to bind, which looks up the six children and wraps them; getRoot returns the
 * root as CoordinatorLayout. rootCL is not looked up among the children: it is the root itself, so
 * rootCL and getRoot() give the same object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnPhotoCancel;

  @NonNull
  public final Button btnPhotoSend;

  @NonNull
  public final FragmentContainerView fragment;

  @NonNull
  public final ImageView fullPhotoImageView;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final FrameLayout photoLayout;

  /**
   * Holds the root, not a child; no findChildViewById call is made for it.
   */
  @NonNull
  public final CoordinatorLayout rootCL;

  private ActivityVerificationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnPhotoCancel, @NonNull Button btnPhotoSend,
      @NonNull FragmentContainerView fragment, @NonNull ImageView fullPhotoImageView,
      @NonNull ImageView imageView6, @NonNull FrameLayout photoLayout,
      @NonNull CoordinatorLayout rootCL) {
    this.rootView = rootView;
    this.btnPhotoCancel = btnPhotoCancel;
    this.btnPhotoSend = btnPhotoSend;
    this.fragment = fragment;
    this.fullPhotoImageView = fullPhotoImageView;
    this.imageView6 = imageView6;
    this.photoLayout = photoLayout;
    this.rootCL = rootCL;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; the root is attached by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    int id;
    // The six child lookups run in field order and break out at the first null, leaving id on that
    // view; for a layout without photo_layout, all earlier lookups succeed and the message names
    // photo_layout.
    missingId: {
      id = R.id.btn_photo_cancel;
      Button btnPhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoCancel == null) {
        break missingId;
      }

      id = R.id.btn_photo_send;
      Button btnPhotoSend = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoSend == null) {
        break missingId;
      }

      id = R.id.fragment;
      FragmentContainerView fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.full_photo_image_view;
      ImageView fullPhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (fullPhotoImageView == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.photo_layout;
      FrameLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      // Cast before construction, so a root of another type fails here with ClassCastException;
      // the same root is passed again as rootView.
      CoordinatorLayout rootCL = (CoordinatorLayout) rootView;

      return new ActivityVerificationBinding((CoordinatorLayout) rootView, btnPhotoCancel,
          btnPhotoSend, fragment, fullPhotoImageView, imageView6, photoLayout, rootCL);
    }
    // The failing id is turned into its resource name so the exception identifies the view rather
    // than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

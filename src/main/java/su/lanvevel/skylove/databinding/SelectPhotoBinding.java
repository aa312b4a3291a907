/*
 * Holds typed references to six TextViews in the select_photo layout, under a LinearLayout top
 * view. inflate loads the layout, adds it to parent only when asked, and passes the top view to
 * bind. bind looks up the ids from select_photo_camera through select_video in field order. The
 * first missing id ends the search and produces a NullPointerException carrying its resource name.
 * If all six are found, bind builds the binding through the private constructor.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class SelectPhotoBinding implements ViewBinding {
  /**
   * Top view of the inflated layout and the value getRoot returns; the six TextViews are its
   * descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectPhotoCamera;

  @NonNull
  public final TextView selectPhotoCancel;

  @NonNull
  public final TextView selectPhotoFacebook;

  @NonNull
  public final TextView selectPhotoGallery;

  @NonNull
  public final TextView selectPhotoVk;

  @NonNull
  public final TextView selectVideo;

  /**
   * Private, so instances come only from bind, after all six views are found.
   */
  private SelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView selectPhotoCamera,
      @NonNull TextView selectPhotoCancel, @NonNull TextView selectPhotoFacebook,
      @NonNull TextView selectPhotoGallery, @NonNull TextView selectPhotoVk,
      @NonNull TextView selectVideo) {
    this.rootView = rootView;
    this.selectPhotoCamera = selectPhotoCamera;
    this.selectPhotoCancel = selectPhotoCancel;
    this.selectPhotoFacebook = selectPhotoFacebook;
    this.selectPhotoGallery = selectPhotoGallery;
    this.selectPhotoVk = selectPhotoVk;
    this.selectVideo = selectVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the returned view is the layout's LinearLayout
    // and not parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.select_photo, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPhotoBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // Each break skips the return and reaches the throw below with id left at the failed lookup;
    // ids after the first miss are never checked.
    missingId: {
      id = R.id.select_photo_camera;
      // findChildViewById searches rootView's children and their descendants, so a match on
      // rootView's own id is not possible.
      TextView selectPhotoCamera = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoCamera == null) {
        break missingId;
      }

      id = R.id.select_photo_cancel;
      TextView selectPhotoCancel = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoCancel == null) {
        break missingId;
      }

      id = R.id.select_photo_facebook;
      TextView selectPhotoFacebook = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoFacebook == null) {
        break missingId;
      }

      id = R.id.select_photo_gallery;
      TextView selectPhotoGallery = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoGallery == null) {
        break missingId;
      }

      id = R.id.select_photo_vk;
      TextView selectPhotoVk = ViewBindings.findChildViewById(rootView, id);
      if (selectPhotoVk == null) {
        break missingId;
      }

      id = R.id.select_video;
      TextView selectVideo = ViewBindings.findChildViewById(rootView, id);
      if (selectVideo == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all six lookups pass; a top view of another
      // type throws ClassCastException here.
      return new SelectPhotoBinding((LinearLayout) rootView, selectPhotoCamera, selectPhotoCancel,
          selectPhotoFacebook, selectPhotoGallery, selectPhotoVk, selectVideo);
    }
    // If only select_photo_vk is absent, the first four lookups pass and id stops at
    // R.id.select_photo_vk. The message then ends in its name of the form
    // package:id/select_photo_vk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

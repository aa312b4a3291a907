/*
 * Binds the picture-selection gallery layout: a LinearLayout root holding a close button, a
 * gallery RecyclerView and its container. inflate creates the view and calls bind. bind checks the
 * three children in order and throws, naming the first absent one.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class CreateEventSelectPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeGalleryRecyclerBtn;

  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final LinearLayout recyclerGalleryContainer;

  /**
   * Refers to the same LinearLayout as rootView and getRoot, exposed as a public field.
   */
  @NonNull
  public final LinearLayout root;

  private CreateEventSelectPictureLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button closeGalleryRecyclerBtn, @NonNull RecyclerView recyclerGallery,
      @NonNull LinearLayout recyclerGalleryContainer, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.closeGalleryRecyclerBtn = closeGalleryRecyclerBtn;
    this.recyclerGallery = recyclerGallery;
    this.recyclerGalleryContainer = recyclerGalleryContainer;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateEventSelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateEventSelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; parent only supplies layout params, and the addView below does
    // the attaching, which fails if parent is null.
    View root = inflater.inflate(R.layout.create_event_select_picture_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateEventSelectPictureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run close button, recycler, container; id keeps the last one tried, so the error
      // names the first missing view.
      id = R.id.close_gallery_recycler_btn;
      Button closeGalleryRecyclerBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeGalleryRecyclerBtn == null) {
        break missingId;
      }

      id = R.id.recycler_gallery;
      RecyclerView recyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGallery == null) {
        break missingId;
      }

      id = R.id.recycler_gallery_container;
      LinearLayout recyclerGalleryContainer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerGalleryContainer == null) {
        break missingId;
      }

      // The root is not looked up by id; rootView itself is reused, so this cast succeeds or fails
      // together with the one on the next line.
      LinearLayout root = (LinearLayout) rootView;

      return new CreateEventSelectPictureLayoutBinding((LinearLayout) rootView,
          closeGalleryRecyclerBtn, recyclerGallery, recyclerGalleryContainer, root);
    }
    // For example, a layout lacking the container yields a message ending in
    // id/recycler_gallery_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the picture-gallery layout test_create_event_select_picture_layout: a close button, a
 * RecyclerView and its LinearLayout container under a LinearLayout root. bind checks the three
 * children by id and throws, naming the first one that is missing. inflate creates the tree and
 * routes it through bind. TestActivityLoginBinding also calls this bind on the included copy of
 * the layout.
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

public final class TestCreateEventSelectPictureLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button closeGalleryRecyclerBtn;

  @NonNull
  public final RecyclerView recyclerGallery;

  @NonNull
  public final LinearLayout recyclerGalleryContainer;

  /**
   * Same object as rootView: bind fills it from the root view rather than an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  private TestCreateEventSelectPictureLayoutBinding(@NonNull LinearLayout rootView,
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
  public static TestCreateEventSelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestCreateEventSelectPictureLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.test_create_event_select_picture_layout, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestCreateEventSelectPictureLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Cast rather than looked up, so it cannot be null; a root of another type throws
      // ClassCastException, but only after the three lookups above have succeeded.
      LinearLayout root = (LinearLayout) rootView;

      return new TestCreateEventSelectPictureLayoutBinding((LinearLayout) rootView,
          closeGalleryRecyclerBtn, recyclerGallery, recyclerGalleryContainer, root);
    }
    // Only the first missing id is reported; for example, with both recycler views absent the
    // message names recycler_gallery.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

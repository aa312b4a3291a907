/*
 * Binds the R.layout.item_home_block_users grid cell: an inflate overload builds the tree, and
 * bind resolves each required child by ID into a final field before the private constructor runs.
 * The first lookup that finds nothing stops bind and throws with that ID's resource name, so an
 * instance exists only after all eight ID lookups succeeded. The root ConstraintLayout is exposed
 * twice, through getRoot and through homeBlockUsersGridRoot, which are the same object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemHomeBlockUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout homeBlockUsersGridDescriptionContainer;

  @NonNull
  public final FrameLayout homeBlockUsersGridFrame;

  @NonNull
  public final ConstraintLayout homeBlockUsersGridFrameContainer;

  @NonNull
  public final ImageView homeBlockUsersGridImage;

  @NonNull
  public final TextView homeBlockUsersGridName;

  @NonNull
  public final ConstraintLayout homeBlockUsersGridRoot;

  @NonNull
  public final ConstraintLayout homeBlockUsersGridRootItemContainer;

  @NonNull
  public final Guideline rootVerticalGuidelineBottom;

  @NonNull
  public final Guideline rootVerticalGuidelineTop;

  /**
   * Private so that only bind, after all lookups succeed, can create an instance with every field
   * non-null.
   */
  private ItemHomeBlockUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout homeBlockUsersGridDescriptionContainer,
      @NonNull FrameLayout homeBlockUsersGridFrame,
      @NonNull ConstraintLayout homeBlockUsersGridFrameContainer,
      @NonNull ImageView homeBlockUsersGridImage, @NonNull TextView homeBlockUsersGridName,
      @NonNull ConstraintLayout homeBlockUsersGridRoot,
      @NonNull ConstraintLayout homeBlockUsersGridRootItemContainer,
      @NonNull Guideline rootVerticalGuidelineBottom, @NonNull Guideline rootVerticalGuidelineTop) {
    this.rootView = rootView;
    this.homeBlockUsersGridDescriptionContainer = homeBlockUsersGridDescriptionContainer;
    this.homeBlockUsersGridFrame = homeBlockUsersGridFrame;
    this.homeBlockUsersGridFrameContainer = homeBlockUsersGridFrameContainer;
    this.homeBlockUsersGridImage = homeBlockUsersGridImage;
    this.homeBlockUsersGridName = homeBlockUsersGridName;
    this.homeBlockUsersGridRoot = homeBlockUsersGridRoot;
    this.homeBlockUsersGridRootItemContainer = homeBlockUsersGridRootItemContainer;
    this.rootVerticalGuidelineBottom = rootVerticalGuidelineBottom;
    this.rootVerticalGuidelineTop = rootVerticalGuidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBlockUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from its XML layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBlockUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; inflation never attaches, and the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_block_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBlockUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each break leaves this block with id set to the ID whose lookup failed; later lookups are
    // skipped, so only the first missing view is named.
    missingId: {
      id = R.id.home_block_users_grid_description_container;
      // A view with this ID but of another class fails the cast on assignment with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout homeBlockUsersGridDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeBlockUsersGridDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.home_block_users_grid_frame;
      FrameLayout homeBlockUsersGridFrame = ViewBindings.findChildViewById(rootView, id);
      if (homeBlockUsersGridFrame == null) {
        break missingId;
      }

      id = R.id.home_block_users_grid_frame_container;
      ConstraintLayout homeBlockUsersGridFrameContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeBlockUsersGridFrameContainer == null) {
        break missingId;
      }

      id = R.id.home_block_users_grid_image;
      ImageView homeBlockUsersGridImage = ViewBindings.findChildViewById(rootView, id);
      if (homeBlockUsersGridImage == null) {
        break missingId;
      }

      id = R.id.home_block_users_grid_name;
      TextView homeBlockUsersGridName = ViewBindings.findChildViewById(rootView, id);
      if (homeBlockUsersGridName == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, and placed between lookups; a root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining IDs are checked.
      ConstraintLayout homeBlockUsersGridRoot = (ConstraintLayout) rootView;

      id = R.id.home_block_users_grid_root_item_container;
      ConstraintLayout homeBlockUsersGridRootItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeBlockUsersGridRootItemContainer == null) {
        break missingId;
      }

      id = R.id.root_vertical_guideline_bottom;
      Guideline rootVerticalGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (rootVerticalGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.root_vertical_guideline_top;
      Guideline rootVerticalGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (rootVerticalGuidelineTop == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as homeBlockUsersGridRoot.
      return new ItemHomeBlockUsersBinding((ConstraintLayout) rootView,
          homeBlockUsersGridDescriptionContainer, homeBlockUsersGridFrame,
          homeBlockUsersGridFrameContainer, homeBlockUsersGridImage, homeBlockUsersGridName,
          homeBlockUsersGridRoot, homeBlockUsersGridRootItemContainer, rootVerticalGuidelineBottom,
          rootVerticalGuidelineTop);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name for the ID left
    // in id, for example the home_block_users_grid_image entry when the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the R.layout.item_home_favorite_users grid cell: an inflate overload builds the view tree,
 * and bind resolves twenty children by ID plus the root by cast, then hands them to the private
 * constructor. The first lookup that finds nothing ends bind with a NullPointerException naming
 * that ID, so a binding exists only with all twenty-one public fields set. The root
 * ConstraintLayout is reachable through both getRoot and homeFavoriteUsersGridRoot, which are the
 * same object. The five home_favorite_users guidelines and the two root_vertical guidelines are
 * held as fields like any other view.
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

public final class ItemHomeFavoriteUsersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final ConstraintLayout deleteOverlayContainer;

  @NonNull
  public final TextView distance;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final FrameLayout frameContainer;

  /**
   * Its ID is the same entry the block-users layout uses for its description container; the lookup
   * is scoped to this root, so it finds only the view inside this cell.
   */
  @NonNull
  public final ConstraintLayout homeBlockUsersGridDescriptionContainer;

  @NonNull
  public final ConstraintLayout homeFavoriteUsersGridRoot;

  @NonNull
  public final ConstraintLayout homeFavoriteUsersGridRootItemContainer;

  @NonNull
  public final Guideline homeFavoriteUsersLikeHorizontalGuideline;

  @NonNull
  public final Guideline homeFavoriteUsersLikeVerticalGuideline;

  @NonNull
  public final Guideline homeFavoriteUsersNewTextVerticalGuideline;

  @NonNull
  public final Guideline homeFavoriteUsersStatusHorizontalGuideline;

  @NonNull
  public final Guideline homeFavoriteUsersStatusVerticalGuideline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView like;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView newText;

  @NonNull
  public final Guideline rootVerticalGuidelineBottom;

  @NonNull
  public final Guideline rootVerticalGuidelineTop;

  /**
   * Typed as plain View, so the lookup accepts whatever widget class the layout gives this ID;
   * only its absence can fail bind.
   */
  @NonNull
  public final View status;

  @NonNull
  public final ConstraintLayout topPartContainer;

  /**
   * Private so that bind is the only source of instances, and bind reaches it only when every
   * lookup returned a view.
   */
  private ItemHomeFavoriteUsersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteIcon, @NonNull ConstraintLayout deleteOverlayContainer,
      @NonNull TextView distance, @NonNull FrameLayout frame, @NonNull FrameLayout frameContainer,
      @NonNull ConstraintLayout homeBlockUsersGridDescriptionContainer,
      @NonNull ConstraintLayout homeFavoriteUsersGridRoot,
      @NonNull ConstraintLayout homeFavoriteUsersGridRootItemContainer,
      @NonNull Guideline homeFavoriteUsersLikeHorizontalGuideline,
      @NonNull Guideline homeFavoriteUsersLikeVerticalGuideline,
      @NonNull Guideline homeFavoriteUsersNewTextVerticalGuideline,
      @NonNull Guideline homeFavoriteUsersStatusHorizontalGuideline,
      @NonNull Guideline homeFavoriteUsersStatusVerticalGuideline, @NonNull ImageView image,
      @NonNull ImageView like, @NonNull TextView name, @NonNull TextView newText,
      @NonNull Guideline rootVerticalGuidelineBottom, @NonNull Guideline rootVerticalGuidelineTop,
      @NonNull View status, @NonNull ConstraintLayout topPartContainer) {
    this.rootView = rootView;
    this.deleteIcon = deleteIcon;
    this.deleteOverlayContainer = deleteOverlayContainer;
    this.distance = distance;
    this.frame = frame;
    this.frameContainer = frameContainer;
    this.homeBlockUsersGridDescriptionContainer = homeBlockUsersGridDescriptionContainer;
    this.homeFavoriteUsersGridRoot = homeFavoriteUsersGridRoot;
    this.homeFavoriteUsersGridRootItemContainer = homeFavoriteUsersGridRootItemContainer;
    this.homeFavoriteUsersLikeHorizontalGuideline = homeFavoriteUsersLikeHorizontalGuideline;
    this.homeFavoriteUsersLikeVerticalGuideline = homeFavoriteUsersLikeVerticalGuideline;
    this.homeFavoriteUsersNewTextVerticalGuideline = homeFavoriteUsersNewTextVerticalGuideline;
    this.homeFavoriteUsersStatusHorizontalGuideline = homeFavoriteUsersStatusHorizontalGuideline;
    this.homeFavoriteUsersStatusVerticalGuideline = homeFavoriteUsersStatusVerticalGuideline;
    this.image = image;
    this.like = like;
    this.name = name;
    this.newText = newText;
    this.rootVerticalGuidelineBottom = rootVerticalGuidelineBottom;
    this.rootVerticalGuidelineTop = rootVerticalGuidelineTop;
    this.status = status;
    this.topPartContainer = topPartContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFavoriteUsersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from the XML's layout_ attributes, so its size
    // there is not applied until a parent supplies params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFavoriteUsersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while attaching is
    // left to the code below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_home_favorite_users, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFavoriteUsersBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the ID just tried, so
    // the message after the block names the first missing view in this order and never checks the
    // ones after it.
    missingId: {
      id = R.id.delete_icon;
      // The generic lookup is cast to the declared type on assignment; a view with this ID but of
      // another class throws ClassCastException rather than taking the missing-view path.
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.delete_overlay_container;
      ConstraintLayout deleteOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteOverlayContainer == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.home_block_users_grid_description_container;
      ConstraintLayout homeBlockUsersGridDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeBlockUsersGridDescriptionContainer == null) {
        break missingId;
      }

      // The root needs no lookup; the cast, placed between lookups, throws ClassCastException for
      // a non-ConstraintLayout root before any of the IDs after it are checked, and leaves id
      // unchanged.
      ConstraintLayout homeFavoriteUsersGridRoot = (ConstraintLayout) rootView;

      id = R.id.home_favorite_users_grid_root_item_container;
      ConstraintLayout homeFavoriteUsersGridRootItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersGridRootItemContainer == null) {
        break missingId;
      }

      id = R.id.home_favorite_users_like_horizontal_guideline;
      Guideline homeFavoriteUsersLikeHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersLikeHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.home_favorite_users_like_vertical_guideline;
      Guideline homeFavoriteUsersLikeVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersLikeVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.home_favorite_users_new_text_vertical_guideline;
      Guideline homeFavoriteUsersNewTextVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersNewTextVerticalGuideline == null) {
        break missingId;
      }

      id = R.id.home_favorite_users_status_horizontal_guideline;
      Guideline homeFavoriteUsersStatusHorizontalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersStatusHorizontalGuideline == null) {
        break missingId;
      }

      id = R.id.home_favorite_users_status_vertical_guideline;
      Guideline homeFavoriteUsersStatusVerticalGuideline = ViewBindings.findChildViewById(rootView, id);
      if (homeFavoriteUsersStatusVerticalGuideline == null) {
        break missingId;
      }

      // Short IDs such as image, like and name are searched only under this root, so views with
      // the same entry name in other layouts do not interfere.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.like;
      ImageView like = ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_text;
      TextView newText = ViewBindings.findChildViewById(rootView, id);
      if (newText == null) {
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

      id = R.id.status;
      View status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.top_part_container;
      ConstraintLayout topPartContainer = ViewBindings.findChildViewById(rootView, id);
      if (topPartContainer == null) {
        break missingId;
      }

      // The root goes in twice, as rootView and as homeFavoriteUsersGridRoot; the argument order
      // must match the constructor's parameter list, since several neighbours share a type and
      // would compile if swapped.
      return new ItemHomeFavoriteUsersBinding((ConstraintLayout) rootView, deleteIcon,
          deleteOverlayContainer, distance, frame, frameContainer,
          homeBlockUsersGridDescriptionContainer, homeFavoriteUsersGridRoot,
          homeFavoriteUsersGridRootItemContainer, homeFavoriteUsersLikeHorizontalGuideline,
          homeFavoriteUsersLikeVerticalGuideline, homeFavoriteUsersNewTextVerticalGuideline,
          homeFavoriteUsersStatusHorizontalGuideline, homeFavoriteUsersStatusVerticalGuideline,
          image, like, name, newText, rootVerticalGuidelineBottom, rootVerticalGuidelineTop, status,
          topPartContainer);
    }
    // Reached only by a break. getResourceName gives the package:type/entry name of the ID left in
    // id; if both the like icon and the name were absent, only the like entry is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

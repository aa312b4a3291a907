/*
 * Binds the gift_large layout. Its ConstraintLayout root holds an included item layout, close and
 * left/right image buttons with their containers and guidelines, a send button with its container,
 * several Space views, guidelines and a CustomScrollViewPager. inflate builds the tree and passes
 * it to bind, which checks each required ID in a fixed order. The included view is wrapped in its
 * own ItemGiftLargeBinding, so callers reach its children through that nested object. The root is
 * exposed both through getRoot and through the giftLargeRoot field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.CustomScrollViewPager;

import su.lanvevel.skylove.R;

public final class GiftLargeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a View but a nested binding, built from the view found under gift_large_approximation.
   */
  @NonNull
  public final ItemGiftLargeBinding giftLargeApproximation;

  @NonNull
  public final ImageView giftLargeBtnClose;

  @NonNull
  public final ImageView giftLargeBtnLeft;

  @NonNull
  public final ConstraintLayout giftLargeBtnLeftContainer;

  @NonNull
  public final Guideline giftLargeBtnLeftGuidelineLeft;

  @NonNull
  public final ImageView giftLargeBtnRight;

  @NonNull
  public final ConstraintLayout giftLargeBtnRightContainer;

  @NonNull
  public final Guideline giftLargeBtnRightGuidelineRight;

  @NonNull
  public final Button giftLargeBtnSendGift;

  @NonNull
  public final ConstraintLayout giftLargeBtnSendGiftContainer;

  @NonNull
  public final Space giftLargeBtnSendGiftSpaceBottom;

  @NonNull
  public final Guideline giftLargeGuidelineLeft;

  @NonNull
  public final Guideline giftLargeGuidelineRight;

  /**
   * Same object as rootView: bind assigns it from the cast root instead of searching for it.
   */
  @NonNull
  public final ConstraintLayout giftLargeRoot;

  @NonNull
  public final Space giftLargeSpaceBottom1;

  @NonNull
  public final Space giftLargeSpaceBottom2;

  @NonNull
  public final Space giftLargeSpaceBottom3;

  @NonNull
  public final Space giftLargeSpaceBottom4;

  @NonNull
  public final Space giftLargeSpaceBottom5;

  @NonNull
  public final Space giftLargeSpaceTop;

  @NonNull
  public final CustomScrollViewPager giftLargeViewpager;

  /**
   * Private constructor taking 22 arguments in field order; bind is its only caller, which keeps
   * every field non-null.
   */
  private GiftLargeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemGiftLargeBinding giftLargeApproximation, @NonNull ImageView giftLargeBtnClose,
      @NonNull ImageView giftLargeBtnLeft, @NonNull ConstraintLayout giftLargeBtnLeftContainer,
      @NonNull Guideline giftLargeBtnLeftGuidelineLeft, @NonNull ImageView giftLargeBtnRight,
      @NonNull ConstraintLayout giftLargeBtnRightContainer,
      @NonNull Guideline giftLargeBtnRightGuidelineRight, @NonNull Button giftLargeBtnSendGift,
      @NonNull ConstraintLayout giftLargeBtnSendGiftContainer,
      @NonNull Space giftLargeBtnSendGiftSpaceBottom, @NonNull Guideline giftLargeGuidelineLeft,
      @NonNull Guideline giftLargeGuidelineRight, @NonNull ConstraintLayout giftLargeRoot,
      @NonNull Space giftLargeSpaceBottom1, @NonNull Space giftLargeSpaceBottom2,
      @NonNull Space giftLargeSpaceBottom3, @NonNull Space giftLargeSpaceBottom4,
      @NonNull Space giftLargeSpaceBottom5, @NonNull Space giftLargeSpaceTop,
      @NonNull CustomScrollViewPager giftLargeViewpager) {
    this.rootView = rootView;
    this.giftLargeApproximation = giftLargeApproximation;
    this.giftLargeBtnClose = giftLargeBtnClose;
    this.giftLargeBtnLeft = giftLargeBtnLeft;
    this.giftLargeBtnLeftContainer = giftLargeBtnLeftContainer;
    this.giftLargeBtnLeftGuidelineLeft = giftLargeBtnLeftGuidelineLeft;
    this.giftLargeBtnRight = giftLargeBtnRight;
    this.giftLargeBtnRightContainer = giftLargeBtnRightContainer;
    this.giftLargeBtnRightGuidelineRight = giftLargeBtnRightGuidelineRight;
    this.giftLargeBtnSendGift = giftLargeBtnSendGift;
    this.giftLargeBtnSendGiftContainer = giftLargeBtnSendGiftContainer;
    this.giftLargeBtnSendGiftSpaceBottom = giftLargeBtnSendGiftSpaceBottom;
    this.giftLargeGuidelineLeft = giftLargeGuidelineLeft;
    this.giftLargeGuidelineRight = giftLargeGuidelineRight;
    this.giftLargeRoot = giftLargeRoot;
    this.giftLargeSpaceBottom1 = giftLargeSpaceBottom1;
    this.giftLargeSpaceBottom2 = giftLargeSpaceBottom2;
    this.giftLargeSpaceBottom3 = giftLargeSpaceBottom3;
    this.giftLargeSpaceBottom4 = giftLargeSpaceBottom4;
    this.giftLargeSpaceBottom5 = giftLargeSpaceBottom5;
    this.giftLargeSpaceTop = giftLargeSpaceTop;
    this.giftLargeViewpager = giftLargeViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the gift_large root itself, which bind
    // requires. When requested, the root is then added to the parent, which must be non-null in
    // that case.
    View root = inflater.inflate(R.layout.gift_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.gift_large_approximation;
      // Looked up as a plain View because the nested ItemGiftLargeBinding, not this class,
      // resolves its children.
      View giftLargeApproximation = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeApproximation == null) {
        break missingId;
      }
      // Bound right after the null check, so anything ItemGiftLargeBinding.bind throws surfaces
      // before the later IDs are checked.
      ItemGiftLargeBinding binding_giftLargeApproximation = ItemGiftLargeBinding.bind(giftLargeApproximation);

      id = R.id.gift_large_btn_close;
      // findChildViewById searches the root's descendants, not the root itself. A view of the
      // wrong class here fails with ClassCastException on assignment instead of taking the break.
      ImageView giftLargeBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeBtnClose == null) {
        break missingId;
      }

      id = R.id.gift_large_btn_left;
      ImageView giftLargeBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeBtnLeft == null) {
        break missingId;
      }

      id = R.id.gift_large_btn_left_container;
      ConstraintLayout giftLargeBtnLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeBtnLeftContainer == null) {
        break missingId;
      }

      id = R.id.gift_large_btn_left_guideline_left;
      // Guidelines are Views in the tree too, so a missing guideline stops binding just as a
      // missing button does.
      Guideline giftLargeBtnLeftGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeBtnLeftGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.gift_large_btn_right;
      ImageView giftLargeBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeBtnRight == null) {
        break missingId;
      }

      id = R.id.gift_large_btn_right_container;
      ConstraintLayout giftLargeBtnRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeBtnRightContainer == null) {
        break missingId;
      }

      id = R.id.gift_large_btn_right_guideline_right;
      Guideline giftLargeBtnRightGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeBtnRightGuidelineRight == null) {
        break missingId;
      }

      id = R.id.gift_large_btn_send_gift;
      Button giftLargeBtnSendGift = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeBtnSendGift == null) {
        break missingId;
      }

      id = R.id.gift_large_btn_send_gift_container;
      ConstraintLayout giftLargeBtnSendGiftContainer = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeBtnSendGiftContainer == null) {
        break missingId;
      }

      id = R.id.gift_large_btn_send_gift_space_bottom;
      Space giftLargeBtnSendGiftSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeBtnSendGiftSpaceBottom == null) {
        break missingId;
      }

      id = R.id.gift_large_guideline_left;
      Guideline giftLargeGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.gift_large_guideline_right;
      Guideline giftLargeGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeGuidelineRight == null) {
        break missingId;
      }

      // There is no lookup and no id update here. The root is the view itself and
      // findChildViewById does not match the root, so it is taken by cast, which throws
      // ClassCastException for a root of another class.
      ConstraintLayout giftLargeRoot = (ConstraintLayout) rootView;

      // The five bottom spaces are checked in numeric order; if bottom3 is missing, bottom4 and
      // bottom5 are never looked up.
      id = R.id.gift_large_space_bottom1;
      Space giftLargeSpaceBottom1 = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeSpaceBottom1 == null) {
        break missingId;
      }

      id = R.id.gift_large_space_bottom2;
      Space giftLargeSpaceBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeSpaceBottom2 == null) {
        break missingId;
      }

      id = R.id.gift_large_space_bottom3;
      Space giftLargeSpaceBottom3 = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeSpaceBottom3 == null) {
        break missingId;
      }

      id = R.id.gift_large_space_bottom4;
      Space giftLargeSpaceBottom4 = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeSpaceBottom4 == null) {
        break missingId;
      }

      id = R.id.gift_large_space_bottom5;
      Space giftLargeSpaceBottom5 = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeSpaceBottom5 == null) {
        break missingId;
      }

      id = R.id.gift_large_space_top;
      Space giftLargeSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeSpaceTop == null) {
        break missingId;
      }

      id = R.id.gift_large_viewpager;
      // This is the last check; reaching the return means every required view and the nested
      // binding exist.
      CustomScrollViewPager giftLargeViewpager = ViewBindings.findChildViewById(rootView, id);
      if (giftLargeViewpager == null) {
        break missingId;
      }

      // rootView is cast again here and also passed as giftLargeRoot, so the root and
      // giftLargeRoot arguments are the same ConstraintLayout.
      return new GiftLargeBinding((ConstraintLayout) rootView, binding_giftLargeApproximation,
          giftLargeBtnClose, giftLargeBtnLeft, giftLargeBtnLeftContainer,
          giftLargeBtnLeftGuidelineLeft, giftLargeBtnRight, giftLargeBtnRightContainer,
          giftLargeBtnRightGuidelineRight, giftLargeBtnSendGift, giftLargeBtnSendGiftContainer,
          giftLargeBtnSendGiftSpaceBottom, giftLargeGuidelineLeft, giftLargeGuidelineRight,
          giftLargeRoot, giftLargeSpaceBottom1, giftLargeSpaceBottom2, giftLargeSpaceBottom3,
          giftLargeSpaceBottom4, giftLargeSpaceBottom5, giftLargeSpaceTop, giftLargeViewpager);
    }
    // Only reached through a break; id names the first missing view. For example, with every view
    // up to gift_large_btn_send_gift present and gift_large_btn_send_gift_container absent, id is
    // R.id.gift_large_btn_send_gift_container. The NullPointerException message then ends with
    // that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root LinearLayout and thirteen views of the item_get_points
 * layout, found once so callers can reach them as fields. Either inflate overload ends in bind,
 * which looks each id up in a set order and builds the binding only if all thirteen are present;
 * otherwise it throws with the name of the first missing one. getRoot returns the same view that
 * bind received, cast to LinearLayout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemGetPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bindFBFl;

  @NonNull
  public final FrameLayout bindVKFl;

  @NonNull
  public final Button facebookBtn;

  @NonNull
  public final HtmlTextView itemAmountShortInfoText1;

  @NonNull
  public final HtmlTextView itemAmountShortInfoText2;

  /**
   * A Guideline only positions other views inside a ConstraintLayout and draws nothing. It is
   * still a required lookup here, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline itemAmountShortInfoText2GuidelineTop;

  @NonNull
  public final HtmlTextView itemAmountShortInfoTextSpread;

  @NonNull
  public final ImageView pointsImg;

  @NonNull
  public final Button skylovePointsBtn;

  @NonNull
  public final FrameLayout skylovePointsFl;

  @NonNull
  public final Button verificationPointsBtn;

  @NonNull
  public final FrameLayout verificationPointsFl;

  @NonNull
  public final Button vkBtn;

  /**
   * Called only from bind with views that passed their null checks; several parameters share the
   * FrameLayout, Button and HtmlTextView types, so the argument order in bind must match this list
   * exactly.
   */
  private ItemGetPointsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bindFBFl,
      @NonNull FrameLayout bindVKFl, @NonNull Button facebookBtn,
      @NonNull HtmlTextView itemAmountShortInfoText1,
      @NonNull HtmlTextView itemAmountShortInfoText2,
      @NonNull Guideline itemAmountShortInfoText2GuidelineTop,
      @NonNull HtmlTextView itemAmountShortInfoTextSpread, @NonNull ImageView pointsImg,
      @NonNull Button skylovePointsBtn, @NonNull FrameLayout skylovePointsFl,
      @NonNull Button verificationPointsBtn, @NonNull FrameLayout verificationPointsFl,
      @NonNull Button vkBtn) {
    this.rootView = rootView;
    this.bindFBFl = bindFBFl;
    this.bindVKFl = bindVKFl;
    this.facebookBtn = facebookBtn;
    this.itemAmountShortInfoText1 = itemAmountShortInfoText1;
    this.itemAmountShortInfoText2 = itemAmountShortInfoText2;
    this.itemAmountShortInfoText2GuidelineTop = itemAmountShortInfoText2GuidelineTop;
    this.itemAmountShortInfoTextSpread = itemAmountShortInfoTextSpread;
    this.pointsImg = pointsImg;
    this.skylovePointsBtn = skylovePointsBtn;
    this.skylovePointsFl = skylovePointsFl;
    this.verificationPointsBtn = verificationPointsBtn;
    this.verificationPointsFl = verificationPointsFl;
    this.vkBtn = vkBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the returned root has
   * no parent yet.
   */
  @NonNull
  public static ItemGetPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it.
   */
  @NonNull
  public static ItemGetPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and attaching afterwards keeps inflate's return value equal to this
    // layout's root, which bind needs; passing the parent still lets LayoutInflater build the
    // root's layout params for that container.
    View root = inflater.inflate(R.layout.item_get_points, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Bind runs after any attaching, so a throw for a missing view leaves the new root already
    // inside parent.
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, which is checked only by the cast at the end after all
   * thirteen lookups succeed; a root of another type fails with ClassCastException, not with the
   * missing-view exception.
   */
  @NonNull
  public static ItemGetPointsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bindFB_fl;
      FrameLayout bindFBFl = ViewBindings.findChildViewById(rootView, id);
      if (bindFBFl == null) {
        break missingId;
      }

      id = R.id.bindVK_fl;
      FrameLayout bindVKFl = ViewBindings.findChildViewById(rootView, id);
      if (bindVKFl == null) {
        break missingId;
      }

      id = R.id.facebook_btn;
      Button facebookBtn = ViewBindings.findChildViewById(rootView, id);
      if (facebookBtn == null) {
        break missingId;
      }

      id = R.id.item_amount_short_info_text1;
      HtmlTextView itemAmountShortInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountShortInfoText1 == null) {
        break missingId;
      }

      id = R.id.item_amount_short_info_text2;
      HtmlTextView itemAmountShortInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountShortInfoText2 == null) {
        break missingId;
      }

      id = R.id.item_amount_short_info_text2_guideline_top;
      // The result is assigned to a Guideline variable, so a view with this id but of another
      // class fails with ClassCastException rather than being reported as missing.
      Guideline itemAmountShortInfoText2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountShortInfoText2GuidelineTop == null) {
        break missingId;
      }

      id = R.id.item_amount_short_info_text_spread;
      HtmlTextView itemAmountShortInfoTextSpread = ViewBindings.findChildViewById(rootView, id);
      if (itemAmountShortInfoTextSpread == null) {
        break missingId;
      }

      id = R.id.points_img;
      ImageView pointsImg = ViewBindings.findChildViewById(rootView, id);
      if (pointsImg == null) {
        break missingId;
      }

      id = R.id.skylovePoints_btn;
      Button skylovePointsBtn = ViewBindings.findChildViewById(rootView, id);
      if (skylovePointsBtn == null) {
        break missingId;
      }

      id = R.id.skylovePoints_fl;
      FrameLayout skylovePointsFl = ViewBindings.findChildViewById(rootView, id);
      if (skylovePointsFl == null) {
        break missingId;
      }

      id = R.id.verification_points_btn;
      Button verificationPointsBtn = ViewBindings.findChildViewById(rootView, id);
      if (verificationPointsBtn == null) {
        break missingId;
      }

      id = R.id.verification_points_fl;
      FrameLayout verificationPointsFl = ViewBindings.findChildViewById(rootView, id);
      if (verificationPointsFl == null) {
        break missingId;
      }

      id = R.id.vk_btn;
      Button vkBtn = ViewBindings.findChildViewById(rootView, id);
      if (vkBtn == null) {
        break missingId;
      }

      // The cast root and the thirteen views are passed in constructor order.
      return new ItemGetPointsBinding((LinearLayout) rootView, bindFBFl, bindVKFl, facebookBtn,
          itemAmountShortInfoText1, itemAmountShortInfoText2, itemAmountShortInfoText2GuidelineTop,
          itemAmountShortInfoTextSpread, pointsImg, skylovePointsBtn, skylovePointsFl,
          verificationPointsBtn, verificationPointsFl, vkBtn);
    }
    // For example, a layout lacking only vk_btn lets every earlier lookup pass, and the vk_btn
    // resource name is reported here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the decorative 50-points plate: a ConstraintLayout root with an image and two HTML text
 * views, each paired with a left and a top Guideline. inflate builds the view and hands it to
 * bind. bind looks up all seven children in a set order and fails on the first absent one, so a
 * returned binding always holds every view. The guidelines are exposed as fields in the same way
 * as the texts and the image.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DecorPlatePoints50Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final HtmlTextView itemDurationShortInfoText1;

  /**
   * Guideline is a View subclass, so it is found by findChildViewById like any other child and
   * must exist in the layout.
   */
  @NonNull
  public final Guideline itemDurationShortInfoText1GuidelineLeft;

  @NonNull
  public final Guideline itemDurationShortInfoText1GuidelineTop;

  @NonNull
  public final HtmlTextView itemDurationShortInfoText2;

  @NonNull
  public final Guideline itemDurationShortInfoText2GuidelineLeft;

  @NonNull
  public final Guideline itemDurationShortInfoText2GuidelineTop;

  private DecorPlatePoints50Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull HtmlTextView itemDurationShortInfoText1,
      @NonNull Guideline itemDurationShortInfoText1GuidelineLeft,
      @NonNull Guideline itemDurationShortInfoText1GuidelineTop,
      @NonNull HtmlTextView itemDurationShortInfoText2,
      @NonNull Guideline itemDurationShortInfoText2GuidelineLeft,
      @NonNull Guideline itemDurationShortInfoText2GuidelineTop) {
    this.rootView = rootView;
    this.img = img;
    this.itemDurationShortInfoText1 = itemDurationShortInfoText1;
    this.itemDurationShortInfoText1GuidelineLeft = itemDurationShortInfoText1GuidelineLeft;
    this.itemDurationShortInfoText1GuidelineTop = itemDurationShortInfoText1GuidelineTop;
    this.itemDurationShortInfoText2 = itemDurationShortInfoText2;
    this.itemDurationShortInfoText2GuidelineLeft = itemDurationShortInfoText2GuidelineLeft;
    this.itemDurationShortInfoText2GuidelineTop = itemDurationShortInfoText2GuidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorPlatePoints50Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorPlatePoints50Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params here; attaching is done by the addView below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.decor_plate_points_50, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, not only on one returned by inflate.
   */
  @NonNull
  public static DecorPlatePoints50Binding bind(@NonNull View rootView) {
    int id;
    // Order of checks: img, text1 and its left and top guidelines, then text2 and its left and top
    // guidelines. If img and text2 are both missing, id still holds R.id.img when the break fires,
    // so only img is reported.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.item_duration_short_info_text1;
      HtmlTextView itemDurationShortInfoText1 = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText1 == null) {
        break missingId;
      }

      // A view of the wrong type under this id fails on the generic assignment with
      // ClassCastException, not with the missing-id message.
      id = R.id.item_duration_short_info_text1_guideline_left;
      Guideline itemDurationShortInfoText1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText1GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.item_duration_short_info_text1_guideline_top;
      Guideline itemDurationShortInfoText1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.item_duration_short_info_text2;
      HtmlTextView itemDurationShortInfoText2 = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText2 == null) {
        break missingId;
      }

      id = R.id.item_duration_short_info_text2_guideline_left;
      Guideline itemDurationShortInfoText2GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText2GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.item_duration_short_info_text2_guideline_top;
      Guideline itemDurationShortInfoText2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (itemDurationShortInfoText2GuidelineTop == null) {
        break missingId;
      }

      // The root cast happens only once all seven children are found.
      return new DecorPlatePoints50Binding((ConstraintLayout) rootView, img,
          itemDurationShortInfoText1, itemDurationShortInfoText1GuidelineLeft,
          itemDurationShortInfoText1GuidelineTop, itemDurationShortInfoText2,
          itemDurationShortInfoText2GuidelineLeft, itemDurationShortInfoText2GuidelineTop);
    }
    // Reached only through a break; getResourceName turns the int id into a full name, such as
    // su.lanvevel.skylove:id/img, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

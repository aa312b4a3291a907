/*
 * Binds the item_vip_slide_autotranslation layout, whose root is a ConstraintLayout. The root
 * holds a nested ConstraintLayout, a slide image and text, and three HtmlTextViews, each with its
 * own left and top Guideline. inflate builds the tree and delegates to bind. bind checks twelve
 * ids in a fixed order and builds the immutable holder only when all of them are present. The
 * first absent id ends binding with a NullPointerException that names it, so no partly filled
 * holder is ever returned.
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

public final class ItemVipSlideAutotranslationBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is a different view from the constraintLayout field, which is a
   * descendant found by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final HtmlTextView imageText1;

  /**
   * The guidelines come in left/top pairs, one pair for each imageText view, with matching numbers
   * 1, 2 and 3.
   */
  @NonNull
  public final Guideline imageText1GuidelineLeft;

  @NonNull
  public final Guideline imageText1GuidelineTop;

  @NonNull
  public final HtmlTextView imageText2;

  @NonNull
  public final Guideline imageText2GuidelineLeft;

  @NonNull
  public final Guideline imageText2GuidelineTop;

  @NonNull
  public final HtmlTextView imageText3;

  @NonNull
  public final Guideline imageText3GuidelineLeft;

  @NonNull
  public final Guideline imageText3GuidelineTop;

  @NonNull
  public final ImageView slideImage;

  @NonNull
  public final HtmlTextView slideText;

  private ItemVipSlideAutotranslationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull HtmlTextView imageText1,
      @NonNull Guideline imageText1GuidelineLeft, @NonNull Guideline imageText1GuidelineTop,
      @NonNull HtmlTextView imageText2, @NonNull Guideline imageText2GuidelineLeft,
      @NonNull Guideline imageText2GuidelineTop, @NonNull HtmlTextView imageText3,
      @NonNull Guideline imageText3GuidelineLeft, @NonNull Guideline imageText3GuidelineTop,
      @NonNull ImageView slideImage, @NonNull HtmlTextView slideText) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.imageText1 = imageText1;
    this.imageText1GuidelineLeft = imageText1GuidelineLeft;
    this.imageText1GuidelineTop = imageText1GuidelineTop;
    this.imageText2 = imageText2;
    this.imageText2GuidelineLeft = imageText2GuidelineLeft;
    this.imageText2GuidelineTop = imageText2GuidelineTop;
    this.imageText3 = imageText3;
    this.imageText3GuidelineLeft = imageText3GuidelineLeft;
    this.imageText3GuidelineTop = imageText3GuidelineTop;
    this.slideImage = slideImage;
    this.slideText = slideText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSlideAutotranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are not applied as layout params at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSlideAutotranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach the view. The addView call
    // below does that, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_slide_autotranslation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSlideAutotranslationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id first, so a break leaves id at the lookup
    // that failed. For example, if only image_text2_guideline_top is missing, the first six
    // lookups succeed and the seventh breaks with id = R.id.image_text2_guideline_top.
    missingId: {
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.image_text1;
      HtmlTextView imageText1 = ViewBindings.findChildViewById(rootView, id);
      if (imageText1 == null) {
        break missingId;
      }

      id = R.id.image_text1_guideline_left;
      Guideline imageText1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageText1GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.image_text1_guideline_top;
      Guideline imageText1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (imageText1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.image_text2;
      HtmlTextView imageText2 = ViewBindings.findChildViewById(rootView, id);
      if (imageText2 == null) {
        break missingId;
      }

      id = R.id.image_text2_guideline_left;
      Guideline imageText2GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageText2GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.image_text2_guideline_top;
      Guideline imageText2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (imageText2GuidelineTop == null) {
        break missingId;
      }

      id = R.id.image_text3;
      HtmlTextView imageText3 = ViewBindings.findChildViewById(rootView, id);
      if (imageText3 == null) {
        break missingId;
      }

      id = R.id.image_text3_guideline_left;
      Guideline imageText3GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageText3GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.image_text3_guideline_top;
      Guideline imageText3GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (imageText3GuidelineTop == null) {
        break missingId;
      }

      id = R.id.slide_image;
      ImageView slideImage = ViewBindings.findChildViewById(rootView, id);
      if (slideImage == null) {
        break missingId;
      }

      id = R.id.slide_text;
      HtmlTextView slideText = ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      // The twelve looked-up views and the root go into the constructor in lookup order. The root
      // is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ItemVipSlideAutotranslationBinding((ConstraintLayout) rootView, constraintLayout,
          imageText1, imageText1GuidelineLeft, imageText1GuidelineTop, imageText2,
          imageText2GuidelineLeft, imageText2GuidelineTop, imageText3, imageText3GuidelineLeft,
          imageText3GuidelineTop, slideImage, slideText);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

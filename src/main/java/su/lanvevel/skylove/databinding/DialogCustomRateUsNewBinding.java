/*
 * Wraps an inflated rating dialog layout and gives typed access to its 31 required child views,
 * with the root kept as a RelativeLayout. Callers either inflate the layout through one of the two
 * inflate methods or hand an already inflated root to bind. Both paths end in bind, which looks up
 * every child by resource id in a fixed order and builds the binding only when all are found. A
 * missing child stops the lookup and raises a NullPointerException naming the resource id that
 * failed, so a binding never holds a null view.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Holds one reference per required view, all final and set once by the private constructor, so the
 * views a binding exposes stay fixed for its lifetime.
 */
public final class DialogCustomRateUsNewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonNegativeContainer;

  /**
   * The five buttonRating, gradientImageRating, icFaceRating and ratingNText fields form parallel
   * groups numbered 1 to 5. Each field is bound to the matching numbered id in bind.
   */
  @NonNull
  public final FrameLayout buttonRating1;

  @NonNull
  public final FrameLayout buttonRating2;

  @NonNull
  public final FrameLayout buttonRating3;

  @NonNull
  public final FrameLayout buttonRating4;

  @NonNull
  public final FrameLayout buttonRating5;

  @NonNull
  public final Guideline cardviewGuidelineLeft;

  @NonNull
  public final Guideline cardviewGuidelineRight;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatImageView gradientImageRating1;

  @NonNull
  public final AppCompatImageView gradientImageRating2;

  @NonNull
  public final AppCompatImageView gradientImageRating3;

  @NonNull
  public final AppCompatImageView gradientImageRating4;

  @NonNull
  public final AppCompatImageView gradientImageRating5;

  @NonNull
  public final AppCompatImageView icFaceRating1;

  @NonNull
  public final AppCompatImageView icFaceRating2;

  @NonNull
  public final AppCompatImageView icFaceRating3;

  @NonNull
  public final AppCompatImageView icFaceRating4;

  @NonNull
  public final AppCompatImageView icFaceRating5;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * HtmlTextView comes from the app's own ui package. bind finds it by id like any other child,
   * and the binding adds no behavior of its own.
   */
  @NonNull
  public final HtmlTextView rating1Text;

  @NonNull
  public final HtmlTextView rating2Text;

  @NonNull
  public final HtmlTextView rating3Text;

  @NonNull
  public final HtmlTextView rating4Text;

  @NonNull
  public final HtmlTextView rating5Text;

  @NonNull
  public final CardView rootCardview;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private DialogCustomRateUsNewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView, @NonNull ImageView btnCloseCross,
      @NonNull Button buttonNegativeContainer, @NonNull FrameLayout buttonRating1,
      @NonNull FrameLayout buttonRating2, @NonNull FrameLayout buttonRating3,
      @NonNull FrameLayout buttonRating4, @NonNull FrameLayout buttonRating5,
      @NonNull Guideline cardviewGuidelineLeft, @NonNull Guideline cardviewGuidelineRight,
      @NonNull ConstraintLayout content, @NonNull AppCompatImageView gradientImageRating1,
      @NonNull AppCompatImageView gradientImageRating2,
      @NonNull AppCompatImageView gradientImageRating3,
      @NonNull AppCompatImageView gradientImageRating4,
      @NonNull AppCompatImageView gradientImageRating5, @NonNull AppCompatImageView icFaceRating1,
      @NonNull AppCompatImageView icFaceRating2, @NonNull AppCompatImageView icFaceRating3,
      @NonNull AppCompatImageView icFaceRating4, @NonNull AppCompatImageView icFaceRating5,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull HtmlTextView rating1Text,
      @NonNull HtmlTextView rating2Text, @NonNull HtmlTextView rating3Text,
      @NonNull HtmlTextView rating4Text, @NonNull HtmlTextView rating5Text,
      @NonNull CardView rootCardview, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonRating1 = buttonRating1;
    this.buttonRating2 = buttonRating2;
    this.buttonRating3 = buttonRating3;
    this.buttonRating4 = buttonRating4;
    this.buttonRating5 = buttonRating5;
    this.cardviewGuidelineLeft = cardviewGuidelineLeft;
    this.cardviewGuidelineRight = cardviewGuidelineRight;
    this.content = content;
    this.gradientImageRating1 = gradientImageRating1;
    this.gradientImageRating2 = gradientImageRating2;
    this.gradientImageRating3 = gradientImageRating3;
    this.gradientImageRating4 = gradientImageRating4;
    this.gradientImageRating5 = gradientImageRating5;
    this.icFaceRating1 = icFaceRating1;
    this.icFaceRating2 = icFaceRating2;
    this.icFaceRating3 = icFaceRating3;
    this.icFaceRating4 = icFaceRating4;
    this.icFaceRating5 = icFaceRating5;
    this.linearLayoutCompat = linearLayoutCompat;
    this.rating1Text = rating1Text;
    this.rating2Text = rating2Text;
    this.rating3Text = rating3Text;
    this.rating4Text = rating4Text;
    this.rating5Text = rating5Text;
    this.rootCardview = rootCardview;
    this.text = text;
    this.title = title;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the concrete
   * layout type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no LayoutParams from a parent. The
   * caller must add the returned root to a window or container itself.
   */
  @NonNull
  public static DialogCustomRateUsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the method calls parent.addView on
   * it directly.
   */
  @NonNull
  public static DialogCustomRateUsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachment even when the caller asked to attach. With attachment,
    // LayoutInflater returns the parent instead of the inflated root, and bind needs the root.
    // When parent is non-null it still supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.dialog_custom_rate_us_new, parent, false);
    if (attachToParent) {
      // Attaches only after inflation has finished and before binding. A failure in bind therefore
      // leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomRateUsNewBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that it still holds the id of the lookup that failed
    // when control breaks out.
    int id;
    // Each failed lookup breaks out of this block to the error code that follows it. Only a
    // complete run of lookups reaches the return inside the block.
    missingId: {
      // Lookups run in this fixed order, and the first missing view is the one reported. For
      // example, if both btn_close_cross and title are absent, the exception names btn_close_cross
      // and title is never looked up.
      id = R.id.appCompatImageView;
      // ViewBindings.findChildViewById searches the children of rootView and does not match
      // rootView itself. A root that happened to carry one of these ids would therefore not
      // satisfy the lookup.
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btn_close_cross;
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_negative_container;
      Button buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeContainer == null) {
        break missingId;
      }

      id = R.id.button_rating_1;
      FrameLayout buttonRating1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonRating1 == null) {
        break missingId;
      }

      id = R.id.button_rating_2;
      FrameLayout buttonRating2 = ViewBindings.findChildViewById(rootView, id);
      if (buttonRating2 == null) {
        break missingId;
      }

      id = R.id.button_rating_3;
      FrameLayout buttonRating3 = ViewBindings.findChildViewById(rootView, id);
      if (buttonRating3 == null) {
        break missingId;
      }

      id = R.id.button_rating_4;
      FrameLayout buttonRating4 = ViewBindings.findChildViewById(rootView, id);
      if (buttonRating4 == null) {
        break missingId;
      }

      id = R.id.button_rating_5;
      FrameLayout buttonRating5 = ViewBindings.findChildViewById(rootView, id);
      if (buttonRating5 == null) {
        break missingId;
      }

      id = R.id.cardview_guideline_left;
      Guideline cardviewGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.cardview_guideline_right;
      Guideline cardviewGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (cardviewGuidelineRight == null) {
        break missingId;
      }

      // The id named content is looked up like every other child and is not treated as the root.
      // The root is always the rootView argument.
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.gradient_image_rating_1;
      AppCompatImageView gradientImageRating1 = ViewBindings.findChildViewById(rootView, id);
      if (gradientImageRating1 == null) {
        break missingId;
      }

      id = R.id.gradient_image_rating_2;
      AppCompatImageView gradientImageRating2 = ViewBindings.findChildViewById(rootView, id);
      if (gradientImageRating2 == null) {
        break missingId;
      }

      id = R.id.gradient_image_rating_3;
      AppCompatImageView gradientImageRating3 = ViewBindings.findChildViewById(rootView, id);
      if (gradientImageRating3 == null) {
        break missingId;
      }

      id = R.id.gradient_image_rating_4;
      AppCompatImageView gradientImageRating4 = ViewBindings.findChildViewById(rootView, id);
      if (gradientImageRating4 == null) {
        break missingId;
      }

      id = R.id.gradient_image_rating_5;
      AppCompatImageView gradientImageRating5 = ViewBindings.findChildViewById(rootView, id);
      if (gradientImageRating5 == null) {
        break missingId;
      }

      id = R.id.ic_face_rating_1;
      AppCompatImageView icFaceRating1 = ViewBindings.findChildViewById(rootView, id);
      if (icFaceRating1 == null) {
        break missingId;
      }

      id = R.id.ic_face_rating_2;
      AppCompatImageView icFaceRating2 = ViewBindings.findChildViewById(rootView, id);
      if (icFaceRating2 == null) {
        break missingId;
      }

      id = R.id.ic_face_rating_3;
      AppCompatImageView icFaceRating3 = ViewBindings.findChildViewById(rootView, id);
      if (icFaceRating3 == null) {
        break missingId;
      }

      id = R.id.ic_face_rating_4;
      AppCompatImageView icFaceRating4 = ViewBindings.findChildViewById(rootView, id);
      if (icFaceRating4 == null) {
        break missingId;
      }

      id = R.id.ic_face_rating_5;
      AppCompatImageView icFaceRating5 = ViewBindings.findChildViewById(rootView, id);
      if (icFaceRating5 == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.rating_1_text;
      HtmlTextView rating1Text = ViewBindings.findChildViewById(rootView, id);
      if (rating1Text == null) {
        break missingId;
      }

      id = R.id.rating_2_text;
      HtmlTextView rating2Text = ViewBindings.findChildViewById(rootView, id);
      if (rating2Text == null) {
        break missingId;
      }

      id = R.id.rating_3_text;
      HtmlTextView rating3Text = ViewBindings.findChildViewById(rootView, id);
      if (rating3Text == null) {
        break missingId;
      }

      id = R.id.rating_4_text;
      HtmlTextView rating4Text = ViewBindings.findChildViewById(rootView, id);
      if (rating4Text == null) {
        break missingId;
      }

      id = R.id.rating_5_text;
      HtmlTextView rating5Text = ViewBindings.findChildViewById(rootView, id);
      if (rating5Text == null) {
        break missingId;
      }

      // root_cardview is found as a child of rootView, so despite its name it is not the root of
      // this binding.
      id = R.id.root_cardview;
      CardView rootCardview = ViewBindings.findChildViewById(rootView, id);
      if (rootCardview == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a RelativeLayout. A root of any other type
      // raises ClassCastException here, after all 31 lookups have succeeded.
      return new DialogCustomRateUsNewBinding((RelativeLayout) rootView, appCompatImageView,
          btnCloseCross, buttonNegativeContainer, buttonRating1, buttonRating2, buttonRating3,
          buttonRating4, buttonRating5, cardviewGuidelineLeft, cardviewGuidelineRight, content,
          gradientImageRating1, gradientImageRating2, gradientImageRating3, gradientImageRating4,
          gradientImageRating5, icFaceRating1, icFaceRating2, icFaceRating3, icFaceRating4,
          icFaceRating5, linearLayoutCompat, rating1Text, rating2Text, rating3Text, rating4Text,
          rating5Text, rootCardview, text, title);
    }
    // Reached only through a break, when id holds the failed lookup. getResourceName turns it into
    // the full package, type and entry form, such as a name ending in id/title when the title view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals a layout that no longer matches this binding. The exception type is
    // NullPointerException even though no null dereference took place.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the likes_intro_layout_file layout: a background image, a
 * male picture inside a pictures container, a title text with a top Space, a tabs Space, and two
 * HtmlTextView texts each placed by a right and a top Guideline. The inflate overloads create the
 * tree and pass it to bind. bind resolves each child by ID in order and either returns the
 * finished binding or throws naming the first ID not found. likeIntroContainer is the one
 * reference that is not searched for: it is the root view itself.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class LikesIntroLayoutFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView likeIntroBackground;

  /**
   * Same object as rootView, because bind assigns the root to both. Changing likeIntroContainer
   * therefore changes what getRoot returns.
   */
  @NonNull
  public final ConstraintLayout likeIntroContainer;

  @NonNull
  public final Space likeIntroContainerTabsApproximation;

  @NonNull
  public final HtmlTextView likeIntroFemaleLikeText;

  @NonNull
  public final Guideline likeIntroFemaleLikeTextGuidelineRight;

  @NonNull
  public final Guideline likeIntroFemaleLikeTextGuidelineTop;

  @NonNull
  public final HtmlTextView likeIntroMaleDislikeText;

  @NonNull
  public final Guideline likeIntroMaleDislikeTextGuidelineRight;

  @NonNull
  public final Guideline likeIntroMaleDislikeTextGuidelineTop;

  @NonNull
  public final ImageView likeIntroMalePic;

  @NonNull
  public final ConstraintLayout likeIntroPicsContainer;

  @NonNull
  public final Space likeIntroTitleSpaceTop;

  @NonNull
  public final HtmlTextView likeIntroTitleText;

  /**
   * Stores the references as given without checking them. The Guideline and HtmlTextView arguments
   * come in same-typed pairs, so the order in bind's call must match this parameter list.
   */
  private LikesIntroLayoutFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView likeIntroBackground, @NonNull ConstraintLayout likeIntroContainer,
      @NonNull Space likeIntroContainerTabsApproximation,
      @NonNull HtmlTextView likeIntroFemaleLikeText,
      @NonNull Guideline likeIntroFemaleLikeTextGuidelineRight,
      @NonNull Guideline likeIntroFemaleLikeTextGuidelineTop,
      @NonNull HtmlTextView likeIntroMaleDislikeText,
      @NonNull Guideline likeIntroMaleDislikeTextGuidelineRight,
      @NonNull Guideline likeIntroMaleDislikeTextGuidelineTop, @NonNull ImageView likeIntroMalePic,
      @NonNull ConstraintLayout likeIntroPicsContainer, @NonNull Space likeIntroTitleSpaceTop,
      @NonNull HtmlTextView likeIntroTitleText) {
    this.rootView = rootView;
    this.likeIntroBackground = likeIntroBackground;
    this.likeIntroContainer = likeIntroContainer;
    this.likeIntroContainerTabsApproximation = likeIntroContainerTabsApproximation;
    this.likeIntroFemaleLikeText = likeIntroFemaleLikeText;
    this.likeIntroFemaleLikeTextGuidelineRight = likeIntroFemaleLikeTextGuidelineRight;
    this.likeIntroFemaleLikeTextGuidelineTop = likeIntroFemaleLikeTextGuidelineTop;
    this.likeIntroMaleDislikeText = likeIntroMaleDislikeText;
    this.likeIntroMaleDislikeTextGuidelineRight = likeIntroMaleDislikeTextGuidelineRight;
    this.likeIntroMaleDislikeTextGuidelineTop = likeIntroMaleDislikeTextGuidelineTop;
    this.likeIntroMalePic = likeIntroMalePic;
    this.likeIntroPicsContainer = likeIntroPicsContainer;
    this.likeIntroTitleSpaceTop = likeIntroTitleSpaceTop;
    this.likeIntroTitleText = likeIntroTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LikesIntroLayoutFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikesIntroLayoutFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left off in the inflater call. The parent only supplies layout params
    // here, and the one addView below does the attaching.
    View root = inflater.inflate(R.layout.likes_intro_layout_file, parent, false);
    // Passing attachToParent as true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root may already be attached, so a lookup failure leaves the root in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LikesIntroLayoutFileBinding bind(@NonNull View rootView) {
    int id;
    // Exiting this labeled block means a lookup returned null, and id then names that view.
    // Falling through to the return means every child was found.
    missingId: {
      id = R.id.like_intro_background;
      // findChildViewById looks only below the root, and the result is cast to ImageView, so a
      // view of another class with this ID throws ClassCastException.
      ImageView likeIntroBackground = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroBackground == null) {
        break missingId;
      }

      // The root is used as the container because findChildViewById searches only below the root
      // and could never return it. There is no null check. A root of another type throws
      // ClassCastException here, but only after like_intro_background was found, since a missing
      // background breaks out first.
      ConstraintLayout likeIntroContainer = (ConstraintLayout) rootView;

      id = R.id.like_intro_container_tabs_approximation;
      Space likeIntroContainerTabsApproximation = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroContainerTabsApproximation == null) {
        break missingId;
      }

      id = R.id.like_intro_female_like_text;
      HtmlTextView likeIntroFemaleLikeText = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroFemaleLikeText == null) {
        break missingId;
      }

      id = R.id.like_intro_female_like_text_guideline_right;
      Guideline likeIntroFemaleLikeTextGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroFemaleLikeTextGuidelineRight == null) {
        break missingId;
      }

      id = R.id.like_intro_female_like_text_guideline_top;
      Guideline likeIntroFemaleLikeTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroFemaleLikeTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.like_intro_male_dislike_text;
      HtmlTextView likeIntroMaleDislikeText = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroMaleDislikeText == null) {
        break missingId;
      }

      id = R.id.like_intro_male_dislike_text_guideline_right;
      Guideline likeIntroMaleDislikeTextGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroMaleDislikeTextGuidelineRight == null) {
        break missingId;
      }

      id = R.id.like_intro_male_dislike_text_guideline_top;
      Guideline likeIntroMaleDislikeTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroMaleDislikeTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.like_intro_male_pic;
      ImageView likeIntroMalePic = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroMalePic == null) {
        break missingId;
      }

      id = R.id.like_intro_pics_container;
      ConstraintLayout likeIntroPicsContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroPicsContainer == null) {
        break missingId;
      }

      id = R.id.like_intro_title_space_top;
      Space likeIntroTitleSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroTitleSpaceTop == null) {
        break missingId;
      }

      id = R.id.like_intro_title_text;
      HtmlTextView likeIntroTitleText = ViewBindings.findChildViewById(rootView, id);
      if (likeIntroTitleText == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView parameter. The cast at the container line
      // has already checked its type, so this one cannot fail.
      return new LikesIntroLayoutFileBinding((ConstraintLayout) rootView, likeIntroBackground,
          likeIntroContainer, likeIntroContainerTabsApproximation, likeIntroFemaleLikeText,
          likeIntroFemaleLikeTextGuidelineRight, likeIntroFemaleLikeTextGuidelineTop,
          likeIntroMaleDislikeText, likeIntroMaleDislikeTextGuidelineRight,
          likeIntroMaleDislikeTextGuidelineTop, likeIntroMalePic, likeIntroPicsContainer,
          likeIntroTitleSpaceTop, likeIntroTitleText);
    }
    // getResourceName gives the full package:type/entry name of the ID that broke the block, for
    // example one ending in id/like_intro_male_pic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

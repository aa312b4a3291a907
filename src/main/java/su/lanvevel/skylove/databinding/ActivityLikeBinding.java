/*
 * Binds the views of the activity_like layout to typed fields, so callers can reach them without
 * looking each one up. inflate builds the view tree from the layout resource and hands its root to
 * bind. bind looks up each child by ID in a fixed order and passes the results to the private
 * constructor. Every field except the two Space fields must be found; otherwise bind throws a
 * NullPointerException that names the first missing ID. An instance holds only these view
 * references and no other state.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import life.sabujak.shyshark.ShySharkView;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.tools.IndicatedViewLoader;

/**
 * Immutable holder: every field is final and set once by the constructor, which only bind calls.
 */
public final class ActivityLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind passes the same cast root view for both this field and rootView, so this field and
   * getRoot return one RelativeLayout.
   */
  @NonNull
  public final RelativeLayout activityLike;

  @NonNull
  public final ImageView likeBtnDislike;

  @NonNull
  public final ImageView likeBtnLike;

  @NonNull
  public final LinearLayout likeLlBtn;

  @NonNull
  public final ImageView likeProgressIndicator1;

  @NonNull
  public final ImageView likeProgressIndicator2;

  @NonNull
  public final ImageView likeProgressIndicator3;

  @NonNull
  public final ImageView likeProgressIndicator4;

  @NonNull
  public final ImageView likeProgressIndicator5;

  @NonNull
  public final LinearLayout likeProgressIndicatorContainer;

  @NonNull
  public final TextView likeProgressText;

  @NonNull
  public final TextView likeProgressTextNoMorePhotos;

  @NonNull
  public final ShySharkView likeSwipe;

  /**
   * May be null: bind does not require this view, so a layout without it still binds.
   */
  @Nullable
  public final Space tabsApproximation;

  @Nullable
  public final Space tabsApproximationSpaceTop;

  @NonNull
  public final IndicatedViewLoader viewLoaderLikeProgressBalls;

  private ActivityLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityLike, @NonNull ImageView likeBtnDislike,
      @NonNull ImageView likeBtnLike, @NonNull LinearLayout likeLlBtn,
      @NonNull ImageView likeProgressIndicator1, @NonNull ImageView likeProgressIndicator2,
      @NonNull ImageView likeProgressIndicator3, @NonNull ImageView likeProgressIndicator4,
      @NonNull ImageView likeProgressIndicator5,
      @NonNull LinearLayout likeProgressIndicatorContainer, @NonNull TextView likeProgressText,
      @NonNull TextView likeProgressTextNoMorePhotos, @NonNull ShySharkView likeSwipe,
      @Nullable Space tabsApproximation, @Nullable Space tabsApproximationSpaceTop,
      @NonNull IndicatedViewLoader viewLoaderLikeProgressBalls) {
    this.rootView = rootView;
    this.activityLike = activityLike;
    this.likeBtnDislike = likeBtnDislike;
    this.likeBtnLike = likeBtnLike;
    this.likeLlBtn = likeLlBtn;
    this.likeProgressIndicator1 = likeProgressIndicator1;
    this.likeProgressIndicator2 = likeProgressIndicator2;
    this.likeProgressIndicator3 = likeProgressIndicator3;
    this.likeProgressIndicator4 = likeProgressIndicator4;
    this.likeProgressIndicator5 = likeProgressIndicator5;
    this.likeProgressIndicatorContainer = likeProgressIndicatorContainer;
    this.likeProgressText = likeProgressText;
    this.likeProgressTextNoMorePhotos = likeProgressTextNoMorePhotos;
    this.likeSwipe = likeSwipe;
    this.tabsApproximation = tabsApproximation;
    this.tabsApproximationSpaceTop = tabsApproximationSpaceTop;
    this.viewLoaderLikeProgressBalls = viewLoaderLikeProgressBalls;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's root rather than
    // the parent. Attaching is done separately below, and passing parent still lets layout
    // parameters be generated for it.
    View root = inflater.inflate(R.layout.activity_like, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before any child
    // lookup runs.
    RelativeLayout rootView_ = (RelativeLayout) rootView;
    RelativeLayout viewActivityLike = rootView_;

    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Labeled block: each required lookup that returns null breaks out to the error path below,
    // and reaching the end means all required views exist. Example: if like_progress_indicator3 is
    // absent, indicators 1 and 2 succeed and id is set to like_progress_indicator3. The break then
    // skips every later lookup, and the exception names that ID.
    missingId: {
      id = R.id.like_btn_dislike;
      ImageView likeBtnDislike = ViewBindings.findChildViewById(rootView, id);
      if (likeBtnDislike == null) {
        break missingId;
      }

      id = R.id.like_btn_like;
      ImageView likeBtnLike = ViewBindings.findChildViewById(rootView, id);
      if (likeBtnLike == null) {
        break missingId;
      }

      id = R.id.like_ll_btn;
      LinearLayout likeLlBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeLlBtn == null) {
        break missingId;
      }

      id = R.id.like_progress_indicator1;
      ImageView likeProgressIndicator1 = ViewBindings.findChildViewById(rootView, id);
      if (likeProgressIndicator1 == null) {
        break missingId;
      }

      id = R.id.like_progress_indicator2;
      ImageView likeProgressIndicator2 = ViewBindings.findChildViewById(rootView, id);
      if (likeProgressIndicator2 == null) {
        break missingId;
      }

      id = R.id.like_progress_indicator3;
      ImageView likeProgressIndicator3 = ViewBindings.findChildViewById(rootView, id);
      if (likeProgressIndicator3 == null) {
        break missingId;
      }

      id = R.id.like_progress_indicator4;
      ImageView likeProgressIndicator4 = ViewBindings.findChildViewById(rootView, id);
      if (likeProgressIndicator4 == null) {
        break missingId;
      }

      id = R.id.like_progress_indicator5;
      ImageView likeProgressIndicator5 = ViewBindings.findChildViewById(rootView, id);
      if (likeProgressIndicator5 == null) {
        break missingId;
      }

      id = R.id.like_progress_indicator_container;
      LinearLayout likeProgressIndicatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (likeProgressIndicatorContainer == null) {
        break missingId;
      }

      id = R.id.like_progress_text;
      TextView likeProgressText = ViewBindings.findChildViewById(rootView, id);
      if (likeProgressText == null) {
        break missingId;
      }

      id = R.id.like_progress_text_no_more_photos;
      TextView likeProgressTextNoMorePhotos = ViewBindings.findChildViewById(rootView, id);
      if (likeProgressTextNoMorePhotos == null) {
        break missingId;
      }

      id = R.id.like_swipe;
      ShySharkView likeSwipe = ViewBindings.findChildViewById(rootView, id);
      if (likeSwipe == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants
      Space tabsApproximation = ViewBindings.findChildViewById(rootView, R.id.tabs_approximation);

      Space tabsApproximationSpaceTop = ViewBindings.findChildViewById(rootView,
          R.id.tabs_approximation_space_top);

      // Required again, so id is reassigned here; the optional lookups above leave id unchanged
      // and never break.
      id = R.id.viewLoader_like_progressBalls;
      IndicatedViewLoader viewLoaderLikeProgressBalls = ViewBindings.findChildViewById(rootView, id);
      if (viewLoaderLikeProgressBalls == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the optional Space fields may still be
      // null here.
      return new ActivityLikeBinding(rootView_, viewActivityLike, likeBtnDislike,
          likeBtnLike, likeLlBtn, likeProgressIndicator1, likeProgressIndicator2,
          likeProgressIndicator3, likeProgressIndicator4, likeProgressIndicator5,
          likeProgressIndicatorContainer, likeProgressText, likeProgressTextNoMorePhotos,
          likeSwipe, tabsApproximation, tabsApproximationSpaceTop, viewLoaderLikeProgressBalls);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId_ = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
  }
}

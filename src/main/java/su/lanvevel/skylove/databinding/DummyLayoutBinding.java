/*
 * Binds nine named views of the dummy_layout layout under a ConstraintLayout root: a FrameLayout,
 * two Space views, an ImageView, three HtmlTextViews, a Guideline and an inner ConstraintLayout.
 * inflate creates the layout unattached, optionally adds it to a parent and hands the root to
 * bind. bind looks up each id in order and throws a NullPointerException naming the first absent
 * one. When all are found it builds the instance through the private constructor, so no field of a
 * returned instance is null.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * A plain holder: it reads nothing from the views and changes none of them.
 */
public final class DummyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarFrame;

  /**
   * Space views draw nothing, but they are bound like the others and must exist in the layout, or
   * bind throws.
   */
  @NonNull
  public final Space avatarFrameHalfLeft;

  @NonNull
  public final Space avatarFrameHalfRight;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final HtmlTextView interlocutorTitleText;

  /**
   * Guideline is a View subclass, so it is found by id and required exactly like the visible
   * views.
   */
  @NonNull
  public final Guideline interlocutorTitleTextGuidelineTop;

  @NonNull
  public final HtmlTextView userCity;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final HtmlTextView userName;

  private DummyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarFrame, @NonNull Space avatarFrameHalfLeft,
      @NonNull Space avatarFrameHalfRight, @NonNull ImageView categoryImage,
      @NonNull HtmlTextView interlocutorTitleText,
      @NonNull Guideline interlocutorTitleTextGuidelineTop, @NonNull HtmlTextView userCity,
      @NonNull ConstraintLayout userInfoContainer, @NonNull HtmlTextView userName) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.avatarFrameHalfLeft = avatarFrameHalfLeft;
    this.avatarFrameHalfRight = avatarFrameHalfRight;
    this.categoryImage = categoryImage;
    this.interlocutorTitleText = interlocutorTitleText;
    this.interlocutorTitleTextGuidelineTop = interlocutorTitleTextGuidelineTop;
    this.userCity = userCity;
    this.userInfoContainer = userInfoContainer;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DummyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout's root, which bind needs, instead of the
    // parent; a given parent only supplies layout params.
    View root = inflater.inflate(R.layout.dummy_layout, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DummyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // Example: with avatar_frame and both Space views found but category_image missing, id is
    // R.id.category_image at the break and the exception message names that entry; the remaining
    // five ids are not checked.
    missingId: {
      id = R.id.avatar_frame;
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.avatar_frame_half_left;
      Space avatarFrameHalfLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameHalfLeft == null) {
        break missingId;
      }

      id = R.id.avatar_frame_half_right;
      Space avatarFrameHalfRight = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameHalfRight == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.interlocutor_title_text;
      HtmlTextView interlocutorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorTitleText == null) {
        break missingId;
      }

      // The resource entry keeps its capital T while the field name is camelCase; renaming the id
      // in the layout requires changing this constant reference too.
      id = R.id.interlocutor_title_text_guideline_Top;
      Guideline interlocutorTitleTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorTitleTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.user_city;
      HtmlTextView userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      ConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      HtmlTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must be a ConstraintLayout or the
      // cast throws ClassCastException.
      return new DummyLayoutBinding((ConstraintLayout) rootView, avatarFrame, avatarFrameHalfLeft,
          avatarFrameHalfRight, categoryImage, interlocutorTitleText,
          interlocutorTitleTextGuidelineTop, userCity, userInfoContainer, userName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

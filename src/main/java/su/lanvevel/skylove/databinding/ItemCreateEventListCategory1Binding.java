/*
 * Holds direct references to the views of the item_create_event_list_category1 layout so callers
 * can reach them without searching the tree again. Either inflate overload builds the view tree
 * and passes its top view to bind, which finds 19 descendants by id, casts the top view into root,
 * and hands everything to the private constructor. bind can also be called on a view inflated
 * elsewhere from the same layout. The references are final and set once per instance. If any
 * required view is absent, bind throws NullPointerException instead of returning a partial
 * binding.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Implements ViewBinding so code that handles any binding can reach this tree's top view through
 * getRoot.
 */
public final class ItemCreateEventListCategory1Binding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; the same object is also exposed through the public
   * root field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarFrameRoot;

  @NonNull
  public final Guideline avatarGuidelineBottom;

  @NonNull
  public final Guideline avatarGuidelineLeft;

  @NonNull
  public final Guideline avatarGuidelineTop;

  @NonNull
  public final ImageView bottomShadow;

  @NonNull
  public final ConstraintLayout containerExpanded;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final ConstraintLayout costContainer;

  @NonNull
  public final ImageView costIcon;

  @NonNull
  public final HtmlTextView costText;

  @NonNull
  public final View eventItemBottomDivider;

  @NonNull
  public final RecyclerView eventSubtypesRecycler;

  @NonNull
  public final View fadeOverlay;

  @NonNull
  public final ImageView myEventAvatar;

  @NonNull
  public final FrameLayout myEventAvatarFrame;

  /**
   * Same ConstraintLayout object as rootView: bind casts the top view into this field instead of
   * looking up a child, so root == getRoot() for every instance bind builds.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HtmlTextView textTitle;

  @NonNull
  public final ImageView titleVisibilityIndicator;

  @NonNull
  public final Guideline titleVisibilityIndicatorGuidelineRight;

  @NonNull
  public final ImageView topShadow;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private ItemCreateEventListCategory1Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarFrameRoot, @NonNull Guideline avatarGuidelineBottom,
      @NonNull Guideline avatarGuidelineLeft, @NonNull Guideline avatarGuidelineTop,
      @NonNull ImageView bottomShadow, @NonNull ConstraintLayout containerExpanded,
      @NonNull ConstraintLayout containerTitle, @NonNull ConstraintLayout costContainer,
      @NonNull ImageView costIcon, @NonNull HtmlTextView costText,
      @NonNull View eventItemBottomDivider, @NonNull RecyclerView eventSubtypesRecycler,
      @NonNull View fadeOverlay, @NonNull ImageView myEventAvatar,
      @NonNull FrameLayout myEventAvatarFrame, @NonNull ConstraintLayout root,
      @NonNull HtmlTextView textTitle, @NonNull ImageView titleVisibilityIndicator,
      @NonNull Guideline titleVisibilityIndicatorGuidelineRight, @NonNull ImageView topShadow) {
    this.rootView = rootView;
    this.avatarFrameRoot = avatarFrameRoot;
    this.avatarGuidelineBottom = avatarGuidelineBottom;
    this.avatarGuidelineLeft = avatarGuidelineLeft;
    this.avatarGuidelineTop = avatarGuidelineTop;
    this.bottomShadow = bottomShadow;
    this.containerExpanded = containerExpanded;
    this.containerTitle = containerTitle;
    this.costContainer = costContainer;
    this.costIcon = costIcon;
    this.costText = costText;
    this.eventItemBottomDivider = eventItemBottomDivider;
    this.eventSubtypesRecycler = eventSubtypesRecycler;
    this.fadeOverlay = fadeOverlay;
    this.myEventAvatar = myEventAvatar;
    this.myEventAvatarFrame = myEventAvatarFrame;
    this.root = root;
    this.textTitle = textTitle;
    this.titleVisibilityIndicator = titleVisibilityIndicator;
    this.titleVisibilityIndicatorGuidelineRight = titleVisibilityIndicatorGuidelineRight;
    this.topShadow = topShadow;
  }

  /**
   * A caller that used the one-argument inflate, or passed attachToParent false, must add this
   * view to a parent itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no container to build layout params for the top
   * view from until the caller adds it somewhere.
   */
  @NonNull
  public static ItemCreateEventListCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ItemCreateEventListCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attachToRoot
    // stays false so the call returns the layout's own top view rather than the parent, and
    // attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_create_event_list_category1, parent, false);
    if (attachToParent) {
      // This runs before bind, so if bind then throws, the new view stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the top view of this layout; it must be a ConstraintLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static ItemCreateEventListCategory1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Labeled block: a failed lookup breaks out past the return with id still set to the id that
    // was not found; only passing every check reaches the constructor call.
    missingId: {
      id = R.id.avatar_frame_root;
      // findChildViewById searches rootView's descendants and returns null when none has the id;
      // the result is cast to the declared type without a check, so a view of another class under
      // this id throws ClassCastException.
      FrameLayout avatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrameRoot == null) {
        break missingId;
      }

      id = R.id.avatar_guideline_bottom;
      Guideline avatarGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (avatarGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.avatar_guideline_left;
      Guideline avatarGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (avatarGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.avatar_guideline_top;
      Guideline avatarGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (avatarGuidelineTop == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      ImageView bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.container_expanded;
      ConstraintLayout containerExpanded = ViewBindings.findChildViewById(rootView, id);
      if (containerExpanded == null) {
        break missingId;
      }

      id = R.id.container_title;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.cost_container;
      ConstraintLayout costContainer = ViewBindings.findChildViewById(rootView, id);
      if (costContainer == null) {
        break missingId;
      }

      id = R.id.cost_icon;
      ImageView costIcon = ViewBindings.findChildViewById(rootView, id);
      if (costIcon == null) {
        break missingId;
      }

      id = R.id.cost_text;
      HtmlTextView costText = ViewBindings.findChildViewById(rootView, id);
      if (costText == null) {
        break missingId;
      }

      id = R.id.event_item_bottom_divider;
      View eventItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (eventItemBottomDivider == null) {
        break missingId;
      }

      id = R.id.event_subtypes_recycler;
      RecyclerView eventSubtypesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventSubtypesRecycler == null) {
        break missingId;
      }

      id = R.id.fade_overlay;
      View fadeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (fadeOverlay == null) {
        break missingId;
      }

      id = R.id.my_event_avatar;
      ImageView myEventAvatar = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatar == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_frame;
      FrameLayout myEventAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarFrame == null) {
        break missingId;
      }

      // Not a lookup, so there is no null check and id keeps its previous value; a top view that
      // is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.text_title;
      HtmlTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.title_visibility_indicator;
      ImageView titleVisibilityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (titleVisibilityIndicator == null) {
        break missingId;
      }

      id = R.id.title_visibility_indicator_guideline_right;
      Guideline titleVisibilityIndicatorGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (titleVisibilityIndicatorGuidelineRight == null) {
        break missingId;
      }

      id = R.id.top_shadow;
      ImageView topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; rootView is cast again for the private field,
      // so both root references hold the same object.
      return new ItemCreateEventListCategory1Binding((ConstraintLayout) rootView, avatarFrameRoot,
          avatarGuidelineBottom, avatarGuidelineLeft, avatarGuidelineTop, bottomShadow,
          containerExpanded, containerTitle, costContainer, costIcon, costText,
          eventItemBottomDivider, eventSubtypesRecycler, fadeOverlay, myEventAvatar,
          myEventAvatarFrame, root, textTitle, titleVisibilityIndicator,
          titleVisibilityIndicatorGuidelineRight, topShadow);
    }
    // Worked case: if fade_overlay is absent, id still holds R.id.fade_overlay after the break,
    // and getResourceName turns it into the full name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it; the layout must
    // keep every id this method looks up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

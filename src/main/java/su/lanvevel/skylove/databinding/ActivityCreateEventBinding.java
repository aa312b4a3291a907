/*
 * Gives typed access to the views of the activity_create_event layout: inflate builds the view
 * tree from that layout and hands it to bind, which resolves each required view by id and stores
 * it in a final field of a new instance. Lookups run in a fixed order inside a labeled block. The
 * first one that finds nothing breaks out, and the id held at that moment is turned into a
 * resource name for the thrown NullPointerException. Two included layouts are wrapped in their own
 * binding classes, so their views are reached through those nested bindings rather than through
 * fields here. Every field is set once in the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ActivityCreateEventBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot(); bind passes the same object here and into
   * rootContainer, so both references reach one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Space bannerBottomAdditionalSpace;

  @NonNull
  public final ConstraintLayout bannerContainerRoot;

  @NonNull
  public final ConstraintLayout bottomTailContainer;

  /**
   * Nested binding for the included picture-selection layout, built in bind from the view with id
   * create_event_select_picture_layout_inclusion; that layout's own views are read through this
   * object.
   */
  @NonNull
  public final CreateEventSelectPictureLayoutBinding createEventSelectPictureLayoutInclusion;

  @NonNull
  public final ConstraintLayout eventTypesContainer;

  @NonNull
  public final View eventTypesContainerSidesShadow;

  @NonNull
  public final RecyclerView eventTypesRecycler;

  @NonNull
  public final ConstraintLayout eventTypesTitleBarContainer;

  @NonNull
  public final ImageView myEventAvatar;

  @NonNull
  public final FrameLayout myEventAvatarFrame;

  @NonNull
  public final FrameLayout myEventAvatarFrameRoot;

  @NonNull
  public final Guideline myEventAvatarGuidelineLeft;

  @NonNull
  public final Guideline myEventAvatarGuidelineTop;

  @NonNull
  public final ImageView myEventBtnPhoto;

  @NonNull
  public final Guideline myEventBtnPhotoGuidelineLeft;

  @NonNull
  public final ConstraintLayout myEventContainer;

  @NonNull
  public final ImageView myEventPicture;

  @NonNull
  public final FrameLayout myEventPictureContainerRoot;

  @NonNull
  public final Guideline myEventPictureGuidelineBottom;

  @NonNull
  public final Guideline myEventPictureGuidelineLeft;

  @NonNull
  public final Guideline myEventPictureGuidelineRight;

  @NonNull
  public final Guideline myEventPictureGuidelineTop;

  /**
   * Found by an id lookup below the root, so it is a descendant carrying id root and not the same
   * view as rootView or rootContainer.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Not looked up: bind fills it by casting rootView, so it is the same ConstraintLayout that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final HtmlTextView textCategoryTitle;

  @NonNull
  public final Guideline textWhatGuidelineBottom;

  @NonNull
  public final Guideline textWhatGuidelineLeft;

  @NonNull
  public final HtmlTextView titleBarText;

  /**
   * Nested binding for the included toolbar layout, built in bind from the view with id
   * topPanelToolbar.
   */
  @NonNull
  public final ToolbarCreateEventBinding topPanelToolbar;

  /**
   * Private so that instances come only from bind, after every required view has been found
   * non-null; the parameter order matches the field order and the single call in bind.
   */
  private ActivityCreateEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bannerBottomAdditionalSpace, @NonNull ConstraintLayout bannerContainerRoot,
      @NonNull ConstraintLayout bottomTailContainer,
      @NonNull CreateEventSelectPictureLayoutBinding createEventSelectPictureLayoutInclusion,
      @NonNull ConstraintLayout eventTypesContainer, @NonNull View eventTypesContainerSidesShadow,
      @NonNull RecyclerView eventTypesRecycler,
      @NonNull ConstraintLayout eventTypesTitleBarContainer, @NonNull ImageView myEventAvatar,
      @NonNull FrameLayout myEventAvatarFrame, @NonNull FrameLayout myEventAvatarFrameRoot,
      @NonNull Guideline myEventAvatarGuidelineLeft, @NonNull Guideline myEventAvatarGuidelineTop,
      @NonNull ImageView myEventBtnPhoto, @NonNull Guideline myEventBtnPhotoGuidelineLeft,
      @NonNull ConstraintLayout myEventContainer, @NonNull ImageView myEventPicture,
      @NonNull FrameLayout myEventPictureContainerRoot,
      @NonNull Guideline myEventPictureGuidelineBottom,
      @NonNull Guideline myEventPictureGuidelineLeft,
      @NonNull Guideline myEventPictureGuidelineRight, @NonNull Guideline myEventPictureGuidelineTop,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootContainer,
      @NonNull HtmlTextView textCategoryTitle, @NonNull Guideline textWhatGuidelineBottom,
      @NonNull Guideline textWhatGuidelineLeft, @NonNull HtmlTextView titleBarText,
      @NonNull ToolbarCreateEventBinding topPanelToolbar) {
    this.rootView = rootView;
    this.bannerBottomAdditionalSpace = bannerBottomAdditionalSpace;
    this.bannerContainerRoot = bannerContainerRoot;
    this.bottomTailContainer = bottomTailContainer;
    this.createEventSelectPictureLayoutInclusion = createEventSelectPictureLayoutInclusion;
    this.eventTypesContainer = eventTypesContainer;
    this.eventTypesContainerSidesShadow = eventTypesContainerSidesShadow;
    this.eventTypesRecycler = eventTypesRecycler;
    this.eventTypesTitleBarContainer = eventTypesTitleBarContainer;
    this.myEventAvatar = myEventAvatar;
    this.myEventAvatarFrame = myEventAvatarFrame;
    this.myEventAvatarFrameRoot = myEventAvatarFrameRoot;
    this.myEventAvatarGuidelineLeft = myEventAvatarGuidelineLeft;
    this.myEventAvatarGuidelineTop = myEventAvatarGuidelineTop;
    this.myEventBtnPhoto = myEventBtnPhoto;
    this.myEventBtnPhotoGuidelineLeft = myEventBtnPhotoGuidelineLeft;
    this.myEventContainer = myEventContainer;
    this.myEventPicture = myEventPicture;
    this.myEventPictureContainerRoot = myEventPictureContainerRoot;
    this.myEventPictureGuidelineBottom = myEventPictureGuidelineBottom;
    this.myEventPictureGuidelineLeft = myEventPictureGuidelineLeft;
    this.myEventPictureGuidelineRight = myEventPictureGuidelineRight;
    this.myEventPictureGuidelineTop = myEventPictureGuidelineTop;
    this.root = root;
    this.rootContainer = rootContainer;
    this.textCategoryTitle = textCategoryTitle;
    this.textWhatGuidelineBottom = textWhatGuidelineBottom;
    this.textWhatGuidelineLeft = textWhatGuidelineLeft;
    this.titleBarText = titleBarText;
    this.topPanelToolbar = topPanelToolbar;
  }

  /**
   * Returns the view that inflate created or that was handed to bind, already cast to
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // returned root is left detached for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching is
    // deferred to the explicit addView below, hence false here.
    View root = inflater.inflate(R.layout.activity_create_event, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by its resource name.
    int id;
    // Leaving the block through return means all views were found; every break skips to the error
    // path below with id still naming the lookup that failed.
    missingId: {
      id = R.id.banner_bottom_additional_space;
      Space bannerBottomAdditionalSpace = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomAdditionalSpace == null) {
        break missingId;
      }

      id = R.id.banner_container_root;
      ConstraintLayout bannerContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainerRoot == null) {
        break missingId;
      }

      id = R.id.bottom_tail_container;
      ConstraintLayout bottomTailContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomTailContainer == null) {
        break missingId;
      }

      id = R.id.create_event_select_picture_layout_inclusion;
      View createEventSelectPictureLayoutInclusion = ViewBindings.findChildViewById(rootView, id);
      if (createEventSelectPictureLayoutInclusion == null) {
        break missingId;
      }
      // The included layout's root is handed to its own binding class, which resolves that
      // layout's views; anything it throws propagates out of bind unchanged, as nothing here
      // catches it.
      CreateEventSelectPictureLayoutBinding binding_createEventSelectPictureLayoutInclusion = CreateEventSelectPictureLayoutBinding.bind(createEventSelectPictureLayoutInclusion);

      id = R.id.event_types_container;
      ConstraintLayout eventTypesContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventTypesContainer == null) {
        break missingId;
      }

      id = R.id.event_types_container_sides_shadow;
      View eventTypesContainerSidesShadow = ViewBindings.findChildViewById(rootView, id);
      if (eventTypesContainerSidesShadow == null) {
        break missingId;
      }

      id = R.id.event_types_recycler;
      RecyclerView eventTypesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (eventTypesRecycler == null) {
        break missingId;
      }

      id = R.id.event_types_title_bar_container;
      ConstraintLayout eventTypesTitleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (eventTypesTitleBarContainer == null) {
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

      id = R.id.my_event_avatar_frame_root;
      FrameLayout myEventAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarFrameRoot == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_guideline_left;
      Guideline myEventAvatarGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.my_event_avatar_guideline_top;
      Guideline myEventAvatarGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (myEventAvatarGuidelineTop == null) {
        break missingId;
      }

      id = R.id.my_event_btn_photo;
      ImageView myEventBtnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (myEventBtnPhoto == null) {
        break missingId;
      }

      id = R.id.my_event_btn_photo_guideline_left;
      Guideline myEventBtnPhotoGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (myEventBtnPhotoGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.my_event_container;
      ConstraintLayout myEventContainer = ViewBindings.findChildViewById(rootView, id);
      if (myEventContainer == null) {
        break missingId;
      }

      id = R.id.my_event_picture;
      ImageView myEventPicture = ViewBindings.findChildViewById(rootView, id);
      if (myEventPicture == null) {
        break missingId;
      }

      id = R.id.my_event_picture_container_root;
      FrameLayout myEventPictureContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureContainerRoot == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_bottom;
      Guideline myEventPictureGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_left;
      Guideline myEventPictureGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_right;
      Guideline myEventPictureGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineRight == null) {
        break missingId;
      }

      id = R.id.my_event_picture_guideline_top;
      Guideline myEventPictureGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (myEventPictureGuidelineTop == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, so this yields a descendant with id
      // root rather than rootView itself.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      // No lookup and no null check: the root is taken as given, and the cast throws
      // ClassCastException if the view passed to bind is not a ConstraintLayout.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.text_category_title;
      HtmlTextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      id = R.id.text_what_guideline_bottom;
      Guideline textWhatGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (textWhatGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.text_what_guideline_left;
      Guideline textWhatGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (textWhatGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.title_bar_text;
      HtmlTextView titleBarText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarText == null) {
        break missingId;
      }

      // Last lookup; like the picture inclusion, it is turned into a nested binding before the
      // instance is built.
      id = R.id.topPanelToolbar;
      View topPanelToolbar = ViewBindings.findChildViewById(rootView, id);
      if (topPanelToolbar == null) {
        break missingId;
      }
      ToolbarCreateEventBinding binding_topPanelToolbar = ToolbarCreateEventBinding.bind(topPanelToolbar);

      // Reached only when every lookup succeeded, so each constructor argument is non-null as the
      // annotations require; rootView and rootContainer are passed as the same object.
      return new ActivityCreateEventBinding((ConstraintLayout) rootView, bannerBottomAdditionalSpace, bannerContainerRoot, bottomTailContainer, binding_createEventSelectPictureLayoutInclusion, eventTypesContainer, eventTypesContainerSidesShadow, eventTypesRecycler, eventTypesTitleBarContainer, myEventAvatar, myEventAvatarFrame, myEventAvatarFrameRoot, myEventAvatarGuidelineLeft, myEventAvatarGuidelineTop, myEventBtnPhoto, myEventBtnPhotoGuidelineLeft, myEventContainer, myEventPicture, myEventPictureContainerRoot, myEventPictureGuidelineBottom, myEventPictureGuidelineLeft, myEventPictureGuidelineRight, myEventPictureGuidelineTop, root, rootContainer, textCategoryTitle, textWhatGuidelineBottom, textWhatGuidelineLeft, titleBarText, binding_topPanelToolbar);
    }
    // getResourceName gives the full package:type/entry form, so a failed lookup of
    // my_event_avatar reports su.lanvevel.skylove:id/my_event_avatar; only the first missing view
    // in lookup order is named, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

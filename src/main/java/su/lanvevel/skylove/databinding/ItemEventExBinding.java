/*
 * Binds an event item layout whose ConstraintLayout root holds a background image with a bottom
 * gradient, an avatar image in two frames, several HtmlTextViews, a clickable FrameLayout, an
 * inner ConstraintLayout with its own text, and Guideline views. The inflate methods create the
 * tree and pass it to bind. Bind looks up each child by id in a fixed order and throws, naming the
 * first id that is missing, so a binding is only built when all of them exist. layoutRoot and the
 * private root field are the same view. No field of a built binding is null, and the binding holds
 * nothing beyond these final references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Instances are immutable; every field is final and set once through the private constructor.
 */
public final class ItemEventExBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView backgroundImageGradientBottom;

  @NonNull
  public final ConstraintLayout buttonWhen;

  /**
   * Guideline views are required lookups like the visible ones, so a layout lacking any of them
   * fails bind.
   */
  @NonNull
  public final Guideline buttonWhenGuidelineLeft;

  @NonNull
  public final HtmlTextView buttonWhenText;

  @NonNull
  public final Guideline buttonWhenTextGuidelineTop;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final FrameLayout itemRootClicker;

  /**
   * The same object as the root returned by getRoot, since bind casts the root rather than looking
   * it up.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final HtmlTextView textWhat;

  @NonNull
  public final HtmlTextView textWhere;

  @NonNull
  public final HtmlTextView textWhoName;

  @NonNull
  public final HtmlTextView textWhoTitle;

  /**
   * The avatar image and its two frames are separate required lookups, each checked on its own.
   */
  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final FrameLayout userAvatarFrame;

  @NonNull
  public final FrameLayout userAvatarFrameRoot;

  /**
   * Only bind calls this private constructor, after all required lookups have succeeded.
   */
  private ItemEventExBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImage, @NonNull ImageView backgroundImageGradientBottom,
      @NonNull ConstraintLayout buttonWhen, @NonNull Guideline buttonWhenGuidelineLeft,
      @NonNull HtmlTextView buttonWhenText, @NonNull Guideline buttonWhenTextGuidelineTop,
      @NonNull Guideline guidelineBottom, @NonNull Guideline guidelineLeft,
      @NonNull Guideline guidelineRight, @NonNull Guideline guidelineTop,
      @NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout itemRoot,
      @NonNull FrameLayout itemRootClicker, @NonNull ConstraintLayout layoutRoot,
      @NonNull HtmlTextView textWhat, @NonNull HtmlTextView textWhere,
      @NonNull HtmlTextView textWhoName, @NonNull HtmlTextView textWhoTitle,
      @NonNull ImageView userAvatar, @NonNull FrameLayout userAvatarFrame,
      @NonNull FrameLayout userAvatarFrameRoot) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.backgroundImageGradientBottom = backgroundImageGradientBottom;
    this.buttonWhen = buttonWhen;
    this.buttonWhenGuidelineLeft = buttonWhenGuidelineLeft;
    this.buttonWhenText = buttonWhenText;
    this.buttonWhenTextGuidelineTop = buttonWhenTextGuidelineTop;
    this.guidelineBottom = guidelineBottom;
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.guidelineTop = guidelineTop;
    this.infoContainer = infoContainer;
    this.itemRoot = itemRoot;
    this.itemRootClicker = itemRootClicker;
    this.layoutRoot = layoutRoot;
    this.textWhat = textWhat;
    this.textWhere = textWhere;
    this.textWhoName = textWhoName;
    this.textWhoTitle = textWhoTitle;
    this.userAvatar = userAvatar;
    this.userAvatarFrame = userAvatarFrame;
    this.userAvatarFrameRoot = userAvatarFrameRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root, the same view stored in layoutRoot.
    return rootView;
  }

  @NonNull
  public static ItemEventExBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater does not create LayoutParams for the root from its XML
    // layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventExBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ConstraintLayout root, not the parent, which
    // lets bind cast it. A given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_event_ex, parent, false);
    // When true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventExBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still holds the first required id that
    // was not found.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the exception
    // after it. The lookup order decides which id is reported when several views are absent.
    missingId: {
      id = R.id.background_image;
      // findChildViewById searches only below the root, through its children's subtrees, and
      // returns null when no view has the id.
      ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = R.id.background_image_gradient_bottom;
      ImageView backgroundImageGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageGradientBottom == null) {
        break missingId;
      }

      id = R.id.button_when;
      ConstraintLayout buttonWhen = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhen == null) {
        break missingId;
      }

      id = R.id.button_when_guideline_left;
      Guideline buttonWhenGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhenGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.button_when_text;
      HtmlTextView buttonWhenText = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhenText == null) {
        break missingId;
      }

      id = R.id.button_when_text_guideline_top;
      Guideline buttonWhenTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhenTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_left;
      Guideline guidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (guidelineLeft == null) {
        break missingId;
      }

      id = R.id.guideline_right;
      Guideline guidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.item_root_clicker;
      FrameLayout itemRootClicker = ViewBindings.findChildViewById(rootView, id);
      if (itemRootClicker == null) {
        break missingId;
      }

      // The root itself is never found by findChildViewById, so layoutRoot comes from casting it.
      // id is not changed here, so this step can never be the one reported missing.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.text_what;
      HtmlTextView textWhat = ViewBindings.findChildViewById(rootView, id);
      if (textWhat == null) {
        break missingId;
      }

      id = R.id.text_where;
      HtmlTextView textWhere = ViewBindings.findChildViewById(rootView, id);
      if (textWhere == null) {
        break missingId;
      }

      id = R.id.text_who_name;
      HtmlTextView textWhoName = ViewBindings.findChildViewById(rootView, id);
      if (textWhoName == null) {
        break missingId;
      }

      id = R.id.text_who_title;
      HtmlTextView textWhoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWhoTitle == null) {
        break missingId;
      }

      id = R.id.user_avatar;
      ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.user_avatar_frame;
      FrameLayout userAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrame == null) {
        break missingId;
      }

      id = R.id.user_avatar_frame_root;
      FrameLayout userAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrameRoot == null) {
        break missingId;
      }

      // The rootView argument and layoutRoot are the same ConstraintLayout. The earlier cast would
      // already have thrown ClassCastException for any other root type.
      return new ItemEventExBinding((ConstraintLayout) rootView, backgroundImage,
          backgroundImageGradientBottom, buttonWhen, buttonWhenGuidelineLeft, buttonWhenText,
          buttonWhenTextGuidelineTop, guidelineBottom, guidelineLeft, guidelineRight, guidelineTop,
          infoContainer, itemRoot, itemRootClicker, layoutRoot, textWhat, textWhere, textWhoName,
          textWhoTitle, userAvatar, userAvatarFrame, userAvatarFrameRoot);
    }
    // getResourceName gives the full package:type/entry name. For example, if only user_avatar is
    // absent, id still holds R.id.user_avatar, and the message ends in "id/user_avatar".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

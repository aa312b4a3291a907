/*
 * Holds typed references to the views of the item_event_invited layout: a ConstraintLayout root
 * holding images, several HTML text views, nested ConstraintLayout and FrameLayout containers, and
 * many Guideline helpers. Both inflate methods funnel into bind. bind runs 28 child lookups in a
 * fixed order and reuses the root itself as layoutRoot. Only when all lookups succeed does it hand
 * the references to the private constructor, so a binding never exists with a missing view. On the
 * first failed lookup, bind throws with the resource name of that id.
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

public final class ItemEventInvitedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backgroundImageGradientBottom;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ConstraintLayout buttonWhen;

  /**
   * Guidelines are invisible ConstraintLayout positioning helpers. They are exposed like any view
   * so callers can reposition them at runtime, e.g. with setGuidelinePercent.
   */
  @NonNull
  public final Guideline buttonWhenGuidelineLeft;

  @NonNull
  public final Guideline buttonWhenGuidelineTop;

  @NonNull
  public final HtmlTextView buttonWhenText;

  @NonNull
  public final Guideline buttonWhenTextGuidelineTop;

  @NonNull
  public final ConstraintLayout buttonYouAreInvitedContainer;

  @NonNull
  public final Guideline buttonYouAreInvitedContainerGuidelineRight;

  @NonNull
  public final Guideline buttonYouAreInvitedContainerGuidelineTop;

  @NonNull
  public final HtmlTextView buttonYouAreInvitedText;

  @NonNull
  public final Guideline buttonYouAreInvitedTextGuidelineTop;

  @NonNull
  public final ConstraintLayout infoContainer;

  @NonNull
  public final ConstraintLayout infoContainerTopSpace;

  @NonNull
  public final ConstraintLayout itemCollapsedContainer;

  @NonNull
  public final FrameLayout itemCollapsedRootClicker;

  /**
   * Same object as rootView: bind casts the root and passes it for both parameters.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final HtmlTextView textWhat;

  @NonNull
  public final HtmlTextView textWhere;

  @NonNull
  public final Guideline textWhereGuidelineBottom;

  @NonNull
  public final Guideline textWhereGuidelineLeft;

  @NonNull
  public final HtmlTextView textWhoName;

  @NonNull
  public final Guideline textWhoNameGuidelineBottom;

  @NonNull
  public final HtmlTextView textWhoTitle;

  @NonNull
  public final ImageView userAvatar;

  @NonNull
  public final FrameLayout userAvatarFrame;

  @NonNull
  public final Guideline userAvatarFrameGuidelineBottom;

  @NonNull
  public final Guideline userAvatarFrameGuidelineRight;

  @NonNull
  public final FrameLayout userAvatarFrameRoot;

  private ItemEventInvitedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backgroundImageGradientBottom, @NonNull ImageView bannerImage,
      @NonNull ConstraintLayout buttonWhen, @NonNull Guideline buttonWhenGuidelineLeft,
      @NonNull Guideline buttonWhenGuidelineTop, @NonNull HtmlTextView buttonWhenText,
      @NonNull Guideline buttonWhenTextGuidelineTop,
      @NonNull ConstraintLayout buttonYouAreInvitedContainer,
      @NonNull Guideline buttonYouAreInvitedContainerGuidelineRight,
      @NonNull Guideline buttonYouAreInvitedContainerGuidelineTop,
      @NonNull HtmlTextView buttonYouAreInvitedText,
      @NonNull Guideline buttonYouAreInvitedTextGuidelineTop,
      @NonNull ConstraintLayout infoContainer, @NonNull ConstraintLayout infoContainerTopSpace,
      @NonNull ConstraintLayout itemCollapsedContainer,
      @NonNull FrameLayout itemCollapsedRootClicker, @NonNull ConstraintLayout layoutRoot,
      @NonNull HtmlTextView textWhat, @NonNull HtmlTextView textWhere,
      @NonNull Guideline textWhereGuidelineBottom, @NonNull Guideline textWhereGuidelineLeft,
      @NonNull HtmlTextView textWhoName, @NonNull Guideline textWhoNameGuidelineBottom,
      @NonNull HtmlTextView textWhoTitle, @NonNull ImageView userAvatar,
      @NonNull FrameLayout userAvatarFrame, @NonNull Guideline userAvatarFrameGuidelineBottom,
      @NonNull Guideline userAvatarFrameGuidelineRight, @NonNull FrameLayout userAvatarFrameRoot) {
    this.rootView = rootView;
    this.backgroundImageGradientBottom = backgroundImageGradientBottom;
    this.bannerImage = bannerImage;
    this.buttonWhen = buttonWhen;
    this.buttonWhenGuidelineLeft = buttonWhenGuidelineLeft;
    this.buttonWhenGuidelineTop = buttonWhenGuidelineTop;
    this.buttonWhenText = buttonWhenText;
    this.buttonWhenTextGuidelineTop = buttonWhenTextGuidelineTop;
    this.buttonYouAreInvitedContainer = buttonYouAreInvitedContainer;
    this.buttonYouAreInvitedContainerGuidelineRight = buttonYouAreInvitedContainerGuidelineRight;
    this.buttonYouAreInvitedContainerGuidelineTop = buttonYouAreInvitedContainerGuidelineTop;
    this.buttonYouAreInvitedText = buttonYouAreInvitedText;
    this.buttonYouAreInvitedTextGuidelineTop = buttonYouAreInvitedTextGuidelineTop;
    this.infoContainer = infoContainer;
    this.infoContainerTopSpace = infoContainerTopSpace;
    this.itemCollapsedContainer = itemCollapsedContainer;
    this.itemCollapsedRootClicker = itemCollapsedRootClicker;
    this.layoutRoot = layoutRoot;
    this.textWhat = textWhat;
    this.textWhere = textWhere;
    this.textWhereGuidelineBottom = textWhereGuidelineBottom;
    this.textWhereGuidelineLeft = textWhereGuidelineLeft;
    this.textWhoName = textWhoName;
    this.textWhoNameGuidelineBottom = textWhoNameGuidelineBottom;
    this.textWhoTitle = textWhoTitle;
    this.userAvatar = userAvatar;
    this.userAvatarFrame = userAvatarFrame;
    this.userAvatarFrameGuidelineBottom = userAvatarFrameGuidelineBottom;
    this.userAvatarFrameGuidelineRight = userAvatarFrameGuidelineRight;
    this.userAvatarFrameRoot = userAvatarFrameRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached and its root layout params are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed false here; the parent only supplies layout params. Attaching
    // happens in the explicit addView, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_event_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventInvitedBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id left at the value that failed. The code
    // after the block relies on that to name the missing view; on success, the return inside the
    // block skips it.
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the local variable's type, so a view with the right id but the wrong class
      // throws ClassCastException here instead of being reported as missing.
      id = R.id.background_image_gradient_bottom;
      ImageView backgroundImageGradientBottom = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageGradientBottom == null) {
        break missingId;
      }

      id = R.id.banner_image;
      ImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // The ids are matched anywhere under the root. The guidelines and text checked next are not
      // required to sit inside this container; only their presence and type are checked.
      id = R.id.button_when;
      ConstraintLayout buttonWhen = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhen == null) {
        break missingId;
      }

      // Guidelines are required like the visible views. A layout variant that drops any one of
      // them makes bind throw, even though nothing is drawn for it.
      id = R.id.button_when_guideline_left;
      Guideline buttonWhenGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhenGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.button_when_guideline_top;
      Guideline buttonWhenGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonWhenGuidelineTop == null) {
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

      // The invited container group follows the same pattern as buttonWhen: a ConstraintLayout,
      // two guidelines for its position, then its text and a guideline for the text.
      id = R.id.button_you_are_invited_container;
      ConstraintLayout buttonYouAreInvitedContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonYouAreInvitedContainer == null) {
        break missingId;
      }

      id = R.id.button_you_are_invited_container_guideline_right;
      Guideline buttonYouAreInvitedContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonYouAreInvitedContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.button_you_are_invited_container_guideline_top;
      Guideline buttonYouAreInvitedContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonYouAreInvitedContainerGuidelineTop == null) {
        break missingId;
      }

      id = R.id.button_you_are_invited_text;
      HtmlTextView buttonYouAreInvitedText = ViewBindings.findChildViewById(rootView, id);
      if (buttonYouAreInvitedText == null) {
        break missingId;
      }

      id = R.id.button_you_are_invited_text_guideline_top;
      Guideline buttonYouAreInvitedTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonYouAreInvitedTextGuidelineTop == null) {
        break missingId;
      }

      // Both info containers must be ConstraintLayouts. Declaring either as another view type in
      // the XML fails at this assignment with ClassCastException, not at the null check.
      id = R.id.info_container;
      ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.info_container_top_space;
      ConstraintLayout infoContainerTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (infoContainerTopSpace == null) {
        break missingId;
      }

      id = R.id.item_collapsed_container;
      ConstraintLayout itemCollapsedContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemCollapsedContainer == null) {
        break missingId;
      }

      // The collapsed-item clicker is a FrameLayout, unlike the ConstraintLayout containers around
      // it. Its type must match for the assignment to succeed.
      id = R.id.item_collapsed_root_clicker;
      FrameLayout itemCollapsedRootClicker = ViewBindings.findChildViewById(rootView, id);
      if (itemCollapsedRootClicker == null) {
        break missingId;
      }

      // The root is cast here, midway through the lookups. If the given view is not a
      // ConstraintLayout, bind throws ClassCastException only after the sixteen lookups before
      // this point have passed.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      // The text views are HtmlTextView instances. A plain TextView with one of these ids would
      // pass the null check but fail the cast on assignment.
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

      id = R.id.text_where_guideline_bottom;
      Guideline textWhereGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (textWhereGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.text_where_guideline_left;
      Guideline textWhereGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (textWhereGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.text_who_name;
      HtmlTextView textWhoName = ViewBindings.findChildViewById(rootView, id);
      if (textWhoName == null) {
        break missingId;
      }

      id = R.id.text_who_name_guideline_bottom;
      Guideline textWhoNameGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (textWhoNameGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.text_who_title;
      HtmlTextView textWhoTitle = ViewBindings.findChildViewById(rootView, id);
      if (textWhoTitle == null) {
        break missingId;
      }

      // The avatar image, its frame and the frame root are three separately required ids. Whether
      // they nest inside one another is not checked here.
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

      id = R.id.user_avatar_frame_guideline_bottom;
      Guideline userAvatarFrameGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrameGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.user_avatar_frame_guideline_right;
      Guideline userAvatarFrameGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrameGuidelineRight == null) {
        break missingId;
      }

      id = R.id.user_avatar_frame_root;
      FrameLayout userAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarFrameRoot == null) {
        break missingId;
      }

      // rootView is cast again for the first parameter; this and layoutRoot refer to one object.
      return new ItemEventInvitedBinding((ConstraintLayout) rootView, backgroundImageGradientBottom,
          bannerImage, buttonWhen, buttonWhenGuidelineLeft, buttonWhenGuidelineTop, buttonWhenText,
          buttonWhenTextGuidelineTop, buttonYouAreInvitedContainer,
          buttonYouAreInvitedContainerGuidelineRight, buttonYouAreInvitedContainerGuidelineTop,
          buttonYouAreInvitedText, buttonYouAreInvitedTextGuidelineTop, infoContainer,
          infoContainerTopSpace, itemCollapsedContainer, itemCollapsedRootClicker, layoutRoot,
          textWhat, textWhere, textWhereGuidelineBottom, textWhereGuidelineLeft, textWhoName,
          textWhoNameGuidelineBottom, textWhoTitle, userAvatar, userAvatarFrame,
          userAvatarFrameGuidelineBottom, userAvatarFrameGuidelineRight, userAvatarFrameRoot);
    }
    // Reached only through a break. If an id appears twice under the root, findChildViewById
    // returns the first match in child order, so a duplicate never reaches this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_custom_vip_obtained_new layout, so callers can
 * reach each view without looking it up by id. Both inflate overloads build the view tree from
 * that layout and pass it to bind. bind looks up twenty-five child views by id in a fixed order
 * and creates the binding through the private constructor only after all of them are found. The
 * view handed to bind becomes the value of getRoot. If any id is absent, bind stops at the first
 * missing one and throws, so a partly filled binding is never returned.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomVipObtainedNewBinding implements ViewBinding {
  /**
   * Outermost view of the bound tree, returned by getRoot. It is separate from the public field
   * root, which is a ConstraintLayout found beneath it under R.id.root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is final and set once by the constructor from a lookup that bind has
   * already checked for null, so none of them is null on a constructed binding.
   */
  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final Space avatarFrameHalfLeft;

  @NonNull
  public final Space avatarFrameHalfRight;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonNegativeContainer;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final Space buttonsSpaceCenter;

  @NonNull
  public final Space buttonsSpaceLeft;

  @NonNull
  public final Space buttonsSpaceRight;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final HtmlTextView detailsText;

  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final HtmlTextView giftSenderName;

  @NonNull
  public final HtmlTextView giftSenderTitle;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout imageViewContainer;

  @NonNull
  public final Guideline interlocutorTitleTextGuidelineTop;

  /**
   * Found by R.id.root beneath rootView, so this is a descendant of the RelativeLayout that
   * getRoot returns, not that RelativeLayout itself.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout slide1TextsContainer;

  @NonNull
  public final HtmlTextView textTitle;

  @NonNull
  public final Space userCity;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  private DialogCustomVipObtainedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout avatarFrame, @NonNull Space avatarFrameHalfLeft,
      @NonNull Space avatarFrameHalfRight, @NonNull ImageView btnCloseCross,
      @NonNull Button buttonNegativeContainer, @NonNull Button buttonPositive,
      @NonNull Space buttonsSpaceCenter, @NonNull Space buttonsSpaceLeft,
      @NonNull Space buttonsSpaceRight, @NonNull ImageView categoryImage,
      @NonNull LinearLayout content, @NonNull HtmlTextView detailsText,
      @NonNull ConstraintLayout dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull HtmlTextView giftSenderName,
      @NonNull HtmlTextView giftSenderTitle, @NonNull ImageView imageView,
      @NonNull ConstraintLayout imageViewContainer,
      @NonNull Guideline interlocutorTitleTextGuidelineTop, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout slide1TextsContainer, @NonNull HtmlTextView textTitle,
      @NonNull Space userCity, @NonNull ConstraintLayout userInfoContainer) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.avatarFrameHalfLeft = avatarFrameHalfLeft;
    this.avatarFrameHalfRight = avatarFrameHalfRight;
    this.btnCloseCross = btnCloseCross;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonPositive = buttonPositive;
    this.buttonsSpaceCenter = buttonsSpaceCenter;
    this.buttonsSpaceLeft = buttonsSpaceLeft;
    this.buttonsSpaceRight = buttonsSpaceRight;
    this.categoryImage = categoryImage;
    this.content = content;
    this.detailsText = detailsText;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.giftSenderName = giftSenderName;
    this.giftSenderTitle = giftSenderTitle;
    this.imageView = imageView;
    this.imageViewContainer = imageViewContainer;
    this.interlocutorTitleTextGuidelineTop = interlocutorTitleTextGuidelineTop;
    this.root = root;
    this.slide1TextsContainer = slide1TextsContainer;
    this.textTitle = textTitle;
    this.userCity = userCity;
    this.userInfoContainer = userInfoContainer;
  }

  /**
   * Satisfies ViewBinding by returning the RelativeLayout that was passed to bind, which is the
   * view a caller attaches or shows.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the returned tree stands alone. Without a parent,
   * the layout_ attributes on the layout's root element are not turned into layout params.
   */
  @NonNull
  public static DialogCustomVipObtainedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomVipObtainedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below. With true,
    // LayoutInflater would return the parent instead of the inflated root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_custom_vip_obtained_new, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attaching, so the returned binding points at views that are
    // already in the parent when one was asked for.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all twenty-five ids, for example one inflated elsewhere
   * from this layout. The view itself must be a RelativeLayout for the cast at the end to succeed.
   */
  @NonNull
  public static DialogCustomVipObtainedNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Each step sets id before searching, so a break leaves id naming the view that failed. The
    // order of the checks decides which id is reported when several are missing. For example, if
    // avatar_frame is found but avatar_frame_half_left is not, id holds
    // R.id.avatar_frame_half_left and every later lookup is skipped.
    missingId: {
      id = R.id.avatar_frame;
      // findChildViewById searches among the descendants of rootView, so an id carried only by
      // rootView itself would not count as found.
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

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.buttons_space_center;
      Space buttonsSpaceCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSpaceCenter == null) {
        break missingId;
      }

      id = R.id.buttons_space_left;
      Space buttonsSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSpaceLeft == null) {
        break missingId;
      }

      id = R.id.buttons_space_right;
      Space buttonsSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSpaceRight == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.details_text;
      HtmlTextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container_guideline_left;
      Guideline dialogContainerGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.dialog_container_guideline_right;
      Guideline dialogContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.gift_sender_name;
      HtmlTextView giftSenderName = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderName == null) {
        break missingId;
      }

      id = R.id.gift_sender_title;
      HtmlTextView giftSenderTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftSenderTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.image_view_container;
      ConstraintLayout imageViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewContainer == null) {
        break missingId;
      }

      // The resource name here mixes case, so a rename in the layout must keep the same spelling,
      // or this constant and the lookup will no longer match.
      id = R.id.interlocutor_title_text_guideline_Top;
      Guideline interlocutorTitleTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorTitleTextGuidelineTop == null) {
        break missingId;
      }

      // Looks up a child whose id is named root; it is checked like any other required view and
      // becomes the root field, not the value of getRoot.
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.slide_1_texts_container;
      ConstraintLayout slide1TextsContainer = ViewBindings.findChildViewById(rootView, id);
      if (slide1TextsContainer == null) {
        break missingId;
      }

      id = R.id.text_title;
      HtmlTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.user_city;
      Space userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.user_info_container;
      ConstraintLayout userInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainer == null) {
        break missingId;
      }

      // This line is reached only when every lookup above returned non-null. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new DialogCustomVipObtainedNewBinding((RelativeLayout) rootView, avatarFrame,
          avatarFrameHalfLeft, avatarFrameHalfRight, btnCloseCross, buttonNegativeContainer,
          buttonPositive, buttonsSpaceCenter, buttonsSpaceLeft, buttonsSpaceRight, categoryImage,
          content, detailsText, dialogContainer, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, giftSenderName, giftSenderTitle, imageView,
          imageViewContainer, interlocutorTitleTextGuidelineTop, root, slide1TextsContainer,
          textTitle, userCity, userInfoContainer);
    }
    // Turns the numeric id left by the break into its resource name, so the message reads as a
    // layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at once with an exception instead of returning null, so callers of bind and inflate
    // never need a null check. A layout missing any required view is reported on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds a typed handle to the views of the dialog_custom_gz_you_profile_is_verified layout so
 * callers can reach each child as a field instead of calling findViewById themselves. The inflate
 * overloads create the view tree and pass its root to bind. bind looks up every required child by
 * id, in a fixed order, and hands them all to the private constructor. If any id is absent, bind
 * throws a NullPointerException that names the first missing resource, so a half-filled binding is
 * never returned. The root must be a ConstraintLayout, because both the root field and rootView
 * are casts of it.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * The constructor is private, so instances come only from bind. Every field is final and set once
 * there, so a binding keeps references into one inflated tree for its whole life; re-inflating the
 * layout needs a new binding.
 */
public final class DialogCustomGzYouProfileIsVerifiedBinding implements ViewBinding {
  /**
   * This is the same object as the public root field; both come from casting the view passed to
   * bind. getRoot returns this one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final Space avatarFrameHalfLeft;

  @NonNull
  public final Space avatarFrameHalfRight;

  @NonNull
  public final HtmlTextView balanceText;

  @NonNull
  public final ImageView balanceTextIcon;

  @NonNull
  public final ConstraintLayout balanceTextIconContainer;

  @NonNull
  public final HtmlTextView balanceTitleText;

  @NonNull
  public final ConstraintLayout buttonPositive;

  @NonNull
  public final Space buttonPositiveSpaceLeft;

  @NonNull
  public final Space buttonPositiveSpaceRight;

  @NonNull
  public final HtmlTextView buttonPositiveText;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Space buttonsContainerBottomButtonHalfSpaceBottom;

  @NonNull
  public final ImageView categoryImage;

  @NonNull
  public final ImageView dialogBadge;

  @NonNull
  public final ConstraintLayout dialogBadgeContainer;

  @NonNull
  public final Space dialogBadgeContainerHalfSpaceBottom;

  @NonNull
  public final Space dialogBadgeContainerHalfSpaceTop;

  @NonNull
  public final ConstraintLayout dialogContainer;

  /**
   * This field is typed as Space, not Guideline, and its lookup in bind is typed the same way. If
   * the layout tag changes, both declarations must change together, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final Space dialogContainerGuidelineBottom;

  /**
   * Guidelines are ConstraintLayout helpers that other views constrain against. Holding them here
   * lets code move a guide at runtime, for example through setGuidelinePercent.
   */
  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * Like the bottom field, this is a Space rather than a Guideline, so ConstraintLayout guideline
   * methods cannot be called on it.
   */
  @NonNull
  public final Space dialogContainerGuidelineTop;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final HtmlTextView dialogText1;

  @NonNull
  public final HtmlTextView dialogText2;

  @NonNull
  public final ImageView dialogVipObtainedDivider;

  @NonNull
  public final HtmlTextView interlocutorTitleText;

  @NonNull
  public final Guideline interlocutorTitleTextGuidelineTop;

  /**
   * This is not found by id. bind fills it by casting rootView, so it refers to the same view as
   * rootView and getRoot().
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final Guideline textsGuidelineLeft;

  @NonNull
  public final Guideline textsGuidelineRight;

  @NonNull
  public final HtmlTextView userCity;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final Space userInfoContainerSpaceTop;

  @NonNull
  public final HtmlTextView userName;

  /**
   * This only stores its arguments, and their order must match the call at the end of bind. Many
   * neighbouring parameters share a type (Space, ConstraintLayout, HtmlTextView). Swapping two of
   * them would still compile and would silently bind fields to the wrong views.
   */
  private DialogCustomGzYouProfileIsVerifiedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarFrame, @NonNull Space avatarFrameHalfLeft,
      @NonNull Space avatarFrameHalfRight, @NonNull HtmlTextView balanceText,
      @NonNull ImageView balanceTextIcon, @NonNull ConstraintLayout balanceTextIconContainer,
      @NonNull HtmlTextView balanceTitleText, @NonNull ConstraintLayout buttonPositive,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText, @NonNull LinearLayout buttonsContainer,
      @NonNull Space buttonsContainerBottomButtonHalfSpaceBottom, @NonNull ImageView categoryImage,
      @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText1,
      @NonNull HtmlTextView dialogText2, @NonNull ImageView dialogVipObtainedDivider,
      @NonNull HtmlTextView interlocutorTitleText,
      @NonNull Guideline interlocutorTitleTextGuidelineTop, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap, @NonNull Guideline textsGuidelineLeft,
      @NonNull Guideline textsGuidelineRight, @NonNull HtmlTextView userCity,
      @NonNull ConstraintLayout userInfoContainer, @NonNull Space userInfoContainerSpaceTop,
      @NonNull HtmlTextView userName) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.avatarFrameHalfLeft = avatarFrameHalfLeft;
    this.avatarFrameHalfRight = avatarFrameHalfRight;
    this.balanceText = balanceText;
    this.balanceTextIcon = balanceTextIcon;
    this.balanceTextIconContainer = balanceTextIconContainer;
    this.balanceTitleText = balanceTitleText;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerBottomButtonHalfSpaceBottom = buttonsContainerBottomButtonHalfSpaceBottom;
    this.categoryImage = categoryImage;
    this.dialogBadge = dialogBadge;
    this.dialogBadgeContainer = dialogBadgeContainer;
    this.dialogBadgeContainerHalfSpaceBottom = dialogBadgeContainerHalfSpaceBottom;
    this.dialogBadgeContainerHalfSpaceTop = dialogBadgeContainerHalfSpaceTop;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineBottom = dialogContainerGuidelineBottom;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogText1 = dialogText1;
    this.dialogText2 = dialogText2;
    this.dialogVipObtainedDivider = dialogVipObtainedDivider;
    this.interlocutorTitleText = interlocutorTitleText;
    this.interlocutorTitleTextGuidelineTop = interlocutorTitleTextGuidelineTop;
    this.root = root;
    this.rootWrap = rootWrap;
    this.textsGuidelineLeft = textsGuidelineLeft;
    this.textsGuidelineRight = textsGuidelineRight;
    this.userCity = userCity;
    this.userInfoContainer = userInfoContainer;
    this.userInfoContainerSpaceTop = userInfoContainerSpaceTop;
    this.userName = userName;
  }

  /**
   * This satisfies ViewBinding, so generic code can get the top view without knowing this class.
   * It returns the ConstraintLayout type rather than plain View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This is a shortcut for inflating with no parent. Because no parent is given, LayoutInflater
   * does not create layout params for the root element, so layout_width and layout_height on the
   * layout's root are not applied until the view is added somewhere.
   */
  @NonNull
  public static DialogCustomGzYouProfileIsVerifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomGzYouProfileIsVerifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The parent is still
    // passed so LayoutInflater can build matching LayoutParams from the root element's attributes.
    // Attaching is done by hand below, which lets this method return the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_custom_gz_you_profile_is_verified, parent, false);
    // When attachToParent is true, parent is dereferenced here with no null check. Callers asking
    // to attach must therefore supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so the views are already in the parent's hierarchy if one
    // was requested. A missing id still throws at this point.
    return bind(root);
  }

  /**
   * bind accepts any already-inflated view, such as one from a dialog's setContentView or a
   * fragment. It returns a binding only if every child listed below is present. Otherwise it
   * throws. Lookups search within rootView, so two inflated copies of the layout never share
   * views.
   */
  @NonNull
  public static DialogCustomGzYouProfileIsVerifiedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block gives one exit for every failed lookup. Each break skips straight past the
    // return to the error code after the block, so the only normal way out is the full constructor
    // call.
    missingId: {
      // Lookups run in a fixed order. With several ids missing, the error names the first one in
      // this sequence. For example, if both avatar_frame and user_name are absent, only
      // avatar_frame is reported.
      id = R.id.avatar_frame;
      // ViewBindings.findChildViewById is generic, so the view type comes from the variable on the
      // left. A view of another class under this id throws ClassCastException here, not the
      // NullPointerException below.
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

      id = R.id.balance_text;
      HtmlTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = R.id.balance_text_icon;
      ImageView balanceTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextIcon == null) {
        break missingId;
      }

      id = R.id.balance_text_icon_container;
      ConstraintLayout balanceTextIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (balanceTextIconContainer == null) {
        break missingId;
      }

      id = R.id.balance_title_text;
      HtmlTextView balanceTitleText = ViewBindings.findChildViewById(rootView, id);
      if (balanceTitleText == null) {
        break missingId;
      }

      id = R.id.button_positive;
      ConstraintLayout buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.button_positive_space_left;
      Space buttonPositiveSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveSpaceLeft == null) {
        break missingId;
      }

      id = R.id.button_positive_space_right;
      Space buttonPositiveSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveSpaceRight == null) {
        break missingId;
      }

      id = R.id.button_positive_text;
      HtmlTextView buttonPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveText == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container_bottom_button_half_space_bottom;
      // The long variable name follows the resource id word for word. Keep the two in step if the
      // id in the layout is renamed.
      Space buttonsContainerBottomButtonHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerBottomButtonHalfSpaceBottom == null) {
        break missingId;
      }

      id = R.id.category_image;
      ImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.dialog_badge;
      ImageView dialogBadge = ViewBindings.findChildViewById(rootView, id);
      if (dialogBadge == null) {
        break missingId;
      }

      id = R.id.dialog_badge_container;
      ConstraintLayout dialogBadgeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogBadgeContainer == null) {
        break missingId;
      }

      id = R.id.dialog_badge_container_half_space_bottom;
      Space dialogBadgeContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogBadgeContainerHalfSpaceBottom == null) {
        break missingId;
      }

      id = R.id.dialog_badge_container_half_space_top;
      Space dialogBadgeContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogBadgeContainerHalfSpaceTop == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      id = R.id.dialog_container_guideline_bottom;
      // The variable is typed Space, matching the field, even though the id says guideline. The
      // view in the layout must really be a Space, or this assignment fails with a cast error.
      Space dialogContainerGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineBottom == null) {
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

      id = R.id.dialog_container_guideline_top;
      Space dialogContainerGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainerGuidelineTop == null) {
        break missingId;
      }

      id = R.id.dialog_content_container;
      ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_text_1;
      HtmlTextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.dialog_text_2;
      HtmlTextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      id = R.id.dialog_vip_obtained_divider;
      ImageView dialogVipObtainedDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogVipObtainedDivider == null) {
        break missingId;
      }

      id = R.id.interlocutor_title_text;
      HtmlTextView interlocutorTitleText = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorTitleText == null) {
        break missingId;
      }

      // Resource ids are case-sensitive. The capital T in this id must match the layout exactly,
      // or the lookup returns null and bind reports this id as missing.
      id = R.id.interlocutor_title_text_guideline_Top;
      Guideline interlocutorTitleTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorTitleTextGuidelineTop == null) {
        break missingId;
      }

      // The root is taken from rootView itself rather than searched for, and id is not updated
      // first. If rootView is not a ConstraintLayout, this cast throws ClassCastException rather
      // than the missing-id error.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootWrap is looked up as a descendant like the other views, so it is a separate layout
      // inside the root, not the root itself.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.texts_guideline_left;
      Guideline textsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (textsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.texts_guideline_right;
      Guideline textsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (textsGuidelineRight == null) {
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

      id = R.id.user_info_container_space_top;
      Space userInfoContainerSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (userInfoContainerSpaceTop == null) {
        break missingId;
      }

      id = R.id.user_name;
      HtmlTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is cast a second time here for the private rootView field, while the local root
      // fills the public root field. Both arguments are therefore the same object. Argument order
      // must track the constructor's parameter list exactly.
      return new DialogCustomGzYouProfileIsVerifiedBinding((ConstraintLayout) rootView, avatarFrame,
          avatarFrameHalfLeft, avatarFrameHalfRight, balanceText, balanceTextIcon,
          balanceTextIconContainer, balanceTitleText, buttonPositive, buttonPositiveSpaceLeft,
          buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer,
          buttonsContainerBottomButtonHalfSpaceBottom, categoryImage, dialogBadge,
          dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom,
          dialogBadgeContainerHalfSpaceTop, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogContentContainer, dialogText1, dialogText2, dialogVipObtainedDivider,
          interlocutorTitleText, interlocutorTitleTextGuidelineTop, root, rootWrap,
          textsGuidelineLeft, textsGuidelineRight, userCity, userInfoContainer,
          userInfoContainerSpaceTop, userName);
    }
    // This runs only after a break, with id holding the lookup that returned null. getResourceName
    // turns the integer into the readable package:type/entry form. That makes the message point at
    // the layout entry rather than an opaque number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced. The message
    // reads, for example, "Missing required view with ID: <package>:id/user_name". Callers that
    // catch exceptions from bind should expect this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

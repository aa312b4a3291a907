/*
 * Binds the views of one dialog layout to typed, final fields, so callers reach each child without
 * their own lookups. The `inflate` methods build the view tree from the layout resource,
 * optionally attach it to a parent, and then pass the tree to `bind`. `bind` looks up every
 * required child id under the given root, in a fixed order. It stops at the first id that is
 * absent and throws with that id's resource name; otherwise it calls the private constructor once
 * with every view found. Fields are assigned only in that constructor and never change, so one
 * binding always reflects exactly one view tree, whose root must be a ConstraintLayout because
 * `bind` casts it.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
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
 * Instances exist only through `inflate` or `bind`, because the constructor is private. Every
 * public field therefore holds a view that `bind` actually found, never null.
 */
public final class DialogCustomEnableChatAutoTranslationAskedBinding implements ViewBinding {
  /**
   * The view handed to `bind`, cast to ConstraintLayout. `getRoot` returns it, and the public
   * `root` field holds the very same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field from here on is a descendant located by its id in `bind`, except `root`. A
   * caller can use any of them right away without a null check, since a failed lookup throws
   * before construction.
   */
  @NonNull
  public final FrameLayout avatarFrame;

  @NonNull
  public final Space avatarFrameHalfLeft;

  @NonNull
  public final Space avatarFrameHalfRight;

  @NonNull
  public final ImageButton buttonCrossClose;

  @NonNull
  public final ConstraintLayout buttonNegativeContainer;

  @NonNull
  public final HtmlTextView buttonNegativeText;

  @NonNull
  public final ConstraintLayout buttonPositive;

  @NonNull
  public final Space buttonPositiveSpaceLeft;

  @NonNull
  public final Space buttonPositiveSpaceRight;

  @NonNull
  public final HtmlTextView buttonPositiveText;

  @NonNull
  public final HtmlTextView buttonPositiveTextForXxMoney;

  /**
   * A ConstraintLayout helper that is never drawn; views constrained to it move when its position
   * or layout params are changed.
   */
  @NonNull
  public final Guideline buttonPositiveTextForXxMoneyGuideline;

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

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * Declared as a Space, not a Guideline, despite the name; its type follows the lookup in `bind`,
   * and changing one without the other breaks compilation or the cast at lookup time.
   */
  @NonNull
  public final Space dialogContainerGuidelineTop;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final HtmlTextView dialogText1;

  @NonNull
  public final ImageView dialogVipObtainedDivider;

  @NonNull
  public final HtmlTextView interlocutorTitleText;

  @NonNull
  public final Guideline interlocutorTitleTextGuidelineTop;

  /**
   * Not found by id: `bind` fills it from the cast of `rootView`, so it is the same object as the
   * private `rootView` and can never be reported as missing.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final Guideline textsGuidelineLeft;

  @NonNull
  public final HtmlTextView translateWithGoogleTextBottom;

  @NonNull
  public final HtmlTextView userCity;

  @NonNull
  public final ConstraintLayout userInfoContainer;

  @NonNull
  public final Space userInfoContainerSpaceTop;

  @NonNull
  public final HtmlTextView userName;

  private DialogCustomEnableChatAutoTranslationAskedBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout avatarFrame, @NonNull Space avatarFrameHalfLeft,
      @NonNull Space avatarFrameHalfRight, @NonNull ImageButton buttonCrossClose,
      @NonNull ConstraintLayout buttonNegativeContainer, @NonNull HtmlTextView buttonNegativeText,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull HtmlTextView buttonPositiveTextForXxMoney,
      @NonNull Guideline buttonPositiveTextForXxMoneyGuideline,
      @NonNull LinearLayout buttonsContainer,
      @NonNull Space buttonsContainerBottomButtonHalfSpaceBottom,
      @NonNull ImageView categoryImage, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText1,
      @NonNull ImageView dialogVipObtainedDivider, @NonNull HtmlTextView interlocutorTitleText,
      @NonNull Guideline interlocutorTitleTextGuidelineTop, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap, @NonNull Guideline textsGuidelineLeft,
      @NonNull HtmlTextView translateWithGoogleTextBottom, @NonNull HtmlTextView userCity,
      @NonNull ConstraintLayout userInfoContainer, @NonNull Space userInfoContainerSpaceTop,
      @NonNull HtmlTextView userName) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.avatarFrameHalfLeft = avatarFrameHalfLeft;
    this.avatarFrameHalfRight = avatarFrameHalfRight;
    this.buttonCrossClose = buttonCrossClose;
    this.buttonNegativeContainer = buttonNegativeContainer;
    this.buttonNegativeText = buttonNegativeText;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonPositiveTextForXxMoney = buttonPositiveTextForXxMoney;
    this.buttonPositiveTextForXxMoneyGuideline = buttonPositiveTextForXxMoneyGuideline;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerBottomButtonHalfSpaceBottom = buttonsContainerBottomButtonHalfSpaceBottom;
    this.categoryImage = categoryImage;
    this.dialogBadge = dialogBadge;
    this.dialogBadgeContainer = dialogBadgeContainer;
    this.dialogBadgeContainerHalfSpaceBottom = dialogBadgeContainerHalfSpaceBottom;
    this.dialogBadgeContainerHalfSpaceTop = dialogBadgeContainerHalfSpaceTop;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContainerGuidelineTop = dialogContainerGuidelineTop;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogText1 = dialogText1;
    this.dialogVipObtainedDivider = dialogVipObtainedDivider;
    this.interlocutorTitleText = interlocutorTitleText;
    this.interlocutorTitleTextGuidelineTop = interlocutorTitleTextGuidelineTop;
    this.root = root;
    this.rootWrap = rootWrap;
    this.textsGuidelineLeft = textsGuidelineLeft;
    this.translateWithGoogleTextBottom = translateWithGoogleTextBottom;
    this.userCity = userCity;
    this.userInfoContainer = userInfoContainer;
    this.userInfoContainerSpaceTop = userInfoContainerSpaceTop;
    this.userName = userName;
  }

  /**
   * The outermost view of the layout. Callers add this view to a window or container; the binding
   * itself does not display anything.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the layout root is inflated without a parent to
   * resolve its `layout_` attributes against. The caller must place the returned root in a
   * container itself.
   */
  @NonNull
  public static DialogCustomEnableChatAutoTranslationAskedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent may be null only when `attachToParent` is false; `parent` is otherwise dereferenced
   * below.
   */
  @NonNull
  public static DialogCustomEnableChatAutoTranslationAskedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the call returns the layout's own root rather
    // than the parent. A non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.dialog_custom_enable_chat_auto_translation_asked, parent, false);
    // Attaching is done by hand after inflation. With `attachToParent` true and a null parent,
    // `addView` throws a NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root whether or not it was attached, so the same lookups and
    // failure rules apply on both paths.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains these ids, not only one from `inflate`. Lookups search
   * the descendants of `rootView` through ViewBindings.
   */
  @NonNull
  public static DialogCustomEnableChatAutoTranslationAskedBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message below names.
    int id;
    // Leaving this block normally is impossible: its only exits are the return at its end or a
    // `break` to the throw. The order of lookups decides which id is reported; for example, if
    // both `avatar_frame` and `user_name` are absent, the message names `avatar_frame`, since it
    // is checked first.
    missingId: {
      id = R.id.avatar_frame;
      // The generic lookup returns the type of the assigned variable. A view that has this id but
      // a different class fails with a ClassCastException here, not with the missing-view error.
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

      id = R.id.button_cross_close;
      ImageButton buttonCrossClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonCrossClose == null) {
        break missingId;
      }

      id = R.id.button_negative_container;
      ConstraintLayout buttonNegativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeContainer == null) {
        break missingId;
      }

      id = R.id.button_negative_text;
      HtmlTextView buttonNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (buttonNegativeText == null) {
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

      id = R.id.button_positive_text_for_xx_money;
      HtmlTextView buttonPositiveTextForXxMoney = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveTextForXxMoney == null) {
        break missingId;
      }

      id = R.id.button_positive_text_for_xx_money_guideline;
      Guideline buttonPositiveTextForXxMoneyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveTextForXxMoneyGuideline == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      // Like every lookup, a null result jumps straight to the throw. Later views are not looked
      // up, so no partial binding is ever built.
      id = R.id.buttons_container_bottom_button_half_space_bottom;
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

      // Looked up as a Space, matching its field; a Guideline carrying this id would fail with a
      // ClassCastException at this assignment.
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

      id = R.id.interlocutor_title_text_guideline_Top;
      Guideline interlocutorTitleTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorTitleTextGuidelineTop == null) {
        break missingId;
      }

      // No lookup and no change to `id`: the root is cast directly. If `rootView` is not a
      // ConstraintLayout, this cast throws a ClassCastException, after all earlier lookups have
      // already succeeded.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Resumes the id lookups, so a failure from here on reports one of the remaining ids, never
      // the root.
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

      id = R.id.translate_with_google_text_bottom;
      HtmlTextView translateWithGoogleTextBottom = ViewBindings.findChildViewById(rootView, id);
      if (translateWithGoogleTextBottom == null) {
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

      // Reached only when every lookup succeeded. The root is cast again for the `rootView`
      // parameter, and the arguments follow the constructor's parameter order exactly.
      return new DialogCustomEnableChatAutoTranslationAskedBinding((ConstraintLayout) rootView,
          avatarFrame, avatarFrameHalfLeft, avatarFrameHalfRight, buttonCrossClose,
          buttonNegativeContainer, buttonNegativeText, buttonPositive, buttonPositiveSpaceLeft,
          buttonPositiveSpaceRight, buttonPositiveText, buttonPositiveTextForXxMoney,
          buttonPositiveTextForXxMoneyGuideline, buttonsContainer,
          buttonsContainerBottomButtonHalfSpaceBottom, categoryImage, dialogBadge,
          dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop,
          dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogContainerGuidelineTop, dialogContentContainer, dialogText1, dialogVipObtainedDivider,
          interlocutorTitleText, interlocutorTitleTextGuidelineTop, root, rootWrap,
          textsGuidelineLeft, translateWithGoogleTextBottom, userCity, userInfoContainer,
          userInfoContainerSpaceTop, userName);
    }
    // `id` still holds the value set just before the failing lookup. `getResourceName` turns it
    // into the full `package:type/entry` form; for example, a missing `user_name` yields a name
    // ending in `id/user_name`.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so a caller that catches it
    // knows which view the layout lacked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

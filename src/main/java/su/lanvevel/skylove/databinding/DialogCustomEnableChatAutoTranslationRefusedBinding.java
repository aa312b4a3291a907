/*
 * Binds the views of one inflated dialog layout to typed, final fields so callers can reach them
 * without their own lookups. Control runs from either inflate overload into bind, which looks up
 * each required child by resource id and only then calls the private constructor. The constructor
 * just stores the references, so an instance never has a null view field. If any lookup fails,
 * bind stops at the first missing id and throws a NullPointerException naming that id, and no
 * binding object is created.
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
 * Holds final references taken from a single inflated layout. Nothing changes after construction,
 * so a binding stays tied to the view tree it was built from; inflating the layout again needs a
 * new binding.
 */
public final class DialogCustomEnableChatAutoTranslationRefusedBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout. getRoot returns it, and it is the
   * same instance as the public root field.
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
   * Typed as Space, and bind assigns the lookup result to a Space local. The layout element with
   * this id must therefore be a Space or a subclass, or the assignment in bind throws
   * ClassCastException.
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
   * Unlike the other public fields, this is not found by id. bind takes it from rootView itself,
   * so it refers to the top-level view that getRoot also returns.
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

  private DialogCustomEnableChatAutoTranslationRefusedBinding(
      @NonNull ConstraintLayout rootView, @NonNull FrameLayout avatarFrame,
      @NonNull Space avatarFrameHalfLeft, @NonNull Space avatarFrameHalfRight,
      @NonNull ImageButton buttonCrossClose, @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText, @NonNull HtmlTextView buttonPositiveTextForXxMoney,
      @NonNull Guideline buttonPositiveTextForXxMoneyGuideline, @NonNull LinearLayout buttonsContainer,
      @NonNull Space buttonsContainerBottomButtonHalfSpaceBottom, @NonNull ImageView categoryImage,
      @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft, @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop, @NonNull ConstraintLayout dialogContentContainer,
      @NonNull HtmlTextView dialogText1, @NonNull ImageView dialogVipObtainedDivider,
      @NonNull HtmlTextView interlocutorTitleText,
      @NonNull Guideline interlocutorTitleTextGuidelineTop, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap, @NonNull Guideline textsGuidelineLeft,
      @NonNull HtmlTextView translateWithGoogleTextBottom, @NonNull HtmlTextView userCity,
      @NonNull ConstraintLayout userInfoContainer, @NonNull Space userInfoContainerSpaceTop,
      @NonNull HtmlTextView userName) {
    // Plain stores with no checks; the null checks have already been done in bind before this
    // runs.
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
   * Required by ViewBinding. The result is the top of the inflated tree, the view a caller hands
   * to a dialog or adds to a container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. LayoutInflater then has no parent to build
   * layout params from, so layout_ attributes on the layout's top element are not applied until
   * the caller adds the view somewhere.
   */
  @NonNull
  public static DialogCustomEnableChatAutoTranslationRefusedBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it to create layout params for the top-level view.
   * If attachToParent is true, parent must not be null, since it is dereferenced directly to add
   * the view.
   */
  @NonNull
  public static DialogCustomEnableChatAutoTranslationRefusedBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asked to attach. With true,
    // LayoutInflater.inflate returns the parent rather than the inflated top view, and bind would
    // then search and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_custom_enable_chat_auto_translation_refused, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view while
      // still giving the caller an attached tree.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only once the inflated view is already
    // in the parent.
    return bind(root);
  }

  /**
   * Works on a view inflated from this layout, however it was created. Each required id is looked
   * up in a fixed order, and the first null result ends the search. For example, if the layout had
   * no button_positive view, the six lookups before it would succeed, the seventh would return
   * null, and the break would leave id holding R.id.button_positive for the message.
   */
  @NonNull
  public static DialogCustomEnableChatAutoTranslationRefusedBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the id of the failed lookup is still in scope
    // after the break.
    int id;
    // Each break jumps past the return statement to the code after the block, which builds the
    // error. Falling out of the block is the only path to the throw.
    missingId: {
      id = R.id.avatar_frame;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, and
      // returns null when nothing matches. The generic return type is cast to the local's declared
      // type, so a view of the wrong class with this id gives ClassCastException rather than the
      // missing-view error.
      FrameLayout avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      // Every lookup follows the same pattern: assign id first, then search, then break on null.
      // Setting id before the search is what lets the error name the right view.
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

      // Guideline is a View subclass from ConstraintLayout, so it is found by id the same way as
      // the visible widgets.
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

      // The id is used exactly as declared in R, case included; a lookup succeeds only if the
      // layout uses the same id.
      id = R.id.interlocutor_title_text_guideline_Top;
      Guideline interlocutorTitleTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (interlocutorTitleTextGuidelineTop == null) {
        break missingId;
      }

      // root gets no null check because it is rootView itself, not a search result. If the view
      // passed to bind is not a ConstraintLayout, this cast throws ClassCastException before any
      // later lookup runs.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // This lookup comes after the root cast, so a wrong top-level type is reported by the cast
      // before any id later in the order is checked.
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

      // Like the others, this view is required. If the layout lacks it, bind fails even though
      // every other view was found.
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

      // This is the last required lookup; once it returns non-null, every field has a value and
      // the constructor can be called.
      id = R.id.user_name;
      HtmlTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is passed twice, once as rootView and once through root. Both constructor
      // parameters receive the same ConstraintLayout instance.
      return new DialogCustomEnableChatAutoTranslationRefusedBinding((ConstraintLayout) rootView,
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
    // getResourceName gives the package:type/entry form, for example
    // "su.lanvevel.skylove:id/avatar_frame". That makes the message name the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown for a layout mismatch, not for a null argument. missingId is the resource name of the
    // failed lookup, so the message says which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

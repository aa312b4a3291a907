/*
 * Holds direct references to the named views of the open-all-likes notification dialog layout, so
 * callers can reach them without repeated ID lookups. The static inflate methods build the view
 * tree from R.layout.dialog_custom_notifications_open_all_likes and hand its root to bind. bind
 * finds each required child by ID and throws a NullPointerException naming the first absent one;
 * otherwise it passes all of them to the private constructor. The resulting object never changes:
 * every reference is a final field fixed at construction, and getRoot returns the top
 * ConstraintLayout for use as the dialog content.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Instances come only from inflate or bind, since the constructor is private. The private rootView
 * and the public root field both end up pointing at the same inflated ConstraintLayout.
 */
public final class DialogCustomNotificationsOpenAllLikesBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout buttonGetVipContainer;

  @NonNull
  public final ImageView buttonGetVipIcon;

  @NonNull
  public final Space buttonGetVipSpaceLeft;

  @NonNull
  public final Space buttonGetVipSpaceRight;

  /**
   * Declared as HtmlTextView, as are the other button texts. Changing the layout element to a
   * plain TextView would make the typed lookup in bind fail.
   */
  @NonNull
  public final HtmlTextView buttonGetVipText;

  @NonNull
  public final ConstraintLayout buttonNegativeContainer;

  @NonNull
  public final HtmlTextView buttonNegativeText;

  /**
   * Unlike the get-VIP and negative buttons, this container's ID has no container suffix. It is
   * the ConstraintLayout found under R.id.button_positive.
   */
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
   * Declared as a Space although its name says guideline. The field, the constructor parameter and
   * the lookup in bind must all match the layout's element type, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final Space dialogContainerGuidelineBottom;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * Also a Space rather than a Guideline, like dialogContainerGuidelineBottom. The left and right
   * dialog guidelines are real Guideline views.
   */
  @NonNull
  public final Space dialogContainerGuidelineTop;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final HtmlTextView dialogText1;

  /**
   * A plain TextView, unlike likesOpenText, which is an HtmlTextView. Each field's declared class
   * has to match the element class in the layout.
   */
  @NonNull
  public final TextView likesAllText;

  @NonNull
  public final Guideline likesAllTextGuidelineTop;

  @NonNull
  public final TextView likesLikesText;

  @NonNull
  public final Guideline likesLikesTextGuidelineTop;

  @NonNull
  public final HtmlTextView likesOpenText;

  @NonNull
  public final Guideline likesOpenTextGuidelineTop;

  @NonNull
  public final Guideline likesTextsGuidelineLeft;

  @NonNull
  public final Guideline likesTextsGuidelineRight;

  /**
   * Same object as rootView. It is obtained by casting the bound view, not by ID lookup.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Found by ID below the root, so the root itself can never satisfy this lookup.
   */
  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Only stores the references and checks nothing. The non-null promise on each field therefore
   * depends on bind having rejected every missing view before calling this.
   */
  private DialogCustomNotificationsOpenAllLikesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonGetVipContainer, @NonNull ImageView buttonGetVipIcon,
      @NonNull Space buttonGetVipSpaceLeft, @NonNull Space buttonGetVipSpaceRight,
      @NonNull HtmlTextView buttonGetVipText, @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText,
      @NonNull HtmlTextView buttonPositiveTextForXxMoney,
      @NonNull Guideline buttonPositiveTextForXxMoneyGuideline,
      @NonNull LinearLayout buttonsContainer,
      @NonNull Space buttonsContainerBottomButtonHalfSpaceBottom, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText1,
      @NonNull TextView likesAllText, @NonNull Guideline likesAllTextGuidelineTop,
      @NonNull TextView likesLikesText, @NonNull Guideline likesLikesTextGuidelineTop,
      @NonNull HtmlTextView likesOpenText, @NonNull Guideline likesOpenTextGuidelineTop,
      @NonNull Guideline likesTextsGuidelineLeft, @NonNull Guideline likesTextsGuidelineRight,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap) {
    this.rootView = rootView;
    this.buttonGetVipContainer = buttonGetVipContainer;
    this.buttonGetVipIcon = buttonGetVipIcon;
    this.buttonGetVipSpaceLeft = buttonGetVipSpaceLeft;
    this.buttonGetVipSpaceRight = buttonGetVipSpaceRight;
    this.buttonGetVipText = buttonGetVipText;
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
    this.likesAllText = likesAllText;
    this.likesAllTextGuidelineTop = likesAllTextGuidelineTop;
    this.likesLikesText = likesLikesText;
    this.likesLikesTextGuidelineTop = likesLikesTextGuidelineTop;
    this.likesOpenText = likesOpenText;
    this.likesOpenTextGuidelineTop = likesOpenTextGuidelineTop;
    this.likesTextsGuidelineLeft = likesTextsGuidelineLeft;
    this.likesTextsGuidelineRight = likesTextsGuidelineRight;
    this.root = root;
    this.rootWrap = rootWrap;
  }

  /**
   * Implements ViewBinding. It returns the ConstraintLayout that was passed to bind, which is also
   * held in the root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and never attaches. With a null parent the root's
   * layout_ attributes produce no LayoutParams, so the caller has to size or place the view
   * itself, for example as dialog content.
   */
  @NonNull
  public static DialogCustomNotificationsOpenAllLikesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with the parent but never letting the inflater attach matters here. The inflater
   * then builds LayoutParams from the root's layout attributes but still returns the layout's own
   * root rather than the parent.
   */
  @NonNull
  public static DialogCustomNotificationsOpenAllLikesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToRoot were true here, the returned view would be parent, and bind would search the
    // wrong tree and cast the wrong view.
    View root = inflater.inflate(R.layout.dialog_custom_notifications_open_all_likes, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether attached or not, the same bind path validates every required view before a binding
    // is returned.
    return bind(root);
  }

  /**
   * Accepts any view tree inflated from this layout, including one the caller inflated separately.
   * rootView must be a ConstraintLayout, because it is cast both for rootView and for root.
   */
  @NonNull
  public static DialogCustomNotificationsOpenAllLikesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code below, with id
    // still holding the ID that failed. Only a complete set of views reaches the return inside the
    // block.
    missingId: {
      id = R.id.button_get_vip_container;
      // ViewBindings.findChildViewById searches rootView's children and their descendants, not
      // rootView itself, and returns null when nothing has the ID. Its generic result is cast to
      // the declared type on assignment. A view of another class under the same ID therefore
      // throws ClassCastException instead of taking the missing-ID path.
      ConstraintLayout buttonGetVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipContainer == null) {
        break missingId;
      }

      id = R.id.button_get_vip_icon;
      ImageView buttonGetVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipIcon == null) {
        break missingId;
      }

      // Lookups run in a fixed order, and that order decides the error message. If both
      // button_get_vip_space_left and dialog_badge are absent, only button_get_vip_space_left is
      // reported.
      id = R.id.button_get_vip_space_left;
      Space buttonGetVipSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipSpaceLeft == null) {
        break missingId;
      }

      id = R.id.button_get_vip_space_right;
      Space buttonGetVipSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipSpaceRight == null) {
        break missingId;
      }

      id = R.id.button_get_vip_text;
      HtmlTextView buttonGetVipText = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipText == null) {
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

      // A Guideline lookup: the view must be a ConstraintLayout Guideline in the layout, not a
      // Space.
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
      // Typed as Space to match the field, even though the ID names a guideline.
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

      id = R.id.likes_all_text;
      // Assigned to TextView. An HtmlTextView under this ID would still be accepted if it extends
      // TextView, but a non-TextView would throw on the cast.
      TextView likesAllText = ViewBindings.findChildViewById(rootView, id);
      if (likesAllText == null) {
        break missingId;
      }

      id = R.id.likes_all_text_guideline_top;
      Guideline likesAllTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (likesAllTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.likes_likes_text;
      TextView likesLikesText = ViewBindings.findChildViewById(rootView, id);
      if (likesLikesText == null) {
        break missingId;
      }

      id = R.id.likes_likes_text_guideline_top;
      Guideline likesLikesTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (likesLikesTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.likes_open_text;
      // Assigned to HtmlTextView, so a plain TextView under likes_open_text would throw
      // ClassCastException here.
      HtmlTextView likesOpenText = ViewBindings.findChildViewById(rootView, id);
      if (likesOpenText == null) {
        break missingId;
      }

      id = R.id.likes_open_text_guideline_top;
      Guideline likesOpenTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (likesOpenTextGuidelineTop == null) {
        break missingId;
      }

      id = R.id.likes_texts_guideline_left;
      Guideline likesTextsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (likesTextsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.likes_texts_guideline_right;
      Guideline likesTextsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (likesTextsGuidelineRight == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById skips the view it is
      // given. A root of another class fails here with ClassCastException. That cast runs before
      // the rootWrap lookup, so a missing root_wrap is then never reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // Checked last. If root_wrap and any earlier ID are both absent, the message names the
      // earlier ID.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly. The rootView and root slots
      // receive the same object, once cast inline and once through the local root.
      return new DialogCustomNotificationsOpenAllLikesBinding((ConstraintLayout) rootView,
          buttonGetVipContainer, buttonGetVipIcon, buttonGetVipSpaceLeft, buttonGetVipSpaceRight,
          buttonGetVipText, buttonNegativeContainer, buttonNegativeText, buttonPositive,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText,
          buttonPositiveTextForXxMoney, buttonPositiveTextForXxMoneyGuideline, buttonsContainer,
          buttonsContainerBottomButtonHalfSpaceBottom, dialogBadge, dialogBadgeContainer,
          dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogContentContainer,
          dialogText1, likesAllText, likesAllTextGuidelineTop, likesLikesText,
          likesLikesTextGuidelineTop, likesOpenText, likesOpenTextGuidelineTop,
          likesTextsGuidelineLeft, likesTextsGuidelineRight, root, rootWrap);
    }
    // getResourceName turns the numeric ID into package:type/entry form. A missing dialog_text_1
    // therefore yields a name like su.lanvevel.skylove:id/dialog_text_1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a partly
    // filled binding. The message carries the resource name of the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

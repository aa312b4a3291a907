/*
 * Gives typed references to the views of the dialog_custom_notifications_open_all_views layout, so
 * callers can use its buttons, texts, spacers and guidelines without looking each one up. The two
 * inflate overloads build the view tree from the layout resource and pass its top view to bind.
 * bind finds every required descendant by ID and either creates the binding through the private
 * constructor or throws. All fields are final and set once in that constructor, so an instance
 * always refers to one fixed view tree, whose top view getRoot returns.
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

public final class DialogCustomNotificationsOpenAllViewsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout there. getRoot returns it, and it is the
   * same object as the public root field.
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

  @NonNull
  public final HtmlTextView buttonGetVipText;

  /**
   * Container of the negative button; its label is the separate buttonNegativeText field, which
   * bind finds by its own ID.
   */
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
   * Declared as Space, not Guideline, to match its lookup in bind. Guideline-only setters such as
   * setGuidelinePercent cannot be called through this field, unlike the left and right fields
   * below.
   */
  @NonNull
  public final Space dialogContainerGuidelineBottom;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  /**
   * Like the bottom field, this is a Space, so its size or visibility is what a caller can change,
   * not a guideline position.
   */
  @NonNull
  public final Space dialogContainerGuidelineTop;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final HtmlTextView dialogText1;

  /**
   * A plain TextView, while likesOpenText is an HtmlTextView. bind casts each lookup to the
   * declared type, so the field type must match the class used for that ID in the layout or be one
   * of its supertypes.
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
   * Holds the same object as rootView, because bind fills both from the single cast of its
   * argument. It is not found by ID.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Unlike root, this is a descendant found by R.id.root_wrap, so it is a different view from the
   * binding's top view.
   */
  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned non-null. Arguments are matched by position, and many share a type (Space,
   * Guideline, ConstraintLayout), so swapping two of the same type would still compile but wire
   * the wrong views.
   */
  private DialogCustomNotificationsOpenAllViewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonGetVipContainer, @NonNull ImageView buttonGetVipIcon,
      @NonNull Space buttonGetVipSpaceLeft, @NonNull Space buttonGetVipSpaceRight,
      @NonNull HtmlTextView buttonGetVipText, @NonNull ConstraintLayout buttonNegativeContainer,
      @NonNull HtmlTextView buttonNegativeText, @NonNull ConstraintLayout buttonPositive,
      @NonNull Space buttonPositiveSpaceLeft, @NonNull Space buttonPositiveSpaceRight,
      @NonNull HtmlTextView buttonPositiveText, @NonNull HtmlTextView buttonPositiveTextForXxMoney,
      @NonNull Guideline buttonPositiveTextForXxMoneyGuideline,
      @NonNull LinearLayout buttonsContainer,
      @NonNull Space buttonsContainerBottomButtonHalfSpaceBottom,
      @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText1,
      @NonNull TextView likesAllText, @NonNull Guideline likesAllTextGuidelineTop,
      @NonNull TextView likesLikesText, @NonNull Guideline likesLikesTextGuidelineTop,
      @NonNull HtmlTextView likesOpenText, @NonNull Guideline likesOpenTextGuidelineTop,
      @NonNull Guideline likesTextsGuidelineLeft, @NonNull Guideline likesTextsGuidelineRight,
      @NonNull ConstraintLayout root, @NonNull ConstraintLayout rootWrap) {
    // Each view is stored as given, not copied. The binding keeps the whole tree reachable for as
    // long as the binding itself is referenced.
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
   * Returns the ConstraintLayout type rather than View, so callers get layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_* attributes of the layout's top
   * element. The caller must place the returned root itself, for example as a dialog's content
   * view.
   */
  @NonNull
  public static DialogCustomNotificationsOpenAllViewsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because the attach step calls
   * addView on it. When a parent is given, the inflater uses it to build LayoutParams for the root
   * even if the root is not attached.
   */
  @NonNull
  public static DialogCustomNotificationsOpenAllViewsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches separately below. With true, LayoutInflater would return
    // the parent instead of the inflated view, and bind needs the layout's own ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_custom_notifications_open_all_views, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any failure in bind propagates from here, so a layout missing a required ID fails at
    // inflation, not later when a field is used.
    return bind(root);
  }

  /**
   * Can also bind a tree that was already inflated. rootView must be a ConstraintLayout, or the
   * casts near the end throw ClassCastException. The lookups search only below rootView, so the
   * top view itself is taken directly, not matched by ID.
   */
  @NonNull
  public static DialogCustomNotificationsOpenAllViewsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id is assigned before each lookup, so after a break it still names the view that failed. For
    // example, if button_get_vip_icon is absent, id is set to R.id.button_get_vip_icon, the null
    // check breaks out, and the throw reports that ID. The order of the lookups therefore decides
    // which missing view is reported when several are absent.
    missingId: {
      id = R.id.button_get_vip_container;
      // findChildViewById is generic and the result is cast to the declared type. A view that has
      // this ID but is of an unrelated class fails with ClassCastException, not with the
      // missing-view message.
      ConstraintLayout buttonGetVipContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipContainer == null) {
        break missingId;
      }

      id = R.id.button_get_vip_icon;
      ImageView buttonGetVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (buttonGetVipIcon == null) {
        break missingId;
      }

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

      id = R.id.button_positive_text_for_xx_money_guideline;
      Guideline buttonPositiveTextForXxMoneyGuideline = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositiveTextForXxMoneyGuideline == null) {
        break missingId;
      }

      // The only LinearLayout in the binding; it is checked like the others even though it holds
      // the button containers.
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

      // Looked up as a Space although the ID reads like a guideline, matching the field type. A
      // Guideline with this ID would fail the cast.
      id = R.id.dialog_container_guideline_bottom;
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

      // Cast to TextView, so either a TextView or a subclass such as HtmlTextView in the layout
      // satisfies this lookup.
      id = R.id.likes_all_text;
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

      // Performed after all earlier lookups, so a missing descendant is reported before a wrong
      // top-view class. This cast has no null check because rootView is annotated non-null.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // root_wrap is the last ID checked; if only this view is absent, every earlier lookup has
      // already succeeded and been discarded along with the locals.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // rootView is cast again for the first argument; it is the same object as root, so the
      // rootView and root fields end up equal.
      return new DialogCustomNotificationsOpenAllViewsBinding((ConstraintLayout) rootView,
          buttonGetVipContainer, buttonGetVipIcon, buttonGetVipSpaceLeft, buttonGetVipSpaceRight,
          buttonGetVipText, buttonNegativeContainer, buttonNegativeText, buttonPositive,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText,
          buttonPositiveTextForXxMoney, buttonPositiveTextForXxMoneyGuideline, buttonsContainer,
          buttonsContainerBottomButtonHalfSpaceBottom, dialogBadge, dialogBadgeContainer,
          dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
          dialogContainerGuidelineBottom, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          dialogContainerGuidelineTop, dialogContentContainer, dialogText1, likesAllText,
          likesAllTextGuidelineTop, likesLikesText, likesLikesTextGuidelineTop, likesOpenText,
          likesOpenTextGuidelineTop, likesTextsGuidelineLeft, likesTextsGuidelineRight, root,
          rootWrap);
    }
    // Reached only through a break above. getResourceName turns the numeric ID into its
    // "package:type/entry" form, for example "su.lanvevel.skylove:id/root_wrap" when the last
    // lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled with NullPointerException, not a custom exception type, so
    // callers that catch it cannot tell this case apart from other null errors except by the
    // message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

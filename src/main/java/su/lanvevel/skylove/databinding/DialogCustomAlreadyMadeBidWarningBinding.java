/*
 * Binds the views of the already-made-bid warning dialog layout to typed final fields, so callers
 * reach each view without their own lookups. inflate inflates
 * R.layout.dialog_custom_already_made_bid_warning, optionally adds it to a parent, and passes it
 * to bind. bind resolves twenty-one children by id and the root by cast, and stops at the first
 * absent id with an exception that names it. The private constructor is reached only after all
 * lookups succeed, so every field of a returned binding is non-null. getRoot and the root field
 * both expose the same top-level ConstraintLayout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogCustomAlreadyMadeBidWarningBinding implements ViewBinding {
  /**
   * Top-level view returned by getRoot. It is the same object as the public root field, since bind
   * passes one cast reference for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a ConstraintLayout, not a Button. Its label lives in the separate
   * buttonPositiveText view, so text changes go there, while this container is the view whose own
   * members callers use.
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
  public final LinearLayout buttonsContainer;

  @NonNull
  public final Space buttonsContainerHalfSpaceBottom;

  @NonNull
  public final Space buttonsContainerHalfSpaceTop;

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
  public final Space dialogContainerGuidelineBottom;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final Space dialogContainerGuidelineTop;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  @NonNull
  public final HtmlTextView dialogText1;

  @NonNull
  public final HtmlTextView dialogText2;

  @NonNull
  public final ConstraintLayout root;

  /**
   * Unlike root, this container is found by id beneath the root, so it is a distinct view inside
   * the top-level layout.
   */
  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Declared as plain View, so only base View members, such as visibility or background, are
   * reachable through it.
   */
  @NonNull
  public final View textDivider;

  /**
   * Private, so bind is the only source of instances. It copies each argument into its field
   * without checks, relying on bind to have rejected nulls.
   */
  private DialogCustomAlreadyMadeBidWarningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull Space buttonsContainerHalfSpaceBottom,
      @NonNull Space buttonsContainerHalfSpaceTop, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop,
      @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText1,
      @NonNull HtmlTextView dialogText2, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap, @NonNull View textDivider) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerHalfSpaceBottom = buttonsContainerHalfSpaceBottom;
    this.buttonsContainerHalfSpaceTop = buttonsContainerHalfSpaceTop;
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
    this.root = root;
    this.rootWrap = rootWrap;
    this.textDivider = textDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomAlreadyMadeBidWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with a null parent and false: the view is inflated with no parent layout
    // params and stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomAlreadyMadeBidWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed deliberately. With attachToRoot true, LayoutInflater would return the parent
    // instead of the inflated view, and bind would then search and cast the wrong root. A given
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.dialog_custom_already_made_bid_warning, parent, false);
    // Attaching is done separately with addView. A true flag with a null parent throws
    // NullPointerException at that call, so callers asking for attachment must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAlreadyMadeBidWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Because id is assigned
    // before each search, its value at the break is the id that came back null. Lookups follow the
    // listed order. For example, if button_positive through buttons_container are found but
    // buttons_container_half_space_bottom is not, the block exits with that id, and the ids after
    // it are never searched.
    missingId: {
      id = R.id.button_positive;
      // findChildViewById searches the views beneath rootView and returns null when none carries
      // the id. That null is the only condition that triggers a break.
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

      id = R.id.buttons_container_half_space_bottom;
      Space buttonsContainerHalfSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerHalfSpaceBottom == null) {
        break missingId;
      }

      id = R.id.buttons_container_half_space_top;
      Space buttonsContainerHalfSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainerHalfSpaceTop == null) {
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

      id = R.id.dialog_text1;
      HtmlTextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.dialog_text2;
      HtmlTextView dialogText2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText2 == null) {
        break missingId;
      }

      // The root is obtained by casting, not by lookup. A layout whose top element is not a
      // ConstraintLayout fails here with ClassCastException instead of the missing-view exception
      // below.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.text_divider;
      View textDivider = ViewBindings.findChildViewById(rootView, id);
      if (textDivider == null) {
        break missingId;
      }

      // Only reached when all twenty-one lookups returned non-null. The same cast rootView fills
      // both the private rootView field and root.
      return new DialogCustomAlreadyMadeBidWarningBinding((ConstraintLayout) rootView, buttonPositive,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer,
          buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop, dialogBadge,
          dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop,
          dialogContainer, dialogContainerGuidelineBottom, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, dialogContainerGuidelineTop, dialogContentContainer,
          dialogText1, dialogText2, root, rootWrap, textDivider);
    }
    // Turns the failing numeric id into its resource name in package:type/entry form, for example
    // one ending in id/buttons_container_half_space_bottom in the case above. The thrown message
    // then identifies which layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

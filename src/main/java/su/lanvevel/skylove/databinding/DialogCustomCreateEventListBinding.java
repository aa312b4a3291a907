/*
 * Binds the views of the dialog_custom_create_event_list layout to typed final fields. The inflate
 * overloads build the view tree from that layout and delegate to bind. bind looks up each required
 * descendant by ID and either throws on the first one missing or builds the instance through the
 * private constructor. The tree's own ConstraintLayout root is held twice: privately as rootView
 * for getRoot and publicly as root, taken by a cast instead of a lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Created only through bind; each field is set once and never reassigned.
 */
public final class DialogCustomCreateEventListBinding implements ViewBinding {
  /**
   * Root of the inflated tree as received by bind, returned from getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * This class assigns no adapter or layout manager to the RecyclerView, so callers must set them
   * before it can show any items.
   */
  @NonNull
  public final RecyclerView contentRecycler;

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

  /**
   * Same object as the private rootView field, exposed publicly.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  @NonNull
  public final ConstraintLayout titleBarContainer;

  @NonNull
  public final HtmlTextView titleBarText;

  /**
   * Called from bind only after every lookup returned non-null, so the NonNull annotations hold;
   * the rootView and root parameters receive the same object.
   */
  private DialogCustomCreateEventListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout buttonPositive, @NonNull Space buttonPositiveSpaceLeft,
      @NonNull Space buttonPositiveSpaceRight, @NonNull HtmlTextView buttonPositiveText,
      @NonNull LinearLayout buttonsContainer, @NonNull Space buttonsContainerHalfSpaceBottom,
      @NonNull Space buttonsContainerHalfSpaceTop, @NonNull RecyclerView contentRecycler,
      @NonNull ImageView dialogBadge, @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap, @NonNull ConstraintLayout titleBarContainer,
      @NonNull HtmlTextView titleBarText) {
    this.rootView = rootView;
    this.buttonPositive = buttonPositive;
    this.buttonPositiveSpaceLeft = buttonPositiveSpaceLeft;
    this.buttonPositiveSpaceRight = buttonPositiveSpaceRight;
    this.buttonPositiveText = buttonPositiveText;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerHalfSpaceBottom = buttonsContainerHalfSpaceBottom;
    this.buttonsContainerHalfSpaceTop = buttonsContainerHalfSpaceTop;
    this.contentRecycler = contentRecycler;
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
    this.root = root;
    this.rootWrap = rootWrap;
    this.titleBarContainer = titleBarContainer;
    this.titleBarText = titleBarText;
  }

  /**
   * Returns the tree root, which is also reachable through the public root field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params have no parent to resolve against and
   * the result is not attached anywhere.
   */
  @NonNull
  public static DialogCustomCreateEventListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is
   * dereferenced to add the view.
   */
  @NonNull
  public static DialogCustomCreateEventListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than parent, which is what
    // bind needs; parent still supplies layout params, and attachment is done explicitly below.
    View root = inflater.inflate(R.layout.dialog_custom_create_event_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required view that is missing, checking in the order
   * listed and skipping the rest once one fails. The view passed in must be a ConstraintLayout,
   * since it is cast twice without a type check.
   */
  @NonNull
  public static DialogCustomCreateEventListBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw below,
    // with id still holding the ID whose lookup failed.
    missingId: {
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

      id = R.id.content_recycler;
      RecyclerView contentRecycler = ViewBindings.findChildViewById(rootView, id);
      if (contentRecycler == null) {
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

      // If a layout declared dialog_container as a view type other than ConstraintLayout, this
      // assignment would throw ClassCastException instead of the missing-view exception.
      id = R.id.dialog_container;
      ConstraintLayout dialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContainer == null) {
        break missingId;
      }

      // The top and bottom edges use Space views while the left and right edges use Guideline
      // views, so code that adjusts the dialog's margins must handle the two pairs differently.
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

      // The root is taken by a cast rather than a lookup, because findChildViewById searches only
      // the root's children and their descendants, never the root itself. This step therefore
      // cannot trigger the missing-view path.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      id = R.id.title_bar_container;
      ConstraintLayout titleBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleBarContainer == null) {
        break missingId;
      }

      id = R.id.title_bar_text;
      HtmlTextView titleBarText = ViewBindings.findChildViewById(rootView, id);
      if (titleBarText == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the repeated cast yields the same object already
      // held in root.
      return new DialogCustomCreateEventListBinding((ConstraintLayout) rootView, buttonPositive,
          buttonPositiveSpaceLeft, buttonPositiveSpaceRight, buttonPositiveText, buttonsContainer,
          buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop, contentRecycler,
          dialogBadge, dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom,
          dialogBadgeContainerHalfSpaceTop, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogContentContainer, root, rootWrap, titleBarContainer, titleBarText);
    }
    // getResourceName gives the full package:type/entry name, so when the title bar text is
    // missing the message ends with id/title_bar_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the gift_large_paid2 layout, whose root is a ConstraintLayout, to typed final
 * fields so callers reach them without their own id lookups. Control enters through either inflate
 * overload, which inflates the layout and passes the root to bind. bind can also be called
 * directly on a view tree inflated elsewhere. bind searches the root's descendants for each
 * required id in a fixed order, then either builds the object through the private constructor once
 * all are found or throws on the first one missing. The object holds nothing but view references,
 * and the root is exposed both by getRoot and by the userRlGiftUserPaid field.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.CustomScrollViewPager;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.DottedView;

/**
 * Holds one reference per required view, each set once in the constructor and never reassigned.
 * Instances come only from bind, so a caller gets either a full set of non-null views or an
 * exception, never a partly filled binding.
 */
public final class GiftLargePaid2Binding implements ViewBinding {
  /**
   * The inflated root. The same object is also stored in userRlGiftUserPaid, because bind passes
   * rootView for both of those constructor parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final, so callers may set listeners, text or visibility on these views
   * but cannot swap one view for another after binding.
   */
  @NonNull
  public final ImageView userBtnCloseGiftPaid;

  @NonNull
  public final ImageView userBtnLeftGiftPaid;

  @NonNull
  public final ConstraintLayout userBtnLeftGiftPaidContainer;

  @NonNull
  public final Guideline userBtnLeftGiftPaidGuidelineLeft;

  @NonNull
  public final ImageView userBtnRightGiftPaid;

  @NonNull
  public final ConstraintLayout userBtnRightGiftPaidContainer;

  @NonNull
  public final Guideline userBtnRightGiftPaidGuidelineRight;

  @NonNull
  public final Button userBtnSendGiftPaid;

  @NonNull
  public final ConstraintLayout userBtnSendGiftPaidContainer;

  @NonNull
  public final Space userBtnSendGiftPaidSpaceBottom;

  @NonNull
  public final Space userFlGiftPaidSpaceBottom;

  @NonNull
  public final Space userFlGiftPaidSpaceTop;

  @NonNull
  public final ImageView userGiftBtnClearPaid;

  @NonNull
  public final EditText userGiftEditPaid;

  @NonNull
  public final ConstraintLayout userGiftEditPaidContainer;

  @NonNull
  public final Space userGiftEditPaidContainerSpaceBottom;

  @NonNull
  public final DottedView userGiftEditPaidDottedView;

  @NonNull
  public final Space userGiftEditPaidDottedViewSpaceTop;

  @NonNull
  public final TextView userGiftEditPaidInvisibleTextview;

  @NonNull
  public final CustomScrollViewPager userGiftLargePaid;

  @NonNull
  public final Space userGiftLargePaidApproximation;

  @NonNull
  public final Guideline userGiftLargePaidGuidelineLeft;

  @NonNull
  public final Guideline userGiftLargePaidGuidelineRight;

  @NonNull
  public final Space userGiftPaidMiddleSpace;

  @NonNull
  public final SwitchCompat userGiftVisiblePaid;

  @NonNull
  public final ConstraintLayout userGiftVisiblePaidContainer;

  @NonNull
  public final Space userGiftVisiblePaidContainerInnerSpaceBottom;

  @NonNull
  public final Space userGiftVisiblePaidContainerInnerSpaceLeft;

  @NonNull
  public final Space userGiftVisiblePaidContainerInnerSpaceRight;

  @NonNull
  public final Space userGiftVisiblePaidContainerInnerSpaceTop;

  @NonNull
  public final Space userGiftVisiblePaidContainerTextSwitchSpace;

  @NonNull
  public final TextView userGiftVisiblePaidText;

  @NonNull
  public final Space userGiftVisiblePaidTextSpaceBottom;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same instance that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout userRlGiftUserPaid;

  @NonNull
  public final TextView userSendGiftCost;

  @NonNull
  public final Space userSendGiftCostSpaceBottom;

  /**
   * Private so that bind is the only way to build an instance. It copies each argument into its
   * field and does no checks of its own, because bind has already rejected every null lookup
   * before calling it.
   */
  private GiftLargePaid2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView userBtnCloseGiftPaid, @NonNull ImageView userBtnLeftGiftPaid,
      @NonNull ConstraintLayout userBtnLeftGiftPaidContainer,
      @NonNull Guideline userBtnLeftGiftPaidGuidelineLeft, @NonNull ImageView userBtnRightGiftPaid,
      @NonNull ConstraintLayout userBtnRightGiftPaidContainer,
      @NonNull Guideline userBtnRightGiftPaidGuidelineRight, @NonNull Button userBtnSendGiftPaid,
      @NonNull ConstraintLayout userBtnSendGiftPaidContainer,
      @NonNull Space userBtnSendGiftPaidSpaceBottom, @NonNull Space userFlGiftPaidSpaceBottom,
      @NonNull Space userFlGiftPaidSpaceTop, @NonNull ImageView userGiftBtnClearPaid,
      @NonNull EditText userGiftEditPaid, @NonNull ConstraintLayout userGiftEditPaidContainer,
      @NonNull Space userGiftEditPaidContainerSpaceBottom,
      @NonNull DottedView userGiftEditPaidDottedView,
      @NonNull Space userGiftEditPaidDottedViewSpaceTop,
      @NonNull TextView userGiftEditPaidInvisibleTextview,
      @NonNull CustomScrollViewPager userGiftLargePaid,
      @NonNull Space userGiftLargePaidApproximation,
      @NonNull Guideline userGiftLargePaidGuidelineLeft,
      @NonNull Guideline userGiftLargePaidGuidelineRight, @NonNull Space userGiftPaidMiddleSpace,
      @NonNull SwitchCompat userGiftVisiblePaid,
      @NonNull ConstraintLayout userGiftVisiblePaidContainer,
      @NonNull Space userGiftVisiblePaidContainerInnerSpaceBottom,
      @NonNull Space userGiftVisiblePaidContainerInnerSpaceLeft,
      @NonNull Space userGiftVisiblePaidContainerInnerSpaceRight,
      @NonNull Space userGiftVisiblePaidContainerInnerSpaceTop,
      @NonNull Space userGiftVisiblePaidContainerTextSwitchSpace,
      @NonNull TextView userGiftVisiblePaidText, @NonNull Space userGiftVisiblePaidTextSpaceBottom,
      @NonNull ConstraintLayout userRlGiftUserPaid, @NonNull TextView userSendGiftCost,
      @NonNull Space userSendGiftCostSpaceBottom) {
    this.rootView = rootView;
    this.userBtnCloseGiftPaid = userBtnCloseGiftPaid;
    this.userBtnLeftGiftPaid = userBtnLeftGiftPaid;
    this.userBtnLeftGiftPaidContainer = userBtnLeftGiftPaidContainer;
    this.userBtnLeftGiftPaidGuidelineLeft = userBtnLeftGiftPaidGuidelineLeft;
    this.userBtnRightGiftPaid = userBtnRightGiftPaid;
    this.userBtnRightGiftPaidContainer = userBtnRightGiftPaidContainer;
    this.userBtnRightGiftPaidGuidelineRight = userBtnRightGiftPaidGuidelineRight;
    this.userBtnSendGiftPaid = userBtnSendGiftPaid;
    this.userBtnSendGiftPaidContainer = userBtnSendGiftPaidContainer;
    this.userBtnSendGiftPaidSpaceBottom = userBtnSendGiftPaidSpaceBottom;
    this.userFlGiftPaidSpaceBottom = userFlGiftPaidSpaceBottom;
    this.userFlGiftPaidSpaceTop = userFlGiftPaidSpaceTop;
    this.userGiftBtnClearPaid = userGiftBtnClearPaid;
    this.userGiftEditPaid = userGiftEditPaid;
    this.userGiftEditPaidContainer = userGiftEditPaidContainer;
    this.userGiftEditPaidContainerSpaceBottom = userGiftEditPaidContainerSpaceBottom;
    this.userGiftEditPaidDottedView = userGiftEditPaidDottedView;
    this.userGiftEditPaidDottedViewSpaceTop = userGiftEditPaidDottedViewSpaceTop;
    this.userGiftEditPaidInvisibleTextview = userGiftEditPaidInvisibleTextview;
    this.userGiftLargePaid = userGiftLargePaid;
    this.userGiftLargePaidApproximation = userGiftLargePaidApproximation;
    this.userGiftLargePaidGuidelineLeft = userGiftLargePaidGuidelineLeft;
    this.userGiftLargePaidGuidelineRight = userGiftLargePaidGuidelineRight;
    this.userGiftPaidMiddleSpace = userGiftPaidMiddleSpace;
    this.userGiftVisiblePaid = userGiftVisiblePaid;
    this.userGiftVisiblePaidContainer = userGiftVisiblePaidContainer;
    this.userGiftVisiblePaidContainerInnerSpaceBottom = userGiftVisiblePaidContainerInnerSpaceBottom;
    this.userGiftVisiblePaidContainerInnerSpaceLeft = userGiftVisiblePaidContainerInnerSpaceLeft;
    this.userGiftVisiblePaidContainerInnerSpaceRight = userGiftVisiblePaidContainerInnerSpaceRight;
    this.userGiftVisiblePaidContainerInnerSpaceTop = userGiftVisiblePaidContainerInnerSpaceTop;
    this.userGiftVisiblePaidContainerTextSwitchSpace = userGiftVisiblePaidContainerTextSwitchSpace;
    this.userGiftVisiblePaidText = userGiftVisiblePaidText;
    this.userGiftVisiblePaidTextSpaceBottom = userGiftVisiblePaidTextSpaceBottom;
    this.userRlGiftUserPaid = userRlGiftUserPaid;
    this.userSendGiftCost = userSendGiftCost;
    this.userSendGiftCostSpaceBottom = userSendGiftCostSpaceBottom;
  }

  /**
   * Satisfies ViewBinding while narrowing the return type to ConstraintLayout, so callers need no
   * cast to use layout-specific methods.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the reference bind received; the root is not searched for or checked again here.
    return rootView;
  }

  @NonNull
  public static GiftLargePaid2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to build layout params from, so the root's own
    // layout_ attributes are not applied; the caller supplies params when it adds the root
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLargePaid2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. Passing parent still lets
    // LayoutInflater create the root's layout params from it, while the separate addView below
    // keeps the inflated root as the returned view; with attachToRoot true, inflate would return
    // parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.gift_large_paid2, parent, false);
    // A true flag requires a non-null parent; with parent null, this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required id is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Works on any view tree that carries these ids, not only one produced by inflate. rootView must
   * be a ConstraintLayout, otherwise the casts below throw ClassCastException.
   */
  @NonNull
  public static GiftLargePaid2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup writes its id into id before searching, so when a search returns null and breaks
    // out, id names exactly that view for the report after the block. The 35 ids are searched in a
    // fixed order and the first missing one wins: if both user_gift_edit_paid and
    // user_send_gift_cost are absent, only user_gift_edit_paid is reported.
    missingId: {
      id = R.id.user_btn_close_gift_paid;
      // ViewBindings.findChildViewById searches the root's children and their descendants, not the
      // root itself, and returns null when no view carries the id. The result is typed by the
      // variable, so a view of another class under this id fails with ClassCastException rather
      // than a null.
      ImageView userBtnCloseGiftPaid = ViewBindings.findChildViewById(rootView, id);
      // Every check below has this shape: a null result exits the block at once, so later ids are
      // never searched and no partial binding is built.
      if (userBtnCloseGiftPaid == null) {
        break missingId;
      }

      id = R.id.user_btn_left_gift_paid;
      ImageView userBtnLeftGiftPaid = ViewBindings.findChildViewById(rootView, id);
      if (userBtnLeftGiftPaid == null) {
        break missingId;
      }

      id = R.id.user_btn_left_gift_paid_container;
      ConstraintLayout userBtnLeftGiftPaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (userBtnLeftGiftPaidContainer == null) {
        break missingId;
      }

      id = R.id.user_btn_left_gift_paid_guideline_left;
      Guideline userBtnLeftGiftPaidGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (userBtnLeftGiftPaidGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.user_btn_right_gift_paid;
      ImageView userBtnRightGiftPaid = ViewBindings.findChildViewById(rootView, id);
      if (userBtnRightGiftPaid == null) {
        break missingId;
      }

      id = R.id.user_btn_right_gift_paid_container;
      ConstraintLayout userBtnRightGiftPaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (userBtnRightGiftPaidContainer == null) {
        break missingId;
      }

      id = R.id.user_btn_right_gift_paid_guideline_right;
      Guideline userBtnRightGiftPaidGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (userBtnRightGiftPaidGuidelineRight == null) {
        break missingId;
      }

      id = R.id.user_btn_send_gift_paid;
      Button userBtnSendGiftPaid = ViewBindings.findChildViewById(rootView, id);
      if (userBtnSendGiftPaid == null) {
        break missingId;
      }

      id = R.id.user_btn_send_gift_paid_container;
      ConstraintLayout userBtnSendGiftPaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (userBtnSendGiftPaidContainer == null) {
        break missingId;
      }

      id = R.id.user_btn_send_gift_paid_space_bottom;
      Space userBtnSendGiftPaidSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (userBtnSendGiftPaidSpaceBottom == null) {
        break missingId;
      }

      id = R.id.user_fl_gift_paid_space_bottom;
      Space userFlGiftPaidSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (userFlGiftPaidSpaceBottom == null) {
        break missingId;
      }

      id = R.id.user_fl_gift_paid_space_top;
      Space userFlGiftPaidSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (userFlGiftPaidSpaceTop == null) {
        break missingId;
      }

      id = R.id.user_gift_btn_clear_paid;
      ImageView userGiftBtnClearPaid = ViewBindings.findChildViewById(rootView, id);
      if (userGiftBtnClearPaid == null) {
        break missingId;
      }

      id = R.id.user_gift_edit_paid;
      EditText userGiftEditPaid = ViewBindings.findChildViewById(rootView, id);
      if (userGiftEditPaid == null) {
        break missingId;
      }

      id = R.id.user_gift_edit_paid_container;
      ConstraintLayout userGiftEditPaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (userGiftEditPaidContainer == null) {
        break missingId;
      }

      id = R.id.user_gift_edit_paid_container_space_bottom;
      Space userGiftEditPaidContainerSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (userGiftEditPaidContainerSpaceBottom == null) {
        break missingId;
      }

      id = R.id.user_gift_edit_paid_dotted_view;
      DottedView userGiftEditPaidDottedView = ViewBindings.findChildViewById(rootView, id);
      if (userGiftEditPaidDottedView == null) {
        break missingId;
      }

      id = R.id.user_gift_edit_paid_dotted_view_space_top;
      Space userGiftEditPaidDottedViewSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (userGiftEditPaidDottedViewSpaceTop == null) {
        break missingId;
      }

      id = R.id.user_gift_edit_paid_invisible_textview;
      TextView userGiftEditPaidInvisibleTextview = ViewBindings.findChildViewById(rootView, id);
      if (userGiftEditPaidInvisibleTextview == null) {
        break missingId;
      }

      id = R.id.user_gift_large_paid;
      CustomScrollViewPager userGiftLargePaid = ViewBindings.findChildViewById(rootView, id);
      if (userGiftLargePaid == null) {
        break missingId;
      }

      id = R.id.user_gift_large_paid_approximation;
      Space userGiftLargePaidApproximation = ViewBindings.findChildViewById(rootView, id);
      if (userGiftLargePaidApproximation == null) {
        break missingId;
      }

      id = R.id.user_gift_large_paid_guideline_left;
      Guideline userGiftLargePaidGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (userGiftLargePaidGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.user_gift_large_paid_guideline_right;
      Guideline userGiftLargePaidGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (userGiftLargePaidGuidelineRight == null) {
        break missingId;
      }

      id = R.id.user_gift_paid_middle_space;
      Space userGiftPaidMiddleSpace = ViewBindings.findChildViewById(rootView, id);
      if (userGiftPaidMiddleSpace == null) {
        break missingId;
      }

      id = R.id.user_gift_visible_paid;
      SwitchCompat userGiftVisiblePaid = ViewBindings.findChildViewById(rootView, id);
      if (userGiftVisiblePaid == null) {
        break missingId;
      }

      id = R.id.user_gift_visible_paid_container;
      ConstraintLayout userGiftVisiblePaidContainer = ViewBindings.findChildViewById(rootView, id);
      if (userGiftVisiblePaidContainer == null) {
        break missingId;
      }

      id = R.id.user_gift_visible_paid_container_inner_space_bottom;
      Space userGiftVisiblePaidContainerInnerSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (userGiftVisiblePaidContainerInnerSpaceBottom == null) {
        break missingId;
      }

      id = R.id.user_gift_visible_paid_container_inner_space_left;
      Space userGiftVisiblePaidContainerInnerSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (userGiftVisiblePaidContainerInnerSpaceLeft == null) {
        break missingId;
      }

      id = R.id.user_gift_visible_paid_container_inner_space_right;
      Space userGiftVisiblePaidContainerInnerSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (userGiftVisiblePaidContainerInnerSpaceRight == null) {
        break missingId;
      }

      id = R.id.user_gift_visible_paid_container_inner_space_top;
      Space userGiftVisiblePaidContainerInnerSpaceTop = ViewBindings.findChildViewById(rootView, id);
      if (userGiftVisiblePaidContainerInnerSpaceTop == null) {
        break missingId;
      }

      id = R.id.user_gift_visible_paid_container_text_switch_space;
      Space userGiftVisiblePaidContainerTextSwitchSpace = ViewBindings.findChildViewById(rootView, id);
      if (userGiftVisiblePaidContainerTextSwitchSpace == null) {
        break missingId;
      }

      id = R.id.user_gift_visible_paid_text;
      TextView userGiftVisiblePaidText = ViewBindings.findChildViewById(rootView, id);
      if (userGiftVisiblePaidText == null) {
        break missingId;
      }

      id = R.id.user_gift_visible_paid_text_space_bottom;
      Space userGiftVisiblePaidTextSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (userGiftVisiblePaidTextSpaceBottom == null) {
        break missingId;
      }

      // The root is this view, and because the child search never matches the root, it is taken by
      // cast instead. id still holds user_gift_visible_paid_text_space_bottom here, which has no
      // effect because no break follows before id is set again.
      ConstraintLayout userRlGiftUserPaid = (ConstraintLayout) rootView;

      // The two cost views are the last lookups, so they are checked only after every earlier id
      // has been found.
      id = R.id.user_send_gift_cost;
      TextView userSendGiftCost = ViewBindings.findChildViewById(rootView, id);
      if (userSendGiftCost == null) {
        break missingId;
      }

      id = R.id.user_send_gift_cost_space_bottom;
      Space userSendGiftCostSpaceBottom = ViewBindings.findChildViewById(rootView, id);
      if (userSendGiftCostSpaceBottom == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeed. rootView appears here as the root and again,
      // through userRlGiftUserPaid, as a view field.
      return new GiftLargePaid2Binding((ConstraintLayout) rootView, userBtnCloseGiftPaid,
          userBtnLeftGiftPaid, userBtnLeftGiftPaidContainer, userBtnLeftGiftPaidGuidelineLeft,
          userBtnRightGiftPaid, userBtnRightGiftPaidContainer, userBtnRightGiftPaidGuidelineRight,
          userBtnSendGiftPaid, userBtnSendGiftPaidContainer, userBtnSendGiftPaidSpaceBottom,
          userFlGiftPaidSpaceBottom, userFlGiftPaidSpaceTop, userGiftBtnClearPaid,
          userGiftEditPaid, userGiftEditPaidContainer, userGiftEditPaidContainerSpaceBottom,
          userGiftEditPaidDottedView, userGiftEditPaidDottedViewSpaceTop,
          userGiftEditPaidInvisibleTextview, userGiftLargePaid, userGiftLargePaidApproximation,
          userGiftLargePaidGuidelineLeft, userGiftLargePaidGuidelineRight, userGiftPaidMiddleSpace,
          userGiftVisiblePaid, userGiftVisiblePaidContainer,
          userGiftVisiblePaidContainerInnerSpaceBottom, userGiftVisiblePaidContainerInnerSpaceLeft,
          userGiftVisiblePaidContainerInnerSpaceRight, userGiftVisiblePaidContainerInnerSpaceTop,
          userGiftVisiblePaidContainerTextSwitchSpace, userGiftVisiblePaidText,
          userGiftVisiblePaidTextSpaceBottom, userRlGiftUserPaid, userSendGiftCost,
          userSendGiftCostSpaceBottom);
    }
    // Runs only after a break. Resources.getResourceName turns the numeric id into the
    // package:type/entry form, so the message names the view, e.g. ending in
    // id/user_gift_edit_paid.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws an unchecked NullPointerException, so callers of inflate and bind need no try block;
    // the message joins the fixed prefix and that full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps one inflated dialog_custom_rate_us view tree in an object whose public fields are typed
 * references to its named child views, so callers avoid repeated id lookups. The inflate methods
 * build the view tree from the layout resource and then pass it to bind, which finds every
 * required child by id. If any child is absent, bind fails with a message naming its resource id.
 * The resulting object is immutable, and getRoot hands back the top ConstraintLayout for use as
 * the dialog's content view.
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

/**
 * Every field is final and is set once by the private constructor, so a binding always refers to
 * the tree it was built from and needs no further setup.
 */
public final class DialogCustomRateUsBinding implements ViewBinding {
  /**
   * Backing value for getRoot; it is the exact view that bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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

  /**
   * The two dialog buttons are HtmlTextView instances, so callers can use that class's own API on
   * them as well as the ordinary TextView API.
   */
  @NonNull
  public final HtmlTextView dialogCustomRateUsBtnLater;

  @NonNull
  public final HtmlTextView dialogCustomRateUsBtnNoThanks;

  @NonNull
  public final ImageView dialogRateUsRingsBackground;

  @NonNull
  public final ConstraintLayout dialogRateUsRingsContainer;

  @NonNull
  public final HtmlTextView dialogText;

  /**
   * The five rating images are separate fields, not an array, so code that treats them as a row
   * must list rating1 to rating5 itself.
   */
  @NonNull
  public final ImageView rating1;

  @NonNull
  public final Guideline rating1GuidelineLeft;

  @NonNull
  public final Guideline rating1GuidelineTop;

  @NonNull
  public final ImageView rating2;

  @NonNull
  public final Guideline rating2GuidelineLeft;

  @NonNull
  public final Guideline rating2GuidelineTop;

  @NonNull
  public final ImageView rating3;

  @NonNull
  public final Guideline rating3GuidelineLeft;

  @NonNull
  public final ImageView rating4;

  @NonNull
  public final Guideline rating4GuidelineLeft;

  @NonNull
  public final Guideline rating4GuidelineTop;

  @NonNull
  public final ImageView rating5;

  @NonNull
  public final Guideline rating5GuidelineLeft;

  /**
   * Holds the same object as rootView, because bind passes one cast view for both arguments; a
   * change made through root is therefore visible through getRoot.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout rootWrap;

  /**
   * Private, so bind is the only way to get an instance; every argument has already been checked
   * non-null there.
   */
  private DialogCustomRateUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonsContainer, @NonNull Space buttonsContainerHalfSpaceBottom,
      @NonNull Space buttonsContainerHalfSpaceTop, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Space dialogContainerGuidelineBottom, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull Space dialogContainerGuidelineTop,
      @NonNull ConstraintLayout dialogContentContainer,
      @NonNull HtmlTextView dialogCustomRateUsBtnLater,
      @NonNull HtmlTextView dialogCustomRateUsBtnNoThanks,
      @NonNull ImageView dialogRateUsRingsBackground,
      @NonNull ConstraintLayout dialogRateUsRingsContainer, @NonNull HtmlTextView dialogText,
      @NonNull ImageView rating1, @NonNull Guideline rating1GuidelineLeft,
      @NonNull Guideline rating1GuidelineTop, @NonNull ImageView rating2,
      @NonNull Guideline rating2GuidelineLeft, @NonNull Guideline rating2GuidelineTop,
      @NonNull ImageView rating3, @NonNull Guideline rating3GuidelineLeft,
      @NonNull ImageView rating4, @NonNull Guideline rating4GuidelineLeft,
      @NonNull Guideline rating4GuidelineTop, @NonNull ImageView rating5,
      @NonNull Guideline rating5GuidelineLeft, @NonNull ConstraintLayout root,
      @NonNull ConstraintLayout rootWrap) {
    // Plain assignments with no copying, so each field is the live view inside the inflated tree.
    this.rootView = rootView;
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
    this.dialogCustomRateUsBtnLater = dialogCustomRateUsBtnLater;
    this.dialogCustomRateUsBtnNoThanks = dialogCustomRateUsBtnNoThanks;
    this.dialogRateUsRingsBackground = dialogRateUsRingsBackground;
    this.dialogRateUsRingsContainer = dialogRateUsRingsContainer;
    this.dialogText = dialogText;
    this.rating1 = rating1;
    this.rating1GuidelineLeft = rating1GuidelineLeft;
    this.rating1GuidelineTop = rating1GuidelineTop;
    this.rating2 = rating2;
    this.rating2GuidelineLeft = rating2GuidelineLeft;
    this.rating2GuidelineTop = rating2GuidelineTop;
    this.rating3 = rating3;
    this.rating3GuidelineLeft = rating3GuidelineLeft;
    this.rating4 = rating4;
    this.rating4GuidelineLeft = rating4GuidelineLeft;
    this.rating4GuidelineTop = rating4GuidelineTop;
    this.rating5 = rating5;
    this.rating5GuidelineLeft = rating5GuidelineLeft;
    this.root = root;
    this.rootWrap = rootWrap;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies the ViewBinding contract; the result is the tree's top view, not any of the inner
    // containers.
    return rootView;
  }

  @NonNull
  public static DialogCustomRateUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout params from the layout's root tag are not resolved
    // against a container; the caller must attach the root view itself, for example through a
    // dialog's setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomRateUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the new layout's root
    // and not the parent; that is the view bind needs to search.
    View root = inflater.inflate(R.layout.dialog_custom_rate_us, parent, false);
    // When attachToParent is true, parent must be non-null, because the following addView call is
    // made on it directly.
    if (attachToParent) {
      // The view is added here, after inflation has used parent only to build layout params, so
      // the net result matches a normal attach-on-inflate.
      parent.addView(root);
    }
    // Runs the same checks as a direct call to bind, so a layout missing any required id fails
    // here before the caller sees a binding.
    return bind(root);
  }

  @NonNull
  public static DialogCustomRateUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code below while
    // keeping id set to the view that was not found. Lookups run in a fixed order, so only the
    // first missing view is reported even if several are gone. For example, if dialog_badge is
    // absent, id stays R.id.dialog_badge and the later lookups never run.
    missingId: {
      id = R.id.buttons_container;
      // findChildViewById returns a generic type, so the assignment casts the found view; a view
      // with this id but of another class throws ClassCastException, not the missing-view error.
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.buttons_container_half_space_bottom;
      // Each Space or Guideline reference is checked the same way as the visible views, so a
      // layout edit that deletes a spacer also makes bind fail.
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

      id = R.id.dialog_custom_rate_us_btn_later;
      // The button text views are looked up by id like the rest; a layout variant that swaps them
      // for plain TextView would fail on the cast here.
      HtmlTextView dialogCustomRateUsBtnLater = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomRateUsBtnLater == null) {
        break missingId;
      }

      id = R.id.dialog_custom_rate_us_btn_no_thanks;
      HtmlTextView dialogCustomRateUsBtnNoThanks = ViewBindings.findChildViewById(rootView, id);
      if (dialogCustomRateUsBtnNoThanks == null) {
        break missingId;
      }

      id = R.id.dialog_rate_us_rings_background;
      ImageView dialogRateUsRingsBackground = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateUsRingsBackground == null) {
        break missingId;
      }

      id = R.id.dialog_rate_us_rings_container;
      ConstraintLayout dialogRateUsRingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogRateUsRingsContainer == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      HtmlTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.rating_1;
      ImageView rating1 = ViewBindings.findChildViewById(rootView, id);
      if (rating1 == null) {
        break missingId;
      }

      id = R.id.rating_1_guideline_left;
      Guideline rating1GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (rating1GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.rating_1_guideline_top;
      Guideline rating1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (rating1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.rating_2;
      ImageView rating2 = ViewBindings.findChildViewById(rootView, id);
      if (rating2 == null) {
        break missingId;
      }

      id = R.id.rating_2_guideline_left;
      Guideline rating2GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (rating2GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.rating_2_guideline_top;
      Guideline rating2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (rating2GuidelineTop == null) {
        break missingId;
      }

      id = R.id.rating_3;
      ImageView rating3 = ViewBindings.findChildViewById(rootView, id);
      if (rating3 == null) {
        break missingId;
      }

      id = R.id.rating_3_guideline_left;
      Guideline rating3GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (rating3GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.rating_4;
      ImageView rating4 = ViewBindings.findChildViewById(rootView, id);
      if (rating4 == null) {
        break missingId;
      }

      id = R.id.rating_4_guideline_left;
      Guideline rating4GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (rating4GuidelineLeft == null) {
        break missingId;
      }

      id = R.id.rating_4_guideline_top;
      Guideline rating4GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (rating4GuidelineTop == null) {
        break missingId;
      }

      id = R.id.rating_5;
      ImageView rating5 = ViewBindings.findChildViewById(rootView, id);
      if (rating5 == null) {
        break missingId;
      }

      id = R.id.rating_5_guideline_left;
      Guideline rating5GuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (rating5GuidelineLeft == null) {
        break missingId;
      }

      // The root needs no lookup because it is rootView itself; this cast throws
      // ClassCastException if the layout's top element is not a ConstraintLayout, before any
      // remaining lookups run.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // rootWrap is looked up after the root cast, so a wrong root type is reported ahead of a
      // missing root_wrap.
      id = R.id.root_wrap;
      ConstraintLayout rootWrap = ViewBindings.findChildViewById(rootView, id);
      if (rootWrap == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; rootView is passed twice, once as the backing view
      // for getRoot and once as the root field.
      return new DialogCustomRateUsBinding((ConstraintLayout) rootView, buttonsContainer,
          buttonsContainerHalfSpaceBottom, buttonsContainerHalfSpaceTop, dialogBadge,
          dialogBadgeContainer, dialogBadgeContainerHalfSpaceBottom,
          dialogBadgeContainerHalfSpaceTop, dialogContainer, dialogContainerGuidelineBottom,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContainerGuidelineTop,
          dialogContentContainer, dialogCustomRateUsBtnLater, dialogCustomRateUsBtnNoThanks,
          dialogRateUsRingsBackground, dialogRateUsRingsContainer, dialogText, rating1,
          rating1GuidelineLeft, rating1GuidelineTop, rating2, rating2GuidelineLeft,
          rating2GuidelineTop, rating3, rating3GuidelineLeft, rating4, rating4GuidelineLeft,
          rating4GuidelineTop, rating5, rating5GuidelineLeft, root, rootWrap);
    }
    // Converts the numeric id left by the failing lookup into its full resource name, so the
    // exception names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException for any missing view, so callers catching layout problems must
    // catch that type; nothing is returned on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

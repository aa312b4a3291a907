/*
 * Binds the views of the dialog_custom_template layout to typed, final fields so callers can reach
 * each one without calling findViewById themselves. A binding comes either from inflate, which
 * inflates the layout and then calls bind, or from bind on a hierarchy that already exists. bind
 * looks up each child by id, in a fixed order, and passes them all to the private constructor. If
 * any id is absent, it throws an exception naming the first missing id instead of returning a
 * partial binding. The root of the hierarchy must be a ConstraintLayout, because bind casts it.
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

public final class DialogCustomTemplateBinding implements ViewBinding {
  /**
   * Holds the view handed to bind. It is the same object as the public root field, and getRoot
   * returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnLeftContainer;

  @NonNull
  public final ConstraintLayout btnRightContainer;

  @NonNull
  public final ConstraintLayout btnRightContentContainer;

  @NonNull
  public final ImageView btnRightIcon;

  @NonNull
  public final ConstraintLayout btnRightIconContainer;

  @NonNull
  public final Space btnRightIconSpaceRight;

  @NonNull
  public final Space buttonLeftSpaceLeft;

  @NonNull
  public final Space buttonLeftSpaceRight;

  @NonNull
  public final Space buttonRightSpaceLeft;

  @NonNull
  public final Space buttonRightSpaceRight;

  /**
   * This is the only container typed as LinearLayout. If the layout declares a different class
   * under this id, the typed lookup in bind fails with a ClassCastException rather than a null.
   */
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
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final ConstraintLayout dialogContentContainer;

  /**
   * The lookup result is assigned to this app-specific HtmlTextView type, so the layout must
   * declare that class, or a subclass, for the dialog_text id.
   */
  @NonNull
  public final HtmlTextView dialogText;

  /**
   * This is not looked up by id. bind casts the bound root itself, so this field and rootView
   * always refer to one object.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed only as View, so any widget class declared under the view id satisfies the lookup.
   */
  @NonNull
  public final View view;

  /**
   * The constructor is private, so bind is the only way to build an instance. By the time it runs,
   * every argument has already passed a null check.
   */
  private DialogCustomTemplateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnLeftContainer, @NonNull ConstraintLayout btnRightContainer,
      @NonNull ConstraintLayout btnRightContentContainer, @NonNull ImageView btnRightIcon,
      @NonNull ConstraintLayout btnRightIconContainer, @NonNull Space btnRightIconSpaceRight,
      @NonNull Space buttonLeftSpaceLeft, @NonNull Space buttonLeftSpaceRight,
      @NonNull Space buttonRightSpaceLeft, @NonNull Space buttonRightSpaceRight,
      @NonNull LinearLayout buttonsContainer, @NonNull Space buttonsContainerHalfSpaceBottom,
      @NonNull Space buttonsContainerHalfSpaceTop, @NonNull ImageView dialogBadge,
      @NonNull ConstraintLayout dialogBadgeContainer,
      @NonNull Space dialogBadgeContainerHalfSpaceBottom,
      @NonNull Space dialogBadgeContainerHalfSpaceTop, @NonNull ConstraintLayout dialogContainer,
      @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight,
      @NonNull ConstraintLayout dialogContentContainer, @NonNull HtmlTextView dialogText,
      @NonNull ConstraintLayout root, @NonNull View view) {
    this.rootView = rootView;
    this.btnLeftContainer = btnLeftContainer;
    this.btnRightContainer = btnRightContainer;
    this.btnRightContentContainer = btnRightContentContainer;
    this.btnRightIcon = btnRightIcon;
    this.btnRightIconContainer = btnRightIconContainer;
    this.btnRightIconSpaceRight = btnRightIconSpaceRight;
    this.buttonLeftSpaceLeft = buttonLeftSpaceLeft;
    this.buttonLeftSpaceRight = buttonLeftSpaceRight;
    this.buttonRightSpaceLeft = buttonRightSpaceLeft;
    this.buttonRightSpaceRight = buttonRightSpaceRight;
    this.buttonsContainer = buttonsContainer;
    this.buttonsContainerHalfSpaceBottom = buttonsContainerHalfSpaceBottom;
    this.buttonsContainerHalfSpaceTop = buttonsContainerHalfSpaceTop;
    this.dialogBadge = dialogBadge;
    this.dialogBadgeContainer = dialogBadgeContainer;
    this.dialogBadgeContainerHalfSpaceBottom = dialogBadgeContainerHalfSpaceBottom;
    this.dialogBadgeContainerHalfSpaceTop = dialogBadgeContainerHalfSpaceTop;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.dialogContentContainer = dialogContentContainer;
    this.dialogText = dialogText;
    this.root = root;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_* attributes on the layout's root tag cannot be resolved against a
    // container, and the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach set to false and then adds the view by hand. Inflating with
    // attach set to true would return the parent rather than the layout root, and bind needs the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_custom_template, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent throws a NullPointerException here, so
      // callers that attach must supply a parent.
      parent.addView(root);
    }
    // Binding happens after attaching, but the lookups still search only under the inflated root,
    // not the rest of the parent.
    return bind(root);
  }

  @NonNull
  public static DialogCustomTemplateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path.
    // Leaving the block normally is impossible, because it ends in a return.
    missingId: {
      // The order of these checks decides which id the error names when several are missing. For
      // example, if btn_right_icon and dialog_text are both absent, only btn_right_icon is
      // reported, since it is checked first.
      id = R.id.btn_left_container;
      // findChildViewById returns a value of the declared local type through an unchecked generic
      // cast. A null result means the id is absent, while a view of the wrong class fails with a
      // ClassCastException at this assignment.
      ConstraintLayout btnLeftContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnLeftContainer == null) {
        break missingId;
      }

      id = R.id.btn_right_container;
      ConstraintLayout btnRightContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnRightContainer == null) {
        break missingId;
      }

      id = R.id.btn_right_content_container;
      ConstraintLayout btnRightContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnRightContentContainer == null) {
        break missingId;
      }

      id = R.id.btn_right_icon;
      ImageView btnRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnRightIcon == null) {
        break missingId;
      }

      id = R.id.btn_right_icon_container;
      ConstraintLayout btnRightIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnRightIconContainer == null) {
        break missingId;
      }

      id = R.id.btn_right_icon_space_right;
      Space btnRightIconSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRightIconSpaceRight == null) {
        break missingId;
      }

      id = R.id.button_left_space_left;
      Space buttonLeftSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftSpaceLeft == null) {
        break missingId;
      }

      id = R.id.button_left_space_right;
      Space buttonLeftSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonLeftSpaceRight == null) {
        break missingId;
      }

      id = R.id.button_right_space_left;
      Space buttonRightSpaceLeft = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightSpaceLeft == null) {
        break missingId;
      }

      id = R.id.button_right_space_right;
      Space buttonRightSpaceRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRightSpaceRight == null) {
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

      id = R.id.dialog_content_container;
      ConstraintLayout dialogContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentContainer == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      HtmlTextView dialogText = ViewBindings.findChildViewById(rootView, id);
      if (dialogText == null) {
        break missingId;
      }

      // This cast runs before the view lookup. A root that is not a ConstraintLayout therefore
      // throws a ClassCastException here, even when the view id would also be missing.
      ConstraintLayout root = (ConstraintLayout) rootView;

      // The view id is checked last, so its absence is reported only when every earlier id was
      // found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // This casts rootView a second time for the rootView field. Both it and root hold the same
      // instance, so changes through either are seen by getRoot.
      return new DialogCustomTemplateBinding((ConstraintLayout) rootView, btnLeftContainer,
          btnRightContainer, btnRightContentContainer, btnRightIcon, btnRightIconContainer,
          btnRightIconSpaceRight, buttonLeftSpaceLeft, buttonLeftSpaceRight, buttonRightSpaceLeft,
          buttonRightSpaceRight, buttonsContainer, buttonsContainerHalfSpaceBottom,
          buttonsContainerHalfSpaceTop, dialogBadge, dialogBadgeContainer,
          dialogBadgeContainerHalfSpaceBottom, dialogBadgeContainerHalfSpaceTop, dialogContainer,
          dialogContainerGuidelineLeft, dialogContainerGuidelineRight, dialogContentContainer,
          dialogText, root, view);
    }
    // Reached only after a break, so id holds the id whose lookup failed. getResourceName gives
    // the package:type/entry form, such as su.lanvevel.skylove:id/dialog_text when dialog_text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name. For the
    // dialog_text case the message reads "Missing required view with ID:
    // su.lanvevel.skylove:id/dialog_text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

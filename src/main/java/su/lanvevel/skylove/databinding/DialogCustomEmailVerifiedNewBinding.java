/*
 * Exposes the views of the dialog_custom_email_verified_new layout as typed fields and requires
 * the layout's top view to be a RelativeLayout. Both inflate overloads create that tree and pass
 * it to bind. bind finds thirteen views below the top view by id, in a fixed order, and aborts at
 * the first id it cannot find. Only bind can call the private constructor, and only after all
 * thirteen lookups returned a view, so every public field is filled. getRoot gives back the top
 * RelativeLayout, whereas the field root is an inner ConstraintLayout with the id root.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class DialogCustomEmailVerifiedNewBinding implements ViewBinding {
  /**
   * The RelativeLayout that bind was given; it is the one view getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonPositive;

  /**
   * Typed as CardView, so bind throws ClassCastException if the view under dialog_container is not
   * a CardView or subclass.
   */
  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView4;

  /**
   * Both this field and text are HtmlTextView from the app's ui package, so each of those lookups
   * requires that class or a subclass.
   */
  @NonNull
  public final HtmlTextView pointsAmount;

  @NonNull
  public final ConstraintLayout pointsInfoContainer;

  /**
   * Distinct from rootView: an inner ConstraintLayout whose id is root, never what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView titleText;

  private DialogCustomEmailVerifiedNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull Button buttonPositive,
      @NonNull CardView dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull ImageView imageView,
      @NonNull ImageView imageView4, @NonNull HtmlTextView pointsAmount,
      @NonNull ConstraintLayout pointsInfoContainer, @NonNull ConstraintLayout root,
      @NonNull HtmlTextView text, @NonNull ConstraintLayout textContainer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.imageView = imageView;
    this.imageView4 = imageView4;
    this.pointsAmount = pointsAmount;
    this.pointsInfoContainer = pointsInfoContainer;
    this.root = root;
    this.text = text;
    this.textContainer = textContainer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomEmailVerifiedNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEmailVerifiedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's top view rather than parent;
    // parent is only used to build matching layout params.
    View root = inflater.inflate(R.layout.dialog_custom_email_verified_new, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEmailVerifiedNewBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups proceed in this order; the first null breaks out, so later ids are never searched
      // and only the earliest absent one is reported.
      id = R.id.btn_close_cross;
      ImageView btnCloseCross = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseCross == null) {
        break missingId;
      }

      id = R.id.button_positive;
      Button buttonPositive = ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialog_container;
      CardView dialogContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.points_amount;
      // If the id exists but names a view of another class, the assignment throws
      // ClassCastException rather than breaking to the missing-view path.
      HtmlTextView pointsAmount = ViewBindings.findChildViewById(rootView, id);
      if (pointsAmount == null) {
        break missingId;
      }

      id = R.id.points_info_container;
      ConstraintLayout pointsInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pointsInfoContainer == null) {
        break missingId;
      }

      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.text;
      HtmlTextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_container;
      ConstraintLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is not checked for its type until this cast, so a top view that is not a
      // RelativeLayout fails with ClassCastException only after all lookups pass.
      return new DialogCustomEmailVerifiedNewBinding((RelativeLayout) rootView, btnCloseCross,
          buttonPositive, dialogContainer, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, imageView, imageView4, pointsAmount, pointsInfoContainer,
          root, text, textContainer, titleText);
    }
    // id still names the failed lookup, which getResourceName turns into a qualified name such as
    // su.lanvevel.skylove:id/points_amount.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so id holds the resource id whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

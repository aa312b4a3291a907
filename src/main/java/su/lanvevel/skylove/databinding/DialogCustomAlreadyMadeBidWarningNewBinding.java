/*
 * Wraps the inflated already-made-bid warning dialog layout and holds direct references to its
 * close icon, positive button, card container, guidelines, image, title and HTML text views.
 * Callers get an instance through either inflate overload or through bind: inflate creates the
 * view tree from the layout resource and hands its root to bind. bind looks up each required child
 * by id and then either builds the binding or throws, naming the first id it could not find. Every
 * reference is fixed at construction, so the binding reflects the view tree as it was when bound.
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

/**
 * The constructor is private and takes every view already resolved, so instances come only from
 * the static factories.
 */
public final class DialogCustomAlreadyMadeBidWarningNewBinding implements ViewBinding {
  /**
   * The outer layout returned by getRoot; it is the view passed to bind and is distinct from the
   * child field named root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final ImageView imageView;

  /**
   * Found by id among the views below rootView, so this is a nested layout and not the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView titleText;

  private DialogCustomAlreadyMadeBidWarningNewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnCloseCross, @NonNull Button buttonPositive,
      @NonNull CardView dialogContainer, @NonNull Guideline dialogContainerGuidelineLeft,
      @NonNull Guideline dialogContainerGuidelineRight, @NonNull ImageView imageView,
      @NonNull ConstraintLayout root, @NonNull HtmlTextView text,
      @NonNull ConstraintLayout textContainer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.btnCloseCross = btnCloseCross;
    this.buttonPositive = buttonPositive;
    this.dialogContainer = dialogContainer;
    this.dialogContainerGuidelineLeft = dialogContainerGuidelineLeft;
    this.dialogContainerGuidelineRight = dialogContainerGuidelineRight;
    this.imageView = imageView;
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
  public static DialogCustomAlreadyMadeBidWarningNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; when it
   * is false, parent may be null.
   */
  @NonNull
  public static DialogCustomAlreadyMadeBidWarningNewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, which is
    // the view bind needs; attaching is done separately with addView.
    View root = inflater.inflate(R.layout.dialog_custom_already_made_bid_warning_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomAlreadyMadeBidWarningNewBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a lookup returns null the break leaves id
      // holding exactly that view's id; with several views missing, only the first in this order
      // is reported.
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

      // The cast requires the bound view to be a RelativeLayout; any other view type throws
      // ClassCastException here, after all lookups have succeeded.
      return new DialogCustomAlreadyMadeBidWarningNewBinding((RelativeLayout) rootView,
          btnCloseCross, buttonPositive, dialogContainer, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, imageView, root, text, textContainer, titleText);
    }
    // Converts the numeric id into its qualified resource name, of the form
    // package:id/btn_close_cross, so the message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

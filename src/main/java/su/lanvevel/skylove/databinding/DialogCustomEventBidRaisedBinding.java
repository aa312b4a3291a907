/*
 * Inflates or binds the dialog_custom_event_bid_raised layout and holds typed references to ten of
 * its child views, among them the close cross, a positive button, a title and an HTML text view.
 * Both inflate overloads delegate to bind, which looks each id up in a fixed order and either
 * builds the binding or throws, naming the first missing id. The top-level view must be a
 * RelativeLayout and is returned by getRoot; the public root field is a separate ConstraintLayout
 * found beneath it.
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

public final class DialogCustomEventBidRaisedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnCloseCross;

  @NonNull
  public final Button buttonPositive;

  /**
   * Unlike the hint dialogs, the container here is a CardView; bind casts the view found under
   * dialog_container to this type.
   */
  @NonNull
  public final CardView dialogContainer;

  @NonNull
  public final Guideline dialogContainerGuidelineLeft;

  @NonNull
  public final Guideline dialogContainerGuidelineRight;

  @NonNull
  public final ImageView imageView;

  /**
   * Child ConstraintLayout carrying the id root, not the top-level rootView.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private DialogCustomEventBidRaisedBinding(@NonNull RelativeLayout rootView,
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
  public static DialogCustomEventBidRaisedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: no layout params from a container and
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventBidRaisedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the new view itself; when asked,
    // the view is added to parent by hand just after.
    View root = inflater.inflate(R.layout.dialog_custom_event_bid_raised, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEventBidRaisedBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    // Breaking out of this block skips the return, leaving id set to the lookup that failed. For
    // example, it holds R.id.button_positive when the close cross exists but the button does not.
    missingId: {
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

      return new DialogCustomEventBidRaisedBinding((RelativeLayout) rootView, btnCloseCross,
          buttonPositive, dialogContainer, dialogContainerGuidelineLeft, dialogContainerGuidelineRight,
          imageView, root, text, textContainer, titleText);
    }
    // Turns the failing id into its resource name so the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

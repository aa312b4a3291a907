/*
 * Holds typed references to the views of the dialog_custom_event_created_new layout, so callers
 * can reach them without looking up ids themselves. Both inflate overloads build the view tree and
 * pass it to bind. bind looks up ten child views by id in a fixed order. It returns a binding
 * holding all of them, or throws naming the first id it could not find. Every field is final and
 * set once in the private constructor, so a binding only exists for a tree in which all ten views
 * were found.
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

public final class DialogCustomEventCreatedNewBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; it is a different view from the root
   * field below, which is the child whose id is R.id.root.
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

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HtmlTextView text;

  @NonNull
  public final ConstraintLayout textContainer;

  @NonNull
  public final TextView titleText;

  /**
   * Private so that instances come only from bind, which has already checked that every reference
   * passed here is non-null.
   */
  private DialogCustomEventCreatedNewBinding(@NonNull RelativeLayout rootView,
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
  public static DialogCustomEventCreatedNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's top view gets no layout parameters from a container
    // and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomEventCreatedNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching is requested, so the parent only supplies
    // layout parameters here and the view is added explicitly below; parent must be non-null
    // whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.dialog_custom_event_created_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomEventCreatedNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id still holding the id that failed, so the
    // code after the block can name that view; the return inside is reached only when all ten
    // lookups succeed.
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

      // The cast requires the layout's top view to be a RelativeLayout; any other type fails here
      // with a ClassCastException rather than the missing-view error.
      return new DialogCustomEventCreatedNewBinding((RelativeLayout) rootView, btnCloseCross,
          buttonPositive, dialogContainer, dialogContainerGuidelineLeft,
          dialogContainerGuidelineRight, imageView, root, text, textContainer, titleText);
    }
    // Turns the numeric id into its resource name, e.g. a missing close button is reported by the
    // name of R.id.btn_close_cross, so the message points at the absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers, whose result is marked non-null, never receive
    // a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the three child views of the payment_card_item layout under a
 * ConstraintLayout top view. inflate loads the layout, adds it to a parent when asked, and passes
 * the top view to bind. bind finds image_view, selectable_item and text_view in that order. It
 * then either builds the binding or throws a NullPointerException that names the first missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.ShadowConstraintLayout;

public final class PaymentCardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed as the project's ShadowConstraintLayout, so the view under selectable_item must be that
   * class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final ShadowConstraintLayout selectableItem;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private PaymentCardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull ShadowConstraintLayout selectableItem,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.selectableItem = selectableItem;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching the view, and parent only supplies layout params; a
    // true attachToParent with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.payment_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentCardItemBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    // The first lookup that returns null ends the block, and the throw below reports only that id.
    missingId: {
      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.selectable_item;
      ShadowConstraintLayout selectableItem = ViewBindings.findChildViewById(rootView, id);
      if (selectableItem == null) {
        break missingId;
      }

      id = R.id.text_view;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only after all three lookups succeed.
      return new PaymentCardItemBinding((ConstraintLayout) rootView, imageView, selectableItem,
          textView);
    }
    // If text_view is the only view missing, id holds R.id.text_view here and the message names
    // that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

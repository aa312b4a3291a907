/*
 * Gives typed access to a capsule layout's name text and card. inflate builds the tree from
 * R.layout.capsule_layout and passes its root to bind. bind looks up both children and only then
 * constructs the binding, so every field is non-null and fixed once an instance exists.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class CapsuleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView capsuleName;

  @NonNull
  public final CardView cardView;

  private CapsuleLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView capsuleName,
      @NonNull CardView cardView) {
    this.rootView = rootView;
    this.capsuleName = capsuleName;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CapsuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CapsuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because the view is added to it by hand
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.capsule_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CapsuleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view. For example, if capsule_name
      // is found but card_view is not, id ends as R.id.card_view and that name goes into the
      // exception.
      id = R.id.capsule_name;
      TextView capsuleName = ViewBindings.findChildViewById(rootView, id);
      if (capsuleName == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, matching getRoot's return type; a root of another type
      // throws ClassCastException.
      return new CapsuleLayoutBinding((LinearLayout) rootView, capsuleName, cardView);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the message reads
    // as a resource name rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

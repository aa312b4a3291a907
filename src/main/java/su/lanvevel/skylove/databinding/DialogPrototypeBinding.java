/*
 * Holds the dialog_prototype layout, rooted in a LinearLayout, as a typed holder for one positive
 * button and two text views. Inflation always ends in bind, which finds the three views below the
 * root in the order button, dialog_text, dialog_text2. It throws on the first one absent, naming
 * it by resource name.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogPrototypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogPrototypeBtnPositive;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dialogText2;

  /**
   * dialogText and dialogText2 are both TextViews, so swapping them here or in the call from bind
   * compiles but sends text to the wrong view.
   */
  private DialogPrototypeBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogPrototypeBtnPositive, @NonNull TextView dialogText,
      @NonNull TextView dialogText2) {
    this.rootView = rootView;
    this.dialogPrototypeBtnPositive = dialogPrototypeBtnPositive;
    this.dialogText = dialogText;
    this.dialogText2 = dialogText2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrototypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrototypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_prototype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrototypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If the button and both texts are all absent, only dialog_prototype_btn_positive appears in
      // the message, because the first break skips the remaining lookups.
      Button dialogPrototypeBtnPositive = ViewBindings.findChildViewById(rootView, R.id.dialog_prototype_btn_positive);
      if (dialogPrototypeBtnPositive == null) {
        id = R.id.dialog_prototype_btn_positive;
        break missingId;
      }

      TextView dialogText = ViewBindings.findChildViewById(rootView, R.id.dialog_text);
      if (dialogText == null) {
        id = R.id.dialog_text;
        break missingId;
      }

      TextView dialogText2 = ViewBindings.findChildViewById(rootView, R.id.dialog_text2);
      if (dialogText2 == null) {
        id = R.id.dialog_text2;
        break missingId;
      }

      // The root cast comes last, so a layout whose root is not a LinearLayout passes the lookups
      // and then fails with ClassCastException.
      return new DialogPrototypeBinding((LinearLayout) rootView, dialogPrototypeBtnPositive,
          dialogText, dialogText2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

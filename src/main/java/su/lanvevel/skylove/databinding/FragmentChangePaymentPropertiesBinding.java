/*
 * Binds fragment_change_payment_properties: a ConstraintLayout root and five children found by id.
 * These are two AppCompatTextViews, an AppCompatButton, a RecyclerView and a
 * ShadowConstraintLayout. inflate expands the layout, attaches it if asked, and hands the root to
 * bind. bind checks the children in a fixed order and throws a NullPointerException naming the
 * first missing id. The binding sets no adapter or layout manager on recyclerView; that is left to
 * whoever holds it.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.ShadowConstraintLayout;

public final class FragmentChangePaymentPropertiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatButton blueButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView selectedTextView;

  /**
   * A custom type from the ui package. bind assigns the view found under
   * R.id.shadowConstraintLayout3 to this type, so that view must be a ShadowConstraintLayout, or a
   * ClassCastException follows.
   */
  @NonNull
  public final ShadowConstraintLayout shadowConstraintLayout3;

  private FragmentChangePaymentPropertiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView7, @NonNull AppCompatButton blueButton,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatTextView selectedTextView,
      @NonNull ShadowConstraintLayout shadowConstraintLayout3) {
    this.rootView = rootView;
    this.appCompatTextView7 = appCompatTextView7;
    this.blueButton = blueButton;
    this.recyclerView = recyclerView;
    this.selectedTextView = selectedTextView;
    this.shadowConstraintLayout3 = shadowConstraintLayout3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePaymentPropertiesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, so the root gets no parent-built layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePaymentPropertiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only drives layout-param creation here. Attaching is decided by the flag below.
    View root = inflater.inflate(R.layout.fragment_change_payment_properties, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePaymentPropertiesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed check breaks to the throw with id holding the failed id. For example, if
    // selected_text_view is missing, the first three lookups succeed, id is set to
    // R.id.selected_text_view, and the check breaks out. The message then names that id, and
    // shadowConstraintLayout3 is never looked up.
    missingId: {
      id = R.id.appCompatTextView7;
      AppCompatTextView appCompatTextView7 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView7 == null) {
        break missingId;
      }

      id = R.id.blue_button;
      AppCompatButton blueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selected_text_view;
      AppCompatTextView selectedTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedTextView == null) {
        break missingId;
      }

      id = R.id.shadowConstraintLayout3;
      ShadowConstraintLayout shadowConstraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (shadowConstraintLayout3 == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout. Otherwise ClassCastException is thrown
      // here, after all five lookups pass.
      return new FragmentChangePaymentPropertiesBinding((ConstraintLayout) rootView,
          appCompatTextView7, blueButton, recyclerView, selectedTextView, shadowConstraintLayout3);
    }
    // Converts the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the fragment_feedback layout, where every exposed view except
 * the root is found by its own ID. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks eleven IDs in a fixed order and stops at the first absent one with a
 * NullPointerException that carries that resource's name. Only when all are present does it cast
 * the root to ConstraintLayout and build the binding through the private constructor, which in
 * this class nothing else calls.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final RecyclerView attachmentsRecycler;

  @NonNull
  public final AppCompatButton buttonPositive;

  /**
   * Unlike a root alias, this is a separate child looked up by its ID, so it is a different view
   * from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatEditText feedbackEditText;

  @NonNull
  public final AppCompatTextView textDescription1;

  @NonNull
  public final AppCompatTextView textDescription2;

  @NonNull
  public final AppCompatButton uploadScreenshot;

  /**
   * Private, so each instance comes out of bind with every view already checked for null.
   */
  private FragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2,
      @NonNull RecyclerView attachmentsRecycler, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatEditText emailEditText,
      @NonNull AppCompatEditText feedbackEditText, @NonNull AppCompatTextView textDescription1,
      @NonNull AppCompatTextView textDescription2, @NonNull AppCompatButton uploadScreenshot) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.attachmentsRecycler = attachmentsRecycler;
    this.buttonPositive = buttonPositive;
    this.constraintLayout3 = constraintLayout3;
    this.emailEditText = emailEditText;
    this.feedbackEditText = feedbackEditText;
    this.textDescription1 = textDescription1;
    this.textDescription2 = textDescription2;
    this.uploadScreenshot = uploadScreenshot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the caller to attach the returned root.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so LayoutParams are derived from it; attach stays false so that
    // root is the layout's own view, and the explicit addView does the attaching.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of fragment_feedback; the ConstraintLayout cast happens only at the end, so
   * missing IDs are reported before a wrong root type is.
   */
  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Tracks the current ID, so the error after the block names the first lookup that failed.
    int id;
    // A break from any check jumps past the return to the shared throw below.
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = ViewBindings.findChildViewById(rootView, R.id.appCompatImageView6);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      id = R.id.appCompatTextView;
      AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView);
      if (appCompatTextView == null) {
        break missingId;
      }

      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, R.id.appCompatTextView2);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.attachments_recycler;
      RecyclerView attachmentsRecycler = ViewBindings.findChildViewById(rootView, R.id.attachments_recycler);
      if (attachmentsRecycler == null) {
        break missingId;
      }

      id = R.id.button_positive;
      AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, R.id.button_positive);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, R.id.constraintLayout3);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.email_edit_text;
      AppCompatEditText emailEditText = ViewBindings.findChildViewById(rootView, R.id.email_edit_text);
      if (emailEditText == null) {
        break missingId;
      }

      id = R.id.feedback_edit_text;
      AppCompatEditText feedbackEditText = ViewBindings.findChildViewById(rootView, R.id.feedback_edit_text);
      if (feedbackEditText == null) {
        break missingId;
      }

      id = R.id.text_description_1;
      AppCompatTextView textDescription1 = ViewBindings.findChildViewById(rootView, R.id.text_description_1);
      if (textDescription1 == null) {
        break missingId;
      }

      id = R.id.text_description_2;
      AppCompatTextView textDescription2 = ViewBindings.findChildViewById(rootView, R.id.text_description_2);
      if (textDescription2 == null) {
        break missingId;
      }

      id = R.id.upload_screenshot;
      AppCompatButton uploadScreenshot = ViewBindings.findChildViewById(rootView, R.id.upload_screenshot);
      if (uploadScreenshot == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // here with a ClassCastException.
      return new FragmentFeedbackBinding((ConstraintLayout) rootView, appCompatImageView6,
          appCompatTextView, appCompatTextView2, attachmentsRecycler, buttonPositive,
          constraintLayout3, emailEditText, feedbackEditText, textDescription1, textDescription2,
          uploadScreenshot);
    }
    // Turns the integer ID into its package:id/name form, so, for example, a missing
    // upload_screenshot is reported as its resource name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

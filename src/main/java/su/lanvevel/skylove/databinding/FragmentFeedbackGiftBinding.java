/*
 * Gives typed access to the views of the fragment_feedback_gift layout. The inflate overloads
 * inflate the layout and pass its root to bind. bind checks seven child IDs in a fixed order and
 * builds the binding only when all are present. Otherwise it throws a NullPointerException naming
 * the first missing resource, so every field of a returned binding is set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentFeedbackGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatButton buttonPositive;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatEditText emailEditText;

  @NonNull
  public final AppCompatEditText feedbackEditText;

  @NonNull
  public final AppCompatTextView textDescription2;

  /**
   * Private; in this class only bind creates instances, after every lookup has returned a view.
   */
  private FragmentFeedbackGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView6,
      @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton buttonPositive,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatEditText emailEditText,
      @NonNull AppCompatEditText feedbackEditText, @NonNull AppCompatTextView textDescription2) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatTextView = appCompatTextView;
    this.buttonPositive = buttonPositive;
    this.constraintLayout3 = constraintLayout3;
    this.emailEditText = emailEditText;
    this.feedbackEditText = feedbackEditText;
    this.textDescription2 = textDescription2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is used, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentFeedbackGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent has to be non-null, since addView is called on it.
   */
  @NonNull
  public static FragmentFeedbackGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout's own root; the parent, if given,
    // only supplies LayoutParams, and the attaching is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_feedback_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order; if, say, both email_edit_text and feedback_edit_text are absent,
   * only email_edit_text is reported because it is checked first.
   */
  @NonNull
  public static FragmentFeedbackGiftBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the throw after the block knows which ID failed.
    int id;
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

      id = R.id.text_description_2;
      AppCompatTextView textDescription2 = ViewBindings.findChildViewById(rootView, R.id.text_description_2);
      if (textDescription2 == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root is cast to ConstraintLayout here,
      // so a root of another type fails with a ClassCastException.
      return new FragmentFeedbackGiftBinding((ConstraintLayout) rootView, appCompatImageView6,
          appCompatTextView, buttonPositive, constraintLayout3, emailEditText, feedbackEditText,
          textDescription2);
    }
    // Resolves the failing ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_rating_downgrade layout to typed fields. inflate builds the view tree, and
 * bind finds six views by id while taking dialogContainer as the root itself, cast rather than
 * searched for. The private constructor is reached only from bind after every lookup returned
 * non-null, so the fields are never null. A missing id ends bind with the exception at its end,
 * which names the first absent id in lookup order.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentRatingDowngradeBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton buttonPositive;

    /**
     * The same object as rootView, so this field and getRoot both return the layout's root
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout dialogContainer;

    @NonNull
    public final AppCompatImageView imageViewBackground;

    @NonNull
    public final ConstraintLayout shadowProvider;

    @NonNull
    public final AppCompatTextView textFooter;

    @NonNull
    public final AppCompatTextView textSubtitle;

    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * Private and exposed only through getRoot; it is the view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * rootView, dialogContainer and shadowProvider share the ConstraintLayout type, so swapping
     * them in bind's call would compile but bind the wrong views.
     */
    private FragmentRatingDowngradeBinding(@NonNull ConstraintLayout   rootView,
        @NonNull AppCompatButton buttonPositive,
        @NonNull ConstraintLayout dialogContainer,
        @NonNull AppCompatImageView imageViewBackground,
        @NonNull ConstraintLayout shadowProvider, @NonNull AppCompatTextView textFooter,
        @NonNull AppCompatTextView textSubtitle, @NonNull AppCompatTextView textTitle) {
      this.rootView = rootView;
      this.buttonPositive = buttonPositive;
      this.dialogContainer = dialogContainer;
      this.imageViewBackground = imageViewBackground;
      this.shadowProvider = shadowProvider;
      this.textFooter = textFooter;
      this.textSubtitle = textSubtitle;
      this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return this.rootView;
    }

    @NonNull
    public static FragmentRatingDowngradeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRatingDowngradeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is false so the inflater returns the layout root itself; with true it would
      // return parent, and bind would search the wrong tree.
      View root = inflater.inflate(R.layout.fragment_rating_downgrade, parent, false);
      // Attaching manually afterwards lets root be added to parent and still passed to bind.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static FragmentRatingDowngradeBinding bind(@NonNull View rootView) {
      int id;
      // Each lookup records its id first. A null result breaks here, and the error below names
      // that id, e.g. "su.lanvevel.skylove:id/text_title".
      missingId: {
        id = R.id.button_positive;
        // The result is cast to AppCompatButton at this assignment, so a view of another class
        // under button_positive throws ClassCastException instead of breaking.
        AppCompatButton buttonPositive = ViewBindings.findChildViewById(rootView, id);
        if (buttonPositive == null) {
          break missingId;
        }

        // The root's own id is never matched by findChildViewById, which searches only beneath
        // rootView, so the root is cast directly. No break is possible here, and id still holds
        // button_positive until the next lookup reassigns it.
        ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

        id = R.id.image_view_background;
        AppCompatImageView imageViewBackground = ViewBindings.findChildViewById(rootView, id);
        if (imageViewBackground == null) {
          break missingId;
        }

        id = R.id.shadow_provider;
        ConstraintLayout shadowProvider = ViewBindings.findChildViewById(rootView, id);
        if (shadowProvider == null) {
          break missingId;
        }

        id = R.id.text_footer;
        AppCompatTextView textFooter = ViewBindings.findChildViewById(rootView, id);
        if (textFooter == null) {
          break missingId;
        }

        id = R.id.text_subtitle;
        AppCompatTextView textSubtitle = ViewBindings.findChildViewById(rootView, id);
        if (textSubtitle == null) {
          break missingId;
        }

        id = R.id.text_title;
        AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
        if (textTitle == null) {
          break missingId;
        }

        // The cast matches the one that made dialogContainer, so both constructor arguments are
        // the same object.
        return new FragmentRatingDowngradeBinding((ConstraintLayout) rootView, buttonPositive,
            dialogContainer, imageViewBackground, shadowProvider, textFooter, textSubtitle,
            textTitle);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }

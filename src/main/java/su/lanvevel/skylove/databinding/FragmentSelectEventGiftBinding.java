/*
 * Ties the fragment_select_event_gift layout to typed fields: two buttons, a ScrollView, a nested
 * ConstraintLayout, an image, two plain line views, and text views including a TripleSwitchView
 * with three companion labels. The inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a view already inflated from this layout. bind
 * resolves sixteen children by id in a fixed order and fills dialogContainer with the root itself.
 * If any lookup fails, it throws with the name of the first missing id; otherwise it returns an
 * immutable holder.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.TripleSwitchView;

public final class FragmentSelectEventGiftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton blueButton;

  /**
   * Found by id among the root's descendants, so it is always a different object from the root and
   * from dialogContainer.
   */
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatTextView changeCurrency;

  /**
   * Not looked up: bind assigns the root here, so this field and getRoot return the same object.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatTextView footerTextView;

  @NonNull
  public final AppCompatImageView imageView;

  /**
   * Typed only as View, so any view class carrying this id satisfies bind; the same holds for
   * lineRight.
   */
  @NonNull
  public final View lineLeft;

  @NonNull
  public final View lineRight;

  /**
   * The ScrollView sits somewhere under the root; bind checks only that the id exists among the
   * descendants, not how the views are nested.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView switchBigTextView1;

  @NonNull
  public final AppCompatTextView switchBigTextView2;

  @NonNull
  public final AppCompatTextView switchBigTextView3;

  @NonNull
  public final AppCompatTextView taxTv;

  @NonNull
  public final AppCompatTextView textOr;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TripleSwitchView tripleSwitchView;

  @NonNull
  public final AppCompatButton yellowButton;

  private FragmentSelectEventGiftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton blueButton, @NonNull ConstraintLayout bottomLayout,
      @NonNull AppCompatTextView changeCurrency, @NonNull ConstraintLayout dialogContainer,
      @NonNull AppCompatTextView footerTextView, @NonNull AppCompatImageView imageView,
      @NonNull View lineLeft, @NonNull View lineRight, @NonNull ScrollView scrollView,
      @NonNull AppCompatTextView switchBigTextView1, @NonNull AppCompatTextView switchBigTextView2,
      @NonNull AppCompatTextView switchBigTextView3, @NonNull AppCompatTextView taxTv,
      @NonNull AppCompatTextView textOr, @NonNull AppCompatTextView textTitle,
      @NonNull TripleSwitchView tripleSwitchView, @NonNull AppCompatButton yellowButton) {
    this.rootView = rootView;
    this.blueButton = blueButton;
    this.bottomLayout = bottomLayout;
    this.changeCurrency = changeCurrency;
    this.dialogContainer = dialogContainer;
    this.footerTextView = footerTextView;
    this.imageView = imageView;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.scrollView = scrollView;
    this.switchBigTextView1 = switchBigTextView1;
    this.switchBigTextView2 = switchBigTextView2;
    this.switchBigTextView3 = switchBigTextView3;
    this.taxTv = taxTv;
    this.textOr = textOr;
    this.textTitle = textTitle;
    this.tripleSwitchView = tripleSwitchView;
    this.yellowButton = yellowButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEventGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent leaves the root's layout_ attributes unapplied until the caller adds
    // it with its own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEventGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; attaching is done below,
    // and asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_event_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEventGiftBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so breaking out leaves the missing view's id in
    // id; when several views are absent, only the first in this order is named.
    missingId: {
      id = R.id.blue_button;
      AppCompatButton blueButton = ViewBindings.findChildViewById(rootView, id);
      if (blueButton == null) {
        break missingId;
      }

      id = R.id.bottom_layout;
      // findChildViewById's generic result is cast to ConstraintLayout at this assignment, so a
      // view with this id of another class throws ClassCastException rather than reaching the null
      // check.
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.change_currency;
      AppCompatTextView changeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (changeCurrency == null) {
        break missingId;
      }

      // findChildViewById searches only below the root, so the root's own id would not be found;
      // the container is taken from the root, and this cast fails unless the root is a
      // ConstraintLayout.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.footer_text_view;
      AppCompatTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.image_view;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.line_left;
      // As a plain View, this lookup can only fail by absence, never by a type mismatch.
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch_big_text_view_1;
      AppCompatTextView switchBigTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (switchBigTextView1 == null) {
        break missingId;
      }

      id = R.id.switch_big_text_view_2;
      AppCompatTextView switchBigTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (switchBigTextView2 == null) {
        break missingId;
      }

      id = R.id.switch_big_text_view_3;
      AppCompatTextView switchBigTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (switchBigTextView3 == null) {
        break missingId;
      }

      id = R.id.tax_tv;
      AppCompatTextView taxTv = ViewBindings.findChildViewById(rootView, id);
      if (taxTv == null) {
        break missingId;
      }

      id = R.id.text_or;
      AppCompatTextView textOr = ViewBindings.findChildViewById(rootView, id);
      if (textOr == null) {
        break missingId;
      }

      id = R.id.text_title;
      AppCompatTextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.triple_switch_view;
      TripleSwitchView tripleSwitchView = ViewBindings.findChildViewById(rootView, id);
      if (tripleSwitchView == null) {
        break missingId;
      }

      id = R.id.yellow_button;
      AppCompatButton yellowButton = ViewBindings.findChildViewById(rootView, id);
      if (yellowButton == null) {
        break missingId;
      }

      // rootView and dialogContainer receive the same object, so a binding holds seventeen view
      // references but only sixteen distinct views.
      return new FragmentSelectEventGiftBinding((ConstraintLayout) rootView, blueButton,
          bottomLayout, changeCurrency, dialogContainer, footerTextView, imageView, lineLeft,
          lineRight, scrollView, switchBigTextView1, switchBigTextView2, switchBigTextView3, taxTv,
          textOr, textTitle, tripleSwitchView, yellowButton);
    }
    // getResourceName maps the numeric id left by the failed step to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

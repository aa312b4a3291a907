/*
 * Ties the fragment_select_event_duration layout to typed fields: a ClockView, a TripleSwitchView,
 * a button and a set of text views. An inflate overload inflates the layout and passes the new
 * root to bind, or bind can be called directly on a view from this layout. bind looks up twelve
 * children by id in a fixed order and throws on the first one absent. It fills dialogContainer
 * from the root itself and not by lookup, so the binding holds fourteen view references but only
 * thirteen distinct views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.ClockView;
import su.lanvevel.skylove.ui.TripleSwitchView;

public final class FragmentSelectEventDurationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView changeCurrency;

  @NonNull
  public final ClockView clockView;

  /**
   * Always the same object as rootView, because bind assigns the root here instead of searching
   * for a child.
   */
  @NonNull
  public final ConstraintLayout dialogContainer;

  @NonNull
  public final AppCompatTextView footerTextView;

  @NonNull
  public final AppCompatTextView hourCount;

  @NonNull
  public final AppCompatTextView switchBigTextView1;

  @NonNull
  public final AppCompatTextView switchBigTextView2;

  @NonNull
  public final AppCompatTextView switchBigTextView3;

  @NonNull
  public final AppCompatTextView taxTv;

  @NonNull
  public final AppCompatTextView textSubtitle;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final TripleSwitchView tripleSwitchView;

  @NonNull
  public final AppCompatButton yellowButton;

  private FragmentSelectEventDurationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView changeCurrency, @NonNull ClockView clockView,
      @NonNull ConstraintLayout dialogContainer, @NonNull AppCompatTextView footerTextView,
      @NonNull AppCompatTextView hourCount, @NonNull AppCompatTextView switchBigTextView1,
      @NonNull AppCompatTextView switchBigTextView2, @NonNull AppCompatTextView switchBigTextView3,
      @NonNull AppCompatTextView taxTv, @NonNull AppCompatTextView textSubtitle,
      @NonNull AppCompatTextView textTitle, @NonNull TripleSwitchView tripleSwitchView,
      @NonNull AppCompatButton yellowButton) {
    this.rootView = rootView;
    this.changeCurrency = changeCurrency;
    this.clockView = clockView;
    this.dialogContainer = dialogContainer;
    this.footerTextView = footerTextView;
    this.hourCount = hourCount;
    this.switchBigTextView1 = switchBigTextView1;
    this.switchBigTextView2 = switchBigTextView2;
    this.switchBigTextView3 = switchBigTextView3;
    this.taxTv = taxTv;
    this.textSubtitle = textSubtitle;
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
  public static FragmentSelectEventDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until the caller adds it to a
    // container with its own params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEventDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens after, and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_event_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEventDurationBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so breaking out leaves the missing view's id in
    // id for the message below; the first absent view in this order is the one reported.
    missingId: {
      id = R.id.change_currency;
      AppCompatTextView changeCurrency = ViewBindings.findChildViewById(rootView, id);
      if (changeCurrency == null) {
        break missingId;
      }

      id = R.id.clock_view;
      // The generic result of findChildViewById is cast to ClockView at this assignment, so a view
      // with this id of another class throws ClassCastException rather than reaching the null
      // check.
      ClockView clockView = ViewBindings.findChildViewById(rootView, id);
      if (clockView == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root's own id would never be found
      // that way; the container is taken from the root, and this cast throws ClassCastException
      // unless the root is a ConstraintLayout.
      ConstraintLayout dialogContainer = (ConstraintLayout) rootView;

      id = R.id.footer_text_view;
      AppCompatTextView footerTextView = ViewBindings.findChildViewById(rootView, id);
      if (footerTextView == null) {
        break missingId;
      }

      id = R.id.hour_count;
      AppCompatTextView hourCount = ViewBindings.findChildViewById(rootView, id);
      if (hourCount == null) {
        break missingId;
      }

      // The three switch text views are looked up separately from tripleSwitchView; bind only
      // checks that each id exists somewhere under the root.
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

      // rootView and dialogContainer are passed the same object, so getRoot() == dialogContainer
      // holds for every instance.
      return new FragmentSelectEventDurationBinding((ConstraintLayout) rootView, changeCurrency,
          clockView, dialogContainer, footerTextView, hourCount, switchBigTextView1,
          switchBigTextView2, switchBigTextView3, taxTv, textSubtitle, textTitle, tripleSwitchView,
          yellowButton);
    }
    // getResourceName turns the numeric id left by the failed step into its full resource name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a bottom navigation bar made of seven tab containers and one plain view.
 * inflate builds the tree from R.layout.component_bottom_navigation and delegates to bind. bind
 * resolves all eight views beneath the root in a fixed order and stores them, together with the
 * root, in final fields. A binding exists only if every one of the eight lookups succeeds.
 * Otherwise bind throws a NullPointerException naming the first view it could not find.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ComponentBottomNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * tabButton1 to tabButton7 each come from the R.id.tab_button_N with the same number. Callers
   * choose a tab by field, since the tabs are not kept in an array or list.
   */
  @NonNull
  public final ConstraintLayout tabButton1;

  @NonNull
  public final ConstraintLayout tabButton2;

  @NonNull
  public final ConstraintLayout tabButton3;

  @NonNull
  public final ConstraintLayout tabButton4;

  @NonNull
  public final ConstraintLayout tabButton5;

  @NonNull
  public final ConstraintLayout tabButton6;

  @NonNull
  public final ConstraintLayout tabButton7;

  /**
   * view is typed only as View, so any widget placed under R.id.view satisfies the lookup, and
   * callers get no widget-specific methods.
   */
  @NonNull
  public final View view;

  private ComponentBottomNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout tabButton1, @NonNull ConstraintLayout tabButton2,
      @NonNull ConstraintLayout tabButton3, @NonNull ConstraintLayout tabButton4,
      @NonNull ConstraintLayout tabButton5, @NonNull ConstraintLayout tabButton6,
      @NonNull ConstraintLayout tabButton7, @NonNull View view) {
    this.rootView = rootView;
    this.tabButton1 = tabButton1;
    this.tabButton2 = tabButton2;
    this.tabButton3 = tabButton3;
    this.tabButton4 = tabButton4;
    this.tabButton5 = tabButton5;
    this.tabButton6 = tabButton6;
    this.tabButton7 = tabButton7;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComponentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // This form passes no parent, so the inflated root gets no layout parameters derived from a
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComponentBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.component_bottom_navigation, parent, false);
    // attachToParent with a null parent fails at addView, so both arguments must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComponentBottomNavigationBinding bind(@NonNull View rootView) {
    // id tracks which lookup is in progress and is read only after a break out of the labelled
    // block.
    int id;
    missingId: {
      // Example: if tab_button_1 and tab_button_2 are found but tab_button_3 is not, the break
      // leaves id at R.id.tab_button_3. Tabs 4 to 7 and view are never searched, and the exception
      // names tab_button_3.
      id = R.id.tab_button_1;
      ConstraintLayout tabButton1 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton1 == null) {
        break missingId;
      }

      id = R.id.tab_button_2;
      ConstraintLayout tabButton2 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton2 == null) {
        break missingId;
      }

      id = R.id.tab_button_3;
      ConstraintLayout tabButton3 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton3 == null) {
        break missingId;
      }

      id = R.id.tab_button_4;
      ConstraintLayout tabButton4 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton4 == null) {
        break missingId;
      }

      id = R.id.tab_button_5;
      ConstraintLayout tabButton5 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton5 == null) {
        break missingId;
      }

      id = R.id.tab_button_6;
      ConstraintLayout tabButton6 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton6 == null) {
        break missingId;
      }

      id = R.id.tab_button_7;
      ConstraintLayout tabButton7 = ViewBindings.findChildViewById(rootView, id);
      if (tabButton7 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The constructor's argument order must match the field order above, because every parameter
      // except rootView has the same type: the seven tabs are ConstraintLayouts and view is a
      // View. A swap would still compile but would bind the wrong views.
      return new ComponentBottomNavigationBinding((ConstraintLayout) rootView, tabButton1,
          tabButton2, tabButton3, tabButton4, tabButton5, tabButton6, tabButton7, view);
    }
    // getResourceName throws Resources.NotFoundException if the id is not known to the root's
    // resources, so that exception can replace the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

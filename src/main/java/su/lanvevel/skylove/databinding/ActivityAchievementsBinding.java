/*
 * Wraps the achievements screen layout in a holder of typed view references. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each required child by id,
 * in a fixed order, and either builds the holder or throws. Each field is final and set once by
 * the private constructor, so a holder always has every view filled in.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivityAchievementsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView achievementsRecycler;

  @NonNull
  public final Toolbar achievementsToolbar;

  @NonNull
  public final ImageButton achievementsToolbarBtnLeft;

  @NonNull
  public final ImageButton achievementsToolbarBtnRight;

  @NonNull
  public final TextView achievementsToolbarTitle;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView userCover;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every reference
   * passed in has already been checked as non-null.
   */
  private ActivityAchievementsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView achievementsRecycler, @NonNull Toolbar achievementsToolbar,
      @NonNull ImageButton achievementsToolbarBtnLeft,
      @NonNull ImageButton achievementsToolbarBtnRight,
      @NonNull TextView achievementsToolbarTitle, @NonNull ImageView background,
      @NonNull ImageView userCover) {
    this.rootView = rootView;
    this.achievementsRecycler = achievementsRecycler;
    this.achievementsToolbar = achievementsToolbar;
    this.achievementsToolbarBtnLeft = achievementsToolbarBtnLeft;
    this.achievementsToolbarBtnRight = achievementsToolbarBtnRight;
    this.achievementsToolbarTitle = achievementsToolbarTitle;
    this.background = background;
    this.userCover = userCover;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root view comes back detached and sizes itself
    // without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAchievementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with false, and attaching is done by hand below. The parent is
    // still passed so the root gets layout params from it.
    View root = inflater.inflate(R.layout.activity_achievements, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAchievementsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id it was
    // looking for. The code after the block therefore reports the first missing view in lookup
    // order. For example, if the toolbar and the title are both absent, only the toolbar id is
    // named.
    missingId: {
      id = R.id.achievements_recycler;
      RecyclerView achievementsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (achievementsRecycler == null) {
        break missingId;
      }

      id = R.id.achievements_toolbar;
      Toolbar achievementsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (achievementsToolbar == null) {
        break missingId;
      }

      id = R.id.achievements_toolbar_btn_left;
      ImageButton achievementsToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (achievementsToolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.achievements_toolbar_btn_right;
      ImageButton achievementsToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (achievementsToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.achievements_toolbar_title;
      TextView achievementsToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (achievementsToolbarTitle == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.user_cover;
      ImageView userCover = ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      // The cast needs the layout's top view to be a CoordinatorLayout. A root of any other type
      // throws ClassCastException here.
      return new ActivityAchievementsBinding((CoordinatorLayout) rootView, achievementsRecycler,
          achievementsToolbar, achievementsToolbarBtnLeft, achievementsToolbarBtnRight,
          achievementsToolbarTitle, background, userCover);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

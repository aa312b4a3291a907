/*
 * Binds the layout item_map_event_marker_normal to typed references: the ImageView avatar, its top
 * Guideline and the ConstraintLayout root. inflate builds the tree, and bind resolves both
 * children in a fixed order. A missing child ends in a NullPointerException that names its id, so
 * a holder is never built with only some of its views.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemMapEventMarkerNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final Guideline avatarGuidelineTop;

  private ItemMapEventMarkerNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull Guideline avatarGuidelineTop) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarGuidelineTop = avatarGuidelineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapEventMarkerNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params derived from a container, and it stays
    // unattached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapEventMarkerNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, and attaching happens just below only when
    // attachToParent is set, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_map_event_marker_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapEventMarkerNormalBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null breaks out, so the ids after it are never
    // searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar_guideline_top;
      Guideline avatarGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (avatarGuidelineTop == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout whose root is a different type fails
      // here with ClassCastException.
      return new ItemMapEventMarkerNormalBinding((ConstraintLayout) rootView, avatar,
          avatarGuidelineTop);
    }
    // id is the value set just before the failed lookup, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

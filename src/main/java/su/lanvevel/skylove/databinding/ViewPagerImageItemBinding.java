/*
 * Binds the view_pager_image_item layout: a FrameLayout root holding one AppCompatImageView, which
 * bind finds by id and stores for direct field access. If that view is absent, bind throws a
 * NullPointerException naming item_image_view.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ViewPagerImageItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView itemImageView;

  private ViewPagerImageItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView itemImageView) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attaching waits for attachToParent, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pager_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerImageItemBinding bind(@NonNull View rootView) {
    // The required view is looked up; id holds the one reported if it is missing.
    int id;
    // With a single lookup, the labeled break has one exit: a null result skips the return and
    // reaches the error path with id set to item_image_view.
    missingId: {
      id = R.id.item_image_view;
      AppCompatImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException.
      return new ViewPagerImageItemBinding((FrameLayout) rootView, itemImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

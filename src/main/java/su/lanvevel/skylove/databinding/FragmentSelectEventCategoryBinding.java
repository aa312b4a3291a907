/*
 * Ties the fragment_select_event_category layout to typed fields, so callers reach its seven child
 * views without looking each one up themselves. The inflate overloads inflate the layout and pass
 * the new root to bind. Callers can also call bind directly on a view already inflated from this
 * layout. bind resolves each required child by id in a fixed order and builds the binding only
 * when all of them are present; otherwise it throws, naming the first id it could not find.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class FragmentSelectEventCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatarFrame;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  @NonNull
  public final AppCompatImageView categoryImage;

  @NonNull
  public final AppCompatImageView eventBanner;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final AppCompatTextView textCategoryTitle;

  @NonNull
  public final View view4;

  private FragmentSelectEventCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarFrame, @NonNull RecyclerView categoriesRecyclerView,
      @NonNull AppCompatImageView categoryImage, @NonNull AppCompatImageView eventBanner,
      @NonNull FrameLayout frameLayout4, @NonNull AppCompatTextView textCategoryTitle,
      @NonNull View view4) {
    this.rootView = rootView;
    this.avatarFrame = avatarFrame;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.categoryImage = categoryImage;
    this.eventBanner = eventBanner;
    this.frameLayout4 = frameLayout4;
    this.textCategoryTitle = textCategoryTitle;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectEventCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have nothing to be resolved against, so
    // whoever adds this root to a container must give it suitable layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectEventCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that matching layout params are built; attaching is done
    // separately below, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_select_event_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectEventCategoryBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break from any null check leaves id naming
    // the view that was missing; when several are absent, only the first in this order is
    // reported.
    missingId: {
      id = R.id.avatar_frame;
      // findChildViewById searches the root's descendants; its generic result is cast to the
      // declared type here, so a view with this id but of another class throws ClassCastException
      // instead of yielding null.
      AppCompatImageView avatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (avatarFrame == null) {
        break missingId;
      }

      id = R.id.categories_recycler_view;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.category_image;
      AppCompatImageView categoryImage = ViewBindings.findChildViewById(rootView, id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.event_banner;
      AppCompatImageView eventBanner = ViewBindings.findChildViewById(rootView, id);
      if (eventBanner == null) {
        break missingId;
      }

      id = R.id.frameLayout4;
      FrameLayout frameLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout4 == null) {
        break missingId;
      }

      id = R.id.text_category_title;
      AppCompatTextView textCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (textCategoryTitle == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentSelectEventCategoryBinding((ConstraintLayout) rootView, avatarFrame,
          categoriesRecyclerView, categoryImage, eventBanner, frameLayout4, textCategoryTitle,
          view4);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_vip_slide layout, a FrameLayout root holding a slide image and an HtmlTextView
 * for its text. inflate builds the tree and passes it to bind, which requires both ids and throws
 * naming the first one that is missing.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemVipSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView slideImage;

  @NonNull
  public final HtmlTextView slideText;

  private ItemVipSlideBinding(@NonNull FrameLayout rootView, @NonNull ImageView slideImage,
      @NonNull HtmlTextView slideText) {
    this.rootView = rootView;
    this.slideImage = slideImage;
    this.slideText = slideText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only provides layout params. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_slide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipSlideBinding bind(@NonNull View rootView) {
    int id;
    // slide_image is checked before slide_text, so if both are absent the error names slide_image.
    missingId: {
      id = R.id.slide_image;
      ImageView slideImage = ViewBindings.findChildViewById(rootView, id);
      if (slideImage == null) {
        break missingId;
      }

      id = R.id.slide_text;
      HtmlTextView slideText = ViewBindings.findChildViewById(rootView, id);
      if (slideText == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ItemVipSlideBinding((FrameLayout) rootView, slideImage, slideText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

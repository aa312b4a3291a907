/*
 * Binds the item_settings_faq_title layout, a FrameLayout root with one TextView. The root is
 * exposed as getRoot and again as mainFrameLayout. bind needs only one id lookup, for text_view,
 * and throws with that id's resource name when it is absent.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemSettingsFaqTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final TextView textView;

  private ItemSettingsFaqTitleBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mainFrameLayout, @NonNull TextView textView) {
    this.rootView = rootView;
    this.mainFrameLayout = mainFrameLayout;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsFaqTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsFaqTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Passing attachToParent true with a null parent
    // reaches addView on null.
    View root = inflater.inflate(R.layout.item_settings_faq_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingsFaqTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // The root cast comes first, so a non-FrameLayout root throws ClassCastException before
      // text_view is searched. The cast itself can never reach the missing-view path.
      FrameLayout mainFrameLayout = (FrameLayout) rootView;

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemSettingsFaqTitleBinding((FrameLayout) rootView, mainFrameLayout, textView);
    }
    // Only text_view can be missing, so the message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

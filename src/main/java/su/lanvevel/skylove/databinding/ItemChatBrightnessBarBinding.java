/*
 * Gives typed access to the item_chat_brightness_bar layout: two icons and a
 * ChatBrightnessRangeSeekBar under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which finds the three children by ID in order and builds the binding, or throws naming the
 * first ID that is absent.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.ChatBrightnessRangeSeekBar;

public final class ItemChatBrightnessBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView brightnessIconLeft;

  @NonNull
  public final ImageView brightnessIconRight;

  /**
   * Typed as the app's own seek bar class. If the layout declares a different view type under this
   * ID, bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ChatBrightnessRangeSeekBar brightnessRangeseekbar;

  private ItemChatBrightnessBarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView brightnessIconLeft, @NonNull ImageView brightnessIconRight,
      @NonNull ChatBrightnessRangeSeekBar brightnessRangeseekbar) {
    this.rootView = rootView;
    this.brightnessIconLeft = brightnessIconLeft;
    this.brightnessIconRight = brightnessIconRight;
    this.brightnessRangeseekbar = brightnessRangeseekbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatBrightnessBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatBrightnessBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from it without attaching.
    // addView below then requires the parent to be non-null.
    View root = inflater.inflate(R.layout.item_chat_brightness_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatBrightnessBarBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the message after the block names the right view, for
    // example the right icon when only it is missing.
    missingId: {
      id = R.id.brightness_icon_left;
      ImageView brightnessIconLeft = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIconLeft == null) {
        break missingId;
      }

      id = R.id.brightness_icon_right;
      ImageView brightnessIconRight = ViewBindings.findChildViewById(rootView, id);
      if (brightnessIconRight == null) {
        break missingId;
      }

      id = R.id.brightness_rangeseekbar;
      ChatBrightnessRangeSeekBar brightnessRangeseekbar = ViewBindings.findChildViewById(rootView, id);
      if (brightnessRangeseekbar == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups succeed, so a non-LinearLayout root
      // with all children present throws ClassCastException.
      return new ItemChatBrightnessBarBinding((LinearLayout) rootView, brightnessIconLeft,
          brightnessIconRight, brightnessRangeseekbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_dialog_custom_chat_auto_translation_toolbar_button_imitation layout, whose top
 * view is a FrameLayout and which exposes no child views, so the binding holds only that top view,
 * reached through getRoot.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.lanvevel.skylove.R;

public final class ItemDialogCustomChatAutoTranslationToolbarButtonImitationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private ItemDialogCustomChatAutoTranslationToolbarButtonImitationBinding(
      @NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogCustomChatAutoTranslationToolbarButtonImitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogCustomChatAutoTranslationToolbarButtonImitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own top view comes back; when attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_dialog_custom_chat_auto_translation_toolbar_button_imitation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogCustomChatAutoTranslationToolbarButtonImitationBinding bind(
      @NonNull View rootView) {
    // With no children to look up, this explicit check is the only null handling, and its message
    // names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A top view that is not a FrameLayout throws ClassCastException here.
    return new ItemDialogCustomChatAutoTranslationToolbarButtonImitationBinding((FrameLayout) rootView);
  }
}

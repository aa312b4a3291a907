/*
 * Binds the chat menu list item, a layout made of one TextView that serves as both root and text1.
 * The inflate methods create the view and pass it to bind, which checks for null and casts with no
 * child lookups.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import su.lanvevel.skylove.R;

public final class ItemDialogListChatMenuBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemDialogListChatMenuBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogListChatMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogListChatMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the TextView itself rather than the parent.
    // Attaching, when requested, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_list_chat_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogListChatMenuBinding bind(@NonNull View rootView) {
    // A null root fails before the cast, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so a root of another type throws ClassCastException here.
    TextView text1 = (TextView) rootView;

    return new ItemDialogListChatMenuBinding((TextView) rootView, text1);
  }
}

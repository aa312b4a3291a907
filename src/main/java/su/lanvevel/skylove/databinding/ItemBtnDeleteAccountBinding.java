/*
 * Wraps a layout whose root view is itself the delete button. bind casts the root to Button and
 * stores that one object as both getRoot() and btnDelete. There are no child lookups and no
 * missing-ID error, and a root of another type fails with ClassCastException.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import su.lanvevel.skylove.R;

public final class ItemBtnDeleteAccountBinding implements ViewBinding {
   private final Button rootView;

   public final Button btnDelete;

   private ItemBtnDeleteAccountBinding(Button rootView, Button btnDelete) {
      this.rootView = rootView;
      this.btnDelete = btnDelete;
   }

   @Override
   public Button getRoot() {
      return this.rootView;
   }

   public static ItemBtnDeleteAccountBinding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemBtnDeleteAccountBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                     boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_btn_delete_account, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ItemBtnDeleteAccountBinding bind(View rootView) {
      // Fails at once with a NullPointerException whose message is rootView, before any cast is
      // attempted.
      Objects.requireNonNull(rootView, "rootView");
      Button btnDelete = (Button) rootView;
      return new ItemBtnDeleteAccountBinding((Button) rootView, btnDelete);
   }
}

/*
 * Binds a layout whose FrameLayout root wraps one required button. inflate builds
 * R.layout.item_btn_verification_48 and hands the root to bind. bind finds the button by ID and
 * stores the root twice, as the private root and as btnRightVerificationContainer.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemBtnVerification48Binding implements ViewBinding {
   private final FrameLayout rootView;

   public final Button btnRightVerification;

   public final FrameLayout btnRightVerificationContainer;

   private ItemBtnVerification48Binding(FrameLayout rootView, Button btnRightVerification,
                                        FrameLayout btnRightVerificationContainer) {
      this.rootView = rootView;
      this.btnRightVerification = btnRightVerification;
      this.btnRightVerificationContainer = btnRightVerificationContainer;
   }

   @Override
   public FrameLayout getRoot() {
      return this.rootView;
   }

   public static ItemBtnVerification48Binding inflate(LayoutInflater inflater) {
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ItemBtnVerification48Binding inflate(LayoutInflater inflater,
                                                      ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_btn_verification_48, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   public static ItemBtnVerification48Binding bind(View rootView) {
      // The only child lookup. When it returns null, the resource name of that ID goes into the
      // NullPointerException message, so the else branch runs only with a found button.
      Button btnRightVerification = (Button) ViewBindings.findChildViewById(rootView, R.id.btn_right_verification);
      if (btnRightVerification == null) {
         String missingId = rootView.getResources().getResourceName(R.id.btn_right_verification);
         throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      } else {
         // Not a lookup: the container is the root itself, cast to FrameLayout, so it and
         // getRoot() return the same object.
         FrameLayout btnRightVerificationContainer = (FrameLayout) rootView;
         return new ItemBtnVerification48Binding((FrameLayout) rootView, btnRightVerification, btnRightVerificationContainer);
      }
   }
}

/*
 * Binds item_chat_translate_bar: a root LinearLayout holding an HtmlTextView, a price TextView,
 * and two LinearLayout containers whose IDs end in buy and ok. Unlike its neighbours, this binding
 * keeps no second field for the root, so the root is reachable only through getRoot. bind resolves
 * the four children in order and throws on the first one that is absent. Each inflate call leads
 * there.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class ItemChatTranslateBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the project's HtmlTextView; the generic lookup result is cast on assignment, so a
   * view of another class under this ID throws ClassCastException.
   */
  @NonNull
  public final HtmlTextView dialogText1;

  @NonNull
  public final TextView translateBarTextBuyPrice;

  @NonNull
  public final LinearLayout translateBarTextContainerBuy;

  @NonNull
  public final LinearLayout translateBarTextContainerOk;

  private ItemChatTranslateBarBinding(@NonNull LinearLayout rootView,
      @NonNull HtmlTextView dialogText1, @NonNull TextView translateBarTextBuyPrice,
      @NonNull LinearLayout translateBarTextContainerBuy,
      @NonNull LinearLayout translateBarTextContainerOk) {
    this.rootView = rootView;
    this.dialogText1 = dialogText1;
    this.translateBarTextBuyPrice = translateBarTextBuyPrice;
    this.translateBarTextContainerBuy = translateBarTextContainerBuy;
    this.translateBarTextContainerOk = translateBarTextContainerOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTranslateBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTranslateBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout parameters; the
    // addView below does the attaching and throws a NullPointerException for a null parent.
    View root = inflater.inflate(R.layout.item_chat_translate_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTranslateBarBinding bind(@NonNull View rootView) {
    int id;
    // If only the ok container is missing, three lookups succeed and id ends as
    // R.id.translate_bar_text_container_ok, which the message below reports.
    missingId: {
      id = R.id.dialog_text_1;
      HtmlTextView dialogText1 = ViewBindings.findChildViewById(rootView, id);
      if (dialogText1 == null) {
        break missingId;
      }

      id = R.id.translate_bar_text_buy_price;
      TextView translateBarTextBuyPrice = ViewBindings.findChildViewById(rootView, id);
      if (translateBarTextBuyPrice == null) {
        break missingId;
      }

      id = R.id.translate_bar_text_container_buy;
      LinearLayout translateBarTextContainerBuy = ViewBindings.findChildViewById(rootView, id);
      if (translateBarTextContainerBuy == null) {
        break missingId;
      }

      id = R.id.translate_bar_text_container_ok;
      LinearLayout translateBarTextContainerOk = ViewBindings.findChildViewById(rootView, id);
      if (translateBarTextContainerOk == null) {
        break missingId;
      }

      // The root cast happens only here, after all children are found, and throws
      // ClassCastException if the root is not a LinearLayout.
      return new ItemChatTranslateBarBinding((LinearLayout) rootView, dialogText1,
          translateBarTextBuyPrice, translateBarTextContainerBuy, translateBarTextContainerOk);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

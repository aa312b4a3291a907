/*
 * Binds the activity_user_action_menu layout, a ConstraintLayout root whose six child views (four
 * of them buttons or button parts, plus two LinearLayouts) are all required. inflate creates the
 * tree and passes the root to bind, which looks each view up and stores it in a public field;
 * getRoot returns the root as ConstraintLayout. Field names keep the capitalization of their ids,
 * so Block_btn becomes BlockBtn while favorites_btn_text becomes favoritesBtnText.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ActivityUserActionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button BlockBtn;

  @NonNull
  public final Button CloseBtn;

  @NonNull
  public final Button FavoritesBtn;

  @NonNull
  public final LinearLayout FavoritesBtnContainer;

  @NonNull
  public final TextView favoritesBtnText;

  @NonNull
  public final LinearLayout userActionMenuLl;

  private ActivityUserActionMenuBinding(@NonNull ConstraintLayout rootView, @NonNull Button BlockBtn,
      @NonNull Button CloseBtn, @NonNull Button FavoritesBtn,
      @NonNull LinearLayout FavoritesBtnContainer, @NonNull TextView favoritesBtnText,
      @NonNull LinearLayout userActionMenuLl) {
    this.rootView = rootView;
    this.BlockBtn = BlockBtn;
    this.CloseBtn = CloseBtn;
    this.FavoritesBtn = FavoritesBtn;
    this.FavoritesBtnContainer = FavoritesBtnContainer;
    this.favoritesBtnText = favoritesBtnText;
    this.userActionMenuLl = userActionMenuLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserActionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserActionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses parent for layout params; addView attaches the root when asked, and a
    // null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_user_action_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserActionMenuBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order from Block_btn to user_action_menu_ll and stop at the first
    // null, leaving id on that view; if both Close_btn and favorites_btn_text are missing, only
    // Close_btn is reported.
    missingId: {
      id = R.id.Block_btn;
      Button BlockBtn = ViewBindings.findChildViewById(rootView, id);
      if (BlockBtn == null) {
        break missingId;
      }

      id = R.id.Close_btn;
      Button CloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (CloseBtn == null) {
        break missingId;
      }

      id = R.id.Favorites_btn;
      Button FavoritesBtn = ViewBindings.findChildViewById(rootView, id);
      if (FavoritesBtn == null) {
        break missingId;
      }

      id = R.id.Favorites_btn_container;
      LinearLayout FavoritesBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (FavoritesBtnContainer == null) {
        break missingId;
      }

      id = R.id.favorites_btn_text;
      TextView favoritesBtnText = ViewBindings.findChildViewById(rootView, id);
      if (favoritesBtnText == null) {
        break missingId;
      }

      id = R.id.user_action_menu_ll;
      LinearLayout userActionMenuLl = ViewBindings.findChildViewById(rootView, id);
      if (userActionMenuLl == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed and throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ActivityUserActionMenuBinding((ConstraintLayout) rootView, BlockBtn, CloseBtn,
          FavoritesBtn, FavoritesBtnContainer, favoritesBtnText, userActionMenuLl);
    }
    // getResourceName yields a name ending in the id's entry, such as id/Block_btn, which the
    // message appends after its fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

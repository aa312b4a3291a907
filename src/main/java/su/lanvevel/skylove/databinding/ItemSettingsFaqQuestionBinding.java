/*
 * Binds the item_settings_faq_question layout, a FrameLayout row with a question title and its
 * visibility indicator image, content views including text, an image, a sync-purchases button and
 * an included delete-account section, plus dividers, shadows and a fade image. inflate builds the
 * tree, and bind resolves thirteen fields in declaration order: twelve by id lookup and one by
 * casting the root. It throws on the first missing id. The included section is exposed as its own
 * ItemBtnDeleteAccountBinding rather than a raw view, and mainFrameLayout is the root itself, so
 * the root is reachable through either getRoot or mainFrameLayout.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class ItemSettingsFaqQuestionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bottomDivider;

  @NonNull
  public final ImageView bottomShadow;

  /**
   * Holds the nested binding, not the view, so the delete-account section's own views are reached
   * through it.
   */
  @NonNull
  public final ItemBtnDeleteAccountBinding contentBtnDelete;

  @NonNull
  public final Button contentBtnSyncPurchases;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView contentLayoutImage1;

  @NonNull
  public final TextView contentLayoutText1;

  @NonNull
  public final ImageView foregroundFade;

  /**
   * Same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final FrameLayout mainFrameLayout;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final ImageView questionTitleVisibilityIndicator;

  @NonNull
  public final ImageView topShadow;

  private ItemSettingsFaqQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView bottomDivider, @NonNull ImageView bottomShadow,
      @NonNull ItemBtnDeleteAccountBinding contentBtnDelete,
      @NonNull Button contentBtnSyncPurchases, @NonNull LinearLayout contentLayout,
      @NonNull ImageView contentLayoutImage1, @NonNull TextView contentLayoutText1,
      @NonNull ImageView foregroundFade, @NonNull FrameLayout mainFrameLayout,
      @NonNull LinearLayout mainLayout, @NonNull TextView questionTitle,
      @NonNull ImageView questionTitleVisibilityIndicator, @NonNull ImageView topShadow) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.bottomShadow = bottomShadow;
    this.contentBtnDelete = contentBtnDelete;
    this.contentBtnSyncPurchases = contentBtnSyncPurchases;
    this.contentLayout = contentLayout;
    this.contentLayoutImage1 = contentLayoutImage1;
    this.contentLayoutText1 = contentLayoutText1;
    this.foregroundFade = foregroundFade;
    this.mainFrameLayout = mainFrameLayout;
    this.mainLayout = mainLayout;
    this.questionTitle = questionTitle;
    this.questionTitleVisibilityIndicator = questionTitleVisibilityIndicator;
    this.topShadow = topShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingsFaqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingsFaqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attaching off so the parent only provides layout params. A true attachToParent
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_settings_faq_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order. A view missing after content_btn_delete ends the method after the
   * nested binding was already built, and that binding is simply dropped.
   */
  @NonNull
  public static ItemSettingsFaqQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_divider;
      ImageView bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.bottom_shadow;
      ImageView bottomShadow = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadow == null) {
        break missingId;
      }

      id = R.id.content_btn_delete;
      // Looked up as a plain View because only the included layout's own binding gives it further
      // structure.
      View contentBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (contentBtnDelete == null) {
        break missingId;
      }
      // Built right after its lookup, so the nested binding exists before any later view is
      // checked.
      ItemBtnDeleteAccountBinding binding_contentBtnDelete = ItemBtnDeleteAccountBinding.bind(contentBtnDelete);

      id = R.id.content_btn_sync_purchases;
      Button contentBtnSyncPurchases = ViewBindings.findChildViewById(rootView, id);
      if (contentBtnSyncPurchases == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.content_layout_image1;
      ImageView contentLayoutImage1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutImage1 == null) {
        break missingId;
      }

      id = R.id.content_layout_text1;
      TextView contentLayoutText1 = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutText1 == null) {
        break missingId;
      }

      id = R.id.foreground_fade;
      ImageView foregroundFade = ViewBindings.findChildViewById(rootView, id);
      if (foregroundFade == null) {
        break missingId;
      }

      // The root is taken by cast with no lookup, so it can never trigger the missing-view
      // message. A root that is not a FrameLayout throws ClassCastException here, after the first
      // eight lookups.
      FrameLayout mainFrameLayout = (FrameLayout) rootView;

      id = R.id.main_layout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.question_title;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.question_title_visibility_indicator;
      ImageView questionTitleVisibilityIndicator = ViewBindings.findChildViewById(rootView, id);
      if (questionTitleVisibilityIndicator == null) {
        break missingId;
      }

      // Example: if only top_shadow is absent, the other eleven lookups pass, id is left at
      // R.id.top_shadow, and the message names it.
      id = R.id.top_shadow;
      ImageView topShadow = ViewBindings.findChildViewById(rootView, id);
      if (topShadow == null) {
        break missingId;
      }

      return new ItemSettingsFaqQuestionBinding((FrameLayout) rootView, bottomDivider, bottomShadow,
          binding_contentBtnDelete, contentBtnSyncPurchases, contentLayout, contentLayoutImage1,
          contentLayoutText1, foregroundFade, mainFrameLayout, mainLayout, questionTitle,
          questionTitleVisibilityIndicator, topShadow);
    }
    // Reached only by a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

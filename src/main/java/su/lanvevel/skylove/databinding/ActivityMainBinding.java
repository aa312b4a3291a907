/*
 * Binds the views of the activity_main layout to typed fields so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree from R.layout.activity_main and
 * hands its root to bind. bind looks up each required descendant by id in a fixed order and passes
 * them all to the private constructor. The first id that matches no view stops the lookups and
 * raises a NullPointerException naming that id's resource. One included layout is wrapped in its
 * own LikesIntroLayoutFileBinding, so its views are reached through that nested object.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Every field is final and set once by the constructor, so an instance stays tied to the one view
 * tree it was bound from.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it is given to
   * CoordinatorLayout, so the layout's top element must be one.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View bottomSheets;

  @NonNull
  public final ImageView btnMyLocation;

  @NonNull
  public final ImageView chatsSearchToolbarBtnSearch;

  @NonNull
  public final EditText chatsSearchToolbarEdit;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView frameBackgroundBlur;

  @NonNull
  public final TextView frameHasNoneText;

  /**
   * A nested binding rather than a view: it wraps the included layout found under
   * R.id.likes_intro_layout_file_inclusion, and that layout's own views are read through it.
   */
  @NonNull
  public final LikesIntroLayoutFileBinding likesIntroLayoutFileInclusion;

  @NonNull
  public final Space tabsApproximation;

  @NonNull
  public final View tabsMarginShadow;

  @NonNull
  public final LinearLayout tabsShadow;

  @NonNull
  public final View targetUserIsOnlineV;

  /**
   * The found view must be the androidx appcompat Toolbar or a subclass; a platform
   * android.widget.Toolbar with this id would fail the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarActionMenuBtnRightBackground;

  @NonNull
  public final LinearLayout toolbarActionMenuButtonContainer;

  @NonNull
  public final FrameLayout toolbarActionMenuContainer;

  @NonNull
  public final ImageView toolbarAdditionalBtnRightAddToFavorites;

  @NonNull
  public final ImageView toolbarAdditionalBtnRightMenu;

  @NonNull
  public final ImageView toolbarAdditionalBtnRightPin;

  @NonNull
  public final ImageView toolbarAdditionalBtnRightRemove;

  @NonNull
  public final ImageView toolbarAdditionalBtnRightSetAsAvatar;

  @NonNull
  public final ImageView toolbarAdditionalBtnRightShare;

  @NonNull
  public final ImageView toolbarAdditionalBtnRightUnpin;

  @NonNull
  public final ImageView toolbarArrow;

  @NonNull
  public final ImageButton toolbarBtnLeft;

  @NonNull
  public final ImageView toolbarBtnLeftRefreshBottomLayer;

  @NonNull
  public final FrameLayout toolbarBtnLeftRefreshContainer;

  @NonNull
  public final ImageView toolbarBtnLeftRefreshTopLayer;

  @NonNull
  public final ImageButton toolbarBtnRight;

  @NonNull
  public final FrameLayout toolbarContainer;

  @NonNull
  public final LinearLayout toolbarLlTitle;

  /**
   * HtmlTextView is the app's own view class; the view with this id must be that class or a
   * subclass, or bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final HtmlTextView toolbarTitle;

  @NonNull
  public final ConstraintLayout toolbarTitlePercentContainer;

  @NonNull
  public final HtmlTextView toolbarTitlePercentText;

  private ActivityMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull View bottomSheets, @NonNull ImageView btnMyLocation,
      @NonNull ImageView chatsSearchToolbarBtnSearch, @NonNull EditText chatsSearchToolbarEdit,
      @NonNull FrameLayout frame, @NonNull ImageView frameBackgroundBlur,
      @NonNull TextView frameHasNoneText,
      @NonNull LikesIntroLayoutFileBinding likesIntroLayoutFileInclusion,
      @NonNull Space tabsApproximation, @NonNull View tabsMarginShadow,
      @NonNull LinearLayout tabsShadow, @NonNull View targetUserIsOnlineV, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarActionMenuBtnRightBackground,
      @NonNull LinearLayout toolbarActionMenuButtonContainer,
      @NonNull FrameLayout toolbarActionMenuContainer,
      @NonNull ImageView toolbarAdditionalBtnRightAddToFavorites,
      @NonNull ImageView toolbarAdditionalBtnRightMenu,
      @NonNull ImageView toolbarAdditionalBtnRightPin,
      @NonNull ImageView toolbarAdditionalBtnRightRemove,
      @NonNull ImageView toolbarAdditionalBtnRightSetAsAvatar,
      @NonNull ImageView toolbarAdditionalBtnRightShare,
      @NonNull ImageView toolbarAdditionalBtnRightUnpin, @NonNull ImageView toolbarArrow,
      @NonNull ImageButton toolbarBtnLeft,
      @NonNull ImageView toolbarBtnLeftRefreshBottomLayer,
      @NonNull FrameLayout toolbarBtnLeftRefreshContainer,
      @NonNull ImageView toolbarBtnLeftRefreshTopLayer, @NonNull ImageButton toolbarBtnRight,
      @NonNull FrameLayout toolbarContainer, @NonNull LinearLayout toolbarLlTitle,
      @NonNull HtmlTextView toolbarTitle,
      @NonNull ConstraintLayout toolbarTitlePercentContainer,
      @NonNull HtmlTextView toolbarTitlePercentText) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomSheets = bottomSheets;
    this.btnMyLocation = btnMyLocation;
    this.chatsSearchToolbarBtnSearch = chatsSearchToolbarBtnSearch;
    this.chatsSearchToolbarEdit = chatsSearchToolbarEdit;
    this.frame = frame;
    this.frameBackgroundBlur = frameBackgroundBlur;
    this.frameHasNoneText = frameHasNoneText;
    this.likesIntroLayoutFileInclusion = likesIntroLayoutFileInclusion;
    this.tabsApproximation = tabsApproximation;
    this.tabsMarginShadow = tabsMarginShadow;
    this.tabsShadow = tabsShadow;
    this.targetUserIsOnlineV = targetUserIsOnlineV;
    this.toolbar = toolbar;
    this.toolbarActionMenuBtnRightBackground = toolbarActionMenuBtnRightBackground;
    this.toolbarActionMenuButtonContainer = toolbarActionMenuButtonContainer;
    this.toolbarActionMenuContainer = toolbarActionMenuContainer;
    this.toolbarAdditionalBtnRightAddToFavorites = toolbarAdditionalBtnRightAddToFavorites;
    this.toolbarAdditionalBtnRightMenu = toolbarAdditionalBtnRightMenu;
    this.toolbarAdditionalBtnRightPin = toolbarAdditionalBtnRightPin;
    this.toolbarAdditionalBtnRightRemove = toolbarAdditionalBtnRightRemove;
    this.toolbarAdditionalBtnRightSetAsAvatar = toolbarAdditionalBtnRightSetAsAvatar;
    this.toolbarAdditionalBtnRightShare = toolbarAdditionalBtnRightShare;
    this.toolbarAdditionalBtnRightUnpin = toolbarAdditionalBtnRightUnpin;
    this.toolbarArrow = toolbarArrow;
    this.toolbarBtnLeft = toolbarBtnLeft;
    this.toolbarBtnLeftRefreshBottomLayer = toolbarBtnLeftRefreshBottomLayer;
    this.toolbarBtnLeftRefreshContainer = toolbarBtnLeftRefreshContainer;
    this.toolbarBtnLeftRefreshTopLayer = toolbarBtnLeftRefreshTopLayer;
    this.toolbarBtnRight = toolbarBtnRight;
    this.toolbarContainer = toolbarContainer;
    this.toolbarLlTitle = toolbarLlTitle;
    this.toolbarTitle = toolbarTitle;
    this.toolbarTitlePercentContainer = toolbarTitlePercentContainer;
    this.toolbarTitlePercentText = toolbarTitlePercentText;
  }

  /**
   * Returns the view given to bind, which for both inflate overloads is the freshly inflated
   * layout root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root starts detached and LayoutInflater builds no layout
   * params for it from a parent; the caller must attach it.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is then added through
   * parent.addView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot always false lets a non-null parent supply layout params for the
    // root, while the returned view stays the inflated root rather than the parent that an
    // attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, using the layout params generated from parent
      // during inflation.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a required view is missing, the exception is thrown
    // with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds every required id, not only one made by inflate; rootView
   * must also be a CoordinatorLayout, or the cast before construction throws ClassCastException.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming exactly the view that
    // was not found and skips all later lookups. ViewBindings.findChildViewById searches the
    // children of rootView and their descendants, not rootView itself.
    missingId: {
      id = R.id.appbar;
      // The lookup result is cast to the declared local type, so a view that has the right id but
      // a different class throws ClassCastException here instead of breaking out.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottom_sheets;
      // Example: if appbar is found but no descendant has R.id.bottom_sheets, id now holds
      // R.id.bottom_sheets, the break skips every later lookup, and the message reads "Missing
      // required view with ID: <package>:id/bottom_sheets".
      View bottomSheets = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheets == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      ImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.chats_search_toolbar_btn_search;
      ImageView chatsSearchToolbarBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (chatsSearchToolbarBtnSearch == null) {
        break missingId;
      }

      id = R.id.chats_search_toolbar_edit;
      EditText chatsSearchToolbarEdit = ViewBindings.findChildViewById(rootView, id);
      if (chatsSearchToolbarEdit == null) {
        break missingId;
      }

      id = R.id.frame;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.frame_background_blur;
      ImageView frameBackgroundBlur = ViewBindings.findChildViewById(rootView, id);
      if (frameBackgroundBlur == null) {
        break missingId;
      }

      id = R.id.frame_has_none_text;
      TextView frameHasNoneText = ViewBindings.findChildViewById(rootView, id);
      if (frameHasNoneText == null) {
        break missingId;
      }

      id = R.id.likes_intro_layout_file_inclusion;
      // Looked up as a plain View because only its presence matters here; typed access to its
      // contents comes from the nested binding built next.
      View likesIntroLayoutFileInclusion = ViewBindings.findChildViewById(rootView, id);
      if (likesIntroLayoutFileInclusion == null) {
        break missingId;
      }
      // The include's root goes to the nested binding's own bind, so the included layout's views
      // are resolved there, before tabs_approximation and the rest are looked up here.
      LikesIntroLayoutFileBinding binding_likesIntroLayoutFileInclusion = LikesIntroLayoutFileBinding.bind(likesIntroLayoutFileInclusion);

      id = R.id.tabs_approximation;
      Space tabsApproximation = ViewBindings.findChildViewById(rootView, id);
      if (tabsApproximation == null) {
        break missingId;
      }

      id = R.id.tabs_margin_shadow;
      View tabsMarginShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabsMarginShadow == null) {
        break missingId;
      }

      id = R.id.tabs_shadow;
      LinearLayout tabsShadow = ViewBindings.findChildViewById(rootView, id);
      if (tabsShadow == null) {
        break missingId;
      }

      id = R.id.targetUserIsOnline_v;
      View targetUserIsOnlineV = ViewBindings.findChildViewById(rootView, id);
      if (targetUserIsOnlineV == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_action_menu_btn_right_background;
      ImageView toolbarActionMenuBtnRightBackground = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionMenuBtnRightBackground == null) {
        break missingId;
      }

      id = R.id.toolbar_action_menu_button_container;
      LinearLayout toolbarActionMenuButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionMenuButtonContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_action_menu_container;
      FrameLayout toolbarActionMenuContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarActionMenuContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_additional_btn_right_add_to_favorites;
      ImageView toolbarAdditionalBtnRightAddToFavorites = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdditionalBtnRightAddToFavorites == null) {
        break missingId;
      }

      id = R.id.toolbar_additional_btn_right_menu;
      ImageView toolbarAdditionalBtnRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdditionalBtnRightMenu == null) {
        break missingId;
      }

      id = R.id.toolbar_additional_btn_right_pin;
      ImageView toolbarAdditionalBtnRightPin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdditionalBtnRightPin == null) {
        break missingId;
      }

      id = R.id.toolbar_additional_btn_right_remove;
      ImageView toolbarAdditionalBtnRightRemove = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdditionalBtnRightRemove == null) {
        break missingId;
      }

      id = R.id.toolbar_additional_btn_right_set_as_avatar;
      ImageView toolbarAdditionalBtnRightSetAsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdditionalBtnRightSetAsAvatar == null) {
        break missingId;
      }

      id = R.id.toolbar_additional_btn_right_share;
      ImageView toolbarAdditionalBtnRightShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdditionalBtnRightShare == null) {
        break missingId;
      }

      id = R.id.toolbar_additional_btn_right_unpin;
      ImageView toolbarAdditionalBtnRightUnpin = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAdditionalBtnRightUnpin == null) {
        break missingId;
      }

      id = R.id.toolbar_arrow;
      ImageView toolbarArrow = ViewBindings.findChildViewById(rootView, id);
      if (toolbarArrow == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_left;
      ImageButton toolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_left_refresh_bottom_layer;
      ImageView toolbarBtnLeftRefreshBottomLayer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnLeftRefreshBottomLayer == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_left_refresh_container;
      FrameLayout toolbarBtnLeftRefreshContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnLeftRefreshContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_left_refresh_top_layer;
      ImageView toolbarBtnLeftRefreshTopLayer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnLeftRefreshTopLayer == null) {
        break missingId;
      }

      id = R.id.toolbar_btn_right;
      ImageButton toolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      FrameLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_ll_title;
      LinearLayout toolbarLlTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLlTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      HtmlTextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title_percent_container;
      ConstraintLayout toolbarTitlePercentContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitlePercentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_title_percent_text;
      HtmlTextView toolbarTitlePercentText = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitlePercentText == null) {
        break missingId;
      }

      // Reached only after all 35 lookups succeeded. Arguments match the constructor's parameters
      // by position and are checked only by type, so swapping two ImageView arguments would still
      // compile but bind the wrong fields.
      return new ActivityMainBinding((CoordinatorLayout) rootView, appbar, bottomSheets,
          btnMyLocation, chatsSearchToolbarBtnSearch, chatsSearchToolbarEdit, frame,
          frameBackgroundBlur, frameHasNoneText, binding_likesIntroLayoutFileInclusion,
          tabsApproximation, tabsMarginShadow, tabsShadow, targetUserIsOnlineV, toolbar,
          toolbarActionMenuBtnRightBackground, toolbarActionMenuButtonContainer,
          toolbarActionMenuContainer, toolbarAdditionalBtnRightAddToFavorites,
          toolbarAdditionalBtnRightMenu, toolbarAdditionalBtnRightPin,
          toolbarAdditionalBtnRightRemove, toolbarAdditionalBtnRightSetAsAvatar,
          toolbarAdditionalBtnRightShare, toolbarAdditionalBtnRightUnpin, toolbarArrow,
          toolbarBtnLeft, toolbarBtnLeftRefreshBottomLayer, toolbarBtnLeftRefreshContainer,
          toolbarBtnLeftRefreshTopLayer, toolbarBtnRight, toolbarContainer, toolbarLlTitle,
          toolbarTitle, toolbarTitlePercentContainer, toolbarTitlePercentText);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/entry
    // name and throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

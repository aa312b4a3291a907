/*
 * Binds the views of the tabs_exx layout to typed public final fields, so callers can reach each
 * view without looking it up again. Callers either use one of the two inflate overloads, which
 * both end in bind, or call bind directly on a view tree inflated elsewhere. bind looks up every
 * id in a fixed order inside one labeled block, null-checking the required views and leaving seven
 * optional views unchecked. It then passes all references to the private constructor in a single
 * call. The first required id that cannot be found aborts binding with a NullPointerException
 * naming that id, so bind either returns a full binding or throws.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.NoScrollRecyclerView;
import su.lanvevel.skylove.ui.StoppableNestedScrollView;

/**
 * Implements ViewBinding, whose contract is getRoot; every other member is either a view reference
 * filled once by bind or one of the static factories. Instances come only from bind, because the
 * constructor is private, and they hold no state beyond the final view references, so a binding
 * stays valid only as long as the caller keeps using the same view tree it was built from.
 */
public final class TabsExxBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, cast to FrameLayout. bind never searches this view for an id of
   * its own, because ViewBindings.findChildViewById looks only in the root's children and their
   * descendants, so the root's own id is never matched.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Public final fields can be read by any caller but never reassigned; the views they point to
   * remain mutable, so changes made through a field show directly in the inflated tree. This field
   * and arrow2 are the first two required lookups in bind, so a layout missing either fails before
   * anything else is checked.
   */
  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final FrameLayout arrowContainer;

  @NonNull
  public final RelativeLayout bottomsheetContainer;

  /**
   * Nullable because bind looks this view up without a null check. It is null whenever the layout
   * in use has no child with bottomsheet_info_container. Callers must test for null before use,
   * unlike the NonNull fields around it, which bind guarantees are set.
   */
  @Nullable
  public final RelativeLayout bottomsheetInfoContainer;

  /**
   * Typed as Button, so the view carrying profile_btn_facebook must be a Button or a subclass of
   * it; a view of another class with that id makes bind throw ClassCastException instead of the
   * missing-id NullPointerException.
   */
  @NonNull
  public final Button profileBtnFacebook;

  @NonNull
  public final Button profileBtnVerification;

  @NonNull
  public final Button profileBtnVk;

  @NonNull
  public final HtmlTextView profileFacebook;

  @NonNull
  public final LinearLayout profileGifts;

  @NonNull
  public final TextView profileGiftsCountTxt;

  @NonNull
  public final TextView profileGiftsEndTxt;

  @NonNull
  public final TextView profileGiftsTxt;

  /**
   * Typed as plain View, so any view class carrying profile_line satisfies bind. This is the
   * loosest check in the class; the same holds for profileMargin, profileTabsMargin, tabsMargin,
   * tabsTopBouncePillow and tabsTopView.
   */
  @NonNull
  public final View profileLine;

  @NonNull
  public final LinearLayout profileListItemFacebook;

  @NonNull
  public final LinearLayout profileListItemVerification;

  @NonNull
  public final LinearLayout profileListItemVk;

  @NonNull
  public final LinearLayout profileLlAllGifts;

  @NonNull
  public final View profileMargin;

  /**
   * Declared with the app's own NoScrollRecyclerView type, while profileRecyclerAllGifts and
   * profileRecyclerGifts below use the library RecyclerView. Each field type is the class bind
   * casts the found view to, so changing a view's class in the layout without changing the
   * matching field makes bind throw ClassCastException.
   */
  @NonNull
  public final NoScrollRecyclerView profileRecyclerAchievements;

  @NonNull
  public final RecyclerView profileRecyclerAllGifts;

  @NonNull
  public final RecyclerView profileRecyclerGifts;

  @NonNull
  public final NoScrollRecyclerView profileRecyclerInfo;

  /**
   * Typed as StoppableNestedScrollView, so only a view of that class or a subclass with
   * profile_scroll can be bound here. Any method specific to that type is reachable through this
   * field without a cast.
   */
  @NonNull
  public final StoppableNestedScrollView profileScroll;

  @NonNull
  public final View profileTabsMargin;

  @NonNull
  public final HtmlTextView profileVerification;

  @NonNull
  public final HtmlTextView profileVk;

  @NonNull
  public final ImageView settingsDetailsBtnFacebookIcon;

  @NonNull
  public final ImageView settingsDetailsBtnVkIcon;

  /**
   * Starts the seven numbered tab groups, tab0 to tab6. Each group has a Space for collision, a
   * ConstraintLayout container, an ImageView, a notification ConstraintLayout, a right Guideline
   * for that notification container, and an HtmlTextView for notification text. The fields follow
   * the same order in the declarations, the constructor parameters and the bind lookups, which
   * keeps the three lists easy to compare.
   */
  @NonNull
  public final Space tab0Collision;

  @NonNull
  public final ConstraintLayout tab0Container;

  @NonNull
  public final ImageView tab0Image;

  @NonNull
  public final ConstraintLayout tab0NotificationContainer;

  @NonNull
  public final Guideline tab0NotificationContainerGuidelineRight;

  @NonNull
  public final HtmlTextView tab0NotificationText;

  @NonNull
  public final Space tab1Collision;

  @NonNull
  public final ConstraintLayout tab1Container;

  @NonNull
  public final ImageView tab1Image;

  @NonNull
  public final ConstraintLayout tab1NotificationContainer;

  @NonNull
  public final Guideline tab1NotificationContainerGuidelineRight;

  @NonNull
  public final HtmlTextView tab1NotificationText;

  @NonNull
  public final Space tab2Collision;

  @NonNull
  public final ConstraintLayout tab2Container;

  @NonNull
  public final ImageView tab2Image;

  @NonNull
  public final ConstraintLayout tab2NotificationContainer;

  @NonNull
  public final Guideline tab2NotificationContainerGuidelineRight;

  @NonNull
  public final HtmlTextView tab2NotificationText;

  @NonNull
  public final Space tab3Collision;

  @NonNull
  public final ConstraintLayout tab3Container;

  @NonNull
  public final ImageView tab3Image;

  /**
   * Tab 3 has only five fields: after its notification container comes its notification text, with
   * no notification-container right guideline as in tabs 0, 1, 2, 4, 5 and 6. Code that walks the
   * tab groups by index through these fields has to treat tab 3 separately on that one member.
   */
  @NonNull
  public final ConstraintLayout tab3NotificationContainer;

  @NonNull
  public final HtmlTextView tab3NotificationText;

  @NonNull
  public final Space tab4Collision;

  @NonNull
  public final ConstraintLayout tab4Container;

  @NonNull
  public final ImageView tab4Image;

  @NonNull
  public final ConstraintLayout tab4NotificationContainer;

  @NonNull
  public final Guideline tab4NotificationContainerGuidelineRight;

  @NonNull
  public final HtmlTextView tab4NotificationText;

  @NonNull
  public final Space tab5Collision;

  @NonNull
  public final ConstraintLayout tab5Container;

  @NonNull
  public final ImageView tab5Image;

  @NonNull
  public final ConstraintLayout tab5NotificationContainer;

  @NonNull
  public final Guideline tab5NotificationContainerGuidelineRight;

  @NonNull
  public final HtmlTextView tab5NotificationText;

  @NonNull
  public final Space tab6Collision;

  @NonNull
  public final ConstraintLayout tab6Container;

  @NonNull
  public final ImageView tab6Image;

  @NonNull
  public final ConstraintLayout tab6NotificationContainer;

  @NonNull
  public final Guideline tab6NotificationContainerGuidelineRight;

  @NonNull
  public final HtmlTextView tab6NotificationText;

  /**
   * Nullable, like tabRightBottomSocket: bind fetches it without a null check, so it is null when
   * the layout lacks tab_left_bottom_socket. Every other field in the left stack group is required
   * and NonNull.
   */
  @Nullable
  public final ConstraintLayout tabLeftBottomSocket;

  /**
   * Opens the left stack group, which mirrors a numbered tab group without the collision Space:
   * container, image, notification container, notification right guideline and notification text.
   * The right stack group below repeats the same five members in the same order.
   */
  @NonNull
  public final ConstraintLayout tabLeftStackContainer;

  @NonNull
  public final ImageView tabLeftStackImage;

  @NonNull
  public final ConstraintLayout tabLeftStackNotificationContainer;

  @NonNull
  public final Guideline tabLeftStackNotificationContainerGuidelineRight;

  @NonNull
  public final HtmlTextView tabLeftStackNotificationText;

  @Nullable
  public final ConstraintLayout tabRightBottomSocket;

  @NonNull
  public final ConstraintLayout tabRightStackContainer;

  @NonNull
  public final ImageView tabRightStackImage;

  @NonNull
  public final ConstraintLayout tabRightStackNotificationContainer;

  @NonNull
  public final Guideline tabRightStackNotificationContainerGuidelineRight;

  @NonNull
  public final HtmlTextView tabRightStackNotificationText;

  /**
   * This field and the two after it, the bottom, left and right tabs-bottom guidelines, are
   * nullable because bind does not require them. A caller using any of them must allow each one to
   * be null on its own, since each is looked up separately.
   */
  @Nullable
  public final Guideline tabsBottomGuidelineBottom;

  @Nullable
  public final Guideline tabsBottomGuidelineLeft;

  @Nullable
  public final Guideline tabsBottomGuidelineRight;

  /**
   * The left and right triangle images are required ImageView fields; bind fails if either id is
   * absent, the left one being checked first.
   */
  @NonNull
  public final ImageView tabsButtonLeftTriangle;

  @NonNull
  public final ImageView tabsButtonRightTriangle;

  @NonNull
  public final ConstraintLayout tabsContainer;

  @NonNull
  public final Space tabsContainerApproximationSpace;

  /**
   * Typed as AppCompatImageView, not ImageView, so bind casts the view found with
   * tabs_container_background to that class. tabsContainerBackgroundProfile below has the same
   * type and the same rule.
   */
  @NonNull
  public final AppCompatImageView tabsContainerBackground;

  @NonNull
  public final AppCompatImageView tabsContainerBackgroundProfile;

  /**
   * A required ConstraintLayout that bind finds among the root's descendants. It is a separate
   * reference from rootView, which is the FrameLayout passed to bind and is never looked up by id.
   */
  @NonNull
  public final ConstraintLayout tabsContainerRoot;

  @NonNull
  public final Guideline tabsGuidelineBottom;

  @NonNull
  public final Guideline tabsGuidelineLeft;

  @NonNull
  public final Guideline tabsGuidelineRight;

  @NonNull
  public final View tabsMargin;

  @NonNull
  public final Guideline tabsProfileArrowsGuidelineBottom;

  @NonNull
  public final TextView tabsProfileCity;

  @NonNull
  public final Guideline tabsProfileCityGuidelineTop;

  @NonNull
  public final ConstraintLayout tabsProfileFacebookContainer;

  @NonNull
  public final ImageView tabsProfileFacebookImage;

  @NonNull
  public final TextView tabsProfileFacebookText;

  @NonNull
  public final ConstraintLayout tabsProfileInfo;

  /**
   * Nullable: bind reads tabs_profile_info_space_top without a null check, so this Space is null
   * when the layout has no such child. It is the last of the seven optional fields, the others
   * being bottomsheetInfoContainer, the two bottom sockets and the three tabs-bottom guidelines.
   */
  @Nullable
  public final Space tabsProfileInfoSpaceTop;

  @NonNull
  public final Guideline tabsProfileLinksGuidelineLeft;

  @NonNull
  public final Guideline tabsProfileLinksGuidelineRight;

  @NonNull
  public final Guideline tabsProfileLinksGuidelineTop;

  @NonNull
  public final TextView tabsProfileName;

  @NonNull
  public final Guideline tabsProfileNameGuidelineTop;

  @NonNull
  public final ConstraintLayout tabsProfileVerificationContainer;

  @NonNull
  public final ImageView tabsProfileVerificationImage;

  @NonNull
  public final TextView tabsProfileVerificationText;

  @NonNull
  public final ConstraintLayout tabsProfileVkContainer;

  @NonNull
  public final ImageView tabsProfileVkImage;

  @NonNull
  public final TextView tabsProfileVkText;

  @NonNull
  public final Guideline tabsRadius1GuidelineTop;

  @NonNull
  public final Guideline tabsRadius2GuidelineTop;

  @NonNull
  public final View tabsTopBouncePillow;

  @NonNull
  public final View tabsTopView;

  /**
   * Private, so bind is the only way to build a binding. It stores each argument in the field of
   * the same name and validates nothing; the NonNull marks are annotations only and are not
   * checked at run time, so bind's null checks are the only thing keeping the NonNull fields
   * filled.
   */
  private TabsExxBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
      @NonNull ImageView arrow2, @NonNull FrameLayout arrowContainer,
      @NonNull RelativeLayout bottomsheetContainer, @Nullable RelativeLayout bottomsheetInfoContainer,
      @NonNull Button profileBtnFacebook, @NonNull Button profileBtnVerification,
      @NonNull Button profileBtnVk, @NonNull HtmlTextView profileFacebook,
      @NonNull LinearLayout profileGifts, @NonNull TextView profileGiftsCountTxt,
      @NonNull TextView profileGiftsEndTxt, @NonNull TextView profileGiftsTxt,
      @NonNull View profileLine, @NonNull LinearLayout profileListItemFacebook,
      @NonNull LinearLayout profileListItemVerification, @NonNull LinearLayout profileListItemVk,
      @NonNull LinearLayout profileLlAllGifts, @NonNull View profileMargin,
      @NonNull NoScrollRecyclerView profileRecyclerAchievements,
      @NonNull RecyclerView profileRecyclerAllGifts, @NonNull RecyclerView profileRecyclerGifts,
      @NonNull NoScrollRecyclerView profileRecyclerInfo,
      @NonNull StoppableNestedScrollView profileScroll, @NonNull View profileTabsMargin,
      @NonNull HtmlTextView profileVerification, @NonNull HtmlTextView profileVk,
      @NonNull ImageView settingsDetailsBtnFacebookIcon,
      @NonNull ImageView settingsDetailsBtnVkIcon, @NonNull Space tab0Collision,
      @NonNull ConstraintLayout tab0Container, @NonNull ImageView tab0Image,
      @NonNull ConstraintLayout tab0NotificationContainer,
      @NonNull Guideline tab0NotificationContainerGuidelineRight,
      @NonNull HtmlTextView tab0NotificationText, @NonNull Space tab1Collision,
      @NonNull ConstraintLayout tab1Container, @NonNull ImageView tab1Image,
      @NonNull ConstraintLayout tab1NotificationContainer,
      @NonNull Guideline tab1NotificationContainerGuidelineRight,
      @NonNull HtmlTextView tab1NotificationText, @NonNull Space tab2Collision,
      @NonNull ConstraintLayout tab2Container, @NonNull ImageView tab2Image,
      @NonNull ConstraintLayout tab2NotificationContainer,
      @NonNull Guideline tab2NotificationContainerGuidelineRight,
      @NonNull HtmlTextView tab2NotificationText, @NonNull Space tab3Collision,
      @NonNull ConstraintLayout tab3Container, @NonNull ImageView tab3Image,
      @NonNull ConstraintLayout tab3NotificationContainer,
      @NonNull HtmlTextView tab3NotificationText, @NonNull Space tab4Collision,
      @NonNull ConstraintLayout tab4Container, @NonNull ImageView tab4Image,
      @NonNull ConstraintLayout tab4NotificationContainer,
      @NonNull Guideline tab4NotificationContainerGuidelineRight,
      @NonNull HtmlTextView tab4NotificationText, @NonNull Space tab5Collision,
      @NonNull ConstraintLayout tab5Container, @NonNull ImageView tab5Image,
      @NonNull ConstraintLayout tab5NotificationContainer,
      @NonNull Guideline tab5NotificationContainerGuidelineRight,
      @NonNull HtmlTextView tab5NotificationText, @NonNull Space tab6Collision,
      @NonNull ConstraintLayout tab6Container, @NonNull ImageView tab6Image,
      @NonNull ConstraintLayout tab6NotificationContainer,
      @NonNull Guideline tab6NotificationContainerGuidelineRight,
      @NonNull HtmlTextView tab6NotificationText,
      @Nullable ConstraintLayout tabLeftBottomSocket,
      @NonNull ConstraintLayout tabLeftStackContainer, @NonNull ImageView tabLeftStackImage,
      @NonNull ConstraintLayout tabLeftStackNotificationContainer,
      @NonNull Guideline tabLeftStackNotificationContainerGuidelineRight,
      @NonNull HtmlTextView tabLeftStackNotificationText,
      @Nullable ConstraintLayout tabRightBottomSocket,
      @NonNull ConstraintLayout tabRightStackContainer, @NonNull ImageView tabRightStackImage,
      @NonNull ConstraintLayout tabRightStackNotificationContainer,
      @NonNull Guideline tabRightStackNotificationContainerGuidelineRight,
      @NonNull HtmlTextView tabRightStackNotificationText,
      @Nullable Guideline tabsBottomGuidelineBottom, @Nullable Guideline tabsBottomGuidelineLeft,
      @Nullable Guideline tabsBottomGuidelineRight, @NonNull ImageView tabsButtonLeftTriangle,
      @NonNull ImageView tabsButtonRightTriangle, @NonNull ConstraintLayout tabsContainer,
      @NonNull Space tabsContainerApproximationSpace,
      @NonNull AppCompatImageView tabsContainerBackground,
      @NonNull AppCompatImageView tabsContainerBackgroundProfile,
      @NonNull ConstraintLayout tabsContainerRoot, @NonNull Guideline tabsGuidelineBottom,
      @NonNull Guideline tabsGuidelineLeft, @NonNull Guideline tabsGuidelineRight,
      @NonNull View tabsMargin, @NonNull Guideline tabsProfileArrowsGuidelineBottom,
      @NonNull TextView tabsProfileCity, @NonNull Guideline tabsProfileCityGuidelineTop,
      @NonNull ConstraintLayout tabsProfileFacebookContainer,
      @NonNull ImageView tabsProfileFacebookImage, @NonNull TextView tabsProfileFacebookText,
      @NonNull ConstraintLayout tabsProfileInfo, @Nullable Space tabsProfileInfoSpaceTop,
      @NonNull Guideline tabsProfileLinksGuidelineLeft,
      @NonNull Guideline tabsProfileLinksGuidelineRight,
      @NonNull Guideline tabsProfileLinksGuidelineTop, @NonNull TextView tabsProfileName,
      @NonNull Guideline tabsProfileNameGuidelineTop,
      @NonNull ConstraintLayout tabsProfileVerificationContainer,
      @NonNull ImageView tabsProfileVerificationImage, @NonNull TextView tabsProfileVerificationText,
      @NonNull ConstraintLayout tabsProfileVkContainer, @NonNull ImageView tabsProfileVkImage,
      @NonNull TextView tabsProfileVkText, @NonNull Guideline tabsRadius1GuidelineTop,
      @NonNull Guideline tabsRadius2GuidelineTop, @NonNull View tabsTopBouncePillow,
      @NonNull View tabsTopView) {
    // Stored first and exposed only through getRoot, while every other view is a public field.
    this.rootView = rootView;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.arrowContainer = arrowContainer;
    this.bottomsheetContainer = bottomsheetContainer;
    // Stored as received, possibly null; the constructor adds no fallback, so a null from bind
    // reaches the caller unchanged.
    this.bottomsheetInfoContainer = bottomsheetInfoContainer;
    this.profileBtnFacebook = profileBtnFacebook;
    this.profileBtnVerification = profileBtnVerification;
    this.profileBtnVk = profileBtnVk;
    this.profileFacebook = profileFacebook;
    this.profileGifts = profileGifts;
    this.profileGiftsCountTxt = profileGiftsCountTxt;
    this.profileGiftsEndTxt = profileGiftsEndTxt;
    this.profileGiftsTxt = profileGiftsTxt;
    this.profileLine = profileLine;
    this.profileListItemFacebook = profileListItemFacebook;
    this.profileListItemVerification = profileListItemVerification;
    this.profileListItemVk = profileListItemVk;
    this.profileLlAllGifts = profileLlAllGifts;
    this.profileMargin = profileMargin;
    this.profileRecyclerAchievements = profileRecyclerAchievements;
    this.profileRecyclerAllGifts = profileRecyclerAllGifts;
    this.profileRecyclerGifts = profileRecyclerGifts;
    this.profileRecyclerInfo = profileRecyclerInfo;
    this.profileScroll = profileScroll;
    this.profileTabsMargin = profileTabsMargin;
    this.profileVerification = profileVerification;
    this.profileVk = profileVk;
    this.settingsDetailsBtnFacebookIcon = settingsDetailsBtnFacebookIcon;
    this.settingsDetailsBtnVkIcon = settingsDetailsBtnVkIcon;
    this.tab0Collision = tab0Collision;
    this.tab0Container = tab0Container;
    this.tab0Image = tab0Image;
    this.tab0NotificationContainer = tab0NotificationContainer;
    this.tab0NotificationContainerGuidelineRight = tab0NotificationContainerGuidelineRight;
    this.tab0NotificationText = tab0NotificationText;
    this.tab1Collision = tab1Collision;
    this.tab1Container = tab1Container;
    this.tab1Image = tab1Image;
    this.tab1NotificationContainer = tab1NotificationContainer;
    this.tab1NotificationContainerGuidelineRight = tab1NotificationContainerGuidelineRight;
    this.tab1NotificationText = tab1NotificationText;
    this.tab2Collision = tab2Collision;
    this.tab2Container = tab2Container;
    this.tab2Image = tab2Image;
    this.tab2NotificationContainer = tab2NotificationContainer;
    this.tab2NotificationContainerGuidelineRight = tab2NotificationContainerGuidelineRight;
    this.tab2NotificationText = tab2NotificationText;
    this.tab3Collision = tab3Collision;
    this.tab3Container = tab3Container;
    this.tab3Image = tab3Image;
    this.tab3NotificationContainer = tab3NotificationContainer;
    // Tab 3 goes straight from its notification container to its notification text, matching the
    // missing guideline parameter in the constructor's list.
    this.tab3NotificationText = tab3NotificationText;
    this.tab4Collision = tab4Collision;
    this.tab4Container = tab4Container;
    this.tab4Image = tab4Image;
    this.tab4NotificationContainer = tab4NotificationContainer;
    this.tab4NotificationContainerGuidelineRight = tab4NotificationContainerGuidelineRight;
    this.tab4NotificationText = tab4NotificationText;
    this.tab5Collision = tab5Collision;
    this.tab5Container = tab5Container;
    this.tab5Image = tab5Image;
    this.tab5NotificationContainer = tab5NotificationContainer;
    this.tab5NotificationContainerGuidelineRight = tab5NotificationContainerGuidelineRight;
    this.tab5NotificationText = tab5NotificationText;
    this.tab6Collision = tab6Collision;
    this.tab6Container = tab6Container;
    this.tab6Image = tab6Image;
    this.tab6NotificationContainer = tab6NotificationContainer;
    this.tab6NotificationContainerGuidelineRight = tab6NotificationContainerGuidelineRight;
    this.tab6NotificationText = tab6NotificationText;
    // May be null, as may tabRightBottomSocket, the three tabsBottom guidelines and
    // tabsProfileInfoSpaceTop below; each is assigned without a check.
    this.tabLeftBottomSocket = tabLeftBottomSocket;
    this.tabLeftStackContainer = tabLeftStackContainer;
    this.tabLeftStackImage = tabLeftStackImage;
    this.tabLeftStackNotificationContainer = tabLeftStackNotificationContainer;
    this.tabLeftStackNotificationContainerGuidelineRight = tabLeftStackNotificationContainerGuidelineRight;
    this.tabLeftStackNotificationText = tabLeftStackNotificationText;
    this.tabRightBottomSocket = tabRightBottomSocket;
    this.tabRightStackContainer = tabRightStackContainer;
    this.tabRightStackImage = tabRightStackImage;
    this.tabRightStackNotificationContainer = tabRightStackNotificationContainer;
    this.tabRightStackNotificationContainerGuidelineRight = tabRightStackNotificationContainerGuidelineRight;
    this.tabRightStackNotificationText = tabRightStackNotificationText;
    this.tabsBottomGuidelineBottom = tabsBottomGuidelineBottom;
    this.tabsBottomGuidelineLeft = tabsBottomGuidelineLeft;
    this.tabsBottomGuidelineRight = tabsBottomGuidelineRight;
    this.tabsButtonLeftTriangle = tabsButtonLeftTriangle;
    this.tabsButtonRightTriangle = tabsButtonRightTriangle;
    this.tabsContainer = tabsContainer;
    this.tabsContainerApproximationSpace = tabsContainerApproximationSpace;
    this.tabsContainerBackground = tabsContainerBackground;
    this.tabsContainerBackgroundProfile = tabsContainerBackgroundProfile;
    this.tabsContainerRoot = tabsContainerRoot;
    this.tabsGuidelineBottom = tabsGuidelineBottom;
    this.tabsGuidelineLeft = tabsGuidelineLeft;
    this.tabsGuidelineRight = tabsGuidelineRight;
    this.tabsMargin = tabsMargin;
    this.tabsProfileArrowsGuidelineBottom = tabsProfileArrowsGuidelineBottom;
    this.tabsProfileCity = tabsProfileCity;
    this.tabsProfileCityGuidelineTop = tabsProfileCityGuidelineTop;
    this.tabsProfileFacebookContainer = tabsProfileFacebookContainer;
    this.tabsProfileFacebookImage = tabsProfileFacebookImage;
    this.tabsProfileFacebookText = tabsProfileFacebookText;
    this.tabsProfileInfo = tabsProfileInfo;
    this.tabsProfileInfoSpaceTop = tabsProfileInfoSpaceTop;
    this.tabsProfileLinksGuidelineLeft = tabsProfileLinksGuidelineLeft;
    this.tabsProfileLinksGuidelineRight = tabsProfileLinksGuidelineRight;
    this.tabsProfileLinksGuidelineTop = tabsProfileLinksGuidelineTop;
    this.tabsProfileName = tabsProfileName;
    this.tabsProfileNameGuidelineTop = tabsProfileNameGuidelineTop;
    this.tabsProfileVerificationContainer = tabsProfileVerificationContainer;
    this.tabsProfileVerificationImage = tabsProfileVerificationImage;
    this.tabsProfileVerificationText = tabsProfileVerificationText;
    this.tabsProfileVkContainer = tabsProfileVkContainer;
    this.tabsProfileVkImage = tabsProfileVkImage;
    this.tabsProfileVkText = tabsProfileVkText;
    this.tabsRadius1GuidelineTop = tabsRadius1GuidelineTop;
    this.tabsRadius2GuidelineTop = tabsRadius2GuidelineTop;
    this.tabsTopBouncePillow = tabsTopBouncePillow;
    this.tabsTopView = tabsTopView;
  }

  /**
   * Returns the same FrameLayout on every call. The return type is narrowed from ViewBinding's
   * View to FrameLayout, so callers get FrameLayout methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a root with no parent. Because no parent is passed, the inflater
   * cannot create layout params for the root from a parent, so the root gets whatever params the
   * layout itself produces until it is added somewhere.
   */
  @NonNull
  public static TabsExxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch of the
    // three-argument overload never runs on this path and a null parent is harmless here.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates tabs_exx and binds it. A non-null parent gives the root layout params suited to that
   * parent; attachToParent decides whether the root is also added to it. When attachToParent is
   * true, parent must be non-null, because the addView call below is made on it without a check.
   */
  @NonNull
  public static TabsExxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach. The parent is used
    // here only to build layout params; attaching is done explicitly on the next lines so that the
    // inflater returns the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.tabs_exx, parent, false);
    if (attachToParent) {
      // Adds root as the last child of parent. This runs before bind, so if bind then throws for a
      // missing id, root has already been attached to parent.
      parent.addView(root);
    }
    // Binds the new root with the same checks as a direct bind call, so a layout variant lacking a
    // required id fails here as well.
    return bind(root);
  }

  /**
   * Finds every view by id under rootView and builds the binding. rootView must be a FrameLayout
   * whose descendants carry all required ids; the seven optional ids may be missing. On the first
   * missing required id it throws NullPointerException naming that id; a view of the wrong class
   * throws ClassCastException instead. Because the lookups run in a fixed order, only the first
   * missing id is ever reported.
   */
  @NonNull
  public static TabsExxBinding bind(@NonNull View rootView) {
    // Holds the id of the required view being looked up. Only the value left here when the block
    // exits early is read, to build the error message, so each required lookup must set it before
    // searching.
    int id;
    // The labeled block gives one exit for every failed check: a break skips the return and falls
    // through to the throw after the block. A successful pass never leaves the block normally,
    // because it ends in the return.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view. Example: if the
      // layout has no arrow child, id holds R.id.arrow when the break runs, and the message ends
      // with id/arrow.
      id = R.id.arrow;
      // ViewBindings.findChildViewById searches the root's children in order and returns the first
      // match, or null. If rootView is not a ViewGroup it returns null straight away, so a
      // non-ViewGroup root fails on this first lookup and the error names arrow. If two children
      // share an id, the one reached first in child order is bound.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.arrow_container;
      FrameLayout arrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainer == null) {
        break missingId;
      }

      id = R.id.bottomsheet_container;
      RelativeLayout bottomsheetContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetContainer == null) {
        break missingId;
      }

      // Optional lookup: the id is passed directly and the id variable is left alone. A later
      // failure therefore still reports the failing required id, never this optional one, and a
      // null result goes to the constructor unchanged.
      RelativeLayout bottomsheetInfoContainer = ViewBindings.findChildViewById(rootView, R.id.bottomsheet_info_container);

      id = R.id.profile_btn_facebook;
      Button profileBtnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnFacebook == null) {
        break missingId;
      }

      id = R.id.profile_btn_verification;
      Button profileBtnVerification = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnVerification == null) {
        break missingId;
      }

      id = R.id.profile_btn_vk;
      Button profileBtnVk = ViewBindings.findChildViewById(rootView, id);
      if (profileBtnVk == null) {
        break missingId;
      }

      id = R.id.profile_facebook;
      HtmlTextView profileFacebook = ViewBindings.findChildViewById(rootView, id);
      if (profileFacebook == null) {
        break missingId;
      }

      id = R.id.profile_gifts;
      LinearLayout profileGifts = ViewBindings.findChildViewById(rootView, id);
      if (profileGifts == null) {
        break missingId;
      }

      id = R.id.profileGiftsCount_txt;
      TextView profileGiftsCountTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileGiftsCountTxt == null) {
        break missingId;
      }

      id = R.id.profileGiftsEnd_txt;
      TextView profileGiftsEndTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileGiftsEndTxt == null) {
        break missingId;
      }

      id = R.id.profileGifts_txt;
      TextView profileGiftsTxt = ViewBindings.findChildViewById(rootView, id);
      if (profileGiftsTxt == null) {
        break missingId;
      }

      // Assigned to a plain View, so the lookup succeeds for any view class with profile_line;
      // only a missing id can make this step fail.
      id = R.id.profile_line;
      View profileLine = ViewBindings.findChildViewById(rootView, id);
      if (profileLine == null) {
        break missingId;
      }

      id = R.id.profile_list_item_facebook;
      LinearLayout profileListItemFacebook = ViewBindings.findChildViewById(rootView, id);
      if (profileListItemFacebook == null) {
        break missingId;
      }

      id = R.id.profile_list_item_verification;
      LinearLayout profileListItemVerification = ViewBindings.findChildViewById(rootView, id);
      if (profileListItemVerification == null) {
        break missingId;
      }

      id = R.id.profile_list_item_vk;
      LinearLayout profileListItemVk = ViewBindings.findChildViewById(rootView, id);
      if (profileListItemVk == null) {
        break missingId;
      }

      id = R.id.profile_ll_all_gifts;
      LinearLayout profileLlAllGifts = ViewBindings.findChildViewById(rootView, id);
      if (profileLlAllGifts == null) {
        break missingId;
      }

      id = R.id.profile_margin;
      View profileMargin = ViewBindings.findChildViewById(rootView, id);
      if (profileMargin == null) {
        break missingId;
      }

      // The generic lookup result is cast to NoScrollRecyclerView on assignment. A
      // profile_recycler_achievements view of another class throws ClassCastException here, which
      // bypasses the missing-id handling and its message.
      id = R.id.profile_recycler_achievements;
      NoScrollRecyclerView profileRecyclerAchievements = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerAchievements == null) {
        break missingId;
      }

      id = R.id.profile_recycler_all_gifts;
      RecyclerView profileRecyclerAllGifts = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerAllGifts == null) {
        break missingId;
      }

      id = R.id.profile_recycler_gifts;
      RecyclerView profileRecyclerGifts = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerGifts == null) {
        break missingId;
      }

      id = R.id.profile_recycler_info;
      NoScrollRecyclerView profileRecyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (profileRecyclerInfo == null) {
        break missingId;
      }

      // Same cast rule for StoppableNestedScrollView: the id must be present and the view must be
      // of that class or a subclass.
      id = R.id.profile_scroll;
      StoppableNestedScrollView profileScroll = ViewBindings.findChildViewById(rootView, id);
      if (profileScroll == null) {
        break missingId;
      }

      id = R.id.profile_tabs_margin;
      View profileTabsMargin = ViewBindings.findChildViewById(rootView, id);
      if (profileTabsMargin == null) {
        break missingId;
      }

      id = R.id.profile_verification;
      HtmlTextView profileVerification = ViewBindings.findChildViewById(rootView, id);
      if (profileVerification == null) {
        break missingId;
      }

      id = R.id.profile_vk;
      HtmlTextView profileVk = ViewBindings.findChildViewById(rootView, id);
      if (profileVk == null) {
        break missingId;
      }

      id = R.id.settings_details_btn_facebook_icon;
      ImageView settingsDetailsBtnFacebookIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsBtnFacebookIcon == null) {
        break missingId;
      }

      id = R.id.settings_details_btn_vk_icon;
      ImageView settingsDetailsBtnVkIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingsDetailsBtnVkIcon == null) {
        break missingId;
      }

      // The tab groups are checked in index order, each in the order collision, container, image,
      // notification container, guideline, text. Example: a layout missing both tab_1_image and
      // tab_4_container reports only tab_1_image, because that check comes first.
      id = R.id.tab_0_collision;
      Space tab0Collision = ViewBindings.findChildViewById(rootView, id);
      if (tab0Collision == null) {
        break missingId;
      }

      id = R.id.tab_0_container;
      ConstraintLayout tab0Container = ViewBindings.findChildViewById(rootView, id);
      if (tab0Container == null) {
        break missingId;
      }

      id = R.id.tab_0_image;
      ImageView tab0Image = ViewBindings.findChildViewById(rootView, id);
      if (tab0Image == null) {
        break missingId;
      }

      id = R.id.tab_0_notification_container;
      ConstraintLayout tab0NotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tab0NotificationContainer == null) {
        break missingId;
      }

      id = R.id.tab_0_notification_container_guideline_right;
      Guideline tab0NotificationContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tab0NotificationContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tab_0_notification_text;
      HtmlTextView tab0NotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tab0NotificationText == null) {
        break missingId;
      }

      id = R.id.tab_1_collision;
      Space tab1Collision = ViewBindings.findChildViewById(rootView, id);
      if (tab1Collision == null) {
        break missingId;
      }

      id = R.id.tab_1_container;
      ConstraintLayout tab1Container = ViewBindings.findChildViewById(rootView, id);
      if (tab1Container == null) {
        break missingId;
      }

      id = R.id.tab_1_image;
      ImageView tab1Image = ViewBindings.findChildViewById(rootView, id);
      if (tab1Image == null) {
        break missingId;
      }

      id = R.id.tab_1_notification_container;
      ConstraintLayout tab1NotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tab1NotificationContainer == null) {
        break missingId;
      }

      id = R.id.tab_1_notification_container_guideline_right;
      Guideline tab1NotificationContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tab1NotificationContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tab_1_notification_text;
      HtmlTextView tab1NotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tab1NotificationText == null) {
        break missingId;
      }

      id = R.id.tab_2_collision;
      Space tab2Collision = ViewBindings.findChildViewById(rootView, id);
      if (tab2Collision == null) {
        break missingId;
      }

      id = R.id.tab_2_container;
      ConstraintLayout tab2Container = ViewBindings.findChildViewById(rootView, id);
      if (tab2Container == null) {
        break missingId;
      }

      id = R.id.tab_2_image;
      ImageView tab2Image = ViewBindings.findChildViewById(rootView, id);
      if (tab2Image == null) {
        break missingId;
      }

      id = R.id.tab_2_notification_container;
      ConstraintLayout tab2NotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tab2NotificationContainer == null) {
        break missingId;
      }

      id = R.id.tab_2_notification_container_guideline_right;
      Guideline tab2NotificationContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tab2NotificationContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tab_2_notification_text;
      HtmlTextView tab2NotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tab2NotificationText == null) {
        break missingId;
      }

      id = R.id.tab_3_collision;
      Space tab3Collision = ViewBindings.findChildViewById(rootView, id);
      if (tab3Collision == null) {
        break missingId;
      }

      id = R.id.tab_3_container;
      ConstraintLayout tab3Container = ViewBindings.findChildViewById(rootView, id);
      if (tab3Container == null) {
        break missingId;
      }

      id = R.id.tab_3_image;
      ImageView tab3Image = ViewBindings.findChildViewById(rootView, id);
      if (tab3Image == null) {
        break missingId;
      }

      id = R.id.tab_3_notification_container;
      ConstraintLayout tab3NotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tab3NotificationContainer == null) {
        break missingId;
      }

      // No guideline lookup comes before tab 3's text: the group goes from its notification
      // container to its text, which keeps bind in line with the constructor's parameter list.
      id = R.id.tab_3_notification_text;
      HtmlTextView tab3NotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tab3NotificationText == null) {
        break missingId;
      }

      id = R.id.tab_4_collision;
      Space tab4Collision = ViewBindings.findChildViewById(rootView, id);
      if (tab4Collision == null) {
        break missingId;
      }

      id = R.id.tab_4_container;
      ConstraintLayout tab4Container = ViewBindings.findChildViewById(rootView, id);
      if (tab4Container == null) {
        break missingId;
      }

      id = R.id.tab_4_image;
      ImageView tab4Image = ViewBindings.findChildViewById(rootView, id);
      if (tab4Image == null) {
        break missingId;
      }

      id = R.id.tab_4_notification_container;
      ConstraintLayout tab4NotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tab4NotificationContainer == null) {
        break missingId;
      }

      id = R.id.tab_4_notification_container_guideline_right;
      Guideline tab4NotificationContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tab4NotificationContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tab_4_notification_text;
      HtmlTextView tab4NotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tab4NotificationText == null) {
        break missingId;
      }

      id = R.id.tab_5_collision;
      Space tab5Collision = ViewBindings.findChildViewById(rootView, id);
      if (tab5Collision == null) {
        break missingId;
      }

      id = R.id.tab_5_container;
      ConstraintLayout tab5Container = ViewBindings.findChildViewById(rootView, id);
      if (tab5Container == null) {
        break missingId;
      }

      id = R.id.tab_5_image;
      ImageView tab5Image = ViewBindings.findChildViewById(rootView, id);
      if (tab5Image == null) {
        break missingId;
      }

      id = R.id.tab_5_notification_container;
      ConstraintLayout tab5NotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tab5NotificationContainer == null) {
        break missingId;
      }

      id = R.id.tab_5_notification_container_guideline_right;
      Guideline tab5NotificationContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tab5NotificationContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tab_5_notification_text;
      HtmlTextView tab5NotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tab5NotificationText == null) {
        break missingId;
      }

      id = R.id.tab_6_collision;
      Space tab6Collision = ViewBindings.findChildViewById(rootView, id);
      if (tab6Collision == null) {
        break missingId;
      }

      id = R.id.tab_6_container;
      ConstraintLayout tab6Container = ViewBindings.findChildViewById(rootView, id);
      if (tab6Container == null) {
        break missingId;
      }

      id = R.id.tab_6_image;
      ImageView tab6Image = ViewBindings.findChildViewById(rootView, id);
      if (tab6Image == null) {
        break missingId;
      }

      id = R.id.tab_6_notification_container;
      ConstraintLayout tab6NotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tab6NotificationContainer == null) {
        break missingId;
      }

      id = R.id.tab_6_notification_container_guideline_right;
      Guideline tab6NotificationContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tab6NotificationContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tab_6_notification_text;
      HtmlTextView tab6NotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tab6NotificationText == null) {
        break missingId;
      }

      // Optional, like bottomsheetInfoContainer: no null check and no change to id. It falls
      // between tab 6 and the left stack group, so the required left stack lookups that follow
      // still report their own ids.
      ConstraintLayout tabLeftBottomSocket = ViewBindings.findChildViewById(rootView, R.id.tab_left_bottom_socket);

      id = R.id.tab_left_stack_container;
      ConstraintLayout tabLeftStackContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftStackContainer == null) {
        break missingId;
      }

      id = R.id.tab_left_stack_image;
      ImageView tabLeftStackImage = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftStackImage == null) {
        break missingId;
      }

      id = R.id.tab_left_stack_notification_container;
      ConstraintLayout tabLeftStackNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftStackNotificationContainer == null) {
        break missingId;
      }

      id = R.id.tab_left_stack_notification_container_guideline_right;
      Guideline tabLeftStackNotificationContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftStackNotificationContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tab_left_stack_notification_text;
      HtmlTextView tabLeftStackNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tabLeftStackNotificationText == null) {
        break missingId;
      }

      // Optional right-side counterpart of the left bottom socket, handled the same way.
      ConstraintLayout tabRightBottomSocket = ViewBindings.findChildViewById(rootView, R.id.tab_right_bottom_socket);

      id = R.id.tab_right_stack_container;
      ConstraintLayout tabRightStackContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabRightStackContainer == null) {
        break missingId;
      }

      id = R.id.tab_right_stack_image;
      ImageView tabRightStackImage = ViewBindings.findChildViewById(rootView, id);
      if (tabRightStackImage == null) {
        break missingId;
      }

      id = R.id.tab_right_stack_notification_container;
      ConstraintLayout tabRightStackNotificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabRightStackNotificationContainer == null) {
        break missingId;
      }

      id = R.id.tab_right_stack_notification_container_guideline_right;
      Guideline tabRightStackNotificationContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tabRightStackNotificationContainerGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tab_right_stack_notification_text;
      HtmlTextView tabRightStackNotificationText = ViewBindings.findChildViewById(rootView, id);
      if (tabRightStackNotificationText == null) {
        break missingId;
      }

      // This lookup and the next two are optional guidelines; each may come back null
      // independently of the others, and none of them changes id.
      Guideline tabsBottomGuidelineBottom = ViewBindings.findChildViewById(rootView, R.id.tabs_bottom_guideline_bottom);

      Guideline tabsBottomGuidelineLeft = ViewBindings.findChildViewById(rootView, R.id.tabs_bottom_guideline_left);

      Guideline tabsBottomGuidelineRight = ViewBindings.findChildViewById(rootView, R.id.tabs_bottom_guideline_right);

      id = R.id.tabs_button_left_triangle;
      ImageView tabsButtonLeftTriangle = ViewBindings.findChildViewById(rootView, id);
      if (tabsButtonLeftTriangle == null) {
        break missingId;
      }

      id = R.id.tabs_button_right_triangle;
      ImageView tabsButtonRightTriangle = ViewBindings.findChildViewById(rootView, id);
      if (tabsButtonRightTriangle == null) {
        break missingId;
      }

      id = R.id.tabs_container;
      ConstraintLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      id = R.id.tabs_container_approximation_space;
      Space tabsContainerApproximationSpace = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainerApproximationSpace == null) {
        break missingId;
      }

      // Cast to AppCompatImageView on assignment; a plain ImageView with this id fails with
      // ClassCastException.
      id = R.id.tabs_container_background;
      AppCompatImageView tabsContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainerBackground == null) {
        break missingId;
      }

      id = R.id.tabs_container_background_profile;
      AppCompatImageView tabsContainerBackgroundProfile = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainerBackgroundProfile == null) {
        break missingId;
      }

      id = R.id.tabs_container_root;
      ConstraintLayout tabsContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainerRoot == null) {
        break missingId;
      }

      id = R.id.tabs_guideline_bottom;
      Guideline tabsGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabsGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.tabs_guideline_left;
      Guideline tabsGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabsGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.tabs_guideline_right;
      Guideline tabsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tabsGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tabs_margin;
      View tabsMargin = ViewBindings.findChildViewById(rootView, id);
      if (tabsMargin == null) {
        break missingId;
      }

      id = R.id.tabs_profile_arrows_guideline_bottom;
      Guideline tabsProfileArrowsGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileArrowsGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.tabs_profile_city;
      TextView tabsProfileCity = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileCity == null) {
        break missingId;
      }

      id = R.id.tabs_profile_city_guideline_top;
      Guideline tabsProfileCityGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileCityGuidelineTop == null) {
        break missingId;
      }

      id = R.id.tabs_profile_facebook_container;
      ConstraintLayout tabsProfileFacebookContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileFacebookContainer == null) {
        break missingId;
      }

      id = R.id.tabs_profile_facebook_image;
      ImageView tabsProfileFacebookImage = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileFacebookImage == null) {
        break missingId;
      }

      id = R.id.tabs_profile_facebook_text;
      TextView tabsProfileFacebookText = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileFacebookText == null) {
        break missingId;
      }

      id = R.id.tabs_profile_info;
      ConstraintLayout tabsProfileInfo = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileInfo == null) {
        break missingId;
      }

      // Optional Space lookup; a layout without tabs_profile_info_space_top binds normally with
      // this reference null.
      Space tabsProfileInfoSpaceTop = ViewBindings.findChildViewById(rootView, R.id.tabs_profile_info_space_top);

      id = R.id.tabs_profile_links_guideline_left;
      Guideline tabsProfileLinksGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileLinksGuidelineLeft == null) {
        break missingId;
      }

      id = R.id.tabs_profile_links_guideline_right;
      Guideline tabsProfileLinksGuidelineRight = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileLinksGuidelineRight == null) {
        break missingId;
      }

      id = R.id.tabs_profile_links_guideline_top;
      Guideline tabsProfileLinksGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileLinksGuidelineTop == null) {
        break missingId;
      }

      id = R.id.tabs_profile_name;
      TextView tabsProfileName = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileName == null) {
        break missingId;
      }

      id = R.id.tabs_profile_name_guideline_top;
      Guideline tabsProfileNameGuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileNameGuidelineTop == null) {
        break missingId;
      }

      id = R.id.tabs_profile_verification_container;
      ConstraintLayout tabsProfileVerificationContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileVerificationContainer == null) {
        break missingId;
      }

      id = R.id.tabs_profile_verification_image;
      ImageView tabsProfileVerificationImage = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileVerificationImage == null) {
        break missingId;
      }

      id = R.id.tabs_profile_verification_text;
      TextView tabsProfileVerificationText = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileVerificationText == null) {
        break missingId;
      }

      id = R.id.tabs_profile_vk_container;
      ConstraintLayout tabsProfileVkContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileVkContainer == null) {
        break missingId;
      }

      id = R.id.tabs_profile_vk_image;
      ImageView tabsProfileVkImage = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileVkImage == null) {
        break missingId;
      }

      id = R.id.tabs_profile_vk_text;
      TextView tabsProfileVkText = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileVkText == null) {
        break missingId;
      }

      id = R.id.tabs_radius1_guideline_top;
      Guideline tabsRadius1GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (tabsRadius1GuidelineTop == null) {
        break missingId;
      }

      id = R.id.tabs_radius2_guideline_top;
      Guideline tabsRadius2GuidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (tabsRadius2GuidelineTop == null) {
        break missingId;
      }

      id = R.id.tabs_top_bounce_pillow;
      View tabsTopBouncePillow = ViewBindings.findChildViewById(rootView, id);
      if (tabsTopBouncePillow == null) {
        break missingId;
      }

      // Last required lookup. Past its check, every required local is non-null, and only the root
      // cast on the return can still fail.
      id = R.id.tabs_top_view;
      View tabsTopView = ViewBindings.findChildViewById(rootView, id);
      if (tabsTopView == null) {
        break missingId;
      }

      // Casts rootView to FrameLayout only after every lookup has passed, so a wrong root class
      // surfaces as ClassCastException after all ids were found. The arguments must keep the
      // constructor's parameter order exactly; many neighbours share a type, such as the ImageView
      // and Guideline runs, so swapping two of them still compiles and silently binds the wrong
      // view to a field.
      return new TabsExxBinding((FrameLayout) rootView, arrow, arrow2, arrowContainer,
          bottomsheetContainer, bottomsheetInfoContainer, profileBtnFacebook,
          profileBtnVerification, profileBtnVk, profileFacebook, profileGifts,
          profileGiftsCountTxt, profileGiftsEndTxt, profileGiftsTxt, profileLine,
          profileListItemFacebook, profileListItemVerification, profileListItemVk,
          profileLlAllGifts, profileMargin, profileRecyclerAchievements, profileRecyclerAllGifts,
          profileRecyclerGifts, profileRecyclerInfo, profileScroll, profileTabsMargin,
          profileVerification, profileVk, settingsDetailsBtnFacebookIcon, settingsDetailsBtnVkIcon,
          tab0Collision, tab0Container, tab0Image, tab0NotificationContainer,
          tab0NotificationContainerGuidelineRight, tab0NotificationText, tab1Collision,
          tab1Container, tab1Image, tab1NotificationContainer,
          tab1NotificationContainerGuidelineRight, tab1NotificationText, tab2Collision,
          tab2Container, tab2Image, tab2NotificationContainer,
          tab2NotificationContainerGuidelineRight, tab2NotificationText, tab3Collision,
          tab3Container, tab3Image, tab3NotificationContainer, tab3NotificationText,
          tab4Collision, tab4Container, tab4Image, tab4NotificationContainer,
          tab4NotificationContainerGuidelineRight, tab4NotificationText, tab5Collision,
          tab5Container, tab5Image, tab5NotificationContainer,
          tab5NotificationContainerGuidelineRight, tab5NotificationText, tab6Collision,
          tab6Container, tab6Image, tab6NotificationContainer,
          tab6NotificationContainerGuidelineRight, tab6NotificationText, tabLeftBottomSocket,
          tabLeftStackContainer, tabLeftStackImage, tabLeftStackNotificationContainer,
          tabLeftStackNotificationContainerGuidelineRight, tabLeftStackNotificationText,
          tabRightBottomSocket, tabRightStackContainer, tabRightStackImage,
          tabRightStackNotificationContainer, tabRightStackNotificationContainerGuidelineRight,
          tabRightStackNotificationText, tabsBottomGuidelineBottom, tabsBottomGuidelineLeft,
          tabsBottomGuidelineRight, tabsButtonLeftTriangle, tabsButtonRightTriangle, tabsContainer,
          tabsContainerApproximationSpace, tabsContainerBackground,
          tabsContainerBackgroundProfile, tabsContainerRoot, tabsGuidelineBottom, tabsGuidelineLeft,
          tabsGuidelineRight, tabsMargin, tabsProfileArrowsGuidelineBottom, tabsProfileCity,
          tabsProfileCityGuidelineTop, tabsProfileFacebookContainer, tabsProfileFacebookImage,
          tabsProfileFacebookText, tabsProfileInfo, tabsProfileInfoSpaceTop,
          tabsProfileLinksGuidelineLeft, tabsProfileLinksGuidelineRight,
          tabsProfileLinksGuidelineTop, tabsProfileName, tabsProfileNameGuidelineTop,
          tabsProfileVerificationContainer, tabsProfileVerificationImage,
          tabsProfileVerificationText, tabsProfileVkContainer, tabsProfileVkImage,
          tabsProfileVkText, tabsRadius1GuidelineTop, tabsRadius2GuidelineTop,
          tabsTopBouncePillow, tabsTopView);
    }
    // Reached only through a break, with id set to the first required view not found.
    // getResourceName returns the full name in package:type/entry form, so a missing tab_2_image
    // gives a name ending in :id/tab_2_image.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException with the resource name appended
    // to a fixed prefix. Callers that catch it can read the failing id from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

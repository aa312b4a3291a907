/*
 * Holds typed references to the views of the activity_user layout, so calling code reaches them as
 * fields instead of repeated lookups by id. Either inflate method builds the view tree from
 * R.layout.activity_user and hands its root to bind, which looks up each id below that root in a
 * fixed order and passes the results to the private constructor. The first required id whose
 * lookup returns null stops bind, which then throws a NullPointerException naming that id, so any
 * binding that exists has every @NonNull field set. The view under social_info_container is looked
 * up without a check and may be null, and the activity_user_action_menu view is wrapped in its own
 * ActivityUserActionMenuBinding rather than stored as a plain view. The root must be a
 * CoordinatorLayout, because bind casts it before construction.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.NoScrollRecyclerView;
import su.lanvevel.skylove.ui.StoppableNestedScrollView;

/**
 * Implements ViewBinding by returning the CoordinatorLayout given at construction from getRoot;
 * every field is final, so one binding stays tied to the single view tree it was built from.
 */
public final class ActivityUserBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same object passed to bind, cast to
   * CoordinatorLayout there.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a nested binding rather than a View: bind finds the view under
   * R.id.activity_user_action_menu and passes it to ActivityUserActionMenuBinding.bind, so the
   * views inside that part are reached through this object's own fields.
   */
  @NonNull
  public final ActivityUserActionMenuBinding activityUserActionMenu;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arrow2;

  /**
   * Declared as FrameLayout while arrowContainerRoot below is a ConstraintLayout; the typed locals
   * in bind cast the found view to these declared types, so a layout that puts another view class
   * under either id fails with a ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final FrameLayout arrowContainer;

  @NonNull
  public final ConstraintLayout arrowContainerRoot;

  @NonNull
  public final ImageView background;

  /**
   * Both bottomsheet containers are ConstraintLayouts and both are required; bind checks the
   * larger container before the small one.
   */
  @NonNull
  public final ConstraintLayout bottomsheetButtonsContainer;

  @NonNull
  public final ConstraintLayout bottomsheetSmallButtonsContainer;

  @NonNull
  public final FrameLayout giftButtonContainerFl;

  /**
   * Looked up and required like the rest, so it must exist in the layout even when nothing is
   * shown in it.
   */
  @NonNull
  public final ImageView likeAnimImage;

  /**
   * Typed as plain View, so callers get only View methods through this field unless they cast.
   */
  @NonNull
  public final View line;

  /**
   * First of four Space fields split by left, right, achievement and no achievement; bind requires
   * all four, so the layout must contain each of them whichever ones are visible at a given time.
   */
  @NonNull
  public final Space smallButtonsContainerInnerSpaceLeftAchievement;

  @NonNull
  public final Space smallButtonsContainerInnerSpaceLeftNoAchievement;

  @NonNull
  public final Space smallButtonsContainerInnerSpaceRightAchievement;

  @NonNull
  public final Space smallButtonsContainerInnerSpaceRightNoAchievement;

  /**
   * The only nullable view field: bind stores whatever the lookup returns, so any code reading it
   * must check for null before use, unlike every other view field in this class.
   */
  @Nullable
  public final LinearLayout socialInfoContainer;

  /**
   * A ConstraintLayout Guideline is still a View, so it is found by id and required exactly like
   * the other children.
   */
  @NonNull
  public final Guideline tabsProfileArrowsGuidelineBottom;

  @NonNull
  public final LinearLayout userBottomBackground;

  /**
   * Required FrameLayout; like every field it refers to the live view inside the inflated tree, so
   * changes made through it show up in that tree.
   */
  @NonNull
  public final FrameLayout userBottomSheets;

  @NonNull
  public final FrameLayout userBtnLayer;

  @NonNull
  public final LinearLayout userBtnShowOnMap;

  @NonNull
  public final LinearLayout userBtnVip;

  /**
   * Exists alongside userBtnVip as a separate required view; a built binding always holds both, so
   * the layout must keep both ids.
   */
  @NonNull
  public final LinearLayout userBtnVipIsVIP;

  @NonNull
  public final TextView userCity;

  @NonNull
  public final ImageView userCover;

  /**
   * userEmpty, userEmpty1 and userEmptyIfHasAchievement are all plain Views and all required; bind
   * checks them in that order.
   */
  @NonNull
  public final View userEmpty;

  @NonNull
  public final View userEmpty1;

  @NonNull
  public final View userEmptyIfHasAchievement;

  /**
   * The user_facebook views form a set of four required fields: the image here plus the container,
   * image and text of its info block.
   */
  @NonNull
  public final ImageView userFacebook;

  @NonNull
  public final LinearLayout userFacebookInfoContainer;

  @NonNull
  public final ImageView userFacebookInfoImage;

  @NonNull
  public final TextView userFacebookInfoText;

  @NonNull
  public final ConstraintLayout userFlAchievement;

  @NonNull
  public final View userGiftLine;

  @NonNull
  public final View userGiftLineTop;

  /**
   * Typed with the app's own HtmlTextView; the typed local in bind casts the view found under
   * R.id.user_gift_title to that class.
   */
  @NonNull
  public final HtmlTextView userGiftTitle;

  /**
   * First of the user_info_expanded fields; their containers, name, online views and the second
   * set of five stars are all required separately.
   */
  @NonNull
  public final ConstraintLayout userInfoExpandedContainer;

  @NonNull
  public final LinearLayout userInfoExpandedContainerNameContainer;

  @NonNull
  public final TextView userInfoExpandedName;

  @NonNull
  public final LinearLayout userInfoExpandedOnlineContainer;

  @NonNull
  public final View userInfoExpandedOnlineIcon;

  @NonNull
  public final TextView userInfoExpandedOnlineText;

  @NonNull
  public final LinearLayout userInfoExpandedRatingContainer;

  /**
   * Five separate star fields with no array or list; code that works over all five has to name
   * each field, and the same holds for userStar1 to userStar5 further down.
   */
  @NonNull
  public final ImageView userInfoExpandedStar1;

  @NonNull
  public final ImageView userInfoExpandedStar2;

  @NonNull
  public final ImageView userInfoExpandedStar3;

  @NonNull
  public final ImageView userInfoExpandedStar4;

  @NonNull
  public final ImageView userInfoExpandedStar5;

  @NonNull
  public final TextView userInfoExpandedStarText;

  @NonNull
  public final LinearLayout userLlGifts;

  @NonNull
  public final LinearLayout userLlName;

  @NonNull
  public final LinearLayout userLlOnline;

  /**
   * Plain View rather than a layout type, so only View methods are available through it without a
   * cast.
   */
  @NonNull
  public final View userLlOnlineExpander;

  @NonNull
  public final LinearLayout userLlSocial;

  @NonNull
  public final LinearLayout userLlSocialInfo;

  @NonNull
  public final LinearLayout userLlSocialStatus;

  @NonNull
  public final LinearLayout userLlStartGift;

  @NonNull
  public final View userMargin2;

  @NonNull
  public final TextView userName;

  @NonNull
  public final View userOnline;

  /**
   * userPhotoRecycler and userRecyclerGifts are plain RecyclerView while userRecyclerAllGifts,
   * userRecyclerGallery and userRecyclerInfo use NoScrollRecyclerView; the declared type decides
   * which methods callers reach without casting.
   */
  @NonNull
  public final RecyclerView userPhotoRecycler;

  @NonNull
  public final LinearLayout userRatingContainer;

  @NonNull
  public final NoScrollRecyclerView userRecyclerAllGifts;

  @NonNull
  public final NoScrollRecyclerView userRecyclerGallery;

  @NonNull
  public final RecyclerView userRecyclerGifts;

  @NonNull
  public final NoScrollRecyclerView userRecyclerInfo;

  @NonNull
  public final RelativeLayout userRlInfo;

  /**
   * Typed with the app's StoppableNestedScrollView, so the view under R.id.user_scroll must be
   * that class or bind's cast fails.
   */
  @NonNull
  public final StoppableNestedScrollView userScroll;

  @NonNull
  public final ImageView userShowOnMapImage;

  @NonNull
  public final TextView userShowOnMapText;

  @NonNull
  public final View userSocialInfoLine;

  /**
   * The second set of five star fields, separate from the userInfoExpandedStar fields above; both
   * sets are required in full.
   */
  @NonNull
  public final ImageView userStar1;

  @NonNull
  public final ImageView userStar2;

  @NonNull
  public final ImageView userStar3;

  @NonNull
  public final ImageView userStar4;

  @NonNull
  public final ImageView userStar5;

  @NonNull
  public final TextView userStarText;

  @NonNull
  public final TextView userStatus;

  @NonNull
  public final ImageView userTabAchievement;

  @NonNull
  public final ImageView userTabChat;

  /**
   * The chat and photo tabs each have a notification TextView and a dots ImageView under matching
   * ids, and each pair must be present for bind to succeed.
   */
  @NonNull
  public final TextView userTabChat00Notification;

  @NonNull
  public final ImageView userTabChat00NotificationDots;

  @NonNull
  public final FrameLayout userTabChatContainer;

  @NonNull
  public final ImageView userTabGift;

  @NonNull
  public final ImageView userTabGiftFrame;

  @NonNull
  public final ImageView userTabLike;

  @NonNull
  public final FrameLayout userTabLikeContainer;

  @NonNull
  public final ImageView userTabPhoto;

  @NonNull
  public final TextView userTabPhoto00Notification;

  @NonNull
  public final ImageView userTabPhoto00NotificationDots;

  @NonNull
  public final FrameLayout userTabPhotoContainer;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar, so the layout must use the
   * appcompat class for bind's cast to hold.
   */
  @NonNull
  public final Toolbar userToolbar;

  /**
   * Left and right toolbar buttons are ImageButtons; bind checks the left one first.
   */
  @NonNull
  public final ImageButton userToolbarBtnLeft;

  @NonNull
  public final ImageButton userToolbarBtnRight;

  @NonNull
  public final TextView userToolbarTitle;

  /**
   * The verified container, title text, description and icon are four separate required fields.
   */
  @NonNull
  public final TextView userToolbarTitleVerified;

  @NonNull
  public final LinearLayout userToolbarTitleVerifiedContainer;

  @NonNull
  public final TextView userToolbarTitleVerifiedDescription;

  @NonNull
  public final ImageView userToolbarTitleVerifiedIcon;

  /**
   * user_validation, user_validation_empty and the three validation info views are all required;
   * bind checks them in that order.
   */
  @NonNull
  public final ImageView userValidation;

  @NonNull
  public final ImageView userValidationEmpty;

  @NonNull
  public final LinearLayout userValidationInfoContainer;

  @NonNull
  public final ImageView userValidationInfoImage;

  @NonNull
  public final TextView userValidationInfoText;

  @NonNull
  public final ImageView userVip;

  @NonNull
  public final ImageView userVipImage;

  /**
   * Like the button pair above, the image and text each have an isVIP twin, and a built binding
   * always holds both of each pair.
   */
  @NonNull
  public final ImageView userVipImageIsVIP;

  @NonNull
  public final LinearLayout userVipInfoContainer;

  @NonNull
  public final ImageView userVipInfoImage;

  @NonNull
  public final TextView userVipInfoText;

  @NonNull
  public final TextView userVipText;

  @NonNull
  public final TextView userVipTextIsVIP;

  /**
   * The user_vk views mirror the user_facebook set: an image plus an info container, image and
   * text, all required.
   */
  @NonNull
  public final ImageView userVk;

  @NonNull
  public final LinearLayout userVkInfoContainer;

  @NonNull
  public final ImageView userVkInfoImage;

  @NonNull
  public final TextView userVkInfoText;

  private ActivityUserBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityUserActionMenuBinding activityUserActionMenu, @NonNull ImageView arrow,
      @NonNull ImageView arrow2, @NonNull FrameLayout arrowContainer,
      @NonNull ConstraintLayout arrowContainerRoot, @NonNull ImageView background,
      @NonNull ConstraintLayout bottomsheetButtonsContainer,
      @NonNull ConstraintLayout bottomsheetSmallButtonsContainer,
      @NonNull FrameLayout giftButtonContainerFl, @NonNull ImageView likeAnimImage,
      @NonNull View line, @NonNull Space smallButtonsContainerInnerSpaceLeftAchievement,
      @NonNull Space smallButtonsContainerInnerSpaceLeftNoAchievement,
      @NonNull Space smallButtonsContainerInnerSpaceRightAchievement,
      @NonNull Space smallButtonsContainerInnerSpaceRightNoAchievement,
      @Nullable LinearLayout socialInfoContainer,
      @NonNull Guideline tabsProfileArrowsGuidelineBottom,
      @NonNull LinearLayout userBottomBackground, @NonNull FrameLayout userBottomSheets,
      @NonNull FrameLayout userBtnLayer, @NonNull LinearLayout userBtnShowOnMap,
      @NonNull LinearLayout userBtnVip, @NonNull LinearLayout userBtnVipIsVIP,
      @NonNull TextView userCity, @NonNull ImageView userCover, @NonNull View userEmpty,
      @NonNull View userEmpty1, @NonNull View userEmptyIfHasAchievement,
      @NonNull ImageView userFacebook, @NonNull LinearLayout userFacebookInfoContainer,
      @NonNull ImageView userFacebookInfoImage, @NonNull TextView userFacebookInfoText,
      @NonNull ConstraintLayout userFlAchievement, @NonNull View userGiftLine,
      @NonNull View userGiftLineTop, @NonNull HtmlTextView userGiftTitle,
      @NonNull ConstraintLayout userInfoExpandedContainer,
      @NonNull LinearLayout userInfoExpandedContainerNameContainer,
      @NonNull TextView userInfoExpandedName,
      @NonNull LinearLayout userInfoExpandedOnlineContainer,
      @NonNull View userInfoExpandedOnlineIcon, @NonNull TextView userInfoExpandedOnlineText,
      @NonNull LinearLayout userInfoExpandedRatingContainer,
      @NonNull ImageView userInfoExpandedStar1, @NonNull ImageView userInfoExpandedStar2,
      @NonNull ImageView userInfoExpandedStar3, @NonNull ImageView userInfoExpandedStar4,
      @NonNull ImageView userInfoExpandedStar5, @NonNull TextView userInfoExpandedStarText,
      @NonNull LinearLayout userLlGifts, @NonNull LinearLayout userLlName,
      @NonNull LinearLayout userLlOnline, @NonNull View userLlOnlineExpander,
      @NonNull LinearLayout userLlSocial, @NonNull LinearLayout userLlSocialInfo,
      @NonNull LinearLayout userLlSocialStatus, @NonNull LinearLayout userLlStartGift,
      @NonNull View userMargin2, @NonNull TextView userName, @NonNull View userOnline,
      @NonNull RecyclerView userPhotoRecycler, @NonNull LinearLayout userRatingContainer,
      @NonNull NoScrollRecyclerView userRecyclerAllGifts,
      @NonNull NoScrollRecyclerView userRecyclerGallery,
      @NonNull RecyclerView userRecyclerGifts,
      @NonNull NoScrollRecyclerView userRecyclerInfo, @NonNull RelativeLayout userRlInfo,
      @NonNull StoppableNestedScrollView userScroll, @NonNull ImageView userShowOnMapImage,
      @NonNull TextView userShowOnMapText, @NonNull View userSocialInfoLine,
      @NonNull ImageView userStar1, @NonNull ImageView userStar2, @NonNull ImageView userStar3,
      @NonNull ImageView userStar4, @NonNull ImageView userStar5, @NonNull TextView userStarText,
      @NonNull TextView userStatus, @NonNull ImageView userTabAchievement,
      @NonNull ImageView userTabChat, @NonNull TextView userTabChat00Notification,
      @NonNull ImageView userTabChat00NotificationDots,
      @NonNull FrameLayout userTabChatContainer, @NonNull ImageView userTabGift,
      @NonNull ImageView userTabGiftFrame, @NonNull ImageView userTabLike,
      @NonNull FrameLayout userTabLikeContainer, @NonNull ImageView userTabPhoto,
      @NonNull TextView userTabPhoto00Notification,
      @NonNull ImageView userTabPhoto00NotificationDots,
      @NonNull FrameLayout userTabPhotoContainer, @NonNull Toolbar userToolbar,
      @NonNull ImageButton userToolbarBtnLeft, @NonNull ImageButton userToolbarBtnRight,
      @NonNull TextView userToolbarTitle, @NonNull TextView userToolbarTitleVerified,
      @NonNull LinearLayout userToolbarTitleVerifiedContainer,
      @NonNull TextView userToolbarTitleVerifiedDescription,
      @NonNull ImageView userToolbarTitleVerifiedIcon, @NonNull ImageView userValidation,
      @NonNull ImageView userValidationEmpty, @NonNull LinearLayout userValidationInfoContainer,
      @NonNull ImageView userValidationInfoImage, @NonNull TextView userValidationInfoText,
      @NonNull ImageView userVip, @NonNull ImageView userVipImage,
      @NonNull ImageView userVipImageIsVIP, @NonNull LinearLayout userVipInfoContainer,
      @NonNull ImageView userVipInfoImage, @NonNull TextView userVipInfoText,
      @NonNull TextView userVipText, @NonNull TextView userVipTextIsVIP, @NonNull ImageView userVk,
      @NonNull LinearLayout userVkInfoContainer, @NonNull ImageView userVkInfoImage,
      @NonNull TextView userVkInfoText) {
    // The assignments only copy references; the fields point at the same views that live in the
    // inflated tree rather than at copies.
    this.rootView = rootView;
    this.activityUserActionMenu = activityUserActionMenu;
    this.arrow = arrow;
    this.arrow2 = arrow2;
    this.arrowContainer = arrowContainer;
    this.arrowContainerRoot = arrowContainerRoot;
    this.background = background;
    this.bottomsheetButtonsContainer = bottomsheetButtonsContainer;
    this.bottomsheetSmallButtonsContainer = bottomsheetSmallButtonsContainer;
    this.giftButtonContainerFl = giftButtonContainerFl;
    this.likeAnimImage = likeAnimImage;
    this.line = line;
    this.smallButtonsContainerInnerSpaceLeftAchievement = smallButtonsContainerInnerSpaceLeftAchievement;
    this.smallButtonsContainerInnerSpaceLeftNoAchievement = smallButtonsContainerInnerSpaceLeftNoAchievement;
    this.smallButtonsContainerInnerSpaceRightAchievement = smallButtonsContainerInnerSpaceRightAchievement;
    this.smallButtonsContainerInnerSpaceRightNoAchievement = smallButtonsContainerInnerSpaceRightNoAchievement;
    // Stored as received, null included; this is the one assignment that can leave a field null.
    this.socialInfoContainer = socialInfoContainer;
    this.tabsProfileArrowsGuidelineBottom = tabsProfileArrowsGuidelineBottom;
    this.userBottomBackground = userBottomBackground;
    this.userBottomSheets = userBottomSheets;
    this.userBtnLayer = userBtnLayer;
    this.userBtnShowOnMap = userBtnShowOnMap;
    this.userBtnVip = userBtnVip;
    this.userBtnVipIsVIP = userBtnVipIsVIP;
    this.userCity = userCity;
    this.userCover = userCover;
    this.userEmpty = userEmpty;
    this.userEmpty1 = userEmpty1;
    this.userEmptyIfHasAchievement = userEmptyIfHasAchievement;
    this.userFacebook = userFacebook;
    this.userFacebookInfoContainer = userFacebookInfoContainer;
    this.userFacebookInfoImage = userFacebookInfoImage;
    this.userFacebookInfoText = userFacebookInfoText;
    this.userFlAchievement = userFlAchievement;
    this.userGiftLine = userGiftLine;
    this.userGiftLineTop = userGiftLineTop;
    this.userGiftTitle = userGiftTitle;
    this.userInfoExpandedContainer = userInfoExpandedContainer;
    this.userInfoExpandedContainerNameContainer = userInfoExpandedContainerNameContainer;
    this.userInfoExpandedName = userInfoExpandedName;
    this.userInfoExpandedOnlineContainer = userInfoExpandedOnlineContainer;
    this.userInfoExpandedOnlineIcon = userInfoExpandedOnlineIcon;
    this.userInfoExpandedOnlineText = userInfoExpandedOnlineText;
    this.userInfoExpandedRatingContainer = userInfoExpandedRatingContainer;
    this.userInfoExpandedStar1 = userInfoExpandedStar1;
    this.userInfoExpandedStar2 = userInfoExpandedStar2;
    this.userInfoExpandedStar3 = userInfoExpandedStar3;
    this.userInfoExpandedStar4 = userInfoExpandedStar4;
    this.userInfoExpandedStar5 = userInfoExpandedStar5;
    this.userInfoExpandedStarText = userInfoExpandedStarText;
    this.userLlGifts = userLlGifts;
    this.userLlName = userLlName;
    this.userLlOnline = userLlOnline;
    this.userLlOnlineExpander = userLlOnlineExpander;
    this.userLlSocial = userLlSocial;
    this.userLlSocialInfo = userLlSocialInfo;
    this.userLlSocialStatus = userLlSocialStatus;
    this.userLlStartGift = userLlStartGift;
    this.userMargin2 = userMargin2;
    this.userName = userName;
    this.userOnline = userOnline;
    this.userPhotoRecycler = userPhotoRecycler;
    this.userRatingContainer = userRatingContainer;
    this.userRecyclerAllGifts = userRecyclerAllGifts;
    this.userRecyclerGallery = userRecyclerGallery;
    this.userRecyclerGifts = userRecyclerGifts;
    this.userRecyclerInfo = userRecyclerInfo;
    this.userRlInfo = userRlInfo;
    this.userScroll = userScroll;
    this.userShowOnMapImage = userShowOnMapImage;
    this.userShowOnMapText = userShowOnMapText;
    this.userSocialInfoLine = userSocialInfoLine;
    this.userStar1 = userStar1;
    this.userStar2 = userStar2;
    this.userStar3 = userStar3;
    this.userStar4 = userStar4;
    this.userStar5 = userStar5;
    this.userStarText = userStarText;
    this.userStatus = userStatus;
    this.userTabAchievement = userTabAchievement;
    this.userTabChat = userTabChat;
    this.userTabChat00Notification = userTabChat00Notification;
    this.userTabChat00NotificationDots = userTabChat00NotificationDots;
    this.userTabChatContainer = userTabChatContainer;
    this.userTabGift = userTabGift;
    this.userTabGiftFrame = userTabGiftFrame;
    this.userTabLike = userTabLike;
    this.userTabLikeContainer = userTabLikeContainer;
    this.userTabPhoto = userTabPhoto;
    this.userTabPhoto00Notification = userTabPhoto00Notification;
    this.userTabPhoto00NotificationDots = userTabPhoto00NotificationDots;
    this.userTabPhotoContainer = userTabPhotoContainer;
    this.userToolbar = userToolbar;
    this.userToolbarBtnLeft = userToolbarBtnLeft;
    this.userToolbarBtnRight = userToolbarBtnRight;
    this.userToolbarTitle = userToolbarTitle;
    this.userToolbarTitleVerified = userToolbarTitleVerified;
    this.userToolbarTitleVerifiedContainer = userToolbarTitleVerifiedContainer;
    this.userToolbarTitleVerifiedDescription = userToolbarTitleVerifiedDescription;
    this.userToolbarTitleVerifiedIcon = userToolbarTitleVerifiedIcon;
    this.userValidation = userValidation;
    this.userValidationEmpty = userValidationEmpty;
    this.userValidationInfoContainer = userValidationInfoContainer;
    this.userValidationInfoImage = userValidationInfoImage;
    this.userValidationInfoText = userValidationInfoText;
    this.userVip = userVip;
    this.userVipImage = userVipImage;
    this.userVipImageIsVIP = userVipImageIsVIP;
    this.userVipInfoContainer = userVipInfoContainer;
    this.userVipInfoImage = userVipInfoImage;
    this.userVipInfoText = userVipInfoText;
    this.userVipText = userVipText;
    this.userVipTextIsVIP = userVipTextIsVIP;
    this.userVk = userVk;
    this.userVkInfoContainer = userVkInfoContainer;
    this.userVkInfoImage = userVkInfoImage;
    this.userVkInfoText = userVkInfoText;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the stored root, which is the outer CoordinatorLayout of R.layout.activity_user; it
    // is the object to hand to the activity or to a parent view.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has nothing to build layout params from, so the layout_
    // attributes on the root element in XML are not applied to the returned root.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates R.layout.activity_user and binds it, optionally adding the result to parent.
   */
  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching, because LayoutInflater.inflate returns the
    // parent rather than the new root when asked to attach, and bind needs the layout root; parent
    // is still passed so the root gets layout params matching that parent.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    // Attaching is done by hand after inflation so the root found above, not the parent, is what
    // gets bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every required view must already be in the tree at this point, so a layout missing any of
    // them makes this call throw rather than return.
    return bind(root);
  }

  /**
   * Builds a binding over an existing view tree whose root is rootView, checking every required id
   * in a fixed order and failing on the first one that is missing.
   */
  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id of the
    // failed lookup, which the code after the block turns into the error message.
    int id;
    // Labelled block used as a jump target: every failed check breaks out of it and skips the
    // return, while a full pass returns from inside it. The label shares its name with the String
    // declared after the block, which Java allows because labels and variables live in separate
    // namespaces.
    missingId: {
      // Each step sets id before its lookup, so the value left in id always belongs to the check
      // that broke out.
      id = R.id.activity_user_action_menu;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees for
      // the id and returns null when none has it.
      View activityUserActionMenu = ViewBindings.findChildViewById(rootView, id);
      if (activityUserActionMenu == null) {
        break missingId;
      }
      // Reached only once the lookup above succeeded, so the nested bind always receives a
      // non-null view.
      ActivityUserActionMenuBinding binding_activityUserActionMenu = ActivityUserActionMenuBinding.bind(activityUserActionMenu);

      // Same pattern as every step below: set id, look up, break on null. If the layout lacked
      // both arrow and user_vk, the check here fires first and the error names arrow, since checks
      // run top to bottom.
      id = R.id.arrow;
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
      // The declared type of the local performs the cast on the found view, so a view of another
      // class under this id raises a ClassCastException at this line instead of reaching the null
      // check.
      FrameLayout arrowContainer = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainer == null) {
        break missingId;
      }

      id = R.id.arrow_container_root;
      ConstraintLayout arrowContainerRoot = ViewBindings.findChildViewById(rootView, id);
      if (arrowContainerRoot == null) {
        break missingId;
      }

      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.bottomsheet_buttons_container;
      ConstraintLayout bottomsheetButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetButtonsContainer == null) {
        break missingId;
      }

      id = R.id.bottomsheet_small_buttons_container;
      ConstraintLayout bottomsheetSmallButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomsheetSmallButtonsContainer == null) {
        break missingId;
      }

      id = R.id.giftButtonContainer_fl;
      FrameLayout giftButtonContainerFl = ViewBindings.findChildViewById(rootView, id);
      if (giftButtonContainerFl == null) {
        break missingId;
      }

      id = R.id.like_anim_image;
      ImageView likeAnimImage = ViewBindings.findChildViewById(rootView, id);
      if (likeAnimImage == null) {
        break missingId;
      }

      id = R.id.line;
      // Looked up as plain View, so this step cannot fail on type, only on absence.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.small_buttons_container_inner_space_left_achievement;
      // The four Space lookups run left before right and achievement before no achievement within
      // each side.
      Space smallButtonsContainerInnerSpaceLeftAchievement = ViewBindings.findChildViewById(rootView, id);
      if (smallButtonsContainerInnerSpaceLeftAchievement == null) {
        break missingId;
      }

      id = R.id.small_buttons_container_inner_space_left_no_achievement;
      Space smallButtonsContainerInnerSpaceLeftNoAchievement = ViewBindings.findChildViewById(rootView, id);
      if (smallButtonsContainerInnerSpaceLeftNoAchievement == null) {
        break missingId;
      }

      id = R.id.small_buttons_container_inner_space_right_achievement;
      Space smallButtonsContainerInnerSpaceRightAchievement = ViewBindings.findChildViewById(rootView, id);
      if (smallButtonsContainerInnerSpaceRightAchievement == null) {
        break missingId;
      }

      id = R.id.small_buttons_container_inner_space_right_no_achievement;
      Space smallButtonsContainerInnerSpaceRightNoAchievement = ViewBindings.findChildViewById(rootView, id);
      if (smallButtonsContainerInnerSpaceRightNoAchievement == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      LinearLayout socialInfoContainer = ViewBindings.findChildViewById(rootView, R.id.social_info_container);

      // id is set again here because the optional lookup above passed R.id.social_info_container
      // directly and left id holding the previous value; without this line a missing guideline
      // would be reported under the wrong id.
      id = R.id.tabs_profile_arrows_guideline_bottom;
      Guideline tabsProfileArrowsGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
      if (tabsProfileArrowsGuidelineBottom == null) {
        break missingId;
      }

      id = R.id.user_bottom_background;
      LinearLayout userBottomBackground = ViewBindings.findChildViewById(rootView, id);
      if (userBottomBackground == null) {
        break missingId;
      }

      // Checks resume in the order of the constructor's parameters, which is the order the fields
      // are declared in.
      id = R.id.user_bottom_sheets;
      FrameLayout userBottomSheets = ViewBindings.findChildViewById(rootView, id);
      if (userBottomSheets == null) {
        break missingId;
      }

      id = R.id.user_btn_layer;
      FrameLayout userBtnLayer = ViewBindings.findChildViewById(rootView, id);
      if (userBtnLayer == null) {
        break missingId;
      }

      id = R.id.user_btn_show_on_map;
      LinearLayout userBtnShowOnMap = ViewBindings.findChildViewById(rootView, id);
      if (userBtnShowOnMap == null) {
        break missingId;
      }

      id = R.id.user_btn_vip;
      LinearLayout userBtnVip = ViewBindings.findChildViewById(rootView, id);
      if (userBtnVip == null) {
        break missingId;
      }

      id = R.id.user_btn_vip_isVIP;
      LinearLayout userBtnVipIsVIP = ViewBindings.findChildViewById(rootView, id);
      if (userBtnVipIsVIP == null) {
        break missingId;
      }

      // Worked case: if the layout lacks user_city, every check from activity_user_action_menu
      // through user_btn_vip_isVIP passes, id is set to R.id.user_city, the lookup returns null,
      // and control leaves the block so the thrown message ends in id/user_city.
      id = R.id.user_city;
      TextView userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      id = R.id.user_cover;
      ImageView userCover = ViewBindings.findChildViewById(rootView, id);
      if (userCover == null) {
        break missingId;
      }

      id = R.id.user_empty;
      View userEmpty = ViewBindings.findChildViewById(rootView, id);
      if (userEmpty == null) {
        break missingId;
      }

      id = R.id.user_empty1;
      View userEmpty1 = ViewBindings.findChildViewById(rootView, id);
      if (userEmpty1 == null) {
        break missingId;
      }

      id = R.id.user_empty_if_has_achievement;
      View userEmptyIfHasAchievement = ViewBindings.findChildViewById(rootView, id);
      if (userEmptyIfHasAchievement == null) {
        break missingId;
      }

      id = R.id.user_facebook;
      ImageView userFacebook = ViewBindings.findChildViewById(rootView, id);
      if (userFacebook == null) {
        break missingId;
      }

      id = R.id.user_facebook_info_container;
      LinearLayout userFacebookInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userFacebookInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_facebook_info_image;
      ImageView userFacebookInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (userFacebookInfoImage == null) {
        break missingId;
      }

      id = R.id.user_facebook_info_text;
      TextView userFacebookInfoText = ViewBindings.findChildViewById(rootView, id);
      if (userFacebookInfoText == null) {
        break missingId;
      }

      id = R.id.user_fl_achievement;
      ConstraintLayout userFlAchievement = ViewBindings.findChildViewById(rootView, id);
      if (userFlAchievement == null) {
        break missingId;
      }

      id = R.id.user_gift_line;
      View userGiftLine = ViewBindings.findChildViewById(rootView, id);
      if (userGiftLine == null) {
        break missingId;
      }

      id = R.id.user_gift_line_top;
      View userGiftLineTop = ViewBindings.findChildViewById(rootView, id);
      if (userGiftLineTop == null) {
        break missingId;
      }

      id = R.id.user_gift_title;
      // The local's HtmlTextView type casts the found view, so the view under R.id.user_gift_title
      // must be that class or a subclass of it.
      HtmlTextView userGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (userGiftTitle == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_container;
      ConstraintLayout userInfoExpandedContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedContainer == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_container_name_container;
      LinearLayout userInfoExpandedContainerNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedContainerNameContainer == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_name;
      TextView userInfoExpandedName = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedName == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_online_container;
      LinearLayout userInfoExpandedOnlineContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedOnlineContainer == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_online_icon;
      View userInfoExpandedOnlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedOnlineIcon == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_online_text;
      TextView userInfoExpandedOnlineText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedOnlineText == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_rating_container;
      LinearLayout userInfoExpandedRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedRatingContainer == null) {
        break missingId;
      }

      // The five expanded star lookups run in numeric order, so with stars 2 and 4 both absent the
      // error names star 2.
      id = R.id.user_info_expanded_star1;
      ImageView userInfoExpandedStar1 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedStar1 == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_star2;
      ImageView userInfoExpandedStar2 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedStar2 == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_star3;
      ImageView userInfoExpandedStar3 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedStar3 == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_star4;
      ImageView userInfoExpandedStar4 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedStar4 == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_star5;
      ImageView userInfoExpandedStar5 = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedStar5 == null) {
        break missingId;
      }

      id = R.id.user_info_expanded_star_text;
      TextView userInfoExpandedStarText = ViewBindings.findChildViewById(rootView, id);
      if (userInfoExpandedStarText == null) {
        break missingId;
      }

      id = R.id.user_ll_gifts;
      LinearLayout userLlGifts = ViewBindings.findChildViewById(rootView, id);
      if (userLlGifts == null) {
        break missingId;
      }

      id = R.id.user_ll_name;
      LinearLayout userLlName = ViewBindings.findChildViewById(rootView, id);
      if (userLlName == null) {
        break missingId;
      }

      id = R.id.user_ll_online;
      LinearLayout userLlOnline = ViewBindings.findChildViewById(rootView, id);
      if (userLlOnline == null) {
        break missingId;
      }

      id = R.id.user_ll_online_expander;
      View userLlOnlineExpander = ViewBindings.findChildViewById(rootView, id);
      if (userLlOnlineExpander == null) {
        break missingId;
      }

      id = R.id.user_ll_social;
      LinearLayout userLlSocial = ViewBindings.findChildViewById(rootView, id);
      if (userLlSocial == null) {
        break missingId;
      }

      id = R.id.user_ll_social_info;
      LinearLayout userLlSocialInfo = ViewBindings.findChildViewById(rootView, id);
      if (userLlSocialInfo == null) {
        break missingId;
      }

      id = R.id.user_ll_social_status;
      LinearLayout userLlSocialStatus = ViewBindings.findChildViewById(rootView, id);
      if (userLlSocialStatus == null) {
        break missingId;
      }

      id = R.id.user_ll_start_gift;
      LinearLayout userLlStartGift = ViewBindings.findChildViewById(rootView, id);
      if (userLlStartGift == null) {
        break missingId;
      }

      id = R.id.user_margin2;
      View userMargin2 = ViewBindings.findChildViewById(rootView, id);
      if (userMargin2 == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_online;
      View userOnline = ViewBindings.findChildViewById(rootView, id);
      if (userOnline == null) {
        break missingId;
      }

      id = R.id.user_photo_recycler;
      // Plain RecyclerView type here, while the next three recycler lookups except
      // user_recycler_gifts use NoScrollRecyclerView; each local's type must match the class
      // written in the layout or its subclass.
      RecyclerView userPhotoRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userPhotoRecycler == null) {
        break missingId;
      }

      id = R.id.user_rating_container;
      LinearLayout userRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (userRatingContainer == null) {
        break missingId;
      }

      id = R.id.user_recycler_all_gifts;
      NoScrollRecyclerView userRecyclerAllGifts = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerAllGifts == null) {
        break missingId;
      }

      id = R.id.user_recycler_gallery;
      NoScrollRecyclerView userRecyclerGallery = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerGallery == null) {
        break missingId;
      }

      id = R.id.user_recycler_gifts;
      RecyclerView userRecyclerGifts = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerGifts == null) {
        break missingId;
      }

      id = R.id.user_recycler_info;
      NoScrollRecyclerView userRecyclerInfo = ViewBindings.findChildViewById(rootView, id);
      if (userRecyclerInfo == null) {
        break missingId;
      }

      id = R.id.user_rl_info;
      RelativeLayout userRlInfo = ViewBindings.findChildViewById(rootView, id);
      if (userRlInfo == null) {
        break missingId;
      }

      id = R.id.user_scroll;
      // Cast to StoppableNestedScrollView through the local's type; the constructor then stores
      // the already cast reference.
      StoppableNestedScrollView userScroll = ViewBindings.findChildViewById(rootView, id);
      if (userScroll == null) {
        break missingId;
      }

      id = R.id.user_show_on_map_image;
      ImageView userShowOnMapImage = ViewBindings.findChildViewById(rootView, id);
      if (userShowOnMapImage == null) {
        break missingId;
      }

      id = R.id.user_show_on_map_text;
      TextView userShowOnMapText = ViewBindings.findChildViewById(rootView, id);
      if (userShowOnMapText == null) {
        break missingId;
      }

      id = R.id.user_social_info_line;
      View userSocialInfoLine = ViewBindings.findChildViewById(rootView, id);
      if (userSocialInfoLine == null) {
        break missingId;
      }

      // Second set of five stars, checked in numeric order just like the expanded set.
      id = R.id.user_star1;
      ImageView userStar1 = ViewBindings.findChildViewById(rootView, id);
      if (userStar1 == null) {
        break missingId;
      }

      id = R.id.user_star2;
      ImageView userStar2 = ViewBindings.findChildViewById(rootView, id);
      if (userStar2 == null) {
        break missingId;
      }

      id = R.id.user_star3;
      ImageView userStar3 = ViewBindings.findChildViewById(rootView, id);
      if (userStar3 == null) {
        break missingId;
      }

      id = R.id.user_star4;
      ImageView userStar4 = ViewBindings.findChildViewById(rootView, id);
      if (userStar4 == null) {
        break missingId;
      }

      id = R.id.user_star5;
      ImageView userStar5 = ViewBindings.findChildViewById(rootView, id);
      if (userStar5 == null) {
        break missingId;
      }

      id = R.id.user_star_text;
      TextView userStarText = ViewBindings.findChildViewById(rootView, id);
      if (userStarText == null) {
        break missingId;
      }

      id = R.id.user_status;
      TextView userStatus = ViewBindings.findChildViewById(rootView, id);
      if (userStatus == null) {
        break missingId;
      }

      id = R.id.user_tab_achievement;
      ImageView userTabAchievement = ViewBindings.findChildViewById(rootView, id);
      if (userTabAchievement == null) {
        break missingId;
      }

      id = R.id.user_tab_chat;
      ImageView userTabChat = ViewBindings.findChildViewById(rootView, id);
      if (userTabChat == null) {
        break missingId;
      }

      // Ids with 00 in them are used exactly as written; the chat notification text is checked
      // before its dots image.
      id = R.id.user_tab_chat_00_notification;
      TextView userTabChat00Notification = ViewBindings.findChildViewById(rootView, id);
      if (userTabChat00Notification == null) {
        break missingId;
      }

      id = R.id.user_tab_chat_00_notification_dots;
      ImageView userTabChat00NotificationDots = ViewBindings.findChildViewById(rootView, id);
      if (userTabChat00NotificationDots == null) {
        break missingId;
      }

      id = R.id.user_tab_chat_container;
      FrameLayout userTabChatContainer = ViewBindings.findChildViewById(rootView, id);
      if (userTabChatContainer == null) {
        break missingId;
      }

      id = R.id.user_tab_gift;
      ImageView userTabGift = ViewBindings.findChildViewById(rootView, id);
      if (userTabGift == null) {
        break missingId;
      }

      id = R.id.user_tab_gift_frame;
      ImageView userTabGiftFrame = ViewBindings.findChildViewById(rootView, id);
      if (userTabGiftFrame == null) {
        break missingId;
      }

      id = R.id.user_tab_like;
      ImageView userTabLike = ViewBindings.findChildViewById(rootView, id);
      if (userTabLike == null) {
        break missingId;
      }

      id = R.id.user_tab_like_container;
      FrameLayout userTabLikeContainer = ViewBindings.findChildViewById(rootView, id);
      if (userTabLikeContainer == null) {
        break missingId;
      }

      id = R.id.user_tab_photo;
      ImageView userTabPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userTabPhoto == null) {
        break missingId;
      }

      id = R.id.user_tab_photo_00_notification;
      TextView userTabPhoto00Notification = ViewBindings.findChildViewById(rootView, id);
      if (userTabPhoto00Notification == null) {
        break missingId;
      }

      id = R.id.user_tab_photo_00_notification_dots;
      ImageView userTabPhoto00NotificationDots = ViewBindings.findChildViewById(rootView, id);
      if (userTabPhoto00NotificationDots == null) {
        break missingId;
      }

      id = R.id.user_tab_photo_container;
      FrameLayout userTabPhotoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userTabPhotoContainer == null) {
        break missingId;
      }

      id = R.id.user_toolbar;
      // The found view is cast to the androidx.appcompat Toolbar through this local.
      Toolbar userToolbar = ViewBindings.findChildViewById(rootView, id);
      if (userToolbar == null) {
        break missingId;
      }

      id = R.id.user_toolbar_btn_left;
      // ImageButton is a subclass of ImageView, yet the local's type requires the view under this
      // id to be an ImageButton.
      ImageButton userToolbarBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (userToolbarBtnLeft == null) {
        break missingId;
      }

      id = R.id.user_toolbar_btn_right;
      ImageButton userToolbarBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (userToolbarBtnRight == null) {
        break missingId;
      }

      id = R.id.user_toolbar_title;
      TextView userToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (userToolbarTitle == null) {
        break missingId;
      }

      id = R.id.user_toolbar_title_verified;
      TextView userToolbarTitleVerified = ViewBindings.findChildViewById(rootView, id);
      if (userToolbarTitleVerified == null) {
        break missingId;
      }

      id = R.id.user_toolbar_title_verified_container;
      LinearLayout userToolbarTitleVerifiedContainer = ViewBindings.findChildViewById(rootView, id);
      if (userToolbarTitleVerifiedContainer == null) {
        break missingId;
      }

      id = R.id.user_toolbar_title_verified_description;
      TextView userToolbarTitleVerifiedDescription = ViewBindings.findChildViewById(rootView, id);
      if (userToolbarTitleVerifiedDescription == null) {
        break missingId;
      }

      id = R.id.user_toolbar_title_verified_icon;
      ImageView userToolbarTitleVerifiedIcon = ViewBindings.findChildViewById(rootView, id);
      if (userToolbarTitleVerifiedIcon == null) {
        break missingId;
      }

      // Validation lookups run image, empty image, then the info container, image and text.
      id = R.id.user_validation;
      ImageView userValidation = ViewBindings.findChildViewById(rootView, id);
      if (userValidation == null) {
        break missingId;
      }

      id = R.id.user_validation_empty;
      ImageView userValidationEmpty = ViewBindings.findChildViewById(rootView, id);
      if (userValidationEmpty == null) {
        break missingId;
      }

      id = R.id.user_validation_info_container;
      LinearLayout userValidationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userValidationInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_validation_info_image;
      ImageView userValidationInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (userValidationInfoImage == null) {
        break missingId;
      }

      id = R.id.user_validation_info_text;
      TextView userValidationInfoText = ViewBindings.findChildViewById(rootView, id);
      if (userValidationInfoText == null) {
        break missingId;
      }

      id = R.id.user_vip;
      ImageView userVip = ViewBindings.findChildViewById(rootView, id);
      if (userVip == null) {
        break missingId;
      }

      id = R.id.user_vip_image;
      ImageView userVipImage = ViewBindings.findChildViewById(rootView, id);
      if (userVipImage == null) {
        break missingId;
      }

      // The isVIP image is checked right after the plain VIP image and independently of it; both
      // must be present.
      id = R.id.user_vip_image_isVIP;
      ImageView userVipImageIsVIP = ViewBindings.findChildViewById(rootView, id);
      if (userVipImageIsVIP == null) {
        break missingId;
      }

      id = R.id.user_vip_info_container;
      LinearLayout userVipInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userVipInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_vip_info_image;
      ImageView userVipInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (userVipInfoImage == null) {
        break missingId;
      }

      id = R.id.user_vip_info_text;
      TextView userVipInfoText = ViewBindings.findChildViewById(rootView, id);
      if (userVipInfoText == null) {
        break missingId;
      }

      id = R.id.user_vip_text;
      TextView userVipText = ViewBindings.findChildViewById(rootView, id);
      if (userVipText == null) {
        break missingId;
      }

      id = R.id.user_vip_text_isVIP;
      TextView userVipTextIsVIP = ViewBindings.findChildViewById(rootView, id);
      if (userVipTextIsVIP == null) {
        break missingId;
      }

      id = R.id.user_vk;
      ImageView userVk = ViewBindings.findChildViewById(rootView, id);
      if (userVk == null) {
        break missingId;
      }

      id = R.id.user_vk_info_container;
      LinearLayout userVkInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (userVkInfoContainer == null) {
        break missingId;
      }

      id = R.id.user_vk_info_image;
      ImageView userVkInfoImage = ViewBindings.findChildViewById(rootView, id);
      if (userVkInfoImage == null) {
        break missingId;
      }

      // Last required lookup; passing it means every check above succeeded and the block goes on
      // to return a binding.
      id = R.id.user_vk_info_text;
      TextView userVkInfoText = ViewBindings.findChildViewById(rootView, id);
      if (userVkInfoText == null) {
        break missingId;
      }

      // Casts rootView to CoordinatorLayout, so a root of another class throws a
      // ClassCastException here even after all child lookups passed. Many arguments share a type
      // such as ImageView or TextView, so swapping two of them would still compile yet wire the
      // wrong views to fields; the order must follow the constructor.
      return new ActivityUserBinding((CoordinatorLayout) rootView, binding_activityUserActionMenu,
          arrow, arrow2, arrowContainer, arrowContainerRoot, background,
          bottomsheetButtonsContainer, bottomsheetSmallButtonsContainer, giftButtonContainerFl,
          likeAnimImage, line, smallButtonsContainerInnerSpaceLeftAchievement,
          smallButtonsContainerInnerSpaceLeftNoAchievement,
          smallButtonsContainerInnerSpaceRightAchievement,
          smallButtonsContainerInnerSpaceRightNoAchievement, socialInfoContainer,
          tabsProfileArrowsGuidelineBottom, userBottomBackground, userBottomSheets, userBtnLayer,
          userBtnShowOnMap, userBtnVip, userBtnVipIsVIP, userCity, userCover, userEmpty, userEmpty1,
          userEmptyIfHasAchievement, userFacebook, userFacebookInfoContainer, userFacebookInfoImage,
          userFacebookInfoText, userFlAchievement, userGiftLine, userGiftLineTop, userGiftTitle,
          userInfoExpandedContainer, userInfoExpandedContainerNameContainer,
          userInfoExpandedName, userInfoExpandedOnlineContainer, userInfoExpandedOnlineIcon,
          userInfoExpandedOnlineText, userInfoExpandedRatingContainer, userInfoExpandedStar1,
          userInfoExpandedStar2, userInfoExpandedStar3, userInfoExpandedStar4,
          userInfoExpandedStar5, userInfoExpandedStarText, userLlGifts, userLlName, userLlOnline,
          userLlOnlineExpander, userLlSocial, userLlSocialInfo, userLlSocialStatus,
          userLlStartGift, userMargin2, userName, userOnline, userPhotoRecycler, userRatingContainer,
          userRecyclerAllGifts, userRecyclerGallery, userRecyclerGifts, userRecyclerInfo, userRlInfo,
          userScroll, userShowOnMapImage, userShowOnMapText, userSocialInfoLine, userStar1,
          userStar2, userStar3, userStar4, userStar5, userStarText, userStatus,
          userTabAchievement, userTabChat, userTabChat00Notification, userTabChat00NotificationDots,
          userTabChatContainer, userTabGift, userTabGiftFrame, userTabLike, userTabLikeContainer,
          userTabPhoto, userTabPhoto00Notification, userTabPhoto00NotificationDots,
          userTabPhotoContainer, userToolbar, userToolbarBtnLeft, userToolbarBtnRight,
          userToolbarTitle, userToolbarTitleVerified, userToolbarTitleVerifiedContainer,
          userToolbarTitleVerifiedDescription, userToolbarTitleVerifiedIcon, userValidation,
          userValidationEmpty, userValidationInfoContainer, userValidationInfoImage,
          userValidationInfoText, userVip, userVipImage, userVipImageIsVIP, userVipInfoContainer,
          userVipInfoImage, userVipInfoText, userVipText, userVipTextIsVIP, userVk,
          userVkInfoContainer, userVkInfoImage, userVkInfoText);
    }
    // Reached only through a break, with id holding the failed check's id; getResourceName returns
    // it as package:type/entry, for example ending in id/user_city.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resource name, so callers of bind and inflate
    // see which required view the layout lacks, and no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

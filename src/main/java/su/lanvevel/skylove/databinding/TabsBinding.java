/*
 * Gathers typed references to the views of the tabs layout so callers can reach them without
 * lookups of their own. A caller either inflates the layout through one of the two inflate
 * methods, which pass the new root to bind, or hands an already inflated root straight to bind.
 * bind looks each view up under that root in a fixed order. It stops at the first required view it
 * cannot find and throws an exception naming that view's resource. Otherwise it passes every
 * result to the private constructor, which stores them in final fields that never change
 * afterwards. Fields marked Nullable belong to views the layout may leave out; they hold null when
 * absent, and bind never stops on them.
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
 * View binding for the {@code tabs} layout.
 *
 */
public final class TabsBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot. bind casts the view it is given to
     * FrameLayout before storing it here, so the top element of whatever it binds must be a
     * FrameLayout or a subclass; any other class throws ClassCastException at the end of bind,
     * after all child lookups have already run.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Required: bind fails when the root has no descendant with R.id.arrow. This is the first
     * lookup in bind, so when several views are missing, it is the one the error names.
     */
    @NonNull
    public final ImageView arrow;

    /**
     * Looked up straight after arrow. If both are absent only arrow is reported, because bind
     * gives up at the first gap and never reaches this lookup.
     */
    @NonNull
    public final ImageView arrow2;

    /**
     * Declared as FrameLayout. The element carrying this ID must be a FrameLayout or a subclass,
     * or the assignment in bind throws ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final FrameLayout arrowContainer;

    /**
     * Required RelativeLayout and the fourth check in bind. Unlike the field below, it is never
     * null on a binding that bind returns.
     */
    @NonNull
    public final RelativeLayout bottomsheetContainer;

    /**
     * Optional: this is the first Nullable field, and it holds null when the bound layout has no
     * view with this ID. bind neither records its ID nor stops when it is missing, so every caller
     * must check for null before using it.
     */
    @Nullable
    public final RelativeLayout bottomsheetInfoContainer;

    /**
     * One of three required Button fields, next to profileBtnVerification and profileBtnVk. Each
     * is checked by its own lookup in bind, in the order they are declared here.
     */
    @NonNull
    public final Button profileBtnFacebook;

    @NonNull
    public final Button profileBtnVerification;

    @NonNull
    public final Button profileBtnVk;

    /**
     * Typed as the project's HtmlTextView rather than TextView, so the layout must use that class,
     * or a subclass of it, for this ID or the lookup's cast fails.
     */
    @NonNull
    public final HtmlTextView profileFacebook;

    /**
     * Required LinearLayout. Its ID, profile_gifts, is separate from the three gift text views
     * below, which use a differently spelled set of IDs.
     */
    @NonNull
    public final LinearLayout profileGifts;

    /**
     * Bound from R.id.profileGiftsCount_txt, spelled in camel case with an underscore, unlike the
     * snake-case IDs around it. Renaming the resource without changing bind stops the build.
     */
    @NonNull
    public final TextView profileGiftsCountTxt;

    /**
     * Bound from R.id.profileGiftsEnd_txt, which follows the same mixed spelling as the count text
     * above.
     */
    @NonNull
    public final TextView profileGiftsEndTxt;

    /**
     * Bound from R.id.profileGifts_txt. The field name drops the underscore and capitalises Txt,
     * so the field name and the resource ID cannot be swapped for one another when searching the
     * code.
     */
    @NonNull
    public final TextView profileGiftsTxt;

    /**
     * Typed as plain View, so any view class in the layout satisfies it. bind only checks that a
     * view with this ID is present.
     */
    @NonNull
    public final View profileLine;

    /**
     * The first of three required LinearLayout list items, one each for facebook, verification and
     * vk. bind looks them up in that order.
     */
    @NonNull
    public final LinearLayout profileListItemFacebook;

    @NonNull
    public final LinearLayout profileListItemVerification;

    @NonNull
    public final LinearLayout profileListItemVk;

    /**
     * Required LinearLayout; ll in the ID is carried into the field name as Ll.
     */
    @NonNull
    public final LinearLayout profileLlAllGifts;

    /**
     * Plain View, like profileLine and profileTabsMargin. Its class is never checked beyond being
     * a View, so only a missing ID can make bind fail here.
     */
    @NonNull
    public final View profileMargin;

    /**
     * Typed as the project's NoScrollRecyclerView. The layout tag must be that class or a
     * subclass, because a plain RecyclerView would fail the cast when bind assigns it.
     */
    @NonNull
    public final NoScrollRecyclerView profileRecyclerAchievements;

    /**
     * Plain RecyclerView, unlike the achievements and info lists, which use NoScrollRecyclerView.
     * A NoScrollRecyclerView placed here would still bind only if it extends RecyclerView.
     */
    @NonNull
    public final RecyclerView profileRecyclerAllGifts;

    @NonNull
    public final RecyclerView profileRecyclerGifts;

    /**
     * The second NoScrollRecyclerView field. It is looked up after the two plain RecyclerView
     * lists, so its absence is reported only when both gift lists were found.
     */
    @NonNull
    public final NoScrollRecyclerView profileRecyclerInfo;

    /**
     * Typed as the project's StoppableNestedScrollView. It is required, so code holding a binding
     * may use it without a null check.
     */
    @NonNull
    public final StoppableNestedScrollView profileScroll;

    /**
     * A plain View, separate from both profileMargin and tabsMargin. Each of the three has its own
     * ID and its own required lookup.
     */
    @NonNull
    public final View profileTabsMargin;

    /**
     * HtmlTextView, paired with profileBtnVerification and profileListItemVerification by name.
     * bind checks each of those separately, so none of them implies that the others exist.
     */
    @NonNull
    public final HtmlTextView profileVerification;

    @NonNull
    public final HtmlTextView profileVk;

    /**
     * Its ID begins with settings_details, unlike the profile_ IDs around it. bind still searches
     * for it under the same root, so the tabs layout itself must contain this ID.
     */
    @NonNull
    public final ImageView settingsDetailsBtnFacebookIcon;

    @NonNull
    public final ImageView settingsDetailsBtnVkIcon;

    /**
     * Typed as Space. Every tab from 0 to 7 has a required collision Space, and it is the first
     * view bind checks in each tab's group.
     */
    @NonNull
    public final Space tab0Collision;

    /**
     * Required container for tab 0. Its lookup comes right after tab0Collision, so a missing
     * collision view is reported before a missing container.
     */
    @NonNull
    public final ConstraintLayout tab0Container;

    @NonNull
    public final ImageView tab0Image;

    /**
     * Required ConstraintLayout. Each tab's notification container is looked up after its image
     * and before its guidelines.
     */
    @NonNull
    public final ConstraintLayout tab0NotificationContainer;

    /**
     * Required Guideline. The right guideline exists for tabs 0 to 3 and 5 to 7, and for both
     * stack tabs, but not for tab 4.
     */
    @NonNull
    public final Guideline tab0NotificationContainerGuidelineRight;

    /**
     * Optional Guideline that is null when absent. Each tab that has a right guideline also has a
     * top one declared Nullable, so code that walks these tabs must check this one for null and
     * may skip the check for the right one.
     */
    @Nullable
    public final Guideline tab0NotificationContainerGuidelineTop;

    /**
     * HtmlTextView that closes each tab group. bind checks it after the optional top guideline, so
     * its absence is reported even when that guideline is missing too.
     */
    @NonNull
    public final HtmlTextView tab0NotificationText;

    /**
     * Tab 1 repeats tab 0's set of fields. The same required and optional split applies to it:
     * only its top guideline may be null.
     */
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

    @Nullable
    public final Guideline tab1NotificationContainerGuidelineTop;

    @NonNull
    public final HtmlTextView tab1NotificationText;

    /**
     * Tab 2 follows the same pattern of views and the same null rules as tabs 0 and 1.
     */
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

    @Nullable
    public final Guideline tab2NotificationContainerGuidelineTop;

    @NonNull
    public final HtmlTextView tab2NotificationText;

    /**
     * Tab 3 follows the same pattern of views and the same null rules as tabs 0 to 2.
     */
    @NonNull
    public final Space tab3Collision;

    @NonNull
    public final ConstraintLayout tab3Container;

    @NonNull
    public final ImageView tab3Image;

    @NonNull
    public final ConstraintLayout tab3NotificationContainer;

    @NonNull
    public final Guideline tab3NotificationContainerGuidelineRight;

    @Nullable
    public final Guideline tab3NotificationContainerGuidelineTop;

    @NonNull
    public final HtmlTextView tab3NotificationText;

    /**
     * Tab 4 has only five fields: collision, container, image, notification container and text. It
     * has no right or top guideline, so code that reaches guidelines by tab index has no field to
     * use for index 4.
     */
    @NonNull
    public final Space tab4Collision;

    @NonNull
    public final ConstraintLayout tab4Container;

    @NonNull
    public final ImageView tab4Image;

    /**
     * Required. Unlike the other tabs, nothing in this binding places guidelines inside tab 4's
     * notification container.
     */
    @NonNull
    public final ConstraintLayout tab4NotificationContainer;

    @NonNull
    public final HtmlTextView tab4NotificationText;

    /**
     * Tab 5 goes back to the full pattern: a required right guideline and a Nullable top one.
     */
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

    @Nullable
    public final Guideline tab5NotificationContainerGuidelineTop;

    @NonNull
    public final HtmlTextView tab5NotificationText;

    /**
     * Tab 6 uses the same full pattern as tab 5.
     */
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

    @Nullable
    public final Guideline tab6NotificationContainerGuidelineTop;

    @NonNull
    public final HtmlTextView tab6NotificationText;

    /**
     * Tab 7 is the last numbered tab. Its group is checked in bind just before the optional left
     * bottom socket.
     */
    @NonNull
    public final Space tab7Collision;

    @NonNull
    public final ConstraintLayout tab7Container;

    @NonNull
    public final ImageView tab7Image;

    @NonNull
    public final ConstraintLayout tab7NotificationContainer;

    @NonNull
    public final Guideline tab7NotificationContainerGuidelineRight;

    @Nullable
    public final Guideline tab7NotificationContainerGuidelineTop;

    @NonNull
    public final HtmlTextView tab7NotificationText;

    /**
     * Optional: null when the layout has no tab_left_bottom_socket. It sits right before the left
     * stack fields in both the field list and the lookup order.
     */
    @Nullable
    public final ConstraintLayout tabLeftBottomSocket;

    /**
     * Required container of the left stack. The left stack has an image, a notification container,
     * a right guideline and a text, but no collision Space and no top guideline.
     */
    @NonNull
    public final ConstraintLayout tabLeftStackContainer;

    @NonNull
    public final ImageView tabLeftStackImage;

    @NonNull
    public final ConstraintLayout tabLeftStackNotificationContainer;

    /**
     * Required Guideline. The stack tabs have no optional top guideline next to it, so this is the
     * only guideline in each stack group.
     */
    @NonNull
    public final Guideline tabLeftStackNotificationContainerGuidelineRight;

    @NonNull
    public final HtmlTextView tabLeftStackNotificationText;

    /**
     * Optional mirror of tabLeftBottomSocket on the right side. Either socket can be absent
     * without the other.
     */
    @Nullable
    public final ConstraintLayout tabRightBottomSocket;

    /**
     * Required container of the right stack. It mirrors the left stack field for field, and every
     * one of them is required.
     */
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
     * The first of three optional bottom guidelines: bottom, left and right. All three are
     * Nullable and looked up without a check, so any mix of them may be null.
     */
    @Nullable
    public final Guideline tabsBottomGuidelineBottom;

    @Nullable
    public final Guideline tabsBottomGuidelineLeft;

    @Nullable
    public final Guideline tabsBottomGuidelineRight;

    /**
     * Required ImageView. It is paired with tabsButtonRightTriangle, which is checked straight
     * after it.
     */
    @NonNull
    public final ImageView tabsButtonLeftTriangle;

    @NonNull
    public final ImageView tabsButtonRightTriangle;

    /**
     * Required ConstraintLayout. It is a separate view from tabsContainerRoot and from the
     * FrameLayout returned by getRoot.
     */
    @NonNull
    public final ConstraintLayout tabsContainer;

    /**
     * Required Space. Its lookup follows tabsContainer and comes before both background images.
     */
    @NonNull
    public final Space tabsContainerApproximationSpace;

    /**
     * Typed as AppCompatImageView, which is narrower than ImageView. A plain ImageView with this
     * ID would fail the cast in bind.
     */
    @NonNull
    public final AppCompatImageView tabsContainerBackground;

    /**
     * A second AppCompatImageView background, with its own required ID.
     */
    @NonNull
    public final AppCompatImageView tabsContainerBackgroundProfile;

    /**
     * A ConstraintLayout found under the root, so it is a descendant and not the FrameLayout held
     * in rootView. Callers wanting the top view should use getRoot instead.
     */
    @NonNull
    public final ConstraintLayout tabsContainerRoot;

    /**
     * The first of three required tabs guidelines: bottom, left and right. Unlike the tabsBottom
     * guidelines, none of these three may be absent.
     */
    @NonNull
    public final Guideline tabsGuidelineBottom;

    @NonNull
    public final Guideline tabsGuidelineLeft;

    @NonNull
    public final Guideline tabsGuidelineRight;

    /**
     * Required, together with tabsLeftGuidelineLeft. No right-hand counterpart of these two is
     * declared here.
     */
    @NonNull
    public final Guideline tabsLeftGuidelineBottom;

    @NonNull
    public final Guideline tabsLeftGuidelineLeft;

    /**
     * Plain View with its own ID, tabs_margin. It is not the same view as profileMargin or
     * profileTabsMargin.
     */
    @NonNull
    public final View tabsMargin;

    /**
     * Required Guideline. It is the only guideline field here whose name mentions arrows.
     */
    @NonNull
    public final Guideline tabsProfileArrowsGuidelineBottom;

    /**
     * Required TextView. The guideline below shares its name stem but is bound from a separate ID.
     */
    @NonNull
    public final TextView tabsProfileCity;

    @NonNull
    public final Guideline tabsProfileCityGuidelineTop;

    /**
     * One of three profile link groups: facebook, verification and vk. Each group is a required
     * container, image and text, looked up in that order.
     */
    @NonNull
    public final ConstraintLayout tabsProfileFacebookContainer;

    @NonNull
    public final ImageView tabsProfileFacebookImage;

    @NonNull
    public final TextView tabsProfileFacebookText;

    /**
     * Required ConstraintLayout. The Space that follows it is optional, so this container may be
     * present while tabsProfileInfoSpaceTop is null.
     */
    @NonNull
    public final ConstraintLayout tabsProfileInfo;

    /**
     * Optional Space that is null when the layout omits tabs_profile_info_space_top. It is the
     * last Nullable field in the class.
     */
    @Nullable
    public final Space tabsProfileInfoSpaceTop;

    /**
     * The first of three required links guidelines: left, right and top. bind checks them in that
     * order.
     */
    @NonNull
    public final Guideline tabsProfileLinksGuidelineLeft;

    @NonNull
    public final Guideline tabsProfileLinksGuidelineRight;

    @NonNull
    public final Guideline tabsProfileLinksGuidelineTop;

    /**
     * Required TextView, followed by its own required top guideline.
     */
    @NonNull
    public final TextView tabsProfileName;

    @NonNull
    public final Guideline tabsProfileNameGuidelineTop;

    /**
     * Verification link group. It is required just like the facebook and vk groups.
     */
    @NonNull
    public final ConstraintLayout tabsProfileVerificationContainer;

    @NonNull
    public final ImageView tabsProfileVerificationImage;

    @NonNull
    public final TextView tabsProfileVerificationText;

    /**
     * Vk link group, checked last of the three.
     */
    @NonNull
    public final ConstraintLayout tabsProfileVkContainer;

    @NonNull
    public final ImageView tabsProfileVkImage;

    @NonNull
    public final TextView tabsProfileVkText;

    /**
     * The first of two required top guidelines named by radius, looked up as radius1 and then
     * radius2.
     */
    @NonNull
    public final Guideline tabsRadius1GuidelineTop;

    @NonNull
    public final Guideline tabsRadius2GuidelineTop;

    /**
     * Plain View. Being required, its absence makes bind throw even though only its presence is
     * checked.
     */
    @NonNull
    public final View tabsTopBouncePillow;

    /**
     * The final field and the last lookup in bind. When it is the only view missing, every other
     * lookup has already succeeded before bind throws.
     */
    @NonNull
    public final View tabsTopView;

    /**
     * Private, so bindings come only from bind, which has already checked every NonNull argument.
     * The constructor itself copies the arguments without checks, so a null passed for a NonNull
     * parameter here would be stored as is. Many neighbouring parameters share a type, such as the
     * runs of Guideline and ConstraintLayout parameters. The argument list in bind must therefore
     * match this order exactly: a swap still compiles and silently binds the wrong view to a
     * field.
     */
    private TabsBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView arrow2, @NonNull FrameLayout arrowContainer,
            @NonNull RelativeLayout bottomsheetContainer,
            @Nullable RelativeLayout bottomsheetInfoContainer, @NonNull Button profileBtnFacebook,
            @NonNull Button profileBtnVerification, @NonNull Button profileBtnVk,
            @NonNull HtmlTextView profileFacebook, @NonNull LinearLayout profileGifts,
            @NonNull TextView profileGiftsCountTxt, @NonNull TextView profileGiftsEndTxt,
            @NonNull TextView profileGiftsTxt, @NonNull View profileLine,
            @NonNull LinearLayout profileListItemFacebook,
            @NonNull LinearLayout profileListItemVerification,
            @NonNull LinearLayout profileListItemVk, @NonNull LinearLayout profileLlAllGifts,
            @NonNull View profileMargin,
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
            @Nullable Guideline tab0NotificationContainerGuidelineTop,
            @NonNull HtmlTextView tab0NotificationText, @NonNull Space tab1Collision,
            @NonNull ConstraintLayout tab1Container, @NonNull ImageView tab1Image,
            @NonNull ConstraintLayout tab1NotificationContainer,
            @NonNull Guideline tab1NotificationContainerGuidelineRight,
            @Nullable Guideline tab1NotificationContainerGuidelineTop,
            @NonNull HtmlTextView tab1NotificationText, @NonNull Space tab2Collision,
            @NonNull ConstraintLayout tab2Container, @NonNull ImageView tab2Image,
            @NonNull ConstraintLayout tab2NotificationContainer,
            @NonNull Guideline tab2NotificationContainerGuidelineRight,
            @Nullable Guideline tab2NotificationContainerGuidelineTop,
            @NonNull HtmlTextView tab2NotificationText, @NonNull Space tab3Collision,
            @NonNull ConstraintLayout tab3Container, @NonNull ImageView tab3Image,
            @NonNull ConstraintLayout tab3NotificationContainer,
            @NonNull Guideline tab3NotificationContainerGuidelineRight,
            @Nullable Guideline tab3NotificationContainerGuidelineTop,
            @NonNull HtmlTextView tab3NotificationText, @NonNull Space tab4Collision,
            @NonNull ConstraintLayout tab4Container, @NonNull ImageView tab4Image,
            @NonNull ConstraintLayout tab4NotificationContainer,
            @NonNull HtmlTextView tab4NotificationText, @NonNull Space tab5Collision,
            @NonNull ConstraintLayout tab5Container, @NonNull ImageView tab5Image,
            @NonNull ConstraintLayout tab5NotificationContainer,
            @NonNull Guideline tab5NotificationContainerGuidelineRight,
            @Nullable Guideline tab5NotificationContainerGuidelineTop,
            @NonNull HtmlTextView tab5NotificationText, @NonNull Space tab6Collision,
            @NonNull ConstraintLayout tab6Container, @NonNull ImageView tab6Image,
            @NonNull ConstraintLayout tab6NotificationContainer,
            @NonNull Guideline tab6NotificationContainerGuidelineRight,
            @Nullable Guideline tab6NotificationContainerGuidelineTop,
            @NonNull HtmlTextView tab6NotificationText, @NonNull Space tab7Collision,
            @NonNull ConstraintLayout tab7Container, @NonNull ImageView tab7Image,
            @NonNull ConstraintLayout tab7NotificationContainer,
            @NonNull Guideline tab7NotificationContainerGuidelineRight,
            @Nullable Guideline tab7NotificationContainerGuidelineTop,
            @NonNull HtmlTextView tab7NotificationText,
            @Nullable ConstraintLayout tabLeftBottomSocket,
            @NonNull ConstraintLayout tabLeftStackContainer,
            @NonNull ImageView tabLeftStackImage,
            @NonNull ConstraintLayout tabLeftStackNotificationContainer,
            @NonNull Guideline tabLeftStackNotificationContainerGuidelineRight,
            @NonNull HtmlTextView tabLeftStackNotificationText,
            @Nullable ConstraintLayout tabRightBottomSocket,
            @NonNull ConstraintLayout tabRightStackContainer,
            @NonNull ImageView tabRightStackImage,
            @NonNull ConstraintLayout tabRightStackNotificationContainer,
            @NonNull Guideline tabRightStackNotificationContainerGuidelineRight,
            @NonNull HtmlTextView tabRightStackNotificationText,
            @Nullable Guideline tabsBottomGuidelineBottom,
            @Nullable Guideline tabsBottomGuidelineLeft,
            @Nullable Guideline tabsBottomGuidelineRight,
            @NonNull ImageView tabsButtonLeftTriangle,
            @NonNull ImageView tabsButtonRightTriangle,
            @NonNull ConstraintLayout tabsContainer, @NonNull Space tabsContainerApproximationSpace,
            @NonNull AppCompatImageView tabsContainerBackground,
            @NonNull AppCompatImageView tabsContainerBackgroundProfile,
            @NonNull ConstraintLayout tabsContainerRoot, @NonNull Guideline tabsGuidelineBottom,
            @NonNull Guideline tabsGuidelineLeft, @NonNull Guideline tabsGuidelineRight,
            @NonNull Guideline tabsLeftGuidelineBottom, @NonNull Guideline tabsLeftGuidelineLeft,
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
        // Each assignment takes the parameter of the same name. Since every field is final, a
        // field left out of this list would stop the class from compiling.
        this.rootView = rootView;
        this.arrow = arrow;
        this.arrow2 = arrow2;
        this.arrowContainer = arrowContainer;
        this.bottomsheetContainer = bottomsheetContainer;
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
        // Nullable parameters are stored without conversion, so a missing optional view becomes a
        // null field and not an empty placeholder.
        this.tab0NotificationContainerGuidelineTop = tab0NotificationContainerGuidelineTop;
        this.tab0NotificationText = tab0NotificationText;
        this.tab1Collision = tab1Collision;
        this.tab1Container = tab1Container;
        this.tab1Image = tab1Image;
        this.tab1NotificationContainer = tab1NotificationContainer;
        this.tab1NotificationContainerGuidelineRight = tab1NotificationContainerGuidelineRight;
        this.tab1NotificationContainerGuidelineTop = tab1NotificationContainerGuidelineTop;
        this.tab1NotificationText = tab1NotificationText;
        this.tab2Collision = tab2Collision;
        this.tab2Container = tab2Container;
        this.tab2Image = tab2Image;
        this.tab2NotificationContainer = tab2NotificationContainer;
        this.tab2NotificationContainerGuidelineRight = tab2NotificationContainerGuidelineRight;
        this.tab2NotificationContainerGuidelineTop = tab2NotificationContainerGuidelineTop;
        this.tab2NotificationText = tab2NotificationText;
        this.tab3Collision = tab3Collision;
        this.tab3Container = tab3Container;
        this.tab3Image = tab3Image;
        this.tab3NotificationContainer = tab3NotificationContainer;
        this.tab3NotificationContainerGuidelineRight = tab3NotificationContainerGuidelineRight;
        this.tab3NotificationContainerGuidelineTop = tab3NotificationContainerGuidelineTop;
        this.tab3NotificationText = tab3NotificationText;
        this.tab4Collision = tab4Collision;
        this.tab4Container = tab4Container;
        this.tab4Image = tab4Image;
        this.tab4NotificationContainer = tab4NotificationContainer;
        // Tab 4 goes straight from its notification container to its text, matching its shorter
        // parameter list.
        this.tab4NotificationText = tab4NotificationText;
        this.tab5Collision = tab5Collision;
        this.tab5Container = tab5Container;
        this.tab5Image = tab5Image;
        this.tab5NotificationContainer = tab5NotificationContainer;
        this.tab5NotificationContainerGuidelineRight = tab5NotificationContainerGuidelineRight;
        this.tab5NotificationContainerGuidelineTop = tab5NotificationContainerGuidelineTop;
        this.tab5NotificationText = tab5NotificationText;
        this.tab6Collision = tab6Collision;
        this.tab6Container = tab6Container;
        this.tab6Image = tab6Image;
        this.tab6NotificationContainer = tab6NotificationContainer;
        this.tab6NotificationContainerGuidelineRight = tab6NotificationContainerGuidelineRight;
        this.tab6NotificationContainerGuidelineTop = tab6NotificationContainerGuidelineTop;
        this.tab6NotificationText = tab6NotificationText;
        this.tab7Collision = tab7Collision;
        this.tab7Container = tab7Container;
        this.tab7Image = tab7Image;
        this.tab7NotificationContainer = tab7NotificationContainer;
        this.tab7NotificationContainerGuidelineRight = tab7NotificationContainerGuidelineRight;
        this.tab7NotificationContainerGuidelineTop = tab7NotificationContainerGuidelineTop;
        this.tab7NotificationText = tab7NotificationText;
        // The left bottom socket is stored here even when it is null. The right socket below
        // follows the same rule.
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
        // These three optional guidelines may each be null, independently of the others.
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
        this.tabsLeftGuidelineBottom = tabsLeftGuidelineBottom;
        this.tabsLeftGuidelineLeft = tabsLeftGuidelineLeft;
        this.tabsMargin = tabsMargin;
        this.tabsProfileArrowsGuidelineBottom = tabsProfileArrowsGuidelineBottom;
        this.tabsProfileCity = tabsProfileCity;
        this.tabsProfileCityGuidelineTop = tabsProfileCityGuidelineTop;
        this.tabsProfileFacebookContainer = tabsProfileFacebookContainer;
        this.tabsProfileFacebookImage = tabsProfileFacebookImage;
        this.tabsProfileFacebookText = tabsProfileFacebookText;
        this.tabsProfileInfo = tabsProfileInfo;
        // The only Nullable Space field. It is stored the same way as the required ones.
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
     * Narrows the ViewBinding return type to FrameLayout, so callers get the concrete root without
     * a cast. It returns the same object bind was given, now held in rootView.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Gives the binding no parent and no attachment. LayoutInflater then has no parent to build
     * layout params from, so the root's layout_ attributes go unused until the caller adds the
     * view to a hierarchy itself.
     */
    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the three-argument form. With attachToParent false, the null parent is
        // never dereferenced.
        return inflate(inflater, null, false);
    }

    /**
     * Builds a binding for newly inflated views. When attachToParent is true, parent must not be
     * null, because parent.addView is then called on it. Both paths return the binding for the new
     * root, never the parent.
     */
    @NonNull
    public static TabsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false for attachment, so inflate returns the new root rather than the
        // parent. A non-null parent still supplies layout params for the root's layout_
        // attributes, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.tabs, parent, false);
        if (attachToParent) {
            // Adds the root as the last child of parent before binding. If bind then throws for a
            // missing view, the root stays attached to parent.
            parent.addView(root);
        }
        // Binds the freshly inflated root. Any failure here means the tabs layout resource itself
        // lacks a required ID.
        return bind(root);
    }

    /**
     * Works for any view whose subtree holds this layout's IDs, whether it was inflated here or
     * elsewhere. It throws NullPointerException naming the first missing required view in lookup
     * order. It throws ClassCastException when rootView is not a FrameLayout, or when a found
     * view's class does not match its field.
     */
    @NonNull
    public static TabsBinding bind(@NonNull View rootView) {
        // Leaving the labelled block means a required view is missing; id holds its resource ID.
        int id;
        // The only normal exit from this block is the return at its end. Any code placed after the
        // block runs only on failure, and each required lookup writes id first so a break leaves
        // behind the ID that was not found.
        missingId: {
            id = R.id.arrow;
            // findChildViewById searches the descendants of rootView. Its generic result is cast
            // to ImageView in this assignment, so a view of another class throws
            // ClassCastException instead of counting as missing.
            ImageView arrow = ViewBindings.findChildViewById(rootView, id);
            if (arrow == null) {
                // Breaking ends the search at once, and no later view is looked up. One call
                // therefore reports at most one missing ID, and fixing it may reveal the next one
                // on the following run.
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

            // Optional lookup with no id assignment and no null check. A missing view leaves null
            // and bind carries on. If a later required view fails, id is overwritten before the
            // break, so this lookup never changes the message.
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

            // Uses R.id.profileGiftsCount_txt exactly as declared. Renaming the resource without
            // changing this line stops the build, because the R constant would no longer exist.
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

            id = R.id.profile_recycler_achievements;
            // NoScrollRecyclerView must match the class used in the layout. A plain RecyclerView
            // with this ID would throw ClassCastException at this assignment.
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

            id = R.id.profile_scroll;
            // The cast to the project's StoppableNestedScrollView happens in this assignment, just
            // as it does for the other custom view types.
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

            // Tabs 0 to 7 are each checked as a group of collision, container, image and
            // notification container. All but tab 4 then add a required right guideline and an
            // optional top one, and each group ends with its text. For example, if tab_3_image is
            // missing, tabs 0 to 2 are fully checked and nothing after tab 3's container is
            // searched.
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

            // Optional top guideline for tab 0. A null result is kept, and id still holds the
            // right guideline's ID until the text lookup overwrites it.
            Guideline tab0NotificationContainerGuidelineTop = ViewBindings.findChildViewById(rootView, R.id.tab_0_notification_container_guideline_top);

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

            Guideline tab1NotificationContainerGuidelineTop = ViewBindings.findChildViewById(rootView, R.id.tab_1_notification_container_guideline_top);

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

            Guideline tab2NotificationContainerGuidelineTop = ViewBindings.findChildViewById(rootView, R.id.tab_2_notification_container_guideline_top);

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

            id = R.id.tab_3_notification_container_guideline_right;
            Guideline tab3NotificationContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (tab3NotificationContainerGuidelineRight == null) {
                break missingId;
            }

            Guideline tab3NotificationContainerGuidelineTop = ViewBindings.findChildViewById(rootView, R.id.tab_3_notification_container_guideline_top);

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

            // Tab 4 skips both guideline lookups and goes straight from its notification container
            // to its text.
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

            Guideline tab5NotificationContainerGuidelineTop = ViewBindings.findChildViewById(rootView, R.id.tab_5_notification_container_guideline_top);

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

            Guideline tab6NotificationContainerGuidelineTop = ViewBindings.findChildViewById(rootView, R.id.tab_6_notification_container_guideline_top);

            id = R.id.tab_6_notification_text;
            HtmlTextView tab6NotificationText = ViewBindings.findChildViewById(rootView, id);
            if (tab6NotificationText == null) {
                break missingId;
            }

            id = R.id.tab_7_collision;
            Space tab7Collision = ViewBindings.findChildViewById(rootView, id);
            if (tab7Collision == null) {
                break missingId;
            }

            id = R.id.tab_7_container;
            ConstraintLayout tab7Container = ViewBindings.findChildViewById(rootView, id);
            if (tab7Container == null) {
                break missingId;
            }

            id = R.id.tab_7_image;
            ImageView tab7Image = ViewBindings.findChildViewById(rootView, id);
            if (tab7Image == null) {
                break missingId;
            }

            id = R.id.tab_7_notification_container;
            ConstraintLayout tab7NotificationContainer = ViewBindings.findChildViewById(rootView, id);
            if (tab7NotificationContainer == null) {
                break missingId;
            }

            id = R.id.tab_7_notification_container_guideline_right;
            Guideline tab7NotificationContainerGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (tab7NotificationContainerGuidelineRight == null) {
                break missingId;
            }

            Guideline tab7NotificationContainerGuidelineTop = ViewBindings.findChildViewById(rootView, R.id.tab_7_notification_container_guideline_top);

            id = R.id.tab_7_notification_text;
            HtmlTextView tab7NotificationText = ViewBindings.findChildViewById(rootView, id);
            if (tab7NotificationText == null) {
                break missingId;
            }

            // Optional socket found without a check. It may be null even when the left stack views
            // that follow are all present.
            ConstraintLayout tabLeftBottomSocket = ViewBindings.findChildViewById(rootView, R.id.tab_left_bottom_socket);

            // The left stack group is checked in the order container, image, notification
            // container, right guideline and text. It has no collision and no top guideline
            // lookup.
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

            // Optional right socket, handled the same way as the left one.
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

            // All three bottom guidelines are optional and fetched one after another without
            // checks. Any of them may come back null.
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

            // Required lookup. This container is a separate view from the FrameLayout root, which
            // findChildViewById does not match against itself.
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

            // Must be a descendant of rootView with its own ID. Giving this ID to the top
            // FrameLayout instead would not satisfy this lookup.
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

            id = R.id.tabs_left_guideline_bottom;
            Guideline tabsLeftGuidelineBottom = ViewBindings.findChildViewById(rootView, id);
            if (tabsLeftGuidelineBottom == null) {
                break missingId;
            }

            id = R.id.tabs_left_guideline_left;
            Guideline tabsLeftGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (tabsLeftGuidelineLeft == null) {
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

            // The last optional lookup. A null Space is accepted, and the links guidelines after
            // it are still required.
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

            // The final required lookup. Reaching the return below means every required view was
            // found.
            id = R.id.tabs_top_view;
            View tabsTopView = ViewBindings.findChildViewById(rootView, id);
            if (tabsTopView == null) {
                break missingId;
            }

            // Reached only when every required lookup has succeeded. The FrameLayout cast is not
            // covered by the checks above, so a root of another class fails here, after all
            // lookups have run. Arguments follow the constructor's parameter order one for one.
            return new TabsBinding((FrameLayout) rootView, arrow, arrow2, arrowContainer,
                    bottomsheetContainer, bottomsheetInfoContainer, profileBtnFacebook,
                    profileBtnVerification, profileBtnVk, profileFacebook, profileGifts,
                    profileGiftsCountTxt, profileGiftsEndTxt, profileGiftsTxt, profileLine,
                    profileListItemFacebook, profileListItemVerification, profileListItemVk,
                    profileLlAllGifts, profileMargin, profileRecyclerAchievements,
                    profileRecyclerAllGifts, profileRecyclerGifts, profileRecyclerInfo,
                    profileScroll, profileTabsMargin, profileVerification, profileVk,
                    settingsDetailsBtnFacebookIcon, settingsDetailsBtnVkIcon, tab0Collision,
                    tab0Container, tab0Image, tab0NotificationContainer,
                    tab0NotificationContainerGuidelineRight, tab0NotificationContainerGuidelineTop,
                    tab0NotificationText, tab1Collision, tab1Container, tab1Image,
                    tab1NotificationContainer, tab1NotificationContainerGuidelineRight,
                    tab1NotificationContainerGuidelineTop, tab1NotificationText, tab2Collision,
                    tab2Container, tab2Image, tab2NotificationContainer,
                    tab2NotificationContainerGuidelineRight, tab2NotificationContainerGuidelineTop,
                    tab2NotificationText, tab3Collision, tab3Container, tab3Image,
                    tab3NotificationContainer, tab3NotificationContainerGuidelineRight,
                    tab3NotificationContainerGuidelineTop, tab3NotificationText, tab4Collision,
                    tab4Container, tab4Image, tab4NotificationContainer, tab4NotificationText,
                    tab5Collision, tab5Container, tab5Image, tab5NotificationContainer,
                    tab5NotificationContainerGuidelineRight, tab5NotificationContainerGuidelineTop,
                    tab5NotificationText, tab6Collision, tab6Container, tab6Image,
                    tab6NotificationContainer, tab6NotificationContainerGuidelineRight,
                    tab6NotificationContainerGuidelineTop, tab6NotificationText, tab7Collision,
                    tab7Container, tab7Image, tab7NotificationContainer,
                    tab7NotificationContainerGuidelineRight, tab7NotificationContainerGuidelineTop,
                    tab7NotificationText, tabLeftBottomSocket, tabLeftStackContainer,
                    tabLeftStackImage, tabLeftStackNotificationContainer,
                    tabLeftStackNotificationContainerGuidelineRight, tabLeftStackNotificationText,
                    tabRightBottomSocket, tabRightStackContainer, tabRightStackImage,
                    tabRightStackNotificationContainer,
                    tabRightStackNotificationContainerGuidelineRight, tabRightStackNotificationText,
                    tabsBottomGuidelineBottom, tabsBottomGuidelineLeft, tabsBottomGuidelineRight,
                    tabsButtonLeftTriangle, tabsButtonRightTriangle, tabsContainer,
                    tabsContainerApproximationSpace, tabsContainerBackground,
                    tabsContainerBackgroundProfile, tabsContainerRoot, tabsGuidelineBottom,
                    tabsGuidelineLeft, tabsGuidelineRight, tabsLeftGuidelineBottom,
                    tabsLeftGuidelineLeft, tabsMargin, tabsProfileArrowsGuidelineBottom,
                    tabsProfileCity, tabsProfileCityGuidelineTop, tabsProfileFacebookContainer,
                    tabsProfileFacebookImage, tabsProfileFacebookText, tabsProfileInfo,
                    tabsProfileInfoSpaceTop, tabsProfileLinksGuidelineLeft,
                    tabsProfileLinksGuidelineRight, tabsProfileLinksGuidelineTop, tabsProfileName,
                    tabsProfileNameGuidelineTop, tabsProfileVerificationContainer,
                    tabsProfileVerificationImage, tabsProfileVerificationText,
                    tabsProfileVkContainer, tabsProfileVkImage, tabsProfileVkText,
                    tabsRadius1GuidelineTop, tabsRadius2GuidelineTop, tabsTopBouncePillow,
                    tabsTopView);
        }
        // Turns the numeric ID into its package-qualified resource name for the message. For a
        // missing arrow, the name ends in :id/arrow. getResourceName throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException, whatever the cause. Callers can tell a
        // missing view from a class mismatch because a mismatch raises ClassCastException instead.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

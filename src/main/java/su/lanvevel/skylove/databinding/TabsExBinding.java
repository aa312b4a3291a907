/*
 * Binds the views of layout R.layout.tabs_ex to typed, final fields, so calling code can reach
 * them without repeated ID lookups. The inflate overloads inflate that layout and pass its root to
 * bind. bind looks up each of the 65 required child views by ID, stops at the first one that is
 * not found, and otherwise hands all of them to the private constructor. The constructor only
 * stores references, so the object keeps no other state and does no work after it is built. A
 * binding therefore exists only when every listed view was found, which is why each field is
 * marked non-null.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;
import su.lanvevel.skylove.ui.NoScrollRecyclerView;
import su.lanvevel.skylove.ui.StoppableNestedScrollView;

/**
 * Implements ViewBinding so generic code can call getRoot. The constructor is private, so
 * instances come only from the static inflate and bind methods.
 */
public final class TabsExBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to FrameLayout. getRoot returns it, and it is never one
     * of the looked-up children, because the lookups search only below it.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * arrow, arrow2 and arrowContainer are each found on their own by ID. The binding records no
     * parent-child link between them, so how they nest is set only by the layout.
     */
    @NonNull
    public final ImageView arrow;

    @NonNull
    public final ImageView arrow2;

    @NonNull
    public final FrameLayout arrowContainer;

    /**
     * The three Button fields must be backed by views whose runtime class is Button or a subclass
     * of it. If the layout declares another class under one of these IDs, bind throws
     * ClassCastException at that lookup.
     */
    @NonNull
    public final Button profileBtnFacebook;

    @NonNull
    public final Button profileBtnVerification;

    @NonNull
    public final Button profileBtnVk;

    /**
     * profileFacebook, profileVerification and profileVk use the app's HtmlTextView type. The
     * layout must therefore declare HtmlTextView, or a subclass of it, under those IDs, or the
     * assignment in bind fails.
     */
    @NonNull
    public final HtmlTextView profileFacebook;

    @NonNull
    public final LinearLayout profileGifts;

    /**
     * The three gift TextViews are looked up one after another in bind, and each is checked for
     * null on its own. A layout that lacks only one of them still makes the whole binding fail.
     */
    @NonNull
    public final TextView profileGiftsCountTxt;

    @NonNull
    public final TextView profileGiftsEndTxt;

    @NonNull
    public final TextView profileGiftsTxt;

    /**
     * Declared as plain View, like profileMargin, profileTabsMargin, tabsMargin, tabsTopView and
     * tabsTopViewExpandedMargin. Any view class in the layout satisfies these fields, and bind
     * checks only that each is present.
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
     * profileRecyclerAchievements and profileRecyclerInfo have the custom NoScrollRecyclerView
     * type, while profileRecyclerAllGifts and profileRecyclerGifts are plain RecyclerView.
     * Changing a view's class in the layout to one not assignable to its field makes bind throw
     * ClassCastException.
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
     * Typed as the app's StoppableNestedScrollView, so the layout must use that class, or a
     * subclass, under profile_scroll.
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
     * tabBackground is a LinearLayout and tabs is a RelativeLayout. bind checks only their
     * presence and type, not what they contain.
     */
    @NonNull
    public final LinearLayout tabBackground;

    @NonNull
    public final RelativeLayout tabs;

    /**
     * The back and next ImageViews come in pairs, each with a bottom counterpart. Both views of a
     * pair are required, so a layout with only one of them cannot be bound.
     */
    @NonNull
    public final ImageView tabsBtnBack;

    @NonNull
    public final ImageView tabsBtnBackBottom;

    @NonNull
    public final ImageView tabsBtnNext;

    @NonNull
    public final ImageView tabsBtnNextBottom;

    @NonNull
    public final View tabsMargin;

    /**
     * The tabsProfile fields hold the name, city and info views, plus three parallel sets of
     * container, image and text for facebook, verification and vk. Each view is a separate
     * required lookup.
     */
    @NonNull
    public final TextView tabsProfileCity;

    @NonNull
    public final LinearLayout tabsProfileFacebookContainer;

    @NonNull
    public final ImageView tabsProfileFacebookImage;

    @NonNull
    public final TextView tabsProfileFacebookText;

    @NonNull
    public final RelativeLayout tabsProfileInfo;

    @NonNull
    public final TextView tabsProfileName;

    @NonNull
    public final LinearLayout tabsProfileVerificationContainer;

    @NonNull
    public final ImageView tabsProfileVerificationImage;

    @NonNull
    public final TextView tabsProfileVerificationText;

    @NonNull
    public final LinearLayout tabsProfileVkContainer;

    @NonNull
    public final ImageView tabsProfileVkImage;

    @NonNull
    public final TextView tabsProfileVkText;

    /**
     * First of five groups numbered 0 to 4. Each group has tabsTabN and tabsTabNN as ImageView and
     * tabsTabNNNotification as TextView, and bind looks them up in that same group order.
     */
    @NonNull
    public final ImageView tabsTab0;

    @NonNull
    public final ImageView tabsTab00;

    @NonNull
    public final TextView tabsTab00Notification;

    @NonNull
    public final ImageView tabsTab1;

    @NonNull
    public final ImageView tabsTab11;

    @NonNull
    public final TextView tabsTab11Notification;

    @NonNull
    public final ImageView tabsTab2;

    @NonNull
    public final ImageView tabsTab22;

    @NonNull
    public final TextView tabsTab22Notification;

    @NonNull
    public final ImageView tabsTab3;

    @NonNull
    public final ImageView tabsTab33;

    @NonNull
    public final TextView tabsTab33Notification;

    @NonNull
    public final ImageView tabsTab4;

    @NonNull
    public final ImageView tabsTab44;

    @NonNull
    public final TextView tabsTab44Notification;

    /**
     * tabsTabEnd and tabsTabStart are ImageViews looked up after the five numbered groups. Like
     * every other field, each must be present for bind to succeed.
     */
    @NonNull
    public final ImageView tabsTabEnd;

    @NonNull
    public final ImageView tabsTabStart;

    @NonNull
    public final View tabsTopView;

    @NonNull
    public final View tabsTopViewExpandedMargin;

    /**
     * Called only from bind, after every lookup has returned non-null. Arguments are positional,
     * so neighbours of the same type, such as arrow and arrow2 or tabsBtnBack and
     * tabsBtnBackBottom, would still compile if swapped but would bind the wrong view to each
     * field.
     */
    private TabsExBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrow,
            @NonNull ImageView arrow2, @NonNull FrameLayout arrowContainer,
            @NonNull Button profileBtnFacebook, @NonNull Button profileBtnVerification,
            @NonNull Button profileBtnVk, @NonNull HtmlTextView profileFacebook,
            @NonNull LinearLayout profileGifts, @NonNull TextView profileGiftsCountTxt,
            @NonNull TextView profileGiftsEndTxt, @NonNull TextView profileGiftsTxt,
            @NonNull View profileLine, @NonNull LinearLayout profileListItemFacebook,
            @NonNull LinearLayout profileListItemVerification,
            @NonNull LinearLayout profileListItemVk, @NonNull LinearLayout profileLlAllGifts,
            @NonNull View profileMargin, @NonNull NoScrollRecyclerView profileRecyclerAchievements,
            @NonNull RecyclerView profileRecyclerAllGifts, @NonNull RecyclerView profileRecyclerGifts,
            @NonNull NoScrollRecyclerView profileRecyclerInfo,
            @NonNull StoppableNestedScrollView profileScroll,
            @NonNull View profileTabsMargin, @NonNull HtmlTextView profileVerification,
            @NonNull HtmlTextView profileVk, @NonNull ImageView settingsDetailsBtnFacebookIcon,
            @NonNull ImageView settingsDetailsBtnVkIcon, @NonNull LinearLayout tabBackground,
            @NonNull RelativeLayout tabs, @NonNull ImageView tabsBtnBack,
            @NonNull ImageView tabsBtnBackBottom, @NonNull ImageView tabsBtnNext,
            @NonNull ImageView tabsBtnNextBottom, @NonNull View tabsMargin,
            @NonNull TextView tabsProfileCity, @NonNull LinearLayout tabsProfileFacebookContainer,
            @NonNull ImageView tabsProfileFacebookImage, @NonNull TextView tabsProfileFacebookText,
            @NonNull RelativeLayout tabsProfileInfo, @NonNull TextView tabsProfileName,
            @NonNull LinearLayout tabsProfileVerificationContainer,
            @NonNull ImageView tabsProfileVerificationImage,
            @NonNull TextView tabsProfileVerificationText,
            @NonNull LinearLayout tabsProfileVkContainer, @NonNull ImageView tabsProfileVkImage,
            @NonNull TextView tabsProfileVkText, @NonNull ImageView tabsTab0,
            @NonNull ImageView tabsTab00, @NonNull TextView tabsTab00Notification,
            @NonNull ImageView tabsTab1, @NonNull ImageView tabsTab11,
            @NonNull TextView tabsTab11Notification, @NonNull ImageView tabsTab2,
            @NonNull ImageView tabsTab22, @NonNull TextView tabsTab22Notification,
            @NonNull ImageView tabsTab3, @NonNull ImageView tabsTab33,
            @NonNull TextView tabsTab33Notification, @NonNull ImageView tabsTab4,
            @NonNull ImageView tabsTab44, @NonNull TextView tabsTab44Notification,
            @NonNull ImageView tabsTabEnd, @NonNull ImageView tabsTabStart,
            @NonNull View tabsTopView, @NonNull View tabsTopViewExpandedMargin) {
        // Only stores the references it receives. Because every field is final, a binding keeps
        // pointing at these exact view objects for its whole life.
        this.rootView = rootView;
        this.arrow = arrow;
        this.arrow2 = arrow2;
        this.arrowContainer = arrowContainer;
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
        this.tabBackground = tabBackground;
        this.tabs = tabs;
        this.tabsBtnBack = tabsBtnBack;
        this.tabsBtnBackBottom = tabsBtnBackBottom;
        this.tabsBtnNext = tabsBtnNext;
        this.tabsBtnNextBottom = tabsBtnNextBottom;
        this.tabsMargin = tabsMargin;
        this.tabsProfileCity = tabsProfileCity;
        this.tabsProfileFacebookContainer = tabsProfileFacebookContainer;
        this.tabsProfileFacebookImage = tabsProfileFacebookImage;
        this.tabsProfileFacebookText = tabsProfileFacebookText;
        this.tabsProfileInfo = tabsProfileInfo;
        this.tabsProfileName = tabsProfileName;
        this.tabsProfileVerificationContainer = tabsProfileVerificationContainer;
        this.tabsProfileVerificationImage = tabsProfileVerificationImage;
        this.tabsProfileVerificationText = tabsProfileVerificationText;
        this.tabsProfileVkContainer = tabsProfileVkContainer;
        this.tabsProfileVkImage = tabsProfileVkImage;
        this.tabsProfileVkText = tabsProfileVkText;
        this.tabsTab0 = tabsTab0;
        this.tabsTab00 = tabsTab00;
        this.tabsTab00Notification = tabsTab00Notification;
        this.tabsTab1 = tabsTab1;
        this.tabsTab11 = tabsTab11;
        this.tabsTab11Notification = tabsTab11Notification;
        this.tabsTab2 = tabsTab2;
        this.tabsTab22 = tabsTab22;
        this.tabsTab22Notification = tabsTab22Notification;
        this.tabsTab3 = tabsTab3;
        this.tabsTab33 = tabsTab33;
        this.tabsTab33Notification = tabsTab33Notification;
        this.tabsTab4 = tabsTab4;
        this.tabsTab44 = tabsTab44;
        this.tabsTab44Notification = tabsTab44Notification;
        this.tabsTabEnd = tabsTabEnd;
        this.tabsTabStart = tabsTabStart;
        this.tabsTopView = tabsTopView;
        this.tabsTopViewExpandedMargin = tabsTopViewExpandedMargin;
    }

    /**
     * Returns the same FrameLayout that was given to bind. When the binding came from inflate
     * without attaching, this is the view that still has to be placed in a hierarchy.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with no parent and no attaching. Because no parent is
     * passed, LayoutInflater builds no parent layout params, and the root's layout attributes from
     * the XML are not applied.
     */
    @NonNull
    public static TabsExBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent to LayoutInflater while attachToRoot is false still lets it build layout
     * params for parent from the root's layout attributes. The root is then added by hand only
     * when attachToParent is true. That case needs a non-null parent: with a null parent,
     * parent.addView throws NullPointerException.
     */
    @NonNull
    public static TabsExBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the inflated root itself rather
        // than parent. bind needs that root, because its lookups search below whatever view it is
        // given.
        View root = inflater.inflate(R.layout.tabs_ex, parent, false);
        if (attachToParent) {
            // Adds the root after inflation and before bind. bind searches only below root, so
            // attaching it first does not change which views are found.
            parent.addView(root);
        }
        // Any missing required view makes bind throw. In the attaching case, the root has already
        // been added to parent by then and stays there.
        return bind(root);
    }

    /**
     * Accepts any already-inflated view, not only one produced by inflate, as long as it is a
     * FrameLayout with every required descendant. The FrameLayout requirement is checked only by
     * the cast at the end.
     */
    @NonNull
    public static TabsExBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that the code after the block can read the
        // ID that was being looked up when a break happened.
        int id;
        // The labeled block acts as a forward jump. A failed lookup breaks out, skips the return
        // at the end of the block and falls through to the exception below. Only the first missing
        // view in lookup order is reported: if both tabs_tab_3 and tabs_top_view are absent, the
        // message names tabs_tab_3, and tabs_top_view is never looked up.
        missingId: {
            // Each step sets id before its lookup, so on a break id names exactly the view that
            // was not found.
            id = R.id.arrow;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // returns null when no descendant has this ID. Its result is generic, so assigning it
            // to ImageView casts: a view of an unrelated class under this ID throws
            // ClassCastException here instead of taking the missing-view path.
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

            // profile_line is stored as plain View, so any non-null match is accepted whatever
            // class the layout uses.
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

            // The result is checked against NoScrollRecyclerView. A plain RecyclerView under
            // profile_recycler_achievements would fail the cast rather than be treated as missing.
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

            // profile_scroll must resolve to a StoppableNestedScrollView. If the layout holds a
            // plain scroll view under this ID, bind throws ClassCastException at this lookup.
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

            id = R.id.tab_background;
            LinearLayout tabBackground = ViewBindings.findChildViewById(rootView, id);
            if (tabBackground == null) {
                break missingId;
            }

            // The ID tabs resolves to a RelativeLayout that is stored in the field also named
            // tabs. Like every other lookup, it is required.
            id = R.id.tabs;
            RelativeLayout tabs = ViewBindings.findChildViewById(rootView, id);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.tabs_btn_back;
            ImageView tabsBtnBack = ViewBindings.findChildViewById(rootView, id);
            if (tabsBtnBack == null) {
                break missingId;
            }

            id = R.id.tabs_btn_back_bottom;
            ImageView tabsBtnBackBottom = ViewBindings.findChildViewById(rootView, id);
            if (tabsBtnBackBottom == null) {
                break missingId;
            }

            id = R.id.tabs_btn_next;
            ImageView tabsBtnNext = ViewBindings.findChildViewById(rootView, id);
            if (tabsBtnNext == null) {
                break missingId;
            }

            id = R.id.tabs_btn_next_bottom;
            ImageView tabsBtnNextBottom = ViewBindings.findChildViewById(rootView, id);
            if (tabsBtnNextBottom == null) {
                break missingId;
            }

            id = R.id.tabs_margin;
            View tabsMargin = ViewBindings.findChildViewById(rootView, id);
            if (tabsMargin == null) {
                break missingId;
            }

            id = R.id.tabs_profile_city;
            TextView tabsProfileCity = ViewBindings.findChildViewById(rootView, id);
            if (tabsProfileCity == null) {
                break missingId;
            }

            id = R.id.tabs_profile_facebook_container;
            LinearLayout tabsProfileFacebookContainer = ViewBindings.findChildViewById(rootView, id);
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
            RelativeLayout tabsProfileInfo = ViewBindings.findChildViewById(rootView, id);
            if (tabsProfileInfo == null) {
                break missingId;
            }

            id = R.id.tabs_profile_name;
            TextView tabsProfileName = ViewBindings.findChildViewById(rootView, id);
            if (tabsProfileName == null) {
                break missingId;
            }

            id = R.id.tabs_profile_verification_container;
            LinearLayout tabsProfileVerificationContainer = ViewBindings.findChildViewById(rootView, id);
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
            LinearLayout tabsProfileVkContainer = ViewBindings.findChildViewById(rootView, id);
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

            // The numbered tab lookups run in group order: tab_0, tab_00, tab_00_notification,
            // then tab_1 and onwards. A missing notification view in group 2 is therefore reported
            // before any problem in groups 3 and 4.
            id = R.id.tabs_tab_0;
            ImageView tabsTab0 = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab0 == null) {
                break missingId;
            }

            // If two descendants share an ID, the first one found in child order is returned and
            // the other is never bound. The binding cannot tell that this happened.
            id = R.id.tabs_tab_00;
            ImageView tabsTab00 = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab00 == null) {
                break missingId;
            }

            id = R.id.tabs_tab_00_notification;
            TextView tabsTab00Notification = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab00Notification == null) {
                break missingId;
            }

            id = R.id.tabs_tab_1;
            ImageView tabsTab1 = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab1 == null) {
                break missingId;
            }

            id = R.id.tabs_tab_11;
            ImageView tabsTab11 = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab11 == null) {
                break missingId;
            }

            id = R.id.tabs_tab_11_notification;
            TextView tabsTab11Notification = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab11Notification == null) {
                break missingId;
            }

            id = R.id.tabs_tab_2;
            ImageView tabsTab2 = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab2 == null) {
                break missingId;
            }

            id = R.id.tabs_tab_22;
            ImageView tabsTab22 = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab22 == null) {
                break missingId;
            }

            id = R.id.tabs_tab_22_notification;
            TextView tabsTab22Notification = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab22Notification == null) {
                break missingId;
            }

            id = R.id.tabs_tab_3;
            ImageView tabsTab3 = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab3 == null) {
                break missingId;
            }

            id = R.id.tabs_tab_33;
            ImageView tabsTab33 = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab33 == null) {
                break missingId;
            }

            id = R.id.tabs_tab_33_notification;
            TextView tabsTab33Notification = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab33Notification == null) {
                break missingId;
            }

            id = R.id.tabs_tab_4;
            ImageView tabsTab4 = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab4 == null) {
                break missingId;
            }

            id = R.id.tabs_tab_44;
            ImageView tabsTab44 = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab44 == null) {
                break missingId;
            }

            id = R.id.tabs_tab_44_notification;
            TextView tabsTab44Notification = ViewBindings.findChildViewById(rootView, id);
            if (tabsTab44Notification == null) {
                break missingId;
            }

            // tabs_tab_end is looked up before tabs_tab_start, so if both are missing, the message
            // names tabs_tab_end.
            id = R.id.tabs_tab_end;
            ImageView tabsTabEnd = ViewBindings.findChildViewById(rootView, id);
            if (tabsTabEnd == null) {
                break missingId;
            }

            id = R.id.tabs_tab_start;
            ImageView tabsTabStart = ViewBindings.findChildViewById(rootView, id);
            if (tabsTabStart == null) {
                break missingId;
            }

            id = R.id.tabs_top_view;
            View tabsTopView = ViewBindings.findChildViewById(rootView, id);
            if (tabsTopView == null) {
                break missingId;
            }

            // This is the last required lookup. Reaching the return below means all 65 child
            // lookups returned non-null.
            id = R.id.tabs_top_view_expanded_margin;
            View tabsTopViewExpandedMargin = ViewBindings.findChildViewById(rootView, id);
            if (tabsTopViewExpandedMargin == null) {
                break missingId;
            }

            // The cast to FrameLayout is not checked until this point. A root of another class
            // throws ClassCastException only after all 65 lookups have already run.
            return new TabsExBinding((FrameLayout) rootView, arrow, arrow2, arrowContainer,
                    profileBtnFacebook, profileBtnVerification, profileBtnVk, profileFacebook,
                    profileGifts, profileGiftsCountTxt, profileGiftsEndTxt, profileGiftsTxt,
                    profileLine, profileListItemFacebook, profileListItemVerification,
                    profileListItemVk, profileLlAllGifts, profileMargin, profileRecyclerAchievements,
                    profileRecyclerAllGifts, profileRecyclerGifts, profileRecyclerInfo,
                    profileScroll, profileTabsMargin, profileVerification, profileVk,
                    settingsDetailsBtnFacebookIcon, settingsDetailsBtnVkIcon, tabBackground, tabs,
                    tabsBtnBack, tabsBtnBackBottom, tabsBtnNext, tabsBtnNextBottom, tabsMargin,
                    tabsProfileCity, tabsProfileFacebookContainer, tabsProfileFacebookImage,
                    tabsProfileFacebookText, tabsProfileInfo, tabsProfileName,
                    tabsProfileVerificationContainer, tabsProfileVerificationImage,
                    tabsProfileVerificationText, tabsProfileVkContainer, tabsProfileVkImage,
                    tabsProfileVkText, tabsTab0, tabsTab00, tabsTab00Notification, tabsTab1,
                    tabsTab11, tabsTab11Notification, tabsTab2, tabsTab22, tabsTab22Notification,
                    tabsTab3, tabsTab33, tabsTab33Notification, tabsTab4, tabsTab44,
                    tabsTab44Notification, tabsTabEnd, tabsTabStart, tabsTopView,
                    tabsTopViewExpandedMargin);
        }
        // getResourceName returns the fully qualified name, for example
        // "su.lanvevel.skylove:id/tabs_tab_4" for R.id.tabs_tab_4. That lets the message name the
        // view rather than a bare integer. It resolves against the resources of rootView's
        // context.
        String missingId = rootView.getResources().getResourceName(id);
        // It is thrown as an unchecked NullPointerException, so callers of inflate or bind need no
        // throws clause. For example, a layout without profile_vk fails with a message ending in
        // id/profile_vk, and no binding is created.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

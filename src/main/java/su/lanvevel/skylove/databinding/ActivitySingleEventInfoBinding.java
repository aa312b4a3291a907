/*
 * Holds typed references to the views of the activity_single_event_info layout, so callers can
 * reach each view without their own findViewById calls. A caller either inflates the layout
 * through one of the two inflate methods or hands an existing view tree to bind. Both paths end in
 * bind, which looks up every required view under the root and passes them to the private
 * constructor. Two entries, depositInfoContainer and topPanelToolbar, are not views but nested
 * bindings built from the views found at their ids. If any lookup comes back null, bind stops
 * there and throws, so an instance exists only when all required views were found; after that the
 * final references never change.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing the concrete layout. The class is final and its constructor private, so
 * the static inflate and bind methods are the only ways to get an instance.
 */
public final class ActivitySingleEventInfoBinding implements ViewBinding {
    /**
     * The root of the bound tree, cast to ConstraintLayout. bind passes this same object again as
     * rootContainer, so getRoot() and rootContainer always refer to one view. It is private and
     * exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout acceptControlsContainer;

    @NonNull
    public final AppCompatSeekBar acceptControlsSeekbar;

    @NonNull
    public final AppCompatImageButton acceptControlsSeekbarBtnMinus;

    @NonNull
    public final AppCompatImageButton acceptControlsSeekbarBtnPlus;

    @NonNull
    public final AppCompatTextView acceptControlsSeekbarText;

    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final ImageView backgroundImageGradientBottomExpanded;

    @NonNull
    public final ConstraintLayout bidGroupContainer;

    /**
     * Held as a ConstraintLayout rather than a button widget; nothing in this class sets a click
     * listener on it or on any other view, so all behaviour is attached by callers.
     */
    @NonNull
    public final ConstraintLayout buttonAcceptInvitation;

    /**
     * HtmlTextView is the project's own class from su.lanvevel.skylove.ui. The lookup in bind
     * assigns the found view to this type, so the view at this id must be that class or a
     * subclass, or bind fails with a ClassCastException.
     */
    @NonNull
    public final HtmlTextView buttonAcceptInvitationCostText;

    /**
     * Guideline is a ConstraintLayout positioning helper. It is held like any other view, and bind
     * fails if it is absent just as it would for a visible widget, so removing it from the layout
     * breaks every bind of this layout.
     */
    @NonNull
    public final Guideline buttonAcceptInvitationGuidelineLeft;

    @NonNull
    public final Guideline buttonAcceptInvitationGuidelineTop;

    @NonNull
    public final ImageView buttonAcceptInvitationIconPoints;

    @NonNull
    public final Guideline buttonAcceptInvitationIconPointsGuidelineRight;

    /**
     * Space fields are required in the same way as the widgets; deleting one from the layout
     * without removing it here makes bind throw for its id.
     */
    @NonNull
    public final Space buttonAcceptInvitationIconPointsSpaceLeft;

    @NonNull
    public final HtmlTextView buttonAcceptInvitationTextAccept;

    @NonNull
    public final ConstraintLayout buttonContactCreator;

    @NonNull
    public final ConstraintLayout buttonContactCreatorContainer;

    @NonNull
    public final Guideline buttonContactCreatorGuidelineLeft;

    @NonNull
    public final Guideline buttonContactCreatorGuidelineTop;

    @NonNull
    public final Space buttonContactCreatorSpaceBottom;

    @NonNull
    public final Space buttonContactCreatorSpaceTop;

    @NonNull
    public final HtmlTextView buttonContactCreatorTextAccept;

    @NonNull
    public final Guideline buttonDeleteGuidelineLeft;

    @NonNull
    public final Guideline buttonDeleteGuidelineTop;

    @NonNull
    public final Space buttonDeleteSpaceBottom;

    @NonNull
    public final Space buttonDeleteSpaceTop;

    @NonNull
    public final HtmlTextView buttonDeleteText;

    @NonNull
    public final HtmlTextView buttonInfoText;

    @NonNull
    public final ConstraintLayout buttonInfoTextContainer;

    @NonNull
    public final Guideline buttonInfoTextGuidelineTop;

    /**
     * A nested binding, not a view. bind finds the view at deposit_info_container and builds this
     * object from it, so callers work with that sub-layout's own typed fields through this
     * reference.
     */
    @NonNull
    public final ItemDepositEventInfoBinding depositInfoContainer;

    @NonNull
    public final AppCompatButton editCardBtn;

    @NonNull
    public final ConstraintLayout footerContainer;

    @NonNull
    public final CardView imageContainer;

    @NonNull
    public final ConstraintLayout infoContainer;

    /**
     * Typed as ConstraintLayout despite the spacing-like name; bind requires a ConstraintLayout or
     * subclass at this id.
     */
    @NonNull
    public final ConstraintLayout infoContainerTopSpace;

    @NonNull
    public final ConstraintLayout infoContainerYouAreInvitedBar;

    @NonNull
    public final ConstraintLayout infoContainerYouAreInvitedBarBackground;

    @NonNull
    public final ConstraintLayout infoContainerYouAreInvitedBarShadow;

    @NonNull
    public final HtmlTextView infoContainerYouAreInvitedBarText;

    @NonNull
    public final ConstraintLayout itemExpandedContainer;

    @NonNull
    public final ConstraintLayout itemMyEventPopupInfoButtonDelete;

    @NonNull
    public final ConstraintLayout itemMyEventPopupInfoButtonDeleteContainer;

    @NonNull
    public final ConstraintLayout itemMyEventPopupInfoInfoContainerTitleBarBar;

    @NonNull
    public final HtmlTextView itemMyEventPopupInfoInfoContainerTitleBarText;

    @NonNull
    public final ConstraintLayout layoutRoot;

    @NonNull
    public final AppCompatImageView pointsIv;

    /**
     * Only the RecyclerView reference is stored; this class sets no adapter or layout manager, so
     * callers must attach those themselves before the list shows anything.
     */
    @NonNull
    public final RecyclerView recyclerInfo;

    /**
     * The root itself, not a child found by id; bind assigns the cast rootView here, so this field
     * and getRoot() return the same instance.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final NestedScrollView rootNestedscrollview;

    @NonNull
    public final HtmlTextView textWhat;

    @NonNull
    public final HtmlTextView textWhere;

    @NonNull
    public final HtmlTextView textWhoName;

    @NonNull
    public final HtmlTextView textWhoTitle;

    @NonNull
    public final ConstraintLayout titlesContainer;

    /**
     * Another nested binding, built in bind from the view at the topPanelToolbar id, which, unlike
     * the other ids here, is camel case rather than snake case.
     */
    @NonNull
    public final ToolbarSingleEventInfoBinding topPanelToolbar;

    @NonNull
    public final ImageView userAvatar;

    @NonNull
    public final FrameLayout userAvatarFrame;

    /**
     * Despite its name, this is found by a child lookup in bind, so it is a view somewhere below
     * the root and never the root itself.
     */
    @NonNull
    public final FrameLayout userAvatarFrameRoot;

    /**
     * Private and reached only from bind after every lookup succeeded, so each argument is
     * non-null on arrival. Many parameters share a type, such as ConstraintLayout, HtmlTextView,
     * Guideline and Space, so the compiler cannot catch two same-typed arguments passed in swapped
     * positions; the call in bind must follow this parameter order exactly.
     */
    private ActivitySingleEventInfoBinding(@NonNull ConstraintLayout rootView,
        @NonNull ConstraintLayout acceptControlsContainer,
        @NonNull AppCompatSeekBar acceptControlsSeekbar,
        @NonNull AppCompatImageButton acceptControlsSeekbarBtnMinus,
        @NonNull AppCompatImageButton acceptControlsSeekbarBtnPlus,
        @NonNull AppCompatTextView acceptControlsSeekbarText, @NonNull ImageView backgroundImage,
        @NonNull ImageView backgroundImageGradientBottomExpanded,
        @NonNull ConstraintLayout bidGroupContainer,
        @NonNull ConstraintLayout buttonAcceptInvitation,
        @NonNull HtmlTextView buttonAcceptInvitationCostText,
        @NonNull Guideline buttonAcceptInvitationGuidelineLeft,
        @NonNull Guideline buttonAcceptInvitationGuidelineTop,
        @NonNull ImageView buttonAcceptInvitationIconPoints,
        @NonNull Guideline buttonAcceptInvitationIconPointsGuidelineRight,
        @NonNull Space buttonAcceptInvitationIconPointsSpaceLeft,
        @NonNull HtmlTextView buttonAcceptInvitationTextAccept,
        @NonNull ConstraintLayout buttonContactCreator,
        @NonNull ConstraintLayout buttonContactCreatorContainer,
        @NonNull Guideline buttonContactCreatorGuidelineLeft,
        @NonNull Guideline buttonContactCreatorGuidelineTop,
        @NonNull Space buttonContactCreatorSpaceBottom, @NonNull Space buttonContactCreatorSpaceTop,
        @NonNull HtmlTextView buttonContactCreatorTextAccept,
        @NonNull Guideline buttonDeleteGuidelineLeft, @NonNull Guideline buttonDeleteGuidelineTop,
        @NonNull Space buttonDeleteSpaceBottom, @NonNull Space buttonDeleteSpaceTop,
        @NonNull HtmlTextView buttonDeleteText, @NonNull HtmlTextView buttonInfoText,
        @NonNull ConstraintLayout buttonInfoTextContainer,
        @NonNull Guideline buttonInfoTextGuidelineTop,
        @NonNull ItemDepositEventInfoBinding depositInfoContainer,
        @NonNull AppCompatButton editCardBtn, @NonNull ConstraintLayout footerContainer,
        @NonNull CardView imageContainer, @NonNull ConstraintLayout infoContainer,
        @NonNull ConstraintLayout infoContainerTopSpace,
        @NonNull ConstraintLayout infoContainerYouAreInvitedBar,
        @NonNull ConstraintLayout infoContainerYouAreInvitedBarBackground,
        @NonNull ConstraintLayout infoContainerYouAreInvitedBarShadow,
        @NonNull HtmlTextView infoContainerYouAreInvitedBarText,
        @NonNull ConstraintLayout itemExpandedContainer,
        @NonNull ConstraintLayout itemMyEventPopupInfoButtonDelete,
        @NonNull ConstraintLayout itemMyEventPopupInfoButtonDeleteContainer,
        @NonNull ConstraintLayout itemMyEventPopupInfoInfoContainerTitleBarBar,
        @NonNull HtmlTextView itemMyEventPopupInfoInfoContainerTitleBarText,
        @NonNull ConstraintLayout layoutRoot, @NonNull AppCompatImageView pointsIv,
        @NonNull RecyclerView recyclerInfo, @NonNull ConstraintLayout rootContainer,
        @NonNull NestedScrollView rootNestedscrollview, @NonNull HtmlTextView textWhat,
        @NonNull HtmlTextView textWhere, @NonNull HtmlTextView textWhoName,
        @NonNull HtmlTextView textWhoTitle, @NonNull ConstraintLayout titlesContainer,
        @NonNull ToolbarSingleEventInfoBinding topPanelToolbar, @NonNull ImageView userAvatar,
        @NonNull FrameLayout userAvatarFrame, @NonNull FrameLayout userAvatarFrameRoot) {
        // Plain assignments in declaration order; no view is modified and no listener or state is
        // set while the binding is built.
        this.rootView = rootView;
        this.acceptControlsContainer = acceptControlsContainer;
        this.acceptControlsSeekbar = acceptControlsSeekbar;
        this.acceptControlsSeekbarBtnMinus = acceptControlsSeekbarBtnMinus;
        this.acceptControlsSeekbarBtnPlus = acceptControlsSeekbarBtnPlus;
        this.acceptControlsSeekbarText = acceptControlsSeekbarText;
        this.backgroundImage = backgroundImage;
        this.backgroundImageGradientBottomExpanded = backgroundImageGradientBottomExpanded;
        this.bidGroupContainer = bidGroupContainer;
        this.buttonAcceptInvitation = buttonAcceptInvitation;
        this.buttonAcceptInvitationCostText = buttonAcceptInvitationCostText;
        this.buttonAcceptInvitationGuidelineLeft = buttonAcceptInvitationGuidelineLeft;
        this.buttonAcceptInvitationGuidelineTop = buttonAcceptInvitationGuidelineTop;
        this.buttonAcceptInvitationIconPoints = buttonAcceptInvitationIconPoints;
        this.buttonAcceptInvitationIconPointsGuidelineRight = buttonAcceptInvitationIconPointsGuidelineRight;
        this.buttonAcceptInvitationIconPointsSpaceLeft = buttonAcceptInvitationIconPointsSpaceLeft;
        this.buttonAcceptInvitationTextAccept = buttonAcceptInvitationTextAccept;
        this.buttonContactCreator = buttonContactCreator;
        this.buttonContactCreatorContainer = buttonContactCreatorContainer;
        this.buttonContactCreatorGuidelineLeft = buttonContactCreatorGuidelineLeft;
        this.buttonContactCreatorGuidelineTop = buttonContactCreatorGuidelineTop;
        this.buttonContactCreatorSpaceBottom = buttonContactCreatorSpaceBottom;
        this.buttonContactCreatorSpaceTop = buttonContactCreatorSpaceTop;
        this.buttonContactCreatorTextAccept = buttonContactCreatorTextAccept;
        this.buttonDeleteGuidelineLeft = buttonDeleteGuidelineLeft;
        this.buttonDeleteGuidelineTop = buttonDeleteGuidelineTop;
        this.buttonDeleteSpaceBottom = buttonDeleteSpaceBottom;
        this.buttonDeleteSpaceTop = buttonDeleteSpaceTop;
        this.buttonDeleteText = buttonDeleteText;
        this.buttonInfoText = buttonInfoText;
        this.buttonInfoTextContainer = buttonInfoTextContainer;
        this.buttonInfoTextGuidelineTop = buttonInfoTextGuidelineTop;
        this.depositInfoContainer = depositInfoContainer;
        this.editCardBtn = editCardBtn;
        this.footerContainer = footerContainer;
        this.imageContainer = imageContainer;
        this.infoContainer = infoContainer;
        this.infoContainerTopSpace = infoContainerTopSpace;
        this.infoContainerYouAreInvitedBar = infoContainerYouAreInvitedBar;
        this.infoContainerYouAreInvitedBarBackground = infoContainerYouAreInvitedBarBackground;
        this.infoContainerYouAreInvitedBarShadow = infoContainerYouAreInvitedBarShadow;
        this.infoContainerYouAreInvitedBarText = infoContainerYouAreInvitedBarText;
        this.itemExpandedContainer = itemExpandedContainer;
        this.itemMyEventPopupInfoButtonDelete = itemMyEventPopupInfoButtonDelete;
        this.itemMyEventPopupInfoButtonDeleteContainer = itemMyEventPopupInfoButtonDeleteContainer;
        this.itemMyEventPopupInfoInfoContainerTitleBarBar = itemMyEventPopupInfoInfoContainerTitleBarBar;
        this.itemMyEventPopupInfoInfoContainerTitleBarText = itemMyEventPopupInfoInfoContainerTitleBarText;
        this.layoutRoot = layoutRoot;
        this.pointsIv = pointsIv;
        this.recyclerInfo = recyclerInfo;
        this.rootContainer = rootContainer;
        this.rootNestedscrollview = rootNestedscrollview;
        this.textWhat = textWhat;
        this.textWhere = textWhere;
        this.textWhoName = textWhoName;
        this.textWhoTitle = textWhoTitle;
        this.titlesContainer = titlesContainer;
        this.topPanelToolbar = topPanelToolbar;
        this.userAvatar = userAvatar;
        this.userAvatarFrame = userAvatarFrame;
        this.userAvatarFrameRoot = userAvatarFrameRoot;
    }

    /**
     * Narrows the View return type declared by ViewBinding to ConstraintLayout, so callers get
     * ConstraintLayout methods on the root without a cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form for callers without a parent, for example an activity that passes getRoot()
     * to setContentView.
     */
    @NonNull
    public static ActivitySingleEventInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards with a null parent and attachToParent false, so the root gets no layout params
        // from a parent and stays detached; the caller must place the returned root into a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the true branch calls
     * parent.addView on it.
     */
    @NonNull
    public static ActivitySingleEventInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from its
        // layout_ attributes, but attaching is always false here. Attaching separately below means
        // the View returned is the layout's own root; LayoutInflater returns the parent instead
        // when asked to attach, and bind would then search the wrong tree.
        View root = inflater.inflate(R.layout.activity_single_event_info, parent, false);
        if (attachToParent) {
            // Adding after inflation keeps the layout params the inflater created from parent,
            // giving the same placement as inflating with attach set to true.
            parent.addView(root);
        }
        // Even a freshly inflated tree goes through bind, so a layout file lacking any required id
        // fails here with the same exception as binding an existing view.
        return bind(root);
    }

    /**
     * Works on any view tree whose root is a ConstraintLayout with every required id below it,
     * whether inflated by this class or elsewhere. Lookups run in the order shown, which decides
     * which id is reported when several are missing: with both accept_controls_seekbar and
     * recycler_info absent, the message names accept_controls_seekbar because that lookup runs
     * first.
     */
    @NonNull
    public static ActivitySingleEventInfoBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that its last value survives a break and can be
        // turned into a resource name after the block.
        int id;
        // A labeled block used as one shared failure exit: each null check breaks out of it, and
        // the only normal way out is the return at its end.
        missingId: {
            id = R.id.accept_controls_container;
            // findChildViewById searches the views below rootView but never rootView itself. Its
            // generic return type makes this assignment cast the found view, so a view of another
            // class at this id ends bind with a ClassCastException rather than the missing-view
            // message.
            ConstraintLayout acceptControlsContainer = ViewBindings.findChildViewById(rootView, id);
            if (acceptControlsContainer == null) {
                // The break skips all later lookups and the constructor call; id still holds
                // accept_controls_container, which is what the exception after the block reports.
                break missingId;
            }

            id = R.id.accept_controls_seekbar;
            AppCompatSeekBar acceptControlsSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (acceptControlsSeekbar == null) {
                break missingId;
            }

            id = R.id.accept_controls_seekbar_btn_minus;
            AppCompatImageButton acceptControlsSeekbarBtnMinus = ViewBindings.findChildViewById(rootView, id);
            if (acceptControlsSeekbarBtnMinus == null) {
                break missingId;
            }

            id = R.id.accept_controls_seekbar_btn_plus;
            AppCompatImageButton acceptControlsSeekbarBtnPlus = ViewBindings.findChildViewById(rootView, id);
            if (acceptControlsSeekbarBtnPlus == null) {
                break missingId;
            }

            id = R.id.accept_controls_seekbar_text;
            AppCompatTextView acceptControlsSeekbarText = ViewBindings.findChildViewById(rootView, id);
            if (acceptControlsSeekbarText == null) {
                break missingId;
            }

            id = R.id.background_image;
            ImageView backgroundImage = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.background_image_gradient_bottom_expanded;
            ImageView backgroundImageGradientBottomExpanded = ViewBindings.findChildViewById(rootView, id);
            if (backgroundImageGradientBottomExpanded == null) {
                break missingId;
            }

            id = R.id.bid_group_container;
            ConstraintLayout bidGroupContainer = ViewBindings.findChildViewById(rootView, id);
            if (bidGroupContainer == null) {
                break missingId;
            }

            id = R.id.button_accept_invitation;
            ConstraintLayout buttonAcceptInvitation = ViewBindings.findChildViewById(rootView, id);
            if (buttonAcceptInvitation == null) {
                break missingId;
            }

            id = R.id.button_accept_invitation_cost_text;
            HtmlTextView buttonAcceptInvitationCostText = ViewBindings.findChildViewById(rootView, id);
            if (buttonAcceptInvitationCostText == null) {
                break missingId;
            }

            id = R.id.button_accept_invitation_guideline_left;
            Guideline buttonAcceptInvitationGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonAcceptInvitationGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.button_accept_invitation_guideline_top;
            Guideline buttonAcceptInvitationGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonAcceptInvitationGuidelineTop == null) {
                break missingId;
            }

            id = R.id.button_accept_invitation_icon_points;
            ImageView buttonAcceptInvitationIconPoints = ViewBindings.findChildViewById(rootView, id);
            if (buttonAcceptInvitationIconPoints == null) {
                break missingId;
            }

            id = R.id.button_accept_invitation_icon_points_guideline_right;
            Guideline buttonAcceptInvitationIconPointsGuidelineRight = ViewBindings.findChildViewById(rootView, id);
            if (buttonAcceptInvitationIconPointsGuidelineRight == null) {
                break missingId;
            }

            id = R.id.button_accept_invitation_icon_points_space_left;
            Space buttonAcceptInvitationIconPointsSpaceLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonAcceptInvitationIconPointsSpaceLeft == null) {
                break missingId;
            }

            id = R.id.button_accept_invitation_text_accept;
            HtmlTextView buttonAcceptInvitationTextAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonAcceptInvitationTextAccept == null) {
                break missingId;
            }

            id = R.id.button_contact_creator;
            ConstraintLayout buttonContactCreator = ViewBindings.findChildViewById(rootView, id);
            if (buttonContactCreator == null) {
                break missingId;
            }

            id = R.id.button_contact_creator_container;
            ConstraintLayout buttonContactCreatorContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContactCreatorContainer == null) {
                break missingId;
            }

            id = R.id.button_contact_creator_guideline_left;
            Guideline buttonContactCreatorGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonContactCreatorGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.button_contact_creator_guideline_top;
            Guideline buttonContactCreatorGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonContactCreatorGuidelineTop == null) {
                break missingId;
            }

            id = R.id.button_contact_creator_space_bottom;
            Space buttonContactCreatorSpaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (buttonContactCreatorSpaceBottom == null) {
                break missingId;
            }

            id = R.id.button_contact_creator_space_top;
            Space buttonContactCreatorSpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonContactCreatorSpaceTop == null) {
                break missingId;
            }

            id = R.id.button_contact_creator_text_accept;
            HtmlTextView buttonContactCreatorTextAccept = ViewBindings.findChildViewById(rootView, id);
            if (buttonContactCreatorTextAccept == null) {
                break missingId;
            }

            id = R.id.button_delete_guideline_left;
            Guideline buttonDeleteGuidelineLeft = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleteGuidelineLeft == null) {
                break missingId;
            }

            id = R.id.button_delete_guideline_top;
            Guideline buttonDeleteGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleteGuidelineTop == null) {
                break missingId;
            }

            id = R.id.button_delete_space_bottom;
            Space buttonDeleteSpaceBottom = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleteSpaceBottom == null) {
                break missingId;
            }

            id = R.id.button_delete_space_top;
            Space buttonDeleteSpaceTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleteSpaceTop == null) {
                break missingId;
            }

            id = R.id.button_delete_text;
            HtmlTextView buttonDeleteText = ViewBindings.findChildViewById(rootView, id);
            if (buttonDeleteText == null) {
                break missingId;
            }

            id = R.id.button_info_text;
            HtmlTextView buttonInfoText = ViewBindings.findChildViewById(rootView, id);
            if (buttonInfoText == null) {
                break missingId;
            }

            id = R.id.button_info_text_container;
            ConstraintLayout buttonInfoTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonInfoTextContainer == null) {
                break missingId;
            }

            id = R.id.button_info_text_guideline_top;
            Guideline buttonInfoTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (buttonInfoTextGuidelineTop == null) {
                break missingId;
            }

            id = R.id.deposit_info_container;
            // Looked up as a plain View because the field it feeds holds a binding, not a view;
            // the null check still runs before the nested bind sees it.
            View depositInfoContainer = ViewBindings.findChildViewById(rootView, id);
            if (depositInfoContainer == null) {
                break missingId;
            }
            // Only the nested binding object, not the view found above, goes to the constructor.
            // Whatever that bind requires of the sub-layout is checked inside it, not by the null
            // checks in this method.
            ItemDepositEventInfoBinding binding_depositInfoContainer = ItemDepositEventInfoBinding.bind(depositInfoContainer);

            id = R.id.edit_card_btn;
            AppCompatButton editCardBtn = ViewBindings.findChildViewById(rootView, id);
            if (editCardBtn == null) {
                break missingId;
            }

            id = R.id.footer_container;
            ConstraintLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
            if (footerContainer == null) {
                break missingId;
            }

            id = R.id.image_container;
            CardView imageContainer = ViewBindings.findChildViewById(rootView, id);
            if (imageContainer == null) {
                break missingId;
            }

            id = R.id.info_container;
            ConstraintLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.info_container_top_space;
            ConstraintLayout infoContainerTopSpace = ViewBindings.findChildViewById(rootView, id);
            if (infoContainerTopSpace == null) {
                break missingId;
            }

            id = R.id.info_container_you_are_invited_bar;
            ConstraintLayout infoContainerYouAreInvitedBar = ViewBindings.findChildViewById(rootView, id);
            if (infoContainerYouAreInvitedBar == null) {
                break missingId;
            }

            id = R.id.info_container_you_are_invited_bar_background;
            ConstraintLayout infoContainerYouAreInvitedBarBackground = ViewBindings.findChildViewById(rootView, id);
            if (infoContainerYouAreInvitedBarBackground == null) {
                break missingId;
            }

            id = R.id.info_container_you_are_invited_bar_shadow;
            ConstraintLayout infoContainerYouAreInvitedBarShadow = ViewBindings.findChildViewById(rootView, id);
            if (infoContainerYouAreInvitedBarShadow == null) {
                break missingId;
            }

            id = R.id.info_container_you_are_invited_bar_text;
            HtmlTextView infoContainerYouAreInvitedBarText = ViewBindings.findChildViewById(rootView, id);
            if (infoContainerYouAreInvitedBarText == null) {
                break missingId;
            }

            id = R.id.item_expanded_container;
            ConstraintLayout itemExpandedContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemExpandedContainer == null) {
                break missingId;
            }

            id = R.id.item_my_event_popup_info_button_delete;
            ConstraintLayout itemMyEventPopupInfoButtonDelete = ViewBindings.findChildViewById(rootView, id);
            if (itemMyEventPopupInfoButtonDelete == null) {
                break missingId;
            }

            id = R.id.item_my_event_popup_info_button_delete_container;
            ConstraintLayout itemMyEventPopupInfoButtonDeleteContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemMyEventPopupInfoButtonDeleteContainer == null) {
                break missingId;
            }

            id = R.id.item_my_event_popup_info_info_container_title_bar_bar;
            ConstraintLayout itemMyEventPopupInfoInfoContainerTitleBarBar = ViewBindings.findChildViewById(rootView, id);
            if (itemMyEventPopupInfoInfoContainerTitleBarBar == null) {
                break missingId;
            }

            id = R.id.item_my_event_popup_info_info_container_title_bar_text;
            HtmlTextView itemMyEventPopupInfoInfoContainerTitleBarText = ViewBindings.findChildViewById(rootView, id);
            if (itemMyEventPopupInfoInfoContainerTitleBarText == null) {
                break missingId;
            }

            // layout_root is searched for like any other child, so it is a view below the root
            // ConstraintLayout and never the root itself, which is picked up separately as
            // rootContainer.
            id = R.id.layout_root;
            ConstraintLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.points_iv;
            AppCompatImageView pointsIv = ViewBindings.findChildViewById(rootView, id);
            if (pointsIv == null) {
                break missingId;
            }

            id = R.id.recycler_info;
            RecyclerView recyclerInfo = ViewBindings.findChildViewById(rootView, id);
            if (recyclerInfo == null) {
                break missingId;
            }

            // No lookup here, since findChildViewById never returns rootView itself, so the root
            // is cast instead. A root that is not a ConstraintLayout throws ClassCastException at
            // this line, but only when all 49 lookups above succeeded; if one of them failed, the
            // missing-view exception is thrown first.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            // Lookups after the cast follow the same pattern; a missing view from here on is still
            // reported by id even though rootContainer has already been obtained.
            id = R.id.root_nestedscrollview;
            NestedScrollView rootNestedscrollview = ViewBindings.findChildViewById(rootView, id);
            if (rootNestedscrollview == null) {
                break missingId;
            }

            id = R.id.text_what;
            HtmlTextView textWhat = ViewBindings.findChildViewById(rootView, id);
            if (textWhat == null) {
                break missingId;
            }

            id = R.id.text_where;
            HtmlTextView textWhere = ViewBindings.findChildViewById(rootView, id);
            if (textWhere == null) {
                break missingId;
            }

            id = R.id.text_who_name;
            HtmlTextView textWhoName = ViewBindings.findChildViewById(rootView, id);
            if (textWhoName == null) {
                break missingId;
            }

            id = R.id.text_who_title;
            HtmlTextView textWhoTitle = ViewBindings.findChildViewById(rootView, id);
            if (textWhoTitle == null) {
                break missingId;
            }

            id = R.id.titles_container;
            ConstraintLayout titlesContainer = ViewBindings.findChildViewById(rootView, id);
            if (titlesContainer == null) {
                break missingId;
            }

            id = R.id.topPanelToolbar;
            // Handled like depositInfoContainer: found as a plain View, checked for null, then
            // wrapped in its own binding on the next line.
            View topPanelToolbar = ViewBindings.findChildViewById(rootView, id);
            if (topPanelToolbar == null) {
                break missingId;
            }
            // The raw toolbar view is not kept; only binding_topPanelToolbar is passed on, and
            // callers reach the toolbar's children through it.
            ToolbarSingleEventInfoBinding binding_topPanelToolbar = ToolbarSingleEventInfoBinding.bind(topPanelToolbar);

            id = R.id.user_avatar;
            ImageView userAvatar = ViewBindings.findChildViewById(rootView, id);
            if (userAvatar == null) {
                break missingId;
            }

            id = R.id.user_avatar_frame;
            FrameLayout userAvatarFrame = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarFrame == null) {
                break missingId;
            }

            // Last lookup. Once it succeeds every required view is present, so the constructor
            // call below is never reached with a null argument.
            id = R.id.user_avatar_frame_root;
            FrameLayout userAvatarFrameRoot = ViewBindings.findChildViewById(rootView, id);
            if (userAvatarFrameRoot == null) {
                break missingId;
            }

            // rootView is cast once more for the private root field and also passed as
            // rootContainer, so both hold the same instance. The two nested bindings take the
            // places of the raw views found at their ids, and all arguments follow the
            // constructor's parameter order.
            return new ActivitySingleEventInfoBinding((ConstraintLayout) rootView,
                acceptControlsContainer, acceptControlsSeekbar, acceptControlsSeekbarBtnMinus,
                acceptControlsSeekbarBtnPlus, acceptControlsSeekbarText, backgroundImage,
                backgroundImageGradientBottomExpanded, bidGroupContainer, buttonAcceptInvitation,
                buttonAcceptInvitationCostText, buttonAcceptInvitationGuidelineLeft,
                buttonAcceptInvitationGuidelineTop, buttonAcceptInvitationIconPoints,
                buttonAcceptInvitationIconPointsGuidelineRight,
                buttonAcceptInvitationIconPointsSpaceLeft, buttonAcceptInvitationTextAccept,
                buttonContactCreator, buttonContactCreatorContainer,
                buttonContactCreatorGuidelineLeft, buttonContactCreatorGuidelineTop,
                buttonContactCreatorSpaceBottom, buttonContactCreatorSpaceTop,
                buttonContactCreatorTextAccept, buttonDeleteGuidelineLeft, buttonDeleteGuidelineTop,
                buttonDeleteSpaceBottom, buttonDeleteSpaceTop, buttonDeleteText, buttonInfoText,
                buttonInfoTextContainer, buttonInfoTextGuidelineTop, binding_depositInfoContainer,
                editCardBtn, footerContainer, imageContainer, infoContainer, infoContainerTopSpace,
                infoContainerYouAreInvitedBar, infoContainerYouAreInvitedBarBackground,
                infoContainerYouAreInvitedBarShadow, infoContainerYouAreInvitedBarText,
                itemExpandedContainer, itemMyEventPopupInfoButtonDelete,
                itemMyEventPopupInfoButtonDeleteContainer,
                itemMyEventPopupInfoInfoContainerTitleBarBar,
                itemMyEventPopupInfoInfoContainerTitleBarText, layoutRoot, pointsIv, recyclerInfo,
                rootContainer, rootNestedscrollview, textWhat, textWhere, textWhoName,
                textWhoTitle, titlesContainer, binding_topPanelToolbar, userAvatar, userAvatarFrame,
                userAvatarFrameRoot);
        }
        // Reached only through a break, so id holds the id whose lookup returned null.
        // getResourceName gives the full "package:type/entry" form, e.g.
        // "su.lanvevel.skylove:id/recycler_info". Only the first missing view is reported, even
        // when several are absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning null, so the @NonNull result of bind, and of both inflate
        // methods that end in it, holds on every normal exit.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

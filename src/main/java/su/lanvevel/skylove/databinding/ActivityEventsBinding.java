/*
 * Wraps the views of the activity_events layout in one object of typed, final fields, so callers
 * reach them without doing their own id lookups. Creation runs inflate, then bind, then the
 * private constructor. inflate builds the view tree from R.layout.activity_events and may attach
 * it to a parent. bind searches that tree for each required id in turn, and the constructor stores
 * what bind found. The root ConstraintLayout is kept twice, as the private rootView returned by
 * getRoot and as the public rootContainer, and the view under item_my_event_inclusion is held as
 * its own ItemMyEventBinding.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

/**
 * Implements ViewBinding, so code that knows only the interface can still reach the root through
 * getRoot. Every field is set once in the constructor and never reassigned, so a binding stays
 * tied to the one view tree it was built from. A new tree needs a fresh inflate or bind.
 */
public final class ActivityEventsBinding implements ViewBinding {
    /**
     * Same object as rootContainer. It is kept private and exposed only through getRoot, which the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final HtmlTextView allEventsText1;

    @NonNull
    public final HtmlTextView allEventsText2;

    @NonNull
    public final ConstraintLayout allEventsTextContainer;

    @NonNull
    public final ConstraintLayout constraintLayout3;

    @NonNull
    public final ConstraintLayout countAllEventsContainer;

    @NonNull
    public final ConstraintLayout countAllEventsHasMyEventBackground;

    @NonNull
    public final ConstraintLayout countAllEventsHasMyEventContainer;

    @NonNull
    public final HtmlTextView countAllEventsHasMyEventText;

    @NonNull
    public final ConstraintLayout countInvitedEventsBackground;

    @NonNull
    public final ConstraintLayout countInvitedEventsContainer;

    @NonNull
    public final HtmlTextView countInvitedEventsText;

    /**
     * Declared as a plain View, so bind accepts any view class under
     * event_created_hint_highlight_field without a cast failure.
     */
    @NonNull
    public final View eventCreatedHintHighlightField;

    @NonNull
    public final SwitchCompat eventDepositSwitch;

    @NonNull
    public final FrameLayout eventDepositSwitchContainer;

    @NonNull
    public final TextView eventDepositSwitchText;

    @NonNull
    public final RecyclerView eventsInvitedRecycler;

    @NonNull
    public final RecyclerView eventsRecycler;

    /**
     * A Space draws nothing, but bind still treats it as required and fails if the id is absent.
     */
    @NonNull
    public final Space highlightFieldGuide;

    @NonNull
    public final HtmlTextView invitedEventsText1;

    @NonNull
    public final HtmlTextView invitedEventsText2;

    @NonNull
    public final ConstraintLayout invitedEventsTextContainer;

    /**
     * Holds a nested binding rather than a view. bind passes the included view to
     * ItemMyEventBinding.bind and stores the result, so the included layout's children are reached
     * through this object.
     */
    @NonNull
    public final ItemMyEventBinding itemMyEventInclusion;

    @NonNull
    public final View itemMyEventInclusionBottomDivider;

    @NonNull
    public final LinearLayout itemMyEventInclusionContainer;

    @NonNull
    public final HtmlTextView noEventsText;

    @NonNull
    public final ConstraintLayout noEventsTextContainer;

    /**
     * A Guideline is also a View, so findChildViewById finds it the same way as the visible views.
     */
    @NonNull
    public final Guideline noEventsTextGuidelineTop;

    @NonNull
    public final SwipeRefreshLayout recyclerRefresh;

    /**
     * Not found by an id lookup. bind casts the root view itself, so this always refers to the
     * same object that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootContainer;

    @NonNull
    public final ConstraintLayout switchToolbarContainer;

    @NonNull
    public final View switchToolbarContainerBottomDivider;

    @NonNull
    public final ConstraintLayout switchToolbarRoot;

    @NonNull
    public final ImageView switchToolbarThumbImage;

    @NonNull
    public final LinearLayoutCompat switchToolbarThumbRoot;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null. The parameter order must match the argument order in bind's constructor call exactly.
     * Many parameters share a type, such as ConstraintLayout or HtmlTextView, so a swap would
     * still compile and would silently put the wrong views in the fields.
     */
    private ActivityEventsBinding(@NonNull ConstraintLayout rootView, @NonNull HtmlTextView allEventsText1,
                                 @NonNull HtmlTextView allEventsText2,
                                 @NonNull ConstraintLayout allEventsTextContainer,
                                 @NonNull ConstraintLayout constraintLayout3,
                                 @NonNull ConstraintLayout countAllEventsContainer,
                                 @NonNull ConstraintLayout countAllEventsHasMyEventBackground,
                                 @NonNull ConstraintLayout countAllEventsHasMyEventContainer,
                                 @NonNull HtmlTextView countAllEventsHasMyEventText,
                                 @NonNull ConstraintLayout countInvitedEventsBackground,
                                 @NonNull ConstraintLayout countInvitedEventsContainer,
                                 @NonNull HtmlTextView countInvitedEventsText,
                                 @NonNull View eventCreatedHintHighlightField,
                                 @NonNull SwitchCompat eventDepositSwitch,
                                 @NonNull FrameLayout eventDepositSwitchContainer,
                                 @NonNull TextView eventDepositSwitchText,
                                 @NonNull RecyclerView eventsInvitedRecycler,
                                 @NonNull RecyclerView eventsRecycler,
                                 @NonNull Space highlightFieldGuide,
                                 @NonNull HtmlTextView invitedEventsText1,
                                 @NonNull HtmlTextView invitedEventsText2,
                                 @NonNull ConstraintLayout invitedEventsTextContainer,
                                 @NonNull ItemMyEventBinding itemMyEventInclusion,
                                 @NonNull View itemMyEventInclusionBottomDivider,
                                 @NonNull LinearLayout itemMyEventInclusionContainer,
                                 @NonNull HtmlTextView noEventsText,
                                 @NonNull ConstraintLayout noEventsTextContainer,
                                 @NonNull Guideline noEventsTextGuidelineTop,
                                 @NonNull SwipeRefreshLayout recyclerRefresh,
                                 @NonNull ConstraintLayout rootContainer,
                                 @NonNull ConstraintLayout switchToolbarContainer,
                                 @NonNull View switchToolbarContainerBottomDivider,
                                 @NonNull ConstraintLayout switchToolbarRoot,
                                 @NonNull ImageView switchToolbarThumbImage,
                                 @NonNull LinearLayoutCompat switchToolbarThumbRoot) {
        // Plain field assignments; no argument is copied or checked again here.
        this.rootView = rootView;
        this.allEventsText1 = allEventsText1;
        this.allEventsText2 = allEventsText2;
        this.allEventsTextContainer = allEventsTextContainer;
        this.constraintLayout3 = constraintLayout3;
        this.countAllEventsContainer = countAllEventsContainer;
        this.countAllEventsHasMyEventBackground = countAllEventsHasMyEventBackground;
        this.countAllEventsHasMyEventContainer = countAllEventsHasMyEventContainer;
        this.countAllEventsHasMyEventText = countAllEventsHasMyEventText;
        this.countInvitedEventsBackground = countInvitedEventsBackground;
        this.countInvitedEventsContainer = countInvitedEventsContainer;
        this.countInvitedEventsText = countInvitedEventsText;
        this.eventCreatedHintHighlightField = eventCreatedHintHighlightField;
        this.eventDepositSwitch = eventDepositSwitch;
        this.eventDepositSwitchContainer = eventDepositSwitchContainer;
        this.eventDepositSwitchText = eventDepositSwitchText;
        this.eventsInvitedRecycler = eventsInvitedRecycler;
        this.eventsRecycler = eventsRecycler;
        this.highlightFieldGuide = highlightFieldGuide;
        this.invitedEventsText1 = invitedEventsText1;
        this.invitedEventsText2 = invitedEventsText2;
        this.invitedEventsTextContainer = invitedEventsTextContainer;
        this.itemMyEventInclusion = itemMyEventInclusion;
        this.itemMyEventInclusionBottomDivider = itemMyEventInclusionBottomDivider;
        this.itemMyEventInclusionContainer = itemMyEventInclusionContainer;
        this.noEventsText = noEventsText;
        this.noEventsTextContainer = noEventsTextContainer;
        this.noEventsTextGuidelineTop = noEventsTextGuidelineTop;
        this.recyclerRefresh = recyclerRefresh;
        this.rootContainer = rootContainer;
        this.switchToolbarContainer = switchToolbarContainer;
        this.switchToolbarContainerBottomDivider = switchToolbarContainerBottomDivider;
        this.switchToolbarRoot = switchToolbarRoot;
        this.switchToolbarThumbImage = switchToolbarThumbImage;
        this.switchToolbarThumbRoot = switchToolbarThumbRoot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root fixed at construction. For a binding from inflate this is the newly
        // inflated view; for one from bind it is whatever view was passed in.
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater has no ViewGroup from which to build LayoutParams for the
     * root. The root's layout_ attributes therefore have no effect until something adds the view
     * to a parent.
     */
    @NonNull
    public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEventsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Always inflates with attachToRoot false, even when attachToParent is true. With
        // attachToRoot true, LayoutInflater returns the parent rather than the inflated view, and
        // bind needs the inflated view. A non-null parent still supplies LayoutParams for the root
        // here.
        View root = inflater.inflate(R.layout.activity_events, parent, false);
        // attachToParent true requires a non-null parent; with a null parent, parent.addView
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a failed lookup leaves the inflated root already
        // added to parent.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout that holds every required id among its descendants.
     * Lookups run in a fixed order and stop at the first miss. If rootView is not a
     * ConstraintLayout, the rootContainer cast throws ClassCastException, but only once every
     * lookup through recycler_refresh has passed. An earlier miss throws NullPointerException
     * instead.
     */
    @NonNull
    public static ActivityEventsBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by resource name.
        int id;
        // The labeled block lets each null check jump with break straight to the shared error code
        // after it. The only normal exit is the return at its end. For example, if
        // all_events_text2 is absent, all_events_text1 is found, id becomes R.id.all_events_text2,
        // the null check breaks out, and no later id is looked up.
        missingId:
        {
            id = R.id.all_events_text1;
            // findChildViewById searches rootView's descendants for the id and returns null if
            // none matches. Its result is cast to the declared type on assignment, so a view with
            // the right id but an incompatible class throws ClassCastException rather than being
            // reported as missing.
            HtmlTextView allEventsText1 = ViewBindings.findChildViewById(rootView, id);
            if (allEventsText1 == null) {
                break missingId;
            }

            id = R.id.all_events_text2;
            HtmlTextView allEventsText2 = ViewBindings.findChildViewById(rootView, id);
            if (allEventsText2 == null) {
                break missingId;
            }

            id = R.id.all_events_text_container;
            ConstraintLayout allEventsTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (allEventsTextContainer == null) {
                break missingId;
            }

            id = R.id.constraintLayout3;
            ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout3 == null) {
                break missingId;
            }

            id = R.id.count_all_events_container;
            ConstraintLayout countAllEventsContainer = ViewBindings.findChildViewById(rootView, id);
            if (countAllEventsContainer == null) {
                break missingId;
            }

            id = R.id.count_all_events_has_my_event_background;
            ConstraintLayout countAllEventsHasMyEventBackground = ViewBindings.findChildViewById(rootView, id);
            if (countAllEventsHasMyEventBackground == null) {
                break missingId;
            }

            id = R.id.count_all_events_has_my_event_container;
            ConstraintLayout countAllEventsHasMyEventContainer = ViewBindings.findChildViewById(rootView, id);
            if (countAllEventsHasMyEventContainer == null) {
                break missingId;
            }

            id = R.id.count_all_events_has_my_event_text;
            HtmlTextView countAllEventsHasMyEventText = ViewBindings.findChildViewById(rootView, id);
            if (countAllEventsHasMyEventText == null) {
                break missingId;
            }

            id = R.id.count_invited_events_background;
            ConstraintLayout countInvitedEventsBackground = ViewBindings.findChildViewById(rootView, id);
            if (countInvitedEventsBackground == null) {
                break missingId;
            }

            id = R.id.count_invited_events_container;
            ConstraintLayout countInvitedEventsContainer = ViewBindings.findChildViewById(rootView, id);
            if (countInvitedEventsContainer == null) {
                break missingId;
            }

            id = R.id.count_invited_events_text;
            HtmlTextView countInvitedEventsText = ViewBindings.findChildViewById(rootView, id);
            if (countInvitedEventsText == null) {
                break missingId;
            }

            id = R.id.event_created_hint_highlight_field;
            View eventCreatedHintHighlightField = ViewBindings.findChildViewById(rootView, id);
            if (eventCreatedHintHighlightField == null) {
                break missingId;
            }

            id = R.id.event_deposit_switch;
            SwitchCompat eventDepositSwitch = ViewBindings.findChildViewById(rootView, id);
            if (eventDepositSwitch == null) {
                break missingId;
            }

            id = R.id.event_deposit_switch_container;
            FrameLayout eventDepositSwitchContainer = ViewBindings.findChildViewById(rootView, id);
            if (eventDepositSwitchContainer == null) {
                break missingId;
            }

            id = R.id.event_deposit_switch_text;
            TextView eventDepositSwitchText = ViewBindings.findChildViewById(rootView, id);
            if (eventDepositSwitchText == null) {
                break missingId;
            }

            id = R.id.events_invited_recycler;
            RecyclerView eventsInvitedRecycler = ViewBindings.findChildViewById(rootView, id);
            if (eventsInvitedRecycler == null) {
                break missingId;
            }

            id = R.id.events_recycler;
            RecyclerView eventsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (eventsRecycler == null) {
                break missingId;
            }

            id = R.id.highlight_field_guide;
            Space highlightFieldGuide = ViewBindings.findChildViewById(rootView, id);
            if (highlightFieldGuide == null) {
                break missingId;
            }

            id = R.id.invited_events_text1;
            HtmlTextView invitedEventsText1 = ViewBindings.findChildViewById(rootView, id);
            if (invitedEventsText1 == null) {
                break missingId;
            }

            id = R.id.invited_events_text2;
            HtmlTextView invitedEventsText2 = ViewBindings.findChildViewById(rootView, id);
            if (invitedEventsText2 == null) {
                break missingId;
            }

            id = R.id.invited_events_text_container;
            ConstraintLayout invitedEventsTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (invitedEventsTextContainer == null) {
                break missingId;
            }

            id = R.id.item_my_event_inclusion;
            // Looked up as a plain View because the included view is not stored itself; only its
            // binding is.
            View itemMyEventInclusion = ViewBindings.findChildViewById(rootView, id);
            if (itemMyEventInclusion == null) {
                break missingId;
            }
            // id still holds R.id.item_my_event_inclusion here, but this call cannot break the
            // block. Anything it throws propagates out of bind directly and skips the reporting
            // code below.
            ItemMyEventBinding binding_itemMyEventInclusion = ItemMyEventBinding.bind(itemMyEventInclusion);

            id = R.id.item_my_event_inclusion_bottom_divider;
            View itemMyEventInclusionBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemMyEventInclusionBottomDivider == null) {
                break missingId;
            }

            id = R.id.item_my_event_inclusion_container;
            LinearLayout itemMyEventInclusionContainer = ViewBindings.findChildViewById(rootView, id);
            if (itemMyEventInclusionContainer == null) {
                break missingId;
            }

            id = R.id.no_events_text;
            HtmlTextView noEventsText = ViewBindings.findChildViewById(rootView, id);
            if (noEventsText == null) {
                break missingId;
            }

            id = R.id.no_events_text_container;
            ConstraintLayout noEventsTextContainer = ViewBindings.findChildViewById(rootView, id);
            if (noEventsTextContainer == null) {
                break missingId;
            }

            id = R.id.no_events_text_guideline_top;
            Guideline noEventsTextGuidelineTop = ViewBindings.findChildViewById(rootView, id);
            if (noEventsTextGuidelineTop == null) {
                break missingId;
            }

            id = R.id.recycler_refresh;
            SwipeRefreshLayout recyclerRefresh = ViewBindings.findChildViewById(rootView, id);
            if (recyclerRefresh == null) {
                break missingId;
            }

            // No lookup and no update of id: the root itself is the container, so this step cannot
            // miss, and id keeps R.id.recycler_refresh. A root that is not a ConstraintLayout
            // throws ClassCastException at this cast.
            ConstraintLayout rootContainer = (ConstraintLayout) rootView;

            id = R.id.switch_toolbar_container;
            ConstraintLayout switchToolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (switchToolbarContainer == null) {
                break missingId;
            }

            id = R.id.switch_toolbar_container_bottom_divider;
            View switchToolbarContainerBottomDivider = ViewBindings.findChildViewById(rootView, id);
            if (switchToolbarContainerBottomDivider == null) {
                break missingId;
            }

            id = R.id.switch_toolbar_root;
            ConstraintLayout switchToolbarRoot = ViewBindings.findChildViewById(rootView, id);
            if (switchToolbarRoot == null) {
                break missingId;
            }

            id = R.id.switch_toolbar_thumb_image;
            ImageView switchToolbarThumbImage = ViewBindings.findChildViewById(rootView, id);
            if (switchToolbarThumbImage == null) {
                break missingId;
            }

            id = R.id.switch_toolbar_thumb_root;
            LinearLayoutCompat switchToolbarThumbRoot = ViewBindings.findChildViewById(rootView, id);
            if (switchToolbarThumbRoot == null) {
                break missingId;
            }

            // Reached only after every lookup succeeded, so each argument is non-null, as the
            // @NonNull parameters expect. rootView is cast again here and is the same object as
            // rootContainer.
            return new ActivityEventsBinding((ConstraintLayout) rootView, allEventsText1, allEventsText2,
                    allEventsTextContainer, constraintLayout3, countAllEventsContainer,
                    countAllEventsHasMyEventBackground, countAllEventsHasMyEventContainer,
                    countAllEventsHasMyEventText, countInvitedEventsBackground,
                    countInvitedEventsContainer, countInvitedEventsText, eventCreatedHintHighlightField,
                    eventDepositSwitch, eventDepositSwitchContainer, eventDepositSwitchText,
                    eventsInvitedRecycler, eventsRecycler, highlightFieldGuide, invitedEventsText1,
                    invitedEventsText2, invitedEventsTextContainer, binding_itemMyEventInclusion,
                    itemMyEventInclusionBottomDivider, itemMyEventInclusionContainer, noEventsText,
                    noEventsTextContainer, noEventsTextGuidelineTop, recyclerRefresh, rootContainer,
                    switchToolbarContainer, switchToolbarContainerBottomDivider, switchToolbarRoot,
                    switchToolbarThumbImage, switchToolbarThumbRoot);
        }
        // Reached only through a break, so id names the first lookup that failed. Later ids are
        // never checked, and only one missing view is reported per call. getResourceName gives the
        // full "package:type/entry" form, for example "su.lanvevel.skylove:id/events_recycler". It
        // throws Resources.NotFoundException if the id has no name in the current resources.
        String name = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by the resource name. It is thrown as
        // NullPointerException even though nothing was dereferenced, so code that catches a failed
        // bind sees that type, unless getResourceName threw first.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}

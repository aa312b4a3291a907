/*
 * Binds the event_start_phone_in_zone_dialog_fragment layout, a ConstraintLayout that doubles as
 * the dialog container. It holds a positive button, an event avatar, a clock frame, hour and
 * minute timer texts, background and foreground images, a shadow provider, and title, subtitle and
 * footer texts. inflate loads it detached, optionally attaches it, and calls bind. bind resolves
 * eleven children in a fixed order and constructs the binding only if none is missing; otherwise
 * it throws a NullPointerException naming the missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class EventStartPhoneInZoneDialogFragmentBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final AppCompatButton buttonPositive;

/**
 * This is not looked up by id: bind fills it with the root view, so it is the same object that
 * getRoot() returns.
 */
public final ConstraintLayout dialogContainer;

public final AppCompatImageView eventAvatar;

public final FrameLayout frameClock;

public final AppCompatImageView imageViewBackground;

public final AppCompatImageView imageViewForeground;

/**
 * This is found by id among the root's children, so unlike dialogContainer it is a separate
 * ConstraintLayout.
 */
public final ConstraintLayout shadowProvider;

public final AppCompatTextView textFooter;

public final AppCompatTextView textSubtitle;

public final AppCompatTextView textTitle;

public final AppCompatTextView timerHours;

public final AppCompatTextView timerMinutes;

private EventStartPhoneInZoneDialogFragmentBinding(ConstraintLayout rootView, AppCompatButton buttonPositive, ConstraintLayout dialogContainer, AppCompatImageView eventAvatar, FrameLayout frameClock, AppCompatImageView imageViewBackground, AppCompatImageView imageViewForeground, ConstraintLayout shadowProvider, AppCompatTextView textFooter, AppCompatTextView textSubtitle, AppCompatTextView textTitle, AppCompatTextView timerHours, AppCompatTextView timerMinutes) {
this.rootView = rootView;
this.buttonPositive = buttonPositive;
this.dialogContainer = dialogContainer;
this.eventAvatar = eventAvatar;
this.frameClock = frameClock;
this.imageViewBackground = imageViewBackground;
this.imageViewForeground = imageViewForeground;
this.shadowProvider = shadowProvider;
this.textFooter = textFooter;
this.textSubtitle = textSubtitle;
this.textTitle = textTitle;
this.timerHours = timerHours;
this.timerMinutes = timerMinutes;
}

@Override // androidx.viewbinding.ViewBinding
public ConstraintLayout getRoot() {
return this.rootView;
}

public static EventStartPhoneInZoneDialogFragmentBinding inflate(LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static EventStartPhoneInZoneDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
// With attachToParent true the parent must be non-null, since addView is called on it.
View view = inflater.inflate(R.layout.event_start_phone_in_zone_dialog_fragment, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

public static EventStartPhoneInZoneDialogFragmentBinding bind(View rootView) {
// missingId is moved to each id before its lookup. For instance, if the button and avatar resolve
// but frame_clock does not, control drops to the throw with missingId set to frame_clock.
int missingId = R.id.button_positive;
AppCompatButton view = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_positive);
if (view != null) {
// The root is cast right after the button lookup, so a root that is not a ConstraintLayout throws
// ClassCastException before any further child is searched.
ConstraintLayout view2 = (ConstraintLayout) rootView;
missingId = R.id.event_avatar;
AppCompatImageView view3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.event_avatar);
if (view3 != null) {
missingId = R.id.frame_clock;
FrameLayout view4 = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.frame_clock);
if (view4 != null) {
missingId = R.id.image_view_background;
AppCompatImageView view5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_background);
if (view5 != null) {
missingId = R.id.image_view_foreground;
AppCompatImageView view6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_foreground);
if (view6 != null) {
missingId = R.id.shadow_provider;
ConstraintLayout view7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.shadow_provider);
if (view7 != null) {
missingId = R.id.text_footer;
AppCompatTextView view8 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_footer);
if (view8 != null) {
missingId = R.id.text_subtitle;
AppCompatTextView view9 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_subtitle);
if (view9 != null) {
missingId = R.id.text_title;
AppCompatTextView view10 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_title);
if (view10 != null) {
missingId = R.id.timer_hours;
AppCompatTextView view11 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.timer_hours);
if (view11 != null) {
missingId = R.id.timer_minutes;
AppCompatTextView view12 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.timer_minutes);
if (view12 != null) {
// view2, the root, fills both rootView and dialogContainer; the other arguments follow the
// constructor's parameter order.
return new EventStartPhoneInZoneDialogFragmentBinding(view2, view, view2, view3, view4, view5, view6, view7, view8, view9, view10, view11, view12);
}
}
}
}
}
}
}
}
}
}
}
// This is reached only when some lookup returned null; getResourceName renders that id as its
// resource name.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
}
}

/*
 * Binds the event_not_created_dialog_fragment layout: a ConstraintLayout root holding a close
 * cross image, negative and positive buttons, a dialog container, a background image, a title and
 * a subtitle. inflate inflates detached, attaches by hand when asked, and calls bind. bind
 * resolves the seven children one after another and returns a binding only when all exist;
 * otherwise it throws, naming the missing id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class EventNotCreatedDialogFragmentBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final AppCompatImageView btnCloseCross;

public final AppCompatButton buttonNegative;

public final AppCompatButton buttonPositive;

/**
 * This container is found by id among the root's children, unlike rootView, which is the inflated
 * root itself.
 */
public final ConstraintLayout dialogContainer;

public final AppCompatImageView imageViewBackground;

public final AppCompatTextView textSubtitle;

public final AppCompatTextView textTitle;

private EventNotCreatedDialogFragmentBinding(ConstraintLayout rootView, AppCompatImageView btnCloseCross, AppCompatButton buttonNegative, AppCompatButton buttonPositive, ConstraintLayout dialogContainer, AppCompatImageView imageViewBackground, AppCompatTextView textSubtitle, AppCompatTextView textTitle) {
this.rootView = rootView;
this.btnCloseCross = btnCloseCross;
this.buttonNegative = buttonNegative;
this.buttonPositive = buttonPositive;
this.dialogContainer = dialogContainer;
this.imageViewBackground = imageViewBackground;
this.textSubtitle = textSubtitle;
this.textTitle = textTitle;
}

@Override // androidx.viewbinding.ViewBinding
public ConstraintLayout getRoot() {
return this.rootView;
}

public static EventNotCreatedDialogFragmentBinding inflate(LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * The parent, if given, only supplies layout params during inflation. It must be non-null when
 * attachToParent is true, because addView is then called on it.
 */
public static EventNotCreatedDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
View view = inflater.inflate(R.layout.event_not_created_dialog_fragment, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

public static EventNotCreatedDialogFragmentBinding bind(View rootView) {
// Each successful lookup moves missingId to the next id before trying it. If btn_close_cross,
// button_negative and button_positive resolve but dialog_container does not, the nesting unwinds
// with missingId equal to dialog_container.
int missingId = R.id.btn_close_cross;
AppCompatImageView view = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.btn_close_cross);
if (view != null) {
missingId = R.id.button_negative;
AppCompatButton view2 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_negative);
if (view2 != null) {
missingId = R.id.button_positive;
AppCompatButton view3 = (AppCompatButton) ViewBindings.findChildViewById(rootView, R.id.button_positive);
if (view3 != null) {
missingId = R.id.dialog_container;
ConstraintLayout view4 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.dialog_container);
if (view4 != null) {
missingId = R.id.image_view_background;
AppCompatImageView view5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.image_view_background);
if (view5 != null) {
missingId = R.id.text_subtitle;
AppCompatTextView view6 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_subtitle);
if (view6 != null) {
missingId = R.id.text_title;
AppCompatTextView view7 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_title);
if (view7 != null) {
// The root cast sits here, after all lookups, so a root of the wrong type fails only once every
// child was found.
return new EventNotCreatedDialogFragmentBinding((ConstraintLayout) rootView, view, view2, view3, view4, view5, view6, view7);
}
}
}
}
}
}
}
// getResourceName renders the failed numeric id as its resource name for the message.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
}
}

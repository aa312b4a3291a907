/*
 * Binds the event_subcategory_list_item layout: a ConstraintLayout root with an arrow indicator, a
 * points price icon and text, and the subcategory name text. inflate loads the layout without
 * attaching, adds it to the parent only when attachToParent is true, and hands the view to bind.
 * bind looks up the four children in order and throws if any is missing.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class EventSubcategoryListItemBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final AppCompatImageView arrowIndicator;

public final AppCompatImageView pointsPriceIcon;

public final AppCompatTextView pointsPriceText;

public final AppCompatTextView textEventSubcategoryName;

private EventSubcategoryListItemBinding(ConstraintLayout rootView, AppCompatImageView arrowIndicator, AppCompatImageView pointsPriceIcon, AppCompatTextView pointsPriceText, AppCompatTextView textEventSubcategoryName) {
this.rootView = rootView;
this.arrowIndicator = arrowIndicator;
this.pointsPriceIcon = pointsPriceIcon;
this.pointsPriceText = pointsPriceText;
this.textEventSubcategoryName = textEventSubcategoryName;
}

@Override // androidx.viewbinding.ViewBinding
public ConstraintLayout getRoot() {
return this.rootView;
}

public static EventSubcategoryListItemBinding inflate(LayoutInflater inflater) {
return inflate(inflater, null, false);
}

/**
 * The parent supplies layout params even when not attaching. A null parent with attachToParent
 * true fails on addView.
 */
public static EventSubcategoryListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
View view = inflater.inflate(R.layout.event_subcategory_list_item, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

public static EventSubcategoryListItemBinding bind(View rootView) {
// missingId tracks the lookup in progress. If points_price_text is missing after the arrow and
// icon were found, missingId stays at points_price_text for the message.
int missingId = R.id.arrow_indicator;
AppCompatImageView view = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.arrow_indicator);
if (view != null) {
missingId = R.id.points_price_icon;
AppCompatImageView view2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.points_price_icon);
if (view2 != null) {
missingId = R.id.points_price_text;
AppCompatTextView view3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.points_price_text);
if (view3 != null) {
missingId = R.id.text_event_subcategory_name;
AppCompatTextView view4 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text_event_subcategory_name);
if (view4 != null) {
// The root is cast only here, after all four children resolved.
return new EventSubcategoryListItemBinding((ConstraintLayout) rootView, view, view2, view3, view4);
}
}
}
}
// getResourceName converts the failed id into a readable name for the exception text.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
}
}

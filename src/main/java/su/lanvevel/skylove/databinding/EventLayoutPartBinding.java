/*
 * Binds the event_layout_part layout: a ConstraintLayout root holding two images, a date-time
 * container and a request-count container, two HtmlTextView texts and an event name. inflate loads
 * the layout and defers to bind, which looks up the seven required children in a fixed order. The
 * binding is built only if all of them are found. The root itself is stored twice, as rootView and
 * as layoutRoot.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.HtmlTextView;

public final class EventLayoutPartBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final ImageView backgroundImageGradientBottom;

public final ImageView bannerImage;

public final ConstraintLayout dateTimeInfoContainer;

public final HtmlTextView eventDateTimeText;

public final AppCompatTextView eventName;

/**
 * This is the same object as rootView; bind takes it from the root cast rather than by id lookup.
 */
public final ConstraintLayout layoutRoot;

public final HtmlTextView requestsCountInfo;

public final ConstraintLayout requestsCountInfoContainer;

private EventLayoutPartBinding(ConstraintLayout rootView, ImageView backgroundImageGradientBottom, ImageView bannerImage, ConstraintLayout dateTimeInfoContainer, HtmlTextView eventDateTimeText, AppCompatTextView eventName, ConstraintLayout layoutRoot, HtmlTextView requestsCountInfo, ConstraintLayout requestsCountInfoContainer) {
this.rootView = rootView;
this.backgroundImageGradientBottom = backgroundImageGradientBottom;
this.bannerImage = bannerImage;
this.dateTimeInfoContainer = dateTimeInfoContainer;
this.eventDateTimeText = eventDateTimeText;
this.eventName = eventName;
this.layoutRoot = layoutRoot;
this.requestsCountInfo = requestsCountInfo;
this.requestsCountInfoContainer = requestsCountInfoContainer;
}

@Override // androidx.viewbinding.ViewBinding
public ConstraintLayout getRoot() {
return this.rootView;
}

public static EventLayoutPartBinding inflate(LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static EventLayoutPartBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
// The view is inflated detached; attaching, when requested, happens through the explicit addView
// below.
View view = inflater.inflate(R.layout.event_layout_part, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

public static EventLayoutPartBinding bind(View rootView) {
// missingId always holds the id of the lookup about to be tried, so when a check fails and control
// falls out of the nesting, it names the first absent child. For example, if
// background_image_gradient_bottom is found but banner_image is not, the exception reports
// banner_image.
int missingId = R.id.background_image_gradient_bottom;
ImageView view = (ImageView) ViewBindings.findChildViewById(rootView, R.id.background_image_gradient_bottom);
if (view != null) {
missingId = R.id.banner_image;
ImageView view2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.banner_image);
if (view2 != null) {
missingId = R.id.date_time_info_container;
ConstraintLayout view3 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.date_time_info_container);
if (view3 != null) {
missingId = R.id.event_date_time_text;
HtmlTextView view4 = (HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.event_date_time_text);
if (view4 != null) {
missingId = R.id.event_name;
AppCompatTextView view5 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.event_name);
if (view5 != null) {
// The root is cast between lookups, so a root that is not a ConstraintLayout throws
// ClassCastException only after the first five children were found.
ConstraintLayout layoutRoot = (ConstraintLayout) rootView;
missingId = R.id.requests_count_info;
HtmlTextView view6 = (HtmlTextView) ViewBindings.findChildViewById(rootView, R.id.requests_count_info);
if (view6 != null) {
missingId = R.id.requests_count_info_container;
ConstraintLayout view7 = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.requests_count_info_container);
if (view7 != null) {
return new EventLayoutPartBinding(layoutRoot, view, view2, view3, view4, view5, layoutRoot, view6, view7);
}
}
}
}
}
}
}
// This is reached only when a lookup returned null; getResourceName turns that numeric id into its
// resource name.
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
}
}

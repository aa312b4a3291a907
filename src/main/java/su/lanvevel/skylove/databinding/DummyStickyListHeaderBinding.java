/*
 * Binds the dummy_sticky_list_header layout in the same way: a ConstraintLayout root with one
 * required AppCompatTextView under the id text. It is reached through inflate and then bind, or
 * through bind alone for a view inflated elsewhere.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DummyStickyListHeaderBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final AppCompatTextView text;

private DummyStickyListHeaderBinding(ConstraintLayout rootView, AppCompatTextView text) {
this.rootView = rootView;
this.text = text;
}

@Override // androidx.viewbinding.ViewBinding
public ConstraintLayout getRoot() {
return this.rootView;
}

public static DummyStickyListHeaderBinding inflate(LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static DummyStickyListHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
// Passing parent while keeping attach false lets the inflater take the parent's layout params
// without attaching. Attaching is then done by addView, which requires a non-null parent.
View view = inflater.inflate(R.layout.dummy_sticky_list_header, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

public static DummyStickyListHeaderBinding bind(View rootView) {
AppCompatTextView view = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text);
// A failed lookup becomes a NullPointerException whose message carries the id's resource name.
if (view == null) {
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
}
return new DummyStickyListHeaderBinding((ConstraintLayout) rootView, view);
}
}

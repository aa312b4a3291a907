/*
 * Wraps the dummy_list_item layout, whose ConstraintLayout root holds one required
 * AppCompatTextView under the id text. Callers either go through the inflate overloads, which end
 * in bind, or pass an already inflated view straight to bind. Either way, bind fails fast if the
 * text view is absent.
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

public final class DummyListItemBinding implements ViewBinding {
private final ConstraintLayout rootView;

public final AppCompatTextView text;

private DummyListItemBinding(ConstraintLayout rootView, AppCompatTextView text) {
this.rootView = rootView;
this.text = text;
}

@Override // androidx.viewbinding.ViewBinding
public ConstraintLayout getRoot() {
return this.rootView;
}

/**
 * Inflates with no parent, so the root gets no layout params from a container and is not attached.
 */
public static DummyListItemBinding inflate(LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static DummyListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
View view = inflater.inflate(R.layout.dummy_list_item, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

public static DummyListItemBinding bind(View rootView) {
// findChildViewById searches the root's children for the id and returns null when nothing matches.
AppCompatTextView view = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.text);
if (view == null) {
throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.text)));
}
return new DummyListItemBinding((ConstraintLayout) rootView, view);
}
}

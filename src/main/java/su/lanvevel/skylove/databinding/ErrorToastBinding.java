/*
 * Binds the error_toast layout, whose single TextView is both the root and txtMessage, so binding
 * needs no child lookup.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import su.lanvevel.skylove.R;

public final class ErrorToastBinding implements ViewBinding {
private final TextView rootView;

/**
 * This refers to the same object that getRoot() returns.
 */
public final TextView txtMessage;

private ErrorToastBinding(TextView rootView, TextView txtMessage) {
this.rootView = rootView;
this.txtMessage = txtMessage;
}

@Override // androidx.viewbinding.ViewBinding
public TextView getRoot() {
return this.rootView;
}

public static ErrorToastBinding inflate(LayoutInflater inflater) {
return inflate(inflater, null, false);
}

public static ErrorToastBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
View view = inflater.inflate(R.layout.error_toast, parent, false);
if (attachToParent) {
parent.addView(view);
}
return bind(view);
}

public static ErrorToastBinding bind(View rootView) {
// A null root fails here with the message rootView. A root of any other view type fails on the
// cast that follows, with a ClassCastException.
Objects.requireNonNull(rootView, "rootView");
TextView view = (TextView) rootView;
// The root view itself is the message text view
return new ErrorToastBinding(view, view);
}
}

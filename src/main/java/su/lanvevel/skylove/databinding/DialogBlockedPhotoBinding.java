/*
 * Binds the blocked-photo dialog layout to typed fields. inflate builds
 * R.layout.dialog_blocked_photo and hands the view to bind. bind resolves nine child views by id
 * in a fixed order and stores them with the LinearLayout root. Beyond the clear button, edit
 * field, list, confirm button and extra container that the blocked-user dialogs also have, this
 * one holds a SwitchCompat with its own title and a second title text. Only a complete binding is
 * returned. The first absent id stops the lookups and raises a NullPointerException that names
 * that id.
 */
package su.lanvevel.skylove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.ui.NonScrollListView;

public final class DialogBlockedPhotoBinding implements ViewBinding {
	/**
	 * Root of the inflated layout, returned by getRoot; bind requires it to be a LinearLayout and
	 * casts without checking.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView blockedPhotoBtnClear;

	@NonNull
	public final Button blockedPhotoBtnPositive;

	@NonNull
	public final EditText blockedPhotoEdit;

	@NonNull
	public final NonScrollListView blockedPhotoList;

	@NonNull
	public final FrameLayout blockedPhotoOther;

	/**
	 * Declared as androidx SwitchCompat, so the view at blocked_photo_switch_item_switch must be
	 * that class or a subclass, or the assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final SwitchCompat blockedPhotoSwitchItemSwitch;

	@NonNull
	public final TextView blockedPhotoSwitchTitle;

	@NonNull
	public final TextView blockedPhotoTitle;

	/**
	 * A second title view, separate from blockedPhotoTitle and blockedPhotoSwitchTitle.
	 */
	@NonNull
	public final TextView blockedPhotoTitle2;

	private DialogBlockedPhotoBinding(@NonNull LinearLayout rootView, @NonNull ImageView blockedPhotoBtnClear,
			@NonNull Button blockedPhotoBtnPositive, @NonNull EditText blockedPhotoEdit,
			@NonNull NonScrollListView blockedPhotoList, @NonNull FrameLayout blockedPhotoOther,
			@NonNull SwitchCompat blockedPhotoSwitchItemSwitch, @NonNull TextView blockedPhotoSwitchTitle,
			@NonNull TextView blockedPhotoTitle, @NonNull TextView blockedPhotoTitle2) {
		this.rootView = rootView;
		this.blockedPhotoBtnClear = blockedPhotoBtnClear;
		this.blockedPhotoBtnPositive = blockedPhotoBtnPositive;
		this.blockedPhotoEdit = blockedPhotoEdit;
		this.blockedPhotoList = blockedPhotoList;
		this.blockedPhotoOther = blockedPhotoOther;
		this.blockedPhotoSwitchItemSwitch = blockedPhotoSwitchItemSwitch;
		this.blockedPhotoSwitchTitle = blockedPhotoSwitchTitle;
		this.blockedPhotoTitle = blockedPhotoTitle;
		this.blockedPhotoTitle2 = blockedPhotoTitle2;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogBlockedPhotoBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates without a parent, so nothing is attached and no parent layout params are
		// applied.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogBlockedPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Passing false keeps LayoutInflater from attaching; a non-null parent still shapes the
		// root's layout params.
		final View root = inflater.inflate(R.layout.dialog_blocked_photo, parent, false);
		// parent must not be null when attachToParent is true, since addView is called on it with
		// no check.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogBlockedPhotoBinding bind(@NonNull final View rootView) {
		// On the first missing view, leave the block and report its resource name.
		int id;
		missingId: {
			id = R.id.blocked_photo_btn_clear;
			// Only rootView's children are searched; a missing id yields null, and a view of the
			// wrong class throws ClassCastException on this typed assignment.
			final ImageView blockedPhotoBtnClear = ViewBindings.findChildViewById(rootView, id);
			if (blockedPhotoBtnClear == null) {
				break missingId;
			}

			id = R.id.blocked_photo_btn_positive;
			final Button blockedPhotoBtnPositive = ViewBindings.findChildViewById(rootView, id);
			if (blockedPhotoBtnPositive == null) {
				break missingId;
			}

			id = R.id.blocked_photo_edit;
			final EditText blockedPhotoEdit = ViewBindings.findChildViewById(rootView, id);
			if (blockedPhotoEdit == null) {
				break missingId;
			}

			id = R.id.blocked_photo_list;
			final NonScrollListView blockedPhotoList = ViewBindings.findChildViewById(rootView, id);
			if (blockedPhotoList == null) {
				break missingId;
			}

			id = R.id.blocked_photo_other;
			final FrameLayout blockedPhotoOther = ViewBindings.findChildViewById(rootView, id);
			if (blockedPhotoOther == null) {
				break missingId;
			}

			// The switch, its title and the two titles are checked last, so a layout missing one
			// of them fails only after the list and container were found.
			id = R.id.blocked_photo_switch_item_switch;
			final SwitchCompat blockedPhotoSwitchItemSwitch = ViewBindings.findChildViewById(rootView, id);
			if (blockedPhotoSwitchItemSwitch == null) {
				break missingId;
			}

			id = R.id.blocked_photo_switch_title;
			final TextView blockedPhotoSwitchTitle = ViewBindings.findChildViewById(rootView, id);
			if (blockedPhotoSwitchTitle == null) {
				break missingId;
			}

			id = R.id.blocked_photo_title;
			final TextView blockedPhotoTitle = ViewBindings.findChildViewById(rootView, id);
			if (blockedPhotoTitle == null) {
				break missingId;
			}

			id = R.id.blocked_photo_title2;
			final TextView blockedPhotoTitle2 = ViewBindings.findChildViewById(rootView, id);
			if (blockedPhotoTitle2 == null) {
				break missingId;
			}

			// All nine lookups have succeeded by this point; the root is cast here, after the
			// child lookups.
			return new DialogBlockedPhotoBinding((LinearLayout) rootView, blockedPhotoBtnClear, blockedPhotoBtnPositive,
					blockedPhotoEdit, blockedPhotoList, blockedPhotoOther, blockedPhotoSwitchItemSwitch,
					blockedPhotoSwitchTitle, blockedPhotoTitle, blockedPhotoTitle2);
		}
		// id is the last id tried, which is the missing one; getResourceName gives its full
		// package:id/entry name, for example ending in id/blocked_photo_title2 when only that view
		// is absent.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

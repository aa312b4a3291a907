/*
 * Connects the blocked-user dialog layout to typed fields. inflate builds
 * R.layout.dialog_blocked_user and passes the view to bind. bind finds six child views by id in a
 * fixed order and stores them with the LinearLayout root. The ids match those in
 * DialogBanUserFromChatBinding, but here the list is declared as a plain ListView. bind returns a
 * complete binding or throws a NullPointerException for the first id it cannot find.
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
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import su.lanvevel.skylove.R;

public final class DialogBlockedUserBinding implements ViewBinding {
	/**
	 * Layout root, returned by getRoot; bind casts the view it is given to LinearLayout, so
	 * another root class throws ClassCastException.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView blockedUserBtnClear;

	@NonNull
	public final Button blockedUserBtnPositive;

	@NonNull
	public final EditText blockedUserEdit;

	/**
	 * Typed as android.widget.ListView, so any ListView subclass in the layout also fits this
	 * field.
	 */
	@NonNull
	public final ListView blockedUserList;

	@NonNull
	public final FrameLayout blockedUserOther;

	@NonNull
	public final TextView blockedUserTitle;

	private DialogBlockedUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView blockedUserBtnClear,
			@NonNull Button blockedUserBtnPositive, @NonNull EditText blockedUserEdit,
			@NonNull ListView blockedUserList, @NonNull FrameLayout blockedUserOther,
			@NonNull TextView blockedUserTitle) {
		this.rootView = rootView;
		this.blockedUserBtnClear = blockedUserBtnClear;
		this.blockedUserBtnPositive = blockedUserBtnPositive;
		this.blockedUserEdit = blockedUserEdit;
		this.blockedUserList = blockedUserList;
		this.blockedUserOther = blockedUserOther;
		this.blockedUserTitle = blockedUserTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static DialogBlockedUserBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the view is left unattached and the root's XML layout params are
		// not applied.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static DialogBlockedUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// attachToRoot stays false; when attaching is requested, it happens just below through
		// addView.
		final View root = inflater.inflate(R.layout.dialog_blocked_user, parent, false);
		// attachToParent true needs a non-null parent, because addView is called on it directly.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static DialogBlockedUserBinding bind(@NonNull final View rootView) {
		// On the first missing view, leave the block and report its resource name.
		int id;
		missingId: {
			id = R.id.blocked_user_btn_clear;
			// Searches only rootView's children; null means the id is absent, while a view of
			// another class fails this typed assignment with ClassCastException.
			final ImageView blockedUserBtnClear = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserBtnClear == null) {
				break missingId;
			}

			id = R.id.blocked_user_btn_positive;
			final Button blockedUserBtnPositive = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserBtnPositive == null) {
				break missingId;
			}

			id = R.id.blocked_user_edit;
			final EditText blockedUserEdit = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserEdit == null) {
				break missingId;
			}

			id = R.id.blocked_user_list;
			final ListView blockedUserList = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserList == null) {
				break missingId;
			}

			id = R.id.blocked_user_other;
			final FrameLayout blockedUserOther = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserOther == null) {
				break missingId;
			}

			id = R.id.blocked_user_title;
			final TextView blockedUserTitle = ViewBindings.findChildViewById(rootView, id);
			if (blockedUserTitle == null) {
				break missingId;
			}

			// Runs only after every one of the six views has been found.
			return new DialogBlockedUserBinding((LinearLayout) rootView, blockedUserBtnClear, blockedUserBtnPositive,
					blockedUserEdit, blockedUserList, blockedUserOther, blockedUserTitle);
		}
		// id keeps the value from the failed lookup; for example, a layout lacking
		// blocked_user_title but holding the other five reports blocked_user_title, because it is
		// checked last.
		final String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}

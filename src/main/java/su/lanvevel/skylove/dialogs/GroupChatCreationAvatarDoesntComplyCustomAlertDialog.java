/*
 * A dialog whose positive button sends the user to the profile screen with its photo-upload menu
 * requested and finishes the current activity. A rules link swaps a collapsed text block for an
 * expanded one. The two containers are toggled as a pair so only one shows at a time: collapsed
 * after construction or hideRules, and expanded after the link is tapped. loadText fetches text
 * over HTTP on OkHttp's background thread and hands the result to the UI thread for rulesText.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.ProfileActivity;
import su.lanvevel.skylove.ui.HtmlTextView;

public class GroupChatCreationAvatarDoesntComplyCustomAlertDialog extends CustomAlertDialog {

	public interface PositiveButtonListener {
		void onClick();
	}

	public interface NegativeButtonListener {
		void onClick();
	}

	private PositiveButtonListener positiveButtonListener;

	public void setPositiveButtonListener(PositiveButtonListener positiveButtonListener) {
		this.positiveButtonListener = positiveButtonListener;
	}

	public PositiveButtonListener getPositiveButtonListener() {
		return positiveButtonListener;
	}

	private NegativeButtonListener negativeButtonListener;

	public void setNegativeButtonListener(NegativeButtonListener negativeButtonListener) {
		this.negativeButtonListener = negativeButtonListener;
	}

	public NegativeButtonListener getNegativeButtonListener() {
		return negativeButtonListener;
	}

	/**
	 * Set in the constructor and shown by default; hidden while the expanded text is visible.
	 */
	private View dialog_texts_collapsed_container;
	/**
	 * Set in the constructor and hidden by default; shown when the rules link is tapped.
	 */
	private View dialog_texts_expanded_container;

	private HtmlTextView rulesText = findViewById(R.id.rulesText);

	public GroupChatCreationAvatarDoesntComplyCustomAlertDialog(final Activity contextActivity) {
		super(contextActivity, R.layout.dialog_custom_avatar_does_not_comply_group_chat_creation);

		setNegativeButtonListener(negativeButtonListener);
		setPositiveButtonListener(positiveButtonListener);

		getDialogView().findViewById(R.id.button_negative_container).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (getNegativeButtonListener() != null) {
					getNegativeButtonListener().onClick();
				}
			}
		});
		// The steps run in order: dismiss, optional listener, start the profile screen, then
		// finish this activity. Because of finish, going back from the profile does not return to
		// the screen that showed this dialog.
		getDialogView().findViewById(R.id.button_positive).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				if (getPositiveButtonListener() != null) {
					getPositiveButtonListener().onClick();
				}

				contextActivity.startActivity(new Intent(contextActivity,ProfileActivity.class)
						.putExtra("openUploadPhotoMenu",true));
				contextActivity.finish();
			}
		});


		// Visibility is set explicitly here, so the collapsed state holds whatever the layout
		// declares.
		dialog_texts_collapsed_container = getDialogView().findViewById(R.id.dialog_texts_collapsed_container);
		dialog_texts_collapsed_container.setVisibility(View.VISIBLE);
		dialog_texts_expanded_container = getDialogView().findViewById(R.id.dialog_texts_expanded_container);
		dialog_texts_expanded_container.setVisibility(View.GONE);

		HtmlTextView dialog_text_skylove_rules_link = getDialogView().findViewById(R.id.dialog_text_skylove_rules_link);
		dialog_text_skylove_rules_link.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog_texts_collapsed_container.setVisibility(View.GONE);
				dialog_texts_expanded_container.setVisibility(View.VISIBLE);

			}
		});

	}

	/**
	 * Restores the collapsed state; it relies on both containers having been found in the
	 * constructor.
	 */
	public void hideRules(){
		dialog_texts_expanded_container.setVisibility(View.GONE);
		dialog_texts_collapsed_container.setVisibility(View.VISIBLE);
	}

	/**
	 * Each call builds its own client and enqueues the request, so it returns at once. On failure
	 * the exception goes to Crashlytics and the text is left unchanged.
	 */
	private void loadText(String textUrl){
		OkHttpClient client = new OkHttpClient.Builder().build();
		Request request = new Request.Builder()
				.get()
				.url(textUrl)
				.build();
		client.newCall(request).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				FirebaseCrashlytics.getInstance().recordException(e);
			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				// Any response that has a body is shown, whatever its status code. body.string()
				// reads the whole body on the background thread, so only setText is posted to the
				// UI thread.
				ResponseBody body = response.body();
				if (body != null) {
					String html = body.string();
					getOwnerActivity().runOnUiThread(() -> rulesText.setText(html));
				}
			}
		});
	}

}

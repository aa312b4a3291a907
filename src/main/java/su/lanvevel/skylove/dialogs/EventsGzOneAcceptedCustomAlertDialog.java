/*
 * Full-screen dialog pairing the user's round avatar with another user's and letting them send
 * that user a first chat message. The send button is enabled only while the field holds text.
 * Tapping it posts the text through the chat API, with mSending letting only one request run at a
 * time. On success the dialog clears the field, dismisses and opens ChatActivity with the returned
 * chat id. Known error codes open other dialogs instead, and a network failure shows a toast. The
 * window does not resize for the soft keyboard, so a KeyboardHeightProvider created after first
 * layout reports keyboard heights, the input bar is moved up by that height, and the emoji popup
 * is toggled along with it.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.ChatActivity;
import su.lanvevel.skylove.activities.ProfileActivity;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.network.retrofit.Api;
import su.lanvevel.skylove.network.retrofit.ErrorCode;
import su.lanvevel.skylove.network.retrofit.NetworkExt;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.network.retrofit.directs.MessageContentType;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.OutgoingMessageContent;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.OutgoingMessageText;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendRequest;
import su.lanvevel.skylove.network.retrofit.kotlinx.chat.PostChatSendResponse;
import su.lanvevel.skylove.tools.AppExt;
import su.lanvevel.skylove.tools.KeyboardHeightProvider;
import su.lanvevel.skylove.ui.HtmlTextView;

@Deprecated
public class EventsGzOneAcceptedCustomAlertDialog extends CustomAlertDialog {

    private ImageButton mButtonSend;
    private EmojiEditText mMessageEditText;
    private View mInputView;
    /**
     * The input bar's resting Y, captured after first layout. Each move sets Y relative to this
     * value rather than to the current position, so repeated height reports don't add up.
     */
    private float mInputDefaultYPos;
    /**
     * Created inside the runnable posted at the end of the constructor, so it stays null until the
     * input view has been laid out.
     */
    private KeyboardHeightProvider mKeyboardHeightProvider;
    /**
     * True while a send request is outstanding. It is cleared on the UI thread in both the
     * response and the failure callback, so extra taps are ignored until the server answers or the
     * call fails.
     */
    private boolean mSending = false;

    private EmojiPopup emojiPopup;
    private AppCompatImageView emojiIcon;
    private EmojiEditText emojiEditText;
    /**
     * Whether the emoji popup is wanted instead of the letter keyboard. The emoji icon flips it,
     * and it is reset to false whenever the keyboard height drops to zero.
     */
    boolean showEmojiKeyboard = false;

    public EventsGzOneAcceptedCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_events_gz_one_accepted, R.style.DialogCustom_theme_not_floating);

        setViewToTopWithMargin(0);
        setDimBackground(false);

        // With ADJUST_NOTHING the window neither resizes nor pans when the keyboard opens, so
        // translateChatInputView has to move the input bar by hand.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        mButtonSend = getDialogView().findViewById(R.id.dialog_likes_matching_btn_send);
        // Starts disabled because the field starts empty; the watcher below keeps the button in
        // step with the text.
        mButtonSend.setEnabled(false);

        mMessageEditText = getDialogView().findViewById(R.id.dialog_likes_matching_edit_text_field);

        mMessageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the length is checked, so text made only of spaces or newlines still
                // enables sending.
                if (charSequence.length() == 0) {
                    mButtonSend.setEnabled(false);
                } else {
                    mButtonSend.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        mInputView = getDialogView().findViewById(R.id.input_container);

        // Looks up the same id as mMessageEditText, but searched inside the input container.
        emojiEditText = mInputView.findViewById(R.id.dialog_likes_matching_edit_text_field);
        // The popup is built against the dialog's root view and types into emojiEditText.
        emojiPopup = EmojiPopup.Builder.fromRootView(getDialogView()).build(emojiEditText);
        emojiIcon = getDialogView().findViewById(R.id.dialog_likes_matching_emoticons);
        emojiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The wanted mode is flipped first. If the keyboard is closed and emojis are now
                // wanted, only the soft keyboard is requested; the popup then follows from the
                // height callback through translateChatInputView. In every other case the popup is
                // toggled directly.
                showEmojiKeyboard = !showEmojiKeyboard;

                if (mKeyboardHeightProvider.getKeyboardHeight() == 0 && showEmojiKeyboard) {
                    emojiEditText.requestFocus();

                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.showSoftInput(emojiEditText, InputMethodManager.SHOW_IMPLICIT);
                }
                else {
                    toggleEmojiKeyboard();
                }
            }
        });

        emojiEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On key down, Enter or D-pad centre appends a newline at the end of the text,
                // whatever the cursor position, and moves the cursor to the end. For example, "hi"
                // becomes "hi\n". Key-up events are not matched and fall through to false.
                if ((event.getAction() == KeyEvent.ACTION_DOWN) &&
                        ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER))) {
                    // Здесь обрабатываем нажатие клавиши Enter
                    emojiEditText.setText(emojiEditText.getText().toString() + "\n");
                    emojiEditText.setSelection(emojiEditText.getText().length());
                    // Returning true marks the key as handled, so the field does not process the
                    // Enter key a second time.
                    return true;
                }

                return false;
            }
        });

        // Posted so it runs after the input bar has been laid out; before that, getY() would not
        // yet hold its resting position.
        mInputView.post(new Runnable() {
            @Override
            public void run() {
                mInputDefaultYPos = mInputView.getY();

                mKeyboardHeightProvider = new KeyboardHeightProvider(contextActivity);
                mKeyboardHeightProvider.setKeyboardHeightObserver(new KeyboardHeightProvider.KeyboardHeightListener() {
                    @Override
                    public void onKeyboardHeightChanged(int height, int orientation) {
                        // A height of 0 means the keyboard closed, so emoji mode is dropped first.
                        // The toggle inside translateChatInputView then dismisses the popup and
                        // restores the emoticon icon.
                        if (height == 0) {
                            showEmojiKeyboard = false;
                        }

                        // The height is negated so the bar moves up. With a resting Y of 1500 and
                        // a 600-pixel keyboard, the bar goes to 900.
                        translateChatInputView(-height);
                    }
                });
            }
        });
    }

    /**
     * When emojis are wanted, this focuses the field, asks for the soft keyboard, toggles the
     * popup and shows the keyboard icon. Otherwise it dismisses the popup and shows the emoticon
     * icon. EmojiPopup.toggle() flips the popup's shown state rather than forcing it open.
     */
    private void toggleEmojiKeyboard() {
        if(showEmojiKeyboard) {
            emojiEditText.requestFocus();

            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(emojiEditText, InputMethodManager.SHOW_IMPLICIT);

            emojiPopup.toggle();

            emojiIcon.setImageResource(R.mipmap.ic_keyboard);
        }
        else {
            emojiPopup.dismiss();

            emojiIcon.setImageResource(R.mipmap.ic_emoticons);
        }
    }

    private void translateChatInputView(final float translationValue) {
        // The bar moves only when the target Y differs from the current Y by more than 10 pixels.
        // With a resting Y of 1500 and a height of 600, the target is 900 and the gap is 600, so
        // the bar moves and the popup toggles. A second report of 600 finds a gap of 0 and does
        // nothing.
        if (Math.abs((mInputDefaultYPos + translationValue) - mInputView.getY()) > 10) {
            mInputView.setY((mInputDefaultYPos + translationValue));

            toggleEmojiKeyboard();
        }
    }

    /**
     * Fills the dialog for one other user and wires the close and send buttons. The send handler
     * captures other_user_id, other_avatar, other_username and other_age, both for the request and
     * for the chat screen. Both avatars go through NetworkExt.imageIdToCdnUrl before loading.
     */
    public void setValues(final String other_user_id, String my_avatar, final String other_avatar, final String other_username, int other_gender, final int other_age, final int other_online) {
        final Activity contextActivity = getContextActivity();

        getDialogView().findViewById(R.id.dialog_likes_matching_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ((HtmlTextView) getDialogView().findViewById(R.id.dialog_likes_matching_text_2)).setText(String.format(contextActivity.getString(R.string.dialog_events_gz_one_accepted_text2), other_username));

        // Gender.MALE picks the _hint_him string, and any other value picks _hint_her.
        final String genderHint = contextActivity.getString(
                other_gender == Gender.MALE ? R.string.dialog_events_gz_one_accepted_chat_hint_him : R.string.dialog_events_gz_one_accepted_chat_hint_her);

        final EmojiEditText dialog_likes_matching_edit_text_field = getDialogView().findViewById(R.id.dialog_likes_matching_edit_text_field);
        dialog_likes_matching_edit_text_field.setHint(String.format(contextActivity.getString(R.string.dialog_likes_chat_hint), genderHint));

        // The user's own avatar falls back to the man drawable on error and the other avatar to
        // the woman drawable. Both are cropped to circles, and other_gender plays no part in the
        // fallbacks.
        Glide.with(contextActivity).load(NetworkExt.imageIdToCdnUrl(my_avatar))
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .circleCrop()
                        .error(R.drawable.man)).into((ImageView) getDialogView().findViewById(R.id.dialog_likes_matching_avatar_1));

        Glide.with(contextActivity).load(NetworkExt.imageIdToCdnUrl(other_avatar))
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .circleCrop()
                        .error(R.drawable.woman)).into((ImageView) getDialogView().findViewById(R.id.dialog_likes_matching_avatar_2));

        ((ImageButton) getDialogView().findViewById(R.id.dialog_likes_matching_btn_send))
                .setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // Ignores taps while a previous send is still waiting for its callback.
                        if (mSending) {
                            return;
                        }
                        mSending = true;
                        // Sends the field's current text as a plain text message, with every other
                        // content part of OutgoingMessageContent passed as null.
                        new Api().getChat()
                                .postChatSend(new PostChatSendRequest(other_user_id, false,
                                        new OutgoingMessageContent(MessageContentType.NOT_CONTENT, new OutgoingMessageText(dialog_likes_matching_edit_text_field.getText().toString()), null, null, null, null, null))
                                )
                                .enqueue(new Callback<PostChatSendResponse>() {
                                    @Override
                                    public void onResponse(Call<PostChatSendResponse> call, Response<PostChatSendResponse> response) {

                                        // All handling runs through AppExt.runOnUIThread because
                                        // it touches views, dialogs and activities.
                                        AppExt.runOnUIThread(() -> {
                                            // Cleared first, so every outcome, including a non-200
                                            // status or an error code with no branch below, allows
                                            // sending again.
                                            mSending = false;
                                            // Only a 200 status with a body is examined; any other
                                            // status shows nothing.
                                            if (response.code() == 200 && response.body() != null) {
                                                if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                                                    dialog_likes_matching_edit_text_field.getText().clear();

                                                    dismiss();
                                                    // The chat screen gets the other user's data plus
                                                    // the chat_id from the response, with lastMsg_id and
                                                    // found_msg_id both set to 0.
                                                    contextActivity.startActivity(new Intent(contextActivity, ChatActivity.class)
                                                            .putExtra("avatar", other_avatar)
                                                            .putExtra("name", other_username)
                                                            .putExtra("user_id", other_user_id)
                                                            .putExtra("age", other_age)
                                                            .putExtra("chat_id", response.body().getData().getChat_id())
                                                            .putExtra("lastMsg_id", 0)
                                                            .putExtra("found_msg_id", 0)
                                                    );
                                                }
                                                else if (response.body().getError() == ErrorCode.PROFILE_BANNED) {
                                                    new OneButtonMessageCustomAlertDialog(contextActivity, contextActivity.getString(R.string.chat_the_user_has_blocked_you)).show();
                                                } else if (response.body().getError() == ErrorCode.CHAT_DIALOG_NOT_REPLY) {
                                                    // Offers VIP when the server refuses the message.
                                                    // Its positive button closes that dialog and opens
                                                    // VipActivity, and this dialog stays open.
                                                    final BuyVipToEnableCustomAlertDialog buyVipToEnableCustomAlertDialog = new BuyVipToEnableCustomAlertDialog(contextActivity);

                                                    buyVipToEnableCustomAlertDialog.setPositiveButtonListener(new BuyVipToEnableCustomAlertDialog.PositiveButtonListener() {
                                                        @Override
                                                        public void onClick() {
                                                            buyVipToEnableCustomAlertDialog.dismiss();

                                                            Intent intent = new Intent(contextActivity, VipActivity.class);
                                                            contextActivity.startActivity(intent);
                                                        }
                                                    });

                                                    buyVipToEnableCustomAlertDialog.setMessageText(contextActivity.getString(R.string.chat_only_if_answered_or_vip));
                                                    buyVipToEnableCustomAlertDialog.show();
                                                } else if (response.body().getError() == ErrorCode.PROFILE_AVATAR_NOT_VERIFIED) {
                                                    //выслать приглашение сфоткаться или сразу в галерею

                                                    final TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(contextActivity, true, true,
                                                            contextActivity.getString(R.string.dialog_chat_need_photo),
                                                            contextActivity.getString(R.string.dialog_global_btn_cancel),
                                                            contextActivity.getString(R.string.dialog_chat_need_photo_btn_upload_photo),
                                                            getContext().getString(R.string.gallery_btn_change_main_photo)
                                                    );

                                                    // The positive button opens ProfileActivity with
                                                    // openUploadPhotoMenu set to true.
                                                    dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                                        @Override
                                                        public void onClick() {
                                                            contextActivity.startActivity(new Intent(contextActivity, ProfileActivity.class).putExtra("openUploadPhotoMenu", true));
                                                        }
                                                    });

                                                    dialog.show();
                                                } else if (response.body().getError() == ErrorCode.CHAT_DIALOG_TEXT_INVALID) {
                                                    // Shown when the server rejects the text, with the
                                                    // button label replaced by a custom one.
                                                    OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(contextActivity, contextActivity.getString(R.string.dialog_chat_first_msg_no_links));
                                                    dialog.setPositiveButtonText(contextActivity.getString(R.string.dialog_chat_first_msg_no_links_btn_understood));

                                                    dialog.show();
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onFailure(Call<PostChatSendResponse> call, Throwable t) {
                                        // Reached on a network failure or when the response can't
                                        // be processed. The flag is cleared and a no-connection
                                        // toast is shown, while the dialog and the typed text stay
                                        // as they were.
                                        AppExt.runOnUIThread(() -> {
                                            mSending = false;
                                            Toast.makeText(contextActivity, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                                        });
                                    }
                                });
                    }
                });
    }

    @Override
    public void dismiss() {
        // Closes the keyboard height provider before the dialog goes away, so it stops reporting
        // heights for an input bar that is no longer shown.
        mKeyboardHeightProvider.close();

        super.dismiss();
    }
}

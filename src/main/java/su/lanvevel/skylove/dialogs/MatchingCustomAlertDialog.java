/*
 * A post-match dialog that lets the user send a first chat message to the matched person and, on
 * success, opens the chat screen. The constructor wires up the send button, the emoji popup and
 * the Enter key, then defers keyboard tracking until after layout. Keyboard height changes move
 * the input container and swap between the system keyboard and the emoji popup. The
 * showEmojiKeyboard flag is shared by these paths. setAndShow fills in names and avatars, attaches
 * the send request and its result handling, and shows the dialog; dismiss releases the keyboard
 * tracker.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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

import su.lanvevel.skylove.App;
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

public class MatchingCustomAlertDialog extends CustomAlertDialog {

  private ImageButton mButtonSend;
  private EmojiEditText mMessageEditText;
  /**
   * Created only inside the post() callback in the constructor, so it stays null until the first
   * layout pass has run.
   */
  private KeyboardHeightProvider mKeyboardHeightProvider;
  /**
   * Y position of the input container with no keyboard open, captured after layout; used as the
   * base that keyboard-height offsets are applied to.
   */
  private float mInputDefaultYPos = 0;
  private View mInputView;
  private EmojiEditText emojiEditText;
  private AppCompatImageView emojiIcon;
  private EmojiPopup emojiPopup;
  /**
   * Whether the emoji popup is wanted. It is flipped by the emoji icon and forced to false
   * whenever the keyboard reports height 0.
   */
  boolean showEmojiIcon = true;
  boolean showEmojiKeyboard = false;

  public MatchingCustomAlertDialog(Activity contextActivity) {
    super(contextActivity, R.layout.dialog_likes_matching, R.style.DialogCustom_theme_not_floating);

    setViewToTopWithMargin(0f);
    setDimBackground(false);

    mButtonSend = getDialogView().findViewById(R.id.dialog_likes_matching_btn_send);
    // Starts disabled because the text field is empty; the TextWatcher below keeps it enabled only
    // while the field holds at least one character.
    mButtonSend.setEnabled(false);
    mMessageEditText = getDialogView().findViewById(R.id.dialog_likes_matching_edit_text_field);
    mMessageEditText.addTextChangedListener(new TextWatcher() {
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() == 0) {
          mButtonSend.setEnabled(false);
        } else {
          mButtonSend.setEnabled(true);
        }
      }

      public void afterTextChanged(Editable s) {
      }
    });
    mInputView = getDialogView().findViewById(R.id.input_container);
    //Emoji popup
    emojiEditText = mInputView.findViewById(R.id.dialog_likes_matching_edit_text_field);
    emojiPopup = EmojiPopup.Builder.fromRootView(getDialogView()).build(emojiEditText);
    emojiIcon = getDialogView().findViewById(R.id.dialog_likes_matching_emoticons);
    emojiIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // The flag flips first, so the branch below sees the new wish. If no keyboard is up and
        // the popup is now wanted, the soft keyboard is requested instead; its height change later
        // reaches translateChatInputView, which calls toggleEmojiKeyboard with the flag still
        // true. Otherwise the popup is toggled at once.
        showEmojiKeyboard = !showEmojiKeyboard;
        if (mKeyboardHeightProvider.getKeyboardHeight() == 0 && showEmojiKeyboard) {
          emojiEditText.requestFocus();
          InputMethodManager imm = (InputMethodManager) getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
          imm.showSoftInput(emojiEditText, InputMethodManager.SHOW_IMPLICIT);
        } else {
          toggleEmojiKeyboard();
        }
      }
    });
    emojiEditText.setOnKeyListener(new View.OnKeyListener() {
      @Override
      public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Enter or D-pad centre appends a newline and moves the cursor to the end. Returning true
        // consumes the key, so the default Enter action does not run.
        if (event.getAction() == KeyEvent.ACTION_DOWN
            && (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER)) {
          emojiEditText.setText(emojiEditText.getText().toString() + "\n");
          emojiEditText.setSelection(emojiEditText.getText().length());
          return true;
        }
        return false;
      }
    });

    // Runs after the view is laid out, so getY() returns the real on-screen position rather than
    // 0. It also delays creating the keyboard tracker until the dialog is attached.
    mInputView.post(new Runnable() {
      @Override
      public void run() {
        mInputDefaultYPos = mInputView.getY();
        mKeyboardHeightProvider = new KeyboardHeightProvider(contextActivity);
        mKeyboardHeightProvider.setKeyboardHeightObserver(new KeyboardHeightProvider.KeyboardHeightListener() {
          @Override
          public void onKeyboardHeightChanged(int height, int orientation) {
            // A closed keyboard clears the emoji wish, so the toggle triggered by the move back
            // dismisses the popup and restores the emoticon icon.
            if (height == 0) {
              showEmojiKeyboard = false;
            }
            translateChatInputView(-height);
          }
        });
      }
    });
  }

  private void toggleEmojiKeyboard() {
    // With the flag set, it focuses the field, asks for the soft keyboard and toggles the popup,
    // and the icon switches to a keyboard symbol. With the flag clear, the popup is dismissed and
    // the emoticon icon returns.
    if (showEmojiKeyboard) {
      emojiEditText.requestFocus();
      final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
      imm.showSoftInput(emojiEditText, InputMethodManager.SHOW_IMPLICIT);
      emojiPopup.toggle();
      emojiIcon.setImageResource(R.mipmap.ic_keyboard);
    } else {
      emojiPopup.dismiss();
      emojiIcon.setImageResource(R.mipmap.ic_emoticons);
    }
  }

  private void translateChatInputView(float translationValue) {
    // Moves the input only when the target differs from the current Y by more than 10 pixels, so
    // repeated reports of the same height do nothing. Example: base Y 1200 and keyboard height 800
    // give a target of 400. The gap of 800 moves the view and toggles the emoji state; a second
    // report of 800 leaves a gap of 0 and is ignored.
    if (Math.abs(mInputDefaultYPos + translationValue - mInputView.getY()) > 10) {
      mInputView.setY(mInputDefaultYPos + translationValue);
      toggleEmojiKeyboard();
    }
  }

  /**
   * other_gender picks the hint wording and the placeholder avatar. Gender.MALE selects the "him"
   * hint; any other value selects the "her" hint. The user's own placeholder comes from the stored
   * "sex" preference, which defaults to 0.
   */
  public void setAndShow(final String other_user_id,
      String my_avatar,
      final String other_avatar,
      final String other_username,
      int other_gender,
      final int other_age) {
    Activity contextActivity = getContextActivity();
    getDialogView().findViewById(R.id.dialog_likes_matching_btn_close).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dismiss();
      }
    });

    ((HtmlTextView) getDialogView().findViewById(R.id.dialog_likes_matching_text_2))
        .setText(String
            .format(contextActivity.getString(R.string.dialog_likes_matching_text2), other_username));

    String gender = contextActivity.getString((other_gender == Gender.MALE) ? R.string.dialog_likes_chat_hint_him : R.string.dialog_likes_chat_hint_her);
    final EmojiEditText dialog_likes_matching_edit_text_field = getDialogView().findViewById(R.id.dialog_likes_matching_edit_text_field);
    dialog_likes_matching_edit_text_field.setHint(String.format(contextActivity.getString(R.string.dialog_likes_chat_hint), gender));

    Glide.with(contextActivity)
        .load(NetworkExt.imageIdToCdnUrl(my_avatar))
        .placeholder((App.getPreferences().getInt("sex", 0) == Gender.FEMALE) ? R.drawable.woman : R.drawable.man)
        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
        .into((ImageView) getDialogView().findViewById(R.id.dialog_likes_matching_avatar_1));

    Glide.with(contextActivity)
        .load(NetworkExt.imageIdToCdnUrl(other_avatar))
        .placeholder((other_gender == Gender.FEMALE) ? R.drawable.woman : R.drawable.man)
        .apply(new RequestOptions().format(DecodeFormat.PREFER_RGB_565).circleCrop())
        .into((ImageView) getDialogView().findViewById(R.id.dialog_likes_matching_avatar_2));

    ((ImageButton) getDialogView().findViewById(R.id.dialog_likes_matching_btn_send)).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Disabled for the whole request so a second tap cannot send a duplicate. Both callbacks
        // re-enable it only if the field still has text.
        mButtonSend.setEnabled(false);
        new Api().getChat()
            .postChatSend(new PostChatSendRequest(other_user_id, false, new OutgoingMessageContent(MessageContentType.NOT_CONTENT,
                new OutgoingMessageText(dialog_likes_matching_edit_text_field.getText().toString()), null, null, null, null, null)))
            .enqueue(new Callback<PostChatSendResponse>() {
              @Override
              public void onResponse(Call<PostChatSendResponse> call, Response<PostChatSendResponse> response) {
                // Retrofit may call back off the main thread; view updates and dialogs are posted
                // to the UI thread.
                AppExt.runOnUIThread(() -> {
                  mButtonSend.setEnabled(dialog_likes_matching_edit_text_field.length() > 0);
                  // Only a 200 response with a body is examined. Other status codes, and error
                  // codes not listed below, do nothing beyond re-enabling the send button.
                  if (response.code() == 200 && response.body() != null) {
                    if (response.body().getError() == ErrorCode.OK && response.body().getData() != null) {
                      // The field is cleared before dismissing, so the text is not left behind if
                      // this dialog instance is shown again. ChatActivity receives the chat_id
                      // returned by the server along with the partner's details, and both message
                      // ids are 0.
                      dialog_likes_matching_edit_text_field.getText().clear();
                      dismiss();
                      contextActivity.startActivity(new Intent(contextActivity, ChatActivity.class)
                          .putExtra("avatar", other_avatar)
                          .putExtra("name", other_username)
                          .putExtra("user_id", other_user_id)
                          .putExtra("age", other_age)
                          .putExtra("chat_id", response.body().getData().getChat_id())
                          .putExtra("lastMsg_id", 0)
                          .putExtra("found_msg_id", 0));
                    } else if (response.body().getError() == ErrorCode.PROFILE_BANNED) {
                      OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(contextActivity, contextActivity.getString(R.string.chat_the_user_has_blocked_you));
                      dialog.show();
                    } else if (response.body().getError() == ErrorCode.CHAT_DIALOG_NOT_REPLY) {
                      // Returned when sending is not allowed; the dialog's positive button closes
                      // it and opens the VIP screen.
                      BuyVipToEnableCustomAlertDialog buyVipToEnableCustomAlertDialog = new BuyVipToEnableCustomAlertDialog(contextActivity);
                      buyVipToEnableCustomAlertDialog.setPositiveButtonListener(new BuyVipToEnableCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                          buyVipToEnableCustomAlertDialog.dismiss();
                          final Intent intent = new Intent(contextActivity, VipActivity.class);
                          contextActivity.startActivity(intent);
                        }
                      });
                      buyVipToEnableCustomAlertDialog.setMessageText(contextActivity.getString(R.string.chat_only_if_answered_or_vip));
                      buyVipToEnableCustomAlertDialog.show();
                    } else if (response.body().getError() == ErrorCode.PROFILE_AVATAR_NOT_VERIFIED) {
                      TwoButtonsMessageCustomAlertDialog dialog = new TwoButtonsMessageCustomAlertDialog(contextActivity, true, true,
                          contextActivity.getString(R.string.dialog_chat_need_photo), contextActivity.getString(R.string.dialog_global_btn_cancel),
                          contextActivity.getString(R.string.dialog_chat_need_photo_btn_upload_photo),
                          contextActivity.getString(R.string.gallery_btn_change_main_photo));
                      dialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                        @Override
                        public void onClick() {
                          // Opens the profile screen with a flag asking it to show the photo
                          // upload menu.
                          contextActivity.startActivity(new Intent(contextActivity, ProfileActivity.class).putExtra("openUploadPhotoMenu", true));
                        }
                      });
                      dialog.show();
                    } else if (response.body().getError() == ErrorCode.CHAT_DIALOG_TEXT_INVALID) {
                      OneButtonMessageCustomAlertDialog dialog = new OneButtonMessageCustomAlertDialog(contextActivity,
                          contextActivity.getString(R.string.dialog_chat_first_msg_no_links));
                      dialog.setPositiveButtonText(contextActivity.getString(R.string.dialog_chat_first_msg_no_links_btn_understood));
                      dialog.show();
                    }
                  }
                });
              }

              @Override
              public void onFailure(Call<PostChatSendResponse> call, Throwable t) {
                AppExt.runOnUIThread(() -> {
                  mButtonSend.setEnabled(dialog_likes_matching_edit_text_field.length() > 0);
                  Toast.makeText(contextActivity, R.string.global_error_no_connection_to_the_server, Toast.LENGTH_SHORT).show();
                });
              }
            });
      }
    });

    show();
  }

  @Override
  public void dismiss() {
    // Null when the dialog is dismissed before the deferred post() has created the tracker.
    if (mKeyboardHeightProvider != null) {
      mKeyboardHeightProvider.close();
    }
    super.dismiss();
  }
}

/*
 * Shows a top-pinned invitation dialog in which the user writes a first chat message to an event's
 * creator, posts it, and opens the chat on success. The constructor does three things: it ties the
 * send button's enabled state to the text field, adds an emoji popup toggled from an icon, and,
 * once the input container is laid out, starts a keyboard-height observer that lifts the input row
 * by the keyboard height. setValues fills the avatars and texts, then installs a window-layout
 * listener that scrolls the content when the visible area changes sharply. It also sends the
 * message and maps server error codes to follow-up dialogs. dismiss tears down the keyboard
 * provider, the popup and the layout listener, and expects the posted setup runnable to have
 * already created the provider.
 */
package su.lanvevel.skylove.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.JsonObject;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;

import java.util.HashMap;

import su.lanvevel.skylove.App;
import su.lanvevel.skylove.R;
import su.lanvevel.skylove.activities.ChatActivity;
import su.lanvevel.skylove.activities.ProfileActivity;
import su.lanvevel.skylove.activities.VipActivity;
import su.lanvevel.skylove.managers.IonHelper;
import su.lanvevel.skylove.network.retrofit.directs.Gender;
import su.lanvevel.skylove.tools.KeyboardHeightProvider;
import su.lanvevel.skylove.ui.HtmlTextView;

public class EventsGzYouAreInvitedCustomAlertDialog extends CustomAlertDialog {

    /**
     * Whether the emoji popup should be visible. The icon click flips it, a keyboard height of
     * zero resets it to false, and toggleEmojiKeyboard reads it to decide between opening and
     * dismissing the popup.
     */
    boolean showEmojiKeyboard = false;
    private ImageButton mButtonSend;
    private EmojiEditText mMessageEditText;
    private View mInputView;
    /**
     * Stays null until the runnable posted to mInputView runs. The emoji icon click and dismiss
     * call it without a null check, so both need that runnable to have run first.
     */
    private KeyboardHeightProvider mKeyboardHeightProvider;
    /**
     * Y of the input container captured after its first layout; translateChatInputView always
     * offsets from this base, not from the current position.
     */
    private float mInputDefaultYPos;
    /**
     * Same view as mMessageEditText, looked up again under the input container by the same id; the
     * emoji popup and key handling use this reference.
     */
    private EmojiEditText emojiEditText;
    private EmojiPopup emojiPopup;
    private AppCompatImageView emojiIcon;
    /**
     * Kept so a later setValues call can remove the previous listener before adding a new one, and
     * so dismiss can remove it.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mDecorLayoutListener;

    public EventsGzYouAreInvitedCustomAlertDialog(final Activity contextActivity) {
        super(contextActivity, R.layout.dialog_events_gz_you_are_invited, R.style.DialogCustom_theme_not_floating);

        // The window is pinned to the top with zero margin and is not dimmed. ADJUST_NOTHING stops
        // the keyboard from resizing or panning it, so the input row is moved by hand from the
        // keyboard height instead.
        setViewToTopWithMargin(0);
        setDimBackground(false);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);


        mButtonSend = getDialogView().findViewById(R.id.dialog_likes_matching_btn_send);
        // Starts disabled because the field is empty; the watcher below enables it on the first
        // character.
        mButtonSend.setEnabled(false);

        mMessageEditText = getDialogView().findViewById(R.id.dialog_likes_matching_edit_text_field);
        mMessageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only the length is checked, so whitespace-only text still enables sending.
                if (s.length() == 0) {
                    mButtonSend.setEnabled(false);
                } else {
                    mButtonSend.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        mInputView = getDialogView().findViewById(R.id.input_container);
        emojiEditText = mInputView.findViewById(R.id.dialog_likes_matching_edit_text_field);
        // The popup is attached to the dialog's root view and inserts into the message field.
        emojiPopup = EmojiPopup.Builder.fromRootView(getDialogView()).build(emojiEditText);
        emojiIcon = getDialogView().findViewById(R.id.dialog_likes_matching_emoticons);
        emojiIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the keyboard is hidden and the popup is being turned on, only the soft
                // keyboard is raised here. Its height change then reaches translateChatInputView,
                // which calls toggleEmojiKeyboard with the flag already true and opens the popup.
                // In every other case the popup is toggled at once.
                showEmojiKeyboard = !showEmojiKeyboard;
                if (mKeyboardHeightProvider.getKeyboardHeight() == 0 && showEmojiKeyboard) {
                    emojiEditText.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.showSoftInput(emojiEditText, InputMethodManager.SHOW_IMPLICIT);
                } else {
                    toggleEmojiKeyboard();
                }
            }
        });
        emojiEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only key-down events are handled, so the matching key-up does not add a second
                // newline.
                if (event.getAction() == KeyEvent.ACTION_DOWN) {
                    if ((keyCode == KeyEvent.KEYCODE_DPAD_CENTER) || (keyCode == KeyEvent.KEYCODE_ENTER)) {
                        // The newline is appended at the end of the text, not at the cursor, and
                        // the cursor is moved to the end. Returning true consumes the key; any
                        // other key returns false and gets default handling.
                        emojiEditText.setText(emojiEditText.getText().toString() + "\n");
                        emojiEditText.setSelection(emojiEditText.getText().length());
                        return true;
                    }
                }
                return false;
            }
        });

        // Posted so getY reads the container's position after layout rather than before it.
        mInputView.post(new Runnable() {
            @Override
            public void run() {
                mInputDefaultYPos = mInputView.getY();

                mKeyboardHeightProvider = new KeyboardHeightProvider(contextActivity);
                mKeyboardHeightProvider.setKeyboardHeightObserver(new KeyboardHeightProvider.KeyboardHeightListener() {
                    @Override
                    public void onKeyboardHeightChanged(int height, int orientation) {
                        // A height of zero means the keyboard has closed. Clearing the flag makes
                        // the toggleEmojiKeyboard call triggered by the move below dismiss the
                        // popup.
                        if (height == 0)
                            showEmojiKeyboard = false;
                        // The height is negated so the row moves up. Example: a height of 800 with
                        // a default Y of 1200 places the row at 400.
                        translateChatInputView(-height);
                    }
                });
            }
        });
    }

    /**
     * When the flag is set, this focuses the field, asks for the soft keyboard, toggles the popup
     * and shows the keyboard icon. Because toggle flips the popup's current state, the result
     * depends on whether it is already open. When the flag is clear, the popup is dismissed and
     * the emoticon icon returns.
     */
    private void toggleEmojiKeyboard() {
        if (showEmojiKeyboard) {
            emojiEditText.requestFocus();
            InputMethodManager inputMethodManager = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.showSoftInput(emojiEditText, InputMethodManager.SHOW_IMPLICIT);
            emojiPopup.toggle();
            emojiIcon.setImageResource(R.mipmap.ic_keyboard);
        } else {
            emojiPopup.dismiss();
            emojiIcon.setImageResource(R.mipmap.ic_emoticons);
        }
    }

    private void translateChatInputView(float translationValue) {
        // Moves only when the target differs from the current Y by more than 10 px, so small
        // height changes are ignored. Example: default 1200, current 400, height 0 gives a
        // difference of 800, so the row returns to 1200. toggleEmojiKeyboard then runs with the
        // flag reset and dismisses the popup.
        if (Math.abs(mInputDefaultYPos + translationValue - mInputView.getY()) > 10) {
            mInputView.setY(mInputDefaultYPos + translationValue);
            // Each real move resyncs the popup with showEmojiKeyboard, which is how the icon
            // click's deferred case gets the popup opened.
            toggleEmojiKeyboard();
        }
    }

    /**
     * Binds the creator's data to the dialog and wires the close and send buttons. It can be
     * called more than once: click listeners are simply replaced, and the layout listener is
     * swapped out below.
     */
    public void setValues(String event_avatar,
                          String event_subtitle,
                          String my_avatar,
                          final String creator_avatar,
                          final int creator_user_id,
                          final String creator_username,
                          int creator_gender,
                          final int creator_age,
                          final int creator_online) {
        final Activity contextActivity = getContextActivity();

        getDialogView().findViewById(R.id.dialog_likes_matching_btn_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        ((HtmlTextView) getDialogView().findViewById(R.id.dialog_likes_matching_text_2)).setText(
                String.format(
                        contextActivity.getString(R.string.dialog_events_gz_you_are_invited_text2),
                        event_subtitle));
        // Gender.MALE selects the "him" hint; any other value selects the "her" hint. The chosen
        // text is then inserted into the general chat hint format.
        String creator_gender_text = contextActivity.getString(creator_gender == Gender.MALE
                ? R.string.dialog_events_gz_you_are_invited_chat_hint_him
                : R.string.dialog_events_gz_you_are_invited_chat_hint_her);
        final EmojiEditText dialog_likes_matching_edit_text_field = getDialogView().findViewById(R.id.dialog_likes_matching_edit_text_field);
        dialog_likes_matching_edit_text_field.setHint(String.format(contextActivity.getString(R.string.dialog_likes_chat_hint), creator_gender_text));

        // Creator photo
        Glide.with(contextActivity)
                .load(creator_avatar)
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .circleCrop()
                        .error(R.drawable.man))
                .into((ImageView) getDialogView().findViewById(R.id.dialog_likes_matching_avatar_1));
        // My photo
        Glide.with(contextActivity)
                .load(my_avatar)
                .apply(new RequestOptions()
                        .format(DecodeFormat.PREFER_RGB_565)
                        .circleCrop()
                        .error(R.drawable.woman))
                .into((ImageView) getDialogView().findViewById(R.id.dialog_likes_matching_avatar_2));

        final NestedScrollView dialog_likes_matching_content_scroll_view = getDialogView().findViewById(R.id.dialog_likes_matching_content_scroll_view);
        final View dialog_likes_matching_decorView = contextActivity.getWindow().getDecorView();
        // Removing the earlier listener keeps repeated setValues calls from stacking several
        // scroll listeners on the activity's decor view.
        if (mDecorLayoutListener != null)
            dialog_likes_matching_decorView.getViewTreeObserver().removeOnGlobalLayoutListener(mDecorLayoutListener);
        mDecorLayoutListener =
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Starts at 0, so the first layout pass only records a baseline and never
                    // scrolls.
                    private int lastVisibleDecorViewHeight;
                    private final Rect windowVisibleDisplayFrame = new Rect();

                    @Override
                    public void onGlobalLayout() {
                        dialog_likes_matching_decorView.getWindowVisibleDisplayFrame(windowVisibleDisplayFrame);
                        // Height of the visible part of the activity window, which shrinks when
                        // the soft keyboard covers it.
                        final int visibleDecorViewHeight = windowVisibleDisplayFrame.height();

                        if (lastVisibleDecorViewHeight != 0) {
                            // A drop of more than 150 px scrolls to the bottom; a rise of more
                            // than 150 px scrolls to the top. Example: going from 1800 to 1000
                            // gives 1800 > 1150, so it scrolls down; going from 1000 back to 1800
                            // scrolls up. The huge distance just reaches the end, and the scroll
                            // runs 10 ms later on the UI thread.
                            if (lastVisibleDecorViewHeight > visibleDecorViewHeight + 150) {
                                dialog_likes_matching_content_scroll_view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog_likes_matching_content_scroll_view.smoothScrollBy(0, 10000000);
                                    }
                                }, 10);
                            } else if (lastVisibleDecorViewHeight + 150 < visibleDecorViewHeight) {
                                dialog_likes_matching_content_scroll_view.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        dialog_likes_matching_content_scroll_view.smoothScrollBy(0, -10000000);
                                    }
                                }, 10);
                            }
                        }
                        // The baseline is updated on every pass. Changes within 150 px therefore
                        // move the baseline without ever scrolling.
                        lastVisibleDecorViewHeight = visibleDecorViewHeight;
                    }
                };
        dialog_likes_matching_decorView.getViewTreeObserver().addOnGlobalLayoutListener(mDecorLayoutListener);

        ((ImageButton) getDialogView().findViewById(R.id.dialog_likes_matching_btn_send)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Create request
                HashMap<String, Object> data = new HashMap<>();
                // The request body carries a type of 1, the creator's id as the recipient, and the
                // raw field text.
                data.put("type", 1);
                data.put("user_id", creator_user_id);
                data.put("messageText", dialog_likes_matching_edit_text_field.getText().toString());

                IonHelper ionHelper = new IonHelper(contextActivity);
                ionHelper.sendRequest("POST", "chat/message", data, true, new IonHelper.OnRequestListener() {
                    @Override
                    public void onSuccess(JsonObject result) {
                        // On success the field is cleared and the dialog closed before
                        // ChatActivity opens. The chat id comes from the "chat_id" of the result's
                        // "message" object, and lastMsg_id and found_msg_id are passed as 0.
                        dialog_likes_matching_edit_text_field.getText().clear();
                        dismiss();

                        JsonObject chat_data = result.getAsJsonObject("message");
                        contextActivity.startActivity(new Intent(contextActivity, ChatActivity.class)
                                .putExtra("avatar", creator_avatar)
                                .putExtra("name", creator_username)
                                .putExtra("user_id", creator_user_id)
                                .putExtra("age", creator_age)
                                .putExtra("online", creator_online)
                                .putExtra("chat_id", chat_data.getAsJsonPrimitive("chat_id").getAsString())
                                .putExtra("lastMsg_id", 0)
                                .putExtra("found_msg_id", 0)
                        );
                    }

                    @Override
                    public void onError(Exception exception, String customError, String server_error_message, final Integer errorCode) {
                        // A null code shows the generic error dialog with no text. A known code
                        // opens its own dialog, and any other code shows the generic "not
                        // completed" text with the number. Any exception thrown while building
                        // these dialogs falls back to that same generic dialog.
                        try {
                            if (errorCode != null) {
                                switch (errorCode) {
                                    case 43: // Chat: Not premium and not answered
                                        // If the VIP dialog cannot be built or shown, the same
                                        // message is shown as a short toast instead.
                                        try {
                                            // Its positive button closes it and opens VipActivity.
                                            final BuyVipToEnableCustomAlertDialog buyVipToEnableCustomAlertDialog = new BuyVipToEnableCustomAlertDialog(contextActivity);
                                            buyVipToEnableCustomAlertDialog.setPositiveButtonListener(new BuyVipToEnableCustomAlertDialog.PositiveButtonListener() {
                                                @Override
                                                public void onClick() {
                                                    buyVipToEnableCustomAlertDialog.dismiss();
                                                    Intent startIntent = new Intent(contextActivity, VipActivity.class);
                                                    contextActivity.startActivity(startIntent);
                                                }
                                            });
                                            buyVipToEnableCustomAlertDialog.setMessageText(contextActivity.getString(R.string.chat_only_if_answered_or_vip));
                                            buyVipToEnableCustomAlertDialog.show();
                                        } catch (Exception e) {
                                            App.makeToastText(contextActivity, contextActivity.getString(R.string.chat_only_if_answered_or_vip), Toast.LENGTH_SHORT);
                                        }
                                        break;
                                    case 42: // Chat: Blocked
                                        new OneButtonMessageCustomAlertDialog(contextActivity, contextActivity.getString(R.string.chat_the_user_has_blocked_you)
                                        ).show();
                                        break;
                                    case 12: // You need to have profile photo
                                        // Its positive button opens ProfileActivity with
                                        // openUploadPhotoMenu set to true; no negative-button
                                        // listener is set here.
                                        TwoButtonsMessageCustomAlertDialog twoButtonsMessageCustomAlertDialog = new TwoButtonsMessageCustomAlertDialog(contextActivity, true, true,
                                                contextActivity.getString(R.string.dialog_chat_need_photo),
                                                contextActivity.getString(R.string.dialog_global_btn_cancel),
                                                contextActivity.getString(R.string.dialog_chat_need_photo_btn_upload_photo),
                                                contextActivity.getString(R.string.gallery_btn_change_main_photo)
                                        );
                                        twoButtonsMessageCustomAlertDialog.setPositiveButtonListener(new TwoButtonsMessageCustomAlertDialog.PositiveButtonListener() {
                                            @Override
                                            public void onClick() {
                                                contextActivity.startActivity(new Intent(contextActivity, ProfileActivity.class).putExtra("openUploadPhotoMenu", true));
                                            }
                                        });
                                        twoButtonsMessageCustomAlertDialog.show();
                                        break;
                                    case 45: // Cannot send link
                                        // The positive button text is replaced with the
                                        // "understood" label.
                                        OneButtonMessageCustomAlertDialog oneButtonMessageCustomAlertDialog2 = new OneButtonMessageCustomAlertDialog(contextActivity, contextActivity.getString(R.string.dialog_chat_first_msg_no_links));
                                        oneButtonMessageCustomAlertDialog2.setPositiveButtonText(contextActivity.getString(R.string.dialog_chat_first_msg_no_links_btn_understood));
                                        oneButtonMessageCustomAlertDialog2.show();
                                        break;
                                    case 46: // Suspicious activity
                                        OneButtonMessageCustomAlertDialog oneButtonMessageCustomAlertDialog3 = new OneButtonMessageCustomAlertDialog(contextActivity, contextActivity.getString(R.string.dialog_chat_suspicious_activity));
                                        oneButtonMessageCustomAlertDialog3.show();
                                        break;
                                    default:
                                        // Any code not handled above lands here with its number
                                        // shown.
                                        new ErrorCustomAlertDialog(contextActivity).setAsErrorTextDialogWithNumber(contextActivity.getString(R.string.global_error_action_is_not_completed), errorCode).show();
                                        break;
                                }
                            } else
                                new ErrorCustomAlertDialog(contextActivity).setAsErrorTextDialogWithNumber(null, errorCode).show();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            new ErrorCustomAlertDialog(contextActivity).setAsErrorTextDialogWithNumber(contextActivity.getString(R.string.global_error_action_is_not_completed), errorCode).show();
                        }
                    }
                }, true);
            }
        });
    }

    @Override
    public void dismiss() {
        // Stops keyboard-height callbacks first, so a late height change cannot move the input row
        // or reopen the popup while the dialog closes.
        mKeyboardHeightProvider.close();
        emojiPopup.dismiss();
        // The listener lives on the activity's decor view, which outlives this dialog, so it is
        // removed explicitly before the dialog itself is dismissed.
        if (mDecorLayoutListener != null)
            getContextActivity().getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(mDecorLayoutListener);
        super.dismiss();
    }
}

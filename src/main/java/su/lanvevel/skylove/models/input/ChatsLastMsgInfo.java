/*
 * Summarizes a chat's last message and turns its raw fields into display text. getLastMessageText
 * swaps in a localized placeholder when the message is marked deleted, or a fixed fallback when
 * the text is null. getLastMessageTextTranslation falls back to that same text. getLastMessageTime
 * renders the stored seconds as a relative phrase.
 */
package su.lanvevel.skylove.models.input;

import android.content.Context;

import java.util.Date;

import org.ocpsoft.prettytime.PrettyTime;

import su.lanvevel.skylove.R;

public class ChatsLastMsgInfo {

    private int type                = 1;
    private String sender_id        = "";
    private int status              = 0;
    private String message          = "";
    private String message_translation   = "";
    private long date               = 0;
    /**
     * The offset is kept as a string and only returned by getLastMessageTimeZone; the time
     * formatting here ignores it.
     */
    private String tz               = "+0000";
    private int lastMsg_id          = 0;
    private int deleted             = 0;

    /* getters, setters */
    public void setDeleted(int deleted) { this.deleted = deleted; }

    public int getDeleted() { return deleted; }

    public int getLastMessageType() {
        return type;
    }

    public void setLastMessageType(int type) { this.type = type; }

    public String getLastMessageSenderID() { return sender_id; }

    public void setLastMessageSenderID(String sender_id) { this.sender_id = sender_id; }

    public int getLastMessageStatus() {
        return status;
    }

    public void setLastMessageStatus(int status) { this.status = status; }

    public String getLastMessageText(Context context) {
        // Any non-zero deleted value counts as deleted. This test runs before the null test, so a
        // deleted message never shows its text.
        if(!(deleted == 0)) {
            return context.getString(R.string.chats_item_message_deleted);
        }
        if (message == null) {
            return "Сообщений нет...";
        }
        return message;
    }

    public void setLastMessageText(String message) {
        this.message = message;
    }

    public String getLastMessageTextTranslation(Context context) {
        // Deleted messages and missing translations delegate to getLastMessageText, so both
        // getters share one fallback order.
        if(!(deleted == 0)) {
            return getLastMessageText(context);
        }
        if (message_translation == null) {
            return getLastMessageText(context);
        }
        return message_translation;
    }

    public void setLastMessageTextTranslation(String message_translation) {
        this.message_translation = message_translation;
    }

    public String getLastMessageTime() {
        if (date <= 0)
            return "";
        System.out.println("date: "+date);
        // The stored value is in seconds and is scaled to milliseconds; 1700000000 becomes
        // 1700000000000. A zero or negative date returns an empty string earlier.
        return new PrettyTime().format(new Date(date * 1000));
    }

    public void setLastMessageTime(long date) { this.date = date; }

    public String getLastMessageTimeZone() { return tz; }

    public int getLastMessage_id() { return lastMsg_id; }
}

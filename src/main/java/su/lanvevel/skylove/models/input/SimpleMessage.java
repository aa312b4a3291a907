/*
 * Represents one chat message on top of ExtendedMessage's attachment fields. It holds ids, type,
 * sender, delivery status, text and translation, plus download counters, a reload flag and a
 * queue_sending_local_date value. Its date is a UNIX timestamp in seconds that three formatters
 * turn into text. One gives a relative phrase via PrettyTime. Two give the clock time and the
 * calendar date, by passing date through App's helper and then formatting in UTC. The overriding
 * getters only call the superclass versions.
 */
package su.lanvevel.skylove.models.input;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.ocpsoft.prettytime.PrettyTime;

import su.lanvevel.skylove.App;

public class SimpleMessage extends ExtendedMessage {

    private GroupChatUserModel sender;
    private int chat_id        = 0;        // Индентификатор чата, в котором находится пользователь
    private int user_id        = 0;        // Идентификатор партнера
    private int type           = 1;        // Тип сообщения
    private String sender_id   = null;     // Идентификатор пользователя, написавшего сообщение
    private int msg_id         = 0;        // Идентификатор сообщения
    private long date          = 0;        // UNIX timestamp отправки сообщения
    private String tz          = "+0000";  // Часовой пояс пользователя
    private int status         = 0;        // Статус доставки сообщения
    private String messageText             = "";
    private String messageTextTranslation  = "";
    private boolean needs_reload = false;
    private long downloaded = 0;
    private long total = 0;
    private int deleted = 0;
    private int shared = 0;
    private int listened = 0;
    /**
     * Has no initializer, so it is 0 until setQueue_sending_local_date runs.
     */
    private long queue_sending_local_date;

    public void setQueue_sending_local_date(long queue_sending_local_date) { this.queue_sending_local_date = queue_sending_local_date;
    }
    public long getQueue_sending_local_date() { return queue_sending_local_date; }

    public void setChat_id(int chat_id) { this.chat_id = chat_id; }

    public void setUser_id(int user_id) { this.user_id = user_id; }

    public boolean needsReload() { return needs_reload; }

    public void setNeedsReload(boolean needs_reload) { this.needs_reload = needs_reload; }

    public int getListened() { return listened; }

    public void setListened(int listened) { this.listened = listened; }

    public int getShared() { return shared; }

    public void setShared(int shared) { this.shared = shared; }

    public int getDeleted() { return deleted; }

    public void setDeleted(int deleted) { this.deleted = deleted; }

    public GroupChatUserModel getSender() { return sender; }

    /**
     * Only this method writes these counters, so both always change together. Nothing checks that
     * downloaded stays at or below total.
     */
    public void setProgressInfo(long downloaded, long total) {
        this.downloaded = downloaded;
        this.total = total;
    }

    public long getDownloaded() { return downloaded; }

    public long getTotal() { return total; }

    public String getSender_id() { return sender_id; }

    public void setSender_id(String sender_id) { this.sender_id = sender_id; }

    /**
     * These overrides only call the superclass, so they return exactly what UserLocation and
     * ExtendedMessage return.
     */
    @Override
    public float getLatitude() { return super.getLatitude(); }

    @Override
    public float getLongitude() { return super.getLongitude(); }

    @Override
    public String getImageURL() { return super.getImageURL(); }

    @Override
    public String getThumbImageURL() { return super.getThumbImageURL(); }

    @Override
    public String getAudioURL() { return super.getAudioURL(); }

    @Override
    public String getAudioTitle() { return super.getAudioTitle(); }

    @Override
    public String getMusicURL() { return super.getMusicURL(); }

    @Override
    public String getMusicTitle() { return super.getMusicTitle(); }

    @Override
    public String getVideoURL() { return super.getVideoURL(); }

    @Override
    public String getThumbVideoURL() { return super.getThumbVideoURL(); }

    @Override
    public String getFileURL() { return super.getFileURL(); }

    public int getMsg_id() { return msg_id; }

    public int getStatus() { return status; }

    public void setStatus(int newStatus) { this.status = newStatus; }

    public int getType() { return type; }

    public void setType(int type) { this.type = type; }

    public String getMessageText() { return messageText; }

    public String getMessageTextTranslation() { return messageTextTranslation; }

    public void setMessageText(String text) { this.messageText = text; }

    public void setMessageTextTranslation(String messageTextTranslation) { this.messageTextTranslation = messageTextTranslation; }

    public String getMessagePrettyDateTime() {
        // Seconds are scaled to milliseconds for Date. Unlike ChatsLastMsgInfo there is no guard,
        // so a date of 0 formats the epoch.
        return new PrettyTime().format(new Date(date * 1000));
    }

    public String getMessageTime() {
        // App's helper converts date, and its result goes straight into new Date, so it is treated
        // as milliseconds.
        long mDate = App.getHelpFuncs().getTimestampInCurrentTZone(date);
        SimpleDateFormat ft = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Formatting in UTC prints the shifted value as is instead of adding the device zone
        // again; a shifted value of 3600000 prints as 01:00.
        ft.setTimeZone(TimeZone.getTimeZone("UTC"));
        return ft.format(new Date(mDate));
    }

    public String getMessageDate() {
        long mDate = App.getHelpFuncs().getTimestampInCurrentTZone(date);
        // Uses the same shift and UTC formatting as getMessageTime with a day pattern; a shifted
        // value of 0 prints as 01.01.1970.
        SimpleDateFormat ft = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
        ft.setTimeZone(TimeZone.getTimeZone("UTC"));
        return ft.format(new Date(mDate));
    }

    /**
     * Takes seconds, matching the scaling in the formatters above.
     */
    public void setDate(long date) { this.date = date; }

}

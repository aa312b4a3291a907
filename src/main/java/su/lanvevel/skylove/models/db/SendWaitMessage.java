/*
 * Stores a message waiting to be sent as a Sugar ORM row, with integer chat and user ids, type,
 * text, media titles, location, durations and a file reference. Fields are filled through the
 * constructors or setters. Only messageText can be read back through this class.
 */
package su.lanvevel.skylove.models.db;

import com.orm.SugarRecord;

/**
 * Field names become the table's columns through Sugar ORM, so renaming a field changes the stored
 * schema.
 */
public class SendWaitMessage extends SugarRecord {
    /**
     * Ids here are ints, unlike the string chat_id and user_id in QueuedOutgoingMessageDBModel.
     */
    private int chat_id;
    private int user_id;
    private int type;
    private String messageText;
    private String audioTitle;
    private String musicTitle;
    private float latitude;
    private float longitude;
    private String musicLength;
    private String videoLength;
    private String file;

    /**
     * No-argument constructor used by Sugar ORM when loading rows; type defaults to 1 here, where
     * the queued model starts at 0.
     */
    public SendWaitMessage() {
        this.chat_id = 0;
        this.user_id = 0;
        this.type = 1;
        this.messageText = "";
        this.audioTitle = "";
        this.musicTitle = "";
        this.latitude = 0f;
        this.longitude = 0f;
        this.musicLength = "";
        this.videoLength = "";
        this.file = "";
    }

    /**
     * Copies every argument as given with no checks, so null strings are stored as null.
     */
    public SendWaitMessage(int chat_id, int user_id, int type, String messageText, String audioTitle, String musicTitle, float latitude, float longitude, String musicLength, String videoLength, String file) {
        this.chat_id = chat_id;
        this.user_id = user_id;
        this.type = type;
        this.messageText = messageText;
        this.audioTitle = audioTitle;
        this.musicTitle = musicTitle;
        this.latitude = latitude;
        this.longitude = longitude;
        this.musicLength = musicLength;
        this.videoLength = videoLength;
        this.file = file;
    }

    public void setChat_id(int chat_id) {
        this.chat_id = chat_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setMessageText(String messageText) {
        this.messageText = messageText;
    }

    public void setAudioTitle(String audioTitle) {
        this.audioTitle = audioTitle;
    }

    public void setMusicTitle(String musicTitle) {
        this.musicTitle = musicTitle;
    }

    public void setLatitude(float latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(float longitude) {
        this.longitude = longitude;
    }

    public void setMusicLength(String musicLength) {
        this.musicLength = musicLength;
    }

    public void setVideoLength(String videoLength) {
        this.videoLength = videoLength;
    }

    /**
     * Holds the file reference exactly as passed in; no upload happens in this class.
     */
    public void setFile(String file) {
        this.file = file;
    }

    /**
     * The only getter; other fields are read only through Sugar ORM's own persistence.
     */
    public String getMessageText() {
        return messageText;
    }
}

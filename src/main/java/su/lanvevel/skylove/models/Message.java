/*
 * Deprecated chat message with ids, a type code drawn from the constants below, a status, a
 * timestamp, text and a public sender field.
 */
package su.lanvevel.skylove.models;

@Deprecated
public class Message {

    /**
     * Codes for the type field, 0 to 7; an unset type reads as 0, the same as DATE.
     */
    public static final int DATE = 0;
    public static final int TEXT = 1;
    public static final int PHOTO = 2;
    public static final int LOCATION = 3;
    public static final int AUDIO = 4;
    public static final int MUSIC = 5;
    public static final int VIDEO = 6;

    public static final int FILE = 7;

    private int message_id;
    private int user_id;

    private int type;
    private int status;
    /**
     * Has a setter but no getter in this class.
     */
    private long date;

    private String message;

    /**
     * Public, so it can be read or written directly as well as through getFrom.
     */
    @Deprecated
    public UserModel from;


    public int getMessageId() {
        return message_id;
    }

    public int getUserId() {
        return user_id;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    @Deprecated
    public UserModel getFrom() {
        return from;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setDate(long date) {
        this.date = date;
    }
}

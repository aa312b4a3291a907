/*
 * A Sugar ORM record pairing a message id with a file URI. The empty constructor lets the ORM
 * create instances when loading rows, leaving messageId null and fileURI "".
 */
package su.lanvevel.skylove.models.db;

import com.orm.SugarRecord;

public class PinnedMessage extends SugarRecord {

    String messageId = null;
    String fileURI = "";

    public PinnedMessage() {

    }

    public PinnedMessage(String id, String fileURI) {
        this.messageId = id;
        this.fileURI = fileURI;
    }

    /**
     * Returns the messageId field despite the underscored name.
     */
    public String getMessage_id() {
        return messageId;
    }

    public String getFileURI() {
        return fileURI;
    }
}

/*
 * Holds an id, a message id, a room, a sender and a status, and serialises the first four into a
 * one-element JSON array.
 */
package su.lanvevel.skylove.models;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Read {

    private int id;
    private int message_id;
    private int status;

    private String room;

    private UserModel from;

    /**
     * status is not set here and stays 0, since no setter exists.
     */
    public Read(int id, int message_id, String room, UserModel from) {
        this.id = id;
        this.message_id = message_id;
        this.room = room;
        this.from = from;
    }

    public int getMessageId() {
        return message_id;
    }

    public int getStatus() {
        return status;
    }

    public UserModel getFrom() {
        return from;
    }

    /**
     * Builds a JSONObject with id, message_id, room and the sender's own JSON under "from", then
     * wraps it in an array. status is not written out. A null sender throws NullPointerException,
     * which the catch does not cover.
     */
    public JSONArray toJson() {

        JSONArray array = new JSONArray();

        JSONObject object = new JSONObject();
        try {
            object.put("id", id);
            object.put("message_id", message_id);
            object.put("room", room);
            object.put("from", from.toJson());
        } catch (JSONException e) {
            // On JSONException only the stack trace is printed, and the object filled so far is
            // still returned.
            e.printStackTrace();
        }

        // put returns the same array, now holding the one object.
        return array.put(object);
    }

}

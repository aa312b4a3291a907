/*
 * Holds push notification fields as Gson primitives plus a push type and a chat id string, which
 * default to empty and "0". Only those two strings have real getters.
 */
package su.lanvevel.skylove.models.input;

import com.google.gson.JsonPrimitive;

public class PushDataModel {

    private JsonPrimitive message;
    private JsonPrimitive match;
    private JsonPrimitive like;
    private JsonPrimitive watch;
    private JsonPrimitive gift;
    private JsonPrimitive achievement;
    private String push_type = "";
    private String chat_id = "0";

    public String getPush_type() {return push_type;}

    public String getChat_id() {return chat_id;}

    public String getGift() {
        return "";
    }
}

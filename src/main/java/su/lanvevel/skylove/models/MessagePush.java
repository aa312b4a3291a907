/*
 * Holds a SimpleUser, a chat id kept as a String, and the message body as a raw Gson JsonObject
 * that callers read fields from themselves.
 */
package su.lanvevel.skylove.models;

import com.google.gson.JsonObject;

import su.lanvevel.skylove.models.input.SimpleUser;

public class MessagePush {

    private SimpleUser user;

    private String chat_id;

    private JsonObject contents;

    public String getChat_id() {
        return chat_id;
    }

    public SimpleUser getSimpleUser() {
        return user;
    }

    public JsonObject getContents() {
        return contents;
    }
}

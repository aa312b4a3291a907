/*
 * Wraps a Gson JsonObject of system message data, readable through a getter but never replaced
 * after construction.
 */
package su.lanvevel.skylove.events;

import com.google.gson.JsonObject;

public class SystemChatNewMessageEvent {
    private final JsonObject system_msg_data;

    public SystemChatNewMessageEvent(JsonObject data) {
        system_msg_data = data;
    }

    public JsonObject getSystem_msg_data() {
        return system_msg_data;
    }
}

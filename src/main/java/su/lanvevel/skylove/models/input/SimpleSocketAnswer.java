/*
 * One socket reply: command, request id, status, error text and raw Gson data.
 */
package su.lanvevel.skylove.models.input;

import com.google.gson.JsonElement;

public class SimpleSocketAnswer {
    public String command;
    public String request_id;
    public String status;
    public JsonElement data;
    public String error_message;
}

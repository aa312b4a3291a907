/*
 * One balance history entry: a type string, an integer amount and metadata kept as a Gson
 * JsonObject.
 */
package su.lanvevel.skylove.models.input;

import com.google.gson.JsonObject;

public class History_balance {

    private String type;
    private int amount;
    private JsonObject metadata;

    public JsonObject getMetadata() { return metadata; }

    public int getAmount() { return amount; }

    public String getType() { return type; }

}

package su.lanvevel.skylove.models.output;

import java.util.HashMap;
import java.util.Map;

/**
 * A command for the legacy socket, serialised with Gson as {command, data, request_id}.
 * request_id is filled in by WebSocketHandler.sendMessage so the reply can be matched.
 */
public class SimpleSocketCommand {
    public String command;
    /**
     * Starts empty so callers can put their parameters straight in.
     */
    public Map<String, Object> data = new HashMap<>();
    public String request_id;
}

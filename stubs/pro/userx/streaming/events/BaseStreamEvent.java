// Stand-in for the UserX SDK (pro.userx), which no registry serves: an event of a recorded session's
// stream, written out as one JSON object with its type.
package pro.userx.streaming.events;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseStreamEvent {
    private final String type;

    protected BaseStreamEvent(String type) {
        this.type = type;
    }

    /** Puts the event's own fields into [json]. */
    protected abstract void fill(JSONObject json) throws JSONException;

    public String toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type);
        fill(json);
        return json.toString();
    }

    /** The JSON text, or the error that kept it from being written. */
    public String toJsonSafe() {
        try {
            return toJson();
        } catch (JSONException | RuntimeException e) {
            return "{\"type\":\"" + type + "\",\"error\":\"" + e + "\"}";
        }
    }
}

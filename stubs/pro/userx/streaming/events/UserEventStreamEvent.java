// Stand-in for the UserX SDK (pro.userx), which no registry serves: an event that the app reported,
// with its parameters.
package pro.userx.streaming.events;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class UserEventStreamEvent extends BaseStreamEvent {
    private final long time;
    private final String name;
    private final HashMap<String, String> params;

    public UserEventStreamEvent(long time, String name, HashMap<String, String> params) {
        super("USER_EVENT");
        this.time = time;
        this.name = name;
        this.params = params;
    }

    @Override
    protected void fill(JSONObject json) throws JSONException {
        json.put("time", time);
        json.put("name", name);
        json.put("params", JSONObject.wrap(params));
    }
}

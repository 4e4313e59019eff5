// Stand-in for the UserX SDK (pro.userx), which no registry serves: a system event, such as a limit
// reached.
package pro.userx.streaming.events;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class SystemEventStreamEvent extends BaseStreamEvent {
    private final long time;
    private final String name;
    private final HashMap<String, String> state;

    public SystemEventStreamEvent(long time, String name, HashMap<String, String> state) {
        super("SYSTEM_EVENT");
        this.time = time;
        this.name = name;
        this.state = state;
    }

    @Override
    protected void fill(JSONObject json) throws JSONException {
        json.put("time", time);
        json.put("name", name);
        json.put("state", JSONObject.wrap(state));
    }
}

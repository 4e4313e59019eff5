// Stand-in for the UserX SDK (pro.userx), which no registry serves: a log line.
package pro.userx.streaming.events;

import org.json.JSONException;
import org.json.JSONObject;

public class LogStreamEvent extends BaseStreamEvent {
    private final long time;
    private final String data;

    public LogStreamEvent(long time, String data) {
        super("LOG");
        this.time = time;
        this.data = data;
    }

    @Override
    protected void fill(JSONObject json) throws JSONException {
        json.put("time", time);
        json.put("data", data);
    }
}

// Stand-in for the UserX SDK (pro.userx), which no registry serves: the device, server and elapsed
// times at one moment.
package pro.userx.streaming.events;

import org.json.JSONException;
import org.json.JSONObject;

public class TimeInfoStreamEvent extends BaseStreamEvent {
    private final long time;
    private final long serverTime;
    private final long elapsedTime;

    public TimeInfoStreamEvent(long time, long serverTime, long elapsedTime) {
        super("TIME_INFO");
        this.time = time;
        this.serverTime = serverTime;
        this.elapsedTime = elapsedTime;
    }

    @Override
    protected void fill(JSONObject json) throws JSONException {
        json.put("time", time);
        json.put("serverTime", serverTime);
        json.put("elapsedTime", elapsedTime);
    }
}

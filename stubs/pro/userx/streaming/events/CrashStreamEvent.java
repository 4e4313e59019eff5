// Stand-in for the UserX SDK (pro.userx), which no registry serves: an uncaught crash of the app.
package pro.userx.streaming.events;

import org.json.JSONException;
import org.json.JSONObject;

public class CrashStreamEvent extends BaseStreamEvent {
    private final String message;
    private final String stackTrace;
    private final String sessionId;

    public CrashStreamEvent(String message, String stackTrace, String sessionId) {
        super("CRASH");
        this.message = message;
        this.stackTrace = stackTrace;
        this.sessionId = sessionId;
    }

    @Override
    protected void fill(JSONObject json) throws JSONException {
        json.put("message", message);
        json.put("stackTrace", stackTrace);
        json.put("sessionId", sessionId);
    }
}

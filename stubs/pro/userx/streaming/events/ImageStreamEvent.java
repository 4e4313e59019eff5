// Stand-in for the UserX SDK (pro.userx), which no registry serves: a screen image was stored, at the
// given time and orientation.
package pro.userx.streaming.events;

import org.json.JSONException;
import org.json.JSONObject;

import pro.userx.server.model.request.ScreenOrientation;

public class ImageStreamEvent extends BaseStreamEvent {
    private final long time;
    private final ScreenOrientation orientation;

    public ImageStreamEvent(long time, ScreenOrientation orientation) {
        super("IMAGE");
        this.time = time;
        this.orientation = orientation;
    }

    @Override
    protected void fill(JSONObject json) throws JSONException {
        json.put("time", time);
        json.put("orientation", orientation);
    }
}

// Stand-in for the UserX SDK (pro.userx), which no registry serves: the app, device, screen and user
// that a session was recorded with.
package pro.userx.streaming.events;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoStreamEvent extends BaseStreamEvent {
    private final String apiKey;
    private final String packageName;
    private final String sdkVersion;
    private final int sdkBuild;
    private final boolean emulator;
    private final String androidId;
    private final String deviceName;
    private final String manufacturer;
    private final String model;
    private final String appVersionName;
    private final String appVersionCode;
    private final String osVersion;
    private final Object width;
    private final Object height;
    private final Object tablet;
    private final Object dpi;
    private final Object orientation;
    private final String installationId;
    private final String userId;
    private final String userName;
    private final Object userParams;
    private final boolean paused;

    public DeviceInfoStreamEvent(String apiKey, String packageName, String sdkVersion, int sdkBuild, boolean emulator, String androidId, String deviceName, String manufacturer, String model, String appVersionName, String appVersionCode, String osVersion, Object width, Object height, Object tablet, Object dpi, Object orientation, String installationId, String userId, String userName, Object userParams, boolean paused) {
        super("DEVICE_INFO");
        this.apiKey = apiKey;
        this.packageName = packageName;
        this.sdkVersion = sdkVersion;
        this.sdkBuild = sdkBuild;
        this.emulator = emulator;
        this.androidId = androidId;
        this.deviceName = deviceName;
        this.manufacturer = manufacturer;
        this.model = model;
        this.appVersionName = appVersionName;
        this.appVersionCode = appVersionCode;
        this.osVersion = osVersion;
        this.width = width;
        this.height = height;
        this.tablet = tablet;
        this.dpi = dpi;
        this.orientation = orientation;
        this.installationId = installationId;
        this.userId = userId;
        this.userName = userName;
        this.userParams = userParams;
        this.paused = paused;
    }

    @Override
    protected void fill(JSONObject json) throws JSONException {
        json.put("apiKey", apiKey);
        json.put("packageName", packageName);
        json.put("sdkVersion", sdkVersion);
        json.put("sdkBuild", sdkBuild);
        json.put("emulator", emulator);
        json.put("androidId", androidId);
        json.put("deviceName", deviceName);
        json.put("manufacturer", manufacturer);
        json.put("model", model);
        json.put("appVersionName", appVersionName);
        json.put("appVersionCode", appVersionCode);
        json.put("osVersion", osVersion);
        json.put("width", JSONObject.wrap(width));
        json.put("height", JSONObject.wrap(height));
        json.put("tablet", JSONObject.wrap(tablet));
        json.put("dpi", JSONObject.wrap(dpi));
        json.put("orientation", JSONObject.wrap(orientation));
        json.put("installationId", installationId);
        json.put("userId", userId);
        json.put("userName", userName);
        json.put("userParams", JSONObject.wrap(userParams));
        json.put("paused", paused);
    }
}

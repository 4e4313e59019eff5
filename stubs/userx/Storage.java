// Stand-in for an internal class of the UserX SDK's session recorder (package userx), which no registry serves:
// the recording settings.
package userx;

import pro.userx.server.model.response.VideoQuality;

public class Storage {
    public static Storage instance;

    public boolean recordingEnabled;
    public boolean videoRecordingEnabled;
    public boolean screenRecordingEnabled;
    public boolean sessionRecordingEnabled;
    public VideoQuality videoQuality;
    /** Bytes that the stored streams may take. */
    public long maxSpaceSize;
    public long startDelayMs;
    public int frameRate;
    public boolean autoStart;
    /** Megabytes of heap that capture may use; negative for no limit. */
    public long memoryLimit;
    public boolean sessionTrackingEnabled;
    public boolean manualVideoEnabled;
    public boolean manualStartEnabled;
    public boolean saveSessionEnabled;
    public boolean touchEnabled;
    public boolean configDisabled;
    public boolean debugMode;
    public long mapSyncInterval;
    public boolean skipStatic;
    public boolean includeSurfaces;
    public boolean includeWebViews;
    public boolean includeKeyboard;
}

// Stand-in for the UserX SDK (pro.userx), which no registry serves: the quality of recorded video.
package pro.userx.server.model.response;

public enum VideoQuality {
    LOW,
    MEDIUM,
    HIGH;

    /** The value that the settings store for this quality. */
    public int getValue() {
        return ordinal();
    }
}

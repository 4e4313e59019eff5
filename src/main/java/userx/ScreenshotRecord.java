/*
 * Carries the hash of a frame just appended to screens.bin.
 */
package userx;

public class ScreenshotRecord {

    public final String hash;

    public ScreenshotRecord(long time, String hash) {
        this.hash = hash;
    }
}

/*
 * One-line static wrappers over platform calls: raw screen coordinates of the first two pointers
 * of a MotionEvent, the frame rate from a MediaFormat, a named MediaSession, and per-technology
 * cell signal strengths. The overloads used here exist only from API level 29, so callers must
 * check the SDK level first.
 */
package unnamed;

import android.content.Context;
import android.media.MediaFormat;
import android.media.session.MediaSession;
import android.telephony.CellSignalStrengthCdma;
import android.telephony.CellSignalStrengthLte;
import android.telephony.SignalStrength;
import android.view.MotionEvent;

import java.util.List;

public abstract class MediaUtils {
    public static float getFirstPointerRawX(MotionEvent motionEvent) {
        return motionEvent.getRawX(0);
    }

    public static float getFirstPointerRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(0);
    }

    public static int getFrameRate(MediaFormat mediaFormat) {
        // The stored number is truncated by intValue; for example 29.97 becomes 29.
        return mediaFormat.getNumber("frame-rate").intValue();
    }

    public static float getSecondPointerRawX(MotionEvent motionEvent) {
        // Index 1 is valid only while a second pointer is down.
        return motionEvent.getRawX(1);
    }

    public static float getSecondPointerRawY(MotionEvent motionEvent) {
        return motionEvent.getRawY(1);
    }

    public static void noOp() {
    }

    public static MediaSession createCastMediaSession(Context context) {
        // The null argument creates the session without extra session info.
        return new MediaSession(context, "CastMediaSession", null);
    }

    public static List getLteSignalStrengths(SignalStrength signalStrength) {
        // Only LTE entries are returned; the list is empty when no LTE cell is reported.
        return signalStrength.getCellSignalStrengths(CellSignalStrengthLte.class);
    }

    public static List getCdmaSignalStrengths(SignalStrength signalStrength) {
        return signalStrength.getCellSignalStrengths(CellSignalStrengthCdma.class);
    }
}

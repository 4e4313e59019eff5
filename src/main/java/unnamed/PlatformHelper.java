/*
 * Thin static wrappers that each forward one call to an Android graphics, tracing, audio or view
 * API. Callers pass the target object or values in, and nothing is kept between calls.
 */
package unnamed;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.media.AudioTrack;
import android.os.Trace;
import android.view.View;

public abstract class PlatformHelper {
    /**
     * Builds a new filter on every call; nothing is cached or reused.
     */
    public static BlendModeColorFilter createBlendModeColorFilter(int i, BlendMode blendMode) {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static void noOp() {
    }

    public static void setTraceCounter(long j, String str) {
        // The argument order is the reverse of Trace.setCounter: the counter value comes first
        // here and the counter name second.
        Trace.setCounter(str, j);
    }

    public static void muteHapticChannels(AudioAttributes.Builder builder) {
        builder.setHapticChannelsMuted(true);
    }

    public static void setOffloadPlayback(AudioTrack.Builder builder, boolean z) {
        builder.setOffloadedPlayback(z);
    }

    public static void disableForceDark(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void allowCapturePolicy(AudioAttributes.Builder builder) {
        // Sets a fixed capture-policy value on the caller's builder, which the caller still has to
        // build.
        builder.setAllowedCapturePolicy(1);
    }
}

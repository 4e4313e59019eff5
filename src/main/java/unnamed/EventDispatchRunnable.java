/*
 * Carries one decoder event so it can be delivered later as a Runnable: kind 0 sends it to the
 * listener of an audio renderer dispatcher, and any other kind sends it to that of a video
 * renderer dispatcher.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class EventDispatchRunnable implements Runnable {
    public final byte kind;
    /**
     * Must be an AudioRendererEventListener.EventDispatcher for kind 0 and a
     * VideoRendererEventListener.EventDispatcher otherwise, or run throws ClassCastException.
     */
    public final Object dispatcher;
    public final String decoderName;
    public final long timestampMs;
    public final long durationMs;

    public EventDispatchRunnable(Object obj, String str, long j, long j2, byte b) {
        this.kind = b;
        this.dispatcher = obj;
        this.decoderName = str;
        this.timestampMs = j;
        this.durationMs = j2;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        Object obj = this.dispatcher;
        switch (b) {
            case 0:
                AudioRendererEventListener audioRendererEventListener = ((AudioRendererEventListener.EventDispatcher) obj).b;
                int i = Util.SDK_INT;
                // The listener takes the two longs first and the name last, unlike the
                // constructor, which takes the name before them.
                audioRendererEventListener.F(this.timestampMs, this.durationMs, this.decoderName);
                return;
            default:
                VideoRendererEventListener videoRendererEventListener = ((VideoRendererEventListener.EventDispatcher) obj).b;
                int i2 = Util.SDK_INT;
                videoRendererEventListener.C(this.timestampMs, this.durationMs, this.decoderName);
                return;
        }
    }
}

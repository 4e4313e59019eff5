/*
 * Delivers one video event, chosen by the kind byte. Kind 0 wraps the exception payload with the
 * time through VideoFrameProcessingException.a and hands the result to field g of a
 * DebugViewShaderProgram. Any other kind passes the time and payload to B on the dispatcher's
 * listener field b. Target and payload are untyped, so the caller must match them to the kind, or
 * run throws ClassCastException.
 */
package unnamed;

import androidx.media3.common.VideoFrameProcessingException;
import androidx.media3.common.util.Util;
import androidx.media3.effect.DebugViewShaderProgram;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object payload;
    public final long time;

    public VideoEventRunnable(final Object target, final Object payload, final long time, final byte kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.time = time;
    }

    @Override
    public final void run() {
        final byte kind = this.kind;
        final long time = this.time;
        final Object payload = this.payload;
        final Object target = this.target;
        switch (kind) {
            default: {
                final VideoRendererEventListener listener = ((VideoRendererEventListener.EventDispatcher) target).b;
                final int utilValue = Util.a;
                listener.B(time, payload);
                return;
            }
            case 0: {
                ((DebugViewShaderProgram) target).g.a(VideoFrameProcessingException.a((Exception) payload, time));
                return;
            }
        }
    }
}

/*
 * Defers one video renderer event as a Runnable, so it can be posted and run later. The kind byte
 * is fixed by which constructor is used and picks which of two listener methods on the dispatcher
 * receives the stored count and time.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventDispatchRunnable implements Runnable {

    public final VideoRendererEventListener.EventDispatcher dispatcher;
    public final int count;
    public final long timeMs;
    // Selects which listener callback run forwards to.
    public final byte kind;

    /**
     * The two constructors differ only in parameter order: (int, long) builds kind 0 and (long,
     * int) builds kind 1. The argument types at the call site therefore choose the callback.
     */
    public VideoEventDispatchRunnable(VideoRendererEventListener.EventDispatcher dispatcher, int count, long timeMs) {
        super();
        this.kind = 0;
        this.dispatcher = dispatcher;
        this.count = count;
        this.timeMs = timeMs;
    }

    public VideoEventDispatchRunnable(VideoRendererEventListener.EventDispatcher dispatcher, long timeMs, int count) {
        super();
        this.kind = 1;
        this.dispatcher = dispatcher;
        this.timeMs = timeMs;
        this.count = count;
    }

    @Override
    public void run() {
        switch (kind) {
            default:
                int count = this.count;
                long timeMs = this.timeMs;
                VideoRendererEventListener.EventDispatcher dispatcher = this.dispatcher;
                int utilValue = Util.a;
                // Kind 0 reaches this default branch. Both branches pass the count first and the
                // time second, whichever constructor stored them.
                dispatcher.b.m(count, timeMs);
                return;
            case 1:
                int count0 = this.count;
                long timeMs0 = this.timeMs;
                VideoRendererEventListener.EventDispatcher dispatcher0 = this.dispatcher;
                int utilValue0 = Util.a;
                dispatcher0.b.i(count0, timeMs0);
                return;
        }
    }
}

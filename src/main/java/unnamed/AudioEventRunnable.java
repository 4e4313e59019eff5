/*
 * A Runnable that reports one DecoderCounters object to the AudioRendererEventListener held in the
 * dispatcher's field b. The kind byte is fixed at construction and picks the call. Kind 0 enters
 * and leaves the counters' monitor and then calls E. Any other kind calls p without locking.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioEventRunnable implements Runnable {
    public final byte kind;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final DecoderCounters counters;

    public AudioEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, DecoderCounters decoderCounters, byte kind) {
        this.kind = kind;
        this.dispatcher = eventDispatcher;
        this.counters = decoderCounters;
    }

    @Override
    public final void run() {
        // Each instance always takes the same branch because kind is final. Any value other than
        // 0, including a negative byte, lands in the default branch.
        switch (this.kind) {
            case 0: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                // synchronizes on the counters before reporting them
                synchronized (decoderCounters) {
                }
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                int sdkInt = Util.a;
                // The monitor is already released at this point, so E runs without holding the
                // counters' lock.
                audioRendererEventListener.E(decoderCounters);
                return;
            }
            default: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                DecoderCounters decoderCounters = this.counters;
                AudioRendererEventListener audioRendererEventListener = eventDispatcher.b;
                int sdkInt = Util.a;
                audioRendererEventListener.p(decoderCounters);
                return;
            }
        }
    }
}

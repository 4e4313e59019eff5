/*
 * Holds a dispatcher and a long value so that each run passes that value to x on the listener
 * stored in the dispatcher's field b.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioRendererEventRunnable implements Runnable {
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    /**
     * Fixed at construction, so every run delivers the same value.
     */
    public final long position;

    public AudioRendererEventRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, long position) {
        this.dispatcher = eventDispatcher;
        this.position = position;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AudioRendererEventListener listener = this.dispatcher.b;
        int ignored = Util.a;
        listener.x(this.position);
    }
}

/*
 * Wraps one exception and a media3 audio renderer event dispatcher in a Runnable. Mode 0 passes
 * the exception to the listener's z method, and any other mode passes it to v.
 */
package unnamed;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;

public final class AudioDispatchRunnable implements Runnable {
    /**
     * 0 selects z; every other value selects v.
     */
    public final byte mode;
    public final AudioRendererEventListener.EventDispatcher dispatcher;
    public final Exception exception;

    public AudioDispatchRunnable(AudioRendererEventListener.EventDispatcher eventDispatcher, Exception exc, byte b) {
        this.mode = b;
        this.dispatcher = eventDispatcher;
        this.exception = exc;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                AudioRendererEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                Exception exc = this.exception;
                // The listener is read from the dispatcher when the runnable runs, not captured at
                // construction.
                AudioRendererEventListener eventListener = eventDispatcher.listener;
                int i = Util.SDK_INT;
                eventListener.z(exc);
                return;
            }
            default: {
                AudioRendererEventListener.EventDispatcher eventDispatcher2 = this.dispatcher;
                Exception exc2 = this.exception;
                AudioRendererEventListener eventListener2 = eventDispatcher2.listener;
                int i2 = Util.SDK_INT;
                eventListener2.v(exc2);
                return;
            }
        }
    }
}

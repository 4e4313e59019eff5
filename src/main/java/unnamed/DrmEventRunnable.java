/*
 * Wraps one DRM session event delivery as a Runnable, so the call can be posted to another thread
 * or handler.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;

public final class DrmEventRunnable implements Runnable {
    /**
     * Kind 0 calls the listener's E; any other value calls r. Both pass the dispatcher's a and b
     * fields.
     */
    public final byte kind;
    public final DrmSessionEventListener.EventDispatcher dispatcher;
    public final DrmSessionEventListener listener;

    public DrmEventRunnable(DrmSessionEventListener.EventDispatcher eventDispatcher, DrmSessionEventListener drmSessionEventListener, byte b) {
        this.kind = b;
        this.dispatcher = eventDispatcher;
        this.listener = drmSessionEventListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                this.listener.E(this.dispatcher.a, this.dispatcher.b);
                return;
            default:
                this.listener.r(this.dispatcher.a, this.dispatcher.b);
                return;
        }
    }
}

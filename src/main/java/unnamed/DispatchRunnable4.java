/*
 * Holds one deferred call and runs it later as a Runnable. The constructor that is used picks the
 * call: one builds a call to the profile writer with a code and data, the other a call to a DRM
 * event listener with the dispatcher's two fields and the code.
 */
package unnamed;

import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.profileinstaller.DeviceProfileWriter;

public final class DispatchRunnable4 implements Runnable {
    /**
     * Set only by the constructors: 0 for the writer path and 1 for the listener path, and run
     * switches on it.
     */
    public final byte actionId;
    public final byte code;
    public final Object payload;
    public final Object target;

    public DispatchRunnable4(DrmSessionEventListener.EventDispatcher dispatcher, DrmSessionEventListener listener, int code) {
        this.actionId = (byte) 1;
        this.target = dispatcher;
        this.payload = listener;
        // The int is narrowed to a byte, so codes outside -128..127 wrap (for example 200 becomes
        // -56).
        this.code = (byte) code;
    }

    public DispatchRunnable4(DeviceProfileWriter writer, int code, Object data) {
        this.actionId = (byte) 0;
        this.target = writer;
        this.code = (byte) code;
        this.payload = data;
    }

    @Override
    public final void run() {
        switch (this.actionId) {
            case 0:
                int resultCode = this.code;
                ((DeviceProfileWriter) this.target).b.b(resultCode, this.payload);
                return;
            // Any id other than 0 takes this path, but only the listener constructor sets such an
            // id, so target and payload are the dispatcher and the listener.
            default:
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) this.target;
                ((DrmSessionEventListener) this.payload).G(dispatcher.a, dispatcher.b, this.code);
                return;
        }
    }
}

/*
 * Runnable that drives a DashMediaSource on whichever thread runs it: kind 0 calls z() on the
 * source, and any other kind calls w(false).
 */
package unnamed;

import androidx.media3.exoplayer.dash.DashMediaSource;

import java.io.IOException;

public final class DashSourceTask implements Runnable {
    public final byte kind;
    public final DashMediaSource source;

    public DashSourceTask(DashMediaSource dashMediaSource, byte b) {
        this.kind = b;
        this.source = dashMediaSource;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                DashMediaSource dashMediaSource = this.source;
                int i = DashMediaSource.T;
                dashMediaSource.z();
                return;
            default:
                DashMediaSource dashMediaSource2 = this.source;
                int i2 = DashMediaSource.T;
                try {
                    dashMediaSource2.w(false);
                    return;
                } catch (Exception e) {
                    // A failure from w(false) is not thrown out of run(). It is wrapped in an
                    // IOException and stored in the source's H field, and run() then returns
                    // normally.
                    dashMediaSource2.H = new IOException(e);
                    return;
                }
        }
    }
}

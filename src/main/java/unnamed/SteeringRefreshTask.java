/*
 * A Runnable that calls b() on the captured content-steering manifest tracker when run; type 0 and
 * every other type take the same action.
 */
package unnamed;

import androidx.media3.exoplayer.upstream.contentsteering.SteeringManifestTracker;

public final class SteeringRefreshTask
implements Runnable {
    public final byte type;
    public final SteeringManifestTracker tracker;

    public SteeringRefreshTask(SteeringManifestTracker steeringManifestTracker, byte type) {
        this.type = type;
        this.tracker = steeringManifestTracker;
    }

    @Override
    public final void run() {
        switch (this.type) {
            default: {
                this.tracker.b();
                return;
            }
            case 0: 
        }
        this.tracker.b();
    }
}

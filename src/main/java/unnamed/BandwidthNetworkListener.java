/*
 * Forwards each network type change reported by NetworkTypeObserver to the stored
 * DefaultBandwidthMeter as a network type override, so the meter uses the reported type.
 */
package unnamed;

import androidx.media3.common.util.NetworkTypeObserver;
import androidx.media3.exoplayer.upstream.DefaultBandwidthMeter;

public final class BandwidthNetworkListener implements NetworkTypeObserver.Listener {
    public final DefaultBandwidthMeter bandwidthMeter;

    public BandwidthNetworkListener(DefaultBandwidthMeter bandwidthMeter) {
        this.bandwidthMeter = bandwidthMeter;
    }

    @Override
    public void onNetworkTypeChanged(int networkType) {
        bandwidthMeter.setNetworkTypeOverride(networkType);
    }
}

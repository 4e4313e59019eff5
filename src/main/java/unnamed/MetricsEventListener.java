/*
 * Listener-set event that stores a state code on a MediaMetricsListener. The constructor receives
 * an event time and two position infos but keeps only the int code. On delivery it writes the code
 * into the listener's l and, when the code is 1, also sets v to true.
 */
package unnamed;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.MediaMetricsListener;

public final class MetricsEventListener implements ListenerSet.Event {
    public final int stateCode;

    public MetricsEventListener(AnalyticsListener.EventTime eventTime, int stateCode, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2) {
        this.stateCode = stateCode;
    }

    @Override
    public final void invoke(Object obj) {
        // Every listener this event reaches must be a MediaMetricsListener, or the cast throws
        // ClassCastException.
        MediaMetricsListener mediaMetricsListener = (MediaMetricsListener) ((AnalyticsListener) obj);
        int i = this.stateCode;
        // This event only sets v and never clears it, so codes 1 and then 2 leave v true and l at
        // 2.
        if (i == 1) {
            mediaMetricsListener.v = true;
        }
        mediaMetricsListener.l = i;
    }
}

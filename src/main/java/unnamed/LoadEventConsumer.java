/*
 * Captures the data of one load-start event so that accept can deliver it later to each media
 * source listener passed in.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadEventConsumer implements Consumer {
    public final MediaSourceEventListener.EventDispatcher eventDispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    /**
     * Passed unchanged as the last argument of onLoadStarted.
     */
    public final int retryCount;

    public LoadEventConsumer(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, int retryCount) {
        this.eventDispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.retryCount = retryCount;
    }

    @Override
    public final void accept(Object obj) {
        // The accepted object must be a MediaSourceEventListener or the cast throws. The window
        // index and media period id are read from the dispatcher at the moment accept runs.
        MediaSourceEventListener mediaSourceEventListener = (MediaSourceEventListener) obj;
        MediaSourceEventListener.EventDispatcher eventDispatcher = this.eventDispatcher;
        mediaSourceEventListener.onLoadStarted(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, this.loadEventInfo, this.mediaLoadData, this.retryCount);
    }
}

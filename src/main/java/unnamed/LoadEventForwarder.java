/*
 * Replays one media load event to a listener. The constructor captures the event dispatcher, the
 * load info, the media data and a type byte, and every accept call hands that same captured data
 * to the listener it is given. Type 0 routes the call to the listener's p method, and any other
 * type routes it to M.
 */
package unnamed;

import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.source.LoadEventInfo;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.source.MediaSourceEventListener;

public final class LoadEventForwarder implements Consumer {
    /**
     * Supplies the a and b values that open the argument list of both listener calls.
     */
    public final MediaSourceEventListener.EventDispatcher dispatcher;
    public final LoadEventInfo loadEventInfo;
    public final MediaLoadData mediaLoadData;
    public final byte type;

    public LoadEventForwarder(MediaSourceEventListener.EventDispatcher eventDispatcher, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, byte type) {
        this.type = type;
        this.dispatcher = eventDispatcher;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
    }

    @Override
    public final void accept(Object listener) {
        MediaLoadData mediaLoadData;
        LoadEventInfo loadEventInfo;
        switch (this.type) {
            case 0:
                MediaSourceEventListener.EventDispatcher eventDispatcher = this.dispatcher;
                loadEventInfo = this.loadEventInfo;
                mediaLoadData = this.mediaLoadData;
                ((MediaSourceEventListener) listener).p(eventDispatcher.a, eventDispatcher.b, loadEventInfo, mediaLoadData);
                return;
            default:
                MediaSourceEventListener.EventDispatcher eventDispatcher1 = this.dispatcher;
                loadEventInfo = this.loadEventInfo;
                mediaLoadData = this.mediaLoadData;
                ((MediaSourceEventListener) listener).M(eventDispatcher1.a, eventDispatcher1.b, loadEventInfo, mediaLoadData);
        }
    }
}

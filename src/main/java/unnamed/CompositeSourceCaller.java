/*
 * Passes each timeline refresh from a child media source on to the composite source's w method,
 * together with the id fixed at construction, so one instance always reports under the same id.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class CompositeSourceCaller implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource compositeSource;
    public final Object id;

    @Override
    public final void onSourceInfoRefreshed(MediaSource baseMediaSource, Timeline timeline) {
        this.compositeSource.w(this.id, baseMediaSource, timeline);
    }

    public CompositeSourceCaller(CompositeMediaSource compositeMediaSource, Object obj) {
        this.compositeSource = compositeMediaSource;
        this.id = obj;
    }
}

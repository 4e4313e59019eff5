/*
 * Static one-call wrappers over the platform media-metrics builders, used to assemble an
 * editing-ended event and the media item descriptions attached to it. A MediaItemInfo.Builder from
 * newMediaItemInfoBuilder is filled through the set and add helpers. The built item is then
 * attached to an EditingEndedEvent.Builder as an input or as the output, next to the operation
 * types and final progress.
 */
package unnamed;

import android.media.metrics.EditingEndedEvent;
import android.media.metrics.MediaItemInfo;
import android.util.Size;

public abstract class MediaMetricsBuilders {
    public static void addSampleMimeType(MediaItemInfo.Builder builder, String str) {
        builder.addSampleMimeType(str);
    }

    /**
     * The six operation helpers pass the distinct single-bit values 1, 2, 4, 8, 16 and 32, so
     * several can be recorded on one event without overlapping.
     */
    public static void addVideoTransmuxOperation(EditingEndedEvent.Builder builder) {
        builder.addOperationType(16L);
    }

    public static void addAudioEditOperation(EditingEndedEvent.Builder builder) {
        builder.addOperationType(8L);
    }

    public static void addVideoEditOperation(EditingEndedEvent.Builder builder) {
        builder.addOperationType(4L);
    }

    /**
     * Unlike setFinalProgressPercent below, this returns the builder for chaining and fixes
     * progress at 100 percent.
     */
    public static EditingEndedEvent.Builder setFinalProgressComplete(EditingEndedEvent.Builder builder) {
        return builder.setFinalProgressPercent(100.0f);
    }

    public static MediaItemInfo.Builder newMediaItemInfoBuilder() {
        return new MediaItemInfo.Builder();
    }

    public static void addAudioTranscodeOperation(EditingEndedEvent.Builder builder) {
        builder.addOperationType(2L);
    }

    /**
     * The percentage is passed on unchecked; 100 is the value setFinalProgressComplete uses.
     */
    public static void setFinalProgressPercent(EditingEndedEvent.Builder builder, float f) {
        builder.setFinalProgressPercent(f);
    }

    /**
     * Inputs are added, so there may be several, while the output is set once through
     * setOutputMediaItemInfo.
     */
    public static void addInputMediaItemInfo(EditingEndedEvent.Builder builder, MediaItemInfo mediaItemInfo) {
        builder.addInputMediaItemInfo(mediaItemInfo);
    }

    public static void setVideoFrameRate(MediaItemInfo.Builder builder, float f) {
        builder.setVideoFrameRate(f);
    }

    public static void setAudioChannelCount(MediaItemInfo.Builder builder, int i) {
        builder.setAudioChannelCount(i);
    }

    public static void setClipDurationMillis(MediaItemInfo.Builder builder, long j) {
        builder.setClipDurationMillis(j);
    }

    public static void setVideoSize(MediaItemInfo.Builder builder, Size size) {
        builder.setVideoSize(size);
    }

    public static void addCodecName(MediaItemInfo.Builder builder, String str) {
        builder.addCodecName(str);
    }

    public static void addAudioTransmuxOperation(EditingEndedEvent.Builder builder) {
        builder.addOperationType(32L);
    }

    public static void setOutputMediaItemInfo(EditingEndedEvent.Builder builder, MediaItemInfo mediaItemInfo) {
        builder.setOutputMediaItemInfo(mediaItemInfo);
    }

    public static void setAudioSampleRateHz(MediaItemInfo.Builder builder, int i) {
        builder.setAudioSampleRateHz(i);
    }

    public static void addDataType(MediaItemInfo.Builder builder, long j) {
        builder.addDataType(j);
    }

    public static void setContainerMimeType(MediaItemInfo.Builder builder, String str) {
        builder.setContainerMimeType(str);
    }

    public static void addVideoTranscodeOperation(EditingEndedEvent.Builder builder) {
        builder.addOperationType(1L);
    }

    public static void setVideoDataSpace(MediaItemInfo.Builder builder, int i) {
        builder.setVideoDataSpace(i);
    }
}

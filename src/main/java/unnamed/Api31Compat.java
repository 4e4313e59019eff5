/*
 * Static pass-throughs to Android platform APIs that first appeared at API level 31. Each method
 * forwards its arguments to one call on PlaybackMetrics.Builder, RenderEffect, RenderNode,
 * LogSessionId or TextSelection.Request.Builder. Callers must run on a device new enough for those
 * classes.
 */
package unnamed;

import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.media.metrics.LogSessionId;
import android.media.metrics.PlaybackMetrics;
import android.os.OutcomeReceiver;
import android.view.textclassifier.TextSelection;

public abstract class Api31Compat {
    public static void setAudioUnderrunCount(PlaybackMetrics.Builder builder, int count) {
        builder.setAudioUnderrunCount(count);
    }

    /**
     * The edge mode is always CLAMP, so samples taken past the source bounds repeat the edge
     * pixels instead of fading to transparent. The given effect is chained as the blur's input.
     */
    public static RenderEffect createBlurEffect(float radiusX, float radiusY, RenderEffect renderEffect) {
        return RenderEffect.createBlurEffect(radiusX, radiusY, renderEffect, Shader.TileMode.CLAMP);
    }

    /**
     * This is an unchecked cast: any object that is not an OutcomeReceiver throws
     * ClassCastException here.
     */
    public static OutcomeReceiver toOutcomeReceiver(Object receiver) {
        return (OutcomeReceiver) receiver;
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setNetworkTransferDurationMillis(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setNetworkTransferDurationMillis(durationMillis);
    }

    public static void setStreamSource(PlaybackMetrics.Builder builder, int streamSource) {
        builder.setStreamSource(streamSource);
    }

    /**
     * Compares with equals against the platform's LOG_SESSION_ID_NONE constant, so true means no
     * metrics session is attached.
     */
    public static boolean isNoneSessionId(LogSessionId sessionId) {
        return sessionId.equals(LogSessionId.LOG_SESSION_ID_NONE);
    }

    /**
     * Classification is always switched on; callers cannot pass false through this method.
     */
    public static void setIncludeTextClassification(TextSelection.Request.Builder builder) {
        builder.setIncludeTextClassification(true);
    }

    public static void setVideoFramesDropped(PlaybackMetrics.Builder builder, int framesDropped) {
        builder.setVideoFramesDropped(framesDropped);
    }

    public static void setNetworkBytesRead(PlaybackMetrics.Builder builder, long bytesRead) {
        builder.setNetworkBytesRead(bytesRead);
    }

    public static void setVideoFramesPlayed(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }
}

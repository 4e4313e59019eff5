/*
 * Builds analytics arguments from a possibly null player, using the volume and fullscreen flag the
 * caller passes in.
 */
package io.evrimex.sdk.extensions

import androidx.media3.exoplayer.ExoPlayer
import io.evrimex.sdk.analytics.EvrimexAnalyticsArgs
import kotlin.math.roundToInt

/**
 * A null player yields EvrimexAnalyticsArgs with all of its defaults.
 */
internal fun ExoPlayer?.toAnalyticsArgs(volume: Int, isFullscreen: Boolean): EvrimexAnalyticsArgs {
    if (this == null) {
        return EvrimexAnalyticsArgs()
    }
    // Player times in milliseconds are divided by 1000 and rounded, so 1500 becomes 2. Quality is
    // the video height as text, and muted means a volume of exactly 0.
    return EvrimexAnalyticsArgs(
        this.duration.let { (it / 1000f).roundToInt() },
        this.playbackSpeed(),
        volume,
        this.videoSize.height.toString(),
        volume == 0,
        isFullscreen,
        currentPosition.let { (it / 1000f).roundToInt() },
        bufferedPosition.let { (it / 1000f).roundToInt() }
    )
}

/**
 * Returns the playback speed multiplier, where 1.0 is normal speed.
 */
internal fun ExoPlayer.playbackSpeed(): Float {
    return this.playbackParameters.speed
}

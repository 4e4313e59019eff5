// Stand-in for the video SDK's analytics arguments (no registry serves the SDK): the playback state
// of one analytics event; times in seconds.
package io.evrimex.sdk.analytics

data class EvrimexAnalyticsArgs(
    val duration: Int = 0,
    val rate: Float = 1f,
    val volume: Int = 0,
    val quality: String = "",
    val isMuted: Boolean = false,
    val isFullscreen: Boolean = false,
    val currentPosition: Int = 0,
    val bufferedPosition: Int = 0,
)

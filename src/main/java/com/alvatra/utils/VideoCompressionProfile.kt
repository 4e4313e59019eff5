package com.alvatra.utils

/**
 * equals compares only videoBitrate and maxShortSide; the constant term keeps hashCode consistent
 * with it.
 */
internal data class VideoCompressionProfile(
    val videoBitrate: Int,
    val maxShortSide: Int,
) {
    // The audio bitrate is fixed at 128000 and still takes part in hashCode and toString
    override fun hashCode(): Int =
        (videoBitrate.hashCode() * 31 + 128000.hashCode()) * 31 + maxShortSide.hashCode()

    override fun toString(): String =
        "VideoCompressionProfile(videoBitrate=$videoBitrate, audioBitrate=128000, maxShortSide=$maxShortSide)"
}

/*
 * Value holder for a video's duration in milliseconds, size in bytes, pixel dimensions and
 * optional frame rate.
 */
package com.alvatra.utils

data class VideoUploadMetadata(
    val durationMs: Long,
    val sizeBytes: Long,
    val width: Int,
    val height: Int,
    val frameRate: Float?,
)

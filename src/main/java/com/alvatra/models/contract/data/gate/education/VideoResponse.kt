/*
 * Holds a video's cover, duration and source URL; only the cover may be null.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class VideoResponse(
    val coverUrl: String?,
    val duration: Long,
    val sourceUrl: String
) : java.io.Serializable

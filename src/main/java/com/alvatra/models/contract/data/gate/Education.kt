/*
 * Holds the video and file entries read from JSON, and a missing key leaves that list empty.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Education(
    @SerialName("videos") val videos: List<EducationItem> = emptyList(),
    @SerialName("files") val files: List<EducationItem> = emptyList()
) : java.io.Serializable

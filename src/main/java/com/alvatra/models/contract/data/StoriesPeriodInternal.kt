/*
 * Named, numbered period holding its `VideoData` list, serializable by both kotlinx.serialization
 * and `java.io.Serializable`.
 */
package com.alvatra.models.contract.data

import com.alvatra.models.contract.data.gate.VideoData

import kotlinx.serialization.Serializable

@Serializable
data class StoriesPeriodInternal (
    val periodName: String,
    val periodNumber: Int,
    val videos: List<VideoData>
) : java.io.Serializable

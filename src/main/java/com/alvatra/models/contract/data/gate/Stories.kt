/*
 * Holds two video lists, each empty when missing from serialized input.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Stories(
    val stories: List<VideoData> = emptyList(),
    val unpackingStories: List<VideoData> = emptyList()
) : java.io.Serializable

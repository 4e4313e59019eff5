/*
 * Holds one numbered period's stories and unpacking videos, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class StoriesPeriod(val periodName: String, val periodNumber: Int, val stories: List<VideoData>, val unpackingStories: List<VideoData>) : java.io.Serializable

/*
 * Wraps a list of VideoData, which is empty when none is given.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Stories(
    val stories: List<VideoData> = emptyList()
): java.io.Serializable

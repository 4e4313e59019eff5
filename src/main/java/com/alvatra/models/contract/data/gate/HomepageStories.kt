/*
 * Wraps a serializable list of VideoData stories as one HomepageContent variant.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageStories(val stories: List<VideoData>) :
    HomepageContent

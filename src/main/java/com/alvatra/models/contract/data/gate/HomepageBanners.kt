package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Serves as HomepageBlock content through the HomepageContent interface.
 */
@Serializable
data class HomepageBanners(
    val banners: List<HomepageBanner>,
) : HomepageContent {

    // Serialized, but not part of equals/hashCode/toString/copy
    var scrollPosition: Int = 0
}

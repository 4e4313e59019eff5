/*
 * Homepage item whose overridden components are all simple responsive banner components.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageSimpleBannerItem(
    override val components: List<SimpleResponsiveBannerComponent>,
) : HomepageItem

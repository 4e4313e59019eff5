/*
 * Serializable homepage entry with the same two overridden members, but its components list holds
 * simple responsive banners instead of rotating ones.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageSimpleBannerItem(
    override val position: String,
    override val components: List<SimpleResponsiveBannerComponent>
) : HomepageItem

/*
 * Serializable homepage entry whose components are product carousel components, implementing
 * HomepageItem.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageProductCarouselItem(override val components: List<ProductCarouselComponent>) : HomepageItem

/*
 * A HomepageItem whose components list holds only RotatingResponsiveBannersCarouselComponent
 * entries, serializable with kotlinx.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageRotatingBannerCarouselItem(
    override val components: List<RotatingResponsiveBannersCarouselComponent>
) : HomepageItem

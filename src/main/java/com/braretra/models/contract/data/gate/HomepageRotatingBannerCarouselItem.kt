/*
 * Pairs a position string with carousel components, overriding HomepageItem's position and
 * components properties.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageRotatingBannerCarouselItem(
    override val position: String,
    override val components: List<RotatingResponsiveBannersCarouselComponent>
) : HomepageItem

package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * responsiveBanners has no default, so decoding fails without it; scrollPosition starts at 0.
 */
@Serializable
data class RotatingResponsiveBannersCarouselComponent(
    val responsiveBanners: List<SimpleResponsiveBannerComponent>
) : java.io.Serializable, HomepageComponent {
    // Serialized, but left out of equals, hashCode, toString and copy
    var scrollPosition: Int = 0
}

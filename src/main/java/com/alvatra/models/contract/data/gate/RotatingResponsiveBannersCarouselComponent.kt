/*
 * A homepage component holding a list of responsive banners and a mutable scroll position.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class RotatingResponsiveBannersCarouselComponent(
    val responsiveBanners: List<SimpleResponsiveBannerComponent>,
) : java.io.Serializable, HomepageComponent {
    /**
     * Declared outside the constructor, so data-class equals, hashCode and copy ignore it and copy
     * resets it to 0.
     */
    var scrollPosition: Int = 0
}

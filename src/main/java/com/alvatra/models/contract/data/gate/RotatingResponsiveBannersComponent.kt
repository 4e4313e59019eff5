/*
 * Holds a homepage banner carousel with an optional header, serializable by kotlinx and Java, plus
 * mutable scroll state for the view.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class RotatingResponsiveBannersComponent(

    val responsiveBanners: List<HomepageResponsiveBanner>? = emptyList(),

    val headerText: String? = null

) : java.io.Serializable,
    HomepageComponent {

    /**
     * Declared in the body, so it is left out of equals, hashCode, toString and copy.
     */
    var scrollPosition: Int = 0
    var scrollPositionOffset: Int = 0

    // Skips placeholder banners: URL type whose id is "empty".
    fun getFilteredBanners(): List<HomepageResponsiveBanner> = responsiveBanners?.filter { !(it.objectType.equals("URL", true) && it.objectId.equals("empty", true)) } ?: emptyList()

}

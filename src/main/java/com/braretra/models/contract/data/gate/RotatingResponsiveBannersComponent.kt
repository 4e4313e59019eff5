/*
 * Holds homepage carousel banners and a header; the scroll fields sit outside data-class equality
 * and copy.
 */
package com.braretra.models.contract.data.gate

import com.zaldelin.arch.views.impl.utils.isEmptyUrlObject
import kotlinx.serialization.Serializable

@Serializable
data class RotatingResponsiveBannersComponent(
    val responsiveBanners: List<HomepageResponsiveBanner>? = emptyList(),
    val headerText: String? = null,
) : java.io.Serializable, HomepageComponent {

    var scrollPosition = 0

    var scrollPositionOffset = 0

    /**
     * Recomputed on each access: a null list gives empty, and banners with an empty-URL type and
     * id are dropped.
     */
    val filteredBanners: List<HomepageResponsiveBanner>
        get() = responsiveBanners?.filterNot {
            isEmptyUrlObject(it.objectType, it.objectId)
        } ?: emptyList()
}

/*
 * Models the home screen as optional top banners, a list of components and an optional current
 * period, serialized by HomePageSerializer; getSections returns the components without simple
 * banners whose target isEmptyUrlObject flags.
 */
package com.braretra.models.contract.data.gate

import com.zaldelin.arch.views.impl.utils.isEmptyUrlObject
import com.braretra.models.impl.serialization.HomePageSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(with = HomePageSerializer::class)
data class Homepage(
    val topBanners: RotatingResponsiveBannersCarouselComponent? = null,
    val items: List<HomepageComponent> = emptyList(),
    val currentPeriod: Period? = null
) : java.io.Serializable {

    /**
     * Секции без баннеров [SimpleResponsiveBannerComponent], для которых [isEmptyUrlObject] возвращает true
     */
    fun getSections(): List<HomepageComponent> {
        // Works on a copy so that removing banners never changes items.
        val c = ArrayList<HomepageComponent>(items)
        val s = c.filterIsInstance<SimpleResponsiveBannerComponent>()

        s.forEach {
            // remove drops the first equal element, but duplicates also appear in s, so every copy
            // gets removed.
            if (isEmptyUrlObject(it.objectType, it.objectId)) c.remove(it)
        }
        return c
    }

    enum class Position {
        HomeBestsellers, HomePromoProduct, HomeProduct, HomeAction, HomeBanners, HomeCarousel, CurrentPeriod
    }

    companion object {
        fun serializer(): KSerializer<Homepage> = HomePageSerializer
    }
}

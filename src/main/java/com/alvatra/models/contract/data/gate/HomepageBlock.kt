/*
 * Models one homepage block with its content type code, content and optional labels. The type code
 * is matched once at construction against fixed strings to set the kind flags, and the block code
 * chooses the analytics source.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.GAEvents
import com.alvatra.models.contract.data.screenhelper.ScrollWrapper
import com.alvatra.models.impl.serialization.HomepageBlockSerializer

import kotlinx.serialization.Serializable

@Serializable(HomepageBlockSerializer::class)
data class HomepageBlock(
        val contentTypeCode: String,
        val content: HomepageContent,
        val blockCode: String? = null,
        val blockLabel: String? = null,
        val blockLabelImage: String? = null,
) : java.io.Serializable {

    /**
     * Like viewType, this is declared in the body, so it stays out of equals, hashCode, toString
     * and copy.
     */
    var scrollState: ScrollWrapper? = null

    /**
     * Matching is exact and case-sensitive, so "only_products" sets no flag.
     */
    val isOnlyProducts: Boolean = contentTypeCode == "ONLY_PRODUCTS"

    val isBannerProducts: Boolean = contentTypeCode == "BANNER_PRODUCTS"

    val isColorProducts: Boolean = contentTypeCode == "COLOR_PRODUCTS"

    val isStaticBanners: Boolean = contentTypeCode == "STATIC_BANNERS"

    val isCatalogBanners: Boolean = contentTypeCode == "CATALOG_BANNERS"

    val isTopBanners: Boolean = contentTypeCode == "TOP_BANNERS"

    /**
     * Covers six codes; for example, "SERIES" sets only this flag and leaves the other kind flags
     * false.
     */
    val isSingle: Boolean =
            contentTypeCode == "STORIES" ||
            contentTypeCode == "UNPACKING_STORIES" ||
            contentTypeCode == "NAV_BUTTONS" ||
            contentTypeCode == "APP_VERSION" ||
            contentTypeCode == "SERIES" ||
            contentTypeCode == "PERIODS"

    var viewType: Int = 0

    /**
     * Null or unlisted block codes fall back to HomePage.
     */
    val source: GAEvents.Source =
            when (blockCode) {
                "HIT_PRODUCTS" -> GAEvents.Source.BestSellersHomepage
                "FIRE_PRICE_PRODUCTS" -> GAEvents.Source.PricefireHomepage
                "SALE_PRODUCTS" -> GAEvents.Source.SaleCategoryHomepage
                "VIP_PRODUCTS" -> GAEvents.Source.VipHomepage
                "RECOMMEND_PRODUCTS" -> GAEvents.Source.RecommendationsInHome
                "NEW_PRODUCTS" -> GAEvents.Source.NewArrivalsHomepage
                else -> GAEvents.Source.HomePage
            }
}

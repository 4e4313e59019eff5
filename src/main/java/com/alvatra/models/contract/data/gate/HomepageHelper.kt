/*
 * Holds the enums that label homepage content by position, block code, type and layout. It also
 * holds constants that split integer ids into disjoint blocks of LIMIT (10000) values, one block
 * per product or banner kind. Each block starts where the previous one ends, so any id from 10000
 * to 59999 falls in exactly one range.
 */
package com.alvatra.models.contract.data.gate

object HomepageHelper {

    enum class HomepageContentPosition {
        BANNERS, APP_VERSION, NAV_BUTTONS, SEPARATOR, STORIES, PRODUCTS, SERIES, PERIODS
    }

    enum class HomepageContentBlockCode {
        STORIES,
        UNPACKING_STORIES,
        STATIC_BANNERS,
        CATALOG_BANNERS,
        MAIN_PAGE_BANNERS,
        NEW_PRODUCTS,
        RECOMMEND_PRODUCTS,
        HIT_PRODUCTS,
        FIRE_PRICE_PRODUCTS,
        SALE_PRODUCTS,
        VIP_PRODUCTS
    }

    enum class HomepageContentType {
        UNKNOWN,
        APP_VERSION,
        NAV_BUTTONS,
        SEPARATOR,
        STORIES,
        UNPACKING_STORIES,
        ONLY_PRODUCTS,
        BANNER_PRODUCTS,
        COLOR_PRODUCTS,
        SERIES,
        PERIODS,
        TOP_BANNERS,
        STATIC_BANNERS,
        CATALOG_BANNERS
    }

    enum class HomepageContentLayout {
        NOTHING,
        BANNER,
        COLOR
    }

    const val LIMIT = 10000

    // Each content type owns a block of LIMIT ids starting at its own limit
    const val ONLY_PRODUCT_LIMIT = 10000
    /**
     * Inclusive 10000..19999; the minus one stops the end from overlapping the start of the next
     * block.
     */
    val ONLY_PRODUCT_RANGE = IntRange(ONLY_PRODUCT_LIMIT, ONLY_PRODUCT_LIMIT + LIMIT - 1)

    /**
     * Comes to 20000; doubling keeps the blocks adjacent only while ONLY_PRODUCT_LIMIT equals
     * LIMIT.
     */
    const val BANNER_PRODUCT_LIMIT = ONLY_PRODUCT_LIMIT * 2
    val BANNER_PRODUCT_RANGE = IntRange(BANNER_PRODUCT_LIMIT, BANNER_PRODUCT_LIMIT + LIMIT - 1)

    const val COLOR_PRODUCT_LIMIT = BANNER_PRODUCT_LIMIT + LIMIT
    val COLOR_PRODUCT_RANGE = IntRange(COLOR_PRODUCT_LIMIT, COLOR_PRODUCT_LIMIT + LIMIT - 1)

    const val STATIC_BANNER_LIMIT = COLOR_PRODUCT_LIMIT + LIMIT
    val STATIC_BANNER_RANGE = IntRange(STATIC_BANNER_LIMIT, STATIC_BANNER_LIMIT + LIMIT - 1)

    const val CATALOG_BANNER_LIMIT = STATIC_BANNER_LIMIT + LIMIT
    /**
     * The last block, 50000..59999.
     */
    val CATALOG_BANNER_RANGE = IntRange(CATALOG_BANNER_LIMIT, CATALOG_BANNER_LIMIT + LIMIT - 1)
}

/*
 * Kinds of product list; kotlinx serializes each constant by its name.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
enum class ProductListType {
    FAVORITES,
    SEARCH,
    CATEGORIES,
    SERIES,
    PROMO,
    TAGS
}

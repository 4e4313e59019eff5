/*
 * Serializable homepage content that pairs a product list response with a layout and optional
 * display fields.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Only productsList and layout must be present when decoding; the other fields fall back to null.
 */
@Serializable
data class HomepageProducts(
    val productsList: ProductListResponse,
    val backgroundColor: String? = null,
    val banner: HomepageBanner? = null,
    val deepLink: String? = null,
    val layout: String,
) : HomepageContent

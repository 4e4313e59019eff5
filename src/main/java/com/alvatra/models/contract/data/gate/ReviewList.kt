/*
 * Holds one page of reviews; defaults let missing fields decode as an empty last page.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReviewList(
    val reviews: List<Review> = emptyList(),
    val reviewsTotal: Int = 0,
    val hasNextPage: Boolean = false,
) : java.io.Serializable

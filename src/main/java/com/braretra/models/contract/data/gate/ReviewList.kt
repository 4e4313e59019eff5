/*
 * Holds reviews plus reviewsTotal; only reviewsTotal lacks a default, so decoding needs it.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReviewList(
    val reviews: List<Review> = emptyList(),
    val reviewsTotal : Int
) : java.io.Serializable

/*
 * Pairs a list of Product with its Pagination, serializable through both kotlinx and java.io.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PromoRulesProducts(
    val products: List<Product>,
    val pagination: Pagination
): java.io.Serializable

/*
 * Pairs a list of PromoRules with its Pagination, serializable through both kotlinx and java.io.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PromoRulesPage(
    val promoRules: List<PromoRules>,
    val pagination: Pagination
): java.io.Serializable

/*
 * Pairs a promo rule's id, name and nullable description with its PromoRulesProducts; no field has
 * a default.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PromoRules(
    val id: Long,
    val name: String,
    val desc: String?,
    val products: PromoRulesProducts
): java.io.Serializable

/*
 * A product filter option that kotlinx or Java can serialize; only its selected flag can change.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterValue(
    val code: String,
    val name: String,
    var selected: Boolean
) : java.io.Serializable

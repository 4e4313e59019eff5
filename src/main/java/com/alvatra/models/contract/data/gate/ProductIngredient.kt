/*
 * Wraps one ingredient string so that kotlinx or Java can serialize it.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductIngredient(
    val value: String
) : java.io.Serializable

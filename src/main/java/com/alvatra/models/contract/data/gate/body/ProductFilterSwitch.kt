/*
 * Filter option for kotlinx and Java serialization; selected is its only mutable field.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterSwitch(
    val type: String,
    val name: String? = null,
    var selected: Boolean = false
) : java.io.Serializable

/*
 * Category that both kotlinx and Java can serialize; nameSafe turns a null name into an empty
 * string.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Category(val code: String, val name: String? = null) : java.io.Serializable {
    val nameSafe get() = name ?: ""
}

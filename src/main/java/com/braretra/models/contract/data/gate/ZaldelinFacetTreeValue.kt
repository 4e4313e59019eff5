/*
 * Facet tree node, nested through values, with fallbacks for a missing code or generic name.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ZaldelinFacetTreeValue(
    private val code: String? = null,
    val count: Int?,
    var expanded: Boolean? = null,
    val name: String,
    val link: String? = null,
    val values: List<ZaldelinFacetTreeValue> = emptyList(),

    val max: Double? = 0.0,
    val min: Double? = 0.0,
) : java.io.Serializable {
    fun getCodeSafe() : String {
        // A null code yields the placeholder, so callers never get null.
        return code ?: "UNDEFINED"
    }
    var genericName: String? = null
        get() {
            // When unset or set to null, this reads back the name.
            return field ?: name
        }
}

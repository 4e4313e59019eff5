package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class FacetTreeValue(
    private val code: String? = null,
    val count: Int?,
    var expanded: Boolean? = null,
    val name: String,
    val link: String? = null,
    val values: List<FacetTreeValue> = emptyList()
) {
    /**
     * Falls back to [name] when no generic name has been set.
     */
    var genericName: String? = null
        get() = field ?: name

    /**
     * A missing code maps to "UNDEFINED", so callers always get a non-null string.
     */
    val codeSafe: String get() = code ?: "UNDEFINED"
}

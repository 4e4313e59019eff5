/*
 * Serializable page overlay: optional url and type, with a position defaulting to 0,0.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CatalogPageOverlay(
    val url: String? = null,
    val type: String? = null,
    val positionX: Float = 0.0f,
    val positionY: Float = 0.0f,
) : java.io.Serializable {
    /**
     * Gives callers a non-null url.
     */
    val urlSafe: String get() = url ?: ""
}

/*
 * Serializable image record whose url stays private and is read only through a non-null accessor.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    private val url: String? = null,
    val format: String? = null,
    val imageType: String? = null,
    val productImageType: String? = null,
    val video: Boolean = false,
    val urlLink: String? = null
) : java.io.Serializable  {
    /**
     * A null url yields an empty string.
     */
    val urlSafe: String
        get() = url.orEmpty()
    /**
     * Declared outside the constructor, so copy() and equals() ignore it.
     */
    var isCurrent = false
}

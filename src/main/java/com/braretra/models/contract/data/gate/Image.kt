/*
 * Image or video record, serializable by both kotlinx.serialization and Java serialization, with
 * its url kept private.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Image(
    private val url: String? = null,
    val altText: String? = null,
    val format: String? = null,
    val imageType: String? = null,
    val code: String? = null,
    val width: Int? = null,
    val video: Boolean = false,
    val galleryIndex: Int? = -1,
    val urlLink: String? = null,
) : java.io.Serializable {
    /**
     * Yields an empty string when url is null.
     */
    val urlSafe get() = url.orEmpty()
}

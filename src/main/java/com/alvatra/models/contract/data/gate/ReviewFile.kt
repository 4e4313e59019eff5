/*
 * Nullable, defaulted fields let partial serialized payloads decode into one review file record.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
public data class ReviewFile(
    val id: Long? = null,
    val reviewId: Long? = null,
    val kind: String? = null,
    val status: String? = null,
    val filename: String? = null,
    val originalFilename: String? = null,
    val fileSize: Long? = null,
    val preview: String? = null,
    val review: Review? = null,
) : java.io.Serializable {

    /**
     * Case-insensitive match on the VIDEO name, so a null kind yields false.
     */
    public fun isVideo(): Boolean = kind.equals(ReviewFileKind.VIDEO.name, ignoreCase = true)
}

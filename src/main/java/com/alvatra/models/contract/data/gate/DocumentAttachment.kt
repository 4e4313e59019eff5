/*
 * Attachment record whose defaults let absent JSON keys decode as zero or null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class DocumentAttachment(
    val id: Long = 0L,
    val fileName: String? = null,
    val presignPath: String? = null,
) : java.io.Serializable

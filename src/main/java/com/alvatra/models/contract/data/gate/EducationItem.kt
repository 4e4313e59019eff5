/*
 * Holds one education entry's name, preview image and file reference.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class EducationItem(
    val name: String? = null,
    val preview: String? = null,
    val file: String? = null,
) : java.io.Serializable {
    var isVideo: Boolean = false
    var lastPosition: Long = 0
    /**
     * Set once at construction; null when file is null, and the suffix match is case-sensitive.
     */
    val isPdf: Boolean? = file?.endsWith(".pdf")
}

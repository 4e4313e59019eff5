/*
 * Holds an education attachment's metadata and derives flags and name parts from it once, at
 * construction.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
class Attachment (
    val uuid: String,
    val type: String,
    val title: String,
    val publicUrl: String,
    val mimeType: String?,
    val sizeBytes: Long?
): java.io.Serializable {
    val isUpload: Boolean = type == "upload"
    val fileName: String = publicUrl.substringAfterLast("/", "")
    /**
     * Uses the whole URL, so "x.io/f" yields "io/f"; no dot yields empty.
     */
    val fileExtension: String = publicUrl.substringAfterLast(".", "")
    val isPdfMime: Boolean = mimeType == "application/pdf"
}

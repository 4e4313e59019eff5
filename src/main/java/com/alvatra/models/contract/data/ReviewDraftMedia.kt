/*
 * Represents media attached to a review draft as a sealed Serializable hierarchy. Photo and Video
 * share localId, and each also holds a source URI, an optional camera file, and mutable prepared
 * and processing fields.
 */
package com.alvatra.models.contract.data

import android.graphics.Bitmap
import com.alvatra.utils.PreparedAttachment
import java.io.File
import java.io.Serializable

sealed class ReviewDraftMedia(open val localId: Long) : Serializable {
    data class Photo(
        override val localId: Long,
        val sourceUri: String,
        val cameraFile: File? = null,
        var prepared: PreparedAttachment? = null,
        var processing: Boolean = true
    ) : ReviewDraftMedia(localId)

    data class Video(
        override val localId: Long,
        val sourceUri: String,
        val mimeType: String,
        val displayName: String,
        val cameraFile: File? = null,
        var prepared: PreparedAttachment? = null,
        var processing: Boolean = true,
        @Transient var preview: Bitmap? = null
    ) : ReviewDraftMedia(localId)
}

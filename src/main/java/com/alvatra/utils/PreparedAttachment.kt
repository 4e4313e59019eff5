/*
 * Serializable record of an attachment file with its name and MIME type, plus an in-memory
 * thumbnail that release() recycles before deleting the file.
 */
package com.alvatra.utils

import android.graphics.Bitmap

import java.io.File
import java.io.Serializable

@Suppress("unused")
open class PreparedAttachment(
    @JvmField val name: String,
    @JvmField val mimeType: String,
    @JvmField val file: File,
) : Serializable {
    /**
     * Not serialized, so a deserialized copy has a null thumbnail.
     */
    @Transient
    @JvmField
    var thumbnail: Bitmap? = null

    fun release() {
        val thumbnail = this.thumbnail
        if (thumbnail != null && !thumbnail.isRecycled) thumbnail.recycle()
        this.thumbnail = null
        file.delete()
    }
}

package com.alvatra.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * File helpers for attachments that are copied into the cache before an upload.
 */
object AttachmentFileUtils {
    // Files of a running upload are younger than this, so a cleanup never takes them
    private val OLD_FILE_AGE_MS = TimeUnit.HOURS.toMillis(1)

    fun deleteOldFilesMatching(directory: File, prefix: String) {
        val oldest = System.currentTimeMillis() - OLD_FILE_AGE_MS
        directory.listFiles { file -> file.name.startsWith(prefix) && file.lastModified() < oldest }
            ?.forEach { it.delete() }
    }

    /**
     * The largest power of two that keeps the longer side at least maxSide; 1 when the image is
     * already smaller.
     */
    fun calculateSampleSize(width: Int, height: Int, maxSide: Int): Int {
        var sample = 1
        while (maxOf(width, height) / (sample * 2) >= maxSide) sample *= 2
        return sample
    }

    fun getDisplayName(context: Context, uri: Uri): String? =
        runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
                if (it.moveToFirst()) it.getString(0) else null
            }
        }.getOrNull() ?: uri.lastPathSegment

    // Decodes the file scaled down until its longer side is no less than size; null if it is no image
    fun decodeSampledBitmap(file: File, size: Int, config: Bitmap.Config, mutable: Boolean): Bitmap? {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, bounds)
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
        return BitmapFactory.decodeFile(file.absolutePath, BitmapFactory.Options().apply {
            inSampleSize = calculateSampleSize(bounds.outWidth, bounds.outHeight, size)
            inPreferredConfig = config
            inMutable = mutable
        })
    }

    // The source's base name with the output extension, e.g. "IMG_1.heic" gives "IMG_1.jpg"
    fun buildFileName(sourceFileName: String?, outputExtension: String, fallbackBaseName: String): String {
        val baseName = sourceFileName?.substringBeforeLast('.')?.takeIf { it.isNotBlank() } ?: fallbackBaseName
        return "$baseName.$outputExtension"
    }
}

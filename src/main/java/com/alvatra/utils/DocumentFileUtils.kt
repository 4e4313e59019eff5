package com.alvatra.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Copies picked documents and photos into the app's cache, so that they can be uploaded after the
 * picker's read grant has ended.
 */
object DocumentFileUtils {
    class PreparedFile(name: String, mimeType: String, file: File) : PreparedAttachment(name, mimeType, file) {
        val preview: Bitmap? get() = thumbnail

        fun delete() = release()
    }

    /** The types prepareAttachment accepts, for the document picker. */
    @JvmField val MIME_TYPES = arrayOf("image/*", "application/pdf")

    // Thumbnails are decoded at no less than this many pixels on the longer side
    private const val THUMBNAIL_SIZE = 256

    /**
     * Only images and PDF files can be attached; anything else throws DocumentFileFormatException,
     * and a file that cannot be read throws DocumentFileReadException.
     */
    fun prepareAttachment(context: Context, uri: Uri): PreparedFile {
        val mimeType = mimeTypeOf(context, uri)
        if (!mimeType.startsWith("image/") && mimeType != "application/pdf") {
            throw DocumentFileFormatException()
        }
        return copyToCache(context, uri, mimeType).also {
            if (mimeType.startsWith("image/")) {
                it.thumbnail = AttachmentFileUtils.decodeSampledBitmap(it.file, THUMBNAIL_SIZE, Bitmap.Config.RGB_565, false)
            }
        }
    }

    private fun mimeTypeOf(context: Context, uri: Uri) =
        context.contentResolver.getType(uri) ?: if (uri.scheme == "file") "image/jpeg" else ""

    private fun copyToCache(context: Context, uri: Uri, mimeType: String): PreparedFile {
        val resolver = context.contentResolver
        val name = AttachmentFileUtils.getDisplayName(context, uri) ?: "document"
        val file = File.createTempFile("document_", null, context.cacheDir)
        try {
            resolver.openInputStream(uri)?.use { input ->
                file.outputStream().use { input.copyTo(it) }
            } ?: throw IOException()
        } catch (e: IOException) {
            file.delete()
            throw DocumentFileReadException()
        }
        return PreparedFile(name, mimeType, file)
    }

    fun toMultipartParts(files: List<PreparedAttachment>?): MutableList<MultipartBody.Part> =
        files.orEmpty().mapTo(ArrayList()) {
            MultipartBody.Part.createFormData("files", it.name, it.file.asRequestBody(it.mimeType.toMediaTypeOrNull()))
        }

    // The camera writes here; the FileProvider shares the cache directory
    fun createTempImageFile(context: Context): File = File.createTempFile("scan_", ".jpg", context.cacheDir)

    fun createCameraImageFile(context: Context): File = File.createTempFile("photo_", ".jpg", context.cacheDir)

    /**
     * Copies each picked file off the main thread, whatever its kind, and hands the ones that
     * could be read to onParsed; files that fail are left out.
     */
    fun parseDocuments(scope: CoroutineScope, context: Context, uris: List<Uri>, onParsed: (List<PreparedFile>) -> Unit) {
        scope.launch {
            val files = withContext(Dispatchers.IO) {
                uris.mapNotNull { runCatching { copyToCache(context, it, mimeTypeOf(context, it)) }.getOrNull() }
            }
            onParsed(files)
        }
    }
}

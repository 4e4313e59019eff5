package com.alvatra.utils

import android.content.ContentResolver
import android.net.Uri
import java.io.File
import java.io.InputStream

/**
 * Tells a file's format from its leading bytes (its signature), not from its name or MIME type.
 */
object MediaFormatDetector {
    enum class ImageFormat { JPEG, PNG }

    enum class VideoFormat { MP4, WEBM }

    // Enough for every signature below
    private const val HEADER_SIZE = 16

    fun readHeader(file: File): ByteArray = file.inputStream().use { it.readHeader() }

    fun readHeader(resolver: ContentResolver, uri: Uri): ByteArray =
        resolver.openInputStream(uri)?.use { it.readHeader() } ?: ByteArray(0)

    private fun InputStream.readHeader(): ByteArray {
        val buffer = ByteArray(HEADER_SIZE)
        var read = 0
        while (read < HEADER_SIZE) {
            val count = read(buffer, read, HEADER_SIZE - read)
            if (count < 0) break
            read += count
        }
        return buffer.copyOf(read)
    }

    fun detect(header: ByteArray): ImageFormat? = detectImageFormat(header)

    fun detectImageFormat(header: ByteArray): ImageFormat? = when {
        header.startsWith(0xFF, 0xD8, 0xFF) -> ImageFormat.JPEG
        header.startsWith(0x89, 0x50, 0x4E, 0x47, 0x0D, 0x0A, 0x1A, 0x0A) -> ImageFormat.PNG
        else -> null
    }

    fun detectVideoFormat(header: ByteArray): VideoFormat? = when {
        // ISO media files (mp4, mov, 3gp) carry the "ftyp" box at offset 4
        header.size >= 8 && String(header, 4, 4, Charsets.US_ASCII) == "ftyp" -> VideoFormat.MP4
        header.startsWith(0x1A, 0x45, 0xDF, 0xA3) -> VideoFormat.WEBM
        else -> null
    }

    private fun ByteArray.startsWith(vararg bytes: Int) =
        size >= bytes.size && bytes.indices.all { this[it] == bytes[it].toByte() }
}

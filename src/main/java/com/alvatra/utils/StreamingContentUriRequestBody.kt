/*
 * OkHttp request body that streams a content URI from the ContentResolver into the sink rather
 * than reading it into memory first.
 */
package com.alvatra.utils

import android.content.ContentResolver
import android.net.Uri

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.BufferedSink
import okio.source

internal class StreamingContentUriRequestBody(
    private val resolver: ContentResolver,
    private val uri: Uri,
    private val mediaType: MediaType,
) : RequestBody() {
    /**
     * Returns -1, meaning unknown length, when the descriptor can't be opened, the call throws, or
     * the reported length is negative.
     */
    override fun contentLength(): Long =
        runCatching {
            resolver.openAssetFileDescriptor(uri, "r")?.use { descriptor -> descriptor.length }
        }.getOrNull()?.takeIf { length -> length >= 0L } ?: -1L

    override fun contentType(): MediaType = mediaType

    override fun writeTo(sink: BufferedSink) {
        // Each call opens a new stream from the start; a null stream becomes an IOException.
        resolver.openInputStream(uri)?.use { source ->
            sink.writeAll(source.source())
        } ?: throw IOException("Unable to open media URI")
    }
}

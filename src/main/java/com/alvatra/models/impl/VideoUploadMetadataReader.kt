/*
 * Gathers the size, duration, dimensions and optional frame rate of a video URI for upload. Size
 * comes from the first source that yields a positive value. The retriever's duration is then
 * refined by VideoUploadProcessor. A missing or non-positive size, duration, width or height
 * raises VideoUploadReadException, and other failures in the retriever stage are wrapped in it.
 */
package com.alvatra.models.impl

import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.OpenableColumns

import com.alvatra.BaseApp
import com.alvatra.utils.VideoUploadMetadata
import com.alvatra.utils.VideoUploadProcessor
import com.alvatra.utils.VideoUploadReadException

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class VideoUploadMetadataReader(
    private val uri: Uri,
    private val task: ReviewVideoProcessingRepository.Task
) : suspend (CoroutineScope) -> VideoUploadMetadata {
    override suspend fun invoke(scope: CoroutineScope): VideoUploadMetadata {
        val app = BaseApp.getInstance()
        // Size falls back from the local file to the provider's column, descriptors and finally a full read.
        var fileSize = task.file
            ?.takeIf(File::isFile)
            ?.length()
            ?.takeIf { it > 0L }
        // Only a positive SIZE from the first row is accepted; otherwise the next fallback runs.
        if (fileSize == null) {
            app.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)
                ?.use { cursor ->
                    val column = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (column >= 0 && cursor.moveToFirst()) {
                        fileSize = cursor.getLong(column).takeIf { it > 0L }
                    }
                }
        }
        if (fileSize == null) {
            // Unknown lengths are reported as negative values, which the > 0 check turns into null
            // so the next fallback runs.
            app.contentResolver.openAssetFileDescriptor(uri, "r")?.use { descriptor ->
                fileSize = descriptor.length.takeIf { it > 0L }
            }
        }
        if (fileSize == null) {
            app.contentResolver.openFileDescriptor(uri, "r")?.use { descriptor ->
                fileSize = descriptor.statSize.takeIf { it > 0L }
            }
        }
        // As a last resort, reads the whole stream and counts its bytes; a provider that opens no
        // stream ends in VideoUploadReadException.
        if (fileSize == null) {
            fileSize = app.contentResolver.openInputStream(uri)?.use { input ->
                val buffer = ByteArray(DEFAULT_BUFFER_SIZE)
                var size = 0L
                while (true) {
                    val read = input.read(buffer)
                    if (read < 0) break
                    size += read
                }
                size
            } ?: throw VideoUploadReadException(null)
        }
        val resolvedFileSize = fileSize ?: 0L
        // A stream that held zero bytes reaches here with 0 and is rejected as unreadable.
        if (resolvedFileSize <= 0L) {
            throw VideoUploadReadException(null)
        }
        // Exceptions from the size stage above are outside this try and propagate unwrapped.
        try {
            val metadata = MediaMetadataRetriever()
            try {
                metadata.setDataSource(app, uri)
                // Duration must parse as a positive number of milliseconds; a missing value or "0"
                // fails the read.
                val durationMs = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
                    ?.toLongOrNull()
                    ?.takeIf { it > 0L }
                    ?: throw VideoUploadReadException(null)
                // The retriever's duration is passed to readVideoDurationMs, and its result is what
                // gets stored.
                val exactDurationMs = VideoUploadProcessor.readVideoDurationMs(
                    app,
                    uri,
                    durationMs
                )
                // Width and height must be positive integers. Frame rate below is optional and
                // becomes null when it is absent or not positive.
                val width = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)
                    ?.toIntOrNull()
                    ?.takeIf { it > 0 }
                    ?: throw VideoUploadReadException(null)
                val height = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)
                    ?.toIntOrNull()
                    ?.takeIf { it > 0 }
                    ?: throw VideoUploadReadException(null)
                return VideoUploadMetadata(
                    durationMs = exactDurationMs,
                    sizeBytes = resolvedFileSize,
                    width = width,
                    height = height,
                    frameRate = metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_CAPTURE_FRAMERATE)
                        ?.toFloatOrNull()
                        ?.takeIf { it > 0f }
                )
            } finally {
                metadata.release()
            }
        } catch (error: VideoUploadReadException) {
            throw error
        } catch (error: Exception) {
            throw VideoUploadReadException(error)
        }
    }
}

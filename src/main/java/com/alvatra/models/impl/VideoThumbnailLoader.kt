/*
 * Produces a thumbnail from a video URI's first sync frame, scaled so its longer side is at most
 * 512 pixels. Extraction failures yield null, and the retriever is released in every case.
 * Cancellation of the supplied context is checked only after extraction, and the frame is recycled
 * if it will not be returned.
 */
package com.alvatra.models.impl

import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri

import com.alvatra.BaseApp

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

internal class VideoThumbnailLoader(
    private val uri: Uri,
    private val context: CoroutineContext
) : suspend (CoroutineScope) -> Bitmap? {
    override suspend fun invoke(scope: CoroutineScope): Bitmap? {
        val app = BaseApp.getInstance()
        val frame = try {
            val retriever = MediaMetadataRetriever()
            try {
                retriever.setDataSource(app, uri)
                retriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC)
                    ?.let { bitmap ->
                        val maxSide = maxOf(bitmap.width, bitmap.height)
                        if (maxSide <= 512) {
                            bitmap
                        } else {
                            // Both sides scale by the same ratio; for 1920×1080 the ratio is
                            // 512/1920, giving about 512×288.
                            val ratio = 512f / maxSide.toFloat()
                            // coerceAtLeast keeps very thin frames valid; a 10000×10 frame would
                            // otherwise scale to a height of 0.
                            val width = (bitmap.width * ratio).toInt().coerceAtLeast(1)
                            val height = (bitmap.height * ratio).toInt().coerceAtLeast(1)
                            Bitmap.createScaledBitmap(bitmap, width, height, true)
                                .also { scaled ->
                                    if (scaled !== bitmap) {
                                        bitmap.recycle()
                                    }
                                }
                        }
                    }
            } finally {
                retriever.release()
            }
        } catch (e: Throwable) {
            null
        } ?: return null
        try {
            context.ensureActive()
            return frame
        } catch (e: CancellationException) {
            if (!frame.isRecycled) {
                frame.recycle()
            }
            throw e
        }
    }
}

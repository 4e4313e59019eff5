/*
 * Reads the leading bytes of the video at the given URI through MediaFormatDetector, using the
 * app's content resolver, and returns them.
 */
package com.alvatra.models.impl

import android.net.Uri

import com.alvatra.BaseApp
import com.alvatra.utils.MediaFormatDetector

import kotlinx.coroutines.CoroutineScope

internal class VideoHeaderReader(
    private val uri: Uri
) : suspend (CoroutineScope) -> ByteArray {
    override suspend fun invoke(scope: CoroutineScope): ByteArray {
        val resolver = BaseApp.getInstance().contentResolver
        return MediaFormatDetector.readHeader(resolver, uri)
    }
}

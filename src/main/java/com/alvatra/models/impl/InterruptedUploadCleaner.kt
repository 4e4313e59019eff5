/*
 * Deletes leftover review-video files from two cache subdirectories: every regular file in
 * review_video_upload, and only files prefixed review_video_ in document_camera.
 */
package com.alvatra.models.impl

import com.alvatra.BaseApp

import java.io.File

import kotlinx.coroutines.CoroutineScope

internal class InterruptedUploadCleaner : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A missing directory makes listFiles return null, so that directory is skipped without
        // error.
        File(BaseApp.getInstance().cacheDir, "review_video_upload")
            .listFiles()
            ?.filter(File::isFile)
            ?.forEach(File::delete)
        File(BaseApp.getInstance().cacheDir, "document_camera")
            .listFiles()
            ?.forEach { file ->
                if (file.isFile && file.name.startsWith("review_video_")) {
                    file.delete()
                }
            }
    }
}

/*
 * Shrinks a video into a cached MP4 that fits a byte limit, and measures how long a video is.
 * compressToLimit works out a bitrate and a short-side cap from the limit and the duration in
 * metadata, then calls export. export runs a Media3 Transformer inside a cancellable coroutine on
 * the main thread. Its output is checked against the limit, and if it does not fit, a second
 * attempt runs at a lower bitrate. readVideoDurationMs collects sample timestamps from the first
 * video track and passes them, with the declared duration, to resolveDurationUs, which chooses the
 * value.
 */
package com.alvatra.utils

import android.content.Context
import android.media.MediaExtractor
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.Effect
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.effect.FrameDropEffect
import androidx.media3.effect.Presentation
import androidx.media3.transformer.AudioEncoderSettings
import androidx.media3.transformer.Composition
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.Effects
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings
import com.alvatra.BaseApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

object VideoUploadProcessor {
    /**
     * Returns an attachment for the first attempt whose file is non-empty and no larger than
     * maxBytes. At most two attempts run, each writing a new randomly named file in the cache
     * subfolder, and every file that is not returned is deleted.
     */
    suspend fun compressToLimit(
        app: BaseApp,
        uri: Uri,
        metadata: VideoUploadMetadata,
        maxBytes: Long,
    ): PreparedAttachment {
        val outputDir = File(app.cacheDir, "review_video_upload").apply {
            if (!exists() && !mkdirs()) {
                // If the directory is missing and cannot be created, the call fails at once, with
                // no cause and before any attempt.
                throw VideoUploadCompressionException(null)
            }
        }
        // Keeps the error from the most recent attempt that threw and is never cleared, so a first
        // attempt that fails followed by a second that is too large still ends in
        // VideoUploadCompressionException.
        var lastFailure: Throwable? = null

        repeat(2) { attempt ->
            val outputFile = File(outputDir, "review_${UUID.randomUUID()}.mp4")
            val retryAfterOversizedOutput = attempt > 0
            // These checks throw IllegalArgumentException outside the try, so it leaves
            // compressToLimit directly; they also stop the division by duration below from
            // dividing by zero.
            require(maxBytes > 0L)
            require(metadata.durationMs > 0L)
            // Bitrate that fits 90% of the byte limit over the clip duration, minus the audio track
            var videoBitrate = (maxBytes * 90L / 100L * 8000L / metadata.durationMs - 128_000L)
                .coerceIn(800_000L, 5_000_000L)
            // Example: maxBytes 10_000_000 over 60_000 ms gives 9_000_000 × 8000 / 60_000 =
            // 1_200_000, and minus 128_000 that is 1_072_000. The factor 8000 turns bytes into
            // bits and milliseconds into seconds. The retry cuts the bitrate to 80%, here 857_600.
            if (retryAfterOversizedOutput) {
                videoBitrate = videoBitrate * 80L / 100L
            }
            // On the first attempt the cap is 1080 at 2.5 Mbps or more, 480 below 1.2 Mbps, and
            // 720 otherwise; the retry always uses 720. So the 1_072_000 example encodes at 480
            // first and at 720 on the retry.
            var maxShortSide = 720
            if (!retryAfterOversizedOutput) {
                if (videoBitrate >= 2_500_000L) {
                    maxShortSide = 1080
                } else if (videoBitrate < 1_200_000L) {
                    maxShortSide = 480
                }
            }
            val profile = VideoCompressionProfile(videoBitrate.toInt(), maxShortSide)

            try {
                export(
                    context = app,
                    uri = uri,
                    profile = profile,
                    metadata = metadata,
                    outputFile = outputFile,
                )
                // Output of zero length is handled like output that is too large: it is deleted
                // and the next attempt runs.
                if (outputFile.isFile && outputFile.length() in 1..maxBytes) {
                    println("Размер файла:${outputFile.length()}")
                    return PreparedAttachment("review.mp4", "video/mp4", outputFile)
                }
            } catch (cancelled: CancellationException) {
                outputFile.delete()
                throw cancelled
            } catch (error: Throwable) {
                // Any other error is stored and the loop moves on to the next attempt.
                lastFailure = error
            }
            outputFile.delete()
        }

        // Errors win over size: the too-large exception is thrown only when neither attempt threw.
        lastFailure?.let { throw VideoUploadCompressionException(it) }
        throw VideoUploadTooLargeException()
    }

    /**
     * Returns the duration in whole milliseconds, rounded up. It returns fallbackMs when there is
     * no video track, when no duration can be resolved, or when reading throws any exception.
     */
    fun readVideoDurationMs(app: BaseApp, uri: Uri, fallbackMs: Long): Long {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(app, uri, null)
            // Only the first track whose mime starts with video/ is measured.
            val trackIndex = (0 until extractor.trackCount).firstOrNull { index ->
                extractor.getTrackFormat(index).getString("mime")?.startsWith("video/") == true
            } ?: return fallbackMs
            val format = extractor.getTrackFormat(trackIndex)
            val declaredDurationUs = if (format.containsKey("durationUs")) {
                format.getLong("durationUs").takeIf { it > 0L }
            } else {
                null
            }
            extractor.selectTrack(trackIndex)
            var firstSampleUs: Long? = null
            var lastSampleUs: Long? = null
            var lastSampleDeltaUs: Long? = null
            // Reads every sample of the selected track. Timestamps may come out of order, so the
            // earliest one is kept with minOf. lastSampleDeltaUs is the gap between the last two
            // new maximum timestamps and is used as the length of one frame.
            while (true) {
                val sampleTime = extractor.sampleTime
                if (sampleTime < 0L) break
                firstSampleUs = firstSampleUs?.let { minOf(it, sampleTime) } ?: sampleTime
                if (lastSampleUs == null || sampleTime > lastSampleUs) {
                    lastSampleDeltaUs = lastSampleUs?.let { sampleTime - it }
                    lastSampleUs = sampleTime
                }
                if (!extractor.advance()) break
            }
            // Example of the rounding below: 2_000_500 µs becomes 2000 + 1 = 2001 ms.
            val durationUs = resolveDurationUs(
                declaredDurationUs,
                firstSampleUs,
                lastSampleUs,
                lastSampleDeltaUs,
            ) ?: return fallbackMs
            // Round microseconds up to whole milliseconds
            return durationUs / 1000L + if (durationUs % 1000L != 0L) 1L else 0L
        } catch (e: Exception) {
            return fallbackMs
        } finally {
            // The extractor is released on every path, including the early returns.
            extractor.release()
        }
    }

    /**
     * Suspends until the Transformer reports completion or an error. The output file is deleted on
     * error, on cancellation and when start fails.
     */
    internal suspend fun export(
        context: Context,
        uri: Uri,
        profile: VideoCompressionProfile,
        metadata: VideoUploadMetadata,
        outputFile: File,
    ) = withContext(Dispatchers.Main) {
        // The Transformer is built, started and cancelled on the main thread, and its listener
        // callbacks arrive there. The isActive checks stop the continuation from being resumed
        // twice, for example after it has been cancelled.
        suspendCancellableCoroutine { continuation ->
            val listener = object : Transformer.Listener {
                override fun onCompleted(composition: Composition, result: ExportResult) {
                    if (continuation.isActive) {
                        continuation.resume(Unit)
                    }
                }

                override fun onError(
                    composition: Composition,
                    result: ExportResult,
                    exception: ExportException,
                ) {
                    outputFile.delete()
                    if (continuation.isActive) {
                        continuation.resumeWithException(exception)
                    }
                }
            }
            val encoderFactory = DefaultEncoderFactory.Builder(context)
                .setRequestedVideoEncoderSettings(
                    VideoEncoderSettings.Builder()
                        .setBitrate(profile.videoBitrate)
                        .setiFrameIntervalSeconds(2f)
                        .build(),
                )
                .setRequestedAudioEncoderSettings(
                    AudioEncoderSettings.Builder().setBitrate(128_000).build(),
                )
                .build()
            val transformer = Transformer.Builder(context)
                .setVideoMimeType(MimeTypes.VIDEO_H264)
                .setAudioMimeType(MimeTypes.AUDIO_AAC)
                .setEncoderFactory(encoderFactory)
                .addListener(listener)
                .build()
            val videoEffects = mutableListOf<Effect>()
            // Scales down only when the source's short side is above the cap; for example,
            // 1920×1080 with a cap of 720 is scaled so its short side becomes 720.
            if (minOf(metadata.width, metadata.height) > profile.maxShortSide) {
                videoEffects += Presentation.createForShortSide(profile.maxShortSide)
            }
            // A null frame rate counts as 0, so no frames are dropped; a source above 30 fps is
            // brought down to 30.
            if ((metadata.frameRate ?: 0f) > 30f) {
                videoEffects += FrameDropEffect.createDefaultFrameDropEffect(30f)
            }
            val editedItem = EditedMediaItem.Builder(MediaItem.fromUri(uri))
                .setEffects(Effects(emptyList(), videoEffects))
                .build()

            // The cancellation handler may run on any thread, so the cancel and the delete are
            // posted to the main looper.
            continuation.invokeOnCancellation {
                Handler(Looper.getMainLooper()).post {
                    transformer.cancel()
                    outputFile.delete()
                }
            }

            try {
                // start returns at once; the result arrives later through the listener.
                transformer.start(editedItem, outputFile.absolutePath)
            } catch (error: Exception) {
                outputFile.delete()
                if (continuation.isActive) continuation.resumeWithException(error)
            }
        }
    }
}

/**
 * Picks the declared container duration when it agrees with the sampled span of the track,
 * otherwise falls back to the sampled span plus one frame.
 */
fun resolveDurationUs(
    declaredDurationUs: Long?,
    firstSampleUs: Long?,
    lastSampleUs: Long?,
    lastSampleDeltaUs: Long?,
): Long? {
    val declaredUs = declaredDurationUs?.takeIf { it > 0L }
    // With fewer than two distinct timestamps there is no span, so the result is the declared
    // value if it is positive, or null otherwise.
    if (firstSampleUs == null || lastSampleUs == null || lastSampleUs <= firstSampleUs) {
        return declaredUs
    }
    val sampledSpanUs = lastSampleUs - firstSampleUs
    // A missing or non-positive delta adds nothing, so the estimate is just the span.
    val frameDurationUs = lastSampleDeltaUs?.takeIf { it > 0L } ?: 0L
    val estimatedUs = frameDurationUs + sampledSpanUs
    // Example: first 0, last 9_966_667 and delta 33_333 give an estimate of 10_000_000 and a
    // tolerance of 1_000_000. A declared 10_000_000 is 33_333 over the span and is returned. A
    // declared 20_000_000, or one below the span, yields 10_000_000 instead.
    val toleranceUs = maxOf(1_000_000L, estimatedUs / 10L)
    if (declaredUs != null && declaredUs >= sampledSpanUs && declaredUs - sampledSpanUs <= toleranceUs) {
        return declaredUs
    }
    return estimatedUs.takeIf { it > 0L }
}

/*
 * Turns a content Uri into a prepared JPEG attachment. The stream is copied to a cache temp file,
 * its signature-detected format is checked against the default profile, and it is decoded with a
 * sample size. It then gets EXIF orientation, downscaling and alpha flattening before being
 * compressed into a second temp file. sourceBitmap is replaced after each stage, and every stage
 * helper recycles its input whenever it returns a new bitmap, so the finally block only has to
 * recycle the latest one. poll is invoked before each stage and inside the copy loop. The output
 * file is kept only when the attachment is actually returned.
 */
package com.alvatra.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.net.Uri
import androidx.exifinterface.media.ExifInterface
import com.alvatra.BaseApp
import unnamed.TaggedThunk
import java.io.File
import java.util.concurrent.CancellationException
import kotlin.math.max

/**
 * Builds the exact bytes uploaded to the backend for a user-selected review image.
 *
 * Uploaded:
 * - metadata-free JPEG
 * - signature-detected source format: JPEG or PNG only
 * - no GIF/WebP animation handling
 */
internal object ImageUploadProcessor {
    fun prepareAttachment(
        app: BaseApp,
        sourceUri: Uri,
        poll: TaggedThunk
    ): PreparedAttachment {
        val profile = ImageUploadProfile.DEFAULT
        poll()
        // Runs before the two temp files below are created, so this cleanup pass over the upload
        // directory never sees this call's own files.
        AttachmentFileUtils.deleteOldFilesMatching(
            File(app.cacheDir, UPLOAD_TEMP_DIR),
            "review_image_"
        )

        val sourceTempFile = createUploadTempFile(app, SOURCE_TEMP_SUFFIX)
        val outputTempFile = createUploadTempFile(app, ".jpg")
        var sourceBitmap: Bitmap? = null
        // Set only as the last step before returning; the finally block keeps the output file only
        // when this is true.
        var finalOutputPublished = false

        try {
            // A null stream from the resolver becomes a read error through the elvis branch; poll
            // runs before every 8 KiB chunk, so a long copy can stop between reads.
            app.contentResolver.openInputStream(sourceUri)?.use { input ->
                sourceTempFile.outputStream().buffered().use { output ->
                    val buffer = ByteArray(8 * 1024)
                    while (true) {
                        poll()
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                    }
                }
            } ?: throw ImageUploadReadException()

            poll()
            // The format comes from the copied file's header bytes, not from the Uri's name or
            // MIME type; an unrecognised header (null) is rejected like a disallowed format.
            val format = MediaFormatDetector.detect(MediaFormatDetector.readHeader(sourceTempFile))
            if (format == null || format !in profile.allowedFormats) {
                throw ImageUploadFormatException()
            }

            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            // A bounds-only decode reads just the dimensions; a non-positive width or height means
            // BitmapFactory could not parse the header.
            BitmapFactory.decodeFile(sourceTempFile.absolutePath, bounds)
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw ImageUploadFormatException()
            }

            val decodeOptions = BitmapFactory.Options().apply {
                // BitmapFactory rounds inSampleSize down to a power of two, so the decoded bitmap
                // may still exceed maxSidePx; downscaleToMaxSide trims the remainder.
                inSampleSize = AttachmentFileUtils.calculateSampleSize(
                    width = bounds.outWidth,
                    height = bounds.outHeight,
                    maxSide = profile.maxSidePx
                )
                inPreferredConfig = Bitmap.Config.ARGB_8888
            }
            sourceBitmap = BitmapFactory.decodeFile(sourceTempFile.absolutePath, decodeOptions)
                ?: throw ImageUploadReadException()

            poll()
            // BitmapFactory ignores EXIF orientation, so it is applied here from the same temp
            // file.
            sourceBitmap = applyExifRotation(checkNotNull(sourceBitmap), sourceTempFile)

            poll()
            sourceBitmap = downscaleToMaxSide(checkNotNull(sourceBitmap), profile.maxSidePx)

            poll()
            // JPEG carries no alpha channel, so any transparent pixel left in place
            // would be uploaded with undefined RGB underneath; flatten it first.
            sourceBitmap = flattenAlpha(checkNotNull(sourceBitmap))

            poll()
            outputTempFile.outputStream().buffered().use { output ->
                val ok = checkNotNull(sourceBitmap).compress(
                    Bitmap.CompressFormat.JPEG,
                    profile.jpegQuality,
                    output
                )
                if (!ok) throw ImageUploadReadException()
            }

            poll()
            val attachment = PreparedAttachment(
                name = makeJpegFileName(AttachmentFileUtils.getDisplayName(app, sourceUri)),
                mimeType = profile.outputMimeType,
                file = outputTempFile
            )
            // Decoded from the written JPEG, so the thumbnail shows exactly the bytes that will be
            // uploaded.
            attachment.thumbnail = AttachmentFileUtils.decodeSampledBitmap(
                outputTempFile,
                256,
                Bitmap.Config.RGB_565,
                false
            )
            // If poll throws CancellationException here, the attachment is released and the flag
            // stays false, so the finally block also deletes the output file.
            return try {
                poll()
                finalOutputPublished = true
                attachment
            } catch (e: CancellationException) {
                attachment.release()
                throw e
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: ImageUploadFormatException) {
            throw e
        } catch (e: ImageUploadReadException) {
            throw e
        } catch (e: Exception) {
            // Any other failure while reading or encoding is reported as a read error.
            throw ImageUploadReadException()
        } finally {
            sourceTempFile.delete()
            // Recycled on success too, because the result now lives in the JPEG file rather than
            // in the bitmap.
            sourceBitmap?.let { bitmap ->
                if (!bitmap.isRecycled) bitmap.recycle()
            }
            if (!finalOutputPublished) {
                outputTempFile.delete()
            }
        }
    }

    private fun createUploadTempFile(
        app: BaseApp,
        suffix: String
    ): File {
        val directory = File(app.cacheDir, UPLOAD_TEMP_DIR)
        if (!directory.exists() && !directory.mkdirs()) {
            throw ImageUploadReadException()
        }
        // The shared prefix is what the cleanup at the start of prepareAttachment matches;
        // createTempFile makes each name unique.
        return File.createTempFile("review_image_", suffix, directory)
    }

    // Uploads are always JPEG; surface that in the filename instead of echoing
    // the source extension.
    private fun makeJpegFileName(sourceName: String?): String =
        AttachmentFileUtils.buildFileName(
            sourceFileName = sourceName,
            outputExtension = "jpg",
            fallbackBaseName = "review"
        )

    private fun downscaleToMaxSide(
        bitmap: Bitmap,
        maxSidePx: Int
    ): Bitmap {
        val largestSide = max(bitmap.width, bitmap.height)
        // Returns the same instance unrecycled when already within the limit.
        if (largestSide <= maxSidePx) return bitmap

        // Example: 6000x4000 with max 4096 gives a scale of about 0.683, so 4096x2730;
        // coerceAtLeast keeps a very thin side such as 10000x2 from becoming 0 (it becomes
        // 4096x1).
        val scale = maxSidePx.toFloat() / largestSide.toFloat()
        val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(bitmap, width, height, true)
        // createScaledBitmap may return its input, and recycling that would destroy the returned
        // bitmap.
        return if (scaled !== bitmap) {
            bitmap.recycle()
            scaled
        } else {
            bitmap
        }
    }

    /**
     * Composites [source] over opaque black so any transparent pixels render as
     * black instead of whatever RGB happened to be stored there.
     */
    private fun flattenAlpha(source: Bitmap): Bitmap {
        val flattened = Bitmap.createBitmap(
            source.width,
            source.height,
            Bitmap.Config.ARGB_8888
        )
        Canvas(flattened).apply {
            drawColor(Color.BLACK)
            drawBitmap(source, 0f, 0f, null)
        }
        // Always allocates a new bitmap and recycles the source, even when the input has no
        // transparency.
        source.recycle()
        return flattened
    }

    private fun applyExifRotation(
        bitmap: Bitmap,
        tempFile: File
    ): Bitmap {
        // Missing or unreadable EXIF (for example most PNGs) falls back to ORIENTATION_NORMAL,
        // which leaves the matrix at identity.
        val orientation = runCatching {
            ExifInterface(tempFile.absolutePath).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)

        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
            // Rotating by -90 degrees is the same as 270 degrees clockwise.
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(-90f)
            ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
            ExifInterface.ORIENTATION_FLIP_VERTICAL -> {
                // Because post operations apply after the rotation, each combined case is a
                // rotation followed by a horizontal mirror.
                matrix.postRotate(180f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSPOSE -> {
                matrix.postRotate(90f)
                matrix.postScale(-1f, 1f)
            }
            ExifInterface.ORIENTATION_TRANSVERSE -> {
                matrix.postRotate(-90f)
                matrix.postScale(-1f, 1f)
            }
            else -> Unit
        }

        // No transform needed, so the bitmap is returned without copying.
        if (matrix.isIdentity) return bitmap

        val rotated = Bitmap.createBitmap(
            bitmap,
            0,
            0,
            bitmap.width,
            bitmap.height,
            matrix,
            true
        )
        // createBitmap can hand back the same instance, so recycling is skipped in that case.
        if (rotated !== bitmap) {
            bitmap.recycle()
        }
        return rotated
    }

    private const val UPLOAD_TEMP_DIR = "review_uploads"
    private const val SOURCE_TEMP_SUFFIX = ".source"
}

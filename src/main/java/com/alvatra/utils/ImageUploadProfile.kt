package com.alvatra.utils

import com.alvatra.utils.MediaFormatDetector.ImageFormat

/**
 * Declarative profile for the image upload pipeline.
 *
 * The default profile targets review uploads:
 * - normalize EXIF rotation
 * - reject format/decode corruption, NOT file size
 * - downscale to max side 4096
 * - output JPEG at quality 92
 * - detect JPEG/PNG by file signature, not extension alone
 * - allow PNG
 */
internal data class ImageUploadProfile(
    val allowedFormats: Set<ImageFormat>,
    val outputMimeType: String = "image/jpeg",
    val jpegQuality: Int = 92,
    val maxSidePx: Int = 4096,
    /**
     * Color shown where a source's alpha channel is transparent. JPEG has no alpha,
     * so transparency is flattened over this opaque black. An Android
     * `Color`-compatible int.
     */
    val alphaBackgroundColor: Int = -0x1000000
) {
    /**
     * Accepts only JPEG and PNG. Every other field keeps its default: JPEG output at quality 92,
     * longest side at most 4096.
     */
    internal companion object {
        val DEFAULT = ImageUploadProfile(
            allowedFormats = setOf(
                ImageFormat.JPEG,
                ImageFormat.PNG
            )
        )
    }
}

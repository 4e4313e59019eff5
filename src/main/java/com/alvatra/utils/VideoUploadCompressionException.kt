/*
 * Wraps the cause of a failed video compression as an IOException, so I/O error handling also
 * catches it.
 */
package com.alvatra.utils

import java.io.IOException

internal class VideoUploadCompressionException(cause: Throwable?) : IOException(cause)

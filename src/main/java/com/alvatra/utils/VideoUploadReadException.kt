/*
 * Reports a failed video read as an IOException that carries the underlying cause.
 */
package com.alvatra.utils

import java.io.IOException

class VideoUploadReadException(
    cause: Throwable?,
) : IOException(cause)

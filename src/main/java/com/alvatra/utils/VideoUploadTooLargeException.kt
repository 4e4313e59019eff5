/*
 * An IOException with no message, thrown when no attempt produced a fitting file and none failed.
 */
package com.alvatra.utils

import java.io.IOException

class VideoUploadTooLargeException : IOException()

package com.alvatra.utils

/**
 * Thrown when the picked file is not an image of an allowed format.
 */
internal class ImageUploadFormatException : Exception()

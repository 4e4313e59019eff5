/*
 * Signals upload read, decode, encode or temp-directory failures; carries no message.
 */
package com.alvatra.utils

internal class ImageUploadReadException : Exception()

package com.alvatra.utils

// The picked file is of a kind that a document scan cannot be
class DocumentFileFormatException : Exception()

// The picked file could not be read
class DocumentFileReadException : Exception()

package com.braretra.models.contract.data

import java.io.IOException

/**
 * An IOException carrying estimatedTime, beforeMe and messageText as strings; messageText also
 * becomes the exception's message.
 */
class QueueException(
    val estimatedTime: String,
    val beforeMe: String,
    val messageText: String
) : IOException(messageText)

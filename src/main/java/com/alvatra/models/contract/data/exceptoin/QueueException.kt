package com.alvatra.models.contract.data.exceptoin

import java.io.IOException

/**
 * Исключение, сигнализирующее о том, что юзер был отправлен в очередь
 *
 */
class QueueException(
    val estimatedTime: String,
    val beforeMe : String,
    val messageText : String
) : IOException(messageText)

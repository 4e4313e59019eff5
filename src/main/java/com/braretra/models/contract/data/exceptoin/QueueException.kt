/*
 * An IOException whose message is messageText, also carrying estimatedTime and beforeMe strings.
 */
package com.braretra.models.contract.data.exceptoin

import java.io.IOException

class QueueException(val estimatedTime: String, val beforeMe: String, val messageText: String) : IOException(messageText)

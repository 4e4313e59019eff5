/*
 * Contract for a push destination: accepts decides whether deliver takes the message.
 */
package com.braretra.views.impl.services

interface MessageChannel {
    fun accepts(message: PushMessage): Boolean

    fun deliver(message: PushMessage, locallyUniqueId: Int)
}

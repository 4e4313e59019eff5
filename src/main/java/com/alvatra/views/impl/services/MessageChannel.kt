/*
 * Contract for one push route: accepts selects the route, then deliver shows the notification.
 */
package com.alvatra.views.impl.services

interface MessageChannel {
    fun deliver(message: PushMessage, messageId: Int)
    fun accepts(message: PushMessage): Boolean
}

/*
 * Platform-neutral push: an optional notification title and body, plus the data payload.
 */
package com.alvatra.views.impl.services

data class PushMessage(
    val notificationTitle: String?,
    val notificationBody: String?,
    val data: Map<String, String>
)

/*
 * Platform-neutral push payload; title and body are null when absent.
 */
package com.braretra.views.impl.services

data class PushMessage(
    val notificationTitle: String?,
    val notificationBody: String?,
    val data: Map<String, String>
)

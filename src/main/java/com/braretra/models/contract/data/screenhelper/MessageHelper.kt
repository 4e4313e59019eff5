/*
 * Holds an unread message count and an optional last-read identifier.
 */
package com.braretra.models.contract.data.screenhelper

import java.io.Serializable

data class MessageHelper(
    val unreadCount: Int,
    val lastReadId: String? = null
): Serializable

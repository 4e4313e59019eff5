/*
 * Holds an unread count and an optional lastReadId, which defaults to null.
 */
package com.alvatra.models.contract.data.screenhelper

data class MessageHelper(
    val unreadCount: Int,
    val lastReadId: String? = null
) : java.io.Serializable

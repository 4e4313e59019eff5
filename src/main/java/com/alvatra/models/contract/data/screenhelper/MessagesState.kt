/*
 * Five mutable serializable fields: three Boolean flags and two non-null String values.
 */
package com.alvatra.models.contract.data.screenhelper

data class MessagesState(
    var isShowNotifications: Boolean,
    var isShowInfo: Boolean,
    var isOrangeInfo: Boolean,
    var textInfo: String,
    var labelInfoRes: String
) : java.io.Serializable

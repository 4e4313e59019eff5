/*
 * Describes one order status row: texts, colours, circle id and visibility flags; colours default
 * to 0 and every visibility flag to true.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class OrderStatusHelper(
    val title: String,
    val description: String,
    val titleColor: Int,
    val colorTop: Int = 0,
    val colorBottom: Int = 0,
    val circleId: Int,
    val isVisibleTop: Boolean = true,
    val isVisibleBottom: Boolean = true,
    val isVisibleSeparator: Boolean = true,
    val isShowNeedPay: Boolean,
    val isCurrent: Boolean
): Serializable

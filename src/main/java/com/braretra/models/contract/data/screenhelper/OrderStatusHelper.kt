/*
 * Carries display data for one order status step: texts, color ints, a circle id, top, bottom and
 * separator visibility, and pay and current flags.
 */
package com.braretra.models.contract.data.screenhelper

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
    val isShowNeedPay : Boolean,
    val isCurrent: Boolean
): Serializable

/*
 * Bundles an order's price totals, item count, weight text and paid flag into one Serializable
 * value; only wellnessPoints may be null.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.Price
import java.io.Serializable

data class OrderHelper(val catalogPrice: Price,
                       val totalPrice: Price,
                       val points: Price,
                       val wellnessPoints: Price?,
                       val totalCount: Int,
                       val totalWeight: String,
                       val totalToPay: Price,
                       val isPaid: Boolean) : Serializable

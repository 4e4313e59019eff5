/*
 * Carries an order's total points and amount to pay, either possibly null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderInfo(val totalPoints: Price?, val totalToPay: Price?) : java.io.Serializable

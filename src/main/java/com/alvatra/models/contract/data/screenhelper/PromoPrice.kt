/*
 * Serializable holder of four nullable Price values; PromoHelper reads price or catalogPrice from
 * it.
 */
package com.alvatra.models.contract.data.screenhelper

import com.alvatra.models.contract.data.gate.Price

import java.io.Serializable

data class PromoPrice(
    val blackPrice: Price?,
    val catalogPrice: Price?,
    val points: Price?,
    val price: Price?
) : Serializable

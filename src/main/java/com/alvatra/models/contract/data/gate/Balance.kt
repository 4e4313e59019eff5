/*
 * Groups three balance lists: money and discount share the BalanceMoney shape, while promo uses
 * BalancePromo.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Balance(
    val money: List<BalanceMoney>,
    val discount: List<BalanceMoney>,
    val promo: List<BalancePromo>,
) : java.io.Serializable

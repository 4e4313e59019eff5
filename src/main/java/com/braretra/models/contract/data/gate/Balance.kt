/*
 * Groups money, discount and promo entries in one value that both kotlinx and java.io can
 * serialize.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Balance(
    val money: List<BalanceMoney>,
    val discount: List<BalanceMoney>,
    val promo: List<BalancePromo>
) : java.io.Serializable

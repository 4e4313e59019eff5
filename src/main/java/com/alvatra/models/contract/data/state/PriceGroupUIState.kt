/*
 * Immutable discount-progress state, marked serializable for both kotlinx.serialization and
 * java.io.
 */
package com.alvatra.models.contract.data.state

import kotlinx.serialization.Serializable

/**
 * Nothing here checks that progress lies within 0..max.
 */
@Serializable
data class PriceGroupUIState(
    val currentDiscount: Int,
    val nextDiscount: Int,
    val isNextPeriodCompleted: Boolean,
    val isVipEnabled: Boolean,
    val isVipCompleted: Boolean,
    val progress: Int,
    val max: Int,
) : java.io.Serializable

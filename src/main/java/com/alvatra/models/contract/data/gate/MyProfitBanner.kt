/*
 * Holds profit banner data that both kotlinx.serialization and Java serialization can serialize.
 */
package com.alvatra.models.contract.data.gate

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Serialization throws unless the serializers module provides a contextual serializer for
 * BigDecimal, which the profit field needs.
 */
@Serializable
data class MyProfitBanner(
    val image: String,
    @Contextual val profit: BigDecimal,
    val profitFormatted: String,
    val millionaire: Boolean,
    val serviceAvailable: Boolean,
    val serviceAvailableMessage: String,
) : java.io.Serializable

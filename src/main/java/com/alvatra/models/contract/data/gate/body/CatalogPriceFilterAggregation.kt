/*
 * Holds a catalog filter's price range; either bound may be null.
 */
package com.alvatra.models.contract.data.gate.body

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The BigDecimal bounds need a contextual serializer registered in the SerializersModule.
 */
@Serializable
data class CatalogPriceFilterAggregation(
    @Contextual
    val min: BigDecimal?,

    @Contextual
    val max: BigDecimal?
)

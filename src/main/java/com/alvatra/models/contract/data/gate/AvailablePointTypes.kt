/*
 * Pairs point types with carriers; both lists must be present when decoding.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AvailablePointTypes(
    val typePOS: List<PointType>, val carriers: List<Carrier>
) : java.io.Serializable

/*
 * Holds Award items in one data field, usable with both kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AwardsResponse(
    val data: List<Award>,
) : java.io.Serializable

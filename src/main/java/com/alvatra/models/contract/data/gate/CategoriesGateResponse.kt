/*
 * Wraps top categories under a data field that decoding requires, as it has no default.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class CategoriesGateResponse(
    val data: List<TopCategory>,
) : java.io.Serializable

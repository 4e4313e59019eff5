/*
 * Lists product ids for an org unit, with an optional store id; serializable by both
 * kotlinx.serialization and java.io.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
class ProductsIdBody(
    val orgUnitId: String,
    val storeId: String?,
    val ids: List<String>,
    val nextPeriodPrice: Boolean
) : java.io.Serializable

/*
 * Request body approving one order by id, with optional UTM parameters.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ApproveOrderBody(
    val orderId: String,
    val utm: UtmParams? = null,
) : java.io.Serializable

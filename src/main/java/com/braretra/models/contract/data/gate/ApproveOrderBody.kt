package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Тело запроса на одобрение заказа.
 */
@Serializable
data class ApproveOrderBody(
    /**
     * Идентификатор заказа.
     */
    val orderId: String,
    val utm: UtmParams? = null,
) : java.io.Serializable

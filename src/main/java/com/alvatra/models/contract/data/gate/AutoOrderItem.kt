/*
 * Holds one automatic order line (store, goods, quantity, optional prices) for both kotlinx and
 * Java serialization; the BigDecimal fields need a contextual serializer registered in the format.
 */
package com.alvatra.models.contract.data.gate

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Changing isChecked or isEnable alters equals and hashCode, so do it outside hash-based
 * collections.
 */
@Serializable
data class AutoOrderItem(
    val storeId: Long,
    val position: Int,
    val count: Int,
    val orderId: String,
    val goodsId: String,
    val trueOrderId: String,
    val trueOrderNumber: String,
    val goodsArticle: String,
    val goodsCaption: String,
    @Contextual val priceCat: BigDecimal?,
    @Contextual val price: BigDecimal?,
    @Contextual val point: BigDecimal?,
    val store: String?,
    val currency: String?,
    var isChecked: Boolean = false,
    var isEnable: Boolean = false
) : java.io.Serializable {
    // Serialized, but left out of equals, hashCode, toString and copy
    var currentCount: Int = count
}

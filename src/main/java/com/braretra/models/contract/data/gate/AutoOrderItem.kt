/*
 * Holds one order line, serializable through both kotlinx.serialization and Java serialization,
 * with mutable selection state beside the fixed order fields.
 */
package com.braretra.models.contract.data.gate

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class AutoOrderItem(
    val storeId: Long,
    val position: Int,
    val count: Int,
    val orderId: String,
    val goodsId: String,
    val trueOrderId: String,
    val trueOrderNumber: String,
    val date: String?,
    val goodsArticle: String,
    val goodsCaption: String,
    @Contextual
    val priceCat: BigDecimal?,
    @Contextual
    val price: BigDecimal?,
    @Contextual
    val point: BigDecimal?,
    val store: String?,
    val currencyId: Long?,
    val currency: String?,
    val cancellable: Int?,
    val real: Int?,
    val deliveryName: String?,
    var isChecked: Boolean = false,
    var isEnable: Boolean = false
) : java.io.Serializable {

    // Selected quantity; starts at the ordered count and is not part of equality or copy.
    var currentCount: Int = count
}

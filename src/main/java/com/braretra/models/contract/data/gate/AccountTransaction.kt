/*
 * Holds one account transaction for kotlinx and java.io serialization, with the date going through
 * DateSerializer, plus mutable display fields that are set after construction.
 */
package com.braretra.models.contract.data.gate

import com.braretra.models.impl.serialization.DateSerializer
import java.util.Date
import kotlinx.serialization.Serializable

@Serializable
data class AccountTransaction(
    @Serializable(with = DateSerializer::class)
    val date: Date?,
    val type: String,
    val kind: String,
    val orderNumber: String?,
    val amount: String,
    val sign: Int?,
    val orderId: String? = null,
    val kindId: Long? = null,
    val fiscalUrl: String? = null
) : java.io.Serializable {
    // Display state; serialized, but not part of equals/hashCode/toString/copy
    var monthYear: String = ""
    var correctedDate: String = ""
    var isShowHeader: Boolean = false
    var correctedAmount: String = ""
    var iconId: Int = 0

    /**
     * A null kindId makes this and the three checks below return false.
     */
    fun isOrder() = kindId == 1000173820333L

    fun isCancelType1() = kindId == 1000173820329L

    fun isCancelType2() = kindId == 1000173820332L

    fun isCorrectType() = kindId == 1000173820337L

    /**
     * A null or zero sign counts as not positive, so sign 0 gives false.
     */
    val isPositiveSign: Boolean
        get() = sign != null && sign > 0

}

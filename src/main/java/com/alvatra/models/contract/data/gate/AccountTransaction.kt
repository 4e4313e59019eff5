/*
 * Holds one account transaction as a serializable record whose date goes through DateSerializer,
 * with mutable display fields filled after construction and flags derived from kindId or sign.
 */
package com.alvatra.models.contract.data.gate

import com.alvatra.models.impl.serialization.DateSerializer
import kotlinx.serialization.Serializable
import java.util.Date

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

    /**
     * Being outside the constructor, these fields are left out of the data class equals, hashCode
     * and copy.
     */
    var monthYear: String = ""
    var correctedDate: String = ""
    var isShowHeader: Boolean = false
    var correctedAmount: String = ""

    var iconId: Int = 0

    /**
     * Each kind flag matches one exact kindId, so a null kindId makes all four false.
     */
    val isCancelType1: Boolean
        get() = kindId == 1000173820329L
    val isCancelType2: Boolean
        get() = kindId == 1000173820332L
    val isCorrectType: Boolean
        get() = kindId == 1000173820337L
    val isOrder: Boolean
        get() = kindId == 1000173820333L
    /**
     * A null or zero sign counts as not positive.
     */
    val isPositiveSign: Boolean
        get() = sign != null && sign > 0
}

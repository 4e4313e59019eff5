package com.alvatra.models.contract.data.gate

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PaymentSystem (
    val code: String = "",
    @Contextual val commissionPercents: BigDecimal?,
    val commission: Price?,
    val title: String = "",
    val image: Image?,
    val totalToPay: Price?,
    val paSum: Price?,
    val difference: Price?,
    val type: String = ""
) : java.io.Serializable {

    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var isSelected: Boolean = false
    /**
     * These flags are fixed from type when the object is built.
     */
    val isPersonalAccount: Boolean = type == "PERS_ACC"
    val isSbp: Boolean = type == "SBP"
    val isInvoice: Boolean = type == "INVOICE"
    val isQpay: Boolean = type == "QR"

    // Paying from the personal account is possible when nothing remains to be covered
    val isCanPayPersAcc: Boolean = difference?.value?.let { it <= BigDecimal.ZERO } ?: false

    fun isZeroCommission(): Boolean {
        // BigDecimal equals compares scale too, so zero is checked by value with compareTo,
        // which matches a zero of any scale, such as 0, 0.0 or 0.00.
        return commissionPercents == null || commissionPercents.compareTo(BigDecimal("0.0")) == 0 ||
               commissionPercents.compareTo(BigDecimal.ZERO) == 0
    }

    fun isIzipay(): Boolean {
        return code == "tr_izipay_try"
    }

    fun isNexio(): Boolean {
        return code == "NEXIOPAY_USD"
    }

    fun isOctet(): Boolean {
        return code == "tr_octet_try"
    }
}

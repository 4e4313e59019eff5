/*
 * Describes a serializable payment option with its commission, amounts to pay, and type flags
 * derived at construction.
 */
package com.braretra.models.contract.data.gate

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
	val type: String = "",
) : java.io.Serializable {
	var isSelected = false

	val isPersonalAccount = type == "PERS_ACC"
	val isSbp = type == "SBP"
	/**
	 * Fixed when the object is built, so it is true only when difference is zero or negative (for
	 * example, -5), and false when difference or its value is null.
	 */
	val isCanPayPersAcc = difference?.value?.let { it <= BigDecimal.ZERO } ?: false

	fun isIzipay() = code == "tr_izipay_try"
	fun isOctet() = code == "tr_octet_try"
	fun isNexio() = code == "NEXIOPAY_USD"
	/**
	 * BigDecimal equality also compares scale, so 0.0 and 0 are tested separately, and a null
	 * percentage counts as zero commission.
	 */
	fun isZeroCommission() = (commissionPercents == null || commissionPercents == BigDecimal("0.0") || commissionPercents == BigDecimal.ZERO)
}

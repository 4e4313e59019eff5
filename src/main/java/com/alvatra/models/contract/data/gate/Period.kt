/*
 * Describes a reporting period decoded from upper-case JSON keys, with dates and the year kept as
 * raw strings.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Period(
	@SerialName("ID")
	val periodId: String,
	@SerialName("DFROM")
	val start: String,
	@SerialName("DFROM_YEAR")
	val startYear: String,
	@SerialName("DTILL")
	val end: String,
	@SerialName("NYEAR")
	val year: String,
	@SerialName("NNUMINYEAR")
	val number: Int,
	@SerialName("SCAPTION")
	val name: String,
	@SerialName("ISCURRENT")
	val current: Int
) : java.io.Serializable {
	/**
	 * Any current value other than 1, including 0, reads as not current.
	 */
	val isCurrent: Boolean get() = current == 1
}

/*
 * Holds one period decoded from serialized data whose upper-case keys map onto these properties;
 * dates and years stay strings, and only the count number and current flag are integers.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class Period(
    @SerialName("ID") val periodId: String,
    @SerialName("DFROM") val start: String,
    @SerialName("DFROM_YEAR") val startYear: String,
    @SerialName("DTILL") val end: String,
    @SerialName("DTILL_YEAR") val endYear: String,
    @SerialName("NYEAR") val year: String,
    @SerialName("NNUMINYEAR") val number: Int,
    @SerialName("NUMBER_IN_YEAR") val numberString: String,
    @SerialName("SCAPTION") val name: String,
    @SerialName("ISCURRENT") val current: Int
) : java.io.Serializable {
    /**
     * Only the exact value 1 counts as current; 0 or any other value gives false.
     */
    fun isCurrent(): Boolean {
        return current == 1
    }
}

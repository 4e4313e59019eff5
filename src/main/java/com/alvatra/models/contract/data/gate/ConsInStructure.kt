/*
 * Holds one entry of a structure as a record that both kotlinx.serialization and Java
 * serialization can write.
 */
package com.alvatra.models.contract.data.gate

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ConsInStructure(
    val innerId: Long = System.currentTimeMillis(),
    val consId: Long,
    val fullName: String,
    val regDate: String?,
    val number: Int,
    val nextStatus: String?,
    val phoneChecked: Boolean?,
    val groupScore: String?,
    @Contextual
    val selfGroupScore: BigDecimal?,
    val selfScore: String?,
    @Contextual
    val groupScoreRest: BigDecimal?,
    val scoreUnpaid: String?,
    val point: String?
) : java.io.Serializable {

    // Serialized, but kept out of equals, hashCode, toString and copy
    var correctDate: String? = null
}

/*
 * Holds one immutable record of ids, names, a date, status and score fields, serializable through
 * both kotlinx.serialization and Java serialization.
 */
package com.braretra.models.contract.data.gate

import com.braretra.models.impl.serialization.DateFormatSerializer
import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ConsInStructure(
    val consId: Long,
    val fullName: String,
    @Serializable(with = DateFormatSerializer::class)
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
) : java.io.Serializable

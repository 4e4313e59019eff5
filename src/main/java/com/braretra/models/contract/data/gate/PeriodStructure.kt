/*
 * Pairs a nullable id with a number; serializable by kotlinx and java.io.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PeriodStructure (
    val id: Long?,
    val number: String = ""
) : java.io.Serializable

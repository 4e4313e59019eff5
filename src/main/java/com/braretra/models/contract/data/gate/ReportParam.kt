/*
 * Pairs a name with a string value, encodable by kotlinx.serialization or Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportParam(
    val name: String,
    val value: String
) : java.io.Serializable

/*
 * Carries just a report's id and name, encodable by kotlinx.serialization or Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ReportShort(
    val id: String,
    val name: String,
) : java.io.Serializable

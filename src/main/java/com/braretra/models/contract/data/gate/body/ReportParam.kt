/*
 * Holds one named string value, serializable both through kotlinx.serialization and Java
 * serialization.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ReportParam(
    val name: String,
    val value: String
) : java.io.Serializable {
}

/*
 * Town and carrier ids plus a string map, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class PointAddressBody(
    val townId: Long,
    val carrierId: Long,
    val fields: Map<String, String>
) : java.io.Serializable

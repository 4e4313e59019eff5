/*
 * Pairs a code with BasePointType's name, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PointType(
    val code: String,
    override val name: String
) : BasePointType, java.io.Serializable

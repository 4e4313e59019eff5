/*
 * Pairs an event string with a count, serializable by kotlinx.serialization and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class AnalyticEvent(
    val count: Int,
    val event: String,
): java.io.Serializable

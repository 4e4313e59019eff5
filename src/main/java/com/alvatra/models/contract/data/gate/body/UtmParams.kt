/*
 * Holds three UTM strings, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate.body

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UtmParams(
    val medium: String,
    val source: String,
    val campaign: String,
    @Transient
    val creationTime: Long = System.currentTimeMillis()
) : java.io.Serializable

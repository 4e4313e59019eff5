/*
 * Carries three campaign strings and is serializable by both kotlinx.serialization and java.io.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class UtmParams(
    val medium: String,
    val source: String,
    val campaign: String,
    @Transient
    val creationTime: Long = System.currentTimeMillis(),
) : java.io.Serializable

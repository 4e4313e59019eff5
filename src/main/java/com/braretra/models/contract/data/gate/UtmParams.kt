/*
 * Carries medium, source and campaign for both kotlinx.serialization and Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * creationTime is skipped by kotlinx encoding, so a decoded copy gets the current time instead of
 * the original.
 */
@Serializable
data class UtmParams(val medium: String,
                     val source: String,
                     val campaign: String,
                     @Transient val creationTime: Long = System.currentTimeMillis()): java.io.Serializable

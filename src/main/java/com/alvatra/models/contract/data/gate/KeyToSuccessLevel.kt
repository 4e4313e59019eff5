/*
 * Describes one level's step progress, its certificate and its enabled and achieved flags; only
 * stepImage and certUrl may be null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * Unlike KeyToSuccessCert.url, no property here has a default, so the constructor needs all six
 * values.
 */
@Serializable
data class KeyToSuccessLevel(
    val stepImage: Image?,
    val totalStep: Int,
    val currentStep: Int,
    val certUrl: KeyToSuccessCert?,
    val enabled: Boolean,
    val achieved: Boolean
) : java.io.Serializable

/*
 * Pairs a year string with a selected flag that can be changed in place.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class PeriodsYear(
    val year: String,
    var selected: Boolean
) : java.io.Serializable

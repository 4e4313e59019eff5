/*
 * Pairs a step index with a free-form status string, for kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class StartingProgramStep(val index: Int, val status: String) : java.io.Serializable

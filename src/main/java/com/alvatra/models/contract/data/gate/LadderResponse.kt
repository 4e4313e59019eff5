/*
 * Wraps a list of LadderRank entries under a single data field.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LadderResponse(val data: List<LadderRank>) : java.io.Serializable

/*
 * Carries a list of LadderRank entries in its data property, serializable by kotlinx.serialization
 * and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LadderResponse(val data: List<LadderRank>): java.io.Serializable

/*
 * Wraps a mentors list for kotlinx and Java serialization, defaulting to empty when absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class MentorsResponse(
    val mentors: List<ConsParent> = listOf()
) : java.io.Serializable

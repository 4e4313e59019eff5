/*
 * One page of webinars; hasNextPage falls back to false when the serialized input leaves it out.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class WebinarsResponse(
    val items: List<Webinar>,
    val page: Int,
    val hasNextPage: Boolean = false,
) : java.io.Serializable

/*
 * Holds one page of courses; a missing hasNextPage decodes as false.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class CoursesResponse(
    val items: List<Course>,
    val page: Int,
    val hasNextPage: Boolean = false
) : java.io.Serializable

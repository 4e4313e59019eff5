/*
 * Holds the course, webinar and product-guide lists in one value that both kotlinx.serialization
 * and Java serialization can handle.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class Dashboard(
    val courses: List<Course>,
    val webinars: List<Webinar>,
    val productGuides: List<ProductGuide>
) : java.io.Serializable

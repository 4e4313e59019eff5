/*
 * Holds a nullable template and context, serializable by both kotlinx.serialization and Java
 * serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ContentResponse(
    val template: String?,
    val context: ContentContext?
) : java.io.Serializable

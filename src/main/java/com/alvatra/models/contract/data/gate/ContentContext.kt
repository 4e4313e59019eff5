/*
 * Holds an optional content title, serializable through kotlinx.serialization and Java
 * serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ContentContext(val title: String?): java.io.Serializable

/*
 * Holds one town name, serializable by both kotlinx.serialization and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ConsTitleAddress(
    val town: String
): java.io.Serializable

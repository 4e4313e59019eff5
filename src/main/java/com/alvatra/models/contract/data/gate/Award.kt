/*
 * Four plain strings, each required when decoding since none has a default.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Award(
    val image: String, val name: String, val desc: String, val code: String
) : java.io.Serializable

/*
 * Pairs a tag uuid with its name, serializable by kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate.education

import kotlinx.serialization.Serializable

@Serializable
data class TagEdu(
    val uuid: String,
    val name: String,
) : java.io.Serializable

/*
 * Wraps a list of Language values so it can be serialized as one object.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LanguageList(
    val data: List<Language>,
) : java.io.Serializable

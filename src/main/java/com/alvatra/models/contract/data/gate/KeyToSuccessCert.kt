/*
 * Holds an optional certificate URL, null by default; serializable through both kotlinx and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class KeyToSuccessCert(
    val url: String? = null,
) : java.io.Serializable

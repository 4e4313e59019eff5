/*
 * Code and title with an optional image; a missing image decodes as null.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LeaderCartLight(
    val code: String,
    val title: String,
    val image: Image? = null,
) : java.io.Serializable

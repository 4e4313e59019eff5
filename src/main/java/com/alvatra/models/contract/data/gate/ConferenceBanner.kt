/*
 * Conference banner that both kotlinx and Java can serialize, usable wherever a HomepageComponent
 * is expected.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ConferenceBanner(
        val title: String,
        val description: String,
        val progress: Double,
        val url: String
) : java.io.Serializable, HomepageComponent

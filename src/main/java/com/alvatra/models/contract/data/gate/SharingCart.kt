/*
 * Carries a cart's sharing URL, which decodes as empty when the input omits it.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SharingCart(
    val sharingUrl: String = "",
) : java.io.Serializable

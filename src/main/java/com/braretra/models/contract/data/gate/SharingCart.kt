/*
 * Carries one sharing URL, empty by default, for kotlinx and Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SharingCart(
    val sharingUrl: String = "",
) : java.io.Serializable

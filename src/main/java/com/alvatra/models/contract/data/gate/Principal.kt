/*
 * Identity fields that all default to null, so kotlinx decoding accepts input missing any of these
 * keys.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Principal(
    val fullName: String? = null,
    val name: String? = null,
    val uid: String? = null,
    val avatar: String? = null
) : java.io.Serializable

/*
 * One decoded town record whose code and name fulfil BaseRegion; kind, postcode and country are
 * nullable.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class TownGetItem(
    override val code: String,
    override val name: String,
    val kind: String?,
    val postcode: String?,
    val country: String?
) : BaseRegion, java.io.Serializable

package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * One parcel of a split. Either link may be missing; trackNumberLink is preferred when opening.
 */
@Serializable
data class TrackNumber(
    val trackNumber: String? = null,
    val trackLink: String? = null,
    val trackNumberLink: String? = null
) : java.io.Serializable

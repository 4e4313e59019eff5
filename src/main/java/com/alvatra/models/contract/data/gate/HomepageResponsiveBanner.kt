/*
 * Carries one banner's media list plus an optional object type, object id and link, each null when
 * absent.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HomepageResponsiveBanner(
    val media: List<Image>,
    val objectType: String? = null,
    val objectId: String? = null,
    val urlLink: String? = null,
) : java.io.Serializable

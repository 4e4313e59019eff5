/*
 * Holds one banner's required media list plus optional description, object and link fields.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

/**
 * When decoding, any omitted optional field takes its null default.
 */
@Serializable
data class HomepageResponsiveBanner(
    val media: List<Image>,
    val description: String? = null,
    val objectType: String? = null,
    val objectId: String? = null,
    val urlLink: String? = null,
) : java.io.Serializable

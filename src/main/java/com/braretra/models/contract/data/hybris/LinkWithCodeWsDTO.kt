/*
 * Pairs a nullable code and link; only parentLink is mutable, defaulting to null.
 */
package com.braretra.models.contract.data.hybris

import kotlinx.serialization.Serializable

@Serializable
data class LinkWithCodeWsDTO(
    val code: String?,
    val link: String?,
    var parentLink: String? = null,
): java.io.Serializable

/*
 * Holds a nullable code and link, plus a mutable parentLink that starts as null unless supplied.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LinkWithCode(
    val code: String?,
    val link: String?,
    var parentLink: String? = null,
) : java.io.Serializable

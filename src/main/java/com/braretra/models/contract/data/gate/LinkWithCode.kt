/*
 * Holds a nullable code and link, plus a parentLink that stays mutable.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LinkWithCode (
    val code: String?,
    val link: String?,
    var parentLink: String? = null,
) : java.io.Serializable

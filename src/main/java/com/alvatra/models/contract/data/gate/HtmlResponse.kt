/*
 * Serializable holder that carries a single HTML string in its html field.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HtmlResponse(val html: String)

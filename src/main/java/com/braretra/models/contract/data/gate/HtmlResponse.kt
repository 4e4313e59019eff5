/*
 * Wraps one HTML string for kotlinx.serialization only; it does not implement
 * java.io.Serializable.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HtmlResponse(val html: String)

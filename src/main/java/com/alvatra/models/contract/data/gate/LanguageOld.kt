/*
 * Pairs a required isocode with a nativeName that may be null, for kotlinx and Java serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
class LanguageOld(
    val isocode: String
    , val nativeName: String?
) : java.io.Serializable

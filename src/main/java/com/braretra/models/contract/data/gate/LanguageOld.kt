/*
 * Pairs an isocode with an optional nativeName, serializable by kotlinx and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
class LanguageOld(
    val isocode: String,
    val nativeName: String?
) : java.io.Serializable

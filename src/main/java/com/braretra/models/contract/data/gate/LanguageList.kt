/*
 * Holds a list of Language entries under a data field, serializable by kotlinx and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class LanguageList(
    val data: List<Language>
) : java.io.Serializable

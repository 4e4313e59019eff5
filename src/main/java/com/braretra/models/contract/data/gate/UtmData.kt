/*
 * Holds one key-value string pair, serializable by kotlinx.serialization or Java serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class UtmData(
    val key : String,
    val value : String
) : java.io.Serializable

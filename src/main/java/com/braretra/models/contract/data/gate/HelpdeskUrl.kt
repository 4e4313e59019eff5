/*
 * Holds one URL string, serializable by kotlinx.serialization and by Java object serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class HelpdeskUrl(val url: String): java.io.Serializable

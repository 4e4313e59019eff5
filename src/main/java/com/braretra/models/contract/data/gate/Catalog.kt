/*
 * Describes a catalog by string id and name; image and shareLink are optional and default to null
 * when absent.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Catalog(
    val id: String,
    val name: String,
    val image: Image? = null,
    val shareLink: String? = null
) : java.io.Serializable

/*
 * Category keyed by a required code, with optional name, sequence and image.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Category(
    val code: String,
    val name: String? = null,
    val sequence: Int? = null,
    val image: Image? = null,
) : java.io.Serializable {
    /**
     * A null name gives an empty string, so callers need no null check.
     */
    val nameSafe get() = name ?: ""
}

/*
 * Describes a series by id, code and name, with an optional picture and URL.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Series(
    val id: String,
    val code: String,
    val description: String? = null,
    val name: String,
    val picture: Image? = null,
    val url: String? = null
) : java.io.Serializable {
    /**
     * Declared in the body, so it is left out of data-class equality and copy.
     */
    var ellipsizedDescription: String? = null
}

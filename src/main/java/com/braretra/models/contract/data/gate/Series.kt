/*
 * Series data; ellipsizedDescription is mutable body state, left out of data-class equals and
 * copy.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Series(
    val id: String,
    val description: String? = null,
    val name: String,
    val url: String? = null,
    val picture: Image? = null,
) : java.io.Serializable {

    var ellipsizedDescription: String? = null
}

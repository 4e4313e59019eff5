/*
 * Payment entry of four text fields, each defaulting to empty, usable with kotlinx and Java
 * serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Payment(
    val description: String = "",
    val img: String = "",
    val name: String = "",
    val url: String = ""
): java.io.Serializable

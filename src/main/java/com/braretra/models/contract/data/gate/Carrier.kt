/*
 * Holds a carrier's numeric id and name, serializable by kotlinx.serialization and Java
 * serialization.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Carrier(
    val id: Long,
    val name: String
) : java.io.Serializable

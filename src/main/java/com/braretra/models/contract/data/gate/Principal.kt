/*
 * Holds a principal's optional names and uid, which defaults to an empty string, never null.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Principal(
    val fullName: String? = null,
    val name: String? = null,
    val uid: String = ""
) : java.io.Serializable

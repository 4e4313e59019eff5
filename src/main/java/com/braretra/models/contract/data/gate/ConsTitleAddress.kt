/*
 * Holds one town string, serializable by kotlinx.serialization and by Java serialization.
 */
package com.braretra.models.contract.data.gate

@kotlinx.serialization.Serializable
data class ConsTitleAddress(
    val town: String,
): java.io.Serializable

/*
 * Holds one filter option whose optional name and mutable selected flag default to null and false.
 */
package com.braretra.models.contract.data.gate.body

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterSwitch(
    val type: String,
    val name: String? = null,
    var selected: Boolean = false
): java.io.Serializable

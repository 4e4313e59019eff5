/*
 * Holds one split choice: a fixed splitType with a mutable selected flag, serializable by kotlinx
 * and Java.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class SplitOption(
    var selected: Boolean = false,
    val splitType: String
) : java.io.Serializable

/*
 * Language record needing code and name, serializable by kotlinx.serialization and Java.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class Language(
    val code: String,
    val name: String,
    val isDefault: Boolean = false,
) : java.io.Serializable

/*
 * Serializable toggle whose name may be null and whose selected flag starts false.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilterSwitch(
        val type: String,
        val name: String? = null,
        var selected: Boolean = false
) : java.io.Serializable

/*
 * Serializable filter whose values carry mutable selected flags, read live by the derived
 * properties below.
 */
package com.braretra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilter(
        val id: Long,
        val name: String,
        val type: String,
        var values: List<ProductFilterValue>
) : java.io.Serializable {

    fun clearSelected() = values.forEach { it.selected = false }

    /**
     * Recomputed on each access from the current flags, never cached.
     */
    val selected get() = values.filter { it.selected }

    val hasSelected get() = values.any { it.selected }
}

/*
 * Describes a filter with its values, tracking which are chosen through each value's mutable
 * selected flag.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class ProductFilter(
    val id: Long,
    val name: String,
    val code: String,
    var values: List<ProductFilterValue>
): java.io.Serializable {

    /**
     * Mutates the values in place, so the list itself is kept.
     */
    fun clearSelected() {
        values.forEach { it.selected = false }
    }

    val hasSelected: Boolean
        get() = values.any { it.selected }

    val selectedValue: List<ProductFilterValue>
        get() = values.filter { it.selected }
}

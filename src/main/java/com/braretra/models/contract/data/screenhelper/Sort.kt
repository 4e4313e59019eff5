/*
 * Pairs a SortType with a mutable flag that starts false, and toggling the flag changes equals and
 * hashCode.
 */
package com.braretra.models.contract.data.screenhelper

data class Sort(
    val type: SortType,
    var isSelected: Boolean = false,
) : java.io.Serializable

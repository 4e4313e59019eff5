/*
 * Holds mutable, serializable selected and enabled flags for one sort or filter entry.
 */
package com.alvatra.models.contract.data.screenhelper

import java.io.Serializable

data class SortFilterState(
    var isSelected: Boolean,
    var isEnable: Boolean
): Serializable

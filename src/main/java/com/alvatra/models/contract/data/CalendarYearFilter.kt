/*
 * Serializable year option with title, id and a mutable selection flag.
 */
package com.alvatra.models.contract.data

import java.io.Serializable

data class CalendarYearFilter(
    val title: String,
    val id: String,
    var isSelected: Boolean = false
) : Serializable

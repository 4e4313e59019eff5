/*
 * Describes one selectable year filter entry whose selection flag can change.
 */
package com.braretra.models.contract.data

import java.io.Serializable

data class CalendarYearFilter(val title: String, val id: String, var isSelected: Boolean = false) : Serializable

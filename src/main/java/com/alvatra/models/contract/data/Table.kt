/*
 * Holds a table as a list of rows, serializable by both kotlinx and Java.
 */
package com.alvatra.models.contract.data

import kotlinx.serialization.Serializable

@Serializable
data class Table(
    val tableRows: List<TableRows>
):java.io.Serializable

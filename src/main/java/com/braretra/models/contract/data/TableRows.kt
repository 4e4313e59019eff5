/*
 * Holds one row's cells as plain strings, serializable by kotlinx and Java.
 */
package com.braretra.models.contract.data

import kotlinx.serialization.Serializable

@Serializable
data class TableRows(
    val list: List<String>
) : java.io.Serializable

/*
 * Holds one table row as a list of strings, serializable by both kotlinx and Java.
 */
package com.alvatra.models.contract.data

import kotlinx.serialization.Serializable

@Serializable
data class TableRows(
    val list: List<String>
):java.io.Serializable

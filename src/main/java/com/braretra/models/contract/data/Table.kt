/*
 * Wraps a list of TableRows, each a list of strings; serializable by kotlinx and Java.
 */
package com.braretra.models.contract.data

import kotlinx.serialization.Serializable

@Serializable
data class Table(
    val tableRows: List<TableRows>
) : java.io.Serializable

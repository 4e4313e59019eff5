/*
 * Pairs two lists of order entries, serializable through both kotlinx.serialization and Java
 * serialization.
 */
package com.alvatra.models.contract.data.gate

import kotlinx.serialization.Serializable

@Serializable
data class OrderEntryWrapper(
    val entries: List<AbstractOrderEntry>,
    val labelEntries: List<AbstractOrderEntry>,
) : java.io.Serializable

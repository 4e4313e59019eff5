/*
 * Serializable quick-search query with a fixed creationTime; id defaults to 0.
 */
package com.braretra.models.contract.data.database

import java.io.Serializable

data class QuickSearchHistoryItem(
    val id: Int = 0,
    val query: String,
    val creationTime: Long
) : Serializable

/*
 * Serializable search query whose creationTime, unlike the id, can be reassigned.
 */
package com.braretra.models.contract.data.database

import java.io.Serializable

data class SearchHistoryItem(
    val id: Int = 0,
    val query: String,
    var creationTime: Long
) : Serializable

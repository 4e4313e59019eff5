/*
 * Records one search query; its creation time can change later, while the id and query cannot.
 */
package com.alvatra.models.contract.data.database

import java.io.Serializable

data class SearchHistoryItem(val id: Int = 0,
                             val query: String,
                             var creationTime: Long) : Serializable

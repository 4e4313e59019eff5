/*
 * Records one quick-search query with its creation time; the id defaults to 0.
 */
package com.alvatra.models.contract.data.database

import java.io.Serializable

data class QuickSearchHistoryItem(val id: Int = 0,
                                  val query: String,
                                  val creationTime: Long) : Serializable

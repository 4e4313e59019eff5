package com.alvatra.models.contract.services

import com.alvatra.models.contract.data.database.QuickSearchHistoryItem
import com.alvatra.models.contract.data.database.ShownProduct
import com.alvatra.models.contract.data.database.ShownStory

/**
 * The app database's queries; DatabaseService_Impl is its implementation here.
 */
interface DatabaseService {
    suspend fun getShownProductsByName(code: String): List<ShownProduct>

    // Most recently shown first.
    suspend fun getShownProductsSorted(): List<ShownProduct>

    suspend fun insert(product: ShownProduct)

    suspend fun update(product: ShownProduct)

    suspend fun deleteShownProducts(id: Long)

    suspend fun writeShownArticle(story: ShownStory)

    // The stories already watched are forgotten, so all show as new again.
    suspend fun clearStoriesHistory()

    // The quick search history, newest first.
    suspend fun getAll(): List<QuickSearchHistoryItem>

    // The quick search history entries of this query.
    suspend fun get(query: String): List<QuickSearchHistoryItem>

    suspend fun updateQuickSearchHistory(item: QuickSearchHistoryItem)

    suspend fun delete(id: Int)

    suspend fun deleteAll()

    // Logout clears the signed-in user's history: search, quick search and shown products.
    suspend fun deleteConversions()

    suspend fun deleteMessages()

    suspend fun deleteUsers()
}

/*
 * Declares the local database operations for search history, quick search history, shown stories,
 * shown products and order recipients. Most calls return RxJava Completable, Single or Flowable
 * values, while the shown-product calls and product lookup are suspend functions, so callers need
 * both Rx and coroutine handling.
 */
package com.braretra.models.contract.services

import com.braretra.models.contract.data.database.OrderRecipient
import com.braretra.models.contract.data.database.QuickSearchHistoryItem
import com.braretra.models.contract.data.database.SearchHistoryItem
import com.braretra.models.contract.data.database.ShownProduct
import com.braretra.models.contract.data.database.ShownStory

import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface DatabaseService {
    /**
     * Takes untyped items, so the entity types it accepts depend on the implementation.
     */
    fun insertItems(list: List<Any>): Completable
    suspend fun deleteShownProductById(id: Long)
    /**
     * The result is star-projected, so callers must cast each emitted value themselves.
     */
    fun observeSearchResults(query: String): Flowable<*>

    fun insertQuickSearchHistoryItem(item: QuickSearchHistoryItem): Completable
    fun observeQuickSearchHistory(): Flowable<List<QuickSearchHistoryItem>>
    /**
     * Quick search and order recipient ids are Int, while shown product and search history ids are
     * Long.
     */
    fun deleteQuickSearchHistoryItemById(id: Int): Completable
    fun clearQuickSearchHistory(): Completable
    /**
     * The result is untyped and nullable, so callers must check it for null and cast it.
     */
    suspend fun findProductByCode(code: String): Any?
    fun countSearchHistory(): Single<Int>

    fun insertShownStory(story: ShownStory): Completable
    fun deleteAllShownStories(): Completable
    fun clearShownStories(): Completable

    suspend fun loadShownProducts(): List<ShownProduct>
    fun countShownProducts(): Single<Int>
    suspend fun updateShownProduct(product: ShownProduct)
    suspend fun insertShownProduct(product: ShownProduct)

    fun insertOrderRecipient(recipient: OrderRecipient): Completable
    fun getOrderRecipients(): Single<List<OrderRecipient>>
    fun deleteOrderRecipientById(id: Int): Completable
    fun updateOrderRecipient(recipient: OrderRecipient): Completable
    fun deleteOrderRecipient(recipient: OrderRecipient): Completable
    fun clearOrderRecipients(): Completable

    fun insertSearchHistoryItem(item: SearchHistoryItem): Completable
    fun clearSearchHistory(): Completable
    fun deleteSearchHistoryItemById(id: Long): Completable
    fun deleteSearchHistoryItem(item: SearchHistoryItem): Completable
}

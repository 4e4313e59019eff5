/*
 * Runs the product search screen by keeping in-memory history and suggestion lists and writing
 * each change to the database in a background launch. setInteractive sets up the header's search
 * field and loads stored history. Deletions update the local lists at once, then remove the rows.
 * Search input either opens results directly or records the query before a callback continues.
 */
package com.alvatra.presenters.impl

import androidx.room.util.performSuspending
import com.alvatra.DatabaseBuilder
import com.alvatra.GAEvents
import com.alvatra.arch.presenters.impl.BasePresenterImpl
import com.alvatra.arch.views.impl.activities.BaseActivity
import com.alvatra.models.contract.data.database.SearchHistoryItem
import com.alvatra.models.contract.data.screenhelper.ProgressType
import com.alvatra.models.contract.services.DatabaseService_Impl
import com.alvatra.presenters.contract.ProductsSearchPresenter
import com.alvatra.views.contract.ProductsSearchView
import com.zaldelin.R
import unnamed.EntityWriteBlock
import unnamed.IntArgBlock
import unnamed.PresenterCallback
import unnamed.QueryBlock
import unnamed.SearchItemCallback
import unnamed.StatementBlock
import com.alvatra.views.contract.showSearch

class ProductsSearchPresenterImpl(val source: GAEvents.Source) : BasePresenterImpl<ProductsSearchView>(), ProductsSearchPresenter {

    /**
     * Both lists are edited together on delete, so an item removed from history also leaves
     * suggestions.
     */
    val suggestions = mutableListOf<SearchHistoryItem>()
    val history = mutableListOf<SearchHistoryItem>()
    /**
     * Set by openResults and reused by setInteractive to prefill the header, so returning to the
     * screen shows the last opened query.
     */
    var query: String? = null

    /**
     * Requires navigationPresenter to be a BaseActivity; any other type fails the cast at runtime.
     */
    override fun setInteractive(interactive: Boolean) {
        (navigationPresenter as BaseActivity).header.showSearch(text = query.orEmpty(), hint = getString(R.string.hint_search_products))
        (navigationPresenter as BaseActivity).header.expandSearch()
        (navigationPresenter as BaseActivity).setToastVisible(false)
        // Loads the search history as a read-only query outside a transaction
        launch(ProgressType.NO_PROGRESS, PresenterCallback(15, this), block = {
            performSuspending((DatabaseBuilder.getDatabaseService() as DatabaseService_Impl).db, true, false, QueryBlock(26))
        })
    }

    fun deleteItem(item: SearchHistoryItem) {
        history.remove(item)
        suggestions.remove(item)
        // No callback is passed, so the lists are already updated whatever the database delete
        // returns.
        launch(ProgressType.NO_PROGRESS, block = {
            val service = DatabaseBuilder.getDatabaseService() as DatabaseService_Impl
            performSuspending(service.db, false, true, IntArgBlock(item.id, 3))
        })
    }

    /**
     * Local lists empty immediately, before the background statement runs.
     */
    fun deleteAll() {
        history.clear()
        suggestions.clear()
        launch(ProgressType.NO_PROGRESS, block = {
            val service = DatabaseBuilder.getDatabaseService() as DatabaseService_Impl
            performSuspending(service.db, false, true, StatementBlock(0))
        })
    }

    fun openResults(item: SearchHistoryItem) {
        query = item.query
        // The same query string fills both search-result arguments.
        navigationPresenter.showScreenSearchResult(item.query, item.query, searchSource = source)
    }

    fun search(text: String) {
        // Id 0 and the current time form a fresh entry; for empty text it opens results without
        // ever being stored.
        val item = SearchHistoryItem(0, text, System.currentTimeMillis())
        if (text.isEmpty()) openResults(item) else {
            // An existing history entry with the same query is refreshed instead of inserting a new one
            val existing = history.find { it.query == text }
            if (existing == null) {
                launch(ProgressType.NO_PROGRESS, SearchItemCallback(this, item, 0), block = {
                    val service = DatabaseBuilder.getDatabaseService() as DatabaseService_Impl
                    performSuspending(service.db, false, true, EntityWriteBlock(service, item, 0))
                })
            } else {
                // Updates the shared list object itself, so the in-memory time changes before the
                // write finishes.
                existing.creationTime = System.currentTimeMillis()
                launch(ProgressType.NO_PROGRESS, SearchItemCallback(this, existing, 1), block = {
                    val service = DatabaseBuilder.getDatabaseService() as DatabaseService_Impl
                    performSuspending(service.db, false, true, EntityWriteBlock(service, existing, 1))
                })
            }
        }
    }

    fun searchFromHistory(item: SearchHistoryItem) {
        item.creationTime = System.currentTimeMillis()
        // Uses the same write mode as an existing entry in search, but callback code 2 instead of
        // 1.
        launch(ProgressType.NO_PROGRESS, SearchItemCallback(this, item, 2), block = {
            val service = DatabaseBuilder.getDatabaseService() as DatabaseService_Impl
            performSuspending(service.db, false, true, EntityWriteBlock(service, item, 1))
        })
    }

}
